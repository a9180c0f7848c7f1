package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * Names the resolver type for conflicting manifests of merged jars.
 */
public class ManifestResolver extends AbstractDataHandlerWrapper
{
  public ManifestResolver(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  /**
   * Read from the type attribute; unlike FileResolver, this has no selection criteria to match.
   */
  public String getType()
  {
    return getStringAttribute("type");
  }
}
