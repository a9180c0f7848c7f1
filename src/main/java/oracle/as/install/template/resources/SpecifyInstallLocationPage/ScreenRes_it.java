/*
 * Provides the Italian strings for the installer screen where an installation directory is chosen,
 * an administrator password is entered twice, a farm name is given, and a file-system warning or
 * an upgrade question may be shown. Named with the _it suffix, it is the class
 * ResourceBundle.getBundle returns for Italian locales. The library fetches the rows through
 * getContents at the first lookup and caches them. For keys this table lacks, it falls back to the
 * parent bundle of the same base name.
 */
package oracle.as.install.template.resources.SpecifyInstallLocationPage;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle leaves getContents as the only method to supply; everything else
 * in bundle lookup is inherited.
 */
public class ScreenRes_it extends ListResourceBundle
{
    /**
     * The rows are read once into the bundle's internal map. A null key or value throws
     * NullPointerException during that load, and a duplicated key keeps the value of its last row.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row maps a key to Italian text; a key not spelled as callers expect is never found
     * here, and the parent's value is shown instead. The two upgrade rows contain {0} and {1} and
     * double their apostrophes, which is how java.text.MessageFormat writes a single apostrophe
     * without opening a quoted span. The second upgrade row puts {1} before {0}, so arguments are
     * matched by index. Fragments joined with + compile into one constant string, and \n marks a
     * line break within the text.
     */
    public static final Object[][] contents =
        {
        {"SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL", "<html>Specificare la posizione di installazione</html>" },
        {"SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS", "La Oracle home verrà creata con il nome specificato. "
         +"Deve essere una directory vuota o una posizione di una Oracle home esistente."},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT", "S&foglia"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL", "Directory &Oracle home:"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL", "&Password amministratore:"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL", "&Confermare la password:"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL", "&Nome insieme:"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE",
         "Immettere la password dell'amministratore per l'insieme. "
         +"La password può contenere solo caratteri alfanumerici e di sottolineatura (_), "
         +"il simbolo del dollaro ($) o il cancelletto (#) e deve iniziare con un carattere alfabetico (a-z o A-Z).\n"
         +"Deve inoltre avere una lunghezza compresa tra cinque e 30 caratteri e contenere almeno una cifra."},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE", "Immettere di nuovo la password di amministratore per confermarla."},
        {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE", "Immettere il nome dell'insieme."},
        {"SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT", "Dettagli creazione nuovo insieme"},        
        {"BOOTSTRAP_MAS_LABEL","Bootstrap di &MAS e Oracle Enterprise Manager"},
        {"BOOTSTRAP_MAS_FOCUS_MSG", 
         "Bootstrap di MAS e Oracle Enterprise Manager:\nQuesta opzione consente di eseguire il bootstrap del server MAS e di Oracle Enterprise Manager"},
        {"INVALID_CHAR_MSG_STRING", 
         "La password può contenere solo caratteri alfanumerici e di sottolineatura (_), il simbolo del dollaro ($) o il cancelletto (#) e deve iniziare con un carattere alfabetico (a-z o A-Z). Deve inoltre avere una lunghezza compresa tra cinque e 30 caratteri e contenere almeno una cifra."},
        {"TREE_DATA","Posizione di installazione"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT", 
         "La posizione della Oracle home si trova nel file system FAT"},
        { "SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT", 
          "Il file system FAT di Windows consente a qualsiasi utente di creare, modificare ed eliminare tutti i file presenti nel file system. "
                  + "Oracle consiglia l''uso di NTFS sui sistemi operativi Windows poiché preserva le limitazioni delle autorizzazioni sui file. "},
        { "SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT", "Continuare?" },
        { "SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT", "AVVERTENZA: file system FAT" },
        {"WARNING_HEADER_MSG","Avvertenza"},
        {"UPGRADE_WARNING_MSG","È stata rilevata l''esistenza di una home {0}.\n\n"
         +"Aggiornare questa {0} esistente? Selezionare Sì per continuare con l''aggiornamento. "
         +"Selezionare No per tornare alla pagina della procedura guidata e selezionare un''altra Oracle home."},
        {"UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG","La Oracle home indicata non contiene {1}, "
         +"ma è la Oracle home di {0}. "
         +"Verranno aggiornati solo la directory oracle_common e i componenti che i due prodotti "
         +"hanno in comune.\n\n"
         +"Continuare ad aggiornare i componenti comuni? Selezionare Sì per continuare con l''aggiornamento. "
         +"Selezionare No per tornare alla pagina della procedura guidata e selezionare un''altra Oracle home."},
    };    
}
