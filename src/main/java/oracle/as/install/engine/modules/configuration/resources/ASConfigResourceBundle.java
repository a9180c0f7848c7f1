/*
 * Supplies the default English display strings for the configuration module's steps, keyed by the
 * constants in ASConfigResourceBundleID. The locale-suffixed classes in this package provide the
 * same eleven keys for other languages.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

public class ASConfigResourceBundle extends ListResourceBundle
{
  @Override
  protected Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy.
    return contents;
  }

  /**
   * Each row is a key followed by its text. A null key or value makes ListResourceBundle fail when
   * it builds its lookup table.
   */
  public static final Object[][] contents = { 
    { ASConfigResourceBundleID.CONFIGMODULE, "Configuration Module" }, 
    { ASConfigResourceBundleID.CONNECT_ADMIN_SERVER, "Connect to Admin Server" }, 
    { ASConfigResourceBundleID.CREATE_FARM, "Create Farm" }, 
    { ASConfigResourceBundleID.CREATE_OC4J, "Create OC4J Component" }, 
    { ASConfigResourceBundleID.CREATE_OHS, "Create OHS Component" }, 
    { ASConfigResourceBundleID.START_FARM, "Start Farm" }, 
    { ASConfigResourceBundleID.START_OC4J, "Start OC4J Component" }, 
    { ASConfigResourceBundleID.START_OHS, "Start OHS Component" }, 
    { ASConfigResourceBundleID.JOIN_FARM, "Connecting to Farm" },
    { ASConfigResourceBundleID.CREATE_LOCAL_LAS_INSTANCE, "Create LAS Instance" },
    { ASConfigResourceBundleID.START_LOCAL_LAS_INSTANCE, "Start LAS Instance" }
  };

}
