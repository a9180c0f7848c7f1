package com.oracle.cie.gdr.external;

import java.io.File;

/**
 * Creates the inventory of a directory.
 */
public interface BaseInventoryFactory
{
  /**
   * The inventory reads its meta-data from the given directory.
   */
  public BaseInventory createInventory(File dir) throws InventoryException;
}
