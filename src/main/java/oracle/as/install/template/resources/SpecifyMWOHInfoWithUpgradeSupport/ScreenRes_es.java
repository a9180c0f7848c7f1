/*
 * Supplies the Spanish text for an install-location wizard screen as key/value pairs. It covers
 * field labels, focus help, password and directory-name validation messages, a FAT file-system
 * warning dialog and Oracle Service Bus upgrade prompts. ResourceBundle.getBundle picks this class
 * for a Spanish locale because of the _es suffix on the base name ScreenRes. The bundle reads
 * getContents once and answers getString lookups from that table; keys missing here go to the
 * parent bundle, if any, before a MissingResourceException. The keys match the French and Italian
 * tables, so each locale can serve the same screen.
 */
package oracle.as.install.template.resources.SpecifyMWOHInfoWithUpgradeSupport;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be written; handleGetObject and getKeys are inherited from
 * ListResourceBundle and work from the returned table. The class must stay public with its
 * implicit no-argument constructor, because getBundle creates it by name through reflection.
 */
public class ScreenRes_es extends ListResourceBundle
{
   /**
    * Each row is {key, value}. Index 0 must be a String and neither entry may be null, or the
    * first lookup fails with ClassCastException or NullPointerException. A repeated key would let
    * the later row win. Values come back verbatim, so HTML wrappers, the ampersands inside labels
    * and the {0} in UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG are left to the calling code to
    * interpret. For example, MessageFormat.format(value, "X") would put X where {0} stands.
    */
   public static final Object[][] contents =
   {
      {"SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL", "<html>Ubicación de Instalación</html>"},

      {"SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS", "El directorio raíz de Oracle se creará en la ubicación del directorio raíz de Oracle Middleware con el nombre proporcionado."},
      {"SPECIFY_MIDDLEWARE_LOCATION_PAGE_MESSAGE_PANE_DETAILS", "WebLogic Server ya debe estar instalado en el mismo directorio raíz de Middleware."},

      {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT", "E&xaminar"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_MIDDLEWARE_BROWSE_BUTTON_TEXT", "&Examinar"},

      {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL", "Directorio Raí&z de Oracle:"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL",
                             "<html>Directorio Raíz de <u>&O</u>racle:</html>"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_MIDDLEWARE_HOME_NAME_LABEL",
                             "<html>Directorio Raíz de Oracle <u>&M</u>iddleware:</html>"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL", "Contraseña de A&dministrador:"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL", "Confirmar Contrase&ña:"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL", "&Nombre de la Granja:"},

      {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE", "Introduzca la contraseña de administrador para la granja. La contraseña sólo puede contener caracteres alfanuméricos, de subrayado (_), el signo del dólar ($) o el signo de almohadilla (#) y debe empezar por un carácter alfabético (a-z o A-Z).\nLa contraseña de instancia debe tener entre 5 y 30 caracteres y debe contener al menos un dígito."},
      {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE", "Vuelva a introducir la contraseña de administrador para confirmarla."},
      {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE", "Introduzca un nombre de granja."},

      {"SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT", "Detalles para Crear Nueva Granja"},

      {"BOOTSTRAP_MAS_LABEL", "Inicializar &MAS y Oracle Enterprise Manager:"},
      {"BOOTSTRAP_MAS_FOCUS_MSG", "Inicializar MAS y Oracle Enterprise Manager\nEsta opción inicializa MAS y Oracle Enterprise Manager"},


      {"INVALID_CHAR_MSG_STRING", "La contraseña sólo puede contener caracteres alfanuméricos, de subrayado (_), el signo del dólar ($) o el signo de almohadilla (#) y debe empezar por un carácter alfabético (a-z o A-Z). La contraseña de instancia debe tener entre 5 y 30 caracteres y debe contener al menos un dígito."},

      {"TREE_DATA",  "Ubicación de Instalación"},

      {"INVALID_ORACLE_DIRECTORY_MSG_STRING",  "El nombre del directorio raíz de Oracle sólo puede contener caracteres alfanuméricos, guión (-), punto (.) y de subrayado y debe empezar por un carácter alfanumérico."},

      {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT", "La ubicación del directorio raíz de Oracle está en el sistema de archivos FAT"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT", "El sistema de archivos FAT de Windows permite a cualquier usuario crear, modificar y suprimir todos los archivos del sistema de archivos. Oracle recomienda usar NTFS en los sistemas operativos Windows porque mantiene restricciones de permisos en los archivos. "},
      {"SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT", "¿Desea continuar?"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT", "ADVERTENCIA: Sistema de Archivos FAT"},

//UPGRADE CHANGING
	{"WARNING_HEADER_MSG", "Advertencia"},
	{"UPGRADE_WARNING_MSG", "Se ha detectado un directorio raíz de Oracle Service Bus (OSB).\n\n¿Desea actualizar el directorio raíz de OSB existente? Seleccione Sí para continuar con la actualización. Seleccione No para volver a la página del asistente y seleccionar otro directorio raíz de Oracle."},
	{"UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG", "El directorio raíz de Oracle indica que no contiene Oracle Service Bus (OSB) pero es el directorio raíz de Oracle de {0}. Sólo se actualizará el directorio oracle_common y cualquiera de los componentes que ambos productos tengan en común."
							+ "\r\n\r\n¿Desea seguir con la actualización de los componentes comunes? Seleccione Sí para continuar con la actualización. Seleccione No para volver a la página del asistente y seleccionar otro directorio raíz de Oracle."}

   };

   /**
    * Returns the shared static array itself, not a copy. ListResourceBundle copies the rows into
    * its own map on the first lookup, so later edits to the array do not reach a bundle that is
    * already loaded.
    */
   public Object [] [] getContents()
   {
       return contents;
   }
}
