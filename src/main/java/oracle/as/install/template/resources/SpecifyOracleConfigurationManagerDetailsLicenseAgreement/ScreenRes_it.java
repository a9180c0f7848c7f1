/*
 * Italian-locale resource bundle for an installer screen, holding the displayed text under fixed
 * string keys. The key set covers the screen header and tree label, an enable checkbox label, four
 * info paragraphs, and a license dialog with its buttons, description and agreement body. The Java
 * resource bundle lookup picks this class by its "_it" suffix when the requested locale is
 * Italian. The lookup then calls getContents and indexes the returned table by key. A key absent
 * here is looked up in any parent bundle in the chain, and a lookup that finds it nowhere ends in
 * a MissingResourceException.
 */
package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetailsLicenseAgreement;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table. Every value is a String, so callers can read
 * entries with getString as well as getObject.
 */
public class ScreenRes_it extends ListResourceBundle
{
  /**
   * Public no-argument constructor, which ResourceBundle.getBundle needs to create the bundle
   * reflectively when it loads the class by name.
   */
  public ScreenRes_it()
  {
  }
  /**
   * Supplies the key/value pairs that ListResourceBundle turns into its lookup table, so every key
   * served by this bundle comes from this method.
   */
  public Object[][] getContents()
  {
      // Hands back the static table directly rather than building a new array on each call, so the
      // entries seen by lookup are exactly those declared below.
      return contents;
  }
  /**
   * Each row is a two-element pair of a key String and its localized value, and keys are matched
   * exactly and case-sensitively. The message-pane key maps to an empty string, so lookup finds it
   * in this bundle and returns that string instead of falling back to a parent. Literal double
   * quotes inside values are written as \" escapes, so button names cited in the text keep their
   * quotation marks. The four license-text chunks each end in "\n\n" (the first with a trailing
   * space after it), so if they are joined in key order from TEXT_1 to TEXT_4 the paragraphs stay
   * separated by blank lines. Some labels carry an "&" before a letter, and that character is
   * stored as part of the value exactly as written.
   */
  public static final Object[][] contents =
  {
    {"SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL", "Oracle Configuration Manager"}
    ,{"SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL", "Specificare i dettagli di Oracle Configuration Manager"}
    ,{"SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS", ""}
    ,{"SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT", "Ab&ilita Oracle Configuration Manager"}
    ,{"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1", "Se si sceglie di non abilitare ora Oracle Configuration Manager, è possibile fare riferimento a Oracle Configuration Manager Installation and Administration Guide per completare in seguito la configurazione."}
    ,{"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2", "Fornire il numero CSI, l'account di My Oracle Support e il codice paese associati al contratto di servizio. Per verificare le informazioni, fare clic sul pulsante \"Test della registrazione\"."}
    ,{"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3", "Se una connessione dalla rete personale a Internet richiede la connessione tramite un proxy, utilizzare \"Impostazioni connessione\"."}
    ,{"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_4", "Oracle Configuration Manager consente di associare le informazioni di configurazione al proprio account My Oracle Support. Quando si registra la richiesta di servizio con Oracle, sarà possibile collegarla ai dati di configurazione raccolti in precedenza in questa ORACLE_HOME. Per abilitare Oracle Configuration Manager è necessario accettare questo contratto di licenza."}
    ,{"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER", "Oracle Configuration Manager License"}
    ,{"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT", "&Accetta contratto di licenza"}
    ,{"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT", "Rifiuta contratto &di licenza"}
    ,{"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION", "Per poter utilizzare Oracle Configuration Manager occorre accettare il contratto di licenza riportato di seguito. Fare clic su \"Accetta il contratto di licenza\" per accettare il contratto."}
    ,{"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1", "ACCORDO PER GLI STRUMENTI DI CONNESSIONE ORACLE \n\nIntroduzione \nIl cliente (in seguito \"il Cliente\" o \"l'Utente\") accetta le seguenti condizioni relative all'uso degli strumenti di connessione in linea Oracle, tra cui Oracle Configuration Manager e Remote Diagnostic Agent, scaricati dal sito Web del Supporto Oracle oppure ricevuti da Oracle, e dei servizi correlati che Oracle fornisce unitamente a tali strumenti (collettivamente, gli \"Strumenti\"). L'adesione individuale a questo accordo certifica che la persona interessata è autorizzata ad aderire all'accordo per conto del Cliente.\n\nQueste condizioni integrano le condizioni del contratto di licenza o distribuzione stipulato con Oracle e le condizioni descritte nelle norme del Supporto Oracle. In caso di contrasto tra il contratto di licenza o distribuzione o le \"Technical Support Policies\" e le seguenti condizioni, l'uso degli Strumenti da parte dell'Utente verrà regolato dalle condizioni riportate di seguito.\n\n "}
    ,{"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2", "Descrizione degli Strumenti: quali dati vengono raccolti e come vengono memorizzati e utilizzati. Gli Strumenti sono progettati per raccogliere informazioni tecniche relative alla configurazione del proprio ambiente Oracle e alle prestazioni dei programmi Oracle (ad esempio metriche di configurazione di hardware, database, application server e applicazioni; file di trace degli errori e di diagnostica), collettivamente definiti \"Dati di configurazione\", e per inoltrare tali dati a Oracle. Ulteriori esempi di dati di configurazione sono disponibili su richiesta. La documentazione fornita con ogni Strumento include le istruzioni di installazione e configurazione, così come una descrizione del metodo usato per inoltrare i dati di configurazione a Oracle. Gli Strumenti non accederanno, raccoglieranno o memorizzeranno alcun dato di identificazione personale (ad eccezione del nome del contatto locale in caso di problemi con la trasmissione dei dati di configurazione) o file di dati commerciali che si trovano nel proprio ambiente di produzione.\n\n"}
    ,{"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3", "Una volta inviati a Oracle, i dati di configurazione vengono memorizzati in repository protetti da password e vengono utilizzati come supporto nella risoluzione delle chiamate di assistenza tecnica (Service Request) e per altri problemi relativi ai programmi, per fornire raccomandazioni relative alla configurazione e/o alla distribuzione dei programmi e per la pianificazione di prodotti e servizi. Inoltre, poiché le informazioni fornite sono aggiornate, Oracle potrebbe anche utilizzarle per l'assistenza del Cliente nella gestione del portafoglio di prodotti Oracle in uso, per la conformità di licenza e servizi e per consentire a Oracle di migliorare e/o raccomandare nuove offerte di prodotti e servizi. Oracle si atterrà alla propria normativa sulla riservatezza in vigore durante l'erogazione dei servizi, disponibile su www.company.example/html/privacy.html.\n\nLicenza \nIl Cliente accetta di utilizzare gli Strumenti esclusivamente a supporto dell'uso autorizzato dei Programmi Oracle per i quali dispone di licenza supportata da Oracle. Il diritto di utilizzare gli Strumenti terminerà alla cessazione di tali licenze o alla cessazione o scadenza del servizio Software Update License & Support. A meno che non sia specificato diversamente nell'accordo di licenza o di distribuzione con Oracle, gli Strumenti non possono essere utilizzati per offrire o fornire servizi per o a terzi e non possono essere condivisi con né acceduti da terzi.\n\n"}
    ,{"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4", "GARANZIE \nGLI STRUMENTI SONO SOGGETTI ALLE RELATIVE GARANZIE SUI SERVIZI E AI RELATIVI RIMEDI ESCLUSIVI INDICATI NELL'ACCORDO DI LICENZA O DI DISTRIBUZIONE TRA IL CLIENTE E ORACLE. ORACLE NON GARANTISCE CHE GLI STRUMENTI SIANO FORNITI NELLA VERSIONE PIÙ RECENTE, CHE SIANO PRIVI DI ERRORI, CHE FUNZIONERANNO SENZA INTERRUZIONE O CHE SIANO DEL TUTTO SICURI. ORACLE NON FORNISCE NESSUN'ALTRA GARANZIA, ESPLICITA O IMPLICITA, IVI INCLUSE LE GARANZIE IMPLICITE DI COMMERCIABILITÀ O ADEGUATEZZA PER UN DETERMINATO SCOPO. GLI STRUMENTI NON SONO DA INTENDERSI COME PROGRAMMI SECONDO QUANTO ESPRESSO NEI TERMINI DELL'ACCORDO O DEGLI ACCORDI DI LICENZA O DI DISTRIBUZIONE CON ORACLE.\n\nConformità per l'esportazione \nIl Cliente accetta di attenersi a tutte le leggi per l'esportazione degli Stati Uniti e che nessuno degli Strumenti verrà esportato, direttamente o indirettamente, in violazione di tali leggi.\n\nOracle Corporation \nSede centrale \n100 Sample Avenue \nExampletown, XX 00000 \nUSA \nRichieste di informazioni internazionali: \nTelefono (+1) 555.010.0000 \nFax (+1) 555.010.0001\n\n"}
    ,{"TREE_DATA", "Oracle Configuration Manager"}
  };
}
