package oracle.as.install.engine.modules.input.action;

/**
 * Thrown when an input action fails; wraps the cause.
 */
public class InputActionException extends Exception
{
  /**
   * The cause is kept; the message becomes cause.toString(), or null without a cause.
   */
  public InputActionException(Throwable cause)
  {
    super(cause);
  }
}
