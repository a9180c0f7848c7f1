/*
 * Supplies German user-interface text for the installer's presentation layer as a Java resource
 * bundle. ResourceBundle.getBundle picks this class for a German locale because of its _de suffix,
 * and creates it through the public no-argument constructor. On the first key lookup,
 * ListResourceBundle calls getContents once and turns the contents array into a map that it keeps.
 * Later getString or getObject calls read only that map. A key not found here is passed on to the
 * parent bundle if getBundle linked one; otherwise MissingResourceException is thrown. The class
 * keeps no state of its own beyond the static array.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, lookups match the exact key, including case. The locale
 * code after the underscore is what ties the class to German requests, so a locale such as de_DE
 * or de_AT falls back to this class when no more specific bundle exists. Every value in the table
 * is a String, so getString works for each key, while getStringArray on any of them would fail
 * with ClassCastException. Renaming the class or moving its package breaks that lookup, because
 * getBundle builds the class name from the base name plus the locale suffix.
 */
public class PresentationModuleGenericResources_de extends ListResourceBundle 
{
	/**
	 * getBundle creates the bundle by reflection through a public no-argument constructor, so this
	 * one must stay public and take no parameters. There is nothing to set up here: the strings
	 * live in the static contents array and are only read later, when the superclass first calls
	 * getContents. Adding a constructor with parameters without keeping this one would stop
	 * getBundle from instantiating the class.
	 */
	public PresentationModuleGenericResources_de()
	{
	}

