package com.oracle.cie.gdr.external;

import java.util.Set;

/**
 * A group of files a component lays down under a directory symbol.
 */
public interface FileMap
{
  /**
   * The symbol that a distribution's mappings place into a directory.
   */
  public String getSymbol();

  public String getSource();

  public Set<String> getPlatforms();

  public Set<String> getLocales();
}
