package com.oracle.cie.gdr.installation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.SourceAccess;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dei.DeInstallInfo;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.nfo.ExternalFeatureReference;
import com.oracle.cie.gdr.dao.rgy.Registry;
import com.oracle.cie.gdr.libraries.LibraryTargetHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 *  Base installer interface definition.
 */
public interface Installer
  extends SourceAccess
{
  /**
   * Home of the installation being performed; the directory and registry below belong to it.
   */
  public Home getHome ();

  public File getHomeDir ();

  public Registry getRegistry ();
  public File getRegistryFile ();

  public Distribution getDistribution ();

  public Set<FeatureSet> getFeatureSets ();

  public Set<FeatureSet> getSelectedFeatures ();

  /**
   * Components that make up the given feature set.
   */
  public Set<Component> getComponents (FeatureSet feature);

  /**
   * Data recorded so the installation can later be undone.
   */
  public DeInstallInfo getDeInstallInfo ();

  /**
   * Gets the space required for the installation on the target system.
   * @return the amount of space needed
   */
  public long getRequiredSpace ();

  /**
   * Gets the external distributions into which features have been mapped.
   * @return the map of external features to their distributions
   */
  public Map<ExternalFeatureReference,List<Reference>> getExternalDistributions ();

  /**
   * Gets the libraries for the links to get the feature sets working.
   * @return the holder for the libraries that need to be associated to each feature
   */
  public Map<FeatureSet,LibraryTargetHolder> getLibraryTargets ()
      throws DependencyException,
             IOException,
             DataHandlerException,
             GdrException;

  /**
   * Start the installation.
   */
  public void startInstall ()
      throws GdrException;

  /**
   * Complete the installation.
   */
  public void completeInstall ()
      throws GdrException;

  /**
   * Start the feature set installation.
   */
  public boolean startFeatureInstall (FeatureSet feature)
      throws GdrException;

  /**
   * Complete the feature set installation.
   */
  public void completeFeatureInstall (FeatureSet feature)
      throws GdrException;

  /**
   * Start the component installation.
   */
  public boolean startComponentInstall (Component component)
      throws GdrException;

  /**
   * Complete the component installation.
   */
  public void completeComponentInstall (Component component)
      throws GdrException;

  /**
   * Variant of completeComponentInstall that also receives a map of named counts for the
   * component.
   */
  public void completeComponentInstall (Component component,
                                        Map<String,Integer> counts)
      throws GdrException;

  /**
   * Start the component target installation.
   */
  public boolean startComponentTargetInstall (ComponentTarget componentTarget)
      throws GdrException;

  /**
   * Complete the component target installation.
   */
  public void completeComponentTargetInstall (ComponentTarget componentTarget)
      throws GdrException;

  /**
   * Adds the extra files to be stored in the uninstall data for the installation.
   * @param category the category of target for storing the uninstall data
   * @param label the label for the uninstall data
   * @param files the files for the uninstall data
   * @param overwrite whether to overwrite
   *
   * @exception GdrException store or file system error
   */
  public void addExtraFilesToDeInstallInfo (String             category,
                                            String             label,
                                            Collection<File>   files,
                                            boolean            overwrite)
      throws GdrException;

  /**
   * Save the installer-specific home metadata.
   * @param homeDir the home directory
   * @exception GdrException GDR File API error
   * @exception DataHandlerException RGY/DEI file I/O error
   * @exception IOException File Processing error
   */
  public void saveHomeMetadata (File homeDir) throws GdrException, DataHandlerException, IOException;

  /**
   * Runs any post feature processing operations.
   * @param feature the feature set to process
   * @param observer the observer to receive status updates
   * @exception GdrException GDR API error
   */
  void processPostFeatureOperation (FeatureSet feature, Observer observer)
    throws GdrException;

  /**
   * Features that need post processing.
   * @return the features
   */
  public Set<FeatureSet> getPostProcessFeatures ();
}
