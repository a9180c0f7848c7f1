package com.oracle.cie.gdr;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.pch.Patch;
import com.oracle.cie.gdr.dao.rgy.ComponentInfo;
import com.oracle.cie.gdr.dao.rgy.DistributionInfo;
import com.oracle.cie.gdr.dao.rgy.FeatureInfo;
import com.oracle.cie.gdr.dao.rgy.PatchInfo;
import com.oracle.cie.gdr.dao.rgy.Registry;
import com.oracle.cie.gdr.helpers.PlatformInfoHelper;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.services.FileLockService;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a Java helper class to assist with manipulating a dependency
 * registry (GDR) home, and its meta-data. This class is NOT thread-safe.
 */
public class Home {

  private static final Logger _log =
      Logger.getLogger(Home.class.getName());

  public static final String INVENTORY_DIRECTORY = "inventory";

  private File _home;
  private File _registryFile;
  /**
   * Holds -1 when no registry file existed at the last load, and otherwise the file's
   * last-modified time, which getHome compares to decide whether to reload.
   */
  private long _regsitryFileTimeStamp = -1L;
  private RandomAccessFile _registryRaf;
  private Registry _registry;
  private Collection<DistributionTarget> _installedDistributions;
  private Collection<Patch> _installedPatches;
  /**
   * Shared by all callers and keyed by the directory as given, so two different File paths naming
   * the same directory yield two separate Home instances; the map itself is not synchronized.
   */
  private static Map<File,Home> _cache = new HashMap<File,Home>();

  /**
   * Get the cached home for the GDR home directory, creating it on
   * first use and refreshing it if the registry file has changed.
   *
   * @param home
   *          The GDR home directory.
   * @return The home.
   * @throws IOException
   *           If any of the files cannot be read.
   * @throws DataHandlerException
   *           If any of the files cannot be parsed.
   * @throws GdrException
   *           For general runtime errors.
   */
  public static Home getHome(File home)
      throws IOException, DataHandlerException, GdrException {
    if (home == null) {
      GdrException ex =
          new GdrException("The home directory provided was null.");
      _log.throwing(Home.class.getName(), "getHome", ex);
      throw ex;
    }
    // A cache hit skips construction, so a registry that cannot be read or parsed only surfaces as
    // an exception on first use or on a later refresh.
    Home ret = _cache.get(home);
    if (ret == null) {
      ret = new Home(home);
      _cache.put(home, ret);
    }
    else if (ret._regsitryFileTimeStamp != ret._registryFile.lastModified()) {
      // The cached instance is reloaded in place only when the registry file's modification time
      // differs from the one recorded at the last load; a missing file reads as 0 here but is
      // recorded as -1, so a home without a registry is reloaded on every call.
      ret.refresh();
    }
    return ret;
  }

  /**
   * This constructor will set the GDR home directory, load the
   * GDR registry and set the current installation status of the
   * distributions listed in the registry.
   *
   * @param home
   *          The GDR home directory.
   * @throws IOException
   *           If any of the files cannot be read.
   * @throws DataHandlerException
   *           If any of the files cannot be parsed.
   * @throws GdrException
   *           For general runtime errors.
   */
  public Home(File home) throws IOException, DataHandlerException, GdrException {
    setHome(home);
  }

  /**
   * Set the GDR home directory and load its meta-data.
   *
   * @param home
   *          The GDR home directory.
   * @throws GdrException
   *           For general runtime errors.
   * @throws IOException
   *           For general I/O errors.
   * @throws DataHandlerException
   *           For general parsing errors.
   */
  public void setHome(File home) throws GdrException, IOException, DataHandlerException {
    if (home == null) {
      GdrException ex = new GdrException(
          "The home directory provided was null."
      );
      _log.throwing(Home.class.getName(), "setHome", ex);
      throw ex;
    }

    _home = home;
    if (_log.isLoggable(Level.FINER)){
      _log.finer("Using home: " + _home);
    }

    // Always the fixed name under the inventory directory, so it must be set before
    // loadHomeMetaData, which reads it through getRegistryFile.
    _registryFile = new File(getInventoryDirectory(), "registry.xml");

    // load registry
    loadHomeMetaData();
  }

  /**
   * Get the GDR home directory.
   *
   * @return The GDR home directory.
   */
  public File getHome() {
    return _home;
  }

  /**
   * Get the GDR registry.
   *
   * @return The GDR registry.
   */
  public Registry getRegistry() {
    return _registry;
  }
  
