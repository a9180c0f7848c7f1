/*
 * Supplies the English default message texts for the deinstaller's output as key and value pairs.
 * It is the base of the DeinstallResourceBundle family: the _de, _es, _fr and _it classes are its
 * localized siblings. ResourceBundle.getBundle makes this class their parent, so a key absent from
 * a localized table resolves to the English text here.
 */
package oracle.as.install.engine.modules.deinstall.resources;

import java.util.ListResourceBundle;

/**
 * <p>The Deinstall Resource Bundle</p>
 *
 *
 */
public class DeinstallResourceBundle extends ListResourceBundle {
    
    /*
     * @return List of message keys and values
     */
    public Object[][] getContents() {
        // Returns the shared static table itself rather than a copy; ListResourceBundle reads each
        // inner array as a String key followed by its value.
        return contents;
    }
    
    /**
     * Placeholders {0} and {1} follow java.text.MessageFormat syntax; formatted that way,
     * CONNECTION_FAILED with the strings hostA and 7001 gives Unable to connect to the farm with
     * given credential: Host hostA Port 7001. Keys must be spelled identically in all five tables,
     * so the same key finds the matching text in each language.
     */
    public static final Object[][] contents = {
        
        { "START_DEINSTALL", "Starting silent deinstallation..."},
        { "PROCESSING_INPUT", "Processing user input" },
        { "START_OH_DEINSTALL", "Starting Oracle Home deinstallation..."},
        { "END_OH_DEINSTALL", "Oracle Home deinstallation completed"},

        { "CONNECTION_FAILED", 
            "Unable to connect to the farm with given credential: " +
            "Host {0} Port {1}"},

        { "CONNECTION_SUCCESS", 
            "Successfully connected to the farm. " +
            "Proceeding with farm component deinstallation" },

        { "FARM_DEINSTALL_END", 
            "Farm deinstall completed. " +
            "Proceeding with Oracle Home deinstall,if selected" },            

        { "APP_DEINSTALL_SUCC", "Successfully deinstalled J2EE Application present at {0}" },
        { "COMP_DEINSTALL_SUCC", "Successfully deinstalled System Component present at {0}" },
        { "INST_DEINSTALL_SUCC", "Successfully deinstalled Application Server Instance present at {0}" },
        { "STOP_OH_DEINSTALL" ,"Completed deinstallation of Oracle Home."},
        { "START_MANAGED_ASINSTANCE_DEINSTALL", "Starting deinstallation of managed ASInstances..." },
        { "STOP_MANAGED_ASINSTANCE_DEINSTALL", "Completed deinstallation of managed ASInstances." },
        { "START_UNMANAGED_ASINSTANCE_DEINSTALL", "Starting deinstallation of unmanaged ASInstances..." },
        { "STOP_UNMANAGED_ASINSTANCE_DEINSTALL", "Completed deinstallation of unmanaged ASInstances." },
        { "INTERNAL_ERROR", "An internal operation has failed, see logs for more details."},
        { "CALL_ON_ASINSTANCE", "Calling deinstall operation on Instance {0} "},
        { "SUCCESS_ON_ASINSTANCE", "Successfully deinstalled {0}"},
        { "COMPLETE_ON_ASINSTANCE", "Instance deinstallation sucessfully completed."},
        { "HANDLE_ON_ASINSTANCE", "Handle to the Instance is available."},
        { "REMOVE_OPMN_BOTH_INSTANCE", "Removing the opmn service."},
        { "UNMANANAGED_INSTANCE_OPMN_PROCESS", "Instance opmn process is running."},
        { "UNMANANAGED_INSTANCE_STOPPING_OPMN_PROCESS", "Stopping the opmn process..."},
        { "UNMANANAGED_INSTANCE_STOPPED_OPMN_PROCESS", "Opmn process successfully stopped."},
        { "UNMANANAGED_INSTANCE_REMOVING_DIR", "Removing directories..."},
        { "UNMANANAGED_INSTANCE_REMOVE_DIR", "Directories successfully removed."},
        { "UNMANANAGED_INSTANCE_SUCCESS", "Instance deinstallation sucessfully completed."}                                                                        
    };
}
