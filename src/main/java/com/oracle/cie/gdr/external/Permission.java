package com.oracle.cie.gdr.external;

/**
 * A permission a component sets on the files it selects.
 */
public interface Permission
{
  public String getName();

  /**
   * The mode is returned as text, not as a parsed value.
   */
  public String getMode();

  public boolean isSourcePerms();
}
