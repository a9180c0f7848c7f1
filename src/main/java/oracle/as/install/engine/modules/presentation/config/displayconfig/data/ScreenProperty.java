/*
 * Holds one screen's name and the names of its billboard and banner images; ScreenProperties and
 * Mode store these entries keyed by screen name. The no-argument constructor leaves all three
 * fields null.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

public class ScreenProperty
{
    private String name;
    private String billboardImage;
    private String bannerImage;
    
    public ScreenProperty() {
        
    }
    
    /**
     * Assigns the three values through the setters without checking any of them for null.
     */
    public ScreenProperty (String name, String billboardImage,
              String bannerImage) {
        setName(name);
        setBillboardImage(billboardImage);
        setBannerImage(bannerImage);
    }
         
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getBillboardImage() {
        return billboardImage;
    }
    
    public void setBillboardImage(String billboardImage) {
        this.billboardImage = billboardImage;
    }  
    
    public String getBannerImage() {
        return bannerImage;
    }
    
    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }
    
        
}
