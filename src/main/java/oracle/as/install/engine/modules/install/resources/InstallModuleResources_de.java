/*
 * Supplies the German texts of the install module as a Java resource bundle:
 * ResourceBundle.getBundle loads this class for a German locale, calls getContents, and answers
 * each lookup from the key/value rows in contents. The public String constants are the lookup
 * keys, so callers pass a constant rather than a literal, and a constant's text is found only if
 * some row in contents starts with its value. The three INST-200x rows have no constant and are
 * looked up by their literal message ids.
 */
package oracle.as.install.engine.modules.install.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; lookup by key, key
 * listing and fallback to a parent bundle come from the base class.
 */
public class InstallModuleResources_de extends ListResourceBundle implements MessageIdKeyResourceBundle
{
  /**
   * Phase-progress keys come in start/end pairs for file copy, link and setup, plus the per-item
   * prefixes INSTALLING, LINKING and SETTING_UP; each value equals its constant's name, so the
   * literal key and the constant give the same text.
   */
  public static final String STARTING_FILE_COPY_PHASE  = "STARTING_FILE_COPY_PHASE";
  public static final String INSTALLING = "INSTALLING";

  public static final String STARTING_LINK_PHASE = "STARTING_LINK_PHASE";
  public static final String LINKING = "LINKING";
  
  public static final String STARTING_SETUP_PHASE = "STARTING_SETUP_PHASE";
  public static final String SETTING_UP = "SETTING_UP";
  public static final String DEINSTALLING = "DEINSTALLING";

  public static final String END_FILE_COPY_PHASE  = "END_FILE_COPY_PHASE";
  public static final String END_LINK_PHASE = "END_LINK_PHASE";

  public static final String END_SETUP_PHASE = "END_SETUP_PHASE";
  
  public static final String END_INSTALL = "END_INSTALL";
  public static final String END_DEINSTALL = "END_DEINSTALL";

  public static final String BEGIN_INSTALL = "BEGIN_INSTALL";
  public static final String BEGIN_DEINSTALL = "BEGIN_DEINSTALL";

  /**
   * Both texts carry a {0} placeholder, so the caller has to format them with the home as the
   * first argument; read raw with getString, the braces stay in the output.
   */
  public static final String NULL_OH_ERROR = "NULL_OH_ERROR";
  public static final String INVALID_OH_IN_INVENTORY = "INVALID_OH_IN_INVENTORY";
  
  public static final String NO_UPDATES_FOUND_DLG_TITLE = "NO_UPDATES_FOUND_DLG_TITLE";
  public static final String UPDATES_FOUND_NOTIFICATION = "UPDATES_FOUND_NOTIFICATION";
  public static final String NO_UPDATES_FOUND_NOTIFICATION = "NO_UPDATES_FOUND_NOTIFICATION";
  public static final String UPDATES_FOUND_TITLE = "UPDATES_FOUND_TITLE";
  public static final String ONECLICK_UPDATES_LABEL = "ONECLICK_UPDATES_LABEL";
  public static final String PREREQUISITE_UPDATES_LABEL = "PREREQUISITE_UPDATES_LABEL";
  public static final String INTERIMPATCH_UPDATES_LABEL = "INTERIMPATCH_UPDATES_LABEL";
  public static final String OUI_UPDATES_LABEL = "OUI_UPDATES_LABEL";
  public static final String OPATCH_UPDATES_LABEL = "OPATCH_UPDATES_LABEL";
  public static final String INSTALLER_RESTART_NOTE = "INSTALLER_RESTART_NOTE";
  public static final String ADVANCE_CONFIGURATION_DLG_TITLE = "ADVANCE_CONFIGURATION_DLG_TITLE";
  public static final String SKIP_UPDATES = "SKIP_UPDATES";
  public static final String DOWNLOAD_Updates = "DOWNLOAD_Updates";
  public static final String USEUPDATES = "USEUPDATES";
  public static final String CONTINUE = "CONTINUE";
  /**
   * This text, like those for PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS and INVALID_USERNAME_PASSWORD,
   * is wrapped in <html> with <br> and <b> tags, so it only reads correctly where the text is
   * rendered as HTML.
   */
  public static final String INVALID_STAGE_DOWNLOAD_LOCATION_TEXT = "INVALID_STAGE_DOWNLOAD_LOCATION_TEXT";
  public static final String INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT = "INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT";
  public static final String PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS = "PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS";
  
  /**
   * Unlike the other keys, these values differ from the constant names: OMS_HOME_NAME looks up
   * OMS_HOME, DB_HOME_NAME looks up DB_HOME, AGENT_HOME_NAME looks up AGENT_HOME and ALL_HOME_NAME
   * looks up ALL_HOME_HOME, so code using a literal key must use the value, not the constant's
   * name.
   */
  public static final String OMS_HOME_NAME         = "OMS_HOME";
  public static final String DB_HOME_NAME          = "DB_HOME";
  public static final String AGENT_HOME_NAME       = "AGENT_HOME";  
  public static final String WEBTIER_HOME_NAME     = "WEBTIER_HOME_NAME";
  public static final String ALL_HOME_NAME         = "ALL_HOME_HOME";
  
