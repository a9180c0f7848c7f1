/*
 * Supplies the progress page's billboard and background gradient. It reads image chains, refresh
 * interval, effect and gradient colors from display and wizard configuration, and it drives one
 * shared slide panel and its thread. prepareBillBoardForProgressPage creates the panel and thread
 * in two static fields and loads images and interval into them. startRefreshImagePanel and
 * setBillBoardRefreshStatus then start, pause, resume or stop that same instance, and each does
 * nothing while the fields are still null. getDefaultGradientPanelMetadata is independent and
 * falls back to defaults for missing or malformed values.
 */
package oracle.as.install.engine.modules.presentation.ui.common.util;

import java.awt.Color;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.UIManager;

import oracle.as.install.engine.modules.presentation.config.displayconfig.data.BillBoardRefreshProperties;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ImageDataProperty;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ProgressBarBillboardImages;
import oracle.as.install.engine.modules.presentation.ui.common.containers.GradientPanel;
import oracle.as.install.engine.modules.presentation.ui.common.containers.RefreshImagePanel;
import oracle.as.install.engine.modules.presentation.ui.common.containers.data.GradientPanelMetadata;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.util.PresentationUtils;

public class UIUtilities
{
    /**
     * Walks the linked chain of billboard images configured for installType and turns every file
     * name into a translated URL. It returns null rather than an empty array when the install type
     * has no start image; otherwise the array holds at least one URL, in chain order.
     */
    public static URL[] getImageURLs(String installType)
	{
        ArrayList<URL> imageURLs = new ArrayList<URL>();
        URL[] url = null;
        ImageDataProperty imageDataProperty;
        DisplayConfigData displayConfigData = DisplayConfigData.getInstance();
        ProgressBarBillboardImages progressBarBillboardImages =
                displayConfigData.getProgressBarScreenProperties().getProgressBarBillboardImages();
        imageDataProperty = progressBarBillboardImages.getStartImageForInstallType(installType);
        if(imageDataProperty == null)
        {
            return null;
        }
        imageURLs.add(ImageResourceUtil.getInstance().
                getTranslatedImage(imageDataProperty.getFile()));
        // The loop tests getNext on the entry just fetched, so a chain of three entries yields
        // three URLs and stops when the third reports no successor.
        while(imageDataProperty.getNext()!=null)
        {
            imageDataProperty = progressBarBillboardImages.getNextImageForInstallType
                    (installType, imageDataProperty);
            imageURLs.add(ImageResourceUtil.getInstance().
                getTranslatedImage(imageDataProperty.getFile()));
        }
        url = imageURLs.toArray(new URL[imageURLs.size()]);
            	
		return url;
	}
    
    public static int getBillboardRefreshInterval()
	{
        DisplayConfigData displayConfigData = DisplayConfigData.getInstance();
        BillBoardRefreshProperties billBoardRefreshProperties = displayConfigData.getProgressBarScreenProperties().getBillBoardRefreshProperties();
        // Kept when the refreshInterval property is absent or not a decimal integer: parseInt
        // throws for null and for text such as "5s", and the empty catch keeps 5000, while "3000"
        // gives 3000.
        int refreshInterval = 5000;
        try {
            refreshInterval = Integer.parseInt(billBoardRefreshProperties.getPropertyValue(
                    "refreshInterval"));
        } catch(Exception e) {           
        }
		return refreshInterval;
	}
    
    public static int getBillboardRefreshEffect()
	{
        DisplayConfigData displayConfigData = DisplayConfigData.getInstance();
        BillBoardRefreshProperties billBoardRefreshProperties = 
                displayConfigData.getProgressBarScreenProperties().getBillBoardRefreshProperties();
        // Stays EFFECT_NONE for a missing effect property or for any name other than the four
        // matched below, such as "slide". Matching ignores case, so "FADING" maps to
        // EFFECT_FADING.
        int refreshEffect = RefreshImagePanel.EFFECT_NONE;

        String effect = billBoardRefreshProperties.getPropertyValue("effect");
        if (effect != null) {
            if (effect.equalsIgnoreCase("none")) {
                refreshEffect = RefreshImagePanel.EFFECT_NONE;
            } else if (effect.equalsIgnoreCase("random")) {
                refreshEffect = RefreshImagePanel.EFFECT_RANDOM;
            } else if (effect.equalsIgnoreCase("fading")) {
                refreshEffect = RefreshImagePanel.EFFECT_FADING;
            } else if (effect.equalsIgnoreCase("blinds")) {
                refreshEffect = RefreshImagePanel.EFFECT_BLINDS;
            }
        }
        
		return refreshEffect;
	}
    
