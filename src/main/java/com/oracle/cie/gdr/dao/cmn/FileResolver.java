package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cpd.BaseSelection;

/**
 * Names the resolver type (Append, FirstEntryWins, Error...) for conflicting entries it matches.
 */
public class FileResolver extends BaseSelection
{
  /**
   * Matching uses the BaseSelection criteria; this class adds only the type.
   */
  public FileResolver(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public String getType()
  {
    return getStringAttribute("type");
  }
}
