package oracle.as.install.engine.modules.presentation.ui.screens;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.Mode;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.WelcomePageProperties;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ScreenResourceUtil;
import oracle.as.install.engine.modules.util.CommonUtilities;
import oracle.as.install.engine.util.LookAndFeelGenerator;
import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.ewt.painter.FixedImagePainter;

/**
 * <p>
 * This is the initial welcome window that will show the copyright message
 * </p>
 */
public class WelcomeWindow extends JWindow {
       
    /**
     * canvas that will hold the image.
     */
    private ImageCanvas imageCanvas;
    
    /**
     * progress bar for showing the initial progress.
     */    
    private JProgressBar progressBar;
    
    /**
     * labels for showing the content in the welcome window.
     */    
    private ModifiedJLabel lblText1, lblText2, lblText3, lblText4;
    
    /**
     * These are increasing positions on the bar's 0 to 100 scale, passed to updateData.
     * STATUS_DONE (100) closes the window instead of being drawn.
     */
    public final static int STATUS_HELP_CONFIGURATION_START                 = 5;
    public final static int STATUS_HELP_CONFIGURATION_DONE                  = 20;
    public final static int STATUS_WIZARD_CONFIGURATION_START               = 30;
    public final static int STATUS_WIZARD_PAGE_SEQUENCE_GENERATOR_START     = 35;
    public final static int STATUS_WIZARD_PAGE_SEQUENCE_GENERATOR_PROGRESS  = 40;
    public final static int STATUS_WIZARD_PAGE_SEQUENCE_GENERATOR_START_PAGE_DONE  = 50;    
    public final static int STATUS_WIZARD_PAGE_SEQUENCE_GENERATOR_DONE      = 70;
    public final static int STATUS_WIZARD_GENERATION_START                  = 80;
    public final static int STATUS_WIZARD_GENERATION_DONE                   = 90 ;   
    public final static int STATUS_WIZARD_FRAME_GENERATION_START            = 95;        
    public final static int STATUS_DONE                                     = 100;
    
    
    
    /**
     * Supplies the welcome page properties, which jbInit reads once while building the window.
     */
    private DisplayConfigData              displayConfigData   = DisplayConfigData.getInstance();
    
    /**
     * These are the defaults, 400 by 254 pixels, used when neither a mode nor the general
     * properties give a parsable size.
     */
    private int width = 400;
    private int height = 254;
    private String welcomePageImageFile = null;
    private Color progressBarColor = Color.RED;
    
    /**
     * This is the page name passed to every ScreenResourceUtil lookup. With locale en_US it
     * produces the cache key "WelcomeWindow_en_US".
     */
    private final static String pageName = "WelcomeWindow";
    private boolean isAlwaysOnTop = true;
    
