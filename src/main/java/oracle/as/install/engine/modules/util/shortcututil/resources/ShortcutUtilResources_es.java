/*
 * Supplies Spanish versions of the shortcut utility's messages, which ResourceBundle.getBundle
 * picks for a Spanish locale because the class name adds the _es suffix to the base bundle name.
 * It lists the same keys in the same order as the English base bundle, so every key the base
 * defines resolves here rather than in the parent. getContents exposes the static contents table,
 * from which ListResourceBundle builds its lookup map. When loaded through getBundle, the base
 * bundle stays the parent, so a key removed from this table would fall back to its English text
 * instead of failing.
 */
package oracle.as.install.engine.modules.util.shortcututil.resources;

import java.util.ListResourceBundle;

/**
 *  Installer Resourcebundle for ShortcutUtil messages
 *
 *  Spanish Messages<br/>
 */
public class ShortcutUtilResources_es extends ListResourceBundle
{
    /**
     * getContents method
     * @return Object[][]
     */
    protected Object[][] getContents() 
    {
        // Returns the one static array rather than a copy, so all instances of this bundle share
        // the same rows; ListResourceBundle reads it once it first needs to answer a key lookup.
        return contents;
    }

    /**
     * Keys must match the base bundle's keys exactly, since lookup is by exact string and an
     * unmatched Spanish row would simply never be used. Texts with {0} keep the placeholder for
     * caller-side formatting; for example, SET_RUNTYPE_MESSAGE formatted with MessageFormat and
     * the argument NORMAL gives "Definiendo runtype en NORMAL". None of these texts contains a
     * single quote, which MessageFormat would treat as a quoting character, so each formats as
     * written. Trailing spaces in the success texts are part of the values.
     */
    public static final Object[][] contents = 
    {
        {"CREATE_SHORTCUT_ITEM_MESSAGE", "Creando nuevo elemento de acceso directo."},
        {"CREATE_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Acceso directo creado correctamente. "},
        {"CREATE_DESKTOP_SHORTCUT_ITEM_MESSAGE", "Creando nuevo elemento de acceso directo de escritorio."},
        {"CREATE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Acceso directo de escritorio creado correctamente. "},
        {"CREATE_STARTUP_SHORTCUT_ITEM_MESSAGE", "Creando nuevo elemento de acceso directo de inicio."},
        {"CREATE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Acceso directo de inicio creado correctamente. "},
        {"REMOVE_SHORTCUT_ITEM_MESSAGE", "Eliminando elemento de acceso directo."},
        {"REMOVE_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Acceso directo eliminado correctamente. "},
        {"REMOVE_DESKTOP_SHORTCUT_ITEM_MESSAGE", "Eliminando elemento de acceso directo de escritorio."},
        {"REMOVE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Acceso directo de escritorio eliminado correctamente. "},
        {"REMOVE_STARTUP_SHORTCUT_ITEM_MESSAGE", "Eliminando elemento de acceso directo de inicio."},
        {"REMOVE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "Acceso directo de inicio eliminado correctamente. "},
        {"INVOKE_OUI_ACTION_MESSAGE", "Llamando a acción de OUI."},
        {"INVOKE_OUI_ACTION_SUCCESS_MESSAGE", "Acción de OUI llamada correctamente."},
        {"SET_EXECUTABLE_MESSAGE", "Definiendo ejecutable en {0}"},
        {"SET_PARAMETER_MESSAGE", "Definiendo parámetro en {0}"},
        {"SET_FOLDER_MESSAGE", "Definiendo nombre de carpeta en {0}"},
        {"SET_ITEM_MESSAGE", "Definiendo itemName en {0}"},
        {"SET_WORKING_DIR_MESSAGE", "Definiendo workingDir en {0}"},
        {"SET_ICON_FILE_MESSAGE", "Definiendo iconFileName en {0}"},
        {"SET_ICON_MESSAGE", "Definiendo icono en {0}"},
        {"SET_PARAMETERS_MESSAGE", "Definiendo parámetros en {0}"},
        {"SET_RUNTYPE_MESSAGE", "Definiendo runtype en {0}"},
        //Add/Remove programs information
        {"KEY_NAME_NULL_MESSAGE", "La clave no puede ser nula ni estar en blanco"},
        {"SUB_KEY_NAME_NULL_MESSAGE", "La subclave no puede ser nula ni estar en blanco"},
        {"VALUE_NULL_MESSAGE", "El valor no puede ser nulo ni estar en blanco"},
        {"DATA_NULL_MESSAGE", "Los datos no pueden ser nulos ni estar en blanco"},
        {"ADD_REMOVE_ENTITY_NULL_MESSAGE", "La entidad de programa Agregar/Eliminar no puede ser nula"},
        {"DISPLAY_NAME_NULL_MESSAGE", "El nombre mostrado no puede ser nulo ni estar en blanco; es un valor obligatorio"},
        {"UNINSTALL_STRING_NAME_NULL_MESSAGE", "La cadena de desinstalación no puede ser nula ni estar en blanco; es un valor obligatorio"},
        {"UNINSTALL_SUBKEY_CREATION_MESSAGE", "Creando subclave de desinstalación"},
        {"UNINSTALL_SUBKEY_SUCCESS_MESSAGE", "Subclave de desinstalación creada correctamente"},
        {"UNINSTALL_STRING_REGISTER_MESSAGE", "Registrando cadena de desinstalación"},
        {"UNINSTALL_STRING_REGISTER_SUCCESS_MESSAGE", "Cadena de desinstalación registrada correctamente"},
        {"DISPLAY_NAME_REGISTER_MESSAGE", "Registrando nombre mostrado"},
        {"DISPLAY_NAME_REGISTER_SUCCESS_MESSAGE", "Nombre mostrado registrado correctamente"},
        {"APPLICATION_DIRECTORY_REGISTER_MESSAGE", "Registrando directorio de aplicación"},
        {"APPLICATION_DIRECTORY_REGISTER_SUCCESS_MESSAGE", "Directorio de aplicación registrado correctamente"},
        {"DISPLAY_VERSION_REGISTER_MESSAGE", "Registrando versión mostrada"},
        {"DISPLAY_VERSION_REGISTER_SUCCESS_MESSAGE", "Versión mostrada registrada correctamente"},
        {"HELP_LINK_REGISTER_MESSAGE", "Registrando enlace de ayuda"},
        {"HELP_LINK_REGISTER_SUCCESS_MESSAGE", "Enlace de ayuda registrado correctamente"},
        {"PROGRAM_GROUP_REGISTER_MESSAGE", "Registrando grupo de programas"},
        {"PROGRAM_GROUP_REGISTER_SUCCESS_MESSAGE", "Grupo de programas registrado correctamente"},
        {"PUBLISHER_REGISTER_MESSAGE", "Registrando publicador"},
        {"PUBLISHER_REGISTER_SUCCESS_MESSAGE", "Publicador registrado correctamente"},
        {"URL_INFO_REGISTER_MESSAGE", "Registrando información de URL"},
        {"URL_INFO_REGISTER_SUCCESS_MESSAGE", "Información de URL registrada correctamente"},
        {"DISPLAY_ICON_REGISTER_MESSAGE", "Registrando icono mostrado"},
        {"DISPLAY_ICON_REGISTER_SUCCESS_MESSAGE", "Icono mostrado registrado correctamente"},
    };
}
