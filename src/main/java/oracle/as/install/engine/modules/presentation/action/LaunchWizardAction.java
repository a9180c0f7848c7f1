/*
 * Installer action that builds and shows the main wizard window. execute takes the welcome window
 * and presentation module from the DataManager and sizes and titles the wizard in initializeAll.
 * It then builds a ModifiedDWizard from the PageSequenceGenerator sequence, makes the wizard and
 * the presentation module listen to each other, and wraps the wizard in a WizardFrame whose close
 * asks for confirmation. Along the way it sends progress percentages to the welcome window and
 * stores the wizard and frame under DYNAMIC_WIZARD and WIZARD_FRAME. Any exception after
 * initializeAll becomes ActionFailedException.
 */
package oracle.as.install.engine.modules.presentation.action;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

import oracle.as.install.engine.InstallEngine;
import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.Mode;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.WizardProperties;
import oracle.as.install.engine.modules.presentation.logging.LogUtilities;
import oracle.as.install.engine.modules.presentation.ui.common.containers.GradientPanel;
import oracle.as.install.engine.modules.presentation.ui.common.containers.data.GradientPanelMetadata;
import oracle.as.install.engine.modules.presentation.ui.common.util.UIUtilities;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.ui.screens.WelcomeWindow;
import oracle.as.install.engine.modules.presentation.util.AbstractAction;
import oracle.as.install.engine.modules.presentation.util.ActionFailedException;
import oracle.as.install.engine.modules.presentation.util.PageSequenceGenerator;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;
import oracle.as.install.engine.util.LookAndFeelGenerator;
import oracle.bali.ewt.wizard.WizardFrame;
import oracle.bali.ewt.wizard.dWizard.WizardSequence;
import oracle.core.ojdl.logging.ODLLevel;

public class LaunchWizardAction extends AbstractAction {

    private static Logger logger =
        Logger.getLogger("oracle.as.install.engine.modules.presentation",
                         "oracle.as.install.engine.modules.presentation.resources.PresentationResourceBundle");
    /**
     * Stays 0 in this code; it sets the top, left and right insets of _sBorder, while the bottom
     * inset is fixed at 1.
     */
    private int
        _BORDER_INSET = 0;
    /**
     * Built at the end of initializeAll and applied to the frame's content pane in execute.
     */
    private javax.swing.border.Border
        _sBorder;
    DisplayConfigData
        displayConfigData;
    /**
     * Read by the frame's getPreferredSize together with _WIZARD_HEIGHT; initializeAll leaves both
     * at 800 and 600 on every path.
     */
    private int
        _WIZARD_WIDTH = 0;
    private int
        _WIZARD_HEIGHT = 0;
    /**
     * Used as the frame title only when the DataManager holds no non-blank "title" value.
     */
    private String
        strFrameTitle = null;

    private WelcomeWindow
        welcomeWindow;
    /**
     * Taken from the DataManager in execute. If it is null, the listener wiring throws, and that
     * exception becomes ActionFailedException.
     */
    private PresentationModule
        presentationModule = null;
    private javax.swing.ImageIcon
        wizardIcon = null;
    private WizardProperties
        wizardProperties;

    /**
     * Both exit strings are loaded once in the constructor and shown in the confirmation dialog
     * when the frame is closing or closed.
     */
    private String
        strExitMessage = null;
    private String
        strExitMessageBoxHeader = null;

    /**
     * statusBar, statusHolderPanel and statusHolderImageCanvas are set only by prepareStatusPanel.
     */
    private JPanel
        statusBar = null;
    private JPanel
        statusHolderPanel = null;
    private GradientPanel
        statusHolderImageCanvas = null;

    /**
     * Created in execute and stored under DYNAMIC_WIZARD.
     */
    protected ModifiedDWizard
        dWizard;

    public LaunchWizardAction() {
        logger.log(ODLLevel.FINEST, "Entering the constructor of LaunchWizardAction");

        strExitMessage =
        PresentationModuleGenericResourceUtil.getMessage("WIZARD_EXIT_MESSAGE");
        strExitMessageBoxHeader =
        PresentationModuleGenericResourceUtil.getMessage("WIZARD_EXIT_MESSAGE_BOX_HEADER");

        logger.log(ODLLevel.FINEST, "Exiting the constructor of LaunchWizardAction");
    }

