/*
 * Checks dependencies for feature sets chosen for deinstallation. Its universe is all feature sets
 * installed in the home, and those held by the distribution loader are treated as not installed. A
 * FeatureSelectionTarget in DEINSTALL mode first selects each installed requested feature with its
 * prerequisites and then unselects it with its dependents. A DependencyException from the unselect
 * step is logged and rethrown to the caller.
 */
package com.oracle.cie.gdr.deinstallation;

import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.dependency.FeatureSelectionTargetFactory;

import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DeInstallationValidator
{
  private static final Logger _log = Logger.getLogger(DeInstallationValidator.class.getName());
  
  private DistributionLoader _distributionLoader;
  private Home _home;
  private Set<FeatureSet> _selectedFeatures;
  
  public DeInstallationValidator(DistributionLoader distributionLoader, Set<FeatureSet> selectedFeatures, Home home)
  {
    _distributionLoader = distributionLoader;
    _selectedFeatures = selectedFeatures;
    _home = home;
  }
  
  public DistributionLoader getDistributionLoader()
  {
    return _distributionLoader;
  }

  public Home getHome()
  {
    return _home;
  }

  public static void validate(DistributionLoader distributionLoader, Set<FeatureSet> selectedFeatures, Home home)
    throws DependencyException
  {
    // Static entry point; builds a validator for one call and then discards it.
    new DeInstallationValidator(distributionLoader, selectedFeatures, home).validate();
  }
  
  public void validate() throws DependencyException
  {
    validateDependencies();
  }
  
  public Set<FeatureSet> getDependencyFeatureSets()
  {
    // All installed feature sets of the home, including those being removed, form the set that
    // dependencies are resolved against.
    return getHome().getInstalledFeatures();
  }
  
  /**
   * Returns the home's installed feature sets minus those held by the distribution loader; removal
   * relies on equals matching between the loader's instances and the home's.
   */
  public Set<FeatureSet> getInstalledFeatureSets()
  {
    // Start with the installed otherwise we will not find the original instance in the installed list
    Set<FeatureSet> installedItems = getHome().getInstalledFeatures();
    
    // Remove the loaded features from the set of installed items, we know they are installed but need to
    // be considered as not installed when doing de-installation validation
    for(FeatureSet feature: getDistributionLoader().getFeatureSets())
    {
      installedItems.remove(feature);
    }
    
    return installedItems;
  }
  
  protected void validateDependencies() throws DependencyException
  {
    // With a null or empty selection nothing is checked and validation passes.
    if(_selectedFeatures != null && !_selectedFeatures.isEmpty())
    {
      Set<FeatureSet> featureSets = getDependencyFeatureSets();

      FeatureSelectionTarget selectionTarget = FeatureSelectionTargetFactory.getFeatureSelectionTarget(featureSets,
                                                                                                       getInstalledFeatureSets(), 
                                                                                                       Mode.DEINSTALL);
      selectionTarget.setSelectableItems(featureSets);

      // Select all the installed items first
      for(FeatureSet feature: _selectedFeatures)
      {
        // Features whose status is not installed are ignored in both passes.
        if(feature.getStatus().isInstalled())
        {
          // Skips features already selected as a prerequisite of an earlier one.
          if(!selectionTarget.isSelected(feature))
          {
            selectionTarget.selectWithPrerequisites(feature,true);
          }
        }
      }
      
      // Make sure the user has not selected any installed item that has an dependency on it
      for(FeatureSet feature: _selectedFeatures)
      {
        if(feature.getStatus().isInstalled())
        {
          if(selectionTarget.isSelected(feature))
          {
            try
            {
              // Done in a second pass, so every requested feature and its prerequisites are
              // already selected before any of them is unselected.
              selectionTarget.unselectWithDependents(feature,true);
            }
            catch(DependencyException e)
            {
              _log.log(Level.SEVERE, "Encountered dependency exception while attempting to select the feature set " +
                                     feature + " for de-installation.", e);
              throw e;
            }
          }
        }
      }
    }
  }
}
