/*
 * Supplies the English texts of the installation-completed page as a java.util.ListResourceBundle.
 * The table below maps each ResourceKeyConstants key to its display string, and getContents hands
 * that table to the ListResourceBundle machinery. This class has no locale suffix, so
 * ResourceBundle.getBundle uses it as the parent of the locale bundles: when ScreenRes_de or
 * ScreenRes_es has no row for a key, the lookup falls through to this table. It also serves when
 * no class matches the requested locale. It defines a row for every key in ResourceKeyConstants.
 */
package oracle.as.install.template.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

/**
 * Must stay a public class whose implicit constructor is public and takes no arguments.
 * ResourceBundle.getBundle instantiates the bundle by class name and needs that constructor.
 */
public class ScreenRes extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this on the first key lookup and copies every row into a hash map.
	 * A row with a null key or value makes that load throw NullPointerException. A key that is not
	 * a String throws ClassCastException. If a key repeats, the later row's value wins.
	 */
	public Object[][] getContents() {
		// Returns the static array itself. Texts that start with <html> are HTML markup, which
		// Swing labels render with bold text and line breaks. The bundle returns {0} placeholders
		// unformatted, so MessageFormat-style formatting is left to the caller.
		return contents;
	}

	// default: English
	public static final Object[][] contents = {
	{ResourceKeyConstants.TREE_DATA, "Installation Complete"},
	{ResourceKeyConstants.TREE_DATA_DEINSTALL, "Deinstallation Complete"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_HEADER_LABEL, "Installation Complete"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL, "Installed Configuration:" },
	{ResourceKeyConstants.DEINSTALLATION_COMPLETED_PAGE_HEADER_LABEL, "Deinstallation Complete"},
	{ResourceKeyConstants.DEINSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL, "Deinstalled Configuration:" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL, "<html><b>Next Steps:</b></html>" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL, "Installation Configuration:" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL, "    &Save    " },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL, "<html><br><b>Next Steps:</b><br><br></html>"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS, "Oracle WebLogic installation completed successfully" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE, "Oracle WebLogic installation failed" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE, "The file name may only contain alphanumeric, underscore (_), hiphen (-) or dot (.) characters, and it must begin with an alphanumeric character. Provide a different file name." },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_ERROR_HEADER, "Error" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE, "The directory name may only contain alphanumeric, underscore (_), hiphen (-), dot (.) or space characters, and it must begin with an alphanumeric character. Provide a different directory name." },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE, "The specified file {0} already exists, Do you want to overwrite the file?" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER, "Configuration File Warning" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR, "The specified file {0} is not writable. Provide a different location." },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE, "Failed to save the configuration file at {0}" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER, "Configuration File Message" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE, "Successfully created the configuration file at {0}" },
	
	{ResourceKeyConstants.INSTALLATION_SUMMARY_PAGE_INSTALL_TXT, "Install"},
	{ResourceKeyConstants.ORACLE_HOME_SIZE_TEXT, "Oracle Home Size :"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE, "Specified Directory {0} does not have write permission. Provide a directory with write permission"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT, "Feature Sets Installed Successfully"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT, "Feature Sets Deinstalled Successfully"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS, "Oracle Distribution deinstallation completed successfully" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT, "Deinstall Location"}

	};
}
