package com.oracle.cie.common.util;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

/**
 * Reads a jar (and extracts it), or writes a new one with a manifest.
 */
public class JarHelper
{
  /**
   * Mode of a jar being written.
   */
  public static final int WRITE = 1;

  private final File _file;
  private JarFile _jar;
  private JarOutputStream _out;
  /**
   * Names already written. A repeated name is skipped, because JarOutputStream rejects a duplicate
   * entry with a ZipException.
   */
  private final Set<String> _written = new HashSet<String>();

  /**
   * Opens an existing jar for reading.
   */
  public JarHelper(File file) throws IOException
  {
    _file = file;
    // Opened now and held until close.
    _jar = new JarFile(file);
  }

  public JarHelper(String file) throws IOException
  {
    this(new File(file));
  }

  /**
   * Creates the jar for writing (mode WRITE) with the given manifest, which may be null.
   */
  public JarHelper(File file, int mode, Manifest manifest) throws IOException
  {
    _file = file;
    if (mode != WRITE)
    {
      // Any other mode fails before the file is created.
      throw new IllegalArgumentException("Unsupported mode " + mode);
    }
    File dir = file.getAbsoluteFile().getParentFile();
    if (dir != null && !dir.isDirectory() && !dir.mkdirs())
    {
      throw new IOException("Unable to create directory " + dir);
    }
    // An existing file of the same name is truncated.
    OutputStream os = new FileOutputStream(file);
    _out = manifest != null ? new JarOutputStream(os, manifest) : new JarOutputStream(os);
    if (manifest != null)
    {
      // The constructor has already written the manifest entry. Its name and the META-INF/
      // directory are recorded so that appends never add them again.
      _written.add(JarFile.MANIFEST_NAME);
      _written.add("META-INF/");
    }
  }

  public File getFile()
  {
    return _file;
  }

  /**
   * The jar being read.
   */
  public JarFile getJar()
  {
    return _jar;
  }

  /**
   * The names of the entries of the jar being read.
   */
  public Collection<String> getEntries()
  {
    Collection<String> names = new ArrayList<String>();
    // Only valid for a jar opened for reading.
    for (Enumeration<JarEntry> e = _jar.entries(); e.hasMoreElements();)
    {
      names.add(e.nextElement().getName());
    }
    return names;
  }

  /**
   * Extracts the entries whose target file the filter accepts (all without one).
   */
  public void extract(File dir, FileFilter filter) throws IOException
  {
    // The trailing separator makes the prefix test exact. With root /out/, a target in /out2 is
    // refused, as is ../x, which resolves outside.
    String root = dir.getCanonicalPath() + File.separator;
    for (Enumeration<JarEntry> e = _jar.entries(); e.hasMoreElements();)
    {
      JarEntry entry = e.nextElement();
      File target = new File(dir, entry.getName());
      // Checked before the filter, so an entry leading outside fails the extraction even if the
      // filter would skip it; entries before it stay extracted.
      if (!target.getCanonicalPath().startsWith(root))
      {
        throw new IOException("Entry outside the target directory: " + entry.getName());
      }
      if (filter != null && !filter.accept(target))
      {
        continue;
      }
      if (entry.isDirectory())
      {
        target.mkdirs();
      }
      else
      {
        target.getParentFile().mkdirs();
        try (InputStream in = _jar.getInputStream(entry); OutputStream out = new FileOutputStream(target))
        {
          IOUtil.bufferedCopy(in, out);
        }
        // A time of -1 means unknown, so only a known time is applied. It is set after the stream
        // closes, so the write does not overwrite it.
        if (entry.getTime() > 0)
        {
          target.setLastModified(entry.getTime());
        }
      }
    }
  }

  /**
   * Extracts one entry of the jar being read to the file.
   */
  public void extract(JarEntry entry, File destination) throws IOException
  {
    File dir = destination.getAbsoluteFile().getParentFile();
    if (dir != null && !dir.isDirectory() && !dir.mkdirs())
    {
      throw new IOException("Unable to create directory " + dir);
    }
    try (InputStream in = _jar.getInputStream(entry); OutputStream out = new FileOutputStream(destination))
    {
      IOUtil.bufferedCopy(in, out);
    }
  }

