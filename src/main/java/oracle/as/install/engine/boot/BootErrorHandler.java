package oracle.as.install.engine.boot;

import oracle.as.install.engine.exception.InstallEngineException;
import oracle.as.install.engine.exception.InstallEngineRuntimeException;

/**
 * Interface for the classes which need to handle the exceptions thrown from bootstrap process.
 */
public interface BootErrorHandler {
  
  /**
   * Handles the fatal error.
   * 
   * @param message Error message.
   */
  void onFatalError(String message);

  /**
   * Handles a general error.
   * @param message Error message.
   */
  void onError(String message);


  /**
   * Handles an engine exception which has occurred.
   * 
   * @param ire Exception.
   */
  void onInstallEngineException(InstallEngineException ire);

  /**
   * Handles a runtime engine exception error which has occurred during execution of the bootstrap process.
   * 
   * @param ire Runtime exception.
   */
  void onRuntimeInstallEngineException(InstallEngineRuntimeException ire);
}
