package oracle.as.install.engine.modules.configuration.data;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;

/**
 * A Runnable for executing runtime tasks associated with 
 * a configuration action. 
 *
 */
public interface TaskWorker extends Runnable{
    
    /**
     * Access to the associated configuration action of
     * the task.
     * 
     * @return The <code>ConfigAction</code>.
     */
    public ConfigAction getConfigAction();
}
