package com.oracle.cie.common;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Logger;

/**
 * Builds a class loader over jars given as a path list and, optionally, the jars their manifest
 * Class-Path names.
 */
public class JarClassLoader
{
  private static final Logger _log = Logger.getLogger(JarClassLoader.class.getName());

  private final String _classPath;
  private final boolean _delegateToParent;
  private final boolean _includeManifestClassPath;

  public JarClassLoader(String classPath, boolean delegateToParent)
  {
    this(classPath, delegateToParent, false);
  }

  /**
   * @param classPath                jars separated by the path separator
   * @param delegateToParent         whether the classes of this process are seen first; else the
   *                                 jars are loaded on their own
   * @param includeManifestClassPath whether the Class-Path jars of the manifests are added
   */
  public JarClassLoader(String classPath, boolean delegateToParent, boolean includeManifestClassPath)
  {
    _classPath = classPath;
    _delegateToParent = delegateToParent;
    _includeManifestClassPath = includeManifestClassPath;
  }

  public ClassLoader load()
  {
    List<URL> urls = new ArrayList<URL>();
    // Entries are split on the platform path separator (";" on Windows, ":" elsewhere). Blank
    // entries, such as the middle one in "a.jar::b.jar", are skipped.
    for (String entry : _classPath.split(File.pathSeparator))
    {
      if (entry.trim().length() == 0)
      {
        continue;
      }
      File jar = new File(entry.trim());
      // Every entry is added whether or not the file exists. Only existing files are opened for
      // their manifest.
      add(urls, jar);
      if (_includeManifestClassPath && jar.isFile())
      {
        try (JarFile jf = new JarFile(jar))
        {
          Manifest manifest = jf.getManifest();
          String cp = manifest == null ? null : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
          if (cp != null)
          {
            // Class-Path holds space-separated relative references, each resolved against the
            // directory of the jar naming it. Only one level is followed: jars found here are not
            // opened for their own Class-Path.
            for (String ref : cp.trim().split("\\s+"))
            {
              if (ref.length() > 0)
              {
                add(urls, new File(jar.getParentFile(), ref));
              }
            }
          }
        }
        catch (IOException e)
        {
          // An unreadable manifest only drops its Class-Path jars. The jar itself was already
          // added.
          _log.fine("Unable to read the manifest of " + jar + ": " + e.getMessage());
        }
      }
    }
    // Without delegation the parent is the platform loader, so the classes of this process are not
    // visible and application classes come from the jars alone.
    ClassLoader parent = _delegateToParent ? JarClassLoader.class.getClassLoader() : ClassLoader.getPlatformClassLoader();
    return new URLClassLoader(urls.toArray(new URL[urls.size()]), parent);
  }

  private static void add(List<URL> urls, File file)
  {
    try
    {
      urls.add(file.toURI().toURL());
    }
    catch (MalformedURLException e)
    {
      // Wrapped unchecked so that load() declares no checked exception. The message is the path
      // that failed.
      throw new IllegalArgumentException(file.getPath(), e);
    }
  }
}
