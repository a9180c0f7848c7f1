/*
 * Adapts a data-layer feature set record to the external FeatureSet interface, passing name,
 * version, display and flag queries straight through to the wrapped record. Components and
 * compatible feature sets are resolved through the shared InventoryCache singleton, keyed by
 * metadata home plus name and version, so repeated lookups within one metadata home return the
 * same wrapper objects. On a cache miss a new wrapper is built and put into the cache before it is
 * returned. Equality and hashing use only name and version.
 */
package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureReference;
import com.oracle.cie.gdr.external.Component;
import com.oracle.cie.gdr.external.FeatureSet;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FeatureSetImpl implements FeatureSet {

    // Logging.
    private static final Logger _log = Logger.getLogger(FeatureSetImpl.class.getName());
    
    /**
     * Wrapped record that every getter below reads, so it must be non-null before any of them is
     * called.
     */
    private com.oracle.cie.gdr.dao.ftr.FeatureSet _featureSet;
    /**
     * Serves both as part of every cache key and as the source of the GDR metadata home used to
     * load referenced feature sets.
     */
    private MetaDataHome _metaDataHome;
    /**
     * Passed on to components built in getComponents; feature sets built in getFeatureSets do not
     * use it.
     */
    private Mode _mode;
    
    FeatureSetImpl(com.oracle.cie.gdr.dao.ftr.FeatureSet featureSet, MetaDataHome metaDataHome, Mode mode) {
        this._featureSet = featureSet;
        this._metaDataHome = metaDataHome;
        this._mode = mode;
    }

    /**
     * Static factory that does the same as the package-private constructor, for callers outside
     * this package.
     */
    public static FeatureSet newInstance(com.oracle.cie.gdr.dao.ftr.FeatureSet featureSet, MetaDataHome metaDatHome, Mode mode) {
        return new FeatureSetImpl(featureSet, metaDatHome, mode);    
    }

    /**
     * Returns one wrapper per component reference, in the reference list's order. Each reference
     * is looked up in the cache first. On a miss, a ComponentImpl is created with this set's mode
     * and cached, so another feature set naming the same component name and version in the same
     * metadata home gets the identical object. A reference with a null name or version makes the
     * cache lookup throw InventoryException.
     */
    public List<Component> getComponents() throws InventoryException {
        List<ComponentReference> componentRefs = _featureSet.getComponentReferences();
        List<Component> components = new ArrayList<Component>();
        Component cachedComponent = null;

        for (ComponentReference componentRef : componentRefs) {
            cachedComponent = InventoryCache.getInstance().getComponent(_metaDataHome, componentRef.getName(),
                                                                        componentRef.getVersion());
            if (null == cachedComponent) {
                cachedComponent =
                        ComponentImpl.newInstance(componentRef.getName(), componentRef.getVersion(), _metaDataHome,
                                                  _mode);
                InventoryCache.getInstance().putComponent(_metaDataHome, cachedComponent);
            }
            components.add(cachedComponent);
        }

        return components;
    }

    /**
     * Resolves the wrapped record's compatible-feature references through getFeatureSets.
     */
    public List<FeatureSet> getCompatibleFeatures() throws InventoryException {
        return getFeatureSets(_featureSet.getCompatibleFeatures());
    }

    /**
     * Reuses a cached wrapper for each reference where one exists; otherwise it loads the full
     * record through FeatureSetHelper from the GDR metadata home and wraps it. A loading failure
     * is logged at SEVERE and rethrown as InventoryException, which ends the loop, while wrappers
     * already created for earlier references stay cached.
     */
    List<FeatureSet> getFeatureSets(Collection<FeatureReference> featureSets) throws InventoryException {
        List<FeatureSet> featureSetsWrappers = new ArrayList<FeatureSet>();

        FeatureSet cachedFeatureSet = null;

        for (FeatureReference featureSet : featureSets) {
            cachedFeatureSet =
                    InventoryCache.getInstance().getFeatureSet(_metaDataHome, featureSet.getName(),
                                                               featureSet.getVersion());
            if (null == cachedFeatureSet) {
                try {
                    // New wrappers are given Mode.DEINSTALL whatever this instance's own mode is.
                    cachedFeatureSet =
                            new FeatureSetImpl(FeatureSetHelper.getInstance().getFeatureSet(_metaDataHome.getGdrMetaDataHome(),
                                                                                            featureSet.getName(),
                                                                                            featureSet.getVersion()), _metaDataHome,
                                               Mode.DEINSTALL);
                } catch (Exception anyException) {
                    _log.log(Level.SEVERE, "A problem occurred when loading the features.", anyException);
                    throw new InventoryException(anyException);
                }
                // Cached under the loaded record's own name and version, as the wrapper's getters
                // return them.
                InventoryCache.getInstance().putFeatureSet(_metaDataHome, cachedFeatureSet);
            }
            featureSetsWrappers.add(cachedFeatureSet);
        }

        return featureSetsWrappers;
    }

    public String getName() {
        return _featureSet.getName();
    }

    public String getVersion() {
        return _featureSet.getVersion();
    }

    public String getDisplayName() {
        return _featureSet.getDisplayName();
    }

    public String getDescription() {
        return _featureSet.getDescription();
    }

    public boolean isExternal() {
        return _featureSet.isExternal();
    }

    public boolean isSelected() {
        return _featureSet.isSelected();
    }

    public boolean isRequired() {
        return _featureSet.isRequired();
    }

    public boolean isVisible() {
        return _featureSet.isVisible();
    }

    public boolean isGeneric() {
        return _featureSet.isGeneric();
    }

    /**
     * Two wrappers are equal when they have the same runtime class and their names and versions
     * match, with nulls matching nulls; the wrapped records and modes are not compared.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        FeatureSet that = (FeatureSet) o;

        String thisName = getName();
        String thisVersion = getVersion();
        String thatName = that.getName();
        String thatVersion = that.getVersion();

        return (thisName != null ? thisName.equals(thatName) : thatName == null) &&
            (thisVersion != null ? thisVersion.equals(thatVersion) : thatVersion == null);
    }

    /**
     * Computes 31 * nameHash + versionHash, using 0 for a null part, so it stays consistent with
     * equals.
     */
    public int hashCode() {
        String thisName = getName();
        String thisVersion = getVersion();
        int result = thisName != null ? thisName.hashCode() : 0;
        result = 31 * result + (thisVersion != null ? thisVersion.hashCode() : 0);
        return result;
    }

    /**
     * Prefers the display name and falls back to the name when the display name is null or empty
     * per StringUtil. For example, an empty display name with name core and version 1.0 gives
     * "core 1.0".
     */
    public String toString() {
        String name = getDisplayName();
        if (StringUtil.isNullOrEmpty(name, true)) {
            name = getName();
        }
        return name+" "+getVersion();
    }
}
