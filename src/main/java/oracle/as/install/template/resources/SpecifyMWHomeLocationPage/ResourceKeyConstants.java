package oracle.as.install.template.resources.SpecifyMWHomeLocationPage;

/*
  Central definition of the keys used for referring to the key value pairs in the
  screen resource bundles of this page.
 */
public interface ResourceKeyConstants
{
  /**
   * Each constant's value equals its own name, so a bundle entry and a lookup that use the
   * constant always agree; renaming a value without updating every ScreenRes table makes that key
   * unresolvable in all locales.
   */
  public final static String SPECIFY_MW_LOCATION_PAGE_MAIN_HEADER_LABEL = "SPECIFY_MW_LOCATION_PAGE_MAIN_HEADER_LABEL";
  public final static String SPECIFY_MW_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL = "SPECIFY_MW_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL";
  public final static String SPECIFY_MW_LOCATION_PAGE_SPECIFY_MIDDLE_WARE_NAME_LABEL = "SPECIFY_MW_LOCATION_PAGE_SPECIFY_MIDDLE_WARE_NAME_LABEL";
  public final static String SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT = "SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT";
  public final static String SPECIFY_MW_LOCATION_PAGE_MW_HOME_BROWSE_BUTTON_TEXT = "SPECIFY_MW_LOCATION_PAGE_MW_HOME_BROWSE_BUTTON_TEXT";
  /**
   * The message pane details key maps to an empty string in every shown bundle, so lookups succeed
   * but yield no text.
   */
  public final static String SPECIFY_MW_LOCATION_PAGE_MESSAGE_PANE_DETAILS = "SPECIFY_MW_LOCATION_PAGE_MESSAGE_PANE_DETAILS";
  //containment tree data
  public final static String TREE_DATA = "TREE_DATA";
  
  // hint texts shown while the location fields have the focus
  public final static String SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_INFOCUS_TEXT = "SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_INFOCUS_TEXT";
  /**
   * All ScreenRes bundles must define every key here, or lookups fall back to the base bundle for
   * that locale.
   */
  public final static String SPECIFY_MW_LOCATION_PAGE_MW_HOME_INFOCUS_TEXT = "SPECIFY_MW_LOCATION_PAGE_MW_HOME_INFOCUS_TEXT";
}
