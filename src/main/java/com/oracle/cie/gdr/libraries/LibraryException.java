/*
 * GdrException subtype for failures to generate a library; each constructor passes its message and
 * cause straight to the superclass.
 */
package com.oracle.cie.gdr.libraries;

import com.oracle.cie.gdr.utils.GdrException;

/**
 * Raised when a library cannot be generated.
 */
public class LibraryException extends GdrException
{
  private static final long serialVersionUID = 1L;

  public LibraryException()
  {
    super();
  }

  public LibraryException(String message)
  {
    super(message);
  }

  public LibraryException(Throwable cause)
  {
    super(cause);
  }

  public LibraryException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
