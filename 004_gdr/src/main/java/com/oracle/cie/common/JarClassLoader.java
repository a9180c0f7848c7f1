package com.oracle.cie.common;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Builds a class loader over one jar and, optionally, the jars its manifest Class-Path names.
 */
public class JarClassLoader
{
  private final String _jar;
  private final boolean _delegateToParent;
  private final boolean _includeClassPath;

  /**
   * @param delegateToParent whether classes of this process are seen first; else the jar is
   *                         loaded on its own
   * @param includeClassPath whether the Class-Path jars of the manifest are added
   */
  public JarClassLoader(String jar, boolean delegateToParent, boolean includeClassPath)
  {
    _jar = jar;
    _delegateToParent = delegateToParent;
    _includeClassPath = includeClassPath;
  }

  public ClassLoader load() throws IOException
  {
    File jar = new File(_jar);
    if (!jar.isFile())
    {
      throw new IOException("Jar not found: " + jar);
    }
    List<URL> urls = new ArrayList<URL>();
    urls.add(jar.toURI().toURL());
    if (_includeClassPath)
    {
      try (JarFile jf = new JarFile(jar))
      {
        Manifest manifest = jf.getManifest();
        String cp = manifest == null ? null : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
        if (cp != null)
        {
          for (String entry : cp.trim().split("\\s+"))
          {
            if (entry.length() > 0)
            {
              urls.add(new File(jar.getParentFile(), entry).toURI().toURL());
            }
          }
        }
      }
    }
    ClassLoader parent = _delegateToParent ? JarClassLoader.class.getClassLoader() : ClassLoader.getPlatformClassLoader();
    return new URLClassLoader(urls.toArray(new URL[urls.size()]), parent);
  }
}
