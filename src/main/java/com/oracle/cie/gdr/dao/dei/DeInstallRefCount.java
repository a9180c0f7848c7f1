/*
 * Wraps a "ref-count" element of de-install info, which pairs a "path" attribute with a numeric
 * "count" attribute. Equality and hashing use the path only.
 */
package com.oracle.cie.gdr.dao.dei;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;

/**
 * How many installations share a file. Ref counts are equal when their paths are; a count that
 * was never set reads as -1.
 */
public class DeInstallRefCount extends AbstractDataHandlerWrapper
{
  public DeInstallRefCount(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public DeInstallRefCount(String path)
  {
    this(DeInstallInfoHelper.getInstance().create("ref-count"));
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

  public int getCount()
  {
    // The -1 default stands in for a count that is absent.
    return getNumberAttribute("count", Integer.class, Integer.valueOf(-1));
  }

  public void setCount(int count)
  {
    setAttribute("count", count);
  }

  @Override
  public boolean equals(Object o)
  {
    // The count is ignored here, so path lib/a.jar with count 1 equals lib/a.jar with count 3, and
    // a hashed set keeps only one of them.
    return (o instanceof DeInstallRefCount) && String.valueOf(getPath()).equals(String.valueOf(((DeInstallRefCount)o).getPath()));
  }

  @Override
  public int hashCode()
  {
    return String.valueOf(getPath()).hashCode();
  }

  @Override
  public String toString()
  {
    // For example, this gives lib/a.jar=2, or lib/a.jar=-1 when no count was set.
    return getPath() + "=" + getCount();
  }
}
