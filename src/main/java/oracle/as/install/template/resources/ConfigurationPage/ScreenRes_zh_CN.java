package oracle.as.install.template.resources.ConfigurationPage;

import java.util.ListResourceBundle;

/**
 * ScreenRes is a class containing the elements
 * for the ConfigurationPage class. It defines
 * the language specific elements for the
 * ConfigurationPage class.
 *
 */


public class ScreenRes_zh_CN extends ListResourceBundle {
  /**
   * ListResourceBundle calls this once and builds its lookup table from the returned pairs, so the
   * array is handed back as is rather than copied. Entries must be two-element rows of a String
   * key and a value, or the bundle fails when it loads.
   */
  protected Object[][] getContents(){
    return contents;
   }

    /**
     * Keys here are literal strings rather than constants, so each one must match, character for
     * character, the key the ConfigurationPage code asks for. A mistyped key is simply absent and
     * ResourceBundle.getString throws MissingResourceException for it. If a key appears twice, the
     * later row replaces the earlier one. The {0} placeholders follow MessageFormat rules, so a
     * single quote inside such a value would need doubling. The "(&X)" suffix on button labels
     * keeps the same mnemonic letter as in the other locales. The key LOADING_CONFIG_ACIONS is
     * spelled as the callers spell it and must stay that way.
     */
    public static final Object[][] contents = {

    /** Key:  CONFIG_SCREEN_MAIN_HEADER_LABEL
      * <b>Mandatory</b>
      * Config Page Table Mtotal Label in the progress bar page
      */
  {"CONFIG_SCREEN_MAIN_HEADER_LABEL","<html>\u914D\u7F6E\u8FDB\u5EA6</html>"},

    /** Key: CONFIG_SCREEN_TABLE_HEADER_LABEL
      * <b>Mandatory</b>
      * Config Table Header Label in the progress Table
      */
  {"CONFIG_SCREEN_TABLE_HEADER_LABEL","\u914D\u7F6E\u5DE5\u5177"},

    /** Key: CONFIG_SCREEN_ABORT_BUTTON_TEXT
      * <b>Mandatory</b>
      * Config Page abort button label in the progress bar page
      */
  {"CONFIG_SCREEN_ABORT_BUTTON_TEXT","\u4E2D\u6B62(&A)"},

    /** Key: CONFIG_SCREEN_RETRY_BUTTON_TEXT
      * <b>Mandatory</b>
      * Config Page Retry button label in the progress bar page
      */
  {"CONFIG_SCREEN_RETRY_BUTTON_TEXT","\u91CD\u8BD5(&R)"},

    /** Key: CONFIG_SCREEN_CONTINUE_BUTTON_TEXT
      * <b>Mandatory</b>
      * Config Page Continue button label in the progress bar page
      */
  {"CONFIG_SCREEN_CONTINUE_BUTTON_TEXT","\u7EE7\u7EED(&O)"},

    // Main Config Page Table Header Column labels

    /** Key: CONFIG_SCREEN_TABLE_HEADER_SELECTION_TEXT
      * <b>Mandatory</b>
      * Progress Table Selection Column Text
      */
  {"CONFIG_SCREEN_TABLE_HEADER_SELECTION_TEXT","\u9009\u62E9"},

    /** Key: CONFIG_SCREEN_TABLE_HEADER_CHECKNAME_TEXT
      * <b>Mandatory</b>
      * Progress Table Check Name Column Text
      */
  {"CONFIG_SCREEN_TABLE_HEADER_CHECKNAME_TEXT","\u68C0\u67E5"},

    /** Key: CONFIG_SCREEN_TABLE_HEADER_REQUIRED_TEXT
      * <b>Mandatory</b>
      * Progress Table Required Column Text
      */
  {"CONFIG_SCREEN_TABLE_HEADER_REQUIRED_TEXT","\u5FC5\u9700"},

    /** Key: CONFIG_SCREEN_TABLE_HEADER_STATUS_TEXT
      * <b>Mandatory</b>
      * Progress Table Status Column Text
      */
  {"CONFIG_SCREEN_TABLE_HEADER_STATUS_TEXT","\u72B6\u6001"},

    /** Key: CONFIG_SCREEN_GENERIC_MESSAGE
      * <b>Mandatory</b>
      * Generic text to be diplayed at the top when a configuration is
      * called for the installed product.
      */
  {"CONFIG_SCREEN_GENERIC_MESSAGE","\u8C03\u7528\u914D\u7F6E\u6A21\u5757\u4EE5\u8FD0\u884C\u914D\u7F6E\u5DE5\u5177\u3002"},

    /** Key: CONFIG_SCREEN_ABORT_BUTTON_INFOCUS_TEXT
      * <b>Mandatory</b>
      * Text description to be displayed when cursor is in focus on the abort button
      */
  {"CONFIG_SCREEN_ABORT_BUTTON_INFOCUS_TEXT","\u5355\u51FB<b>\u4E2D\u6B62</b>\u53EF\u7ACB\u5373\u505C\u6B62\u68C0\u67E5\u3002"},

    /** Key: CONFIG_SCREEN_RETRY_BUTTON_INFOCUS_TEXT
      * <b>Mandatory</b>
      * Text description to be displayed when cursor is focused on the retry button
      */
  {"CONFIG_SCREEN_RETRY_BUTTON_INFOCUS_TEXT","\u5355\u51FB<b>\u91CD\u8BD5</b>\u53EF\u518D\u6B21\u68C0\u67E5\u3002"},

    /** Key: CONFIG_SCREEN_CONTINUE_BUTTON_INFOCUS_TEXT
      * <b>Mandatory</b>
      * Key having text description for continue button on config page
      */
  {"CONFIG_SCREEN_CONTINUE_BUTTON_INFOCUS_TEXT","\u5355\u51FB<b>\u7EE7\u7EED</b>\u53EF\u7EE7\u7EED\u68C0\u67E5\u3002"},

    // Status messges (leaf node status icon Description)

    /** Key: CONFIG_SCREEN_SUCCESS_TEXT
      * <b>Mandatory</b>
      * Text to be show when a Configuration completes successfully
      */
  {"CONFIG_SCREEN_SUCCESS_TEXT","\u6210\u529F"},

    /** Key: CONFIG_SCREEN_WARNING_TEXT
      * <b>Mandatory</b>
      * Text to be show when a Configuration completes with warnings on certain check items
      */
  {"CONFIG_SCREEN_WARNING_TEXT","\u8B66\u544A"},

    /** Key: CONFIG_SCREEN_INPROGRESS_TEXT
      * <b>Mandatory</b>
      * Text to be show when certain check items are under progress
      */
  {"CONFIG_SCREEN_INPROGRESS_TEXT","\u6B63\u5728\u8FDB\u884C"},

    /** Key: CONFIG_SCREEN_FAILED_TEXT
      * <b>Mandatory</b>
      * Text to be show when cerrtain check items have failed
      */
  {"CONFIG_SCREEN_FAILED_TEXT","\u5931\u8D25"},

    /** Key: CONFIG_SCREEN_RECOMMENDED_TEXT
      * <b>Mandatory</b>
      * Text to be show when certain check items are recommended.
      * These are only warnings.
      */
  {"CONFIG_SCREEN_RECOMMENDED_TEXT","\u5EFA\u8BAE"},

    /** Key: CONFIG_SCREEN_LOG_TEXT
      * <b>Mandatory</b>
      * Key: Text to be shown below the tree table in the Config Page. displayed when view log is clicked on leaf nodes
      */
  {"CONFIG_SCREEN_LOG_TEXT","\u65E5\u5FD7"},

    /** Key: CONFIG_SCREEN_ERROR_TEXT
      * <b>Mandatory</b>
      * Key: Text to be shown below the tree table in the Config Page. Displayed when leaf node fails
      */
  {"CONFIG_SCREEN_ERROR_TEXT", "\u9519\u8BEF"},

    /** Key: CONFIG_SCREEN_STEP_START_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the Text to be shown when a Configuration step starts.
      * {0} is a substitution variable that accepts specifies the Config Step Index or Name.
      *
      */
  {"CONFIG_SCREEN_STEP_START_TEXT","\u6B65\u9AA4 {0} \u5DF2\u5F00\u59CB"},

    /** Key: CONFIG_SCREEN_STEP_FAIL_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the text to be shown when a Configuration Step fails.
      * {0} is a substitution variable that accepts specifies the Config Step Index or Name.
      */
  {"CONFIG_SCREEN_STEP_FAIL_TEXT","\u6B65\u9AA4 {0} \u5931\u8D25"},

    /** Key: CONFIG_SCREEN_STEP_WARNING_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the text to be shown for a Configuration step which terminated with a warning.
      * {0} is a substitution variable that accepts specifies the Config Step Index or Name.
      */
  {"CONFIG_SCREEN_STEP_WARNING_TEXT","\u6B65\u9AA4 {0} \u5DF2\u7ED3\u675F, \u4F46\u51FA\u73B0\u8B66\u544A"},

    /** Key: CONFIG_SCREEN_STEP_SUCCESS_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the text to be shown for a Configuration step which terminated successfully.
      * {0} is a substitution variable that accepts specifies the Config Step Index or Name.
      */
  {"CONFIG_SCREEN_STEP_SUCCESS_TEXT","\u6B65\u9AA4 {0} \u5DF2\u6210\u529F\u7ED3\u675F"},

    /** Key: CONFIG_SCREEN_ACTION_START_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the text to be shown when a Configuration Action starts.
      * {0} is a substitution variable that accepts specifies the Config Action Name.
      */
  {"CONFIG_SCREEN_ACTION_START_TEXT", "\u914D\u7F6E\u64CD\u4F5C {0} \u5DF2\u5F00\u59CB"},

    /** Key: CONFIG_SCREEN_ACTION_FAIL_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the text to be shown when a Configuration Action fails.
      * {0} is a substitution variable that accepts specifies the Config Action Name.
      */
  {"CONFIG_SCREEN_ACTION_FAIL_TEXT","\u914D\u7F6E\u64CD\u4F5C {0} \u5931\u8D25"},

    /** Key: CONFIG_SCREEN_ACTION_WARNING_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the text to be shown for a Configuration Action which terminated with a warning.
      * {0} is a substitution variable that accepts specifies the Config Action Name.
      */
  {"CONFIG_SCREEN_ACTION_WARNING_TEXT","\u914D\u7F6E\u64CD\u4F5C {0} \u5DF2\u7ED3\u675F, \u4F46\u51FA\u73B0\u8B66\u544A"},

    /** Key: CONFIG_SCREEN_ACTION_SUCCESS_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the text to be shown for a Configuration Action which terminated successfully.
      * {0} is a substitution variable that accepts specifies the Config Action Name.
      */
  {"CONFIG_SCREEN_ACTION_SUCCESS_TEXT","\u914D\u7F6E\u64CD\u4F5C {0} \u5DF2\u6210\u529F\u7ED3\u675F"},

    /** Key: CONFIG_SCREEN_ACTION_COMPLETED_WITH_FAILURES_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the text to be shown for a Configuration Action which terminated with one or more failures.
      * {0} is a substitution variable that accepts specifies the Config Action Name.
      */
  {"CONFIG_SCREEN_ACTION_COMPLETED_WITH_FAILURES_TEXT","\u914D\u7F6E\u64CD\u4F5C {0} \u5DF2\u5B8C\u6210, \u4F46\u51FA\u73B0\u6545\u969C"},

    /** Key: CONFIG_SCREEN_CONFIG_LOG_LOCATION_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the message to be displayed when the log being chosed to be viewed is for a Configuration Action. This message should show the precise location of the log file.
      * {0} is a substitution variable that accepts specifies the Configuration log file name.
      */
  {"CONFIG_SCREEN_CONFIG_LOG_LOCATION_TEXT","\u914D\u7F6E\u65E5\u5FD7\u4F4D\u7F6E: {0}"},

    /** Key: TREE_DATA
      * <b>Mandatory</b>
      * AWT Tree data
      */
  {"TREE_DATA", "\u914D\u7F6E\u8FDB\u5EA6"},

    // ****************************************************** All non-tabular configuration messages

    /** Key: CONFIG_SCREEN_OVERALL_PROGRESS_TEXT
      * <b>Mandatory</b>
      *
      */
  {"CONFIG_SCREEN_OVERALL_PROGRESS_TEXT","\u6574\u4F53\u8FDB\u5EA6(&P):"},

    /** Key: CONFIG_SCREEN_LOADING_CONFIG_ACIONS_TEXT
      * <b>Mandatory</b>
      *
      */
  {"CONFIG_SCREEN_LOADING_CONFIG_ACIONS_TEXT","\u52A0\u8F7D\u914D\u7F6E\u64CD\u4F5C"},

  {"CONFIG_SCREEN_STARTING_ENGINE_TEXT","\u6B63\u5728\u542F\u52A8\u914D\u7F6E\u5F15\u64CE..."},
  {"CONFIG_SCREEN_NO_CONFIG_ACTION_DEFINED_TEXT","\u672A\u5B9A\u4E49\u4EFB\u4F55\u914D\u7F6E\u64CD\u4F5C"}

  };
}
