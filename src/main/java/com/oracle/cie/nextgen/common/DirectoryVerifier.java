/*
 * Walks the directory recursively in sorted order and makes one line per entry: "path/" for a
 * directory and "path size" for a file. save writes these lines to a sibling file named after the
 * directory plus ".verify". verify reads that file back and compares it, line by line, with a
 * fresh listing. Only names and lengths are compared, so a file whose content changes but whose
 * length stays the same still verifies.
 */
package com.oracle.cie.nextgen.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Records the content of a directory (relative paths and sizes) in a file beside it, so that a
 * later run can tell whether the directory is still complete.
 */
public class DirectoryVerifier
{
  public static final String VERIFY_SUFFIX = ".verify";

  private final File _dir;
  private final File _verifyFile;

  public DirectoryVerifier(File dir)
  {
    _dir = dir;
    // The record is placed beside the directory, not inside it, so it never appears in its own
    // listing.
    _verifyFile = new File(dir.getParentFile(), dir.getName() + VERIFY_SUFFIX);
  }

  public File getVerifyFile()
  {
    return _verifyFile;
  }

  /**
   * True when the directory holds exactly what was last saved.
   */
  public boolean verify()
  {
    // A missing directory, or one that was never saved, fails verification.
    if (!_dir.isDirectory() || !_verifyFile.isFile())
    {
      return false;
    }
    List<String> recorded = new ArrayList<String>();
    try (BufferedReader in = new BufferedReader(new FileReader(_verifyFile)))
    {
      String line;
      while ((line = in.readLine()) != null)
      {
        recorded.add(line);
      }
    }
    catch (IOException e)
    {
      return false;
    }
    return recorded.equals(list());
  }

  public void save() throws IOException
  {
    try (PrintWriter out = new PrintWriter(new FileWriter(_verifyFile)))
    {
      for (String line : list())
      {
        out.println(line);
      }
    }
  }

  private List<String> list()
  {
    List<String> lines = new ArrayList<String>();
    list(_dir, "", lines);
    return lines;
  }

  private static void list(File dir, String prefix, List<String> lines)
  {
    File[] children = dir.listFiles();
    if (children == null)
    {
      return;
    }
    // Sorting gives the same order on every run, so the two line lists can be compared with
    // equals.
    Arrays.sort(children);
    for (File child : children)
    {
      String path = prefix + child.getName();
      if (child.isDirectory())
      {
        // A tree with lib/a.jar of 1024 bytes gives the lines "lib/" and then "lib/a.jar 1024".
        lines.add(path + "/");
        list(child, path + "/", lines);
      }
      else
      {
        lines.add(path + " " + child.length());
      }
    }
  }
}
