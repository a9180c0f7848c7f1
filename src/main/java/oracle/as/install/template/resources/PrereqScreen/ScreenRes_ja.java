/*
 * Provides the Japanese strings for the prerequisite-check screen as a fixed key/value table that
 * ResourceBundle.getBundle selects for the Japanese language. ListResourceBundle loads the rows
 * into a map the first time any key is requested, and getString then returns the stored string
 * unchanged. Lookups for keys not listed here continue to the parent bundle in the chain.
 */
package oracle.as.install.template.resources.PrereqScreen;

import java.util.ListResourceBundle;

/**
 * The "_ja" suffix is part of the lookup contract with getBundle, which derives candidate class
 * names from the requested locale.
 */
public class ScreenRes_ja extends ListResourceBundle
{

    /**
     * No copy is made; the base class walks this array once, and a null in any key or value
     * position makes that load fail with a NullPointerException.
     */
    @Override
    protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * Values are written entirely as Unicode escapes, which the Java compiler converts to
     * characters before parsing, so the strings hold the real characters at run time while the
     * source stays ASCII. Where a label has a marked letter, the '&' and its ASCII letter sit in
     * parentheses after the escaped text, for example "(&R)" on both the retry and rerun labels,
     * rather than inside a word as in the Latin-script tables. Row order does not affect lookup
     * because rows go into a map; a repeated key would leave the later value in place.
     */
    public static final Object[][] contents =
    {
        {"PREREQ_SCREEN_MAIN_HEADER_LABEL",
                "<html>\u524d\u63d0\u6761\u4ef6\u306e\u30c1\u30a7\u30c3\u30af</html>"},
        {"PREREQ_SCREEN_TABLE_HEADER_LABEL", "\u524d\u63d0\u6761\u4ef6\u30c1\u30a7\u30c3\u30af(&P)"},
        {"PREREQ_SCREEN_RETRY_BUTTON_TEXT", "\u518d\u8a66\u884c(&R)"},
        {"PREREQ_SCREEN_ABORT_BUTTON_TEXT", "\u4e2d\u6b62(&A)"},
        {"PREREQ_SCREEN_CONTINUE_BUTTON_TEXT", "\u7d9a\u884c(&C)"},
        {"PREREQ_SCREEN_STOP_BUTTON_TEXT", "\u505c\u6b62(&S)"},
        {"PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT", "\u9078\u629e"},
        {"PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT", "\u30c1\u30a7\u30c3\u30af"},
        {"PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT", "\u5fc5\u9808"},
        {"PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT", "\u30b9\u30c6\u30fc\u30bf\u30b9"},
        {"PREREQ_SCREEN_GENERIC_MESSAGE",
                "\u524d\u63d0\u6761\u4ef6\u30c1\u30a7\u30c3\u30af\u306f\u524d\u63d0\u6761\u4ef6\u30e2\u30b8\u30e5\u30fc\u30eb\u3092\u8d77\u52d5\u3057\u3066\u5b9f\u884c\u3055\u308c\u307e\u3059\u3002"},
        {"PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT",
                "\u524d\u63d0\u6761\u4ef6\u30c1\u30a7\u30c3\u30af\u3092\u518d\u8a66\u884c\u3059\u308b\u306b\u306f<b>\u300c\u518d\u8a66\u884c\u300d</b>\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002"},
        {"PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT",
                "\u524d\u63d0\u6761\u4ef6\u30c1\u30a7\u30c3\u30af\u3092\u505c\u6b62\u3059\u308b\u306b\u306f<b>\u300c\u505c\u6b62\u300d</b>\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002"},
        {"PREREQ_TABLE_DATA_STATUS_TEXT", "\u30b9\u30c6\u30fc\u30bf\u30b9"},
        {"PREREQ_TABLE_DATA_SELECTION_TEXT", "\u9078\u629e"},
        {"PREREQ_TABLE_DATA_CHECK_TEXT", "\u30c1\u30a7\u30c3\u30af"},
        {"PREREQ_TABLE_DATA_PROGRESS_TEXT", "\u9032\u884c\u72b6\u6cc1"},
        {"TREE_DATA", "\u524d\u63d0\u6761\u4ef6\u306e\u30c1\u30a7\u30c3\u30af"},
        {"PREREQ_SCREEN_DETERMINING_PREREQ_CHECK_TEXT",
                "\u524d\u63d0\u6761\u4ef6\u306e\u30ea\u30b9\u30c8\u306e\u5224\u5225\u4e2d"},
        {"PREREQ_SCREEN_NO_PREREQUISITE_DOUND_TEXT", "\u524d\u63d0\u6761\u4ef6\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093"},
        {"PREREQ_SCREEN_RESULT_NOT_AVAILABLE_TEXT", "\u7d50\u679c\u304c\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093"},
        {"PREREQ_SCREEN_STARTING_ENGINE_TEXT", "\u524d\u63d0\u6761\u4ef6\u30a8\u30f3\u30b8\u30f3\u3092\u8d77\u52d5\u4e2d"},
        {"PREREQ_SCREEN_SELECT_CHECKS_FOR_RETRY_TEXT",
                "\u518d\u8a66\u884c\u306e\u30c1\u30a7\u30c3\u30af\u306e\u9078\u629e"},
        {"PREREQ_SCREEN_IN_PROGRESS_TEXT", "\u9032\u884c\u4e2d"},
        {"PREREQ_SCREEN_ABORT_TEXT", "\u4e2d\u65ad"},
        {"PREREQ_SCREEN_ENTRY_POINT_NOT_FOUND_TEXT",
                "\u6307\u5b9a\u3055\u308c\u305f\u30a8\u30f3\u30c8\u30ea\u30fb\u30dd\u30a4\u30f3\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u524d\u63d0\u6761\u4ef6\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u306e\u30c1\u30a7\u30c3\u30af"},
        {"PREREQ_SCREEN_RERUN_BUTTON_TEXT", "\u518d\u5b9f\u884c(&R)"},
        {"PREREQ_SCREEN_SKIP_BUTTON_TEXT", "\u30b9\u30ad\u30c3\u30d7(&K)"},
        {"PREREQ_SCREEN_BUTTON_VIEW_LOG_TEXT", "\u30ed\u30b0\u3092\u8868\u793a(&L)"},
        {"PREREQ_SCREEN_CHECKBOX_VIEW_SUCESS_TASK_TEXT", "\u6b63\u5e38\u306a\u30bf\u30b9\u30af\u306e\u8868\u793a(&T)"},
        {"PREREQ_SCREEN_CLOSE_BUTTON_TEXT", "\u9589\u3058\u308b(&C)"},
        {"PREREQ_SCREEN_LOG_WINDOW_TITLE_TEXT",
                "Oracle\u30a4\u30f3\u30b9\u30c8\u30fc\u30e9\u30fb\u30ed\u30b0"},
    
    };
}
