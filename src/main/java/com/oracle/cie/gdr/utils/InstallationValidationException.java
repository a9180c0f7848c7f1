package com.oracle.cie.gdr.utils;

/**
 * Raised when an installation does not pass its validation.
 */
public class InstallationValidationException extends GdrException
{
  private static final long serialVersionUID = 1L;

  public InstallationValidationException()
  {
    super();
  }

  public InstallationValidationException(String message)
  {
    super(message);
  }

  /**
   * With only a cause, the message is the cause's toString, or null for a null cause; callers that
   * catch GdrException also catch this.
   */
  public InstallationValidationException(Throwable cause)
  {
    super(cause);
  }

  public InstallationValidationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
