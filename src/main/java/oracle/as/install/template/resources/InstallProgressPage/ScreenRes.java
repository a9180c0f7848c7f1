/*
 * Supplies the English text of the installation progress page as a ListResourceBundle and serves
 * as the base table that the _de, _es and _fr bundles fall back to for keys they do not hold.
 * ListResourceBundle builds a key-to-text map from the rows returned by getContents, so the order
 * of rows has no effect on lookups. It is the only table here holding every key named in
 * ResourceKeyConstants.
 */
package oracle.as.install.template.resources.InstallProgressPage;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when no closer bundle exists: for locale it with
 * default en_US it finds neither ScreenRes_it nor ScreenRes_en and loads this one, while with
 * default de it loads ScreenRes_de instead.
 */
public class ScreenRes extends ListResourceBundle 
{
 /**
  * ListResourceBundle takes element 0 of each row as the String key and element 1 as the value.
  */
 public Object[][] getContents()
 {
   // Values come back exactly as written, including the '<html>' markers of the header rows and
   // each '&' inside labels; this bundle applies no formatting.
   return contents;
 }

 /**
  * Each row is a {key, text} pair whose key equals a ResourceKeyConstants value; the interface
  * lists VIEW_MSG before VIEW_LOG and this table the reverse, which is harmless because lookup
  * goes through the map, while a duplicated key would leave only one of its texts reachable.
  */
 public static final Object[][] contents =
 {
        { "TREE_DATA",                                                  "Installation Progress"},
        { "TREE_DATA_DEINSTALL",                                        "Deinstallation Progress"},
        { "INSTALL_PROGRESS_PAGE_MAIN_HEADER_LABEL",                    "<html>Installation Progress<html>"},
        { "DEINSTALL_PROGRESS_PAGE_MAIN_HEADER_LABEL",                  "<html>Deinstallation Progress<html>"},
        { "INSTALL_PROGRESS_PAGE_PROGRESS_HEADER_LABEL",                "Progress"},
        { "INSTALL_PROGRESS_PAGE_FILE_NAME_HOLDER_LABEL",               "Copying File .."},
        { "INSTALL_PROGRESS_PAGE_CENTER_LABEL",                         "Insta&ll Log"},
        { "INSTALL_PROGRESS_PAGE_COPY_PROGRESS_STATUS",                 "Copying Files .."},
        { "INSTALL_PROGRESS_PAGE_LINK_PROGRESS_STATUS",                 "Linking Files .."},
        { "INSTALL_PROGRESS_PAGE_SETUP_PROGRESS_STATUS",                "Setting up .."},
        { "INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_SUCCESS_MESSAGE",      "Installation Successful."},
        { "INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_FAILURE_MESSAGE",      "Installation Failed."},
        { "INSTALL_PROGRESS_PAGE_INSTALL_SUCCESS_FOR_CONFIGURATION_MESSAGE",
        "Installation has completed; please wait while the installed components are configured."},
        { "INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_START_MESSAGE",
        "Starting execution of post install scripts"},
        { "INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_END_MESSAGE",
        "Execution of post install scripts completed"},
        { "INSTALL_PROGRESS_PAGE_START_EXECUTING_POST_SCRIPTS_LABEL",
        "Executing post install scripts .."},
        { "INSTALL_PROGRESS_PAGE_FINISHED_EXECUTING_POST_SCRIPTS_LABEL",
        "Execution of post install scripts complete .."},
        { "INSTALL_PROGRESS_PAGE_COMPLETED_LABEL",                      "Completed .."},
        { "INSTALL_PROGRESS_PAGE_PREPARATION_GENERIC_MESSAGE",          "Preparing the installer .."},
        { "INSTALL_PROGRESS_PAGE_PREPARATION_TASK",                     "Prepare"},
        { "INSTALL_PROGRESS_PAGE_COPY_TASK",                            "Copy"},
        { "INSTALL_PROGRESS_PAGE_LIB_CREATION_TASK",                    "Generating Libraries"},
        { "INSTALL_PROGRESS_PAGE_LIB_CREATION_WAIT_TASK",
                "Generating Libraries (This can take several minutes.)"},
        { "INSTALL_PROGRESS_PAGE_STRING_SUB_TASK",
                "Performing String Substitutions"},
        { "INSTALL_PROGRESS_PAGE_LINK_TASK",                            "Linking"},
        { "INSTALL_PROGRESS_PAGE_SETUP_TASK",                           "Setup"},
        { "INSTALL_PROGRESS_PAGE_SAVE_INVENTORY_TASK",                  "Saving the inventory"},
        { "INSTALL_PROGRESS_PAGE_POST_SCRIPTS_TASK",                    "Post install scripts"},
        { "INSTALL_PROGRESS_PAGE_BUTTON_VIEW_LOG_TEXT",                 "View &Log"},
        { "INSTALL_PROGRESS_PAGE_BUTTON_VIEW_MSG_TEXT",                 "View &Messages"},
        { "INSTALL_PROGRESS_PAGE_CHECKBOX_VIEW_SUCESS_TASK_TEXT",       "View Successful &Tasks"},
        { "INSTALL_PROGRESS_PAGE_BUTTON_VIEW_BILL_BOARD_TEXT",          "View B&illboard"},
        { "INSTALL_PROGRESS_PAGE_DEINSTALL_TASK",                       "Deinstall"},
        { "INSTALL_PROGRESS_PAGE_DEINSTALL_SUCCESSFUL",                 "Deinstallation Successful."},
        { "INSTALL_PROGRESS_PAGE_DEINSTALL_FAILURE",                    "Deinstallation Failed."}
 };
}
