/*
 * Describes a directory mapping. Its source and destination paths, the deinstall, recurse,
 * empty-directory and symlink flags, and a mode string are all attributes on the wrapped data
 * handler. Two directories are equal when they are the same class and have the same destination,
 * whatever their source or flags.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;

public class Directory extends FileGroup implements Mapping
{

  public Directory(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public Directory()
  {
    // Creates a fresh "directory" element through the ComponentHelper singleton.
    this(ComponentHelper.getInstance().create("directory"));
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

  public boolean isDeinstall()
  {
    return getBooleanAttribute("deinstall");
  }

  public void setDeinstall(boolean uninstall)
  {
    setAttribute("deinstall", uninstall);
  }

  public boolean isRecursive()
  {
    return getBooleanAttribute("recurse");
  }

  public void setRecursive(boolean recursive)
  {
    setAttribute("recurse", recursive);
  }

  public boolean isIncludeEmptyDirs()
  {
    return getBooleanAttribute("include-empty-dirs");
  }

  public void setIncludeEmptyDirs(boolean include)
  {
    setAttribute("include-empty-dirs", include);
  }

  public boolean isPreserveSymlinks()
  {
    return getBooleanAttribute("preserve-symlinks");
  }

  public void setPreserveSymlinks(boolean preserveSymlinks)
  {
    setAttribute("preserve-symlinks", preserveSymlinks);
  }

  public String getMode()
  {
    return getStringAttribute("mode");
  }

  public void setMode(String mode)
  {
    setAttribute("mode", mode);
  }

  @Override
  public boolean equals(Object o)
  {
      if (this == o)
      {
          return true;
      }
      if (o == null || getClass() != o.getClass())
      {
          return false;
      }

      Directory directory = (Directory)o;

      String thisDest = getDest();
      String theirDest = directory.getDest();


      // Only the destination is compared, so two entries with different sources but the same dest
      // count as equal, for example in a set.
      return (thisDest != null) ? thisDest.equals(theirDest) : theirDest == null;
  }

  @Override
  public int hashCode()
  {
      String dest = getDest();
      // Hashes only the destination, matching equals. A null dest hashes to 0.
      return (dest != null) ? dest.hashCode() : 0;
  }

}
