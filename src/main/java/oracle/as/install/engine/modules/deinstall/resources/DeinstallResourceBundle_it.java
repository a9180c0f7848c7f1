/*
 * Gives Italian texts for the same 27 keys as the base DeinstallResourceBundle.
 * ResourceBundle.getBundle chooses it for Italian locales such as it or it_CH, and takes any key
 * it lacks from the base class. Keys, and the order and meaning of the {0} and {1} placeholders,
 * must match the base table.
 */
package oracle.as.install.engine.modules.deinstall.resources;

import java.util.ListResourceBundle;

/**
 * <p>The Deinstall Resource Bundle</p>
 *
 *
 */
public class DeinstallResourceBundle_it extends ListResourceBundle {
    
    /*
     * @return List of message keys and values
     */
    public Object[][] getContents() {
        // Returns the static table; ListResourceBundle reads each inner array as a String key and
        // its value.
        return contents;
    }
    
    /**
     * Apostrophes are doubled only in entries with a {0} or {1} argument, such as
     * CONNECTION_FAILED and CALL_ON_ASINSTANCE, because java.text.MessageFormat turns '' into one
     * apostrophe and treats a single one as the start of quoted text. CONNECTION_FAILED formatted
     * with hostA and 7001 gives Impossibile connettersi all'insieme con le credenziali
     * specificate: host hostA porta 7001. Plain entries such as COMPLETE_ON_ASINSTANCE keep single
     * apostrophes.
     */
    public static final Object[][] contents = {
        
        { "START_DEINSTALL", "Avvio della disinstallazione in background in corso..." },
        { "PROCESSING_INPUT", "Elaborazione dell'input utente in corso..." },
        { "START_OH_DEINSTALL", "Avvio della disinstallazione della Oracle home in corso..." },
        { "END_OH_DEINSTALL", "Disinstallazione della Oracle home completata." },
        { "CONNECTION_FAILED", "Impossibile connettersi all''insieme con le credenziali specificate: "
            + "host {0} porta {1}" },
        { "CONNECTION_SUCCESS",
            "Connessione all'insieme riuscita. " + "Si procederà alla disinstallazione del componente dell'insieme." },
        { "FARM_DEINSTALL_END",
            "Disinstallazione dell'insieme completata. " + "Se selezionata, si procederà alla disinstallazione della Oracle home." },
        { "APP_DEINSTALL_SUCC", "Disinstallazione dell''applicazione J2EE presente nella posizione {0} riuscita." },
        { "COMP_DEINSTALL_SUCC", "Disinstallazione del componente di sistema presente nella posizione {0} riuscita." },
        { "INST_DEINSTALL_SUCC", "Disinstallazione dell''istanza di Application Server presente nella posizione {0} riuscita." },
        { "STOP_OH_DEINSTALL", "Disinstallazione della Oracle Home completata." },
        { "START_MANAGED_ASINSTANCE_DEINSTALL", "Avvio della disinstallazione delle ASInstance gestite in corso..." },
        { "STOP_MANAGED_ASINSTANCE_DEINSTALL", "Disinstallazione delle ASInstance gestite completata." },
        { "START_UNMANAGED_ASINSTANCE_DEINSTALL", "Avvio della disinstallazione delle ASInstance non gestite in corso..." },
        { "STOP_UNMANAGED_ASINSTANCE_DEINSTALL", "Disinstallazione delle ASInstance non gestite completata." },
        { "INTERNAL_ERROR", "Operazione interna non riuscita. Vedere i log per ulteriori dettagli." },
        { "CALL_ON_ASINSTANCE", "Richiamo dell''operazione di disinstallazione sull''istanza {0}. " },
        { "SUCCESS_ON_ASINSTANCE", "Disinstallazione {0} riuscita." },
        { "COMPLETE_ON_ASINSTANCE", "Disinstallazione dell'istanza riuscita." },
        { "HANDLE_ON_ASINSTANCE", "L'handle per l'istanza è disponibile." },
        { "REMOVE_OPMN_BOTH_INSTANCE", "Rimozione del servizio opmn." },
        { "UNMANANAGED_INSTANCE_OPMN_PROCESS", "Il processo OPMN dell'istanza è in esecuzione." },
        { "UNMANANAGED_INSTANCE_STOPPING_OPMN_PROCESS", "Arresto del processo OPMN in corso..." },
        { "UNMANANAGED_INSTANCE_STOPPED_OPMN_PROCESS", "Arresto del processo OPMN riuscito." },
        { "UNMANANAGED_INSTANCE_REMOVING_DIR", "Rimozione delle directory in corso..." },
        { "UNMANANAGED_INSTANCE_REMOVE_DIR", "Rimozione delle directory riuscita." },
        { "UNMANANAGED_INSTANCE_SUCCESS", "Disinstallazione dell'istanza riuscita." }
    };
}
