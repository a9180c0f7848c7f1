/*
 * Builds and shows a modal Swing dialog with a message, a Yes/No radio pair and OK/Cancel buttons,
 * and reports the user's choice as one of three int codes. showDialog sets the look and feel,
 * constructs the dialog and blocks in setVisible until a handler disposes it. The handlers record
 * the choice in the static option field, which showDialog then returns. The Cancel button and the
 * Escape key end the JVM instead of returning. Closing the window records the cancel code.
 */
package oracle.as.install.engine.modules.checkpoint.util.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.LookAndFeelGenerator;
import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.share.nls.StringUtils;

/**
 * The dialog registers itself as key listener on its four input controls so that Escape can be
 * caught while any of them has focus.
 */
public class CheckPointConfirmationDialog extends JDialog implements KeyListener{

    private ImageCanvas      imageCanvas    = null;
    private JPanel           centerPanel    = null;

    /**
     * Pixel size of the dialog; the height also sets the rows of the top-level graph-paper layout,
     * whose Rectangle constraints below use one full-width column and y/height values in this
     * 232-row scale.
     */
    private static final int DIALOG_WIDTH   = 490;
    private static final int DIALOG_HEIGHT  = 232;

    private JSeparator       jSeparator     = null;
    private JSeparator       jSeparator1    = null;
    private URL              imageURL       = null;
    private CustomJButton    btnOk          = null;
    private CustomJButton    btnCancel      = null;
    private ButtonGroup      buttonGroup    =new ButtonGroup();
    private JRadioButton     optYes=new JRadioButton();
    private JRadioButton     optNo =new JRadioButton();
    private JPanel           buttonPanel     =null;
    private JPanel           okCancelBtnPanel=null;
    String                   strTemp         =null;

    private JPanel           northPanel     = null;
    private CustomDummyPanel northDummyPanel= null;
    private CustomDummyPanel southDummyPanel= null;
    private CustomDummyPanel eastDummyPanel = null;
    private CustomDummyPanel westDummyPanel = null;

    private ModifiedTextPane modifiedTextPane=null;

    private ImageCanvas      headerImageCanvas   =null;
    
    public static final int CHECKPOINT_YES_OPTION    = 100;
    public static final int CHECKPOINT_NO_OPTION     = 101;
    /**
     * Static and shared by every instance: a handler writes it before dispose, and showDialog
     * reads it once the modal setVisible returns; it keeps the last written value between calls.
     */
    public static int option;
    public static final int CHECKPOINT_CANCEL_OPTION = 102;
    protected DisplayConfigData displayConfigData = DisplayConfigData.getInstance();

