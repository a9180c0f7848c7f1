/*
 * Wraps a data-handler element for a platform group. The id, name and top-level flag are
 * attributes. Member platforms and subgroups are "platform" and "group" child elements, each
 * carrying an "id" attribute. The add methods append such children, and getPlatforms and getGroups
 * read them back as lists of integers.
 */
package com.oracle.cie.gdr.platform;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of platforms and of other groups.
 */
public class GroupInfoHolder extends AbstractDataHandlerWrapper
{
  public GroupInfoHolder(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public int getId()
  {
    return getNumberAttribute("id", Integer.class);
  }

  public String getName()
  {
    return getStringAttribute("name");
  }

  public boolean isTopLevel()
  {
    return getBooleanAttribute("top-level");
  }

  public List<Integer> getPlatforms()
  {
    return getIds("platform");
  }

  public List<Integer> getGroups()
  {
    return getIds("group");
  }

  public void addPlatform(int id)
  {
    getDataHandler().addComplexValue("platform").setAttributeValue("id", id);
  }

  public void addGroup(int id)
  {
    getDataHandler().addComplexValue("group").setAttributeValue("id", id);
  }

  private List<Integer> getIds(String name)
  {
    List<Integer> ids = new ArrayList<Integer>();
    // The handler can return null when there are no such children; that case yields an empty list.
    IDataHandler[] dhs = getDataHandler().getComplexValue(name);
    if (dhs != null)
    {
      for (IDataHandler dh : dhs)
      {
        // Parsing through toString accepts an id stored either as a number or as text; a
        // non-numeric id throws NumberFormatException.
        ids.add(Integer.valueOf(dh.getAttributeValue("id").toString()));
      }
    }
    return ids;
  }
}
