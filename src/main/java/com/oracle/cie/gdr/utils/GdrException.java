package com.oracle.cie.gdr.utils;

/**
 * Raised when a repository operation fails.
 */
public class GdrException extends Exception
{
  /**
   * Part of the serialized form; change it only when the fields of the exception change.
   */
  private static final long serialVersionUID = 1L;

  public GdrException()
  {
    super();
  }

  public GdrException(String message)
  {
    super(message);
  }

  /**
   * With only a cause, the message is the cause's toString, or null for a null cause.
   */
  public GdrException(Throwable cause)
  {
    super(cause);
  }

  public GdrException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
