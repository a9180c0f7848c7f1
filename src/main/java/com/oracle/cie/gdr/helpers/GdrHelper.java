/*
 * Base class for the GDR helpers, adding class loader selection, metadata file lookup and resource
 * bundle location to DaoHelper. The class loader search runs once per JVM, guarded by a static
 * flag, and looks either for the newest schema module jar beside the jar holding this class or for
 * a schema-classes folder under an enclosing target directory. Subclasses supply getPath and
 * getRootElement, which the lookup methods combine with formatted name_version strings to find
 * files under a metadata root. Resource bundle jars are located with getResourceBundleFile,
 * recorded on a holder by setResourcesBundleInfo, and loaded by loadResourceBundle.
 */
package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.IDataHandlerWrapper;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfo;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfoHolder;
import com.oracle.cie.gdr.services.ClassLoaderService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Extends the common DaoHelper by adding features that are specific to GDR.
 */
public abstract class GdrHelper<T extends IDataHandlerWrapper> extends DaoHelper<T>
{
  private static final Logger _log = Logger.getLogger(GdrHelper.class.getName());

  public static final String COMMON_NAMESPACE = "http://xmlns.oracle.com/cie/gdr/cmn";
  public static final String GDR_SCHEMA_MODULE_PREFIX = "com.oracle.cie.gdr-schema";
  public static final String RESOURCES_DIR = "resources";
  public static final String MODULES_DIR = "modules";

  /**
   * Static, so it is shared by every helper subclass.
   */
  private static boolean _classLoaderConifgured = false;

  protected GdrHelper(Class<T> wrapperClass)
  {
    super(wrapperClass);
  }

  public ClassLoader getClassLoader()
  {
    return getConfiguredClassLoader();
  }

  /**
   * Only the first call can return a loader over a located jar or folder; from then on the flag is
   * set and each call returns the service's default loader.
   */
  public static ClassLoader getConfiguredClassLoader()
  {
    if (!_classLoaderConifgured)
    {
      URL latestJar = null;
      File myLoc = ClassLoaderService.getInstance().locateClass(GdrHelper.class.getName());
      // Set before searching, so a failed or empty search is never retried.
      _classLoaderConifgured = true;
      if (myLoc != null)
      {
        // A class loaded from a jar takes the module-jar branch; a class found outside a jar is
        // treated as a build output folder.
        if (!myLoc.getName().endsWith(".jar"))
        {
          // Example: a location under .../target/classes climbs to .../target; with no ancestor
          // named target it ends null and no URL is built.
          while (myLoc != null && !"target".equals(myLoc.getName()))
          {
            myLoc = myLoc.getParentFile();
          }
          if (myLoc != null)
          {
            myLoc = new File(myLoc, "schema-classes");
            try
            {
              latestJar = myLoc.toURI().toURL();
            }
            catch (MalformedURLException e)
            {
              _log.log(Level.WARNING, "Error getting location URL for " + myLoc, e);
            }
          }
        }
        else
        {
          myLoc = myLoc.getParentFile();
          try
          {
            if (_log.isLoggable(Level.FINE))
            {
              _log.fine("Attempting to locate " + GDR_SCHEMA_MODULE_PREFIX + " module under " + myLoc);
            }
            List<URL> jars = ClassLoaderService.getInstance().getModuleJars(myLoc, GDR_SCHEMA_MODULE_PREFIX);
            // Picks one URL from the jars whose names start with the schema prefix in the jar's
            // own directory.
            latestJar = ClassLoaderService.getInstance().getLatestJar(jars);
          }
          catch (MalformedURLException e)
          {
            _log.log(
                Level.WARNING,
                "Error getting location URL for " + myLoc,
                e
            );
          }
        }

        if (latestJar != null)
        {
          return ClassLoaderService.getInstance().getClassLoader(new URL[]
              {latestJar});
        }
      }
    }
    return ClassLoaderService.getInstance().getClassLoader();
  }

  public String getCommonNamespace()
  {
    return COMMON_NAMESPACE;
  }

  @SuppressWarnings("unchecked")
  public T getRootWrapperFromMetaDataDir(File metaDataRoot, String name) throws IOException, DataHandlerException
  {
    // The name is resolved under this helper's getPath inside the metadata root.
    File f = getFileLocatorService(metaDataRoot).getFile(getPath(), name);
    if (_log.isLoggable(Level.FINER))
    {
      _log.finer("Creating root wrapper from metaDataRoot=" + metaDataRoot + " for " + name + " at " + f);
    }
    return getRootWrapper(f);
  }

    /**
     * Base name of resource bundle files without the path.
     */
  public String getDefaultResourceBundleBaseName()
  {
    return getRootElement();
  }

  public String getResourceBundleBaseName(String name, String version)
  {
    // Example: name "My Feature", version "1.0" gives resources/My_Feature_1.0/ followed by the
    // root element name.
    return RESOURCES_DIR + "/" + getFormattedNameVersion(name, version) + "/" + getDefaultResourceBundleBaseName();
  }

  public String getResourceLocation(String name, String version)
  {
    // Example: name "My Feature", version "1.0" gives resources/modules/My_Feature_1.0.jar.
    return RESOURCES_DIR + "/"+ MODULES_DIR + "/" + getFormattedNameVersion(name,
        version) + ".jar";
  }

  public static String getFormattedNameVersion(String name, String version)
  {
    return getFormattedName(name) + "_" + version;
  }

  public static String getFormattedName(String name)
  {
    // Only space characters are replaced, one underscore each; tabs and other whitespace stay.
    return name.replaceAll(" ", "_");
  }

  public void setResourcesBundleInfo(ResourceBundleInfoHolder rbiHolder, File metaDataRoot)
  {
    File resourceJarFile = getResourceBundleFile(rbiHolder, metaDataRoot);
    // When no jar is found the holder is left unchanged.
    if (resourceJarFile != null)
    {
      ResourceBundleInfo rbi = new ResourceBundleInfo(
          resourceJarFile,
          rbiHolder.getName(),
          rbiHolder.getVersion(),
          this);

      rbiHolder.setResourceBundleInfo(rbi);
    }
  }

  public File getResourceBundleFile(ResourceBundleInfoHolder rbiHolder, File metaDataRoot)
  {
    if (rbiHolder != null && metaDataRoot != null)
    {
      // Joined with "/" after getPath, e.g. featuresets/restricted/resources/modules/core_1.0.jar
      // for the consumption helper.
      String resourceLocation = getPath() + "/" + getResourceLocation(rbiHolder.getName(), rbiHolder.getVersion());
      try
      {
        return getFileLocatorService(metaDataRoot).getFile(resourceLocation);
      }
      catch (FileNotFoundException e)
      {
        // A missing jar is expected: it is logged at FINE and null is returned.
        _log.log(Level.FINE, "Failed to locate resource jar " + resourceLocation + " under " + metaDataRoot);
      }
    }

    return null;
  }

  public ResourceBundle loadResourceBundle(File resourceLocation, String name, String version)
  {
    ResourceBundle resourceBundle = null;
    // A name StringUtil judges null or empty skips the lookup and returns null.
    if (!StringUtil.isNullOrEmpty(name, true))
    {
      String resourceBundlePath = getResourceBundleBaseName(name, version);
      if (!StringUtil.isNullOrEmpty(resourceBundlePath, true))
      {
        try
        {
          resourceBundle =  loadResourceBundle(resourceBundlePath, resourceLocation);
        }
        catch (Exception e)
        {
          _log.warning(e.getMessage());
        }
      }
    }
    return resourceBundle;
  }
}
