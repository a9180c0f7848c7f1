/*
 * Copies a directory tree by recursion, creating each destination directory before filling it and
 * handing each file to FileCopy. The optional filter is asked about subdirectories as well as
 * files, so a rejected directory is skipped with everything under it.
 */
package com.oracle.cie.common.util;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;

/**
 * Copies directory trees.
 */
public class DirectoryCopy
{
  private DirectoryCopy()
  {
  }

  public static void copy(File source, File destination) throws IOException
  {
    copy(source, destination, null);
  }

  /**
   * Copies the files and directories the filter accepts (all without one).
   */
  public static void copy(File source, File destination, FileFilter filter) throws IOException
  {
    // An existing destination directory is reused; mkdirs also creates any missing parents.
    if (!destination.isDirectory() && !destination.mkdirs())
    {
      throw new IOException("Unable to create directory " + destination);
    }
    File[] children = source.listFiles();
    // listFiles gives null when the source is no directory or cannot be listed.
    if (children == null)
    {
      throw new IOException("Not a directory: " + source);
    }
    for (File child : children)
    {
      if (filter != null && !filter.accept(child))
      {
        continue;
      }
      File dest = new File(destination, child.getName());
      if (child.isDirectory())
      {
        copy(child, dest, filter);
      }
      else
      {
        FileCopy.copy(child, dest);
      }
    }
  }
}
