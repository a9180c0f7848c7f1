/*
 * HashMap whose containsKey ignores case for String queries by scanning every key. Only
 * containsKey does this; get, put and remove stay exact, so for a stored key "rule",
 * containsKey("Rule") is true while get("Rule") returns null.
 */
package oracle.as.install.engine.modules.input.config.pagedata.relation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class RuleMap extends HashMap
{

	public RuleMap()
	{
		super();
	}

	/**
	 * Case insensitive containsKey
	 */
	public boolean containsKey(Object key)
	{
	  boolean returnValue = true;
	  String compareObject = null;
	  
	  if( key instanceof String )
	  {
		  compareObject = (String)key;
	  }
	  
	  
	  // A non-String or null query uses the exact HashMap lookup. A String query casts each stored
	  // key to String.
	  if (compareObject != null)
	  {
		  Set ruleEntities = super.keySet();
		  Iterator itrRuleNames = ruleEntities.iterator();
		  
		  returnValue = false;
		  while (itrRuleNames.hasNext())
		  {
			  String currentKey = (String) itrRuleNames.next();
			  if (compareObject.equalsIgnoreCase(currentKey))
			  {
				  returnValue = true;
				  break;
			  }
		  }
	  }
	  else
	  {
		  returnValue = super.containsKey(key);
	  }
	  
      return returnValue;
	}

}
