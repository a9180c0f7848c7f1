/*
 * Supplies the Italian text for the installer engine's messages as a fixed table of key and value
 * pairs. ResourceBundle.getBundle picks this class for an Italian locale by the _it suffix on the
 * EngineResourceBundle base name. ListResourceBundle then reads the table through getContents and
 * answers getString and getObject by key. Values are either plain labels and sentence fragments,
 * or MessageFormat patterns whose {0} and {1} placeholders the caller fills in. A key not found
 * here is looked up in the parent bundles of the locale chain instead.
 */
package oracle.as.install.engine.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * The only state is the static table, so ResourceBundle can cache one instance for the Italian
 * locale and share it among all callers. This class adds no members for MessageIdKeyResourceBundle
 * beyond those it inherits. The keys, such as ERROR or PATCH_INSTALL_FAILURE, are the identifiers
 * callers pass to the lookup methods. They must match the keys of the other locale bundles
 * character for character, spelling included. A lookup with any other string throws
 * MissingResourceException once no bundle in the chain holds it.
 */
public class EngineResourceBundle_it extends ListResourceBundle implements MessageIdKeyResourceBundle
{
  /**
   * ListResourceBundle calls this lazily on the first lookup and copies every row into its own
   * map. Each row needs a String key at index 0 and a non-null value at index 1. A null in either
   * place makes that first lookup throw NullPointerException. If a key appeared in two rows, the
   * later row's value would replace the earlier one in the map.
   */
  protected Object[][] getContents()
  {
    // Hands back the static array itself, not a copy, so ListResourceBundle reads the same rows
    // that the public contents field exposes.
    return contents;
  }
  public static final Object[][] contents = { 
    { "LOG_ENVIRONMENT_VARIABLE", "Log delle variabili di ambiente" }, 
    { "LOG_SYSTEM_PROPERTIES", "Log delle propriet\u00E0 di sistema" }, 
    { "RESPONSE_FILE_NOT_SPECIFIED", "Errore: file di risposta non specificato.\nSpecificare un file di risposta valido. Uso: setup.exe/runInstaller -silent -responseFile <percorso completo del file di risposta>" }, 
    { "RESPONSE_FILE_DOES_NOT_EXIST", "Errore: il file di risposta {0} non esiste.\nSpecificare un file di risposta valido. Uso: setup.exe/runInstaller -silent -responseFile <percorso completo del file di risposta>" }, 
    { "RESPONSE_FILE", "File di risposta: " }, 
    { "COLLECTOR_RESPONSE_FILE_NOT_SPECIFIED", "Errore: file di risposta non specificato.\nSpecificare un file di risposta valido. Uso: setup.exe/runInstaller COLLECTOR_RESPONSE_FILE <percorso completo file di risposta>" }, 
    { "COLLECTOR_RESPONSE_FILE_DOES_NOT_EXIST", "Errore: il file di risposta {0} non esiste.\nSpecificare un file di risposta valido. Uso: setup.exe/runInstaller COLLECTOR_RESPONSE_FILE <percorso completo file di risposta>" }, 
    { "COLELCTOR_RESPONSE_FILE", "File di risposta collector: " }, 
    { "TMP_LOCATION_NOT_SPECIFIED", "\u00C8 necessario specificare la posizione temporanea" }, 
    { "TMP_LOCATION", "Posizione temporanea: " }, 
    { "BOOTSTRAP_LOCATION", "Posizione di bootstrap: " }, 
    { "RECORD", "Record: " }, 
    { "SETTING", "Impostazione "}, 
    { "TO", " a "}, 
    { "OPERATION", "Operazione: " }, 
    { "PARSE_ERROR", "\nErrore di analisi: " }, 
    { "SPECIFY_ONE_OPERATION_AT_A_TIME", "Specificare una sola operazione alla volta: " }, 
    { "AND", " e "}, 
    { "SETTING_OPERATION_PARAM", "Impostazione dei parametri operazione per:" }, 
    { "DEFAULT_OPERATION_NOT_SPECIFIED", "Operazione predefinita non specificata: " }, 
    { "LOG", "Log: " }, 
    { "SCRATCH_PATH_NOT_LOADED", "Sessione di installazione non valida. ScratchPath non caricato." }, 
    { "HANDLER_DIR_NOT_PRESENT", "La directory degli handler non esiste."}, 
    { "SETTING_OUI_HANDLER_DIR", "Impostazione di OUI/JLIB come classpath handler." }, 
    { "FILE_DOES_NOT_EXISTS", "Il file {0} non esiste " }, 
    { "NULL_FILE", "File nullo" }, 
    { "BASE_LOCATION_CANNOT_BE_NULL", "La posizione di base non pu\u00F2 essere nulla" }, 
    { "BASE_LOCATION_DOES_NOT_EXIST", "La posizione di base non esiste" }, 
    { "INVALID_OPTION_WITH_ARG", "L''argomento o gli argomenti \"{0}\" della riga di comando oppure la modalit\u00E0 di installazione specificati non sono validi." }, 
    { "INVALID_OPTION", "L'argomento della riga di comando o la modalit\u00E0 di installazione specificati non sono validi." }, 
    { "WIN_INVALID_OPTION_WITH_ARG", "L''argomento o gli argomenti \"{0}\" della riga di comando oppure la modalit\u00E0 di installazione specificati non sono validi. Digitare setup.exe -help nella riga di comando per istruzioni sull''uso appropriato della riga di comando. " }, 
    { "WIN_INVALID_OPTION", "L'argomento della riga di comando o la modalit\u00E0 di installazione specificati non sono validi. Digitare setup.exe -help nella riga di comando per istruzioni sull'uso appropriato della riga di comando. " }, 
    { "ERROR", "Errore" }, 
    { "WARNING", "Avvertenza" }, 
    { "RETRY", "Riprova" }, 
    { "CONTINUE", "Continua" }, 
    { "CANCEL", "&Annulla" }, 
    { "JAR_NOT_PRESENT", "AVVERTENZA: la versione pi\u00F9 aggiornata di {0} non \u00E8 disponibile in {1} " }, 
    { "LOADING_JARS", "Caricamento di {0}. La versione pi\u00F9 recente disponibile in {1} verr\u00E0 caricata. " }, 
    { "XSERVER_MSG", "Accesso a X-Server negato sull'host" }, 
    { "FATAL_DISPLAY_ERR", "[Errore irreversibile] La variabile DISPLAY non \u00E8 impostata correttamente: " }, 
    { "FATAL_DISPLAY_RESOLUTION", "[Soluzione] Verificare che la variabile di ambiente DISPLAY sia impostata correttamente \ne che nel sistema sia presente un server X11. Se si \nesegue Oracle Installer come altro utente o su un altro host, \npotrebbe essere necessario usare il comando xhost per assicurarsi che l'host o l'utente \ndisponga dell'autorizzazione per scrivere sul display.\n" }, 
    { "NO_DISPLAY_SET_MSG", "\nNessuna variabile DISPLAY X11 impostata. \nImpostare un valore valido per questa variabile, ad esempio:\n\nset DISPLAY=localhost:0.0" }, 
    { "WRITING_TO_RESPONSE_FILE", "Scrittura del file di risposta" }, 
    { "WRITING_RESPONSE_FILE_MSG", "Scrittura del file di risposta in:" }, 
    { "READING_RESPONSE_FILE", "Lettura del file di risposta" }, 
    { "FATAL_NO_RSP_FILE_ERR", "Errore irreversibile: nessun file di risposta specificato" }, 
    { "FATAL_RSP_FILE_NOT_READABLE_ERR", "Errore irreversibile: impossibile leggere la posizione del file di risposta." }, 
    { "RSP_FILE_VALID_CHAR_MSG", "Assicurarsi che sia possibile leggere il file di risposta e che il suo percorso non contenga caratteri speciali.\nSono consentiti solo caratteri alfanumerici e di sottolineatura, punti e spazi." }, 
    { "RSP_FILE_READ_ERR_MSG", "Errore: si \u00E8 verificato un errore durante la lettura del file di risposta. Assicurarsi che il file di risposta esista e che sia nel formato corretto." }, 
    { "RSP_FILE_NOT_DEFINED_MSG", "Errore irreversibile: posizione del file di risposta non definita." }, 
    { "RSP_LOC_NOT_WRITABLE", "Errore irreversibile: impossibile scrivere nella posizione del file di risposta." }, 
    { "RSP_LOC_NOT_WRITABLE_SUGGESTION", "Assicurarsi che sia possibile leggere il file di risposta e che il suo percorso non contenga caratteri speciali.\nSono consentiti solo caratteri alfanumerici e di sottolineatura (_), trattini (-), punti (.) e spazi." }, 
    { "FATAL_RSP_FILE_NOT_WRITABLE_ERR", "Errore irreversibile: impossibile scrivere nella posizione del file di risposta.\nAssicurarsi che il percorso del file di risposta disponga delle autorizzazioni adeguate e che non contenga caratteri speciali." }, 
    { "ERROR_IN_WRITING_RSP_FILE_MSG", "Errore durante la scrittura del file di risposta. Assicurarsi che sia possibile scrivere nel percorso del file di risposta." }, 
    { "ADDING_TO_CLASSPATH", "Aggiunta al classpath:" }, 
    { "ALL_SH_JARS_NOT_LOADED_MSG", "Non sono stati caricati tutti i file JAR della shiphome. Uscita in corso." }, 
    { "INVALID_SESSION_SCRATHCPATH_NOT_LOADED", "Sessione di installazione non valida. ScratchPath non caricato." }, 
    { "WRONG_DATA_FORMAT", "Formato dati errato:" }, 
    { "CMD_IS_MSG", "Il comando \u00E8: " }, 
    { "SUCCESS_MSG", "Operazione riuscita." }, 
    { "FAILURE_MSG", "Operazione non riuscita." }, 
    { "OH_PARENT_DIR_IS_NOT_MW_HOME_SKIPPING_PATCH_MSG", "La directory padre della Oracle home non \u00E8 una home Middleware valida. La disinstallazione delle patch WLS verr\u00E0 saltata." }, 
    { "UNINSTALL_CMD_IS_MSG", "Il comando di disinstallazione \u00E8: " }, 
    { "ORACLE_HOME_CANNOT_BE_NULL_MSG", "La Oracle home non pu\u00F2 essere nulla" }, 
    { "UNINSTALL_WLS_PATCHES_MSG", "Tentativo di disinstallare le patch WLS in corso..." }, 
    { "PATCH_INSTALL_SUCCESS", "Installazione delle patch riuscita" }, 
    { "PATCH_INSTALL_FAILURE", "Installazione delle patch non riuscita" }, 
    { "PATCH_UNINSTALL_SUCCESS", "Disinstallazione delle patch riuscita" }, 
    { "PATCH_UNINSTALL_FAILURE", "Disinstallazione delle patch non riuscita" }, 
    { "FAILED_TO_RETRIEVE_TOP_COMP_MSG", "Recupero dei dettagli dei componenti di livello superiore dalla Oracle home non riuscito. La disinstallazione delle patch WLS verr\u00E0 saltata." }, 
    { "PATCH_DIR_EXISTS_MSG", "La directory patch esiste." }, 
    { "PATCH_FILE_DOES_NOT_EXIST", "Il file patch non esiste." }, 
    { "ERR_UNABLE_TO_CREATE_LOG_MSG", "ERRORE - Impossibile creare il file di log <{0}>" }, 
    { "ERR_NO_UNINSTALL_PATCHES", "ERRORE>> Non esistono patch da disinstallare. La disinstallazione delle patch verr\u00E0 saltata." }, 
    { "ERR_NO_INSTALL_PATCHES", "ERRORE>> Non esistono patch da installare. L'installazione delle patch verr\u00E0 saltata." }, 
    { "ATTEMPT_INSTALL_PATCH", "Tentativo di installazione di {0} patch" }, 
    { "ATTEMPT_UNINSTALL_PATCH", "Tentativo di disinstallazione di {0} patch" }, 
    { "INVALID_WEBLOGIC_MW_HOME_MESSAGE", "La home Middleware specificata ({0}) non \u00E8 una home WebLogic Middleware valida. L''installazione della patch verr\u00E0 saltata" }, 
    { "SOFTWARE_UPDATES_DIR_NOT_SPECIFIED", "Errore: directory degli aggiornamenti non specificata.\nSpecificare una directory valida. Uso: setup.exe/runInstaller -updatesDir <Percorso completo della directory>" }, 
    { "SOFTWARE_UPDATES_DIR_DOES_NOT_EXIST", "Errore: directory degli aggiornamenti {0} non valida o non esistente.\nSpecificare una directory valida. Uso: setup.exe/runInstaller -updatesDir <percorso completo directory>" },
  };
}
