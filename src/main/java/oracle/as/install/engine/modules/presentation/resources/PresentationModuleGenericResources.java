/*
 * Supplies the installer's English user-interface texts as a fixed table that maps string keys to
 * display texts, served through the standard Java resource bundle lookup. There is no logic beyond
 * handing the table over. getContents returns the static contents array, and ListResourceBundle
 * copies its rows into a lookup map the first time any key is requested, then answers every later
 * lookup from that map. The texts cover dialog titles, button labels, prompts, error messages and
 * wizard progress messages. Some texts hold numbered placeholders, HTML tags or line breaks; all
 * are stored verbatim and left for the caller to format or render.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

/**
 * This class's name carries no locale suffix, so it is the base bundle that
 * ResourceBundle.getBundle returns for its fully qualified name when no locale-specific class
 * exists. A variant for a locale would be a sibling class with a suffix such as _fr, and it would
 * fall back to this bundle for any key it leaves out. A key found in neither makes getString or
 * getObject throw MissingResourceException. getString would also throw ClassCastException for a
 * non-String value, which cannot happen here because every value in contents is a String literal
 * or a concatenation of literals.
 */
public class PresentationModuleGenericResources extends ListResourceBundle {
	/**
	 * Overrides the single abstract method of ListResourceBundle; the annotation makes compilation
	 * fail if this signature ever drifts from that method's.
	 */
	@Override
	protected Object[][] getContents() {
		// Returns the shared static array itself rather than a copy. ListResourceBundle calls this
		// on the first lookup and puts every row's first element as the key and its second as the
		// value into its own map. Each row therefore needs a String key and no null element: a
		// null in either position makes that load throw NullPointerException, and a non-String key
		// throws ClassCastException. Changes to the array after that first load do not reach the
		// map.
		return contents;
	}

