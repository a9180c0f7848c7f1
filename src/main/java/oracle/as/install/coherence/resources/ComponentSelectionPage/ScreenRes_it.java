/*
 * Provides the Italian text for a component-selection screen, meaning the names and descriptions
 * of each installable feature plus the header and root labels, as a ListResourceBundle.
 * ResourceBundle.getBundle resolves an Italian locale to this class by the _it suffix on the base
 * name, and falls back to the parent bundle for keys not found. getContents exposes the static
 * table, which the superclass turns into its lookup map the first time a string is requested.
 */
package oracle.as.install.coherence.resources.ComponentSelectionPage;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents is needed, since the superclass answers
 * handleGetObject and getKeys from the pairs it returns. That keeps this class to a single method
 * and one table.
 */
public class ScreenRes_it
  extends ListResourceBundle
{
  /**
   * Returns the static array as is, with no copy. ListResourceBundle calls this once, lazily, when
   * it loads its lookup map, and later lookups read that map rather than this method.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are {key, value} pairs in that order. ListResourceBundle rejects a null key or value with
   * NullPointerException when it loads the table. The keys line up one for one with the Spanish
   * and French files for this screen, so a key changed here alone no longer retrieves this Italian
   * text under the old name. Each feature-name key is paired with a key ending in _DESC that holds
   * the longer description, for example COHERENCE_EXAMPLES and COHERENCE_EXAMPLES_DESC. TREE_DATA,
   * COMPONENT_SELECTION_PAGE_HEADER_LABEL and COMPONENT_SELECTION_ROOT stand without a pair. In
   * the values, \n\n leaves a blank line between paragraphs and \" is an escaped double quote, and
   * the header keeps the same <html> wrapper as the other locales.
   */
  public static final Object[][] contents = {
    { "TREE_DATA", "Funzioni da installare" },
    { "COMPONENT_SELECTION_PAGE_HEADER_LABEL", "<html>Funzioni da installare</html>" },
    { "WEBLOGIC_SERVER_GROUP", "Server WebLogic" },
    { "CORE_APPLICATION_SERVER", "Application Server di base" },
    { "ADMINISTRATION_CONSOLE", "Console di amministrazione" },
    { "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK", "Configurazione guidata e struttura di aggiornamento" },
    { "WEB_2_HTTP_PUB_SUB_SERVER", "Server di pubblicazione/sottoscrizione HTTP Web 2.0" },
    { "WEBLOGIC_SCA", "SCA WebLogic" },
    { "WEBLOGIC_JDBC_DRIVERS", "Driver JDBC WebLogic" },
    { "THIRDPARTY_JDBC_DRIVERS", "Driver JDBC di terze parti" },
    { "WEBLOGIC_SERVER_CLIENTS", "Client server WebLogic" },
    { "WEBLOGIC_WEB_SERVER_PLUGINS", "Plugin server Web WebLogic" },
    { "UDDI_AND_XQUERY_SUPPORT", "Supporto UDDI e XQuery" },
    { "SERVER_EXAMPLES", "Esempi di server" },
    { "EVALUATION_DATABASE", "Database di valutazione" },
    { "ORACLE_COHERENCE_GROUP", "Oracle Coherence" },
    { "COHERENCE_PRODUCT_FILES", "File di prodotto per Coherence" },
    { "COHERENCE_EXAMPLES", "Esempi di Coherence" },
    { "CORE_APPLICATION_SERVER_DESC", "Application Server Java completo e conforme con JEE5 del server WebLogic. Non include strumenti di amministrazione né tecnologie aggiuntive.\n\nPer lo sviluppo, selezionare inoltre la Configurazione guidata e la Struttura di aggiornamento, necessaria per creare i domini WebLogic." },
    { "WEBLOGIC_SERVER_GROUP_DESC", "Implementa le tecnologie JEE, i servizi Web e altri standard Internet all'avanguardia per garantire una struttura affidabile per applicazioni ad elevata disponibilità, scalabili e sicure." },
    { "ADMINISTRATION_CONSOLE_DESC", "Interfaccia utente grafica, basata su browser Web, usata per la gestione di un dominio di server WebLogic." },
    { "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK_DESC", "Strumenti per la creazione dei domini e dei modelli di dominio WebLogic e per l'aggiornamento dei domini creati per le release precedenti di WebLogic." },
    { "WEB_2_HTTP_PUB_SUB_SERVER_DESC", "Canale basato su un meccanismo di pubblicazione/sottoscrizione per i client basati su Web per l'invio e la ricezione di messaggi asincroni mediante il protocollo HTTP.\n\nPer installare il campione di pubblicazione/sottoscrizione HTTP, gli sviluppatori devono selezionare \"Esempi di server\"." },
    { "WEBLOGIC_SCA_DESC", "Contenitore Spring basato sulla specifica dell'implementazione del componente Spring SCA per la distribuzione delle applicazioni Java contenenti POJO associati con semantica SCA." },
    { "WEBLOGIC_JDBC_DRIVERS_DESC", "Raccolta di driver e strumenti JDBC che possono essere utilizzati per connettersi a un database e risolvere i problemi delle connessioni. I database supportati comprendono DB2, Informix, Oracle, SQL Server e Sybase." },
    { "THIRDPARTY_JDBC_DRIVERS_DESC", "Driver JDBC di altri fornitori che possono essere eventualmente utilizzati per connettersi a un database." },
    { "WEBLOGIC_SERVER_CLIENTS_DESC", "File JAR di thin client necessari per la connessione di un client remoto, di tipo RMI, WSEE e JMS, a un server WebLogic." },
    { "WEBLOGIC_WEB_SERVER_PLUGINS_DESC", "Plugin del servizio Web del server WebLogic utilizzati per le operazioni proxy e il bilanciamento del carico delle richieste HTTP da un Web server a un server WebLogic." },
    { "UDDI_AND_XQUERY_SUPPORT_DESC", "Include un'implementazione WebLogic di UDDI e un'applicazione UDDI Explorer che consente agli utenti autorizzati di pubblicare servizi Web in registri UDDI del server WebLogic privati. Questa opzione include inoltre l'implementazione WebLogic dello standard Xquery." },
    { "SERVER_EXAMPLES_DESC", "Include applicazioni di esempio che descrivono le funzioni chiave del server WebLogic e un database server campione." },
    { "EVALUATION_DATABASE_DESC", "Il database di valutazione consente di eseguire esempi di codice con un database server funzionale. Il database relazionale Derby di tipo open source, interamente implementato in Java, è incluso esclusivamente a scopo dimostrativo." },
    { "ORACLE_COHERENCE_GROUP_DESC", "Coherence offre servizi affidabili di gestione dei dati distribuiti in memoria e servizi di inserimento nella cache basati su un protocollo di clustering peer-to-peer estremamente scalabile." },
    { "COHERENCE_PRODUCT_FILES_DESC", "La soluzione di griglia dati in memoria di Oracle Coherence è un'infrastruttura condivisa che combina l'ubicazione dei dati con la potenza di elaborazione locale per eseguire analisi dei dati in tempo reale, calcoli di griglia in memoria, transazioni parallele ed elaborazione degli eventi." },
    { "COHERENCE_EXAMPLES_DESC", "Gli esempi di Oracle Coherence dimostrano come utilizzare le funzioni di Coherence in tutti i linguaggi supportati (Java, .NET e C++). Gli esempi sono organizzati come raccolte di codici che dimostrano come utilizzare una o più funzioni. Inoltre, la modalità per creare ed eseguire tutti gli esempi è comune a tutti i linguaggi, poiché sono inclusi esempi del codice di origine." },
    { "COMPONENT_SELECTION_ROOT", "root" },

  };
}
