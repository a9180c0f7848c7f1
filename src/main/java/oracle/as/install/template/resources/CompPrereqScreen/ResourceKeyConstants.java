/*
 * Declares the fixed set of lookup keys shared by the ScreenRes bundles for the prerequisite
 * screen. Every bundle in this package keys its entries with these constants, so one key string
 * reaches the matching text in each locale. As interface fields each is implicitly static, and
 * each value is its own name spelled out, so a bundle entry and a caller's lookup agree only when
 * both go through the same constant.
 */
package oracle.as.install.template.resources.CompPrereqScreen;

/**
 * The resource key constants.
 *
 */
public interface ResourceKeyConstants
{

  public final String PREREQ_SCREEN_MAIN_HEADER_LABEL = "PREREQ_SCREEN_MAIN_HEADER_LABEL";

  public final String PREREQ_SCREEN_TABLE_HEADER_LABEL = "PREREQ_SCREEN_TABLE_HEADER_LABEL";

  public final String PREREQ_SCREEN_RETRY_BUTTON_TEXT = "PREREQ_SCREEN_RETRY_BUTTON_TEXT";

  public final String PREREQ_SCREEN_ABORT_BUTTON_TEXT = 
                                              "PREREQ_SCREEN_ABORT_BUTTON_TEXT";
  
  public final String PREREQ_SCREEN_CONTINUE_BUTTON_TEXT = 
                                              "PREREQ_SCREEN_CONTINUE_BUTTON_TEXT";

  public final String PREREQ_SCREEN_STOP_BUTTON_TEXT = 
                                              "PREREQ_SCREEN_STOP_BUTTON_TEXT";
  
  public final String PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT = 
                                      "PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT";
  
  public final String PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT = 
                                      "PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT";
  
  public final String PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT = 
                                      "PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT";
  
  public final String PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT = 
                                      "PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT";
  
  public final String PREREQ_SCREEN_GENERIC_MESSAGE = 
                                          "PREREQ_SCREEN_GENERIC_MESSAGE";
  
  /**
   * The two INFOCUS keys map to full sentences rather than button labels, and none of their texts
   * carries an & marker.
   */
  public final String PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT = 
                                  "PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT";
  
  public final String PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT = 
                                  "PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT";
  
  public final String TREE_DATA = "TREE_DATA";
}
