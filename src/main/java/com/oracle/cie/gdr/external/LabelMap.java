package com.oracle.cie.gdr.external;

import java.util.Collection;

/**
 * The series of a repository's label map and the components each holds.
 */
public interface LabelMap
{
  public Collection<String> getSeries();

  /**
   * Components of one series; series names come from getSeries.
   */
  public Collection<LabelMapComponent> getComponents(String series) throws InventoryException;
}
