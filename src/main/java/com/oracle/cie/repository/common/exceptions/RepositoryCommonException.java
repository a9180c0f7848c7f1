package com.oracle.cie.repository.common.exceptions;

/**
 * Raised when an artifact repository cannot answer a lookup.
 */
public class RepositoryCommonException extends Exception
{
  private static final long serialVersionUID = 1L;

  public RepositoryCommonException(String message)
  {
    super(message);
  }

  public RepositoryCommonException(String message, Throwable cause)
  {
    super(message, cause);
  }

  /**
   * The message is taken from the cause: its toString, or null when the cause is null.
   */
  public RepositoryCommonException(Throwable cause)
  {
    super(cause);
  }
}
