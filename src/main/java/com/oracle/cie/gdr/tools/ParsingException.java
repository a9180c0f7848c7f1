package com.oracle.cie.gdr.tools;

/**
 * Raised when a tool's input cannot be parsed.
 */
public class ParsingException extends Exception
{
  /**
   * Exception is Serializable, so a fixed serialVersionUID keeps serialized instances compatible
   * across builds.
   */
  private static final long serialVersionUID = 1L;

  public ParsingException()
  {
    super();
  }

  public ParsingException(String message)
  {
    super(message);
  }

  public ParsingException(Throwable cause)
  {
    super(cause);
  }

  public ParsingException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
