package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.dao.nfo.InstallerComponentInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerDistributionInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerInfo;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.external.InstallType;
import com.oracle.cie.gdr.external.InstallerSession;
import com.oracle.cie.gdr.external.impl.FeatureSetImpl;
import com.oracle.cie.gdr.external.impl.InstallTypeImpl;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;
import com.oracle.cie.gdr.helpers.LabelMapHelper;
import com.oracle.cie.gdr.session.DistributionSession;
import com.oracle.cie.gdr.session.DistributionSessionImpl;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Distribution InstallationSession which contains one DistributionSessionImpl. The
 * DistributionSessionImpl is instantiated based on the distribution reference given
 * in the constructor.
 */
public class DistributionInstallationSession extends InstallationSession
    implements InstallerSession, DistributionSession
{
    private static final Logger _log =
        Logger.getLogger(DistributionInstallationSession.class.getName());

    /**
     * Created once in init and used by every pass-through method, so none of them may run before a
     * constructor has finished.
     */
    protected DistributionSessionImpl _distributionSession;

    /**
     * The ComponentLoader associated with this session.
     */
    private ComponentLoader _componentLoader;

    /**
     * Constructs an uninstalled DistributionInstallationSession.
     * <p>
     *
     * @param shipHomeDir the shiphome location from which to read
     *        DistributionArchives, FeatureSets and Components
     * @param homeDir the home to target for the new installation
     * @param platforms the set of supported platforms (not null)
     * @param locales the set of supported locales (not null)
     *
     * @throws com.oracle.cie.dependency.DependencyException
     */
    public DistributionInstallationSession(File shipHomeDir, File homeDir,
                                           Set<Integer> platforms,
                                           Set<String> locales)
        throws GdrException, DependencyException, IOException, DataHandlerException
    {
        // A null reference makes init locate the distribution in the metadata home.
        this(shipHomeDir, homeDir,
             null,
             platforms, locales);
    }

    /**
     * Constructs an uninstalled DistributionInstallationSession.
     * <p>
     *
     * @param shipHomeDir the shiphome location from which to read
     *        DistributionArchives, FeatureSets and Components
     * @param homeDir the home to target for the new installation
     * @param distributionReference The distribution to install from, set to null if
     *        one should be looked up in the shiphome.
     * @param platforms the set of supported platforms (not null)
     * @param locales the set of supported locales (not null)
     *
     * @throws com.oracle.cie.dependency.DependencyException
     */
    public DistributionInstallationSession(File shipHomeDir, File homeDir,
                                           Reference distributionReference,
                                           Set<Integer> platforms,
                                           Set<String> locales)
        throws GdrException, DependencyException, IOException, DataHandlerException
    {
        this(shipHomeDir, homeDir,
             distributionReference,
             platforms, locales, null);
    }

    /**
     *
     * @param shipHomeDir the shiphome location from which to read
     *        DistributionArchives, FeatureSets and Components
     * @param homeDir     the home to target for the new installation
     * @param distributionReference
     * @param platforms   the set of supported platforms (not null)
     * @param locales     the set of supported locales (not null)
     * @param installerInfo
     *
     * @throws com.oracle.cie.dependency.DependencyException
     */
    public DistributionInstallationSession(File shipHomeDir,
                                           File homeDir,
                                           Reference distributionReference,
                                           Set<Integer> platforms,
                                           Set<String> locales,
                                           InstallerInfo installerInfo)
        throws GdrException, DependencyException, IOException, DataHandlerException
    {
        // The superclass sets up the home and metadata home first, because init reads both of
        // them.
        super(shipHomeDir, homeDir,
              platforms, locales);
        init(distributionReference, installerInfo);
    }

    /**
     *
     * @param metaDataHome
     * @param homeDir     the home to target for the new installation
     * @param distributionReference
     * @param platforms   the set of supported platforms (not null)
     * @param locales     the set of supported locales (not null)
     * @param installerInfo
     *
     * @throws com.oracle.cie.dependency.DependencyException
     */
    public DistributionInstallationSession(MetaDataHome metaDataHome,
                                           File homeDir,
                                           Reference distributionReference,
                                           Set<Integer> platforms,
                                           Set<String> locales,
                                           InstallerInfo installerInfo)
        throws GdrException, DependencyException, IOException, DataHandlerException
    {
        super(metaDataHome, homeDir, platforms, locales);
        init(distributionReference, installerInfo);
    }

    /**
     * The home is set on this session before the inner distribution session, so both point at the
     * same home; status is then recomputed against the new home.
     */
    public void setHome(Home home)
        throws GdrException
    {
        super.setHome(home);
        _distributionSession.setHome(home);

        // Call setFullyInstalled to catch when FeatureSets might
        // have been partially installed during a previous failed
        // installation.
        setFullyInstalled(getDistributionLoader().getDistribution(), getComponentLoader());
    }

    public InstallerDistributionInfo getInstallerDistributionInfo()
    {
        return InstallerInfoHelper.getInstance().getInstallerDistributionInfo(getInstallerInfo(),
                                                               getDistributionLoader().getDistributionName(),
                                                               getDistributionLoader().getDistributionVersion());
    }

    public DistributionLoader getDistributionLoader()
    {
        return _distributionSession.getDistributionLoader();
    }

    public FeatureSelectionTarget getFeatureSelectionTarget()
    {
        return _distributionSession.getFeatureSelectionTarget();
    }

    public ComponentLoader getComponentLoader()
    {
        return _componentLoader;
    }

    /**
     * The inner session decides which features are selected; here they are only sorted by disk
     * order using the component map, so the component loader must exist first.
     */
    public Set<FeatureSet> getSelectedFeatures()
    {
        Set<FeatureSet> selectedFeatures = _distributionSession.getSelectedFeatures();
        return FeatureSetHelper.getInstance().getSortedByDiskOrder(selectedFeatures,
                                                                   getComponentLoader().getComponentsMap());
    }

    public void setSelectedFeatures(Set<Reference> featureRefs)
        throws GdrException, DependencyException
    {
        _distributionSession.setSelectedFeatures(featureRefs);
    }

    /**
     * Does the actual construction of the DistributionSessionImpl.
     * <p/>
     * We also take this time to set the Mode for this session, if
     * the root reference is null, we will find one in the distribution
     * directories.
     *
     * @throws java.io.IOException
     * @throws com.oracle.cie.common.dao.DataHandlerException
     */
    protected void init(Reference distributionReference, InstallerInfo installerInfo)
        throws IOException, DataHandlerException, GdrException
    {
        // When no reference is given, the shiphome or metadata home decides which distribution is
        // installed.
        if(distributionReference == null)
            distributionReference = DistributionHelper.getInstance().locateDistribution(getMetaDataHome());
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Creating distribution session using distribution " + distributionReference);
        }
        // Always INSTALL mode; the component loader below is built in the same mode.
        _distributionSession = new DistributionSessionImpl(getHome(),
                                                           getMetaDataHome(),
                                                           distributionReference,
                                                           Mode.INSTALL);

        // Load the installer-info.xml from the metadata home, if present.
        File infoDir = new File(getMetaDataHome().getGdrMetaDataHome(),
                                InstallerInfoHelper.getInstance().getPath());
        File installerInfoFile = new File(infoDir, "installer-info.xml");
        // An installer-info.xml on disk takes precedence as the base; a caller-supplied
        // InstallerInfo only adds its packaging states to it. If neither is present, the installer
        // info is left unset.
        if (installerInfoFile.exists()) {
            InstallerInfo distributionInstallerInfo =
                InstallerInfoHelper.getInstance().getInstallerInfo(installerInfoFile);

            // If we were given an InstallerInfo, merge its packaging states
            // into the one obtained from the installer-info.xml.
            if (installerInfo != null) {
                InstallerInfoHelper.getInstance().mergeInstallerInfoPackagingStates(distributionInstallerInfo,
                                                                                    installerInfo);
            }
            setInstallerInfo(distributionInstallerInfo);
        } else if (installerInfo != null) {
            setInstallerInfo(installerInfo);
        }

        // Stays null in shiphome mode, and ComponentLoader receives it as null.
        LabelMap labelMap = null;

        // In shiphome mode, there is no label map. In maintenance mode, read what was stored.
        if (!getMetaDataHome().isShiphome() )
            labelMap = LabelMapHelper.getInstance().getLabelMap(getMetaDataHome().getGdrMetaDataHome());

        // Must come after setInstallerInfo and after the distribution session exists, since it
        // reads both; it may be null when no installer info was set.
        InstallerDistributionInfo dinfo = getInstallerDistributionInfo();
        // Built from the distribution loader's feature sets and directory map, so it reflects the
        // distribution chosen above.
        _componentLoader = new ComponentLoader(getMetaDataHome(),
                                               getServiceHolder(),
                                               Mode.INSTALL,
                                               getDistributionLoader().getFeatureSets(),
                                               getDistributionLoader().getDirectoryMap(),
                                               dinfo,
                                               labelMap);
        // Call setFullyInstalled to catch when FeatureSets might
        // have been partially installed during a previous failed
        // installation.
        setFullyInstalled(getDistributionLoader().getDistribution(), getComponentLoader());
    }

    public void validateInstallation()
        throws DependencyException, GdrException
    {
        // The default install type is set up only after the common validation, and before the
        // selection is read below, since that selection depends on it.
        super.validateInstallation();

        // We need to init the install type default.
        _distributionSession.initDefaultInstallType();

        InstallerDistributionInfo installerDistributionInfo = getInstallerDistributionInfo();

        // In shiphome mode, components in the features need to exist on disk
        if (getMetaDataHome().isShiphome() &&
            installerDistributionInfo != null) {
            // Verify that the disk directories required by packaged components
            // in each selected feature are present.
            Set<FeatureSet> targetSelectedFeatures = new LinkedHashSet<FeatureSet>(getFeatureSelectionTarget().getOrderedSelection());
            for (FeatureSet feature : targetSelectedFeatures) {
                List<ComponentReference> refs = feature.getComponentReferences();
                if (refs == null || refs.isEmpty()) {
                    // FeatureSets without components are valid.
                    continue;
                }
                for (ComponentReference ref : refs) {
                    InstallerComponentInfo cinfo =
                        InstallerInfoHelper.getInstance().getInstallerComponentInfo(installerDistributionInfo,
                                                                                    feature, ref);
                    // No packaging info for a component means it is not checked at all.
                    if (cinfo == null) {
                        // Assume component exists on disk.
                        continue;
                    }
                    if (cinfo.isPackaged()) {
                        // Packaged components on a later disk require that disk directory to exist.
                        int disk = cinfo.getDisk();
                        // Disks 1 and below, including zero or negative values, are treated as
                        // present.
                        if (disk <= 1) {
                            // Components on disk 1 need no disk directory check.
                            continue;
                        }
                        // The check applies only when the component metadata's parent directory is
                        // named like "DiskN"; for example, .../Disk1/x with disk 3 checks the
                        // sibling .../Disk3. Any other layout skips the check silently.
                        File diskDir = getMetaDataHome().getComponentMetaDataHome().getParentFile();
                        if (diskDir.getName().startsWith("Disk")) {
                            diskDir = new File(diskDir.getParentFile(), "Disk" + disk);
                            if (!diskDir.exists()) {
                                _log.severe("The component " + ref + " which is referenced by the selected feature " + feature + " requires Disk " + disk +
                                    " but the directory does not exist " + diskDir);
                                GdrException ex =
                                    new GdrException("The selected feature " +
                                                     feature +
                                                     " contains a component which requires Disk" + disk +
                                                     " but the directory does not exist " + diskDir);
                                _log.throwing(DistributionInstallationSession.class.getName(),
                                              "validateInstallation", ex);
                                throw ex;
                            }
                        }
                    }
                }

            }
        }

        // Runs after the disk checks, with the sorted selection, so missing disks are reported
        // first.
        InstallationValidator.validate(_distributionSession.getDistributionLoader().getDistributionTarget(),
                                       getSelectedFeatures(),
                                       getComponentLoader(),
                                       getHome());
    }

    public Set<InstallType> getInstallTypes()
    {
        Set<InstallType> extInstallTypes = new LinkedHashSet<InstallType>();
        Set<com.oracle.cie.gdr.dao.dbd.InstallType> installTypes = _distributionSession.getInstallTypes();
        if(installTypes != null && !installTypes.isEmpty())
            for (com.oracle.cie.gdr.dao.dbd.InstallType installType : installTypes)
                extInstallTypes.add(new InstallTypeImpl(installType));
        return extInstallTypes;
    }

    public InstallType getDefaultInstallType() {
        // The inner session's value is wrapped unchecked, so if the inner session has no default
        // install type, the returned wrapper holds null rather than this method returning null.
        com.oracle.cie.gdr.dao.dbd.InstallType installType = _distributionSession.getDefaultInstallType();
        return new InstallTypeImpl(installType);
    }

    public void setInstallType(InstallType installType)
        throws DependencyException, GdrException
    {
        super.setInstallType(installType);
        // Requires an InstallTypeImpl; any other InstallType implementation causes a
        // ClassCastException, after the superclass has already accepted it.
        _distributionSession.setInstallType(((InstallTypeImpl)installType).getInstallType());
    }

    public Set<com.oracle.cie.gdr.external.FeatureSet> getCurrentlySelectedFeatures()
    {
        Set<com.oracle.cie.gdr.external.FeatureSet> externalFeatures =
            new LinkedHashSet<com.oracle.cie.gdr.external.FeatureSet>();
        Set<FeatureSet> selectedFeatures = getSelectedFeatures();
        // Each element is wrapped as a new external object on every call, in the disk order
        // returned by getSelectedFeatures.
        if(selectedFeatures != null && !selectedFeatures.isEmpty())
            for (FeatureSet feature : selectedFeatures)
                externalFeatures.add(FeatureSetImpl.newInstance(feature, getMetaDataHome(),
                                                   Mode.INSTALL));
        return externalFeatures;
    }
}
