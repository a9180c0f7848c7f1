/*
 * Provides the German text for the same installer page, keyed by the same ResourceKeyConstants
 * entries as the base ScreenRes bundle. ResourceBundle.getBundle picks this class for a German
 * locale because of its _de suffix and links it to ScreenRes as its parent. A lookup therefore
 * checks this table first and goes on to the base table only for a key absent here. All 23 base
 * keys appear here as well. A key added to the base table but not here would reach German users in
 * English through that fallback.
 */
package oracle.as.install.template.resources.SpecifyInstallationAndInstanceLocationPageAdvancedExistingHomeLatest;

import java.util.ListResourceBundle;

/**
 * SpecifyInstallationAndInstanceLocationPageAdvancedExistingHomeLatest screen resources class (German)
 */
public class ScreenRes_de extends ListResourceBundle
{
  /**
   * Follows the same contract as in the base bundle. The library calls this once per loaded bundle
   * instance to fill its lookup map, and a null key or value in the table makes that load throw
   * NullPointerException. For example, calling getBundle with this package's ScreenRes base name
   * and Locale.GERMAN, then getString on TREE_DATA, yields "Installationsverzeichnis angeben".
   * That value is read from this table without consulting ScreenRes.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, so whatever rows contents holds at the first lookup are the
    // ones the library copies into its map.
    return contents;
  }

  public static final Object[][] contents =
  {
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL, 
      "Installationsverzeichnis angeben"
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL,
      "Details zu Oracle Home-Verzeichnis und -Instanz"
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_DETAILS_LABEL,
      "Instanzdetails"
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL,
      "&Speicherort des Oracle-Standardverzeichnisses:"
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL, 
      "&Speicherort der Oracle-Instanz:"
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL, 
      "Na&me der Oracle-Instanz:"
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE, 
      ""
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE,
      "Geben Sie den absoluten Pfad zum Speicherort von Oracle Home ein. Die Software-Binärdateien werden in diesem Verzeichnis gespeichert; Laufzeitprozesse dürfen nicht in dieses Verzeichnis schreiben. Das angegebene Verzeichnis muss ein vorhandener Speicherort von Oracle Home sein."
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE,
      "Geben Sie den absoluten Pfad für den Speicherort der Oracle-Instanz ein. An diesem Ort werden die Konfigurationsdateien der Software und die Laufzeitprozesse gespeichert. Laufzeitkomponenten führen in diesem Verzeichnis nur Schreibvorgänge aus."
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE,
      "Der Oracle-Instanzname darf nur alphanumerische Zeichen und Unterstriche (_) enthalten. Er muss mit einem Buchstaben (a-z oder A-Z) beginnen und zwischen 4 und 30 Zeichen lang sein."
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT,
      "&Durchsuchen"
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT, 
      "&Durchsuchen"
    },
     {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_PANEL_HEADER,
      "Informationen zum Frontend-URL"
    },
    
    {
    ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL,
      "&Frontend-URL"
    },
    {
    ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL_IN_FOCUS_TEXT,
    "Die AS-Farm wird mit einem vorhandenen Frontend-URL konfiguriert. Dabei handelt es sich um eine optionale Konfiguration, die auch nach der Installation vorgenommen werden kann."
    },
    {
    ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_HINT_LABEL,
     "[http://<host.domainname>:<port>]"
    },
    {
       ResourceKeyConstants.INVALID_CHAR_MSG_STRING,
       "Der Instanzname darf nur alphanumerische Zeichen und den Unterstrich (_) beinhalten. Er muss mit einem Buchstaben beginnen. Er darf nicht mit einem numerischen Zeichen oder dem Unterstrich (_) beginnen. Der Instanzname muss mindesten 4 und darf höchstens 30 Zeichen lang sein."
    },
    {
      ResourceKeyConstants.TREE_DATA, 
      "Installationsverzeichnis angeben"
    },
     {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT, 
      "Der Speicherort von Oracle Home ist ein FAT-Dateisystem" 
    },
     {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_HOME_IN_FAT_FILE_SYSTEM_TEXT,
      "Der Speicherort des Instance Home ist ein FAT-Dateisystem"
    }, 
       {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT, 
      "Das FAT-Dateisystem von Windows ermöglicht allen Benutzern, die Dateien im Dateisystem zu erstellen, zu bearbeiten oder zu löschen. Oracle empfiehlt die Verwendung von NTFS für Windows-Betriebssysteme, da dadurch die Berechtigungsbeschränkungen für die Dateien erhalten bleiben."
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT, 
      "Möchten Sie fortfahren"
    }, 
       {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DIALOG_HEADER_TEXT, 
      "WARNUNG: FAT-Dateisystem"
    }

  };

}
