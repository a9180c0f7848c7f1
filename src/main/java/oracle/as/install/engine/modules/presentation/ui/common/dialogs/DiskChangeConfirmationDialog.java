/*
 * Asks the user where the next installation disk is located and writes the answer back into the
 * InstallDiskChangeEvent it was given. Callers go through the static showDialog, which builds the
 * dialog through the private constructor and jbInit, shows it modally and, once it is disposed,
 * returns the same event object. The message is formatted with the disk label and number, and the
 * text field is prefilled with the event's default location. A Browse button fills the field from
 * a directory-only file chooser. OK stores the field text as the new location, and closing the
 * window stores null instead.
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
import java.io.File;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import oracle.as.install.engine.modules.install.event.InstallDiskChangeEvent;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.resources.CommonResourceUtil;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.ui.resources.util.StringUtilities;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;
import oracle.as.install.engine.modules.presentation.util.filechooser.FileChooserUtil;
import oracle.as.install.engine.util.LookAndFeelGenerator;
import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.share.nls.StringUtils;

public class DiskChangeConfirmationDialog extends JDialog implements ActionListener {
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
     * Scratch holder reused for each resource string; it ends up holding the OK label.
     */
    String strTemp = null;
    private JPanel northPanel = null;
    private JPanel contentPanel = null;
    private ModifiedTextField diskLocation = null;
    private CustomJButton browseButton = null;

    private CustomDummyPanel northDummyPanel = null;
    private CustomDummyPanel southDummyPanel = null;
    private CustomDummyPanel eastDummyPanel = null;
    private CustomDummyPanel westDummyPanel = null;
    private ModifiedTextPane modifiedTextPane = null;
    private ImageCanvas headerImageCanvas = null;
    /**
     * Shared with the caller: handleOkEvent and handleCancelEvent write the result into it, and
     * showDialog hands the same object back.
     */
    private InstallDiskChangeEvent installDiskChangeEvent = null;
    private boolean okPressed = false;
    /**
     * Created along with the dialog and configured once in jbInit. It is reused for every Browse
     * click, so it reopens in the last directory it showed.
     */
    private JFileChooser fileChooser = new JFileChooser();

    protected DisplayConfigData displayConfigData = DisplayConfigData.getInstance();

    /**
     * Private, so dialogs are only made through showDialog; exceptions from jbInit are only
     * printed.
     */
    private DiskChangeConfirmationDialog(InstallDiskChangeEvent installDiskChangeEvent) {
        super();
        this.installDiskChangeEvent = installDiskChangeEvent;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        /** initialization    */
        this.setLayout(new ModifiedGraphPaperLayout(new Dimension(1, DIALOG_HEIGHT)));
        /** Settings for the dialog */
        this.setSize(new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
        this.setModal(true);
        this.setTitle(PresentationModuleGenericResourceUtil.getMessage("DISKCHANGE_CONFIRMATION_DIALOG_TITLE"));
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setResizable(false);

        centerPanel = new JPanel();
        centerPanel.setLayout(new BorderLayout());
        // The top DIALOG_HEIGHT - 42 = 145 rows hold the content; the separator sits at row 146
        // and the button row starts at row 148 with a height of 32.
        this.add(centerPanel, new Rectangle(0, 0, 1, DIALOG_HEIGHT - 42));


        /* Load the background image */
        imageURL = this.getClass().getResource("/oracle/image/bg_contentGradient.png");
        imageCanvas = new ImageCanvas();

        imageCanvas.setLayout(new BorderLayout());
        // Inner grid of 100 by 99 units: the message takes rows 0 to 59, and the field and Browse
        // button share rows 65 to 94 below it.
        contentPanel = new JPanel(new ModifiedGraphPaperLayout(new Dimension(100, 99)));

        contentPanel.setOpaque(false);
        centerPanel.add(imageCanvas, BorderLayout.CENTER);
        GenericUtilities.addImageToComponent(imageCanvas, imageURL, centerPanel);

        // text pane showing the message
        modifiedTextPane = new ModifiedTextPane();

        strTemp =
                PresentationModuleGenericResourceUtil.getMessage("DISKCHANGE_CONFIRMATION_DIALOG_TEXT_MESSAGE");

        if (installDiskChangeEvent != null) {
            // Fills the message template with the disk label as the first argument and the disk
            // number as the second; without an event the raw template is shown.
            strTemp = StringUtilities.msgFormat(strTemp, new Object[] { installDiskChangeEvent.getDiskLabel(), installDiskChangeEvent.getDiskNumber() });
        }

        modifiedTextPane.setStyledText(strTemp, null, null, null, false);
        imageCanvas.add(contentPanel, BorderLayout.CENTER);

        contentPanel.add(modifiedTextPane, new Rectangle(0, 0, 100, 60));

        // Adding the text field for disk preferred location to the form
        diskLocation = new ModifiedTextField();
        if (installDiskChangeEvent != null) {
            diskLocation.setText(installDiskChangeEvent.getDefaultDiskLocation());
        }

        // Adding the browse button for disk.
        browseButton = new CustomJButton();

        browseButton.setText(StringUtils.stripMnemonic(CommonResourceUtil.getMessage("STR_BROWSE")));
        browseButton.setMnemonic(StringUtils.getMnemonicKeyCode(CommonResourceUtil.getMessage("STR_BROWSE")));

        // The field spans columns 0 to 79 and Browse spans columns 82 to 98, which leaves a 2-unit
        // gap between them and one free column at the right.
        contentPanel.add(diskLocation, new Rectangle(0, 65, 80, 30));
        contentPanel.add(browseButton, new Rectangle(82, 65, 17, 30));


        northPanel = new JPanel();
        northPanel.setOpaque(false);
        northPanel.setLayout(new BorderLayout());
        headerImageCanvas = new ImageCanvas();
        imageURL = null;
        try {
            // The header image is looked up in the dialog properties under this class's simple
            // name, DiskChangeConfirmationDialog. A missing key, a null translated image or an
            // exception all fall back to topbanner2.png.
            String dialogImage =
                displayConfigData.getDialogProperties().getProperty(this.getClass().getSimpleName());
            if (dialogImage != null) {
                imageURL =
                        ImageResourceUtil.getInstance().getTranslatedImage(dialogImage);
            }
        } catch (Exception e) {
            //Try with default image
            imageURL = null;
        }
        if (imageURL == null) {
            imageURL = this.getClass().getResource("/oracle/image/topbanner2.png");
        }
        GenericUtilities.addImageToComponent(headerImageCanvas, imageURL, northPanel);
        northPanel.add(headerImageCanvas, BorderLayout.CENTER);
        /* Settings for JSeparator component */
        jSeparator1 = new JSeparator();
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

        /** Settings for buttonPanel component */
        buttonPanel = new JPanel();
        buttonPanel.setOpaque(false);

        buttonPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(DIALOG_WIDTH, 34)));
        this.add(buttonPanel, new Rectangle(0, DIALOG_HEIGHT - 42 + 3, 1, 32));

        /** Settings for okButton */
        btnOK = new CustomJButton();
        strTemp = PresentationModuleGenericResourceUtil.getMessage("DISK_CHANGE_DIALOG_OK_BUTTON");
        btnOK.setText(StringUtils.stripMnemonic(strTemp));
        btnOK.setMnemonic('O');
        // OK sits at 466 - 76 = 390 across the 466-wide button grid and is 65 wide, so it ends 11
        // units short of the right edge.
        buttonPanel.add(btnOK, new Rectangle(DIALOG_WIDTH - 76, 4, 65, 30));

        btnOK.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnOK_actionPerformed(e);
                }
            });


        // Only directories can be picked, because the value written to the field is a directory
        // path.
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        fileChooser.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                      new Boolean("true"));
        FileChooserUtil.prepareForDirOnly(fileChooser);
        // The dialog itself handles Browse clicks through actionPerformed; OK has its own listener
        // above.
        browseButton.addActionListener(this);

        jSeparator = new JSeparator();
        this.add(jSeparator, new Rectangle(0, (DIALOG_HEIGHT - 42) + 1, 1, 2));
        // Both close events set the location to null unless OK was pressed; if the event is null
        // these handlers, like handleOkEvent, would throw.
        this.addWindowListener(new WindowAdapter() {
                public void windowClosed(WindowEvent e) {
                    if (!okPressed) {
                        handleCancelEvent();
                    }
                }

                public void windowClosing(WindowEvent e) {
                    handleCancelEvent();
                }
            });
        /** Code to center the dialog box on the screen   */

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();

        // Clamping keeps the offsets from going negative. On a 1920x1080 screen, for example, the
        // dialog lands at (727, 446).
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }

        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }

        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
        // Keeps the dialog above other windows so it is not hidden while the caller waits on it.
        this.setAlwaysOnTop(true);
        this.setModal(true);
        this.setFocusTraversalPolicy(new MyFocusTraversalPolicy());

    }

    /**
     * Shows the dialog for disk 2 with a default location of C:\Disk2 and prints the returned
     * event once the dialog closes.
     */
    public static void main(String[] args) {
        System.out.println(showDialog(new InstallDiskChangeEvent("",
                                                                 "C:\\Disk2",
                                                                 "Orcale Fusion Middleware", 2)));
    }

    private void handleOkEvent() {
        installDiskChangeEvent.setNewDiskLocation(diskLocation.getText());
        // The flag must be set before dispose, because dispose fires windowClosed, which would
        // otherwise overwrite the entered location with null.
        okPressed = true;
        this.dispose();
    }

    /**
     * Also runs from windowClosed, but not after an OK, so the location set by handleOkEvent is
     * kept.
     */
    private void handleCancelEvent() {
        // After a close-box close this runs twice, once from windowClosing and once from
        // windowClosed, and sets null each time.
        installDiskChangeEvent.setNewDiskLocation(null);
        this.dispose();
    }


    private void btnOK_actionPerformed(ActionEvent e) {
        handleOkEvent();
    }

    /**
     * Synchronized on the class, so concurrent callers get one dialog at a time. setVisible blocks
     * because the dialog is modal, and the returned event carries the result: the typed path after
     * OK, or null after a close. The look and feel is set on every call, before the dialog is
     * built.
     */
    public static synchronized InstallDiskChangeEvent showDialog(InstallDiskChangeEvent installDiskChangeEvent) {
        LookAndFeelGenerator.setLookAndFeel();
        DiskChangeConfirmationDialog diskChangeConfirmationDialog = new DiskChangeConfirmationDialog(installDiskChangeEvent);
        diskChangeConfirmationDialog.setVisible(true);
        return installDiskChangeEvent;
    }

    /**
     * Handles only Browse clicks; events from other sources are ignored. If the chooser is
     * cancelled, the field keeps its text. getCanonicalPath turns the chosen directory into an
     * absolute path without . or .. parts, and any exception it throws is caught and printed,
     * leaving the field unchanged.
     */
    public void actionPerformed(ActionEvent e) {
        try {
            /** check if the user has clicked on the browse button */
            if (e.getSource() == browseButton) {
                // was browse clicked ?
                int returnVal = fileChooser.showOpenDialog(this);
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    File Directory = fileChooser.getSelectedFile();
                    diskLocation.setText(Directory.getCanonicalPath());
                }
            }
        } catch (SecurityException se) {
            se.printStackTrace();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Gives the initial and default focus to the disk location field.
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
            return diskLocation;
        }

        public Component getLastComponent(Container aContainer) {
            return null;
        }

        public Component getDefaultComponent(Container aContainer) {
            return diskLocation;
        }
    }
}
