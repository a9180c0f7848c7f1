/*
 * Defines the keys under which the ScreenRes bundles of this package store the text of the
 * installation progress page, so callers look text up through a constant instead of a literal.
 * Each constant's value is its own name and matches the first column of one row in ScreenRes,
 * which holds all 35 keys; the _de, _es and _fr tables hold 28 of them. Fields declared in an
 * interface are implicitly public, static and final, so the written modifiers change nothing. As
 * compile-time constants, the values are copied into calling classes when those compile, so
 * changing a value requires rebuilding its callers.
 */
package oracle.as.install.template.resources.InstallProgressPage;

/**
 * Interface class for holding all the resource Keys used in Installation Progress page
 */
public interface ResourceKeyConstants {

    /**
     * A value must stay identical to its key in every ScreenRes table: 'TREE_DATA' resolves to
     * 'Installation Progress' in ScreenRes and 'Installationsfortschritt' in ScreenRes_de, and a
     * mismatch makes getString throw MissingResourceException once no bundle in the chain has the
     * key.
     */
    public static final String TREE_DATA                                            = "TREE_DATA";
    public static final String TREE_DATA_DEINSTALL                                  = "TREE_DATA_DEINSTALL";
    public static final String INSTALL_PROGRESS_PAGE_MAIN_HEADER_LABEL              = "INSTALL_PROGRESS_PAGE_MAIN_HEADER_LABEL";
    /**
     * Only ScreenRes has this key, so when the bundles are loaded through
     * ResourceBundle.getBundle, a lookup for de, es or fr falls through to the parent and returns
     * the English 'Deinstallation Progress'.
     */
    public static final String DEINSTALL_PROGRESS_PAGE_MAIN_HEADER_LABEL            = "DEINSTALL_PROGRESS_PAGE_MAIN_HEADER_LABEL";
    public static final String INSTALL_PROGRESS_PAGE_PROGRESS_HEADER_LABEL          = "INSTALL_PROGRESS_PAGE_PROGRESS_HEADER_LABEL";
    public static final String INSTALL_PROGRESS_PAGE_FILE_NAME_HOLDER_LABEL         = "INSTALL_PROGRESS_PAGE_FILE_NAME_HOLDER_LABEL";
    public static final String INSTALL_PROGRESS_PAGE_CENTER_LABEL                   = "INSTALL_PROGRESS_PAGE_CENTER_LABEL";
    public static final String INSTALL_PROGRESS_PAGE_COPY_PROGRESS_STATUS           = "INSTALL_PROGRESS_PAGE_COPY_PROGRESS_STATUS";
    public static final String INSTALL_PROGRESS_PAGE_LINK_PROGRESS_STATUS           = "INSTALL_PROGRESS_PAGE_LINK_PROGRESS_STATUS";
    public static final String INSTALL_PROGRESS_PAGE_SETUP_PROGRESS_STATUS          = "INSTALL_PROGRESS_PAGE_SETUP_PROGRESS_STATUS";
    /**
     * Success and failure are separate keys rather than one parameterised text; no table contains
     * a MessageFormat placeholder, so each value is shown as returned.
     */
    public static final String INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_SUCCESS_MESSAGE =
    "INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_SUCCESS_MESSAGE";
    public static final String INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_FAILURE_MESSAGE =
    "INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_FAILURE_MESSAGE";
    public static final String INSTALL_PROGRESS_PAGE_INSTALL_SUCCESS_FOR_CONFIGURATION_MESSAGE =
    "INSTALL_PROGRESS_PAGE_INSTALL_SUCCESS_FOR_CONFIGURATION_MESSAGE";
    /**
     * The post-install scripts have two pairs of keys, these *_MESSAGE keys and the *_LABEL keys
     * that follow, with different wording in every table, e.g. 'Starting execution of post install
     * scripts' against 'Executing post install scripts ..'.
     */
    public static final String INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_START_MESSAGE =
    "INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_START_MESSAGE";
    public static final String INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_END_MESSAGE =
    "INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_END_MESSAGE";
    public static final String INSTALL_PROGRESS_PAGE_START_EXECUTING_POST_SCRIPTS_LABEL =
    "INSTALL_PROGRESS_PAGE_START_EXECUTING_POST_SCRIPTS_LABEL";
    public static final String INSTALL_PROGRESS_PAGE_FINISHED_EXECUTING_POST_SCRIPTS_LABEL =
    "INSTALL_PROGRESS_PAGE_FINISHED_EXECUTING_POST_SCRIPTS_LABEL";
    public static final String INSTALL_PROGRESS_PAGE_COMPLETED_LABEL                 =
    "INSTALL_PROGRESS_PAGE_COMPLETED_LABEL";
    public static final String INSTALL_PROGRESS_PAGE_PREPARATION_GENERIC_MESSAGE    =
    "INSTALL_PROGRESS_PAGE_PREPARATION_GENERIC_MESSAGE";
    /**
     * Keys ending in _TASK hold short task names; this one, LIB_CREATION_TASK,
     * LIB_CREATION_WAIT_TASK, STRING_SUB_TASK, SAVE_INVENTORY_TASK and PREPARATION_GENERIC_MESSAGE
     * exist only in ScreenRes, so the de, es and fr locales get them in English.
     */
    public static final String INSTALL_PROGRESS_PAGE_PREPARATION_TASK               = "INSTALL_PROGRESS_PAGE_PREPARATION_TASK";
    public static final String INSTALL_PROGRESS_PAGE_COPY_TASK                      = "INSTALL_PROGRESS_PAGE_COPY_TASK";
    public static final String INSTALL_PROGRESS_PAGE_LIB_CREATION_TASK              = "INSTALL_PROGRESS_PAGE_LIB_CREATION_TASK";
    public static final String INSTALL_PROGRESS_PAGE_LIB_CREATION_WAIT_TASK         = "INSTALL_PROGRESS_PAGE_LIB_CREATION_WAIT_TASK";
    public static final String INSTALL_PROGRESS_PAGE_STRING_SUB_TASK                = "INSTALL_PROGRESS_PAGE_STRING_SUB_TASK";
    public static final String INSTALL_PROGRESS_PAGE_LINK_TASK                      = "INSTALL_PROGRESS_PAGE_LINK_TASK";
    public static final String INSTALL_PROGRESS_PAGE_SETUP_TASK                     = "INSTALL_PROGRESS_PAGE_SETUP_TASK";
    public static final String INSTALL_PROGRESS_PAGE_SAVE_INVENTORY_TASK = "INSTALL_PROGRESS_PAGE_SAVE_INVENTORY_TASK";
    public static final String INSTALL_PROGRESS_PAGE_POST_SCRIPTS_TASK              = "INSTALL_PROGRESS_PAGE_POST_SCRIPTS_TASK";
    /**
     * In every table the button and checkbox texts put a '&' before one letter, and the letter
     * differs by language, e.g. 'View &Log' against '&Log anzeigen'; the bundle returns the '&' as
     * part of the string.
     */
    public static final String INSTALL_PROGRESS_PAGE_BUTTON_VIEW_MSG_TEXT           = "INSTALL_PROGRESS_PAGE_BUTTON_VIEW_MSG_TEXT";
    public static final String INSTALL_PROGRESS_PAGE_BUTTON_VIEW_LOG_TEXT           = "INSTALL_PROGRESS_PAGE_BUTTON_VIEW_LOG_TEXT";
    public static final String INSTALL_PROGRESS_PAGE_CHECKBOX_VIEW_SUCESS_TASK_TEXT =
    "INSTALL_PROGRESS_PAGE_CHECKBOX_VIEW_SUCESS_TASK_TEXT";
    public static final String INSTALL_PROGRESS_PAGE_BUTTON_VIEW_BILL_BOARD_TEXT =
    "INSTALL_PROGRESS_PAGE_BUTTON_VIEW_BILL_BOARD_TEXT";
    /**
     * Unlike the deinstall main header, the three deinstall keys have their own text in all four
     * tables.
     */
    public static final String INSTALL_PROGRESS_PAGE_DEINSTALL_TASK                 = "INSTALL_PROGRESS_PAGE_DEINSTALL_TASK";
    public static final String INSTALL_PROGRESS_PAGE_DEINSTALL_SUCCESSFUL           = "INSTALL_PROGRESS_PAGE_DEINSTALL_SUCCESSFUL";
    public static final String INSTALL_PROGRESS_PAGE_DEINSTALL_FAILURE              = "INSTALL_PROGRESS_PAGE_DEINSTALL_FAILURE";

}
