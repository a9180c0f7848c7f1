/*
 * Chinese texts for the zh_CN locale, written as Unicode escapes and chosen by
 * ResourceBundle.getBundle from the class-name suffix.
 */
package oracle.as.install.template.resources.SpecifyOCMDetails;

import java.util.ListResourceBundle;

/**
 * This class holds all String key   to display string map of the whole module
 */

public class ScreenRes_zh_CN
  extends ListResourceBundle {

  public Object[][] getContents() {
     return contents;
  }

  /**
   * The checkbox text keeps the (&D) marker used by the other Asian-language tables; the generic
   * error key falls back to ScreenRes.
   */
  public static final Object[][] contents =  {

  {ResourceKeyConstants.SPECIFY_OCM_PAGE_MAIN_HEADER_LABEL, "<html>\u6307\u5b9a\u5b89\u5168\u66f4\u65b0<html>"},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_CHK_SKIP_PAGE_NEXT_TIME, "\u4ee5\u540e\u4e0d\u518d\u663e\u793a\u6b64\u9875(&D)\u3002"},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_DISPLAY_TEXT,""},  
  {ResourceKeyConstants.TREE_DATA, "\u5b89\u5168\u66f4\u65b0"},  
  {ResourceKeyConstants.INSTALLATION_SUMMARY_PAGE_OCM_TXT, "Oracle Configuration Manager"},  
};

}
