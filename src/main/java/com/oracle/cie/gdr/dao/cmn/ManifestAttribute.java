/*
 * Reads one name and value pair from its data handler's name and value attributes. It has no
 * setters of its own.
 */
package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * One main attribute to put in a generated manifest.
 */
public class ManifestAttribute extends AbstractDataHandlerWrapper
{
  public ManifestAttribute(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public String getName()
  {
    return getStringAttribute("name");
  }

  public String getValue()
  {
    return getStringAttribute("value");
  }
}
