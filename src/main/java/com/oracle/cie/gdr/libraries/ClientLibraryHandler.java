/*
 * Builds one client jar under a product home by copying the entries of every source jar in a set
 * of entry locations into a new jar, whose manifest is built from the given attributes. generate
 * resolves all paths against the home, deletes any earlier jar, then appends each source jar
 * through JarHelper, filtered by that location's include and exclude selections when it has any.
 * It returns the created jar, or an empty collection when no product home is given. The name
 * methods give name_version.jar or name.jar, and the two location methods return fixed module
 * paths.
 */
package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ManifestBuilder;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.Selection;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.utils.StagingFileFilter;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ClientLibraryHandler extends JarLibraryHandler
{
  private static final Logger _log = Logger.getLogger(ClientLibraryHandler.class.getName());

  public static final String CLIENTS_DIR = "clients";
  
  /**
   * Returned by getExternalJarLocation and getInternalJarLocation; the internal path nests the
   * clients directory one level deeper, under internal.
   */
  public static final String EXTERNAL_JAR_LOCATION = "modules/clients";
  public static final String INTERNAL_JAR_LOCATION = "modules/internal/clients";
  
  /**
   * getLibraryType - Returns the type of Library that this LibraryHandler can process.
   * @return - Returns the type of Library that this LibraryHandler can process.
   */
  @Override
  public LibraryType getLibraryType()
  {
      return LibraryType.client;
  }
  
  /**
   * generate Builds a client jar from the given entry locations under the product home.
   * 
   * @param home The home
   * @param entryLocations The entry locations from which to create the library
   * @param productHome The product home where the library will be created.
   * @param jarLocation The location of the jar relative to the product home.
   * @param depth The depth of the library.
   * @param manifestAttribs The attributes to put in the jar's manifest.
   * 
   * @return The created jar files.
   *           
   * @throws LibraryHandlerException Thrown if an error occurs while generating the library.
   */
  @Override
  protected Collection<File> generate(Home home, Set<LibraryEntryLocation> entryLocations, String productHome, String jarLocation,
    int depth, Attributes manifestAttribs) throws LibraryHandlerException {
    // Checked before anything else because every jar and source path below is resolved against
    // home.getHome().
    if (home == null)
    {
      LibraryHandlerException ex = new LibraryHandlerException("The home provided was null.");
      _log.throwing(getClass().getName(), "handle", ex);
      throw ex;
    }
    
    Collection<File> created = new ArrayList<File>();

    // A product home that StringUtil treats as null or empty creates nothing, and the method
    // returns an empty collection rather than failing.
    if(!StringUtil.isNullOrEmpty(productHome, true))
    {
      // For example, productHome "prod" and jarLocation "modules/clients/x.jar" give
      // <home>/prod/modules/clients/x.jar.
      File clientJar = new File(home.getHome(), productHome + File.separator + jarLocation);
      
      if (!clientJar.getParentFile().exists() && !clientJar.getParentFile().mkdirs()) {
        throw new LibraryHandlerException("Failed to create parent directory " + clientJar.getParentFile());
      }

      JarHelper jarHelper = null;
      JarFile sourceJarFile = null;
      
      try
      {
        if(_log.isLoggable(Level.FINE)) {
          _log.fine("Creating client jar at " + clientJar + " with jars " + entryLocations);
        }

        // The manifest is built before the old jar is deleted, so a manifest failure leaves the
        // existing jar in place.
        Manifest manifest = ManifestBuilder.getManifest(manifestAttribs, null/*attributes*/);
        
        // delete any existing jar files
        if (clientJar.exists() && !clientJar.delete()) {
          throw new LibraryHandlerException("Failed to delete existing Jar: " + clientJar.getAbsolutePath());
        }

        // The writer is opened even when entryLocations is null or empty, so the jar is still
        // written and reported as created with no copied entries.
        jarHelper = new JarHelper(clientJar, JarHelper.WRITE, manifest);
        
        if (entryLocations != null && !entryLocations.isEmpty())
        {
          for (LibraryEntryLocation entryLocation : entryLocations)
          {
            File sourceJar = new File(home.getHome(), entryLocation.getFullPath());
            // A missing source stops the whole build: the FileNotFoundException is an IOException
            // and is rethrown below as a LibraryHandlerException.
            if (sourceJar.isFile() && sourceJar.exists())
            {
              FileFilter filter = null;
                        
              final List<Selection> includes = entryLocation.getIncludes();
              final List<Selection> excludes = entryLocation.getExcludes();
              
              // The filter is built only when the location has selections; otherwise null is
              // passed to append.
              if ((includes != null && !includes.isEmpty()) || (excludes != null && !excludes.isEmpty()))
              {
                filter = new FileFilter() {
                  @Override
                  public boolean accept(File file) {
                    // Directories never pass, so only files that match the selections are copied.
                    return StagingFileFilter.accept(file, includes, excludes)
                        && !file.isDirectory();
                  }
                };        
              }
              
              // Kept in the outer variable so that the finally block can close it if append
              // throws.
              sourceJarFile = new JarFile(sourceJar);

              jarHelper.append(sourceJarFile, filter);
              
              sourceJarFile.close();
            }
            else
            {
              throw new FileNotFoundException("Failed to create client library " + jarLocation + " because source jar was not a file or did not exist: " + sourceJar);
            }
            
          }
        }
        jarHelper.close();
      }
      catch (IOException e)
      {
          throw new LibraryHandlerException(e);
      }
      finally
      {
        // Closes the writer when an exception leaves the try block before the close above.
        if (jarHelper != null) {
          jarHelper.close();
        }
        
        // Any error from this close is ignored, so the exception already in flight is the one that
        // reaches the caller.
        if (sourceJarFile != null) {
          try {
            sourceJarFile.close();
          }
          catch (IOException e) {}
        }
      }
      
      // Reached only when no exception was thrown, so only a jar that was fully written is
      // returned.
      created.add(clientJar);
    }
    else
    {
      _log.finest("No " + getLibraryType() + " jars were created for " + jarLocation + " because no product home directories were provided.");
    }
    
    return created;
  }
  
  @Override
  public String getInternalJarLocation()
  {
    return INTERNAL_JAR_LOCATION;
  }

  @Override
  public String getExternalJarLocation()
  {
    return EXTERNAL_JAR_LOCATION;
  }
  
  @Override
  public String getComponentJarName(Component component, 
                                     LibraryKey key, 
                                     boolean suppressPrefix, 
                                     boolean suppressVersion)
  {
    // suppressPrefix and component are not used. Name "foo" with version "1.0" gives foo_1.0.jar,
    // or foo.jar when suppressVersion is true.
    if (suppressVersion) {
      return key.getName() + ".jar";
    }
    else {
      return key.getName() + "_" + key.getVersion() + ".jar";
    }
  }
  
  @Override
  public String getFeatureJarName(FeatureSet feature, 
                                   LibraryKey key, 
                                   boolean suppressPrefix, 
                                   boolean suppressVersion)
  {
    // Same rule as getComponentJarName: feature and suppressPrefix are ignored, and only
    // suppressVersion drops the _version part.
    if (suppressVersion) {
      return key.getName() + ".jar";
    }
    else {
      return key.getName() + "_" + key.getVersion() + ".jar";
    }
  }

}
