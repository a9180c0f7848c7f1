/*
 * Answers install-engine retry prompts with RetryHandlerDialog, always passing true as its second
 * argument.
 */
package oracle.as.install.engine.modules.presentation.action;

import oracle.as.install.engine.modules.install.content.InstallEngineRetryHandler;
import oracle.as.install.engine.modules.presentation.ui.common.dialogs.RetryHandlerDialog;

public class GUIInstallRetryHandler extends InstallEngineRetryHandler {

    public int doModal() {
        return RetryHandlerDialog.showDialog(null, true);
    }

    public int doModal(String message) {
        return RetryHandlerDialog.showDialog(message, true);
    }

    /**
     * flags and type are dropped; only the message reaches the dialog.
     */
    public int doModal(String message, int flags, int type) {
        return doModal(message);
    }
}
