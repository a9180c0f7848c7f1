/*
 * Contract for an action with init, execute and rollback steps, each allowed to throw any
 * Exception.
 */
package oracle.as.install.engine.modules.configuration.core;

import java.util.Properties;

public interface IRunnableAction {
    public void init(Properties props) throws Exception;

    public void doExecute() throws Exception;

    public void doRollback() throws Exception;
}