    /**
     * Takes the frame size, title and icon from DisplayConfigData and the current operation mode.
     * Any exception falls back to 800 by 600, an empty title and no icon. The border is built
     * after the try, so it exists on every path.
     */
    private void initializeAll() {
        logger.log(ODLLevel.FINEST, "Entering the method initializeAll of LaunchWizardAction");
        try {
            try {
                displayConfigData =
                        DisplayConfigData.getInstance();

                // The base size comes from the wizard properties. A missing or non-numeric value
                // makes parseInt throw, which sends control to the fallback in the catch.
                _WIZARD_WIDTH =
                        Integer.parseInt(displayConfigData.getWizardProperties().getProperty("width"));
                _WIZARD_HEIGHT =
                        Integer.parseInt(displayConfigData.getWizardProperties().getProperty("height"));
                // This system property picks the mode; if it is unset, getModeGivenName receives
                // null.
                String operation = System.getProperty("oracle.install.engine.operation");
                wizardProperties =
                        DisplayConfigData.getInstance().getWizardProperties();

                Mode currentMode = null;
                if (wizardProperties != null) {
                    currentMode = wizardProperties.getModeGivenName(operation);
                }

                //Set the mode specific wizard properties
                String wizardWidthForCurrentMode = "";
                String wizardHeightForCurrentMode = "";

                if (currentMode != null) {
                    wizardWidthForCurrentMode =
                            currentMode.getProperties().get("width");

                    // A mode width replaces the base only when it is non-blank. A non-numeric one
                    // such as "wide" becomes 800 instead of throwing; the height below works the
                    // same way with 600.
                    if (wizardWidthForCurrentMode != null &&
                        wizardWidthForCurrentMode.trim().length() > 0) {
                        try {
                            _WIZARD_WIDTH =
                                    Integer.parseInt(wizardWidthForCurrentMode);
                        } catch (NumberFormatException ex) {
                            _WIZARD_WIDTH =
                                    800;
                        }
                    }

                    wizardHeightForCurrentMode =
                            currentMode.getProperties().get("height");

                    if (wizardHeightForCurrentMode != null &&
                        wizardHeightForCurrentMode.trim().length() > 0) {
                        try {
                            _WIZARD_HEIGHT =
                                    Integer.parseInt(wizardHeightForCurrentMode);
                        } catch (NumberFormatException ex) {
                            _WIZARD_HEIGHT =
                                    600;
                        }
                    }
                }

                // These assignments run after the mode checks on every path that reaches them, so
                // the frame asks for 800 by 600 whatever width and height are configured.
                _WIZARD_WIDTH =
                        800;
                _WIZARD_HEIGHT =
                        600;

                // The configured title is a resource key, resolved through
                // PresentationModuleGenericResourceUtil.
                strFrameTitle =
                        PresentationModuleGenericResourceUtil.getMessage(displayConfigData.getWizardProperties().getProperty("title"));

                String wizardTitleKeyName = null;

                //Set the mode specific wizard title
                if (currentMode != null) {
                    // When a mode exists, its title key replaces the base title whatever the key
                    // holds; the key is not checked for null or blank.
                    wizardTitleKeyName =
                            currentMode.getProperties().get("title");
                    strFrameTitle =
                            PresentationModuleGenericResourceUtil.getMessage(wizardTitleKeyName);
                }

                wizardProperties =
                        DisplayConfigData.getInstance().getWizardProperties();
                // If the icon lookup fails, control goes to the catch, which also resets the size,
                // the already resolved title, and the icon.
                wizardIcon =
                        new ImageIcon(ImageResourceUtil.getImageURL(wizardProperties.getProperty("iconImage")));
            } catch (Exception ex) {
                _BORDER_INSET =
                        0;
                _WIZARD_WIDTH =
                        800;
                _WIZARD_HEIGHT =
                        600;
                strFrameTitle =
                        "";
                wizardIcon =
                        null;
                ex.printStackTrace();
            }

        } finally {
        }

        // With _BORDER_INSET at 0, this gives a 1-pixel gap at the bottom only.
        _sBorder =
                new javax.swing.border.EmptyBorder(_BORDER_INSET, _BORDER_INSET, 1, _BORDER_INSET);
        logger.log(ODLLevel.FINEST, "Exiting the method initializeAll of LaunchWizardAction");
    }

