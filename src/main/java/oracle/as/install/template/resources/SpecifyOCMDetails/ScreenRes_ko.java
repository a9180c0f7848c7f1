/*
 * Korean texts for the page, chosen by ResourceBundle.getBundle for the ko locale from the
 * class-name suffix.
 */
package oracle.as.install.template.resources.SpecifyOCMDetails;

import java.util.ListResourceBundle;

/**
 * This class holds all String key   to display string map of the whole module
 */

public class ScreenRes_ko
  extends ListResourceBundle {

  public Object[][] getContents() {
     return contents;
  }

  /**
   * Like the Japanese table, the checkbox text carries the letter D after an ampersand in
   * parentheses; keys not listed here resolve from the base ScreenRes.
   */
  public static final Object[][] contents =  {
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_MAIN_HEADER_LABEL, "<html>\ubcf4\uc548 \uac31\uc2e0 \uc9c0\uc815<html>"},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_CHK_SKIP_PAGE_NEXT_TIME, "\ub2e4\uc74c\ubd80\ud130\ub294 \uc774 \ud398\uc774\uc9c0\ub97c \ud45c\uc2dc\ud558\uc9c0 \uc54a\uc74c(&D)"},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_DISPLAY_TEXT,""},  
  {ResourceKeyConstants.TREE_DATA, "\ubcf4\uc548 \uac31\uc2e0"},  
  {ResourceKeyConstants.INSTALLATION_SUMMARY_PAGE_OCM_TXT, "Oracle Configuration Manager"},  
};

}
