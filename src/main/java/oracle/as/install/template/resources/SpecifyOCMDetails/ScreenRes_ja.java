/*
 * Japanese texts for the page, selected by ResourceBundle.getBundle for the ja locale; all
 * non-ASCII text is written as Unicode escapes.
 */
package oracle.as.install.template.resources.SpecifyOCMDetails;

import java.util.ListResourceBundle;

/**
 * This class holds all String key   to display string map of the whole module
 */

public class ScreenRes_ja
  extends ListResourceBundle {

  public Object[][] getContents() {
     return contents;
  }

  /**
   * The checkbox text ends with (&D), keeping the ampersand-marked letter D of the base text; the
   * generic error key is absent and falls back to ScreenRes.
   */
  public static final Object[][] contents =  {

  {ResourceKeyConstants.SPECIFY_OCM_PAGE_MAIN_HEADER_LABEL, "<html>\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u30fb\u30a2\u30c3\u30d7\u30c7\u30fc\u30c8\u306e\u6307\u5b9a</html>"},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_CHK_SKIP_PAGE_NEXT_TIME, "\u4eca\u5f8c\u3053\u306e\u30da\u30fc\u30b8\u3092\u8868\u793a\u3057\u306a\u3044(&D)"},
  {ResourceKeyConstants.SPECIFY_OCM_PAGE_DISPLAY_TEXT,""},  
  {ResourceKeyConstants.TREE_DATA, "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u66f4\u65b0"},  
  {ResourceKeyConstants.INSTALLATION_SUMMARY_PAGE_OCM_TXT, "Oracle Configuration Manager"},  
};

}
