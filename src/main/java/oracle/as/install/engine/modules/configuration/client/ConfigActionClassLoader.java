/*
 * A URL class loader for one configuration action, whose search path is built from the action's
 * semicolon-separated library list when the action element is set. Each entry is resolved through
 * the manager's data store. A directory contributes every jar or zip directly inside it; any other
 * entry becomes a single file URL, falling back to an Oracle home location. Every URL added is
 * followed through its jar manifest Class-Path, and duplicates are dropped by comparing external
 * forms. Static helpers also read manifest class paths on their own and append directories to the
 * native library search path through reflection.
 */
package oracle.as.install.engine.modules.configuration.client;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.configuration.core.DataStore;
import oracle.as.install.engine.modules.configuration.data.ConfigActionManager;
import oracle.as.install.engine.modules.configuration.data.ConfigPathResolver;
import oracle.as.install.engine.modules.configuration.exception.ConfigActionLibraryNotFoundException;
import oracle.as.install.engine.modules.configuration.exception.ConfigDataStoreNotFoundException;
import oracle.as.install.engine.modules.configuration.util.ConfigObjectFactory;
import oracle.as.install.engine.modules.configuration.xml.Action;
import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.install.exception.OracleHomeNotSetException;
import oracle.as.install.engine.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;

public abstract class ConfigActionClassLoader extends URLClassLoader
{
  /**
   * Read by getUrls to get the data store, so each constructor assigns it before calling
   * setConfigActionElement.
   */
  protected ConfigActionManager m_ConfigActionManager;
  protected Action m_ConfigActionElement;

  /**
   * Instance field initializers run right after the superclass constructor, so the logger is ready
   * when setConfigActionElement runs from either constructor body.
   */
  protected Logger m_logger =
    LogFactory.getLogger(ConfigActionClassLoader.class.getName());
  
  protected ConfigActionClassLoader(ConfigActionManager manager, Action element,
                                    URL[] urls, ClassLoader parent)
  {
    super(urls, parent);
    m_ConfigActionManager = manager;
    setConfigActionElement(element);
  }

  /**
   * Same as the other constructor, but the superclass picks the default parent loader, the system
   * class loader.
   */
  protected ConfigActionClassLoader(ConfigActionManager manager,
                                    Action element, URL[] urls)
  {
    super(urls);
    m_ConfigActionManager = manager;
    setConfigActionElement(element);
  }

  public ConfigActionManager getConfigActionManager()
  {
    return m_ConfigActionManager;
  }

  public Action getConfigActionElement()
  {
    return m_ConfigActionElement;
  }

  protected abstract void dispose();
  
