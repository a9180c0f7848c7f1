// Stand-in for the configuration framework's reference to a plug-in (configuration tool) of an aggregate.
package oracle.sysman.emCfg.common;

public interface IPlugInReference
{
  String getSelfID();
}
