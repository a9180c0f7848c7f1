/*
 * Supplies the default English text for the shortcut utility's progress and validation messages as
 * a ListResourceBundle, keyed by constant names that callers pass to ResourceBundle lookups.
 * getContents hands the single static contents table to the ListResourceBundle machinery, which
 * turns its key/value rows into the map behind getString and getObject. The class keeps no other
 * state. Lookups end here when ResourceBundle.getBundle finds no bundle for the requested locale,
 * or when a locale bundle lacks a key.
 */
package oracle.as.install.engine.modules.util.shortcututil.resources;

import java.util.ListResourceBundle;

/**
 *  Installer Resourcebundle for ShortcutUtil messages
 */
public class ShortcutUtilResources extends ListResourceBundle
{

    /**
     * getContents method
     * @return Object[][]
     */
    protected Object[][] getContents()
    {
        // Returns the shared static table itself rather than building a new one, so every instance
        // of this bundle reads the same rows; ListResourceBundle calls this method to fill its
        // lookup the first time a key is requested.
        return contents;
    }

    /**
     * Each row is a key followed by its message text, and keys must match what callers request
     * exactly, since getString on a key no bundle in the chain holds throws
     * MissingResourceException. Entries with {0} are patterns whose placeholder stays literal
     * unless the caller formats them; for example, SET_EXECUTABLE_MESSAGE formatted with
     * MessageFormat and the argument run.exe gives "Setting executable to run.exe". Trailing
     * spaces in some success texts are part of the value and come back unchanged, and the comma
     * after the last row adds no empty row.
     */
    public static final Object[][] contents =
    {
        {"CREATE_SHORTCUT_ITEM_MESSAGE", "Creating new shortcut item."},
        {"CREATE_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Shortcut created successfully. "},
        {"CREATE_DESKTOP_SHORTCUT_ITEM_MESSAGE", "Creating new desktop shortcut item."},
        {"CREATE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Desktop shortcut created successfully. "},
        {"CREATE_STARTUP_SHORTCUT_ITEM_MESSAGE", "Creating new startup shortcut item."},
        {"CREATE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Startup shortcut created successfully. "},
        {"REMOVE_SHORTCUT_ITEM_MESSAGE", "Removing shortcut item."},
        {"REMOVE_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Shortcut removed successfully. "},
        {"REMOVE_DESKTOP_SHORTCUT_ITEM_MESSAGE", "Removing desktop shortcut item."},
        {"REMOVE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Desktop shortcut removed successfully. "},
        {"REMOVE_STARTUP_SHORTCUT_ITEM_MESSAGE", "Removing startup shortcut item."},
        {"REMOVE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Startup shortcut removed successfully. "},
        {"INVOKE_OUI_ACTION_MESSAGE", "Invoking OUI action."},
        {"INVOKE_OUI_ACTION_SUCCESS_MESSAGE", "OUI action invoked successfully."},
        {"SET_EXECUTABLE_MESSAGE", "Setting executable to {0}"},
        {"SET_PARAMETER_MESSAGE", "Setting parameter to {0}"},
        {"SET_FOLDER_MESSAGE", "Setting folder name to  {0}"},
        {"SET_ITEM_MESSAGE", "Setting itemName to {0}"},
        {"SET_WORKING_DIR_MESSAGE", "Setting workingDir to {0}"},
        {"SET_ICON_FILE_MESSAGE", "Setting iconFileName to {0}"},
        {"SET_ICON_MESSAGE", "Setting icon to {0}"},
        {"SET_PARAMETERS_MESSAGE", "Setting parameters to {0}"},
        {"SET_RUNTYPE_MESSAGE", "Setting runtype to {0}"},
        //Add/Remove programs information
        {"KEY_NAME_NULL_MESSAGE", "Key can not be null or blank"},
        {"SUB_KEY_NAME_NULL_MESSAGE", "Sub Key can not be null or blank"},
        {"VALUE_NULL_MESSAGE", "Value can not be null or blank"},
        {"DATA_NULL_MESSAGE", "Data can not be null or blank"},
        {"ADD_REMOVE_ENTITY_NULL_MESSAGE", "Add/Remove program entity can not be null"},
        {"DISPLAY_NAME_NULL_MESSAGE", "The display name can not be null or blank, it is a mandatory value"},
        {"UNINSTALL_STRING_NAME_NULL_MESSAGE", "The uninstall string can not be null or blank, it is a mandatory value"},
        {"UNINSTALL_SUBKEY_CREATION_MESSAGE", "Creating uninstall subkey"},
        {"UNINSTALL_SUBKEY_SUCCESS_MESSAGE", "Successfully created uninstall subkey"},
        {"UNINSTALL_STRING_REGISTER_MESSAGE", "Registering uninstall string"},
        {"UNINSTALL_STRING_REGISTER_SUCCESS_MESSAGE", "Uninstall string successfully registered"},
        {"DISPLAY_NAME_REGISTER_MESSAGE", "Registering display name"},
        {"DISPLAY_NAME_REGISTER_SUCCESS_MESSAGE", "Display name successfully registered"},
        {"APPLICATION_DIRECTORY_REGISTER_MESSAGE", "Registering Application directory"},
        {"APPLICATION_DIRECTORY_REGISTER_SUCCESS_MESSAGE", "Application directory registered successfully"},
        {"DISPLAY_VERSION_REGISTER_MESSAGE", "Registering display version"},
        {"DISPLAY_VERSION_REGISTER_SUCCESS_MESSAGE", "Display version registered successfully"},
        {"HELP_LINK_REGISTER_MESSAGE", "Registering help link"},
        {"HELP_LINK_REGISTER_SUCCESS_MESSAGE", "Help link registered successfully"},
        {"PROGRAM_GROUP_REGISTER_MESSAGE", "Registering program group"},
        {"PROGRAM_GROUP_REGISTER_SUCCESS_MESSAGE", "Program group registered successfully"},
        {"PUBLISHER_REGISTER_MESSAGE", "Registering publisher"},
        {"PUBLISHER_REGISTER_SUCCESS_MESSAGE", "Publisher registered successfully"},
        {"URL_INFO_REGISTER_MESSAGE", "Registering url information"},
        {"URL_INFO_REGISTER_SUCCESS_MESSAGE", "URL information registered successfully"},
        {"DISPLAY_ICON_REGISTER_MESSAGE", "Registering display icon"},
        {"DISPLAY_ICON_REGISTER_SUCCESS_MESSAGE", "Display icon registered successfully"},
    };
}
