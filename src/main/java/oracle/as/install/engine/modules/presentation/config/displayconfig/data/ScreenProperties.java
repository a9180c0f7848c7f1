/*
 * Holds screen-level display settings: banner and billboard image names per screen, an optional
 * shared CommonScreenProperties, and a registry of Mode objects keyed by name. The screen map is
 * created in the constructor and its setter is private. The mode map can be swapped or set to null
 * through setNameModeMap, and addMode creates a new one if it is null. Image lookups for an
 * unknown screen return null. Random image picks go through CommonScreenProperties and return null
 * when none is set.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.HashMap;

public class ScreenProperties
{
    
    // HashMap of ScreenProperty objects indexed by screen names
    private HashMap<String, ScreenProperty> screenProperties = null;
    private CommonScreenProperties commonScreenProperties = null;
    
    /**
     * setNameModeMap can replace this with any map, even null; while it is null, getModeGivenName
     * returns null and the next addMode creates a fresh map.
     */
    private HashMap<String, Mode> nameModeMap = new HashMap<String, Mode>();
          
    public void setNameModeMap(HashMap<String, Mode> mode) {
        this.nameModeMap = mode;
    }
    
    public HashMap<String, Mode> getNameModeMap() {
        return nameModeMap;
    }
   
    /**
     * Ignores null modes and null names; a mode whose name is already present replaces the earlier
     * one.
     */
    public void addMode(Mode m_mode) {
        if (m_mode == null) return;
        if (m_mode.getName() == null) return;
        if (nameModeMap == null) nameModeMap = new HashMap<String, Mode>();
        nameModeMap.put(m_mode.getName(), m_mode);
    }
    
    public Mode getModeGivenName(String name)
    {
        if (nameModeMap == null || name == null)
            return null;
        else
            return nameModeMap.get(name);
    }
    
    
    public ScreenProperties() {
        setScreenProperties(new HashMap());
    }
         
    /**
     * Returns the raw map itself, so callers cast values to ScreenProperty and their changes show
     * up here.
     */
    public HashMap getScreenProperties() {
        return screenProperties;
    }
    
    private void setScreenProperties(HashMap screenProperties) {
        this.screenProperties = screenProperties;
    }
    
    public void addScreenProperty(String screenName, ScreenProperty screenProperty) {
        getScreenProperties().put(screenName, screenProperty);
    }
    
    /**
     * A missing screen makes get return null, and the resulting NullPointerException is caught,
     * giving null; any other failure is also turned into null, such as a ClassCastException from a
     * non-ScreenProperty value placed through the raw map.
     */
    public String getScreenBillBoardImage(String screenName) {
        String retVal = null;
        try {
          retVal = ((ScreenProperty)getScreenProperties().get(screenName)).getBillboardImage();
        }
        catch(Exception e) {
        }
        return retVal;        
    }
    
    /**
     * Same lookup as getScreenBillBoardImage but reads the banner image, with the same null result
     * on failure.
     */
    public String getScreenBannerImage(String screenName) {
        String retVal = null;
        try {
          retVal = ((ScreenProperty)getScreenProperties().get(screenName)).getBannerImage();
        }
        catch(Exception e) {
        }
        return retVal;        
    }
    
    public CommonScreenProperties getCommonScreenProperties() {
        return commonScreenProperties;
    }
    
    public void setCommonScreenProperties(CommonScreenProperties commonScreenProperties) {
        this.commonScreenProperties = commonScreenProperties;
    }
     
    /**
     * setCommonScreenProperties must have been called first; with no common properties this throws
     * NullPointerException.
     */
    public String getCommonScreenPropertyValue(String propertyName) {
      return getCommonScreenProperties().getPropertyValue(propertyName);
    }    
 
    /**
     * Returns null when no common properties are attached; otherwise CommonScreenProperties
     * chooses the image for the given type.
     */
    public ImageInfo getRandomScreenImageInfo(String _type)
    {
      if(commonScreenProperties == null)
        return null;
      return commonScreenProperties.getRandomScreenImageInfo(_type);
    }  

    public ImageInfo getRandomBannerImageInfo()
    {
      return getRandomScreenImageInfo("banner");
    }

    public ImageInfo getRandomBillboardImageInfo()
    {
      return getRandomScreenImageInfo("billboard");
    }
   
}
