/*
 * Holds the French strings for the installer screen that collects the Middleware home, Oracle
 * home, WebLogic directory and Oracle instance location and name, and for the FAT file system
 * warning. It holds the same 26 keys as the Spanish and Italian classes beside it. For a request
 * with Locale("fr", "FR"), ResourceBundle.getBundle tries ScreenRes_fr_FR first and then settles
 * on this class. It loads the pairs once through getContents and serves later lookups from a
 * cached map.
 */
package oracle.as.install.template.resources.SpecifyHomeInformationPage;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is what ties this class to French locales during bundle lookup, and the public
 * no-argument constructor lets getBundle instantiate it by reflection.
 */
public class ScreenRes_fr extends ListResourceBundle
{

  /** Creates new ScreenRes_fr */
  public ScreenRes_fr()
  {
  }

  /**
   * Called by ListResourceBundle the first time a key is requested; every row must pair a String
   * key with a value, and a null in either place makes that first lookup throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    // Hands back the same static array each time; the parent class copies its rows into a map once
    // and does not call this again for that bundle instance.
    return contents;
  }

  /**
   * Labels begin with <html> and put the ampersand and its letter inside <U> tags, so for example
   * "Ora<U>&c</U>le" underlines the c of Oracle. Plain button texts such as "Pa&rcourir" keep the
   * ampersand before one letter without markup. Rows can be reordered freely because lookup goes
   * through a map. Keys must match those the screen asks for exactly, since a key found in neither
   * this class nor its parent makes getString throw MissingResourceException.
   */
  public static final Object[][] contents = 
  {
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL", "<html>Indiquer l'emplacement d'installation</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL",  "Détails du répertoire d'origine Oracle Home et de l'instance"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_URL_GROUP_LABEL", "Informations sur l'URL frontale"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL", "<html>Rép d'ori<U>&g</U>ine Oracle Home Middleware :</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL", "<html>Emplac. du rép. d'origine <U>&O</U>racle Home :</html>"},
    {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL", "<html>Rép. d'origine <U>&O</U>racle Home :"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_LABEL", "<html>Rép. du serveur <U>&W</U>eblogic :</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL", "<html>Empl. de l'instance Ora<U>&c</U>le :</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL", "<html>Nom de l'instance Or<U>&a</U>cle :</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE", ""},

    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_INFOCUS_MESSAGE", "Le serveur WebLogic doit déjà être installé dans le même répertoire d'origine Oracle Home Middleware."}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE", "Le répertoire d'origine Oracle Home sera créé sous l'emplacement du répertoire d'origine Oracle Home Middleware portant le nom indiqué."}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_INFOCUS_MESSAGE", "Emplacement contenant le serveur WebLogic."}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE", "Il s'agit de l'emplacement où se trouvent les processus d'exécution et les fichiers de configuration du logiciel. Les composants d'exécution écriront dans ce répertoire uniquement."}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE", "Le nom de l'instance Oracle ne peut contenir que des caractères alphanumériques et le trait de soulignement (_). En outre, il doit commencer par une lettre (a-z ou A-Z) et comprendre entre 4 et 30 caractères."},

    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_BROWSE_BUTTON_TEXT", "Pa&rcourir"}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT", "P&arcourir"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_BROWSE_BUTTON_TEXT", "P&arcourir"}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT", "Pa&rcourir"}, 

    
    {"INVALID_CHAR_MSG_STRING", "Le nom de l'instance ne peut contenir que des caractères alphanumériques ou le trait de soulignement (_). Il doit commencer par un caractère alphanumérique et comprendre entre 4 et 30 caractères."},
    {"INVALID_ORACLE_DIRECTORY_MSG_STRING", "Le nom du répertoire d'origine Oracle Home ne peut contenir que des caractères alphanumériques, le trait d'union (-), le point (.) et le trait de soulignement (_). En outre, il doit commencer par un caractère alphanumérique."},
 
    {"TREE_DATA", "Indiquer l'emplacement d'installation"}, 
    { "SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT", "L'emplacement du répertoire d'origine Oracle Home se trouve dans le système de fichiers FAT"}, 
    { "SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT", "Le système de fichiers Windows FAT permet à tout utilisateur de créer, modifier et supprimer tous les fichiers de ce système de fichiers. Oracle recommande d'utiliser NTFS sur les systèmes d'exploitation Windows car il conserve les restrictions de droit d'accès sur les fichiers. "}, 
    { "SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT", "Voulez-vous continuer ?"}, 
    { "SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT", "AVERTISSEMENT : système de fichiers FAT"}, 

  };
}
