package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dei.DeInstallInfo;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.pch.Patch;
import com.oracle.cie.gdr.dao.rgy.ComponentInfo;
import com.oracle.cie.gdr.dao.rgy.DistributionInfo;
import com.oracle.cie.gdr.dao.rgy.FeatureInfo;
import com.oracle.cie.gdr.dao.rgy.PatchInfo;
import com.oracle.cie.gdr.dao.rgy.Registry;
import com.oracle.cie.gdr.dao.rgy.SessionInfo;
import com.oracle.cie.gdr.dao.rgy.TargetInfo;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.PatchHelper;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.libraries.LibraryProcessor;
import com.oracle.cie.gdr.libraries.LibraryTargetHolder;
import com.oracle.cie.gdr.selection.Status;
import com.oracle.cie.gdr.services.FileLockService;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base implementation of the Installer interface.
 * Concrete implementations should extend this class.
 */
public abstract class CommonInstaller implements Installer
{
  private static final Logger _log =
    Logger.getLogger(CommonInstaller.class.getName());

  protected InstallationSession _installationSession;
  private DeInstallInfo _deInstallInfo;
  private long _preRegistryLength = -1L;
  private boolean _installationStarted;
  private SessionInfo _registrySession;
  private Map<FeatureSet, ReferenceCounter> _featureRefCounters =
    new HashMap<FeatureSet, ReferenceCounter>();
  private Map<Component, ReferenceCounter> _componentRefCounters =
    new HashMap<Component, ReferenceCounter>();
  private Map<ComponentTarget, ReferenceCounter> _componentTargetRefCounters =
    new HashMap<ComponentTarget, ReferenceCounter>();
  private Set<FeatureSet> _installedFeatureSets = new LinkedHashSet<FeatureSet>();
  private Map<FeatureSet, LibraryTargetHolder> _libraryTargets;

  public CommonInstaller(InstallationSession installationSession,
                         Map<String, String> variableMap) throws IOException, DataHandlerException, GdrException
  {
    if (installationSession == null) {
      GdrException ex = new GdrException("The InstallationSession provided was null.");
      _log.throwing(CommonInstaller.class.getName(), "CommonInstaller", ex);
      throw ex;
    }
    _installationSession = installationSession;
    installationSession.getServiceHolder()
                       .getVariableResolverService()
                       .set(initVariables(variableMap));
  }

  public InstallationSession getInstallationSession()
  {
    return _installationSession;
  }

  /**
   * Gets a <code>Set</code> of <code>FeatureSet</code> instances requiring
   * post-install-processing. This method will only return valid information
   * after <code>completeFeatureInstall</code> has been invoked for each selected
   * feature.
   *
   * @return A <code>FeatureSet</code> instances requiring post-install-processing.
   */
  public Set<FeatureSet> getPostProcessFeatures()
  {
    return _installedFeatureSets;
  }

  public MetaDataHome getMetaDataHome()
  {
    return getInstallationSession().getMetaDataHome();
  }

  public File getMetaDataHomeDir()
  {
    return getMetaDataHome().getComponentMetaDataHome();
  }

  public Home getHome()
  {
    return getInstallationSession().getHome();
  }

  public File getHomeDir()
  {
    return getHome().getHome();
  }

  public ServiceHolder getServiceHolder() {
    return getInstallationSession().getServiceHolder();
  }

  public Registry getRegistry()
  {
    return getHome().getRegistry();
  }

  public File getRegistryFile()
  {
    return getHome().getRegistryFile();
  }

  public DeInstallInfo getDeInstallInfo()
  {
    // The deinstall info is created once on first use and then shared by all later calls on this
    // installer.
    if (_deInstallInfo == null) {
      _deInstallInfo =
          DeInstallInfoHelper.getInstance().getRootWrapper();
    }
    return _deInstallInfo;
  }

  /**
   * An ORACLE_HOME value supplied by the caller takes precedence. A null map is replaced by a new
   * one. Otherwise the caller's map itself gains the default entry.
   */
  protected Map<String, String> initVariables(Map<String, String> variableMap)
  {
    if (variableMap == null) {
      variableMap = new HashMap<String, String>();
    }
    if (!variableMap.containsKey("ORACLE_HOME")) {
      variableMap.put("ORACLE_HOME", getHomeDir().getPath());
    }
    return variableMap;
  }

