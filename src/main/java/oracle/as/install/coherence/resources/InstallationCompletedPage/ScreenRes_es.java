package oracle.as.install.coherence.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

/** 
*  This class provides the resource strings for InstallationCompletedPage.
*
 */
public class ScreenRes_es extends ListResourceBundle {
  
  /**
   * ResourceBundle.getBundle instantiates this class by reflection, so the public no-argument
   * constructor is required. Without it, Spanish lookups cannot load this bundle.
   */
  public ScreenRes_es()
  {
    
  }
  /**
   * This returns the shared static array. Edits made to it are seen by every later lookup. A null
   * key or value makes ListResourceBundle throw NullPointerException while it builds its table.
   */
  public Object[][] getContents() {return contents;}
  
  /**
   * Spanish bundle, used for locales whose language is "es". It falls back to the base ScreenRes
   * bundle for any key not listed here, so a dropped entry shows English text instead of an error.
   * Keys must be the ResourceKeyConstants values; a key listed twice keeps only its last value.
   * Patterns containing {0} receive the file or directory path as argument 0, so the placeholder
   * must stay in the translated wording. The inverted question mark and accented letters are plain
   * Unicode and need no escaping. The "Next Steps" values keep the <html> wrapping that the base
   * bundle uses. The Save label keeps its surrounding spaces.
   */
  public static final Object[][] contents= {
  
  // Title for the Tree Data
    { ResourceKeyConstants.TREE_DATA,
      "Instalación Terminada" },
   // Title for the Tree Data - in 'Deinstall' mode
    { ResourceKeyConstants.TREE_DATA_DEINSTALL,
        "Desinstalación Terminada" },
    // Header label
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_HEADER_LABEL,
      "Instalación Terminada" },

    // Main Header label
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL,
      "Configuración Instalada:" },

    // Main Header label message
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL,
      "<html><b>Pasos Siguientes:</b></html>" },
  
    // Tree Header label
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL,
      "Configuración de Instalación:" },

    // Save button label
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL,
      "    &Guardar   " },

    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL,
      "<html><b>Pasos Siguientes:</b></html>" },

     // Textpane's text to display in the button panel
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS, 
      "La instalación de Oracle Coherence se ha realizado correctamente" },

    // Textpane's text to display in the button panel
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE, 
      "Fallo de instalación de Oracle Coherence" },

    //Error message
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE,
           "El nombre de archivo sólo puede contener caracteres alfanuméricos, de subrayado (_), guiones (-) "  + 
           "o puntos (.) y debe empezar por un carácter alfanumérico. Proporcione un nombre de archivo diferente." },
           
    //Error heading
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_ERROR_HEADER,
       "Error" },
       
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE,
           "El nombre del directorio sólo puede contener caracteres alfanuméricos, de subrayado (_), guiones (-), "     +
           "puntos (.) o caracteres de espacio y debe empezar por un carácter alfanumérico. "    + 
           "Proporcione un nombre de directorio diferente." },
           
     //Message to be displayed when the file that is specified in the 
     //  save configuration file already exists
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE,
           "Ya existe el archivo especificado {0}. ¿Desea sobrescribir el archivo?" }, 
           
    //Header of the warning displayed when the file that is specified in the 
    //  save configuration file already exists
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER,
           "Advertencia de Archivo de Configuración"}, 
           
    //Message to be displayed when the file that is specified in the 
    //  save configuration file is not writable
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR,
           "No se puede escribir en el archivo especificado {0}. Proporcione una ubicación diferente."}, 
           
    //Message to be displayed when the save configuration file 
    //  fails to create
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE,
           "Fallo al guardar el archivo de configuración en {0}"}, 
           
    //Header of the messages displayed for the 
    //  save configuration file
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER,
           "Mensaje de Archivo de Configuración"}, 
           
    //Message to be displayed when the file that is specified in the 
    //  save configuration file is created successfully
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE,
           "Se ha creado correctamente el archivo de configuración en {0}."}, 
    // Install text for the success page
    { ResourceKeyConstants.INSTALLATION_SUMMARY_PAGE_INSTALL_TXT,
       "Instalar" },
     // Oracle Home size text
    { ResourceKeyConstants.ORACLE_HOME_SIZE_TEXT,
       "Tamaño del Directorio Raíz de Oracle:" },   
    {  ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE,
           "El directorio especificado {0} no tiene permiso de escritura. " +
           "Proporcione un directorio con permiso de escritura"}, 
           
    // Textpane's text to display for the Applications installed Text
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT, 
          "Las funciones se han instalado correctamente." }, 
          
    // Textpane's text to display as applications when 'Deinstall Successful'
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT, 
          "Las funciones se han desinstalado correctamente." }, 

    // Textpane's text to display while display deinstall success message
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS, 
	  "La desinstalación de Oracle Distribution ha terminado correctamente" }, 
	  
    // Text to display for deinstall location 
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT, 
          "Desinstalar Ubicación" },    
          
    }; 
}
