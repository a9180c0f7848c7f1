/*
 * Shows a modal, always-on-top dialog that explains a component install failure and lets the user
 * choose between stopping the whole installation and stopping only the current component. The
 * static showDialog entry point sets the look and feel and builds a new dialog, whose constructor
 * lays everything out in jbInit. It then blocks in setVisible until the dialog is disposed. The
 * answer comes back through the static returnValue: the OK handler writes 1 or 2 before disposing,
 * and the window-closing listener writes -1 when the title-bar close is used. showDialog is
 * synchronized, so calls through it run one at a time.
 */
package oracle.as.install.engine.modules.presentation.ui.common.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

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
import oracle.bali.share.nls.StringUtils;

/**
 * Modal dialog that asks whether to stop the installation of all components
 * or only of the current one.
 */
public class InstallCancelHandlerDialog extends JDialog implements ActionListener {
    /**
     * Text shown in the editor pane; when null, jbInit replaces it with a fixed English
     * explanation before rendering it.
     */
    private String message = null;
    private ImageCanvas imageCanvas = null; // to show image
    private JPanel centerPanel = null;
    /**
     * Fixed dialog size in pixels; jbInit also passes the height as the vertical grid size of the
     * dialog's ModifiedGraphPaperLayout, and the band rectangles are placed against that grid.
     */
    private static final int DIALOG_WIDTH = 466;
    private static final int DIALOG_HEIGHT = 187;

    private JSeparator jSeparator = null;
    private JSeparator jSeparator1 = null;
    /**
     * Reused for two images: first the body gradient, then the header banner chosen later in
     * jbInit.
     */
    private URL imageURL = null;
    private CustomJButton btnOk = null;
    private JPanel buttonPanel = null;
    private JPanel northPanel = null;
    private JPanel contentPanel = null;
    private CustomDummyPanel northDummyPanel = null;
    private CustomDummyPanel eastDummyPanel = null;
    private CustomDummyPanel westDummyPanel = null;
    private ModifiedEditorPane modifiedEditorPane = null;
    private TransparentScrollPane scrollPane = null;

    private ImageCanvas headerImageCanvas = null;
    // 1 = stop all components (default), 2 = stop this component, -1 = dialog closed
    private static int returnValue = 1;

    private JRadioButton stopAllRadioButton = null;
    private JRadioButton stopThisRadioButton = null;
    private JPanel radioButtonPanel = null; // Grid layout panel at the bottom
                                            // of imageCanvas
    private ButtonGroup btnGroup = null;

    /**
     * Singleton source of the dialog image properties, which jbInit looks up by this class's
     * simple name.
     */
    private DisplayConfigData displayConfigData = DisplayConfigData.getInstance();


