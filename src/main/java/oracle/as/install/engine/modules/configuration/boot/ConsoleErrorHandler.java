package oracle.as.install.engine.modules.configuration.boot;

/**
 * This class implements BootErrorHandler to enable caller running in console
 * mode to log useful error message back to console. It simply displays message
 * through standard error when onError() or onFatalError() methods are called.
 */
public class ConsoleErrorHandler implements BootErrorHandler
{

  /**
   * Write error message to standard error.
   */
  public void onError (String msg)
  {
    // Both handlers print the same way; stopping after a fatal error is left to the caller.
    System.err.println (msg);
  }

  /**
   * Write error message to standard error.
   * @see BootErrorHandler#onFatalError(String)
   */
  public void onFatalError (String msg)
  {
    System.err.println (msg);
  }

}
