package oracle.as.install.template.resources.PrereqScreen;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix is what ties this class to its Locale during getBundle's candidate search.
 */
public class ScreenRes_zh_TW extends ListResourceBundle
{
    /**
     * Handed to ListResourceBundle, which turns each {key, value} row into a lookup entry. Keys
     * must be Strings for that to work.
     */
    protected Object[][] getContents()
    {
        // Gives back the same static array on every call, without copying.
        return contents;
    }
    /**
     * Block comments group rows by screen area only, and lookup ignores order. Keep each key
     * spelled exactly as in the sibling bundles, since a mismatch silently falls back to another
     * bundle's value. The final trailing comma is valid Java array syntax.
     */
    public static final Object[][] contents =
    { 
/*MAIN PANEL*/
        {"PREREQ_SCREEN_MAIN_HEADER_LABEL", "<html>\u5148\u6c7a\u689d\u4ef6\u6aa2\u67e5<html>"},
/*TABLE PANEL*/
        {"PREREQ_SCREEN_TABLE_HEADER_LABEL","\u6700\u4f4e\u5b89\u88dd\u9700\u6c42\u6aa2\u67e5(&P)"},
        {"PREREQ_SCREEN_RETRY_BUTTON_TEXT","\u91cd\u8a66(&R)"},
        {"PREREQ_SCREEN_ABORT_BUTTON_TEXT","\u4e2d\u6b62(&A)"},
        {"PREREQ_SCREEN_CONTINUE_BUTTON_TEXT","\u7e7c\u7e8c(&C)"},
        {"PREREQ_SCREEN_STOP_BUTTON_TEXT", "\u505c\u6b62(&S)"},
/*TABLE HEADERS*/
        {"PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT","\u9078\u64c7\u9805\u76ee"},
        {"PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT","\u6aa2\u67e5"},
        {"PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT","\u5fc5\u8981"},
        {"PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT", "\u72c0\u614b"},
/*INFO BUTTONS*/
        {"PREREQ_SCREEN_GENERIC_MESSAGE","\u5148\u6c7a\u689d\u4ef6\u6aa2\u67e5\u4e3b\u8981\u85c9\u7531\u547c\u53eb\u5148\u6c7a\u689d\u4ef6\u6a21\u7d44\u5b8c\u6210."},
        {"PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT","\u6309\u4e00\u4e0b<b>\u91cd\u8a66</b>\u5373\u53ef\u91cd\u8a66\u5148\u6c7a\u689d\u4ef6\u6aa2\u67e5."},
        {"PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT","\u6309\u4e00\u4e0b<b>\u505c\u6b62</b>\u5373\u53ef\u505c\u6b62\u5148\u6c7a\u689d\u4ef6\u6aa2\u67e5."},
/*TABLE ROWS*/
        {"PREREQ_TABLE_DATA_STATUS_TEXT", "\u72c0\u614b"},
        {"PREREQ_TABLE_DATA_SELECTION_TEXT", "\u9078\u64c7\u9805\u76ee"},
        {"PREREQ_TABLE_DATA_CHECK_TEXT", "\u6aa2\u67e5"},
        {"PREREQ_TABLE_DATA_PROGRESS_TEXT", "\u9032\u5ea6"},
/*TREE ROOT*/
        {"TREE_DATA","\u5148\u6c7a\u689d\u4ef6\u6aa2\u67e5"},
	{"PREREQ_SCREEN_DETERMINING_PREREQ_CHECK_TEXT","\u6c7a\u5b9a\u5148\u6c7a\u689d\u4ef6\u6e05\u55ae"},
	{"PREREQ_SCREEN_NO_PREREQUISITE_DOUND_TEXT","\u627e\u4e0d\u5230\u5148\u6c7a\u689d\u4ef6"},
        {"PREREQ_SCREEN_RESULT_NOT_AVAILABLE_TEXT","\u6c92\u6709\u7d50\u679c"},
	{"PREREQ_SCREEN_STARTING_ENGINE_TEXT","\u6b63\u5728\u555f\u52d5\u5148\u6c7a\u689d\u4ef6\u5f15\u64ce"},
	{"PREREQ_SCREEN_SELECT_CHECKS_FOR_RETRY_TEXT","\u9078\u53d6\u8981\u91cd\u8a66\u7684\u6aa2\u67e5"},
	{"PREREQ_SCREEN_IN_PROGRESS_TEXT","\u9032\u884c\u4e2d"},
	{"PREREQ_SCREEN_ABORT_TEXT","\u5df2\u4e2d\u6b62"},
        {"PREREQ_SCREEN_ENTRY_POINT_NOT_FOUND_TEXT", "\u627e\u4e0d\u5230\u6307\u5b9a\u7684\u9032\u5165\u9ede. \u8acb\u6aa2\u67e5\u5148\u6c7a\u689d\u4ef6\u7d44\u614b\u6a94."},
        {"PREREQ_SCREEN_RERUN_BUTTON_TEXT", "\u91cd\u65b0\u57f7\u884c(&R)"},
        {"PREREQ_SCREEN_SKIP_BUTTON_TEXT", "\u7565\u904e(&K)"},
        {"PREREQ_SCREEN_BUTTON_VIEW_LOG_TEXT", "\u6aa2\u8996\u65e5\u8a8c(&L)"},
        {"PREREQ_SCREEN_CHECKBOX_VIEW_SUCESS_TASK_TEXT", "\u6aa2\u8996\u6210\u529f\u7684\u5de5\u4f5c(&T)"},
        {"PREREQ_SCREEN_CLOSE_BUTTON_TEXT", "\u95dc\u9589(&C)"},
        {"PREREQ_SCREEN_LOG_WINDOW_TITLE_TEXT", "Oracle \u5b89\u88dd\u7a0b\u5f0f\u65e5\u8a8c"},
    };
}
