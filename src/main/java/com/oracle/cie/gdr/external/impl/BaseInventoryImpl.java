package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.external.BaseInventory;
import com.oracle.cie.gdr.external.Component;
import com.oracle.cie.gdr.external.Distribution;
import com.oracle.cie.gdr.external.FeatureSet;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The base class for the metadata inventory interface.
 */
public abstract class BaseInventoryImpl implements BaseInventory {
    /**
     * The metadata home.
     */
    MetaDataHome _metaDataHome;

    /**
     * This class' logger.
     */
    private static final Logger _log = Logger.getLogger(BaseInventoryImpl.class.getName());

    /**
     * Constructor.
     */
    protected BaseInventoryImpl() {
    }

    /**
     * Constructor
     *
     * @param metaDataHome GDR metadata home location.
     * @throws InventoryException When an error occurs loading the metadata model repository.
     */
    BaseInventoryImpl(File metaDataHome) throws InventoryException {
        // The subclass hook runs before the subclass constructor body, so an implementation of
        // loadMetaDataHome must not rely on the subclass's own fields being set yet.
        _metaDataHome = loadMetaDataHome(metaDataHome);
    }

    /**
     * Loads the metadata home from the provided location.
     *
     * @param metaDataHome GDR metadata home location.
     * @return The loaded metadata home.
     * @throws InventoryException When an error occurs loading the metadata home.
     */
    protected abstract MetaDataHome loadMetaDataHome(File metaDataHome) throws InventoryException;

    /**
     * Returns the distributions.
     *
     * @return The distributions.
     * @throws InventoryException Thrown if there is a problem loading the distributions.
     */
    public Collection<Distribution> getDistributions() throws InventoryException {
        try {
            // Every wrapper goes through the per-home cache, so repeated calls hand back the same
            // DistributionImpl objects rather than new ones.
            Collection<Distribution> distributions = getDistributions(DistributionHelper.getInstance().getDistributions(_metaDataHome.getGdrMetaDataHome()));

            return distributions;
        } catch (Exception exception) {
            _log.log(Level.SEVERE, "A problem occurred when loading the distributions.", exception);
            // Any failure, including a runtime exception from the helper, is logged and rethrown
            // as an InventoryException, so callers see a single checked type.
            throw new InventoryException(exception);
        }
    }

    /**
     * Returns the distribution for the provided name and version.
     *
     * @param name Name to use when searching for the distribution.
     * @param version Version to use when searching for the distribution.
     * @return The distribution.
     * @throws InventoryException Thrown if there is a problem loading the distribution.
     */
    public Distribution getDistribution(String name, String version) throws InventoryException {
        // Both parts of the key are required; a null would otherwise miss the cache silently or
        // fail deep inside the helper.
        if (null == name || null == version) {
            throw new InventoryException("The name and version are required to retrieve the distribution.");
        }

        try {
            Distribution distribution = InventoryCache.getInstance().getDistribution(_metaDataHome, name, version);

            // On a cache miss the wrapper is built and stored, so later lookups of the same name
            // and version in this home reuse it.
            if (null == distribution) {
                distribution = new DistributionImpl(DistributionHelper.getInstance().getDistribution(_metaDataHome.getGdrMetaDataHome(), name, version),
                                                    _metaDataHome);
                InventoryCache.getInstance().putDistribution(_metaDataHome, distribution);
            }

            return distribution;
        } catch (Exception exception) {
            _log.log(Level.SEVERE, "A problem occurred when loading the distribution.", exception);
            throw new InventoryException(exception);
        }
    }

    /**
     * Returns the feature sets.
     *
     * @return The feature sets.
     * @throws InventoryException Thrown if there is a problem loading the feature sets.
     */
    public Collection<FeatureSet> getFeatureSets() throws InventoryException {
        try {
            Collection<FeatureSet> featureSets = getFeatureSets(FeatureSetHelper.getInstance().getFeatureSets(_metaDataHome.getGdrMetaDataHome()));

            return featureSets;
        } catch (Exception exception) {
            _log.log(Level.SEVERE, "A problem occurred when loading the feature sets from the home.", exception);
            throw new InventoryException(exception);
        }
    }

