package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.FeatureLoader;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.Version;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetGroup;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.dao.nfo.InstallerDistributionInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerInfo;
import com.oracle.cie.gdr.external.InstallerSession;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;
import com.oracle.cie.gdr.helpers.LabelMapHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides support for installing component archives.  The type of component archive
 * installation is not known prior to the session, thus a generic and flexible installation session
 * is provided.
 * <p>
 * For example, the session could describe the installation of a shiphome that
 * provides a component archive or the session could describe the location of
 * one or more component archives and their dependencies.
 * <p>
 * One or more component archives may be installed at once.
 * <p>
 * The dependencies for the various components will be resolved.  If dependencies
 * are unresolved, the process will fail.
 */
public class ComponentArchiveInstallationSession extends InstallationSession implements InstallerSession {
  /**
   * Logger for this session; init logs against the installer class name.
   */
  private static final Logger _log = Logger.getLogger(ComponentArchiveInstallationSession.class.getName());

  /** The dummy feature name used when installing component archives. */
  public static final String COMPONENT_ARCHIVE_INSTALLER_FEATURE = "ComponentArchiveInstallerFeature";


  private DirectoryMap _directoryMap;
  private LabelMap _labelMap;
  private FeatureLoader _featureLoader;
  private DistributionTarget _distributionTarget;
  private InstallerDistributionInfo _installerDistributionInfo;
  private ComponentLoader _componentLoader;

  /**
   * Constructor for the ComponentArchiveInstallationSession.  This constructor will attempt
   * to discover all component archives under the shiphomeDir.  The
   * mapping between label and directory must be explicitly supplied.
   *
   * @param shipHomeDir - the shiphome directory.
   * @param homeDir - the home directory.
   * @param directoryMap - the supplied directory map, required.
   * @param platforms - the supported platforms for installation.
   * @param locales - the supported locales for installation.
   *
   * @throws GdrException - If there is an error discovering the installer meta-data for the emulation.
   * @throws IOException - Thrown if an error occurs while reading the meta-data, invalid configuration file is read, etc.
   * @throws DataHandlerException - thrown if an error occurs while reading meta-data (could be due to invalid DAO)
   */
  public ComponentArchiveInstallationSession(File shipHomeDir, File homeDir,
                                             DirectoryMap directoryMap,
                                             Set<Integer> platforms, Set<String> locales) throws GdrException,
                                                                                                 IOException,
                                                                                                 DataHandlerException {
    // Passing null features and components makes init discover the components itself.
    this(shipHomeDir, homeDir, true, null, null, directoryMap, platforms, locales);
  }

  /**
   * Constructor for the ComponentArchiveInstallationSession.  This installation session will support a feature that
   * includes the features or component archives defined by the given featureRefs and componentReferences.
   * The mapping between label and directory must be explicitly supplied.
   *
   * @param shipHomeDir - the shiphome directory.
   * @param homeDir - the home directory.
   * @param featureRefs - the feature references for installation.
   * @param componentReferences - the component references for installation.
   * @param directoryMap - the supplied directory map, required.
   * @param platforms - the supported platforms for installation.
   * @param locales - the supported locales for installation.
   *
   * @throws GdrException - If there is an error discovering the installer meta-data for the emulation.
   * @throws IOException - Thrown if an error occurs while reading the meta-data, invalid configuration file is read, etc.
   * @throws DataHandlerException - thrown if an error occurs while reading meta-data (could be due to invalid DAO)
   */
  public ComponentArchiveInstallationSession(File shipHomeDir, File homeDir,
                                             Set<Reference> featureRefs,
                                             Set<Reference> componentReferences,
                                             DirectoryMap directoryMap,
                                             Set<Integer> platforms, Set<String> locales) throws GdrException,
                                                                                                 IOException,
                                                                                                 DataHandlerException {
    this(shipHomeDir, homeDir, true, featureRefs, componentReferences, directoryMap, platforms, locales);
  }
  
  /**
   * Constructor for the ComponentArchiveInstallationSession.  Whether the local gdr directory is required
   * when locating the meta-data is given by gdrLabelRequired.  The mapping between label and directory
   * must be explicitly supplied.
   *
   * @param shipHomeDir - the shiphome directory.
   * @param homeDir - the home directory.
   * @param gdrLabelRequired - true when local gdr directory is required, false otherwise.
   * @param featureRefs - the feature references for installation.
   * @param componentReferences - the component references for installation.
   * @param directoryMap - the supplied directory map, required.
   * @param platforms - the supported platforms for installation.
   * @param locales - the supported locales for installation.
   *
   * @throws GdrException - If there is an error discovering the installer meta-data for the emulation.
   * @throws IOException - Thrown if an error occurs while reading the meta-data, invalid configuration file is read, etc.
   * @throws DataHandlerException - thrown if an error occurs while reading meta-data (could be due to invalid DAO)
   */
  public ComponentArchiveInstallationSession(File shipHomeDir, File homeDir,
                                             boolean gdrLabelRequired,
                                             Set<Reference> featureRefs,
                                             Set<Reference> componentReferences,
                                             DirectoryMap directoryMap,
                                             Set<Integer> platforms, Set<String> locales) throws GdrException,
                                                                                                 IOException,
                                                                                                 DataHandlerException {
    // The meta-data home is found from the shiphome first; installer info is left null.
    this(ComponentHelper.getInstance().findMetaDataHome(shipHomeDir, gdrLabelRequired), homeDir,
         featureRefs, componentReferences, directoryMap, platforms, locales, null);
  }

