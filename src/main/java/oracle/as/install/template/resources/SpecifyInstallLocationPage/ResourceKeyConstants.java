/*
 * Declares the lookup keys for the install-location screen as String constants, each holding
 * exactly its own name, so ScreenRes and ScreenRes_de can index their rows with compile-checked
 * names instead of literals. Because constant values are inlined at compile time into the classes
 * that use them, changing a value requires recompiling those classes and updating any bundle that
 * spells the key as a literal.
 */
package oracle.as.install.template.resources.SpecifyInstallLocationPage;

/**
 * Contains the resource keys for SpecifyInstallLocationPage
 */
public interface ResourceKeyConstants
{
// ####################################################################################################
// IMPORTANT ** ** ** ** ** ** ** ** ** ** ** ** ** ** ** ** ** ** ** ** ** ** ** ** ** ** ** ** ** **
// ####################################################################################################
// DO NOT CHANGE THE KEYS ... IF YOU DO, PUT THE CHANGES IN THE RESOURCE FILE
// ####################################################################################################
  
  public static final String SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL = "SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL";
  /**
   * The value, not the Java name, is what ResourceBundle.getString matches. Both bundles shown
   * carry a row for this key and for every other key in the interface.
   */
  public static final String SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL = "SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL";
  public static final String SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT = "SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT";
  public static final String SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS = "SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS";

  public static final String SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL = "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL";
  public static final String SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL = "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL";
  public static final String SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL = "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL";
  public static final String SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT = "SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT";

  public static final String SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE = "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE";
  public static final String SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE = "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE";
  public static final String SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE = "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE";
  
  public static final String BOOTSTRAP_MAS_FOCUS_MSG = "BOOTSTRAP_MAS_FOCUS_MSG";
  public static final String BOOTSTRAP_MAS_LABEL = "BOOTSTRAP_MAS_LABEL";
  
  public static final String INVALID_CHAR_MSG_STRING = "INVALID_CHAR_MSG_STRING";  

  /**
   * These four keys feed the FAT file system warning: a dialog header, a short statement, the
   * longer explanation and the question whether to continue.
   */
  public static final String SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT = "SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT";
  public static final String SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT = "SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT";
  public static final String SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT = "SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT";
  public static final String SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT = "SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT";
  public static final String TREE_DATA = "TREE_DATA";

  public static final String WARNING_HEADER_MSG = "WARNING_HEADER_MSG";
  /**
   * Its texts contain {0} twice. Formatted with java.text.MessageFormat and the argument "X", both
   * slots become X. A single quote added to a translation would start a quoted section and hide
   * the slots after it.
   */
  public static final String UPGRADE_WARNING_MSG = "UPGRADE_WARNING_MSG";

  /**
   * In English its texts use {1} before {0}. With arguments ("A","B"), the sentence says the home
   * does not contain B but is the Oracle Home of A, so the first argument names the product the
   * home belongs to.
   */
  public static final String UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG = "UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG";
}
