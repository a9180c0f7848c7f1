/*
 * Supplies the Spanish text for an installer screen where the user sets the Oracle home location,
 * the instance location and name, and an optional front-end URL, plus the warning dialog shown for
 * a FAT file system. The class is a ListResourceBundle, so ResourceBundle.getBundle picks it for a
 * Spanish locale by its _es suffix, reads the table through getContents and then serves each key's
 * string. All of its state is the one static table, and no call order needs to be kept.
 */
package oracle.as.install.template.resources.SpecifyInstallationAndInstanceLocationPageAdvancedExistingHomeLatest;

import java.util.ListResourceBundle;

/**
 * A key absent from this table is resolved through the parent chain that ResourceBundle builds, so
 * it falls back to a less specific bundle of the same base name if one exists.
 */
public class ScreenRes_es extends ListResourceBundle
{
  /**
   * Each row is a pair with the key first and the string second. ListResourceBundle throws
   * NullPointerException on a null key or value when it loads the rows, and a repeated key would
   * let the later row win. Keys must match the requested text exactly, since a misspelt one only
   * shows up as MissingResourceException when it is asked for.
   */
  public static final Object[][] contents = {
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL",             "Especificar Ubicación de Instalación"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL",     "Detalles de Instancia y Directorio Raíz de Oracle"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_DETAILS_LABEL",        "Detalles de Instancia"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL",   "&Ubicación del Directorio Raíz de Oracle:"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL", "Ubicación &Instancia Oracle:"},
   {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL",      "No&mbre de la Instancia de Oracle:"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE",               ""},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE",
    "Introduzca la ruta de acceso absoluta para la ubicación del directorio raíz de Oracle. Éste es el directorio en el que residen los binarios del software; ningún proceso de tiempo de ejecución puede escribir en este directorio. El directorio especificado debe ser una ubicación de directorio raíz de Oracle existente."},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE",
   "Introduzca la ruta de acceso absoluta para la ubicación de la instancia de Oracle. Ésta será la ubicación en la que residirán los archivos de configuración del software y procesos de tiempo de ejecución. Los componentes de tiempo de ejecución se escribirán sólo en este directorio. "},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE",
    "El nombre de la instancia de Oracle sólo puede contener caracteres alfanuméricos y de subrayado (_). Debe empezar por un carácter alfabético (a-z o A-Z) y debe tener una longitud entre 4 y 30 caracteres."},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT","&Examinar"},
   {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT","Exa&minar"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_PANEL_HEADER","Información de Dirección URL con Front-End"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL","URL con &Front-End"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL_IN_FOCUS_TEXT","La granja de AS se configura con la dirección URL con front-end proporcionada. Ésta es una configuración opcional. Se puede configurar después de la instalación"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_HINT_LABEL","[http://<host.nombre_dominio>:<puerto>]"},    
   {"INVALID_CHAR_MSG_STRING","El nombre de la instancia sólo puede contener caracteres alfanuméricos y de subrayado (_) y debe empezar por un carácter alfabético. No puede empezar por un carácter numérico o de subrayado (_). El nombre de la instancia debe tener un mínimo de 4 caracteres y un máximo de 30."},
    {"TREE_DATA", "Especificar Ubicación de Instalación"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT","La ubicación del directorio raíz de Oracle está en el sistema de archivos FAT"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_HOME_IN_FAT_FILE_SYSTEM_TEXT","La ubicación del directorio raíz de la instancia está en el sistema de archivos FAT"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT","El sistema de archivos FAT de Windows permite a cualquier usuario crear, modificar y suprimir todos los archivos del sistema de archivos. Oracle recomienda usar NTFS en los sistemas operativos Windows porque mantiene restricciones de permisos en los archivos. "},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT","¿Desea continuar?"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DIALOG_HEADER_TEXT","ADVERTENCIA: Sistema de Archivos FAT"}
  };
  
  /**
   * ListResourceBundle calls this on the first lookup and copies the pairs into its own map, so
   * later edits to the array do not reach a bundle that is already loaded.
   */
  @Override
  public Object[][] getContents() 
  {
    // Returns the shared static array itself, so every instance reads the same rows.
    return contents;
  }
}
