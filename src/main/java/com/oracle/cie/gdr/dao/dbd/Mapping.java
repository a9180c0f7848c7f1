/*
 * Extends RootMapping for a mapping element, adding a directory attribute and a read-only
 * replicate flag. A DirectoryMap holds any number of these.
 */
package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.DistributionHelper;

public class Mapping extends RootMapping
{

  public Mapping(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public Mapping()
  {
    this(DistributionHelper.getInstance().create("mapping"));
  }

  public Mapping(String directory)
  {
    // Builds the mapping handler through the no-argument constructor before setting the directory.
    this();
    setDirectory(directory);
  }

  public String getDirectory()
  {
    return getStringAttribute("directory");
  }

  public void setDirectory(String directory)
  {
    setAttribute("directory", directory);
  }

  public boolean isReplicate()
  {
    return getBooleanAttribute("replicate");
  }

}
