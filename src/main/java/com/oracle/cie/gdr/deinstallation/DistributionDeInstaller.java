/*
 * Deinstaller for a single distribution whose session must be a DistributionDeInstallationSession.
 * Construction records installation status in the registry, then builds a ComponentLoader in
 * DEINSTALL mode over all the distribution's feature sets. Selection queries read the session's
 * selected features, and component lookups read the loader's map. updateRegistry marks each
 * selected feature not installed, along with its components and their targets. It marks the
 * distribution itself not installed only when none of its features is still installed.
 */
package com.oracle.cie.gdr.deinstallation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.Distribution;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DistributionDeInstaller extends CommonDeInstaller
{
  private ComponentLoader _componentLoader;

  public DistributionDeInstaller(DeInstallerSession deInstallationSession)
    throws GdrException, IOException, DataHandlerException
  {
    // The cast throws ClassCastException for a session of another type. init runs last so
    // _componentLoader is set before any getter is used.
    super((DeInstallationSession)deInstallationSession);

    init();
  }

  public DistributionDeInstallationSession getDistributionDeInstallationSession()
  {
    return (DistributionDeInstallationSession)getDeInstallationSession();
  }

  public DistributionLoader getDistributionLoader()
  {
    return getDistributionDeInstallationSession().getDistributionLoader();
  }

  public ComponentLoader getComponentLoader() { return this._componentLoader; }


  public Distribution getDistribution()
  {
    return getDistributionLoader().getDistribution();
  }


  public void init()
    throws IOException, DataHandlerException, GdrException
  {
    // The registry status is set before the ComponentLoader is built, and the loader receives
    // every feature set of the distribution, not just the selected ones.
    RegistryHelper.getInstance().setInstallationStatus(getHome().getRegistry(), getDistributionLoader());
    this._componentLoader = new ComponentLoader(getMetaDataHome(), getServiceHolder(), Mode.DEINSTALL, getDistributionLoader().getFeatureSets(), getDistributionLoader().getDirectoryMap(), getDeInstallInfo());
  }


  public Set<FeatureSet> getSelectedFeatures()
  {
    return getDistributionDeInstallationSession().getSelectedFeatures();
  }

  /**
   * Returns an empty list when the feature set is not selected; otherwise it copies that feature's
   * components from the loader's map into a new list.
   */
  public List<Component> getSelectedComponents(FeatureSet featureSet)
  {
    List<Component> selected = new ArrayList<Component>();

    Set<FeatureSet> selectedFeatures = getSelectedFeatures();

    if (selectedFeatures.contains(featureSet)) {
      selected.addAll((Collection)this._componentLoader.getComponentsMap().get(featureSet));
    }
    return selected;
  }


  public Map<FeatureSet, Collection<Component>> getComponentsMap()
  {
    return getComponentLoader().getComponentsMap();
  }


  public Set<Component> getComponents()
  {
    return getComponentLoader().getComponents();
  }

  /**
   * Does nothing if the registry has no entry for this distribution's name and version. Each
   * touched distribution, feature, component and target gets the session appended. Selected
   * features missing from the registry are skipped. Null or empty target lists are skipped as
   * well.
   */
  protected void updateRegistry(Registry registry, SessionInfo session)
  {
    DistributionInfo dinfo = RegistryHelper.getInstance().getDistributionInfo(registry, getDistribution().getName(), getDistribution().getVersion());
 
    if (dinfo != null) {
      dinfo.addSession(session);
      Set<FeatureSet> deselectedFeatures = getSelectedFeatures();
      List<FeatureInfo> finfos = dinfo.getFeatures();
      for (FeatureSet feature : deselectedFeatures) {
        FeatureInfo finfo = RegistryHelper.getInstance().getFeatureInfo(finfos, feature.getName(), feature.getVersion());
        
        if (finfo != null) {
          finfo.setStatus(Status.notinstalled);
          finfo.addSession(session);
          List<ComponentInfo> cinfos = finfo.getComponents();
          for (ComponentInfo cinfo : cinfos) {
            cinfo.setStatus(Status.notinstalled);
            cinfo.addSession(session);
            List<TargetInfo> tinfos = cinfo.getTargets();
            if ((tinfos != null) && (!tinfos.isEmpty())) {
              for (TargetInfo tinfo : tinfos) {
                tinfo.setStatus(Status.notinstalled);
                tinfo.addSession(session);
              }
            }
          }
        }
      }

      // Checks every feature entry, not only the selected ones. For example, with features A and B
      // where only A is selected, B still installed keeps the distribution status. If B was
      // already not installed, the distribution becomes not installed.
      boolean distributionEmpty = true;

      for (FeatureInfo finfo : finfos) {
        if (finfo.getStatus().isInstalled()) {
          distributionEmpty = false;
          break;
        }
      }

      if (distributionEmpty)
        dinfo.setStatus(Status.notinstalled);
    }
  }

  /**
   * The result holds only this distribution's own target.
   */
  Collection<DistributionTarget> getAffectedDistributions()
  {
    Set<DistributionTarget> distributions = new HashSet<DistributionTarget>();
    distributions.add(getDistributionLoader().getDistributionTarget());
    return distributions;
  }


  /**
   * Reports zero remaining references for every feature set.
   */
  int getFeatureRemainingRefCount(FeatureSet feature)
  {
    return 0;
  }
}
