/*
 * GdrException subtype raised when a library handler cannot process its library; the four
 * constructors pass message and cause unchanged to the matching superclass constructors.
 */
package com.oracle.cie.gdr.libraries;

import com.oracle.cie.gdr.utils.GdrException;

/**
 * Raised by a library handler that cannot process its library.
 */
public class LibraryHandlerException extends GdrException
{
  private static final long serialVersionUID = 1L;

  public LibraryHandlerException()
  {
    super();
  }

  public LibraryHandlerException(String message)
  {
    super(message);
  }

  public LibraryHandlerException(Throwable cause)
  {
    super(cause);
  }

  public LibraryHandlerException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
