package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

/**
 * Rules choosing which jars of a merged-jar library stay on its Class-Path instead of being merged.
 */
public class MergedJarClasspath extends AbstractDataHandlerWrapper
{
  public MergedJarClasspath(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  /**
   * This class only reads the rules; it does not decide how includes and excludes combine.
   */
  public List<MergeSelection> getIncludes()
  {
    return getComplexValueWrappedList("include", MergeSelection.class);
  }

  public List<MergeSelection> getExcludes()
  {
    return getComplexValueWrappedList("exclude", MergeSelection.class);
  }
}
