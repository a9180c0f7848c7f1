/*
 * Presents a distribution DAO through the external Distribution interface, reading name, version
 * and external identifiers straight from the wrapped object and building fresh InstallType and
 * DirectoryMap wrappers on each call. Feature sets do not come from the DAO: getFeatureSets asks
 * DistributionLoaderFactory for a loader matching this distribution's name and version, then maps
 * each loaded feature set to a wrapper shared through InventoryCache under the original metadata
 * home. getComponents builds on that, merging every feature set's components into one set.
 * Equality and hashing use name and version only.
 */
package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionLoaderFactory;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.external.Component;
import com.oracle.cie.gdr.external.DirectoryMap;
import com.oracle.cie.gdr.external.Distribution;
import com.oracle.cie.gdr.external.FeatureSet;
import com.oracle.cie.gdr.external.InstallType;
import com.oracle.cie.gdr.external.InventoryException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A thin wrapper of a distribution dao object.
 */
public class DistributionImpl implements Distribution {
    /**
     * The distribution dao object wrapped.
     */
    private com.oracle.cie.gdr.dao.dbd.Distribution _distribution;

    /**
     * The metadata home.
     */
    private MetaDataHome _metaDataHome;
    
    /**
     * This class' logger.
     */
    private static final Logger _log = Logger.getLogger(DistributionImpl.class.getName());

    /**
     * Constructor.
     * @param distribution The distribution dao object to wrap.
     * @param metaDataHome The metadata home.
     */
    DistributionImpl(com.oracle.cie.gdr.dao.dbd.Distribution distribution, MetaDataHome metaDataHome) {
        // Every getter dereferences the DAO, so callers must pass a non-null one; the metadata
        // home is needed only for directory maps and feature sets.
        _distribution = distribution;
        _metaDataHome = metaDataHome;
    }

    /**
     * Returns the distribution's install types.
     * @return The distribution's install types.
     */
    public List<InstallType> getInstallType() {
        List<InstallType> installTypes = new ArrayList<InstallType>();
        
        // Each call builds a new list of new wrappers, so two calls return equal content but
        // distinct objects.
        for (com.oracle.cie.gdr.dao.dbd.InstallType installType : _distribution.getInstallType()) {
            installTypes.add(new InstallTypeImpl(installType));
        }
        
        return installTypes;
    }

    /**
     * Returns the distribution's directory map.
     * @return The distribution's directory map.
     */
    public DirectoryMap getDirectoryMap() {
        // The map receives this wrapper and the metadata home, so it can resolve mappings against
        // this distribution.
        return new DirectoryMapImpl(_distribution.getDirectoryMap(), this, _metaDataHome);
    }

    public String getName() {
        return _distribution.getName();
    }

    public String getVersion() {
        return _distribution.getVersion();
    }

    public String getExternalName() {
        return _distribution.getExternalName();
    }

    public String getExternalVersion() {
        return _distribution.getExternalVersion();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a subclass with the same name and version never equals
        // this object.
        if (o == null || getClass() != o.getClass()) return false;

        Distribution that = (Distribution) o;

        String thisName = this.getName();
        String thisVersion = this.getVersion();
        String thatName = that.getName();
        String thatVersion = that.getVersion();

        return (thisName != null ? thisName.equals(thatName) : thatName == null) &&
                (thisVersion != null ? thisVersion.equals(thatVersion) : thatVersion == null);
    }

    @Override
    public int hashCode() {
        String thisName = this.getName();
        String thisVersion = this.getVersion();

        int result = thisName != null ? thisName.hashCode() : 0;
        // With name "a" and version "b", the result is 31 * 97 + 98 = 3105; a null name or version
        // contributes 0.
        result = 31 * result + (thisVersion != null ? thisVersion.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return getName() + " " + getVersion();
    }

    public Collection<Component> getComponents() throws InventoryException {
        Collection<Component> components = new HashSet<Component>();
        // Loads feature sets afresh on every call; components that are equal by name and version
        // collapse into one entry in the HashSet.
        Collection<FeatureSet> featureSets = getFeatureSets();

        for (FeatureSet featureSet : featureSets) {
            components.addAll(featureSet.getComponents());
        }

        return components;
    }

    public Collection<FeatureSet> getFeatureSets() throws InventoryException {
        DistributionLoader distributionLoader;
        
        try {
            // The loader gets a new MetaDataHome built from the GDR home, while the cache lookups
            // below stay keyed by the original _metaDataHome.
            distributionLoader = DistributionLoaderFactory.getDistributionLoader(new MetaDataHome(_metaDataHome.getGdrMetaDataHome()),
                                                                                 getName(),
                                                                                 getVersion());
        } catch (Exception exception) {
            _log.log(Level.SEVERE, "A problem occurred when loading the feature sets for the distribution.", exception);
            // Any loader failure is logged at SEVERE and rethrown wrapped, so callers only ever
            // see InventoryException.
            throw new InventoryException(exception);
        }
        
        return getFeatureSets(distributionLoader.getFeatureSets());
    }

    /**
     * Helper method.
     *
     * @param featureSets Feature sets to wrap to their external view
     * @return Wrapped feature sets.
     * @throws InventoryException Thrown when there is a problem wrapping the feature sets.
     */
    Collection<FeatureSet> getFeatureSets(Collection<com.oracle.cie.gdr.dao.ftr.FeatureSet> featureSets) throws InventoryException {
        // An ArrayList keeps the loader's order and any duplicates, unlike the HashSet used by
        // BaseInventoryImpl's helper of the same shape.
        Collection<FeatureSet> featureSetsWrappers = new ArrayList<FeatureSet>();
        
        FeatureSet cachedFeatureSet = null;
        
        for (com.oracle.cie.gdr.dao.ftr.FeatureSet featureSet : featureSets) {
            // The cache is keyed by home, name and version, so the first wrapper created for a
            // feature set is the one every later caller receives.
            cachedFeatureSet = InventoryCache.getInstance().getFeatureSet(_metaDataHome, featureSet.getName(), featureSet.getVersion());
                        
            if (null == cachedFeatureSet) {
                // New wrappers are created in DEINSTALL mode, matching the wrappers
                // BaseInventoryImpl puts in the same cache.
                cachedFeatureSet = new FeatureSetImpl(featureSet, _metaDataHome, Mode.DEINSTALL);
                InventoryCache.getInstance().putFeatureSet(_metaDataHome, cachedFeatureSet);
            }
            
            featureSetsWrappers.add(cachedFeatureSet);
        }
        
        return featureSetsWrappers;
    }
}
