package oracle.as.install.engine.modules.response.exception;

/**
 * Checked base exception for response file handling; it carries either a message or a wrapped
 * cause, so callers must catch or declare it.
 */
public class ResponseFileException extends Exception
{

  // ~ Constructors -----------------------------------------------------------
  /**
   * Constructor that takes a meaningful message as a String
   *
   * @param message
   */
  public ResponseFileException(String message)
  {
    // The message is kept as given; callers usually pass text already looked up from the resource
    // bundle.
    super(message);

  }

  // ~ Constructors -----------------------------------------------------------

  /**
   * Constructor that takes an Exception
   * 
   * @param exception
   */
  public ResponseFileException(Exception exception)
  {
    // Wrapping keeps the original exception as the cause, and the detail message becomes the
    // cause's toString.
    super(exception);
  }

}
