/*
 * Holds the base English text for the prerequisite screen, one row for each of the 32 keys in
 * ResourceKeyConstants. ResourceBundle uses this class for any locale with no more specific
 * ScreenRes class. It is also the parent that ScreenRes_de and ScreenRes_es fall back to for any
 * key they do not define.
 */
package oracle.as.install.template.resources.PrereqScreen;

import java.util.ListResourceBundle;

public class ScreenRes extends ListResourceBundle 
{
    /**
     * Returns the same static array on every call. ListResourceBundle reads it only once, when the
     * first key is looked up, and fills its lookup map from it.
     */
    protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * Values are stored verbatim, including the & before a letter and HTML tags such as <html> and
     * <b>, so callers get those characters as part of the string. The comma after the last row is
     * legal Java and adds no element.
     */
    public static final Object[][] contents =  
    {
          { "PREREQ_SCREEN_MAIN_HEADER_LABEL","<html>Prerequisite Checks<html>" },
          { "PREREQ_SCREEN_TABLE_HEADER_LABEL","&Pre-requisite Checks" },
          { "PREREQ_SCREEN_RETRY_BUTTON_TEXT","&Retry" },
          { "PREREQ_SCREEN_ABORT_BUTTON_TEXT","&Abort" },
          { "PREREQ_SCREEN_CONTINUE_BUTTON_TEXT","&Continue" },
          { "PREREQ_SCREEN_STOP_BUTTON_TEXT","&Stop" },
          { "PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT", "Selection" },
          { "PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT", "Check" },
          { "PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT", "Required" },
          { "PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT", "Status" },
          { "PREREQ_SCREEN_GENERIC_MESSAGE", "The prerequisite checks are done by invoking the pre-requisite modules." },
          { "PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT", "Click <b>Retry</b> to retry the pre-requisite checking." },
          { "PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT", "Click <b>Stop</b> to stop the pre-requisite checking." },
      
          { "PREREQ_TABLE_DATA_STATUS_TEXT", "Status" },
          { "PREREQ_TABLE_DATA_SELECTION_TEXT", "Selection" },
          { "PREREQ_TABLE_DATA_CHECK_TEXT", "Check" },
          { "PREREQ_TABLE_DATA_PROGRESS_TEXT", "Progress" },

        /* Tree Data */
          { "TREE_DATA", "Prerequisite Checks" },
          
          { "PREREQ_SCREEN_DETERMINING_PREREQ_CHECK_TEXT", "Determining List of Prerequisites" },
          { "PREREQ_SCREEN_NO_PREREQUISITE_DOUND_TEXT", "No Prerequisites found" },
          { "PREREQ_SCREEN_RESULT_NOT_AVAILABLE_TEXT", "Result Not Available" },
          { "PREREQ_SCREEN_STARTING_ENGINE_TEXT", "Starting the pre-requisite engine" },
          { "PREREQ_SCREEN_SELECT_CHECKS_FOR_RETRY_TEXT", "Select checks for Retry" },
          { "PREREQ_SCREEN_IN_PROGRESS_TEXT", "In Progress"},
          { "PREREQ_SCREEN_ABORT_TEXT","Aborted"},
          { "PREREQ_SCREEN_ENTRY_POINT_NOT_FOUND_TEXT","Specified entry point is not found. Check the prerequisite configuration files"},
          { "PREREQ_SCREEN_RERUN_BUTTON_TEXT","&Rerun"},
          { "PREREQ_SCREEN_SKIP_BUTTON_TEXT","S&kip"},
          { "PREREQ_SCREEN_BUTTON_VIEW_LOG_TEXT","View &Log"},
          { "PREREQ_SCREEN_CHECKBOX_VIEW_SUCESS_TASK_TEXT","View Successful &Tasks"},
          { "PREREQ_SCREEN_CLOSE_BUTTON_TEXT","&Close"},
          { "PREREQ_SCREEN_LOG_WINDOW_TITLE_TEXT","Oracle Installer Log"},

    };
    
    
}
