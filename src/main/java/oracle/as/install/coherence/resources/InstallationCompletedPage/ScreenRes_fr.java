package oracle.as.install.coherence.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

/** 
*  This class provides the resource strings for InstallationCompletedPage.
*
 */
public class ScreenRes_fr extends ListResourceBundle {
  
  /**
   * ResourceBundle.getBundle instantiates this class by reflection, so the public no-argument
   * constructor must remain. Without it, French lookups cannot load this bundle.
   */
  public ScreenRes_fr()
  {
    
  }
  /**
   * This returns the shared static array itself. Changing it alters what all later lookups return.
   * ListResourceBundle throws NullPointerException if any key or value in it is null.
   */
  public Object[][] getContents() {return contents;}
  
  /**
   * French bundle, used for locales whose language is "fr". Missing keys fall back to the base
   * ScreenRes bundle. In the patterns that carry {0}, every apostrophe is written twice (n''est,
   * l''enregistrement, d''accès), because message formatting treats a single apostrophe as a
   * quote. For example, "n''est" prints as "n'est", while a single quote there would swallow the
   * {0} that follows, so the path would not be inserted. Values without {0}, such as
   * "Configuration de l'installation :", use a single apostrophe and are shown as stored. The
   * space before each colon follows French typography and is part of the value. The space padding
   * around the Save label is kept as in the other bundles.
   */
  public static final Object[][] contents= {
  
  // Title for the Tree Data
    { ResourceKeyConstants.TREE_DATA,
      "Installation terminée" },
   // Title for the Tree Data - in 'Deinstall' mode
    { ResourceKeyConstants.TREE_DATA_DEINSTALL,
        "Désinstallation terminée" },
   // Header label
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_HEADER_LABEL,
      "Installation terminée" },

    // Main Header label
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL,
      "Configuration installée :" },

    // Main Header label message
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL,
      "<html><b>Etapes suivantes :</b></html>" },
    
    // Tree Header label
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL,
      "Configuration de l'installation :" },

    // Save button label
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL,
      "    &Enregistrer    " },

    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL,
      "<html><b>Etapes suivantes :</b></html>" },

     // Textpane's text to display in the button panel
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS, 
      "Installation d'Oracle Coherence terminée" },

    // Textpane's text to display in the button panel
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE, 
      "Echec de l'installation d'Oracle Coherence" },

    //Error message
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE,
           "Le nom de fichier ne doit contenir que des caractères "            + 
           "alphanumériques, le trait de soulignement (_), le trait "    + 
           "d'union (-) ou le point (.). En outre, il doit commencer par "    + 
           "un caractère alphanumérique. Indiquez un autre nom de fichier." },
           
    //Error heading
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_ERROR_HEADER,
       "Erreur" },
       
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE,
           "Le nom de répertoire ne doit contenir que des caractères "            + 
           "alphanumériques, le trait de soulignement (_), le trait "    + 
           "d'union (-) ou un espace. En outre, il doit commencer par "    + 
           "un caractère alphanumérique. Indiquez un autre nom de répertoire." },
           
    //Message to be displayed when the file that is specified in the 
    //  save configuration file already exists
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE,
           "Le fichier {0} indiqué existe déjà. Voulez-vous remplacer ce fichier ?" }, 
           
    //Header of the warning displayed when the file that is specified in the 
    //  save configuration file already exists
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER,
           "Avertissement lié au fichier de configuration"}, 
           
    //Message to be displayed when the file that is specified in the 
    //  save configuration file is not writable
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR,
           "Le fichier spécifié ({0}) n''est pas accessible en écriture. Indiquez un autre "     +
           "emplacement." }, 
           
    //Message to be displayed when the save configuration file 
    //  fails to create
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE,
           "Echec de l''enregistrement du fichier de configuration dans {0}"}, 
           
    //Header of the messages displayed for the 
    //  save configuration file
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER,
           "Message lié au fichier de configuration"}, 
           
    //Message to be displayed when the file that is specified in the 
    //  save configuration file is created successfully
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE,
           "Le fichier de configuration a été créé dans {0}"}, 

    // Install text for the success page
    { ResourceKeyConstants.INSTALLATION_SUMMARY_PAGE_INSTALL_TXT,
       "Installer" },
     // Oracle Home size text
    { ResourceKeyConstants.ORACLE_HOME_SIZE_TEXT,
       "Taille du répertoire d'origine Oracle Home :" },   
    {  ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE,
           "Le répertoire indiqué {0} ne dispose pas de droits d''accès en " +
           "écriture. Indiquez un répertoire doté de droits d''accès en écriture"}, 
           
    // Textpane's text to display for the Applications installed Text
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT, 
          "Fonctionnalités installées" }, 

    // Textpane's text to display as applications when 'Deinstall Successful'
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT, 
          "Fonctionnalités désinstallées" }, 
          
    // Textpane's text to display while display deinstall success message
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS, 
          "Désinstallation d'Oracle Distribution terminée" },    
           
    // Text to display for deinstall location 
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT, 
          "Emplacement de désinstallation" },           
    }; 
}
