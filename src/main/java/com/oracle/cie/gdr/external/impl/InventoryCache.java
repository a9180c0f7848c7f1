/*
 * Keeps one process-wide set of lookup maps for inventory wrappers, so that homes, components,
 * distributions, feature sets, patches and label map components built for a metadata home are
 * reused instead of rebuilt. Callers follow a get-then-put pattern: a get returns null on a miss,
 * the caller builds the object, then puts it. Each artifact map is keyed by metadata home plus the
 * artifact's name and version, so equal names in different metadata homes stay separate. This
 * class only adds or replaces entries and has no removal method.
 */
package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.external.Component;
import com.oracle.cie.gdr.external.Distribution;
import com.oracle.cie.gdr.external.FeatureSet;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.external.LabelMapComponent;
import com.oracle.cie.gdr.external.Patch;

import java.util.LinkedHashMap;
import java.util.Map;

public class InventoryCache {
    /**
     * Keyed directly by MetaDataHome, so that class's equals and hashCode decide when two homes
     * share an entry.
     */
    private Map<MetaDataHome, Home> _homeCache = new LinkedHashMap<MetaDataHome, Home>();
    private Map<InventoryArtifactKey, Component> _componentCache = new LinkedHashMap<InventoryArtifactKey, Component>();
    private Map<InventoryArtifactKey, Distribution> _distributionCache = new LinkedHashMap<InventoryArtifactKey, Distribution>();
    private Map<InventoryArtifactKey, FeatureSet> _featureSetCache = new LinkedHashMap<InventoryArtifactKey, FeatureSet>();
    private Map<InventoryArtifactKey, Patch> _patchCache = new LinkedHashMap<InventoryArtifactKey, Patch>();
    private Map<InventoryArtifactKey, LabelMapComponent> _labelMapComponentCache = new LinkedHashMap<InventoryArtifactKey, LabelMapComponent>();

    /**
     * Created eagerly at class initialization; the private constructor keeps it the only instance.
     */
    private final static InventoryCache _instance = new InventoryCache();

    private InventoryCache() {
        super();
    }

    public static InventoryCache getInstance() {
        return _instance;
    }

    /**
     * Rejects null arguments with InventoryException instead of storing them; a second home for an
     * equal metadata home replaces the first.
     */
    public void putHome(MetaDataHome metaDataHome, Home home) throws InventoryException {
        if (null == metaDataHome || null == home) {
            throw new InventoryException("The meta-data home and home are required.");
        }
        _homeCache.put(metaDataHome, home);
    }

    public Home getHome(MetaDataHome metaDataHome) throws InventoryException {
        if (null == metaDataHome) {
            throw new InventoryException("The meta-data home is required.");
        }
        return _homeCache.get(metaDataHome);
    }

    /**
     * Takes the key from the component's own name and version, so a later getComponent must pass
     * those same values to find it.
     */
    public void putComponent(MetaDataHome metaDataHome, Component component) throws InventoryException {
        if (null == metaDataHome || null == component) {
            throw new InventoryException("The meta-data home and component are required.");
        }
        _componentCache.put(new InventoryArtifactKey(metaDataHome, component.getName(), component.getVersion()),
                            component);
    }

    /**
     * Throws InventoryException for a null name or version instead of returning null; a plain miss
     * returns null.
     */
    public Component getComponent(MetaDataHome metaDataHome, String name, String version) throws InventoryException {
        if (null == metaDataHome || null == name || null == version) {
            throw new InventoryException("The meta-data home, name and version for the component are required.");
        }
        return _componentCache.get(new InventoryArtifactKey(metaDataHome, name, version));
    }

    public void putLabelMapComponent(MetaDataHome metaDataHome, LabelMapComponent labelMapComponent) throws InventoryException {
        if (null == metaDataHome || null == labelMapComponent) {
            throw new InventoryException("The meta-data home and label map are required.");
        }
        _labelMapComponentCache.put(new InventoryArtifactKey(metaDataHome, labelMapComponent.getName(),
                                                   labelMapComponent.getVersion()), labelMapComponent);
    }