  /**
   * Gets a <code>Set</code> of selected <code>FeatureSet</code> instances.
   *
   * @return the selected <code>FeatureSet</code> instances.
   */
  public abstract Set<FeatureSet> getSelectedFeatures();

  /**
   * Gets a <code>Map</code> of <code>FeatureSet</code> instances to
   * <code>Collection</code> of <code>Component</code> instances.
   *
   * @return a <code>Map</code> of <code>FeatureSet</code> instances to
   * <code>Collection</code> of <code>Component</code> instances.
   */
  public abstract Map<FeatureSet, Collection<Component>> getComponentsMap();

  /**
   * Writes the inventory files to the path specified.
   *
   * @param homeMetadataDir the path to the inventory directory.
   * @throws GdrException if a failure occurred during serialization.
   */
  public abstract void saveHomeMetadata(File homeMetadataDir) throws GdrException, DataHandlerException, IOException;

  /**
   * Gets the <code>Distribution</code> instance associated with the
   * installation.
   *
   * @return the <code>Distribution</code> instance associated with the
   * installation.
   */
  public abstract Distribution getDistribution();

  /**
   * Gets a <code>Set</code> of <code>Component</code> instances which belong to
   * the specified <code>FeatureSet</code>.
   *
   * @return a <code>Set</code> of <code>Component</code> instances which belong to
   * the specified <code>FeatureSet</code>.
   */
  public Set<Component> getComponents(FeatureSet feature)
  {
    // A feature that has no entry in the components map gives an empty set, never null.
    Set<Component> components = new LinkedHashSet<Component>();
    Map<FeatureSet, Collection<Component>> componentsMap = getComponentsMap();
    Collection<Component> allComps = componentsMap.get(feature);
    if (allComps != null) {
      for (Component component : allComps) {
        components.add(component);
      }
    }
    return components;
  }

  /**
   * Gets a <code>Set</code> of the not fully installed <code>Component</code>
   * instances of the selected, not fully installed features.
   *
   * @return a <code>Set</code> of <code>Component</code> instances to be
   * installed.
   */
  public Set<Component> getSelectedComponents()
  {
    // Features and components that are already fully installed are skipped, so only work still to
    // be done is returned. The set keeps selection order.
    Set<Component> components = new LinkedHashSet<Component>();
    Set<FeatureSet> features = getSelectedFeatures();
    for (FeatureSet feature : features) {
      if (!feature.isFullyInstalled()) {
        Set<Component> comps = getComponents(feature);
        if (comps != null && !comps.isEmpty()) {
          for (Component comp : comps) {
            if (!comp.isFullyInstalled()) {
              components.add(comp);
            }
          }
        }
      }
    }
    return components;
  }

  /**
   * Gets a <code>Map</code> of <code>FeatureSet</code> instances to a
   * <code>LibraryTargetHolder</code> instances.
   *
   * @return a <code>Map</code> of <code>FeatureSet</code> instances to a
   * <code>LibraryTargetHolder</code> instances.
   */
  public Map<FeatureSet, LibraryTargetHolder> getLibraryTargets() throws DependencyException, IOException, DataHandlerException, GdrException
  {
    // The result is cached until completeInstall clears it. It covers the selected features
    // together with the features already installed in the home.
    if (_libraryTargets == null) {
      Set<FeatureSet> features = getSelectedFeatures();
      features.addAll(getHome().getInstalledFeatures());
      _libraryTargets = FeatureSetHelper.getInstance()
                                        .getLibraryTargets(features,
                                                           getHome(),
                                                           getComponentsMap(),
                                                           getServiceHolder(),
                                                           getDistribution().getDirectoryMap());
    }
    return _libraryTargets;
  }

  /**
   * Gets an estimate of the space required for the install operation of the
   * selected components.
   *
   * @return the estimated space required for the install operation.
   */
  public long getRequiredSpace()
  {
    return ComponentHelper.getInstance().getRequiredSpace(getHome(),
                                                          getSelectedComponents());
  }

  /**
   * Gets the pre-registry file for this distribution.
   *
   * @return the pre-registry file for this distribution.
   */
  public File getPreRegistryFile()
  {
    return new File(getHome().getInventoryDirectory(), "registry.pre");
  }

