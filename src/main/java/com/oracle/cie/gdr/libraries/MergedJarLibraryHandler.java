/*
 * Builds a single jar that holds the merged contents of a library's entry jars, through
 * LibraryJarMerger. processComponentLibrary and processFeatureLibrary first copy the library's
 * file resolvers, manifest resolver and classpath-jar rules into fields, then delegate to the
 * superclass. generate hands whatever those fields hold to the merger, so an instance carries the
 * settings of the library processed most recently. generate resolves the target file under the
 * product home, creates its directory and removes any old jar. It then hands the manifest
 * attributes to the merger and merges.
 */
package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cmn.FileResolver;
import com.oracle.cie.gdr.dao.cmn.LibraryResolvers;
import com.oracle.cie.gdr.dao.cmn.ManifestResolver;
import com.oracle.cie.gdr.dao.cmn.MergedJarClasspath;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.merger.LibraryJarMerger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Creates a jar library that is the merged contents of several jars and 
 * places it into either modules/merger or modules/internal/merger.
 */
public class MergedJarLibraryHandler extends JarLibraryHandler {


    private static final Logger _log = 
        Logger.getLogger(MergedJarLibraryHandler.class.getName());

    public static final String MERGER_DIR = "merger";
    
    public static final String EXTERNAL_JAR_LOCATION = "modules/" + MERGER_DIR;
    public static final String INTERNAL_JAR_LOCATION = "modules/internal/" + MERGER_DIR;
    
    /**
     * These are the file resolvers of the library being processed. setResolvers replaces them on
     * every process call, possibly with null.
     */
    private List<FileResolver> resolvers;
    private ManifestResolver manifestResolver;
    
    /**
     * These are the classpath-jar rules of the library being processed, replaced on every process
     * call by setClasspathJarRules.
     */
    private MergedJarClasspath classpathJarRules;

    @Override
    public LibraryType getLibraryType() {
        return LibraryType.mergedJar;
    }

    @Override
    protected Collection<File> generate(Home home, Set<LibraryEntryLocation> entryLocations,
            String productHome, String jarLocation, int depth,Attributes manifestAttribs) 
            throws LibraryHandlerException {
        // A null home is logged and rejected before anything is created, as all paths depend on
        // home.getHome().
        if (home == null) {
            LibraryHandlerException ex = new LibraryHandlerException("The home provided was null.");
            _log.throwing(this.getClass().getName(), "handle", ex);
            throw ex;
        }

        Collection<File> created = new ArrayList<File>();

        // Without a product home no merged jar is made and the returned collection is empty.
        if(!StringUtil.isNullOrEmpty(productHome, true)) {
            File mergedJar = new File(home.getHome(), productHome + File.separator + jarLocation);

            // make sure the parent directory exists
            if(!mergedJar.getParentFile().exists()) {
                // mkdirs is tried only when the parent directory is missing, and a false result
                // aborts with an exception.
                if(!mergedJar.getParentFile().mkdirs()) {
                    throw new LibraryHandlerException("Failed to create parent directory " + mergedJar.getParentFile());
                }
            }
            
            if(_log.isLoggable(Level.FINE)) {
                _log.fine("Creating merged jar at " + mergedJar + " with jars " + entryLocations);
            }
            
            // An existing jar at the target is deleted first so the merge does not start from an
            // old file; a failed delete aborts.
            if(mergedJar.exists()) {
                if(!mergedJar.delete()) {
                    throw new LibraryHandlerException("Failed to delete existing Jar: "  + mergedJar.getAbsolutePath());
                }
            }

            LibraryJarMerger merger = null;
            try {
				// The merger gets the entry locations and the mode from getMode(), plus the home,
				// the jar's directory and file name, the product home and the location. It also
				// gets the current resolver and rule fields. Any exception from the constructor is
				// wrapped in LibraryHandlerException.
				merger = new LibraryJarMerger(entryLocations, getMode(), home.getHome(), mergedJar.getParentFile().getPath(), productHome, jarLocation, mergedJar.getName(),resolvers,manifestResolver,classpathJarRules);
			} catch (Exception e) {
				throw new LibraryHandlerException(e);
			}
            // Manifest attributes are handed over before mergeJars runs.
            merger.addManifestAttributes(manifestAttribs);
            merger.mergeJars();
            // The jar is reported as created once mergeJars returns.
            created.add(mergedJar);
        } else {
            _log.finest("No " + getLibraryType() + " jars were created for " + jarLocation
                    + " because no product home directories were provided.");
        }
        return created;
    }

    @Override
    public String getInternalJarLocation() {
        return INTERNAL_JAR_LOCATION;
    }

    @Override
    public String getExternalJarLocation() {
        return EXTERNAL_JAR_LOCATION;
    }

    /**
     * The component and suppressPrefix are ignored. Key "k" with version "1" gives "k_1.jar", or
     * "k.jar" with suppressVersion.
     */
    @Override
    public String getComponentJarName(Component component, LibraryKey key,
            boolean suppressPrefix, boolean suppressVersion) {
        if(suppressVersion) {
            return key.getName() + ".jar";
        } else {
            return key.getName() + "_" + key.getVersion() + ".jar";
        }
    }

    /**
     * Uses the same naming as getComponentJarName; the feature set is not used.
     */
    @Override
    public String getFeatureJarName(FeatureSet feature, LibraryKey key,
            boolean suppressPrefix, boolean suppressVersion) {

        if(suppressVersion) {
            return key.getName() + ".jar";
        } else {
            return key.getName() + "_" + key.getVersion() + ".jar";            
        }
    }
    
    /**
     * Returns the resolver list of the library last processed, or null when that library had no
     * LibraryResolvers.
     */
    public List<FileResolver> getResolver() {
    	return resolvers;
    }
    
    public ManifestResolver getManifestResolver() {
    	return manifestResolver;
    }
    
    @Override
    protected void processComponentLibrary(LibraryKey key, LibraryTarget target, Set<LibraryEntryLocation> entryLocations, String location) throws LibraryHandlerException {
    	// The fields are set before delegating, so they describe this library rather than the one
    	// processed before it.
    	setResolvers(target.getLibrary().getLibraryResolvers() );
    	setClasspathJarRules(target.getLibrary().getClasspathJars());
    	super.processComponentLibrary(key,target,entryLocations,location);
    }

    @Override
    protected void processFeatureLibrary(LibraryKey key,LibraryTargetHolder holder, Set<LibraryEntryLocation> entryLocations, String location)throws LibraryHandlerException{
    	// The feature library is looked up by key in the holder; otherwise this matches
    	// processComponentLibrary.
    	setResolvers(holder.getFeatureLibrary(key).getLibraryResolvers() );
    	setClasspathJarRules(holder.getFeatureLibrary(key).getClasspathJars());
    	super.processFeatureLibrary(key,holder,entryLocations,location);
    }

	private void setResolvers(LibraryResolvers lResolvers)	throws LibraryHandlerException {
		// Both fields are cleared first, so a library without LibraryResolvers leaves them null
		// instead of keeping earlier values.
		resolvers = null;
		manifestResolver = null;
		if(lResolvers != null) {
			resolvers = lResolvers.getResolvers();
			manifestResolver = lResolvers.getManifestResolver();
		}
	}
    
	private void setClasspathJarRules(MergedJarClasspath pClasspathJarRules) throws LibraryHandlerException {
		// The rules are cleared first, so a null argument leaves them null.
		this.classpathJarRules = null;
		if(pClasspathJarRules != null) {
			this.classpathJarRules = pClasspathJarRules;
		}
	}
}
