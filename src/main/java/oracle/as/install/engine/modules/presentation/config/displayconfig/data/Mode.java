/*
 * Holds the settings of one named display mode: window width and height, a welcome page image
 * file, a wizard title, a free-form name/value map, and banner and billboard image names for each
 * screen, keyed by screen name. It also holds an optional shared CommonScreenProperties object.
 * The constructor creates both maps, so addProperty and addScreenProperty work at once. The shared
 * object stays null until setCommonScreenProperties is called. Random image picks pass the type
 * "banner" or "billboard" to that shared object.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.HashMap;

public class Mode 
{
    
    /**
     * The numeric fields start at 0 and the text fields at the empty string, so their getters
     * return those rather than null until a setter runs.
     */
    private int width = 0;
    private int height = 0;
    private String welcomePageImageFile = "";
    private String wizardTitle = "";
    private String name = "";
    
    // HashMap of name value pairs
    private HashMap<String, String> properties;
        
    // HashMap of ScreenProperty objects indexed by screen names
    private HashMap<String, ScreenProperty> screenProperties = null;
    /**
     * Stays null until setCommonScreenProperties runs; getRandomScreenImageInfo checks for that,
     * but getCommonScreenPropertyValue dereferences it directly.
     */
    private CommonScreenProperties commonScreenProperties = null;
    
    /**
     * Both maps are created here and their setters are private, so these instances last for the
     * object's lifetime; the getters hand out the maps themselves, so changes made through them
     * show up here.
     */
    public Mode() {
        setProperties(new HashMap<String, String>());
        setScreenProperties(new HashMap<String, ScreenProperty>());
    }
    
    public HashMap<String, String> getProperties() {
        return properties;
    }
    
    private void setProperties(HashMap<String, String> properties) {
        this.properties = properties;
    }
    
    /**
     * A second call with the same name replaces the earlier value, as HashMap.put does.
     */
    public void addProperty(String name, String value) {
        getProperties().put(name, value);
    }
        
    public void setWidth(int width) {
        this.width = width;
    }
    
    public int getWidth() {
        return width;
    }
    
    public void setHeight(int height) {
        this.height = height;
    }
    
    public int getHeight() {
        return height;
    }      
        
    public void setWelcomePageImageFile(String welcomePageImageFile) {
        this.welcomePageImageFile = welcomePageImageFile;
    }
    
    public String getWelcomePageImageFile() {
        return welcomePageImageFile;
    }
           
    public void setWizardTitle(String wizardTitle) {
        this.wizardTitle = wizardTitle;
    }
    
    public String getWizardTitle() {
        return wizardTitle;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    public String getName() {
        return name;
    }
    
    public HashMap<String, ScreenProperty> getScreenProperties() {
        return screenProperties;
    }
    
    private void setScreenProperties(HashMap<String, ScreenProperty> screenProperties) {
        this.screenProperties = screenProperties;
    }
    
    public void addScreenProperty(String screenName, ScreenProperty screenProperty) {
        getScreenProperties().put(screenName, screenProperty);
    }
    
    /**
     * For an unknown screen name the map returns null, the chained call throws
     * NullPointerException, and the catch turns that into a null result; a known screen returns
     * its billboard image, which may itself be null.
     */
    public String getScreenBillBoardImage(String screenName) {
        String retVal = null;
        try {
          retVal = getScreenProperties().get(screenName).getBillboardImage();
        }
        catch(Exception e) {
        }
        return retVal;        
    }
    
    /**
     * Same lookup as getScreenBillBoardImage but reads the banner image, so an unknown screen
     * likewise gives null.
     */
    public String getScreenBannerImage(String screenName) {
        String retVal = null;
        try {
          retVal = getScreenProperties().get(screenName).getBannerImage();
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
     * setCommonScreenProperties must have been called first; otherwise this throws
     * NullPointerException.
     */
    public String getCommonScreenPropertyValue(String propertyName) {
      return getCommonScreenProperties().getPropertyValue(propertyName);
    }  
  
    /**
     * Returns null when no common properties are set; otherwise the choice among images is left to
     * CommonScreenProperties.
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
