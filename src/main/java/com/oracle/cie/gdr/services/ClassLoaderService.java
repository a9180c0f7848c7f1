/*
 * One shared instance, with a protected constructor, supplies the thread's context class loader,
 * falling back to this class's own loader, and builds URLClassLoaders whose parent is that loader.
 * It finds the jar or directory a class was loaded from, lists a directory's jars by name prefix,
 * and picks the jar with the highest version after the last underscore.
 */
package com.oracle.cie.gdr.services;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.List;

/**
 * Locates code and builds class loaders over module jars.
 */
public class ClassLoaderService
{
  private static final ClassLoaderService _instance = new ClassLoaderService();

  public static ClassLoaderService getInstance()
  {
    return _instance;
  }

  protected ClassLoaderService()
  {
  }

  public ClassLoader getClassLoader()
  {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    // A thread's context class loader can be null, so this class's own loader is the fallback.
    return cl != null ? cl : ClassLoaderService.class.getClassLoader();
  }

  public ClassLoader getClassLoader(URL[] urls)
  {
    return new URLClassLoader(urls, getClassLoader());
  }

  /**
   * The jar or class directory the class was loaded from, or null.
   */
  public File locateClass(Class<?> cls)
  {
    CodeSource cs = cls.getProtectionDomain().getCodeSource();
    if (cs == null || cs.getLocation() == null)
    {
      return null;
    }
    try
    {
      // toURI decodes escapes such as %20; if the conversion fails, the raw URL path is used
      // instead.
      return new File(cs.getLocation().toURI());
    }
    catch (Exception e)
    {
      return new File(cs.getLocation().getPath());
    }
  }

  public File locateClass(String className)
  {
    try
    {
      // Passing false loads the class without initializing it, so no static initializer runs just
      // to locate it.
      return locateClass(Class.forName(className, false, getClassLoader()));
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
  }

  /**
   * The jars in the directory whose name starts with the prefix.
   */
  public List<URL> getModuleJars(File dir, String prefix) throws MalformedURLException
  {
    List<URL> jars = new ArrayList<URL>();
    // A null or unlistable directory yields an empty list.
    File[] files = dir == null ? null : dir.listFiles();
    if (files != null)
    {
      for (File f : files)
      {
        if (f.isFile() && f.getName().startsWith(prefix) && f.getName().endsWith(".jar"))
        {
          jars.add(f.toURI().toURL());
        }
      }
    }
    return jars;
  }

  /**
   * The jar with the highest version after the module prefix (name_1.2.3.jar), or null.
   */
  public URL getLatestJar(List<URL> jars)
  {
    URL latest = null;
    String latestVersion = null;
    for (URL jar : jars)
    {
      String name = new File(jar.getPath()).getName();
      int us = name.lastIndexOf('_');
      // For "core_12.2.1.jar" the version is "12.2.1"; a name with no underscore gets "". This
      // assumes the name ends in ".jar", as getModuleJars guarantees.
      String version = us < 0 ? "" : name.substring(us + 1, name.length() - ".jar".length());
      // The first jar is always taken; on equal versions, the earlier jar is kept.
      if (latest == null || compareVersions(version, latestVersion) > 0)
      {
        latest = jar;
        latestVersion = version;
      }
    }
    return latest;
  }

  private static int compareVersions(String a, String b)
  {
    String[] pa = a.split("\\.");
    String[] pb = b.split("\\.");
    for (int i = 0; i < Math.max(pa.length, pb.length); i++)
    {
      // Missing parts count as 0, so "1.2" equals "1.2.0".
      String x = i < pa.length ? pa[i] : "0";
      String y = i < pb.length ? pb[i] : "0";
      int c;
      try
      {
        c = Long.compare(Long.parseLong(x), Long.parseLong(y));
      }
      catch (NumberFormatException e)
      {
        // A part that is not a number is compared as text; "1.2.beta" against "1.2.3" compares
        // "beta" with "3" lexically.
        c = x.compareTo(y);
      }
      if (c != 0)
      {
        return c;
      }
    }
    return 0;
  }
}
