/*
 * Italian variant of the log message table, selected for Italian locales; for example,
 * LOG-OUTPUT-OBTAINED with the arguments port and 1521 yields "Il valore calcolato di port è
 * 1521".
 */
package oracle.as.install.common.handlers.dbQueries.resources;

import java.util.ListResourceBundle;

public class DBQueriesLogResourceBundle_it extends ListResourceBundle { 
  
  protected Object[][] getContents() {
     return contents; 
   }
   
   // LOG MESSAGES
  public static final Object contents[][] = {
    {"LOG-ENTER-METHOD", "Accesso a metodo {0}"},    
    {"LOG-EXIT-METHOD",  "Uscita dal metodo {0}"},
    {"LOG-FETCH-VALUE", "Recupero del valore di {0}"},
    {"LOG-VALUE-OBTAINED", "Valore di input {0}"},
    {"LOG-OUTPUT-OBTAINED", "Il valore calcolato di {0} è {1}"},
    {"LOG-DEFAULT-VALUE-NULL", "Il valore predefinito {0} è nullo. Verrà utilizzato il valore come {1}."},
    };
}
