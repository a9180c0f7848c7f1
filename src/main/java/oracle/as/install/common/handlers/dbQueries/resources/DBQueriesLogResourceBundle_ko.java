/*
 * Korean variant of the log message table, chosen for Korean locales; the same six keys as the
 * base bundle map to patterns that put {0} before the verb.
 */
package oracle.as.install.common.handlers.dbQueries.resources;

import java.util.ListResourceBundle;

public class DBQueriesLogResourceBundle_ko extends ListResourceBundle { 
  
  protected Object[][] getContents() {
     return contents; 
   }
   
   // LOG MESSAGES
  public static final Object contents[][] = {
    {"LOG-ENTER-METHOD", "{0} 메소드 시작 중"},    
    {"LOG-EXIT-METHOD",  "{0} 메소드 종료 중"},
    {"LOG-FETCH-VALUE", "{0}의 값을 인출하는 중"},
    {"LOG-VALUE-OBTAINED", "{0} 입력의 값"},
    {"LOG-OUTPUT-OBTAINED", "{0}의 계산된 값은 {1}입니다."},
    {"LOG-DEFAULT-VALUE-NULL", "기본 {0}이(가) 널입니다. 값을 {1}(으)로 사용합니다."},
    };
}
