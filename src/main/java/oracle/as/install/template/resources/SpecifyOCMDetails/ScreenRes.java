/*
 * Supplies the default page texts as key-value rows; when bundles are loaded through
 * ResourceBundle.getBundle, a locale bundle lacking a key falls back to these.
 */
package oracle.as.install.template.resources.SpecifyOCMDetails;

import java.util.ListResourceBundle;

/**
 * This class holds all String key   to display string map of the whole module
 */

public class ScreenRes
  extends ListResourceBundle {

  /**
   * Returns the shared static table itself, from which ListResourceBundle builds its lookup map.
   */
  public Object[][] getContents() {
     return contents;
  }

  /**
   * Only this table has the generic error message key; the display text entry is an empty string.
   */
  public static final Object[][] contents =  {
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_MAIN_HEADER_LABEL,
    "<html>Specify Security Updates<html>"},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_CHK_SKIP_PAGE_NEXT_TIME,
    "&Do not display this page in the future."},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_DISPLAY_TEXT,""
  },  
  {ResourceKeyConstants.TREE_DATA, "Security Updates"},  
  {ResourceKeyConstants.INSTALLATION_SUMMARY_PAGE_OCM_TXT, "Oracle Configuration Manager"},  
  {ResourceKeyConstants.OCM_SCREEN_GENERIC_ERROR_MESSAGE,
    "Error in validating My Oracle Support Details"},  
};

}
