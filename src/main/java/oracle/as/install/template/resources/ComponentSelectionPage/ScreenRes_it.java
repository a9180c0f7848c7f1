package oracle.as.install.template.resources.ComponentSelectionPage;

import java.util.ListResourceBundle;

/**
 * This class holds the resources for the various screens in the GUI.
 */
public class ScreenRes_it extends ListResourceBundle
{
  /**
   * @see java.util.ListResourceBundle
   *
   * @return contents
   */
  public Object[][] getContents()
  {
    // ListResourceBundle copies this array into a map on the first lookup and never reads it
    // again.
    return contents;
  }

  /**
   * Content object array.
   */
  public static final Object[][] contents =
  {
    // LOCALIZE THIS
    {
      "TREE_DATA",
      "Funzioni da installare"
    },

    {
      "TREE_DATA_DEINSTALL",
      "Funzioni da disinstallare"
    },

    {
      "COMPONENT_SELECTION_PAGE_HEADER_LABEL",
      "<html>Funzioni da installare</html>"
    },

    {
      "WEBLOGIC_SERVER_GROUP",
      "Server WebLogic"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "CORE_APPLICATION_SERVER",
      "Application Server di base"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "ADMINISTRATION_CONSOLE",
      "Console di amministrazione"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK",
      "Configurazione guidata e struttura di aggiornamento"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEB_2_HTTP_PUB_SUB_SERVER",
      "Server di pubblicazione/sottoscrizione HTTP Web 2.0"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_SCA",
      "SCA WebLogic"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_JDBC_DRIVERS",
      "Driver JDBC WebLogic"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "THIRDPARTY_JDBC_DRIVERS",
      "Driver JDBC di terze parti"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_SERVER_CLIENTS",
      "Client server WebLogic"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_WEB_SERVER_PLUGINS",
      "Plugin server Web WebLogic"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "UDDI_AND_XQUERY_SUPPORT",
      "Supporto UDDI e XQuery"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "SERVER_EXAMPLES",
      "Esempi di server"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "EVALUATION_DATABASE",
      "Database di valutazione"
    },
    // END LOCALIZE

    {
      "ORACLE_COHERENCE_GROUP",
      "Oracle Coherence"
    },

    // LOCALIZE THIS
    {
      "COHERENCE_PRODUCT_FILES",
      "File di prodotto per Coherence"
    },
    // END LOCALIZE

    {
      "COHERENCE_EXAMPLES",
      "Esempi di Coherence"
    },

    // LOCALIZE THIS
    {
      "CORE_APPLICATION_SERVER_DESC",
      "Application Server Java completo e conforme con JEE5 del server WebLogic. Non include strumenti di amministrazione né tecnologie aggiuntive.\n\nPer lo sviluppo, selezionare inoltre la Configurazione guidata e la Struttura di aggiornamento, necessaria per creare i domini WebLogic."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_SERVER_GROUP_DESC",
      "Implementa le tecnologie JEE, i servizi Web e altri standard Internet all'avanguardia per garantire una struttura affidabile per applicazioni ad elevata disponibilità, scalabili e sicure."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "ADMINISTRATION_CONSOLE_DESC",
      "Interfaccia utente grafica, basata su browser Web, usata per la gestione di un dominio di server WebLogic."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK_DESC",
      "Strumenti per la creazione dei domini e dei modelli di dominio WebLogic e per l'aggiornamento dei domini creati per le release precedenti di WebLogic."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEB_2_HTTP_PUB_SUB_SERVER_DESC",
      "Canale basato su un meccanismo di pubblicazione/sottoscrizione per i client basati su Web per l'invio e la ricezione di messaggi asincroni mediante il protocollo HTTP.\n\nPer installare il campione di pubblicazione/sottoscrizione HTTP, gli sviluppatori devono selezionare \"Esempi di server\"."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_SCA_DESC",
      "Contenitore Spring basato sulla specifica dell'implementazione del componente Spring SCA per la distribuzione delle applicazioni Java contenenti POJO associati con semantica SCA."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_JDBC_DRIVERS_DESC",
      "Raccolta di driver e strumenti JDBC che possono essere utilizzati per connettersi a un database e risolvere i problemi delle connessioni. I database supportati comprendono DB2, Informix, Oracle, SQL Server e Sybase."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "THIRDPARTY_JDBC_DRIVERS_DESC",
      "Driver JDBC di altri fornitori che possono essere eventualmente utilizzati per connettersi a un database."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_SERVER_CLIENTS_DESC",
      "File JAR di thin client necessari per la connessione di un client remoto, di tipo RMI, WSEE e JMS, a un server WebLogic."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_WEB_SERVER_PLUGINS_DESC",
      "Plugin del servizio Web del server WebLogic utilizzati per le operazioni proxy e il bilanciamento del carico delle richieste HTTP da un Web server a un server WebLogic."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "UDDI_AND_XQUERY_SUPPORT_DESC",
      "Include un'implementazione WebLogic di UDDI e un'applicazione UDDI Explorer che consente agli utenti autorizzati di pubblicare servizi Web in registri UDDI del server WebLogic privati. Questa opzione include inoltre l'implementazione WebLogic dello standard Xquery."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "SERVER_EXAMPLES_DESC",
      "Include applicazioni di esempio che descrivono le funzioni chiave del server WebLogic e un database server campione."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "EVALUATION_DATABASE_DESC",
      "Il database di valutazione consente di eseguire esempi di codice con un database server funzionale. Il database relazionale Derby di tipo open source, interamente implementato in Java, è incluso esclusivamente a scopo dimostrativo."
    },
    // END LOCALIZE

    {
      "ORACLE_COHERENCE_GROUP_DESC",
      "Coherence offre servizi affidabili di gestione dei dati distribuiti in memoria e servizi di inserimento nella cache basati su un protocollo di clustering peer-to-peer estremamente scalabile."
    },

    // LOCALIZE THIS
    {
      "COHERENCE_PRODUCT_FILES_DESC",
      "La soluzione di griglia dati in memoria di Oracle Coherence è un'infrastruttura condivisa che combina l'ubicazione dei dati con la potenza di elaborazione locale per eseguire analisi dei dati in tempo reale, calcoli di griglia in memoria, transazioni parallele ed elaborazione degli eventi."
    },
    // END LOCALIZE

    {
      "COHERENCE_EXAMPLES_DESC",
      "Gli esempi di Oracle Coherence dimostrano come utilizzare le funzioni di Coherence in tutti i linguaggi supportati (Java, .NET e C++). Gli esempi sono organizzati come raccolte di codici che dimostrano come utilizzare una o più funzioni. Inoltre, la modalità per creare ed eseguire tutti gli esempi è comune a tutti i linguaggi, poiché sono inclusi esempi del codice di origine."
    },

    // LOCALIZE THIS
    {
      "COMPONENT_SELECTION_ROOT",
      "root"
    }
    // END LOCALIZE
  };
}