  public ComponentArchiveInstallationSession(File shipHomeDir, File homeDir,
                                             boolean gdrLabelRequired,
                                             Set<Reference> featureRefs,
                                             Set<Reference> componentReferences,
                                             DirectoryMap directoryMap,
                                             Set<Integer> platforms, Set<String> locales, InstallerInfo installerInfo) throws GdrException,
                                                                                                 IOException,
                                                                                                 DataHandlerException {
    this(ComponentHelper.getInstance().findMetaDataHome(shipHomeDir, gdrLabelRequired), homeDir,
         featureRefs, componentReferences, directoryMap, platforms, locales, installerInfo);
  }
  /**
   * Constructor for the ComponentArchiveInstallationSession.  Instead of providing the shiphome, one
   * provides the home directory information.  When neither features nor components are provided,
   * components are discovered.
   * <p>
   * For example, the session could describe the installation of a shiphome that
   * provides a component archive or the session could describe the location of
   * one or more component archives and their dependencies.
   *
   * @param metaDataHome - the home directory meta-data.
   * @param homeDir - the home directory.
   * @param featureRefs - the feature references for installation.
   * @param componentReferences - the component references for installation.
   * @param directoryMap - the supplied directory map, required.
   * @param platforms - the supported platforms for installation.
   * @param locales - the supported locales for installation.
   * @param installerInfo - the installer information, may be null.
   *
   * @throws GdrException - If there is an error discovering the installer meta-data for the emulation.
   * @throws IOException  - Thrown if an error occurs while reading the meta-data, invalid configuration file is read, etc.
   * @throws DataHandlerException - thrown if an error occurs while reading meta-data (could be due to invalid DAO)
   */
  public ComponentArchiveInstallationSession(MetaDataHome metaDataHome,
                                             File homeDir,
                                             Set<Reference> featureRefs,
                                             Set<Reference> componentReferences,
                                             DirectoryMap directoryMap,
                                             Set<Integer> platforms, Set<String> locales,
                                             InstallerInfo installerInfo) throws GdrException,
                                                                                 IOException,
                                                                                 DataHandlerException {
    // The installer info must be set before init, which reads it through getInstallerInfo.
    super(metaDataHome, homeDir, platforms, locales);
    setInstallerInfo(installerInfo);
    init(featureRefs, componentReferences, directoryMap);
  }

  /**
   * Returns the corresponding DistributionTarget.
   *
   * @return DistributionTarget the corresponding DistributionTarget.
   */
  public DistributionTarget getDistributionTarget() {
    return _distributionTarget;
  }

  /**
   * Returns the corresponding InstallerDistributionInfo.
   *
   * @return InstallerDistributionInfo the corresponding InstallerDistributionInfo.
   */
  public InstallerDistributionInfo getInstallerDistributionInfo(){
    return _installerDistributionInfo;
  }

    /**
     * Returns the corresponding feature loader.
     *
     * @return FeatureLoader the corresponding feature loader.
     */
  public FeatureLoader getFeatureLoader() {
    return _featureLoader;
  }

  /**
   * Returns the corresponding component loader.
   *
   * @return ComponentLoader the corresponding component loader.
   */
  public ComponentLoader getComponentLoader() {
    return _componentLoader;
  }

  /**
   * Returns the corresponding selected features.
   *
   * @return Set<FeatureSet> the selected features.
   */
  public Set<FeatureSet> getSelectedFeatures(){
    return getFeatureLoader().getFeatureSets();
  }

  /**
   * Returns the corresponding DirectoryMap.
   * @return DirectoryMap the associated directory map.
   */
  public DirectoryMap getDirectoryMap() {
    return _directoryMap;
  }

  /**
   * Returns the corresponding LabelMap. May be null.
   * @return LabelMap the associated label map.
   */
  public LabelMap getLabelMap() {
    return _labelMap;
  }