    /**
     * @override
     */
    public void execute() throws ActionFailedException {
        logger.log(ODLLevel.TRACE, "Entering the execute method of LaunchWizardAction");

        // Every progress update below is skipped when this is null, so the wizard still launches
        // without a welcome window.
        welcomeWindow =
                (WelcomeWindow)DataManager.getInstance().getProperty("WELCOME_WINDOW");
        if (welcomeWindow != null) {
            welcomeWindow.updateData(30,
                                     PresentationModuleGenericResourceUtil.getMessage("LAUNCH_WIZARD_ACTION_START_CONFIGURATION_MESSAGE"));
        }

        try {
            try {
                // A failure here is only printed, and presentationModule keeps its earlier value.
                presentationModule =
                        (PresentationModule)DataManager.getInstance().getProperty("PRESENTATION_MODULE");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } finally {
        }

        // // Initialize all required variables.
        initializeAll();
        try {
            // The wizard is stored under DYNAMIC_WIZARD right away, before its sequence is set or
            // setUp runs.
            dWizard =
                    new ModifiedDWizard();
            DataManager.getInstance().setProperty("DYNAMIC_WIZARD", dWizard);

            // // Set the look and feel for the wizard
            LookAndFeelGenerator.setLookAndFeelWithTheme(dWizard);

            if (welcomeWindow != null) {
                welcomeWindow.updateData(35,
                                         PresentationModuleGenericResourceUtil.getMessage("LAUNCH_WIZARD_ACTION_START_WIZARD_MESSAGE"));
            }

            // // Get the sequence to form the wizard.
            PageSequenceGenerator
                pageSequenceGenerator = new PageSequenceGenerator();

            if (welcomeWindow != null) {
                welcomeWindow.updateData(40,
                                         PresentationModuleGenericResourceUtil.getMessage("LAUNCH_WIZARD_ACTION_WIZARD_IN_PROGRESS_MESSAGE"));
            }

            // Building the sequence falls between the 40 and 70 progress updates shown to the
            // user.
            WizardSequence sequence = pageSequenceGenerator.getSequence();
            if (welcomeWindow != null) {
                welcomeWindow.updateData(70,
                                         PresentationModuleGenericResourceUtil.getMessage("LAUNCH_WIZARD_ACTION_WIZARD_COMPLETED_MESSAGE"));
            }

            logger.log(ODLLevel.INFO, "Got the sequence");

            // // Create the sequence, set up the navigation tree and set the sequence for wizard.
            if (welcomeWindow != null) {
                welcomeWindow.updateData(80,
                                         PresentationModuleGenericResourceUtil.getMessage("LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_START"));
            }
            // The sequence is set before setUp, and the listeners are attached only after both
            // have run.
            dWizard.setSequence(sequence);
            dWizard.setUp();

            // Wires the two objects both ways: the wizard receives presentation-module events, and
            // the module receives the wizard's ModifiedDWizard events and its WizardEvents.
            presentationModule.addPresentationModuleEventListener(dWizard);
            dWizard.addModifiedDWizardEventListener(presentationModule);
            //Get notified about WizardEvents thrown by the DWizard object.
            dWizard.addWizardListener(presentationModule);

            if (welcomeWindow != null) {
                welcomeWindow.updateData(90,
                                         PresentationModuleGenericResourceUtil.getMessage("LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_DONE"));
            }

            if (welcomeWindow != null) {
                welcomeWindow.updateData(95,
                                         PresentationModuleGenericResourceUtil.getMessage("LAUNCH_WIZARD_ACTION_STATUS_WIZARD_FRAME_GENERATION_START"));
            }

            // // Create a wizard frame.
            WizardFrame
                frame = new WizardFrame(dWizard) {
                    // Adds 25 to the height, so with the 800 by 600 from initializeAll the frame
                    // asks for 800 by 625.
                    public Dimension getPreferredSize() {
                        return new Dimension(_WIZARD_WIDTH,
                                             _WIZARD_HEIGHT + 25
                        );
                    }
                    // Only WINDOW_CLOSING and WINDOW_CLOSED are handled, and the superclass
                    // handler is not called for any event.
                    protected void processWindowEvent(WindowEvent e) {
                        int
                            retVal;
                        switch (e.getID()) {
                        case WindowEvent.WINDOW_CLOSING:
                            retVal =
                                    JOptionPane.showConfirmDialog(this, strExitMessage, strExitMessageBoxHeader,
                                                                  JOptionPane.YES_NO_OPTION);
                            // Only Yes exits, through cleanUpAndExit(1); any other answer returns
                            // without action.
                            if (retVal == JOptionPane.YES_OPTION) {
                                InstallEngine.getInstance().cleanUpAndExit(1);

                            }
                            break;
                        case WindowEvent.WINDOW_CLOSED:
                            retVal =
                                    JOptionPane.showConfirmDialog(this, strExitMessage, strExitMessageBoxHeader,
                                                                  JOptionPane.YES_NO_OPTION);
                            if (retVal == JOptionPane.YES_OPTION) {
                                InstallEngine.getInstance().cleanUpAndExit(1);

                            }
                            break;
                        }
                    }
                };

            //Get the wizard title from the data manager.
            String wizardTitle = (String)DataManager.getInstance().getProperty("title");
            // A non-blank title in the DataManager takes precedence over the configured one. For
            // example, "  " is blank after trim, so strFrameTitle is used.
            if (wizardTitle != null && !wizardTitle.trim().equals("")) {
                frame.setWizardTitle(wizardTitle);
            } else {
                frame.setWizardTitle(strFrameTitle);
            }
            // The frame is stored under WIZARD_FRAME before it is shown.
            DataManager.getInstance().setProperty("WIZARD_FRAME", frame);

            // // Set the icon image for wizard
            if (wizardIcon != null) {
                // wizardIcon is null after a failure in initializeAll, and in that case no icon is
                // set.
                frame.setIconImage(wizardIcon.getImage());
            }

            // // Set the status of resizabilty of wizard window.
            frame.setResizable(false);

            // // Set a border to the wizard
            javax.swing.JComponent
                content = (javax.swing.JComponent)frame.getContentPane();
            // The content pane is cast to JComponent so that the border built by initializeAll can
            // be applied.
            content.setBorder(_sBorder);

            LogUtilities.addLoglevelKeyStrokes(frame, 1);

            if (welcomeWindow != null) {
                welcomeWindow.updateData(100,
                                         PresentationModuleGenericResourceUtil.getMessage("LAUNCH_WIZARD_ACTION_STATUS_DONE"));
            }

            // The checkpoint check runs first, then the welcome-page skip, then the navigation
            // tree. The frame is shown only after all three have finished.
            dWizard.checkForCheckPoint();

            // Find out if we need to skip the welcome page
            dWizard.checkForWelcomePageSkip();

            // For operations that require checkpoint capabilities ,
            // the navigation tree can only be built after checkForCheckpoint() happens
            dWizard.buildAndSetNavigationTreeOnDemand();

            // Window.show makes the frame visible, like setVisible(true).
            frame.show();
        } catch (Exception e) {
            // The cause is logged only at TRACE, then rethrown wrapped.
            logger.log(ODLLevel.TRACE, e.getMessage());
            throw new ActionFailedException(e);
        }

        logger.log(ODLLevel.TRACE, "Exiting the execute method of LaunchWizardAction");
    }

    /**
       * Build the status panel.
       *
       */
    private void prepareStatusPanel() {
        // The anonymous subclass always reports a preferred size of 5 by 25.
        statusBar =
                new javax.swing.JPanel() {
                    public Dimension getPreferredSize() {
                        return new Dimension(5, 25);
                    }
                };
        statusBar.setOpaque(false);
        statusBar.setLayout(new BorderLayout());
        statusBar.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));
        statusHolderPanel =
                new JPanel();
        statusHolderPanel.setOpaque(false);

        statusHolderPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

        GradientPanelMetadata
            metadata = UIUtilities.getDefaultGradientPanelMetadata();
        // The two colors and the gradient type come from UIUtilities' default gradient metadata.
        statusHolderImageCanvas =
                new oracle.as.install.engine.modules.presentation.ui.common.containers.GradientPanel(metadata.getFirst(),
                                                                                                    metadata.getSecond(),
                                                                                                    metadata.getGradientType());

        statusHolderImageCanvas.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        statusHolderImageCanvas.setLayout(new BorderLayout());

        // A single add on a BorderLayout container puts the canvas in the center region.
        statusBar.add(statusHolderImageCanvas);
    }
}
