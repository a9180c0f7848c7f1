/*
 * Reads a library's conflict resolvers from the wrapped data handler: a list of FileResolver
 * entries taken from file-resolver, and one ManifestResolver taken from manifest-resolver.
 */
package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

/**
 * The conflict resolvers of a merged-jar library.
 */
public class LibraryResolvers extends AbstractDataHandlerWrapper
{
  public LibraryResolvers(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public List<FileResolver> getResolvers()
  {
    return getComplexValueWrappedList("file-resolver", FileResolver.class);
  }

  public ManifestResolver getManifestResolver()
  {
    return getSingleOccuranceComplexValueWrapped("manifest-resolver", ManifestResolver.class);
  }
}
