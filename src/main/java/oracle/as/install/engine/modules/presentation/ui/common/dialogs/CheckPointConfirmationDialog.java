/*
 * Builds and shows a fixed-size modal confirmation dialog with a warning image behind a localized
 * message and Yes and No buttons, all laid out once in jbInit, which the constructor calls. The No
 * button, the window close box and any disposal of the dialog all reach handleCancelEvent, which
 * disposes the dialog and ends the JVM with status 0. The title, message and button labels come
 * from PresentationModuleGenericResourceUtil keys, and the dialog centres itself on the screen
 * before it is shown.
 */
package oracle.as.install.engine.modules.presentation.ui.common.dialogs;

import java.awt.BorderLayout;
import java.awt.Dimension;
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

import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;
import oracle.as.install.engine.util.LookAndFeelGenerator;
import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.share.nls.StringUtils;

public class CheckPointConfirmationDialog extends JDialog {
    private ImageCanvas imageCanvas = null;
    private JPanel centerPanel = null;
    /**
     * Fixed outer size in pixels; jbInit derives every vertical position from DIALOG_HEIGHT, so
     * changing it also moves the separator and the button row.
     */
    private static final int DIALOG_WIDTH = 466;
    private static final int DIALOG_HEIGHT = 187;
    private JSeparator jSeparator = null;
    private JSeparator jSeparator1 = null;
    private URL imageURL = null;
    private PushButton btnYes = null;
    private PushButton btnNo = null;
    private JPanel buttonPanel = null;
    /**
     * Scratch holder reused for each resource string in turn, so after jbInit it holds the No
     * label.
     */
    String strTemp = null;
    private JPanel northPanel = null;
    private CustomDummyPanel northDummyPanel = null;
    private CustomDummyPanel southDummyPanel = null;
    private CustomDummyPanel eastDummyPanel = null;
    private CustomDummyPanel westDummyPanel = null;
    private ModifiedTextPane modifiedTextPane = null;
    private ImageCanvas headerImageCanvas = null;