    /**
     * refresh image panel object.
     */
    
    private static RefreshImagePanel refreshImagePanel = null;
    /**
     * Shared with the status and property methods, which act on the panel and thread prepared most
     * recently. prepareBillBoardForProgressPage assigns both fields together, so they are null or
     * non-null at the same time.
     */
    private static Thread refreshImagePanelThread = null;
    
    /**
     * Status codes accepted by setBillBoardRefreshStatus; any other value is handled like STOP.
     */
    public static final int PROGESSBAR_BILLBOARD_REFRESH_START = 300;
    public static final int PROGESSBAR_BILLBOARD_REFRESH_PAUSE = 301;
    public static final int PROGESSBAR_BILLBOARD_REFRESH_RUN = 302;
    public static final int PROGESSBAR_BILLBOARD_REFRESH_STOP = 303;
    
    /**
     * Utility method to prepare the Refresh Image Panel 
     * Object reference and its thread, and to set the billboard
     * images and the refresh interval from the display configuration.
     * Don't use this to re-set the properties, its not synchronized. use setBillBoardRefreshProperties(...);
     */
    
    public static RefreshImagePanel prepareBillBoardForProgressPage()
    {
        int effectStyle = UIUtilities.getBillboardRefreshEffect();
        effectStyle = RefreshImagePanel.EFFECT_NONE;
        
        switch(effectStyle)
        {
            case RefreshImagePanel.EFFECT_NONE:
                refreshImagePanel = new RefreshImagePanel(RefreshImagePanel.EFFECT_NONE);
                refreshImagePanel.setRefreshInterval(5000);
                refreshImagePanelThread= new Thread(refreshImagePanel);
                break;
            case RefreshImagePanel.EFFECT_FADING:
                refreshImagePanel = new RefreshImagePanel(RefreshImagePanel.EFFECT_FADING);
                refreshImagePanel.setRefreshInterval(5000);
                refreshImagePanelThread = new Thread(refreshImagePanel);
                break;
            case RefreshImagePanel.EFFECT_BLINDS:
                refreshImagePanel = new RefreshImagePanel(RefreshImagePanel.EFFECT_BLINDS);
                refreshImagePanel.setRefreshInterval(5000);
                refreshImagePanelThread = new Thread(refreshImagePanel);
                break;
            default:
                refreshImagePanel = new RefreshImagePanel(RefreshImagePanel.EFFECT_BLINDS);
                refreshImagePanel.setRefreshInterval(5000);
                refreshImagePanelThread = new Thread(refreshImagePanel);
                break;
        }
        // Images come from the "softwareOnly" chain and the interval from configuration, replacing
        // the 5000 set in the switch. This step relies on refreshImagePanel being assigned above,
        // since setBillBoardRefreshProperties ignores a null panel.
        URL[] billBoardImageURL = UIUtilities.getImageURLs("softwareOnly");
        UIUtilities.setBillBoardRefreshProperties(billBoardImageURL, UIUtilities.getBillboardRefreshInterval());
        return refreshImagePanel;
    }  
    
    /**
     * Only starts the prepared thread. Before prepareBillBoardForProgressPage it does nothing, and
     * a second call for the same thread makes Thread.start throw IllegalThreadStateException.
     */
    public static void startRefreshImagePanel()
    {
        setBillBoardRefreshStatus(PROGESSBAR_BILLBOARD_REFRESH_START);
    }

    /**
     * Sets the properties of the refresh panel: the slide list and the refresh interval.
     * @param images
     * @param refreshInterval
     */
    
    public static void setBillBoardRefreshProperties(URL[] images, int refreshInterval)
    {
        // Without a prepared panel the images and interval are dropped, not kept for later.
        if(refreshImagePanel != null)
        {
            refreshImagePanel.setImages(images);
            refreshImagePanel.setRefreshInterval(refreshInterval);
        }
    }
    
