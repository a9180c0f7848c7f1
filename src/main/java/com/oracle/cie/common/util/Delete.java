package com.oracle.cie.common.util;

import java.io.File;

/**
 * Deletes files and directory trees.
 */
public class Delete
{
  private Delete()
  {
  }

  /**
   * Deletes the file or the whole tree; true when nothing is left.
   */
  public static boolean delete(File file)
  {
    return delete(file, true);
  }

  /**
   * With deleteRoot false, only the content of a directory is deleted.
   */
  public static boolean delete(File file, boolean deleteRoot)
  {
    if (file == null || !file.exists())
    {
      return true;
    }
    boolean ok = true;
    // A symbolic link to a directory is removed as a link; its target is never listed or emptied.
    File[] children = file.isDirectory() && !java.nio.file.Files.isSymbolicLink(file.toPath()) ? file.listFiles() : null;
    if (children != null)
    {
      for (File child : children)
      {
        // &= keeps deleting after a failure so as much as possible goes, while the result still
        // records the failure.
        ok &= delete(child, true);
      }
    }
    if (deleteRoot)
    {
      ok &= file.delete();
    }
    return ok;
  }
}
