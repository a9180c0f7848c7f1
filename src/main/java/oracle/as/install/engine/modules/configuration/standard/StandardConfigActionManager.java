/*
 * Runs one configuration pass: start fetches the entry-point aggregate from the repository,
 * flattens it into a RequestQueue of ActionRequests, performs the queue, records a status string
 * and notifies registered listeners. Flattening recurses through nested aggregates and drops any
 * aggregate or action whose condition the rule engine rejects. Per-ID maps cache class loaders,
 * ConfigAction instances and TaskPerformers so the lifecycle handler and performers can reach them
 * by action ID. loadActionInstance depends on the tracker that start creates, so actions can only
 * be loaded once start has got past its empty-queue check.
 */
package oracle.as.install.engine.modules.configuration.standard;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.configuration.action.ActionRequest;
import oracle.as.install.engine.modules.configuration.action.Request;
import oracle.as.install.engine.modules.configuration.action.RequestQueue;
import oracle.as.install.engine.modules.configuration.action.TaskPerformer;
import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.client.ConfigActionClassLoader;
import oracle.as.install.engine.modules.configuration.command.Command;
import oracle.as.install.engine.modules.configuration.core.DataStore;
import oracle.as.install.engine.modules.configuration.core.IConfigurationTracker;
import oracle.as.install.engine.modules.configuration.data.ConfigActionLifecycleHandler;
import oracle.as.install.engine.modules.configuration.data.ConfigActionManager;
import oracle.as.install.engine.modules.configuration.data.ConfigActionRepository;
import oracle.as.install.engine.modules.configuration.data.RuleEngine;
import oracle.as.install.engine.modules.configuration.exception.ConfigActionNotFoundException;
import oracle.as.install.engine.modules.configuration.exception.EntryPointNotFoundException;
import oracle.as.install.engine.modules.configuration.util.CheckpointSupport;
import oracle.as.install.engine.modules.configuration.xml.Action;
import oracle.as.install.engine.modules.configuration.xml.ActionRef;
import oracle.as.install.engine.modules.configuration.xml.Aggregate;
import oracle.as.install.engine.modules.configuration.xml.AggregateRef;
import oracle.as.install.engine.modules.configuration.xml.ConfigTools;
import oracle.as.install.engine.modules.configuration.xml.Param;
import oracle.as.install.engine.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;

public final class StandardConfigActionManager extends ConfigActionManager
{
	private Logger m_logger = 
					LogFactory.getLogger(StandardConfigActionManager.class.getName());
	
	/**
	 * Source of the entry-point aggregate for start; publishConfigActions registers new
	 * definitions into it.
	 */
	private final ConfigActionRepository m_actionRepository;
    private final  ConfigActionLifecycleHandler m_lifecycleHandler;
    private final DataStore m_datastore;
    private final  RuleEngine m_ruleEngine;
    /**
     * Action instances keyed by ID, filled by loadActionInstance; getLoadedActions returns this
     * live map rather than a copy.
     */
    private Map<String, ConfigAction> m_loadedActionMap = 
            new HashMap<String, ConfigAction>(10);
	/**
	 * TaskPerformers keyed by action ID, filled while the queue is built and emptied entry by
	 * entry through releasePerformer.
	 */
	private final Map<String, TaskPerformer> m_performerMap = new HashMap<String, TaskPerformer>(10);
	/**
	 * One class loader per action ID, created lazily in getConfigActionClassLoader.
	 */
	private final Map<String, ConfigActionClassLoader> m_classloaderMap = 
           new HashMap<String, ConfigActionClassLoader>(10);
	/**
	 * Synchronized list so registration from several threads is serialized; the fire methods copy
	 * it to an array before calling out.
	 */
	private final List<ConfigActionManagerEventListener> m_listeners = 
            Collections.synchronizedList(new LinkedList<ConfigActionManagerEventListener>());
	
	/**
	 * Replaced by start with the flattened queue; shutdown rolls back whatever queue is held here
	 * and then sets it to null.
	 */
	private RequestQueue m_actionQueue = new RequestQueue(); 
	/**
	 * Stays null until start gets past the empty-queue check, then holds STARTED_STATUS,
	 * SUCCESS_STATUS or FAILURE_STATUS.
	 */
	private String m_status;

