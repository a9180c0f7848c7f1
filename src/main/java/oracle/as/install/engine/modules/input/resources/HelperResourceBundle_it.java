/*
 * Provides the Italian text for the installer's help and usage output as a fixed table of key and
 * message rows, with the same keys in the same order as the Spanish and French tables.
 * ResourceBundle.getBundle selects this class for an Italian locale, based on the _it suffix on
 * the shared base name. ListResourceBundle pulls the rows through getContents and serves getString
 * calls from them. A new message needs a String key with its text added to contents, and the same
 * key added to each other language table.
 */
package oracle.as.install.engine.modules.input.resources;

import java.util.ListResourceBundle;

/* HelperResourceBundle_it.java
* returns Resource for Help Engine in Italian Bundle
 */
 
public class HelperResourceBundle_it extends ListResourceBundle
{  
   // -- NOTE ---------------------
   // All messages that needs to be translated into different languages should 
   // be added in the "static final Object[][] contents" structure
   // -- NOTE ---------------------

   static final Object[][] contents = {
       {"USAGE_KEY", "Uso:"},
       {"MODE_KEY", "Dove la modalità include:"},
       {"MODE_HELP_KEY", "[La modalità è un parametro obbligatorio. È possibile specificare solo una modalità.]"},
       {"OPTION_KEY", "Dove le opzioni includono:"},
       {"HELP_MESSAGE", "Visualizza le istruzioni per l'uso."},
       {"GUI_OPTION_MESSAGE", "Modalità operativa predefinita. Avvia l'Installer nella modalità GUI per l'installazione. Questa modalità viene avviata se non viene specificato alcuna impostazione."},
       {"SILENT_OPTION_MESSAGE", "Per le operazioni in background, i valori di input saranno un file di risposta o una lista di coppie variabile da riga di comando-valore."},
       {"RESPONSE_FILE_MESSAGE", "Specifica il file di risposta e il percorso da utilizzare."},
       {"DEINSTALL_OPTION_MESSAGE", "Avvia l'Installer in modalità di disinstallazione."},
       {"SILENT_DEINSTALL_OPTION_MESSAGE", "Per le operazioni di disinstallazione in background, i valori di input saranno un file di risposta o una lista di coppie variabile da riga di comando-valore."},
       {"CONFIG_ONLY_MESSAGE", "Per le operazioni solo di configurazione. in questa modalità i file binari non verranno copiati."},
       {"STANDALONE_PREREQUISITE_MESSAGE", "Per l'esecuzione dei prerequisiti in modalità standalone."},
       {"STANDALONE_VALIDATION_MESSAGE", "Per l'esecuzione della convalida e dei prerequisiti in modalità standalone."},
       {"SILENT_STANDALONE_VALIDATION_MESSAGE", "Per l'esecuzione della convalida e dei prerequisiti in modalità in background, i valori di input saranno un file di risposta o una lista di coppie variabile da riga di comando-valore."},
       {"PATCH_GUI_INSTALL_MESSAGE", "Per le operazioni di applicazione di patch in modalità GUI."},
       {"PATCH_SILENT_INSTALL_MESSAGE", "Per le operazioni di applicazione di patch in background."},
       {"IGNORE_SYS_PREREQS_MESSAGE", "Per ignorare i risultati dei controlli dei prerequisiti di sistema."},
       {"EXECUTE_SYS_PREREQS_MESSAGE", "Esegue i controlli dei prerequisiti di sistema ed esce."},
       {"PARAM_FILE_MESSAGE", "Specifica la posizione del file oraparam.ini utilizzato da OUI."},
       {"INV_PTR_LOC_MESSAGE", "Avvia l'Installer con una posizione di inventario personalizzata. invPtrLoc deve puntare a un file contenente le seguenti informazioni."},
       {"NO_VALIDATION_MESSAGE", "Disabilita le convalide. Può essere richiamato assieme alla modalità GUI o in background."},
       {"NO_DEFAULT_INPUT_MESSAGE", "Disabilita il calcolo predefinito dei valori (prepopolamento dei valori quando lo schermo viene caricato) durante l'installazione in modalità GUI."},
       {"COMMANDLINE_VARIABLE_USAGE", "Uso variabili riga di comando:"},
       {"COMMANDLINE_VARIABLE_USAGE_MESSAGE", "Le variabili della riga di comando vengono specificate utilizzando <nome=valore>, ad esempio:"},
       {"JRE_LOC_MESSAGE", "Percorso di installazione di Java Runtime Environment. OUI non può essere eseguito senza di esso."},
       {"LOG_LEVEL_MESSAGE", "Per filtrare i messaggi di log con priorità inferiore a <livello>. Le opzioni valide sono: severe, warning, info, config, fine, finer, finest, basic, general, detailed, trace. L'uso di basic, general, detailed e trace non è da preferire."},
       {"LOG_FILE_MESSAGE", "Specifica il nome del file di log."},
       {"DEBUG_MESSAGE", "Per ottenere le informazioni di debug da OUI."},
       {"FORCE_MESSAGE", "Per consentire l'installazione in background in una directory non vuota."},
       {"PRINT_DISK_USAGE_MESSAGE", "Esegue il log delle informazioni di debug per l'utilizzo del disco."},
       {"PRINT_MEMORY_MESSAGE", "Percorso di installazione di Java Runtime Environment. OUI non può essere eseguito senza di esso."},
       {"PRINT_TIME_MESSAGE", "Esegue il log delle informazioni di debug per l'utilizzo del tempo."},
       {"WAIT_FOR_COMPLETION_MESSAGE", "In Windows, setup.exe attende il completamento invece di generare dinamicamente il motore java e uscire."},
       {"NO_CONSOLE_MESSAGE", "Per eliminare la visualizzazione di messaggi sulla console. Console non allocata."},
       {"NO_WAIT_MESSAGE", "In Windows,  non attende che l'utente prema Invio sulla console dopo il completamento del task (installazione e così via)."},
       {"INSTALL_VARIABLES_MSG", "Le variabili dell'Installer vengono specificate utilizzando:\n                           varName=value"},
       {"SESSION_VARIABLE_MSG", "Le variabili di sessione OUI vengono specificate utilizzando:\n                           session:varName=value"},
       {"COMPONENT_VARIABLE_MSG", "Le variabili di componente OUI vengono specificate utilizzando:\n                           session:compInternalName:[Version:]varName"},
       {"SESSION_VARIABLE_HELP", ""},
       {"COMPONENT_VARIABLE_HELP", "L'ordine di ricerca è compInternalName:Version:varName, quindi compInternalName:varName."},
       {"EXAMPLE", "Esempio: "},
       {"EXAMPLE1", "Esempio 1: "},
       {"EXAMPLE2", "Esempio 2: "},
       {"NO_CHECK_FOR_UPDATES_MESSAGE", "Per disabilitare il rilevamento di tutti gli aggiornamenti"},
       {"UPDATES_DIR_MESSAGE", "Per specificare la directory in cui vengono scaricati gli aggiornamenti più recenti. Può essere utilizzata in modalità disconnessa."}
       //Add the usage message in different languages to this contents bundle
   };
   
   /**
    * ListResourceBundle invokes this once, when the first key lookup or key-set request arrives,
    * and stores every row in a hash map. Edits to contents made after that load are not reflected
    * in this bundle. Keys must be Strings and values non-null, otherwise the load throws. A
    * repeated key keeps only the later row's text.
    */
   protected Object[][] getContents()
    {
        // Returns the static table as is, so getString("USAGE_KEY") yields "Uso:" and
        // getString("EXAMPLE2") yields "Esempio 2: " with its trailing space. A key that is absent
        // from this table is passed by getString to the bundle's parent. If no bundle in that
        // chain has the key, getString throws MissingResourceException rather than returning null.
        return contents;   
    }
}
