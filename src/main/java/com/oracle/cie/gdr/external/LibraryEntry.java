package com.oracle.cie.gdr.external;

/**
 * An entry of a library, selected by name, regular expression or wildcard.
 */
public interface LibraryEntry
{
  public String getName();

  /**
   * The regular expression and wildcard are alternatives to the exact name.
   */
  public String getRegex();

  public String getWildcard();
}
