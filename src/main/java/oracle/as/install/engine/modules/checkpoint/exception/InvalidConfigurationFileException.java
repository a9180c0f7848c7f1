package oracle.as.install.engine.modules.checkpoint.exception;

/**
 * Thrown when a checkpoint file does not belong to the running release.
 */
public class InvalidConfigurationFileException extends Exception
{
  public InvalidConfigurationFileException(String message)
  {
    // The message is passed unchanged to Exception, so getMessage returns it.
    super(message);
  }
}
