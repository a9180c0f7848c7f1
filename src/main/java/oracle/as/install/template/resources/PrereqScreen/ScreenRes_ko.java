/*
 * Gives the Korean strings for the prerequisite-check screen, returned by ResourceBundle lookups
 * when the requested locale's language is Korean. ListResourceBundle copies the rows into a map on
 * first use, after which each getString call is a map read. Keys missing here resolve through the
 * parent bundle.
 */
package oracle.as.install.template.resources.PrereqScreen;

import java.util.ListResourceBundle;

/**
 * Carries no state beyond the static table; getBundle creates it through the implicit public
 * no-argument constructor and caches it, so the class must stay public with such a constructor.
 */
public class ScreenRes_ko extends ListResourceBundle
{

    /**
     * Returns the array the base class turns into its lookup map; keys are cast to String there,
     * and neither a key nor a value may be null, or loading fails.
     */
    @Override
    protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * Every value is given as Unicode escapes, which the compiler resolves before parsing, so no
     * special source encoding is needed. Marked letters use the parenthesised form "(&X)" after
     * the text, as in "(&K)" on the skip label. Keys such as
     * PREREQ_SCREEN_NO_PREREQUISITE_DOUND_TEXT and PREREQ_SCREEN_CHECKBOX_VIEW_SUCESS_TASK_TEXT
     * are matched character for character, so they must keep these spellings to stay in step with
     * the same keys in the other locale tables here.
     */
    public static final Object[][] contents =
    {
        {"PREREQ_SCREEN_MAIN_HEADER_LABEL", "<html>\ud544\uc694 \uc870\uac74 \uac80\uc0ac<html>"},
        {"PREREQ_SCREEN_TABLE_HEADER_LABEL",
                "\ud544\uc694 \uc870\uac74 \uac80\uc0ac(&P)"},
        {"PREREQ_SCREEN_RETRY_BUTTON_TEXT", "\uc7ac\uc2dc\ub3c4(&R)"},
        {"PREREQ_SCREEN_ABORT_BUTTON_TEXT", "\uc911\ub2e8(&A)"},
        {"PREREQ_SCREEN_CONTINUE_BUTTON_TEXT", "\uacc4\uc18d(&C)"},
        {"PREREQ_SCREEN_STOP_BUTTON_TEXT", "\uc815\uc9c0(&S)"},
        {"PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT", "\uc120\ud0dd \uc0ac\ud56d"},
        {"PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT", "\uac80\uc0ac"},
        {"PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT", "\ud544\uc218 \uad6c\uc131 \uc694\uc18c"},
        {"PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT", "\uc0c1\ud0dc"},
        {"PREREQ_SCREEN_GENERIC_MESSAGE",
                "\ud544\uc694 \uc870\uac74 \uac80\uc0ac\ub294 \ud544\uc694 \uc870\uac74 \ubaa8\ub4c8\uc744 \ud638\ucd9c\ud558\uc5ec \uc218\ud589\ub429\ub2c8\ub2e4."},
        {"PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT",
                "\ud544\uc694 \uc870\uac74 \uac80\uc0ac\ub97c \uc7ac\uc2dc\ub3c4\ud558\ub824\uba74 <b>\uc7ac\uc2dc\ub3c4</b>\ub97c \ub204\ub974\uc2ed\uc2dc\uc624."},
        {"PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT",
                "\ud544\uc694 \uc870\uac74 \uac80\uc0ac\ub97c \uc815\uc9c0\ud558\ub824\uba74 <b>\uc815\uc9c0</b>\ub97c \ub204\ub974\uc2ed\uc2dc\uc624."},
        {"PREREQ_TABLE_DATA_STATUS_TEXT", "\uc0c1\ud0dc"},
        {"PREREQ_TABLE_DATA_SELECTION_TEXT", "\uc120\ud0dd \uc0ac\ud56d"},
        {"PREREQ_TABLE_DATA_CHECK_TEXT", "\uac80\uc0ac"},
        {"PREREQ_TABLE_DATA_PROGRESS_TEXT", "\uc9c4\ud589"},
        {"TREE_DATA", "\ud544\uc694 \uc870\uac74 \uac80\uc0ac"},
        {"PREREQ_SCREEN_DETERMINING_PREREQ_CHECK_TEXT",
                "\ud544\uc694 \uc870\uac74 \ubaa9\ub85d \ud655\uc778 \uc911"},
        {"PREREQ_SCREEN_NO_PREREQUISITE_DOUND_TEXT", "\ud544\uc694 \uc870\uac74\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc74c"},
        {"PREREQ_SCREEN_RESULT_NOT_AVAILABLE_TEXT", "\uacb0\uacfc\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc74c"},
        {"PREREQ_SCREEN_STARTING_ENGINE_TEXT", "\ud544\uc694 \uc870\uac74 \uc5d4\uc9c4 \uc2dc\uc791 \uc911"},
        {"PREREQ_SCREEN_SELECT_CHECKS_FOR_RETRY_TEXT",
                "\uc7ac\uc2dc\ub3c4\ud560 \uac80\uc0ac \uc120\ud0dd"},
        {"PREREQ_SCREEN_IN_PROGRESS_TEXT", "\uc9c4\ud589 \uc911"},
        {"PREREQ_SCREEN_ABORT_TEXT", "\uc911\ub2e8\ub428"},
        {"PREREQ_SCREEN_ENTRY_POINT_NOT_FOUND_TEXT",
                "\uc9c0\uc815\ub41c \uc2dc\uc791\uc810\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud544\uc694 \uc870\uac74 \uad6c\uc131 \ud30c\uc77c\uc744 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},
        {"PREREQ_SCREEN_RERUN_BUTTON_TEXT", "\uc7ac\uc2e4\ud589(&R)"},
        {"PREREQ_SCREEN_SKIP_BUTTON_TEXT", "\uac74\ub108\ub6f0\uae30(&K)"},
        {"PREREQ_SCREEN_BUTTON_VIEW_LOG_TEXT", "\ub85c\uadf8 \ubcf4\uae30(&L)"},
        {"PREREQ_SCREEN_CHECKBOX_VIEW_SUCESS_TASK_TEXT",
                "\uc131\uacf5\ud55c \uc791\uc5c5 \ubcf4\uae30(&T)"},
        {"PREREQ_SCREEN_CLOSE_BUTTON_TEXT", "\ub2eb\uae30(&C)"},
        {"PREREQ_SCREEN_LOG_WINDOW_TITLE_TEXT", "Oracle Installer \ub85c\uadf8"},
    
    };
}
