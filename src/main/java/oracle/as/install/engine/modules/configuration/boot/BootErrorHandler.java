package oracle.as.install.engine.modules.configuration.boot;

/**
 * This callback interface provides a way for configuration extension
 * components to report errors that happen when loading system configurations.
 * {@link BootErrorHandler#onError(String)} is meant for recoverable errors,
 * e.g. if the action has no supporting platform defined.
 * {@link BootErrorHandler#onFatalError(String)} is meant for errors with no
 * known workaround, after which the booter should shut itself down.
 * <b>Note:</b> methods defined in this class may be called by threads other
 * than the one that initializes configuration extension, so the error message
 * should be a snapshot taken at the time the error happened, e.g. a String
 * built from mutable data such as a StringBuffer.
 */
public interface BootErrorHandler
{

    /**
   * Called for a recoverable error; the booter typically displays the message
   * passed in and does nothing else.
   * @param msg the error message.
   */
  public void onError (String msg);

  /**
   * Called for a fatal error; the booter typically stops itself after
   * displaying the message passed in.
   * @param msg the error message.
   */
  public void onFatalError (String msg);

}
