/*
 * Names the prerequisite screen's resource keys as String constants, each equal to its own name,
 * so callers can pass a compiler-checked identifier to ResourceBundle.getString instead of a typed
 * literal. Every constant here has a row with exactly the same key in ScreenRes, ScreenRes_de and
 * ScreenRes_es. Lookup matches the whole string, case and spelling included, so changing a value
 * means changing that key in every bundle too, or getString throws MissingResourceException.
 */
package oracle.as.install.template.resources.PrereqScreen;

/**
 * Fields of an interface are implicitly public, static and final, so the written modifiers change
 * nothing. These are compile-time constants, so their values are inlined into the classes that
 * read them, and those classes must be recompiled after a value changes.
 */
public interface ResourceKeyConstants 
{
    /**
     * Keys for the screen header, table header and the four main action buttons; their values in
     * each bundle carry an & before one letter.
     */
    public final static String PREREQ_SCREEN_MAIN_HEADER_LABEL = "PREREQ_SCREEN_MAIN_HEADER_LABEL";
    public final static String PREREQ_SCREEN_TABLE_HEADER_LABEL = "PREREQ_SCREEN_TABLE_HEADER_LABEL";
    public final static String PREREQ_SCREEN_RETRY_BUTTON_TEXT = "PREREQ_SCREEN_RETRY_BUTTON_TEXT";
    public final static String PREREQ_SCREEN_ABORT_BUTTON_TEXT = "PREREQ_SCREEN_ABORT_BUTTON_TEXT";
    public final static String PREREQ_SCREEN_CONTINUE_BUTTON_TEXT = "PREREQ_SCREEN_CONTINUE_BUTTON_TEXT";
    public final static String PREREQ_SCREEN_STOP_BUTTON_TEXT = "PREREQ_SCREEN_STOP_BUTTON_TEXT";
    /**
     * Keys for the column titles of the checks table; each bundle gives them plain text.
     */
    public final static String PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT = "PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT";
    public final static String PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT = "PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT";
    public final static String PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT = "PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT";
    public final static String PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT = "PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT";
    public final static String PREREQ_SCREEN_GENERIC_MESSAGE = "PREREQ_SCREEN_GENERIC_MESSAGE";
    /**
     * Both in-focus keys map to sentences containing <b> tags in every bundle, unlike the button
     * labels they refer to.
     */
    public final static String PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT = "PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT";
    public final static String PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT = "PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT";

    /**
     * A second set of table labels, whose values repeat the selection, check and status column
     * titles and add a progress title.
     */
    public final static String PREREQ_TABLE_DATA_STATUS_TEXT = "PREREQ_TABLE_DATA_STATUS_TEXT";
    public final static String PREREQ_TABLE_DATA_SELECTION_TEXT = "PREREQ_TABLE_DATA_SELECTION_TEXT";
    public final static String PREREQ_TABLE_DATA_CHECK_TEXT = "PREREQ_TABLE_DATA_CHECK_TEXT";
    public final static String PREREQ_TABLE_DATA_PROGRESS_TEXT = "PREREQ_TABLE_DATA_PROGRESS_TEXT";

    /* Tree Data */
    public final static String TREE_DATA = "TREE_DATA";

    /**
     * Keys for status messages shown while checks are listed, run or stopped, followed by labels
     * for the rerun, skip, log, close and log window controls.
     */
    public final static String PREREQ_SCREEN_DETERMINING_PREREQ_CHECK_TEXT = "PREREQ_SCREEN_DETERMINING_PREREQ_CHECK_TEXT";
    public final static String PREREQ_SCREEN_NO_PREREQUISITE_DOUND_TEXT = "PREREQ_SCREEN_NO_PREREQUISITE_DOUND_TEXT";
    public final static String PREREQ_SCREEN_RESULT_NOT_AVAILABLE_TEXT = "PREREQ_SCREEN_RESULT_NOT_AVAILABLE_TEXT";
    public final static String PREREQ_SCREEN_STARTING_ENGINE_TEXT = "PREREQ_SCREEN_STARTING_ENGINE_TEXT";
    public final static String PREREQ_SCREEN_SELECT_CHECKS_FOR_RETRY_TEXT = "PREREQ_SCREEN_SELECT_CHECKS_FOR_RETRY_TEXT";
    public final static String PREREQ_SCREEN_IN_PROGRESS_TEXT  = "PREREQ_SCREEN_IN_PROGRESS_TEXT";
    public final static String PREREQ_SCREEN_ABORT_TEXT = "PREREQ_SCREEN_ABORT_TEXT";
    /**
     * Its value in each bundle is a full error sentence that points to the prerequisite
     * configuration files.
     */
    public final static String PREREQ_SCREEN_ENTRY_POINT_NOT_FOUND_TEXT="PREREQ_SCREEN_ENTRY_POINT_NOT_FOUND_TEXT";
    public final static String PREREQ_SCREEN_RERUN_BUTTON_TEXT = "PREREQ_SCREEN_RERUN_BUTTON_TEXT";
    public final static String PREREQ_SCREEN_SKIP_BUTTON_TEXT = "PREREQ_SCREEN_SKIP_BUTTON_TEXT";
    public final static String PREREQ_SCREEN_BUTTON_VIEW_LOG_TEXT = "PREREQ_SCREEN_BUTTON_VIEW_LOG_TEXT";
    public final static String PREREQ_SCREEN_CHECKBOX_VIEW_SUCESS_TASK_TEXT = "PREREQ_SCREEN_CHECKBOX_VIEW_SUCESS_TASK_TEXT";
    public final static String PREREQ_SCREEN_CLOSE_BUTTON_TEXT = "PREREQ_SCREEN_CLOSE_BUTTON_TEXT";
    public final static String PREREQ_SCREEN_LOG_WINDOW_TITLE_TEXT = "PREREQ_SCREEN_LOG_WINDOW_TITLE_TEXT";


}
