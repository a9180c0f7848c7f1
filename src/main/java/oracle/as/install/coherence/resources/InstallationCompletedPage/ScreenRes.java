package oracle.as.install.coherence.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

/** 
*  This class provides the resource strings for InstallationCompletedPage.
*
 */
public class ScreenRes extends ListResourceBundle {
  
  /**
   * The public no-argument constructor is required because ResourceBundle.getBundle creates this
   * bundle by reflection. Without it, lookup of the "ScreenRes" base name fails for every locale.
   */
  public ScreenRes()
  {
    
  }
  /**
   * This returns the shared static array itself, so anything that changes it changes what every
   * later lookup sees. ListResourceBundle reads the pairs once into its own lookup table, and a
   * null key or value throws NullPointerException there.
   */
  public Object[][] getContents() {return contents;}
  
  /**
   * This is the base bundle and the fallback for every locale. A key missing from ScreenRes_de,
   * ScreenRes_es or ScreenRes_fr resolves to the English text here. A key missing here and in the
   * locale bundle raises MissingResourceException. Each key must be one of the
   * ResourceKeyConstants values. If a key is repeated, the later pair silently overwrites the
   * earlier one. Entries holding {0} are message patterns: the caller supplies the file or
   * directory path as argument 0, so the placeholder must stay in every translation. In those
   * patterns a doubled apostrophe ('') stands for one printed apostrophe. Strings wrapped in
   * <html> are rendered as HTML by Swing components. The spaces around the Save label are part of
   * the value and widen the button text.
   */
  public static final Object[][] contents= {
  
  // Title for the Tree Data
    { ResourceKeyConstants.TREE_DATA,
      "Installation Complete" },
   // Title for the Tree Data - in 'Deinstall' mode
    { ResourceKeyConstants.TREE_DATA_DEINSTALL,
        "Deinstallation Complete" },



    // Header label
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_HEADER_LABEL,
      "Installation Complete" },

    // Main Header label
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL,
      "Installed Configuration:" },

    // Main Header label message
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL,
      "<html><b>Next Steps:</b></html>" },
   
    // Tree Header label
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL,
      "Installation Configuration:" },

    // Save button label
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL,
      "    &Save    " },

    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL,
      "<html><b>Next Steps:</b></html>" },

     // Textpane's text to display in the button panel
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS, 
      "Oracle Coherence installation completed successfully" },

    // Textpane's text to display in the button panel
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE, 
      "Oracle Coherence installation failed" },
    //Error message
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE,
           "The file name may only contain alphanumeric, underscore (_), hiphen (-) "  + 
           "or dot (.) characters, and it must begin with an alphanumeric character. " + 
           "Provide a different file name." },
    //Error heading
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_ERROR_HEADER,
       "Error" },
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE,
           "The directory name may only contain alphanumeric, underscore (_), "     +
           "hiphen (-), dot (.) or space characters, and it must begin with an "    + 
           "alphanumeric character. Provide a different directory name." },

     //Message to be displayed when the file that is specified in the 
     //save configuration file already exists
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE,
           "The specified file {0} already exists, Do you want to overwrite the file?"}, 
           
    //Header of the warning displayed when the file that is specified in the 
    //save configuration file already exists
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER,
           "Configuration File Warning"}, 
    //Message to be displayed when the file that is specified in the 
    //  save configuration file is not writable
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR,
           "The specified file {0} is not writable. Provide a different location."}, 
           
    //Message to be displayed when the save configuration file fails to create
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE,
           "Failed to save the configuration file at {0}"}, 
           
    //Header of the messages displayed for the save 
    //configuration file
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER,
           "Configuration File Message"}, 
           
    //Message to be displayed when the file that is specified in the 
    //save configuration file is created successfully
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE,
           "Successfully created the configuration file at {0}"}, 

    // Install text for the success page
    { ResourceKeyConstants.INSTALLATION_SUMMARY_PAGE_INSTALL_TXT,
       "Install" },
     // Oracle Home size text
    { ResourceKeyConstants.ORACLE_HOME_SIZE_TEXT,
       "Oracle Home Size :" },   
    {  ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE,
           "Specified Directory {0} does not have write permission. Provide a directory with write permission"}, 
           
    // Textpane's text to display for the Applications installed Text
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT, 
          "Features Installed Successfully" }, 
       
    // Textpane's text to display as applications when 'Deinstall Successful'
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT, 
          "Features Deinstalled Successfully" }, 
    
    // Textpane's text to display while display deinstall success message
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS, 
	  "Oracle Distribution deinstallation completed successfully" },     
	  
    // Text to display for deinstall location 
    { ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT, 
          "Deinstall Location" },    

    }; 
}
