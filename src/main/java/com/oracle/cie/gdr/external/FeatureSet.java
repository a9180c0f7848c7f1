package com.oracle.cie.gdr.external;

import java.util.List;

/**
 * An object that represents a GDR feature set entry.  This interface is considered public.
 * 
 */
public interface FeatureSet
{
  /**
   * Get the list of components for this feature set.
   * @return A list of all components for this feature set.
   * @throws InventoryException
   */
  public List<Component> getComponents()
                         throws InventoryException;

  /**
   * Get the list of compatible feature sets for this feature set.
   * @return A list of all compatible feature sets for this feature set.
   * @throws InventoryException
   */
  public List<FeatureSet> getCompatibleFeatures()
                      throws InventoryException;

  /**
   * Get the name of this feature set.
   * @return The name of this feature set.
   */
  public String getName();
  
  /**
   * Get the version of this feature set.
   * @return the version of this feature set.
   */
  public String getVersion();
  
  /**
   * Get the display name of this feature set.
   * @return Return the display name of this feature set.
   */
  public String getDisplayName();
  
  /**
   * Get the description of this feature set.
   * @return The description of this feature set.
   */
  public String getDescription();
  
  /**
   * Determine whether this feature set is external or not.
   * @return true if the feature set is external, otherwise false.
   */
  public boolean isExternal();

  /**
   * Determine whether this feature set is selected or not.
   * @return true if the feature set is selected, otherwise false.
   */
  public boolean isSelected();

  /**
   * Determine whether this feature set is required or not.
   * @return true if the feature set is required, otherwise false.
   */
  public boolean isRequired();
 
  /**
   * Determine whether this feature set is visible or not.
   * @return true if the feature set is visible, otherwise false. 
   */
  public boolean isVisible();

  /**
   * Determine whether this feature set is a generic feature set that may be installed
   * and/or deinstalled more than once.
   * @return true if the feature set is generic, otherwise false.
   */
  public boolean isGeneric();
}
