/*
 * Italian translation of the PresentationResourceBundle table, picked by ResourceBundle.getBundle
 * for Italian locales, with keys identical to the base table.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class PresentationResourceBundle_it
  extends ListResourceBundle
  implements MessageIdKeyResourceBundle
{
  /**
   * getBundle builds the bundle by reflection, which requires this public constructor with no
   * parameters.
   */
  public PresentationResourceBundle_it() {}
  
  /**
   * Gives ListResourceBundle the static table, which it loads into a lookup map when the first key
   * is requested.
   */
  protected Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Only the values are Italian, and the keys must match the base table for lookups to hit.
   * Keeping {0} and {1} lets the same arguments fill the text, so 3 and 7 give Tempo trascorso: 3
   * m 7 s.
   */
  public static final Object[][] contents = {
    { "INST-3001", "ClassName vuoto nel file roadmap per la pagina: {0} " },
    { "INST-3002", "ClassName vuoto o non fornito nel file roadmap per la pagina: {0} " },
    { "INST-3003", "Classe {0} non trovata." },
    { "INST-3004", "Errore in fase di esecuzione durante il caricamento della pagina: {0} " },
    { "INST-3005", "Accesso al constructor di LaunchWizardAction" },
    { "INST-3006", "Uscita dal constructor di LaunchWizardAction" },
    { "INST-3007", "Il nome chiave risorsa fornito è vuoto." },
    { "INST-3008", "Il numero della colonna deve essere un numero intero non negativo." },
    { "INST-3009", "I dati di colonna non possono essere nulli." },
    { "INVALID_OPTION", "L'opzione specificata non è valida." },
    { "Error", "Errore" },
    { "Warning", "Avvertenza" },
    { "Success Message", "Messaggio di operazione riuscita" },
    { "Suggestion", "Suggerimento" },
    { "ELAPSED_TIME_TEXT", "Tempo trascorso: {0} m {1} s"} };
}
