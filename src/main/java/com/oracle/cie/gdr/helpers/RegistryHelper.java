package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.Reference;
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
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 *  The RegistryHelper provides convenience methods for obtaining the registry
 *  object and corresponding related objects.  It follows the singleton pattern
 *  so one should call the getInstance() method directly to retrieve the
 *  singleton instance.
 */
public class RegistryHelper extends GdrHelper<Registry> {

  /**
   * Shared by every caller of the singleton.
   */
  private static final Logger _log = Logger.getLogger(RegistryHelper.class.getName());

  public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/rgy";
  public static final String REGISTRY = "registry";
  public static final String REGISTRY_FILE_NAME = "registry.xml";
  /**
   * Name kept beside the registry file name; it is not used in this class.
   */
  public static final String PREREGISTRY_FILE_NAME = "registry.pre";

  /**
   * Built eagerly when the class loads, so getInstance never returns null.
   */
  private static final RegistryHelper _instance = new RegistryHelper();

  public static RegistryHelper getInstance() {
    return _instance;
  }

  private RegistryHelper() {
    super(Registry.class);
  }

  /**
   *  Returns the name space used for the DAO objects.
   *  @return - Name space.
   */
  public String getNamespace() {
    return NAMESPACE;
  }

  /**
   *  Returns the local root element name for the DAO objects.
   *  @return - Local root element name.
   */
  @Override
  public String getRootElement() {
    return REGISTRY;
  }

  /**
   * Registry location within the component's meta-data directory.
   * @return - Relative directory path for registry.
   */
  @Override
  public String getPath() {
    // The registry sits directly in the meta-data directory, not in a subdirectory.
    return "";
  }

  /**
   * Performs the necessary operations to obtain the Registry.
   *
   * @param registryFile - File containing the registry.
   *
   * @return - Registry object.
   *
   * @throws IOException - Thrown if error reading file.
   * @throws DataHandlerException - Thrown if error encountered while parsing or unmarshalling.
   * @throws GdrException - Thrown if validation error occurs).
   */
  public Registry getRegistry(File registryFile)
    throws IOException, DataHandlerException, GdrException {

    // A missing path or a directory is rejected here rather than left to the parser.
    if (registryFile != null && registryFile.isFile()) {
      return getRootWrapper(registryFile);
    } else {
      GdrException ex = new GdrException("Registry file specified was invalid: " + registryFile);
      _log.throwing(RegistryHelper.class.getName(), "getRegistry", ex);
      throw ex;
    }
  }

  /**
   * Performs the necessary operations to obtain the Registry.
   *
   * @param registryFile - RandomAccessFile containing the registry.
   *                       THE FILE WILL BE LEFT OPEN WHEN THIS METHOD COMPLETES!
   *
   * @return - Registry object.
   *
   * @throws IOException - Thrown if error reading file.
   * @throws DataHandlerException - Thrown if error encountered while parsing or unmarshalling.
   * @throws GdrException - Thrown if validation error occurs).
   */
  public Registry getRegistry(RandomAccessFile registryFile)
    throws IOException, DataHandlerException, GdrException {

    // Reads from the caller's open handle; closing it remains the caller's job.
    return getRootWrapper(registryFile);
  }

  /**
   * Iterates through a registry and returns all FeatureInfo objects installed during
   * the last install session.
   * @param registry - The registry to process.
   * @return - set of FeatureInfo objects
   */
  public Set<FeatureInfo> getLastInstalledFeatureSets(Registry registry) {
    Set<FeatureInfo> fiSet = new HashSet<FeatureInfo>();

    // The registry session counter is taken as the id of the last session; getRegistrySession
    // raises it by one per session.
    int currentSession = registry.getSessions();

    List<DistributionInfo> distInfoList = registry.getDistributions();
    for (DistributionInfo dbi: distInfoList) {
      // Entries with a null status are skipped, as are ones not marked installed.
      if (dbi.getStatus() != null && dbi.getStatus().isInstalled()) {
        for (FeatureInfo fi: dbi.getFeatures()) {
          if (fi.getStatus() != null && fi.getStatus().isInstalled()) {
            for (SessionInfo sInfo : fi.getSessions()) {
              // A feature touched in several sessions still appears once, since the result is a
              // set.
              if (sInfo.getId() == currentSession) {
                fiSet.add(fi);
              }
            }
          }
        }
      }
    }
    return fiSet;
  }

