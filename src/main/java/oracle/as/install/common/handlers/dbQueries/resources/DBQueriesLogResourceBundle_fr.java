/*
 * French variant of the log message table, picked for French locales. When these patterns go
 * through MessageFormat, the doubled apostrophes print as one, while a single apostrophe would
 * quote the rest and leave {0} unreplaced.
 */
package oracle.as.install.common.handlers.dbQueries.resources;

import java.util.ListResourceBundle;

public class DBQueriesLogResourceBundle_fr extends ListResourceBundle { 
  
  protected Object[][] getContents() {
     return contents; 
   }
   
   // LOG MESSAGES
    public static final Object contents[][] = {
      {"LOG-ENTER-METHOD", "Entrée de la méthode {0}"},    
      {"LOG-EXIT-METHOD",  "Sortie de la méthode {0}"},
      {"LOG-FETCH-VALUE", "Extraction de la valeur de l''élément {0}"},
      {"LOG-VALUE-OBTAINED", "Valeur de l''entrée {0}"},
      {"LOG-OUTPUT-OBTAINED", "La valeur calculée pour {0} est {1}"},
      {"LOG-DEFAULT-VALUE-NULL", "La valeur par défaut {0} est NULL. Elle est considérée comme {1}"},
      };
}
