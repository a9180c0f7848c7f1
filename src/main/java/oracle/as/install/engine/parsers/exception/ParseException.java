package oracle.as.install.engine.parsers.exception;

/**
 * Thrown when an engine data file cannot be read or parsed; wraps the cause.
 */
public class ParseException extends Exception
{
  /**
   * This is the only constructor, so the message comes from cause.toString().
   */
  public ParseException(Throwable cause)
  {
    super(cause);
  }
}
