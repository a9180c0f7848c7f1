/*
 * Installs from a component archive by wrapping a ComponentArchiveInstallationSession and passing
 * loader, feature and distribution lookups through to it. The constructor stores the session and
 * then has it validate the installation, so any exception from that validation propagates out of
 * the constructor. Every feature set from the feature loader counts as selected, and the
 * feature-to-component map sets their order. saveHomeMetadata writes the distribution, then the
 * feature sets, then the components under one directory.
 */
package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.FeatureLoader;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.nfo.ExternalFeatureReference;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Installer subclass to make use of the InstallationSession subclass.
 * <p/>
 * Several methods are implemented to pass-through to the
 * ComponentArchiveInstallationSession.
 */
public class ComponentArchiveInstaller extends CommonInstaller
{
    private static final Logger _log =
        Logger.getLogger(ComponentArchiveInstaller.class.getName());

    private ComponentArchiveInstallationSession _componentArchiveInstallationSession;

    public ComponentArchiveInstaller(
            ComponentArchiveInstallationSession installerSession,
            Map<String, String> variableMap)
        throws IOException, DataHandlerException, GdrException,
               DependencyException
    {
        super(installerSession, variableMap);

        // The field stays null until the superclass constructor has returned, so the pass-through
        // getters below cannot be used from within that constructor.
        _componentArchiveInstallationSession = installerSession;

        // Validate that the installation is legit.
        _componentArchiveInstallationSession.validateInstallation();
    }

    public ComponentArchiveInstallationSession getComponentArchiveInstallationSession()
    {
        return _componentArchiveInstallationSession;
    }

    public FeatureLoader getFeatureLoader()
    {
        return getComponentArchiveInstallationSession().getFeatureLoader();
    }

    public ComponentLoader getComponentLoader()
    {
        return getComponentArchiveInstallationSession().getComponentLoader();
    }

    /**
     * Returns null rather than an empty map, so callers must check for null before iterating over
     * the result.
     */
    public Map<ExternalFeatureReference, List<Reference>> getExternalDistributions()
    {
        // No concept of shared distributions
        return null;
    }

    /**
     * The sort also takes the map from getComponentsMap, so each call reads the current feature
     * sets and component map through the session's loaders.
     */
    public Set<FeatureSet> getSelectedFeatures()
    {
        // For the case of a component archive, select all the
        // features
        return FeatureSetHelper.getInstance().getSortedByDiskOrder(getFeatureSets(),
                getComponentsMap());
    }

    public Map<FeatureSet, Collection<Component>> getComponentsMap()
    {
        // Pass-through to the ComponentLoader to get the
        // map of features and components necessary
        // for installation.
        return getComponentLoader().getComponentsMap();
    }

    public void saveHomeMetadata(File dir)
        throws GdrException, DataHandlerException, IOException
    {
        // mkdirs is tried only when the path is missing; a path that already exists as a plain
        // file passes this check and is rejected by the isDirectory test below.
        if (!dir.exists() && !dir.mkdirs())
        {
            // TODO: localize message.
            GdrException ex = new GdrException(
                "Directory specified did not exist and could not be created: " + dir);
            _log.throwing(DistributionInstaller.class.getName(),
                "saveHomeMetadata", ex);
            throw ex;
        }

        if (!dir.isDirectory())
        {
            // TODO: localize message.
            GdrException ex = new GdrException(
                "Directory specified was not a directory: " + dir);
            _log.throwing(DistributionInstaller.class.getName(),
                "saveHomeMetadata", ex);
            throw ex;
        }
        // Save the distributions and featuresets dirs.
        File distributionDir = new File(dir, "distributions");
        // The distribution is written to a file inside the distributions subdirectory, with the
        // file name chosen by the helper from the same distribution object that is saved.
        DistributionHelper.getInstance().save(getDistribution(),
                new File(distributionDir, DistributionHelper.getInstance().getDistributionFileName(getDistribution())));

        File featuresDir = new File(dir, "featuresets");
        // Feature sets go under the featuresets subdirectory through the feature loader, the same
        // loader that supplies getFeatureSets and therefore the selected features.
        getFeatureLoader().saveFeatures(featuresDir);

        // The components are saved in the ship home layout.
        ComponentHelper.getInstance().saveComponentsInShipHomeStructure(
            dir, true, getComponentLoader().getComponents());
    }

    public Distribution getDistribution()
    {
        // Unlike the feature and component data, the distribution is read from the session's
        // distribution target rather than from a loader.
        return getComponentArchiveInstallationSession().getDistributionTarget().getDistribution();
    }

    public Set<FeatureSet> getFeatureSets()
    {
        return getFeatureLoader().getFeatureSets();
    }
}
