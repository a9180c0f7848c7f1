/*
 * Supplies the default text for the install-type page as key/value pairs. ResourceBundle.getBundle
 * falls back to it when no locale-specific ScreenRes_xx class matches, and those classes use it as
 * the parent for any key they lack.
 */
package oracle.as.install.template.resources.SelectInstallTypePage;

import java.util.ListResourceBundle;

public class ScreenRes extends ListResourceBundle {

	/**
	 * Returns the shared static table itself rather than a copy, and ListResourceBundle reads it
	 * to build its lookup map.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
	public static final Object[][] contents = {
		{ "INSTALL AND CONFIGURE LATER TYPE", "Install Software - " +
		"Do Not Configure" },
		{ "INSTALL AND CONFIGURE TYPE", "Install and Configure" },
		{ "SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL", "<html>Select " +
		"Installation Type</html>" },
		{"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_LATER_DESCRIPTION_MESSAGE", "Installs " +
		"software only. After installation is complete, use config.{0} " +
		"from 'bin' directory in ORACLE HOME to configure " +
		"working instances of these installed components."},
		{"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_DESCRIPTION_MESSAGE",
		"When " +
		"installation is complete, you can modify the " +
		"configured instance using Enterprise Manager or " +
		"WebLogic " +
		"Server Administration Console."},
		{"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT",
		"<html><u>I</u>nstall and Configure" +
		"<br>Installs binaries in an ORACLE HOME and " +
		"configures working <BR>instance in an INSTANCE HOME.</html>"},
		{ "SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT",
		"<html>Install S<u>o</u>ftware - Do Not Configure" +
		"<br>Before these installed components will work, they must be " +
		"configured by running the configuration wizard.</html>"},
		{ "TREE_DATA", "Install and Configure" },
		{"SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_LATER_TREE_DISPLAY_VALUE",
		"Install Only"},
		{"SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_TREE_DISPLAY_VALUE",
		"Install and Configure"}
	};
}
