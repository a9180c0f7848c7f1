/*
 * Holds wizard-wide settings: a name/value property map, button properties, and a registry of Mode
 * objects keyed by name. The constructor creates the property map, and getProperty reads from it.
 * Button properties stay null until setButtonProperties is called. setNameModeMap can replace the
 * mode map or set it to null, and addMode creates a new map when it is null.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.HashMap;

public class WizardProperties 
{
    
    private HashMap properties;
    private ButtonProperties buttonProperties; 
 
    public WizardProperties() {
        setProperties(new HashMap());
    }
    
    /**
     * Field initializers run before the constructor body, so this map exists even though it is
     * declared after the constructor.
     */
    private HashMap<String, Mode> nameModeMap = new HashMap<String, Mode>();
       
    public void setNameModeMap(HashMap<String, Mode> mode) {
        this.nameModeMap = mode;
    }
    
    public HashMap<String, Mode> getNameModeMap() {
        return nameModeMap;
    }
   
    /**
     * Ignores null modes and null names; adding a name already present replaces the earlier mode.
     */
    public void addMode(Mode m_mode) {
        if (m_mode == null) return;
        if (m_mode.getName() == null) return;
        if (nameModeMap == null) nameModeMap = new HashMap<String, Mode>();
        nameModeMap.put(m_mode.getName(), m_mode);
    }

    /**
     * Returns null for a null name, a null map, or an unregistered name.
     */
    public Mode getModeGivenName(String name)
    {
        if (nameModeMap == null || name == null)
            return null;
        else
            return nameModeMap.get(name);
    }
 
    public HashMap getProperties() {
        return properties;
    }
    
    private void setProperties(HashMap properties) {
        this.properties = properties;
    }
    
    /**
     * HashMap accepts null names and values; a repeated name replaces the earlier value.
     */
    public void addProperty(String name, String value) {
        getProperties().put(name, value);
    }
    
    /**
     * An unknown name gives null; because the raw map from getProperties can hold non-string
     * values, the cast may fail, and the catch then also yields null.
     */
    public String getProperty(String name) {
        String retVal = null;
        try {
          retVal = (String)getProperties().get(name);
        }
        catch(Exception e) {
        }
        return retVal;        
    }
    
    public ButtonProperties getButtonProperties() {
        return buttonProperties;
    }
    
    /**
     * Stays null until this setter runs; getButtonProperties returns null before that.
     */
    public void setButtonProperties(ButtonProperties buttonProperties) {
        this.buttonProperties = buttonProperties;
    }   
}
