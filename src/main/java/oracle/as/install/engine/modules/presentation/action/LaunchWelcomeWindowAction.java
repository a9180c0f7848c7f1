/*
 * Installer action that sets the look and feel, builds a WelcomeWindow, stores it in the
 * DataManager under WELCOME_WINDOW and then shows it. LaunchWizardAction reads that key to push
 * progress updates to the window. If the window is not found there, those updates are skipped.
 */
package oracle.as.install.engine.modules.presentation.action;

import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.presentation.ui.screens.WelcomeWindow;
import oracle.as.install.engine.modules.presentation.util.AbstractAction;
import oracle.as.install.engine.modules.presentation.util.ActionFailedException;
import oracle.as.install.engine.util.LookAndFeelGenerator;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Class to launch WelcomeWindow.
 *
 */

public class LaunchWelcomeWindowAction extends AbstractAction {

    private static Logger logger =
        Logger.getLogger("oracle.as.install.engine.modules.presentation",
                         "oracle.as.install.engine.modules.presentation.resources.PresentationResourceBundle");

    /**
     * Default constructor
     */
    public LaunchWelcomeWindowAction() {
        super();
        logger.log(ODLLevel.TRACE, "Entering the constructor of LaunchWelcomeWindowAction");
        logger.log(ODLLevel.TRACE, "Exiting the constructor of LaunchWelcomeWindowAction");
    }

    /**
     * Implementing abstract class AbstractAction
     * @throws ActionFailedException
     */
    public void execute() throws ActionFailedException {

        logger.log(ODLLevel.TRACE, "Entering the execute method of LaunchWelcomeWindowAction");

        //Set the Look and Feel.
        LookAndFeelGenerator.setLookAndFeel();
        
        // The look and feel is set before this constructor runs, because Swing components take
        // their UI from UIManager when they are created.
        WelcomeWindow welcomeWindow = new WelcomeWindow();
        
        try {
            // A failure to store the window is printed and logged at TRACE but not rethrown. The
            // window is still shown, and later actions then find no window under this key.
            DataManager.getInstance().setProperty("WELCOME_WINDOW", welcomeWindow);
        } catch (Exception e) {
            e.printStackTrace();
            logger.log(ODLLevel.TRACE, e.getMessage());
        }

        logger.log(ODLLevel.TRACE, "Exiting the execute method of LaunchWelcomeWindowAction");
        // Shown only after the DataManager step, so the window is visible only once that step has
        // finished or failed.
        welcomeWindow.setVisible(true);
    }

}
