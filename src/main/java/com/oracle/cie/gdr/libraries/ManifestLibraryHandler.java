/*
 * Writes one manifest-only classpath jar that lists a library's dependencies, and names component
 * and feature jars. generate builds a relative prefix of ".." steps from depth and has the
 * inherited getClasspathString turn the entry locations into a classpath string. The inherited
 * createManifestJar then writes that string into a jar under the home's product directory.
 * ManifestIntfLibraryHandler extends this class and overrides only the locations, the type and the
 * naming.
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
 * all of the dependencies into one manifest file.
 */
public class ManifestLibraryHandler extends JarLibraryHandler {
    private static final Logger _log = Logger.getLogger(ManifestLibraryHandler.class.getName());

    public static final String EXTERNAL_JAR_LOCATION = "modules/features";
    public static final String INTERNAL_JAR_LOCATION = "modules/internal/features";
    
    @Override
    public LibraryType getLibraryType() {
        return LibraryType.manifest;
    }

    @Override
    protected Collection<File> generate(Home home, Set<LibraryEntryLocation> entryLocations,
            String productHome, String jarLocation, int depth,Attributes manifestAttribs) 
            throws LibraryHandlerException {
        // The home is checked first because every output path is resolved against home.getHome();
        // a null home is logged, then thrown.
        if (home == null) {
            LibraryHandlerException ex = new LibraryHandlerException("The home provided was null.");
            _log.throwing(this.getClass().getName(), "handle", ex);
            throw ex;
        }

        Collection<File> created = new ArrayList<File>();
        
        // build the path to the modules/../../
        // that would go into the classpath for this jar
        String prefixPath = null;
        // Builds one ".." per depth level: depth 2 gives "..", then "../..". With depth zero or
        // less prefixPath stays null.
        for(int x = 0; x < depth; x++) {
            if(prefixPath == null) {
                prefixPath = "..";
            } else {
                prefixPath += "/..";
            }
        }        
        
        String classpath = getClasspathString(entryLocations, prefixPath);

        // When no product home is given, nothing is written and the returned collection is empty.
        if(!StringUtil.isNullOrEmpty(productHome, true)) {
            // The jar's file name is the last segment of jarLocation. For example, productHome "p"
            // and "modules/features/a.jar" resolve to home/p/modules/features/a.jar.
            File cpJar = new File(home.getHome(), productHome + File.separator + jarLocation);
            try {
                _log.finest("Creating manifest classpath jar at " + cpJar + " with classpath " + classpath);
                createManifestJar(cpJar, classpath,manifestAttribs);
            } catch (IOException e) {
                // IOException is wrapped, and the file is added to the result only after
                // createManifestJar returns.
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
     * Underscore-joins an optional component-name prefix, the key name and an optional version.
     * Component "c" and key "k" at version "2" give "c_k_2.jar", "k_2.jar" with suppressPrefix,
     * and "k.jar" with both flags set.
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
     * Same rule as getComponentJarName, with the feature set's name as the prefix.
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
