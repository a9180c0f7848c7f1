/*
 * Names the lookup keys of the installation type page as string constants whose values equal their
 * own names, so code can refer to bundle entries without repeating literals. Fields declared in an
 * interface are implicitly public, static and final, and any class implementing it can use them
 * unqualified. Changing a value breaks lookups unless every ScreenRes locale file renames the same
 * key.
 */
package oracle.as.install.template.resources.InstallTypeSelectionPage;

public interface ResourceKeyConstants {
  public static final String SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL = "SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL";
  public static final String SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TYPE_TEXT = "SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TYPE_TEXT";
  public static final String SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TYPE_TEXT = "SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TYPE_TEXT";
  public static final String SELECT_INSTALL_TYPE_PAGE_TYPICAL_TYPE_TREE_DISPLAY_VALUE = "SELECT_INSTALL_TYPE_PAGE_TYPICAL_TYPE_TREE_DISPLAY_VALUE";
  public static final String SELECT_INSTALL_TYPE_PAGE_CUSTOM_TYPE_TREE_DISPLAY_VALUE = "SELECT_INSTALL_TYPE_PAGE_CUSTOM_TYPE_TREE_DISPLAY_VALUE";
  public static final String SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TEXT = "SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TEXT";
  public static final String SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TEXT = "SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TEXT";
  public static final String TREE_DATA = "TREE_DATA";
  public static final String SELECT_INSTALL_TYPE_CUSTOM_TYPE_MSG = "SELECT_INSTALL_TYPE_CUSTOM_TYPE_MSG";
  /**
   * This key and the three after it appear only in the base ScreenRes among the bundles shown, so
   * other locales read them from there; three of the four take a {0} argument.
   */
  public static final String INCOMPATIBLE_INSTALL_TYPE_MESSAGE = "INCOMPATIBLE_INSTALL_TYPE_MESSAGE";
  public static final String INCOMPATIBLE_INSTALL_TYPE_RECOOMEDATION_MESSAGE = "INCOMPATIBLE_INSTALL_TYPE_RECOOMEDATION_MESSAGE";
  public static final String MISSING_DEPENDENT_FS_MESSAGE = "MISSING_DEPENDENT_FS_MESSAGE";
  public static final String MISSING_DEPENDENT_FS_RECOOMEDATION_MESSAGE = "MISSING_DEPENDENT_FS_RECOOMEDATION_MESSAGE";
}
