package com.oracle.cie.dependency.dao;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * Wrapper of a version-range element: a lower and an upper version bound, either of which may
 * be left out, with whether each bound is inclusive (by default the lower one is and the upper
 * one is not).
 */
public class VersionRange extends AbstractDataHandlerWrapper
{
  public VersionRange(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public String getMin()
  {
    return getStringAttribute("min");
  }

  public String getMax()
  {
    return getStringAttribute("max");
  }

  public boolean isMinInclusive()
  {
    // With the defaults a range is half-open: [1.0,2.0) holds 1.0 but not 2.0.
    return getBooleanAttribute("min-inclusive", true);
  }

  public boolean isMaxInclusive()
  {
    return getBooleanAttribute("max-inclusive", false);
  }

  /**
   * E.g. "[1.0,2.0)".
   */
  @Override
  public String toString()
  {
    // A left-out bound prints empty, e.g. "[1.0,)" has no upper limit, and the bracket still shows
    // the inclusive flag.
    return (isMinInclusive() ? "[" : "(") + (getMin() != null ? getMin() : "") + "," +
           (getMax() != null ? getMax() : "") + (isMaxInclusive() ? "]" : ")");
  }
}
