package com.oracle.cie.gdr.external;

import java.io.File;

/**
 * A directory of a distribution and the symbols mapped into it; the root mapping stands for the
 * home itself.
 */
public interface Mapping
{
  /**
   * The directory relative to the home; null for the root mapping.
   */
  public String getDirectory();

  /**
   * The symbols laid down in this directory; may be null, which DirectoryMapImpl checks for.
   */
  public String[] getSymbols();

  /**
   * The directory in the home.
   */
  public File getDirectoryLocation() throws InventoryException;

  public boolean isRoot();
}