	public static final String INIT_STATUS = "init";
	public static final String STARTED_STATUS = "started";
	public static final String SUCCESS_STATUS = "success";
	public static final String FAILURE_STATUS = "fail";

	/**
	 * Created in start and required by loadActionInstance, which throws IllegalStateException
	 * while it is null.
	 */
	private IConfigurationTracker m_tracker;
	
	/**
	 * Constructor
	 */
	public StandardConfigActionManager(ConfigActionRepository actionRepository,
			ConfigActionLifecycleHandler lifecycleHandler, DataStore datastore) 
	{
		m_actionRepository = actionRepository;
        m_lifecycleHandler = lifecycleHandler;
		m_datastore = datastore;
		// Initialized here, once per manager, before any action can ask it to substitute parameter
		// values.
		m_datastore.initialize();
        // The handler needs this manager back to fetch class loaders in createInstance, so it is
        // handed over before any instance can be requested.
        m_lifecycleHandler.assignManager(this);        
		m_ruleEngine = new StandardRuleEngine();
	}

	
    /**
     * Does nothing; the no-argument start is the one that runs the configuration.
     */
    public void start(String id) throws Exception
	{
         
	}

  
   
	
	/**
     * @see oracle.as.install.engine.modules.configuration.data.ConfigActionManager#
     *                                                       start()
     */
    public void start() throws EntryPointNotFoundException
    {
    	Aggregate entryPointAggregate = this.m_actionRepository.getEntryPointAggregate();
		// No aggregate is registered under the repository's entry-point ID, or no entry point was
		// set.
		if (entryPointAggregate == null) 
		{
			m_logger.log(ODLLevel.ERROR, "Entry point not defined. Exiting configuration.");
			throw new EntryPointNotFoundException();
		}
		// Null means the entry aggregate's own condition was false; an empty queue means every
		// nested aggregate and action was filtered out.
		m_actionQueue = requestExecution(entryPointAggregate);
		if (m_actionQueue == null || m_actionQueue.getRequestList().isEmpty())
		{
			// Nothing runnable under the entry point.
			m_logger.log(ODLLevel.INFO, "No Actions to Execute");
			// Listeners still get a finish event here, but no start event, no checkpoint and no
			// status change happen on this path.
			fireRunFinishEvent();
			return;
		}
		
		 m_status  = STARTED_STATUS;
		 // First checkpoint is taken with the status already STARTED_STATUS, before any action
		 // runs; the finally block takes another with the final status.
		 CheckpointSupport.checkPointModule(this);
		 // Stored before the start event and before performing, because loadActionInstance refuses
		 // to work while the tracker is null.
		 m_tracker = getTracker(entryPointAggregate);
		 fireStartEvent(m_tracker);
		try
		{
			 // Requests run in queue order: for each aggregate, the requests of its nested
			 // aggregates come first in their listed order, then its own actions.
			 m_actionQueue.perform();
			 m_status = SUCCESS_STATUS;
		}
		catch (Throwable e)
		{
			 m_logger.log(ODLLevel.ERROR, "One or More configurations failed." + " Exiting");
			 // Any failure, including Errors, is absorbed here; start returns normally and callers
			 // learn the outcome only through getStatus.
			 m_status = FAILURE_STATUS;
		}
		finally
		{
		    // Runs on success and failure alike, so the final status is checkpointed before
		    // listeners hear of the finish.
		    CheckpointSupport.checkPointModule(this);
		    fireRunFinishEvent();
		}	
    }

    
    /*
     * (non-Javadoc)
     * @see oracle.as.install.engine.modules.configuration.data.ConfigActionManager#
     *                                                       initialize(java.util.Properties)
     */
    public void initialize(Properties myProperties)
    {
    	
    }
	
	

	
   
	
	

