package com.oracle.cie.nextgen.common.ini;

/**
 * Raised when an ini file or a value given to it is malformed.
 */
public class IniParsingException extends Exception
{
  private static final long serialVersionUID = 1L;

  public IniParsingException(String message)
  {
    super(message);
  }

  /**
   * Keeps the underlying failure as the cause, so its stack trace is reported too.
   */
  public IniParsingException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
