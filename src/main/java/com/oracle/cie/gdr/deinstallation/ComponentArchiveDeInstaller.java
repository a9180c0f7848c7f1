/*
 * Resolves a deinstall request for feature sets and single components against what the home
 * reports as installed, and groups the work by distribution with one ComponentLoader for each. It
 * then marks removed components, their targets, emptied feature sets and emptied distributions as
 * not installed in the registry. The constructor runs init, and init calls addFeatureSet for each
 * installed feature set, or for each feature set that holds a requested component. addFeatureSet
 * fills the shared _distributionsMap, which every later query reads. getComponents,
 * getComponentsMap and getSelectedFeatures merge the results of all loaders, and updateRegistry
 * relies on getSelectedFeatures, so the map must be filled before any of them is called.
 */
package com.oracle.cie.gdr.deinstallation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.rgy.ComponentInfo;
import com.oracle.cie.gdr.dao.rgy.DistributionInfo;
import com.oracle.cie.gdr.dao.rgy.FeatureInfo;
import com.oracle.cie.gdr.dao.rgy.Registry;
import com.oracle.cie.gdr.dao.rgy.SessionInfo;
import com.oracle.cie.gdr.dao.rgy.TargetInfo;
import com.oracle.cie.gdr.external.DeInstallerSession;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.selection.Status;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ComponentArchiveDeInstaller extends CommonDeInstaller
{
  private static final Logger _log = Logger.getLogger(ComponentArchiveDeInstaller.class.getName());

  /**
   * Keyed by each distribution that holds at least one feature set chosen for removal; its loader
   * gathers every feature set added to it through addFeatureSet. Filled only during init and read
   * by every query and by updateRegistry.
   */
  private Map<DistributionTarget, ComponentLoader> _distributionsMap;

  /**
   * Path of the home directory, used only in log and exception messages.
   */
  private String oracleHome;
  
  public ComponentArchiveDeInstaller(DeInstallerSession deInstallationSession,
                                     Set<Reference> featureRefs, Set<Reference> componentReferences) throws IOException,
                               DataHandlerException,
                               GdrException
  {
    // The external session interface is cast to the concrete DeInstallationSession, so a session
    // of any other class fails here with a ClassCastException.
    super((DeInstallationSession)deInstallationSession);
    
    this.oracleHome = deInstallationSession.getHomeDir().getPath();

    // init runs after oracleHome is set because its messages include that path.
    init(featureRefs, componentReferences);
  }

  /**
   * Feature references add whole feature sets. Each component reference adds every installed
   * feature set that contains that component, and the full component reference set is passed on as
   * the filter. References that are not installed are skipped with a FINE log. Throws if no
   * references were given, if an installed component belongs to no feature set, or if nothing
   * requested was installed.
   */
  protected void init(Set<Reference> featureRefs, Set<Reference> componentReferences) throws GdrException, IOException, DataHandlerException
  {
    
    // Fail when neither feature nor component references were given
    if( ((featureRefs == null) || (featureRefs.isEmpty())) && 
    		((componentReferences == null) || (componentReferences.isEmpty())))
    {
    		GdrException ex = new GdrException("Failed to deinstall because no components or features were provided.");
    		_log.throwing(this.getClass().getName(), "init", ex);
    		throw ex;
    }
    
    _distributionsMap = new HashMap<DistributionTarget, ComponentLoader>();

    if(featureRefs != null && !featureRefs.isEmpty())
    {
      for(Reference featureRef: featureRefs)
      {
        // Currently we only support a single feature set version per name (can not use a 
        // range or rule to select the feature we want to remove)
        FeatureSet installedFeature = getHome().getInstalledFeature(featureRef);
        // Only feature sets whose status reports installed are added; a null lookup or any other
        // status falls through to the skip message.
        if(installedFeature != null && installedFeature.getStatus().isInstalled())
        {
          // A null filter adds the whole feature set rather than a subset of its components.
          addFeatureSet(installedFeature, null);
          continue;
        }
        else if (_log.isLoggable(Level.FINE))
        {
          _log.fine("FeatureSet " + featureRef + " was not installed in the home directory " + oracleHome + ", skipping...");
        }
      }
    }
    
    if(componentReferences != null && !componentReferences.isEmpty())
    {
      for(Reference componentReference: componentReferences)
      {
        // Currently we only support a single component version per name (can not use a 
        // range or rule to select the component we want to remove)
        ComponentReference installedComp = getHome().getInstalledComponent(componentReference.getName(), componentReference.getVersion());
        // Any status other than not installed is accepted here, while feature sets above need an
        // installed status.
        if(installedComp != null && !installedComp.getStatus().isNotInstalled())
        {
          Collection<FeatureSet> componentsFeatureSets = getHome().getInstalledFeatureSets(installedComp);
          // An installed component with no installed feature set fails the whole init instead of
          // being skipped.
          if(componentsFeatureSets.isEmpty())
          {
            GdrException ex = new GdrException("The Component " + installedComp +
                                               " is not a member of any feature sets in the home directory " + oracleHome);
            _log.throwing(this.getClass().getName(), "init", ex);
            throw ex;
          }
    
          for(FeatureSet componentFeatureSet: componentsFeatureSets)
          {
            // The whole componentReferences set is the filter, not just this reference, so a
            // feature set reached through several requested components is passed to addFeatureSet
            // once for each of them.
            addFeatureSet(componentFeatureSet, componentReferences);
          }
          continue;
        }
        else if(_log.isLoggable(Level.FINE))
        {
          _log.fine("Component " + componentReference + " was not installed in the home directory " + oracleHome + ", skipping...");
        }
      }
    }

    // Reached when every reference was skipped, e.g. two feature references whose lookups both
    // return null.
    if(_distributionsMap.isEmpty())
    {
      GdrException ex = new GdrException("None of the features or components specified for deinstall were installed.");
      _log.throwing(this.getClass().getName(), "init", ex);
      throw ex;
    }
  }
  
  /**
   * Finds every distribution in the home that carries the feature set. For each one it either
   * creates the distribution's ComponentLoader in DEINSTALL mode or adds the feature set to the
   * existing loader. The loader gets the distribution's own feature set instance, looked up by
   * name and version, not the one passed in. Throws if no distribution carries it; the logged
   * method name is init because this is called from there.
   */
  protected void addFeatureSet(FeatureSet featureSet, Set<Reference> componentFilter) throws GdrException, IOException, DataHandlerException
  {
    Collection<DistributionTarget> featureDistributions = getHome().getInstalledDistributions(featureSet);
    
    if(featureDistributions != null && !featureDistributions.isEmpty())
    {
      for(DistributionTarget featureDistribution: featureDistributions)
      {
        FeatureSet actualFeatureSet = featureDistribution.getFeatureSet(featureSet.getName(), featureSet.getVersion());
        
        ComponentLoader componentLoader = _distributionsMap.get(featureDistribution);
        if(componentLoader == null)
        {
          // Built once per distribution with that distribution's directory map and the session's
          // deinstall info; later feature sets of the same distribution reuse this loader through
          // loadFeature.
          componentLoader = new ComponentLoader(getMetaDataHome(), 
                                                getServiceHolder(), 
                                                Mode.DEINSTALL,
                                                actualFeatureSet, 
                                                featureDistribution.getDirectoryMap(), 
                                                getDeInstallInfo(),
                                                componentFilter);
          
          _distributionsMap.put(featureDistribution, componentLoader);
        }
        else
        {
          componentLoader.loadFeature(actualFeatureSet, componentFilter);
        }
      }
    }
    else
    {
      GdrException ex = new GdrException("The FeatureSet " + featureSet +
                                         " is not a member of any distribution in the home directory " +
                                         oracleHome);
      _log.throwing(this.getClass().getName(), "init", ex);
      throw ex;
    }
  }

  @Override
  protected void updateRegistry(Registry registry, SessionInfo session)
  {
    for(DistributionTarget distribution: _distributionsMap.keySet())
    {
      ComponentLoader componentLoader = _distributionsMap.get(distribution);
      // The registry entry is found by the distribution's name and version.
      DistributionInfo dinfo = RegistryHelper.getInstance().getDistributionInfo(registry, distribution.getDistributionName(), 
                                                                                distribution.getDistributionVersion());
      // Update the distributions session information
      dinfo.addSession(session);
      
      List<FeatureInfo> finfos = dinfo.getFeatures();
      for(FeatureSet feature: getSelectedFeatures())
      {
        Set<Component> comps = componentLoader.getComponents();
        FeatureInfo finfo = RegistryHelper.getInstance().getFeatureInfo(finfos, feature.getName(), feature.getVersion());

        if(finfo != null)
        {
          // Assume the entire feature set will be marked as not installed
          boolean featureSetEmpty = true;
          
          List<ComponentInfo> cinfos = finfo.getComponents();
          for(ComponentInfo cinfo: cinfos)
          {
            for(Component removeComp: comps)
            {
              // Matching uses name and version only: with the loader holding X 1.0, a registry
              // entry X 1.0 is marked and an entry X 2.0 is left as it was.
              if(cinfo.getName().equals(removeComp.getName()) &&
                 cinfo.getVersion().equals(removeComp.getVersion()))
              {
                // Mark the component as not installed and record the deinstall session
                cinfo.setStatus(Status.notinstalled);
                cinfo.addSession(session);
                
                List<TargetInfo> tinfos = cinfo.getTargets();
                if(tinfos != null && !tinfos.isEmpty())
                {
                  // Mark the targets as not installed and record the deinstall session
                  for(TargetInfo tinfo: tinfos)
                  {
                    tinfo.setStatus(Status.notinstalled);
                    tinfo.addSession(session);
                  }
                }
                // Found and processed, no need to continue iterating the component removal list
                break;
              }
            }

            // Checked for every entry, matched or not, so one untouched installed component keeps
            // the feature set installed.
            if(cinfo.getStatus() == Status.installed)
            {
              // If the status is installed for any of the components the feature set has not been completely uninstalled
              featureSetEmpty = false;
            }
          }

          if(featureSetEmpty)
          {
            // All the components of the feature set were removed, so the feature set is
            // marked as not installed and the deinstall session is recorded
            finfo.setStatus(Status.notinstalled);
            finfo.addSession(session);
          }
        }
      }
      
      // Check whether any feature of the distribution is still installed
      boolean distributionEmpty = true;
      // All feature entries of the distribution are checked, not just the selected ones, so an
      // unselected installed feature keeps the distribution installed.
      for(FeatureInfo finfo: finfos)
      {
        if(finfo.getStatus().isInstalled())
        {
          distributionEmpty = false;
          break;
        }
      }
      
      // If the distribution is empty it is marked as not installed
      if(distributionEmpty)
      {
        dinfo.setStatus(Status.notinstalled);
      }
    }
  }

  @Override
  public Set<Component> getComponents()
  {
    Set<Component> components = new LinkedHashSet<Component>();
    for(ComponentLoader componentLoader: _distributionsMap.values())
    {
      components.addAll(componentLoader.getComponents());
    }
    return components;
  }
  
  @Override
  public Set<FeatureSet> getSelectedFeatures()
  {
    // The keys of the merged map, so a feature set found in several distributions appears once.
    return new LinkedHashSet<FeatureSet>(getComponentsMap().keySet());
  }

  @Override
  public List<Component> getSelectedComponents(FeatureSet featureSet)
  {
    // Copies the merged components for that feature set into a new list.
    return new ArrayList<Component>(getComponentsMap().get(featureSet));
  }

  @Override
  public Map<FeatureSet, Collection<Component>> getComponentsMap()
  {
    Map<FeatureSet, Collection<Component>> componentMap = new LinkedHashMap<FeatureSet, Collection<Component>>();

    // Aggregate all components for all the feature sets
    for(ComponentLoader componentLoader: _distributionsMap.values())
    {
      Map<FeatureSet, Collection<Component>> compMap = componentLoader.getComponentsMap();
      for(FeatureSet feature: compMap.keySet())
      {
        if(componentMap.containsKey(feature))
        {
          Collection<Component> components = componentMap.get(feature);
          for(Component component: compMap.get(feature))
          {
            if(!components.contains(component))
              components.add(component);
          }
        }
        else
        {
          // Copied into a new set so that merging later loaders never changes the loader's own
          // collection.
          componentMap.put(feature, new LinkedHashSet<Component>(compMap.get(feature)));
        }
      }
    }
    
    return componentMap;
  }

  @Override
  Collection<DistributionTarget> getAffectedDistributions()
  {
    // Returns a copy of the keys, so callers cannot change the map through it.
    return new HashSet<DistributionTarget>(_distributionsMap.keySet());
  }

  @Override
  protected boolean isForcedDeInstall()
  {
    return true;
  }

  @Override
  int getFeatureRemainingRefCount(FeatureSet feature)
  {
    // Count the distributions in which the feature keeps installed components
    // that are not among the components being removed
    int refCount = 0;
    for(ComponentLoader componentLoader: _distributionsMap.values())
    {
      FeatureSet actualFeature = null;
      Map<FeatureSet, Collection<Component>> componentMap = componentLoader.getComponentsMap();
      // The loader's own key is used because the reference statuses below are read from that
      // distribution's instance, and the argument may be a different but equal object.
      for(FeatureSet f: componentMap.keySet())
      {
        if(f.equals(feature))
        {
          actualFeature = f;
          break;
        }
      }
      
      if(actualFeature != null)
      {
        Collection<Component> components = componentMap.get(actualFeature);
        if(components != null)
        {
          List<ComponentReference> compRefs = actualFeature.getComponentReferences();
          for(ComponentReference compRef: compRefs)
          {
            // Only installed components
            if(compRef.getStatus().isInstalled())
            {
              boolean found = false;
              for(Component component: components)
              {
                if(component.getName().equals(compRef.getName()) && 
                   component.getVersion().equals(compRef.getVersion()))
                {
                  found = true;
                  break;
                }
              }
              
              // An installed component that is not being removed keeps the feature referenced
              if(!found)
              {
                ++refCount;
                // One remaining component is enough to count this distribution.
                break;
              }
            }
          }
        }    
      }
    }
    return refCount;
  }
}
