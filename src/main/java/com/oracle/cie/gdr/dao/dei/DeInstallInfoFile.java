/*
 * Wraps a "file" element of de-install info, and makes ordering, equality and hashing all depend
 * on the "path" attribute alone so that sorted and hashed sets agree.
 */
package com.oracle.cie.gdr.dao.dei;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;

/**
 * A file laid down by an installation, by its path relative to the home. Files compare by path.
 */
public class DeInstallInfoFile extends AbstractDataHandlerWrapper implements Comparable<DeInstallInfoFile>
{
  public DeInstallInfoFile(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public DeInstallInfoFile(String path)
  {
    this(DeInstallInfoHelper.getInstance().create("file"));
    setPath(path);
  }

  public String getPath()
  {
    return getStringAttribute("path");
  }

  public void setPath(String path)
  {
    setAttribute("path", path);
  }

  public int compareTo(DeInstallInfoFile o)
  {
    // String.valueOf turns a missing path into the text "null", so a file without a path sorts as
    // that text instead of throwing.
    return String.valueOf(getPath()).compareTo(String.valueOf(o.getPath()));
  }

  @Override
  public boolean equals(Object o)
  {
    // This matches compareTo, so two files without a path are equal, and a TreeSet and a HashSet
    // drop the same duplicates.
    return (o instanceof DeInstallInfoFile) && String.valueOf(getPath()).equals(String.valueOf(((DeInstallInfoFile)o).getPath()));
  }

  @Override
  public int hashCode()
  {
    return String.valueOf(getPath()).hashCode();
  }

  @Override
  public String toString()
  {
    // This returns null when no path is set.
    return getPath();
  }
}
