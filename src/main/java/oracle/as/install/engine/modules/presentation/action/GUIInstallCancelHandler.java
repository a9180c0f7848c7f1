/*
 * Answers install-engine cancel requests by showing InstallCancelHandlerDialog and returning its
 * int result.
 */
package oracle.as.install.engine.modules.presentation.action;

import oracle.as.install.engine.modules.install.content.InstallEngineInstallCancelHandler;
import oracle.as.install.engine.modules.presentation.ui.common.dialogs.InstallCancelHandlerDialog;

/**
 * Class to display the CancelHandlerDialog message.
 */

public class GUIInstallCancelHandler extends InstallEngineInstallCancelHandler {

    public GUIInstallCancelHandler() {
        super();
    }

    public int doCancelOperation() {
        return InstallCancelHandlerDialog.showDialog(null);
    }

    public int doCancelOperation(String message) {
        return InstallCancelHandlerDialog.showDialog(message);
    }

    /**
     * isExit is ignored; this overload shows the same dialog as the no-argument form, with a null
     * message.
     */
    public int doCancelOperation(boolean isExit) {
        return InstallCancelHandlerDialog.showDialog(null);
    }


    /**
     * Nothing to release, since the dialog is reached only through static calls and no instance
     * state exists.
     */
    public void dispose() {

    }
}
