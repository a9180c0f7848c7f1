/*
 * Supplies the English text for the prerequisite screen as a ListResourceBundle: getContents hands
 * back one static table of key/value pairs, which the library turns into a lookup map on first
 * use. With no locale suffix in its name, this class is the base bundle that
 * ResourceBundle.getBundle falls back to when a locale-specific class such as ScreenRes_de is
 * absent or lacks a key.
 */
package oracle.as.install.template.resources.CompPrereqScreen;

import java.util.ListResourceBundle;

/**
 * The English  resource bundle for ComponentPrerequisiteScreen.
 *
 */
public class ScreenRes extends ListResourceBundle
{
  /**
   * Default constructor.
   */
  public ScreenRes()
  {
    // The constructor is public and takes no arguments so that ResourceBundle.getBundle can create
    // the class reflectively.
    super();
  }
  
  /**
   * Fetches the content of the resource bundle.
   * @return the contents of this resource bundle.
   */
  protected Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each of the 14 keys appears once, and entry order does not matter since lookups go by key;
   * ListResourceBundle throws NullPointerException for a null key or value.
   */
  public static final Object[][] contents = 
  {
    {ResourceKeyConstants.PREREQ_SCREEN_MAIN_HEADER_LABEL, 
                                                 "Prerequisite Checks"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_LABEL,
                                          "&Pre-requisite Checks"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_TEXT, "&Retry"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_ABORT_BUTTON_TEXT, "&Abort"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_CONTINUE_BUTTON_TEXT, "&Continue"},

    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_TEXT, "&Stop"},

    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT, "Selection"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT, "Check"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT, "Required"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT, "Status"},

    {ResourceKeyConstants.PREREQ_SCREEN_GENERIC_MESSAGE,
      "The prerequisite checks are done by invoking the pre-requisite modules"},

    {ResourceKeyConstants.PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT,
      "Click the retry button to retry the pre-requisites"},
    
    {ResourceKeyConstants.PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT,
      "Click the stop button to stop the pre-requisite check at any time."},
    
    {ResourceKeyConstants.TREE_DATA, "Prerequisite Checks"}
  };
}