  /**
   * Get the GDR inventory directory.
   *
   * @return The GDR inventory directory.
   */
  public File getInventoryDirectory() {
    return new File(_home, INVENTORY_DIRECTORY);
  }

  /**
   * Get the GDR registry file.
   *
   * @return The GDR registry file.
   */
  public File getRegistryFile() {
    return _registryFile;
  }

  /**
   * Get the installed distribution(s).
   *
   * @return The installed distributions or an empty list.
   */
  public Collection<DistributionTarget> getInstalledDistributions() {
    return _installedDistributions;
  }

  /**
   * Get an installed distribution.
   *
   * @param name
   *          The name of the distribution.
   * @param version
   *          The version of the distribution.
   * @return DistributionTarget
   *          The installed distribution or null.
   */
  public DistributionTarget getInstalledDistribution(String name, String version) {
    // Blank or whitespace-only names and versions return null instead of throwing.
    if (!StringUtil.isNullOrEmpty(name,true) &&
        !StringUtil.isNullOrEmpty(version,true)){

      Collection<DistributionTarget> installedDistributions =
          getInstalledDistributions();

      if (installedDistributions != null && !installedDistributions.isEmpty()){
        for (DistributionTarget installedDistribution : installedDistributions){
          if (name.equals(installedDistribution.getDistributionName()) &&
              version.equals(installedDistribution.getDistributionVersion())){
            return installedDistribution;
          }
        }
      }
    }
    return null;
  }

  /**
   * Get the set of target distributions that have the specified feature installed.
   *
   * @param featureSet
   *          The feature set whose parent distributions should be returned.
   * @return The target distributions, the feature set is installed within.
   * @throws GdrException
   *          Thrown if a runtime error occurrs.
   */
  public Collection<DistributionTarget> getInstalledDistributions(FeatureSet featureSet)
      throws GdrException {

    if (null == featureSet) {
      GdrException ex =
          new GdrException("Method Argument featureSet is Null");
      _log.throwing(
          Home.class.getName(),
          "getInstalledDistributions",
          ex);
      throw ex;
    }
    Collection<DistributionTarget> parentDistributions = new HashSet<DistributionTarget>();
    // Throws NullPointerException if called before any load has run, because the installed
    // collection is only created by loadInstalledDistributions.
    for (DistributionTarget installedDistribution : getInstalledDistributions()) {
      for (FeatureSet installedFeatureSet : installedDistribution.getFeatureSets()) {
        if (featureSet.equals(installedFeatureSet)) {
          parentDistributions.add(installedDistribution);
        }
      }
    }
    return parentDistributions;
  }

  /**
   * Get the set of target distributions that have the specified component installed.
   *
   * @param component
   *          The selected component whose distributions should be returned.
   * @return The distributions, the component is installed within.
   * @throws GdrException
   *          Thrown if a runtime error occurrs.
   */
  public Collection<DistributionTarget> getInstalledDistributions(ComponentReference component)
      throws GdrException {

    if (null == component) {
      GdrException ex =
          new GdrException("Method Argument Component is Null");
      _log.throwing(
          Home.class.getName(),
          "getInstalledDistributions",
          ex);
      throw ex;
    }
    Collection<DistributionTarget> parentDistributions = new HashSet<DistributionTarget>();
    // The same distribution can be reached through several feature sets; the HashSet keeps each
    // one only once.
    for (FeatureSet installedFeatureSet : getInstalledFeatureSets(component)) {
      parentDistributions.addAll(
          getInstalledDistributions(installedFeatureSet)
      );
    }
    return parentDistributions;
  }

  /**
   * Get the installed features (feature sets).
   * Note, that this is not the same as all installed features available in
   * the home as the same feature may exist in multiple systems/distributions.
   *
   * @return Set
   *          The installed features or an empty list.
   */
  public Set<FeatureSet> getInstalledFeatures() {
    Set<FeatureSet> installed = new HashSet<FeatureSet>();
    Collection<DistributionTarget> installedDists =
        getInstalledDistributions();
    if (installedDists != null && !installedDists.isEmpty()){
      for (DistributionTarget target : installedDists){
        installed.addAll(target.getInstalledFeatureSets());
      }
    }
    return installed;
  }

