package oracle.as.install.engine.modules.presentation.ui.common.dialogs;

/**
 * Custom dialog interface to allow plugging of different behaviors
 */

public interface HelpOptionCustomDialogInterface {

    /**
     * Shows the help dialog; what it shows is up to the implementation.
     */
    public void showDialog();

}
