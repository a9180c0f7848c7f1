package oracle.as.install.engine.boot;

import oracle.as.install.engine.exception.InstallEngineException;
import oracle.as.install.engine.exception.InstallEngineRuntimeException;
import oracle.as.install.engine.modules.silent.log.SilentInstallTextLogger;
import oracle.as.install.engine.util.EngineMessageUtil;

/**
 * This instance of the {@link BootErrorHandler} handles exceptions and errors by writing 
 * the error through a {@link SilentInstallTextLogger}.
 * Any fatal errors will result in the shutdown of the JVM.
 */
public class ConsoleErrorHandler implements BootErrorHandler {
  
  // Logger used to report any failures
  private SilentInstallTextLogger m_stdErr;
    
  /**
   * Constructor which stores the logger to be used by the handler.
   * @param stdErr Text logger used for errors.
   */
  public ConsoleErrorHandler(SilentInstallTextLogger stdErr){
    // The handler holds on to this logger for every later report; a null logger would fail only
    // when the first error is printed.
    this.m_stdErr = stdErr;
  }
  
  /**
   * Handles the error by printing it through the text logger.
   * @param message Error message.
   */
  @Override
  public void onError(String message) {
    // Non-fatal: the message is printed and the bootstrap goes on.
    m_stdErr.printError(message);
  }

  /**
   * Handles the error by printing it through the text logger and exits.
   * @param message Error message.
   */
  @Override
  public void onFatalError(String message) {
    m_stdErr.printError(message);
    // Exit status 1 signals failure to the caller, and the JVM stops here, so nothing after a
    // fatal error in the bootstrap runs.
    System.exit(1);
  }
  
  /**
   * Prints the engine exception through the text logger and exits.
   * @param iee Install engine exception.
   */
  @Override
  public void onInstallEngineException(InstallEngineException iee) {
    m_stdErr.printError(iee.getMessage());
    System.exit(1);
  }
  
  /**
   * Handles the runtime install engine error which has occurred during execution of the bootstrap process.
   * @param irte Runtime engine exception
   */
  @Override
  public void onRuntimeInstallEngineException(InstallEngineRuntimeException irte) {
    // The formatted message is printed instead of getMessage(), unlike the checked exception path,
    // so runtime failures carry the engine's full error text.
    m_stdErr.printError(EngineMessageUtil.getFormattedErrorMessage(irte));
    System.exit(1);
  }
}