	/**
	 * ListResourceBundle calls this method itself, not the caller of getString. It does so once
	 * per bundle instance, the first time any key is looked up, and then copies each row into its
	 * own map. While loading, the first element of each row is cast to String, and each row must
	 * have a non-null key and value. A row with a null entry throws NullPointerException and a
	 * non-String key throws ClassCastException. Either failure surfaces on the first lookup rather
	 * than when the class is loaded.
	 */
	@Override
	protected Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy. The superclass only reads it
		// while building its map, so edits made to the array after the first lookup do not show up
		// in what getString returns. Values come back exactly as written, since nothing here
		// processes them. For example, looking up RETRY_HANDLER_DIALOG_RETRY_BUTTON yields
		// Wie&derholen with the ampersand still in it. DISKCHANGE_CONFIRMATION_DIALOG_TEXT_MESSAGE
		// yields its text with {0} and {1} still literal until it is formatted with two arguments.
		return contents;
	}
	/**
	 * Each row is a {key, value} pair; keys must match the ones the presentation code asks for and
	 * must not repeat, since a later duplicate silently replaces the earlier one in the bundle's
	 * map. An "&" inside a value marks the following letter as the mnemonic for buttons and
	 * labels, so "Wie&derholen" makes "d" the access key; changing a translation may need the "&"
	 * moved to keep mnemonics in one dialog distinct. Placeholders such as {0} and {1} are filled
	 * in by MessageFormat-style formatting, so their numbers must match the arguments of the
	 * matching message. Where a text is wrapped in <html>, Swing renders it as markup, which is
	 * why the checkbox help text writes angle brackets as "&lt;" and "&gt;", while the plain-text
	 * silent error message uses bare "<" and ">". Two values are empty strings, so looking them up
	 * succeeds and yields no text instead of throwing MissingResourceException.
	 */
	public static final Object[][] contents = {
		// LOCALIZE THE VALUE S IN THE NAME VALUE PAIRS BELOW
		{"CHECKPOINT_CONFIRMATION_DIALOG_TITLE", "Checkpoint-Dialog"},		
		{"CHECKPOINT_CONFIRMATION_DIALOG_YES_BUTTON", "&Ja"},		
		{"CHECKPOINT_CONFIRMATION_DIALOG_NO_BUTTON", "&Nein"},		
		{"CHECKPOINT_CONFIRMATION_DIALOG_TEXT_MESSAGE", "Das Installationsprogramm hat eine nicht abgeschlossene Installation ermittelt. M\u00f6chten Sie fortfahren?"},		
		{"CHECKPOINT_CONFIRMATION_DIALOG_DEINSTALL_TEXT_MESSAGE", "Das Deinstallationsprogramm hat eine nicht abgeschlossene Deinstallation ermittelt. M\u00f6chten Sie mit ihr fortfahren?"},		
		{"WIZARD_TITLE", "Oracle Fusion Middleware 11g Installation"},
		{"WEBLOGIC_CONFIG_WIZARD_TITLE", "Oracle WebLogic-Konfigurationsassistent"},
		{"WIZARD_EXIT_MESSAGE", "M\u00f6chten Sie das Programm beenden?"},
		{"WIZARD_EXIT_MESSAGE_BOX_HEADER", "Beenden"},
		{"INVENTORY_LOCKED_MESSAGE", "Es wurde eine weitere Installations-Session ermittelt. Das Bestandsverzeichnis wird von einer anderen Session verwendet; es kann keine Lesesperre aufgerufen werden. Beenden Sie die andere Installations-Session oder brechen Sie sie ab, oder f\u00fchren Sie die aktuelle Installation aus, nachdem die andere Installations-Session beendet wurde."},
		{"INVENTORY_LOCKED_MESSAGE_HEADER", "Fehler"},
		{"DEFAULT_FINISH_BUTTON_TEXT_FOR_INSTALL", "&Installieren"},
		{"DEFAULT_FINISH_BUTTON_TEXT_FOR_CONFIGURE", "&Konfigurieren"},
		{"DEFAULT_FINISH_BUTTON_TEXT_FOR_DEINSTALL", "&Deinstallieren"},
		{"PREREQ_CONFIRMATION_DIALOG_TITLE", "Dialogfeld f\u00fcr die Pr\u00fcfung auf Voraussetzungen"},		
		{"PREREQ_CONFIRMATION_DIALOG_YES_BUTTON", "&Ja"},		
		{"PREREQ_CONFIRMATION_DIALOG_NO_BUTTON", "&Nein"},		
		{"PREREQ_CONFIRMATION_DIALOG_TEXT_MESSAGE", "Die neueste Version der Voraussetzungsdefinitionen ist jetzt verf\u00fcgbar. Wollen Sie die aktuellsten Voraussetzungsdefinitionen pr\u00fcfen?"},		
		{"PREREQ_CONFIRMATION_DOWNLOAD_DIALOG_TEXT_MESSAGE", "Die neueste Version der Voraussetzungsdefinitionen ist jetzt verf\u00fcgbar. Wollen Sie die aktuellsten Voraussetzungsdefinitionen herunterladen und ausf\u00fchren??"},		
		{"DIR_NAME", "Verzeichnisname"},		
		{"DIR_TYPE", "Verzeichnistyp"},		
		{"DISK_CHANGE_DIALOG_OK_BUTTON", "OK"},		
		{"DISKCHANGE_CONFIRMATION_DIALOG_TEXT_MESSAGE", "Geben Sie die Platte mit dem Label {0} und der Plattennummer {1} ein, oder navigieren Sie an den Speicherort der Dateien der Platte, und klicken Sie auf OK"},		
		{"DISKCHANGE_CONFIRMATION_DIALOG_TITLE", "Dialogfeld \"Plattenwechsel\""},		
		{"UNIX_ROOTSH_DIALOG_OK_BUTTON", "OK"},		
		{"UNIX_ROOTSH_CONFIRMATION_DIALOG_TEXT_MESSAGE", "F\u00fchren Sie das Script root.sh als Superuser aus. Klicken Sie dann auf \"OK\", um fortzufahren"},		
		{"UNIX_ROOTSH_CONFIRMATION_DIALOG_TITLE", "Best\u00e4tigungsdialogfeld f\u00fcr oracleRoot.sh "},		
		{"RETRY_HANDLER_DIALOG_CONTINUE_BUTTON", "&Weiter"},
		{"RETRY_HANDLER_DIALOG_RETRY_BUTTON", "Wie&derholen"},
		{"RETRY_HANDLER_DIALOG_CANCEL_BUTTON", "Abb&rechen"},
		{"RETRY_HANDLER_DIALOG_TEXT_MESSAGE", "Bei der Installation/der Verkn\u00fcpfung/dem Setup der Komponente ist ein Fehler aufgetreten. W\u00e4hlen Sie, ob Sie die Installation fortsetzen, wiederholen oder abbrechen m\u00f6chten."},		
		{"RETRY_HANDLER_DIALOG_TITLE", "Fehler"},		
		{"INSTALL_CANCEL_HANDLER_DIALOG", "Dialogfeld zum Installationsabbruch"},		
		{"INSTALL_CANCEL_HANDLER_DIALOG_OK_BUTTON", "&OK"},
		{"INSTALL_CANCEL_HANDLER_DIALOG_STOP_ALL_COMPONENTS", "Installation &aller Komponenten stoppen"},
		{"INSTALL_CANCEL_HANDLER_DIALOG_STOP_THIS_COMPONENT", "Installation &dieser Komponenten stoppen"},
		{"ALERT_HANDLER_DIALOG_YES_BUTTON", "&Ja"},		
		{"ALERT_HANDLER_DIALOG_OK_BUTTON", "&OK"},		
		{"ALERT_HANDLER_DIALOG_NO_BUTTON", "&Nein"},		
		{"ALERT_HANDLER_DIALOG_CANCEL_BUTTON", "&Abbrechen"},	
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_BROWSE_BUTTON_TEXT", "&Durchsuchen"},		
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_INFOCUS_TEXT", "Sie k\u00f6nnen eine Betriebssystemgruppe angeben, die Schreibberechtigungen f\u00fcr das Bestandsverzeichnis enth\u00e4lt. Sie k\u00f6nnen das Feld leer lassen, wenn Sie die obigen Vorg\u00e4nge als Superuser ausf\u00fchren m\u00f6chten."},		
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GENERIC_MESSAGE", ""},		
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_INFOCUS_TEXT", "Sie starten die erste Installation auf diesem Host. Im Rahmen der Installation m\u00fcssen Sie ein Verzeichnis f\u00fcr Dateien des Installationsprogramms angeben, das sogenannte \"Bestandsverzeichnis\". In diesem Bestandsverzeichnis legt das Installationsprogramm automatisch Unterverzeichnisse f\u00fcr die Bestandsdaten jedes Produkts an. Im Allgemeinen werden f\u00fcr jedes Produkt 10 MB Speicherplatz ben\u00f6tigt."},		
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_LABEL", "Bestands&verzeichnis:"},		
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_MAIN_HEADER_LABEL", "<html>Bestandsverzeichnis angeben</html>"},		
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_LABEL", "Name der Betriebs&systemgruppe:"},		
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_HEADER", "Bestandsverzeichnis"},			
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_PANEL_HEADER", "Geben Sie den vollst\u00e4ndigen Pfad des Bestandsverzeichnisses ein"},			
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_PANEL_HEADER", "Name f\u00fcr Betriebssystemgruppe angeben"},		
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OK_BTN_TEXT", "&OK"},				
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CANCEL_BTN_TEXT", "&Abbrechen"},			
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_SILENT_ERROR_MESSAGE", "\n\nSie beginnen mit der ersten Installation auf diesem Host. Im Rahmen dieser Installation m\u00fcssen Sie ein Verzeichnis f\u00fcr die Dateien des Installationsprogramms angeben. Dieses Verzeichnis wird als \"Bestandsverzeichnis\" bezeichnet. Innerhalb des Bestandsverzeichnisses richtet das Installationsprogramm automatisch Unterverzeichnisse f\u00fcr jedes Produkt ein, das Bestandsdaten enth\u00e4lt und ca. 150 KB pro Produkt belegt.\nEs wird empfohlen, dass diese Datei (oraInst.loc) im Verzeichnis {1} erstellt wird. Dazu ben\u00f6tigen Sie Root-Berechtigungen. Sie k\u00f6nnen das Installationsprogramm beenden und das Skript in Disk1/stage/Response/createCentralInventory.sh ausf\u00fchren, um das zentrale Bestandsverzeichnis einzurichten.\n\nWenn Sie die Pointer-Datei des zentralen Bestandsverzeichnisses ( {0} ) nicht erstellen und mit der Installation fortfahren m\u00f6chten, k\u00f6nnen Sie eine Datei in einem nicht schreibgesch\u00fctzten Verzeichnis mit contents\ninventory_loc=<inventory_location>\ninst_group=<group_name> erstellen \nund das Installationsprogramm mit dem -invPtrLoc-Kennzeichen ausf\u00fchren. \n\nBeispiel ./runInstaller -invPtrLoc <absoluter Pfad zu der Datei> "},			
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GUI_ERROR_MESSAGE", "\nSie starten die erste Installation auf diesem Host. Im Rahmen der Installation m\u00fcssen Sie ein Verzeichnis f\u00fcr Dateien des Installationsprogramms angeben, das sogenannte \"Bestandsverzeichnis\". In diesem Bestandsverzeichnis legt das Installationsprogramm automatisch Unterverzeichnisse f\u00fcr die Bestandsdaten jedes Produkts an. Im Allgemeinen werden f\u00fcr jedes Produkt 150 KB Speicherplatz ben\u00f6tigt.\n\nGeben Sie den vollst\u00e4ndigen Pfad zum Bestandsverzeichnis ein.\nSie k\u00f6nnen eine Betriebssystemgruppe angeben, die \u00fcber Schreibberechtigungen f\u00fcr das oben angef\u00fchrte Verzeichnis verf\u00fcgt"},			
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INV_LOC_NULL_MSG", "Geben Sie einen g\u00fcltigen Wert f\u00fcr dieses Verzeichnis an."},			
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_NOT_ABLE_TO_CREATE_INV_LOC_MSG", ""},			
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_LOCATION_ERR_STRING", "Es wurde ein ung\u00fcltiger Speicherort f\u00fcr das Bestandsverzeichnis angegeben. Dieser Speicherort ist entweder ung\u00fcltig, oder die effektive Benutzer-ID stimmt nicht mit der des Besitzers der Datei \u00fcberein, oder der Prozess ist nicht der Superuser. Das System hat darauf hingewiesen, das Superuser-Berechtigungen erforderlich sind. Geben Sie den absoluten Speicherort des Bestandsverzeichnisses an."},			
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GROUP_NAME_ERR_STRING", "Ung\u00fcltiger Betriebssystemgruppenname angegeben."},			
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_TEXT", "&Installation mit lokalem Bestandsverzeichnis fortsetzen"},			
		{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_INFOCUS_TEXT", "Erstellt die  Bestandsverzeichnis-Pointer-Standortdatei f\u00fcr diese Session. Alternativ k\u00f6nnen Sie \u00fcber contents\ninventory_loc=&lt;absolute_path_to_the_inventory_location&gt;\ninst_group=&lt;operating_system_group_name&gt;\n eine Datei in einem beliebigen beschreibbaren Verzeichnis erstellen und das Installationsprogramm mit -invPtrLoc flag.Eg ./runInstaller -invPtrLoc &lt;absolute path to the file&gt; ausf\u00fchren"},			
		{"PAGE_SEQUENCE_GENERATOR_INITIAL_MESSAGE", "Generierte Startseitensequenz"},		
		{"PAGE_SEQUENCE_GENERATOR_MESSAGE", "Sequenz wird erstellt f\u00fcr die Seite: "},		
		{"LAUNCH_WIZARD_ACTION_START_WIZARD_MESSAGE", "Generierung der Assistentensequenz wird gestartet."},		
		{"LAUNCH_WIZARD_ACTION_WIZARD_IN_PROGRESS_MESSAGE", "Generierung der Assistentensequenz wird ausgef\u00fchrt."},		
		{"LAUNCH_WIZARD_ACTION_WIZARD_COMPLETED_MESSAGE", "Generierung der Assistentensequenz beendet."},		
		{"LAUNCH_WIZARD_ACTION_START_CONFIGURATION_MESSAGE", "Assistentenkonfiguration wird gestartet."},		
		{"LAUNCH_WIZARD_ACTION_START_HELP_CONFIG_MESSAGE", "Hilfekonfiguration wird gestartet."},		
		{"LAUNCH_WIZARD_ACTION_HELP_CONFIG_SUCCESS_MESSAGE", "Hilfekonfiguration erfolgreich."},						
		{"LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_START", "Assistentengenerierung wird gestartet."},		
		{"LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_DONE", "Assistentengenerierung ist abgeschlossen."},		
		{"LAUNCH_WIZARD_ACTION_STATUS_WIZARD_FRAME_GENERATION_START", "Frame-Generierungsassistent wird gestartet"},		
		{"LAUNCH_WIZARD_ACTION_STATUS_DONE", "Frame-Generierungsassistent abgeschlossen."},		
		{"CHECKPOINT_CONFIRMATION_DIALOG_HELP_BUTTON", "&Hilfe"},		
		{"CHECKPOINT_CONFIRMATION_DIALOG_OK_BUTTON", "OK"},		
		{"CLOSE_BUTTON_TEXT", "S&chlie\u00dfen"},		
		{"INSUFFICIENT_SPACE_IN_THE_INVENTORY", "An dem angegebenen Speicherort steht nicht gen\u00fcgend Speicherplatz zur Verf\u00fcgung, um ein Verzeichnis zu erstellen. Geben Sie einen anderen Speicherort an"},		
		{"INSUFFICIENT_SPACE_IN_THE_INVENTORY_TO_CREATE_LOGS", "Im angegebenen Bestandsverzeichnis steht nicht ausreichend Speicherplatz zur Erstellung der Logdateien zur Verf\u00fcgung. Schaffen Sie in dem angegebenen Verzeichnis {0} Platz, oder verweisen Sie auf ein anderes Verzeichnis"},		
		{"INVENTORY_DIALOG_CONFIRMATION_MESSAGE", "Einige Aktionen m\u00fcssen mit Root-Berechtigungen ausgef\u00fchrt werden, bevor die Installation fortgesetzt werden kann. F\u00fchren Sie jetzt das Skript {0} aus einem anderen Fenster aus, und klicken Sie auf \"OK\", um mit der Installation fortzufahren.\nWenn Sie nicht \u00fcber Root-Berechtigungen verf\u00fcgen und mit der Installation fortfahren m\u00f6chten, aktivieren Sie die Option \"Installation mit lokalem Bestandsverzeichnis fortsetzen\""},		
		{"INVENTORY_DIALOG_CONFIRMATION_HEADER_MESSAGE", "Speicherort f\u00fcr Bestandsverzeichnis best\u00e4tigen"},		
		{"INVENTORY_DIALOG_WIZARD_HEADER_MESSAGE", "Oracle Fusion Middleware 11g Installation"},		
		{"SELECT_BROWSER_TEXT", "Der Standardbrowser wurde nicht gefunden. Geben Sie den Speicherort des Browsers ein"},		
		{"SELECT_BROWSER_TEXT_HEADER", "Browser-Pfad"},
		{"COPYRIGHT_TEXT", "<html>Copyright (c) 1999, 2013, Oracle und/oder verbundene Unternehmen. All rights reserved. Alle Rechte vorbehalten.</html>"},		
		{"NO_HELP_FOUND_MESSAGE", "F\u00fcr dieses Produkt wurden keine Hilfethemen gefunden."},
		{"CHECKPOINT_RADIO_BTNMSG", "<html><u>J</u>a. Starten Sie die Anwendung ab dem letzten Checkpoint neu.</html>"},				
		{"CHECKPOINT_RADIO_BTNMSG_NO", "<html><u>N</u>ein. L\u00f6schen Sie den Checkpoint, und starten Sie die Installation von vorne.</html>"},				
		{"CHECKPOINT_WARNING_MESSAGE","M\u00f6chten Sie wirklich fortfahren? Dies wird nicht empfohlen, da dadurch alle Checkpoint-Daten gel\u00f6scht werden."},				
		{"CHECKPOINT_CONFIRMATION_DIALOG2_TITLE", "Warnung"},
		{"CHECKPOINT_CONFIRMATION_DIALOG_CANCEL_BUTTON", "Abbrechen"}
	};
}
