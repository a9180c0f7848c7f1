/*
 * Spanish texts for the page, chosen by ResourceBundle.getBundle for the es locale through the
 * class-name suffix.
 */
package oracle.as.install.template.resources.SpecifyOCMDetails;

import java.util.ListResourceBundle;

/**
 * This class holds all String key   to display string map of the whole module
 */

public class ScreenRes_es
  extends ListResourceBundle {

  public Object[][] getContents() {
     return contents;
  }

  /**
   * The checkbox text keeps the ampersand before its first letter as in the base table; the
   * missing generic error key resolves from ScreenRes.
   */
  public static final Object[][] contents =  {
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_MAIN_HEADER_LABEL, "<html>Especificar Actualizaciones de Seguridad<html>"},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_CHK_SKIP_PAGE_NEXT_TIME, "&No mostrar esta p\u00e1gina en el futuro."},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_DISPLAY_TEXT,""},  
  {ResourceKeyConstants.TREE_DATA, "Actualizaciones de Seguridad"},  
  {ResourceKeyConstants.INSTALLATION_SUMMARY_PAGE_OCM_TXT, "Oracle Configuration Manager"},  
};

}
