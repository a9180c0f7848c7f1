/*
 * German-language message table for the installer engine: it maps fixed string keys to German text
 * for response-file, command-line, display, classpath and patch install or uninstall messages. The
 * class is a ListResourceBundle, so ResourceBundle lookup picks it for a German locale through the
 * "_de" suffix on the base name, and keys it does not hold fall back to the parent bundle. All
 * text sits in one static two-column array, and getContents hands that array to the
 * ListResourceBundle machinery, which builds its key lookup from it.
 */
package oracle.as.install.engine.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to supply key/value pairs; getObject,
 * getString and getKeys come from the superclass. Because it also implements
 * MessageIdKeyResourceBundle, it can be passed wherever that logging interface type is required.
 * ResourceBundle.getBundle creates it reflectively, so it needs its implicit public no-argument
 * constructor. Renaming the class or package breaks locale resolution, since the bundle is found
 * by its fully qualified name plus the "_de" suffix.
 */
public class EngineResourceBundle_de extends ListResourceBundle implements MessageIdKeyResourceBundle
{
  /**
   * ListResourceBundle calls this once, when the first lookup builds its internal key map. Each
   * row is read as key at index 0 and value at index 1, and a null key or value makes that build
   * throw NullPointerException. If a key appears twice, the later row replaces the earlier one in
   * the map.
   */
  protected Object[][] getContents()
  {
    // The shared static array itself is returned, not a copy. Edits to its rows after the first
    // lookup are not seen by this bundle instance, because its map has already been built.
    return contents;
  }

