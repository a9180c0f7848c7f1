/*
 * Stores progress bar settings as string name/value pairs in a Hashtable created by the
 * constructor. They are read back by name through getPropertyValue.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.Hashtable;

public class ProgressbarProperties
{
   
    private Hashtable<String, String> properties = null;
    
    public ProgressbarProperties() {
        setProperties(new Hashtable<String, String>());
    }

    public Hashtable getProperties() 
    {
        return properties;
    }
    
    private void setProperties(Hashtable properties) 
    {
        this.properties = properties;
    }
    
    /**
     * Hashtable rejects a null name or value with NullPointerException, so both must be non-null.
     */
    public void addProperty(String _name, String _value)
    {
        getProperties().put(_name, _value);
    }
    
    /**
     * An unknown name gives null; the catch also turns a null name, which makes Hashtable.get
     * throw, into a null result.
     */
    public String getPropertyValue(String propertyName) {
        String retVal = null;
        try
        {
            retVal = (String)getProperties().get(propertyName);
        }
        catch(Exception e) {
        }
        return retVal;
    }
    
}
