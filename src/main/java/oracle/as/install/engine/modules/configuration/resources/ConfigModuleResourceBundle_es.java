/*
 * Provides Spanish message texts keyed the same way as the default bundle, and ResourceBundle
 * chooses it for Spanish locales whatever the country. Rows are found by the full key, for example
 * "CONF9003", and any key absent here is read from the default bundle instead.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

/**
 * Resource class to store messages for the Configuration Management Module
 */
public class ConfigModuleResourceBundle_es extends ListResourceBundle {
  protected Object[][] getContents() {
    return contents;
  }

  /**
   * Entries 9005 and 9006 carry the same title text, as they do in the default bundle.
   */
  static final Object[][] contents = {
    {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9001",
        "El directorio principal no está presente. Créelo"},
    {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9002",
        "No se ha podido crear el archivo."},
    {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9003",
        "No hay espacio disponible en el disco"},
    {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9004",
        "Error Desconocido"},
    {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9005",
        "Herramienta de Configuración de Instalación de AS 11"},
    {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9006",
        "Herramienta de Configuración de Instalación de AS 11"},
    {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9007",
        "No se ha encontrado la clase: {0}"}};
  

}
