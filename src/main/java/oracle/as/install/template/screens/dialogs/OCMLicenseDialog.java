package oracle.as.install.template.screens.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataItem;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ScreenResourceUtil;
import oracle.as.install.template.screens.SpecifyOracleConfigurationManagerDetails;
import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.ewt.olaf2.OracleLookAndFeel;
import oracle.bali.share.nls.StringUtils;

/**
 * This dialog shows the license text for the Specify Oracle Configuration Manager details page.
 * it contains the accept and decline button along with the text
 */
public class OCMLicenseDialog extends JDialog implements ActionListener {
    private ImageCanvas imageCanvas = null;
    private JPanel centerPanel = null;
    private JPanel headerPanel = null;
    
    // Frame Fields
    private static final int DIALOG_WIDTH = 466;
    private static final int DIALOG_HEIGHT = 360;
    private JSeparator jSeparator = null;
    private JSeparator jSeparator1 = null;
    private URL imageURL = null;
    private CustomJButton btnAccept = null;
    private CustomJButton btnDecline = null;
    private JPanel buttonPanel = null;

    private JPanel northPanel = null;
    
    private JPanel contentPanel = null;
    private ModifiedTextPane description = null;
    private CustomDummyPanel northDummyPanel = null;
    private CustomDummyPanel southDummyPanel = null;
    private CustomDummyPanel eastDummyPanel = null;
    private CustomDummyPanel westDummyPanel = null;
    
    
    private ModifiedTextPane modifiedTextPane =  null;
    
    private String licenseDialogHeader = null;
    private String licenseDialogAcceptButtonTxt = null;
    private String licenseDialogDeclineButtonTxt = null;
    private String licenseDialogDesc = null;
     private String licenseDialogTxt1 = null;
    private String licenseDialogTxt2 = null;
    private String licenseDialogTxt3 = null;
    private String licenseDialogTxt4 = null;
    
   
    private TransparentScrollPane scrlTablePane = null;
    protected DisplayConfigData displayConfigData = DisplayConfigData.getInstance();


