package oracle.as.install.engine.modules.handler.engine;

import java.util.ArrayList;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.engine.util.HandlerQueue;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEventListener;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.handler.exception.DatasetProcessingException;
import oracle.as.install.engine.modules.handler.filter.HandlerFilter;
import oracle.as.install.engine.modules.handler.logger.HandlerModuleLogger;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageHandler;
import oracle.as.install.engine.util.IDisposable;

/**
 * This is the actual entry point for the handler module to launch handlers associated
 * with a handler dataset.
 */
public class HandlerEngine implements HandlerEngineInterface, IDisposable
{
    private HandlerLauncher launcher = null;

    protected PageDataDispenser d = null;

    protected Logger logger = HandlerModuleLogger.getLogger();
    
    /**
     * Lazily created singleton with no synchronization.
     */
    private static HandlerEngine engine = null;

    protected static ArrayList<HandlerLaunchEventListener> listeners = null;

    protected static ArrayList<HandlerProgressListener> progressListeners = null;
        
    private boolean failFast = false;
    
    private HandlerFilter filter = null; 
            
    /**
     * Instantiates an instance of the handler engine.
     */
    private HandlerEngine() 
    {
        this.launcher = HandlerLauncher.getInstance(); 
        
        this.d = DataManager.getInstance().getPageData();
    }
    
    /**
     * Returns the singleton instance of the handler engine.
     * 
     * @return... The instance of the handler engine.
     */
    public static HandlerEngine getInstance()
    {
        // Each getInstance call also clears the static listener lists, so listeners added before
        // another getInstance call are lost.
        if(engine == null)
            engine = new HandlerEngine();
        
        // Reset listeners...
        listeners = null;
        progressListeners = null;
        
        return engine;
    }    
    
    /**
     * Adds a handler launch event listener for handler lifecycle events.
     * 
     * @param l... The event handler to add.
     */
    public void addHandlerLaunchEventListener(HandlerLaunchEventListener l)
    {
        if(listeners == null)
            listeners = new ArrayList<HandlerLaunchEventListener>();
        
        listeners.add(l);
    }

    /**
     * Adds a handler progress listener for receiving handler progress information.
     * 
     * @param l... The event handler to add.
     */
    public void addHandlerProgressListener(HandlerProgressListener l)
    {
        if(progressListeners == null)
            progressListeners = new ArrayList<HandlerProgressListener>();
        
        progressListeners.add(l);
    }
    
    /**
     * Sets the fail fast active state for the system. If fail fast is enabled, the first handler
     * with an error status code will halt all processing in the engine. 
     * 
     * @param failFast... The fail fast enabled state.
     */
    public void setFailFast(boolean failFast)
    {
        this.failFast = failFast;
    }
    
    /**
     * Sets the handler filter for the engine.
     * @param filter... The filter to use for custom handler filtering.
     */
    public void setFilter(HandlerFilter filter)
    {
    	this.filter = filter;
    }
    
    /**
     * Launches the handlers defined by the handler dataset and returns a 
     * handler resultset object which contains the results of all attempted
     * handler launches.
     * 
     * @param dataset... The dataset to process.
     * @return... The resulting resultset.
     */
    public HandlerResultset execute(HandlerDataset dataset) throws DatasetProcessingException
    {
        try
        {
        	// A null result, from a dataset with no page or from the filter returning null,
        	// becomes a null queue, which is passed to the launcher unchanged.
        	ArrayList<PageHandler> handlers = applyFilter(dataset);
        	
        	HandlerQueue hqueue = getHandlerQueue(handlers);
        	
            // Only launch listeners reach the launcher; progress listeners are collected but are
            // not passed on here.
            this.launcher.setHandlerLaunchEventListener(listeners);
            
            return this.launcher.execute(hqueue, dataset, failFast);
        }
        catch(DatasetProcessingException x)
        {
            throw x;
        }
        catch(Throwable x)
        {
            // Any other failure, including an Error, is wrapped so callers deal with a single
            // checked type.
            throw new DatasetProcessingException(x);
        }
    }
    
    private HandlerQueue getHandlerQueue(ArrayList<PageHandler> vh)
    {
    	// An empty handler list and a null list both give a null queue, not an empty queue.
    	if(vh == null || vh.size() == 0)
    		return null;
    	
    	HandlerQueue q = new HandlerQueue();
    	
    	// The queue keeps the list order, so the order set by the filter is the launch order.
    	for(int i = 0; i < vh.size(); i++)
    		q.addHandlerInfo(vh.get(i));
    	
    	return q;
    }
    
    protected ArrayList<PageHandler> applyFilter(HandlerDataset dataset) throws Exception
    {
    	try
    	{
	    	String page = dataset.getPage();
	    	
	    	if(page == null)
	    		return null;
	    	
	    	SinglePageData spd = this.d.getPageData(page);

	    	// With no filter set, every handler defined for the page is launched. spd is not
	    	// null-checked here, so a page with no page data fails with a NullPointerException.
	    	if(this.filter == null)
	    		return spd.getAllHandlers();
	    	
	    	return this.filter.applyFilter(dataset, spd); 
    	}
    	catch(Exception x)
    	{
    		throw x;
    	}
    }
    
    /**
     * Disposes this object.
     */
    public void dispose()
    {
        listeners = null;
        
        progressListeners = null;
        
        // Clearing the static reference lets the next getInstance build a new engine. Listeners
        // are static, so they are cleared for every user.
        engine = null;
    }
}
