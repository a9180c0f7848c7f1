/*
 * Declares the lookup keys for the installation-completed page's texts. Each constant holds a
 * String equal to its own name. The ScreenRes bundles use these constants as the first element of
 * every key/value row, so a caller passes the same constant to a ResourceBundle lookup and gets
 * the text for its locale. The fields are compile-time constants, so their values are inlined into
 * each class that reads them; changing a value means recompiling those classes too.
 */
package oracle.as.install.template.resources.InstallationCompletedPage;

/**
 * The interface only holds constants. Its fields are implicitly public static final, so the
 * repeated modifiers on each line change nothing.
 */
public interface ResourceKeyConstants {
	 /**
	  * TREE_DATA and TREE_DATA_DEINSTALL are an install/deinstall pair, like the two HEADER_LABEL
	  * pairs below. In each shown bundle, TREE_DATA has the same text as
	  * INSTALLATION_COMPLETED_PAGE_HEADER_LABEL.
	  */
	 public static final String TREE_DATA = "TREE_DATA";
	 public static final String TREE_DATA_DEINSTALL = "TREE_DATA_DEINSTALL";
	 public static final String INSTALLATION_COMPLETED_PAGE_HEADER_LABEL = "INSTALLATION_COMPLETED_PAGE_HEADER_LABEL";
	 public static final String INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL = "INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL";
	 /**
	  * ScreenRes_de and ScreenRes_es have no rows for this key or the next one. A lookup through
	  * ResourceBundle.getBundle for those locales therefore returns the English text from the
	  * parent bundle.
	  */
	 public static final String DEINSTALLATION_COMPLETED_PAGE_HEADER_LABEL = "DEINSTALLATION_COMPLETED_PAGE_HEADER_LABEL";
	 public static final String DEINSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL = "DEINSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL";
	//content
	 public static final String INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL = "INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL";
	 public static final String INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL = "INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL";
	 public static final String INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL = "INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL";
	 public static final String INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL = "INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL";

	 /**
	  * This success text pairs with the failure text on the next key. It also pairs with the
	  * deinstall variant, INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS, further
	  * down.
	  */
	 public static final String INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS = "INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS";
	 public static final String INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE = "INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE";

	 /**
	  * A new key added here needs at least a row in ScreenRes. Looking up a key that no bundle in
	  * the chain defines throws MissingResourceException.
	  */
	 public static final String INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE = "INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE";
	 public static final String INSTALLATION_COMPLETED_PAGE_ERROR_HEADER = "INSTALLATION_COMPLETED_PAGE_ERROR_HEADER";
	 public static final String INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE = "INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE";
	 /**
	  * The texts for this key and for the not-writable, write-failure, write-success and
	  * directory-permission keys each carry one {0} placeholder, which the caller fills with a
	  * file or directory name. The two *_HEADER keys near them are plain dialog titles.
	  */
	 public static final String INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE = "INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE";
	 public static final String INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER = "INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER";
	 public static final String INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR = "INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR";
	 public static final String INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE = "INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE";
	 public static final String INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER = "INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER";
	 public static final String INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE = "INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE";
	 
	 /**
	  * These two keys do not follow the page's prefix, but the same bundles resolve them like
	  * every other key here.
	  */
	 public static final String INSTALLATION_SUMMARY_PAGE_INSTALL_TXT = "INSTALLATION_SUMMARY_PAGE_INSTALL_TXT";
	 public static final String ORACLE_HOME_SIZE_TEXT = "ORACLE_HOME_SIZE_TEXT";
	 
	 public static final String INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE = "INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE";
	 /**
	  * This key is the install counterpart of
	  * INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT on the next line.
	  */
	 public static final String INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT = "INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT";
	 public static final String INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT = "INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT";
	 public static final String INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS = "INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS";
	 public static final String INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT = "INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT";
}
