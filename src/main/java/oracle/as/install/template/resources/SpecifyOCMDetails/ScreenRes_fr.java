/*
 * French texts for the page, used when ResourceBundle.getBundle resolves the fr locale.
 */
package oracle.as.install.template.resources.SpecifyOCMDetails;

import java.util.ListResourceBundle;

/**
 * This class holds all String key   to display string map of the whole module
 */

public class ScreenRes_fr
  extends ListResourceBundle {

  public Object[][] getContents() {
     return contents;
  }

  /**
   * Accented letters are written as Unicode escapes; the summary entry repeats the base text, and
   * lookups of the absent generic error key fall back to ScreenRes.
   */
  public static final Object[][] contents =  {
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_MAIN_HEADER_LABEL, "<html>Indiquer les mises \u00e0 jour de s\u00e9curit\u00e9<html>"},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_CHK_SKIP_PAGE_NEXT_TIME, "&Ne plus afficher cette page ult\u00e9rieurement."},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_DISPLAY_TEXT,""},  
  {ResourceKeyConstants.TREE_DATA, "Mises \u00e0 jour de s\u00e9curit\u00e9"},  
  {ResourceKeyConstants.INSTALLATION_SUMMARY_PAGE_OCM_TXT, "Oracle Configuration Manager"},  
};

}
