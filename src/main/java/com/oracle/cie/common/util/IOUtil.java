/*
 * Stream, URL and file helpers built on one copy loop: bufferedCopy moves bytes in 8 KB blocks and
 * is reused to read a stream or URL into memory and to download a URL into a file. Other helpers
 * read a whole file, or collect the files of a directory tree either into a caller's list or into
 * a sorted set that a filter prunes on the way down.
 */
package com.oracle.cie.common.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stream and file helpers.
 */
public class IOUtil
{
  private IOUtil()
  {
  }

  public static void bufferedCopy(InputStream in, OutputStream out) throws IOException
  {
    byte[] buf = new byte[8192];
    int n;
    // The loop ends at end of stream; the output is flushed but neither stream is closed, so the
    // caller keeps ownership of both.
    while ((n = in.read(buf)) > 0)
    {
      out.write(buf, 0, n);
    }
    out.flush();
  }

  public static byte[] toByteArray(InputStream in) throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bufferedCopy(in, out);
    return out.toByteArray();
  }

  public static byte[] toByteArray(URL url) throws IOException
  {
    try (InputStream in = url.openStream())
    {
      return toByteArray(in);
    }
  }

  public static String toString(URL url) throws IOException
  {
    // The bytes are decoded as UTF-8 whatever charset the server declares.
    return new String(toByteArray(url), StandardCharsets.UTF_8);
  }

  /**
   * The content of the file.
   */
  public static byte[] getFile(File file) throws IOException
  {
    // isFile is false both for a directory and for a missing path; each is reported as
    // FileNotFoundException with the path.
    if (!file.isFile())
    {
      throw new java.io.FileNotFoundException(file.getPath());
    }
    return Files.readAllBytes(file.toPath());
  }

  /**
   * Adds the files under the directory to the list; with recurse, those of its subdirectories too.
   */
  public static void getFileList(File dir, List<File> files, boolean recurse)
  {
    File[] children = dir.listFiles();
    // A directory that cannot be listed adds nothing instead of failing.
    if (children == null)
    {
      return;
    }
    for (File child : children)
    {
      if (child.isDirectory())
      {
        if (recurse)
        {
          getFileList(child, files, recurse);
        }
      }
      else
      {
        files.add(child);
      }
    }
  }

  /**
   * The files under the directory tree that the filter accepts, sorted; directories the filter
   * rejects are not entered.
   */
  public static Set<File> getFiles(File dir, FileFilter filter)
  {
    // TreeSet orders the files by path and drops duplicates.
    Set<File> files = new TreeSet<File>();
    File[] children = dir.listFiles();
    if (children != null)
    {
      for (File child : children)
      {
        // The filter also sees directories and must accept them for their files to be reached; a
        // filter taking only names ending in .jar never enters a subdirectory unless its name ends
        // in .jar too.
        if (filter != null && !filter.accept(child))
        {
          continue;
        }
        if (child.isDirectory())
        {
          files.addAll(getFiles(child, filter));
        }
        else
        {
          files.add(child);
        }
      }
    }
    return files;
  }

  public static void copyURLToFile(URL source, File destination, int connectTimeout, int readTimeout) throws IOException
  {
    copyURLToFile(source, destination, connectTimeout, readTimeout, null, null);
  }

  /**
   * Downloads the URL into the file, with basic authentication when a user name is given.
   */
  public static void copyURLToFile(URL source, File destination, int connectTimeout, int readTimeout,
                                   String username, String password) throws IOException
  {
    URLConnection connection = source.openConnection();
    connection.setConnectTimeout(connectTimeout);
    connection.setReadTimeout(readTimeout);
    if (username != null)
    {
      // User and password are joined with a colon, a null password counting as empty, then
      // Base64-encoded from UTF-8; user a with no password gives a: and so Basic YTo=.
      String auth = username + ":" + (password == null ? "" : password);
      connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8)));
    }
    // The input stream is opened first, so a failure to connect throws before the destination is
    // created or truncated; an existing file is overwritten.
    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destination))
    {
      bufferedCopy(in, out);
    }
  }
}
