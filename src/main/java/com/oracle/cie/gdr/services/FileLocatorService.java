package com.oracle.cie.gdr.services;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds meta-data files under a list of root locations, searched in order. There is one service
 * per meta-data root, shared by all helpers, so locations set on it apply to every lookup there.
 */
public class FileLocatorService
{
  private static final Map<File, FileLocatorService> _services = new HashMap<File, FileLocatorService>();

  private List<File> _locations = new ArrayList<File>();

  /**
   * The service of the meta-data root; at first its only location is the root itself.
   */
  public static synchronized FileLocatorService getFileLocatorService(File metaDataRoot)
  {
    // Keyed by absolute path, so a relative and an absolute spelling of one root share a service.
    // A null root gives a service with no locations.
    File key = metaDataRoot == null ? null : metaDataRoot.getAbsoluteFile();
    FileLocatorService service = _services.get(key);
    if (service == null)
    {
      service = new FileLocatorService(key);
      _services.put(key, service);
    }
    return service;
  }

  public FileLocatorService(File location)
  {
    if (location != null)
    {
      _locations.add(location);
    }
  }

  public List<File> getLocations()
  {
    // The live list, so changes to it affect every later lookup of this service.
    return _locations;
  }

  public void setLocations(List<File> locations)
  {
    // Copied, so later changes to the caller's list do not reach the service.
    _locations = new ArrayList<File>(locations);
  }

  /**
   * A path given relative to the directory of a file, made absolute; an absolute path is kept.
   */
  public static String getAbsolutePath(File file, String path)
  {
    File f = new File(path);
    if (!f.isAbsolute())
    {
      // Relative to the file's directory: file /a/b/x.xml and path ../c.xml give /a/c.xml.
      File dir = file.getAbsoluteFile().getParentFile();
      f = new File(dir, path);
    }
    try
    {
      return f.getCanonicalPath();
    }
    catch (java.io.IOException e)
    {
      // Canonicalisation can fail with IOException. The absolute form, with any "..", is returned
      // then.
      return f.getAbsolutePath();
    }
  }

  public File getFile(String path) throws FileNotFoundException
  {
    // Locations are tried in order, and the first existing match wins.
    for (File location : _locations)
    {
      File f = new File(location, path);
      if (f.exists())
      {
        return f;
      }
    }
    throw new FileNotFoundException("Unable to locate " + path + " under " + _locations);
  }

  public File getFile(String path, String name) throws FileNotFoundException
  {
    return getFile(join(path, name));
  }

  /**
   * Every file of that name under the path, one per location that holds it.
   */
  public List<File> getFiles(String path, String name)
  {
    List<File> files = new ArrayList<File>();
    for (File location : _locations)
    {
      File f = new File(location, join(path, name));
      if (f.exists())
      {
        files.add(f);
      }
    }
    return files;
  }

  /**
   * The entries of the path's directory in every location, sorted by name within each.
   */
  public List<File> getFilesUnderPath(String path)
  {
    List<File> files = new ArrayList<File>();
    for (File location : _locations)
    {
      // listFiles gives null when the path is missing or is not a directory. Such locations are
      // skipped.
      File[] list = new File(location, path).listFiles();
      if (list != null)
      {
        Arrays.sort(list);
        files.addAll(Arrays.asList(list));
      }
    }
    return files;
  }

  private static String join(String path, String name)
  {
    return (path == null || path.length() == 0) ? name : path + "/" + name;
  }
}