    /**
     * Returns the feature set for the provided name and version.
     *
     * @param name Name to use when searching for the feature set.
     * @param version Version to use when searching for the feature set.
     * @return The feature set.
     * @throws InventoryException Thrown if there is a problem loading the feature set.
     */
    public FeatureSet getFeatureSet(String name, String version) throws InventoryException {
        if (null == name || null == version) {
            throw new InventoryException("The name and version are required to retrieve the feature set.");
        }

        try {
            FeatureSet featureSet = InventoryCache.getInstance().getFeatureSet(_metaDataHome, name, version);

            if (null == featureSet) {
                // Feature sets from this inventory are always wrapped in DEINSTALL mode, matching
                // the collection helper below.
                featureSet = new FeatureSetImpl(FeatureSetHelper.getInstance().getFeatureSet(_metaDataHome.getGdrMetaDataHome(), name, version),
                                                _metaDataHome,
                                                Mode.DEINSTALL);
                InventoryCache.getInstance().putFeatureSet(_metaDataHome, featureSet);
            }

            return featureSet;
        } catch (Exception exception) {
            _log.log(Level.SEVERE, "A problem occurred when loading the feature set.", exception);
            throw new InventoryException(exception);
        }
    }

    /**
     * Returns the components.
     *
     * @return The components.
     * @throws InventoryException Thrown if there is a problem loading the components.
     */
    public Collection<Component> getComponents() throws InventoryException {
        // A HashSet drops a component shared by several feature sets, so the result holds each
        // name and version pair once.
        Collection<Component> components = new HashSet<Component>();

        for (FeatureSet featureSet : getFeatureSets()) {
            components.addAll(featureSet.getComponents());
        }

        return components;
    }

    /**
     * Returns the component for the provided name and version.
     *
     * @param name Name to use when searching for the component.
     * @param version Version to use when searching for the component.
     * @return The component.
     * @throws InventoryException Thrown if there is a problem loading the component.
     */
    public Component getComponent(String name, String version) throws InventoryException {
        if (null == name || null == version) {
            throw new InventoryException("The name and version are required to retrieve the component.");
        }

        Component cachedComponent = null;

        for (FeatureSet featureSet : getFeatureSets()) {
            for (Component component : featureSet.getComponents()) {
                // This matches on name and version only. The first match is returned, so a
                // component listed under several feature sets resolves to one cached instance.
                if (name.equals(component.getName()) && version.equals(component.getVersion())) {
                    // The cache is checked only after a match, so an unknown component never
                    // creates a cache entry.
                    cachedComponent = InventoryCache.getInstance().getComponent(_metaDataHome, name, version);

                    if (null == cachedComponent) {
                        cachedComponent = ComponentImpl.newInstance(component.getName(), component.getVersion(), _metaDataHome, Mode.DEINSTALL);
                        InventoryCache.getInstance().putComponent(_metaDataHome, cachedComponent);
                    }

                    return cachedComponent;
                }
            }
        }

        // A component found in no feature set returns null rather than throwing.
        return null;
    }

    /**
     * Returns the parent feature sets for the provided component.
     *
     * @param component The component's child to locate among the feature sets.
     * @return The parent feature sets.
     * @throws InventoryException Thrown if there is a problem loading the feature sets.
     */
    public Collection<FeatureSet> getFeatureSets(Component component) throws InventoryException {
        if (null == component) {
            throw new InventoryException("The component is required to retrieve the feature sets.");
        }

        Collection<FeatureSet> parentFeatureSets = new HashSet<FeatureSet>();

        for (FeatureSet featureSet : getFeatureSets()) {
            for (Component componentInFeature : featureSet.getComponents()) {
                // This uses ComponentImpl.equals, which compares name and version, so a freshly
                // created instance matches a cached one.
                if (component.equals(componentInFeature)) {
                    parentFeatureSets.add(featureSet);
                }
            }
        }

        return parentFeatureSets;
    }

    /**
     * Returns the parent distributions for the provided component.
     *
     * @param component The component's child to locate among the distributions.
     * @return The parent distributions.
     * @throws InventoryException Thrown if there is a problem loading the distributions.
     */
    public Collection<Distribution> getDistributions(Component component) throws InventoryException {
        if (null == component) {
            throw new InventoryException("The component is required to retrieve the distributions.");
        }

        Collection<Distribution> parentDistributions = new HashSet<Distribution>();

        // This is two passes: first the parent feature sets, then each set's distributions. It
        // reloads the whole distribution list once per parent feature set.
        for (FeatureSet featureSet : getFeatureSets(component)) {
            parentDistributions.addAll(getDistributions(featureSet));
        }

        return parentDistributions;
    }

