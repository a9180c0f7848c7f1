package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.external.Component;
import com.oracle.cie.gdr.external.Distribution;
import com.oracle.cie.gdr.external.FeatureSet;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.external.OracleHomeInventory;
import com.oracle.cie.gdr.external.Patch;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * OracleHomeInventory wrapper class.
 */
public class OracleHomeInventoryImpl
        extends BaseInventoryImpl
        implements OracleHomeInventory {
    private File _homeDir = null;

    private final static Logger _log =
            Logger.getLogger(OracleHomeInventoryImpl.class.getName());

    OracleHomeInventoryImpl(File homeDir)
            throws InventoryException {
        Home home = null;
        _homeDir = homeDir;
        try {
            home = new Home(homeDir);
            // The metadata home is read from the home's inventory directory, which Home.getHome
            // resolves for the given path.
            _metaDataHome = loadMetaDataHome(Home.getHome(_homeDir).getInventoryDirectory());
        }
        catch (Exception anyException)
        {
            throw new InventoryException(anyException);
        }
        // Registers the Home only if none is cached yet, so an existing entry for the same
        // metadata home is kept; MappingImpl uses this entry to tell an Oracle Home from a gdr
        // inventory.
        if (null == InventoryCache.getInstance().getHome(_metaDataHome)) {
            InventoryCache.getInstance().putHome(_metaDataHome, home);
        }
    }

    /**
     * Loads a metadata home given a File pointer of the metadata home directory.
     * @param metaDataHome the metadata home file pointer.
     * @return the metadata home.
     * @exception InventoryException thrown if an error occurs while loading
     * the metadata home.
     */
    @Override
      protected MetaDataHome loadMetaDataHome(File metaDataHome)  throws InventoryException
      {
        try
        {
            return new MetaDataHome(metaDataHome);
        }
        catch (Exception exception)
        {
            throw new InventoryException(exception);
        }
      }

    /**
     * Returns the collection of <code>FeatureSet</code>s currently installed
     * in the Oracle Home.
     * @return the collection of <code>FeatureSet</code>s.
     * @throws InventoryException thrown if an exception occurs
     * while loading the installed <code>FeatureSet</code>s.
     */
    public Collection<FeatureSet> getInstalledFeatureSets()
            throws InventoryException {
        try {
            return getFeatureSets(Home.getHome(_homeDir).getInstalledFeatures());
        }
        catch (Exception exception){
            throw new InventoryException(exception);
        }
    }

    /**
     * Returns the collection of <code>Component</code>s currently installed
     * in the Oracle Home.
     * @return the collection of <code>Component</code>s.
     * @throws InventoryException thrown if an exception occurs
     * while loading the installed <code>Component</code>s.
     */
    public Collection<Component> getInstalledComponents()
            throws InventoryException {
        try {
            return getComponents(Home.getHome(_homeDir).getInstalledComponents());
        }
        catch (Exception exception){
            throw new InventoryException(exception);
        }    }

    /**
     * Returns the collection of <code>Distribution</code>s currently installed
     * in the Oracle Home.
     * @return the collection of <code>Distribution</code>s.
     * @throws InventoryException thrown if an exception occurs
     * while loading the installed <code>Distribution</code>s.     */
    public Collection<Distribution> getInstalledDistributions()
            throws InventoryException {
        try {
            return getDistributionsFromDistributionsTargets(Home.getHome(_homeDir).getInstalledDistributions());
        }
        catch (Exception exception){
            throw new InventoryException(exception);
        }          }

    /**
     * Linear search over a freshly wrapped set on each call; name and version must match exactly.
     */
    public FeatureSet getInstalledFeatureSet(String name, String version)
            throws InventoryException {
        if (null == name || null == version) {
            throw new InventoryException("The name and version are required to retrieve the installed feature set.");
        }
        for (FeatureSet featureSet: getInstalledFeatureSets()) {
            if (name.equals(featureSet.getName())
                    && version.equals(featureSet.getVersion())) {
                return featureSet;
            }
        }
        return null;
    }

    public Component getInstalledComponent(String name, String version)
            throws InventoryException {
        if (null == name || null == version) {
            throw new InventoryException("The name and version are required for retrieving an installed component.");
        }
        for (Component component: getInstalledComponents()) {
            if (name.equals(component.getName())
                    && version.equals(component.getVersion())) {
                return component;
            }
        }
        return null;
    }

    public Distribution getInstalledDistribution(String name, String version)
            throws InventoryException {
        if (null == name || null == version) {
            throw new InventoryException("The name and version are required for retrieving an installed distribution.");
        }
        for (Distribution distribution: getInstalledDistributions()) {
            if (name.equals(distribution.getName())
                    && version.equals(distribution.getVersion())) {
                return distribution;
            }
        }
        return null;
    }

    public boolean isFeatureSetinstalled(String name, String version)
            throws InventoryException {
        if (null == name || null == version) {
            throw new InventoryException("The name and version are required for verifying if the feature set is installed.");
        }
        for (FeatureSet featureSet: getInstalledFeatureSets()) {
            if (name.equals(featureSet.getName())
                    && version.equals(featureSet.getVersion())) {
                return true;
            }
        }
        return false;
    }

    public boolean isComponentInstalled(String name, String version)
            throws InventoryException {
        if (null == name || null == version) {
            throw new InventoryException("The name and version are required for verifying if the component is installed.");
        }
        for (Component component: getInstalledComponents()) {
            if (name.equals(component.getName())
                    && version.equals(component.getVersion())) {
                return true;
            }
        }
        return false;
    }

    public boolean isDistributionInstalled(String name, String version)
            throws InventoryException {
        if (null == name || null == version) {
            throw new InventoryException("The name and version are required for verifying if the distribution is installed.");
        }
        for (Distribution distribution: getInstalledDistributions()) {
            if (name.equals(distribution.getName())
                    && version.equals(distribution.getVersion())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Failures here are logged at SEVERE before being wrapped, unlike the no-argument lookups.
     */
    public Collection<Distribution> getInstalledDistributions(Component component)
            throws InventoryException {
        if (null == component) {
            throw new InventoryException("The component is required for retrieving the installed distributions.");
        }
        try {
            return getDistributionsFromDistributionsTargets(Home
                    .getHome(_homeDir).getInstalledDistributions(
                    new ComponentReference(
                            component.getName(), component.getVersion())));
        }
        catch (Exception anyException)
        {
            _log.log(Level.SEVERE, "A problem occurred when retrieving the installed distributions.", anyException);
            throw new InventoryException(anyException);
        }
    }

    public Collection<Distribution> getInstalledDistributions(FeatureSet featureSet)
            throws InventoryException {
        if (null == featureSet) {
            throw new InventoryException("The feature set is required for retrieving the installed distributions.");
        }
        try {
            return getDistributionsFromDistributionsTargets(Home
                    .getHome(_homeDir).getInstalledDistributions(
                    new com.oracle.cie.gdr.dao.ftr.FeatureSet(
                            featureSet.getName(), featureSet.getVersion())));
        }
        catch (Exception anyException)
        {
            _log.log(Level.SEVERE, "A problem occurred when retrieving the installed distributions.", anyException);
            throw new InventoryException(anyException);
        }
    }

    public Collection<FeatureSet> getInstalledFeatureSets(Component component)
            throws InventoryException {
        if (null == component) {
            throw new InventoryException("The component is required for retrieving the installed feature sets.");
        }
        try {
            return getFeatureSets(Home.getHome(_homeDir).getInstalledFeatureSets(
                    new ComponentReference(
                            component.getName(), component.getVersion())));
        }
        catch (Exception anyException)
        {
            _log.log(Level.SEVERE, "A problem occurred when retrieving the installed feature sets.", anyException);
            throw new InventoryException(anyException);
        }
    }

    /**
     * Retrieves the collection of distributions from a collection of distribution targets.
     * @param distributionsTargets the distribution targets.
     * @return the collection of distributions.
     * @exception InventoryException thrown if a problem occurs while retrieving the collection of distributions.
     */
    Collection<Distribution> getDistributionsFromDistributionsTargets(Collection<DistributionTarget> distributionsTargets)
            throws InventoryException {
        // A HashSet drops wrappers that compare equal, so the result may hold fewer entries than
        // the targets passed in.
        Collection<Distribution> distributions = new HashSet<Distribution>();
        Distribution cachedDistribution = null;
        for (DistributionTarget distributionTarget : distributionsTargets) {
            // The cache is checked by name and version first so the same distribution yields the
            // same wrapper across calls.
            cachedDistribution = InventoryCache.getInstance().getDistribution(_metaDataHome, distributionTarget.getDistributionName(), distributionTarget.getDistributionVersion());

            if (null == cachedDistribution) {
                cachedDistribution = new DistributionImpl(distributionTarget.getDistribution(), _metaDataHome);
                InventoryCache.getInstance().putDistribution(_metaDataHome, cachedDistribution);
            }

            distributions.add(cachedDistribution);
        }
        return distributions;
    }

    /**
     * Retrieves the collection of feature sets from a collection of gdr feature sets.
     * @param featureSets the collection of gdr feature sets.
     * @return the collection of feature sets.
     * @exception InventoryException thrown if an exception occurs
     * while retrieving the collection of feature sets.
     */
    @Override
    Collection<FeatureSet> getFeatureSets(Collection<com.oracle.cie.gdr.dao.ftr.FeatureSet> featureSets)
            throws InventoryException {
        Collection<FeatureSet> featureSetsWrappers = new HashSet<FeatureSet>();
        FeatureSet cachedFeatureSet = null;
        for (com.oracle.cie.gdr.dao.ftr.FeatureSet featureSet: featureSets) {
            cachedFeatureSet = InventoryCache.getInstance().getFeatureSet(_metaDataHome, featureSet.getName(), featureSet.getVersion());
            if (null == cachedFeatureSet) {
                // Feature sets read from an installed home are wrapped in DEINSTALL mode.
                cachedFeatureSet = new FeatureSetImpl(featureSet, _metaDataHome, Mode.DEINSTALL);
                InventoryCache.getInstance().putFeatureSet(_metaDataHome, cachedFeatureSet);
            }
            featureSetsWrappers.add(cachedFeatureSet);
        }
        return featureSetsWrappers;
    }

    /**
     * Unlike getPatches, this always builds a new wrapper and bypasses the cache.
     */
    Patch getPatch(com.oracle.cie.gdr.dao.pch.Patch patch) {
        return new PatchImpl(patch, _metaDataHome, Mode.DEINSTALL);
    }

    /**
     * Retrieves a collection of installed patches.
     * @param patches the collection of installed patches.
     * @return the collection of patches defined as wrappers.
     * @exception InventoryException thrown if the retrieval fails.
     */
    Collection<Patch> getPatches(Collection<com.oracle.cie.gdr.dao.pch.Patch> patches)
            throws InventoryException {
        // An ArrayList keeps order and duplicates, unlike the set-based feature set and
        // distribution results.
        Collection<Patch> patchesWrappers = new ArrayList<Patch>();
        Patch cachedPatch = null;
        for (com.oracle.cie.gdr.dao.pch.Patch patch: patches) {
            // Patches are cached by patch id alone, not by unique patch id.
            cachedPatch = InventoryCache.getInstance().getPatch(_metaDataHome, patch.getPatchId());
            if (null == cachedPatch) {
                cachedPatch = new PatchImpl(patch, _metaDataHome, Mode.DEINSTALL);
                InventoryCache.getInstance().putPatch(_metaDataHome, cachedPatch);
            }
            patchesWrappers.add(cachedPatch);
        }
        return patchesWrappers;
    }

    /**
     * Retrieves a patch from the global patch identifier.
     * @param patchId the global patch identifier of the patch to retrieve.
     * @return the patch instance.
     * @exception com.oracle.cie.gdr.external.InventoryException thrown if an
     * error occurs while retrieving the patch from the GDR inventory.
     */
    public Patch getInstalledPatch(String patchId) throws InventoryException {
        if (StringUtil.isNullOrEmpty(patchId)) {
            // Thrown when patchId is null or empty, although the message names name and version.
            throw new InventoryException("The name and version parameters are required.");
        }
        try {
            return getPatch(Home.getHome(_homeDir).getInstalledPatch(patchId));
        }
        catch (Exception anyException) {
            _log.log(Level.SEVERE, "A problem occurred when loading installed patch.", anyException);
            throw new InventoryException(anyException);
        }
    }

    /**
     * Retrieves all patches installed in the current Oracle Home
     * @return the collection of patches.
     * @exception com.oracle.cie.gdr.external.InventoryException thrown if
     * an error occurs while retrieving the patches from the GDR inventory.
     */
    public Collection<Patch> getInstalledPatches() throws InventoryException {
        try {
            return getPatches(Home.getHome(_homeDir).getInstalledPatches());
        }
        catch (Exception anyException) {
            _log.log(Level.SEVERE, "A problem occurred when loading installed patches.", anyException);
            throw new InventoryException(anyException);
        }
    }

    /**
     * Retrieves all the patches for the specified installed component.
     * @param component the component whose patches are to be retrieved.
     * @return the collection of patches.
     * @exception com.oracle.cie.gdr.external.InventoryException thrown if an
     * error occurs while retrieving the patches from the GDR inventory.
     */
    public Collection<Patch> getInstalledPatches(Component component) throws InventoryException {
        if (null == component) {
            throw new InventoryException("The component parameter is required.");
        }
        try {
            return getPatches(Home.getHome(_homeDir).getInstalledPatches(new com.oracle.cie.gdr.dao.cpd.Component(component.getName(), component.getVersion())));
        }
        catch (Exception anyException) {
            _log.log(Level.SEVERE, "A problem occurred when loading installed patches.", anyException);
            throw new InventoryException(anyException);
        }
    }

    /**
     * Retrieves all the patches for the specified installed feature set.
     * @param featureSet the feature set whose patches are to be retrieved.
     * @return the collection of patches.
     * @exception com.oracle.cie.gdr.external.InventoryException thrown if
     * an error occurs while retrieving the patches from the GDR inventory.
     */
    public Collection<Patch> getInstalledPatches(FeatureSet featureSet) throws InventoryException {
        if (null == featureSet) {
            throw new InventoryException("The feature set parameter is required.");
        }

        // Stays null when no installed feature matches; that null is then passed on to the patch
        // lookup.
        com.oracle.cie.gdr.dao.ftr.FeatureSet matchingFeature = null;
        try
        {
            for (com.oracle.cie.gdr.dao.ftr.FeatureSet feature: Home.getHome(_homeDir).getInstalledFeatures()) {
                if (featureSet.getName().equals(feature.getName())
                        && featureSet.getVersion().equals(feature.getVersion())) {
                    matchingFeature = feature;
                    break;
                }
            }

            return getPatches(Home.getHome(_homeDir).getInstalledPatches(matchingFeature));
        }
        catch (Exception anyException) {
            _log.log(Level.SEVERE, "A problem occurred when loading installed patches.", anyException);
            throw new InventoryException(anyException);
        }
    }

    /**
     * Retrieves all the patches for an installed distribution.
     * @param distribution the distribution whose patches are to be returned.
     * @return the collection of patches.
     * @exception com.oracle.cie.gdr.external.InventoryException thrown if
     * an error occurs while retrieving the patches from the GDR inventory.
     */
    public Collection<Patch> getInstalledPatches(Distribution distribution) throws InventoryException {

        if (null == distribution) {
            throw new InventoryException("The distribution parameter is required.");
        }

        // Stays null when no installed distribution matches name and version; the null is passed
        // on to the patch lookup.
        com.oracle.cie.gdr.dao.dbd.Distribution matchingDistribution = null;
        try
        {
            for (DistributionTarget distributionTarget: Home.getHome(_homeDir).getInstalledDistributions()) {
                // Throws NullPointerException if the given distribution has a null name or
                // version; it is caught and wrapped below.
                if (distribution.getName().equals(distributionTarget.getDistributionName())
                        && distribution.getVersion().equals(distributionTarget.getDistributionVersion())) {
                    matchingDistribution = distributionTarget.getDistribution();
                    break;
                }
            }

            return getPatches(Home.getHome(_homeDir).getInstalledPatches(matchingDistribution));
        }
        catch (Exception anyException) {
            _log.log(Level.SEVERE, "A problem occurred when loading installed patches.", anyException);
            throw new InventoryException(anyException);
        }
    }


    /**
     * Verifies if a patch is installed.
     * @param patchId the patch to verify
     * @return true if the patch is installed; otherwise, false.
     * @exception com.oracle.cie.gdr.external.InventoryException thrown if an
     * error occurs while verifying if the patch is installed.
     */
    public boolean isPatchInstalled(String patchId) throws InventoryException {
        // No argument check here; a null or empty patchId goes straight to Home.
        try
        {
            return Home.getHome(_homeDir).isPatchInstalled(patchId);
        }
        catch (Exception anyException) {
            _log.log(Level.SEVERE, "A problem occurred when verifying if patch "+patchId+" is installed.", anyException);
            throw new InventoryException(anyException);
        }
    }

    /**
       * Refresh the local home instance cache and forces the reloading of the home inventory files.
     */
    public void refresh() throws InventoryException {
        try{
                // Reloads the Home's inventory files; wrappers already held in InventoryCache are
                // not replaced by this call.
                Home.getHome(_homeDir).refresh();
        }catch(Exception e){
                throw new InventoryException(e);
        }
    }

}