  /**
   * Get an installed feature.
   *
   * @param reference
   *          The reference to the feature.
   * @return FeatureSet
   *          The installed feature or null.
   */
  public FeatureSet getInstalledFeature(Reference reference) {
    FeatureSet feature = null;
    Set<FeatureSet> installedFeatureSets = getInstalledFeatures();
    if (installedFeatureSets != null && !installedFeatureSets.isEmpty()){
      for(FeatureSet installedFeatureSet : installedFeatureSets){
        // Throws NullPointerException on a null reference, or when a feature set has a null name
        // or version.
        if (installedFeatureSet.getName().equals(reference.getName()) &&
            installedFeatureSet.getVersion().equals(reference.getVersion())) {
          feature = installedFeatureSet;
          break;
        }
      }
    }
    return feature;
  }

  /**
   * Determine whether the named feature is installed in the home.
   *
   * @param name
   *          The name of the feature.
   * @param version
   *          The version of the feature.
   * @return boolean
   *          True if found. False otherwise.
   */
  public boolean isFeatureInstalled(String name, String version) {
    return (getInstalledFeature(
        new QuickReference(name, version)) !=
    null);
  }

  /**
   * Get the set of feature sets that have the specified component installed.
   *
   * @param component
   *          The component whose feature sets should be returned.
   * @return The feature sets, the component is installed within.
   * @throws GdrException
   *          Thrown if a runtime error occurrs.
   */
  public Set<FeatureSet> getInstalledFeatureSets(ComponentReference component)
      throws GdrException {

    if (null == component) {
      GdrException ex =
          new GdrException("Method Argument component is Null");
      _log.throwing(
          Home.class.getName(),
          "getInstalledFeatureSets",
          ex);
      throw ex;
    }
    Set<FeatureSet> parentFeatureSet =
        new HashSet<FeatureSet>();
    for (FeatureSet installedFeatureSet :
         getInstalledFeatures()) {
      for (ComponentReference compRef :
           installedFeatureSet.getComponentReferences()) {
        if (component.equals(compRef)) {
          parentFeatureSet.add(installedFeatureSet);
        }
      }
    }
    return parentFeatureSet;
  }

  /**
   * Get the installed component references. This is not the same as the
   * index of all components as the same component can exist in multiple
   * systems. It is backed by the distribution targets.
   *
   * @return The installed components.
   */
  public Set<ComponentReference> getInstalledComponents(){

    Set<ComponentReference> installed = new HashSet<ComponentReference>();
    Collection<DistributionTarget> installedDists =
        getInstalledDistributions();
    if (installedDists != null && !installedDists.isEmpty()){
      for (DistributionTarget target : installedDists){
        installed.addAll(target.getInstalledComponents());
      }
    }
    return installed;
  }
  
  /**
   * Get an installed component.
   * 
   * @param name The name of the component to look for.
   * @param version The version of the component to look for.
   * @return ComponentReference
   *           The installed component or null.
   * @throws GdrException
   *              If the name or version is null.
   */
  public ComponentReference getInstalledComponent(String name, String version) throws GdrException{
    // Unlike getInstalledDistribution, a null name or version throws here, while empty strings are
    // still searched.
    if (null!=name && null!=version){
      Set<ComponentReference> installed = getInstalledComponents();
      for (ComponentReference component : installed) {
        if (name.equals(component.getName())
            && version.equals(component.getVersion())) {
          return component;
        }
      }
    }
    else {
      GdrException ex =
        new GdrException("Method Argument Name is "+name+ " and method argument Version is "+version+"  One of these is null");
      _log.throwing(
        Home.class.getName(),
        "getInstalledComponent",
        ex);
      throw ex;
    }

    return null;
  }

  /**
   * Determine whether the named component is installed in the home.
   * 
   * @param name The name of the component.
   * @param version The version of the component.
   * @return boolean
   *           True if found. False otherwise.
   */
  public boolean isComponentInstalled(String name, String version) {
    try {
      return (getInstalledComponent(name, version) != null);
    }
    catch(GdrException e) {
      //ignore
    }
    
    return false;
  }
  /**
   * Get the distribution targets where the feature sets are installed.
   *
   * @param feature
   *          The feature set.
   * @return ArrayList
   *          The list of distribution targets.
   */
  public Collection<DistributionTarget> getDistributionTargetsForFeature(FeatureSet feature) {
    Collection<DistributionTarget> targets = new ArrayList<DistributionTarget>();
    Collection<DistributionTarget> installedDists =
        getInstalledDistributions();

    if (installedDists != null && !installedDists.isEmpty()){
      for (DistributionTarget target : installedDists){
        if (target.getInstalledFeatureSets().contains(feature)) {
          targets.add(target);
        }
      }
    }
    return targets;
  }

