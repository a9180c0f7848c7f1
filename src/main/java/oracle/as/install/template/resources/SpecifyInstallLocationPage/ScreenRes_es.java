/*
 * Supplies Spanish text for an installer page where the user picks an installation directory, sets
 * and confirms an administrator password, names a farm, and answers a file-system warning and
 * upgrade prompts. ResourceBundle.getBundle picks this class for Spanish locales by the _es suffix
 * on its name. On the first lookup it asks getContents for the key/value rows and keeps them in a
 * table that later getString calls read. A key absent here is searched for in the parent bundle of
 * the same base name instead.
 */
package oracle.as.install.template.resources.SpecifyInstallLocationPage;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; lookup, caching, key
 * enumeration and parent fallback all come from the library class.
 */
public class ScreenRes_es extends ListResourceBundle
{
    /**
     * The library reads these rows once to build its lookup map. A row with a null key or null
     * value makes that load throw NullPointerException, and if a key were listed twice the later
     * row would replace the earlier one.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a key followed by its text; keys must be spelled exactly as callers request
     * them, or the lookup quietly falls through to the parent bundle. Texts holding {0} or {1}
     * read as java.text.MessageFormat patterns: the first upgrade prompt repeats {0}, and the
     * second puts {1} before {0}, so slots follow argument index, not position. Pieces joined with
     * + form one compile-time constant, and \n breaks the text onto a new line.
     */
    public static final Object[][] contents =
        {
        {"SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL", "<html>Especificar Ubicación de Instalación</html>" },
        {"SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS", "El directorio raíz de Oracle se creará con el nombre proporcionado. Debe ser un directorio vacío o una ubicación del directorio raíz de Oracle existente."},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT", "&Examinar"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL", "Directorio Raíz de &Oracle:"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL", "Contraseña de A&dministrador:"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL", "Confirmar Contrase&ña:"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL", "&Nombre de la Granja:"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE", 
         "Introduzca la contraseña de administrador para la granja. La contraseña sólo puede contener caracteres alfanuméricos, de subrayado (_), el signo del dólar ($) o el signo de almohadilla (#) y debe empezar por un carácter alfabético (a-z o A-Z).\nLa contraseña de instancia debe tener entre 5 y 30 caracteres y debe contener al menos un dígito."},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE", "Vuelva a introducir la contraseña de administrador para confirmarla."},
        {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE", "Introduzca un nombre de granja."},
        {"SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT", "Detalles para Crear Nueva Granja"},        
        {"BOOTSTRAP_MAS_LABEL","Inicializar &MAS y Oracle Enterprise Manager:"},
        {"BOOTSTRAP_MAS_FOCUS_MSG", 
         "Inicializar MAS y Oracle Enterprise Manager\nEsta opción inicializa MAS y Oracle Enterprise Manager"},
        {"INVALID_CHAR_MSG_STRING", "La contraseña sólo puede contener caracteres alfanuméricos, de subrayado (_), el signo del dólar ($) o el signo de almohadilla (#) y debe empezar por un carácter alfabético (a-z o A-Z). La contraseña de instancia debe tener entre 5 y 30 caracteres y debe contener al menos un dígito."},
        {"TREE_DATA","Ubicación de Instalación"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT", "La ubicación del directorio raíz de Oracle está en el sistema de archivos FAT"},
        { "SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT", 
          "El sistema de archivos FAT de Windows permite a cualquier usuario crear, modificar y suprimir todos los archivos del sistema de archivos. "
                  + "Oracle recomienda usar NTFS en los sistemas operativos Windows porque mantiene restricciones de permisos en los archivos. "},
        { "SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT", "¿Desea continuar?" },
        { "SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT", "ADVERTENCIA: Sistema de Archivos FAT" },
        {"WARNING_HEADER_MSG","Advertencia"},
        {"UPGRADE_WARNING_MSG",
         "Se ha detectado un directorio raíz {0} existente.\n\n"
         +"¿Desea actualizar este {0} existente? "
         +"Seleccione Sí para continuar con la actualización. "
         +"Seleccione No para volver a la página del asistente y seleccionar otro directorio raíz de Oracle."},
        {"UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG",
         "El directorio raíz de Oracle no contiene {1} pero es el directorio raíz de Oracle de {0}. "
         +"Sólo se actualizarán el directorio oracle_common y los componentes que ambos productos tengan en común.\n\n"
         +"¿Desea continuar actualizando los componentes comunes? "
         +"Seleccione Sí para continuar con la actualización. "
         +"Seleccione No para volver a la página del asistente y seleccionar otro directorio raíz de Oracle."},
    };    
}