  private void isInstallationStarted()
    throws GdrException
  {
    // Every step method calls this guard, so those methods work only between startInstall and
    // completeInstall.
    if (!_installationStarted) {
      GdrException ex =
        new GdrException("The installation was not started.");
      _log.throwing(CommonInstaller.class.getName(), "isInstallationStarted", ex);
      throw ex;
    }
  }

  /**
   * Marks the start of the installation.
   * This will result in information being added to the pre-registry file.
   *
   * @throws GdrException if an error occurs.
   */
  public void startInstall()
    throws GdrException
  {
    if (_installationStarted) {
      GdrException ex = new GdrException("The installation was already started.");
      _log.throwing(CommonInstaller.class.getName(), "startInstall", ex);
      throw ex;
    }
    File preRegistryFile = getPreRegistryFile();
    try {
      if (!FileLockService.getFileLock(preRegistryFile)) {
        GdrException ex =
          new GdrException("Unable to obtain lock on pre-registry.");
        _log.throwing(CommonInstaller.class.getName(), "startInstall", ex);
        throw ex;
      }
      // The home metadata is written to the inventory directory before the pre-registry is built,
      // so both are present before the installation is marked as started.
      saveHomeMetadata(getHome().getInventoryDirectory());
      RandomAccessFile raf = FileLockService.getRandomAccessFile(preRegistryFile);
      // If there is already data then use it, otherwise
      // make a copy of the existing registry
      Registry preRegistry;
      // A non-empty pre-registry holds a session record that was not cleaned up, so that data is
      // reused. An empty file starts from a copy of the live registry's data, so the live registry
      // is not touched until completeInstall.
      if (raf.length() > 0L) {
        preRegistry = RegistryHelper.getInstance().getRegistry(raf);
      } else {
        preRegistry =
          new Registry(getHome().getRegistry().getDataHandler().copy());
      }
      _registrySession =
          RegistryHelper.getInstance().getRegistrySession(preRegistry, Mode.INSTALL);
      updateRegistry(preRegistry, _registrySession);
      RegistryHelper.getInstance().save(preRegistry, raf);
      // The pre-registry length is recorded right after this session's own write. completeInstall
      // and installPatches compare it with the file's length at that time, and only an unchanged
      // length lets them truncate and delete the file.
      _preRegistryLength = preRegistryFile.length();
      FileLockService.releaseFileLock(preRegistryFile);
    } catch (IOException e) {
      throw new GdrException(e);
    } catch (DataHandlerException e) {
      throw new GdrException(e);
    }
    // The flag is set only after the pre-registry has been saved. If any step above throws, the
    // installer stays unstarted and every guarded method keeps refusing to run.
    _installationStarted = true;
  }

  /**
   * Marks the end of the install operation.
   * This removes the pre-registry file if it is unchanged and also updates
   * the registry.
   *
   * @throws GdrException if an error occurs.
   */
  public void completeInstall()
    throws GdrException
  {
    isInstallationStarted();
    // Make sure all the reference counting for the components and features has been completed
    if (_featureRefCounters.isEmpty() &&
        _componentRefCounters.isEmpty() &&
        _componentTargetRefCounters.isEmpty()) {
      File preRegistryFile = getPreRegistryFile();
      try {
        if (!preRegistryFile.exists()) {
          GdrException ex = new GdrException("The pre-registry does not exist.");
          _log.throwing(CommonInstaller.class.getName(), "completeInstall", ex);
          throw ex;
        }
        long preRegistryLength = preRegistryFile.length();
        // The registry is locked before the pre-registry. installPatches takes the two locks in
        // the same order.
        Registry registry = getHome().lockRegistry();
        if (!FileLockService.getFileLock(preRegistryFile)) {
          GdrException ex =
            new GdrException("Unable to obtain lock on pre-registry.");
          _log.throwing(CommonInstaller.class.getName(), "completeInstall", ex);
          throw ex;
        }
        // Update the registry with the new session id
        registry.setSessions(_registrySession.getId());
        updateRegistry(registry, _registrySession);
        // Since there was a change to the registry we must also
        // update the DeInstall Info
        File deInstallInfoFile =
          DeInstallInfoHelper.getInstance()
                             .getDeInstallInfoFile(getHome().getInventoryDirectory());
        // The deinstall info gathered during this run is merged into the file after the registry
        // changes, so that removal data matches what the registry now records as installed.
        DeInstallInfoHelper.getInstance()
                           .saveMergedDeInstallInfo(getDeInstallInfo(), deInstallInfoFile);
        // Remove the pre-registry file if it has not been changed
        if (_preRegistryLength > -1L &&
            _preRegistryLength == preRegistryLength) {
          // Make sure the pre-registry is truncated before deleting
          // since it might be locked by another process
          RandomAccessFile raf =
            FileLockService.getRandomAccessFile(preRegistryFile);
          // The file is emptied while it is still locked, so a process that holds it open sees no
          // session data even if the delete fails. An empty pre-registry also makes the next
          // startInstall copy the live registry again.
          raf.setLength(0L);
          FileLockService.releaseFileLock(preRegistryFile);
          preRegistryFile.delete();
        } else {
          FileLockService.releaseFileLock(preRegistryFile);
        }
        getHome().unlockRegistry();
      } catch (IOException e) {
        throw new GdrException(e);
      } catch (DataHandlerException e) {
        throw new GdrException(e);
      }
    } else {
      GdrException ex =
        new GdrException("The feature or component installation was never finished.");
      _log.throwing(CommonInstaller.class.getName(), "completeInstall", ex);
      throw ex;
    }
    // The state is reset only on success, so a failed completeInstall can be retried with the same
    // registry session.
    _installationStarted = false;
    _registrySession = null;
    // Let the libraryTargets member get re-initialized if called again
    _libraryTargets = null;
  }

