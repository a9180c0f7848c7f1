package com.oracle.cie.gdr.installation;

import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.FeatureCompatibility;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.dependency.FeatureSelectionTargetFactory;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.utils.DistributionCompatibilityException;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.gdr.utils.InstallationValidationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * A validator for installation.
 */
public class InstallationValidator
{
  public InstallationValidator (DistributionLoader distributionLoader,
                                Set<FeatureSet>    selectedFeatures)
  {
    this(distributionLoader, selectedFeatures, null);
  }

  public InstallationValidator (DistributionLoader distributionLoader,
                                Set<FeatureSet>    selectedFeatures,
                                Home               home)
  {
    this((distributionLoader != null) ? distributionLoader.getDistributionTarget() : null,
        selectedFeatures,
        home);
  }

  public InstallationValidator (DistributionTarget distributionTarget,
                                Set<FeatureSet>    selectedFeatures,
                                Home               home)
  {
    this(distributionTarget, selectedFeatures, null, home);
  }

  public InstallationValidator (DistributionTarget distributionTarget,
                                Set<FeatureSet>    selectedFeatures,
                                ComponentLoader    componentLoader,
                                Home               home)
  {
    _distributionTarget = distributionTarget;
    _selectedFeatures = selectedFeatures;
    _componentLoader = componentLoader;
    _home = home;
  }

  public DistributionTarget getDistributionTarget ()
  {
    return _distributionTarget;
  }

  public Set<FeatureSet> getSelectedFeatures ()
  {
    return _selectedFeatures;
  }

  public Home getHome ()
  {
    return _home;
  }

  public static void validate (DistributionTarget distributionTarget,
                               Set<FeatureSet>    selectedFeatures,
                               ComponentLoader    componentLoader,
                               Home               home)
      throws DependencyException,
             DistributionCompatibilityException,
             InstallationValidationException
  {
    (new InstallationValidator(distributionTarget, selectedFeatures, componentLoader, home)).validate();
  }

  public void validate ()
      throws DependencyException,
             DistributionCompatibilityException,
             InstallationValidationException
  {
    if (getDistributionTarget() == null) {
      InstallationValidationException ex = new InstallationValidationException("The distribution target provided was null.");
      _log.throwing(InstallationValidator.class.getName(), "validate", ex);
      throw ex;
    }
    Set<FeatureSet> selectedFeatures = getSelectedFeatures();
    // An empty selection is rejected here, while validateSomethingToInstall alone rejects only
    // null.
    if (selectedFeatures == null || selectedFeatures.isEmpty()) {
      InstallationValidationException ex = new InstallationValidationException("No feature sets were selected for installation.");
      _log.throwing(InstallationValidator.class.getName(), "validate", ex);
      throw ex;
    }
    // Dependencies are resolved before compatibility so that prerequisite problems surface first.
    validateDependencies();
    validateInstallation();
  }

  /**
   * Gets the installed feature sets for the associated home directory.
   * @return the installed feature sets
   */
  public Set<FeatureSet> getInstalledFeatureSets ()
  {
    return (getHome() != null) ? getHome().getInstalledFeatures() : null;
  }

  /**
   * @exception DependencyException if there are dependency issues with the selected features.
   */
  public void validateDependencies ()
      throws DependencyException
  {
    FeatureSelectionTarget selectionTarget =
      FeatureSelectionTargetFactory.getFeatureSelectionTarget(getSelectedFeatures(), getInstalledFeatureSets());

    // Gets the ordered list.
    List<FeatureSet> ordered = selectionTarget.getOrderedItems();
    // Walking the ordered items lets each prerequisite be selected before features that need it.
    for (FeatureSet feature : ordered) {
      // Skip the already installed features
      if (selectionTarget.isInstalled(feature)) {
        continue;
      }
      // Skip the items already in the target.
      if (selectionTarget.isSelected(feature)) {
        continue;
      }
      // Select the remaining feature along with its prerequisites.
      selectionTarget.selectWithPrerequisites(feature, true);
    }
  }

  /**
   * @exception DistributionCompatibilityException if there is a top-level conflict between two features in the package.
   */
  public void validatePackage ()
      throws DistributionCompatibilityException
  {
    DistributionTarget distTarget = getDistributionTarget();
    Map<DistributionTarget,Collection<FeatureCompatibility>> incompatible =
      new HashMap<DistributionTarget,Collection<FeatureCompatibility>>();

    // Checks the package's own features pairwise, skipping each feature against itself.
    Collection<FeatureCompatibility> features = getIncompatibleFeatures(distTarget);
    if (features != null && !features.isEmpty()) {
      incompatible.put(distTarget, features);
    }

    // Error out if necessary.
    if (!incompatible.isEmpty()) {
      DistributionCompatibilityException ex =
        new DistributionCompatibilityException(distTarget, incompatible);
      _log.throwing(InstallationValidator.class.getName(), "validatePackage", ex);
      throw ex;
    }
  }

