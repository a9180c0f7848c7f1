/*
 * Supplies the Italian text for the install-location screen, which getBundle selects by the _it
 * suffix on ScreenRes. The table has the same keys as the Spanish and French versions: labels,
 * focus help, password and Oracle home name rules, the FAT warning dialog and the OSB upgrade
 * prompts. ListResourceBundle pulls the pairs through getContents on the first lookup and answers
 * getString from them; keys absent here go to the parent bundle, if one exists.
 */
package oracle.as.install.template.resources.SpecifyMWOHInfoWithUpgradeSupport;

import java.util.ListResourceBundle;

/**
 * Needs only getContents, since ListResourceBundle provides getObject, getKeys and parent
 * fallback. It stays public and constructible without arguments so getBundle can create it
 * reflectively.
 */
public class ScreenRes_it extends ListResourceBundle
{
   /**
    * Each row pairs a String key with a non-null value; a null or non-String key makes the first
    * lookup throw. If a key appeared twice, the later value would replace the earlier one. In
    * UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG, {0} is a MessageFormat placeholder and each doubled
    * apostrophe in l''aggiornamento formats to a single one. Ampersands in labels and HTML
    * wrappers are returned as stored.
    */
   public static final Object[][] contents =
   {
      {"SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL", "<html>Posizione di installazione</html>"},

      {"SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS", "La Oracle home verrà creata sotto la posizione della home Oracle Middleware con il nome specificato."},
      {"SPECIFY_MIDDLEWARE_LOCATION_PAGE_MESSAGE_PANE_DETAILS", "WebLogic Server deve essere già installato nella stessa home Middleware."},

      {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT", "Sf&oglia"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_MIDDLEWARE_BROWSE_BUTTON_TEXT", "S&foglia"},

      {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL", "Oracle &home:"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL",
                             "<html>Directory<u>&O</u>racle home:</html>"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_MIDDLEWARE_HOME_NAME_LABEL",
                             "<html>Home Oracle <u>&M</u>iddleware:</html>"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL", "&Password amministratore:"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL", "&Confermare la password:"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL", "&Nome insieme:"},

      {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE", "Immettere la password dell'amministratore per l'insieme. La password può contenere solo caratteri alfanumerici e di sottolineatura (_), il simbolo del dollaro ($) o il cancelletto (#) e deve iniziare con un carattere alfabetico (a-z o A-Z).\nDeve inoltre avere una lunghezza compresa tra cinque e 30 caratteri e contenere almeno una cifra."},
      {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE", "Immettere di nuovo la password di amministratore per confermarla."},
      {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE", "Immettere il nome dell'insieme."},

      {"SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT", "Dettagli creazione nuovo insieme"},

      {"BOOTSTRAP_MAS_LABEL", "Bootstrap di &MAS e Oracle Enterprise Manager"},
      {"BOOTSTRAP_MAS_FOCUS_MSG", "Bootstrap di MAS e Oracle Enterprise Manager:\nQuesta opzione consente di eseguire il bootstrap del server MAS e di Oracle Enterprise Manager"},


      {"INVALID_CHAR_MSG_STRING", "La password può contenere solo caratteri alfanumerici e di sottolineatura (_), il simbolo del dollaro ($) o il cancelletto (#) e deve iniziare con un carattere alfabetico (a-z o A-Z). Deve inoltre avere una lunghezza compresa tra cinque e 30 caratteri e contenere almeno una cifra."},

      {"TREE_DATA",  "Posizione di installazione"},

      {"INVALID_ORACLE_DIRECTORY_MSG_STRING",  "Il nome della directory Oracle home può contenere solo caratteri alfanumerici, il trattino (-) , il punto (.) e il carattere di sottolineatura (_) e deve iniziare con un carattere alfanumerico."},

      {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT", "La posizione della Oracle home si trova nel file system FAT"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT", "Il file system FAT di Windows consente a qualsiasi utente di creare, modificare ed eliminare tutti i file presenti nel file system. Oracle consiglia l''uso di NTFS sui sistemi operativi Windows poiché preserva le limitazioni delle autorizzazioni sui file. "},
      {"SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT", "Continuare?"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT", "AVVERTENZA: file system FAT"},

      //UPGRADE CHANGING
      {"WARNING_HEADER_MSG", "Avvertenza"},
      {"UPGRADE_WARNING_MSG", "È stata rilevata la home di un Oracle Service Bus (OSB) esistente.\n\nAggiornare questa home OSB? Selezionare Sì per continuare l'aggiornamento o No per tornare alla pagina della procedura guidata e selezionare una Oracle home diversa."},
      {"UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG", "La Oracle home indicata non contiene Oracle Service Bus (OSB), ma {0}. Verranno aggiornati solo la directory oracle_common e qualsiasi componente in comune tra i due prodotti.\n\nContinuare l''aggiornamento dei componenti comuni? Selezionare Sì per continuare l''aggiornamento o No per tornare alla pagina della procedura guidata e selezionare una Oracle home diversa."}

   };

   /**
    * Returns the shared static array, not a copy. Its rows are copied into the bundle's own map on
    * first use, so the bundle never reads the array again.
    */
   public Object [] [] getContents()
   {
       return contents;
   }
}
