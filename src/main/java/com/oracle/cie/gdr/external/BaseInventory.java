/*
 * Declares read-only lookups of distributions, feature sets and components, both all at once and
 * by name and version, plus reverse lookups from a component or feature set to what contains it;
 * every method is declared to throw InventoryException.
 */
package com.oracle.cie.gdr.external;

import java.util.Collection;

/**
 * The read-only inventory of a meta-data home: its distributions, feature sets and components.
 */
public interface BaseInventory
{
  public Collection<Distribution> getDistributions() throws InventoryException;

  /**
   * Finds one distribution by its name and version.
   */
  public Distribution getDistribution(String name, String version) throws InventoryException;

  public Collection<FeatureSet> getFeatureSets() throws InventoryException;

  public FeatureSet getFeatureSet(String name, String version) throws InventoryException;

  public Collection<Component> getComponents() throws InventoryException;

  public Component getComponent(String name, String version) throws InventoryException;

  /**
   * These are reverse lookups, finding what contains the given component.
   */
  public Collection<FeatureSet> getFeatureSets(Component component) throws InventoryException;

  public Collection<Distribution> getDistributions(Component component) throws InventoryException;

  /**
   * Finds the distributions that contain the given feature set.
   */
  public Collection<Distribution> getDistributions(FeatureSet featureSet) throws InventoryException;
}
