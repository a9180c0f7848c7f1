/*
 * Tracks one installation run on top of BaseSession, which holds the metadata home, target home,
 * platforms and locales. It also keeps the installer info and the chosen install type set by
 * callers. The installer info feeds the lazily built, cached map of external distributions.
 * setFullyInstalled marks each loaded component and then each feature as fully installed or not,
 * using what the home records as installed. The feature pass reads the component flags, so it must
 * run after the component pass.
 */
package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.nfo.ExternalDeps;
import com.oracle.cie.gdr.dao.nfo.ExternalFeatureReference;
import com.oracle.cie.gdr.dao.nfo.InstallerInfo;
import com.oracle.cie.gdr.external.FeatureSet;
import com.oracle.cie.gdr.external.InstallType;
import com.oracle.cie.gdr.external.InstallerSession;
import com.oracle.cie.gdr.external.impl.InstallTypeImpl;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.selection.Status;
import com.oracle.cie.gdr.session.BaseSession;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This is the central API for the installation process.
 */
public class InstallationSession extends BaseSession
    implements InstallerSession
{
  /**
   * Delegates with gdrLabelRequired set to true, so the metadata home lookup uses the strict label
   * check by default.
   */
  public InstallationSession (File             shipHomeDir,
                              File             homeDir,
                              Set<Integer>     platforms,
                              Set<String>      locales)
      throws GdrException,
             IOException,
             DataHandlerException
  {
    this(shipHomeDir, homeDir, platforms, locales, true);
  }

  public InstallationSession (File             shipHomeDir,
                              File             homeDir,
                              Set<Integer>     platforms,
                              Set<String>      locales,
                              boolean          gdrLabelRequired)
      throws GdrException,
             IOException,
             DataHandlerException
  {
    // The metadata home is resolved from the ship home directory through ComponentHelper before
    // BaseSession is built, and the label flag is passed only to that lookup.
    this(ComponentHelper.getInstance().findMetaDataHome(shipHomeDir, gdrLabelRequired),
         homeDir, platforms, locales);
  }

  public InstallationSession (MetaDataHome     metaDataHome,
                              File             homeDir,
                              Set<Integer>     platforms,
                              Set<String>      locales)
      throws GdrException,
             IOException,
             DataHandlerException
  {
    super(metaDataHome, homeDir, platforms, locales);
  }

  public File getShipHomeDir()
  {
    // The ship home is the component metadata directory of the metadata home, not the directory
    // first passed to the constructor.
    return getMetaDataHome().getComponentMetaDataHome();
  }

  public InstallerInfo getInstallerInfo ()
  {
    return _installerInfo;
  }

  public void setInstallerInfo (InstallerInfo installerInfo)
  {
    _installerInfo = installerInfo;
  }

  public void validateInstallation ()
    throws DependencyException,
           GdrException
  {
    // Only the presence of a home is checked here. The exception is logged through _log.throwing
    // before it is thrown, so a caller that swallows it still leaves a trace.
    if (getHome() == null) {
      GdrException ex =
        new GdrException("The home was not set. " +
                         "The installation cannot proceed without a valid home directory being provided.");
      _log.throwing(InstallationSession.class.getName(), "validateInstallation", ex);
      throw ex;
    }
  }

  public Set<InstallType> getInstallTypes ()
  {
    // Each call builds a new set holding exactly one entry, a fresh wrapper around the default
    // install type.
    Set<InstallType> installTypes = new LinkedHashSet<InstallType>();

    // adding in default install type
    installTypes.add(new InstallTypeImpl(DistributionHelper.getInstance().createDefaultInstallType()));

    return installTypes;
  }

  public InstallType getDefaultInstallType ()
  {
    // A new wrapper is built on every call, just as getInstallTypes does.
    return new InstallTypeImpl(DistributionHelper.getInstance().createDefaultInstallType());
  }

  public InstallType getInstallType ()
  {
    return _installType;
  }

  public void setInstallType (InstallType installType)
      throws DependencyException,
             GdrException
  {
    // The value is only stored. The declared exceptions are never thrown here.
    _installType = installType;
  }

  public Set<FeatureSet> getCurrentlySelectedFeatures ()
  {
    // Each call returns a new, empty set, whatever the session state.
    return new LinkedHashSet<FeatureSet>();
  }

  /**
   *  @see InstallerSession#getExternalDistributions
   */
  public Map<ExternalFeatureReference,List<Reference>> getExternalDistributions ()
  {
    // The map is built once and then cached. If _installerInfo is still null, the method returns
    // null and tries again on the next call. Once the map is built, a later setInstallerInfo does
    // not rebuild it.
    if (_externalDistributions == null) {
      if (_installerInfo != null) {
        _externalDistributions = new HashMap<ExternalFeatureReference,List<Reference>>();
        ExternalDeps extDeps = _installerInfo.getExternalDeps();
        if (extDeps != null) {
          List<ExternalFeatureReference> extftrs = extDeps.getFeatures();
          if (extftrs != null && !extftrs.isEmpty()) {
            for (ExternalFeatureReference extftr : extftrs) {
              // The list is stored as returned, even if it is null. If two features are equal, the
              // later one overwrites the earlier entry.
              List<Reference> refs = extftr.getDistributions();
              _externalDistributions.put(extftr, refs);
            }
          }
        }
      }
    }
    return _externalDistributions;
  }

  /**
   * For components and features, update the fullyInstalled value.
   *
   * Since this method is for installation, the following rules apply:
   * - If a component is installed in the home dir and every component target associated with it is installed,
   *   then that component is considered to have been fully installed
   * - If a feature is installed in the home dir and all of its components are considered to have been fully installed,
   *   then the feature is considered to have been fully installed
   *
   * @param distribution distribution of selected components
   * @param componentLoader componentLoader of selected components
   */
  protected void setFullyInstalled (Distribution distribution, ComponentLoader componentLoader)
  {
    Map<com.oracle.cie.gdr.dao.ftr.FeatureSet,Collection<Component>> componentsMap = componentLoader.getComponentsMap();
    // Returning here leaves every existing component and feature flag unchanged.
    if (componentsMap == null || componentsMap.isEmpty()) {
      return; // probably a bad scenario...
    }

    Home home = getHome();
    // The installed distribution is matched by this distribution's name and version. With no home
    // or no match, installedComponents stays null and every component is marked false.
    DistributionTarget distributionTarget = (home != null) ? home.getInstalledDistribution(distribution.getName(), distribution.getVersion()) : null;
    Set<ComponentReference> installedComponents = (distributionTarget != null) ? distributionTarget.getInstalledComponents() : null;

    for (Collection<Component> components : componentsMap.values()) {
      for(Component component : components) { // compute fullyInstalled for component
        ComponentReference componentReference = null;
        if (installedComponents != null) {
          String name = component.getName();
          String version = component.getVersion();
          for (ComponentReference ref : installedComponents) {
            // The first installed reference with an equal name and version is used, and the rest
            // are ignored.
            if (name.equals(ref.getName()) && version.equals(ref.getVersion())) {
              componentReference = ref;
              break;
            }
          }
        }

        if (componentReference != null) {
          // Every target must have a status that reports installed. For example, with target A
          // installed and target B having no status, the flag is false. A component with no
          // targets at all is marked fully installed.
          boolean targetNotInstalled = false;
          Collection<ComponentTarget> componentTargets = component.getComponentTargets();
          for (ComponentTarget componentTarget : componentTargets) {
            Status status = componentReference.getComponentTargetStatus(componentTarget.getReferenceQualifier());
            if (status == null || !status.isInstalled()) {
              targetNotInstalled = true; // the ref isn't there or status isn't installed
            }
          }
          component.setFullyInstalled(!targetNotInstalled);
        }
        else {
          component.setFullyInstalled(false);
        }
      }
    }

    // Now for the feature computation
    Set<com.oracle.cie.gdr.dao.ftr.FeatureSet> installedFeatures = (home != null) ? getHome().getInstalledFeatures() : null;
    // Features are looked up with contains, so this depends on FeatureSet equality. An installed
    // feature whose component collection is empty is marked fully installed.
    for (com.oracle.cie.gdr.dao.ftr.FeatureSet feature : componentsMap.keySet()) { // compute fullyInstalled for featureset
      if (installedFeatures != null && installedFeatures.contains(feature)) {
        Collection<Component> components = componentsMap.get(feature);
        boolean featureFullyInstalled = true;
        for (Component component : components) {
          if (!component.isFullyInstalled()) {
            featureFullyInstalled = false;
            break;
          }
        }
        feature.setFullyInstalled(featureFullyInstalled);
      }
      else {
        feature.setFullyInstalled(false);
      }
    }
  }

  /**
   * Stays null until setInstallType is called. Nothing in this class reads it except the getter.
   */
  private InstallType                      _installType;
  private static final Logger              _log = Logger.getLogger(InstallationSession.class.getName());

  private InstallerInfo                    _installerInfo;

  /**
   * Null until getExternalDistributions first finds installer info; after that it is returned as
   * is.
   */
  private Map<ExternalFeatureReference,List<Reference>> _externalDistributions;
}