  /**
   * Marks the start of the install operation for a specific
   * <code>FeatureSet</code>.
   *
   * @param feature the <code>FeatureSet</code> to start.
   * @return true if the feature should be installed, otherwise false.
   * @throws GdrException if an error occurs.
   */
  public boolean startFeatureInstall(FeatureSet feature)
    throws GdrException
  {
    isInstallationStarted();
    if (_log.isLoggable(Level.FINER)) {
      _log.finer("Starting feature install for " + feature);
    }
    // A non-null result means the feature was already being installed. That is an error, and its
    // counter entry has now been dropped.
    if (_featureRefCounters.remove(feature) != null) {
      GdrException ex = new GdrException("Already installing feature: " + feature);
      _log.throwing(CommonInstaller.class.getName(), "startFeatureInstall", ex);
      throw ex;
    }
    ReferenceCounter refCounter =
      ReferenceCounter.getReferenceCounter(getHome().getHome(),
                                           ReferenceCounter.RefType.featuresets,
                                           feature.getName(),
                                           feature.getVersion());
    _featureRefCounters.put(feature, refCounter);
    // The feature should be installed when it is not yet installed, or when it is installed but
    // some of its parts are still missing.
    return !feature.getStatus().isInstalled() || !feature.isFullyInstalled();
  }

  /**
   * Marks the end of the install operation for a specific
   * <code>FeatureSet</code>.
   *
   * @param feature the <code>FeatureSet</code> to complete.
   * @throws GdrException if an error occurs.
   */
  public void completeFeatureInstall(FeatureSet feature)
    throws GdrException
  {
    isInstallationStarted();
    if (_log.isLoggable(Level.FINER)) {
      _log.finer("Completing feature install for " + feature);
    }
    ReferenceCounter refCounter = _featureRefCounters.remove(feature);
    if (refCounter == null) {
      GdrException ex = new GdrException("Not currently installing feature: " + feature);
      _log.throwing(CommonInstaller.class.getName(), "completeFeatureInstall", ex);
      throw ex;
    }
    // A count below 1 means no earlier install holds this feature, so the feature is queued for
    // post-install processing. A feature that is not fully installed is queued as well.
    if (refCounter.getRefCount() < 1 || !feature.isFullyInstalled()) {
      _installedFeatureSets.add(feature);
    }
    // The count goes up only when the feature was not already installed, so reinstalling a feature
    // adds no extra reference.
    if (!feature.getStatus().isInstalled()) {
      refCounter.increment();
    }
    // The counter is released here, after the count has been updated.
    ReferenceCounter.releaseReferenceCounter(refCounter);
  }

