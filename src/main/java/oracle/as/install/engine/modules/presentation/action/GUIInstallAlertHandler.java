/*
 * Routes install-engine alerts to a Swing dialog: both displayAlert overloads end in
 * AlertHandlerDialog.showDialog and return its int result.
 */
package oracle.as.install.engine.modules.presentation.action;

import oracle.as.install.engine.modules.install.content.InstallEngineAlertHandler;
import oracle.as.install.engine.modules.presentation.ui.common.dialogs.AlertHandlerDialog;

public class GUIInstallAlertHandler extends InstallEngineAlertHandler {
    public int displayAlert(String title, String msg, int alertType, int userChoices,
                            int defaultChoice, int severity) {
        // The six-argument form delegates with bSelectable set to false and passes every other
        // argument unchanged.
        return displayAlert(title, msg, alertType , userChoices , defaultChoice , severity, false);
    }

    public   int displayAlert(String title, String msg, int alertType, int userChoices,
                              int defaultChoice, int severity, boolean bSelectable) {
         // The dialog's return value is handed back to the engine as is.
         return  AlertHandlerDialog. showDialog(title, msg , alertType , userChoices ,
                                               defaultChoice , severity, bSelectable);
    }
}
