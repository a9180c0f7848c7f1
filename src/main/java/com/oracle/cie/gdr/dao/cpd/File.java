/*
 * Describes one file entry. Source, destination, symlink, OS family, jar entry, size and mode are
 * attributes of the wrapped handler, and modifiers and rules are nested elements. Equality and
 * hashing use only the destination, while ordering compares sources. compareTo can therefore
 * return 0 for files that are not equal, and equal files can compare as nonzero.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;

import java.util.List;

public class File extends AbstractDataHandlerWrapper implements Mapping, Comparable<File>
{

  public File(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public File()
  {
    // Creates a fresh "file" element through the ComponentHelper singleton.
    super(ComponentHelper.getInstance().create("file"));
  }

  @Override
  public String getSource()
  {
    return getStringAttribute("source");
  }

  @Override
  public void setSource(String source)
  {    
    setAttribute("source", source);
  }

  @Override
  public String getDest()
  {
    return getStringAttribute("dest");
  }

  @Override
  public void setDest(String dest)
  {
    setAttribute("dest", dest);
  }

  public String getSymlink()
  {
    return getStringAttribute("symlink");
  }

  public void setSymlink(String symlink)
  {
    setAttribute("symlink", symlink);
  }

  public String getOsFamily()
  {
    return getStringAttribute("os-family");
  }

  public void setOsFamily(String osFamily)
  {
    setAttribute("os-family", osFamily);
  }

  public String getJarEntry()
  {
    return getStringAttribute("jarentry");
  }

  public void setJarEntry(String jarentry)
  {    
    setAttribute("jarentry", jarentry);
  }

  public long getSize()
  {
    // Requests the value as a Long, with 0L passed as the third argument, and unboxes the result
    // to a primitive.
    return (Long)getNumberAttribute("size", Long.class, 0L);
  }

  public void setSize(long size)
  {
    setAttribute("size", size);
  }

  public List<Modifier> getModifiers()
  {
    return getComplexValueWrappedList("modifier", Modifier.class);
  }

  public void setModifiers(List<Modifier> modifiers)
  {
    setComplexValueWrappedList("modifier", modifiers);
  }

  public String getMode()
  {
    return getStringAttribute("mode");
  }

  public void setMode(String mode)
  {
    setAttribute("mode", mode);
  }

  public List<Rule> getRules()
  {
    return getComplexValueWrappedList("rule", Rule.class);
  }

  public void setRules(List<Rule> rules)
  {
    setComplexValueWrappedList("rule", rules);
  }

  @Override
  public boolean equals(Object o)
  {
      if (this == o)
      {
          return true;
      }
      // Also accepts subclasses of File, unlike the exact class check in Directory.
      if (o == null || File.class.isAssignableFrom(o.getClass()) == false)
      {
          return false;
      }

      File file = (File)o;

      String thisDest = getDest();
      String theirDest = file.getDest();

      return (thisDest != null) ? thisDest.equals(theirDest) : theirDest == null;
  }

  @Override
  public int hashCode()
  {
      String dest = getDest();
      return dest != null ? dest.hashCode() : 0;
  }

  @Override
  public int compareTo(File o)
  {
    // Returns 0 when o is null or when either source is missing. Otherwise the sources compare
    // lexicographically: "a/x" against "b/y" gives a negative result.
    if ((getSource() != null) && (o != null) && (o.getSource() != null))
    {
      return getSource().compareTo(o.getSource());
    }
    return 0;
  }
}
