/*
 * Traditional Chinese log message table for the zh_TW locale, whose six keys mirror the base
 * bundle and keep {0} and {1} bound to the same arguments.
 */
package oracle.as.install.common.handlers.dbQueries.resources;

import java.util.ListResourceBundle;

public class DBQueriesLogResourceBundle_zh_TW extends ListResourceBundle { 
  
  protected Object[][] getContents() {
     return contents; 
   }
   
   // LOG MESSAGES
  public static final Object contents[][] = {
    {"LOG-ENTER-METHOD", "正在進入 {0}"},    
    {"LOG-EXIT-METHOD",  "正在結束 {0}"},
    {"LOG-FETCH-VALUE", "正在擷取 {0} 的值"},
    {"LOG-VALUE-OBTAINED", "{0} 的輸入值"},
    {"LOG-OUTPUT-OBTAINED", "{0} 的計算值為 {1}"},
    {"LOG-DEFAULT-VALUE-NULL", "預設的 {0} 為空值. 使用 {1} 當作值."},
    };
}