  public static final Object[][] contents = { { "LOG_ENVIRONMENT_VARIABLE", "Umgebungsvariablen werden protokolliert" },
                                              { "LOG_SYSTEM_PROPERTIES", "Systemeigenschaften werden protokolliert"} ,
                                              { "RESPONSE_FILE_NOT_SPECIFIED", "Fehler: Antwortdatei nicht angegeben.\nGeben Sie eine g\u00FCltige Antwortdatei an. Verwendung: setup.exe/runInstaller -silent -responseFile <Vollst\u00E4ndiger Pfad zu Antwortdatei>" },
                                              { "RESPONSE_FILE_DOES_NOT_EXIST", "Fehler: Antwortdatei {0} ist nicht vorhanden.\nGeben Sie eine g\u00FCltige Antwortdatei an. Verwendung: setup.exe/runInstaller -silent -responseFile <Vollst\u00E4ndiger Pfad zu Antwortdatei>" },
                                              { "RESPONSE_FILE", "Antwortdatei:" },
                                              { "COLLECTOR_RESPONSE_FILE_NOT_SPECIFIED", "Fehler: Antwortdatei nicht angegeben.\nGeben Sie eine g\u00FCltige Antwortdatei an. Verwendung: setup.exe/runInstaller COLLECTOR_RESPONSE_FILE <Vollst\u00E4ndiger Pfad zu Antwortdatei>" },
                                              { "COLLECTOR_RESPONSE_FILE_DOES_NOT_EXIST", "Fehler: Antwortdatei: {0} ist nicht vorhanden.\nGeben Sie eine g\u00FCltige Antwortdatei an. Verwendung: setup.exe/runInstaller COLLECTOR_RESPONSE_FILE <Vollst\u00E4ndiger Pfad zu Antwortdatei>" },
                                              { "COLELCTOR_RESPONSE_FILE", "Collector-Antwortdatei: " },
                                              { "TMP_LOCATION_NOT_SPECIFIED", "Tempor\u00E4rer Speicherort muss angegeben werden" },
                                              { "TMP_LOCATION", "Temp. Speicherort: " },
                                              { "BOOTSTRAP_LOCATION", "Bootstrap-Speicherort: " },
                                              { "RECORD", "Datensatz:" },
                                              { "SETTING", "Einstellung" },
                                              { "TO", " zu ", },
                                              { "OPERATION", "Vorgang:" },
                                              { "PARSE_ERROR", "\nParse-Fehler: " },
                                              { "SPECIFY_ONE_OPERATION_AT_A_TIME", "Geben Sie jeweils einen Vorgang an:" },
                                              { "AND", " und " },
                                              { "SETTING_OPERATION_PARAM", "Vorgangsparameter festlegen f\u00FCr:" },
                                              { "DEFAULT_OPERATION_NOT_SPECIFIED", "Standardvorgang nicht angegeben:" },
                                              { "LOG", "Log: " },
                                              { "SCRATCH_PATH_NOT_LOADED", "Ung\u00FCltige Installations-Session. ScratchPath nicht geladen" },
                                              { "HANDLER_DIR_NOT_PRESENT", "Handler-Verzeichnis ist nicht vorhanden." },
                                              { "SETTING_OUI_HANDLER_DIR", "OUI/JLIB wird als Handler Classpath festgelegt." },
                                              { "FILE_DOES_NOT_EXISTS", "Datei: {0} ist nicht vorhanden" },
                                              { "NULL_FILE", "Keine Datei" },
                                              { "BASE_LOCATION_CANNOT_BE_NULL", "Basisadresse darf nicht Null sein" },
                                              { "BASE_LOCATION_DOES_NOT_EXIST", "Basisadresse ist nicht vorhanden" },
                                              { "INVALID_OPTION_WITH_ARG", "Die angegebenen Befehlszeilenargumente \"{0}\" oder der angegebene Installationsmodus sind nicht g\u00FCltig." },
                                              { "INVALID_OPTION", "Das Befehlszeilenargument oder der angegebene Installationsmodus ist nicht g\u00FCltig." },
                                              { "WIN_INVALID_OPTION_WITH_ARG", "Die Befehlszeilenargumente \"{0}\" oder der angegebene Installationsmodus sind nicht g\u00FCltig. Geben Sie setup.exe -help auf der Befehlszeile ein, um Anweisungen zur Verwendung der entsprechenden Befehlszeile abzurufen. " },
                                              { "WIN_INVALID_OPTION", "Das Befehlszeilenargument oder der angegebene Installationsmodus ist nicht g\u00FCltig. Geben Sie setup.exe -help auf der Befehlszeile ein, um Anweisungen zur Verwendung der entsprechenden Befehlszeile abzurufen." },
                                              { "ERROR", "Fehler" },
                                              { "WARNING", "Warnung" },
                                              { "RETRY", "Wiederholen" },
                                              { "CONTINUE", "Weiter" },
                                              { "CANCEL", "&Abbrechen" },
                                              { "JAR_NOT_PRESENT", "WARNUNG: Letzte Version von {0} ist unter {1} nicht verf\u00FCgbar " },
                                              { "LOADING_JARS", "{0} wird geladen. Die letzte Version, die unter {1} verf\u00FCgbar ist, wird geladen." },
                                              { "XSERVER_MSG", "Zugriff auf X-Server auf Host abgelehnt" },
                                              { "FATAL_DISPLAY_ERR", "[Schwerwiegender Fehler] DISPLAY-Variable nicht richtig festgelegt: " },
                                              { "FATAL_DISPLAY_RESOLUTION", "[L\u00F6sung] Pr\u00FCfen Sie, ob die DISPLAY-Umgebungsvariable richtig festgelegt ist, \nund ob ein X11-Server auf dem System vorhanden ist. Wenn Sie\nOracle Installer als ein anderer Benutzer oder auf einem anderen Host ausf\u00FChren, \nm\u00FCssen Sie m\u00F6glicherweise den Befehl xhost ausf\u00FChren, um sicherzustellen, dass Host/Benutzer \ndie Berechtigung hat, in Ihren Anzeigebereich zu schreiben.\n" },
                                              { "NO_DISPLAY_SET_MSG", "\nEs wurde keine X11 DISPLAY-Variable festgelegt. \nLegen Sie diese Variable auf einen g\u00FCltigen Wert fest. Beispiel:\n\nDISPLAY=localhost:0.0" },
                                              { "WRITING_TO_RESPONSE_FILE", "Antwortdatei wird geschrieben" },
                                              { "WRITING_RESPONSE_FILE_MSG", "Antwortdatei wird in folgendes Verzeichnis geschrieben:" },
                                              { "READING_RESPONSE_FILE", "Antwortdatei wird gelesen" },
                                              { "FATAL_NO_RSP_FILE_ERR", "Schwerwiegender Fehler: Keine Antwortdatei angegeben" },
                                              { "FATAL_RSP_FILE_NOT_READABLE_ERR", "Schwerwiegender Fehler: Speicherort der Antwortdatei ist nicht lesbar." },
                                              { "RSP_FILE_VALID_CHAR_MSG", "Stellen Sie sicher, dass die Antwortdatei lesbar ist, und dass der Pfad der Antwortdatei keine Sonderzeichen enth\u00E4lt.\nNur alphanumerische Zeichen,_,Punkt und Leerzeichen sind zul\u00E4ssig." },
                                              { "RSP_FILE_READ_ERR_MSG", "Fehler: Beim Lesen der Antwortdatei ist ein Fehler aufgetreten. Stellen Sie sicher, dass die Antwortdatei vorhanden ist und das richtige Format hat." },
                                              { "RSP_FILE_NOT_DEFINED_MSG", "Schwerwiegender Fehler: Speicherort der Antwortdatei ist nicht definiert." },
                                              { "RSP_LOC_NOT_WRITABLE", "Schwerwiegender Fehler: Speicherort der Antwortdatei ist schreibgesch\u00FCtzt." },
                                              { "RSP_LOC_NOT_WRITABLE_SUGGESTION", "Stellen Sie sicher, dass die Antwortdatei lesbar ist, und dass der Pfad der Antwortdatei keine Sonderzeichen enth\u00E4lt.\nNur alphanumerische Zeichen, Unterstrich (_), Bindestrich (-) oder Punkt (.) und Leerzeichen sind zul\u00E4ssig." },
                                              { "FATAL_RSP_FILE_NOT_WRITABLE_ERR", "Schwerwiegender Fehler: Speicherort der Antwortdatei ist schreibgesch\u00FCtzt.\nStellen Sie sicher, dass der Pfad der Antwortdatei die richtigen Berechtigungen hat und keine Sonderzeichen enth\u00E4lt." },
                                              { "ERROR_IN_WRITING_RSP_FILE_MSG", "Fehler beim Schreiben in die Antwortdatei. Stellen Sie sicher, dass der Pfad der Antwortdatei nicht schreibgesch\u00FCtzt ist." },
                                              { "ADDING_TO_CLASSPATH", "Hinzuf\u00FCgen zu Classpath:" },
                                              { "ALL_SH_JARS_NOT_LOADED_MSG", "Nicht alle Shiphome-Jars wurden geladen. Vorgang wird beendet." },
                                              { "INVALID_SESSION_SCRATHCPATH_NOT_LOADED", "Ung\u00FCltige Installations-Session. ScratchPath nicht geladen" },
                                              { "WRONG_DATA_FORMAT", "Falsches Datenformat:" },
                                              { "CMD_IS_MSG", "Befehl ist:" },
                                              { "SUCCESS_MSG", "Erfolgreich ..." },
                                              { "FAILURE_MSG", "Nicht erfolgreich ..." },
                                              { "OH_PARENT_DIR_IS_NOT_MW_HOME_SKIPPING_PATCH_MSG", "Das \u00FCbergeordnete Verzeichnis von Oracle Home ist kein g\u00FCltiges Middleware-Standardverzeichnis. Deinstallation von WLS-Patches wird \u00FCbersprungen." },
                                              { "UNINSTALL_CMD_IS_MSG", "Deinstallationsbefehl ist:" },
                                              { "ORACLE_HOME_CANNOT_BE_NULL_MSG", "Oracle Home darf nicht Null sein" },
                                              { "UNINSTALL_WLS_PATCHES_MSG", "Es wird versucht, WLS-Patches zu deinstallieren ..." },
                                              { "PATCH_INSTALL_SUCCESS", "Patchinstallation erfolgreich" },
                                              { "PATCH_INSTALL_FAILURE", "Patchinstallation nicht erfolgreich" },
                                              { "PATCH_UNINSTALL_SUCCESS", "Patchdeinstallation erfolgreich" },
                                              { "PATCH_UNINSTALL_FAILURE", "Patchdeinstallation nicht erfolgreich" },
                                              { "FAILED_TO_RETRIEVE_TOP_COMP_MSG", "Details der Komponente der obersten Ebene konnten nicht aus Oracle Home abgerufen werden. Deinstallation von WLS-Patches wird \u00FCbersprungen." },
                                              { "PATCH_DIR_EXISTS_MSG", "Patchverzeichnis ist vorhanden ..." },
                                              { "PATCH_FILE_DOES_NOT_EXIST", "Patchdatei ist nicht vorhanden" },
                                              { "ERR_UNABLE_TO_CREATE_LOG_MSG", "FEHLER - Logdatei <{0}> kann nicht erstellt werden" },
                                              { "ERR_NO_UNINSTALL_PATCHES", "FEHLER>> Es sind keine Patches zur Deinstallation vorhanden. Patchdeinstallation \u00FCbersprungen." },
                                              { "ERR_NO_INSTALL_PATCHES", "FEHLER>> Es sind keine Patches zur Installation vorhanden. Patchinstallation \u00FCbersprungen." },
                                              { "ATTEMPT_INSTALL_PATCH", "Es wird versucht, {0} Patches zu installieren" },
                                              { "ATTEMPT_UNINSTALL_PATCH", "Es wird versucht, {0} Patches zu deinstallieren" },
                                              { "INVALID_WEBLOGIC_MW_HOME_MESSAGE", "Das angegebene Middleware-Standardverzeichnis ({0}) ist kein g\u00FCltiges WebLogic Middleware-Standardverzeichnis. Patchinstallation wird \u00FCbersprungen" },
                                              { "SOFTWARE_UPDATES_DIR_NOT_SPECIFIED", "Fehler: Updates-Verzeichnis nicht angegeben.\nGeben Sie ein g\u00FCltiges Verzeichnis an. Verwendung: setup.exe/runInstaller -updatesDir <Vollst\u00E4ndiger Pfad zu dem Verzeichnis>" },
                                              { "SOFTWARE_UPDATES_DIR_DOES_NOT_EXIST", "Fehler: Updateverzeichnis: {0} ist ung\u00FCltig oder nicht vorhanden.\nGeben Sie ein g\u00FCltiges Verzeichnis an. Verwendung: setup.exe/runInstaller -updatesDir <Vollst\u00E4ndiger Pfad zum Verzeichnis>" } };

}
