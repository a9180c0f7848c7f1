/*
 * German texts for the page; ResourceBundle.getBundle picks this class for the de locale by its
 * name suffix.
 */
package oracle.as.install.template.resources.SpecifyOCMDetails;

import java.util.ListResourceBundle;

/**
 * This class holds all String key   to display string map of the whole module
 */

public class ScreenRes_de
  extends ListResourceBundle {

  public Object[][] getContents() {
     return contents;
  }

  /**
   * Five of the base table's six keys appear; the generic error message is left out, so its lookup
   * falls back to the base ScreenRes text.
   */
  public static final Object[][] contents =  {
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_MAIN_HEADER_LABEL, "<html>Sicherheitsupdates angeben<html>"},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_CHK_SKIP_PAGE_NEXT_TIME, "&Diese Seite k\u00fcnftig nicht mehr anzeigen."},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_DISPLAY_TEXT,""},  
  {ResourceKeyConstants.TREE_DATA, "Sicherheitsupdates"},  
  {ResourceKeyConstants.INSTALLATION_SUMMARY_PAGE_OCM_TXT, "Oracle Configuration Manager"},  
};

}
