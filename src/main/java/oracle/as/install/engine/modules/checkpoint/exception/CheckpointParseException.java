/*
 * Checked exception for checkpoint parse failures, with the four standard constructor forms
 * passing message and cause to Exception.
 */
package oracle.as.install.engine.modules.checkpoint.exception;

public class CheckpointParseException extends Exception
{
  public CheckpointParseException()
  {

  }
  public CheckpointParseException(String message)
  {
    super(message);
  }

  public CheckpointParseException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public CheckpointParseException(Throwable cause)
  {
    super(cause);
  }

}
