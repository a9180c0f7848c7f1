package com.oracle.cie.gdr.libraries;

/**
 * Who may use a library: everyone (external), the product itself (internal), or nobody, in which
 * case it is not generated.
 */
public enum LibraryVisibility
{
  external,
  internal,
  none;

  /**
   * The visibility named by the "visibility" attribute; a missing one is external.
   */
  public static LibraryVisibility getLibraryVisibility(String name)
  {
    if (name == null || name.trim().length() == 0)
    {
      return external;
    }
    // Surrounding spaces are ignored but case matters; an unknown name makes valueOf throw
    // IllegalArgumentException.
    return valueOf(name.trim());
  }

  public boolean isInternal()
  {
    return this == internal;
  }

  public boolean isNone()
  {
    return this == none;
  }
}