    public LabelMapComponent getLabelMapComponent(MetaDataHome metaDataHome, String name, String version) throws InventoryException {
        if (null == metaDataHome || null == name || null == version) {
            throw new InventoryException("The metaDataHome, name and version for the component are required.");
        }
        return _labelMapComponentCache.get(new InventoryArtifactKey(metaDataHome, name, version));
    }
    
    /**
     * Follows the same pattern as putComponent, keyed by the distribution's own name and version.
     */
    public void putDistribution(MetaDataHome metaDataHome, Distribution distribution) throws InventoryException {
        if (null == metaDataHome || null == distribution) {
            throw new InventoryException("The meta-data home and distribution are required.");
        }
        _distributionCache.put(new InventoryArtifactKey(metaDataHome, distribution.getName(),
                                                        distribution.getVersion()), distribution);
    }

    public Distribution getDistribution(MetaDataHome metaDataHome, String name, String version) throws InventoryException {
        if (null == metaDataHome || null == name || null == version) {
            throw new InventoryException("The meta-data home, name and version for the component are required.");
        }
        return _distributionCache.get(new InventoryArtifactKey(metaDataHome, name, version));
    }
    
    public void putFeatureSet(MetaDataHome metaDataHome, FeatureSet featureSet) throws InventoryException {
        if (null == metaDataHome || null == featureSet) {
            throw new InventoryException("The meta-data home and feature Set are required.");
        }
        _featureSetCache.put(new InventoryArtifactKey(metaDataHome, featureSet.getName(), featureSet.getVersion()),
                             featureSet);
    }

    public FeatureSet getFeatureSet(MetaDataHome metaDataHome, String name, String version) throws InventoryException {
        if (null == metaDataHome || null == name || null == version) {
            throw new InventoryException("The meta-data home, name and version for the component are required.");
        }
        return _featureSetCache.get(new InventoryArtifactKey(metaDataHome, name, version));
    }

    /**
     * Patches have no version, so the key holds the patch id as the name and null as the version;
     * getPatch builds the same shape, and the null-safe key equality still matches.
     */
    public void putPatch(MetaDataHome metaDataHome, Patch patch) throws InventoryException {
        if (null == metaDataHome || null == patch) {
            throw new InventoryException("The meta-data home and patch are required.");
        }
        _patchCache.put(new InventoryArtifactKey(metaDataHome,patch.getPatchId(),null), patch);
    }

    public Patch getPatch(MetaDataHome metaDataHome, String patchId) throws InventoryException {
        if (null == metaDataHome || null == patchId) {
            throw new InventoryException("The meta-data home, name and version for the patch are required.");
        }
        return _patchCache.get(new InventoryArtifactKey(metaDataHome,patchId,null));
    }
    
    /**
     * Composite key of metadata home, name and version. The hash is ((homeHash * 31) + nameHash) *
     * 31 + versionHash, with 0 for any null part; for example, a patch key adds 0 for its null
     * version.
     */
    private static class InventoryArtifactKey {
        MetaDataHome _metaDataHome;
        String _artifactName;
        String _artifactVersion;

        private InventoryArtifactKey(MetaDataHome metaDataHome, String artifactName, String artifactVersion) {
            _metaDataHome = metaDataHome;
            _artifactName = artifactName;
            _artifactVersion = artifactVersion;
        }

        /**
         * Returns false for any object that is not an InventoryArtifactKey, then requires all
         * three parts to match, with nulls matching nulls.
         */
        public boolean equals(Object o) {
            if (!(o instanceof InventoryArtifactKey)){
                return false;
            }
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;

            InventoryArtifactKey that = (InventoryArtifactKey) o;

            return (_artifactName != null ? _artifactName.equals(that._artifactName) : that._artifactName == null) &&
                (_artifactVersion != null ? _artifactVersion.equals(that._artifactVersion) :
                 that._artifactVersion == null) &&
                (_metaDataHome != null ? _metaDataHome.equals(that._metaDataHome) : that._metaDataHome == null);

        }

        public int hashCode() {
            int result = _metaDataHome != null ? _metaDataHome.hashCode() : 0;
            result = 31 * result + (_artifactName != null ? _artifactName.hashCode() : 0);
            result = 31 * result + (_artifactVersion != null ? _artifactVersion.hashCode() : 0);
            return result;
        }
    }
}
