package com.oracle.cie.dependency.dao;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

/**
 * Wrapper of a reference to the items a dependency names: a name, and either an exact version or
 * version-range children.
 */
public class DependencyRef extends AbstractDataHandlerWrapper
{
  public DependencyRef(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public String getName()
  {
    return getStringAttribute("name");
  }

  public String getVersion()
  {
    return getStringAttribute("version");
  }

  public boolean isSetVersion()
  {
    // When an exact version is set, toString and VKey.getVersionDetails ignore the ranges.
    return getVersion() != null;
  }

  public List<VersionRange> getVersionRanges()
  {
    return getComplexValueWrappedList("version-range", VersionRange.class);
  }

  @Override
  public String toString()
  {
    // The ranges print in the list's own form, unlike the " in ... or ..." text of
    // VKey.getVersionDetails.
    return getName() + (isSetVersion() ? ":" + getVersion() : " " + getVersionRanges());
  }
}
