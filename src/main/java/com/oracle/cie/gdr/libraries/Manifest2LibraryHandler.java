/*
 * Writes a manifest-only classpath jar for a library and names component and feature jars.
 * generate turns depth into a relative prefix of parent-directory steps and passes it to the
 * inherited getClasspathString to get the classpath string. It then writes that string with the
 * inherited createManifestJar into a jar under the home's product directory. The location
 * constants and the name methods decide where jars go and what they are called.
 */
package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.logging.Logger;

/**
 * Expanded version of the basic jar library handler that puts 
 * jar dependencies into the manifest file.
 */
public class Manifest2LibraryHandler extends JarLibraryHandler {
    private static final Logger _log = Logger.getLogger(Manifest2LibraryHandler.class.getName());

    public static final String EXTERNAL_JAR_LOCATION = "modules/features";
    public static final String INTERNAL_JAR_LOCATION = "modules/internal/features";
    
    @Override
    public LibraryType getLibraryType() {
        return LibraryType.manifest2;
    }

    @Override
    protected Collection<File> generate(Home home, Set<LibraryEntryLocation> entryLocations,
            String productHome, String jarLocation, int depth,Attributes manifestAttribs) 
            throws LibraryHandlerException {
        // A null home is logged and rejected before any path is built, since the output file is
        // resolved against home.getHome().
        if (home == null) {
            LibraryHandlerException ex = new LibraryHandlerException("The home provided was null.");
            _log.throwing(this.getClass().getName(), "handle", ex);
            throw ex;
        }

        Collection<File> created = new ArrayList<File>();

        // build the path to the modules/../../
        // that would go into the classpath for this jar
        String prefixPath = null;
        // Builds one ".." per depth level, so depth 3 gives "..", then "../..", then "../../..".
        // With depth zero or less the loop never runs and prefixPath stays null.
        for(int x = 0; x < depth; x++) {
            if(prefixPath == null) {
                prefixPath = "..";
            } else {
                prefixPath += "/..";
            }
        }
        
        String classpath = getClasspathString(entryLocations, prefixPath);

        // Without a product home directory no jar is written and an empty collection is returned.
        if(!StringUtil.isNullOrEmpty(productHome, true)) {
            // Example: productHome "p" and jarLocation "modules/features/x.jar" give
            // home/p/modules/features/x.jar.
            File cpJar = new File(home.getHome(), productHome + File.separator + jarLocation);

            try {
                _log.finest("Creating manifest classpath jar at " + cpJar + " with classpath " + classpath);
                createManifestJar(cpJar, classpath,manifestAttribs);
            } catch (IOException e) {
                // I/O failures surface as LibraryHandlerException, and the jar joins the result
                // only after createManifestJar returns.
                throw new LibraryHandlerException(e);
            }

            created.add(cpJar);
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
     * Joins an optional component prefix, the key name and an optional version with underscores.
     * Component "c" and key "k" with version "1" give "c_k_1.jar", "k_1.jar" with suppressPrefix,
     * or "k.jar" with both flags set.
     */
    @Override
    public String getComponentJarName(Component component, LibraryKey key,
            boolean suppressPrefix, boolean suppressVersion) {
        String jarName = "";
        if(!suppressPrefix) {
            jarName = component.getName() + "_";
        }
        
        jarName += key.getName();
        
        if(!suppressVersion) {
            jarName += "_" + key.getVersion();
        }

        jarName += ".jar";
        return jarName;
    }

    /**
     * Follows the same pattern as getComponentJarName, but the prefix is the feature set's name.
     */
    @Override
    public String getFeatureJarName(FeatureSet feature, LibraryKey key,
            boolean suppressPrefix, boolean suppressVersion) {
        String jarName = "";
        if(!suppressPrefix) {
            jarName = feature.getName() + "_";
        }
        
        jarName += key.getName();
        
        if(!suppressVersion) {
            jarName += "_" + key.getVersion();
        }

        jarName += ".jar";
        return jarName;
    }
}
