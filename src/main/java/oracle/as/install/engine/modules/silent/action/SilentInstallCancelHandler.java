/*
 * Handles cancellation during a silent install by printing an error through the shared silent
 * console logger and returning 1. The message and exit-flag overloads both end in the no-argument
 * form, so a caller's message is printed before the generic one.
 */
package oracle.as.install.engine.modules.silent.action;

import oracle.as.install.engine.modules.install.content.InstallEngineInstallCancelHandler;
import oracle.as.install.engine.modules.silent.log.SilentInstallTextLogger;

public class SilentInstallCancelHandler extends InstallEngineInstallCancelHandler {
    private SilentInstallTextLogger m_consoleHandler;
    
    public SilentInstallCancelHandler() {
        m_consoleHandler = SilentInstallTextLogger.getInstance();
    }

    public int doCancelOperation() {
        m_consoleHandler.printError("Error during installing: Exiting.");
        return 1 ;
    }

    public int doCancelOperation(String message) {
        m_consoleHandler.printError(message);
        return doCancelOperation();
    }

    /**
     * isExit is ignored, so the result is 1 here as well.
     */
    public int doCancelOperation(boolean isExit) {
        return doCancelOperation();
    }

    public void dispose() {
        
    }
}
