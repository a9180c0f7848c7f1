/*
 * Brazilian Portuguese log message table; getBundle picks it only for the pt_BR locale, while a
 * plain pt locale finds no matching class here and falls back to the default-locale or base
 * bundle.
 */
package oracle.as.install.common.handlers.dbQueries.resources;

import java.util.ListResourceBundle;

public class DBQueriesLogResourceBundle_pt_BR extends ListResourceBundle { 
  
  protected Object[][] getContents() {
     return contents; 
   }
   
   // LOG MESSAGES
  public static final Object contents[][] = {
    {"LOG-ENTER-METHOD", "Informando o método {0}"},    
    {"LOG-EXIT-METHOD",  "Saindo do método {0}"},
    {"LOG-FETCH-VALUE", "Extraindo o valor de {0}"},
    {"LOG-VALUE-OBTAINED", "Valor de entrada {0}"},
    {"LOG-OUTPUT-OBTAINED", "O Valor Calculado de {0} é {1}"},
    {"LOG-DEFAULT-VALUE-NULL", "O default {0} é nulo. Considerando o valor como {1}"},
    };
}
