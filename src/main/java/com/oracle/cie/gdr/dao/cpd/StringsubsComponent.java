/*
 * Wraps a component element in the stringsubs namespace: a name plus group-ref entries that refer
 * to groups by id. It either wraps an existing data handler or builds a new element. Its group
 * refs are read and replaced as a whole list.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;

import java.util.List;

/**
 * A component of a substitution definition and the groups it runs.
 */
public class StringsubsComponent extends AbstractDataHandlerWrapper
{
  public StringsubsComponent(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public StringsubsComponent(String name)
  {
    this(ComponentHelper.getInstance().create(ComponentHelper.STRINGSUBS_NAMESPACE, "component"));
    // The name can be set only after this() has created the element.
    setAttribute("name", name);
  }

  public String getName()
  {
    return getStringAttribute("name");
  }

  public List<StringsubsGroupRef> getGroupRefs()
  {
    return getComplexValueWrappedList("group-ref", StringsubsGroupRef.class);
  }

  public void setGroupRefs(List<StringsubsGroupRef> groupRefs)
  {
    setComplexValueWrappedList("group-ref", groupRefs);
  }
}
