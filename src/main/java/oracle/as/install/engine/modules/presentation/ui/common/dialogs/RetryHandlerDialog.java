/*
 * Shows a modal, always-on-top prompt with a message and the buttons Continue, Retry and,
 * optionally, Cancel, and hands the choice back as an int code. The static showDialog resets a
 * shared return code, builds the dialog and then blocks in setVisible until the dialog is
 * disposed. actionPerformed stores 4 for Continue, 2 for Retry or 16 for Cancel and then disposes,
 * so showDialog returns the code as soon as setVisible comes back. jbInit builds the gradient
 * content area, the separator, the button row and the centred placement. A custom focus policy
 * cycles keyboard focus through the buttons and the message pane.
 */
package oracle.as.install.engine.modules.presentation.ui.common.dialogs;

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
import javax.swing.JSeparator;
import javax.swing.ScrollPaneConstants;

import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedEditorPane;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;
import oracle.as.install.engine.util.LookAndFeelGenerator;
import oracle.bali.ewt.imageCanvas.ImageCanvas;

/**
 * The dialog itself is the single ActionListener for all three buttons and tells them apart by
 * event source.
 */
public class RetryHandlerDialog extends JDialog implements ActionListener {

    private String message = null;

    /**
     * When false, the Cancel button is still created but never placed, and the focus policy skips
     * over it.
     */
    private boolean enableCancel = true;

    private ImageCanvas imageCanvas = null;

    private JPanel centerPanel = null;

    private static final int DIALOG_WIDTH = 466;

    private static final int DIALOG_HEIGHT = 187;

    private JSeparator jSeparator = null;

    private JSeparator jSeparator1 = null;

    /**
     * Reused in jbInit: it first holds the gradient background and then the header banner URL.
     */
    private URL imageURL = null;

    private CustomJButton btnContinue = null;
    
    private CustomJButton btnRetry = null;

    private CustomJButton btnCancel = null;

    private JPanel buttonPanel = null;

    private JPanel northPanel = null;
    
    private JPanel contentPanel = null;
    
    /**
     * northDummyPanel is used for spacing purpose
     */
    private CustomDummyPanel northDummyPanel = null;

    /**
     * southDummyPanel is used for spacing purpose
     */
    private CustomDummyPanel southDummyPanel = null;

    /**
     * eastDummyPanel is used for spacing purpose
     */
    private CustomDummyPanel eastDummyPanel = null;

    /**
     * westDummyPanel is used for spacing purpose
     */
    private CustomDummyPanel westDummyPanel = null;

    private ModifiedEditorPane modifiedEditorPane = null;

    private TransparentScrollPane scrollPane = null;

    private ImageCanvas headerImageCanvas = null;
    
    /**
     * Shared by every dialog because it is static; showDialog resets it to 16 (the Cancel value)
     * before each dialog, so closing the window without pressing a button returns Cancel.
     */
    private static int returnValue = 16;
    
    /**
     * Holds the dialog properties that are searched by this class's simple name for a header image
     * override.
     */
    private transient DisplayConfigData displayConfigData = DisplayConfigData.getInstance();


