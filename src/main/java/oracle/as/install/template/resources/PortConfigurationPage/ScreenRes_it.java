/*
 * Italian counterpart of the ScreenRes table. ResourceBundle.getBundle loads it for locales whose
 * language is it, with the base ScreenRes chained behind as parent. It covers the same 22 keys as
 * the base, so Italian lookups resolve here. A key left out would quietly show the English text
 * instead of failing. Strings, including their '&' characters and <code> markup, reach callers
 * exactly as written.
 */
package oracle.as.install.template.resources.PortConfigurationPage;

import java.util.ListResourceBundle;

/**
 * The _it suffix in the class name is how getBundle ties this table to Italian locales.
 */
public class ScreenRes_it extends ListResourceBundle {
  /**
   * Returns the static array itself; ListResourceBundle reads it once, on the first getString or
   * getObject call, and serves later lookups from its own map.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The four "" rows are genuine values, so those keys give an empty string here rather than the
   * English parent's text. A null key or value would throw NullPointerException when the map is
   * first built.
   */
  public static final Object[][] contents = {
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_MAIN_HEADER_LABEL,
     "Configurare le porte" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_PANEL_HEADER,
      "Configurare le porte" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_TEXT,
      "Configurazione &automatica porta" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_TEXT,
      "Specifica porte &mediante il file di configurazione" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_TEXT,
      "Specifica porte &personalizzate" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_NAME_LABEL,
      "Nome &file:" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_NAME_BROWSE_BUTTON_TEXT,
      "S&foglia" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_LABEL,
      "&Webcache:" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_OHS_PORT_LABEL,
     "O&HS:" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_IN_FOCUS_TEXT,
      "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_IN_FOCUS_TEXT,
      "Queste informazioni devono essere fornite in un file con lo stesso formato del file <code>staticports.ini</code>. È possibile modificare questo file e fornire numeri di porta personalizzati oppure creare un file del tutto nuovo. Installer assegnerà le porte specificate in questo file. Le porte non specificate verranno calcolate e assegnate automaticamente." },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_IN_FOCUS_TEXT,
      "Fornire le porte sia per la modalità HTTP che per la modalità HTTPS." },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_NAME_IN_FOCUS_TEXT,
      "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_IN_FOCUS_TEXT,
      "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_OHS_PORT_IN_FOCUS_TEXT,
      "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_VIEW_EDIT_BUTTON_TEXT,
      "&Visualizza/modifica File" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_SAVE_BUTTON_TEXT,
      "&Salva" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_CANCEL_BUTTON_TEXT,
      "&Annulla" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_ERROR_READING_FILE_TEXT,
      "Errore durante la lettura del file." },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_SAVED_TEXT,
      "Salvataggio file completato" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_ERROR_WRITING_FILE_TEXT,
      "Errore durante la scrittura nel file" },
    { ResourceKeyConstants.TREE_DATA,
      "Configurare le porte" }
  };
}
