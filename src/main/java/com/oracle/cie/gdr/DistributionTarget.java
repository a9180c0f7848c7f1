package com.oracle.cie.gdr;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetGroup;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This class represents a Distribution target. This is the combination of the
 * Distribution from a particular meta-data home and the feature sets that have
 * been installed for that distribution.
 *
 *
 */
public class DistributionTarget {
    /**
     * Used only to record the null-distribution failure before it is thrown.
     */
    private static final Logger _log = Logger.getLogger(DistributionTarget.class.getName());
    private Distribution _distribution;
    private Set<FeatureSet> _featureSets;
    private Map<FeatureSetGroup, List<FeatureSet>> _featureSetGroupMap;
    /**
     * Filled only in the constructor. Keys are the external references found in groups of the
     * group map, and values are placeholder feature sets built from the reference's name and
     * version.
     */
    private Map<FeatureSetReference, FeatureSet> _externalFeatureRefs = new HashMap<FeatureSetReference, FeatureSet>();

    /**
     * Constructs a distribution target.
     *
     * @param distribution
     *            Distribution
     * @param featureSets
     *            Feature sets; an empty set is used if null.
     */
    public DistributionTarget(Distribution distribution, Set<FeatureSet> featureSets) {
        super();

        // The distribution is dereferenced right away to build the group map, so a null is
        // rejected early with a clearer message.
        if (distribution == null) {
            NullPointerException ex = new NullPointerException("The distribution provided was null.");
            _log.throwing(DistributionTarget.class.getName(), "DistributionTarget", ex);
            throw ex;
        }

        _distribution = distribution;
        if (featureSets != null) {
            // The caller's set is kept as is, not copied, so later changes to it show through
            // getFeatureSets.
            _featureSets = featureSets;
        } else {
            _featureSets = new LinkedHashSet<FeatureSet>();
        }

        // The group map is computed once here. It does not follow later changes to the feature
        // sets or the distribution's groups.
        _featureSetGroupMap = FeatureSetHelper.getInstance().getFeatureSetGroupMap(_distribution.getFeatureSetGroups(),
                _featureSets);

        // collect dummy feature sets for the external refs in the group map
        for (FeatureSetGroup group : _featureSetGroupMap.keySet()) {
            List<FeatureSetReference> refs = group.getFeatures();
            for (FeatureSetReference ref : refs) {
                if (ref.isExternal()) {
                    // Each placeholder is marked dummy so it cannot be mistaken for a feature set
                    // that is actually present. A repeated reference replaces the earlier
                    // placeholder.
                    FeatureSet fs = new FeatureSet(ref.getName(), ref.getVersion());
                    fs.setDummy(true);
                    _externalFeatureRefs.put(ref, fs);
                }
            }
        }
    }

    /**
     * Returns the distribution itself.
     * 
     * @return the distribution
     */
    public Distribution getDistribution() {
        return _distribution;
    }

    /**
     * Returns the unique distribution name.
     * 
     * <p>This name comes from the
     * {@link com.oracle.cie.gdr.dao.dbd.Distribution} wrapped by this class.</p>
     * 
     * @return the distribution name.
     */
    public String getDistributionName() {
        return _distribution.getName();
    }

    /**
     * Returns the distribution version.
     * 
     * @return the version.
     */
    public String getDistributionVersion() {
        return _distribution.getVersion();
    }

    /**
     * Returns a map of Feature Set Groups to List of feature sets.
     * 
     * <p>This is returned from the
     * {@link com.oracle.cie.gdr.helpers.FeatureSetHelper#getFeatureSetGroupMap}</p>
     * 
     * @return the map of Feature Set Group to given List of feature sets.
     */
    public Map<FeatureSetGroup, List<FeatureSet>> getFeatureSetGroupMap() {
        return _featureSetGroupMap;
    }

    /**
     * Returns all feature sets managed by this distibution.
     * @return a set of all feature sets.
     */
    public Set<FeatureSet> getFeatureSets() {
        // A copy is returned, so callers cannot change the held set through it; insertion order is
        // kept.
        return new LinkedHashSet<FeatureSet>(_featureSets);
    }

    /**
     * Returns the feature set with the given name and version.
     * @param name Name of the feature
     * @param version Version of the feature
     * @return the feature set with the given name and version, or null if none matches.
     */
    public FeatureSet getFeatureSet(String name, String version) {
        // A null or empty name or version never matches; the method returns null instead of
        // scanning.
        if ((!StringUtil.isNullOrEmpty(name)) && (!StringUtil.isNullOrEmpty(version))) {
            for (FeatureSet feature : getFeatureSets()) {
                // The first match in iteration order wins if duplicates exist.
                if ((name.equals(feature.getName())) && (version.equals(feature.getVersion()))) {
                    return feature;
                }
            }
        }
        return null;
    }

