/*
 * Italian texts for the page, found by ResourceBundle.getBundle for the it locale.
 */
package oracle.as.install.template.resources.SpecifyOCMDetails;

import java.util.ListResourceBundle;

/**
 * This class holds all String key   to display string map of the whole module
 */

public class ScreenRes_it
  extends ListResourceBundle {

  public Object[][] getContents() {
     return contents;
  }

  /**
   * Each row must pair a String key with a non-null value, since ListResourceBundle rejects null
   * keys or values with a NullPointerException; the generic error key comes from ScreenRes.
   */
  public static final Object[][] contents =  {
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_MAIN_HEADER_LABEL, "<html>Specificare aggiornamenti di sicurezza<html>"},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_CHK_SKIP_PAGE_NEXT_TIME, "&Non visualizzare questa pagina in futuro."},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_DISPLAY_TEXT,""},  
  {ResourceKeyConstants.TREE_DATA, "Aggiornamenti della sicurezza"},  
  {ResourceKeyConstants.INSTALLATION_SUMMARY_PAGE_OCM_TXT, "Oracle Configuration Manager"},  
};

}
