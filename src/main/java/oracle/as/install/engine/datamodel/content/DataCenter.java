/*
 * Combines four value layers (response file, command line, checkpoint and user) in one lazily
 * created instance, keyed by Content.ID. Methods without an ID read and write only the user layer,
 * and methods with one ID go to that layer. Methods with an ID array search the layers in the
 * array's order and use the first that holds the key. Priorities and command line values exist
 * only after initialize, which passes the same Properties to each layer. After dispose the map is
 * empty, and the next getInstance builds fresh, uninitialised layers.
 */
package oracle.as.install.engine.datamodel.content;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.IDisposable;
import oracle.core.ojdl.logging.ODLLevel;

public class DataCenter implements Content, IDisposable
{
	Logger m_logger = Logger.getLogger("oracle.as.install.engine");
	private Map<ID, Content> m_contentMap;
	
	private static DataCenter _dataCenter;
	
	private DataCenter()
	{
		 // The map is presized for five entries but holds exactly these four, one per ID, so every
		 // ID lookup finds a layer.
		 m_contentMap = new HashMap<ID, Content>(5);
		 m_contentMap.put(ID.RESPONSE, new ResponseFileContent());
		 m_contentMap.put(ID.COMMAND, new CommandLineContent());
		 m_contentMap.put(ID.CHECKPOINT, new CheckPointContent());
		 m_contentMap.put(ID.DATACENTER, new DataCenterContent());
	}
	public static DataCenter getInstance()
	{
		if (_dataCenter == null)
			_dataCenter = new DataCenter();
			
		return _dataCenter;
	}
	
	public int getPriority()
	{
		// The combined view reports -1, below the 0 to 3 that the layers take after initialize.
		return -1;
	}
	
	public void initialize(Properties props)
	{
		// HashMap order is unspecified, so no layer may depend on another having been initialised
		// first.
		Iterator contentIterator = m_contentMap.keySet().iterator();
		while (contentIterator.hasNext())
		{
			m_contentMap.get(contentIterator.next()).initialize(props);
		}
	}

	public String getValue(String key)
	{
		return getValue(ID.DATACENTER, key);
	}

	public void setValue(String key, String value, boolean secure)
	{
		setValue(ID.DATACENTER, key, value, secure);
	}
	public void clearValue(String key, boolean secure)
	{
	    clearValue(ID.DATACENTER, key, secure);
	}
	public boolean isVariableSecure(String key)
	{
		return isVariableSecure(ID.DATACENTER, key);
	}
	public boolean isVariableSecure(ID contentID, String key)
	{
		Content content = m_contentMap.get(contentID);
		return content.isVariableSecure(key);
	}
	public boolean isVariableSecure(ID[] contentIDs, String key)
	{
		Content content;
		// Example: with ids {COMMAND, RESPONSE} and the key set only in RESPONSE as secure,
		// COMMAND is skipped and true is returned. A layer holding the key with a null value
		// counts as unset and is skipped too.
		for (int i=0; i < contentIDs.length; i++)
		{
			content = m_contentMap.get(contentIDs[i]);
			if (content.isVariableSet(key))
			return content.isVariableSecure(key);
		}
		return false;	
	}
	public boolean isVariableSet(String key)
	{
		// A key stored with a null value counts as not set.
		if (getValue(key) != null)
			return true;
			
		return false;
	}
	public String getValue(ID contentID, String key)
	{
		Content content = m_contentMap.get(contentID);
		return content.getValue(key);
	}
	
	public boolean isVariableSet(ID contentID, String key)
	{
		if (getValue(contentID, key) != null)
			return true;
			
		return false;
	}
	
	public void setValue(ID contentID, String key, String value, boolean secure)
	{
		Content content = m_contentMap.get(contentID);
		content.setValue(key, value, secure);	
	}

	public String getValue(ID[] contentIDs, String key)
	{
		Content content;
		// Array order, not getPriority, decides precedence. If COMMAND holds A=1 and RESPONSE
		// holds A=2, {RESPONSE, COMMAND} gives 2 and {COMMAND, RESPONSE} gives 1. Returns null
		// when no listed layer has the key.
		for (int i=0; i < contentIDs.length; i++)
		{
			content = m_contentMap.get(contentIDs[i]);
			if (content.isVariableSet(key))
				return content.getValue(key);
		}
		
		return null;
	}
	
