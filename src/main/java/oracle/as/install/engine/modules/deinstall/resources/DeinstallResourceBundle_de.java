/*
 * Gives German texts for the same 27 keys as the base DeinstallResourceBundle.
 * ResourceBundle.getBundle chooses it for German locales such as de or de_DE, and takes any key it
 * lacks from the base class. Only the values differ: keys, and the order and meaning of the {0}
 * and {1} placeholders, must match the base table.
 */
package oracle.as.install.engine.modules.deinstall.resources;

import java.util.ListResourceBundle;

/**
 * <p>The Deinstall Resource Bundle</p>
 *
 *
 */
public class DeinstallResourceBundle_de extends ListResourceBundle {
    
    /*
     * @return List of message keys and values
     */
    public Object[][] getContents() {
        // Hands ListResourceBundle the static table below, which it reads as String keys paired
        // with values.
        return contents;
    }
    
    public static final Object[][] contents = {
        
        { "START_DEINSTALL", "Vollautomatische Deinstallation wird gestartet ..."},
        { "PROCESSING_INPUT", "Benutzereingabe wird verarbeitet" },
        { "START_OH_DEINSTALL", "Deinstallation von Oracle-Standardverzeichnis wird gestartet ..."},
        { "END_OH_DEINSTALL", "Deinstallation von Oracle-Standardverzeichnis abgeschlossen"},

        { "CONNECTION_FAILED", 
            "Verbindung mit der Farm kann mit angegebenen Zugangsdaten nicht hergestellt werden: " +
            "Host {0} Port {1}"},

        { "CONNECTION_SUCCESS", 
            "Verbindung mit der Farm erfolgreich hergestellt. " +
            "Es wird mit der Deinstallation der Farm-Komponente fortgefahren" },

        { "FARM_DEINSTALL_END", 
            "Deinstallation der Farm abgeschlossen. " +
            "Es wird mit der Deinstallation des Oracle-Standardverzeichnisses fortgefahren, sofern gew\u00e4hlt" },            

        { "APP_DEINSTALL_SUCC", "J2EE-Anwendung in {0} erfolgreich deinstalliert" },
        { "COMP_DEINSTALL_SUCC", "Systemkomponente in {0} erfolgreich deinstalliert" },
        { "INST_DEINSTALL_SUCC", "Application Server-Instanz in {0} erfolgreich deinstalliert" },
        { "STOP_OH_DEINSTALL" ,"Deinstallation von Oracle-Standardverzeichnis abgeschlossen."},
        { "START_MANAGED_ASINSTANCE_DEINSTALL", "Deinstallation der verwalteten ASInstances wird gestartet ..." },
        { "STOP_MANAGED_ASINSTANCE_DEINSTALL", "Deinstallation der verwalteten ASInstances abgeschlossen." },
        { "START_UNMANAGED_ASINSTANCE_DEINSTALL", "Deinstallation der nicht verwalteten ASInstances wird gestartet ..." },
        { "STOP_UNMANAGED_ASINSTANCE_DEINSTALL", "Deinstallation der nicht verwalteten ASInstances abgeschlossen." },
        { "INTERNAL_ERROR", "Ein interner Vorgang war nicht erfolgreich. Weitere Einzelheiten finden Sie in den Logs."},
        { "CALL_ON_ASINSTANCE", "Deinstallationsvorgang auf Instanz {0} wird aufgerufen "},
        { "SUCCESS_ON_ASINSTANCE", "{0} erfolgreich deinstalliert"},
        { "COMPLETE_ON_ASINSTANCE", "Instanzdeinstallation erfolgreich abgeschlossen."},
        { "HANDLE_ON_ASINSTANCE", "Handle zu der Instanz ist verfügbar."},
        { "REMOVE_OPMN_BOTH_INSTANCE", "Opmn-Service wird entfernt."},
        { "UNMANANAGED_INSTANCE_OPMN_PROCESS", "Opmn-Prozess der Instanz wird ausgeführt."},
        { "UNMANANAGED_INSTANCE_STOPPING_OPMN_PROCESS", "Opmn-Prozess wird gestoppt ..."},
        { "UNMANANAGED_INSTANCE_STOPPED_OPMN_PROCESS", "Opmn-Prozess erfolgreich gestoppt."},
        { "UNMANANAGED_INSTANCE_REMOVING_DIR", "Verzeichnisse werden entfernt..."},
        { "UNMANANAGED_INSTANCE_REMOVE_DIR", "Verzeichnisse erfolgreich entfernt."},
        { "UNMANANAGED_INSTANCE_SUCCESS", "Instanzdeinstallation erfolgreich abgeschlossen."}                                          
    };
}