  /**
   * Loads all of the meta-data for this home. Save
   * operations must be performed from within the context of a
   * lock.
   *
   * @throws GdrException
   *          Thrown if there is a general error.
   * @throws IOException
   *          Thrown if there is an I/O error.
   * @throws DataHandlerException
   *          Thrown if there is an XML processing error.
   */
  public void refresh() throws IOException, DataHandlerException,
      GdrException {
    // load registry
    loadHomeMetaData();
  }

  /**
   * Loads the registry and distributions from the registry for the
   * home directory. If the registry or structure doesn't exist,
   * an empty registry will be created.
   *
   * @throws GdrException
   *          If there is a general error.
   * @throws IOException
   *          If there are unexpected IO errors.
   * @throws DataHandlerException
   *          If there are unexpected data processing errors.
   */
  protected void loadHomeMetaData() throws GdrException, IOException,
                                           DataHandlerException {
    // Cleared first so that a missing home, inventory directory or registry file falls through to
    // the empty registry below instead of leaving the previously loaded one in place.
    _registry = null;

    File registryFile = getRegistryFile();
    if (registryFile.exists()){
      // Recorded before the registry is parsed, so a change written between this call and the
      // parse is not seen by the next getHome comparison.
      _regsitryFileTimeStamp = registryFile.lastModified();
    }
    else {
      _regsitryFileTimeStamp = -1L;
    }

    if (_home.exists()) {
      File registryDir = getInventoryDirectory();
      if (registryDir.exists() &&
          registryFile.exists()) {
        _registry = RegistryHelper.getInstance().getRegistry(getRegistryFile());
      }
    }

    if (_registry == null) {
      // The new empty registry is only held in memory; nothing is written to disk until a lock and
      // unlock cycle saves it.
      _registry = RegistryHelper.getInstance().getRootWrapper();

      _registry.setHome(_home.getPath());
      _registry.setPlatform(
          PlatformInfoHelper.getInstance().getCurrentPlatformId());

    }

    // Distributions must load before patches, because loadInstalledPatches walks
    // _installedDistributions to find the patch loaders.
    loadInstalledDistributions();
    loadInstalledPatches();
  }

  /**
   * This method loads all of the installed distributions and sets
   * their status based on what is in the registry file.
   *
   * @throws GdrException
   *          If there is a general error.
   * @throws IOException
   *          If there is an I/O error.
   * @throws DataHandlerException
   *          If there is an XML processing error.
   */
  protected void loadInstalledDistributions() throws GdrException,
                                                     IOException,
                                                     DataHandlerException {
    // Replaced with a fresh list on every load, so collections returned earlier by
    // getInstalledDistributions are not updated by later refreshes.
    _installedDistributions =
        new ArrayList<DistributionTarget>();

    if (_registry != null) {

      List<DistributionInfo> distributions =
          _registry.getDistributions();

      if (distributions != null && !distributions.isEmpty()) {

        MetaDataHome metaDataHome =
            new MetaDataHome(getInventoryDirectory());

        for (DistributionInfo distInfo : distributions) {
          // Only distributions whose registry status reports installed become targets; every other
          // entry in the registry is skipped.
          if (distInfo.getStatus().isInstalled()){
            DistributionLoader distLoader =
                DistributionLoaderFactory.getDistributionLoader(metaDataHome,
                                                                distInfo.getName(),
                                                                distInfo.getVersion());
            RegistryHelper.getInstance().setInstallationStatus(_registry, distLoader);
            _installedDistributions.add(distLoader.getDistributionTarget());
          }
        }

      }
    }
  }

  
  /**
   * This method loads the patches of the installed distributions and sets
   * their status and install date from the patches listed in the registry.
   * The installed distributions must be loaded first.
   *
   * @throws GdrException
   *          If there is a general error.
   * @throws IOException
   *          If there is an I/O error.
   * @throws DataHandlerException
   *          If there is an XML processing error.
   */