	public boolean isVariableSet(ID[] contentIDs, String key)
	{
		if (getValue(contentIDs, key) != null)
			return true;
			
		return false;
	}
	
	public ID getID()
	{
		return ID.DATACENTER;
	}
	
	public int compareTo(Object o)
	{
		// Always 0, so the combined view ranks equal to anything it is compared with.
		return 0;
	}
	public synchronized void clear(Content.ID contentID)
	{
		Content content = m_contentMap.get(contentID);
		content.clear();
	}
	public void dispose()
	{
		// Clearing the map of this instance means code still holding it finds no layers.
		m_contentMap.clear();
		_dataCenter= null;
	}
	public synchronized void clear()
	{
		// Only the user layer is emptied; other layers need clear(ID).
		clear(ID.DATACENTER);
	}
	public void clearValue(ID contentID, String key, boolean secure)
	{
		Content content = m_contentMap.get(contentID);
		content.clearValue(key, secure);
	}
	/**
	 * The class is inner, not static, so each layer logs through the enclosing DataCenter's logger
	 * and needs an enclosing instance to be created.
	 */
	public abstract class AbstractContent implements Content
	{
		protected Map<String, ValueEntity> m_valueMap;
		
		public AbstractContent()
		{
			m_valueMap = new HashMap<String, ValueEntity>(7);
		}
		public abstract int getPriority();
	
		public abstract void initialize(Properties props);
		
		public abstract String getDisplayID();
		
		public String getValue(String key)
		{
			ValueEntity valueEntity = m_valueMap.get(key);
			if (valueEntity != null)
			{
				return valueEntity.getValue();
			}
			else
			{
				return null;
			}
			
		}
		public boolean isVariableSecure(String key)
		{
			ValueEntity valueEntity = m_valueMap.get(key);
			if (valueEntity != null)
				return valueEntity.isSecure();
			else
				return false;
		}
		public void setValue(String key, String value, boolean secure)
		{
			// Secure values are logged as <SECURE> and plain ones in full. Each call replaces any
			// earlier entry for the key, including its secure flag.
			String displayValue = "<SECURE>";
			if (!secure)
				displayValue = value;
				
			m_logger.log(ODLLevel.INFO, "Setting valueOf(" + key + ") to:" + displayValue + ". Value obtained from:"+ getDisplayID());
			ValueEntity valueEntity = new ValueEntity(value, secure);
			m_valueMap.put(key, valueEntity);
		}
		public void clearValue(String key, boolean secure)
		{
		    m_logger.log(ODLLevel.INFO, "Clearing the valueOf(" + key + "). Value obtained from:"+ getDisplayID());
		    m_valueMap.remove(key);
		}
		
		public abstract Content.ID getID();
		
		/**
		 * Layers are ordered by ascending priority, so Response (3) against Command (1) gives 1. A
		 * non-Content argument throws ClassCastException.
		 */
		public int compareTo(Object o)
		{
			Content otherContent = (Content)o;
			if (this.getPriority() > otherContent.getPriority())
				return 1;
			
			if (this.getPriority() < otherContent.getPriority())
				return -1;
			
			return 0;
		}
	
		public boolean isVariableSet(String key)
		{
			if (getValue(key) != null)
				return true;
				
			return false;
		}
		
		public synchronized void clear()
		{
			m_logger.log(ODLLevel.INFO,"Data from source" + getDisplayID() + " cleared.");
			m_valueMap.clear();
		}
		
	}
	
	public final class ResponseFileContent extends AbstractContent
	{
		/**
		 * Zero until initialize sets it to 3; the other layers follow the same pattern with their
		 * own defaults.
		 */
		int priority;
		private final int DEFAULT_PRIORITY = 3;
		public ResponseFileContent()
		{
			super();	
		}
		public int getPriority()
		{
			return priority;
		}
		public void initialize(Properties props)
		{
			priority = DEFAULT_PRIORITY;
		}

		public String getDisplayID()
		{
			return "Response File";
		}
		
		public Content.ID getID()
		{
			return Content.ID.RESPONSE;
		}
	}
	
