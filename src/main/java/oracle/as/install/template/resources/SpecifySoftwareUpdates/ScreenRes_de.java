/*
 * Supplies German display strings for a software-updates installer screen as a Java
 * ListResourceBundle, using a static two-column table that maps each string key to its text.
 * ResourceBundle lookup picks this class for a German locale by its _de suffix, calls getContents
 * once to build its key table, and answers getString calls from that table. The texts cover three
 * update-source radio options, their tree labels, credential and proxy dialog prompts,
 * connectivity-test results and install confirmations. Several values carry '&' mnemonic markers,
 * <html> markup or {0}/{1} placeholders, and the bundle returns all of them unchanged for the
 * caller to interpret.
 */
package oracle.as.install.template.resources.SpecifySoftwareUpdates;

import java.util.ListResourceBundle;

/**
 * A resource bundle which holds labels for the 'ScreenRes' screen.
 */
public class ScreenRes_de extends ListResourceBundle {
  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle reads it on the first
   * lookup and copies each pair into its own internal map, so edits made to the array after that
   * first lookup are not seen. Every row must be a two-element array holding a non-null String key
   * and a non-null value, or that loading step throws. If a key appears twice, only its later
   * value is kept.
   */
  public  Object[][] getContents() {return contents;}

  /**
   * Each row pairs a key with German text, and row order carries no meaning because lookup goes by
   * key. A key absent from this table is looked up in the parent bundle, if the ResourceBundle
   * lookup set one, before a MissingResourceException is thrown. The skip-updates description maps
   * to an empty string, so getString returns "" for it rather than throwing. Adjacent literals
   * joined with + form a single constant String under the language rules. The {0} and {1} tokens
   * stay literal here, so a caller that substitutes 3 for {0} in "{0} Updates gefunden" would show
   * "3 Updates gefunden".
   */
  public static final Object [][] contents = {

    /**
     * Radio Button Menu Options
     *
     */

    { "SPECIFY_MY_ORACLE_SUPPORT_DETAILS", "My Oracle Support-Updates" },
    { "SPECIFY_DOWNLOAD_LOCATION", "Updates f\u00fcr das lokale Verzeichnis" },
    { "SKIP_SOFTWARE_UPDATES", "Softwareupdates \u00fcberspringen" },

    /**
     * Header Label for this screen.
     *
     */

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_MAIN_HEADER_LABEL", "<html>Softwareupdates</html>" },


    /**
     * Description messages for the various radio buttons.
     *
     */
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_MY_ORACLE_SUPPORT_DETAILS_DESCRIPTION_MESSAGE",
      "Erm\u00f6glicht Benutzern, Softwareupdates von My Oracle Support mithilfe eines " +
      "My Oracle Support-Accountbenutzernamens und -kennworts zu suchen und herunterzuladen. Klicken " +
      "Sie auf \"Verbindung testen\", um die Zugangsdaten zu testen." },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_DOWNLOAD_LOCATION_DESCRIPTION_MESSAGE",
      "Erm\u00f6glicht Benutzern, den Pfad zum Verzeichnis, in dem die Softwareupdates verf\u00fcgbar " +
      "sind, zu suchen und anzugeben." },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_BUTTTON_SKIP_UPDATES_DESCRIPTION_MESSAGE", "" },

    /**
     * Text on the radio buttons. '&' indicates that the next character is the mnemonic.
     *
     */
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_MY_ORACLE_SUPPORT_DETAILS_TEXT", "In &My Oracle Support nach Updates suchen" },
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_DOWNLOAD_LOCATION_TEXT", "Im &lokalen Verzeichnis nach Updates suchen" },
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_SKIP_UPDATES_TEXT", "&Softwareupdates \u00fcberspringen" },

    { "TREE_DATA", "Softwareupdates" },
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_DETAILS_TREE_DISPLAY_VALUE", "My Oracle Support-Updates" },
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_LOCATION_TREE_DISPLAY_VALUE", "Updates f\u00fcr das lokale Verzeichnis" },
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_SKIP_UPDATES_TREE_DISPLAY_VALUE", "Softwareupdates \u00fcberspringen" },

    {"SPECIFY_SOFTWARE_UPDATES_PAGE_LBL_MY_ORACLE_SUPPORT_USER_NAME_VALUE","Benutzern&ame:"},
    {"SPECIFY_SOFTWARE_UPDATES_PAGE_LBL_MY_ORACLE_SUPPORT_PWD_VALUE", "Ke&nnwort:"},
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_PROXY_SETTINGS_VALUE", "P&roxyeinstellungen"},
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_TEST_CONNECTION_VALUE", "Verbindung &testen" },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_LOCATION_VALUE", "Lokales &Verzeichnis:"},
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_BROWSE_VALUE", "Du&rchsuchen"},

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_DESC_HEADER_MSG_VALUE", "W\u00e4hlen Sie eine Methode zur Installation der " +
      "Softwareupdates (Voraussetzungen, kritische Patches, Interim-Patches etc.) f\u00fcr diese " +
      "Installationssessions" },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_HEADER", "Proxyeinstellungen" },
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_ENABLE_PROXT_TXT", "Proxy a&ktivieren" },
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_SERVER_PROMPT", "Proxyser&ver:" },
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PORT_PROMPT", "Proxy&port:" },
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_USER_PROMPT", "Proxybenutzer&name" },
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PASS_PROMPT", "&Kennwort:" },
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_TEST_CONN_BTN_TXT", "Verbindung &testen" },
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_OK_BTN_TXT", "&OK" },
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_CANCEL_BTN_TXT", "&Abbrechen" },
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_DESCRIPTION",
      "Die folgenden Felder erm\u00f6glichen die Kommunikation mit My Oracle " +
      "Support \u00fcber eine sichere Internetverbindung." },
   { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_ADDITIONAL_TXT",
      "Wenn Ihr Proxyserver keine Authentifizierung erfordert, lassen Sie Benutzername und Kennwort leer." },
   { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_SUCCESS_MSG", "Verbindungstest  erfolgreich." },
   { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_EMPTY_ERROR_TXT", "Sie m\u00fcssen den Proxyserver und -port angeben." },
   { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_FAILURE_MSG",
     "Die Verbindung kann nicht hergestellt werden. \u00dcberpr\u00fcfen " +
     "Sie die Zugangsdaten" },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTION_SUCCESS_TXT",
      "Der Konnektivit\u00e4tstest war erfolgreich" },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTION_FAILURE_TXT",
      "Der Konnektivit\u00e4tstest war nicht erfolgreich"},

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_ONE_TXT",
      "<html>" +
      "Konnektivit\u00e4tstest war nicht erfolgreich." +
      "<br>" +
      "<br><b>Wahrscheinliche Ursache:</b> ZUGRIFF VERWEIGERT" +
      "</html>" },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_TWO_TXT",
      "<html>" +
      "Konnektivit\u00e4tstest war nicht erfolgreich." +
      "<br>" +
      "<br><b>Wahrscheinliche Ursache:</b> FEHLERHAFTES URL-FORMAT" +
      "</html>" },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_THREE_TXT",
      "<html>" +
      "Konnektivit\u00e4tstest war nicht erfolgreich." +
      "<br>" +
      "<br><b>Wahrscheinliche Ursache:</b> KEIN PROXY FESTGELEGT" +
      "</html>" },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_FOUR_TXT",
      "<html>" +
      "Konnektivit\u00e4tstest war nicht erfolgreich." +
      "<br>" +
      "<br><b>Wahrscheinliche Ursache:</b> UNG\u00dcLTIGER URL" +
      "</html>" },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_FIVE_TXT",
      "<html>" +
      "Konnektivit\u00e4tstest war nicht erfolgreich." +
      "<br>" +
      "<br><b>Wahrscheinliche Ursache:</b> UNBEKANNTER HOST" +
      "</html>" },

   { "SPECIFY_SOFTWARE_UPDATES_PAGE_INFO_TXT", "Info" },
   { "SPECIFY_SOFTWARE_UPDATES_PAGE_ERROR_TXT", "Fehler" },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS_TXT",
      "<html>" +
      "Konnektivit\u00e4tstest war nicht erfolgreich." +
      "<br>" +
      "<br><b>Wahrscheinliche Ursache:</b> My Oracle Support-Benutzername und " +
      "-Kennwort fehlen." +
      "</html>" },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TXT",
      "Die eingegebenen My Oracle Support-Zugangsdaten sind falsch. Wenn Sie fortfahren, werden " +
      "die Softwareupdates nicht von My Oracle Support heruntergeladen." },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_STAGE_LOCATION_INCORRECT_TXT",
      "Die angegebene Staging Area ist ung\u00fcltig. Geben Sie einen " +
      "g\u00fcltigen Pfad zum Herunterladen der Softwareupdates an, oder w\u00e4hlen Sie " +
      "eine andere Option, um fortzufahren." },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_SEARCH_FOR_UPDATES_VALUE", "Nach &Updates suchen" },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTIVITY_TEST_RESULTS_TXT", "Ergebnisse des Konnektivit\u00e4tstests" },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_DOWNLOAD_MSG",
      "Im My Oracle Support-Verzeichnis gefundene Softwareupdates werden automatisch " +
      "heruntergeladen und installiert." },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_LOCAL_DIRECTORY_DOWNLOAD_MSG",
      "Softwareupdates im lokalen Verzeichnis werden automatisch installiert." },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_UPDATE_FOUND_MSG",
      "{0} Updates gefunden (im My Oracle Support-Account: {1})" },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_LOCAL_DIRECTORY_UPDATE_FOUND_MSG",
      "{0} Updates gefunden (im lokalen Verzeichnis: {1})" },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_NAME_HEADER", "Name des Updates" },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_TYPE_HEADER", "Updatetyp" },

    { "SPECIFY_SOFTWARE_UPDATES_DOWNLOAD_AND_RESTART_MESSAGE",
      "<html>" +
      "Die Updates werden jetzt heruntergeladen und installiert." +
      "<br>" +
      "<b>Einige der Updates erfordern einen Neustart des Installationsprogramms.<br>" +
      "Das Installationsprogramm wird nach Abschluss des Downloads neu gestartet." +
      "</b>" +
      "<br>" +
      "M\u00f6chten Sie fortfahren?" +
      "</html>"},

    { "SPECIFY_SOFTWARE_UPDATES_DOWNLOAD_MESSAGE",
      "<html>" +
      "Die Updates werden jetzt heruntergeladen und installiert.<br>" +
      "M\u00f6chten Sie fortfahren?" +
      "</html>"},

    { "SPECIFY_SOFTWARE_UPDATES_INSTALL_AND_RESTART_MESSAGE",
      "<html>" +
      "Die Updates werden jetzt installiert." +
      "<br>" +
      "<b>Einige der Updates erfordern einen Neustart des Installationsprogramms.</b>" +
      "<br>" +
      "M\u00f6chten Sie fortfahren?" +
      "</html>"},

    { "SPECIFY_SOFTWARE_UPDATES_INSTALL_MESSAGE",
      "<html>" +
      "Die Updates werden jetzt installiert.<br>" +
      "M\u00f6chten Sie fortfahren?" +
      "</html>"},

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_NO_UPDATES_FOUND_TXT",
      "Keine Updates gefunden."},

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_FOUND_MSG",
      "{0} Updates gefunden" },
    { "SPECIFY_SOFTWARE_UPDATES_PAGE_NO_UPDATE_FOUND_MSG",
      "Keine Updates gefunden" },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_INSTALL_ALL_UPDATES_VALUE",
      "Alle Updates &installieren" },

    { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PROT_NUMBER_FORMAT_ERROR_TXT",
      "Proxyport muss numerisch sein." },

  };
}
