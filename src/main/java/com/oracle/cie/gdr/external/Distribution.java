package com.oracle.cie.gdr.external;

import java.util.Collection;
import java.util.List;

/**
 * An object that represents a GDR distribution entry.  This interface is considered public.
 * 
 */
public interface Distribution
{
  /**
   * Get the list of install types for this distribution.
   * @return A list of all install types for this distribution.
   */
  public List<InstallType> getInstallType();
  
  /**
   * Get the directory map for this distribution.
   * @return The directory map for this distribution.
   */
  public DirectoryMap getDirectoryMap();
  
  /**
   * Get the name of this distribution.
   * @return The name of this distribution.
   */
  public String getName();
  
  /**
   * Get the version of this distribution.
   * @return The version of this distribution.
   */
  public String getVersion();
  
  /**
   * Get the external name of this distribution.
   * @return The external name of this distribution.
   */
  public String getExternalName();
  
  /**
   * Get the external version of this distribution.
   * @return the external version of this distribution.
   */
  public String getExternalVersion();
  
  /**
   * Get the list of components for this distribution.
   * @return A list of all components for this distribution.
   * @throws InventoryException
   */
  public Collection<Component> getComponents()
                              throws InventoryException;
  
  /**
   * Get the list of feature sets for this distribution.
   * @return A list of all feature sets for this distribution.
   * @throws InventoryException
   */
  public Collection<FeatureSet> getFeatureSets()
                                throws InventoryException;
}
