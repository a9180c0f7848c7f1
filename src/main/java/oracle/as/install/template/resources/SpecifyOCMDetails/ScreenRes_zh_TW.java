/*
 * Chinese texts for the zh_TW locale; ResourceBundle.getBundle tries zh_TW before zh and the base,
 * so this class serves only that country.
 */
package oracle.as.install.template.resources.SpecifyOCMDetails;

import java.util.ListResourceBundle;

/**
 * This class holds all String key   to display string map of the whole module
 */

public class ScreenRes_zh_TW
  extends ListResourceBundle {

  public Object[][] getContents() {
     return contents;
  }

  /**
   * The header and tree entries hold the same escapes as the zh_CN table, while the checkbox text
   * differs; absent keys resolve from ScreenRes.
   */
  public static final Object[][] contents =  {

  {ResourceKeyConstants.SPECIFY_OCM_PAGE_MAIN_HEADER_LABEL, "<html>\u6307\u5b9a\u5b89\u5168\u66f4\u65b0<html>"},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_CHK_SKIP_PAGE_NEXT_TIME, "\u4ee5\u5f8c\u4e0d\u8981\u518d\u986f\u793a\u6b64\u9801\u9762(&D)."},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_DISPLAY_TEXT,""},  
  {ResourceKeyConstants.TREE_DATA, "\u5b89\u5168\u66f4\u65b0"},  
  {ResourceKeyConstants.INSTALLATION_SUMMARY_PAGE_OCM_TXT, "Oracle Configuration Manager"},  
};

}
