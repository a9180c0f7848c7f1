/*
 * Spanish counterpart of the ScreenRes table. ResourceBundle.getBundle loads it for locales whose
 * language is es, with the base ScreenRes chained behind it as parent. It carries the same 22 keys
 * as the base, so lookups stop here. Deleting a row would make that key show the English text
 * rather than raise MissingResourceException. The '&' characters and <code> markup pass through to
 * callers exactly as written.
 */
package oracle.as.install.template.resources.PortConfigurationPage;

import java.util.ListResourceBundle;

/**
 * The _es suffix on the class name is what lets getBundle match this table to Spanish locales.
 */
public class ScreenRes_es extends ListResourceBundle {
  /**
   * Returns the shared static array; ListResourceBundle reads it a single time, on the first
   * lookup, and answers later calls from its own map.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Four in-focus entries are the empty string, which counts as a present value, so getString
   * returns "" for them instead of consulting the parent. A null key or value here would throw
   * NullPointerException on first use.
   */
  public static final Object[][] contents = {
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_MAIN_HEADER_LABEL,
      "Configurar Puertos" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_PANEL_HEADER,
      "Configurar Puertos" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_TEXT,
      "&Configuración Automática de Puertos" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_TEXT,
     "Especi&ficar Puertos con Archivo de Configuración" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_TEXT,
      "Especificar &Puertos Personalizados" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_NAME_LABEL,
      "No&mbre Archivo:" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_NAME_BROWSE_BUTTON_TEXT,
     "&Examinar" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_LABEL,
     "&Web Cache:" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_OHS_PORT_LABEL,
     "O&HS:" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_IN_FOCUS_TEXT,
     "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_IN_FOCUS_TEXT,
      "Esta información se debe proporcionar en un archivo con el mismo formato que <code>staticports.ini</code>, puede editar este archivo y proporcionar números de puerto personalizados, o bien crear un archivo totalmente nuevo. Installer asignará los puertos que se proporcionen en este archivo. Cualquier puerto no proporcionado se calculará y asignará automáticamente." },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_IN_FOCUS_TEXT,
     "Proporcione los puertos para los modos HTTP y HTTPS." },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_NAME_IN_FOCUS_TEXT,
      "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_IN_FOCUS_TEXT,
      "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_OHS_PORT_IN_FOCUS_TEXT,
      "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_VIEW_EDIT_BUTTON_TEXT,
      "&Ver/Editar Archivo" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_SAVE_BUTTON_TEXT,
      "&Guardar" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_CANCEL_BUTTON_TEXT,
      "&Cancelar" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_ERROR_READING_FILE_TEXT,
      "Error al leer el archivo." },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_SAVED_TEXT,
      "El archivo se ha guardado correctamente" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_ERROR_WRITING_FILE_TEXT,
      "Error al escribir en el archivo" },
    { ResourceKeyConstants.TREE_DATA,
      "Configurar Puertos" }
  };
}
