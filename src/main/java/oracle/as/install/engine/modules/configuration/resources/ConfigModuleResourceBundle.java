/*
 * Holds the default configuration-module messages as key/text rows that ListResourceBundle reads
 * through getContents. Each key is ERR_CONFIG_BASE_STRING followed by a number, for example
 * "CONF9007". The locale-suffixed bundles in this package override these rows, and any key they
 * lack falls back to this bundle.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

/**
 * Resource class to store messages for the Configuration Management Module
 */
public class ConfigModuleResourceBundle extends ListResourceBundle {
  protected Object[][] getContents() {
    return contents;
  }

  /**
   * Keys 9005 and 9006 share one text. The {0} in row 9007 is returned unformatted, so the caller
   * must supply the argument.
   */
  static final Object[][] contents = {
      // LOCALIZE THE FOLLOWING
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9001",
          "Parent Directory is not present. Create the parent directory"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9002",
          "Unable to create file."},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9003",
          "Disk space not available"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9004",
          "Unknown Error"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9005",
          "AS 11 Install Config Tool"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9006",
          "AS 11 Install Config Tool"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9007",
      "Class Not Found: {0}"}   
 };

}