  /**
   * Runs the post-feature operations on the <code>FeatureSet</code>.
   *
   * @param feature the <code>FeatureSet</code> to process.
   * @throws GdrException if an error occurs.
   */
  public void processPostFeatureOperation(FeatureSet feature, Observer observer)
    throws GdrException
  {
    isInstallationStarted();
    if (_log.isLoggable(Level.FINER)) {
      _log.finer("Processing post feature operation for " + feature);
    }
    try {
      Map<FeatureSet, LibraryTargetHolder> libraryTargets = getLibraryTargets();
      // With no library targets at all, the post-feature step does nothing. When targets exist, a
      // missing entry for this feature is an error.
      if (libraryTargets != null && !libraryTargets.isEmpty()) {
        LibraryTargetHolder holder = libraryTargets.get(feature);
        if (holder == null) {
          throw new GdrException("Library target holder for feature set did not exist " +
                                 feature);
        }
        LibraryProcessor.process(holder, getHome(), this, Mode.INSTALL, observer);
      }
    } catch (GdrException e) {
      throw e;
    } catch (Exception e) {
      throw new GdrException(e);
    }
  }

  /**
   * Marks the start of the install operation for a specific <code>Component</code>.
   * For replicable components a reference counter is obtained for each target.
   *
   * @param component the <code>Component</code> to start.
   * @return true if the component should be installed, otherwise false.
   * @throws GdrException if an error occurs.
   */
  public boolean startComponentInstall(Component component)
    throws GdrException
  {
    isInstallationStarted();
    if (_log.isLoggable(Level.FINER)) {
      _log.finer("Starting component install for " + component);
    }
    // Unlike the feature check, this check leaves an existing counter in place.
    if (_componentRefCounters.get(component) != null) {
      GdrException ex = new GdrException("Already installing component: " + component);
      _log.throwing(CommonInstaller.class.getName(), "startComponentInstall", ex);
      throw ex;
    }
    ReferenceCounter refCounter =
      ReferenceCounter.getReferenceCounter(getHome().getHome(),
                                           ReferenceCounter.RefType.components,
                                           component.getName(),
                                           component.getVersion());
    _componentRefCounters.put(component, refCounter);
    boolean proceed;
    // Replicable components are counted per target, using the target's reference qualifier, on top
    // of the component-wide counter. The component itself always proceeds, and each target decides
    // later in startComponentTargetInstall.
    if (component.isReplicable()) {
      Collection<ComponentTarget> targets = component.getComponentTargets();
      for (ComponentTarget target : targets) {
        refCounter =
          ReferenceCounter.getReferenceCounter(getHome().getHome(),
                                               ReferenceCounter.RefType.components,
                                               component.getName(),
                                               component.getVersion(),
                                               target.getReferenceQualifier());
        _componentTargetRefCounters.put(target, refCounter);
      }
      proceed = true;
    } else {
      // A non-replicable component is loaded only when no earlier install has counted it. A count
      // of 0 proceeds, and a count of 1 or more skips the load.
      proceed = refCounter.getRefCount() < 1;
    }
    return proceed;
  }

  /**
   * Marks the end of the installation operation for a specific
   * <code>Component</code>.
   *
   * @param component the <code>Component</code> to end.
   * @throws GdrException if an error occurs.
   */
  public void completeComponentInstall(Component component)
    throws GdrException
  {
    completeComponentInstall(component, null);
  }
    
    /**
   * Marks the end of the installation operation for a specific
   * <code>Component</code>.
   *
   * @param component the <code>Component</code> to end.
   * @param overwritten a map of overwritten file paths to their reference
   * counts, may be null.
   * @throws GdrException if an error occurs.
   */
  public void completeComponentInstall(Component component, Map<String, Integer> overwritten)
    throws GdrException
  {
    isInstallationStarted();
    if (_log.isLoggable(Level.FINER)) {
      _log.finer("Completing component install for " + component);
    }
    ReferenceCounter refCounter = _componentRefCounters.remove(component);
    if (refCounter == null) {
      GdrException ex = new GdrException("Not currently installing component: " + component);
      _log.throwing(CommonInstaller.class.getName(), "completeComponentInstall", ex);
      throw ex;
    }
    // This call receives the overwritten map, which may be null when the one-argument overload is
    // used.
    DeInstallInfoHelper.getInstance().updateDeInstallRefCounts(getDeInstallInfo(), overwritten, true);
       
    // Every target of a replicable component must have been completed first. Its counter is then
    // gone from the target map, and any counter still there means that target install never
    // finished.
    if (component.isReplicable()) {
      Collection<ComponentTarget> targets = component.getComponentTargets();
      for (ComponentTarget target : targets) {
        if (_componentTargetRefCounters.get(target) != null) {
          GdrException ex = new GdrException("Component target installation was never completed: " + target);
          _log.throwing(CommonInstaller.class.getName(), "completeComponentInstall", ex);
          throw ex;
        }
      }
    }
    
    // Write the component info out into the inventory directory
    Collection<Component> comps = new ArrayList<Component>();
    comps.add(component);
    try {
      ComponentHelper.getInstance().saveComponentsInShipHomeStructure(getHome().getInventoryDirectory(), false, comps);
    } catch (Exception e) {
      throw new GdrException(e);
    }
    
    // As with features, the component counter is incremented only when the component is not
    // already installed.
    if (!component.getStatus().isInstalled()) {
      refCounter.increment();
    }
    ReferenceCounter.releaseReferenceCounter(refCounter);
  }

