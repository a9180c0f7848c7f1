package oracle.as.install.engine.modules.util.shortcututil.resources;

import java.util.ListResourceBundle;

/**
 * Shortcut utility module resource file.
 */
public class ShortcutUtilResources_fr
        extends ListResourceBundle
{
    /**
     * Return the resource content.
     *
     * @return Content array.
     */
    protected Object[][] getContents()
    {
        // ListResourceBundle calls this when the bundle is first used and loads each row into its
        // lookup table, taking the first element as the key and the second as the value. Every row
        // must therefore hold a non-null String key and a non-null value, or loading stops with an
        // exception. A key that is not listed here is looked up in the parent bundle instead. Some
        // success texts, such as the create-shortcut one, end with a space, and that space is
        // returned as part of the string.
        return contents;
    }

    /**
     * Resource bundle contents. Format is
     * Key (String) | Value (String)
     */
    public static final Object[][] contents = {
        {"CREATE_SHORTCUT_ITEM_MESSAGE", "Cr\u00e9ation d'un raccourci."},
        {"CREATE_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Raccourci cr\u00e9\u00e9. "},
        {"CREATE_DESKTOP_SHORTCUT_ITEM_MESSAGE", "Cr\u00e9ation d'un raccourci de bureau."},
        {"CREATE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Raccourci de bureau cr\u00e9\u00e9. "},
        {"CREATE_STARTUP_SHORTCUT_ITEM_MESSAGE", "Cr\u00e9ation d'un raccourci de d\u00e9marrage."},
        {"CREATE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Le raccourci de d\u00e9marrage a \u00e9t\u00e9 cr\u00e9\u00e9. "},
        {"REMOVE_SHORTCUT_ITEM_MESSAGE", "Suppression du raccourci."},
        {"REMOVE_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Raccourci enlev\u00e9. "},
        {"REMOVE_DESKTOP_SHORTCUT_ITEM_MESSAGE", "Suppression du raccourci de bureau."},
        {"REMOVE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Raccourci de bureau enlev\u00e9. "},
        {"REMOVE_STARTUP_SHORTCUT_ITEM_MESSAGE", "Suppression du raccourci de d\u00e9marrage."},
        {"REMOVE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Raccourci de d\u00e9marrage enlev\u00e9. "},
        {"INVOKE_OUI_ACTION_MESSAGE", "Appel de l'action OUI."},
        {"INVOKE_OUI_ACTION_SUCCESS_MESSAGE", "Action OUI appel\u00e9e."},
        {"SET_EXECUTABLE_MESSAGE", "D\u00e9finition de l''ex\u00e9cutable sur {0}"},
        {"SET_PARAMETER_MESSAGE", "D\u00e9finition du param\u00e8tre sur {0}"},
        {"SET_FOLDER_MESSAGE", "D\u00e9finition du nom de dossier sur {0}"},
        {"SET_ITEM_MESSAGE", "D\u00e9finition de itemName sur {0}"},
        {"SET_WORKING_DIR_MESSAGE", "D\u00e9finition de workingDir sur {0}"},
        {"SET_ICON_FILE_MESSAGE", "D\u00e9finition de iconFileName sur {0}"},
        {"SET_ICON_MESSAGE", "D\u00e9finition de l''ic\u00f4ne sur {0}"},
        {"SET_PARAMETERS_MESSAGE", "D\u00e9finition des param\u00e8tres sur {0}"},
        {"SET_RUNTYPE_MESSAGE", "D\u00e9finition du type d''ex\u00e9cution sur {0}"},
        {"KEY_NAME_NULL_MESSAGE", "La cl\u00e9 ne peut pas \u00eatre NULL ou vide"},
        {"SUB_KEY_NAME_NULL_MESSAGE", "La sous-cl\u00e9 ne peut pas \u00eatre NULL ou vide"},
        {"VALUE_NULL_MESSAGE", "La valeur ne peut pas \u00eatre NULL ou vide"},
        {"DATA_NULL_MESSAGE", "Les donn\u00e9es ne peuvent pas \u00eatre NULL ou vides"},
        {"ADD_REMOVE_ENTITY_NULL_MESSAGE", "La valeur Ajouter/Enlever une entit\u00e9 de programme ne peut pas \u00eatre NULL"},
        {"DISPLAY_NAME_NULL_MESSAGE", "Le nom d'affichage ne peut pas \u00eatre NULL ou vide, il s'agit d'une valeur obligatoire"},
        {"UNINSTALL_STRING_NAME_NULL_MESSAGE", "La cha\u00eene de d\u00e9sinstallation ne peut pas \u00eatre NULL ou vide, il s'agit d'une valeur obligatoire"},
        
        {"UNINSTALL_SUBKEY_CREATION_MESSAGE", "Cr\u00e9ation d'une sous-cl\u00e9 de d\u00e9sinstallation"},
        {"UNINSTALL_SUBKEY_SUCCESS_MESSAGE", "Sous-cl\u00e9 de d\u00e9sinstallation cr\u00e9\u00e9e"},
        {"UNINSTALL_STRING_REGISTER_MESSAGE", "Inscription de la cha\u00eene de d\u00e9sinstallation"},
        {"UNINSTALL_STRING_REGISTER_SUCCESS_MESSAGE", "La cha\u00eene de d\u00e9sinstallation a \u00e9t\u00e9 inscrite"},
        {"DISPLAY_NAME_REGISTER_MESSAGE", "Inscription du nom d'affichage"},
        {"DISPLAY_NAME_REGISTER_SUCCESS_MESSAGE", "Le nom d'affichage a \u00e9t\u00e9 inscrit"},
        {"APPLICATION_DIRECTORY_REGISTER_MESSAGE", "Inscription du r\u00e9pertoire d'application"},
        {"APPLICATION_DIRECTORY_REGISTER_SUCCESS_MESSAGE", "Le r\u00e9pertoire d'application a \u00e9t\u00e9 inscrit"},
        {"DISPLAY_VERSION_REGISTER_MESSAGE", "Inscription de la version d'affichage"},
        {"DISPLAY_VERSION_REGISTER_SUCCESS_MESSAGE", "La version d'affichage a \u00e9t\u00e9 inscrite"},
        {"HELP_LINK_REGISTER_MESSAGE", "Inscription du lien vers l'aide"},
        {"HELP_LINK_REGISTER_SUCCESS_MESSAGE", "Le lien vers l'aide a \u00e9t\u00e9 inscrit"},
        {"PROGRAM_GROUP_REGISTER_MESSAGE", "Inscription du groupe de programmes"},
        {"PROGRAM_GROUP_REGISTER_SUCCESS_MESSAGE", "Le groupe de programmes a \u00e9t\u00e9 inscrit"},
        {"PUBLISHER_REGISTER_MESSAGE", "Inscription de l'\u00e9diteur"},
        {"PUBLISHER_REGISTER_SUCCESS_MESSAGE", "L'\u00e9diteur a \u00e9t\u00e9 inscrit"},
        {"URL_INFO_REGISTER_MESSAGE", "Inscription des informations sur l'URL"},
        {"URL_INFO_REGISTER_SUCCESS_MESSAGE", "Les informations sur l'URL ont \u00e9t\u00e9 inscrites"},
        {"DISPLAY_ICON_REGISTER_MESSAGE", "Inscription de l'ic\u00f4ne d'affichage"},
        {"DISPLAY_ICON_REGISTER_SUCCESS_MESSAGE", "L'ic\u00f4ne d'affichage a \u00e9t\u00e9 inscrite"}
    };
}
