/*
 * Holds parsed configuration definitions in memory: register copies a ConfigTools' aggregates and
 * actions into maps keyed by ID and records its entry-point ID, and lookups answer by ID, with
 * getEntryPointAggregate joining the two. A lazily created shared instance is available through
 * getInstance and cleared by dispose, while the public constructor also allows separate instances.
 */
package oracle.as.install.engine.modules.configuration.standard;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.configuration.data.ConfigActionRepository;
import oracle.as.install.engine.modules.configuration.util.LogFactory;
import oracle.as.install.engine.modules.configuration.xml.Action;
import oracle.as.install.engine.modules.configuration.xml.Aggregate;
import oracle.as.install.engine.modules.configuration.xml.ConfigTools;
import oracle.as.install.engine.util.IDisposable;
import oracle.core.ojdl.logging.ODLLevel;

public class StandardConfigActionRepository implements ConfigActionRepository, IDisposable
{

	private Logger m_logger = LogFactory.getLogger();
	/**
	 * Created on the first getInstance call and reset to null by dispose.
	 */
	private static StandardConfigActionRepository repository = null;
	private String entryPoint;
	private Map<String, Aggregate> m_aggregateMap = new HashMap<String, Aggregate>(2);
	private Map<String, Action> m_actionMap = new HashMap<String, Action>(2);
	
	public StandardConfigActionRepository() {
		super();        
	}

	/*
	 * (non-Javadoc)
	 * @see oracle.as.install.engine.modules.configuration.data.ConfigActionRepository#unregister(java.lang.String[])
	 */
	public void unregister(String[] id)
	{
	}

	public void addConfigAction(Action actionElement)
	{
		// Null elements are rejected; an element whose ID is already present replaces the stored
		// one.
		if (actionElement == null)
		{
			throw new IllegalArgumentException("ActionElement is null");
		}
		m_actionMap.put(actionElement.getID(), actionElement);
    }
    
	
	public static StandardConfigActionRepository getInstance()
	{
		if (repository == null)
		{
			repository = new StandardConfigActionRepository();
		}
		return repository;
	}
	
	/**
	 * 
	 * @param actions
	 */
	public void register(ConfigTools actions)
	{
		// Each register call replaces the entry point, so the last ConfigTools registered decides
		// where a run starts.
		this.setEntryPoint(actions.getEntryPoint());
		
		Iterator<Aggregate> aggregateIterator = actions.getAggregate().iterator();
		while (aggregateIterator.hasNext())
		{
		    Aggregate aggregate = aggregateIterator.next();
			m_logger.log(ODLLevel.INFO,"Adding aggregate:" + aggregate.getID());
			// The maps accumulate across calls; same-ID aggregates or actions from a later
			// ConfigTools replace earlier ones.
			this.m_aggregateMap.put(aggregate.getID(), aggregate);
		}
		
		Iterator<Action> actionIterator =  actions.getAction().iterator();
		while (actionIterator.hasNext())
		{
	        Action action = actionIterator.next();
			m_logger.log(ODLLevel.INFO, "Adding action:" + action.getID());
			this.m_actionMap.put(action.getID(), action);
		}	
	}
	
	/**
	 * 
	 * @param aggregateID
	 * @return the corresponding aggregate object
	 */
	public Aggregate getAggregate(String aggregateID)
	{
		return this.m_aggregateMap.get(aggregateID);
	}
	
	/**
	 * 
	 * @param actionID
	 * @return the corresponding action element object 
	 */
	public Action getAction(String actionID)
	{
		return this.m_actionMap.get(actionID);
	}

	
	/**
	 * @param entrypoint
	 */
	public void setEntryPoint(String entrypoint)
	{
		this.entryPoint = entrypoint;
	}

	/**
	 * 
	 * @return entryPoint
	 */

	public String getEntryPoint()
	{
		return this.entryPoint;
	}
	
	public Aggregate getEntryPointAggregate()
	{
		// Null when no entry point was set or no aggregate has that ID;
		// StandardConfigActionManager.start then throws EntryPointNotFoundException.
		return this.m_aggregateMap.get(getEntryPoint());
	}
    
    public void dispose()
    {
        // Only the static reference is cleared; this instance keeps its maps, and the next
        // getInstance builds a new, empty repository.
        repository = null;
        
    }

}