  /**
   * Marks the start of the install operation for a specific
   * <code>ComponentTarget</code>.
   *
   * @param target the <code>ComponentTarget</code> to start.
   * @return true if the target load should be started, otherwise false.
   * @throws GdrException if an error occurs.
   */
  public boolean startComponentTargetInstall(ComponentTarget target)
    throws GdrException
  {
    isInstallationStarted();
    if (_log.isLoggable(Level.FINER)) {
      _log.finer("Starting component target install for " + target);
    }
    boolean proceed = true;
    Component component = target.getComponent();
    if (component.isReplicable()) {
      ReferenceCounter refCounter = _componentTargetRefCounters.get(target);
      if (refCounter == null) {
        GdrException ex =
          new GdrException("Not currently installing component for target: " + target);
        _log.throwing(CommonInstaller.class.getName(), "startComponentTargetInstall", ex);
        throw ex;
      }
      // A target that is already counted by an earlier install is not loaded again.
      proceed = refCounter.getRefCount() < 1;
    }
    return proceed;
  }

  /**
   * Marks the end of the installation operation for a specific
   * <code>ComponentTarget</code>.
   *
   * @param target the <code>ComponentTarget</code> to end.
   * @throws GdrException if an error occurs.
   */
  public void completeComponentTargetInstall(ComponentTarget target)
    throws GdrException
  {
    isInstallationStarted();
    if (_log.isLoggable(Level.FINER)) {
      _log.finer("Completing component target install for " + target);
    }
    Component component = target.getComponent();
    // If the component supports replication, make sure
    // the target being installed was refcounted
    if (component.isReplicable()) {
      ReferenceCounter refCounter =
          _componentTargetRefCounters.remove(target);
      if (refCounter == null) {
        GdrException ex =
          new GdrException("Not currently installing component target: " + target);
        _log.throwing(CommonInstaller.class.getName(), "completeComponentTargetInstall", ex);
        throw ex;
      }
      // For a replicable target the counter is always incremented, even when
      // startComponentTargetInstall returned false. Non-replicable components keep no per-target
      // counters, so for them this method only logs.
      refCounter.increment();
      ReferenceCounter.releaseReferenceCounter(refCounter);
    }
  }