    public static void setBillBoardRefreshPropertiesNew(URL[] images, int refreshInterval, int refreshStyle)
    {
        if(refreshImagePanel != null)
        {
            refreshImagePanel.setImages(images);
            refreshImagePanel.setRefreshInterval(refreshInterval);
            refreshImagePanel.setEffectStyle(refreshStyle);
        }
    }    
 
    /**
     * Maps a status code onto the shared panel: START runs the thread, PAUSE and RUN call
     * pause(true) and pause(false), and STOP or any unknown code calls stopRunning. Each branch
     * tests the thread field, which is set exactly when the panel is.
     */
    public static void setBillBoardRefreshStatus(int status)
    {
        switch(status)
        {
            case PROGESSBAR_BILLBOARD_REFRESH_START:
                if(refreshImagePanelThread != null)
                    refreshImagePanelThread.start();
                break;
            case PROGESSBAR_BILLBOARD_REFRESH_PAUSE:
                if(refreshImagePanelThread != null)
                {
                    refreshImagePanel.pause(true);
                }
                break;
            case PROGESSBAR_BILLBOARD_REFRESH_RUN:
                if(refreshImagePanelThread != null)
                    refreshImagePanel.pause(false);
                break;
            case PROGESSBAR_BILLBOARD_REFRESH_STOP:
                if(refreshImagePanelThread != null)
                    refreshImagePanel.stopRunning();
                break;
            default:
                if(refreshImagePanelThread != null)
                    refreshImagePanel.stopRunning();
                break;
        }
    }
    
    /**
     * Builds gradient settings from the wizard properties GradientType, GradientColor1 and
     * GradientColor2, with two levels of fallback. Bad or missing colors become the
     * Panel.background color and white. Any other failure yields those two colors with a vertical
     * gradient.
     */
    public static GradientPanelMetadata getDefaultGradientPanelMetadata()
    {
        GradientPanelMetadata gradientPanelMetadata = null;
        
        GradientPanel.GradientType type;
        String gradientType = null, gradientColor1 = null, gradientColor2 = null;
        
        try
		{
			   
			gradientType = PresentationUtils.getWizardPropertyValue("GradientType");
			gradientColor1 = PresentationUtils.getWizardPropertyValue("GradientColor1");
			gradientColor2 = PresentationUtils.getWizardPropertyValue("GradientColor2");
			
			Color first = null;
			Color second = null;
            
			try
                {
                    // Colors are parsed as hexadecimal RGB, so "336699" gives 0x336699. A value
                    // that is not hex prints a stack trace and leaves the color null, which the
                    // check below then replaces.
                    first = (gradientColor1 == null)?null:new Color(Integer.parseInt(gradientColor1,16));
                }
            catch (NumberFormatException e)
                {
                    e.printStackTrace();
                }
            
			try
                {
                    second = (gradientColor2 == null)?null:new Color(Integer.parseInt(gradientColor2,16));
                }
            catch (NumberFormatException e)
                {
                    e.printStackTrace();
                }
            
			if(gradientType == null)
                gradientType = "VERTICAL";
            
			// Both colors are replaced together even if only one failed, so a valid first color is
			// discarded when the second is missing.
			if(first == null || second == null)
            {
                first = UIManager.getColor("Panel.background");
                second = Color.WHITE;
            }
            
            // valueOf needs the exact constant name, so "vertical" in lowercase throws
            // IllegalArgumentException and reaches the catch below. That catch also covers
            // failures while reading the properties.
            type = GradientPanel.GradientType.valueOf(gradientType);
            gradientPanelMetadata =  new GradientPanelMetadata(first, second, type);
		}
		catch (Exception e)
		{
            e.printStackTrace();
            
			Color backgroundColor1 = UIManager.getColor("Panel.background");
			Color backgroundColor2 = Color.WHITE;
			gradientPanelMetadata  = new GradientPanelMetadata(backgroundColor1, backgroundColor2, GradientPanel.GradientType.VERTICAL);
		}
        
        return gradientPanelMetadata;
    }
}
