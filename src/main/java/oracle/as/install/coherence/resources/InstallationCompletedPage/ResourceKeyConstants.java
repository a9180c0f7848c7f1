package oracle.as.install.coherence.resources.InstallationCompletedPage;

/** 
* This interface defines the resource keys that can be used to get screen specific
* messages/headers.
*
 */
public interface ResourceKeyConstants 
{
  /**
   * Title for the Tree Data.
   */
  public static final String TREE_DATA =
    "TREE_DATA";
  /**
   * Title for the Tree Data in 'Deinstall' mode.
   */
  public static final String TREE_DATA_DEINSTALL =
    "TREE_DATA_DEINSTALL";
  /**
   * Header label for the installation page
   */
  public static final String INSTALLATION_COMPLETED_PAGE_HEADER_LABEL
    = "INSTALLATION_COMPLETED_PAGE_HEADER_LABEL";
  /**
   * Main Header label
   */
  public static final String INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL
    = "INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL";
  /**
   * Main Header label message
   */
  public static final String INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL
    = "INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL";
  
  /**
   * Tree Header label
   */
  public static final String INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL =
    "INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL";
  /**
   * Save button label
   */
  public static final String INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL =
    "INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL";
  /**
   * Footer label
   */
  public static final String INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL =
    "INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL";
  /**
   * Textpane's text to display in the button panel 
   */
  public static final String INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS =
    "INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS";
  /**
   * Installation Failure message
   */
  public static final String INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE
    = "INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE";
  /**
   * Error message when a user uses characters that are not supported in the file name
   */
  public static final String INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE
    = "INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE";
  /**
   * Error title
   */
  public static final String INSTALLATION_COMPLETED_PAGE_ERROR_HEADER
    = "INSTALLATION_COMPLETED_PAGE_ERROR_HEADER";
  /**
   * Error message when a user uses characters that are not supported in the directory name
   */
  public static final String INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE = 
		  "INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE";
  /**
   * Message to be displayed when the configuration file with the same 
   * name already exists at the specified location
   */
  public static final String INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE
    = "INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE";
  /**
   * Header message to be displayed for an error that occurs when saving the config file
   */
  public static final String INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER
    = "INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER";
  /**
   * Message to be displayed when there is problem in writing to the configuration file
   */
  public static final String INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR
    = "INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR";
  /**
   * Message to be displayed for a failure in saving the configuration file at the specified location
   */
  public static final String INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE
    = "INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE";
  /**
   * Header message to be displayed for the configuration file messages
   */
  public static final String INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER
    = "INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER";
  /**
   * Message to be displayed for a success in creating the configuration file 
   * at the specified location
   */
  public static final String INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE
    = "INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE";
  /**
   * Install text for the success page
   */
  public static final String INSTALLATION_SUMMARY_PAGE_INSTALL_TXT
    = "INSTALLATION_SUMMARY_PAGE_INSTALL_TXT";
  /**
   * Oracle Home size text
   */
  public static final String ORACLE_HOME_SIZE_TEXT = "ORACLE_HOME_SIZE_TEXT";
  /**
   * Display message stating that the specified directory does not have write 
   * permission
   */
  public static final String INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE
    = "INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE";
  /**
   * Textpane's text to display for the Applications Installed Text 
   */
  public static final String INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT =
    "INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT";
  /**
   * Textpane's text to display as applications when 'Deinstall Successful'
   */
  public static final String INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT =
	    "INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT";
  /**
   * Textpane's text to display while display deinstall success message
   */
  public static final String INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS =
	    "INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS";
  
  /**
   * Text to display for Deinstallation Location
   */
  public static final String INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT =
	    "INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT";
}
