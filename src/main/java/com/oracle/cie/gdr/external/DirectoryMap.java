package com.oracle.cie.gdr.external;

import java.util.List;

/**
 * The directories of a distribution and the symbols its components map into them.
 */
public interface DirectoryMap
{
  /**
   * All mappings of the distribution, with the root mapping first when there is one.
   */
  public List<Mapping> getMappings();

  /**
   * The mappings that take a symbol of one of the component's file maps.
   */
  public List<Mapping> getMappings(Component component) throws InventoryException;
}
