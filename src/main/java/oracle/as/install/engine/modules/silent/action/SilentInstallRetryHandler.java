/*
 * Answers the install engine's retry prompt without user interaction. The choice comes from the
 * configuration property oracle.install.engine.silent.install.continue.onfailure. Each doModal
 * overload prints its message, if it has one, and then defers to the no-argument form. That form
 * prints a status line and returns 4 to continue or 16 to cancel.
 */
package oracle.as.install.engine.modules.silent.action;

import java.util.logging.Logger;

import oracle.as.install.engine.modules.install.content.InstallEngineRetryHandler;
import oracle.as.install.engine.modules.silent.log.SilentInstallTextLogger;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;

public class SilentInstallRetryHandler extends InstallEngineRetryHandler {
    private SilentInstallTextLogger m_consoleHandler;
    private Logger m_logger = LogFactory.getLogger(this.getClass().getName());
    
    public SilentInstallRetryHandler() {
        m_consoleHandler = SilentInstallTextLogger.getInstance();
    }

    public int doModal() {
        m_logger.log(ODLLevel.FINE,"In SilentInstallRetryHandler:doModal()");
        boolean isContinueOnFailure = false;
        ConfigurationStore configStore=ConfigurationStore.getInstance(); 
        if(configStore != null){
            String silentInstallRetryOption=configStore.getProperty("oracle.install.engine.silent.install.continue.onfailure");
            // Only a case-insensitive "true" continues; a missing store, a missing property or any
            // other value, such as "yes", cancels the session.
            isContinueOnFailure = (silentInstallRetryOption != null && silentInstallRetryOption.equalsIgnoreCase("true"));
        }
        if(isContinueOnFailure){
            m_consoleHandler.printError("Error during installing: Continuing Install Session..");
            return 4 ;
        }else{
            m_consoleHandler.printError("Cancelling Install Session..");
            return 16 ;
        }
    }

    public int doModal(String message) {
        m_logger.log(ODLLevel.FINE,"In SilentInstallRetryHandler:doModal("+message+")");
        m_consoleHandler.printError(message);
        return doModal();
    }

    /**
     * flags and type are ignored, so this behaves exactly like doModal(message).
     */
    public int doModal(String message, int flags, int type) {
        return doModal(message);
    }
}
