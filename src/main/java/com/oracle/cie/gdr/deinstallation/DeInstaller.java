package com.oracle.cie.gdr.deinstallation;

import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dei.DeInstallInfo;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.rgy.Registry;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * The start and complete calls bracket work from the whole session down to each feature, component
 * and component target. The boolean returned by a start call tells the caller whether to proceed
 * with that step.
 */
public interface DeInstaller
{
  public Home getHome();

  /**
   * Gets the Oracle Home directory
   * @return The Oracle Home directory.
   */
  public File getHomeDir();
  
  /**
   * Gets the Registry.  This is initially the registry that will be used
   * uninstall the selected feature(s).
   * @return The Registry
   */
  public Registry getRegistry();
  
  /**
   * Gets the registry file.  This is initially the pre-install registry
   * used to uninstall the selected feature(s).
   * @return The registry file
   */
  public File getRegistryFile();

  /**
   * Gets the pre-install registry file.  This is initially the pre-install registry
   * used to uninstall the selected feature(s).
   */
  public File getPreRegistryFile();
  
  public DeInstallInfo getDeInstallInfo();
  
  /**
   * The feature sets being deinstalled in this session.
   */
  public Set<FeatureSet> getSelectedFeatures();
  
  /**
   * Each feature set mapped to the components of it that are being removed.
   */
  public Map<FeatureSet, Collection<Component>> getComponentsMap();
  
  /**
   * Returns all components that can be uninstalled in this session.
   */
  public Set<Component> getComponents();
  
  public void startDeInstall() throws GdrException;
  public void completeDeInstall() throws GdrException;
  
  public boolean startFeatureDeInstall(FeatureSet feature) throws GdrException;
  public void completeFeatureDeInstall(FeatureSet feature) throws GdrException;

  public boolean startComponentDeInstall(Component component) throws GdrException;
  public void completeComponentDeInstall(Component component) throws GdrException;

  public boolean startComponentTargetDeInstall(ComponentTarget componentTarget) throws GdrException;
  public void completeComponentTargetDeInstall(ComponentTarget componentTarget) throws GdrException;
}
