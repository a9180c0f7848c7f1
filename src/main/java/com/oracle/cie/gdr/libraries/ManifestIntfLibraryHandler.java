/*
 * Keeps the inherited manifest jar generation but places jars under modules/interfaces or
 * modules/internal/interfaces and names them by library key alone.
 */
package com.oracle.cie.gdr.libraries;

import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;

public class ManifestIntfLibraryHandler extends ManifestLibraryHandler {
    public static final String INTERFACES_DIR = "interfaces";
    public static final String EXTERNAL_JAR_LOCATION = "modules/" + INTERFACES_DIR;
    public static final String INTERNAL_JAR_LOCATION = "modules/internal/" + INTERFACES_DIR;
    
    @Override
    public LibraryType getLibraryType() {
        return LibraryType.manifest_intf;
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
     * "k.jar" when suppressVersion is set.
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
     * Uses the same naming as getComponentJarName; the feature set plays no part.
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
}
