/*
 * Declares what an installer session exposes: the ship home it installs from, the target home,
 * external distributions, install types and the current feature selection. InstallerConfig's
 * static helpers choose the install type through this interface.
 */
package com.oracle.cie.gdr.external;

import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.nfo.ExternalFeatureReference;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An object that represents an installer session.  This interface is considered public.
 * 
 */
public interface InstallerSession extends Session
{
  public File getShipHomeDir();
  
  @Override
  public File getHomeDir();
  
  public void setHomeDir(File homeDir) throws GdrException;
  
  public Map<ExternalFeatureReference, List<Reference>> getExternalDistributions();
  
  public void validateInstallation() throws DependencyException, GdrException;
  
  public Set<InstallType> getInstallTypes();
  
  public InstallType getDefaultInstallType();
  
  public InstallType getInstallType();
  
  /**
   * InstallerConfig.setInstallType only passes an element it found in getInstallTypes by exact
   * name match, and throws GdrException instead when no name matches.
   */
  public void setInstallType(InstallType installType) throws DependencyException, GdrException;
  
  public ServiceHolder getServiceHolder();
  
  public Set<FeatureSet> getCurrentlySelectedFeatures();
}