  /**
   * Writes one entry; an entry name already written is skipped.
   */
  public void append(JarEntry entry, InputStream in) throws IOException
  {
    try
    {
      // add returns false for a name already written, so the first entry with a name wins.
      if (_written.add(entry.getName()))
      {
        // Only the name and time carry over; the output computes its own size, CRC and
        // compression.
        JarEntry copy = new JarEntry(entry.getName());
        if (entry.getTime() > 0)
        {
          copy.setTime(entry.getTime());
        }
        _out.putNextEntry(copy);
        IOUtil.bufferedCopy(in, _out);
        _out.closeEntry();
      }
    }
    finally
    {
      // This method owns the stream and closes it even when the entry is skipped or writing fails.
      in.close();
    }
  }

  /**
   * Writes a file, or a directory tree; with includeRoot the directory's own name starts the entry
   * names, else its content goes to the top of the jar.
   */
  public void append(File file, boolean includeRoot) throws IOException
  {
    if (file.isDirectory())
    {
      File[] children = file.listFiles();
      if (children != null)
      {
        // Sorted so entries come out in the same order on every run, whatever order the file
        // system lists them.
        java.util.Arrays.sort(children);
        for (File child : children)
        {
          // For a directory lib holding a.jar, includeRoot gives the entry lib/a.jar, otherwise
          // a.jar.
          append(child, includeRoot ? file.getName() + "/" : "");
        }
      }
    }
    else
    {
      append(file, "");
    }
  }

  private void append(File file, String prefix) throws IOException
  {
    String name = prefix + file.getName();
    if (file.isDirectory())
    {
      // The trailing '/' marks the entry as a directory in the jar.
      if (_written.add(name + "/"))
      {
        JarEntry entry = new JarEntry(name + "/");
        entry.setTime(file.lastModified());
        _out.putNextEntry(entry);
        _out.closeEntry();
      }
      File[] children = file.listFiles();
      if (children != null)
      {
        java.util.Arrays.sort(children);
        for (File child : children)
        {
          append(child, name + "/");
        }
      }
    }
    else
    {
      JarEntry entry = new JarEntry(name);
      entry.setTime(file.lastModified());
      // The entry-and-stream append closes this stream.
      append(entry, new FileInputStream(file));
    }
  }

  /**
   * Writes the entries of another jar whose names the filter accepts (all without one).
   */
  public void append(JarFile jar, FileFilter filter) throws IOException
  {
    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();)
    {
      JarEntry entry = e.nextElement();
      // The source jar's manifest is dropped in any letter case; this jar keeps its own.
      if (JarFile.MANIFEST_NAME.equalsIgnoreCase(entry.getName()))
      {
        continue;
      }
      // The filter gets the entry name as a relative File, not a file on disk, so only name-based
      // filters make sense.
      if (filter != null && !filter.accept(new File(entry.getName())))
      {
        continue;
      }
      if (entry.isDirectory())
      {
        if (_written.add(entry.getName()))
        {
          // Directory entries are copied by name only, without their time.
          _out.putNextEntry(new JarEntry(entry.getName()));
          _out.closeEntry();
        }
      }
      else
      {
        append(entry, jar.getInputStream(entry));
      }
    }
  }

  /**
   * Closes the jar; a jar being written is finished, and a failure to finish it is raised
   * unchecked.
   */
  public void close()
  {
    try
    {
      // Closing _out writes the jar's central directory; a written jar is not readable until this
      // runs.
      if (_jar != null)
      {
        _jar.close();
      }
      if (_out != null)
      {
        _out.close();
      }
    }
    catch (IOException e)
    {
      throw new java.io.UncheckedIOException("Unable to close " + _file, e);
    }
  }
}
