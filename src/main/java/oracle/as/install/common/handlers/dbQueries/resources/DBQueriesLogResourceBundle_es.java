/*
 * Spanish variant of the log message table, selected for Spanish locales; each key maps to a
 * pattern whose {0} and {1} slots take the caller's arguments.
 */
package oracle.as.install.common.handlers.dbQueries.resources;

import java.util.ListResourceBundle;

public class DBQueriesLogResourceBundle_es extends ListResourceBundle { 
  
  /**
   * A null key or value in this table makes the first lookup throw.
   */
  protected Object[][] getContents() {
     return contents; 
   }
   
   // LOG MESSAGES
  public static final Object contents[][] = {
    {"LOG-ENTER-METHOD", "Entrando en el método {0}"},    
    {"LOG-EXIT-METHOD",  "Saliendo del método {0}"},
    {"LOG-FETCH-VALUE", "Recuperando el valor de {0}"},
    {"LOG-VALUE-OBTAINED", "Valor de entrada {0}"},
    {"LOG-OUTPUT-OBTAINED", "El valor calculado de {0} es {1}"},
    {"LOG-DEFAULT-VALUE-NULL", "{0} por defecto es nulo. Tomando el valor como {1}"},
    };
}
