/*
 * Supplies the Spanish texts for the same installer page as a ListResourceBundle. getContents
 * returns the static table of key/text pairs, and the base class turns it into a map the first
 * time a key is asked for. Screens fetch each label, focus message, warning or button text by key.
 * The instance-name rule it describes, 4 to 30 characters starting with a letter, is only wording
 * here and is not checked in this class.
 */
package oracle.as.install.template.resources.SpecifyInstallationAndInstanceLocationPageAdvancedLatest;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Spanish locale because of the _es suffix on the
 * base name ScreenRes. The keys must match those of the other locale classes exactly, since a
 * caller uses one key for every language. A key absent here falls back to a parent bundle if one
 * exists; otherwise the lookup throws MissingResourceException.
 */
public class ScreenRes_es extends ListResourceBundle
{
  /**
   * Kept public and without parameters because getBundle instantiates the class through
   * reflection; it needs nothing more, as the data is held in the static field.
   */
  public ScreenRes_es()
  {
  }

  /**
   * Hands back the static array itself. The base class reads it once and stores each pair in its
   * own map, so later lookups do not call this again. Keys must be unique and non-null, and values
   * non-null, or that first load misbehaves: a null throws NullPointerException, and a repeated
   * key keeps only its later value.
   */
  public Object[][] getContents()
  {
    // Example: getString of TREE_DATA yields "Especificar Ubicación de Instalación". Only keys
    // have to differ; the two browse-button keys map to the different values "&Examinar" and
    // "Exa&minar", while in the German class both map to "&Durchsuchen". Long messages are joined
    // from + pieces with no separator added, so each piece ends with a space or the next one
    // begins with a space.
    return contents;
  }
//---------------------------------------------------------------------
//  These are the contents of the ResourceBundle. 
//---------------------------------------------------------------------
  public static final Object[][] contents = 
  {
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL",
        "Especificar Ubicaci\u00f3n de Instalaci\u00f3n" },        
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL",
        "Detalles de Instancia y Directorio Ra\u00edz de Oracle" },     
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_DETAILS_LABEL",
        "Detalles de Instancia" },           
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL",
        "Ubicaci\u00f3n de&l Directorio Ra\u00edz:" },                
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL",
        "Ubicaci\u00f3n de la &Instancia:" },    
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL",
        "&Nombre de la Instancia:" },             
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE",
        "" },                  
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE",
        "Introduzca la ruta de acceso absoluta para la ubicaci\u00f3n del directorio ra\u00edz de Oracle. "
        + "\u00c9ste es el directorio en el que residir\u00e1n los binarios del software; ning\u00fan proceso "
        + "de tiempo de ejecuci\u00f3n puede escribir en este directorio. El directorio especificado debe "
        + "ser un directorio vac\u00edo o una ubicaci\u00f3n de directorio ra\u00edz de Oracle existente." },       
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE",
        "Introduzca la ruta de acceso absoluta para la ubicaci\u00f3n de la instancia de Oracle. "
        + "\u00c9sta ser\u00e1 la ubicaci\u00f3n en la que residir\u00e1n los archivos de configuraci\u00f3n "
        + "del software y procesos de tiempo de ejecuci\u00f3n. Los componentes de tiempo de ejecuci\u00f3n "
        + "se escribir\u00e1n s\u00f3lo en este directorio." }, 
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE",
        "El nombre de la instancia de Oracle s\u00f3lo puede contener caracteres "
        + "alfanum\u00e9ricos y de subrayado (_), debe empezar por un car\u00e1cter alfab\u00e9tico "
        + "(a-z o A-Z) y debe tener entre 4 y 30 caracteres." },                      
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT",
        "&Examinar" },  
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT",
        "Exa&minar" },                      
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_PANEL_HEADER",
        "Informaci\u00f3n de Direcci\u00f3n URL con Front-End" }, 
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL",
        "URL con &Front-End" },                                                  
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL_IN_FOCUS_TEXT",
        "La granja de AS se configura con la direcci\u00f3n URL con front-end proporcionada. "
        + "\u00c9sta es una configuraci\u00f3n opcional. Se puede configurar despu\u00e9s de la "
        + "instalaci\u00f3n" },                                                         
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_HINT_LABEL", 
        "[http://<host.nombre_dominio>:<puerto>]" }, 
      { "INVALID_CHAR_MSG_STRING",
        "El nombre de la instancia s\u00f3lo puede contener caracteres alfanum\u00e9ricos "
        +  "y de subrayado (_) y debe empezar por un car\u00e1cter alfab\u00e9tico. No puede empezar "
        + "por un car\u00e1cter num\u00e9rico o de subrayado (_). El nombre de la instancia "
        + "debe tener un m\u00ednimo de 4 caracteres y un m\u00e1ximo de 30." },
      { "TREE_DATA",
        "Especificar Ubicaci\u00f3n de Instalaci\u00f3n" },
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT",
        "La ubicaci\u00f3n del directorio ra\u00edz de Oracle est\u00e1 en el sistema de archivos FAT" }, 
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_HOME_IN_FAT_FILE_SYSTEM_TEXT",
        "La ubicaci\u00f3n del directorio ra\u00edz de la instancia est\u00e1 en el sistema de archivos FAT" }, 
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT",
        "El sistema de archivos FAT de Windows permite a cualquier usuario crear, modificar y " +
        "suprimir todos los archivos del sistema de archivos. Oracle recomienda usar " +
        "NTFS en los sistemas operativos Windows porque mantiene restricciones de " +
        "permisos en los archivos. " },
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT",
        "\u00bfDesea continuar?" }, 
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DIALOG_HEADER_TEXT",
        "ADVERTENCIA: Sistema de Archivos FAT" }              
  };
}