  /**
   * ALL_UPDATES and ALL_HOME_NAME map to the same German word but remain separate keys, so
   * changing one text leaves the other untouched.
   */
  public static final String INTERIM_PATCH_UPDATES = "INTERIM_PATCH_UPDATES";
  public static final String CRITICAL_PATCH_UPDATES= "CRITICAL_PATCH_UPDATES";
  public static final String FULL_PATCH_RELEASE    = "FULL_PATCH_RELEASE";
  public static final String ALL_UPDATES   	   = "ALL_UPDATES";
  
  /**
   * Labels for patch details such as number, support note, description, type and home;
   * APPLY_ALL_UPDATES and APPLY_PRODUCTUPDATES_LABEL likewise share one German text while staying
   * distinct keys.
   */
  public static final String BUG_NO                = "BUG_NO";
  public static final String METALINK_NOTE         = "METALINK_NOTE";
  public static final String DESCRIPTION_NOTE      = "DESCRIPTION_NOTE";
  public static final String UPDATE_TYPE           = "UPDATE_TYPE";
  public static final String HOME_NAME             = "HOME_NAME";
  public static final String SHOW_CHOICE           = "SHOW_CHOICE";
  public static final String APPLY_ALL_UPDATES     = "APPLY_ALL_UPDATES";
 
  public static final String SOURCE_LABEL          = "SOURCE_LABEL";
  public static final String PATH_INFO_NULL        = "PATH_INFO_NULL";
  public static final String APPLY_PRODUCTUPDATES_LABEL        = "APPLY_PRODUCTUPDATES_LABEL";
  public static final String RESTART_FAILURE_WARNING_MSG = "RESTART_FAILURE_WARNING_MSG";
  public static final String NO_UPDATES_FOUND_NOTIFICATION_SILENT = "NO_UPDATES_FOUND_NOTIFICATION_SILENT";
  public static final String INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED = "INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED";
  public static final String CHECKING_FOR_UPDATES = "CHECKING_FOR_UPDATES";
  public static final String DOWNLOADING_UPDATES = "DOWNLOADING_UPDATES";
  public static final String UPDATE_RESULTS = "UPDATE_RESULTS";
  public static final String INVALID_USERNAME_PASSWORD = "INVALID_USERNAME_PASSWORD";
  public static final String SAVING_INVENTORY_MESSAGE = "SAVING_INVENTORY_MESSAGE";
  /**
   * ListResourceBundle calls this on the first lookup and copies the rows into its own map, so
   * edits to contents after that are not seen; no row may hold a null key or value, which the base
   * class rejects with a NullPointerException.
   */
  protected Object[][] getContents() 
  {
    return contents;
  }

  /**
   * No-arg constructor.
   */
  public InstallModuleResources_de()
  {
    // ResourceBundle.getBundle creates the bundle by reflection and needs this public no-argument
    // constructor; making it non-public would stop getBundle from instantiating the class.
    super();
  }
 
