package com.oracle.cie.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies files.
 */
public class FileCopy
{
  private FileCopy()
  {
  }

  /**
   * Copies the file over the destination, creating its directory; the time stamp is kept.
   */
  public static void copy(File source, File destination) throws IOException
  {
    // The absolute form has a parent even for a bare file name, so relative destinations get their
    // directory too.
    File dir = destination.getAbsoluteFile().getParentFile();
    if (dir != null && !dir.isDirectory() && !dir.mkdirs())
    {
      throw new IOException("Unable to create directory " + dir);
    }
    // REPLACE_EXISTING overwrites instead of failing; COPY_ATTRIBUTES keeps the time stamp.
    Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
  }
}
