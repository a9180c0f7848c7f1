/*
 * Stores welcome page settings as name/value pairs in a Hashtable, plus a registry of Mode objects
 * keyed by mode name. Both containers are created when the object is built. This class offers no
 * setter for the mode map.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.HashMap;
import java.util.Hashtable;

public class WelcomePageProperties 
{
    
    // Hashtable of name value pairs
    private Hashtable properties = null;
    
    private HashMap<String, Mode> nameModeMap = new HashMap<String, Mode>();
    
    public WelcomePageProperties() {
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
     * Hashtable throws NullPointerException on a null name or value, so both must be non-null.
     */
    public void addProperty(String _name, String _value)
    {
        getProperties().put(_name, _value);
    }
    
    /**
     * An unknown name gives null, and so does a null name, because the NullPointerException from
     * Hashtable.get is caught.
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

    public HashMap<String, Mode> getNameModeMap() {
        return nameModeMap;
    }        
   
    /**
     * Ignores null modes and null names; a mode whose name is already stored replaces the earlier
     * one.
     */
    public void addMode(Mode m_mode) {
        if (m_mode == null) return;
        if (m_mode.getName() == null) return;
        if (nameModeMap == null) nameModeMap = new HashMap<String, Mode>();
        nameModeMap.put(m_mode.getName(), m_mode);
    }

    /**
     * Returns null for a null name or an unregistered one.
     */
    public Mode getModeGivenName(String name)
    {
        if (nameModeMap == null || name == null)
            return null;
        else
            return nameModeMap.get(name);
    }
    
}
