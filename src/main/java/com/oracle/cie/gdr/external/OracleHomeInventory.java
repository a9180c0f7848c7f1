package com.oracle.cie.gdr.external;

import java.util.Collection;

/**
 * An interface that provides access to information contained
 * within an Oracle Home inventory.
 * <p />
 * This interface is considered PUBLIC.
 * 
 */
public interface OracleHomeInventory extends BaseInventory
{
  /**
   * Get the collection of all installed feature sets in this Oracle Home inventory.
   * @return The collection of all installed feature sets in this Oracle Home inventory.
   * @throws InventoryException
   */
  public Collection<FeatureSet> getInstalledFeatureSets()
                                throws InventoryException;
  
  /**
   * Get the collection of all installed components in this Oracle Home inventory.
   * @return The collection of all installed components in this Oracle Home inventory.
   * @throws InventoryException
   */
  public Collection<Component> getInstalledComponents()
                               throws InventoryException;
  
  /**
   * Get the collection of all installed distributions in this Oracle Home inventory.
   * @return The collection of all installed distributions in this Oracle Home inventory.
   * @throws InventoryException
   */
  public Collection<Distribution> getInstalledDistributions()
                                  throws InventoryException;
  
  /**
   * Get the installed feature set identified by the input parameters.
   * @param name The feature set name.
   * @param version The feature set version.
   * @return The installed feature set identified by the input parameters.
   * @throws InventoryException
   */
  public FeatureSet getInstalledFeatureSet(String name, String version)
                    throws InventoryException;
  
  /**
   * Get the installed component identified by the input parameters.
   * @param name The component name.
   * @param version The component version.
   * @return The installed component identified by the input parameters.
   * @throws InventoryException
   */
  public Component getInstalledComponent(String name, String version)
                   throws InventoryException;
  
  /**
   * Get the installed distribution identified by the input parameters.
   * @param name The distribution name.
   * @param version The distribution version.
   * @return The installed distribution identified by the input parameters.
   * @throws InventoryException
   */
  public Distribution getInstalledDistribution(String name, String version)
                      throws InventoryException;
  
  /**
   * Get the installed distributions that contain the input component.
   * @param component The component.
   * @return The installed distributions that contain the input component.
   * @throws InventoryException
   */
  public Collection<Distribution> getInstalledDistributions(Component component)
                                  throws InventoryException;
  
  /**
   * Get the installed distributions that contain the input feature set.
   * @param featureSet The feature set.
   * @return The installed distributions that contain the input feature set.
   * @throws InventoryException
   */
  public Collection<Distribution> getInstalledDistributions(FeatureSet featureSet)
                                  throws InventoryException;
  
  /**
   * Get the installed feature sets that contain the component.
   * @param component The component.
   * @return The installed feature sets that contain the component.
   * @throws InventoryException
   */
  public Collection<FeatureSet> getInstalledFeatureSets(Component component)
                                throws InventoryException;
  
  /**
   * Get the installed patch identified by the patch ID.
   * @param patchId
   * @return The installed patch identified by the patch ID.
   * @throws InventoryException
   */
  public Patch getInstalledPatch(String patchId)
                throws InventoryException;
  
  /**
   * Get the collection of all installed patches.
   * @return The collection of all installed patches.
   * @throws InventoryException
   */
  public Collection<Patch> getInstalledPatches()
                           throws InventoryException;
  
  /**
   * Get the collection of all installed patches that updated the component.
   * @param component 
   * @return The collection of all installed patches that updated the component.
   * @throws InventoryException
   */
  public Collection<Patch> getInstalledPatches(Component component)
                           throws InventoryException;
  
  /**
   * Get the collection of all installed patches that updated the feature.
   * @param featureSet
   * @return The collection of all installed patches that updated the feature.
   * @throws InventoryException
   */
  public Collection<Patch> getInstalledPatches(FeatureSet featureSet)
                           throws InventoryException;
  
  /**
   * Get the collection of all installed patches that updated the distribution.
   * @param distribution
   * @return The collection of all installed patches that updated the distribution.
   * @throws InventoryException
   */
  public Collection<Patch> getInstalledPatches(Distribution distribution)
                           throws InventoryException;
  
  /**
   * Determine whether the patch is installed as specified by the patch ID.
   * @param patchId
   * @return true if the patch is installed, otherwise false.
   * @throws InventoryException
   */
  public boolean isPatchInstalled(String patchId)
                 throws InventoryException;
    
  /**
   * Determine whether the feature set is installed as specified by the name and version.
   * @param name
   * @param version
   * @return true if the feature set is installed, otherwise false.
   * @throws InventoryException
   */
  public boolean isFeatureSetinstalled(String name, String version)
                 throws InventoryException;
  
  /**
   * Determine whether the component is installed as specified by the name and version.
   * @param name
   * @param version
   * @return true if the component is installed, otherwise false.
   * @throws InventoryException
   */
  public boolean isComponentInstalled(String name, String version)
                 throws InventoryException;
  
  /**
   * Determine whether the distribution is installed as specified by the name and version.
   * @param name
   * @param version
   * @return true if the distribution is installed, otherwise false.
   * @throws InventoryException
   */
  public boolean isDistributionInstalled(String name, String version)
                 throws InventoryException;
  
  /**
   * Refresh the Oracle Home inventory.
   * @throws InventoryException
   */
  public void refresh()
              throws InventoryException;
}
