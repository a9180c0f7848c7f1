/*
 * Holds the Italian text for the installer presentation module's messages as a fixed table of
 * key/value pairs. Each message id of the form INST-030nn has three entries: the message itself
 * (key suffix ERR or INT), its CAUSE and its ACTION. When ResourceBundle.getBundle is asked for
 * this base name with an Italian locale, it picks this class by its _it suffix. ListResourceBundle
 * then calls getContents to build its lookup. Placeholders such as {0} and {1} are left in the
 * text for the caller to fill in.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * The class adds no lookup logic of its own: key-to-value lookup and key enumeration come from
 * ListResourceBundle, working from the pairs that getContents returns. When the bundle is obtained
 * through ResourceBundle.getBundle, a key missing here is looked up in the parent bundles of the
 * locale chain, so any key added here should use exactly the same spelling as in the other locale
 * bundles. The table holds 30 message ids (03000 through 03029), each with three rows, for 90
 * pairs in all.
 */
public class PresentationModuleResourceBundle_it
  extends ListResourceBundle
  implements MessageIdKeyResourceBundle
{
    /**
     * ListResourceBundle calls this when it first needs a value and copies the rows into its own
     * map. Each row must be a two-element array: a String key, then a non-null value. A null key
     * or value makes that load fail with a NullPointerException. A non-String key fails with a
     * ClassCastException. If a key appears twice, the map keeps the later row, so the earlier text
     * would silently never be returned.
     */
    protected Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. Every instance of this bundle
        // therefore starts from the same rows. Because the lookup is built once per bundle
        // instance, changes made to this array afterwards would not reach a bundle that has
        // already loaded.
        return contents;
    }

    /**
     * The suffix on the first key of each group is not uniform: ids 03000 to 03002 and 03020 to
     * 03029 use ERR, while 03003 to 03019 use INT. A caller that builds a key from an id must use
     * the matching suffix, because INST-03003-ERR, for example, has no row here. The ACTION text
     * for 03000 to 03019 expects two arguments. With "a.log" and "b.xml" substituted, it prints
     * the sentence, a blank line, then "a.log" and "b.xml" each quoted on its own line. The ACTION
     * entries for 03020 to 03029 take no arguments. The CAUSE entries that take {0} are those for
     * 03000 to 03003 and 03029.
     */
    public static final Object[][] contents = {
	  //CDI 03000
         {"INST-03000-ERR",
    "Errore: ClassName vuoto nel file roadmap per la pagina: {0}"},
	 {"INST-03000-CAUSE",
	    "Il nome classe fornito per la pagina {0} è nullo o vuoto o la classe non esiste."},
	 {"INST-03000-ACTION",
	   "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	  //CDI 03001
	 {"INST-03001-ERR",
     "Errore: ClassName nullo o non fornito nel file roadmap per la pagina: {0}"},
	 {"INST-03001-CAUSE",
	    "Il nome classe fornito per la pagina {0} è nullo o vuoto o la classe non esiste."},
	 {"INST-03001-ACTION",
	   "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	  //CDI 03002
	 {"INST-03002-ERR", "Errore: classe {0} non trovata."},
	 {"INST-03002-CAUSE",
	   "La classe {0} non è presente, ha un formato non valido oppure è stata compilata con una versione diversa del compilatore Java."},
	 {"INST-03002-ACTION",
	   "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	  //CDI 03003
	 {"INST-03003-INT",
     "Errore interno: errore in fase di esecuzione durante il caricamento della pagina: {0}"},
	 {"INST-03003-CAUSE",
    "Si è verificato un errore durante il caricamento della classe per la pagina {0}"},
	 {"INST-03003-ACTION",
   "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	 //CDI 03004
	 {"INST-03004-INT",
	 "Errore interno: il nome chiave risorsa fornito è vuoto"},
	 {"INST-03004-CAUSE",
	 "Il nome chiave risorsa fornito è vuoto"},
	 {"INST-03004-ACTION",
	 "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	 //CDI 03005
	 {"INST-03005-INT",
	 "Errore interno: si è verificata un'eccezione durante la costruzione dell'albero di navigazione"},
	 {"INST-03005-CAUSE",
	 "Errore durante la costruzione dell'albero di navigazione"},
	 {"INST-03005-ACTION",
	 "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	 //CDI 03006
	 {"INST-03006-INT",
	 "Errore interno: si è verificata un'eccezione durante la preparazione della coda delle azioni"},
	 {"INST-03006-CAUSE",
	 "Si è verificato un errore durante la preparazione della coda delle azioni"},
	 {"INST-03006-ACTION",
	 "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	 //CDI 03007
	 {"INST-03007-INT",
	 "Errore interno: si è verificata un'eccezione durante il caricamento dei file della Guida."},
	 {"INST-03007-CAUSE",
	 "I file della Guida sono danneggiati oppure non sono presenti."},
	 {"INST-03007-ACTION",
	 "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	 //CDI 03008
	 {"INST-03008-INT",
	 "Errore interno: si è verificata un'eccezione durante l'analisi del file displayConfig.xml"},
	 {"INST-03008-CAUSE",
	 "Il formato del file displayConfig.xml è danneggiato."},
	 {"INST-03008-ACTION",
	 "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	 //CDI 03009
	 {"INST-03009-INT",
	 "Errore interno: si è verificata un'eccezione durante l'avvio della finestra iniziale."},
	 {"INST-03009-CAUSE",
	 "Si è verificato un errore durante l'avvio della finestra iniziale"},
	 {"INST-03009-ACTION",
	 "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	 //CDI 03010
	 {"INST-03010-INT",
	 "Errore interno: si è verificata un'eccezione durante l'avvio della procedura guidata."},
	 {"INST-03010-CAUSE",
	 "Si è verificato un errore durante l'avvio della procedura guidata"},
	 {"INST-03010-ACTION",
	 "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	 //CDI 03011
	 {"INST-03011-INT",
	 "Errore interno: si è verificata un'eccezione durante l'impostazione delle proprietà predefinite dell'interfaccia utente."},
	 {"INST-03011-CAUSE",
	 "Si è verificato un errore durante l'impostazione delle proprietà predefinite dell'interfaccia utente"},
	 {"INST-03011-ACTION",
	 "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	 //CDI 03012
	 {"INST-03012-INT",
	 "Errore interno: si è verificato un'eccezione sconosciuta."},
	 {"INST-03012-CAUSE",
	 "Eccezione sconosciuta durante l'installazione"},
	 {"INST-03012-ACTION",
	 "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	 //CDI 03013
	 {"INST-03013-INT",
	 "Errore interno: eccezione durante la creazione della sequenza della procedura guidata"},
	 {"INST-03013-CAUSE",
	 "La sequenza fornita nel file roadmap.xml non è adeguata."},
	 {"INST-03013-ACTION",
	 "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	 //CDI 03014
	 {"INST-03014-INT",
	 "Errore interno: si è verificata un'eccezione durante la creazione della struttura di convalida"},
	 {"INST-03014-CAUSE",
	 "Si è verificato un errore durante la creazione della struttura di convalida"},
	 {"INST-03014-ACTION",
	 "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	 //CDI 03015
	 {"INST-03015-INT",
	 "Errore interno: si è verificata un'eccezione durante la selezione della pagina successiva."},
	 {"INST-03015-CAUSE",
	 "Si è verificato un errore durante la selezione della pagina successiva"},
	 {"INST-03015-ACTION",
	 "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	 //CDI 03016
	 {"INST-03016-INT",
	 "Errore interno: si è verificata un'eccezione durante l'aggiornamento del modello di dati con i dati specificati dall'utente"},
	 {"INST-03016-CAUSE",
	 "Errore durante l'aggiornamento del modello di dati con i dati specificati dall'utente"},
	 {"INST-03016-ACTION",
	 "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	 //CDI 03017
	 {"INST-03017-INT",
	 "Errore interno: si è verificata un'eccezione durante il ripristino dei dati dal checkpoint."},
	 {"INST-03017-CAUSE",
	 "I dati del checkpoint sono danneggiati."},
	 {"INST-03017-ACTION",
	 "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	 //CDI 03018
	 {"INST-03018-INT",
	 "Errore interno: si è verificata un'eccezione durante la riduzione dell'immagine."},
	 {"INST-03018-CAUSE",
	 "L'immagine è danneggiata oppure il computer non dispone di memoria sufficiente per eseguire l'operazione."},
	 {"INST-03018-ACTION",
	 "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

	 //CDI 03019
	 {"INST-03019-INT",
	 "Errore interno: errore durante il recupero dell'immagine."},
	 {"INST-03019-CAUSE",
	 "L'immagine non è presente oppure è danneggiata."},
	 {"INST-03019-ACTION",
	 "Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\""},

   //CDI 03020
   {"INST-03020-ERR",
   "Errore durante la connessione al database. Stringa di connessione mancante."},
   {"INST-03020-CAUSE",
   "Stringa di connessione mancante"},
   {"INST-03020-ACTION",
   "Fornire un valore valido"},

   //CDI 03021
   {"INST-03021-ERR",
   "Errore durante la connessione al database"},
   {"INST-03021-CAUSE",
   "Impossibile effettuare la connessione al database con le credenziali specificate"},
   {"INST-03021-ACTION",
   "Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA."},

   //CDI 03022
   {"INST-03022-ERR",
   "Errore durante la convalida dei dettagli del database. Tipo di schema mancante."},
   {"INST-03022-CAUSE",
   "Tipo di schema mancante"},
   {"INST-03022-ACTION",
   "Fornire un valore valido"},

   //CDI 03023
   {"INST-03023-ERR",
   "Errore durante la convalida dei dettagli del database"},
   {"INST-03023-CAUSE",
   "Impossibile effettuare la connessione al database con le credenziali specificate. Il listener potrebbe essere inattivo."},
   {"INST-03023-ACTION",
   "Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA."},

   //CDI 03024
   {"INST-03024-ERR",
   "Errore durante la convalida dei dettagli del database"},
   {"INST-03024-CAUSE",
   "Impossibile effettuare la connessione al database con le credenziali specificate. Nome utente/password non validi."},
   {"INST-03024-ACTION",
   "Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA."},

   //CDI 03025
   {"INST-03025-ERR",
   "Errore durante la convalida dei dettagli del database"},
   {"INST-03025-CAUSE",
   "Impossibile effettuare la connessione al database con le credenziali specificate. L'utente non è SYSDBA."},
   {"INST-03025-ACTION",
   "Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA."},

   //CDI 03026
   {"INST-03026-ERR",
   "Errore durante la convalida dei dettagli del database"},
   {"INST-03026-CAUSE",
   "Impossibile effettuare la connessione al database con le credenziali specificate. Il database potrebbe essere inattivo."},
   {"INST-03026-ACTION",
   "Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA."},

   //CDI 03027
   {"INST-03027-ERR",
   "Errore durante la convalida dei dettagli del database"},
   {"INST-03027-CAUSE",
   "Impossibile effettuare la connessione al database con le credenziali specificate. ID servizio non valido."},
   {"INST-03027-ACTION",
   "Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA."},

   //CDI 03028
   {"INST-03028-ERR",
   "Errore durante la convalida dei dettagli del database"},
   {"INST-03028-CAUSE",
   "Impossibile effettuare la connessione al database con le credenziali specificate. Nome del servizio non valido."},
   {"INST-03028-ACTION",
   "Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA."},

  //CDI 03029
   {"INST-03029-ERR",
   "Errore durante la convalida dei dettagli del database"},
   {"INST-03029-CAUSE",
   "Impossibile trovare lo schema di tipo {0} nel database"},
   {"INST-03029-ACTION",
   "Controllare i valori. Assicurarsi che il database sia attivo e in esecuzione e che la stringa di connessione, il nome utente e la password siano corretti. Immettere un nome utente valido con privilegi DBA."}
	};

}
