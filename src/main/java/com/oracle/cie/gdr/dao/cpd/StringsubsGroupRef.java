/*
 * Wraps a group-ref element that holds only an id. The String constructor creates a new element in
 * the stringsubs namespace and stores the id through setId.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;

/**
 * A reference to a substitution group by id.
 */
public class StringsubsGroupRef extends AbstractDataHandlerWrapper
{
  public StringsubsGroupRef(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public StringsubsGroupRef(String id)
  {
    this(ComponentHelper.getInstance().create(ComponentHelper.STRINGSUBS_NAMESPACE, "group-ref"));
    setId(id);
  }

  public String getId()
  {
    return getStringAttribute("id");
  }

  public void setId(String id)
  {
    setAttribute("id", id);
  }
}