  /**
   * This method brings one registry in line with the current selection. It is applied to the
   * pre-registry in startInstall and to the live registry in completeInstall. Entries that are new
   * are built first and attached at the end of their loop.
   */
  private void updateRegistry(Registry registry, SessionInfo session)
  {
    Distribution distribution = getDistribution();
    DistributionInfo dinfo =
      RegistryHelper.
        getInstance().getDistributionInfo(registry,
                                          distribution.getName(),
                                          distribution.getVersion());
    if (dinfo == null) {
      // Add the distribution information to the registry
      dinfo = registry.addDistribution(distribution, session, true);
    } else {
      dinfo.addSession(session);
    }
    dinfo.setStatus(Status.installed);
    List<FeatureInfo> finfos = dinfo.getFeatures();
    Set<FeatureSet> selectedFeatures = getSelectedFeatures();
    Map<FeatureSet, Collection<Component>> compMap =
      getComponentsMap();
    // Every feature in the components map is visited, not only the selected ones. Unselected
    // features and their components are set to notinstalled.
    for (FeatureSet feature : compMap.keySet()) {
      FeatureInfo finfo =
        RegistryHelper.getInstance().getFeatureInfo(finfos,
                                                         feature.getName(),
                                                         feature.getVersion());
      boolean addfinfo = false;
      if (finfo == null) {
        finfo =
            new FeatureInfo(feature.getName(), feature.getVersion());
        // The new feature information is added to the distribution below.
        addfinfo = true;
      }
      boolean featureSelected = selectedFeatures.contains(feature);
      if (featureSelected) {
        // The session is added only when the status changes to installed, so an entry that is
        // already installed keeps its original sessions.
        if (finfo.getStatus() !=
            Status.installed) {
          finfo.setStatus(Status.installed);
          finfo.addSession(session);
        }
      } else {
        if (finfo.getStatus() !=
            Status.notinstalled) {
          finfo.setStatus(Status.notinstalled);
        }
      }
      List<ComponentReference> compRefs =
        feature.getComponentReferences();
      List<ComponentInfo> cinfos = finfo.getComponents();
      Collection<Component> components =
        compMap.get(feature);
      for (ComponentReference compRef : compRefs) {
        ComponentInfo cinfo =
          RegistryHelper.getInstance().getComponentInfo(cinfos,
                                                             compRef.getName(),
                                                             compRef.getVersion());
        boolean addcinfo = false;
        if (cinfo == null) {
          cinfo =
              new ComponentInfo(compRef.getName(),
                                compRef.getVersion());
          // The new component information is added to the feature below.
          addcinfo = true;
        }
        // A component reference with no matching component in the map is treated like an
        // unselected one and is set to notinstalled.
        Component component =
          ComponentHelper.getInstance().getComponent(components, compRef);
        if (featureSelected && component != null) {
          if (cinfo.getStatus() !=
              Status.installed) {
            cinfo.setStatus(Status.installed);
            cinfo.addSession(session);
          }
          Collection<ComponentTarget> targets =
            component.getComponentTargets();
          // Target entries are added or marked only for components that are installed here.
          // Targets of notinstalled components keep whatever status they had.
          if (targets != null && !targets.isEmpty()) {
            List<TargetInfo> tinfos = cinfo.getTargets();
            for (ComponentTarget target : targets) {
              TargetInfo tinfo =
                RegistryHelper.getInstance()
                                  .getTargetInfo(tinfos,
                                                          target.getReferenceQualifier());
              boolean addtinfo = false;
              if (tinfo == null) {
                tinfo =
                    new TargetInfo(target.getReferenceQualifier());
                addtinfo = true;
              }
              if (tinfo.getStatus() !=
                  Status.installed) {
                tinfo.setStatus(Status.installed);
                tinfo.addSession(session);
              }
              if (addtinfo) {
                cinfo.addTarget(tinfo);
              }
            }
          }
        } else {
          if (cinfo.getStatus() !=
              Status.notinstalled) {
            cinfo.setStatus(Status.notinstalled);
          }
        }
        if (addcinfo) {
          finfo.addComponent(cinfo);
        }
      }
      if (addfinfo) {
        dinfo.addFeature(finfo);
      }
    }
  }

  /**
   * Add extra files to the de-install info entry for the provided
   * feature or component qualifiers.
   *
   * @param name the name of the feature or component being processed.
   * @param version the version of the feature or component being processed.
   * @param files the files to be added to the de-install info.
   * @param isFeature true if the name and version identify a feature, false for a component.
   * @throws GdrException if an error occurs.
   */
  public void addExtraFilesToDeInstallInfo(String name,
                                           String version,
                                           Collection<File> files,
                                           boolean isFeature)
    throws GdrException
  {
    isInstallationStarted();
    DeInstallInfoHelper.getInstance()
                       .addExtraFilesToDeInstallInfo(getDeInstallInfo(),
                                                     name, version, files,
                                                     isFeature,
                                                     getHomeDir().getPath());
  }
  
