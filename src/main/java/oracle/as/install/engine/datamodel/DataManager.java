/*
 * Gives the installer one shared access point to a DataStore, passing plain properties and typed
 * data sources through to it. The single instance is created when the class loads and owns its own
 * store, which it builds directly rather than taking from DataStore.getInstance. Properties are
 * stored under any key and replaced on repeat. Data sources are added without overwrite, so a
 * second source for the same key fails. After dispose, the next getInstance builds a new manager
 * with an empty store.
 */
package oracle.as.install.engine.datamodel;

import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.input.config.PageDataContainer;
import oracle.as.install.engine.util.IDisposable;
import oracle.core.ojdl.logging.ODLLevel;

/*
 * This class provides all of the data access methods for the
 * entire installer. It is a singleton class.
 *   
 * Two types of data can be stored in DataStore
 * 1. Property
 * 2. DataSource
 */

public class DataManager implements IDisposable
{	
	private Logger logger = Logger.getLogger("oracle.as.install.engine","oracle.as.install.engine.resources.EngineResources");
	protected DataStore dataStore = null;
	private static DataManager manager = new DataManager();
	
	private DataManager()
	{
		super();
		
		dataStore = new DataStore();
	}
	
	public static DataManager getInstance()
	{
		if (manager == null){
			manager = new DataManager();
		}
		
		return manager;
	}
	
	/**
	 * The store is a Hashtable, so a null key or value raises NullPointerException and an existing
	 * key is replaced.
	 */
	public void setProperty(Object key, Object value)
		throws java.lang.Exception
	{
		try {
			dataStore.addData(key, value);
		} 
		catch (java.lang.Exception x){
			throw x;
		}
	}
	
	public void removeProperty(Object key) 
	{
		dataStore.removeData(key);
	}

	public Object getProperty(Object key) 
	{
		return dataStore.getData(key);
	}
	
    private final void addDataSource (Object key, DataSource dataSource, boolean overwrite) 
    	throws java.lang.Exception
	{
		try {
			dataStore.addDataSource(key, dataSource, overwrite);
		} 
		catch (java.lang.Exception x){
			throw x;
		}
	}

	public final void addDataSource (Object key, DataSource dataSource) 
		throws java.lang.Exception
	{
		try {
			dataStore.addDataSource(key, dataSource, false);
		} 
		catch (java.lang.Exception x){
			throw x;
		}
	}

	/**
	 * The source is keyed by its own getType, so registering two sources of one type throws
	 * DataSourceOverwriteException from the store.
	 */
	public final void addDataSource (DataSource dataSource) 
		throws java.lang.Exception
	{
		try {
			logger.log(ODLLevel.TRACE,"Adding data source: [" + dataSource.getType() + "]");
			addDataSource(dataSource.getType(), dataSource, false);
		} 
		catch (java.lang.Exception x){
			throw x;
		}
	}

	public void removeDataSource(String type) 
	{
		dataStore.removeDataSource(type);
	}

	public DataSource getDataSource(Object type) 
	{
		logger.log(ODLLevel.TRACE,"Query for data source: [" + type  + "]");
		return  dataStore.getDataSource(type);
	}

	public PageDataDispenser getPageData()
	{
		// The literal matches DataSource.PAGE_DATA. With no such source registered the dispenser
		// receives null, and a source of another class throws ClassCastException.
		PageDataContainer source = (PageDataContainer)dataStore.getDataSource("PAGE_DATA_TYPE");
		return new PageDataDispenser(source);
	}

	public void dispose()
	{		
		// Only the static reference is dropped, so holders of the old manager keep using its
		// store.
		manager = null;
	}
}