    /**
     * Builds the whole dialog; any exception from jbInit is printed and the constructor still
     * returns the partly built dialog.
     */
    public InstallCancelHandlerDialog(String message) {
        this.message = message;
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Lays out three vertical bands on the dialog (content, a separator line, the OK button strip)
     * and wires the OK and window-close handlers that write returnValue. It then centres the
     * dialog and points focus at OK.
     */
    private void jbInit() throws Exception {
        this.setLayout(new ModifiedGraphPaperLayout(new Dimension(1, DIALOG_HEIGHT)));
        this.setSize(new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
        // Modal, so setVisible(true) in showDialog blocks until dispose and the result can be read
        // right after it returns.
        this.setModal(true);
        this.setTitle(PresentationModuleGenericResourceUtil.getMessage("INSTALL_CANCEL_HANDLER_DIALOG"));
        // DISPOSE_ON_CLOSE makes the title-bar close end the modal wait after windowClosing has
        // stored -1.
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setResizable(false);


        // Build the processing layer on the graph paper
        centerPanel = new JPanel();
        centerPanel.setLayout(new BorderLayout());

        // The bands stack by their y positions: content from 0 with height 145, the separator at
        // 146 and the buttons at 148.
        this.add(centerPanel, new Rectangle(0, 0, 1, 145));

        // ImageCanvas setting START

        imageURL = getClass().getResource("/oracle/image/bg_contentGradient.png");

        imageCanvas = new ImageCanvas();
        imageCanvas.setLayout(new BorderLayout());
        contentPanel = new JPanel(new ModifiedGraphPaperLayout(new Dimension(100, 99)));
        contentPanel.setOpaque(false);
        centerPanel.add(imageCanvas, BorderLayout.CENTER);
        GenericUtilities.addImageToComponent(imageCanvas, imageURL, centerPanel);

        modifiedEditorPane = new ModifiedEditorPane();
        scrollPane = new TransparentScrollPane(modifiedEditorPane, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        // Only null falls back to this text; an empty string is passed through and shown as is.
        if (message == null) {
            message =
                    "Error in installing component. Not all dependencies of the component are found. Select whether to stop the installation of all components";
        }
        modifiedEditorPane.setStyledText(message, null, null, null, false);

        imageCanvas.add(scrollPane, BorderLayout.CENTER);
        scrollPane.setBorder(new MatteBorder(0, 0, 1, 0, Color.GRAY));

        btnGroup = new ButtonGroup();
        String stopAllRadioButtonText =
            PresentationModuleGenericResourceUtil.getMessage("INSTALL_CANCEL_HANDLER_DIALOG_STOP_ALL_COMPONENTS");
        String stopThisRadioButtonText =
            PresentationModuleGenericResourceUtil.getMessage("INSTALL_CANCEL_HANDLER_DIALOG_STOP_THIS_COMPONENT");
        // Each resource string is used twice: once with its mnemonic stripped, as the label, and
        // once to derive the mnemonic key code.
        stopAllRadioButton = new JRadioButton(StringUtils.stripMnemonic(stopAllRadioButtonText));
        stopAllRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(stopAllRadioButtonText));
        stopAllRadioButton.setOpaque(false);
        btnGroup.add(stopAllRadioButton);

        stopThisRadioButton = new JRadioButton(StringUtils.stripMnemonic(stopThisRadioButtonText));
        stopThisRadioButton.setOpaque(false);
        stopThisRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(stopThisRadioButtonText));
        btnGroup.add(stopThisRadioButton);

        // Preselecting stop-all inside the button group means one option is always selected, so an
        // OK click writes 1 or 2 and stop-all is the default answer.
        stopAllRadioButton.setSelected(true);

        radioButtonPanel = new JPanel();
        radioButtonPanel.setOpaque(false);
        // Two rows and one column; stop-this is added first, so it sits above stop-all.
        radioButtonPanel.setLayout(new GridLayout(2, 1, 5, 2));
        radioButtonPanel.add(stopThisRadioButton);
        radioButtonPanel.add(stopAllRadioButton);

        // In the South slot of a BorderLayout only the preferred height counts, so this reserves
        // 50 pixels for the two rows; the width of 5 is stretched to the canvas width.
        radioButtonPanel.setPreferredSize(new Dimension(5, 50));

        radioButtonPanel.setBorder(new EmptyBorder(1, 25, 1, 1)); // empty border
                                                                  // so the radio
                                                                  // buttons line
                                                                  // up with the
                                                                  // editor pane
                                                                  // text (left = 25)
        imageCanvas.add(radioButtonPanel, "South");

        northPanel = new JPanel();
        northPanel.setOpaque(false);
        northPanel.setLayout(new BorderLayout());
        headerImageCanvas = new ImageCanvas();

        // Default Image path
        imageURL = null;
        try {
            // The header image name is looked up under this class's runtime simple name, for
            // example InstallCancelHandlerDialog, and resolved to a translated image. A missing
            // key, a thrown exception or a null result all leave imageURL null.
            String dialogImage = displayConfigData.getDialogProperties().getProperty(this.getClass().getSimpleName());
            if (dialogImage != null) {
                imageURL = ImageResourceUtil.getInstance().getTranslatedImage(dialogImage);
            }
        }
        catch (Exception e) { // set image url to null. Try to use the default localized image
            imageURL = null;
        }

        // Fallback banner used when no configured image was resolved.
        if(imageURL == null) {
            imageURL = getClass().getResource("/oracle/image/topbanner2.png");
        }

        GenericUtilities.addImageToComponent(this.headerImageCanvas, imageURL, northPanel);
        northPanel.add(headerImageCanvas, BorderLayout.CENTER);
        jSeparator1 = new JSeparator();

        northDummyPanel = new CustomDummyPanel(1, 5);
        imageCanvas.add(northDummyPanel, "North");
        northDummyPanel.setOpaque(false);

        westDummyPanel = new CustomDummyPanel(25, 1);
        imageCanvas.add(westDummyPanel, "West");
        westDummyPanel.setOpaque(false);
        eastDummyPanel = new CustomDummyPanel(25, 1);
        imageCanvas.add(eastDummyPanel, "East");
        eastDummyPanel.setOpaque(false);
        // ********************** ImageCanvas ui Settings End
        // ****************************************

        buttonPanel = new JPanel();
        buttonPanel.setOpaque(false);
        buttonPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(DIALOG_WIDTH, 34)));
        this.add(buttonPanel, new Rectangle(0, 148, 1, 32));

