/*
 * Holds the Italian text for the input module's INST-20xx messages, keyed by message id.
 * getContents passes the contents table to java.util.ListResourceBundle, which turns the rows into
 * its lookup map the first time a key is requested. The patterns follow MessageFormat syntax, so
 * numbered placeholders take caller-supplied arguments and a doubled apostrophe renders as one.
 */
package oracle.as.install.engine.modules.input.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * The _it suffix is what ResourceBundle.getBundle matches for Italian locales. Keys not found here
 * resolve through the parent bundle of the chain.
 */
public class InputResourceBundle_it extends ListResourceBundle
  implements MessageIdKeyResourceBundle {

  /**
   * Returns the static array directly, with no copy. ListResourceBundle reads it once, so rows
   * changed after the first lookup do not reach an already loaded bundle.
   */
  @Override
  protected Object[][] getContents() {
    return contents;
  }

  /**
   * Placeholders are chosen by index, not by position in the sentence. INST-2044 puts {1} before
   * {0}, so every language takes the reference as argument 1 and the page as argument 0 while the
   * word order can differ. Example: INST-2013 formatted with install and deinstall gives
   * Specificare un'operazione alla volta: "install",  "deinstall" with both spaces kept.
   */
  static final Object[][] contents = new Object[][]

   {
     // LOCALIZE THE CONTENT OF THE STRING ARRAYS
    
         //        Messages from the input module
         {"INST-2001", "Flag non definito: {0}."},
         {"INST-2002", "Quando l''installazione viene eseguita in modalità " +
             "{0} è necessario fornire un file di risposta."},
         {"INST-2003", "File non trovato: {0}."},
         {"INST-2004", "Trovate più pagine con l''attributo \"{0}\" impostato su true."},
         {"INST-2005", "Nessuna pagina trovata con l''attributo \"{0}\" impostato su true."},
         {"INST-2006", "\nUso:"},
         {"INST-2007", "Input non valido: \"{0}\""},
         {"INST-2008", "Da installare:"},
         {"INST-2009", "Operazione non specificata:"},
         {"INST-2010", "Specificati flag non validi per l''operazione \"{0}\": \"{1}\" "},
         {"INST-2011", "Specificato flag non valido per l''operazione \"{0}\": \"{1}\" "},
         {"INST-2012", "Errore di analisi: "},
         {"INST-2013", "Specificare un''operazione alla volta: \"{0}\",  \"{1}\" "},
         {"INST-2014", "Specificare una modalità alla volta: \"{0}\",  \"{1}\" "},
         {"INST-2015", "Modalità predefinita non specificata per l'operazione:"},
         {"INST-2016", "Operazione predefinita non specificata:"},
         {"INST-2017", "Da disinstallare:"},
         {"INST-2018", "Per convalidare un file di risposta:"},
         {"INST-2019", "Per generare un file di risposta:"},
         {"INST-2020", "Per verificare i prerequisiti:"},
         {"INST-2021", "Da aggiornare:"},
         {"INST-2022", "Da duplicare:"},
         {"INST-2023", "Specificare una delle seguenti operazioni: \n"},
         {"INST-2024", "Operazione motore: \"{0}\" "},
         {"INST-2025", "Da eseguire in background"},
         {"INST-2026", "Analisi terminata"},
         {"INST-2047", "Rilevati riferimenti ciclici alla pagina: \"{0}\". " +
             "Verificare il file: \"{1}\". "},
         {"INST-2027", "Più riferimenti della pagina: \"{0}\"  trovati nella sezione \"{1}\" " + 
             "per la pagina: \"{2}\" "},
         {"INST-2028", "Trovato riferimento ciclico per la pagina: \"{0}\" "},
         {"INST-2029", "Per le pagine seguenti non è stata specificata una pagina successiva " +
             "predefinita: \"{0}\" "},
         {"INST-2030", "Trovata definizione duplicata per le pagine: \"{0}\". "},
         {"INST-2031", "Sequenza pagine successive non specificata per le seguenti pagine: \"{0}\". "},
         {"INST-2032", "È necessario contrassegnare almeno una pagina come: \"{0}\". "},
         {"INST-2033", "Definizione pagina non trovata per: \"{0}\". "},
         {"INST-2034", "Nome pagina non specificato per il file: \"{0}\". "},
         {"INST-2048", "Mancata corrispondenza dei nomi pagina. " + 
             "Nomi specificati: \"{0}\" e \"{1}\". "}, 
         {"INST-2035", "MISCELLANEOUS"},
         {"INST-2036","Per la lista completa delle opzioni supportate utilizzare l''opzione " +
             "\"{0}\" come indicato di seguito"},
         {"INST-2037", "OPTION"}, 
         {"INST-2038", "Uso:"},
         {"INST-2039","Impossibile fornire l'uso"},
         {"INST-2040","Il nome della pagina con nome classe \"{0}\" " + 
             "è vuoto o nullo. Il nome pagina non può essere vuoto o nullo."},
         {"INST-2041","Il nome classe della pagina denominata \"{0}\" " + 
             "è vuoto o nullo. Il nome classe non può essere vuoto o nullo."},
         {"INST-2042","Il tipo della pagina denominata \"{0}\" " + 
             "è vuoto o nullo. Il tipo di pagina non può essere vuoto o nullo."},
         {"INST-2043","Il nome, il nome classe o il tipo di alcune delle pagine indicate nel file roadmap.xml " + 
             "è vuoto o nullo. Il nome pagina, il nome classe o il tipo di pagina non può essere nullo."}, 
         {"INST-2044","Definizione non trovata per il riferimento \"{1}\" " + 
             "nella pagina \"{0}\"."},
         {"INST-2045","Definizione dell''handler non trovata per il riferimento \"{1}\" " + 
             "nella pagina \"{0}\"."},
         {"INST-2046", "\"{2}\" non trovato " + 
             "per recuperare la definizione di \"{1}\" nella pagina \"{0}\"." } 
     };
}
