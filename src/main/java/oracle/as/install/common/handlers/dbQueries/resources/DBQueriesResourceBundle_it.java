/*
 * Supplies the Italian texts for the database check error messages as a locale-specific resource
 * bundle, keyed by message code. When a caller asks for an Italian locale, the Java ResourceBundle
 * machinery finds this class by its _it suffix. It calls getContents once and answers later
 * lookups from the map it builds from that array. Each message code has three entries, ending in
 * -ERR, -CAUSE and -ACTION: the short error, its cause and the remedy shown to the user. The texts
 * cover failed or refused connections, and a missing connection string, schema type, schema name
 * or user name. They also cover missing privileges, absent schema or repository tables, and
 * malformed connection strings.
 */
package oracle.as.install.common.handlers.dbQueries.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so key lookup, key listing and fallback all come from the library
 * and the class only adds data. ResourceBundle.getBundle resolves here for locales such as it or
 * it_IT. A key not listed in contents is then searched for in the parent bundles of the lookup
 * chain. Only if none defines it does the library throw MissingResourceException. So a code with
 * no Italian row can still yield text from a more general bundle.
 */
public class DBQueriesResourceBundle_it extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this the first time a key is looked up or the keys are listed. It
   * copies the pairs into a map and caches it, so this method is not called again for the same
   * bundle instance. Every row must be a two-element array holding a String key and a non-null
   * value. A null key or value makes that first lookup fail with NullPointerException.
   */
  protected Object[][] getContents()
  {
    // Hands back the static array itself rather than a copy. The library reads it only once while
    // building its map, so the row order here has no effect on which text a key yields.
    return contents;
  }

  /**
   * Rows come in threes per message code. The codes are not in numeric order (07110 and 07111
   * follow 07122), which does no harm because lookup is by key alone. Each key must appear only
   * once, because a repeated key would silently replace the earlier text when the map is built.
   * Some values carry positional placeholders, such as {0} for the schema name in
   * INST-07068-CAUSE, or {0} and {1} for name and type in INST-07285-CAUSE. getString returns them
   * unfilled, so the caller must substitute arguments in that order. INST-07306-ACTION is only
   * {0}, so its whole remedy text comes from the caller's argument.
   */
  public static final Object[][] contents =
  {
    { "INST-07062-ERR" ,"Errore durante la connessione al database"},
    { "INST-07062-CAUSE" ,"Si è verificato un errore imprevisto durante il tentativo di connessione al database" },
    { "INST-07062-ACTION" ,"Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA." },

    { "INST-07063-ERR" ,"Errore durante la connessione al database. Stringa di connessione mancante." },
    { "INST-07063-CAUSE" ,"Stringa di connessione mancante" },
    { "INST-07063-ACTION" ,"Fornire un valore valido per la stringa di connessione" },

    { "INST-07064-ERR" ,"Errore durante la connessione al database" },
    { "INST-07064-CAUSE" ,"Impossibile effettuare la connessione al database con le credenziali specificate" },
    { "INST-07064-ACTION" ,"Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA." },

    { "INST-07065-ERR" ,"Errore durante la convalida dei dettagli del database" },
    { "INST-07065-CAUSE" ,"Si è verificato un errore imprevisto durante il tentativo di connessione al database" },
    { "INST-07065-ACTION" ,"Riprovare e controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA." },

    { "INST-07066-ERR", "Errore durante la convalida dei dettagli del database. Tipo di schema mancante." },
    { "INST-07066-CAUSE", "Tipo di schema mancante" },
    { "INST-07066-ACTION", "Fornire un valore valido per il tipo di schema" },

    { "INST-07067-ERR", "Errore durante la convalida dei dettagli del database. Nome schema mancante." },
    { "INST-07067-CAUSE", "Nome schema mancante" },
    { "INST-07067-ACTION", "Fornire un valore valido per il nome dello schema" },

	{ "INST-07068-ERR", "Errore durante la convalida dei dettagli del database. Schema non valido." },
	{ "INST-07068-CAUSE", "Lo schema {0} specificato non esiste nel database specificato" },
	{ "INST-07068-ACTION", "Controllare il nome dello schema e le credenziali del database" },

    { "INST-07074-ERR" ,"Errore durante la convalida dei dettagli del database. Valore nullo." },
    { "INST-07074-CAUSE" ,"Nome utente mancante"},
    { "INST-07074-ACTION" ,"Fornire un nome utente valido con privilegi DBA" },

    { "INST-07075-ERR" ,"Errore durante la convalida dei dettagli del database. Utente non valido." },
    { "INST-07075-CAUSE" ,"L'utente non dispone di privilegi DBA" },
    { "INST-07075-ACTION" ,"Fornire un utente con privilegi DBA" },

    { "INST-07076-ERR" ,"Errore durante la convalida dei dettagli del database" },
    { "INST-07076-CAUSE" ,"Si è verificato un errore imprevisto durante il tentativo di connessione al database" },
    { "INST-07076-ACTION" ,"Riprovare e controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA." },

    { "INST-07119-ERR" ,"Errore durante la convalida dei dettagli del database" },
    { "INST-07119-CAUSE", "Impossibile effettuare la connessione al database con le credenziali specificate. Il listener potrebbe essere inattivo." },
    { "INST-07119-ACTION" ,"Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA." },

    { "INST-07120-ERR" ,"Errore durante la convalida dei dettagli del database" },
    { "INST-07120-CAUSE", "Impossibile effettuare la connessione al database con le credenziali specificate. Nome utente/password non validi." },
    { "INST-07120-ACTION" ,"Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA." },

    { "INST-07121-ERR" ,"Errore durante la convalida dei dettagli del database" },
    { "INST-07121-CAUSE", "Impossibile effettuare la connessione al database con le credenziali specificate. L'utente non è SYSDBA."},
    { "INST-07121-ACTION" ,"Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA." },

    { "INST-07122-ERR" ,"Errore durante la convalida dei dettagli del database" },
    { "INST-07122-CAUSE", "Impossibile effettuare la connessione al database con le credenziali specificate. Il database potrebbe essere inattivo." },
    { "INST-07122-ACTION" ,"Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA." },

	{ "INST-07110-ERR" ,"Errore durante la convalida dei dettagli del database" },
    { "INST-07110-CAUSE", "Impossibile effettuare la connessione al database con le credenziali specificate. ID servizio non valido." },
    { "INST-07110-ACTION" ,"Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA." },

	{ "INST-07111-ERR" ,"Errore durante la convalida dei dettagli del database" },
    { "INST-07111-CAUSE", "Impossibile effettuare la connessione al database con le credenziali specificate. Nome del servizio non valido."},
    { "INST-07111-ACTION" ,"Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA." },

    {"INST-07112-ERR","Errore durante il recupero dei dettagli dello schema"},
    {"INST-07112-CAUSE","Si è verificato un errore imprevisto durante il tentativo di ottenere i dettagli dello schema"},
    {"INST-07112-ACTION","Riprovare l'esecuzione e controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA."},

    {"INST-07113-ERR","Errore durante il recupero dei dettagli dello schema"},
    {"INST-07113-CAUSE","Errore durante la convalida dei dettagli dello schema. Impossibile recuperare i dettagli dello schema dal database."},
    {"INST-07113-ACTION","Riprovare l'esecuzione e controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA."},

    {"INST-07114-ERR","Errore durante il recupero dei dettagli dello schema"},
    {"INST-07114-CAUSE","Errore durante la convalida dei dettagli dello schema. La tabella del registro degli schemi non esiste."},
    {"INST-07114-ACTION","Fornire un database con schemi caricati"},

    {"INST-07115-ERR","Errore durante la convalida dei dettagli dello schema {0}"},
    {"INST-07115-CAUSE","Si è verificato un errore imprevisto durante la convalida dei dettagli dello schema {0}"},
    {"INST-07115-ACTION","Riprovare e controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA."},

    { "INST-07221-ERR" ,"Errore durante la convalida dei dettagli del database" },
    { "INST-07221-CAUSE" ,"Formato della stringa di connessione specificata non valido"},
    { "INST-07221-ACTION" ,"Fornire il valore nel seguente formato. Formato: nomehost:porta:nomeservizio. Per il database Real Application Cluster nomehost1:porta1^nomehost2:porta2@nomeservizio."},

    { "INST-07222-ERR" ,"Errore durante la convalida dei dettagli del database" },
    { "INST-07222-CAUSE" ,"Formato della stringa di connessione specificata non valido"},
    { "INST-07222-ACTION" ,"Fornire il valore nel formato seguente: nomehost:porta:sid. Per un database Real Application Cluster, usare nomehost1:porta1^nomehost2:porta2@nomeservizio"},

    {"INST-07223-ERR","Errore nell'ottenere i dettagli del repository di lavoro"},
    {"INST-07223-CAUSE","La tabella del repository di lavoro non esiste"},
    {"INST-07223-ACTION","Fornire un database contenente repository caricati"},

    {"INST-07224-ERR","Errore nell'ottenere i dettagli del repository di lavoro"},
    {"INST-07224-CAUSE","Errore durante il tentativo di ottenere i dettagli del repository di lavoro. Impossibile recuperare i dettagli del repository dal database."},
    {"INST-07224-ACTION","Riprovare l'esecuzione e controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti."},

    {"INST-07225-ERR","Errore durante la convalida dei dettagli del repository di lavoro"},
    {"INST-07225-CAUSE","Si è verificato un errore imprevisto durante la convalida dei dettagli del repository di lavoro"},
    {"INST-07225-ACTION","Riprovare e controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti."},

    {"INST-07226-ERR","Errore durante la convalida dei dettagli del database. Repository di lavoro non valido."},
    {"INST-07226-CAUSE","Il repository {0} specificato non esiste nel database fornito"},
    {"INST-07226-ACTION","Controllare il nome del repository {0} e le credenziali del database"}, 

    {"INST-07227-ERR","Errore durante la convalida dei dettagli del repository di lavoro"},
    {"INST-07227-CAUSE","Fornire un nome di repository {0} valido"},
    {"INST-07227-ACTION",""},

    {"INST-07228-ERR","Errore durante la connessione al database"},
    {"INST-07228-CAUSE","Impossibile effettuare la connessione al database con le credenziali specificate"},
    {"INST-07228-ACTION","Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti."}, 
    
    {"INST-07229-ERR" ,"Errore durante la convalida dei dettagli del database" },
    {"INST-07229-CAUSE" ,"Impossibile effettuare la connessione al database con le credenziali specificate. Il listener potrebbe essere inattivo." },
    {"INST-07229-ACTION" ,"Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti."},

    {"INST-07230-ERR" ,"Errore durante la convalida dei dettagli del database" },
    {"INST-07230-CAUSE" ,"Impossibile effettuare la connessione al database con le credenziali specificate. Nome utente/password non validi."},
    {"INST-07230-ACTION" ,"Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti." },

    {"INST-07231-ERR" ,"Errore durante la convalida dei dettagli del database" },
    {"INST-07231-CAUSE" ,"Impossibile effettuare la connessione al database con le credenziali specificate. L'utente non è SYSDBA." },
    {"INST-07231-ACTION" ,"Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti." },

    {"INST-07232-ERR" ,"Errore durante la convalida dei dettagli del database" },
    {"INST-07232-CAUSE" ,"Impossibile effettuare la connessione al database con le credenziali specificate. Il database potrebbe essere inattivo." },
    {"INST-07232-ACTION" ,"Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti." },

	{"INST-07233-ERR" ,"Errore durante la convalida dei dettagli del database" },
    {"INST-07233-CAUSE" ,"Impossibile effettuare la connessione al database con le credenziali specificate. ID servizio non valido." },
    {"INST-07233-ACTION" ,"Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti." },

	{"INST-07234-ERR" ,"Errore durante la convalida dei dettagli del database" },
    {"INST-07234-CAUSE" ,"Impossibile effettuare la connessione al database con le credenziali specificate. Nome del servizio non valido."},
    {"INST-07234-ACTION" ,"Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti." },
	
	{"INST-07239-ERR", "Errore durante la convalida dei dettagli del database. Schema non valido."},
	{"INST-07239-CAUSE", "Impossibile connettersi allo schema {0} specificato"},
	{"INST-07239-ACTION", "Controllare il nome dello schema e le credenziali del database"},
	
	{"INST-07285-ERR", "Errore durante la convalida dei dettagli del database. Schema non valido."},
	{"INST-07285-CAUSE", "Il nome schema {0} e il tipo di schema {1} non corrispondono"},
	{"INST-07285-ACTION", "Fornire un nome schema valido per {1}"},
	
	{"INST-07306-ERR", "Errore durante la convalida dei dettagli del database. Database RAC non supportato"},
	{"INST-07306-CAUSE", "Database RAC non supportato per {0}"},
	{"INST-07306-ACTION", "{0}"},
	
	{"INST-07310-ERR" ,"Errore durante la convalida dei dettagli del database" },
    {"INST-07310-CAUSE" ,"Formato della stringa di connessione specificata non valido"},
    {"INST-07310-ACTION" ,"Fornire il valore nel seguente formato: nomehost:porta:nomeservizio"},

    { "INST-07311-ERR" ,"Errore durante la convalida dei dettagli del database" },
    { "INST-07311-CAUSE" ,"Formato della stringa di connessione specificata non valido"},
    { "INST-07311-ACTION" ,"Fornire il valore nel seguente formato: nomehost:porta:sid"},

  };
}
