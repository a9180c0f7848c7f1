package com.oracle.cie.gdr.external;

/**
 * The inventory of a repository of distributions, with its label map.
 */
public interface GdrInventory extends BaseInventory
{
  /**
   * The series of this repository and the components each holds.
   */
  public LabelMap getLabelMap();
}
