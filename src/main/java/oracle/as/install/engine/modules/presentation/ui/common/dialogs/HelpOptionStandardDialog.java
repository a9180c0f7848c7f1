/*
 * Shows a warning message box saying that no help was found, as the standard
 * HelpOptionCustomDialogInterface implementation. The message and title come from two resource
 * bundles, and the box is parented to the wizard frame stored in DataManager.
 */
package oracle.as.install.engine.modules.presentation.ui.common.dialogs;

import javax.swing.JOptionPane;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.presentation.resources.PresentationModuleGenericResources;
import oracle.as.install.engine.modules.presentation.resources.PresentationResourceBundle;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.bali.ewt.wizard.WizardFrame;

/**
 * Standard dialog implementation for 'Help'
 */

public class HelpOptionStandardDialog implements HelpOptionCustomDialogInterface {

    public void showDialog() {
        String message =
                GenericResourceUtil.getMessage(PresentationModuleGenericResources.class.getName(),
                                               "NO_HELP_FOUND_MESSAGE");

        String warnMessage =
                GenericResourceUtil.getMessage(PresentationResourceBundle.class.getName(),
                                               "Warning");
        // Read under the key WIZARD_FRAME; if it is null, JOptionPane uses a default frame and
        // centres the box on the screen.
        WizardFrame frame =
            (WizardFrame)DataManager.getInstance().getProperty("WIZARD_FRAME");
        JOptionPane.showMessageDialog(frame, message, warnMessage,
                                      JOptionPane.WARNING_MESSAGE);
    }
}
