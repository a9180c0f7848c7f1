package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;

/**
 * A named group of files to substitute strings in; each file element has a path, which may use
 * variables.
 */
public class StringsubsGroup extends AbstractDataHandlerWrapper
{
  public StringsubsGroup(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public StringsubsGroup()
  {
    this(ComponentHelper.getInstance().create(ComponentHelper.STRINGSUBS_NAMESPACE, "group"));
  }

  /**
   * StringsubsGroupRef refers to a group by this id, so changing it breaks refs that hold the old
   * id.
   */
  public String getId()
  {
    return getStringAttribute("id");
  }

  public void setId(String id)
  {
    setAttribute("id", id);
  }
}
