/*
 * Supplies the Japanese text for the configuration progress screen. ResourceBundle.getBundle
 * selects this class for a Japanese locale by its _ja suffix and looks keys up in the table that
 * getContents returns, falling back to a parent bundle for any key absent here.
 */
package oracle.as.install.template.resources.ConfigurationPage;

import java.util.ListResourceBundle;

/**
 * Uses the same keys as the other ScreenRes bundles in this package, so a screen can switch locale
 * without changing which keys it asks for.
 */
public class ScreenRes_ja extends ListResourceBundle
{
    /**
     * Hands back the static array itself; ListResourceBundle reads it into its own key map on
     * first lookup, so every row needs a non-null String key and a non-null value.
     */
    protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * Button labels place the ampersand and a Latin letter in parentheses after the word, as in
     * 中止(&A), since the Japanese words contain no Latin letter to mark; the Italian and Portuguese
     * labels put the ampersand inside the word instead. The {0} in step and action messages is
     * left unfilled: "ステップ{0}を開始しました" formatted with MessageFormat and 2 gives "ステップ2を開始しました".
     */
    public static final Object[][] contents =
        {
            { "CONFIG_SCREEN_MAIN_HEADER_LABEL",
              "<html>構成の進行状況</html>" },
            { "CONFIG_SCREEN_TABLE_HEADER_LABEL",
              "構成ツール" },
            { "CONFIG_SCREEN_ABORT_BUTTON_TEXT", "中止(&A)" },
            { "CONFIG_SCREEN_RETRY_BUTTON_TEXT", "再試行(&R)" },
            { "CONFIG_SCREEN_CONTINUE_BUTTON_TEXT", "続行(&O)" },
            { "CONFIG_SCREEN_TABLE_HEADER_SELECTION_TEXT", "選択" },
            { "CONFIG_SCREEN_TABLE_HEADER_CHECKNAME_TEXT", "チェック" },
            { "CONFIG_SCREEN_TABLE_HEADER_REQUIRED_TEXT", "必須" },
            { "CONFIG_SCREEN_TABLE_HEADER_STATUS_TEXT", "ステータス" },
            { "CONFIG_SCREEN_GENERIC_MESSAGE",
              "Invoke the configuration modules to run the configuration " +
              "tool."
            },
            { "CONFIG_SCREEN_ABORT_BUTTON_INFOCUS_TEXT",
              "チェックをすぐに停止するには<b>「中止」</b>をクリックします。" },
            { "CONFIG_SCREEN_RETRY_BUTTON_INFOCUS_TEXT",
              "再度チェックするには<b>「再試行」</b>をクリックします。" },
            { "CONFIG_SCREEN_CONTINUE_BUTTON_INFOCUS_TEXT",
              "チェックを続行するには<b>「続行」</b>をクリックします。" },
            { "CONFIG_SCREEN_SUCCESS_TEXT", "成功" },
            { "CONFIG_SCREEN_WARNING_TEXT", "警告" },
            { "CONFIG_SCREEN_INPROGRESS_TEXT", "進行中" },
            { "CONFIG_SCREEN_FAILED_TEXT", "失敗" },
            { "CONFIG_SCREEN_RECOMMENDED_TEXT", "推奨" },
            { "CONFIG_SCREEN_LOG_TEXT", "ログ" },
            { "CONFIG_SCREEN_ERROR_TEXT", "エラー" },
            { "CONFIG_SCREEN_STEP_START_TEXT",
              "ステップ{0}を開始しました" },
            { "CONFIG_SCREEN_STEP_FAIL_TEXT",
              "ステップ{0}に失敗しました" },
            { "CONFIG_SCREEN_STEP_WARNING_TEXT",
              "ステップ{0}が警告付きで終了しました" },
            { "CONFIG_SCREEN_STEP_SUCCESS_TEXT",
              "ステップ{0}が正常に終了しました" },
            { "CONFIG_SCREEN_ACTION_START_TEXT",
              "構成処理{0}を開始しました" },
            { "CONFIG_SCREEN_ACTION_FAIL_TEXT",
              "構成処理{0}に失敗しました" },
            { "CONFIG_SCREEN_ACTION_WARNING_TEXT",
              "構成処理{0}が警告付きで終了しました" },
            { "CONFIG_SCREEN_ACTION_SUCCESS_TEXT",
              "構成処理{0}が正常に終了しました" },
            { "CONFIG_SCREEN_ACTION_COMPLETED_WITH_FAILURES_TEXT",
              "構成処理{0}が完了しましたがエラーがあります" },
            { "CONFIG_SCREEN_CONFIG_LOG_LOCATION_TEXT",
              "構成ログの場所: {0}" },
            { "TREE_DATA",   "構成の進行状況" },
            { "CONFIG_SCREEN_OVERALL_PROGRESS_TEXT", "全体の進行(&P):" },
            { "CONFIG_SCREEN_LOADING_CONFIG_ACIONS_TEXT", "構成処理をロード中" },
            { "CONFIG_SCREEN_STARTING_ENGINE_TEXT", "構成エンジンを起動中..." },
            { "CONFIG_SCREEN_NO_CONFIG_ACTION_DEFINED_TEXT", "構成処理が定義されていません" }
       };
}