    /** private constructor
     */
    private OCMLicenseDialog() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

//Start Initializing code
    private void jbInit() throws Exception {
        
        // All texts are read from the SpecifyOracleConfigurationManagerDetails page data, so that
        // page must be loaded and must declare each item name below, or a null item throws here
        // and jbInit aborts, leaving the dialog half built because the constructor only prints the
        // exception.
        SinglePageData pagedata = DataManager.getInstance().getPageData().getPageData("SpecifyOracleConfigurationManagerDetails");
            PageDataItem pageDataItem = pagedata.getPageDataItemByName("m_licenseDialogHeader");
                 licenseDialogHeader = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(), "SpecifyOracleConfigurationManagerDetails"); 
            pageDataItem = pagedata.getPageDataItemByName("m_licenseDialogAcceptBtnTxt");    
                 licenseDialogAcceptButtonTxt = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(), "SpecifyOracleConfigurationManagerDetails"); 
            pageDataItem = pagedata.getPageDataItemByName("m_licenseDialogADeclineBtnTxt");    
                 licenseDialogDeclineButtonTxt = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(), "SpecifyOracleConfigurationManagerDetails");       
            pageDataItem = pagedata.getPageDataItemByName("m_licenseDialogDescription");    
                 licenseDialogDesc = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(), "SpecifyOracleConfigurationManagerDetails");       
            pageDataItem = pagedata.getPageDataItemByName("m_licenseDialogTxt1");    
                 licenseDialogTxt1 = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(), "SpecifyOracleConfigurationManagerDetails");       
            pageDataItem = pagedata.getPageDataItemByName("m_licenseDialogTxt2");    
                 licenseDialogTxt2 = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(), "SpecifyOracleConfigurationManagerDetails");       
            pageDataItem = pagedata.getPageDataItemByName("m_licenseDialogTxt3");    
                 licenseDialogTxt3 = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(), "SpecifyOracleConfigurationManagerDetails");       
            pageDataItem = pagedata.getPageDataItemByName("m_licenseDialogTxt4");    
                 licenseDialogTxt4 = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(), "SpecifyOracleConfigurationManagerDetails");       
            
            
            
        scrlTablePane = new TransparentScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
                                            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // The graph paper grid is 1 unit wide and DIALOG_HEIGHT units tall, so every Rectangle
        // added below spans the full width (width 1) and its y and height are in pixels of the
        // 360-pixel dialog.
        setLayout(new ModifiedGraphPaperLayout(new Dimension(1,DIALOG_HEIGHT) ));
        setSize(new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
        
        setModal(true);
        setTitle(licenseDialogHeader);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);

        // Create Header Panel
        headerPanel = new JPanel();
        headerPanel.setOpaque(false);
        
        description = new ModifiedTextPane();
        description.setStyledText(licenseDialogDesc, null, null, null, false);
       
        headerPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(466,75)));       
        headerPanel.add(description, new Rectangle(0,1,460,75));  
        // Placed at y 5 with height 75, which overlaps the north panel (0 to 47), the separator at
        // 60 and the center panel starting at 62; the overlaps depend on add order for painting.
        add(headerPanel, new Rectangle(0,5,1,75) );

        centerPanel = new JPanel();
        centerPanel.setLayout(new BorderLayout());
        add(centerPanel, new Rectangle(0,62,1,250));
        imageURL = this.getClass ().getResource ("/oracle/as/install/soa/image/bg_contentGradient.png");

        imageCanvas = new ImageCanvas();
        imageCanvas.setLayout(new BorderLayout());
        contentPanel = new JPanel(new ModifiedGraphPaperLayout(new Dimension(100,50)));
        contentPanel.setOpaque(false);
        centerPanel.add( imageCanvas, BorderLayout.CENTER);
        // The image is drawn behind the content, which is why contentPanel and the dummy panels
        // are non-opaque.
        GenericUtilities.addImageToComponent(imageCanvas, imageURL, centerPanel);  

        modifiedTextPane = new ModifiedTextPane();
       // The four text parts are set then appended in order to form one continuous license text;
       // changing the order changes the displayed text.
       modifiedTextPane.setStyledText(licenseDialogTxt1, null, null, null, false);
       modifiedTextPane.appendStyledText(licenseDialogTxt2, null, null, null, false);
       modifiedTextPane.appendStyledText(licenseDialogTxt3, null, null, null, false);
       modifiedTextPane.appendStyledText(licenseDialogTxt4, null, null, null, false);
                 
        imageCanvas.add(contentPanel,BorderLayout.CENTER);
        scrlTablePane.getViewport().add(modifiedTextPane);
        // The scroll pane fills the whole 100 by 50 grid of contentPanel, so it scales with the
        // center area.
        contentPanel.add(scrlTablePane,new Rectangle(0,0,100,50));


        northPanel = new JPanel();
        add(northPanel, new Rectangle(0,0,1,47));
        northPanel.setOpaque(false);
        northPanel.setLayout(new BorderLayout());
                
    
        // Add separator below the header panel

        jSeparator1 = new JSeparator();
        add(jSeparator1, new Rectangle(0,60,1,2 ));
        
        //Dummy panels
        northDummyPanel = new CustomDummyPanel(1,5);
        northDummyPanel.setOpaque(false);
        
        southDummyPanel = new CustomDummyPanel(1,5);
        southDummyPanel.setOpaque(false);
     
        westDummyPanel =  new CustomDummyPanel(5,1);
        imageCanvas.add(westDummyPanel, BorderLayout.WEST);     
        westDummyPanel.setOpaque(false);
     
        eastDummyPanel =  new CustomDummyPanel(5,1);
        imageCanvas.add(eastDummyPanel, BorderLayout.EAST);     
        eastDummyPanel.setOpaque(false);
     
        // Create Button Panel
        buttonPanel = new JPanel();
        buttonPanel.setOpaque(false);
        buttonPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(466, 34)));
        // Starts at y 315 with height 35, ending at 350, inside the 360-pixel dialog height.
        add(buttonPanel, new Rectangle(0,315,1,35));
       
        // Accept Button
        btnAccept = new CustomJButton();
        btnAccept.setText(StringUtils.stripMnemonic(licenseDialogAcceptButtonTxt));
        btnAccept.setMnemonic(StringUtils.getMnemonicKeyCode(licenseDialogAcceptButtonTxt));
        
        // Both buttons are 185 wide at x 30 and 250 within a 466-unit grid, leaving a 35-unit gap
        // between them.
        buttonPanel.add(btnAccept, new Rectangle(30,4,185,30));
        btnAccept.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnAccept_actionPerformed(e);
            }
        });
        
        // Decline Button
        btnDecline = new CustomJButton();
        btnDecline.setText(StringUtils.stripMnemonic(licenseDialogDeclineButtonTxt));
        btnDecline.setMnemonic(StringUtils.getMnemonicKeyCode(licenseDialogDeclineButtonTxt));
        buttonPanel.add(btnDecline, new Rectangle(250,4,185,30));
        btnDecline.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnDecline_actionPerformed(e);
            }
        });
        
  
        jSeparator = new JSeparator();
        // This second separator at y 196 falls inside the center panel area (62 to 312).
        add(jSeparator, new Rectangle(0, 196, 1, 2));
      
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e){}
            public void windowClosed(WindowEvent e){}
        });
        //Center the dialog
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();
        // Clamping to the screen keeps the computed origin non-negative, so the dialog never
        // starts off the top-left edge even on a smaller screen.
        if (frameSize.height > screenSize.height) {
          frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
          frameSize.width = screenSize.width;
        }
        setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
        //Center the dialog ends
        setAlwaysOnTop(true);
        setModal(true);
        
    }