	public final class CheckPointContent extends AbstractContent
	{
		int priority;
		private final int DEFAULT_PRIORITY = 2;
		public CheckPointContent()
		{
			super();	
		}
		public int getPriority()
		{
			return priority;
		}
		public void initialize(Properties props)
		{
			priority = DEFAULT_PRIORITY;
		}
		
		public String getDisplayID()
		{
			return "Checkpoint";
		}
		
		public Content.ID getID()
		{
			return Content.ID.CHECKPOINT;
		}
	}
	
	public final class CommandLineContent extends AbstractContent
	{
		int priority;
		private final int DEFAULT_PRIORITY = 1;
		
		public CommandLineContent()
		{
			super();	
		}
		public int getPriority()
		{
			return priority;
		}
		public void initialize(Properties props)
		{
			// Priority is set before the command line values are read, so it holds even when no
			// values are found.
			priority = DEFAULT_PRIORITY;
			initialize();
		}

		private void initialize()
		{
			ConfigurationStore configStore = null;
			String values = "";
			
			// A failure to get the store is ignored. Values then stays empty and processValues
			// returns at once.
			try
			{
				configStore = ConfigurationStore.getInstance();
			}
			catch (Exception e)
			{
				
			}
			
			if (configStore != null)
				values = configStore.getProperty("oracle.install.values");
			
			// Reached when the store returned null for oracle.install.values.
			if (values == null)
			{
				m_logger.finer("No command line install variables to process.");
				return;
			}
			
			processValues(values);
		}
		
		// Parses a comma separated list of key=value pairs, stripping optional surrounding quotes
		private void processValues(String values)
		{
			
			if ((values == null) || (values.equals("")))
			{
								
				return;
			}
			
			// One outer quote is stripped from the whole list, and a closing quote is removed only
			// when an opening one was.
			if (values.startsWith("\""))
			{
				values = values.substring(1);	
				if(values.endsWith("\""))
				{	
					values = values.substring(0,values.length() -1);
				}
			}
			
			// Neither keys nor values can contain commas or equals signs. "a=b=c" splits into
			// three parts, and "a=" splits into one because split drops trailing empty strings.
			// Both cases are reported on standard error and skipped.
			String[] props = values.split(",");
				
			for (int i=0; i < props.length; i++)
			{
				String[] keyValue = props[i].split("=");
				if (keyValue.length != 2)
				{
					System.err.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "WRONG_DATA_FORMAT") + props[i]);
				}
				else
				{
				
				// Example: the list x=1, y="two" yields x=1 and, after trimming and quote removal,
				// y=two. Both are stored as not secure.
				String key =keyValue[0].trim();
				String value =keyValue[1].trim();
				if (key.startsWith("\""))
				{
					key = key.substring(1);	
					if(key.endsWith("\""))
					{		
						key = key.substring(0,key.length() -1);
					}
					
				}
				if (value.startsWith("\""))
				{
					value = value.substring(1);	
					if(value.endsWith("\""))
					{		
						value = value.substring(0,value.length() -1);
					}
				}
				
				setValue(key,value, false);
				}
			}
		
		}

		public String getDisplayID()
		{
			return "Command Line";
		}
		
		public Content.ID getID()
		{
			return Content.ID.COMMAND;
		}
	}
	
	public final class DataCenterContent extends AbstractContent
	{
		int priority;
		private final int DEFAULT_PRIORITY = 0;
		
		public DataCenterContent()
		{
			super();
		}
		public int getPriority()
		{
			return priority;
		}

		public void initialize(Properties props)
		{
			priority = DEFAULT_PRIORITY;

		}
		public String getDisplayID()
		{
			return "USER";
		}

		public Content.ID getID()
		{
			return Content.ID.DATACENTER;
		}
	}

	/**
	 * Pairs a value with its secure flag. AbstractContent.setValue always stores a new entity
	 * rather than updating an existing one.
	 */
	public final class ValueEntity 
	{
		private String value = null;
		private boolean isSecure = false;
		
		public ValueEntity(String value, boolean isSecure)
		{
			this.value = value;
			this.isSecure = isSecure;
		}
		
		public String getValue()
		{
			return value;
		}

		public void setValue(String value)
		{
			this.value = value;
		}

		public boolean isSecure()
		{
			return isSecure;
		}

		public void setSecure(boolean secure)
		{
			isSecure = secure;
		}
	}
}
