/*
 * Wraps a directory-map element that holds at most one root mapping and any number of Mapping
 * children, all read and written through the wrapper helpers.
 */
package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.DistributionHelper;

import java.util.List;

public class DirectoryMap extends AbstractDataHandlerWrapper
{

  public DirectoryMap(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public DirectoryMap()
  {
    this(DistributionHelper.getInstance().create("directory-map"));
  }

  public RootMapping getRootMapping()
  {
    return (RootMapping) getSingleOccuranceComplexValueWrapped("root-mapping",
        RootMapping.class);
  }

  public void setRootMapping(RootMapping mapping)
  {
    setSingleOccuranceComplexValueWrapped("root-mapping", mapping);
  }

  public List<Mapping> getMappings()
  {
    return getComplexValueWrappedList("mapping", Mapping.class);
  }

  public void setMappings(List<Mapping> mappings)
  {
    setComplexValueWrappedList("mapping", mappings);
  }

  public Mapping addMapping()
  {
    // Appends a new mapping child to this map's handler and returns a wrapper around it, so
    // attributes set on the returned Mapping go into that child.
    return new Mapping(getDataHandler().addComplexValue("mapping"));
  }

}
