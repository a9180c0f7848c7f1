/*
 * Supplies German versions of the shortcut utility's messages, which ResourceBundle.getBundle
 * picks for a German locale because the class name adds the _de suffix to the base bundle name. It
 * lists the same keys in the same order as the English base bundle, so every key the base defines
 * resolves here instead of falling back to English. getContents exposes the static contents table,
 * which ListResourceBundle turns into its lookup map. When the bundle is loaded through getBundle,
 * the base bundle acts as parent for any key this table lacks.
 */
package oracle.as.install.engine.modules.util.shortcututil.resources;

import java.util.ListResourceBundle;

/**
 *  Installer Resourcebundle for ShortcutUtil messages
 *
 *  German Messages<br/>
 */
public class ShortcutUtilResources_de extends ListResourceBundle
{
    /**
     * getContents method
     * @return Object[][]
     */
    protected Object[][] getContents() 
    {
        // Hands back the same static array on every call; ListResourceBundle reads it when the
        // first key is looked up, and the static initializer has already filled every row by then.
        return contents;
    }

    /**
     * Keys must stay identical to the base bundle's keys, including case, because lookup compares
     * strings exactly; a row with a misspelled key would never be read, and callers would get the
     * English text for the correct key. Texts with {0} keep the placeholder for caller-side
     * formatting; for example, SET_FOLDER_MESSAGE formatted with the argument Tools gives "Für
     * Ordnername wird Tools festgelegt". Names such as itemName, workingDir, iconFileName and
     * runtype stay untranslated inside the texts, as they appear in the English ones, and trailing
     * spaces in success texts come back unchanged.
     */
    public static final Object[][] contents = 
    {
        {"CREATE_SHORTCUT_ITEM_MESSAGE", "Neues Shortcut-Element wird erstellt."},
        {"CREATE_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Shortcut erfolgreich erstellt. "},
        {"CREATE_DESKTOP_SHORTCUT_ITEM_MESSAGE", "Neues Desktop-Shortcut-Element wird erstellt."},
        {"CREATE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Desktop-Shortcut erfolgreich erstellt. "},
        {"CREATE_STARTUP_SHORTCUT_ITEM_MESSAGE", "Neues Shortcut-Element zum Hochfahren wird erstellt."},
        {"CREATE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Shortcut zum Hochfahren erfolgreich erstellt. "},
        {"REMOVE_SHORTCUT_ITEM_MESSAGE", "Shortcut-Element wird entfernt."},
        {"REMOVE_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Shortcut erfolgreich entfernt. "},
        {"REMOVE_DESKTOP_SHORTCUT_ITEM_MESSAGE", "Desktop-Shortcut-Element wird entfernt."},
        {"REMOVE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Desktop-Shortcut erfolgreich entfernt. "},
        {"REMOVE_STARTUP_SHORTCUT_ITEM_MESSAGE", "Shortcut-Element zum Hochfahren wird entfernt."},
        {"REMOVE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Shortcut zum Hochfahren erfolgreich entfernt. "},
        {"INVOKE_OUI_ACTION_MESSAGE", "OUI-Aktion wird aufgerufen."},
        {"INVOKE_OUI_ACTION_SUCCESS_MESSAGE", "OUI-Aktion erfolgreich aufgerufen."},
        {"SET_EXECUTABLE_MESSAGE", "Für ausführbare Datei wird {0} festgelegt"},
        {"SET_PARAMETER_MESSAGE", "Für Parameter wird {0} festgelegt"},
        {"SET_FOLDER_MESSAGE", "Für Ordnername wird {0} festgelegt"},
        {"SET_ITEM_MESSAGE", "Für itemName wird {0} festgelegt"},
        {"SET_WORKING_DIR_MESSAGE", "Für workingDir wird {0} festgelegt"},
        {"SET_ICON_FILE_MESSAGE", "Für iconFileName wird {0} festgelegt"},
        {"SET_ICON_MESSAGE", "Für Symbol wird {0} festgelegt"},
        {"SET_PARAMETERS_MESSAGE", "Für die Parameter wird {0} festgelegt"},
        {"SET_RUNTYPE_MESSAGE", "Für runtype wird {0} festgelegt"},
        //Add/Remove programs information
        {"KEY_NAME_NULL_MESSAGE", "Schlüssel darf nicht null oder leer sein"},
        {"SUB_KEY_NAME_NULL_MESSAGE", "Unterschlüssel darf nicht null oder leer sein"},
        {"VALUE_NULL_MESSAGE", "Wert darf nicht null oder leer sein"},
        {"DATA_NULL_MESSAGE", "Daten dürfen nicht null oder leer sein"},
        {"ADD_REMOVE_ENTITY_NULL_MESSAGE", "Die Entity zum Hinzufügen/Entfernen von Programmen darf nicht null sein"},
        {"DISPLAY_NAME_NULL_MESSAGE", "Der Anzeigename darf nicht null oder leer sein; Wert ist obligatorisch"},
        {"UNINSTALL_STRING_NAME_NULL_MESSAGE", "Die Deinstallationszeichenfolge darf nicht null oder leer sein; Wert ist obligatorisch"},
        {"UNINSTALL_SUBKEY_CREATION_MESSAGE", "Unterschlüssel für die Deinstallation wird erstellt"},
        {"UNINSTALL_SUBKEY_SUCCESS_MESSAGE", "Unterschlüssel für die Deinstallation erfolgreich erstellt"},
        {"UNINSTALL_STRING_REGISTER_MESSAGE", "Deinstallationszeichenfolge wird registriert"},
        {"UNINSTALL_STRING_REGISTER_SUCCESS_MESSAGE", "Deinstallationszeichenfolge erfolgreich registriert"},
        {"DISPLAY_NAME_REGISTER_MESSAGE", "Anzeigename wird registriert"},
        {"DISPLAY_NAME_REGISTER_SUCCESS_MESSAGE", "Anzeigename erfolgreich registriert"},
        {"APPLICATION_DIRECTORY_REGISTER_MESSAGE", "Anwendungsverzeichnis wird registriert"},
        {"APPLICATION_DIRECTORY_REGISTER_SUCCESS_MESSAGE", "Anwendungsverzeichnis erfolgreich registriert"},
        {"DISPLAY_VERSION_REGISTER_MESSAGE", "Anzeigeversion wird registriert"},
        {"DISPLAY_VERSION_REGISTER_SUCCESS_MESSAGE", "Anzeigeversion erfolgreich registriert"},
        {"HELP_LINK_REGISTER_MESSAGE", "Hilfelink wird registriert"},
        {"HELP_LINK_REGISTER_SUCCESS_MESSAGE", "Hilfelink erfolgreich registriert"},
        {"PROGRAM_GROUP_REGISTER_MESSAGE", "Programmgruppe wird registriert"},
        {"PROGRAM_GROUP_REGISTER_SUCCESS_MESSAGE", "Programmgruppe erfolgreich registriert"},
        {"PUBLISHER_REGISTER_MESSAGE", "Publisher wird registriert"},
        {"PUBLISHER_REGISTER_SUCCESS_MESSAGE", "Publisher erfolgreich registriert"},
        {"URL_INFO_REGISTER_MESSAGE", "URL-Informationen werden registriert"},
        {"URL_INFO_REGISTER_SUCCESS_MESSAGE", "URL-Informationen erfolgreich registriert"},
        {"DISPLAY_ICON_REGISTER_MESSAGE", "Anzeigesymbol wird registriert"},
        {"DISPLAY_ICON_REGISTER_SUCCESS_MESSAGE", "Anzeigesymbol erfolgreich registriert"},
    };
}
