package oracle.as.install.engine.modules.response.exception;

/**
 * Thrown for malformed response file content, and can be caught separately or as a
 * ResponseFileException.
 */
public class ResponseFileFormatException extends ResponseFileException
{

  // ~ Constructors -----------------------------------------------------------
  /**
   * Constructor that takes a meaningful message as a String
   *
   * @param message
   */
  public ResponseFileFormatException(String message)
  {
    // There is no cause constructor here, so a format error carries only its message text.
    super(message);
  }

}
