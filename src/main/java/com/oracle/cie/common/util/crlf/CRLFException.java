package com.oracle.cie.common.util.crlf;

/**
 * Raised when the line endings of a file cannot be fixed.
 */
public class CRLFException extends Exception
{
  private static final long serialVersionUID = 1L;

  /**
   * Carries the IOException that stopped the rewrite.
   */
  public CRLFException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
