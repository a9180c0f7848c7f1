/*
 * Installs a single distribution through a DistributionInstallationSession, passing loader,
 * selection and feature lookups through to it. The constructor stores the session and at once runs
 * its validateInstallation, which sets up the default install type, checks disk directories for
 * packaged components in shiphome mode and runs InstallationValidator; any exception it throws
 * propagates out of the constructor. saveHomeMetadata creates the target directory when missing
 * and then writes the distributions, featuresets and inis subdirectories, in that order.
 */
package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.nfo.ExternalFeatureReference;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.helpers.GdrHelper;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class DistributionInstaller extends CommonInstaller
{
    private static final Logger _log =
        Logger.getLogger(DistributionInstaller.class.getName());

    private DistributionInstallationSession _distributionInstallationSession;

    public DistributionInstaller(DistributionInstallationSession installerSession,
                                 Map<String, String> variableMap)
        throws GdrException, IOException, DataHandlerException, DependencyException
    {
        super(installerSession, variableMap);

        // Assigned only after the superclass constructor returns; until then the typed getters
        // below would see a null session.
        _distributionInstallationSession = installerSession;

        // Validate that the installation is legit.
        _distributionInstallationSession.validateInstallation();
    }

    public DistributionInstallationSession getDistributionInstallationSession()
    {
        return _distributionInstallationSession;
    }

    public DistributionLoader getDistributionLoader()
    {
        return getDistributionInstallationSession().getDistributionLoader();
    }

    public ComponentLoader getComponentLoader()
    {
        return getDistributionInstallationSession().getComponentLoader();
    }

    public FeatureSelectionTarget getFeatureSelectionTarget()
    {
        return getDistributionInstallationSession().getFeatureSelectionTarget();
    }

    public Set<FeatureSet> getFeatureSets()
    {
        return getDistributionLoader().getFeatureSets();
    }

    public Distribution getDistribution()
    {
        return getDistributionLoader().getDistribution();
    }

    /**
     * Filters every feature set of the distribution by its status. The result is a new unordered
     * HashSet, empty when none are installed, and adding to or removing from it does not change
     * the loader's set.
     */
    public Set<FeatureSet> getInstalledFeatureSets()
    {
        Set<FeatureSet> installedFeatures = new HashSet<FeatureSet>();
        Set<FeatureSet> allFeatures = getFeatureSets();
        for (FeatureSet feature : allFeatures)
        {
            if (feature.getStatus().isInstalled())
                installedFeatures.add(feature);
        }
        return installedFeatures;
    }

    public Map<ExternalFeatureReference, List<Reference>> getExternalDistributions()
    {
        // Unlike the other lookups, this goes through the superclass's getInstallationSession
        // rather than the typed session field.
        return getInstallationSession().getExternalDistributions();
    }

    public Set<FeatureSet> getSelectedFeatures()
    {
        // The session returns its selection sorted by disk order, using the component loader's
        // feature-to-component map.
        return getDistributionInstallationSession().getSelectedFeatures();
    }

    public Map<FeatureSet, Collection<Component>> getComponentsMap()
    {
        return getComponentLoader().getComponentsMap();
    }

    public void saveHomeMetadata(File dir)
        throws GdrException, DataHandlerException, IOException
    {
        // mkdirs runs only when the path is missing; a path that already exists as a regular file
        // passes here and then fails the isDirectory check.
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
        // Save the distributions, features and inis.
        File distributionDir = new File(dir, "distributions");
        // The distribution loader chooses the file it writes inside the distributions
        // subdirectory.
        getDistributionLoader().saveDistribution(distributionDir);

        File featuresDir = new File(dir, "featuresets");
        getDistributionLoader().getFeatureLoader().saveFeatures(featuresDir);

        // The ini is saved last, after both metadata subdirectories, and uses its own inis
        // subdirectory under the same parent.
        saveOraparamIni(dir);
    }

    private void saveOraparamIni(File dir)
    throws GdrException, IOException 
    {
        File iniDir = new File(dir, "inis");
        // Same creation and type checks as saveHomeMetadata, applied to the inis subdirectory, so
        // an existing plain file named inis raises a GdrException.
        if (!iniDir.exists() && !iniDir.mkdirs())
        {
            // TODO: localize message.
            GdrException ex = new GdrException(
                "Directory specified did not exist and could not be created: " + iniDir);
            _log.throwing(DistributionInstaller.class.getName(),
                "saveOraparamIni", ex);
            throw ex;
        }

        if (!iniDir.isDirectory())
        {
            // TODO: localize message.
            GdrException ex = new GdrException(
                "Directory specified was not a directory: " + iniDir);
            _log.throwing(DistributionInstaller.class.getName(),
                "saveOraparamIni", ex);
            throw ex;
        }

        Distribution distribution = getDistribution();
        // The file name is the distribution's formatted name and version with an .ini suffix, so
        // the name changes with the distribution's name and version.
        String iniName = GdrHelper.getFormattedNameVersion(distribution.getName(),
                distribution.getVersion()) + ".ini";
        // Only the target file depends on the distribution; DefaultOraparamIni.save is given
        // nothing but that file.
        DefaultOraparamIni.save(new File(iniDir, iniName));
    }
}
