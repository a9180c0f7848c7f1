package com.oracle.cie.gdr.external;

/**
 * A variable a component defines.
 */
public interface Variable
{
  public String getName();

  public String getValue();

  /**
   * Tells global variables apart from the others a component defines.
   */
  public boolean isGlobal();
}