  /**
   * Marks the end of the patches install operation
   * and associates the patches information to the registry.
   *
   * @return true when the registry was updated.
   * @throws GdrException if an error occurs.
   */
  public boolean installPatches() throws GdrException {

    // The registry file's lock is released separately at the end of this method.
    File registryFile = getRegistryFile();
    File preRegistryFile = getPreRegistryFile();

    try {
      if (!preRegistryFile.exists()) {
        GdrException ex = new GdrException("The pre-registry does not exist.");
        _log.throwing(CommonInstaller.class.getName(), "installPatches", ex);
        throw ex;
      }
      long preRegistryLength = preRegistryFile.length();

      /* Lock the registry */
      Registry registry = getHome().lockRegistry();
      if (!FileLockService.getFileLock(preRegistryFile)) {
        GdrException ex = new GdrException("Unable to obtain lock on pre-registry.");
        _log.throwing(CommonInstaller.class.getName(), "installPatches", ex);
        throw ex;
      }

      // Update the registry with the new session id
      registry.setSessions(_registrySession.getId());
      updateRegistryForPatches(registry, _registrySession);

      /* Unlock the registry */
      getHome().unlockRegistry();

      // Remove the pre-registry file if it has not been changed
      if (_preRegistryLength > -1L && _preRegistryLength == preRegistryLength) {
        // Make sure the pre-registry is truncated before deleting
        // since it might be locked by another process
        RandomAccessFile raf = FileLockService.getRandomAccessFile(preRegistryFile);
        raf.setLength(0L);
        FileLockService.releaseFileLock(preRegistryFile);
        preRegistryFile.delete();
      } else {
        FileLockService.releaseFileLock(preRegistryFile);
      }

      FileLockService.releaseFileLock(registryFile);
    } catch (IOException e) {
      throw new GdrException(e);
    } catch (DataHandlerException e) {
      throw new GdrException(e);
    }

    // installPatches also ends the session, just as completeInstall does, but it leaves the cached
    // library targets in place.
    _installationStarted = false;
    _registrySession = null;


    return true;
  }

  /**
   * Adds the patches found in the component metadata home to the installed
   * components of the provided <code>Registry</code> instance.
   *
   * @param registry the <code>Registry</code> instance to update.
   * @param session the <code>SessionInfo</code> added to new patch entries.
   */
  private void updateRegistryForPatches(Registry registry, SessionInfo session) throws GdrException {
    Distribution distribution = getDistribution();
    DistributionInfo dinfo = RegistryHelper.getInstance().getDistributionInfo(registry, distribution.getName(), distribution.getVersion());

    if (dinfo != null) {
      List<FeatureInfo> finfos = dinfo.getFeatures();
      Map<FeatureSet, Collection<Component>> compMap = getComponentsMap();

      for (FeatureSet feature : compMap.keySet()) {
        FeatureInfo finfo = RegistryHelper.getInstance().getFeatureInfo(finfos, feature.getName(), feature.getVersion());

        if ((null != finfo) && (Status.installed == finfo.getStatus())) {
          List<ComponentReference> compRefs = feature.getComponentReferences();
          List<ComponentInfo> cinfos = finfo.getComponents();
          Collection<Component> components = compMap.get(feature);

          for (ComponentReference compRef : compRefs) {
            ComponentInfo cinfo = RegistryHelper.getInstance().getComponentInfo(cinfos, compRef.getName(), compRef.getVersion());
            Component component = ComponentHelper.getInstance().getComponent(components, compRef);

            if ((null != component) && (Status.installed == cinfo.getStatus())) {
              List<PatchInfo> pinfos = cinfo.getPatches();

              Set<Patch> patches = null;
              try {
                // The patch set is read from the component metadata home. The same set is added to
                // each installed component it reaches, and any read failure becomes a GdrException
                // without the cause attached.
                patches = PatchHelper.getInstance().getPatches(getMetaDataHomeDir());
              } catch (Exception e) {
                GdrException ex = new GdrException("An error ocurred when retrieving patches.");
                _log.throwing(CommonInstaller.class.getName(), "updateRegistryForPatches", ex);
                throw ex;
              }

              // Patches already in the registry are kept as they are
              for (Patch patch : patches) {
                PatchInfo pinfo = RegistryHelper.getInstance().getPatchInfo(pinfos, patch.getPatchId());
                // A patch id that is already recorded under this component keeps its existing
                // status and sessions.
                if (null == pinfo) {
                  pinfo = new PatchInfo(patch.getPatchId());
                  pinfo.setStatus(Status.installed);
                  pinfo.addSession(session);
                  cinfo.addPatch(pinfo);
                }
              }
            }
          }
        }
      }
    }
  }
}
