/*
 * German counterpart of the ScreenRes table. ResourceBundle.getBundle loads it when the requested
 * locale's language is de and chains the base ScreenRes behind it as parent. It lists the same 22
 * keys as the base, so every lookup is answered here. A key dropped from this table would quietly
 * fall back to the English text instead of failing. Strings keep their '&' characters and <code>
 * markup exactly as written.
 */
package oracle.as.install.template.resources.PortConfigurationPage;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus _de, because getBundle finds locale variants by that
 * suffix.
 */
public class ScreenRes_de extends ListResourceBundle {
  /**
   * Hands back the static array itself, which ListResourceBundle reads once into its lookup map on
   * the first getString or getObject call.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows holding "" are real values, so those keys yield an empty string here and never reach the
   * English parent. A null in any cell would throw NullPointerException when the map is built.
   */
  public static final Object[][] contents = {
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_MAIN_HEADER_LABEL,
      "Ports konfigurieren" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_PANEL_HEADER,
      "Ports konfigurieren" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_TEXT,
      "&Automatische Port-Konfiguration" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_TEXT,
     "&Ports mithilfe der Konfigurationsdatei angeben" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_TEXT,
      "&Benutzerdefinierte Ports angeben" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_NAME_LABEL,
      "Da&teiname:" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_NAME_BROWSE_BUTTON_TEXT,
     "&Durchsuchen" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_LABEL,
     "&Webcache:" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_OHS_PORT_LABEL,
     "O&HS:" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_IN_FOCUS_TEXT,
     "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_IN_FOCUS_TEXT,
      "Diese Informationen müssen in einer Datei angegeben werden, die dasselbe Format hat wie <code>staticports.ini</code>. Sie können entweder diese Datei bearbeiten und Ihre eigenen Port-Nummern eingeben, oder Sie können eine neue Datei erstellen. Das Installationsprogramm weist die in dieser Datei enthaltenen Ports zu. Alle nicht zugewiesenen Ports werden berechnet und automatisch zugewiesen." },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_IN_FOCUS_TEXT,
     "Geben Sie die Ports für die Modi  HTTP und HTTPS an." },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_NAME_IN_FOCUS_TEXT,
      "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_IN_FOCUS_TEXT,
      "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_OHS_PORT_IN_FOCUS_TEXT,
      "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_VIEW_EDIT_BUTTON_TEXT,
      "Dat&ei anzeigen/bearbeiten" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_SAVE_BUTTON_TEXT,
      "&Speichern" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_CANCEL_BUTTON_TEXT,
      "&Abbrechen" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_ERROR_READING_FILE_TEXT,
      "Fehler beim Lesen der Datei." },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_SAVED_TEXT,
      "Datei erfolgreich gespeichert" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_ERROR_WRITING_FILE_TEXT,
      "Fehler beim Schreiben in Datei" },
    { ResourceKeyConstants.TREE_DATA,
      "Ports konfigurieren" }
  };
}
