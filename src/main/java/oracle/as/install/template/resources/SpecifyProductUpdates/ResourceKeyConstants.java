package oracle.as.install.template.resources.SpecifyProductUpdates;

/**
 * This interface contains all constants names for the screen
 * 
 */
public interface ResourceKeyConstants {

  /**
   * The key name for the main label.  
   */
  public static final String SPECIFY_PRODUCT_UPDATES_PAGE_MAIN_HEADER_LABEL = 
    "SPECIFY_PRODUCT_UPDATES_PAGE_MAIN_HEADER_LABEL";

  /**
   * The description inside the title pane. 
   */
  public static final String SPECIFY_PRODUCT_UPDATES_PAGE_DESC_TEXT = 
    "SPECIFY_PRODUCT_UPDATES_PAGE_DESC_TEXT";
    
  /**
   * The text of the apply-updates check box.
   */
  public static final String SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_TEXT =
    "SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_TEXT";

  /**
   * Additional text for the apply-updates check box.
   */
  public static final String SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_INFOUCS_TEXT =
    "SPECIFY_PRODUCT_UPDATES_PAGE_CHECK_BOX_APPLY_UPDATES_INFOUCS_TEXT";

  /**
   * The message text
   */
  public static final String SPECIFY_PRODUCT_UPDATES_PAGE_MESSAGE_TEXT =
    "SPECIFY_PRODUCT_UPDATES_PAGE_MESSAGE_TEXT";

  /**
   * The node in the navigation tree. 
   */
  public static final String TREE_DATA = "TREE_DATA";


}
