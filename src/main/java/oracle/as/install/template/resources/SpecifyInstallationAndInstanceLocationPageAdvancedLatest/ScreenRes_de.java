/*
 * Maps fixed keys to German texts for an installer page covering the Oracle home location, the
 * instance location and name, an optional front-end URL and a FAT file-system warning. getContents
 * hands the static key/value table to ListResourceBundle, which builds its own lookup map from it
 * on first use. Callers then read a text by key with getString or getObject. The class keeps no
 * state of its own and needs no call order.
 */
package oracle.as.install.template.resources.SpecifyInstallationAndInstanceLocationPageAdvancedLatest;

import java.util.ListResourceBundle;

/**
 * The _de suffix lets ResourceBundle.getBundle choose this class for a German locale when the base
 * name ends in ScreenRes. A key missing here is looked up in the parent bundle if one is set; if
 * it is found nowhere, getString throws MissingResourceException. The same 23 keys appear here, in
 * the Spanish class and in the French class, in the same order, so a key added to one file has to
 * be added to the others.
 */
public class ScreenRes_de extends ListResourceBundle
{
  /**
   * getBundle creates the bundle by reflection through this no-argument constructor, so it has to
   * stay public and take no parameters. It does no work because all data sits in the static
   * contents table.
   */
  public ScreenRes_de()
  {
  }

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle calls this once, on the
   * first key lookup or key listing, and copies each pair into a map. A null key or value then
   * throws NullPointerException, and if a key appeared twice the later pair would win.
   */
  public Object[][] getContents()
  {
    // Example: getString of TREE_DATA returns "Installationsverzeichnis angeben". Every value is a
    // String, so getString works for each key, while getStringArray on any of them would throw
    // ClassCastException. The FAT warning is joined from + pieces with no separator added, so the
    // space at the end of each piece keeps the words apart.
    return contents;
  }
//---------------------------------------------------------------------
//  These are the contents of the ResourceBundle. 
//---------------------------------------------------------------------
  public static final Object[][] contents = 
  {
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL",
        "Installationsverzeichnis angeben" },        
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL",
        "Details zu Oracle Home-Verzeichnis und -Instanz" },     
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_DETAILS_LABEL",
        "Instanzdetails" },           
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL",
        "&Speicherort des Homes:" },                
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL",
        "&Instanzverzeichnis" },    
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL",
        "Instance-Na&me:" },             
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE",
        "" },                  
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE",
        "Geben Sie den absoluten Pfad zum Speicherort von Oracle Home ein. Die Software-Bin\u00e4rdateien werden in diesem Verzeichnis gespeichert; Laufzeitprozesse d\u00fcrfen nicht in dieses Verzeichnis schreiben. Das angegebene Verzeichnis muss ein leeres Verzeichnis oder ein vorhandener Speicherort von Oracle Home sein." },       
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE",
        "Geben Sie den absoluten Pfad f\u00fcr den Speicherort der Oracle-Instanz ein. An diesem Ort werden die Konfigurationsdateien der Software und die Laufzeitprozesse gespeichert. Laufzeitkomponenten f\u00fchren in diesem Verzeichnis nur Schreibvorg\u00e4nge aus." }, 
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE",
        "Der Oracle-Instanzname darf nur alphanumerische Zeichen und den Unterstrich (_)  beinhalten. Es muss mit einem Buchstaben  (a-z or A-Z) beginnen und  4 - 30 Zeichen lang sein." },                      
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT",
        "&Durchsuchen" },  
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT",
        "&Durchsuchen" },                      
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_PANEL_HEADER",
        "Informationen zum Frontend-URL" }, 
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL",
        "&Frontend-URL" },                                                  
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL_IN_FOCUS_TEXT",
        "Die AS-Farm wird mit einem vorhandenen Frontend-URL konfiguriert. Dabei handelt es sich um eine optionale Konfiguration, die auch nach der Installation vorgenommen werden kann." },                                                         
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_HINT_LABEL", 
        "[http://<host.domainname>:<port>]" }, 
      { "INVALID_CHAR_MSG_STRING",
        "Der Instanzname darf nur alphanumerische Zeichen und den Unterstrich (_) beinhalten. Er muss mit einem Buchstaben beginnen. Er darf nicht mit einem numerischen Zeichen oder dem Unterstrich (_) beginnen. Der Instanzname muss mindesten 4 und darf h\u00f6chstens 30 Zeichen lang sein." },
      { "TREE_DATA",
        "Installationsverzeichnis angeben" },
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT",
        "Der Speicherort von Oracle Home ist ein FAT-Dateisystem" }, 
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_HOME_IN_FAT_FILE_SYSTEM_TEXT",
        "Der Speicherort des Instance Home ist ein FAT-Dateisystem" }, 
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT",
        "Das FAT-Dateisystem von Windows erm\u00f6glicht allen Benutzern, die Dateien im " +
        "Dateisystem zu erstellen, zu bearbeiten oder zu l\u00f6schen. Oracle empfiehlt die Verwendung von " +
        "NTFS f\u00fcr Windows-Betriebssysteme, da dadurch die Berechtigungsbeschr\u00e4nkungen f\u00fcr die Dateien " +
        "erhalten bleiben." },
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT",
        "M\u00f6chten Sie fortfahren" }, 
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DIALOG_HEADER_TEXT",
        "WARNUNG: FAT-Dateisystem" }              
  };
}
