/*
 * Builds JAR libraries for components and features. Each process method validates the configured
 * location and resolves the jar's relative location and file name. It then assembles the manifest
 * attributes and, in query mode, only records the full path for later regeneration. Otherwise it
 * calls the subclass's generate and registers the created files with the installer. Subclasses
 * supply the library type, the internal and external locations, jar naming and the generation
 * itself. The static createManifestJar overloads all lead to one method that writes a jar whose
 * content is a manifest, whose Class-Path can come from getClasspathString. Home and installer are
 * set through setters before processing.
 */
package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ManifestBuilder;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cmn.ManifestAttribute;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.external.impl.LibraryGeneratorImpl;
import com.oracle.cie.gdr.helpers.LibraryRegenerationHelper;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.utils.FileUtils;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class JarLibraryHandler extends DefaultLibraryHandler
{
    private static final Logger _log = Logger.getLogger(JarLibraryHandler.class.getName());

    public static final String MODULES_DIR = "modules";
    public static final String INTERNAL_DIR = "internal";
    public static final String FEATURES_DIR = "features";
    public static final String JARFILE_EXTENSION = ".jar";
    public static final String FILENAME_SEPARATOR = "_";

    /**
     * Home and installer are injected through the setters; the installer may stay null, and then
     * generated files are not added to any de-install info.
     */
    private Home _home;
    private Installer _installer;
   
    @Override
    public abstract LibraryType getLibraryType();

    @Override
    public boolean isSupportedLibraryType(LibraryType ltype)
    {
        // This is a reference comparison, so a handler accepts exactly the one type its subclass
        // reports.
        return (ltype == this.getLibraryType());        
    }

    public Home getHome() 
    {
        return _home;
    }

    public void setHome(Home home) 
    {
        this._home = home;
    }

    public Installer getInstaller() 
    {
        return _installer;
    }

    public void setInstaller(Installer installer) {
        this._installer = installer;
    }

    @Override
    public String getEntryLocationPrefix()
    {
        // Fixed to the modules directory name for every jar handler, whatever the subclass.
        return MODULES_DIR;
    }

    @Override
    protected void processComponentLibrary(LibraryKey key, LibraryTarget target, Set<LibraryEntryLocation> entryLocations, String location) 
      throws LibraryHandlerException
    {
        // The library's own location override is validated first, so an absolute path or one with
        // dot segments fails before any name or path is computed.
        if (!isValidLocation(target.getLibrary().getLocation())) {
            throw new LibraryHandlerException("The location must be a relative path and cannot contain \".\"");
        }
        String jarLocation     = this.getJarLocation(key, target.getLibrary().getLocation());
        // Internal visibility passes 4 to generate and any other visibility passes 3; this method
        // only forwards the value.
        int    maxDepth        = (key.getVisibility().isInternal() ? 4 : 3);
        String jarName         = this.getComponentJarName(target.getComponent(), 
                                                          key, 
                                                          target.getLibrary().getSuppressPrefix(), 
                                                          target.getLibrary().getSuppressVersion());
        // jarLocation becomes relative directory plus file name, e.g. override "lib/ext" and name
        // "foo.jar" give "lib/ext/foo.jar".
        jarLocation += ("/" + jarName);
        // Implementation title and version come from the component, specification title and
        // version from the library key, and the library manifest's own attributes are layered on
        // top.
        Attributes manifestAttribs = 
                 this.getManifestAttributes(target.getComponent().getName(), 
                                            target.getComponent().getVersion(), 
                                            key.getName(), 
                                            key.getVersion(),
                                            getOtherComponentAttributes(target));

        // Used only for the regeneration record and the fine-level log line; generate receives
        // home, location and jarLocation separately.
        String libFullPath = FileUtils.formatPath(this.getHome() + File.separator + location + File.separator + jarLocation);
        /* In query mode the library is only recorded for later regeneration */
        if (LibraryRegenerationHelper.getInstance().getQueryMode()) {
            // In this mode nothing is written and no de-install info is added.
            LibraryRegenerationHelper.getInstance().addLibraryToRegenerate(new File(libFullPath));
        } else 
        {
            if (getRegenerateState()) 
            {
                Logger _liblog = Logger.getLogger(LibraryGeneratorImpl.class.getName());
                _liblog.fine("Re-generating component library library at: " + libFullPath);
            }
            // generate may return null or an empty collection; either way the installer step is
            // skipped.
            Collection<File> createdFiles = 
                this.generate(this.getHome(), entryLocations, location, jarLocation, maxDepth, manifestAttribs);
            Installer installer = getInstaller();
            if (installer != null && createdFiles != null && !createdFiles.isEmpty()) 
            {
                try 
                {
                    // Created files are recorded under the component's name and version with the
                    // flag false; the feature path makes the same call with true.
                    installer.addExtraFilesToDeInstallInfo(target.getComponent().getName(), 
                            target.getComponent().getVersion(), 
                            createdFiles, false);
                } catch (GdrException geax) 
                {
                    // Installer failures are rethrown as LibraryHandlerException, so callers
                    // handle a single exception type.
                    throw new LibraryHandlerException(geax);
                }
            }
        }
    }

    /**
     * Checks if the location passed in is a valid
     * Location to create the jar library.
     *
     * Valid location:
     *
     *    dir1/dir2/dir3    This is a valid location and it should
     *                      be used to create the jar library
     *
     * Following locations are not considered valid
     *   c:/abcd  Cannot have a drive name
     *   /abcd    Location cannot start with a /
     *
     *   ../../abcd Cannot have . or .. s in path.
     *
     * A null location is considered valid.
     *
     * @param location
     */
    protected boolean isValidLocation(String location) {

        if (location == null) {
            return true;
        }

        // Backslashes become forward slashes first, so Windows-style inputs such as "\abcd" or
        // "..\x" meet the same checks below.
        String newLocation = location.replaceAll("\\\\" , "/");

        if (newLocation.contains(":")) {
            // The location cannot contains :
            // If it does, it is probably because it has a drive letter
            return false;
        }

        if (newLocation.startsWith("/")) {
          return false;
        }

        // Only whole segments equal to "." or ".." are rejected; "a..b" or ".hidden" pass, and an
        // empty string splits into one empty segment and is valid.
        String[] locationFragments = newLocation.split("/");
        for (String fragment:locationFragments) {
          if (fragment.equals(".") || fragment.equals("..")) {
            return false;
          }
        }
        return true;
    }

    @Override
    protected void processFeatureLibrary
      (LibraryKey key, LibraryTargetHolder holder, Set<LibraryEntryLocation> entryLocations, String location) 
       throws LibraryHandlerException
    {
        // Same checks and steps as processComponentLibrary, except that every library setting is
        // read from the feature library the holder keeps for this key.
        if (!isValidLocation(holder.getFeatureLibrary(key).getLocation())) {
            throw new LibraryHandlerException("The location must be a relative path and cannot contain \".\"");
        }

        String jarLocation     = this.getJarLocation(key, holder.getFeatureLibrary(key).getLocation());
        int    maxDepth        = (key.getVisibility().isInternal() ? 4 : 3);
        String jarName         = this.getFeatureJarName(holder.getFeature(), 
                                                        key, 
                                                        holder.getFeatureLibrary(key).getSuppressPrefix(), 
                                                        holder.getFeatureLibrary(key).getSuppressVersion());
        jarLocation += ("/" + jarName);
        // Here the implementation values come from the feature set, and the extra attributes come
        // from the feature library's manifest.
        Attributes manifestAttribs = 
            this.getManifestAttributes(holder.getFeature().getName(), 
                                       holder.getFeature().getVersion(), 
                                       key.getName(), 
                                       key.getVersion(),
                                       getOtherFeatureAttributes(key, holder));
        String libFullPath = FileUtils.formatPath(this.getHome() + File.separator + location + File.separator + jarLocation);
        /* In query mode the library is only recorded for later regeneration */
        if (LibraryRegenerationHelper.getInstance().getQueryMode()) {
            LibraryRegenerationHelper.getInstance().addLibraryToRegenerate(new File(libFullPath));
        } else 
        {
            if (getRegenerateState()) 
            {
                Logger _liblog = Logger.getLogger(LibraryGeneratorImpl.class.getName());
                _liblog.fine("Re-generating feature library at: " + libFullPath);
            }
            
            Collection<File> createdFiles = 
                this.generate(this.getHome(), entryLocations, location, jarLocation, maxDepth, manifestAttribs);
            Installer installer = getInstaller();
            if (installer != null && createdFiles != null && !createdFiles.isEmpty()) 
            {
                try 
                {
                    // Files created for a feature are recorded under the feature set's name and
                    // version with the flag true.
                    installer.addExtraFilesToDeInstallInfo(holder.getFeature().getName(), 
                            holder.getFeature().getVersion(), 
                            createdFiles, true);
                } catch (GdrException geax) 
                {
                    throw new LibraryHandlerException(geax);
                }
            }
        }
    }

    /**
     * An explicit location wins and is trimmed, e.g. " lib/x " gives "lib/x"; otherwise visibility
     * picks the subclass's internal or external location.
     */
    protected String getJarLocation(LibraryKey key, String locationOverride)
    {
       if (locationOverride != null) 
       {
           return locationOverride.trim();
       }
       
       if (key.getVisibility().isInternal()) 
       {
           return this.getInternalJarLocation();
       } else 
       {
           return this.getExternalJarLocation();
       }
    }

    /**
     * Implementations build the library on disk and return the files they created; the process
     * methods pass those files on to the installer.
     */
    protected abstract Collection<File> generate
        (Home home, Set<LibraryEntryLocation> entryLocations, String location, String jarLocation, int maxDepth, final Attributes manifestAttribs)
            throws LibraryHandlerException;

    public abstract String getInternalJarLocation();
    
    public abstract String getExternalJarLocation();
    
    public abstract String getComponentJarName(Component comp, LibraryKey libKey, boolean suppressPrefix, boolean suppressVersion);
    
    public abstract String getFeatureJarName(FeatureSet fs, LibraryKey libKey, boolean suppressPrefix, boolean suppressVersion);
    
    public Attributes getManifestAttributes(String implTitle, String implVer, String specTitle, String specVer)
    {
     // Same as the full overload, with no extra attributes.
     return getManifestAttributes(implTitle, implVer, specTitle, specVer, null);
    }

    public Attributes getManifestAttributes(String implTitle, String implVer, String specTitle, String specVer, 
            Map<String, String> others)
    {
     
     // Null inputs become empty strings, so every standard attribute is present; Manifest-Version
     // is fixed at 1.0 and Created-By is taken from the running JVM's version and vendor
     // properties.
     Attributes manifestAttribs = new Attributes();
     manifestAttribs.put(Attributes.Name.IMPLEMENTATION_TITLE, implTitle != null ? implTitle : "");
     manifestAttribs.put(Attributes.Name.IMPLEMENTATION_VERSION, implVer != null ? implVer : "");
     manifestAttribs.put(Attributes.Name.SPECIFICATION_TITLE, specTitle != null ? specTitle : "");
     manifestAttribs.put(Attributes.Name.SPECIFICATION_VERSION, specVer != null ? specVer : "");
     manifestAttribs.put(Attributes.Name.MANIFEST_VERSION, "1.0");
     manifestAttribs.put(new Attributes.Name("Created-By"), System.getProperty("java.version") + 
                         " (" + System.getProperty("java.vendor") + ")");
     // Extra attributes are applied last, and attribute names compare case-insensitively, so an
     // entry such as "implementation-title" replaces the standard value. A name that is not a
     // legal manifest name makes Attributes.Name throw IllegalArgumentException.
     if ((others != null) && !others.isEmpty())
     {
       for (String key : others.keySet())
       {
         manifestAttribs.put(new Attributes.Name(key), others.get(key));
       }
     }
     return manifestAttribs;
    }

    public String getClasspathString(Set<LibraryEntryLocation> entryLocations, String prefixPath)
    {
        // cp stays null until the first entry, so no leading space appears, and entries are joined
        // by single spaces in set iteration order. For example, prefix "p" with full paths
        // "h/a.jar" and "h/b.jar" gives "p/h/a.jar p/h/b.jar". A null prefix acts as empty, so
        // each item then begins with "/", and no entries yields "".
        String cp = null;
        if (prefixPath == null)
        {
            prefixPath = "";
        }
        
        if (entryLocations != null && !entryLocations.isEmpty())
        {
            for (LibraryEntryLocation entryLocation :entryLocations)
            {
                if (cp != null)
                {
                    cp += " ";
                } else 
                {
                    cp = "";
                }
                cp += (prefixPath + "/" + entryLocation.getFullPath());
            }
        }
        return ((cp != null) ? cp : "");
    }

    public static void createManifestJar(File jar, String cp) throws IOException
    {
        createManifestJar(jar, cp, null);
    }

    public static void createManifestJar(File jar, String cp, Attributes mainAttribs) throws IOException
    {
        createManifestJar(jar, cp, mainAttribs, null);
    }

    public static void createManifestJar(File jar, String cp, Attributes mainAttribs, Map<String, Attributes> sectionAttribs) 
        throws IOException
    {
        // Class-Path is put first and mainAttribs is copied over it, so a Class-Path inside
        // mainAttribs replaces cp.
        Attributes attr = new Attributes();
        attr.put(Attributes.Name.CLASS_PATH, cp);

        if (mainAttribs != null )
        {
            attr.putAll(mainAttribs);
        }               

        createManifestJar(jar, attr, sectionAttribs);
    }

    public static void createManifestJar(File jar, Attributes mainAttribs, Map<String, Attributes> sectionAttribs) throws IOException
    {

        Manifest manifest = ManifestBuilder.getManifest(mainAttribs, sectionAttribs);

        // The manifest is serialized to a buffer only when FINEST is enabled, solely for the log
        // message.
        if (_log.isLoggable(Level.FINEST)) 
        {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            if (manifest != null)
            {
                manifest.write(bos);
            }

            _log.finest("Creating manifest classpath jar " + jar + " with manifest: " + bos.toString());
        }

        // Missing parent directories are created, and a failure here aborts before any existing
        // jar is touched.
        if ((jar.getParentFile().exists() == false) &&
            !jar.getParentFile().mkdirs())
        {
            throw new IOException("Failed to create parent directory " + jar.getParentFile());
        }
		
        // An existing jar is deleted rather than updated, so the new file starts from the given
        // manifest alone.
        if ((jar.exists() == true) && (!jar.delete())) {
          throw new IOException("Failed to delete existing Jar: " + jar.getAbsolutePath());
        } 

        // The jar is opened for writing with the manifest and closed at once; no other entries are
        // added here.
        JarHelper jarHelper = new JarHelper(jar, JarHelper.WRITE, manifest);
        jarHelper.close();
    }
    
    public static Map<String, String> getOtherComponentAttributes(LibraryTarget target)
    {
      // LinkedHashMap keeps the manifest's attribute order, a repeated name keeps its last value,
      // and a library without a manifest yields an empty map.
      Map<String, String> attrMap = new LinkedHashMap<String, String>();
      com.oracle.cie.gdr.dao.cmn.Manifest man = target.getLibrary().getManifest();
      if (man != null)
      {
        for (ManifestAttribute attribute: man.getAttributes())
        {
          attrMap.put(attribute.getName(), attribute.getValue());
        }
      }
      return attrMap;
    }

    public static Map<String, String> getOtherFeatureAttributes(LibraryKey key, LibraryTargetHolder holder) 
    {
      Map<String, String> attrMap = new LinkedHashMap<String, String>();
      // Same as the component variant, but reads the manifest of the feature library registered
      // under this key.
      com.oracle.cie.gdr.dao.cmn.Manifest man = holder.getFeatureLibrary(key).getManifest();
      if (man != null)
      {
        for (ManifestAttribute attribute: man.getAttributes())
        {
          attrMap.put(attribute.getName(), attribute.getValue());
        }
      }
   
      return attrMap;
    }
}