    /**
     * Private, so dialogs are only made through showDialog. Any exception from jbInit is printed
     * and swallowed, so a half-built dialog can still be shown.
     */
    private RetryHandlerDialog(String message, boolean enableCancel) {

        this.message = message;
        this.enableCancel = enableCancel;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void jbInit() throws Exception {
        // Children are placed with Rectangle constraints against this layout, whose grid is 1 wide
        // and DIALOG_HEIGHT tall.
        setLayout(new ModifiedGraphPaperLayout(new Dimension(1, DIALOG_HEIGHT)));

        setSize(new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
        setModal(true);
        setTitle(PresentationModuleGenericResourceUtil.getMessage("RETRY_HANDLER_DIALOG_TITLE"));
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setResizable(false);

        centerPanel = new JPanel();
        centerPanel.setLayout(new BorderLayout());
        // Reading the constraints in order, the content starts at row 0 with height 145. The
        // separator sits at 146 and the buttons at 148, beneath it.
        add(centerPanel, new Rectangle(0, 0, 1, 145));

        imageURL = this.getClass().getResource("/oracle/image/bg_contentGradient.png");
        imageCanvas = new ImageCanvas();
        imageCanvas.setLayout(new BorderLayout());
        contentPanel = new JPanel(new ModifiedGraphPaperLayout(new Dimension(100, 99)));
        contentPanel.setOpaque(false);

        centerPanel.add(imageCanvas, BorderLayout.CENTER);
        GenericUtilities.addImageToComponent(imageCanvas, imageURL, centerPanel);

        modifiedEditorPane = new ModifiedEditorPane();

        scrollPane = new TransparentScrollPane(modifiedEditorPane, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        //if no message is sent, just show a default message
        if (message == null) {
            message = PresentationModuleGenericResourceUtil.getMessage("RETRY_HANDLER_DIALOG_TEXT_MESSAGE");
        }

        modifiedEditorPane.setStyledText(message, null, null, null, false);

        imageCanvas.add(scrollPane, BorderLayout.CENTER);

        northPanel = new JPanel();
        northPanel.setOpaque(false); // so that the image is visble through this panel

        northPanel.setLayout(new BorderLayout());

        headerImageCanvas = new ImageCanvas();

        // Cleared so that the gradient URL can't leak into the header lookup when the override is
        // absent.
        imageURL = null;
         try{
        // The key is the simple class name, RetryHandlerDialog. A missing property, a null
        // translated image or any exception all lead to the bundled banner below.
        String dialogImage=this.displayConfigData.getDialogProperties().getProperty(getClass().getSimpleName());
        if(dialogImage !=null)
             imageURL = ImageResourceUtil.getInstance().getTranslatedImage(dialogImage);
        }catch(Exception e){
            //flow will be here, if there is no resource defined in XML
            imageURL = null;
        }

        if(imageURL == null)
        imageURL = this.getClass().getResource("/oracle/image/topbanner2.png");

        GenericUtilities.addImageToComponent(headerImageCanvas, imageURL, northPanel);

        northPanel.add(headerImageCanvas, BorderLayout.CENTER);
        jSeparator1 = new JSeparator();

        // The four transparent pads fill the north, south, west and east slots of the canvas's
        // BorderLayout, so the scroll pane in CENTER is inset on every side.
        northDummyPanel = new CustomDummyPanel(1, 25);

        imageCanvas.add(northDummyPanel, BorderLayout.NORTH);
        northDummyPanel.setOpaque(false);

        southDummyPanel = new CustomDummyPanel(1, 25);

        imageCanvas.add(southDummyPanel, BorderLayout.SOUTH);
        southDummyPanel.setOpaque(false);

        westDummyPanel = new CustomDummyPanel(25, 1);

        imageCanvas.add(westDummyPanel, BorderLayout.WEST);
        westDummyPanel.setOpaque(false);

        eastDummyPanel = new CustomDummyPanel(25, 1);

        imageCanvas.add(eastDummyPanel, BorderLayout.EAST);
        eastDummyPanel.setOpaque(false);

        buttonPanel = new JPanel();
        buttonPanel.setOpaque(false);
        buttonPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(DIALOG_WIDTH,34)));
        add(buttonPanel, new Rectangle(0, 148, 1, 32));

        btnContinue = new CustomJButton(PresentationModuleGenericResourceUtil.getMessage("RETRY_HANDLER_DIALOG_CONTINUE_BUTTON"));
        btnContinue.addActionListener(this);
        
        btnRetry = new CustomJButton(PresentationModuleGenericResourceUtil.getMessage("RETRY_HANDLER_DIALOG_RETRY_BUTTON"));
        btnRetry.addActionListener(this);

        btnCancel = new CustomJButton(PresentationModuleGenericResourceUtil.getMessage("RETRY_HANDLER_DIALOG_CANCEL_BUTTON"));
        btnCancel.addActionListener(this);
        
        // With Cancel, the three buttons, each 85 wide, sit at x 190, 280 and 370 with 5-unit
        // gaps. Without it, Continue and Retry shift to 280 and 370, so the row still ends at 455.
        if(enableCancel) {
            buttonPanel.add(btnContinue,	new Rectangle(190, 4, 85, 30));
    		buttonPanel.add(btnRetry,		new Rectangle(280, 4, 85, 30));
    		buttonPanel.add(btnCancel,		new Rectangle(370, 4, 85, 30));
        }    
    	else {
    		buttonPanel.add(btnContinue,	new Rectangle(280, 4, 85, 30));
    		buttonPanel.add(btnRetry,		new Rectangle(370, 4, 85, 30));    	    
    	}
        
        jSeparator = new JSeparator();

        add(jSeparator, new Rectangle(0, 146, 1, 2));

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {

            }

            public void windowClosed(WindowEvent e) {
            }
        });