  /**
   * Returns the installed distribution information for a specified distribution.
   *
   * @param registry - Registry containing the installation information.
   * @param name - Name of distribution.
   * @param version - Version of distribution.
   *
   * @return - DistributionInfo installed for specified distribution, null if none.
   */
  public DistributionInfo getDistributionInfo(Registry registry, String name, String version) {
    if (registry != null) {
      List<DistributionInfo> dinfos = registry.getDistributions();
      if (dinfos != null && !dinfos.isEmpty()) {
        for (DistributionInfo dinfo : dinfos) {
          // Throws if a stored distribution has a null name or version; a null argument just never
          // matches.
          if (dinfo.getName().equals(name) && dinfo.getVersion().equals(version)){
            return dinfo;
          }
        }
      }
    }
    // Null also when the registry is null or has no distributions.
    return null; // not found
  }

  /**
   * Returns the installed feature information for a specified feature.
   * 
   * @param featureInfos - collection to search.
   * @param name - Name of feature.
   * @param version - Version of feature.
   *
   * @return - FeatureInfo installed for specified feature, null if none.
   */
  public FeatureInfo getFeatureInfo(Collection<FeatureInfo> featureInfos, String name, String version) {
    if (featureInfos != null && !featureInfos.isEmpty()){
      for (FeatureInfo fi : featureInfos) {
        // First match wins; a stored null name or version throws.
        if (fi.getName().equals(name) && fi.getVersion().equals(version)){
          return fi;
        }
      }
    }
    return null; // not found
  }

  /**
   * Returns the installed patch information for a specified patch.
   *
   * @param patchInfos - collection to search.
   * @param patchId - Id of patch.
   *
   * @return - PatchInfo installed for specified patch, null if none.
   */
  public PatchInfo getPatchInfo(Collection<PatchInfo> patchInfos, String patchId) {
    if (patchInfos != null && !patchInfos.isEmpty()) {
      for (PatchInfo pi : patchInfos) {
        // Throws if a stored PatchInfo has a null patch id.
        if (pi.getPatchId().equals(patchId)) {
          return pi;
        }
      }
    }
    return null; // not found
  }

  /**
   * Returns the installed component information for a specified component.
   *
   * @param componentInfos - collection to search.
   * @param name - Name of component.
   * @param version - Version of component.
   *
   * @return - ComponentInfo installed for specified component, null if none.
   */
  public ComponentInfo getComponentInfo(Collection<ComponentInfo> componentInfos, String name, String version) {
    if (componentInfos != null && !componentInfos.isEmpty()) {
      for (ComponentInfo ci : componentInfos) {
        if (ci.getName().equals(name) && ci.getVersion().equals(version)) {
          return ci;
        }
      }
    }
    return null; // not found
  }

 /**
   * Returns the installed target information for a specified target.
   *
   * @param targetInfos - collection to search.
   * @param source - Source qualifier for installed target to find.
   *
   * @return - TargetInfo installed for specified qualifier, null if none.
   */
  public TargetInfo getTargetInfo(Collection<TargetInfo> targetInfos, String source){
    if (targetInfos != null && !targetInfos.isEmpty()){
      for (TargetInfo ti : targetInfos) {
        // Throws if a stored target has a null qualifier.
        if (ti.getQualifier().equals(source)) {
          return ti;
        }
      }
    }
    return null; // not found
  }