  /**
   * Initializes the session
   *
   * @param featureRefs - the feature references for installation.
   * @param componentReferences - the component references for installation.
   * @param directoryMap - the supplied directory map, required.
   *
   * @throws GdrException - If there is an error discovering the installer meta-data for the emulation.
   * @throws IOException  - Thrown if an error occurs while reading the meta-data, invalid configuration file is read, etc.
   * @throws DataHandlerException - thrown if an error occurs while reading meta-data (could be due to invalid DAO)
   */
  protected void init(Set<Reference> featureRefs, Set<Reference> componentReferences, DirectoryMap directoryMap) throws GdrException,
                                                                                                           IOException,
                                                                                                           DataHandlerException {
    // A directory map is required; it is also stored into the created distribution.
    if (directoryMap == null){
      GdrException ex = new GdrException("Directory map was null and is required for installation.");
      _log.throwing(ComponentArchiveInstaller.class.getName(), "init", ex);
      throw ex;
    }
    _directoryMap = directoryMap;
    // A label map is read only outside a shiphome, so it stays null in a shiphome.
    if (!getMetaDataHome().isShiphome()){
      // the label map, when provided, is provided explicitly within the gdr directory
      try {
        _labelMap = LabelMapHelper.getInstance().getLabelMap(getMetaDataHome().getGdrMetaDataHome());
      } catch (FileNotFoundException fnfe){
        // A missing label map is fatal only when features were requested; a components-only
        // install goes on without one.
        if (featureRefs != null && !featureRefs.isEmpty()){
          throw fnfe;
        }
        // otherwise just log
        _log.finest("Label map file not found, but is not required: " + fnfe.getMessage());
      }
      // Covers the case where the helper returns null instead of throwing.
      if (_labelMap == null && featureRefs != null && !featureRefs.isEmpty()) {
        GdrException ex =  new GdrException("The label map definition was not loaded properly.");
        _log.throwing(ComponentArchiveInstaller.class.getName(), "init", ex);
        throw ex;
      }
    }
    // if nothing provided attempt to discover the components close to the parent
    // of the component definition/component folders

    if (featureRefs == null && componentReferences == null) {
      // Components are searched from the parent of the component meta-data directory.
      File installDir = getMetaDataHome().getComponentMetaDataHome().getParentFile();
      componentReferences = ComponentHelper.getInstance().findComponents(installDir, false, true);
      if (componentReferences == null || componentReferences.isEmpty()) {
        GdrException ex =  new GdrException("Failed to install component archives because no components were found under " +
                                             installDir);
        _log.throwing(ComponentArchiveInstaller.class.getName(), "init", ex);
        throw ex;
      }
    }

    if ((featureRefs != null && !featureRefs.isEmpty()) ||
        (componentReferences != null && !componentReferences.isEmpty()) ) {
      // construct distribution of source components

      Set<FeatureSet> dummyFeature = null;
      if (componentReferences != null && !componentReferences.isEmpty()){
        dummyFeature = new HashSet<FeatureSet>();
        // All given components are wrapped in one feature named
        // COMPONENT_ARCHIVE_INSTALLER_FEATURE at the current version.
        dummyFeature.add(FeatureSetHelper.getInstance().createFeatureSet(COMPONENT_ARCHIVE_INSTALLER_FEATURE, Version.getVersion(), componentReferences));
      }

      // Loads the requested features together with the wrapper feature, which is null when there
      // are no components.
      _featureLoader = new FeatureLoader(getMetaDataHome(), FeatureSetHelper.getInstance().convertReferences(featureRefs), dummyFeature);
      if (_log.isLoggable(Level.FINER)){
        _log.finer("Loaded " + _featureLoader.getFeatureSets().size() + " feature sets.");
      }
      // create distribution
      Distribution distribution = new Distribution("ComponentArchiveInstallerDistribution", Version.getVersion());
      FeatureSetGroup fsg = new FeatureSetGroup("ComponentArchiveInstallerFeatureSetGroup");
      // The distribution lists every feature set the loader holds, in one group.
      fsg.setFeatures(DistributionHelper.getInstance().getFeatureSetReferences(_featureLoader.getFeatureSets()));
      List<FeatureSetGroup> fsgs = new ArrayList<FeatureSetGroup>();
      fsgs.add(fsg);
      distribution.setFeatureSetGroups(fsgs);
      distribution.setDirectoryMap(directoryMap);

      // The installer info set by the constructor decides this value, so init must run after it.
      _installerDistributionInfo = InstallerInfoHelper.getInstance().getInstallerDistributionInfo(getInstallerInfo());
      
      // Built from the same feature sets as the distribution, so they stay in step.
      _distributionTarget = new DistributionTarget(distribution, _featureLoader.getFeatureSets());

      // Uses the fields set above; the label map may still be null here.
      _componentLoader = new ComponentLoader(getMetaDataHome(), getServiceHolder(), Mode.INSTALL, getFeatureLoader().getFeatureSets(), getDirectoryMap(), getInstallerDistributionInfo(), getLabelMap());
      setFullyInstalled(distribution, _componentLoader);

    } else {
      // Reached when features and components are both missing or empty after discovery.
      GdrException ex =  new GdrException("Failed to install component archives because no components or features were provided.");
      _log.throwing(ComponentArchiveInstaller.class.getName(), "init", ex);
      throw ex;
    }
  }
  
  /**
   * Validates the installation session.
   *
   * @throws DependencyException - thrown when there are dependency errors or license enforcement failures
   * @throws GdrException - thrown when there are fundamental errors in the component meta-data and a successful
   *                              installation cannot be guaranteed.
   */
  @Override
  public void validateInstallation() throws DependencyException,
                                     GdrException{
    // The base checks run first, then the distribution, features, component loader and home are
    // validated together.
    super.validateInstallation();
    InstallationValidator.validate(getDistributionTarget(), getSelectedFeatures(), getComponentLoader(), getHome());
  }

}