  /**
   * Validates the installation that is about to occur. This check will ensure that the selected features
   * are not in conflict with the currently installed features of the installed distributions, and that
   * something remains to be installed.
   *
   * @exception DistributionCompatibilityException if there is a conflict between the features being installed
   *            and what is already installed.
   */
  public void validateInstallation ()
      throws DistributionCompatibilityException,
             InstallationValidationException
  {
    Home home = getHome();
    Collection<DistributionTarget> installedDists =
      (home != null) ? home.getInstalledDistributions() : null;

    // With no home or no installed distributions the conflict check is skipped, but the
    // something-to-install check still runs.
    if (installedDists != null && !installedDists.isEmpty()) {
      // Gets the incompatible features for checking.
      Map<DistributionTarget,Collection<FeatureCompatibility>> incompatible =
        new HashMap<DistributionTarget,Collection<FeatureCompatibility>>();

      // Check the selected features against all of the installed ones.
      for (DistributionTarget installedDist : installedDists) {
        Collection<FeatureCompatibility> features =
          getIncompatibleFeatures(installedDist, true);
        // Conflicts are collected across all installed distributions so one exception reports them
        // together.
        if (features != null && !features.isEmpty()) {
          incompatible.put(installedDist, features);
        }
      }

      // Error out if necessary.
      if (!incompatible.isEmpty()) {
        DistributionCompatibilityException ex =
          new DistributionCompatibilityException(getDistributionTarget(), incompatible);
        _log.throwing(InstallationValidator.class.getName(), "validateInstallation", ex);
        throw ex;
      }
    }
    validateSomethingToInstall();
  }

  public void validateSomethingToInstall ()
      throws InstallationValidationException
  {
    Set<FeatureSet> selectedFeatures = getSelectedFeatures();
    if (selectedFeatures == null) {
      InstallationValidationException ex = new InstallationValidationException("The selected features provided was null.");
      _log.throwing(InstallationValidator.class.getName(), "validateSomethingToInstall", ex);
      throw ex;
    }
    // Passes as soon as one selected feature is not fully installed; an empty set therefore fails
    // with the "already installed" message.
    boolean featureNotInstalled = false;
    for (FeatureSet feature : selectedFeatures) {
      if (!feature.isFullyInstalled()) {
        featureNotInstalled = true;
        break;
      }
    }

    if (!featureNotInstalled) {
      InstallationValidationException ex = new InstallationValidationException("All of feature sets selected for installation and their components have " +
                                                                              "already been installed for the distribution " +
                                                                              getDistributionTarget().getDistribution() +
                                                                              " in the home directory " + getHome());
      _log.throwing(InstallationValidator.class.getName(), "validateSomethingToInstall", ex);
      throw ex;
    }

  }

  public Collection<FeatureCompatibility> getIncompatibleFeatures (DistributionTarget target)
  {
    // Compares the target's features with each other, so an n-feature target makes n*n-n pair
    // checks, e.g. 3 features give 6.
    return getIncompatibleFeatures(target.getFeatureSets(),
        target.getFeatureSets(),
        true,
        false);
  }

  public Collection<FeatureCompatibility> getIncompatibleFeatures (DistributionTarget target,
                                                                   boolean targetInstalled)
  {
    return getIncompatibleFeatures(getSelectedFeatures(),
                                   target.getFeatureSets(),
                                   false,    // we are checking the selected feature sets against the distribution target
                                   targetInstalled);
  }

  private Collection<FeatureCompatibility> getIncompatibleFeatures (Set<FeatureSet> selectedFeatures,
                                                                    Set<FeatureSet> targetFeatures,
                                                                    boolean         selfCheck,
                                                                    boolean         targetInstalled)
  {
    Collection<FeatureCompatibility> incompatible =
      new ArrayList<FeatureCompatibility>();
    // Pairs are ordered, so a conflict between A and B may be recorded as both (A,B) and (B,A) in
    // a self check.
    for (FeatureSet feature : selectedFeatures) {
      for (FeatureSet targetFeature :  targetFeatures) {
        // Checking the installed installation types.
        if (targetInstalled) {
          // Skip over any installation types that are not installed.
          if (!targetFeature.getStatus().isInstalled()) {
            continue;
          }
        }
        // We'll skip the conflict check for the identical installation types
        // if we are checking only the local ones (not all installed types).
        if (selfCheck) {
          if (feature.equals(targetFeature)) {
            continue;
          }
        }
        // Creates the compatibility pair for checking to see if they are incompatible.
        FeatureCompatibility fc = new FeatureCompatibility(feature, targetFeature);
        if (!fc.isCompatible()) {
          incompatible.add(fc);
        }
      }
    }
    return incompatible;
  }