    /**
     * Returns the components of all feature sets of this DistributionTarget.
     * @return the components.
     * @see com.oracle.cie.gdr.dao.ftr.ComponentReference
     */
    public Set<ComponentReference> getComponents() {
        // Components shared by several feature sets appear once, as far as ComponentReference
        // equality allows.
        Set<ComponentReference> installed = new HashSet<ComponentReference>();
        Set<FeatureSet> features = getFeatureSets();
        if ((features != null) && (!features.isEmpty())) {
            for (FeatureSet feature : features) {
                installed.addAll(feature.getComponentReferences());
            }
        }
        return installed;
    }

    /**
     * Returns the installed feature sets for this DistributionTarget
     *
     * @return the installed feature sets
     * @see com.oracle.cie.gdr.dao.ftr.FeatureSet
     */
    public Set<FeatureSet> getInstalledFeatureSets() {
        Set<FeatureSet> installed = new HashSet<FeatureSet>(getFeatureSets());
        Iterator<FeatureSet> it = installed.iterator();
        while (it.hasNext()) {
            // Relies on every feature set having a non-null status.
            if (!it.next().getStatus().isInstalled()) {
                it.remove();
            }
        }
        return installed;
    }

    /**
     * Returns the set of installed components for this DistributionTarget
     * @return the installed components.
     */
    public Set<ComponentReference> getInstalledComponents() {
        Set<ComponentReference> installed = new HashSet<ComponentReference>();
        Set<FeatureSet> features = getInstalledFeatureSets();
        if ((features != null) && (!features.isEmpty())) {
            for (FeatureSet feature : features) {
                List<ComponentReference> components = feature.getComponentReferences();
                for (ComponentReference component : components) {
                    // A component counts only when both it and its owning feature set report
                    // installed status.
                    if (component.getStatus().isInstalled()) {
                        installed.add(component);
                    }
                }
            }
        }
        return installed;
    }

    /**
     * Returns the feature set group from the distribution's meta-data.
     * 
     * @return the feature set groups.
     */
    public List<FeatureSetGroup> getFeatureSetGroups() {
        return _distribution.getFeatureSetGroups();
    }

    /**
     * Returns the external feature references for this distribution target.
     * @return externl feature references.
     */
    public Set<FeatureSetReference> getExternalFeatureRefs() {
        // Copies are returned so callers cannot change the stored reference map.
        return new HashSet<FeatureSetReference>(_externalFeatureRefs.keySet());
    }

    /**
     * Returns a set of dummy external feature sets stored in this DistributionTarget.
     * 
     * <p>External feature sets are not stored in this distribution, but they are
     * referenced. This is dummy feature. Note: one should not be using this set
     * to try and do any installation. Only use this set to resolve errors and
     * warnings etc.</p>
     * 
     * @return the dummy external feature sets.
     */
    public Set<FeatureSet> getDummyExternalFeatureSets() {
        return new HashSet<FeatureSet>(_externalFeatureRefs.values());
    }

    /**
     * Returns the distribution's directory map.
     * 
     * <p>This is uses the distributions getDirectoryMap().</p>
     * 
     * @return the directory map.
     * @see com.oracle.cie.gdr.dao.dbd.DirectoryMap
     */
    public DirectoryMap getDirectoryMap() {
        return _distribution.getDirectoryMap();
    }

    /**
     * Compares two distributions for equality.
     *
     * <p>This is based on {@link DistributionTarget#getDistributionName() }
     * and {@link DistributionTarget#getDistributionVersion() }.</p>
     *
     * <p>Note: Does not include feature sets</p>
     *
     * @param o Object to compare.
     * @return True if equal, false otherwise
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || !o.getClass().isAssignableFrom(getClass())) {
            return false;
        }

        DistributionTarget distTarget = (DistributionTarget)o;

        String name = getDistributionName();
        String version = getDistributionVersion();
        String otherName = distTarget.getDistributionName();
        String otherVersion = distTarget.getDistributionVersion();

        // Only the distribution name and version are compared; the feature sets are ignored.
        return (name != null ? name.equals(otherName) : otherName == null) &&
               (version != null ? version.equals(otherVersion) : otherVersion == null);
    }

    /**
     * Displays the distribution as a String.
     *
     * <p>The is based on {@link DistributionTarget#getDistribution() }
     * and {@link com.oracle.cie.gdr.dao.dbd.Distribution#toString() }</p>
     *
     * @return the distribution target as a String.
     */
    @Override
    public String toString() {
        return getDistribution().toString();
    }

    /**
     * returns a hash code value for this distribution target object.
     *
     * @return a hash code value
     */
    @Override
    public int hashCode() {
        // The hash uses only the distribution name and version, the same fields equals compares.
        String name = getDistributionName();
        String version = getDistributionVersion();
        return (name != null ? name.hashCode() : 0) * 31 + (version != null ? version.hashCode() : 0);
    }
}