    /**
     * Any exception from building the UI is only printed, so a partly built dialog can still be
     * shown.
     */
    private CheckPointConfirmationDialog() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lays out, top to bottom, the header image (rows 0-46), a separator (48-49), the message and
     * options area (50-169), a separator (196-197) and the button strip (198-229).
     */
    private void jbInit() throws Exception{
        setLayout(new ModifiedGraphPaperLayout(new Dimension(1, DIALOG_HEIGHT)));
       
        setSize(new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
        setModal(true);
        setTitle(PresentationModuleGenericResourceUtil
                .getMessage("CHECKPOINT_CONFIRMATION_DIALOG_TITLE"));
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);

        Font defaultFont = (Font)GenericUtilities.getDefaultProperty("defaultFont");
        
        String optYesMsg = PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_RADIO_BTNMSG");
        optYes.setText(StringUtils.stripMnemonic(optYesMsg));
        optYes.setVerticalTextPosition(AbstractButton.CENTER);
        // The mnemonic taken from the message is replaced by the setMnemonic('Y') call below, so
        // Alt+Y selects this option.
        optYes.setMnemonic(StringUtils.getMnemonicKeyCode(optYesMsg));
        optYes.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        optYes.setOpaque(false);
        optYes.setMnemonic('Y'); 

        String optNoMsg = PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_RADIO_BTNMSG_NO");
        optNo.setText(StringUtils.stripMnemonic(optNoMsg ));
        optNo.setVerticalTextPosition(AbstractButton.BOTTOM);
        optNo.setMnemonic(StringUtils.getMnemonicKeyCode(optNoMsg));
        optNo.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        optNo.setOpaque(false);
        // As with Yes, this fixed 'N' replaces the mnemonic read from the message.
        optNo.setMnemonic('N');

        centerPanel=new JPanel();
        centerPanel.setLayout(new BorderLayout());
        add(centerPanel, new Rectangle(0, 50, 1, 120));

        imageURL = getClass().getResource("/oracle/image/warningicons_active.gif");

        System.out.println(imageURL);

        imageCanvas = new ImageCanvas();
        imageCanvas.setLayout(new  BorderLayout());
        GenericUtilities.addImageToComponent(imageCanvas,imageURL,centerPanel);

        modifiedTextPane=new ModifiedTextPane();
        // The operation system property picks the message: "deinstall", compared ignoring case,
        // gives the deinstall text, and null or any other value gives the default text.
        String operation = System.getProperty( "oracle.install.engine.operation" );
        if( (operation != null) && ( operation.equalsIgnoreCase( "deinstall" ) ) )
        {
            strTemp = PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_CONFIRMATION_DIALOG_DEINSTALL_TEXT_MESSAGE");
        }
        else
        {
            strTemp = PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_CONFIRMATION_DIALOG_TEXT_MESSAGE");
        }
        // Twenty &nbsp; entities are put before the message to indent its first line in the styled
        // pane.
        strTemp="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+strTemp+"";
        System.out.println(strTemp);
        modifiedTextPane.setStyledText(strTemp,null,null,null,false);

        northPanel=new JPanel();
        add(northPanel, new Rectangle(0, 0, 1, 47));
        northPanel.setOpaque(false);
        northPanel.setLayout(new BorderLayout());

        headerImageCanvas=new ImageCanvas();
        imageURL = null;
        // The header image comes from a configured property and is passed through the
        // translated-image lookup; a missing property, a null result or any exception falls back
        // to the bundled banner.
        try  {
            ConfigurationStore configStore = ConfigurationStore.getInstance();
            String dialogImage = configStore.getProperty("oracle.install.engine.checkpoint.image");
            if (dialogImage != null)
            {
                imageURL = ImageResourceUtil.getInstance().getTranslatedImage(dialogImage);
            }
        } catch (Exception e) {
            imageURL = null;
        }
        if(imageURL == null)
        {
            imageURL=getClass().getResource ("/oracle/image/topbanner2.png");
        }
        GenericUtilities.addImageToComponent(headerImageCanvas,imageURL,northPanel);
        northPanel.add(headerImageCanvas,BorderLayout.CENTER);

        jSeparator1 = new JSeparator();
        add(jSeparator1, new Rectangle(0, 48, 1, 2));

        // Four dummy panels fill the border regions of the warning-icon canvas, padding its
        // content on each side.
        northDummyPanel=new CustomDummyPanel(1,25);
        imageCanvas.add(northDummyPanel, BorderLayout.NORTH);
        northDummyPanel.setOpaque(false);

        southDummyPanel=new CustomDummyPanel(1,25);
        imageCanvas.add(southDummyPanel, BorderLayout.SOUTH);
        southDummyPanel.setOpaque(false);

        westDummyPanel=new CustomDummyPanel(25,1);
        imageCanvas.add(westDummyPanel, BorderLayout.WEST);
        westDummyPanel.setOpaque(false);

        eastDummyPanel=new CustomDummyPanel(25,1);
        imageCanvas.add(eastDummyPanel, BorderLayout.EAST);
        eastDummyPanel.setOpaque(false);

        buttonPanel=new JPanel();
        buttonPanel.setOpaque( true );
        // Two rows with columns computed from the count, so the Yes and No buttons stack
        // vertically in one column.
        GridLayout experimentLayout = new GridLayout(2,0);
        buttonPanel.setLayout( experimentLayout );

        JPanel warningPanel = new JPanel(new BorderLayout());

        warningPanel.setPreferredSize(new Dimension(80, 1));

        URL image = getClass().getResource("/oracle/image/warn_header.jpg");

        // If the resource is absent the stream is null, ImageIO.read throws
        // IllegalArgumentException, and the constructor's catch stops the rest of the layout from
        // being built.
        InputStream in = getClass().getResourceAsStream("/oracle/image/warn_header.png");            
        BufferedImage bfImage = ImageIO.read(in);
        warningPanel.add(new JLabel(new ImageIcon(bfImage)),BorderLayout.CENTER);

        centerPanel.add(warningPanel, BorderLayout.WEST);
        centerPanel.add(modifiedTextPane, BorderLayout.NORTH);
        centerPanel.add(buttonPanel, BorderLayout.EAST);
        btnOk=new CustomJButton();
        strTemp = PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_CONFIRMATION_DIALOG_OK_BUTTON");
        btnOk.setText(strTemp);
        btnOk.setSelected(true);

        buttonGroup.add(optYes);
        // Yes is preselected, so pressing OK with no change yields CHECKPOINT_YES_OPTION.
        optYes.setSelected(true);
        buttonPanel.add( optYes );

        // OK acts on whichever radio button is selected: Yes records the yes code at once, while
        // No first asks for confirmation.
        btnOk.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                if(optYes.isSelected()) {
                    btnOk_actionPerformed(e);
                }    else if(optNo.isSelected()) 
                {
                    int selectedOption=0;
                    // Option type 0 is YES_NO_OPTION and null options give the standard buttons;
                    // the first button returns 0 and records the no code, while the second button
                    // (1) or closing the prompt (-1) leaves this dialog open.
                    selectedOption=JOptionPane.showOptionDialog(optNo.getParent (),
                            PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_WARNING_MESSAGE"),
                            PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_CONFIRMATION_DIALOG2_TITLE"),
                            0,
                            JOptionPane.QUESTION_MESSAGE, null, null, null );

                    if(selectedOption == 0) {
                        btnCancel_actionPerformed(e) ;                    
                    }
                }
            }
        });

        btnCancel=new CustomJButton();
        strTemp = PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_CONFIRMATION_DIALOG_CANCEL_BUTTON");
        btnCancel.setText(strTemp);
        // Cancel ends the JVM with status 0, so showDialog never returns on this path.
        btnCancel.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                System.exit(0) ;
            }
        });

        buttonGroup.add(optNo);
        buttonPanel.add(optNo);
        okCancelBtnPanel=new JPanel();
        // The strip is a 466 by 34 grid: OK spans x 300-374 and Cancel x 380-454, both at y 4 with
        // height 30.
        okCancelBtnPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(466, 34)));

        okCancelBtnPanel.add(btnOk,  new Rectangle(300, 4, 75, 30));
        okCancelBtnPanel.add(btnCancel,    new Rectangle(380, 4, 75, 30));

        add(okCancelBtnPanel, new Rectangle(0, 198, 1, 32));

        // Key events from these controls reach keyPressed, where Escape is handled.
        btnOk.addKeyListener(this);
        btnCancel.addKeyListener(this);
        optYes.addKeyListener(this);
        optNo.addKeyListener(this);

        jSeparator = new JSeparator();
        add(jSeparator, new Rectangle(0, 196, 1, 2));
        // Closing the window from its title bar runs windowClosing, which records the cancel code;
        // DISPOSE_ON_CLOSE then disposes the dialog.
        addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                this_windowClosed(e);
            }
            public void windowClosing(WindowEvent e) {
                this_windowClosing(e);
            }
        });

        // Centres the dialog, first clamping its size to the screen; for example, on a 1024 by 768
        // screen the 490 by 232 dialog is placed at (267, 268).
        Dimension   screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension   frameSize = this.getSize();

        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }

        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }

        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
        setAlwaysOnTop(true);


        setFocusTraversalPolicy(new MyFocusTraversalPolicy());    
    }

    /**
     * Shows the dialog and prints the returned code (100, 101 or 102) unless Cancel or Escape ends
     * the JVM first.
     */
    public static void main(String[] args) {
        System.out.println(CheckPointConfirmationDialog.showDialog());
    }

    private void this_windowClosed(WindowEvent e) {

    }

    private void this_windowClosing(WindowEvent e) {
        handleCancelEvent();
    }

    /**
     * Each handle method records its code before dispose, because dispose ends the modal wait and
     * showDialog reads option right after.
     */
    private void handleCancelEvent(){
        option = CheckPointConfirmationDialog.CHECKPOINT_CANCEL_OPTION;
        dispose();
    }

    private void handleNoEvent(){
        option = CheckPointConfirmationDialog.CHECKPOINT_NO_OPTION;
        dispose();
    }

    private void handleOkEvent(){
        option = CheckPointConfirmationDialog.CHECKPOINT_YES_OPTION;
        dispose();
    }

    /**
     * Called only when Yes is selected and OK is pressed.
     */
    private void btnOk_actionPerformed(ActionEvent e) {
        handleOkEvent();
    }

    /**
     * Called only from OK's No confirmation, not from the Cancel button, whose listener exits;
     * records the no code.
     */
    private void btnCancel_actionPerformed(ActionEvent e) {
        handleNoEvent();
    }

    /**
     * Escape hides the given dialog through its root pane while the window has focus; hiding a
     * modal dialog also lets its setVisible(true) call return.
     */
    public static void addEscapeListener( final JDialog dialog ) {
        final ActionListener escListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.setVisible(false);
            }
        };

        dialog.getRootPane().registerKeyboardAction(escListener,
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    public static int showDialog(String strMessage, String strMessageHeader, String[] buttonList) {       
        return 0;
    }

    /**
     * Synchronized on the class, so concurrent callers show their dialogs one after another and
     * each reads option after its own dialog closes.
     */
    public static synchronized int showDialog() {       
        LookAndFeelGenerator.setLookAndFeel();
        CheckPointConfirmationDialog ckPointDialog=new CheckPointConfirmationDialog();
        ckPointDialog.setVisible(true);
        return option;
    }

    /**
     * Forward traversal cycles optYes, optNo, OK, Cancel and back to optYes; any component not
     * listed moves forward to Cancel.
     */
    private class MyFocusTraversalPolicy extends FocusTraversalPolicy {

        public Component getComponentAfter(Container aContainer, Component aComponent) {
            if(aComponent == btnCancel){
                return optYes;
            }
            else if(aComponent == btnOk ){
                return btnCancel;
            } else if(aComponent == modifiedTextPane) {
                return btnCancel;
            } else if (aComponent == optYes ){
                return optNo;
            } else if (aComponent == optNo ){
                return btnOk;
            } else { 
                return btnCancel; 
            }
        }

        /**
         * Backward traversal goes from Cancel to the text pane, from the text pane to OK, and from
         * OK or any other component to Cancel.
         */
        public Component getComponentBefore(Container aContainer, Component aComponent) {
            if(aComponent == btnCancel ){
                return modifiedTextPane;
            }
            else if(aComponent == btnOk ){
                return btnCancel;
            } else if(aComponent == modifiedTextPane) {
                return btnOk;
            } else { 
                return btnCancel; 
            }
        }

        /**
         * Traversal starts at Cancel, while OK gets focus by default when the dialog is shown.
         */
        public Component getFirstComponent(Container aContainer)  { return btnCancel; }
        public Component getLastComponent(Container aContainer)   { return modifiedTextPane;  }
        public Component getDefaultComponent(Container aContainer) { return btnOk; }
    }
    @Override
    public void keyPressed(KeyEvent e) {
        switch (e.getKeyCode())
        {
        case KeyEvent.VK_ESCAPE:
            System.exit(0);
            break;
        default:
            break;
        }
        
    }

    @Override
    public void keyReleased(KeyEvent event){
    }
    @Override
    public void keyTyped(KeyEvent event){
    }
}
