/*
 * Supplies the Italian texts for the installer engine's messages as a Java resource bundle, keyed
 * by message id. ResourceBundle picks this class for an Italian locale because of the "_it" suffix
 * on the class name. It then calls getContents once and copies the pairs into its own lookup
 * table. Callers pass the {0}, {1} and {2} arguments when they format a text. Most ids come as a
 * message key ending in -INT, -ERR, -WRN, -NOT or -TRACE, followed by a -CAUSE and an -ACTION key
 * for the same number.
 */
package oracle.as.install.engine.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Extends ListResourceBundle, so the only method it must provide is getContents; key lookup,
 * locale fallback and caching are handled by the base class. It also implements
 * MessageIdKeyResourceBundle, but adds no members for that interface in this class. A key not
 * listed here is looked up in the parent bundle chosen by ResourceBundle for a broader locale. If
 * no bundle has the key, getString throws MissingResourceException.
 */
public class EngineResources_it extends ListResourceBundle implements
		MessageIdKeyResourceBundle {

	/**
	 * ListResourceBundle calls this when a lookup first needs the table, not on each lookup. Each
	 * row must be a two-element array: a String key, then a non-null value. A null key or value
	 * makes the base class throw NullPointerException while it builds its table. If two rows share
	 * a key, the later row's value replaces the earlier one, because the rows are put into a map
	 * in array order.
	 */
	@Override
	protected Object[][] getContents() {
		// Returns the static array itself rather than a copy, so every instance of this bundle
		// reads the same rows. Because the base class copies the rows into its own map, changing
		// the array after the first lookup has no effect on that bundle instance.
		return contents;
	}

	static final Object[][] contents = {

	{ "INST-1000", "Trovato modulo non definito: {0}." },
			{
					"INST-1002",
					"ERRORE INTERNO: si \u00e8 verificato un errore di natura interna o imprevista. Segnalarlo al Supporto Oracle." },
			{
					"INST-1003",
					"ERRORE: si \u00e8 verificato un errore che richiede l'intervento dell'amministratore di sistema." },
			{
					"INST-1004",
					"AVVERTENZA: \u00e8 stata eseguita un'azione oppure \u00e8 stata rilevata una condizione da riesaminare e che potrebbe richiedere un'azione (possibilit\u00e0 di generazione di un errore)." },
			{ "INST-1005",
					"Errore di impostazione del livello di log su: {0}. Reimpostazione del livello di log su: NOTIFICATION." },
			{ "INST-1006", "" },
			{ "INST-01000-INT",
					"Errore interno: trovato modulo non definito: {0}." },
			{ "INST-01000-CAUSE",
					"Il modulo {0} presente nel file engineConfig.xml non \u00e8 stato definito." },
			{
					"INST-01000-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{ "INST-01001-INT", "Interruzione anomala del programma." },
			{
					"INST-01001-CAUSE",
					"Si \u00e8 verificato un errore del programma per cause interne o impreviste." },
			{
					"INST-01001-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{ "INST-01002-ERR", "Errore: flag non definito: {0}." },
			{ "INST-01002-CAUSE",
					"Il flag {0} specificato nella riga di comando non \u00e8 supportato." },
			{ "INST-01002-ACTION",
					"Consultare le istruzioni d'uso: setup.exe -help" },
			{ "INST-01003-ERR", "Errore: file di risposta non specificato." },
			{ "INST-01003-CAUSE",
					"Quando l''installazione viene eseguita in modalit\u00e0 {0} \u00e8 necessario fornire un file di risposta." },
			{
					"INST-01003-ACTION",
					"Specificare un file di risposta valido. Uso: setup.exe -s -response <percorso completo file di risposta>" },
			{ "INST-01004-INT", "Errore interno: file non trovato: {0}." },
			{ "INST-01004-CAUSE",
					"Definizione dati pagina {0} per la pagina {1} non trovata." },
			{
					"INST-01004-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01005-INT",
					"Errore interno: trovate pi\u00f9 pagine con l''attributo \"{0}\" impostato su true." },
			{
					"INST-01005-CAUSE",
					"\u00c8 consentita una sola pagina con l''attributo {0} impostato su true." },
			{
					"INST-01005-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01006-INT",
					"Errore interno: nessuna pagina trovata con l''attributo \"{0}\" impostato su true." },
			{ "INST-01006-CAUSE",
					"L''attributo \"{0}\" deve essere impostato su true per almeno una pagina." },
			{
					"INST-01006-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{ "INST-01007-ERR", "Errore: input non valido: \"{0}\"" },
			{ "INST-01007-CAUSE",
					"La causa di questo errore \u00e8 l'input non valido nella riga di comando" },
			{ "INST-01007-ACTION",
					"Consultare le istruzioni d'uso della riga di comando." },
			{ "INST-01008-INT", "Errore interno: operazione non specificata" },
			{
					"INST-01008-CAUSE",
					"Il motore non ha trovato un'operazione da eseguire in questa configurazione." },
			{
					"INST-01008-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{ "INST-01009-ERR",
					"Errore: flag non validi specificati per l''operazione \"{0}\": \"{1}\"" },
			{
					"INST-01009-CAUSE",
					"I flag specificati dall''utente nella riga di comando non sono supportati per questa operazione: {0}" },
			{ "INST-01009-ACTION",
					"Consultare le istruzioni d'uso della riga di comando." },
			{ "INST-01010-INT", "Errore interno: errore di analisi:{0}" },
			{
					"INST-01010-CAUSE",
					"Si \u00e8 verificato un errore di analisi. Il formato del file \"{0}\" non \u00e8 corretto." },
			{
					"INST-01010-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01011-INT",
					"Errore interno: sono state specificate pi\u00f9 operazioni non compatibili: \"{0}\", \"{1}\"" },
			{ "INST-01011-CAUSE",
					"Specificata operazione non compatibile" },
			{
					"INST-01011-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01012-INT",
					"Errore interno. Sono state specificate pi\u00f9 modalit\u00e0 incompatibili contemporaneamente: \"{0}\", \"{1}\"" },
			{ "INST-01012-CAUSE",
					"Specificate modalit\u00e0 non compatibili" },
			{
					"INST-01012-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01013-INT",
					"Errore interno: modalit\u00e0 predefinita non specificata per l''operazione: {0}" },
			{ "INST-01013-CAUSE",
					"Modalit\u00e0 predefinita non specificata" },
			{
					"INST-01013-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{ "INST-01014-INT",
					"Errore interno: operazione predefinita non specificata." },
			{ "INST-01014-CAUSE",
					"Operazione predefinita non specificata" },
			{ "INST-01014-ACTION",
					"Contattare il Supporto Oracle fornendo questi file di log {0}\n{1}." },
			{
					"INST-01015-INT",
					"Errore interno: rilevati riferimenti ciclici alla pagina: \"{0}\". Verificare il file: \"{1}\"." },
			{ "INST-01015-CAUSE",
					"Riferimenti ciclici ad altre pagine trovati nel file dei dati di pagina: {0}" },
			{
					"INST-01015-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01016-INT",
					"Errore interno: pi\u00f9 riferimenti della pagina: \"{0}\" trovati nella sezione \"{1}\" per la pagina: \"{2}\"" },
			{
					"INST-01016-CAUSE",
					"Riferimenti multipli di pagina successiva non supportati dal motore di installazione Oracle." },
			{
					"INST-01016-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01017-INT",
					"Errore interno: per le pagine seguenti non \u00e8 stata specificata una pagina successiva predefinita: \"{0}\"" },
			{ "INST-01017-CAUSE",
					"La pagina successiva predefinita \u00e8 obbligatoria per ogni pagina." },
			{
					"INST-01017-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{ "INST-01018-INT",
					"Errore interno: trovata definizione duplicata per le pagine: \"{0}\"." },
			{ "INST-01018-CAUSE",
					"Rilevata definizione di pagine duplicata." },
			{
					"INST-01018-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01019-INT",
					"Errore interno: sequenza pagine successive non specificata per le seguenti pagine: \"{0}\"." },
			{ "INST-01019-CAUSE",
					"Nei casi in cui pi\u00f9 pagine successive seguono la pagina corrente, la sequenza pagine successive \u00e8 obbligatoria per definire il flusso delle pagine." },
			{
					"INST-01019-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{ "INST-01020-INT",
					"Errore interno: definizione pagina non trovata per: \"{0}\"." },
			{
					"INST-01020-CAUSE",
					"Ogni pagina deve essere associata alla relativa definizione nel file dei dati di pagina." },
			{
					"INST-01020-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{ "INST-01021-INT",
					"Errore interno: nome pagina non specificato per il file: \"{0}\"." },
			{ "INST-01021-CAUSE", "Nome pagina non specificato" },
			{
					"INST-01021-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{ "INST-01022-INT",
					"Errore interno: mancata corrispondenza dei nomi di pagina. Nomi specificati: \"{0}\" e \"{1}\"." },
			{ "INST-01022-CAUSE",
					"Mancata corrispondenza dei nomi di pagina" },
			{
					"INST-01022-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{ "INST-01023-INT",
					"Errore interno: impossibile fornire l'uso" },
			{
					"INST-01023-CAUSE",
					"Nessun uso disponibile per questa opzione: {0}. Per assistenza, segnalare il problema al Supporto Oracle." },
			{
					"INST-01023-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{ "INST-01024-WRN", "File di checkpoint non valido: {0}." },
			{ "INST-01024-CAUSE",
					"Il formato del file di checkpoint esistente non \u00e8 corretto." },
			{ "INST-01024-ACTION",
					"Eliminare il file di checkpoint non valido: {0}" },
			{
					"INST-01025-WRN",
					"File di checkpoint non valido: {0}. La release e/o la versione del prodotto nel checkpoint non corrispondono al prodotto corrente. {1}." },
			{ "INST-01025-CAUSE",
					"File di checkpoint non valido per la release/versione corrente." },
			{ "INST-01025-ACTION",
					"Eliminare il file di checkpoint non valido" },
			{ "INST-01026-ERR",
					"Errore di analisi del file di risposta alla riga n.: {0} - {1}" },
			{ "INST-01026-CAUSE",
					"\u00c8 possibile che il file di risposta sia danneggiato o contenga errori" },
			{
					"INST-01026-ACTION",
					"Correggere gli errori nel file di risposta e ripetere l'operazione di installazione.\nVerificare l'eventuale omissione delle parentesi quadre per i nomi delle sezioni." },
			{
					"INST-01027-ERR",
					"Il nome sezione non pu\u00f2 essere vuoto e deve essere racchiuso tra parentesi quadre." },
			{
					"INST-01027-CAUSE",
					"Il file di risposta non \u00e8 un file di risposta valido. Il nome sezione non \u00e8 stato specificato oppure non \u00e8 stato specificato in modo corretto." },
			{
					"INST-01027-ACTION",
					"I file di risposta sono suddivisi in quattro sezioni, ovvero ENGINE, GENERIC, SYSTEM e APPLICATIONS. \nOgni sezione deve essere racchiusa tra parentesi quadre e le voci appropriate devono essere specificate di seguito. Esempio: [Generic]. Controllare i nomi delle sezioni." },
			{ "INST-01028-ERR", "Errore: nessuna sezione definita." },
			{
					"INST-01028-CAUSE",
					"Nessuna sezione valida specificata per il file di risposta. Il file di risposta \u00e8 suddiviso in quattro sezioni, ossia ENGINE, GENERIC, SYSTEM e APPLICATIONS.\nTutti i nomi di sezione vengono specificati in parentesi quadre." },
			{ "INST-01028-ACTION",
					"Verificare la validit\u00e0 dei nomi di sezione e della sintassi nei file di risposta specificati" },
			{ "INST-01029-ERR",
					"Errore di analisi del file di risposta: nessun simbolo di uguale \"=\" trovato" },
			{
					"INST-01029-CAUSE",
					"Il formato da utilizzare per specificare il valore di una variabile nel file di risposta \u00e8 VARIABLE_NAME=VALUE. Simbolo di uguale \"=\" mancante." },
			{
					"INST-01029-ACTION",
					"Correggere il file di risposta per specificare il valore di una variabile nel formato VARIABLE_NAME=VALUE. Inserire il simbolo di uguale \"=\" nella posizione appropriata per effettuare la correzione." },
			{ "INST-01030-ERR", "Errore di analisi del file di risposta" },
			{ "INST-01030-CAUSE",
					"Variabile {0} non trovata nel file di risposta" },
			{
					"INST-01030-ACTION",
					"Specificare la variabile nel file di risposta. La sintassi da utilizzare \u00e8 VARIABLE_NAME=VALUE" },
			{
					"INST-01031-WRN",
					"Avviso di analisi del file di risposta. Nessun valore trovato. Istruzione ignorata." },
			{ "INST-01031-CAUSE",
					"La variabile {0} \u00e8 stata trovata nel file di risposta senza valore assegnato, pertanto \u00e8 stata ignorata durante l''analisi del file di risposta." },
			{ "INST-01031-ACTION", "Specificare il valore corrispondente." },
			{ "INST-01032-INT",
					"Errore interno: impossibile creare il Configuration Manager." },
			{ "INST-01032-CAUSE",
					"File di configurazione non adeguati\n:{0}" },
			{
					"INST-01032-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01033-INT",
					"Errore interno: si \u00e8 verificato un errore irreversibile durante il caricamento delle azioni di configurazione." },
			{
					"INST-01033-CAUSE",
					"Le posizioni delle azioni di configurazione specificate sono errate:\n{0}" },
			{
					"INST-01033-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01034-INT",
					"Errore interno: si \u00e8 verificato un errore irreversibile durante la pubblicazione delle azioni di configurazione." },
			{ "INST-01034-CAUSE",
					"Le azioni di configurazione sono inadeguate:\n{0}" },
			{
					"INST-01034-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01035-INT",
					"Errore interno: si \u00e8 verificato un errore irreversibile durante il caricamento delle azioni di configurazione." },
			{ "INST-01035-CAUSE",
					"Le azioni di configurazione sono inadeguate:\n{0}" },
			{
					"INST-01035-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01036-INT",
					"Errore interno: si \u00e8 verificato un errore irreversibile durante l'impostazione dei dati per le azioni di configurazione." },
			{ "INST-01036-CAUSE",
					"Variabile {0} richiesta dall''azione {1} non trovata." },
			{
					"INST-01036-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01037-INT",
					"Errore interno: si \u00e8 verificato un errore irreversibile durante l'inizializzazione dei dati per l'azione di configurazione." },
			{ "INST-01037-CAUSE",
					"Variabile {0} richiesta dall''azione {1} non inizializzata." },
			{
					"INST-01037-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01038-INT",
					"Errore interno: si \u00e8 verificato un errore irreversibile durante il caricamento dell''azione di configurazione: {0}." },
			{ "INST-01038-CAUSE",
					"Classe {0} non trovata." },
			{
					"INST-01038-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01039-INT",
					"Errore interno: errore irreversibile durante l'esecuzione dei metodi ciclo di vita per le azioni di configurazione." },
			{ "INST-01039-CAUSE", "Errore ciclo di vita" },
			{
					"INST-01039-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01040-INT",
					"Errore interno: si \u00e8 verificato un errore durante la copia dei file in questa posizione: {0}.\n L''installazione non pu\u00f2 continuare." },
			{ "INST-01040-CAUSE",
					"Errore durante la copia dei file" },
			{
					"INST-01040-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{ "INST-01041-ERR",
					"La posizione del file di risposta {0} non \u00e8 leggibile." },
			{
					"INST-01041-CAUSE",
					"Il file di risposta non esiste o non dispone dell'autorizzazione di lettura. Il percorso del file di risposta contiene caratteri speciali." },
			{
					"INST-01041-ACTION",
					"Assicurarsi che il file esista e disponga dell'autorizzazione di lettura. Il file di risposta non pu\u00f2 contenere caratteri speciali.\n Sono ammessi solo caratteri alfanumerici, _, il punto e lo spazio." },
			{ "INST-01042-ERR",
					"Si \u00e8 verificato un errore durante la lettura del file di risposta." },
			{
					"INST-01042-CAUSE",
					"Il file di risposta non esiste nella posizione specificata. Il formato del file di risposta non \u00e8 corretto." },
			{
					"INST-01042-ACTION",
					"Assicurarsi che il file di risposta esista e abbia il formato corretto. I file di risposta sono suddivisi in quattro sezioni, ossia ENGINE, GENERIC, SYSTEM e APPLICATIONS.\nOgni sezione deve essere racchiusa tra parentesi quadre e le voci appropriate devono essere specificate di seguito." },
			{ "INST-01043-INT",
					"Errore interno: posizione del file di risposta non definita." },
			{ "INST-01043-CAUSE",
					"La posizione file fornita al processo di scrittura \u00e8 vuota." },
			{
					"INST-01043-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01044-ERR",
					"Posizione del file di risposta: {0} non dispone dell''autorizzazione di scrittura." },
			{
					"INST-01044-CAUSE",
					"Il file specificato esiste gi\u00e0 oppure l'utente non dispone dell'autorizzazione di scrittura nella posizione specificata. Il percorso del file di risposta contiene caratteri speciali." },
			{
					"INST-01044-ACTION",
					"Assicurarsi che la posizione del file di risposta sia scrivibile. Il percorso del file di risposta non deve contenere caratteri speciali.\nSono consentiti solo caratteri alfanumerici, il carattere di sottolineatura (_), il punto e lo spazio." },
			{
					"INST-01045-WRN",
					"Errore di analisi del file di risposta: nome sezione \"{0}\" non valido." },
			{ "INST-01045-CAUSE",
					"Sezione \"{0}\" inesistente." },
			{
					"INST-01045-ACTION",
					"Assicurarsi con il nome della sezione sia uno dei seguenti: 1. ENGINE 2. GENERIC 3. SYSTEM 4. APPLICATIONS" },
			{ "INST-01046-INT", "Errore interno: sessione di installazione non valida." },
			{ "INST-01046-CAUSE", "Il modello di dati \u00e8 vuoto." },
			{
					"INST-01046-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{ "INST-01047-ERR",
					"L''installazione in background non pu\u00f2 continuare. Errore: {0}." },
			{
					"INST-01047-CAUSE",
					"I dati forniti nel file di risposta non sono sufficienti per completare questa installazione. I dati forniti nel file di risposta non sono corretti e non hanno superato tutte le convalide." },
			{
					"INST-01047-ACTION",
					"Inserire le informazioni indicate nel file di risposta e riavviare l'installazione. Verificare e modificare i valori indicati presenti nel file di risposta e riavviare l'installazione." },
			{ "INST-01048-INT",
					"Errore interno: interruzione dell'installazione in background." },
			{ "INST-01048-CAUSE",
					"Errore durante l'esecuzione dell'installazione in background" },
			{
					"INST-01048-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01049-ERR",
					"Errore nella creazione della sequenza pagina. I dati del file di risposta sono incompleti.\nErrore: {0}" },
			{
					"INST-01049-CAUSE",
					"I dati forniti nel file di risposta non sono sufficienti per completare l'installazione." },
			{
					"INST-01049-ACTION",
					"Inserire le informazioni indicate nel file di risposta e riavviare l'installazione." },
			{ "INST-01050-INT",
					"Alcuni prerequisiti obbligatori per questa installazione non sono soddisfatti. L'installazione non pu\u00f2 continuare" },
			{
					"INST-01050-CAUSE",
					"Il file di risposta non esiste nella posizione specificata. Il formato del file di risposta non \u00e8 corretto." },
			{
					"INST-01050-ACTION",
					"Assicurarsi che il file di risposta esista e abbia il formato corretto. I file di risposta sono suddivisi in quattro sezioni, ossia ENGINE, GENERIC, SYSTEM e APPLICATIONS.\nOgni sezione deve essere racchiusa tra parentesi quadre e le voci appropriate devono essere specificate di seguito." },
			{ "INST-01051-NOT",
					"Alcuni prerequisiti obbligatori per questa installazione non sono soddisfatti. L'installazione non pu\u00f2 continuare" },
			{ "INST-01051-CAUSE",
					"Prerequisito non riuscito: {0}" },
			{
					"INST-01051-ACTION",
					"Esaminare i prerequisiti che non hanno superato i controlli e correggerli se necessario. Al termine, riavviare l'installazione." },
			{
					"INST-01052-INT",
					"Errore: la propriet\u00e0 {0} non appartiene alla sezione {1}, pertanto verr\u00e0 ignorata." },
			{
					"INST-01052-CAUSE",
					"Tutte le variabili nei file di risposta sono associate a una sezione valida. La variabile specificata nel file di risposta non appartiene alla sezione in cui appare." },
			{ "INST-01052-ACTION",
					"Controllare se la variabile \u00e8 effettivamente un nome propriet\u00e0 valido e se si trova nella sezione appropriata." },

			{ "INST-01053-NOT", "[CONFIG]: AZIONE: {0} in esecuzione." },
			{ "INST-01053-CAUSE", "" }, { "INST-01053-ACTION", "" },
			{ "INST-01054-NOT", "[CONFIG]: PASSO {0} in esecuzione." },
			{ "INST-01054-CAUSE", "" }, { "INST-01054-ACTION", "" },
			{ "INST-01055-TRACE",
					"La directory di configurazione {0} non esiste." },
			{
					"INST-01055-CAUSE",
					"Le azioni di configurazione vengono caricate dall'eventuale directory di configurazione presente nella shiphome. La directory non \u00e8 presente." },
			{ "INST-01055-ACTION", "" },
			{ "INST-01056-WRN",
					"Impossibile caricare il file {0} come azione di configurazione." },
			{
					"INST-01056-CAUSE",
					"La struttura di configurazione carica le azioni di configurazione da file jars o xml. Questo file non rappresenta un'azione di configurazione." },
			{ "INST-01056-ACTION",
					"Correggere il file e riprovare" },
			{ "INST-01057-WRN",
					"Specificato livello di log {0} non valido." },
			{
					"INST-01057-CAUSE",
					"I livelli di log che possono essere specificati nella riga di comando sono: INFO, ERROR, DEBUG" },
			{ "INST-01057-ACTION", "Specificare un livello di log valido." },
			{ "INST-01058-NOT", "Livello di log modificato in: {0}" },
			{ "INST-01058-CAUSE", "" }, { "INST-01058-ACTION", "" },
			{ "INST-01059-NOT",
					"Lo strumento di controllo dei prerequisiti ripeter\u00e0 i seguenti controlli:\n{0}" },
			{ "INST-01059-CAUSE", "" }, { "INST-01059-ACTION", "" },
			{ "INST-01060-NOT",
					"Errore: controllo dei prerequisiti {0} non riuscito." },
			{ "INST-01060-CAUSE",
					"Controllo dei prerequisiti {0} non riuscito" },
			{
					"INST-01060-ACTION",
					"Correggere il prerequisito che non ha superato il controllo e riprovare" },
			{
					"INST-01061-NOT",
					"Avvertenza: controllo dei prerequisiti facoltativo {0} non riuscito." },
			{ "INST-01061-CAUSE", "" }, { "INST-01061-ACTION", "" },
			{
					"INST-01062-ERR",
					"Posizione del file di riferimento inventario {0} non valida specificata nella riga di comando." },
			{
					"INST-01062-CAUSE",
					"Il file di riferimento dell'inventario non esiste. Impossibile creare la directory specificata per l'inventario." },
			{
					"INST-01062-ACTION",
					"Creare un file di riferimento dell'inventario valido nella posizione specificata nella riga di comando. Il file di riferimento dell'inventario \u00e8 un file di propriet\u00e0 con due voci:\ninventory_loc=<directory in cui si trova o deve essere creato il nuovo inventario>\nGROUP=<gruppo dell'utente che esegue l'installazione>" },
			{ "INST-01063-ERR", "Posizione inventario non valida: {0}." },
			{
					"INST-01063-CAUSE",
					"Impossibile creare la directory specificata per l'inventario." },
			{ "INST-01063-ACTION",
					"Specificare una directory scrivibile per l'inventario." },
			{
					"INST-01064-INT",
					"Valore della Oracle home non impostato dal programma di installazione." },
			{ "INST-01064-CAUSE",
					"Valore Oracle home obbligatorio non impostato" },
			{
					"INST-01064-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{ "INST-01065-INT",
					"Libreria {0} necessaria per l''azione {1} non trovata." },
			{ "INST-01065-CAUSE",
					"Libreria obbligatoria non trovata" },
			{
					"INST-01065-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{ "INST-01066-INT",
					"Data store di configurazione non trovato." },
			{ "INST-01066-CAUSE",
					"Data store di configurazione necessario non trovato" },
			{
					"INST-01066-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{
					"INST-01067-INT",
					"Errore durante il caricamento delle azioni di configurazione dal file: {0}" },
			{ "INST-01067-CAUSE",
					"Problema durante il caricamento delle azioni di configurazione" },
			{
					"INST-01067-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{ "INST-01068-NOT",
					"Nessuna configurazione definita per questa installazione." },
			{ "INST-01068-CAUSE", "" }, { "INST-01068-ACTION", "" },
			{ "INST-01069-INT",
					"Errore interno: impossibile caricare l''azione di configurazione: {0}" },
			{ "INST-01069-CAUSE",
					"Classe non trovata: {0}" },
			{
					"INST-01069-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" },
			{ "INST-01070-INT",
					"Errore interno: punto di accesso per la configurazione non trovato." },
			{ "INST-01070-CAUSE",
					"Punto di accesso non trovato" },
			{
					"INST-01070-ACTION",
					"Fornire i seguenti file al Supporto Oracle: \n\n\"{0}\"\n\"{1}\"" }, };
}