        // The window is centred, clamped to the screen size. On a 1920x1080 screen it lands at x
        // (1920-466)/2 = 727 and y (1080-187)/2 = 446, using integer division.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

        this.setAlwaysOnTop(true);
        this.setModal(true);

        // Keeps Tab and Shift-Tab moving within the fixed cycle defined by MyFocusTraversalPolicy.
        setFocusTraversalPolicy(new MyFocusTraversalPolicy());
    }
    
    /**
     * Synchronized on the class, so a second caller can't reset the shared returnValue while an
     * earlier dialog is still waiting to be read.
     */
    public synchronized static int showDialog(String message, boolean enableCancel) {
        LookAndFeelGenerator.setLookAndFeel();
        returnValue = 16;
        RetryHandlerDialog retryHandlerDialog = new RetryHandlerDialog(message, enableCancel);
        // Blocks here because the dialog is modal. It returns only after dispose, whether from a
        // button or from closing the window.
        retryHandlerDialog.setVisible(true);
        return returnValue;
    }
    
    /**
     * A source other than the three buttons leaves returnValue untouched, but the dialog is
     * disposed all the same.
     */
    public void actionPerformed(ActionEvent e){
        if(e.getSource() == btnContinue)
            returnValue = 4;
        else if(e.getSource() == btnRetry)
            returnValue = 2;
        else if(e.getSource() == btnCancel)
            returnValue = 16;
        
        dispose();

    }
    
    /**
     * Forward order is Continue, Retry, Cancel (only when enabled), message pane, and then back to
     * Continue. Backward order mirrors it.
     */
    private class MyFocusTraversalPolicy extends FocusTraversalPolicy {

    	public MyFocusTraversalPolicy() {
        }

        public Component getComponentAfter(Container aContainer, Component aComponent) {

            if (aComponent == btnContinue) {
                return btnRetry;
            } else if (aComponent == btnRetry) {
            	if(enableCancel)
            		return btnCancel;
            	else
            		return modifiedEditorPane;
            } else if (aComponent == btnCancel) {
                return modifiedEditorPane;
            } else if (aComponent == modifiedEditorPane) {
                return btnContinue;
            }

            // Components outside the cycle have no successor.
            return null;
        }

        public Component getComponentBefore(Container aContainer, Component aComponent) {

        	// Going backward from Continue wraps round to the message pane, the last component in
        	// the cycle.
        	if (aComponent == btnContinue) {
                return modifiedEditorPane;
            } else if (aComponent == modifiedEditorPane) {
            	if(enableCancel)
            		return btnCancel;
            	else
            		return btnRetry;
            } else if (aComponent == btnCancel) {
            	return btnRetry;
            } else if (aComponent == btnRetry) {
                return btnContinue;
            }

            return null;
        }

        /**
         * Continue is both the first and the default component, so it has focus when the dialog
         * opens.
         */
        public Component getFirstComponent(Container aContainer) {
            return btnContinue;
        }

        public Component getLastComponent(Container aContainer) {
            return modifiedEditorPane;
        }

        public Component getDefaultComponent(Container aContainer) {
            return btnContinue;
        }

    }

    /**
     * Demo entry point: it shows a multi-line error with Cancel enabled and prints the returned
     * code (4, 2 or 16).
     */
    public static void main(String[] args) {
    	String s = "Error in writing to file\n'/iastest/ias/sampleuser/samplehost01/sysman/admin/"+
        "default_collection/oracle_webcache.xml\n[/iastest/ias/sampleuser/samplehost01/sysman/admin/default_collection/oracle_webcache.xml\n(Permission denied)]";
        int val = showDialog(s, true);
    	System.out.println(val);

    }

}
