package oracle.as.install.template.resources.PrereqScreen;

import java.util.ListResourceBundle;

/**
 * Lookup depends on the package, the ScreenRes base name and the _zh_CN suffix, so all three must
 * stay as they are.
 */
public class ScreenRes_zh_CN extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to build its key map from the rows below. Each key must be a
     * String.
     */
    protected Object[][] getContents()
    {
        // The static array is returned directly, so every call sees the same rows.
        return contents;
    }
    /**
     * Most button values here end in a parenthesised '&' plus a Latin letter, such as "(&R)",
     * whereas pt_BR places the '&' inside the word. The marker is stored as part of the value and
     * is left for the screen code to interpret. A changed letter should stay distinct from those
     * of other buttons shown together.
     */
    public static final Object[][] contents =
    { 
/*MAIN PANEL*/
        {"PREREQ_SCREEN_MAIN_HEADER_LABEL", "<html>\u5148\u51b3\u6761\u4ef6\u68c0\u67e5<html>"},
/*TABLE PANEL*/
        {"PREREQ_SCREEN_TABLE_HEADER_LABEL","\u5148\u51b3\u6761\u4ef6\u68c0\u67e5(&P)"},
        {"PREREQ_SCREEN_RETRY_BUTTON_TEXT","\u91cd\u8bd5(&R)"},
        {"PREREQ_SCREEN_ABORT_BUTTON_TEXT","\u4e2d\u6b62(&A)"},
        {"PREREQ_SCREEN_CONTINUE_BUTTON_TEXT","\u7ee7\u7eed(&C)"},
        {"PREREQ_SCREEN_STOP_BUTTON_TEXT", "\u505c\u6b62(&S)"},
/*TABLE HEADERS*/
        {"PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT","\u9009\u62e9"},
        {"PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT","\u68c0\u67e5"},
        {"PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT","\u5fc5\u9700"},
        {"PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT", "\u72b6\u6001"},
/*INFO BUTTONS*/
        {"PREREQ_SCREEN_GENERIC_MESSAGE","\u5148\u51b3\u6761\u4ef6\u68c0\u67e5\u662f\u901a\u8fc7\u8c03\u7528\u5148\u51b3\u6761\u4ef6\u6a21\u5757\u6765\u5b8c\u6210\u7684\u3002"},
        {"PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT","\u5355\u51fb<b>\u91cd\u8bd5</b>\u53ef\u91cd\u8bd5\u5148\u51b3\u6761\u4ef6\u68c0\u67e5\u3002"},
        {"PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT","\u5355\u51fb<b>\u505c\u6b62</b>\u53ef\u505c\u6b62\u5148\u51b3\u6761\u4ef6\u68c0\u67e5\u3002"},
/*TABLE ROWS*/
        {"PREREQ_TABLE_DATA_STATUS_TEXT", "\u72b6\u6001"},
        {"PREREQ_TABLE_DATA_SELECTION_TEXT", "\u9009\u62e9"},
        {"PREREQ_TABLE_DATA_CHECK_TEXT", "\u68c0\u67e5"},
        {"PREREQ_TABLE_DATA_PROGRESS_TEXT", "\u8fdb\u5ea6"},
/*TREE ROOT*/
        {"TREE_DATA","\u5148\u51b3\u6761\u4ef6\u68c0\u67e5"},
	{"PREREQ_SCREEN_DETERMINING_PREREQ_CHECK_TEXT","\u786e\u5b9a\u5148\u51b3\u6761\u4ef6\u7684\u5217\u8868"},
	{"PREREQ_SCREEN_NO_PREREQUISITE_DOUND_TEXT","\u627e\u4e0d\u5230\u5148\u51b3\u6761\u4ef6"},
        {"PREREQ_SCREEN_RESULT_NOT_AVAILABLE_TEXT","\u7ed3\u679c\u4e0d\u53ef\u7528"},
	{"PREREQ_SCREEN_STARTING_ENGINE_TEXT","\u542f\u52a8\u5148\u51b3\u6761\u4ef6\u5f15\u64ce"},
	{"PREREQ_SCREEN_SELECT_CHECKS_FOR_RETRY_TEXT","\u9009\u62e9\u68c0\u67e5\u4ee5\u8fdb\u884c\u91cd\u8bd5"},
	{"PREREQ_SCREEN_IN_PROGRESS_TEXT","\u6b63\u5728\u8fdb\u884c"},
	{"PREREQ_SCREEN_ABORT_TEXT","\u5df2\u4e2d\u6b62"},
        {"PREREQ_SCREEN_ENTRY_POINT_NOT_FOUND_TEXT", "\u627e\u4e0d\u5230\u6307\u5b9a\u7684\u5165\u53e3\u70b9\u3002\u8bf7\u68c0\u67e5\u5148\u51b3\u6761\u4ef6\u914d\u7f6e\u6587\u4ef6"},
        {"PREREQ_SCREEN_RERUN_BUTTON_TEXT", "\u91cd\u65b0\u8fd0\u884c(&R)"},
        {"PREREQ_SCREEN_SKIP_BUTTON_TEXT", "\u8df3\u8fc7(&K)"},
        {"PREREQ_SCREEN_BUTTON_VIEW_LOG_TEXT", "\u67e5\u770b\u65e5\u5fd7(&L)"},
        {"PREREQ_SCREEN_CHECKBOX_VIEW_SUCESS_TASK_TEXT", "\u67e5\u770b\u6210\u529f\u4efb\u52a1(&T)"},
        {"PREREQ_SCREEN_CLOSE_BUTTON_TEXT", "\u5173\u95ed(&C)"},
        {"PREREQ_SCREEN_LOG_WINDOW_TITLE_TEXT", "Oracle \u5b89\u88c5\u7a0b\u5e8f\u65e5\u5fd7"},
    };
}