        btnOk =
                new CustomJButton(PresentationModuleGenericResourceUtil.getMessage("INSTALL_CANCEL_HANDLER_DIALOG_OK_BUTTON"));
        // The dialog itself handles the click; actionPerformed checks that the source is this
        // button.
        btnOk.addActionListener(this);

        // Placed near the right edge: x 370 plus width 85 ends at 455 of the 466-wide button grid.
        buttonPanel.add(btnOk, new Rectangle(370, 4, 85, 30));

        jSeparator = new JSeparator();
        this.add(jSeparator, new Rectangle(0, 146, 1, 2));

        // all the component listener related to cancellation of this dialog
        // must be put here below ...
        this.addWindowListener(new WindowAdapter() {
            // Fires after dispose(), including the dispose() in actionPerformed, so it leaves the
            // 1 or 2 that an OK click recorded.
            public void windowClosed(WindowEvent e) {
            }

            // Title-bar close records CLOSED_OPTION (-1) before DISPOSE_ON_CLOSE disposes the
            // dialog; this is the only path in this class that writes -1.
            public void windowClosing(WindowEvent e) {
                returnValue = JOptionPane.CLOSED_OPTION;
            }
        });

        // center the dialog...
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        // Clamps the size to the screen before centring, so the offsets below never go negative.
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }

        // Example: on a 1920x1080 screen the 466x187 dialog lands at x (1920-466)/2 = 727 and y
        // (1080-187)/2 = 446, with integer division dropping the half.
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

        // Make the Dialog always on top
        this.setAlwaysOnTop(true);
        this.setModal(true);

        // Focus starts on the OK button
        this.setFocusTraversalPolicy(new MyFocusTraversalPolicy());
    }


    /**
     * Entry point: sets the look and feel and shows a fresh dialog. Once the modal wait ends, it
     * returns whatever code that dialog stored in returnValue. A null message shows the built-in
     * default text.
     */
    public static synchronized int showDialog(String message) {
        LookAndFeelGenerator.setLookAndFeel();
        InstallCancelHandlerDialog installCancelHandlerDialog = new InstallCancelHandlerDialog(message);
        installCancelHandlerDialog.setVisible(true);

        return returnValue;
    }

    /**
     * Only btnOk is registered with this listener. The selected radio button decides the code, and
     * dispose then ends the modal setVisible in showDialog, which reads the code.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == btnOk) {
            if (stopAllRadioButton.isSelected()) {
                System.out.println("GUIInstallCancelHandler.STOP_ALL selected");
                returnValue = 1;
            }
            else if (stopThisRadioButton.isSelected()) {
                System.out.println("GUIInstallCancelHandler.STOP_THIS selected");
                returnValue = 2;
            }
        }
        this.dispose();
    }

    /**
     * Focus policy whose first and default component is the OK button; it returns null for next,
     * previous and last, so it offers no other traversal target.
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
            return btnOk;
        }


        public Component getLastComponent(Container aContainer) {
            return null;
        }


        public Component getDefaultComponent(Container aContainer) {
            return btnOk;
        }
    }


    /**
     * Demo run: shows the dialog with a sample message and prints the returned code.
     */
    public static void main(String args[]) {
        String s =
            "Error in installing component oracle.sysman.something. Not all dependencies are found.";
        System.out.println(showDialog(s));
    }
}