    /**
     * constructor
     */
    public WelcomeWindow()
    {
        // A failure in jbInit is printed, not thrown, so the caller may get a partly built window.
        try 
        {
            jbInit();
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }
    
    public static void main(String[] args) 
    {
        LookAndFeelGenerator.setLookAndFeel();
        WelcomeWindow welcomeWindow = new WelcomeWindow();
        welcomeWindow.setVisible(true);
    }
    
    private void jbInit() throws Exception 
    {
        // When welcomePageProperties is null, currentMode stays null and each else branch below
        // calls getPropertyValue on null. The resulting NullPointerException is caught, so each
        // property takes its default.
        String operation = System.getProperty("oracle.install.engine.operation");
        WelcomePageProperties welcomePageProperties = displayConfigData.getWelcomePageProperties();
        Mode currentMode = null;
        if(welcomePageProperties != null)
            currentMode = welcomePageProperties.getModeGivenName(operation);

        if(currentMode != null)
        {
            try
            {
                // A missing or non-numeric value makes parseInt throw, and the catch restores the
                // default. For example, a mode without "width" gets 400.
                width = Integer.parseInt(currentMode.getProperties().get("width"));
            }
            catch(Exception ex)
            {
                width = 400;
            }
            try
            {
                height = Integer.parseInt(currentMode.getProperties().get("height"));
            }
            catch(Exception ex)
            {
                height = 254;
            }
        }
        else
        {
            try
            {
                width = Integer.parseInt(welcomePageProperties.getPropertyValue("width"));
            }
            catch(Exception ex)
            {
                width = 400;
            }
            try
            {
                height = Integer.parseInt(welcomePageProperties.getPropertyValue("height"));
            }
            catch(Exception ex)
            {
                height = 254;
            }
        }
        if(currentMode != null)
        {
            try
            {
                // The "welcomepage.png" default applies only when this read throws. A value that
                // is absent without throwing leaves the file name as returned.
                welcomePageImageFile = currentMode.getProperties().get("welcomepageImage");
            }
            catch(Exception ex)
            {
                welcomePageImageFile = "welcomepage.png";
            }
        }
        else
        {
            try
            {
                welcomePageImageFile = welcomePageProperties.getPropertyValue("welcomepageImage");
            }
            catch(Exception ex)
            {
                welcomePageImageFile = "welcomepage.png";
            } 
        }
        if(currentMode == null)
        {
            try
            {
                // The value is read as hex RGB with an optional leading "#". For example,
                // "#1A2B3C" gives red 26, green 43 and blue 60. A value that is not six characters
                // long after stripping keeps red. Invalid hex digits also end in red through the
                // catch.
                String tmpColor = welcomePageProperties.getPropertyValue("progressbarColor");
                if(tmpColor.startsWith("#"))
                    tmpColor = tmpColor.substring(1);
                if(tmpColor.length() == 6)
                    progressBarColor = new Color(
                                         Integer.parseInt(tmpColor.substring(0,2),16),
                                         Integer.parseInt(tmpColor.substring(2,4),16),
                                         Integer.parseInt(tmpColor.substring(4,6),16));
            }
            catch(Exception ex)
            {
                progressBarColor = Color.RED;
            }
        }
        else
        {
            try
            {
                String tmpColor = currentMode.getProperties().get("progressbarColor");
                if(tmpColor.startsWith("#"))
                    tmpColor = tmpColor.substring(1);
                if(tmpColor.length() == 6)
                    progressBarColor = new Color(
                                         Integer.parseInt(tmpColor.substring(0,2),16),
                                         Integer.parseInt(tmpColor.substring(2,4),16),
                                         Integer.parseInt(tmpColor.substring(4,6),16));
            }
            catch(Exception ex)
            {
                progressBarColor = Color.RED;
            }
        }

        try
        {

            // This setting is read only from the general properties, never from the mode. Any text
            // other than "true", ignoring case, gives false, and a missing value keeps true.
            String alwaysOnTop = welcomePageProperties.getPropertyValue("alwaysOnTop");
            if ( alwaysOnTop != null)
                isAlwaysOnTop = Boolean.parseBoolean(alwaysOnTop.trim());
        }
        catch(Exception e)
        {
            isAlwaysOnTop = true;
        }

        this.setImageCanvas(new ImageCanvas());
        this.getImageCanvas().setLayout(
                                new ModifiedGraphPaperLayout(
                                        new Dimension(20,20)));
        // The image is located through ImageResourceUtil's translated lookup, then loaded into the
        // canvas fill by addImageToComponent.
        this.addImageToComponent(this.getImageCanvas(), 
                                 ImageResourceUtil.getInstance().getTranslatedImage(welcomePageImageFile));
        this.setProgressBar(new JProgressBar());
        // The range 0 to 100 matches the STATUS_ values that updateData passes to setValue.
        this.getProgressBar().setMinimum(0);
        this.getProgressBar().setMaximum(100);
        this.getProgressBar().setOpaque(false);
        this.getProgressBar().setForeground(progressBarColor);
        this.getProgressBar().setBorderPainted(false);
        this.getProgressBar().setIndeterminate(false);    
        this.getImageCanvas().add(this.getProgressBar(), new Rectangle(2, 13, 16, 1));
        
        lblText1 = new ModifiedJLabel();
        lblText1.setFont(new Font("Dialog", Font.BOLD, 22));
        // The default key is set first. A mode can name a different resource key, not literal
        // text, and a blank or missing name keeps the default. A key that no bundle defines is
        // shown as the key itself.
        lblText1.setText(ScreenResourceUtil.getResourceValue("WELCOME_WINDOW_TEXT1",pageName));
        if(currentMode != null)
        {
            String temp = currentMode.getProperties().get("welcomeWindowText1");
            if(temp != null && temp.trim().length() > 0)
                lblText1.setText(ScreenResourceUtil.getResourceValue(temp,pageName));
        }
        lblText1.setHorizontalAlignment(SwingConstants.CENTER);
        this.getImageCanvas().add(lblText1, new Rectangle(1, 4, 18, 3));
        
        lblText2 = new ModifiedJLabel();
        lblText2.setFont(new Font("Dialog", Font.BOLD, 22));
        this.getImageCanvas().add(lblText2, new Rectangle(2,7,16,2));
        lblText2.setText(ScreenResourceUtil.getResourceValue("WELCOME_WINDOW_TEXT2",pageName));
        if(currentMode != null)
        {
            String temp = currentMode.getProperties().get("welcomeWindowText2");
            if(temp != null && temp.trim().length() > 0) 
                lblText2.setText(ScreenResourceUtil.getResourceValue(temp,pageName));
        }
        lblText2.setHorizontalAlignment(SwingConstants.CENTER);
    
        lblText3 = new ModifiedJLabel();
        lblText3.setFont(new Font("Dialog", Font.PLAIN, 11));
        this.getImageCanvas().add(lblText3, new Rectangle(2, 12, 16, 1));
        // This label also serves as the status line, and updateData replaces its text with each
        // progress message.
        lblText3.setText(ScreenResourceUtil.getResourceValue("WELCOME_WINDOW_TEXT3",pageName));   
        if(currentMode != null)
        {
            String temp = currentMode.getProperties().get("welcomeWindowText3");
            if(temp != null && temp.trim().length() > 0) 
                lblText3.setText(ScreenResourceUtil.getResourceValue(temp,pageName));
        }
        lblText4 = new ModifiedJLabel();
        lblText4.setHorizontalAlignment(SwingConstants.CENTER);
        lblText4.setFont(new Font("Dialog", Font.PLAIN, 9));
        this.getImageCanvas().add(lblText4, new Rectangle(1, 17, 18, 3));
        lblText4.setText(CommonUtilities.getCopyRightText());
        
       
        this.setLayout(new java.awt.BorderLayout());
        this.add(getImageCanvas(), java.awt.BorderLayout.CENTER);
        
        this.setSize(new Dimension(width,height));
        Dimension screenSize =
            Toolkit.getDefaultToolkit().getScreenSize();
        // getSize returns a copy, so clamping changes only the centring arithmetic and not the
        // window size. For example, 400 by 254 on a 1920 by 1080 screen is placed at (760, 413).
        Dimension frameSize = this.getSize();
        if (frameSize.height > screenSize.height) 
        {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) 
        {
            frameSize.width = screenSize.width;
        }
        this.setLocation((screenSize.width - frameSize.width) / 2,
                         (screenSize.height - frameSize.height) / 2);
        // With isAlwaysOnTop false, the window is left with its default stacking.
        if(isAlwaysOnTop)
            this.setAlwaysOnTop(true);

    }    
    
    /**
     * Returns the instance of the image canvas to which the image component is added.
     * @return <code>ImageCanvas</code> instance of canvas to which image is added.
     */
    public ImageCanvas getImageCanvas()
    {
        return(imageCanvas);
    }
    
    /**
     * Sets the image canvas isntance.
     * @param imageCanvas
     */
    public void setImageCanvas(ImageCanvas imageCanvas)
    {
        this.imageCanvas = imageCanvas;
    }
    
    /**
     * Adds the given image component to the image canvas. 
     * @param _canvas <code>ImageCanvas</code> to which image component is added.
     * @param _imageLocation location of the image file.
     */
    private void addImageToComponent(ImageCanvas _canvas, URL _imageLocation) 
    {
        try
        {
            // Loading starts through checkAll(true), and waitForID waits up to 3.5 seconds for
            // image id 0. The painter is set even if the wait ends early, and any exception is
            // printed, which leaves the canvas without a fill.
            Image _image = Toolkit.getDefaultToolkit().getImage(_imageLocation);
            MediaTracker tracker = new MediaTracker(this);
            tracker.addImage(_image, 0);
            tracker.checkAll(true);
            try
            {
                tracker.waitForID(0, 3500);
                tracker.waitForID(1, 3500);            
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            _canvas.setFill(new oracle.bali.ewt.painter.FixedImagePainter(_image, 2));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * @return Returns the progressBar.
     */
    public JProgressBar getProgressBar() {
        return progressBar;
    }
    
    /**
     * @param progressBar The progressBar to set.
     */
    public void setProgressBar(JProgressBar progressBar) {
        this.progressBar = progressBar;
    }
    
    /**
     * Any value other than STATUS_DONE moves the bar and shows strMessage in the status label.
     * Every exception is swallowed, so a call on a window whose build failed does nothing visible.
     */
    public void updateData(int status, String strMessage)
    {
        try
        {
            if (status == STATUS_DONE)
            {
                this.dispose();
            }
            else
            {
                this.getProgressBar().setValue(status);
                this.repaint();
                lblText3.setText(strMessage);
                lblText3.updateUI(); 
            }
        }catch(Exception e)
        {
            
        }
    }
    
    /**
     * Inner class that periodically updates the progress bar every 100 ms.
     */
    class RefreshProgressBar implements Runnable
    {
        /**
         * Steps the bar from 0 to 99 at 100 ms intervals, about ten seconds in all. It never
         * reaches 100 and never disposes the window.
         */
        public void run()
        {
            try 
            {
                for(int i=0;i<100; i++)
                {
                    getProgressBar().setValue(i);
                    Thread.sleep(100);
                    getProgressBar().updateUI();
                }
            } 
            catch (Exception e) 
            {
                e.printStackTrace();
            }
        }
    }
    
}