    /**
     * Returns the parent distributions for the provided feature set.
     *
     * @param featureSet The feature set's child to locate among the distributions.
     * @return The parent distributions.
     * @throws InventoryException Thrown if there is a problem loading the distributions.
     */
    public Collection<Distribution> getDistributions(FeatureSet featureSet) throws InventoryException {
        if (null == featureSet) {
            throw new InventoryException("The feature set is required to retrieve the distributions.");
        }

        Collection<Distribution> parentDistributions = new HashSet<Distribution>();

        for (Distribution distribution : getDistributions()) {
            for (FeatureSet distFeatureSet : distribution.getFeatureSets()) {
                // Feature set equality decides membership here; the result set removes a
                // distribution reached through more than one match.
                if (featureSet.equals(distFeatureSet)) {
                    parentDistributions.add(distribution);
                }
            }
        }

        return parentDistributions;
    }

    /**
     * Helper method.
     *
     * @param distributions Distributions to wrap to their external view
     * @return Wrapped distributions.
     * @throws InventoryException Thrown when there is a problem wrapping the distributions.
     */
    Collection<Distribution> getDistributions(Collection<com.oracle.cie.gdr.dao.dbd.Distribution> distributions) throws InventoryException {
        Collection<Distribution> distributionsWrappers = new HashSet<Distribution>();

        Distribution cachedDistribution = null;

        for (com.oracle.cie.gdr.dao.dbd.Distribution distribution : distributions) {
            // The cache key is the metadata home plus the DAO's name and version, so two DAOs with
            // equal keys share one wrapper.
            cachedDistribution = InventoryCache.getInstance().getDistribution(_metaDataHome, distribution.getName(), distribution.getVersion());

            if (null == cachedDistribution) {
                cachedDistribution = new DistributionImpl(distribution, _metaDataHome);
                InventoryCache.getInstance().putDistribution(_metaDataHome, cachedDistribution);
            }

            distributionsWrappers.add(cachedDistribution);
        }

        return distributionsWrappers;
    }

    /**
     * Helper method.
     *
     * @param featureSets Feature sets to wrap to their external view
     * @return Wrapped feature sets.
     * @throws InventoryException Thrown when there is a problem wrapping the feature sets.
     */
    Collection<FeatureSet> getFeatureSets(Collection<com.oracle.cie.gdr.dao.ftr.FeatureSet> featureSets) throws InventoryException {
        Collection<FeatureSet> featureSetsWrappers = new HashSet<FeatureSet>();

        FeatureSet cachedFeatureSet = null;

        for (com.oracle.cie.gdr.dao.ftr.FeatureSet featureSet : featureSets) {
            // Existing cached wrappers win over the DAO passed in, so a stale cached entry is
            // returned even when a newer DAO is supplied.
            cachedFeatureSet = InventoryCache.getInstance().getFeatureSet(_metaDataHome, featureSet.getName(), featureSet.getVersion());

            if (null == cachedFeatureSet) {
                cachedFeatureSet = new FeatureSetImpl(featureSet, _metaDataHome, Mode.DEINSTALL);
                InventoryCache.getInstance().putFeatureSet(_metaDataHome, cachedFeatureSet);
            }

            featureSetsWrappers.add(cachedFeatureSet);
        }

        return featureSetsWrappers;
    }

    /**
     * Helper method.
     *
     * @param componentsReferences Component references to wrap to their external view
     * @return Wrapped components.
     * @throws InventoryException Thrown when there is a problem wrapping the components.
     */
    Collection<Component> getComponents(Collection<ComponentReference> componentsReferences) throws InventoryException {
        Collection<Component> components = new HashSet<Component>();

        Component cachedComponent = null;

        for (ComponentReference componentReference : componentsReferences) {
            cachedComponent = InventoryCache.getInstance().getComponent(_metaDataHome,
                                                                        componentReference.getName(),
                                                                        componentReference.getVersion());

            // Components are created lazily from the reference's name and version only; the
            // component DAO itself is loaded on first data access.
            if (null == cachedComponent) {
                cachedComponent = ComponentImpl.newInstance(componentReference.getName(),
                                                            componentReference.getVersion(),
                                                            _metaDataHome,
                                                            Mode.DEINSTALL);
                InventoryCache.getInstance().putComponent(_metaDataHome, cachedComponent);
            }

            components.add(cachedComponent);
        }

        return components;
    }
}