	/**
	 * Each row is a key followed by its text, and keys match by exact, case-sensitive string
	 * equality. If a key appeared in two rows, loading would keep only one of its texts, so any
	 * new key must be unique. A comma after a row's last element, as in the inventory-lock and
	 * disk-change rows, adds no element, so those rows still have two. Texts holding {0}, {1} or
	 * {2} are patterns for positional arguments. For example, the disk-change prompt takes the
	 * disk label as argument 0 and the disk number as argument 1. If such a text is formatted with
	 * java.text.MessageFormat, any single quote added to it must be doubled to show.
	 */
	public static final Object[][] contents = {
			{ "CHECKPOINT_CONFIRMATION_DIALOG_TITLE", "Checkpoint Dialog" },
			{ "CHECKPOINT_CONFIRMATION_DIALOG2_TITLE", "Warning" },
			{ "CHECKPOINT_CONFIRMATION_DIALOG_YES_BUTTON", "&Yes" },
			{ "CHECKPOINT_CONFIRMATION_DIALOG_NO_BUTTON", "&No" },
			{ "CHECKPOINT_CONFIRMATION_DIALOG_CANCEL_BUTTON", "Cancel" },
			{
					"CHECKPOINT_CONFIRMATION_DIALOG_TEXT_MESSAGE",
					"Installer has detected an unfinished installation. Do you want to continue with it?" },
			{
					"CHECKPOINT_CONFIRMATION_DIALOG_DEINSTALL_TEXT_MESSAGE",
					"Deinstaller has detected that the machine already has an unfinished deinstallation. Do you want to continue with the unfinished deinstallation?" },
			{ "WIZARD_TITLE", "Oracle Fusion Middleware 11g Installation" },
			{ "WEBLOGIC_CONFIG_WIZARD_TITLE",
					"Oracle Weblogic Configuration Wizard" },
			{ "WIZARD_EXIT_MESSAGE", "Do you really want to exit?" },
			{ "WIZARD_EXIT_MESSAGE_BOX_HEADER", "Exit" },
			{
					"INVENTORY_LOCKED_MESSAGE",
					"Another installation session is detected. The inventory is being used by another session and a read lock cannot be obtained. Exit/Cancel the other installation session or try current installation after the other installation session is over.",

			},
			{ "INVENTORY_LOCKED_MESSAGE_HEADER", "Error" },
			{ "DEFAULT_FINISH_BUTTON_TEXT_FOR_INSTALL", "&Install" },
			{ "DEFAULT_FINISH_BUTTON_TEXT_FOR_CONFIGURE", "&Configure" },
			{ "DEFAULT_FINISH_BUTTON_TEXT_FOR_DEINSTALL", "&Deinstall" },
			{ "PREREQ_CONFIRMATION_DIALOG_TITLE", "Pre Requisite Dialog" },
			{ "PREREQ_CONFIRMATION_DIALOG_YES_BUTTON", "&Yes" },
			{ "PREREQ_CONFIRMATION_DIALOG_NO_BUTTON", "&No" },
			{
					"PREREQ_CONFIRMATION_DIALOG_TEXT_MESSAGE",
					"Latest version prereq definition is available. Do you want to run the latest prereq definitions?" },
			{
					"PREREQ_CONFIRMATION_DOWNLOAD_DIALOG_TEXT_MESSAGE",
					"Latest version prereq definition is available. Do you want to download and run the latest prereq definitions?" },
			{ "DIR_NAME", "Directory Name" }, { "DIR_TYPE", "Dir Type" },
			{ "DISK_CHANGE_DIALOG_OK_BUTTON", "OK" },
			{
					"DISKCHANGE_CONFIRMATION_DIALOG_TEXT_MESSAGE",
					"Enter the disk with label {0} and disk number {1} or browse to the location containing the files for the disk, then press OK ", },
			{ "DISKCHANGE_CONFIRMATION_DIALOG_TITLE", "Disk change dialog" },
			{ "UNIX_ROOTSH_DIALOG_OK_BUTTON", "OK" },
			{ "UNIX_ROOTSH_CONFIRMATION_DIALOG_TEXT_MESSAGE",
					"Run the root.sh script as superuser and then press the OK button to proceed" },
			{ "UNIX_ROOTSH_CONFIRMATION_DIALOG_TITLE",
					"oracleRoot.sh confirmation dialog" },
			{ "RETRY_HANDLER_DIALOG_CONTINUE_BUTTON", "&Continue" },
			{ "RETRY_HANDLER_DIALOG_RETRY_BUTTON", "&Retry" },
			{ "RETRY_HANDLER_DIALOG_CANCEL_BUTTON", "Canc&el" },
			{
					"RETRY_HANDLER_DIALOG_TEXT_MESSAGE",
					"Error occured during installation/linking/setup of component. Select whether to Continue, Retry or Cancel the installation." },
			{ "RETRY_HANDLER_DIALOG_TITLE", "Error" },
			{ "INSTALL_CANCEL_HANDLER_DIALOG", "Install Cancel dialog" },
			{ "INSTALL_CANCEL_HANDLER_DIALOG_OK_BUTTON", "&OK" },
			{ "INSTALL_CANCEL_HANDLER_DIALOG_STOP_ALL_COMPONENTS",
					"Stop Installation of &all components" },
			{ "INSTALL_CANCEL_HANDLER_DIALOG_STOP_THIS_COMPONENT",
					"Stop Installation of &this component" },
			{ "ALERT_HANDLER_DIALOG_YES_BUTTON", "&Yes" },
			{ "ALERT_HANDLER_DIALOG_OK_BUTTON", "&OK" },
			{ "ALERT_HANDLER_DIALOG_NO_BUTTON", "&No" },
			{ "ALERT_HANDLER_DIALOG_CANCEL_BUTTON", "&Cancel" },
			{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_BROWSE_BUTTON_TEXT",
					"&Browse" },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_INFOCUS_TEXT",
					"You can specify an Operating System group that has write permission to the inventory directory. You can leave the field blank if you want to perform the above operations as Superuser" },
			{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_GENERIC_MESSAGE", "" },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_INFOCUS_TEXT",
					"As part of this install, you need to specify a directory for installer files. Within the inventory directory, the installer automatically sets up subdirectories for each product to contain inventory data and will consume typically 10 Megabytes per product." },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_LABEL",
					"Inventory &Directory:" },
			{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_MAIN_HEADER_LABEL",
					"<html>Installation Inventory Setup</html>" },
			{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_LABEL",
					"Operating &System Group :" },
			{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_HEADER",
					"Inventory directory" },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_PANEL_HEADER",
					"Enter the full path of the inventory directory" },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_PANEL_HEADER",
					"Specify Operating System group name" },
			{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_OK_BTN_TEXT", "&OK" },
			{ "SPECIFY_INVENTORY_DIRECTORY_DIALOG_CANCEL_BTN_TEXT", "&Cancel" },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_SILENT_ERROR_MESSAGE",
					"\n\nYou are starting your first installation on this host or you do not have sufficient permission to access current inventory. As part of this install, you need to specify a directory for installer files. This is called the \"inventory directory\". "
							+ "Within the inventory directory, the installer automatically sets up subdirectories for each product to contain inventory data and will consume typically 150 Kilobytes per product.\n"
							+ "It is recommended that this file (oraInst.loc) be created in {1} directory. You need root privileges to do so. You can exit the installer and run the script located in {2} to set up the central inventory location.\n"
							+ "\nIf you choose not to create the central inventory location pointer file ( {0} ) and wish to continue installation you can create a file in any writable location with contents\ninventory_loc=<inventory_location>\ninst_group=<group_name> \n"
							+ "and run the installer with -invPtrLoc flag. \n\nEg ./runInstaller -invPtrLoc <absolute path to the file> " },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GUI_ERROR_MESSAGE",
					"<html>Enter the Central inventory directory for all your oracle installations.The installer will create a new central inventory directory if it does not exist.</html>" },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INV_LOC_NULL_MSG",
					"Missing inventory location. Enter the full path to the inventory location." },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_NOT_ABLE_TO_CREATE_INV_LOC_MSG",
					"" },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_LOCATION_ERR_STRING",
					"Invalid inventory location. Enter a valid path to the inventory location and verify that you have the proper permissions to create files at the specified location." },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GROUP_NAME_ERR_STRING",
					"Invalid operating system group name. Enter a valid group name." },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_TEXT",
					"Continue &Installation with local inventory" },
			{
					"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_INFOCUS_TEXT",
					"Creates the inventory pointer location file for this session. Alternatively you can create a file in any writable location with contents\n"
							+ "inventory_loc=&lt;absolute_path_to_the_inventory_location&gt;\ninst_group=&lt;operating_system_group_name&gt;\nand run the installer with -invPtrLoc flag.Eg ./runInstaller -invPtrLoc &lt;absolute path to the file&gt;" },
			{ "PAGE_SEQUENCE_GENERATOR_INITIAL_MESSAGE",
					"Generated Start page sequence" },
			{ "PAGE_SEQUENCE_GENERATOR_MESSAGE",
					"Generating sequence for page: " },
			{ "LAUNCH_WIZARD_ACTION_START_WIZARD_MESSAGE",
					"Starting generation of wizard sequence." },
			{ "LAUNCH_WIZARD_ACTION_WIZARD_IN_PROGRESS_MESSAGE",
					"Wizard sequence generation in progress." },
			{ "LAUNCH_WIZARD_ACTION_WIZARD_COMPLETED_MESSAGE",
					"Wizard sequence generation in completed." },
			{ "LAUNCH_WIZARD_ACTION_START_CONFIGURATION_MESSAGE",
					"Starting wizard configuration." },
			{ "LAUNCH_WIZARD_ACTION_START_HELP_CONFIG_MESSAGE",
					"Starting help configuration." },
			{ "LAUNCH_WIZARD_ACTION_HELP_CONFIG_SUCCESS_MESSAGE",
					"Help configuration successful." },
			{ "LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_START",
					"Starting Wizard generation." },
			{ "LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_DONE",
					"Wizard generation completed." },
			{ "LAUNCH_WIZARD_ACTION_STATUS_WIZARD_FRAME_GENERATION_START",
					"Staring Wizard Frame Generation" },
			{ "LAUNCH_WIZARD_ACTION_STATUS_DONE",
					"Wizard Frame Generation completed." },
			{ "CHECKPOINT_CONFIRMATION_DIALOG_HELP_BUTTON", "&Help" },
			{ "CHECKPOINT_CONFIRMATION_DIALOG_OK_BUTTON", "OK" },
			{ "CLOSE_BUTTON_TEXT", "&Close" },
			{ "INSUFFICIENT_SPACE_IN_THE_INVENTORY",
					"Insufficient space in the specified location to create an inventory. Specify a different location" },
			{
					"INSUFFICIENT_SPACE_IN_THE_INVENTORY_TO_CREATE_LOGS",
					"Insufficient space to create the log files at the specified inventory location. Create space under the specified inventory {0} or point to a different inventory" },
			{
					"INVENTORY_DIALOG_CONFIRMATION_MESSAGE",
					"Certain actions need to be performed with root privileges before the install can continue. Please execute the script {0} now from another window and then press \"OK\" to continue the install."
							+ "\nIf you do not have the root privileges and wish to continue the install select the \"Continue installation with local inventory\" option" },
			{ "INVENTORY_DIALOG_CONFIRMATION_HEADER_MESSAGE",
					"Inventory Location Confirmation Dialog" },
			{ "INVENTORY_DIALOG_WIZARD_HEADER_MESSAGE",
					"Oracle Fusion Middleware 11g Installation" },
			{ "INVENTORY_DIALOG_WIZARD_HEADER_MESSAGE1",
					"Oracle Fusion Middleware 12c Installation Inventory Setup" },
			{
					"SELECT_BROWSER_TEXT",
					"Default browser is not found. Enter the browser location" },
			{ "SELECT_BROWSER_TEXT_HEADER", "Browser Path" },
			{
					"COPYRIGHT_TEXT",
					"<html>Copyright (c) 1999, 2013, Oracle and/or its affiliates. All rights reserved.</html>" },
			{ "NO_HELP_FOUND_MESSAGE", "Help topics not found for this product." },
			{
					"CHECKPOINT_RADIO_BTNMSG",
					"<html><u>Y</u>es.Restart the application from the last checkpoint.</html>" },
			{ "CHECKPOINT_RADIO_BTNMSG_NO",
					"No.Delete the checkpoint and start the installation from beginning." },
			{
					"CHECKPOINT_WARNING_MESSAGE",
					"Are you sure you want to proceed? This is not recommended.It will wipe out all the checkpoint data." },
			{
					"INVENTORY_DIALOG_FOOTER_TEXT",
					"Click OK to create a script (createCentralInventory.sh) in the inventory directory. Run this script to create a pointer file, which is used to identity the location of the central inventory for future installations and administrative operations, such as patching and upgrade." },
			{ "INVENTORY_DIALOG_INVENTORY_LABEL_TEXT",
					"Central Inventory Directory" },
			{ "INVENTORY_DIALOG_INVENTORY_POINTER_FILE_LABEL_TEXT",
					"Central Inventory Pointer File" },
			{
					"INVENTORY_DIALOG_INVENTORY_LOCATION_HINT_LABEL_TEXT",
					"<html>Enter the full path for the directory.</html>" },
			{
					"INVENTORY_DIALOG_OS_GROUP_NAME_COMBO_HINT_LABEL_TEXT",
					"<html>Specify a group with write permission to the inventory directory</html>" },
			{ "ORAINST_LOCATION_NOT_READABLE",
					"Unable to read the file {0}." },
			{
					"DEFAULT_ORAINST_LOCATION_VALIDATION_ERROR",
					"Default oraInst.loc ({0}) validation failed.\n" } };
}
