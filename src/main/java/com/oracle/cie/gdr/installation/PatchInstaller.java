/*
 * Builds an installer for a set of patches whose feature sets and per-feature component
 * collections come from loaders injected through setters, not from the constructor. The
 * constructor passes the session and variable map to CommonInstaller, then calls init with the
 * patch set. getFeatureSets and getComponentsMap delegate to the feature and component loaders, so
 * setFeatureLoader and setComponentLoader must be called before either is used.
 */
package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.FeatureLoader;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.nfo.ExternalFeatureReference;
import com.oracle.cie.gdr.dao.pch.Patch;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class PatchInstaller extends CommonInstaller {

    private static final Logger _log = Logger.getLogger(PatchInstaller.class.getName());


    /**
     * Stays null until setComponentLoader is called; getComponentsMap reads it without a null
     * check.
     */
    private ComponentLoader _componentLoader;
    /**
     * Stays null until setFeatureLoader is called; getFeatureSets reads it without a null check.
     */
    private FeatureLoader _featureLoader;

    public PatchInstaller(InstallationSession installationSession, Set<Patch> patchRefs, Map<String, String> variableMap) throws IOException,
                                                                                                                                 DataHandlerException,
                                                                                                                                 GdrException {
        super(installationSession, variableMap);
        // Runs only after super(...) has finished, so an overriding init sees the fields
        // CommonInstaller set up.
        init(patchRefs);
    }

    protected void init(Set<Patch> patchRefs) throws GdrException, IOException, DataHandlerException {
    }

    private Set<FeatureSet> getFeatures(Set<Patch> patchRefs) throws IOException, DataHandlerException, GdrException {
        Home home = Home.getHome(getMetaDataHomeDir());
        Set<FeatureSet> features = new HashSet<FeatureSet>();
        for (Patch patch : patchRefs) {
            for (ComponentReference compRef : patch.getComponents()) {
                features.addAll(home.getInstalledFeatureSets(compRef));
            }
        }
        return features;
    }

    public ComponentLoader getComponentLoader() {
        return _componentLoader;
    }

    public void setComponentLoader(ComponentLoader _componentLoader) {
        this._componentLoader = _componentLoader;
    }

    public FeatureLoader getFeatureLoader() {
        return _featureLoader;
    }

    public void setFeatureLoader(FeatureLoader _featureLoader) {
        this._featureLoader = _featureLoader;
    }

    @Override
    public Set<FeatureSet> getFeatureSets() {
        // Throws NullPointerException if no feature loader has been set, because the getter's
        // result is dereferenced directly.
        return getFeatureLoader().getFeatureSets();
    }

    @Override
    public Map<ExternalFeatureReference, List<Reference>> getExternalDistributions() {
        return null;
    }

    @Override
    public Set<FeatureSet> getSelectedFeatures() {
        // Returns a fresh empty set on each call, so anything a caller adds to it is never seen by
        // later calls.
        return new HashSet<FeatureSet>();
    }

    @Override
    public Map<FeatureSet, Collection<Component>> getComponentsMap() {
        // Same precondition as getFeatureSets: a component loader must be set first.
        return getComponentLoader().getComponentsMap();
    }

    @Override
    public void saveHomeMetadata(File dir) throws GdrException, DataHandlerException, IOException {
    }

    @Override
    public Distribution getDistribution() {
        return null;
    }
}
