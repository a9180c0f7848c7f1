/*
 * Keeps a registry of Mode objects keyed by their names, so a mode can be fetched by name. Adding
 * a mode whose name is already stored replaces the earlier one.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.HashMap;

public class ModeProperties 
{
          
    private HashMap<String, Mode> nameModeMap = new HashMap<String, Mode>();
          
    public void setNameModeMap(HashMap<String, Mode> mode) {
        this.nameModeMap = mode;
    }
    
    public HashMap<String, Mode> getNameModeMap() {
        return nameModeMap;
    }
   
    /**
     * Ignores null modes and modes with a null name; it recreates the map if setNameModeMap left
     * it null.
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
}
