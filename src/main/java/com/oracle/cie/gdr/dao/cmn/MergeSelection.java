package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cpd.BaseSelection;

/**
 * A rule on jars being merged, matched against the jar name or, with match-entry, its entries.
 */
public class MergeSelection extends BaseSelection
{
  public MergeSelection(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  /**
   * When false, the criteria are matched against the jar name; when true, against its entries.
   */
  public boolean isMatchEntry()
  {
    return getBooleanAttribute("match-entry");
  }
}
