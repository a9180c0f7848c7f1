/*
 * Brazilian Portuguese texts for the page; the pt_BR suffix means ResourceBundle.getBundle matches
 * this class directly only for locales with language pt and country BR.
 */
package oracle.as.install.template.resources.SpecifyOCMDetails;

import java.util.ListResourceBundle;

/**
 * This class holds all String key   to display string map of the whole module
 */

public class ScreenRes_pt_BR
  extends ListResourceBundle {

  public Object[][] getContents() {
     return contents;
  }

  /**
   * The generic error message key is not listed, so it resolves from ScreenRes.
   */
  public static final Object[][] contents =  {
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_MAIN_HEADER_LABEL, "<html>Especificar Atualiza\u00e7\u00f5es de Seguran\u00e7a<html>"},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_CHK_SKIP_PAGE_NEXT_TIME, "&N\u00e3o exibir esta p\u00e1gina no futuro."},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_DISPLAY_TEXT,""},  
  {ResourceKeyConstants.TREE_DATA, "Atualiza\u00e7\u00f5es de Seguran\u00e7a"},  
  {ResourceKeyConstants.INSTALLATION_SUMMARY_PAGE_OCM_TXT, "Oracle Configuration Manager"},  
};

}