  /**
   * Each row is a {key, German text} pair; row order does not matter because lookup goes through
   * the base class's map, and if a key appeared twice the later row would win. A key with no row
   * here, such as an INST id other than 2001 to 2003, is looked up in the parent chain if a parent
   * is set, and getString throws MissingResourceException when no bundle has it. The trailing
   * comma after the last row is legal in a Java array initializer.
   */
  static final Object[][] contents = {
		  { "INST-2001","Undefiniertes Flag: {0}." },
		  { "INST-2002","Bei einer Installation im Modus {0} muss eine Antwortdatei zur Verf\u00fcgung gestellt werden." },
		  { "INST-2003","Datei nicht gefunden: {0}." },
	
		  { STARTING_FILE_COPY_PHASE, "Kopieren der Datei wird gestartet" },
		  { INSTALLING, "Kopieren von Dateien f\u00fcr: " },

		  { STARTING_LINK_PHASE, "Verkn\u00fcpfungsphase wird gestartet" },
		  { LINKING, "Verkn\u00fcpfung:" },
		  
		  { STARTING_SETUP_PHASE, "Installierte Komponenten werden eingerichtet" },
		  { SETTING_UP, "Einrichten:" },
		  
		  { END_FILE_COPY_PHASE, "Kopieren der Datei abgeschlossen" },
		  { END_LINK_PHASE, "Verkn\u00fcpfung abgeschlossen" },
		  { END_SETUP_PHASE, "Setup abgeschlossen" },
		  
		  { END_INSTALL, "Installation abgeschlossen" },
		  { END_DEINSTALL, "Deinstallation abgeschlossen" },

		  { BEGIN_INSTALL, "Installation wird gestartet" },
		  { BEGIN_DEINSTALL, "Deinstallation wird gestartet" },

		  { NULL_OH_ERROR, "Speicherort von Oracle Home {0} darf nicht null sein." },
		  { INVALID_OH_IN_INVENTORY, "{0} ist kein g\u00fcltiges Oracle Home im Bestandsverzeichnis." },
		  { NO_UPDATES_FOUND_DLG_TITLE, "Neue Updates " },
		  { UPDATES_FOUND_NOTIFICATION, "Produkt-Updates gefunden" },
		  { NO_UPDATES_FOUND_NOTIFICATION, "Es wurden keine Updates gefunden. Klicken Sie auf  \"Weiter\", um mit der Installation fortzufahren." },
		  { NO_UPDATES_FOUND_NOTIFICATION_SILENT, "Es wurden keine Updates gefunden. Die Installation wird fortgesetzt." },
		  { UPDATES_FOUND_TITLE, "Die folgenden Software-Updates wurden gefunden. Oracle empfiehlt, dass Sie sie im Rahmen der Installation installieren." },		  
		  { ONECLICK_UPDATES_LABEL, "Updates f\u00fcr Fusion Middleware-Installationsprogramm" },
		  { PREREQUISITE_UPDATES_LABEL, "Letzte obligatorische Updates" },
		  { INTERIMPATCH_UPDATES_LABEL, "Interim-Patch-Updates" },
		  { OUI_UPDATES_LABEL, "Updates von Oracle Universal Installer" },
		  { OPATCH_UPDATES_LABEL, "Opatch-Updates" },
		  { INSTALLER_RESTART_NOTE, "Warnung: Nach dem Herunterladen der Updates wird das Installationsprogramm neu gestartet." },
		  { INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED, "Warnung: Wenn Sie sich f\u00fcr die Verwendung der Updates entscheiden, wird das Installationsprogramm neu gestartet." },
		  { ADVANCE_CONFIGURATION_DLG_TITLE, "Erweiterte Einstellungen" },
		  { SKIP_UPDATES, "Updates \u00fcber&springen" },
		  { DOWNLOAD_Updates, "Updates herunterla&den" },
		  { USEUPDATES, "Heruntergela&dene Updates verwenden" },
		  { CONTINUE, "Weiter" }, 
		  {INVALID_STAGE_DOWNLOAD_LOCATION_TEXT, "<html>Suche nach Updates war nicht erfolgreich.<br><br><b>Wahrscheinliche Ursache:</b> Softwareupdates wurden im angegebenen lokalen Verzeichnis nicht gefunden.<br>Geben Sie den korrekten Pfad zum lokalen Verzeichnis an, in dem die Softwareupdates gespeichert werden,<br>oder w\u00e4hlen Sie eine andere Option.</html>"},
		  {INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT, "Die eingegebenen My Oracle Support-Zugangsdaten sind falsch. Wenn Sie fortfahren, werden die Softwareupdates nicht von My Oracle Support heruntergeladen."},
		  { OMS_HOME_NAME  , "OMS-Standardverzeichnis" },
		  { AGENT_HOME_NAME, "Agent-Standardverzeichnis" },
		  { DB_HOME_NAME  , "Datenbankstandardverzeichnis" },
		  { WEBTIER_HOME_NAME, "Web-Tier-Standardverzeichnis" },
		  { ALL_HOME_NAME , "ALLE" },
		  { INTERIM_PATCH_UPDATES , "Interim-Patch-Updates" },
		  { CRITICAL_PATCH_UPDATES, "Kritische Patchupdates" },
		  { FULL_PATCH_RELEASE  , "Vollst\u00e4ndige Patchreleaseupdates" },
		  { ALL_UPDATES  	, "ALLE" },
		  { BUG_NO , "Patch-Nr." },
		  { METALINK_NOTE , "My Oracle Support-Hinweis" },
		  { DESCRIPTION_NOTE , "Beschreibung" },
		  { UPDATE_TYPE , "Updatetyp" },
		  { HOME_NAME , "Oracle-Standardverzeichnis" },
		  { SHOW_CHOICE , "Anzeigen" },
		  { APPLY_ALL_UPDATES , "Softwareupdates einspielen" },
		  { APPLY_PRODUCTUPDATES_LABEL , "Softwareupdates einspielen" },		  
		  { SOURCE_LABEL , "Quelle: "},
		  { PATH_INFO_NULL , "Sie m\u00fcssen einen Speicherort f\u00fcr heruntergeladene Softwareupdates angeben" },
		  { RESTART_FAILURE_WARNING_MSG, "Beim Neustart des Installationsprogramms ist ein Problem aufgetreten. Neustart war nicht erfolgreich, Sie k\u00f6nnen mit der Installation fortfahren." },
		  { PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS, "<html>Suche nach Updates war nicht erfolgreich.<br><br><b>Wahrscheinliche Ursache:</b> My Oracle Support-Benutzername und -Kennwort fehlen.</html>" },
		  { CHECKING_FOR_UPDATES, "Updates werden gesucht" },		  
		  {  DOWNLOADING_UPDATES, "Updates werden heruntergeladen"},
		  {  UPDATE_RESULTS, "Updateergebnisse"},
		  {  INVALID_USERNAME_PASSWORD, "<html>Suche nach Updates war nicht erfolgreich.<br><br><b>Wahrscheinliche Ursache:</b> My Oracle Support-Zugangsdaten fehlen.</html>"},
		  { SAVING_INVENTORY_MESSAGE, "Der Bestand wird gespeichert. Diese Vorgang kann einige Minuten dauern."},


		  };  
}
