/*
 * A checked exception for failed merges; ManifestMerger uses it to wrap IOExceptions from reading
 * jar manifests.
 */
package com.oracle.cie.gdr.merger;

/**
 * Raised when jars cannot be merged.
 */
public class MergeException extends Exception
{
  private static final long serialVersionUID = 1L;

  public MergeException()
  {
    super();
  }

  public MergeException(String message)
  {
    super(message);
  }

  public MergeException(Throwable cause)
  {
    super(cause);
  }

  public MergeException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
