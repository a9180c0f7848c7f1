package com.oracle.cie.common.xml.stringsubs;

import com.oracle.cie.common.dao.IDataHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A string substitution definition as the engine reads it: the files of the groups its components
 * run, and the change pairs.
 */
public class StringsubsDefinition
{
  private final IDataHandler _dataHandler;

  public StringsubsDefinition(IDataHandler dataHandler)
  {
    _dataHandler = dataHandler;
  }

  public String getName()
  {
    return (String)_dataHandler.getAttributeValue("name");
  }

  /**
   * The file paths of the groups that the components reference, in order.
   */
  public List<String> getFiles()
  {
    // The order is components, then their refs, then groups in document order. A path keeps the
    // place where it was first seen.
    List<String> files = new ArrayList<String>();
    for (IDataHandler component : children(_dataHandler, "component"))
    {
      for (IDataHandler ref : children(component, "group-ref"))
      {
        for (IDataHandler group : children(_dataHandler, "group"))
        {
          // The ref id is compared as text with the group id; a group id that isn't equal text
          // never matches.
          if (String.valueOf(ref.getAttributeValue("id")).equals(group.getAttributeValue("id")))
          {
            for (IDataHandler file : children(group, "file"))
            {
              String path = (String)file.getAttributeValue("path");
              // A path shared by several groups is listed once, and a file entry without a path is
              // skipped.
              if (path != null && !files.contains(path))
              {
                files.add(path);
              }
            }
          }
        }
      }
    }
    return files;
  }

  /**
   * Each change pair as { old, new }.
   */
  public List<String[]> getChangePairs()
  {
    List<String[]> pairs = new ArrayList<String[]>();
    for (IDataHandler pair : children(_dataHandler, "change-pair"))
    {
      // Either half may be null. The engine skips a null or empty old text and treats a null new
      // text as empty.
      pairs.add(new String[] { (String)pair.getAttributeValue("old"), (String)pair.getAttributeValue("new") });
    }
    return pairs;
  }

  private static IDataHandler[] children(IDataHandler parent, String name)
  {
    IDataHandler[] children = parent.getComplexValue(name);
    // A missing child list reads as empty, so callers need no null checks.
    return children == null ? new IDataHandler[0] : children;
  }
}
