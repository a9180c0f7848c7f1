/*
 * One lazily created shared store of named variables, backed by a Properties table; callers put
 * and read values by name, and the same instance is returned on every getContext call.
 */
package oracle.as.install.engine.modules.prereq.content;

import java.util.Hashtable;
import java.util.Properties;

public class InstallEngineContext 
{

	/**
	 * The field is typed as Hashtable but starts as a Properties table; setVariableList replaces
	 * the whole table, after which getVariable reads only the new one.
	 */
	private Hashtable variableList  = new Properties();
    
    
    private static InstallEngineContext myContext = null;
        
    private InstallEngineContext() 
    {
    }
    
    public static InstallEngineContext getContext()
    {
    	if(myContext == null)
    	{
    		myContext = new InstallEngineContext();    		
    	}
    	
        return myContext;    
    }    
     
    protected void setVariableList(Properties variableList)
    {
        this.variableList = variableList;
    }

    protected Hashtable getVariableList()
    {
        return variableList;
    }
    
    public void addVariable(String variableName, Object value)
    {
    	// Null values are dropped silently, because Hashtable.put would throw on them, so an
    	// existing entry under that name keeps its old value.
    	if(value == null)
    		return;
        variableList.put(variableName, value);
    }
    
    public Object getVariable(String variableName)
    {
        return variableList.get(variableName);
    }    
       

}