  /**
   * Validate components during installation
   *
   * - ensure that each file map symbol of a selected component is mapped to a directory
   * - a component that is not replicable must map each symbol to a single directory
   * - if a component is already present in an installed distribution, its symbol must be mapped there too,
   *   and a component that is not replicable must map to the same directories as in the installed distribution
   *
   * @exception InstallationValidationException if there is a problem installing the components
   */
  public void validateComponents ()
      throws GdrException
  {
    // Without a ComponentLoader there is nothing to be done.
    if (_componentLoader == null) {
      return;
    }

    // Get the installed distributions.
    Collection<DistributionTarget> installedDistTargets = getHome().getInstalledDistributions();
    // Without installed distributions the cross-distribution checks are skipped, but the
    // per-symbol checks still apply.
    if (installedDistTargets == null) {
      installedDistTargets = new ArrayList<DistributionTarget>();
    }

    Distribution distribution = getDistributionTarget().getDistribution();

    // Get the selected components.
    Set<Component> selectedComponents = getSelectedComponents();

    DirectoryMap dirMap = distribution.getDirectoryMap();
    for (Component component : selectedComponents) {
      List<FileMap> fileMaps = component.getFileMaps();
      if (fileMaps == null || fileMaps.isEmpty()) {
        continue;
      }

      // Check to see where the component is to be installed and enforce a single distribution
      // installation location for those components that are not 'replicable'.
      boolean replicable = component.isReplicable();
      for (FileMap fileMap : fileMaps) {
        String symbol = fileMap.getSymbol();
        Collection<String> compRootDirs =
          DistributionHelper.getInstance().getRootDirsForSymbol(dirMap, symbol);
        if (compRootDirs == null || compRootDirs.isEmpty()) {
          InstallationValidationException ex =
            new InstallationValidationException("Unable to locate directory mapping for component. " +
                                                "component: [" + component + " symbol: [" + symbol + "]" +
                                                " distribution: [" + distribution + "]");
          _log.throwing(InstallationValidator.class.getName(), "validateComponents", ex);
          throw ex;
        }

        if (compRootDirs.size() > 1 && !replicable) {
          InstallationValidationException ex =
            new InstallationValidationException("Component which is not replicable has symbol mapped to multiple directories. " +
                                                "component: [" + component + "] symbol: [" + symbol + "]" +
                                                " distribution: [" + distribution + "]");
          _log.throwing(InstallationValidator.class.getName(), "validateComponents", ex);
          throw ex;
        }

        // Iterate through the installed distributions.
        for (DistributionTarget distTarget : installedDistTargets) {
          // Simple check to see if the component is already present in the target.
          Set<ComponentReference> installedDistComps = distTarget.getComponents();
          // Presence is tested by name and version through a fresh reference, relying on
          // ComponentReference equality.
          if (installedDistComps.contains(new ComponentReference(component.getName(), component.getVersion()))) {
            // Get the root directories for the corresponding component symbol in the installed distribution.
            DirectoryMap installedDirMap = distTarget.getDistribution().getDirectoryMap();
            Collection<String> installedCompRootDirs =
              DistributionHelper.getInstance().getRootDirsForSymbol(installedDirMap, symbol);
            if (installedCompRootDirs == null || installedCompRootDirs.isEmpty()) {
              InstallationValidationException ex =
                new InstallationValidationException("Unable to locate directory mapping for component. " +
                                                    "component: [" + component + " symbol: [" + symbol + "]" +
                                                    " distribution: [" + distTarget + "]");
              _log.throwing(InstallationValidator.class.getName(), "validateComponents", ex);
              throw ex;
            }

            if (installedCompRootDirs.size() > 1 && !replicable) {
              InstallationValidationException ex =
                new InstallationValidationException("Component which is not replicable has symbol mapped to multiple directories. " +
                                                    "component: [" + component + "] symbol: [" + symbol + "]" +
                                                    " distribution: [" + distTarget + "]");
              _log.throwing(InstallationValidator.class.getName(), "validateComponents", ex);
              throw ex;
            }

            // Ensure that all of the root directories are exactly the same since it is not replicable.
            if (!replicable && !installedCompRootDirs.containsAll(compRootDirs)) {
              InstallationValidationException ex =
                new InstallationValidationException("Component which is not replicable has symbol mapped to multiple directories in different distributions. " +
                                                    "component: [" + component + "] symbol: [" + symbol + "]" +
                                                    " distribution: [" + distribution + "]" +
                                                    " conflicting distribution: [" + distTarget + "]");
              _log.throwing(InstallationValidator.class.getName(), "validateComponents", ex);
              throw ex;
            }
          }
        }
      }
    }
  }

  public Set<Component> getSelectedComponents ()
  {
    Set<Component> components = new LinkedHashSet<Component>();
    Set<FeatureSet> features = getSelectedFeatures();
    for (FeatureSet feature : features) {
      // Depends on fullyInstalled having been computed beforehand, e.g. by the session's
      // setFullyInstalled.
      if (feature.isFullyInstalled()) {   // skip features that are already fully installed
        continue;
      }

      // Assumes a component loader is set; the fourth constructor is the only one that supplies
      // one.
      Set<Component> comps = _componentLoader.getComponents(feature);
      if (comps != null && !comps.isEmpty()) {
        for (Component comp : comps) {
          if (!comp.isFullyInstalled()) {
            components.add(comp);
          }
        }
      }
    }
    return components;
  }

  private DistributionTarget _distributionTarget;
  private Set<FeatureSet>    _selectedFeatures;

  private Home               _home;

  private ComponentLoader    _componentLoader;

  private static final Logger _log = Logger.getLogger(InstallationValidator.class.getName());
}
