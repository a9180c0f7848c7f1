/*
 * Japanese variant of the log message table, selected for Japanese locales; word order differs
 * from English, but the indices {0} and {1} keep the same argument meaning.
 */
package oracle.as.install.common.handlers.dbQueries.resources;

import java.util.ListResourceBundle;

public class DBQueriesLogResourceBundle_ja extends ListResourceBundle { 
  
  protected Object[][] getContents() {
     return contents; 
   }
   
   // LOG MESSAGES
  public static final Object contents[][] = {
    {"LOG-ENTER-METHOD", "メソッド{0}の開始"},    
    {"LOG-EXIT-METHOD",  "メソッド{0}の終了"},
    {"LOG-FETCH-VALUE", "{0}の値のフェッチ"},
    {"LOG-VALUE-OBTAINED", "入力{0}の値"},
    {"LOG-OUTPUT-OBTAINED", "{0}の計算された値は{1}です"},
    {"LOG-DEFAULT-VALUE-NULL", "デフォルトの{0}はnullです。{1}の値をとります"},
    };
}
