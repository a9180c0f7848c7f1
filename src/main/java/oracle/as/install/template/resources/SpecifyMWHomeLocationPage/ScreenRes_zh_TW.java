/*
 * Supplies the Traditional Chinese (Taiwan) text for the Middleware-home location page as a
 * ListResourceBundle. ResourceBundle.getBundle picks it by its _zh_TW suffix, and each lookup is
 * answered from the static table returned by getContents.
 */
package oracle.as.install.template.resources.SpecifyMWHomeLocationPage;

import java.util.ListResourceBundle;

public class ScreenRes_zh_TW extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys here are plain string literals with the SPECIFY_MW_LOCATION_PAGE_ prefix, so callers must
   * use exactly these spellings. The message-pane key maps to an empty string, which is returned
   * as it stands; because the key is present, the lookup does not move on to a parent bundle.
   */
  public static final Object[][] contents =
    {
     /**
      * 指定安裝位置
      */
     {"SPECIFY_MW_LOCATION_PAGE_MAIN_HEADER_LABEL", "指定安裝位置"},
     /**
      * Oracle 本位目錄位置(&O):
      **/
     {"SPECIFY_MW_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL", "Oracle 本位目錄位置(&O):"},
     /**
      * <html> Middleware 本位目錄<br>位置(&M):</html>
      */
     {"SPECIFY_MW_LOCATION_PAGE_SPECIFY_MIDDLE_WARE_NAME_LABEL", "<html> Middleware 本位目錄<br>位置(&M):</html>"},
    /**
     *  瀏覽(&W)
     */
     {"SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT", "瀏覽(&W)"},
     /**
      *  瀏覽(&S)
      */
     {"SPECIFY_MW_LOCATION_PAGE_MW_HOME_BROWSE_BUTTON_TEXT", "瀏覽(&S)"},
     /**
      * blank string
      */
     {"SPECIFY_MW_LOCATION_PAGE_MESSAGE_PANE_DETAILS", ""},
     /**
      * 輸入您 Middleware 本位目錄內 Oracle 本位目錄的目錄名稱. 這是軟體組態檔和程式實際執行處理作業所在的目錄. 程式實際執行元件將只會寫入此目錄.
      */
     {"SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_INFOCUS_TEXT", "輸入您 Middleware 本位目錄內 Oracle 本位目錄的目錄名稱. 這是軟體組態檔和程式實際執行處理作業所在的目錄. 程式實際執行元件將只會寫入此目錄."},
     /**
      * 從下拉式清單中選取現有的 Middleware 本位目錄, 或是輸入您 Middleware 本位目錄的絕對路徑.
      */
     {"SPECIFY_MW_LOCATION_PAGE_MW_HOME_INFOCUS_TEXT", "從下拉式清單中選取現有的 Middleware 本位目錄, 或是輸入您 Middleware 本位目錄的絕對路徑."},
    /**
     * 指定安裝位置
     */
     {"TREE_DATA", "指定安裝位置"}
    };
}
