/*
 * Builds a named, versioned stringsubs-definition element, then attaches components, groups and
 * change pairs through setters only. The groups list has the type Stringsubs.getGroups returns.
 * The change pairs are raw data handlers, the same array type Stringsubs.getChangePairs returns.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;

import java.util.List;

/**
 * A substitution definition built for the engine, in the stringsubs namespace: its components,
 * groups and change pairs.
 */
public class StringsubsDefinition extends AbstractDataHandlerWrapper
{
  public StringsubsDefinition(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public StringsubsDefinition(String name, String version)
  {
    this(ComponentHelper.getInstance().create(ComponentHelper.STRINGSUBS_NAMESPACE, "stringsubs-definition"));
    setAttribute("name", name);
    setAttribute("version", version);
  }

  public void setComponents(List<StringsubsComponent> components)
  {
    setComplexValueWrappedList("component", components);
  }

  public void setGroups(List<StringsubsGroup> groups)
  {
    setComplexValueWrappedList("group", groups);
  }

  public void setChangePairs(IDataHandler[] changePairs)
  {
    // Goes straight to the data handler rather than through a wrapped list, since the pairs arrive
    // as raw IDataHandler objects.
    getDataHandler().setComplexValue("change-pair", changePairs);
  }
}
