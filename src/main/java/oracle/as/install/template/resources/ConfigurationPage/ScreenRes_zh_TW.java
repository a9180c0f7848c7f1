package oracle.as.install.template.resources.ConfigurationPage;

import java.util.ListResourceBundle;

/**
 * ScreenRes is a class containing the elements
 * for the ConfigurationPage class. It defines
 * the language specific elements for the
 * ConfigurationPage class.
 *
 */


public class ScreenRes_zh_TW extends ListResourceBundle {
  /**
   * ListResourceBundle calls this once and builds its lookup table from these pairs. Each row must
   * be a two-element array holding a String key and its value, or the bundle fails to load.
   */
  protected Object[][] getContents(){
    return contents;
   }

    /**
     * Keys are literal strings and must exactly match those in the zh_CN bundle and the caller. A
     * key left out here is looked up in the parent bundle through the normal ResourceBundle
     * fallback. If it is not found there either, getString throws MissingResourceException. The
     * step messages put {0} first because of Chinese word order. MessageFormat substitutes by
     * index, so the placeholder can move freely within the text without any change to callers. The
     * mnemonic letters in "(&A)", "(&R)", "(&O)" and "(&P)" match the other locales.
     */
    public static final Object[][] contents = {

    /** Key:  CONFIG_SCREEN_MAIN_HEADER_LABEL
      * <b>Mandatory</b>
      * Config Page Table Mtotal Label in the progress bar page
      */
  {"CONFIG_SCREEN_MAIN_HEADER_LABEL","<html>\u7D44\u614B\u8A2D\u5B9A\u9032\u5EA6</html>"},

    /** Key: CONFIG_SCREEN_TABLE_HEADER_LABEL
      * <b>Mandatory</b>
      * Config Table Header Label in the progress Table
      */
  {"CONFIG_SCREEN_TABLE_HEADER_LABEL","\u7D44\u614B\u5DE5\u5177"},

    /** Key: CONFIG_SCREEN_ABORT_BUTTON_TEXT
      * <b>Mandatory</b>
      * Config Page abort button label in the progress bar page
      */
  {"CONFIG_SCREEN_ABORT_BUTTON_TEXT","\u4E2D\u6B62(&A)"},

    /** Key: CONFIG_SCREEN_RETRY_BUTTON_TEXT
      * <b>Mandatory</b>
      * Config Page Retry button label in the progress bar page
      */
  {"CONFIG_SCREEN_RETRY_BUTTON_TEXT","\u91CD\u8A66(&R)"},

    /** Key: CONFIG_SCREEN_CONTINUE_BUTTON_TEXT
      * <b>Mandatory</b>
      * Config Page Continue button label in the progress bar page
      */
  {"CONFIG_SCREEN_CONTINUE_BUTTON_TEXT","\u7E7C\u7E8C(&O)"},

    // Main Config Page Table Header Column labels

    /** Key: CONFIG_SCREEN_TABLE_HEADER_SELECTION_TEXT
      * <b>Mandatory</b>
      * Progress Table Selection Column Text
      */
  {"CONFIG_SCREEN_TABLE_HEADER_SELECTION_TEXT","\u9078\u64C7\u9805\u76EE"},

    /** Key: CONFIG_SCREEN_TABLE_HEADER_CHECKNAME_TEXT
      * <b>Mandatory</b>
      * Progress Table Check Name Column Text
      */
  {"CONFIG_SCREEN_TABLE_HEADER_CHECKNAME_TEXT","\u6AA2\u67E5"},

    /** Key: CONFIG_SCREEN_TABLE_HEADER_REQUIRED_TEXT
      * <b>Mandatory</b>
      * Progress Table Required Column Text
      */
  {"CONFIG_SCREEN_TABLE_HEADER_REQUIRED_TEXT","\u5FC5\u8981"},

    /** Key: CONFIG_SCREEN_TABLE_HEADER_STATUS_TEXT
      * <b>Mandatory</b>
      * Progress Table Status Column Text
      */
  {"CONFIG_SCREEN_TABLE_HEADER_STATUS_TEXT","\u72C0\u614B"},

    /** Key: CONFIG_SCREEN_GENERIC_MESSAGE
      * <b>Mandatory</b>
      * Generic text to be diplayed at the top when a configuration is
      * called for the installed product.
      */
  {"CONFIG_SCREEN_GENERIC_MESSAGE","\u547C\u53EB\u7D44\u614B\u8A2D\u5B9A\u6A21\u7D44\u4F86\u57F7\u884C\u7D44\u614B\u8A2D\u5B9A\u5DE5\u5177."},

    /** Key: CONFIG_SCREEN_ABORT_BUTTON_INFOCUS_TEXT
      * <b>Mandatory</b>
      * Text description to be displayed when cursor is in focus on the abort button
      */
  {"CONFIG_SCREEN_ABORT_BUTTON_INFOCUS_TEXT","\u6309\u4E00\u4E0B<b>\u4E2D\u6B62</b>\u5373\u53EF\u7ACB\u5373\u505C\u6B62\u6AA2\u67E5."},

    /** Key: CONFIG_SCREEN_RETRY_BUTTON_INFOCUS_TEXT
      * <b>Mandatory</b>
      * Text description to be displayed when cursor is focused on the retry button
      */
  {"CONFIG_SCREEN_RETRY_BUTTON_INFOCUS_TEXT","\u6309\u4E00\u4E0B<b>\u91CD\u8A66</b>\u5373\u53EF\u518D\u6AA2\u67E5\u4E00\u6B21."},

    /** Key: CONFIG_SCREEN_CONTINUE_BUTTON_INFOCUS_TEXT
      * <b>Mandatory</b>
      * Key having text description for continue button on config page
      */
  {"CONFIG_SCREEN_CONTINUE_BUTTON_INFOCUS_TEXT","\u6309\u4E00\u4E0B<b>\u7E7C\u7E8C</b>\u5373\u53EF\u7E7C\u7E8C\u6AA2\u67E5."},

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
  {"CONFIG_SCREEN_INPROGRESS_TEXT","\u9032\u884C\u4E2D"},

    /** Key: CONFIG_SCREEN_FAILED_TEXT
      * <b>Mandatory</b>
      * Text to be show when cerrtain check items have failed
      */
  {"CONFIG_SCREEN_FAILED_TEXT","\u5931\u6557"},

    /** Key: CONFIG_SCREEN_RECOMMENDED_TEXT
      * <b>Mandatory</b>
      * Text to be show when certain check items are recommended.
      * These are only warnings.
      */
  {"CONFIG_SCREEN_RECOMMENDED_TEXT","\u5EFA\u8B70"},

    /** Key: CONFIG_SCREEN_LOG_TEXT
      * <b>Mandatory</b>
      * Key: Text to be shown below the tree table in the Config Page. displayed when view log is clicked on leaf nodes
      */
  {"CONFIG_SCREEN_LOG_TEXT","\u65E5\u8A8C"},

    /** Key: CONFIG_SCREEN_ERROR_TEXT
      * <b>Mandatory</b>
      * Key: Text to be shown below the tree table in the Config Page. Displayed when leaf node fails
      */
  {"CONFIG_SCREEN_ERROR_TEXT", "\u932F\u8AA4"},

    /** Key: CONFIG_SCREEN_STEP_START_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the Text to be shown when a Configuration step starts.
      * {0} is a substitution variable that accepts specifies the Config Step Index or Name.
      *
      */
  {"CONFIG_SCREEN_STEP_START_TEXT","{0} \u6B65\u9A5F\u5DF2\u7D93\u958B\u59CB"},

    /** Key: CONFIG_SCREEN_STEP_FAIL_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the text to be shown when a Configuration Step fails.
      * {0} is a substitution variable that accepts specifies the Config Step Index or Name.
      */
  {"CONFIG_SCREEN_STEP_FAIL_TEXT","{0} \u6B65\u9A5F\u5931\u6557"},

    /** Key: CONFIG_SCREEN_STEP_WARNING_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the text to be shown for a Configuration step which terminated with a warning.
      * {0} is a substitution variable that accepts specifies the Config Step Index or Name.
      */
  {"CONFIG_SCREEN_STEP_WARNING_TEXT","{0} \u6B65\u9A5F\u5DF2\u7D50\u675F\u4F46\u6709\u8B66\u544A"},

    /** Key: CONFIG_SCREEN_STEP_SUCCESS_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the text to be shown for a Configuration step which terminated successfully.
      * {0} is a substitution variable that accepts specifies the Config Step Index or Name.
      */
  {"CONFIG_SCREEN_STEP_SUCCESS_TEXT","{0} \u6B65\u9A5F\u5DF2\u9806\u5229\u7D50\u675F"},

    /** Key: CONFIG_SCREEN_ACTION_START_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the text to be shown when a Configuration Action starts.
      * {0} is a substitution variable that accepts specifies the Config Action Name.
      */
  {"CONFIG_SCREEN_ACTION_START_TEXT", "\u7D44\u614B\u8A2D\u5B9A\u52D5\u4F5C {0} \u5DF2\u7D93\u958B\u59CB"},

    /** Key: CONFIG_SCREEN_ACTION_FAIL_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the text to be shown when a Configuration Action fails.
      * {0} is a substitution variable that accepts specifies the Config Action Name.
      */
  {"CONFIG_SCREEN_ACTION_FAIL_TEXT","\u7D44\u614B\u8A2D\u5B9A\u52D5\u4F5C {0} \u5931\u6557"},

    /** Key: CONFIG_SCREEN_ACTION_WARNING_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the text to be shown for a Configuration Action which terminated with a warning.
      * {0} is a substitution variable that accepts specifies the Config Action Name.
      */
  {"CONFIG_SCREEN_ACTION_WARNING_TEXT","\u7D44\u614B\u8A2D\u5B9A\u52D5\u4F5C {0} \u5DF2\u7D50\u675F\u4F46\u6709\u8B66\u544A"},

    /** Key: CONFIG_SCREEN_ACTION_SUCCESS_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the text to be shown for a Configuration Action which terminated successfully.
      * {0} is a substitution variable that accepts specifies the Config Action Name.
      */
  {"CONFIG_SCREEN_ACTION_SUCCESS_TEXT","\u7D44\u614B\u8A2D\u5B9A\u52D5\u4F5C {0} \u5DF2\u9806\u5229\u7D50\u675F"},

    /** Key: CONFIG_SCREEN_ACTION_COMPLETED_WITH_FAILURES_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the text to be shown for a Configuration Action which terminated with one or more failures.
      * {0} is a substitution variable that accepts specifies the Config Action Name.
      */
  {"CONFIG_SCREEN_ACTION_COMPLETED_WITH_FAILURES_TEXT","\u7D44\u614B\u8A2D\u5B9A\u52D5\u4F5C {0} \u5DF2\u5B8C\u6210\u4F46\u5305\u542B\u5931\u6557\u9805\u76EE"},

    /** Key: CONFIG_SCREEN_CONFIG_LOG_LOCATION_TEXT
      * <b>Mandatory</b>
      * Key: Specifies the message to be displayed when the log being chosed to be viewed is for a Configuration Action. This message should show the precise location of the log file.
      * {0} is a substitution variable that accepts specifies the Configuration log file name.
      */
  {"CONFIG_SCREEN_CONFIG_LOG_LOCATION_TEXT","\u7D44\u614B\u65E5\u8A8C\u4F4D\u7F6E: {0}"},

    /** Key: TREE_DATA
      * <b>Mandatory</b>
      * AWT Tree data
      */
  {"TREE_DATA", "\u7D44\u614B\u8A2D\u5B9A\u9032\u5EA6"},

    // ****************************************************** All non-tabular configuration messages

    /** Key: CONFIG_SCREEN_OVERALL_PROGRESS_TEXT
      * <b>Mandatory</b>
      *
      */
  {"CONFIG_SCREEN_OVERALL_PROGRESS_TEXT","\u6574\u9AD4\u9032\u5EA6(&P):"},

    /** Key: CONFIG_SCREEN_LOADING_CONFIG_ACIONS_TEXT
      * <b>Mandatory</b>
      *
      */
  {"CONFIG_SCREEN_LOADING_CONFIG_ACIONS_TEXT","\u8F09\u5165\u7D44\u614B\u8A2D\u5B9A\u52D5\u4F5C"},

  {"CONFIG_SCREEN_STARTING_ENGINE_TEXT","\u6B63\u5728\u555F\u52D5\u7D44\u614B\u8A2D\u5B9A\u5F15\u64CE..."},
  {"CONFIG_SCREEN_NO_CONFIG_ACTION_DEFINED_TEXT","\u672A\u5B9A\u7FA9\u7D44\u614B\u8A2D\u5B9A\u52D5\u4F5C"}

  };
}
