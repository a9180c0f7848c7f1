/*
 * Supplies Italian text for message IDs RESP-1001 to RESP-1007, picked by getBundle for Italian
 * locales. An ID absent here is looked up in the base bundle.
 */
package oracle.as.install.engine.modules.response.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * ResponseFileResources class (ITALIAN)
 *
 */
public class ResponseFileResources_it extends ListResourceBundle
       implements MessageIdKeyResourceBundle
{
  /**
   * ListResourceBundle calls this the first time a key is requested and indexes the returned rows
   * by ID. A null ID or text would throw NullPointerException.
   */
  protected Object[][] getContents()
  {
    // Gives back the shared array, not a copy.
    return contents;
  }

  /**
   * Rows pair each ID with its Italian text. {0} in RESP-1007 receives the location and, in
   * RESP-1001, {0} and {1} receive the line number and detail, matching the argument order of the
   * other bundles.
   */
  static final Object[][] contents = {
                                     
                                       { "RESP-1001",
                                           "Errore di analisi del file di risposta alla riga n.: {0} - {1}" },
                                       { "RESP-1002",
                                           "Il file di risposta contiene variabili in sezioni di tipo INI. Il nome sezione non può essere vuoto e deve essere racchiuso tra parentesi quadre. \n" +
                                           "Esempio: [Generic]" },
                                       { "RESP-1003",
                                           "Nessuna sezione definita." },
                                       { "RESP-1004",
                                           "Le variabili devono essere definite in una sezione nel formato VARIABLE_NAME=VALUE. Nessun \"=\" trovato." },
                                       { "RESP-1005", 
                                           "Le variabili devono essere definite in una sezione nel formato VARIABLE_NAME=VALUE. Nessun nome variabile trovato." },
                                       { "RESP-1006", 
                                           "Le variabili devono essere definite in una sezione nel formato VARIABLE_NAME=VALUE. Nessun valore trovato. Variabile ignorata." },
                                       { "RESP-1007",
                                           "La posizione specificata ({0}) non dispone delle autorizzazioni di scrittura. Provare con un percorso o una posizione differente."}
                                     };

} //ResponseFileResources_it
