/*
 * Supplies the Spanish text for one installer screen that asks for the Middleware home, the Oracle
 * home, the WebLogic server directory, and the Oracle instance location and name, plus the warning
 * dialog shown for a FAT file system. ResourceBundle.getBundle picks this class by its _es suffix
 * when the requested language is Spanish. It then calls getContents once and caches the pairs in a
 * map, so each later getString or getObject is a key lookup. The es, fr and it classes in this
 * package use the same 26 keys, so callers get matching text in whichever locale was chosen.
 */
package oracle.as.install.template.resources.SpecifyHomeInformationPage;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, because ResourceBundle.getBundle creates
 * it reflectively from the base name plus the locale suffix; renaming the class or the suffix
 * stops Spanish lookups from finding it.
 */
public class ScreenRes_es extends ListResourceBundle
{

  /** Creates new ScreenRes_es */
  public ScreenRes_es()
  {
  }

  /**
   * ListResourceBundle calls this on first lookup to fill its key map; each row must be a
   * two-element array of a String key and a value, and a null key or value makes that load throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call; the bundle reads it once and answers later
    // lookups from its own map.
    return contents;
  }

  /**
   * Values starting with <html> are meant for HTML rendering, and the <U> tags wrap the ampersand
   * and the single letter after it, so that letter shows underlined; button texts such as
   * "&Examinar" carry the ampersand without markup. Row order does not affect lookup because rows
   * go into a map, so the grouping into labels, focus hints, browse buttons, error messages and
   * FAT dialog text is only for readers. A key added only here falls back to the parent bundle in
   * other locales.
   */
  public static final Object[][] contents = 
  {
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL", "<html>Especificar Ubicación de Instalación</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL",  "Detalles de Instancia y Directorio Raíz de Oracle"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_URL_GROUP_LABEL", "Información de Dirección URL con Front-End"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL", "<html>Ubica<U>&c</U>ión de Directorio Raíz de Oracle Middleware:</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL", "<html>Ubicación del Directorio Raíz de <U>&O</U>racle:</html>"},
    {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL", "<html>Directorio Raíz de <U>&O</U>racle:"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_LABEL", "<html>Directorio de <U>&W</U>eblogic Server:</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL", "<html>Ubicación de <U>&I</U>nstancia Oracle:</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL", "<html>Nom<U>&b</U>re de Instancia Oracle:</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE", ""}, 

    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_INFOCUS_MESSAGE", "WebLogic Server ya debe estar instalado en el mismo directorio raíz de Middleware."}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE", "El directorio raíz de Oracle se creará en la ubicación del directorio raíz de Oracle Middleware con el nombre proporcionado."}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_INFOCUS_MESSAGE", "Ésta es la ubicación que contiene WebLogic Server."}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE", "Ésta es la ubicación en la que residirán los archivos de configuración de software y los procesos de tiempo de ejecución. Los componentes de tiempo de ejecución se escribirán sólo en este directorio."}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE", "El nombre de la instancia de Oracle sólo puede contener caracteres alfanuméricos y de subrayado (_). Debe empezar por un carácter alfabético (a-z o A-Z) y debe tener una longitud entre 4 y 30 caracteres."}, 
    
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_BROWSE_BUTTON_TEXT", "&Examinar"}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT", "Exa&minar"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_BROWSE_BUTTON_TEXT", "&Examinar"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT", "Exami&nar"}, 
    
    
    {"INVALID_CHAR_MSG_STRING", "El nombre de instancia sólo puede contener caracteres alfanuméricos y de subrayado (_) y debe empezar por un carácter alfanumérico. El nombre de instancia debe tener entre 4 y 30 caracteres."}, 
    {"INVALID_ORACLE_DIRECTORY_MSG_STRING", "El nombre del directorio raíz de Oracle sólo puede contener caracteres alfanuméricos, guión (-), punto (.) y de subrayado y debe empezar por un carácter alfanumérico."}, 

    {"TREE_DATA", "Especificar Ubicación de Instalación"}, 
    { "SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT", "La ubicación del directorio raíz de Oracle está en el sistema de archivos FAT"}, 
    { "SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT", "El sistema de archivos FAT de Windows permite a cualquier usuario crear, modificar y suprimir todos los archivos del sistema de archivos. Oracle recomienda usar NTFS en los sistemas operativos Windows porque mantiene restricciones de permisos en los archivos. "}, 
    { "SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT", "¿Desea continuar?"}, 
    { "SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT", "ADVERTENCIA: Sistema de Archivos FAT"}, 

  };
}