	/**
     * @see oracle.as.install.engine.modules.configuration.data.ConfigActionManager#
     *                                                        shutdown()
     */
    public void shutdown()
    {
        try
        {
            // Rollback failures are printed and ignored so the queue reference is still cleared
            // afterwards.
            m_actionQueue.rollback();
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
        m_actionQueue = null;
    }

   
    /*
	 * (non-Javadoc)
	 * @see oracle.as.install.engine.modules.configuration.data.ConfigActionManager#registerListener(oracle.as.install.engine.modules.configuration.data.ConfigActionManager.ConfigActionManagerEventListener)
	 */    
    public void registerListener(ConfigActionManagerEventListener listener)
	{
		// Duplicate registration is rejected; the contains check and the add are two separate
		// calls on the synchronized list, not one atomic step.
		if (this.m_listeners.contains(listener))
		{
			throw new IllegalArgumentException("Listener "
											   + listener
											   + " already registered");
		}
		this.m_listeners.add(listener);
	}

	 /*
	 * (non-Javadoc)
	 * @see oracle.as.install.engine.modules.configuration.data.ConfigActionManager#unregisterListener(oracle.as.install.engine.modules.configuration.data.ConfigActionManager.ConfigActionManagerEventListener)
	 */
    public void unregisterListener(ConfigActionManagerEventListener listener)
	{
		// remove returns false when the listener was never registered, which is reported as an
		// IllegalArgumentException.
		if (!this.m_listeners.remove(listener))
		{
			throw new IllegalArgumentException("Unknown listener " + listener);
		}
	}
    
    
    /*
     * (non-Javadoc)
     * @see oracle.as.install.engine.modules.configuration.data.ConfigActionManager#getConfigActionClassLoader(oracle.as.install.engine.modules.configuration.xml.Action)
     */
    public ConfigActionClassLoader getConfigActionClassLoader(Action element)
    {
        ConfigActionClassLoader classLoader ;
        // Keyed by action ID, so two Action elements sharing an ID share one loader.
        if (m_classloaderMap.containsKey(element.getID()))
        {
            classLoader = m_classloaderMap.get(element.getID());
        }
        else
        {
            classLoader = m_lifecycleHandler.createClassLoader(element);
            m_classloaderMap.put(element.getID(), classLoader);
        }
        return classLoader;
    }
    
    /*
     * (non-Javadoc)
     * @see oracle.as.install.engine.modules.configuration.data.ConfigActionManager#getActionRepository()
     */
    public ConfigActionRepository getActionRepository()
    {
        return this.m_actionRepository;
    }
    
    /*
     * (non-Javadoc)
     * @see oracle.as.install.engine.modules.configuration.data.ConfigActionManager#getDataStore()
     */
    public DataStore getDataStore()
    {
        return this.m_datastore;
    }
    
    /*
     * (non-Javadoc)
     * @see oracle.as.install.engine.modules.configuration.data.ConfigActionManager#getLifecycleHandler()
     */
    public ConfigActionLifecycleHandler getLifecycleHandler()
    {
        return this.m_lifecycleHandler;
    }
    
    /*
     * (non-Javadoc)
     * @see oracle.as.install.engine.modules.configuration.data.ConfigActionManager#publishConfigActions(ConfigTools)
     */
    public void publishConfigActions(ConfigTools configTools)
    {
    	this.m_actionRepository.register(configTools);
    }

    
    
    public Map<String, ConfigAction> getLoadedActions()
    {
        return this.m_loadedActionMap;
    }

    /**
     * Requires start to have created the tracker; returns the cached instance for a known ID,
     * otherwise creates one through the lifecycle handler and caches it.
     */
    public ConfigAction loadActionInstance(Action actionElement) 
            throws ConfigActionNotFoundException
    {
        ConfigAction action = null;
        if (m_tracker == null)
        {
            throw new IllegalStateException("Tracker NULL");
        }
        if (this.m_loadedActionMap.containsKey(actionElement.getID())){
            action = m_loadedActionMap.get(actionElement.getID());
        } else {
            try
            {
                action = m_lifecycleHandler.createInstance(actionElement);
            }
            catch (ConfigActionNotFoundException e)
            {
                m_logger.log(ODLLevel.ERROR, 
                    "Unable to load config action:" +actionElement.getClazz());
                throw e;
            }
            // The manager reference is set on each new instance before it is cached and tracked.
            action.setConfigActionManager(this);
            m_loadedActionMap.put(action.getID(), action);
        }
        // Runs on every call, cached or new, so the tracker is told about the action each time it
        // is loaded.
        this.m_tracker.initializeAction(action);
        return action;
    }
    
    
    
   
	/**
	 * Take an action element, create a task performer,
	 *  assign it a request; the actual java object that needs to be asociated with the ActionElement of the xml
	 *  two objects are created :1) RequestQueue
	 *                           2) Request
	 *  add the request(actionRequest) to the request queue
	 * @param Action object (Ie ConfigAction from XML)
	 * @return requestQueue a RequestQueue
	 */
	private RequestQueue requestExecution(Action action)
	{
		// Wraps a single action in its own queue, registering its performer the same way the
		// aggregate overload does.
		RequestQueue requestQueue = new RequestQueue();
		TaskPerformer myTaskPerformer = new TaskPerformer(action, this);
		this.m_performerMap.put(action.getID(), myTaskPerformer);
		
		Request request = new ActionRequest(myTaskPerformer);
		requestQueue.add(request);
		
		return requestQueue;
	}
	
	/**
	 * Request execution method
	 * 
	 * 
	 * @param aggregate
	 * @return RequestQueue
	 */
	private RequestQueue requestExecution(Aggregate aggregate)
	{
		// A rejected condition drops the whole aggregate, nested ones included, by returning null.
		if (checkRunCondition(aggregate) == false)
		{
			return null;
		}
		RequestQueue requestQueue = new RequestQueue();

		// aggregates
		Iterator<AggregateRef> aggregateIterator = 
			aggregate.getAggregateRef().iterator();
		while (aggregateIterator.hasNext())
		{
			AggregateRef aAgrgregateRef = aggregateIterator.next();
			Aggregate tempAggregate = aAgrgregateRef.getID();
			
			// Depth-first recursion: a nested aggregate's requests are appended before this
			// aggregate's own actions. Example: entry E referencing aggregate A (actions a1, a2)
			// and owning action e1 yields the queue a1, a2, e1.
			RequestQueue tempReqQ = requestExecution(tempAggregate);
			// Null (condition false) and empty (nothing runnable) nested results are both logged
			// and skipped.
			if ((tempReqQ == null) || (tempReqQ.getRequestList().isEmpty()))
			{
				this.m_logger.log(ODLLevel.INFO, "No Runnable Actions in Aggregate:" +tempAggregate.getID());
                aggregate.getAggregateRef().remove(tempAggregate);
				continue;
	        }
			Iterator<Request> tempRequestIterator = tempReqQ.getRequestList().iterator();
			while (tempRequestIterator.hasNext())
			{
				requestQueue.add(tempRequestIterator.next());
			}
		}

		// actions
		Iterator<ActionRef> actionIterator = 
			aggregate.getActionRef().iterator();

		while (actionIterator.hasNext())
		{
			ActionRef actionRef = actionIterator.next();
			Action action = actionRef.getID();
			
			// Actions whose condition is false get no performer and no request.
			if (checkRunCondition(action) == false)
            {
                aggregate.getActionRef().remove(action);
               
				continue;
			}
           
			
			TaskPerformer myTaskPerformer = new TaskPerformer(action, this);
			// Keyed by action ID; if the same action appears twice, the later performer replaces
			// the earlier map entry while both requests stay queued.
			this.m_performerMap.put(action.getID(), myTaskPerformer);
			
			Request request = new ActionRequest(myTaskPerformer);
			requestQueue.add(request);
		}
		return requestQueue;
	}
	
	
	/**
	 * A missing condition means run; otherwise the rule engine's result decides.
	 */
	private boolean checkRunCondition(Aggregate aggregate) 
	{
		String condition = aggregate.getCondition();
		if (condition == null)
		{
			return true;
		}
		return m_ruleEngine.evaluateCondition(condition);
	}
	
	/**
	 * Same rule as the aggregate overload, applied to a single action's condition.
	 */
	private boolean checkRunCondition(Action action)
	{
		String condition = action.getCondition();
		if (condition == null)
		{
			return true;
		}
		return m_ruleEngine.evaluateCondition(condition);
	}
	
    public void onConfigActionEvent(Command command)
    {
        // Runs the command immediately on the calling thread.
        command.execute();
    }
	/**
	 * Retrieves the TaskPerformer associated with the ConfigActionID.
	 * 
	 * @param  configActionID identifier of a configAction included
	 * 			within the xml file.
	 * @return TaskPerformer matched with the ID.
	 */
	public TaskPerformer getTaskPerformer(String configActionID)
	{
		// Null when no performer was registered for the ID or it has already been released.
		return this.m_performerMap.get(configActionID);
  	}
	
	
	/*
	 * Release the TaskPerformer object associated with a ConfigAction
	 * from the performer map
	 */
	public synchronized void releasePerformer(ConfigAction action)
	{
		// Synchronized on this manager; the performer is disposed before its map entry is removed,
		// and unknown IDs are ignored.
		TaskPerformer t = this.m_performerMap.get(action.getID());
		if (t != null)
		{
			t.dispose();
			this.m_performerMap.remove(action.getID());
		}
		t = null;	
	}
	
	
	
	/**
	 * Sets runtime data for a ConfigAction
	 * @param ConfigAction
	 * @return Properties object containing the data
	 */
	public Properties getProperties(Action action)
	{
		Properties props = new Properties();
		m_logger.log(ODLLevel.INFO, "Setting data for action:"+action.getID());
		// Returns null rather than an empty Properties when the action has no params, so callers
		// must check for null.
		if (action.getParam() == null || action.getParam().isEmpty() )
		{
			m_logger.log(ODLLevel.INFO, "No data for action:"+action.getID());
			return null;	
		}
		
		
		Iterator<Param> propertyIterator = action.getParam().iterator();
		while (propertyIterator.hasNext())
		{
			Param property = propertyIterator.next();
			//BEGIN substitue
			String variableName = property.getID();
			// The raw value is passed through the datastore for substitution before it is logged
			// and stored.
			String value = property.getValue();
			// Resolve the value through the datastore.
			value = m_datastore.assignValue(value);
			//END substitute
			
			if (property.isSecure())
			{
				// Secure params log a placeholder only; the substituted value is still stored in
				// the returned Properties.
				m_logger.log(ODLLevel.INFO, "Assigning value:<SECURE>" + " to variable:"
											+variableName);
			} 
			else 
			{
				m_logger.log(ODLLevel.INFO, "Assigning value:" + value + " to variable:"
											+variableName);
			}

			// A later param with the same ID overwrites the earlier one; a null name or value
			// would make Properties throw NullPointerException.
			props.setProperty(variableName,value);
		}
		return props;
	}

	/**
     * @see oracle.as.install.engine.modules.configuration.data.ConfigActionManager#
     *                                                        getName()
     */
    public String getName()
    {
        // Fixed module name, returned regardless of state; getType likewise returns a fixed
        // string.
        return "ConfigurationModule";
    }

 	
    public String getType()
    {
        return "config";
    }
 
   
	/**
     * @see oracle.as.install.engine.modules.configuration.data.ConfigActionManager#
     *                                                        getStatus()
     */
    public String getStatus()
    {
        return this.m_status;
    }

    
	

    public void fireRunFinishEvent()
	{
		if (this.m_listeners.isEmpty() == true)
		{
			return;
        }
		// Snapshot of the listeners, so one that registers or unregisters during its callback does
		// not disturb this loop.
		ConfigActionManagerEventListener[] listenerArray =  
		   this.m_listeners.toArray(
                new ConfigActionManagerEventListener[this.m_listeners.size()]);
		for (int i = 0;i < listenerArray.length;i++)
		{
			
			// An exception from one listener stops the remaining listeners from being notified.
			listenerArray[i].onRunFinish();
		}
	}

    public void fireStartEvent(IConfigurationTracker tracker)
	{
		if (this.m_listeners.isEmpty() == true)
		{
			return;
		}
        
		ConfigActionManagerEventListener[] listenerArray = 
            this.m_listeners.toArray(
                new ConfigActionManagerEventListener[this.m_listeners.size()]);
      
		for (int i = 0 ; i < listenerArray.length;i++)
		{
			listenerArray[i].onStart(tracker);
		}
	}

	public IConfigurationTracker getTracker(Aggregate aggregate)
	{
		// Creates a fresh tracker on every call; start keeps the one it makes in m_tracker, which
		// the no-argument getTracker returns.
		return new StandardConfigurationTracker(aggregate , this);
	}
	
	public IConfigurationTracker getTracker()
	{
		return this.m_tracker;
	}
}
