/*
 * Shows a modal, always-on-top notice with a single OK button. Its text is taken from the report
 * message carried by a UnixRootActionReportEvent when that message is present and not blank, and
 * from a resource default otherwise. showDialog builds the dialog for the given event and blocks
 * in setVisible until OK or the window close disposes it, and it returns nothing to the caller.
 * jbInit builds the gradient content pane, looks up the header banner, adds the button row,
 * centres the window and installs a custom focus policy.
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
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.ScrollPaneConstants;

import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedEditorPane;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;
import oracle.as.install.engine.modules.presentation.util.filechooser.FileChooserUtil;
import oracle.as.install.engine.modules.root.event.UnixRootActionReportEvent;
import oracle.as.install.engine.util.LookAndFeelGenerator;
import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.share.nls.StringUtils;

public class UnixRootSHConfirmationDialog extends JDialog {

    private ImageCanvas imageCanvas = null;

    private JPanel centerPanel = null;

    private static final int DIALOG_WIDTH = 466;

    private static final int DIALOG_HEIGHT = 187;

    private JSeparator jSeparator = null;

    private JSeparator jSeparator1 = null;

    private URL imageURL = null;

    private CustomJButton btnOK = null;

    private JPanel buttonPanel = null;

    /**
     * Reused in jbInit: it first holds the message text and later the OK button label.
     */
    private String strTemp = null;

    private JPanel northPanel = null;

    private ModifiedTextField diskLocation = null;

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
     * Supplies the report message. It may be null, in which case the default text is shown.
     */
    private UnixRootActionReportEvent unixRootActionReportEvent = null;
    
    /**
     * Searched by this class's simple name for a header image override.
     */
    protected DisplayConfigData displayConfigData = DisplayConfigData.getInstance();
    private JFileChooser fileChooser = new JFileChooser();

    /**
     * Any exception from jbInit is printed and swallowed, so the dialog can still be shown half
     * built.
     */
    public UnixRootSHConfirmationDialog(UnixRootActionReportEvent unixRootActionReportEvent) {
        this.unixRootActionReportEvent = unixRootActionReportEvent;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void jbInit() throws Exception {
        // Children are placed with Rectangle constraints against this grid, which is 1 wide and
        // DIALOG_HEIGHT tall.
        setLayout(new ModifiedGraphPaperLayout(new Dimension(1, DIALOG_HEIGHT)));

        setSize(new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
        setModal(true);
        setTitle(PresentationModuleGenericResourceUtil.getMessage("UNIX_ROOTSH_CONFIRMATION_DIALOG_TITLE"));

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setResizable(false);

        centerPanel = new JPanel();
        centerPanel.setLayout(new BorderLayout());
        // The content starts at row 0 with height 145, followed by the separator at 146 and the
        // button row at 148.
        add(centerPanel, new Rectangle(0, 0, 1, 145));

        imageURL = this.getClass().getResource("/oracle/image/bg_contentGradient.png");
        imageCanvas = new ImageCanvas();
        imageCanvas.setLayout(new BorderLayout());

        centerPanel.add(imageCanvas, BorderLayout.CENTER);
        GenericUtilities.addImageToComponent(imageCanvas, imageURL, centerPanel);

        modifiedEditorPane = new ModifiedEditorPane();

        scrollPane = new TransparentScrollPane(modifiedEditorPane, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        // The default text is loaded first and replaced only when the event, its report and the
        // message are all non-null and the trimmed message is non-empty. A message of "   " trims
        // to empty, so the default stays.
        strTemp = PresentationModuleGenericResourceUtil.getMessage("UNIX_ROOTSH_CONFIRMATION_DIALOG_TEXT_MESSAGE");
        if (unixRootActionReportEvent != null && unixRootActionReportEvent.getReport() != null && unixRootActionReportEvent.getReport().getMessage() != null && !unixRootActionReportEvent.getReport().getMessage().trim().isEmpty())
        	strTemp = unixRootActionReportEvent.getReport().getMessage();

        modifiedEditorPane.setStyledText(strTemp, null, null, null, false);

        imageCanvas.add(scrollPane, BorderLayout.CENTER);

        northPanel = new JPanel();
        northPanel.setOpaque(false); // so that the image is visible through this panel

        northPanel.setLayout(new BorderLayout());

        headerImageCanvas = new ImageCanvas();

        // Cleared so the gradient URL isn't kept as the header image when no override exists.
        imageURL = null;
        try{
        // The key is the simple class name, UnixRootSHConfirmationDialog. A missing property, a
        // null result or any exception falls through to the bundled banner below.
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
        // BorderLayout, insetting the scroll pane.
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

        // The label is run through StringUtils.stripMnemonic before display, and the mnemonic is
        // set on its own to 'O'.
        btnOK = new CustomJButton();
        strTemp = PresentationModuleGenericResourceUtil.getMessage("UNIX_ROOTSH_DIALOG_OK_BUTTON");
        strTemp = StringUtils.stripMnemonic(strTemp);
        btnOK.setText(strTemp);
        btnOK.setMnemonic('O');

        // The single button is 65 wide at x 390, so its right edge lands at 455 in the button
        // grid.
        buttonPanel.add(btnOK, new Rectangle(390, 4, 65, 30));
        // OK leads through btnOK_actionPerformed to handleOkEvent, which disposes the dialog and
        // so ends the modal wait in showDialog.
        btnOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOK_actionPerformed(e);
            }
        });

        // The chooser is limited to directories, with the anti-aliased text client property set to
        // true.
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        fileChooser.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        FileChooserUtil.prepareForDirOnly(fileChooser);

        jSeparator = new JSeparator();

        add(jSeparator, new Rectangle(0, 146, 1, 2));

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
            }

            public void windowClosed(WindowEvent e) {
            }
        });

        // The window is centred and clamped to the screen. On a 1280x1024 screen it lands at x
        // (1280-466)/2 = 407 and y (1024-187)/2 = 418, using integer division.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

        // Keeps the notice above other windows while it waits for OK.
        this.setAlwaysOnTop(true);
        this.setModal(true);

        setFocusTraversalPolicy(new MyFocusTraversalPolicy());
    }

    /**
     * Demo entry point: passing a null event shows the default resource text.
     */
    public static void main(String[] args) {

        showDialog(null);
    }

    /**
     * Disposing is the only action OK takes, and nothing is recorded for the caller.
     */
    private void handleOkEvent() {
        dispose();
    }

    private void btnOK_actionPerformed(ActionEvent e) {
        handleOkEvent();
    }
    

    /**
     * Synchronized on the class, so concurrent callers get their notices one at a time. Each call
     * blocks until its dialog is disposed.
     */
    public synchronized static void showDialog(UnixRootActionReportEvent unixRootActionReportEvent) {
        LookAndFeelGenerator.setLookAndFeel();
        UnixRootSHConfirmationDialog unixRootSHConfirmationDialog = new UnixRootSHConfirmationDialog(unixRootActionReportEvent);
        unixRootSHConfirmationDialog.setVisible(true);
    }

    /**
     * Next and previous always return null, so no traversal order between components is defined
     * here.
     */
    private class MyFocusTraversalPolicy extends FocusTraversalPolicy {

    	public MyFocusTraversalPolicy() {
        }

        public Component getComponentAfter(Container aContainer, Component aComponent) {
            return null;
        }

        public Component getComponentBefore(Container aContainer, Component aComponent) {
            return null;
        }

        public Component getFirstComponent(Container aContainer) {
            return diskLocation;
        }

        public Component getLastComponent(Container aContainer) {
            return null;
        }

        public Component getDefaultComponent(Container aContainer) {
            // OK is the default component.
            return btnOK;
        }

    }
}
