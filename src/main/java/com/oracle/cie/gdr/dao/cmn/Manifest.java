/*
 * Exposes the attribute entries of a manifest element as ManifestAttribute wrappers, read from the
 * wrapped data handler. Each wrapper gives one name and value pair.
 */
package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

/**
 * The extra attributes of a library's manifest.
 */
public class Manifest extends AbstractDataHandlerWrapper
{
  public Manifest(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public List<ManifestAttribute> getAttributes()
  {
    return getComplexValueWrappedList("attribute", ManifestAttribute.class);
  }
}