//End of the initializing code


    public static void main(String[] args) {
        showDialog();
    }

    private void handleAcceptEvent(){
        // Acceptance is held in a static field of the details page, so it is shared across all
        // instances and persists after the dialog is gone.
        SpecifyOracleConfigurationManagerDetails.isLicenseAgreementAccepted = true;
        this.dispose();
    }
    private void btnAccept_actionPerformed(ActionEvent e) {
        handleAcceptEvent();
        
        
    }

    /**
     * Decline leaves the acceptance flag untouched; a previous acceptance is not cleared.
     */
    private void btnDecline_actionPerformed(ActionEvent e) {
         this.dispose();
    }

    /**
     * Policy that cycles only between the two buttons, with Accept as first, last and default; it
     * is defined but not installed on the dialog here.
     */
    private class MyFocusTraversalPolicy extends FocusTraversalPolicy {
    public Component getComponentAfter(Container aContainer, Component aComponent) {
        return btnDecline;
    }

    public Component getComponentBefore(Container aContainer, Component aComponent) {
        return btnAccept;
    }

    public Component getFirstComponent(Container aContainer) {
        return btnAccept;
    }

    public Component getLastComponent(Container aContainer) {
        return btnAccept;
    }
    public Component getDefaultComponent(Container aContainer) {
        return btnAccept;
    }
}
    // Sets the Oracle look and feel and shows the dialog
    public static synchronized void showDialog() {
        try {
              OracleLookAndFeel oLookAndFeel = new OracleLookAndFeel();
              UIManager.setLookAndFeel(oLookAndFeel);
        } catch(UnsupportedLookAndFeelException e) {
              e.printStackTrace();
        }      
    
        OCMLicenseDialog dialog = new OCMLicenseDialog();
        // Because the dialog is modal, this call blocks until Accept, Decline or closing disposes
        // it.
        dialog.setVisible(true);
    }

    public void actionPerformed(ActionEvent e) {
        
    }
 
}
