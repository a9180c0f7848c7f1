package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;

import java.util.List;

/**
 * The string substitutions of a component: groups of files, and the change pairs (old text, new
 * text with variables) applied to them.
 */
public class Stringsubs extends AbstractDataHandlerWrapper
{
  public Stringsubs(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public Stringsubs()
  {
    // Created in the stringsubs namespace, unlike plain component elements such as rule or
    // variable.
    this(ComponentHelper.getInstance().create(ComponentHelper.STRINGSUBS_NAMESPACE, "stringsubs"));
  }

  public List<StringsubsGroup> getGroups()
  {
    return getComplexValueWrappedList("group", StringsubsGroup.class);
  }

  public void setGroups(List<StringsubsGroup> groups)
  {
    setComplexValueWrappedList("group", groups);
  }

  /**
   * The change-pair elements, each with an "old" and a "new" attribute; null when there is none.
   */
  public IDataHandler[] getChangePairs()
  {
    return getDataHandler().getComplexValue("change-pair");
  }
}
