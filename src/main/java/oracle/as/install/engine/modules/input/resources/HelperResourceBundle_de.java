/*
 * Gives German texts for the same keys as HelperResourceBundle, in the same order.
 * ResourceBundle.getBundle loads this class for a locale whose language is de, and it falls back
 * to the base bundle for any key missing here. Log level names, the parameter file name and the
 * variable patterns such as varName=value stay as they are in the base bundle; only the prose
 * around them is translated. Two-line values use the same newline-and-spaces layout as the base
 * bundle, so the second line is indented the same way.
 */
package oracle.as.install.engine.modules.input.resources;

import static oracle.as.install.engine.modules.input.resources.HelperResourceBundleConstants.*;

import java.util.ListResourceBundle;

/**
 * The Helper Resource bundles to get the localized Helper message for the
 * input module
 */

public class HelperResourceBundle_de
  extends ListResourceBundle
{
	/**
  Primary contents of the ResourceBundle
  */
  static final Object[][] contents = 
  {

    {USAGE_KEY, "Verwendung:"},
    {MODE_KEY, "Where-Modus beinhaltet:"},
    {MODE_HELP_KEY, "[Modus ist ein obligatorischer Parameter. Es kann nur ein Modus angegeben werden.]"},
  
    {OPTION_KEY, "wobei Optionen Folgendes umfassen:"},
    {HELP_MESSAGE, "Zeigt obige Verwendung an."},
    
    {GUI_OPTION_MESSAGE, "Standardbetriebsmodus. Startet den Installer im GUI-Modus für die Installation. (Dieser Modus wird gestartet, wenn nichts angegeben wurde)"},
    
    {SILENT_OPTION_MESSAGE, "Bei Vorgängen im vollautomatischen Modus können die Eingaben in einer Antwortdatei oder einer Liste der Wertepaare der Befehlszeilenvariablen angegeben werden."},
    
    {RESPONSE_FILE_MESSAGE, "Gibt die Antwortdatei und den zu verwendenden Pfad an."},
    
    {DEINSTALL_OPTION_MESSAGE, "Startet das Installationsprogramm im Deinstallationsmodus."},
    
    {SILENT_DEINSTALL_OPTION_MESSAGE, "Bei Deinstallationsvorgängen im vollautomatischen Modus können die Eingaben in einer Antwortdatei oder einer Liste der Wertepaare der Befehlszeilenvariablen angegeben werden."},
    
    {CONFIG_ONLY_MESSAGE, "Für Nur-Konfigurationsvorgänge. In diesem Modus werden Binärdateien nicht kopiert."},
    
    {STANDALONE_PREREQUISITE_MESSAGE, "Zur Ausführung von Voraussetzungen im Standalone-Modus."},
    
    {STANDALONE_VALIDATION_MESSAGE, "Zur Ausführung von Validierungen und Voraussetzungen im Standalone-Modus."},
    
    {SILENT_STANDALONE_VALIDATION_MESSAGE, "Bei der Ausführung von Validierungen und Voraussetzungen im vollautomatischen Standalone-Modus können die Eingaben in einer Antwortdatei oder einer Liste der Wertepaare der Befehlszeilenvariablen angegeben werden."},
  
    {PATCH_GUI_INSTALL_MESSAGE, "Patching-Vorgänge im GUI-Modus."},
    
    {PATCH_SILENT_INSTALL_MESSAGE, "Patching-Vorgänge im vollautomatischen Modus."},
    
    {IGNORE_SYS_PREREQS_MESSAGE, "Die Ergebnisse der Systemvoraussetzungsprüfungen werden ignoriert."},
 
    {EXECUTE_SYS_PREREQS_MESSAGE, "Systemvoraussetzungsprüfungen werden ausgeführt, anschließend wird beendet."},
     
    {PARAM_FILE_MESSAGE, "Angabe des Speicherortes der Datei oraparam.ini, die von OUI benutzt werden soll."},
      
    {INV_PTR_LOC_MESSAGE, "Startet das Installationsprogramm mit einen benutzerdefinierten Bestandsverzeichnis. invPtrLoc sollte auf eine Datei verweisen, die folgende Informationen enthält."},
    
    {NO_VALIDATION_MESSAGE, "Deaktiviert Validierungen, kann mit GUI- oder vollautomatischem Modus aufgerufen werden."},
      
    {NO_DEFAULT_INPUT_MESSAGE, "Deaktiviert die Standardberechnung der Werte (Werte vorab ausfüllen, wenn Bildschirm geladen wird) bei GUI-Installation."},
 
    
    {COMMANDLINE_VARIABLE_USAGE, "Verwendung von Befehlszeilenvariablen:"},
    
    {COMMANDLINE_VARIABLE_USAGE_MESSAGE, "Befehlszeilenvariablen werden als Wertepaar <name=value> angegeben. Beispiel:"},
    
    {JRE_LOC_MESSAGE, "Pfad, in dem Java Runtime Environment installiert ist. OUI kann nicht ohne JRE ausgeführt werden."},
    
    {LOG_LEVEL_MESSAGE, "Für das Filtern von Logmeldungen, die eine niedrigere Prioritätsebene als <level> haben. Gültige Optionen sind: severe, warning, info, config, fine, finer, finest, basic, general, detailed, trace. Die Benutzung von basic, general, detailed, trace ist veraltet."},
    
    {LOG_FILE_MESSAGE, "Geben Sie einen Logdateinamen an."},
    
    {DEBUG_MESSAGE, "Abrufen von Debug-Informationen aus OUI."},
    
    {FORCE_MESSAGE, "Lässt vollautomatische Installation in einem nicht-leeren Verzeichnis zu."},
    
    {PRINT_DISK_USAGE_MESSAGE, "Protokolliert Debug-Informationen für Datenträgerbelegung."},
    
    {PRINT_MEMORY_MESSAGE, "Pfad, in dem Java Runtime Environment installiert ist. OUI kann nicht ohne JRE ausgeführt werden."},
    
    {PRINT_TIME_MESSAGE, "Protokolliert Debug-Informationen für Belegung der Systemzeit."},
    
    {WAIT_FOR_COMPLETION_MESSAGE, "Bei Windows. Setup.exe wartet auf den Abschluss, anstatt die Java Engine zu starten und den Vorgang zu beenden."},
    
    {NO_CONSOLE_MESSAGE, "Zur Unterdrückung der Anzeige von Meldungen auf der Konsole. Konsole ist nicht zugewiesen."},
    
    {NO_WAIT_MESSAGE, "Bei Windows. Wartet nicht, bis der Benutzer die Eingabetaste auf der Konsole drückt, nachdem die Task (Installation usw.) beendet ist. "},

    {INSTALL_VARIABLES_MSG, "Installationsprogrammvariablen werden folgendermaßen angegeben:\n" +
                                 "                           varName=value"},
   							
                            {SESSION_VARIABLE_MSG, "OUI-Sessionvariablen werden folgendermaßen angegeben:\n" +
   						"                           session:varName=value"},
   						
   						{COMPONENT_VARIABLE_MSG, "OUI-Komponentenvariablen werden folgendermaßen angegeben:\n" +
   						"                           session:compInternalName:[Version:]varName"},
   				
   						{    SESSION_VARIABLE_HELP, ""                               },
   						
   						{    COMPONENT_VARIABLE_HELP, "Die Suchreihenfolge ist compInternalName:Version:varName, anschließend compInternalName:varName"                         },
   						{    EXAMPLE, "Beispiel: "             },
   						{    EXAMPLE1, "Beispiel 1: "                               },
   						{    EXAMPLE2, "Beispiel 2: "                               },
                            {NO_CHECK_FOR_UPDATES_MESSAGE, "Deaktivieren der Suche nach Updates."},
                            {UPDATES_DIR_MESSAGE, "Verzeichnis angeben, in das die letzten Updates hochgeladen wurden. Es könnte im Getrennt-Modus verwendet werden."}			
  };

  /**
   * This method returns contents of the ResourceBundle
   */
  protected Object[][] getContents()
  {

    // Returns the static table directly, and ListResourceBundle builds its lookup from these
    // pairs. A key added to the constants and the base bundle but not here still resolves, in
    // English, through the parent.
    return contents;
   
  }

}