  /**
   * Returns the jar's manifest Class-Path entries, each followed immediately by that entry's own
   * entries. It returns null when the jar has no manifest, has no Class-Path attribute, or cannot
   * be opened. Unlike getMainfestClassPath2AndAdd, it keeps repeated entries.
   */
  public static List<URL> getMainfestClassPath(URL baseJarURL)
  {
    List<URL> classPath = null;
    JarFile     jarfile = null;

    try
    {
      // Wraps the URL as a jar URL, so file:/opt/x.jar becomes jar:file:/opt/x.jar!/ and the
      // connection is a JarURLConnection that exposes the JarFile.
      URL baseURL = new URL(baseJarURL, "jar:" + baseJarURL
                                               .toExternalForm() + "!/");

      jarfile = ((JarURLConnection)baseURL.openConnection()).getJarFile();

      Manifest         manifest;
      Attributes       attributes;
      String           classPathString;

      if (((manifest  = jarfile.getManifest()) != null) &&
          ((attributes = manifest.getMainAttributes()) != null) &&
          ((classPathString =
            attributes.getValue(Attributes.Name.CLASS_PATH)) != null))
      {
        classPath = new Vector<URL>();

        // Class-Path entries are space separated and each is resolved relative to the jar, so
        // "lib/y.jar" next to file:/opt/x.jar gives file:/opt/lib/y.jar.
        StringTokenizer st =
          new StringTokenizer(classPathString, " ");

        while (st.hasMoreElements())
        {
          String e = st.nextToken();

          try
          {          
            URL  url = new URL(baseJarURL, e);
            classPath.add(url);
            
            List<URL> jarClassPath = getMainfestClassPath(url);
            if (jarClassPath != null)
              classPath.addAll(jarClassPath);
          }
          catch (MalformedURLException xx)
          {
            xx.printStackTrace();
          }
        }
      }
    }
    catch (IOException ioe)
    {
      ioe.printStackTrace();
    }

    return classPath;
  }
  /**
   * Appends the jar's manifest Class-Path entries to result depth first, recursing only into
   * entries not already present, so jars that list each other stop after one visit. Malformed
   * entries and unreadable jars are skipped without any output.
   */
  public static void getMainfestClassPath2AndAdd(URL baseJarURL, List<URL> result)
  {
    JarFile     jarfile = null;

    try
    {
      URL baseURL = new URL(baseJarURL, "jar:" + baseJarURL
                                               .toExternalForm() + "!/");

      jarfile = ((JarURLConnection)baseURL.openConnection()).getJarFile();

      Manifest         manifest;
      Attributes       attributes;
      String           classPathString;

      if (((manifest  = jarfile.getManifest()) != null) &&
          ((attributes = manifest.getMainAttributes()) != null) &&
          ((classPathString =
            attributes.getValue(Attributes.Name.CLASS_PATH)) != null))
      {
        StringTokenizer st =
          new StringTokenizer(classPathString, " ");

        while (st.hasMoreElements())
        {
          String e = st.nextToken();

          try
          {          
            URL  url = new URL(baseJarURL, e);
            // Adding the URL if it is not added yet
            if (!checkIfClassPathContains(result, url))
            {
              result.add(url);
              getMainfestClassPath2AndAdd(url, result);
            }
            
          }
          catch (MalformedURLException xx)
          {
            
          }
          
        }
      }
    }
    catch (IOException ioe)
    {
      
    }
    
  }
  
