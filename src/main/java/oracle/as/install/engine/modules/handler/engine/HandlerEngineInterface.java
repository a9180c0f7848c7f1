package oracle.as.install.engine.modules.handler.engine;

import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEventListener;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.handler.exception.DatasetProcessingException;

/**
 * This interface defines the operations a handler engine must support in order to be used by the
 * handler module.
 */
public interface HandlerEngineInterface
{
    /**
     * Adds a handler launch event listener for handler lifecycle events.
     * 
     * @param l... The event handler to add.
     */
    public void addHandlerLaunchEventListener(HandlerLaunchEventListener l);
    
    /**
     * Adds a handler progress listener for receiving handler progress information.
     * 
     * @param l... The event handler to add.
     */
    public void addHandlerProgressListener(HandlerProgressListener l);
    
    /**
     * Sets the fail fast active state for the system. If fail fast is enabled, the first handler
     * with an error status code will halt all processing in the engine. 
     * 
     * @param failFast... The fail fast enabled state.
     */
    public void setFailFast(boolean failFast);
    
    /**
     * Launches the handlers defined by the handler dataset and returns a 
     * handler resultset object which contains the results of all attempted
     * handler launches.
     * 
     * @param dataset... The dataset to process.
     * @return... The resulting resultset.
     */
    public HandlerResultset execute(HandlerDataset dataset) throws DatasetProcessingException;
}
