/*
 * A checkpoint unit for configuration data whose type defaults to CONFIGURATION unless a
 * configuration type is passed.
 */
package oracle.as.install.engine.modules.checkpoint.config;

public class SingleConfigurationUnit extends CheckpointUnitImpl
{
   public SingleConfigurationUnit(String name, String status)
   {
      super(name, "CONFIGURATION", status);
   }

   public SingleConfigurationUnit(String name, String configType, String status)
   {
      super(name, configType,status);
   }
}
