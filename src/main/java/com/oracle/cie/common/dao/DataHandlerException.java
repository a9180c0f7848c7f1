package com.oracle.cie.common.dao;

/**
 * Raised when a data handler cannot read, write or convert its document.
 */
public class DataHandlerException extends Exception
{
  /**
   * Fixed, because the class adds no fields beyond those of Exception.
   */
  private static final long serialVersionUID = 1L;

  public DataHandlerException()
  {
    super();
  }

  public DataHandlerException(String message)
  {
    super(message);
  }

  public DataHandlerException(Throwable cause)
  {
    super(cause);
  }

  public DataHandlerException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