  /**
   * Populates the status of distribution objects using the registry.
   *
   * Initializes distLoader with component feature information, found in registry,
   * on successfully installed components.
   *
   * When we initially query for distributions to install, we just start with
   * what is defined in the current distribution definitions and shipping components
   * (i.e. we don't start with installed features as the basis for what could be deinstalled/reinstalled).
   *
   * In this case we do need to know what is currently installed, and not just what is available.
   *
   * This method overwrites any matched distributions, feature sets, components, etc with that
   * found in the registry.
   *
   * @param registry - Registry containing information about components currently installed.
   * @param distLoader - Distribution loader initialized with distributions and components about to
   *                     be installed/deinstalled.
   */
  public void setInstallationStatus(Registry registry, DistributionLoader distLoader) {
    // Does nothing when either argument is null; the loader's flags are reset only when both are
    // given.
    if (registry != null && distLoader != null) {

      // reset all installation status flags on loader
      distLoader.resetInstallationStatus();

      List<DistributionInfo> installedDists = registry.getDistributions();
      if (installedDists != null && !installedDists.isEmpty()) {

        // match repository distribution(s)
        for (DistributionInfo distInfo : installedDists) {
          // assume match has been found if distribution is same name/version as specified
          if (!distInfo.equals(new Reference(distLoader.getDistributionName(), distLoader.getDistributionVersion()))){
            // Registry distributions that differ from the loader's name and version are left
            // alone.
            continue;
          }

          // match repository feature(s) for distribution
          Set<FeatureSet> featureSets = distLoader.getFeatureSets();
          // A matched distribution with no feature list changes no feature status.
          List<FeatureInfo> registryFeatures = distInfo.getFeatures();
          if (registryFeatures != null) {
            for (FeatureSet feature : featureSets) {
              for (FeatureInfo finfo : registryFeatures) {
                if (finfo.getName().equals(feature.getName()) &&
                    finfo.getVersion().equals(feature.getVersion())) {

                  // copy status
                  feature.setStatus(finfo.getStatus());
                  // match repository component(s) for feature
                  List<ComponentReference> components = feature.getComponentReferences();
                  List<ComponentInfo> registryComponents = finfo.getComponents();
                  // A feature match assumes the registry feature has a component list; a null list
                  // throws here.
                  for (ComponentReference component : components) {
                    for (ComponentInfo cinfo : registryComponents) {
                      if (cinfo.getName().equals(component.getName()) &&
                          cinfo.getVersion().equals(component.getVersion())) {

                        // copy status
                        component.setStatus(cinfo.getStatus());
                        List<TargetInfo> targets = cinfo.getTargets();
                        if (targets != null && !targets.isEmpty()) {
                          for (TargetInfo target : targets) {
                            // Every registry target status for the component is copied, keyed by
                            // qualifier.
                            component.setComponentTargetStatus(target.getQualifier(), target.getStatus());
                          }
                        }
                        // match repository patches
                        List<PatchInfo> registryPatches = cinfo.getPatches();
                        if (registryPatches != null) {
                          // match patch in loader with registry
                          for (PatchInfo pinfo : registryPatches) {
                            // Patches the loader does not know about come back null and are
                            // skipped.
                            Patch pch = distLoader.getPatchLoader().getPatch(pinfo.getPatchId());
                            if (pch != null) {
                              pch.setStatus(pinfo.getStatus());
                            }
                          }
                        }

                        // found matching component so break
                        break;
                      }
                    } // for registry components
                  } // for components
                  // found matching feature so break
                  break;
                }
              } // for registry features
            } // for feature sets
          }
        } // for installed distributions
      } // if there are installed distributions
    }
  }

  /**
   * Increment the registry session.
   *
   * @param registry - Registry to increment.
   *
   * @param mode - Mode of installation.
   *
   * @return - SessionInfo for newly incremented registry session.
   *
   * @throws GdrException - If session may not be incremented.
   */
  public SessionInfo getRegistrySession(Registry registry, Mode mode) throws GdrException {

    if (registry == null){
      GdrException ex = new GdrException("Registry may not be null.");
      _log.throwing(RegistryHelper.class.getName(), "getRegistrySession", ex);
      throw ex;
    }

    // Raises the stored count in place, so each call uses one more session id; session 3 becomes
    // 4.
    int id = registry.getSessions();
    id++;
    registry.setSessions(id);

    SessionInfo session = new SessionInfo(id);
    // The session is stamped with the current local time and marked deinstall or install by mode.
    session.setDate(Calendar.getInstance());
    // Throws if mode is null; the registry counter has already been raised by then.
    session.setAction(mode.isDeInstallMode() ? "deinstall" : "install");

    return session;
  }
}
