/*
 * Builds and shows a fixed-size modal alert: the message sits in a scrolling editor pane over a
 * gradient background, above a separator and a right-aligned row of up to three buttons chosen
 * from a bit mask of Yes, No and Cancel. Callers use the static showDialog(), which blocks until a
 * button or the window's close box disposes the dialog. It then returns the code that those
 * handlers left in a static field. Fewer than two requested choices collapse to a single OK button
 * that reports as Yes, and focus starts on that first button.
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
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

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

public class AlertHandlerDialog extends JDialog implements ActionListener {

    private String title = null;
    private String message = null;
    private int alertType = 0;
    private int userChoices = 0;
    private int defaultChoice = 0;
    private int severity = 0;
    private boolean bSelectable = false;
    private ImageCanvas imageCanvas = null;
    private JPanel centerPanel = null;
    private static final int DIALOG_WIDTH = 466;
    private static final int DIALOG_HEIGHT = 187;
    private JSeparator jSeparator = null;
    private JSeparator jSeparator1 = null;
    private URL imageURL = null;
    private CustomJButton btnYes = null;
    private CustomJButton btnNo = null;
    private CustomJButton btnCancel = null;
    private JPanel buttonPanel = null;
    private JPanel northPanel = null;
    private JPanel contentPanel = null;
    private CustomDummyPanel northDummyPanel = null;
    private CustomDummyPanel southDummyPanel = null;
    private CustomDummyPanel eastDummyPanel = null;
    private CustomDummyPanel westDummyPanel = null;
    private ModifiedEditorPane modifiedEditorPane = null;
    private TransparentScrollPane scrollPane = null;
    private ImageCanvas headerImageCanvas = null;
    /**
     * Static and not reset between calls, so it holds the result of the most recent dialog.
     * showDialog() is synchronized, so calls made through it run one after another.
     */
    private static int returnValue = 0;
    /**
     * Set from the userChoices mask in jbInit() and read only there, when the buttons are placed.
     */
    private boolean bShowYesButton = false;
    private boolean bShowNoButton = false;
    private boolean bShowCancelButton = false;
    private DisplayConfigData displayConfigData = DisplayConfigData.getInstance();
    
    /**
     * Private, so instances come only from showDialog(). All components are built here at once, so
     * the message must already be known. An exception from jbInit() is printed, and the dialog is
     * left as far as it got.
     */
    private AlertHandlerDialog(String  title
                              ,String  msg
                              ,int     alertType
                              ,int     userChoices
                              ,int     defaultChoice
                              ,int     severity
                              ,boolean bSelectable) {
        this.title         = title;
        this.message       = msg;
        this.alertType     = alertType;
        this.userChoices   = userChoices;
        this.defaultChoice = defaultChoice;
        this.severity      = severity;
        this.bSelectable   = bSelectable;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        // The dialog's layout gets a grid of 1 by DIALOG_HEIGHT. The rectangles added below stack
        // the message area, separator and button row at vertical offsets 0, 146 and 148.
        this.setLayout(new ModifiedGraphPaperLayout(new Dimension(1, DIALOG_HEIGHT)));
        this.setSize(new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
        this.setModal(true);
        this.setTitle(title);
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setResizable(false);
        centerPanel = new JPanel();
        centerPanel.setLayout(new BorderLayout());
        this.add(centerPanel, new Rectangle(0, 0, 1, 145));


        // First use of imageURL: the gradient drawn behind the message.
        imageURL = getClass().getResource("/oracle/image/bg_contentGradient.png");
       
        imageCanvas = new ImageCanvas();

        imageCanvas.setLayout(new BorderLayout());
        contentPanel = new JPanel(new ModifiedGraphPaperLayout(new Dimension(100, 99)));
        contentPanel.setOpaque(false);
        
        centerPanel.add(imageCanvas, BorderLayout.CENTER);
        GenericUtilities.addImageToComponent(imageCanvas, imageURL, centerPanel);
        modifiedEditorPane      = new ModifiedEditorPane();
        scrollPane = new TransparentScrollPane(modifiedEditorPane,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        modifiedEditorPane.setStyledText(message,null,null,null,false);
        imageCanvas.add(scrollPane,BorderLayout.CENTER);
        
        northPanel = new JPanel();
        northPanel.setOpaque(false);
        northPanel.setLayout(new BorderLayout());
        headerImageCanvas = new ImageCanvas();
        // imageURL is reused for the header banner, so it is cleared before the lookup.
        imageURL = null;

        try {
            // The header image is looked up under this class's simple name in the dialog
            // properties. A missing entry, or any exception, falls back to the bundled top banner.
            String dialogImage = displayConfigData.getDialogProperties().getProperty(getClass().getSimpleName());
            if (dialogImage != null)
                imageURL = ImageResourceUtil.getInstance().getTranslatedImage(dialogImage);
        } catch (Exception e) {
            imageURL = null;
        }

        if (imageURL == null)               
            imageURL = getClass().getResource("/oracle/image/topbanner2.png");

        GenericUtilities.addImageToComponent(headerImageCanvas,
                                             imageURL,northPanel);
        northPanel.add(headerImageCanvas, BorderLayout.CENTER);

        jSeparator1 = new JSeparator();
        
        // Transparent spacers, 25 deep, pad the scroll pane on all four sides inside the canvas.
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
        // Buttons are placed by x offsets across a width equal to DIALOG_WIDTH, as computed below.
        buttonPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(DIALOG_WIDTH, 34)));
        this.add(buttonPanel, new Rectangle(0, 148, 1, 32));
        btnYes = new CustomJButton(PresentationModuleGenericResourceUtil.getMessage("ALERT_HANDLER_DIALOG_YES_BUTTON"));
        btnNo = new CustomJButton(PresentationModuleGenericResourceUtil.getMessage("ALERT_HANDLER_DIALOG_NO_BUTTON"));
        btnCancel = new CustomJButton(PresentationModuleGenericResourceUtil.getMessage("ALERT_HANDLER_DIALOG_CANCEL_BUTTON"));
        
        // userChoices is a bit mask: 1 = yes, 2 = no, 4 = cancel
        int count = 0;
        if ((userChoices & 1) == 1) {
            bShowYesButton = true;
            count++;
        }
        if ((userChoices & 2) == 2) {
            bShowNoButton = true;
            count++;
        }
        if ((userChoices & 4) == 4) {
            bShowCancelButton = true;
            count++;
        }
        // With no choice or one choice set, only an OK button is shown, in the Yes slot, and it
        // returns 1. For example, userChoices 4 asks for Cancel alone but still yields OK. count
        // becomes 1 so the row is laid out for one button.
        if (count <= 1) {
            bShowYesButton = true;
            bShowNoButton = false;
            bShowCancelButton = false;
            // btnYes is replaced before listeners are added, so both the listener and the focus
            // policy act on the OK button.
            btnYes = new CustomJButton(PresentationModuleGenericResourceUtil.getMessage("ALERT_HANDLER_DIALOG_OK_BUTTON"));
            if (count == 0) count += 1;
        }

        
        btnYes.addActionListener(this);
        btnNo.addActionListener(this);
        btnCancel.addActionListener(this);
        // Buttons are 85 wide and 90 apart, and the row is right-aligned. With three buttons
        // startIndex is 466 - 11 - 270 = 185, which puts them at x = 185, 275 and 365, the last
        // ending at 450. With one button it sits at 365.
        int startIndex = DIALOG_WIDTH - 11 - (count*90);
        if(bShowYesButton){
                       
          buttonPanel.add(btnYes, new Rectangle(startIndex, 4, 85, 30));
          startIndex += 90;
        }
        if(bShowNoButton){
          
          
          buttonPanel.add(btnNo, new Rectangle(startIndex, 4, 85, 30));
          startIndex += 90;
        }
        if(bShowCancelButton){
        
         buttonPanel.add(btnCancel, new Rectangle(startIndex, 4, 85, 30));
         startIndex +=90;
        }

     

        jSeparator = new JSeparator();
        this.add(jSeparator, new Rectangle(0, 146, 1, 2));
        addWindowListener(new WindowAdapter() {
                              public void windowClosed(WindowEvent e) {
                              }

                              // Closing with the window button counts as Cancel, and
                              // DISPOSE_ON_CLOSE then disposes the dialog.
                              public void windowClosing(WindowEvent e) {
                                  returnValue = 4;
                              }
                          });

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize  = this.getSize();
        // Clamping to the screen keeps the centered position from going negative on small screens.
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        setLocation((screenSize.width - frameSize.width) / 2,
                    (screenSize.height - frameSize.height) / 2);
         setAlwaysOnTop(true);
         setModal(true);
         setFocusTraversalPolicy(new MyFocusTraversalPolicy());
    }

    /**
     * Blocks until the modal dialog closes, then returns 1 for Yes or OK, 2 for No, 4 for anything
     * else. Closing with the window button returns 4.
     */
    public static synchronized int showDialog(String  title
                                             ,String  msg
                                             ,int     alertType 
                                             ,int     userChoices
                                             ,int     defaultChoice
                                             ,int     severity
                                             ,boolean bSelectable) {
        // Set before the dialog is built so that its components take this look and feel.
        LookAndFeelGenerator.setLookAndFeel();
        AlertHandlerDialog alertHandlerDialog = new AlertHandlerDialog(title,msg,alertType,userChoices,defaultChoice,severity,bSelectable);
        // The dialog is modal, so this call does not return until a button or the close box
        // disposes it.
        alertHandlerDialog.setVisible(true);

        return returnValue;
    }


    /**
     * Any source other than the Yes/OK or No button, which here means Cancel, gives 4. dispose()
     * then ends the modal wait in showDialog().
     */
    public void actionPerformed(ActionEvent e) {
        
        if (e.getSource() == btnYes) {
            returnValue = 1;
        } 
        else if (e.getSource() == btnNo) {
            returnValue = 2;
        } 
        else {
            returnValue = 4;
        }
         dispose();
    }

    /**
     * Reports btnYes as the first and default component, so focus lands on Yes or OK when the
     * dialog opens. It reads the field at call time, so it gets the replacement OK button when one
     * exists. The other methods return null, telling Swing there is no next, previous or last
     * component to move to.
     */
    private class MyFocusTraversalPolicy extends FocusTraversalPolicy {
      public Component getComponentAfter(Container aContainer,
                                         Component aComponent) {
        return null;      
      }

      public Component getComponentBefore(Container aContainer,
                                          Component aComponent) {
          return null;                                   

      }

      public Component getFirstComponent(Container aContainer) {
           return btnYes;                     
      }

      public Component getLastComponent(Container aContainer) {
   
            return null;        
      }

      public Component getDefaultComponent(Container aContainer) {
           return btnYes;                
      }
    }

    /**
     * userChoices 0 gives a dialog with a single OK button, and the returned code is discarded.
     */
    public static void main(String[] args) {
      showDialog("test","test",0,0,0,0,true); 
    }
}