    /**
     * Errors from jbInit are only printed, so a failure leaves a partly built dialog that can
     * still be shown.
     */
    public CheckPointConfirmationDialog() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {

        /** initialization    */

        this.setLayout(new ModifiedGraphPaperLayout(new Dimension(1,
                DIALOG_HEIGHT)));

        /** Settings for the dialog */
        this.setSize(new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
        // Modal, so setVisible(true) blocks the caller until the dialog is disposed.
        this.setModal(true);
        this.setTitle(PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_CONFIRMATION_DIALOG_TITLE"));
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setResizable(false);

        centerPanel = new JPanel();
        centerPanel.setLayout(new BorderLayout());
        // The message area takes the top DIALOG_HEIGHT - 42 = 145 rows of the one-column grid set
        // as the layout above; the separator follows at row 146 with height 2, and the button row
        // at row 148 with height 32, ending at row 180.
        this.add(centerPanel,
                new Rectangle(0, 0, 1, DIALOG_HEIGHT - 42));


        /* Load the image */
        imageURL = this.getClass()
                       .getResource("/oracle/image/warningicons_active.gif");
        // The canvas holds both the warning image and the message, with the text in its centre and
        // spacer panels on its four sides.
        imageCanvas = new ImageCanvas();
        imageCanvas.setLayout(new BorderLayout());
        centerPanel.add(imageCanvas, BorderLayout.CENTER);
        GenericUtilities.addImageToComponent(imageCanvas, imageURL, centerPanel);

        // text pane showing the message
        modifiedTextPane = new ModifiedTextPane();
        strTemp =
                PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_CONFIRMATION_DIALOG_TEXT_MESSAGE");
        modifiedTextPane.setStyledText(strTemp, null, null, null, false);
        imageCanvas.add(modifiedTextPane, BorderLayout.CENTER);


        northPanel = new JPanel();
        northPanel.setOpaque(false);
        northPanel.setLayout(new BorderLayout());
        headerImageCanvas = new ImageCanvas();
        imageURL = this.getClass().getResource("/oracle/image/topbanner2.png");
        GenericUtilities.addImageToComponent(headerImageCanvas, imageURL,
                northPanel);
        northPanel.add(headerImageCanvas, BorderLayout.CENTER);
        /* Settings for JSeparator component */
        jSeparator1 = new JSeparator();
        // Transparent 25-unit spacers on all four sides of the canvas keep the message away from
        // its edges; setOpaque(false) lets the image show through them.
        northDummyPanel = new CustomDummyPanel(1
                ,25);
        imageCanvas.add(northDummyPanel,
                BorderLayout.NORTH);
        northDummyPanel.setOpaque(false);

        southDummyPanel = new CustomDummyPanel(1
                ,25);
        imageCanvas.add(southDummyPanel,
                BorderLayout.SOUTH);
        southDummyPanel.setOpaque(false);

        westDummyPanel = new CustomDummyPanel(25
                ,1);
        imageCanvas.add(westDummyPanel,
                BorderLayout.WEST);
        westDummyPanel.setOpaque(false);

        eastDummyPanel = new CustomDummyPanel(25
                ,1);
        imageCanvas.add(eastDummyPanel,
                BorderLayout.EAST);
        eastDummyPanel.setOpaque(false);

        /** Settings for buttonPanel component */
        buttonPanel = new JPanel();
        buttonPanel.setOpaque(false);

        // The button panel gets a DIALOG_WIDTH-by-34 grid, so the button x positions below are
        // measured against the full dialog width.
        buttonPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(DIALOG_WIDTH,
                34)));
        this.add(buttonPanel, new Rectangle(0, DIALOG_HEIGHT - 42 + 3, 1,
                32));

        /** Settings for yes button */
        btnYes = new PushButton();
        strTemp =
                PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_CONFIRMATION_DIALOG_YES_BUTTON");
        btnYes.setText(StringUtils.stripMnemonic(strTemp));
        btnYes.setMnemonic('Y');
        // Yes starts at 466 - 146 = 320 and is 65 wide, so it ends at 385; No starts at 466 - 76 =
        // 390, which leaves a 5-unit gap between them and 11 units before the right edge.
        buttonPanel.add(btnYes,
                new Rectangle(DIALOG_WIDTH - 146, 4, 65, 30));

        btnYes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnYes_actionPerformed(e);
            }
        });

        /** Settings for no button */
        btnNo = new PushButton();
        strTemp =
                PresentationModuleGenericResourceUtil.getMessage("CHECKPOINT_CONFIRMATION_DIALOG_NO_BUTTON");
        btnNo.setText(StringUtils.stripMnemonic(strTemp));
        btnNo.setMnemonic('N');

        btnNo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnNo_actionPerformed(e);
            }
        });
        buttonPanel.add(btnNo, new Rectangle(DIALOG_WIDTH - 76, 4, 65, 30));

        jSeparator = new JSeparator();
        this.add(jSeparator,
                new Rectangle(0, (DIALOG_HEIGHT - 42) + 1, 1, 2));
        // windowClosing fires for the close box, and windowClosed follows every dispose; both call
        // handleCancelEvent, so no way of closing this dialog returns control to the code that
        // showed it.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                this_windowClosed(e);
            }

            public void windowClosing(WindowEvent e) {
                this_windowClosing(e);
            }
        });
        /** Code to center the dialog box on the screen   */

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();

        // Clamping keeps the offsets from going negative. On a 1920x1080 screen, for example, the
        // 466x187 dialog lands at ((1920-466)/2, (1080-187)/2) = (727, 446).
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }

        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }

        this.setLocation((screenSize.width - frameSize.width) / 2,
                (screenSize.height - frameSize.height) / 2);
    }

    /*
     * Main function for testing the dialog box
     * */
    public static void main(String[] args) {
        // The look and feel is set before any component is created, so the dialog picks it up.
        LookAndFeelGenerator.setLookAndFeel();
        CheckPointConfirmationDialog dlg = new CheckPointConfirmationDialog();
        dlg.setVisible(true);


    }

    private void this_windowClosed(WindowEvent e) {
        handleCancelEvent();
    }

    private void this_windowClosing(WindowEvent e) {
        handleCancelEvent();
    }

    /**
     * Disposes the window first and then exits the JVM; the exit status is 0 even though the user
     * declined.
     */
    private void handleCancelEvent() {
        this.dispose();
        // Declining exits the application
        System.exit(0);
    }

    private void handleOkEvent() {
    }

    private void btnYes_actionPerformed(ActionEvent e) {
        handleOkEvent();
    }

    private void btnNo_actionPerformed(ActionEvent e) {
        handleCancelEvent();
    }
}
