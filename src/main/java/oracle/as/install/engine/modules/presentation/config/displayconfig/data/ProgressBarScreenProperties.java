/*
 * Groups the settings of the install progress screen: progress bar properties, billboard images
 * per install type, billboard refresh properties and log properties. All four parts start null and
 * are attached through setters. The value getters then pass a property name on to the matching
 * part. A part must be set before its value getter is used, because those getters do not check for
 * null.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

public class ProgressBarScreenProperties 
{
    /**
     * Each of the four parts stays null until its own setter runs.
     */
    private ProgressbarProperties progressbarProperties = null;
    private ProgressBarBillboardImages progressBarBillboardImages = null;
    private BillBoardRefreshProperties billBoardRefreshProperties = null;
    private LogProperties logProperties = null;
    public ProgressBarScreenProperties() {
        
    }
     
    public ProgressbarProperties getProgressbarProperties() {
        return progressbarProperties;
    }
    
    public void setProgressbarProperties(ProgressbarProperties progressbarProperties) {
        this.progressbarProperties = progressbarProperties;
    }
          
    public ProgressBarBillboardImages getProgressBarBillboardImages() {
        return progressBarBillboardImages;
    }
    
    public void setProgressBarBillboardImages(ProgressBarBillboardImages progressBarBillboardImages) {
        this.progressBarBillboardImages = progressBarBillboardImages;
    }
    
    public BillBoardRefreshProperties getBillBoardRefreshProperties() {
        return billBoardRefreshProperties;
    }
    
    public void setBillBoardRefreshProperties(BillBoardRefreshProperties billBoardRefreshProperties) {
        this.billBoardRefreshProperties = billBoardRefreshProperties;
    }
         
    /**
     * Passes the name to ProgressbarProperties.getPropertyValue, which gives null for unknown
     * names; setProgressbarProperties must have run first.
     */
    public String getProgressBarPropertyValue(String propertyName) {
        return getProgressbarProperties().getPropertyValue(propertyName);
    }
     
    /**
     * Requires setBillBoardRefreshProperties to have run; the meaning of the value is left to
     * BillBoardRefreshProperties.
     */
    public String getBillBoardRefreshPropertyValue(String propertyName) {
        return getBillBoardRefreshProperties().getPropertyValue(propertyName);
    }
   
    /**
     * An unknown install type name makes getInstallType return null, so the chained getStartImage
     * call throws NullPointerException; ProgressBarBillboardImages.getStartImageForInstallType
     * returns null in that case instead.
     */
    public ImageDataProperty getStartImageForInstallType(String _installTypeName) {
      return getProgressBarBillboardImages().getInstallType(_installTypeName).getStartImage();
    }

    public LogProperties getLogProperties() {
        return logProperties;
    }

    public void setLogProperties(LogProperties logProperties) {
        this.logProperties = logProperties;
    }

    /**
     * Requires setLogProperties to have run; otherwise this throws NullPointerException.
     */
    public String getLogPropertyValue(String propertyName) {
        return getLogProperties().getPropertyValue(propertyName);
    }

}