  /**
   * Matches by external-form string equality rather than URL.equals, so two URLs match only when
   * their text is identical. A null list or null URL counts as not contained.
   */
  private static boolean checkIfClassPathContains(List<URL> classPath, URL url)
  {
    if (classPath != null && url != null)
    {
      Iterator<URL> iterator = classPath.iterator();
      while(iterator.hasNext())
      {
        URL tempURL = iterator.next();
        if (tempURL.toExternalForm().equals(url.toExternalForm()))
        {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  /**
   * Appends one directory to the private static usr_paths array of ClassLoader, which the runtime
   * searches when loading native libraries. Access failures, or a runtime without that field, are
   * rethrown as IOException.
   */
  public static void addDir(String s) throws IOException
  {
    // A path that is already in usr_paths is not added again.
    try
    {
    // This enables the java.library.path to be modified at runtime
      Field field = ClassLoader.class.getDeclaredField("usr_paths");
      field.setAccessible(true);
      // The field is static, so it is read with a null instance; a fresh array one longer is then
      // stored, leaving the old array unchanged.
      String[] paths = (String[])field.get(null);
      for (int i = 0; i < paths.length; i++)
      {
        if (s.equals(paths[i]))
        {
          return;
        }
      }
      String[] newPaths = new String[paths.length + 1];
      System.arraycopy(paths, 0, newPaths, 0, paths.length);
      newPaths[paths.length] = s;
      field.set(null, newPaths);
    }
    catch (IllegalAccessException e)
    {
      throw new IOException("Failed to get permissions to set library path");
    }
    catch (NoSuchFieldException e)
    {
      throw new IOException("Failed to get field handle to set library path");
    }
  }

  /**
   * Appends every given path after the current ones, in the given order, without checking for
   * paths already present, so the same directory can appear twice.
   */
  public static void addDir(String[] s) throws IOException
  {
    try
    {
    // This enables the java.library.path to be modified at runtime
      Field field = ClassLoader.class.getDeclaredField("usr_paths");
      field.setAccessible(true);
      String[] paths = (String[])field.get(null);
      String[] newPaths = new String[paths.length + s.length];
      System.arraycopy(paths, 0, newPaths, 0, paths.length);
      for (int i= paths.length; i< paths.length + s.length ; i++)
      {
       newPaths[i] = s[i - paths.length];
      }
      field.set(null, newPaths);
    }
    catch (IllegalAccessException e)
    {
      throw new IOException("Failed to get permissions to set library path");
    }
    catch (NoSuchFieldException e)
    {
      throw new IOException("Failed to get field handle to set library path");
    }
  } 
  
  /**
   * Can be called again later; the new libraries are added on top of the URLs already on this
   * loader, since URLClassLoader offers no way to remove them.
   */
  public void setConfigActionElement(Action element)
  {
    // Sets the ConfigActionElement and adds its libraries to this loader.
    m_ConfigActionElement = element;
    
    URL[] libs = getUrls(m_ConfigActionManager, m_ConfigActionElement);
    for (int i = 0; i < libs.length; i++)
    {
      addURL(libs[i]);
    }
  }
  
  
  /**
   * Returns the archives directly inside the library directory, or null when none are found, which
   * getUrls takes as the cue to resolve the entry as a single file. Subdirectories are not
   * searched, and the extension test ignores case, so A.JAR counts.
   */
  private List<URL> getURLListIfDirectory(String libraryPath, Action element,
                          DataStore currentDataStore)
  {
    List<URL> urlList = new ArrayList<URL>();
    URL url = null;

    if (libraryPath == null)
      return null;
      
    try
    {
      String resolvedLibrary = currentDataStore.assignValue(libraryPath);
      if (resolvedLibrary != null)
      {
          File file = new File(resolvedLibrary);
          if (!file.exists() || !file.isDirectory()) 
          {
              // The fallback joins the Oracle home with the unresolved library text, so home
              // /u01/oh and library "lib" give /u01/oh/lib.
              String oracleHome = InstallManager.getOracleHomeForCreatingRootFile();
              if (oracleHome == null) {
                  // Fall back to the ORACLE_HOME held by the data center
                  oracleHome = DataCenter.getInstance().getValue("ORACLE_HOME");
              }
              
              file = new File(oracleHome + File.separator + libraryPath);
          }
          

          if (file.exists() && file.isDirectory())
          {
              System.out.println("Adding all jars/zips from : " + file.getAbsolutePath());
              for (File f : file.listFiles())
              {
                  if (f.isFile() && (f.getName().toLowerCase().endsWith(".zip") || f.getName().toLowerCase().endsWith(".jar")))
                  {
                      url = f.toURI().toURL();
                      if (url != null)
                      {
                          System.out.println("Adding jar: " + url);
                          urlList.add(url);
                      }
                  }
              }
          
          }

      }
    }
    catch (MalformedURLException e)
    {
      // getUrls does not catch the exception thrown from here, so a malformed archive URL ends the
      // whole build and propagates out of setConfigActionElement.
      throw new ConfigActionLibraryNotFoundException(libraryPath,
                                                   element.getID());
    }

    if (urlList.size() > 0)
    {
      return urlList;
    }
    else
    {
      // There are no sub element libraries to resolve
      return null;
    }
  }
  
  /**
   * Builds the loader's URLs in order: for each library, its URL or its archives, each followed
   * depth first by its manifest class path. For example, "a.jar;b.jar" where a.jar lists c.jar
   * yields a, c, b. A missing library is logged and skipped, while a missing data store stops the
   * build.
   */
  private URL[] getUrls(ConfigActionManager manager, Action element)
  {
    List<URL> result = new LinkedList<URL>();
    
    String allLibraries = element.getLibraries();    
    if (allLibraries == null)
    {
      m_logger.log(ODLLevel.INFO, "No Libraries defined for:" + element.getID());
      return new URL[0];
    }
    
    DataStore currentDataStore = manager.getDataStore();
    if (currentDataStore == null)
      throw new ConfigDataStoreNotFoundException();

    final String[] libraries = allLibraries.split(";");
    for (int i = 0; i < libraries.length; i++)
    {
      // checking if the library path if directory. If it is directory
      // then add all jar/zip files
      List<URL> urlList = getURLListIfDirectory(libraries[i], element ,currentDataStore);
      if (urlList == null)
      {
          // not a directory with archives: resolve it as a single library
          URL url;
          try
          {
            url = getLibraryURL(libraries[i], element, currentDataStore);
          }
          catch (ConfigActionLibraryNotFoundException calnfe)
          {
            // The warning is written only when the exception carries exactly two parameters;
            // otherwise the library is skipped silently.
            String[] params = calnfe.getErrorMessageParameters();
            if (params != null && params.length == 2)
            {
              m_logger.log(ODLLevel.WARNING,"[Action]: " + params[1] + ". Library not found: " +
              params[0]);
            }
            continue;
          }
          if (url != null && !checkIfClassPathContains(result, url))
          {
            result.add(url);
            getMainfestClassPath2AndAdd(url, result);
          }
      }
      else
      {
          Iterator<URL> urlListIterator = urlList.iterator();
          while (urlListIterator.hasNext())
          {
            URL url = urlListIterator.next();
            if (!checkIfClassPathContains(result, url))
            {
              result.add(url);
              getMainfestClassPath2AndAdd(url, result);
            }
          }
      }
    }

    return result.toArray(new URL[result.size()]);
  }

  /**
   * Resolves one entry to a file URL. An existing file or directory is used as is, so a directory
   * with no archives still lands on the path as a directory URL; otherwise the resolved text, not
   * the raw entry, goes to the Oracle home resolver. A null resolution or null result becomes
   * ConfigActionLibraryNotFoundException, which getUrls catches.
   */
  private URL getLibraryURL(String libraryPath, Action element,
                          DataStore currentDataStore)
  {
    URL url = null;

    if (libraryPath == null)
      return null;

    try
    {
      String resolvedLibrary = currentDataStore.assignValue(libraryPath);
      if (resolvedLibrary == null)
        throw new ConfigActionLibraryNotFoundException(libraryPath,
                                                       element.getID());

      File file = new File(resolvedLibrary);
      if (file.exists())
      {
        url = file.toURL();
      }
      else
      {
        // If pointed jar does not exist, assume a ORACLE HOME relative
        // location
        url = getOracleHomeRelativeLibraryURL(resolvedLibrary, element);
      }

      if (url == null)
        throw new ConfigActionLibraryNotFoundException(libraryPath,
                                                       element.getID());
    }
    catch (MalformedURLException e)
    {
      throw new ConfigActionLibraryNotFoundException(libraryPath,
                                                   element.getID());
    }

    return url;
  }

  /**
   * Both failures, a malformed URL or an unset Oracle home, surface as the not-found exception so
   * that getUrls can skip the library.
   */
  private URL getOracleHomeRelativeLibraryURL(String libraryPath, Action element)
  {
    try
    {
      ConfigPathResolver resolver =
        ConfigObjectFactory.getOracleHomePathResolverInstance();
      return resolver.resolvePath(libraryPath);
    }
    catch (MalformedURLException f)
    {
      throw new ConfigActionLibraryNotFoundException(libraryPath,
                                                   element.getID());
    }
    catch (OracleHomeNotSetException ohnse)
    {
      throw new ConfigActionLibraryNotFoundException(libraryPath,
                                                   element.getID());
    }
  }
}
