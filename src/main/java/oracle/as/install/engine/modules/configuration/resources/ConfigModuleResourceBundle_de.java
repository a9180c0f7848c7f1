/*
 * Gives the German texts for the same keys as the default bundle. ResourceBundle picks it for any
 * German locale, such as de_DE, and serves a key that is missing here from the default bundle.
 * Each key must match the default row exactly, or the lookup falls through to the English text.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

/**
 * Resource class to store messages for the Configuration Management Module
 */
public class ConfigModuleResourceBundle_de extends ListResourceBundle {
  protected Object[][] getContents() {
    return contents;
  }

  /**
   * The {0} in entry 9007 is returned as is, and filling it in is up to the caller.
   */
  static final Object[][] contents = {
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9001",
          "Das übergeordnete Verzeichnis ist nicht vorhanden. Erstellen Sie das übergeordnete Verzeichnis"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9002",
          "Datei kann nicht angelegt werden."},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9003",
          "Plattenspeicher nicht verfügbar"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9004",
          "Unbekannter Fehler"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9005",
          "AS 11 Konfigurationswerkzeug installieren"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9006",
          "AS 11 Konfigurationswerkzeug installieren"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9007",
          "Klasse nicht gefunden: {0}"}};

}
