/*
 * Supplies Italian text for one screen and its license and proxy dialogs, as a table of string
 * keys paired with display strings. ResourceBundle.getBundle picks this class when the requested
 * locale is Italian, creates it through the public no-argument constructor, and then answers
 * getString or getObject calls by looking keys up in the pairs that getContents returns. The class
 * keeps no state of its own beyond the static contents array, which every instance shares. Keys
 * must match, character for character, the keys used by the code that reads the bundle. A key that
 * is renamed here is no longer found, so the lookup goes to the parent bundle or, if no parent has
 * it, throws MissingResourceException.
 */
package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetails;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle brings in the lookup logic: it builds a key-to-value map from the
 * pairs getContents returns, and it consults the parent bundle for keys that map lacks. The suffix
 * _it after the base name ScreenRes is what getBundle matches against the Italian locale. The
 * class name and package must therefore stay as they are, together with the base name callers use,
 * or getBundle will not find this class for Italian.
 */
public class ScreenRes_it extends ListResourceBundle
  {
    /**
     * getBundle creates bundle classes reflectively, so it needs a public constructor that takes
     * no arguments. If this constructor is removed or made non-public while another constructor is
     * added, getBundle can no longer instantiate the class. The body is empty because all the text
     * lives in the static contents array, which is already set when the class loads.
     */
    public ScreenRes_it()
    {
    }


  /**
   * ListResourceBundle calls this when it builds its key map. Each row must be a two-element pair
   * with a String key in the first slot. A row whose key or value is null makes that build throw
   * NullPointerException. A key that is not a String fails with ClassCastException. If a key
   * appeared in more than one row, the later row's value would replace the earlier one in the map.
   */
  public Object[][] getContents()
  {
    // The shared contents array is handed back directly, not a copy. Every call and every instance
    // therefore see the same table. Because the field is also public, writing into one of its rows
    // changes the text for all users of this class. Whether a lookup sees that change depends on
    // whether ListResourceBundle has already built its map from the earlier contents.
    return contents;
  }

    /**
     * Each row is {key, value}: the key is the name callers pass to getString, and the value is
     * the Italian string returned for it. Retrieval goes by key, so the order of rows has no
     * effect on lookups. The long license values are built by joining several string literals with
     * +, giving one constant String per key. Each piece ends in \n or \n\n, so headings and
     * paragraphs stay on separate lines in the joined value. The escaped \" sequences put literal
     * double quotes into the text. A '&' inside a value stays in the string unchanged, because
     * this class does no processing of values. Any meaning it has is up to the code that shows the
     * label.
     */
    public static final Object[][] contents =
    {

     {
       "SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL",
       "Dettagli Oracle Configuration Manager"
     },
      
     {
       "SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL",
       "Specificare i dettagli di Oracle Configuration Manager"
     },
      
     {
       "SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS",
       ""
     },
      
     {
       "SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT",
       "Ab&ilita Oracle Configuration Manager"
     },

     {
       "SPECIFY_OCM_DETAILS_PAGE_CSI_LABEL_TXT",
       "N&umero di identificazione cliente:"
     },
     
       {
       "SPECIFY_OCM_DETAILS_PAGE_CSI_LABEL_IN_FOUCS_TXT",
       ""
     },
      
     {
       "SPECIFY_OCM_DETAILS_PAGE_MY_ORACLE_SUPPORT_USERNAME_LABEL_TXT",
       "Nome utente account &My Oracle Support:"
     },
      
     {
       "SPECIFY_OCM_DETAILS_PAGE_MY_ORACLE_SUPPORT_USERNAME_LABEL_IN_FOUCS_TXT",
       ""
     },
      
     {
       "SPECIFY_OCM_DETAILS_PAGE_COUNTRY_CODE_LABEL_TXT",
       "Prefiss&o della nazione:"
     },
      
     {
       "SPECIFY_OCM_DETAILS_PAGE_COUNTRY_CODE_LABEL_IN_FOUCS_TXT",
       ""
     },
      
      {
       "SPECIFY_OCM_DETAILS_PAGE_CONNECTION_SETTINGS_LABEL_TXT",
       "Impostazioni conne&ssione"
     },
       
      {
       "SPECIFY_OCM_DETAILS_PAGE_CONNECTION_SETTINGS_LABEL_IN_FOUCS_TXT",
       "Se una connessione dalla rete personale a Internet richiede la connessione tramite un proxy, utilizzare \"Impostazioni connessione\"."
     },
     
     {
       "SPECIFY_OCM_DETAILS_PAGE_TEST_REGISTRATION_LABEL_TXT",
       "&Test della registrazione"
     },
      
      {
       "SPECIFY_OCM_DETAILS_PAGE_TEST_REGISTRATION_LABEL_IN_FOUCS_TXT",
       "Fornire il numero CSI, l'account di My Oracle Support e il codice paese associati al contratto di servizio. Per verificare le informazioni, fare clic sul pulsante \"Test della registrazione\"."
     },
      
       
     {
       "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1",
       "Oracle Configuration Manager consente di associare le informazioni di configurazione al proprio account My Oracle Support. Quando si registra la richiesta di servizio con Oracle, sarà possibile collegarla ai dati di configurazione raccolti in precedenza in questa ORACLE_HOME. Se si sceglie di non abilitare Oracle Configuration Manager adesso, è possibile consultare il manuale Oracle Configuration Manager Installation and Administration Guide per eseguire la configurazione in un secondo momento."
     },
     
      
     {
       "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2",
       "Fornire il numero CSI, l'account di My Oracle Support e il codice paese associati al contratto di servizio. Per verificare le informazioni, fare clic sul pulsante \"Test della registrazione\"."
     },
      
     {
       "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3",
       "Se una connessione dalla rete personale a Internet richiede la connessione tramite un proxy, utilizzare \"Impostazioni connessione\"."
     },
     
     {
       "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER",
       "Oracle Configuration Manager License"
     },
     
     {
       "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT",
       "&Accetta contratto di licenza"
     },
     
     {
       "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT",
       "Rifiuta contratto &di licenza"
     },
     
     {
       "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION",
       "Per poter utilizzare Oracle Configuration Manager occorre accettare il contratto di licenza riportato di seguito. Fare clic su \"Accetta il contratto di licenza\" per accettare il contratto."
     },
     
     
     {
       "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1",
 "ACCORDO PER GLI STRUMENTI DI CONNESSIONE ORACLE \n\n"
 +
  "Introduzione \n"
 +
  "Il cliente (in seguito \"il Cliente\" o \"l'Utente\") accetta le seguenti condizioni relative all'uso degli strumenti di connessione in linea Oracle, tra cui Oracle Configuration Manager e Remote Diagnostic Agent, scaricati dal sito Web del Supporto Oracle oppure ricevuti da Oracle, e dei servizi correlati che Oracle fornisce unitamente a tali strumenti (collettivamente, gli \"Strumenti\"). L'adesione individuale a questo accordo certifica che la persona interessata è autorizzata ad aderire all'accordo per conto del Cliente.\n\n"
 +
  "Queste condizioni integrano le condizioni del contratto di licenza o distribuzione stipulato con Oracle e le condizioni descritte nelle norme del Supporto Oracle. In caso di contrasto tra il contratto di licenza o distribuzione o le \"Technical Support Policies\" e le seguenti condizioni, l'uso degli Strumenti da parte dell'Utente verrà regolato dalle condizioni riportate di seguito.\n\n "
 
 
     },

     {
       "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2",
  "Descrizione degli Strumenti: quali dati vengono raccolti e come vengono memorizzati e utilizzati. Gli Strumenti sono progettati per raccogliere informazioni tecniche relative alla configurazione del proprio ambiente Oracle e alle prestazioni dei programmi Oracle (ad esempio metriche di configurazione di hardware, database, application server e applicazioni; file di trace degli errori e di diagnostica), collettivamente definiti \"Dati di configurazione\", e per inoltrare tali dati a Oracle. Ulteriori esempi di dati di configurazione sono disponibili su richiesta. La documentazione fornita con ogni Strumento include le istruzioni di installazione e configurazione, così come una descrizione del metodo usato per inoltrare i dati di configurazione a Oracle. Gli Strumenti non accederanno, raccoglieranno o memorizzeranno alcun dato di identificazione personale (ad eccezione del nome del contatto locale in caso di problemi con la trasmissione dei dati di configurazione) o file di dati commerciali che si trovano nel proprio ambiente di produzione.\n\n"
     },

     {
       "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3",
 "Una volta inviati a Oracle, i dati di configurazione vengono memorizzati in repository protetti da password e vengono utilizzati come supporto nella risoluzione delle chiamate di assistenza tecnica (Service Request) e per altri problemi relativi ai programmi, per fornire raccomandazioni relative alla configurazione e/o alla distribuzione dei programmi e per la pianificazione di prodotti e servizi. Inoltre, poiché le informazioni fornite sono aggiornate, Oracle potrebbe anche utilizzarle per l'assistenza del Cliente nella gestione del portafoglio di prodotti Oracle in uso, per la conformità di licenza e servizi e per consentire a Oracle di migliorare e/o raccomandare nuove offerte di prodotti e servizi. Oracle si atterrà alla propria normativa sulla riservatezza in vigore durante l'erogazione dei servizi, disponibile su www.vendor.example/html/privacy.html.\n\n"
     + "Licenza \n"
     + "Il Cliente accetta di utilizzare gli Strumenti esclusivamente a supporto dell'uso autorizzato dei Programmi Oracle per i quali dispone di licenza supportata da Oracle. Il diritto di utilizzare gli Strumenti terminerà alla cessazione di tali licenze o alla cessazione o scadenza del servizio Software Update License & Support. A meno che non sia specificato diversamente nell'accordo di licenza o di distribuzione con Oracle, gli Strumenti non possono essere utilizzati per offrire o fornire servizi per o a terzi e non possono essere condivisi con né acceduti da terzi.\n\n"
      
    },
 
    {
       "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4",
       "GARANZIE \nGLI STRUMENTI SONO SOGGETTI ALLE RELATIVE GARANZIE SUI SERVIZI E AI RELATIVI RIMEDI ESCLUSIVI INDICATI NELL'ACCORDO DI LICENZA O DI DISTRIBUZIONE TRA IL CLIENTE E ORACLE. ORACLE NON GARANTISCE CHE GLI STRUMENTI SIANO FORNITI NELLA VERSIONE PIÙ RECENTE, CHE SIANO PRIVI DI ERRORI, CHE FUNZIONERANNO SENZA INTERRUZIONE O CHE SIANO DEL TUTTO SICURI. ORACLE NON FORNISCE NESSUN'ALTRA GARANZIA, ESPLICITA O IMPLICITA, IVI INCLUSE LE GARANZIE IMPLICITE DI COMMERCIABILITÀ O ADEGUATEZZA PER UN DETERMINATO SCOPO. GLI STRUMENTI NON SONO DA INTENDERSI COME PROGRAMMI SECONDO QUANTO ESPRESSO NEI TERMINI DELL'ACCORDO O DEGLI ACCORDI DI LICENZA O DI DISTRIBUZIONE CON ORACLE.\n\n"
     +  "Conformità per l'esportazione \n"
     +  "Il Cliente accetta di attenersi a tutte le leggi per l'esportazione degli Stati Uniti e che nessuno degli Strumenti verrà esportato, direttamente o indirettamente, in violazione di tali leggi.\n\n"
     +  "Example Vendor Inc. \n"
     +  "Sede centrale \n"
     +  "1 Example Way \n"
     +  "Springfield, XX 00000 \n"
     +  "USA \n"
     +  "Richieste di informazioni internazionali: \n"
     +  "Telefono (+1) 555.010.0000 \n"
     +  "Fax (+1) 555.010.0001\n\n"
     },
     
     {
       "SPECIFY_OCM_DETAILS_PROXY_DIALOG_HEADER",
       "Proxy per caricamento configurazione"
     },
     
     {
       "SPECIFY_OCM_DETAILS_PROXY_DIALOG_ENABLE_PROXT_TXT",
       "&Usa proxy per accedere a Internet"
     },
     
     {
       "SPECIFY_OCM_DETAILS_PROXY_DIALOG_SERVER_PROMPT",
       "Ser&ver proxy:"
     },
     
    {
       "SPECIFY_OCM_DETAILS_PROXY_DIALOG_PORT_PROMPT",
       "&Porta proxy:"
      },
     
     {
       "SPECIFY_OCM_DETAILS_PROXY_DIALOG_USER_PROMPT",
       "Nome utente pro&xy:"
     },
     
     {
       "SPECIFY_OCM_DETAILS_PROXY_DIALOG_PASS_PROMPT",
       "Pass&word:"
     },
     
     
     {
       "SPECIFY_OCM_DETAILS_PROXY_DIALOG_TEST_CONN_BTN_TXT",
       "&Test connessione"
     },
     
     {
       "SPECIFY_OCM_DETAILS_PROXY_DIALOG_OK_BTN_TXT",
       "&OK"
     },
    
    {
       "SPECIFY_OCM_DETAILS_PROXY_DIALOG_CANCEL_BTN_TXT",
       "&Annulla"
     },
     
     {
       "SPECIFY_OCM_DETAILS_PROXY_DIALOG_DESCRIPTION",
       "I seguenti campi consentono a Oracle Configuration Manager di comunicare con il Supporto Oracle tramite una connessione Internet sicura."
     },
     
     
    {
       "SPECIFY_OCM_DETAILS_PROXY_DIALOG_ADDITIONAL_TXT",
       "Se il server proxy non richiede l'autenticazione, lasciare vuoti i campi del nome utente e della password."
     },
     
     {
       "SPECIFY_OCM_DETAILS_PROXY_DIALOG_SUCCESS_MSG",
       "Test della connessione riuscito."
     },
     
    {
       "SPECIFY_OCM_DETAILS_PROXY_DIALOG_EMPTY_ERROR_TXT",
       "Fornire il server proxy e la porta."
     },
     
     {
       "SPECIFY_OCM_DETAILS_PROXY_DIALOG_FAILURE_MSG",
       "Impossibile stabilire la connessione a Oracle Configuration Manager. Verificare le credenziali."
     },
     
     {
       "SPECIFY_OCM_DETAILS_REGISTRATION_SUCCESS_MSG",
       "Test della connessione riuscito."
     },
     
     
    {
       "SPECIFY_OCM_DETAILS_REGISTRATION_FAILURE_MSG",
       "Impossibile stabilire la connessione a Oracle Configuration Manager. Verificare le credenziali."
     },
     
    {
       "SPECIFY_OCM_DETAILS_REGISTRATION_CSI_NULL_MSG",
       "Fornire un numero di identificazione cliente valido"
     },
    {
       "SPECIFY_OCM_DETAILS_REGISTRATION_MY_ORACLE_SUPPORT_NULL_MSG",
       "Fornire un nome utente di account My Oracle Support valido"
     },
    
    {
       "SPECIFY_OCM_DETAILS_REGISTRATION_COUNTRY_NULL_MSG",
       "Fornire un codice paese valido"
     },
     
    {
       "SPECIFY_OCM_DETAILS_CONT_WITHOUT_REGISTRATION_TEXT",
       "Non sono state fornite tutte le informazioni necessarie per configurare Oracle Configuration Manager oppure quelle fornite non sono valide. Continuare senza configurare Oracle Configuration Manager?"
     },
  	
  	      {
		  "TREE_DATA","Dettagli Oracle Configuration Manager"
		}
    };
    
 }
