/*
 * Carries the Italian texts for the configuration-module keys, which ResourceBundle uses for
 * Italian locales, with the default bundle as the parent for any key left out. A lookup of
 * "CONF9004" here yields the Italian unknown-error text rather than the English one.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

/**
 * Resource class to store messages for the Configuration Management Module
 */
public class ConfigModuleResourceBundle_it extends ListResourceBundle {
  /**
   * Returns the static table of rows, and their order does not matter because lookup goes by key.
   */
  protected Object[][] getContents() {
    return contents;
  }

  // LOCALIZE THE FOLLOWING ITALIAN TEXT
  static final Object[][] contents = {
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9001",
          "La directory padre non è presente. Crearla."},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9002",
          "Impossibile creare il file."},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9003",
          "Spazio su disco non disponibile"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9004",
          "Errore sconosciuto"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9005",
          "Strumento di configurazione dell'installazione AS 11"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9006",
          "Strumento di configurazione dell'installazione AS 11"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9007",
          "Classe non trovata: {0}"}};

}
