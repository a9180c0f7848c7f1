/*
 * Supplies the English strings of the configuration progress screen as a ListResourceBundle, whose
 * lookup table is built from the key/value rows in contents, keyed by the names in
 * ResourceKeyConstants. The class name carries no locale suffix, so ResourceBundle.getBundle
 * treats it as the base bundle: locale classes such as ScreenRes_de are searched first and fall
 * back to this one for any key they lack, and a key missing here as well ends in
 * MissingResourceException. Values holding {0} are patterns that need one argument filled in
 * before display, so "Step {0} started" with 3 becomes "Step 3 started".
 */
package oracle.as.install.template.resources.ConfigurationPage;

import java.util.ListResourceBundle;

/** This class contains the default english text for 
 * progress and check screen
 *
 * All Translatable strings for output listed here
 *
 */
public class ScreenRes extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this when it first needs its lookup table and copies each row into a
    * map, reading the first element of each inner array as the String key and the second as the
    * value; neither may be null, and if a key appeared twice the later row would replace the
    * earlier one.
    */
   protected Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy, so the bundle and any code reading
      // ScreenRes.contents directly see the same rows; code that reads the public array directly
      // gets only the English texts, with no locale fallback.
      return contents;
   }

   /**
    * List of Resource Keys and its values
    */
   public static final Object[][] contents =
   {

      // LABELS
      { ResourceKeyConstants.CONFIG_SCREEN_MAIN_HEADER_LABEL               , "<html>Configuration Progress</html>" },
      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_LABEL              , "Configuration Tools"},

      // BUTTONS
      { ResourceKeyConstants.CONFIG_SCREEN_ABORT_BUTTON_TEXT               , "&Abort" },
      { ResourceKeyConstants.CONFIG_SCREEN_RETRY_BUTTON_TEXT               , "&Retry" },
      { ResourceKeyConstants.CONFIG_SCREEN_CONTINUE_BUTTON_TEXT            , "C&ontinue"},

      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_SELECTION_TEXT     , "Selection"},
      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_CHECKNAME_TEXT     , "Check" },
      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_REQUIRED_TEXT      , "Required"  },
      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_STATUS_TEXT        , "Status"  },

      { ResourceKeyConstants.CONFIG_SCREEN_GENERIC_MESSAGE                 , "Invoke the configuration modules to run the configuration tool."},

      { ResourceKeyConstants.CONFIG_SCREEN_ABORT_BUTTON_INFOCUS_TEXT       , "Click <b>Abort</b> to stop checking immediately." },
      { ResourceKeyConstants.CONFIG_SCREEN_RETRY_BUTTON_INFOCUS_TEXT       , "Click <b>Retry</b> to check again." },
      { ResourceKeyConstants.CONFIG_SCREEN_CONTINUE_BUTTON_INFOCUS_TEXT    , "Click <b>Continue</b> to continue checking." },
      { ResourceKeyConstants.CONFIG_SCREEN_SUCCESS_TEXT                    , "Success" },
      { ResourceKeyConstants.CONFIG_SCREEN_WARNING_TEXT                    , "Warning" },
      { ResourceKeyConstants.CONFIG_SCREEN_INPROGRESS_TEXT                 , "In Progress" },
      { ResourceKeyConstants.CONFIG_SCREEN_FAILED_TEXT                     , "Failed" },
      { ResourceKeyConstants.CONFIG_SCREEN_RECOMMENDED_TEXT                , "Recommended" },
      { ResourceKeyConstants.CONFIG_SCREEN_LOG_TEXT                        , "Log" },
      { ResourceKeyConstants.CONFIG_SCREEN_ERROR_TEXT                      , "Error" },
      { ResourceKeyConstants.CONFIG_SCREEN_STEP_START_TEXT                 , "Step {0} started" },
      { ResourceKeyConstants.CONFIG_SCREEN_STEP_FAIL_TEXT                  , "Step {0} failed" },
      { ResourceKeyConstants.CONFIG_SCREEN_STEP_WARNING_TEXT               , "Step {0} ended with warning" },
      { ResourceKeyConstants.CONFIG_SCREEN_STEP_SUCCESS_TEXT               , "Step {0} ended successfully" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_START_TEXT               , "Config Action {0} started" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_FAIL_TEXT                , "Config Action {0} failed" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_WARNING_TEXT             , "Config Action {0} ended with warning" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_SUCCESS_TEXT             , "Config Action {0} ended successfully" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_COMPLETED_WITH_FAILURES_TEXT, "Config Action {0} completed with failures" },
      { ResourceKeyConstants.CONFIG_SCREEN_CONFIG_LOG_LOCATION_TEXT        , "Configuration Log Location: {0}" },
      { ResourceKeyConstants.TREE_DATA                                     , "Configuration Progress"},
      { ResourceKeyConstants.CONFIG_SCREEN_OVERALL_PROGRESS_TEXT           , "OverAll &Progress:"},

      { ResourceKeyConstants.CONFIG_SCREEN_LOADING_CONFIG_ACIONS_TEXT      , "Loading Configuration Actions"},
      { ResourceKeyConstants.CONFIG_SCREEN_STARTING_ENGINE_TEXT            , "Starting the configuration engine..."},
      { ResourceKeyConstants.CONFIG_SCREEN_NO_CONFIG_ACTION_DEFINED_TEXT   , "No Config Actions Defined"},
   };
}
