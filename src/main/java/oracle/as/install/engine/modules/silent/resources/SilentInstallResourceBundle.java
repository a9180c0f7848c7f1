/*
 * Supplies the English text for silent-install messages, used for any locale without its own
 * bundle, as a ListResourceBundle. A static two-column table maps each message key to its text.
 * getContents hands that table to ListResourceBundle, which builds its lookup map from it the
 * first time a key is requested. Locale-specific siblings such as the _de bundle answer any key
 * they lack from this bundle, which ResourceBundle.getBundle makes their parent. Texts holding
 * {0}, {1} or {2} are MessageFormat-style patterns that come back from lookup unfilled, so
 * arguments have to be substituted after the text is fetched.
 */
package oracle.as.install.engine.modules.silent.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * The ListResourceBundle for the silent install messages.
 */
public class SilentInstallResourceBundle extends ListResourceBundle implements MessageIdKeyResourceBundle {

  /**
   * ListResourceBundle calls this when it first needs its key map and reads every returned row as
   * a pair. Each row must be exactly a String key followed by its value. A row with a key that is
   * not a String makes that first load fail with a ClassCastException.
   */
  @Override
  protected Object[][] getContents() {
    // Hands back the static table itself, so every instance of this bundle reads the same rows.
    return contents;
  }

  
  /**
   * Rows are put into a map in order, so a key listed twice keeps its last value.
   * LAUNCHING_CONFIG_ACTIONS appears first as "Launching Config Actions...." and later as
   * "[CONFIG] Launching Config Actions....", so a lookup returns the second. Keys match exactly
   * and case-sensitively, which means "RULE_InstallType_Error" and "Rule_OC4J_Selected_Error" must
   * be requested with their differing prefixes. The "\n" in texts such as RULE-0006 and
   * CONFIG_INITIALIZE_ERROR prints the filled-in detail on a second line. A key found neither here
   * nor in a child bundle makes getString throw MissingResourceException.
   */
  static final Object[][] contents =
    {
      {"RULE-0001", "All of the following variables must be present."},
      {"RULE-0002", "Atleast One of the following variables must be present."},
      {"RULE-0003", "One and Only One of the following variables must be present"},

      {"RULE-0004", "Starting Evaluation of Rule:{0}."},
      {"RULE-0005", "Applied Rule:{0} Successfully"},
      {"RULE-0006", "ERROR:\n{0}"},
      //CUSTOM RULES
      {"RULE_InstallType_Error", "Select one and only one Install Type. Any one of the variables "
                                 + "SOFTWARE ONLY TYPE,BASIC TYPE or ADVANCED TYPE in Section GENERIC must be set to true."},
      {"RULE_OnlySupportedInstallType_Error", "Currently \"Software only Install Type\" and \"Basic Install\" are only supported. "
                                              + "Set variable SOFTWARE ONLY TYPE or BASIC INSTALL TYPE in Section GENERIC to true."},
      {"Rule_OC4J_Selected_Error", "OC4J should always be selected in an AS installation."
                                   + " Set value for variable OC4J in Section SYSTEM to true."},
      {"Rule_OHNotNull_Error", "Provide a value for variable ORACLE HOME PATH"},
      {"Rule_InstanceNameNotNull_Error", "Provide a value for variable IAS INSTANCE NAME"},
      {"Rule_InstancePasswdNotNull_Error", "Provide a value for variable IAS INSTANCE PASSWORD"},


      {"VALIDATIONS_ENABLED", "Validations are enabled for this session."},
      {"VALIDATIONS_DISABLED", "Validations are disabled for this session."},
      {"STARTED_FILTER", "Started Filter:"},
      {"ERROR_ABORTING_INSTALL", "[ERROR] {0}. Aborting Install"},
      {"EXIT1", "EXIT[1]"},
      {"EXIT0", "EXIT[0]"},

      {"FILTER_COMPLETED_SUCCESSFULLY", "Filter {0} has completed successfully."},
      {"VERIFYING_DATA", "Verifying data......"},
      {"VERIFICATION_COMPLETED", "Verification completed......"},
      {"INTERNAL_ERROR_ABORT_INSTALL_MSG", "Internal Error: Aborting Install"},

      {"LAUNCHING_CONFIG_ACTIONS", "Launching Config Actions...."},
      {"LAUNCH_FILE_COPY_OP", "Preparing to Launch File Copy Operations...."},
      {"CREATING_PAGE_SEQ", "Creating Page Sequence from data sources..."},
      {"PAGE_SEQ", "Page Sequence:"},
      {"RESPONSE_FILE_DATA_INCOMPLETE", "[ERROR] Response File Data is incomplete."},
      {"PROCESSING_EVENT", "Processing event:"},
      {"ERROR_IN_READING_RSP_FILE", "Error in reading response file. Aborting Install."},
      {"ERROR_DURING_FILE_COPY", "Internal Error: File Copy failed. Aborting Install"},
      {"ERROR_DURING_UNINSTALL", "Internal Error: Uninstall Failed."},
      {"PREREQ_RESULT_NOT_AVAILABLE", "Result Not Available"},
      {"PREREQ_SUCCESS", "{0} Check: Success."},
      {"PREREQ_FAIL", "Error: Check:{0} failed."},
      {"PREREQ_WARNING", "Warning: Check:{0} failed."},
      {"PREREQ_FAILED_ABORTING_INSTALL", "Prereq failed. Aborting Install"},
      {"CONFIG_INITIALIZE_ERROR", "Error while Initializing Configuration.\nThe {0} of {1} failed."},
      {"CONFIG_COMPLETE_SUCCESSFULLY", "The {0} of {1} completed successfully."},
      {"CONFIG_COMPLETE_FAILED", "The {0} of {1} failed."},
      {"LAUNCHING_CONFIG_ACTIONS", "[CONFIG] Launching Config Actions...."},
      {"CONFIG_FAILED", "[CONFIG] Failed."},
      {"ACTION", "[ACTION]: "},
      {"VALIDATION_FAILED_EXIT_MSG", "Validation Failed. Exiting due to data validation failure."},
      {"FAILED_EXITING_DUE_TO_VALIDATION_FAILURE", "{0} Failed. Exiting {0} due to data validation failure."},
      {"COPYING_FILES", "Copying Files..."},
      {"STARTED_CONFIG", "Started Configuration:"},
      {"CONFIG_SUCCESS_MSG", "Configuration:{0} completed successfully"},
      {"CONFIG_SUCCESS_LOG_MSG", "[CONFIG] ACTION:{0} : RETURN STATUS [SUCCESS]"},
      {"CONFIG_FAIL_MSG", "Configuration:{0} failed"},
      {"CONFIG_FAIL_LOG_MSG", "[CONFIG] ACTION:{0} : RETURN STATUS [FAILED]"},
      {"ERROR_WHILE_RUNNING_CONFIG", "Error while running Configuration.\nThe {0} of {1} failed."},
      {"CONFIG_STR", "[CONFIG]"},
      {"QUESTION_RECEIVED", "Question Received:"},
      {"CONFIG_SUC_STR", "[CONFIG] SUCCESS:"},
      {"CONFIG_WARNING_STR", "[CONFIG] WARNING:"},
      {"CONFIG_FAILED_STR", "[CONFIG] FAILED:"},
      {"CONFIG_STEP_RETURN_SUCCESS", "[CONFIG] STEP: {0} : RETURN STATUS [SUCCESS]"},
      {"CONFIG_STEP_RETURN_FAILED", "[CONFIG] STEP: {0} : RETURN STATUS [FAILED]"},
      {"VALIDATION_ERROR", "[VALIDATION] [ERROR]:"},
      {"VALIDATION_SUGGESTION", "[VALIDATION] [SUGGESTION]:"},
      {"EXECUTE_SOFTWARE_UPDATES_ERROR_MSG", "An error occurred while checking for updates from the specified stage location. Make sure the entred values are correct or choose to skip software updates."},
  	  {"SILENT_INSTALL_PATCHSET_MESSAGE1","The installation completed successfully"},
  	  {"SILENT_INSTALL_PATCHSET_MESSAGE2","The installation of {0} on {1} home completed successfully."},
  	  {"SILENT_INSTALL_PATCHSET_MESSAGE3","The installation of {0} on {1} and {2} home completed successfully."},
  	  {"SILENT_INSTALL_PATCHSET_MESSAGE_HOME"," home"},
  	  {"SILENT_INSTALL_PATCHSET_MESSAGE_HOME1"," home "},
  	  {"SILENT_INSTALL_PATCHSET_MESSAGE_AND"," and "},
  	  {"SILENT_INSTALL_PATCHSET_MESSAGE4", "The installation of {0}completed successfully."},
  	  {"SILENT_INSTALL_PATCHSET_MESSAGE4_FRAGMENT1","{0} on {1}"},
  	  {"READ_RESPONSE_FILE_MESSAGE","Reading response file.."} ,
  	  {"INSTALLATION","installation"},
	  {"CONFIGURATION","configuration"},
      {"UNINSTALL","uninstall"},
      {"ALL_PRODUCTS_ALLREADY_INSTALLED_MESSAGE", "All the features associated with distribution {0} are already installed in the selected installation location."}
    };

}
