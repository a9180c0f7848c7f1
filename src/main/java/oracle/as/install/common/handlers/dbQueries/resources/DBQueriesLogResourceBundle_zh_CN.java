/*
 * Simplified Chinese log message table, matched for the zh_CN locale; a zh_TW lookup goes to the
 * separate traditional-script table instead.
 */
package oracle.as.install.common.handlers.dbQueries.resources;

import java.util.ListResourceBundle;

public class DBQueriesLogResourceBundle_zh_CN extends ListResourceBundle { 
  
  /**
   * Supplies the rows that ListResourceBundle indexes by key.
   */
  protected Object[][] getContents() {
     return contents; 
   }
   
   // LOG MESSAGES
  public static final Object contents[][] = {
    {"LOG-ENTER-METHOD", "输入方法 {0}"},    
    {"LOG-EXIT-METHOD",  "退出方法 {0}"},
    {"LOG-FETCH-VALUE", "提取 {0} 的值"},
    {"LOG-VALUE-OBTAINED", "输入 {0} 的值"},
    {"LOG-OUTPUT-OBTAINED", "{0} 的计算值为 {1}"},
    {"LOG-DEFAULT-VALUE-NULL", "默认 {0} 为空值。将值视为 {1}"},
    };
}
