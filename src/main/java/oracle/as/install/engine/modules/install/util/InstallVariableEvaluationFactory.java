/*
 * Datastore that reads variables from the DataCenter singleton. getValue passes the key straight
 * through. hasSecureValue takes the external variable references that the inherited
 * getExternalVariableList finds in a value string and returns true at the first one DataCenter
 * marks secure, and false when there are none.
 */
package oracle.as.install.engine.modules.install.util;

import java.util.List;

import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.configuration.standard.AbstractDatastore;

/**
 * Datastore whose getValue method resolves the value for the requested key
 * from the DataCenter.
 */

public class InstallVariableEvaluationFactory extends AbstractDatastore {

    public String getValue(String key) {
        return DataCenter.getInstance().getValue( key );
    }
    
    public boolean hasSecureValue(String valueString) {
        List<String> variableList = this.getExternalVariableList( valueString );
        for (String variable : variableList) {
            if (DataCenter.getInstance().isVariableSecure( variable )) {
                return true;
            }
        }
        return false;
    }

    public void initialize() {
    }

    public String getID() {
        return "InstallModule";
    }
}
