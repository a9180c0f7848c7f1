/*
 * Supplies the English display text for an installer screen where the user picks how to get
 * software updates: from My Oracle Support with an account, from a local directory, or not at all.
 * It also covers the proxy dialog, connection test results, update counts, and the install or
 * restart prompts. The only behaviour is a fixed table of string keys to string values, which
 * Java's ResourceBundle machinery reads when a caller looks up a key. Callers depend on the exact
 * key text, so renaming a key here breaks any lookup that still uses the old name.
 */
package oracle.as.install.template.resources.SpecifySoftwareUpdates;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, lookups by key go through the inherited getString or
 * getObject. A key missing from this table, and from any parent bundle, makes those calls throw
 * MissingResourceException rather than return null. Under standard ResourceBundle naming, a
 * translation would be a sibling class with a locale suffix on the ScreenRes name, in this same
 * package.
 */
public class ScreenRes extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when the first lookup builds its key map, not on every lookup.
   * It hands back the shared static array directly, so the table's contents are exactly what the
   * lookup map is built from. Every key and value must be non-null, because the map-building step
   * rejects nulls with a NullPointerException. If a key appeared twice, the later pair would
   * overwrite the earlier one.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each inner array is one pair of a String key and a String value. Because every value is a
   * String, getString can be used for any key without a ClassCastException. Several values begin
   * with an html tag and hold markup such as line breaks and bold text, so the component that
   * shows them has to render that markup. Some keys are spelled oddly, for example BUTTTON and
   * PROXT. Lookups must match that spelling exactly, since a corrected spelling would not find the
   * entry. The update-count messages hold {0} and {1} in java.text.MessageFormat syntax. The
   * caller must format them with the count and the account name or directory path, or the braces
   * show up literally. For example, formatting the local-directory message with 3 and a path gives
   * "3 updates found (from local directory: " followed by that path and a closing parenthesis.
   */
  public static final Object[][] contents =      // LOCALIZE THIS
      {
      { "SPECIFY_MY_ORACLE_SUPPORT_DETAILS", "My Oracle Support Updates" },
      { "SPECIFY_DOWNLOAD_LOCATION", "Local Directory Updates" },
      { "SKIP_SOFTWARE_UPDATES", "Skip Software Updates" },

      { "SPECIFY_SOFTWARE_UPDATES_PAGE_MAIN_HEADER_LABEL", "<html>Software Updates</html>" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_MY_ORACLE_SUPPORT_DETAILS_DESCRIPTION_MESSAGE", "Allows user to search for and download software updates from My Oracle Support using My Oracle Support Account user name and password.Click \"Test Connection\" to test the credentials." },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_DOWNLOAD_LOCATION_DESCRIPTION_MESSAGE", "Allows user to search for and specify the path to the directory where the software updates are available." },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_BUTTTON_SKIP_UPDATES_DESCRIPTION_MESSAGE", "" },

      { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_MY_ORACLE_SUPPORT_DETAILS_TEXT", "Search &My Oracle Support for Updates" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_DOWNLOAD_LOCATION_TEXT", "Search &Local Directory for Updates" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_SKIP_UPDATES_TEXT", "Skip &Software Updates" },

      { "TREE_DATA", "Software Updates" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_DETAILS_TREE_DISPLAY_VALUE", "My Oracle Support Updates" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_LOCATION_TREE_DISPLAY_VALUE", "Local Directory Updates" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_SKIP_UPDATES_TREE_DISPLAY_VALUE", "Skip Software Updates" },

      { "SPECIFY_SOFTWARE_UPDATES_PAGE_LBL_MY_ORACLE_SUPPORT_USER_NAME_VALUE", "User N&ame:" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_LBL_MY_ORACLE_SUPPORT_PWD_VALUE", "&Password:" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_PROXY_SETTINGS_VALUE", "P&roxy Settings" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_TEST_CONNECTION_VALUE", "&Test Connection" },

      { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_LOCATION_VALUE", "Local &Directory:" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_BROWSE_VALUE", "Br&owse" },

      { "SPECIFY_SOFTWARE_UPDATES_PAGE_DESC_HEADER_MSG_VALUE", "Select a method for installing software updates (pre-requisites, critical patches, interim patches, etc...) for this Installation Sessions" },

      { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_HEADER", "Proxy Settings"},
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_ENABLE_PROXT_TXT", "&Enable Proxy" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_SERVER_PROMPT", "Proxy Ser&ver:" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PORT_PROMPT", "Proxy &Port:" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_USER_PROMPT", "Proxy Use&r name:" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PASS_PROMPT", "Pass&word:" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_TEST_CONN_BTN_TXT", "&Test Connection" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_OK_BTN_TXT", "&Ok" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_CANCEL_BTN_TXT", "&Cancel" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_DESCRIPTION", "The following fields enable communication with My Oracle Support via a secure internet connection." },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_ADDITIONAL_TXT", "Leave user name and password blank if your proxy server requires no authentication." },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_SUCCESS_MSG", "Connection test succeeded." },

      { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_EMPTY_ERROR_TXT", "You must provide both the proxy server and port." },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_FAILURE_MSG", "The connection can not be established. Verify the credentials"},

      { "SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTION_SUCCESS_TXT", "The connectivity test was successful" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTION_FAILURE_TXT", "The connectivity test was unsuccessful" },

      { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_ONE_TXT", "<html>Connectivity Test was Unsuccessful.<br><br><b>Probable Cause:</b> ACCESS DENIED</html>" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_TWO_TXT", "<html>Connectivity Test was Unsuccessful.<br><br><b>Probable Cause:</b> MALFORMED URL</html>" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_THREE_TXT", "<html>Connectivity Test was Unsuccessful.<br><br><b>Probable Cause:</b> NO PROXY SET</html>" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_FOUR_TXT", "<html>Connectivity Test was Unsuccessful.<br><br><b>Probable Cause:</b> INVALID URL</html>" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_FIVE_TXT", "<html>Connectivity Test was Unsuccessful.<br><br><b>Probable Cause:</b> UNKNOWN HOST</html>" },

      { "SPECIFY_SOFTWARE_UPDATES_PAGE_INFO_TXT", "Info" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_ERROR_TXT", "Error" },

      { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS_TXT", "<html>Connectivity Test was Unsuccessful.<br><br><b>Probable Cause:</b> Missing My Oracle Support User Name and Password.</html>" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TXT", "The My Oracle Support credentails which you have entered are incorrect. If you choose to continue the Software Updates will not be downloaded from My Oracle Support." },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_STAGE_LOCATION_INCORRECT_TXT", "Specified stage location is incorrect.Provide the correct path where Software Updates are downloaded or select other options to continue." },

      { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_SEARCH_FOR_UPDATES_VALUE", "Search For &Updates" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTIVITY_TEST_RESULTS_TXT", "Connectivity Test Results" },

      { "SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_DOWNLOAD_MSG", "Software Updates found on My Oracle Support directory will be automatically downloaded and installed." },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_LOCAL_DIRECTORY_DOWNLOAD_MSG", "Software Updated contained within local directory will be automatically installed." },

      { "SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_UPDATE_FOUND_MSG", "{0} updates found (from My Oracle Support account: {1})" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_LOCAL_DIRECTORY_UPDATE_FOUND_MSG", "{0} updates found (from local directory: {1})" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_NAME_HEADER", "Update Name" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_TYPE_HEADER", "Update Type" },

      { "SPECIFY_SOFTWARE_UPDATES_DOWNLOAD_AND_RESTART_MESSAGE", "<html>The updates are going to be downloaded and installed now.<br><b>Some of the updates require restart of the installer.<br>The installer will be restarted after the download is completed.</b><br>Do you want to continue?</html>" },
      { "SPECIFY_SOFTWARE_UPDATES_DOWNLOAD_MESSAGE", "<html>The updates will be downloaded and installed now.<br>Do you want to continue?</html>" },
      { "SPECIFY_SOFTWARE_UPDATES_INSTALL_AND_RESTART_MESSAGE", "<html>The updates are going to be installed now.<br><b>Some of the updates require restart of the installer.</b><br>Do you want to continue?</html>" },
      { "SPECIFY_SOFTWARE_UPDATES_INSTALL_MESSAGE", "<html>The updates are going to be installed now.<br>Do you want to continue?</html>" },

      { "SPECIFY_SOFTWARE_UPDATES_PAGE_NO_UPDATES_FOUND_TXT", "No updates found." },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_FOUND_MSG", "{0} updates found" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_NO_UPDATE_FOUND_MSG", "No updates found" },

      { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_INSTALL_ALL_UPDATES_VALUE", "&Install All Updates" },
      { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PROT_NUMBER_FORMAT_ERROR_TXT", "Proxy port should be numeric." }
  };
}
