package com.oracle.cie.gdr.external;

/**
 * A component that a label holds, with its top-level directory.
 */
public interface LabelMapComponent
{
  public String getName();

  public String getVersion();

  /**
   * The component's top-level directory as recorded in the label map.
   */
  public String getTopLevelDir();
}
