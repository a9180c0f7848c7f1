/*
 * Keeps two independent Hashtables, one for plain properties and one for DataSource objects, so
 * the same key can live in both without conflict. Properties are put and replaced freely. Data
 * sources go through addDataSource, whose overwrite flag decides between replacing and refusing a
 * key already taken. Both tables reject null keys and values with NullPointerException.
 */
package oracle.as.install.engine.datamodel;

import java.util.Hashtable;

import oracle.as.install.engine.datamodel.exception.DataSourceOverwriteException;
import oracle.as.install.engine.util.IDisposable;

public final class DataStore implements IDisposable
{
	private static DataStore dataStore = new DataStore();
	Hashtable properties = null;
	Hashtable dataSources = null;
	
	protected DataStore()
	{
		properties = new Hashtable();
		dataSources = new Hashtable();
	}
	
	protected static DataStore getInstance() 
	{		
		if (dataStore == null){
			dataStore = new DataStore();
		}
		
		return dataStore;
	}
	
	protected void addData(Object key, Object value) 
	    throws java.lang.Exception
	{
		try {
			properties.put(key, value);
		}
		catch (java.lang.Exception x){
			throw x;
		}
	}
	
	protected void removeData(Object key) 
	{
		properties.remove(key);
	}
	
	protected Object getData(Object key) 
	{
		return properties.get(key);
	}
	
	public void addDataSource(Object key, DataSource dataSource, boolean overwrite) 
		throws java.lang.Exception
	{
		try 
		{
			if (overwrite) {
				dataSources.put(key, dataSource);
			}
			else {
				// With overwrite false, a key already present throws DataSourceOverwriteException
				// named by key.toString() and leaves the stored source unchanged.
				if (dataSources.containsKey(key))
					throw new DataSourceOverwriteException(key.toString());
				else
					dataSources.put(key, dataSource);
			}
		}
		catch (java.lang.Exception x){
			throw x;
		}
	}
	
	protected void removeDataSource(Object key) 
	{
		dataSources.remove(key);
	}
	
	protected DataSource getDataSource(Object key) 
	{
		return (DataSource)dataSources.get(key);
	}

	public void dispose()
	{
		dataStore = null;
	}
	
}
