package com.oracle.cie.gdr.dao.cmn;

/**
 * A name and version reference built straight from its two values.
 */
public class QuickReference extends Reference
{
  /**
   * Neither value is checked here; both are passed straight to Reference.
   */
  public QuickReference(String name, String version)
  {
    super(name, version);
  }
}