  protected void loadInstalledPatches() throws GdrException,
                                               IOException,
                                               DataHandlerException {
    _installedPatches =
        new LinkedHashSet<Patch>();
    
    // Patch meta-data is read again for each installed distribution, and the LinkedHashSet drops a
    // patch that is shared by several distributions while keeping first-seen order.
    if (_installedDistributions !=null && !_installedDistributions.isEmpty()){
      MetaDataHome metaDataHome =
        new MetaDataHome(getInventoryDirectory());
      for(DistributionTarget distTarget: _installedDistributions){
        DistributionLoader distLoader =
            DistributionLoaderFactory.getDistributionLoader(metaDataHome,
                distTarget.getDistributionName(),
                distTarget.getDistributionVersion());
        PatchLoader pchLoader = 
            distLoader.getPatchLoader();
        pchLoader.refresh();
        RegistryHelper.getInstance().setInstallationStatus(_registry, distLoader);
        _installedPatches.addAll(pchLoader.getPatches());
      }
    }
    
    // Registry is never null after loadHomeMetaData, but lockRegistry calls only
    // loadInstalledDistributions, so the patch set can lag behind until the next refresh.
    if (_registry != null) {
      List<PatchInfo> patchInfos = new ArrayList<PatchInfo>();
      List<DistributionInfo> distributions =
          _registry.getDistributions();
      // Flattens every patch entry from all distributions, features and components, whether or not
      // the distribution is installed.
      for(DistributionInfo distInfo : distributions) {
        List<FeatureInfo> featureInfos = distInfo.getFeatures();
        for(FeatureInfo featureInfo :featureInfos) {
          List<ComponentInfo> compInfos = featureInfo.getComponents();
          for (ComponentInfo compInfo :compInfos) {
            List<PatchInfo> patches = compInfo.getPatches();
            for (PatchInfo patchInfo :patches) {
              patchInfos.add(patchInfo);
            }
          }
        }
      }
     // When several registry entries carry the same patch id, the last one in registry order
     // supplies the status and install date.
     for (Patch patch : _installedPatches) {
       for (PatchInfo patchInfo : patchInfos) {
         if (patchInfo.getPatchId().equals(patch.getPatchId()))  {
           patch.setStatus(patchInfo.getStatus());
           patch.setInstallDate(patchInfo.getInstallDate());
         }
       }
     }
    }
    
  }

   
  /**
   * This method will obtain an exclusive lock on the registry
   * file. You may then manipulate the in memory representations
   * and then call unlockRegistry() when complete.
   *
   * @return The registry.
   * @throws IOException
   *              In case of general I/O errors.
   * @throws DataHandlerException
   *              In case of general data errors.
   * @throws GdrException
   *              For any other errors.
   */
  public Registry lockRegistry() throws IOException, DataHandlerException,
                                        GdrException {

    // Fails fast when the lock cannot be taken; no registry state has been changed by that point.
    if (! FileLockService.getFileLock(getRegistryFile())) {
      GdrException ex =
          new GdrException(
              "Unable to obtain lock on registry.");
      _log.throwing(
          Home.class.getName(),
          "lockRegistry",
          ex);
      throw ex;
    }

    _registryRaf = FileLockService.getRandomAccessFile(getRegistryFile());
    // An empty or newly created file keeps the registry already in memory, which may be the empty
    // registry built by loadHomeMetaData.
    if (_registryRaf.length()>0){
      _registry =
          RegistryHelper.getInstance().getRegistry(_registryRaf);
    }

    // Rebuilds the installed targets from the registry just read under the lock, but leaves the
    // installed patches as they were.
    loadInstalledDistributions();

    return _registry;
  }

