/*
 * Supplies the install module's user-facing text as a ListResourceBundle keyed by strings. The
 * public constants name the keys, and the contents table pairs each key with its English text.
 * getContents hands that table to ListResourceBundle, which turns it into its lookup map.
 * InstallModuleResourceUtil loads this bundle by class name for the default locale and resolves
 * keys through it, returning the key itself when no entry matches. Besides the constants, the
 * table holds three entries keyed by literal message IDs.
 */
package oracle.as.install.engine.modules.install.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * The Install Module resource bundle. It implements
 * MessageIdKeyResourceBundle.
 */
public class InstallModuleResources
  extends ListResourceBundle
  implements MessageIdKeyResourceBundle
{
// ---------------------------- STATIC FIELDS ----------------------------

  public static final String STARTING_FILE_COPY_PHASE = "STARTING_FILE_COPY_PHASE";

  /**
   * Most key constants hold their own name as their value, so the name and the bundle key match.
   * All the constants, this one included, have an entry in contents.
   */
  public static final String INSTALLING = "INSTALLING";

  /**
   * Phase text comes in pairs, a STARTING_ or BEGIN_ key and an END_ key, each with its own
   * separate entry in the table.
   */
  public static final String STARTING_LINK_PHASE = "STARTING_LINK_PHASE";

  public static final String STARTING_POST_FEATURE_PHASE = "STARTING_POST_FEATURE_PHASE";

  public static final String STARTING_STRING_SUBS_PHASE = "STARTING_STRING_SUBS_PHASE";

  /**
   * The value stored for LINKING ends in a colon and a space, so any text placed after it reads as
   * one line.
   */
  public static final String LINKING = "LINKING";

  public static final String LIBRARY_CREATION = "LIBRARY_CREATION";

  public static final String STRING_SUBSTITUTION = "STRING_SUBSTITUTION";

  public static final String STARTING_SETUP_PHASE = "STARTING_SETUP_PHASE";

  public static final String STARTING_SAVE_INVENTORY_PHASE = "STARTING_SAVE_INVENTORY_PHASE";

  public static final String SETTING_UP = "SETTING_UP";

  public static final String SAVE_INVENTORY = "SAVE_INVENTORY";

  /**
   * Its entry is the last row of contents rather than next to the other phase messages; order in
   * the table does not affect lookup.
   */
  public static final String DEINSTALLING = "DEINSTALLING";

  public static final String END_FILE_COPY_PHASE = "END_FILE_COPY_PHASE";

  public static final String END_LINK_PHASE = "END_LINK_PHASE";

  public static final String END_POST_FEATURE_PHASE = "END_POST_FEATURE_PHASE";

  /**
   * This key is spelled STRINGSUBS, while the starting key is spelled STRING_SUBS; a lookup must
   * use the exact spelling, so the constant is the safe handle.
   */
  public static final String END_STRINGSUBS_PHASE = "END_STRINGSUBS_PHASE";

  public static final String END_SETUP_PHASE = "END_SETUP_PHASE";

  public static final String END_SAVE_INVENTORY_PHASE = "END_SAVE_INVENTORY_PHASE";

  public static final String END_INSTALL = "END_INSTALL";

  public static final String END_DEINSTALL = "END_DEINSTALL";

  public static final String BEGIN_INSTALL = "BEGIN_INSTALL";

  public static final String BEGIN_DEINSTALL = "BEGIN_DEINSTALL";

  /**
   * Its text carries a {0} placeholder for one argument, here the Oracle Home location.
   */
  public static final String NULL_OH_ERROR = "NULL_OH_ERROR";

  public static final String INVALID_OH_IN_INVENTORY = "INVALID_OH_IN_INVENTORY";
  
  public static final String NO_UPDATES_FOUND_DLG_TITLE = "NO_UPDATES_FOUND_DLG_TITLE";

  public static final String UPDATES_FOUND_NOTIFICATION = "UPDATES_FOUND_NOTIFICATION";

  public static final String NO_UPDATES_FOUND_NOTIFICATION = "NO_UPDATES_FOUND_NOTIFICATION";

  public static final String UPDATES_FOUND_TITLE = "UPDATES_FOUND_TITLE";

  public static final String ONECLICK_UPDATES_LABEL = "ONECLICK_UPDATES_LABEL";

  public static final String PREREQUISITE_UPDATES_LABEL = "PREREQUISITE_UPDATES_LABEL";

  public static final String INTERIMPATCH_UPDATES_LABEL = "INTERIMPATCH_UPDATES_LABEL";

  public static final String OUI_UPDATES_LABEL = "OUI_UPDATES_LABEL";

  public static final String OPATCH_UPDATES_LABEL = "OPATCH_UPDATES_LABEL";

  public static final String INSTALLER_RESTART_NOTE = "INSTALLER_RESTART_NOTE";

  public static final String ADVANCE_CONFIGURATION_DLG_TITLE = "ADVANCE_CONFIGURATION_DLG_TITLE";

  public static final String SKIP_UPDATES = "SKIP_UPDATES";

  /**
   * The constant's name and value are both mixed case; keys are compared case-sensitively, so
   * "DOWNLOAD_UPDATES" would not find this entry.
   */
  public static final String DOWNLOAD_Updates = "DOWNLOAD_Updates";

  public static final String USEUPDATES = "USEUPDATES";

  public static final String CONTINUE = "CONTINUE";

  public static final String INVALID_STAGE_DOWNLOAD_LOCATION_TEXT = "INVALID_STAGE_DOWNLOAD_LOCATION_TEXT";

  public static final String INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT = "INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT";

  public static final String PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS = "PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS";
  
  /**
   * The value drops the _NAME suffix: the key is "OMS_HOME", not "OMS_HOME_NAME", so callers must
   * pass the constant and not its name.
   */
  public static final String OMS_HOME_NAME      = "OMS_HOME";

  public static final String DB_HOME_NAME = "DB_HOME";
  
  /**
   * Key is "AGENT_HOME", shorter than the constant's name.
   */
  public static final String AGENT_HOME_NAME      = "AGENT_HOME";
  
  /**
   * Unlike the other home keys, this one keeps the _NAME suffix in its value.
   */
  public static final String WEBTIER_HOME_NAME = "WEBTIER_HOME_NAME";
  
  /**
   * Key is "ALL_HOME_HOME"; it maps to "ALL", the same text as ALL_UPDATES, under a different key.
   */
  public static final String ALL_HOME_NAME = "ALL_HOME_HOME";
  
  public static final String INTERIM_PATCH_UPDATES = "INTERIM_PATCH_UPDATES";

  public static final String CRITICAL_PATCH_UPDATES = "CRITICAL_PATCH_UPDATES";

  public static final String FULL_PATCH_RELEASE = "FULL_PATCH_RELEASE";

  public static final String ALL_UPDATES = "ALL_UPDATES";

  public static final String BUG_NO = "BUG_NO";

  public static final String METALINK_NOTE = "METALINK_NOTE";

  public static final String DESCRIPTION_NOTE = "DESCRIPTION_NOTE";

  public static final String UPDATE_TYPE = "UPDATE_TYPE";

  public static final String HOME_NAME = "HOME_NAME";

  public static final String SHOW_CHOICE = "SHOW_CHOICE";

  public static final String APPLY_ALL_UPDATES = "APPLY_ALL_UPDATES";

  public static final String SOURCE_LABEL = "SOURCE_LABEL";
  
  public static final String PATH_INFO_NULL = "PATH_INFO_NULL";

  public static final String APPLY_PRODUCTUPDATES_LABEL = "APPLY_PRODUCTUPDATES_LABEL";

  public static final String RESTART_FAILURE_WARNING_MSG = "RESTART_FAILURE_WARNING_MSG";

  /**
   * Silent-mode form of NO_UPDATES_FOUND_NOTIFICATION, with no "Continue" button text in the
   * message.
   */
  public static final String NO_UPDATES_FOUND_NOTIFICATION_SILENT = "NO_UPDATES_FOUND_NOTIFICATION_SILENT";

  public static final String INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED = "INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED";

  public static final String CHECKING_FOR_UPDATES = "CHECKING_FOR_UPDATES";
 
  public static final String DOWNLOADING_UPDATES = "DOWNLOADING_UPDATES";

  public static final String UPDATE_RESULTS = "UPDATE_RESULTS";
  
  public static final String INVALID_USERNAME_PASSWORD = "INVALID_USERNAME_PASSWORD";

  /**
   * One of the few constants written without spaces around the equals sign; the key is still its
   * own name.
   */
  public static final String SAVING_INVENTORY_MESSAGE="SAVING_INVENTORY_MESSAGE";

// ---------------------------- INSTANCE METHODS ----------------------------
  @Override
  protected Object[][] getContents()
  {
      // Returns the shared static table itself; ListResourceBundle reads it when it builds its
      // lookup map, and a null key or null value in any row makes that build throw a
      // NullPointerException.
      return contents;
  }

  /**
   * Each row is {key, text}. For example, InstallModuleResourceUtil.getMessage(END_LINK_PHASE)
   * returns "Linking Completed", while getMessage("INST-9999") finds no row and returns
   * "INST-9999". Values with {0} are patterns with one argument slot, and multi-line values are
   * single strings joined with + when compiled. Values such as "&Skip Updates" keep the ampersand,
   * because the bundle returns the text unchanged.
   */
  static final Object[][] contents =
  {
    { "INST-2001", "Undefined flag: {0}." },
    { "INST-2002", "A response file must be provided when installing in the {0} mode." },
    { "INST-2003", "File not found: {0}." },
    { STARTING_FILE_COPY_PHASE, "Starting File Copy" },
    { INSTALLING, "Copying files for: " },
    { STARTING_LINK_PHASE, "Starting Link Phase" },
    { STARTING_POST_FEATURE_PHASE, "Starting Creation of Libraries" },
    { STARTING_STRING_SUBS_PHASE, "Starting String Substitution of files" },
    { LINKING, "Linking: " },
    { LIBRARY_CREATION, "Creating Libraries: " },
    { STRING_SUBSTITUTION, "Performing String Substitutions: " },
    { STARTING_SETUP_PHASE, "Setting Up Installed Components" },
    { STARTING_SAVE_INVENTORY_PHASE, "Saving the inventory" },
    { SETTING_UP, "Setting Up: " },
    { SAVE_INVENTORY, "Saving the inventory: " },
    { END_FILE_COPY_PHASE, "File Copy Completed" },
    { END_LINK_PHASE, "Linking Completed" },
    { END_POST_FEATURE_PHASE, "Library Creation Completed" },
    { END_STRINGSUBS_PHASE, "String Substitution Completed" },
    { END_SETUP_PHASE, "Setup Completed" },
    { END_SAVE_INVENTORY_PHASE, "Saving the inventory completed" },
    { END_INSTALL, "Install Completed" },
    { END_DEINSTALL, "Uninstall Completed" },
    { BEGIN_INSTALL, "Starting installation" },
    { BEGIN_DEINSTALL, "Starting uninstall" },
    { NULL_OH_ERROR, "Oracle Home location {0} can not be null" },
    { INVALID_OH_IN_INVENTORY, "{0} is not a valid Oracle Home in inventory." },
    { NO_UPDATES_FOUND_DLG_TITLE, "New Updates" },
    { UPDATES_FOUND_NOTIFICATION, "Product Updates are found" },
    { NO_UPDATES_FOUND_NOTIFICATION, "No Updates are found.Click \"Continue\" to continue with installation." },
    { NO_UPDATES_FOUND_NOTIFICATION_SILENT, "No Updates are found.Continuing with installation." },
    { UPDATES_FOUND_TITLE, "The following Software Updates are found. Oracle recommends that you install them as part of your installation." },
    { ONECLICK_UPDATES_LABEL, "Fusion Middleware Installer Updates" },
    { PREREQUISITE_UPDATES_LABEL, "Latest Prerequisite Updates" },
    { INTERIMPATCH_UPDATES_LABEL, "Interim Patch Updates" },
    { OUI_UPDATES_LABEL, "Oracle Universal Installer Updates" },
    { OPATCH_UPDATES_LABEL, "Opatch Updates" },
    { INSTALLER_RESTART_NOTE, "Warning   :  After downloading the updates, the installer will be restarted." },
    { INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED, "Warning   : If you choose to use the updates,the installer will be restarted." },
    { ADVANCE_CONFIGURATION_DLG_TITLE, "Advanced Settings" },
    { SKIP_UPDATES, "&Skip Updates" },
    { DOWNLOAD_Updates, "&Download Updates" },
    { USEUPDATES, "Use &downloaded Updates" },
    { CONTINUE, "Continue" },
    { INVALID_STAGE_DOWNLOAD_LOCATION_TEXT, "<html>Search for Updates was Unsuccessful.<br><br>"+
                                             "<b>Probable Cause:</b> Software updates were not detected in specified local directory.<br>"+
                                             "Provide correct Path to local directory where Software Updates are stored<br>"+
                                             "or select alternate option.</html>" },
    { INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT, "The My Oracle Support credentails which you have entered are incorrect. "+
                                                   "If you choose to continue the Software Updates will not be downloaded from My Oracle Support." },
    { OMS_HOME_NAME, "OMS Home" },
    { AGENT_HOME_NAME, "Agent Home"},
    { DB_HOME_NAME, "Database Home"},
    { WEBTIER_HOME_NAME, "Webtier Home"},
    { ALL_HOME_NAME,"ALL"},
    { INTERIM_PATCH_UPDATES, "Interim Patch Updates" },
    { CRITICAL_PATCH_UPDATES, "Critical Patch Updates" },
    { FULL_PATCH_RELEASE, "Full Patch Release Updates" },
    { ALL_UPDATES, "ALL" },
    { BUG_NO, "Patch No." },
    { METALINK_NOTE, "My Oracle Support Note" },
    { DESCRIPTION_NOTE, "Description" },
    { UPDATE_TYPE, "Update Type" },
    { HOME_NAME, "Oracle Home" },
    { SHOW_CHOICE,"Show " },
    { APPLY_ALL_UPDATES, "Apply Software Updates" },
    { APPLY_PRODUCTUPDATES_LABEL, "Apply Software updates" },
    { SOURCE_LABEL, "Source: " },
    { PATH_INFO_NULL, "You must specify a location for downloaded Software Updates" },
    { RESTART_FAILURE_WARNING_MSG,  "There was some problem while restarting the installer. "+
                                            "Restart Failed, you can continue with installation."},
    { PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS,  "<html>Search for Updates was Unsuccessful.<br><br>"+
                                            "<b>Probable Cause:</b> Missing My Oracle Support User Name and Password.</html>"},
    { CHECKING_FOR_UPDATES, "Checking for Updates"},
    { DOWNLOADING_UPDATES, "Downloading Updates" },
    { UPDATE_RESULTS, "Update Results"},
    { INVALID_USERNAME_PASSWORD, "<html>Search for Updates was Unsuccessful.<br><br>"+
                                    "<b>Probable Cause:</b> My Oracle Support credentials are incorrect.</html>" },
    { SAVING_INVENTORY_MESSAGE , "Saving the inventory. It may take few minutes."},
    { DEINSTALLING, "Uninstalling" },
  };
}
