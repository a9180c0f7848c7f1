package oracle.as.install.template.resources.InstallProgressPage;

import java.util.ListResourceBundle;

/**
 * Korean Strings for Installation Progress page
 *
 */
public class ScreenRes_ko  extends ListResourceBundle
{
  /**
   * Must remain public and parameterless because ResourceBundle.getBundle creates the bundle by
   * reflection; there is no state to initialize.
   */
  public ScreenRes_ko()
  {
  }

  /**
   * Overrides ListResourceBundle
   *
   * @return Object[][]
   */
  public Object[][] getContents()
  {
    // Returns the static contents array directly. ListResourceBundle copies its pairs into a map
    // on the first lookup, and if two rows share a key, the later row wins in that map. The
    // trailing comma after the last row is allowed in a Java array initializer and adds no empty
    // entry.
    return contents;
  }

  /** Contents string */
  public static final Object[][] contents =
  {
  {"TREE_DATA", "\uc124\uce58 \uc9c4\ud589"},
  {"TREE_DATA_DEINSTALL", "\uC124\uCE58 \uD574\uC81C \uC9C4\uD589"},
  {"INSTALL_PROGRESS_PAGE_MAIN_HEADER_LABEL", "<html>\uC124\uCE58 \uC9C4\uD589<html>"},
  {"INSTALL_PROGRESS_PAGE_PROGRESS_HEADER_LABEL", "\uC9C4\uD589"},
  {"INSTALL_PROGRESS_PAGE_FILE_NAME_HOLDER_LABEL", "\uD30C\uC77C \uBCF5\uC0AC \uC911..."},
  {"INSTALL_PROGRESS_PAGE_CENTER_LABEL", "\uC124\uCE58 \uB85C\uADF8(&L)"},
  {"INSTALL_PROGRESS_PAGE_COPY_PROGRESS_STATUS", "\uD30C\uC77C \uBCF5\uC0AC \uC911..."},
  {"INSTALL_PROGRESS_PAGE_LINK_PROGRESS_STATUS", "\uD30C\uC77C \uB9C1\uD06C \uC911..."},
  {"INSTALL_PROGRESS_PAGE_SETUP_PROGRESS_STATUS", "\uC124\uC815 \uC911..."},
  {"INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_SUCCESS_MESSAGE", "\uC124\uCE58 \uC131\uACF5"},
  {"INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_FAILURE_MESSAGE", "\uC124\uCE58\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
  {"INSTALL_PROGRESS_PAGE_INSTALL_SUCCESS_FOR_CONFIGURATION_MESSAGE", "\uC124\uCE58\uB97C \uC644\uB8CC\uD588\uC2B5\uB2C8\uB2E4. \uC124\uCE58\uB41C \uad6c\uC131 \uC694\uC18C\uAC00 \uAD6C\uC131\uB418\uB294 \uB3D9\uC548 \uAE30\uB2E4\uB9AC\uC2ED\uC2DC\uC624."},
  {"INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_START_MESSAGE", "\uC0AC\uD6C4 \uC124\uCE58 \uC2A4\uD06C\uB9BD\uD2B8 \uC2E4\uD589\uC744 \uC2DC\uC791\uD558\uB294 \uC911"},
  {"INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_END_MESSAGE", "\uC0AC\uD6C4 \uC124\uCE58 \uC2A4\uD06C\uB9BD\uD2B8 \uC2E4\uD589 \uC644\uB8CC"},
  {"INSTALL_PROGRESS_PAGE_START_EXECUTING_POST_SCRIPTS_LABEL", "\uC0AC\uD6C4 \uC124\uCE58 \uC2A4\uD06C\uB9BD\uD2B8 \uC2E4\uD589 \uC911..."},
  {"INSTALL_PROGRESS_PAGE_FINISHED_EXECUTING_POST_SCRIPTS_LABEL", "\uC0AC\uD6C4 \uC124\uCE58 \uC2A4\uD06C\uB9BD\uD2B8 \uC2E4\uD589 \uC644\uB8CC..."},
  {"INSTALL_PROGRESS_PAGE_COMPLETED_LABEL", "\uC644\uB8CC\uB428..."},
  {"INSTALL_PROGRESS_PAGE_COPY_TASK", "\uBCF5\uC0AC"},
  {"INSTALL_PROGRESS_PAGE_LINK_TASK", "\uB9C1\uD06C \uC911"},
  {"INSTALL_PROGRESS_PAGE_SETUP_TASK", "\uC124\uC815"},
  {"INSTALL_PROGRESS_PAGE_POST_SCRIPTS_TASK", "\uC0AC\uD6C4 \uC124\uCE58 \uC2A4\uD06C\uB9BD\uD2B8"},

  {"INSTALL_PROGRESS_PAGE_BUTTON_VIEW_LOG_TEXT","\uB85C\uADF8 \uBCF4\uAE30(&L)"},
  {"INSTALL_PROGRESS_PAGE_BUTTON_VIEW_MSG_TEXT","\uBA54\uC2DC\uC9C0 \uBCF4\uAE30(&M)"},
  {"INSTALL_PROGRESS_PAGE_CHECKBOX_VIEW_SUCESS_TASK_TEXT","\uC131\uACF5\uD55C \uC791\uC5C5 \uBCF4\uAE30(&T)"},
  {"INSTALL_PROGRESS_PAGE_BUTTON_VIEW_BILL_BOARD_TEXT","\uBE4C\uBCF4\uB4DC \uBCF4\uAE30(&I)"},
  {"INSTALL_PROGRESS_PAGE_DEINSTALL_TASK", "\uC124\uCE58 \uD574\uC81C"},
  {"INSTALL_PROGRESS_PAGE_DEINSTALL_SUCCESSFUL", "\uC124\uCE58 \uD574\uC81C \uC131\uACF5."},
  {"INSTALL_PROGRESS_PAGE_DEINSTALL_FAILURE", "\uC124\uCE58 \uD574\uC81C \uC2E4\uD328."},

  };
}
