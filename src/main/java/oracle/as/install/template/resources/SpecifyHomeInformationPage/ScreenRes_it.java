/*
 * Gives the Italian text for the installer screen where the user enters the Middleware home,
 * Oracle home, WebLogic server directory, and Oracle instance location and name, and for the
 * dialog warning about a FAT file system. ResourceBundle.getBundle selects this class for Italian
 * locales by its _it suffix and builds a key map from getContents on first use. After that,
 * getString("TREE_DATA") on this bundle returns "Specificare la posizione di installazione"
 * straight from the map. Its 26 keys match the Spanish and French classes beside it.
 */
package oracle.as.install.template.resources.SpecifyHomeInformationPage;

import java.util.ListResourceBundle;

/**
 * Kept public with a public no-argument constructor so getBundle can create it by name; the class
 * name must end in _it for Italian locales to resolve here.
 */
public class ScreenRes_it extends ListResourceBundle
{

  /** Creates new ScreenRes_it */
  public ScreenRes_it()
  {
  }

  /**
   * ListResourceBundle reads this once to build its lookup map; a row with a null key or value
   * makes that load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // The same static array is returned on every call; lookups after the first are answered from
    // the map the parent class built.
    return contents;
  }

  /**
   * Rows whose value begins with <html> underline one letter by wrapping it and the ampersand
   * before it in <U> tags, as in "Posi<U>&z</U>ione". The four browse buttons instead mark a
   * different letter with a bare ampersand, as in "S&foglia" and "Sfog&lia". Because rows are
   * copied into a map, their order and blank-line grouping do not matter to lookup. A key missing
   * here is looked up in the parent bundle before getString gives up with
   * MissingResourceException.
   */
  public static final Object[][] contents = 
  {
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL", "<html>Specificare la posizione di installazione</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL",  "Dettagli Oracle home e istanza Oracle"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_URL_GROUP_LABEL", "Informazioni URL front-end"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL", "<html>Posi<U>&z</U>ione Oracle Middleware Home:</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL", "<html>Posizione <U>&O</U>racle home:</html>"},
    {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL", "<html>Directory<U>&O</U>racle home:"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_LABEL", "<html>Directory server <U>&W</U>eblogic:</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL", "<html>Posizione <U>&i</U>stanza Oracle:</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL", "<html>Nome istanza Or<U>&a</U>cle:</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE", ""},
  
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_INFOCUS_MESSAGE", "WebLogic Server deve essere già installato nella stessa home Middleware."}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE", "La Oracle home verrà creata sotto la posizione della home Oracle Middleware con il nome specificato."}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_INFOCUS_MESSAGE", "Posizione che contiene il server WebLogic."}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE", "Questa è la posizione in cui si troveranno i file di configurazione del software e i processi runtime. I componenti runtime scriveranno solo su questa directory."}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE", "Il nome dell'istanza Oracle può contenere solo caratteri alfanumerici e di sottolineatura (_), deve iniziare con un carattere alfabetico (a-z or A-Z) e avere una lunghezza compresa tra i 4 e i 30 caratteri."}, 

    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_BROWSE_BUTTON_TEXT", "S&foglia"}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT", "Sfo&glia"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_BROWSE_BUTTON_TEXT", "Sfo&glia"}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT", "Sfog&lia"}, 

    
    {"INVALID_CHAR_MSG_STRING", "Il nome istanza può contenere solo caratteri alfanumerici e di sottolineatura (_), deve iniziare con un carattere alfabetico e avere una lunghezza compresa tra i 4 e i 30 caratteri."}, 
    {"INVALID_ORACLE_DIRECTORY_MSG_STRING", "Il nome della directory Oracle home può contenere solo caratteri alfanumerici, il trattino (-) , il punto (.) e il carattere di sottolineatura (_) e deve iniziare con un carattere alfanumerico."}, 

    {"TREE_DATA", "Specificare la posizione di installazione"}, 
    { "SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT", "La posizione della Oracle home si trova nel file system FAT"}, 
    { "SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT", "Il file system FAT di Windows consente a qualsiasi utente di creare, modificare ed eliminare tutti i file presenti nel file system. Oracle consiglia l''uso di NTFS sui sistemi operativi Windows poiché preserva le limitazioni delle autorizzazioni sui file. "}, 
    { "SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT", "Continuare?"}, 
    { "SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT", "AVVERTENZA: file system FAT"}, 

  };
}
