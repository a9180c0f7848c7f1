/*
 * Provides German versions of the log message patterns, chosen by ResourceBundle.getBundle for a
 * German locale, with keys missing here falling back to the base bundle.
 */
package oracle.as.install.common.handlers.dbQueries.resources;

import java.util.ListResourceBundle;

public class DBQueriesLogResourceBundle_de extends ListResourceBundle { 
  
  /**
   * Row keys must match the base table exactly, or lookups for them quietly return the English
   * text.
   */
  protected Object[][] getContents() {
     return contents; 
   }
   
   // LOG MESSAGES
  public static final Object contents[][] = {
    {"LOG-ENTER-METHOD", "Methode {0} wird eingegeben"},    
    {"LOG-EXIT-METHOD",  "Methode {0} wird beendet"},
    {"LOG-FETCH-VALUE", "Wert von {0} wird abgerufen"},
    {"LOG-VALUE-OBTAINED", "Wert der Eingabe {0}"},
    {"LOG-OUTPUT-OBTAINED", "Berechneter Wert von {0} ist {1}"},
    {"LOG-DEFAULT-VALUE-NULL", "Standard {0} ist null. Der Wert wird als {1} übernommen"},
    };
}