  /**
   * This method will save the registry file and release the
   * lock on the file. If you only wish to release the lock,
   * you must call the releaseFileLock() method on the FileLockService.
   *
   * @throws IOException
   *              In case of general I/O errors.
   * @throws DataHandlerException
   *              In case of general data errors.
   * @throws GdrException
   *              For any other errors.
   */
  public void unlockRegistry() throws IOException, DataHandlerException,
                                        GdrException {
    // _registryRaf is non-null only between lockRegistry and unlockRegistry, so this rejects an
    // unlock without a matching lock.
    if (_registryRaf == null) {
      GdrException ex =
        new GdrException("Registry is not locked.");

      _log.throwing(Home.class.getName(),
                    "unlockRegistry",
                    ex);
      throw ex;
    }

    if (_registry.isEmpty()){ // remove the registry file
      File registryFile = getRegistryFile();
      _log.fine("Registry is empty, deleting registry file " + registryFile);
      // The lock is released before the delete, so another process may take the lock before the
      // file is removed.
      FileLockService.releaseFileLock(registryFile);
      _registryRaf = null;
      // A failed delete is only logged; the refresh below then reloads whatever file remains.
      if (!registryFile.delete()){
        _log.warning("Unable to delete registry file " + registryFile);
      }
    }

    else {
      RegistryHelper.getInstance().save(_registry,
                                        _registryRaf);
      FileLockService.releaseFileLock(getRegistryFile());
      _registryRaf = null;
    }

    // refresh in-memory representation
    this.refresh();
  }

  
  /**
   * Get an installed patch.
   * 
   * @param patchId The id of the patch
   * 
   * @return Patch
   *           The installed patch or null.
   * @throws GdrException
   *              If the patch id is null.
   */
  public Patch  getInstalledPatch(String patchId) 
      throws GdrException{
 
    if (null==patchId) {
      GdrException ex =
        new GdrException("Method Argument Name is "+patchId+ "  One of these is null");
      _log.throwing(
        Home.class.getName(),
        "getInstalledPatch",
        ex);
      throw ex;
    }
    Collection<Patch> patches = getInstalledPatches();
    for (Patch installedPatch : patches) {
      if (patchId.equals(installedPatch.getPatchId())) {
        return installedPatch;
      }
    }
    
    return null;
  }
  
  /**
   * Get all the installed patches.
   * 
   * @return Collection of installed patches
   * @throws GdrException
   *              If there is a problem
   */

  public Collection<Patch> getInstalledPatches() throws GdrException {
    return _installedPatches;
  }
  
  
  /**
   * Get the installed patches for the component
   * 
   * @param  component - Component whose patches needs to be returned
   * 
   * @return Collection of installed patches 
   */
 
  public Collection<Patch> getInstalledPatches(Component component) 
      throws GdrException {
    Collection<Patch> componentInstalledPatches = new  LinkedHashSet<Patch> ();
    for (Patch installedPatch : _installedPatches) {
      for (ComponentReference componentRef : installedPatch.getComponents()) {
        // Matches on name and version only; the break adds each patch once even when several of
        // its components match.
        if (component.getName().equals(componentRef.getName())
            && component.getVersion().equals(componentRef.getVersion())) {
          componentInstalledPatches.add(installedPatch);
          break;
        }
      }
    }
    return componentInstalledPatches;
  }
  
  /**
   * Get the installed patches for the feature.
   * 
   * @param  featureSet - FeatureSet whose patches needs to be returned
   * 
   * @return Collection of installed patches 
   */
  public Collection<Patch> getInstalledPatches(FeatureSet featureSet) 
      throws GdrException {
    Collection<Patch> componentInstalledPatches = new  LinkedHashSet<Patch> ();
    if (featureSet != null) {
      for (ComponentReference componentRef : featureSet.getComponentReferences()){
       componentInstalledPatches.addAll(getInstalledPatches(
           new Component(componentRef.getDataHandler())));
      }
    }
    return componentInstalledPatches;
  }
 
  
  /**
   * Get the installed patches for the distribution.
   * 
   * @param  distribution - Distribution whose patches needs to be returned
   * 
   * @return Collection of installed patches 
   */
  public Collection<Patch> getInstalledPatches(Distribution distribution) 
      throws GdrException {
    Collection<Patch> componentInstalledPatches = new  LinkedHashSet<Patch> ();
    for (DistributionTarget distTarget : _installedDistributions) {
      // Only the first distribution target equal to the argument is used.
      if (distribution.equals(distTarget.getDistribution())){
        for (ComponentReference componentRef : distTarget.getComponents()){
          componentInstalledPatches.addAll(getInstalledPatches(
              new Component(componentRef.getDataHandler())));
         }
        break;
      }
    }
    return componentInstalledPatches;
  }

  /**
   * Determine whether the named patch is installed in the home.
   * 
   * @param patchId The id of the patch.
   * @return boolean
   *           True if found. False otherwise.
   */
  public boolean isPatchInstalled(String patchId) throws GdrException {
   Collection <Patch> installedPatches = getInstalledPatches();
   for(Patch installedPatch: installedPatches) {
     // Throws NullPointerException on a null id, unlike getInstalledPatch, which throws
     // GdrException.
     if (patchId.equals(installedPatch.getPatchId())){
       return true;
     }
   }
  return false;
  }
  
  public String toString(){
    return _home.getPath();
  }


}
