/*
 * Wraps an archive element in the stringsubs namespace. An archive can nest further archives and
 * lists its member entries by name. Nested archives use the wrapped-list helpers. Member entries
 * are plain strings, each built by hand from a member-entry child handler that carries one name
 * attribute.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;

import java.util.ArrayList;
import java.util.List;

public class StringsubsArchive extends AbstractDataHandlerWrapper
{

  public StringsubsArchive(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public StringsubsArchive(String name)
  {
    // Creates the handler in the stringsubs namespace rather than through the single-name create
    // call, then sets its name.
    this(ComponentHelper.getInstance().create(
        "http://xmlns.oracle.com/cie/stringsubs", "archive"));
    setName(name);
  }

  public String getName()
  {
    return getStringAttribute("name");
  }

  public void setName(String name)
  {
    setAttribute("name", name);
  }

  public List<StringsubsArchive> getArchives()
  {
    return getComplexValueWrappedList("archive", StringsubsArchive.class);
  }

  public void setArchives(List<StringsubsArchive> archives)
  {
    setComplexValueWrappedList("archive", archives);
  }

  public List<String> getMemberEntries()
  {
    List<String> memberEntries = new ArrayList<String>();
    // Returns a new list, which is empty when there are no member-entry children. A null name is
    // kept as a null entry, and a non-String value is turned into text with toString.
    IDataHandler[] childArray = getDataHandler().getComplexValue("member-entry");
    if (childArray != null && childArray.length > 0)
    {
      String name;
      for (IDataHandler dh : childArray)
      {
        Object value = dh.getAttributeValue("name");

        if (value == null || value instanceof String)
        {
          name = (String) value;
        }
        else
        {
          name = value.toString();
        }
        memberEntries.add(name);
      }
    }
    return memberEntries;
  }

  public void setMemberEntries(List<String> memberEntries)
  {
    IDataHandler[] dataHandlers = null;
    // A null or empty list leaves the array null, and that null is what reaches setComplexValue.
    // Otherwise one new member-entry handler is made per string, in list order.
    if (memberEntries != null && !memberEntries.isEmpty())
    {
      dataHandlers = new IDataHandler[memberEntries.size()];
      int x = 0;
      for (String memberEntry : memberEntries)
      {
        dataHandlers[x] = ComponentHelper.getInstance().create(
            "http://xmlns.oracle.com/cie/stringsubs", "member-entry");
        dataHandlers[x].setAttributeValue("name", memberEntry);
        x++;
      }
    }
    getDataHandler().setComplexValue("member-entry", dataHandlers);
  }

}
