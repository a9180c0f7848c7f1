package com.oracle.cie.gdr.external;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The InventoryUtil class provides access to various utilities that are helpful
 * when using an Oracle Home inventory.  These utility methods do not provide any
 * modification of the inventory, as the GDR Oracle Home inventory is a read-only interface.
 * 
 * This class is considered public.
 * 
 */
public class InventoryUtil 
{
  private OracleHomeInventory _ohInventory;
  private File _ohInventoryPath;
  
  public InventoryUtil(File homeDir) throws InventoryException
  {
    _ohInventory = InventoryFactory.getOracleHomeInventory(homeDir);
    // Derived from the home path, for example /u01/home becomes /u01/home/inventory; this name
    // must match getInventoryDirectoryName.
    _ohInventoryPath = new File(homeDir.getAbsolutePath(), "inventory");
  }
  
  /**
   * This method will return the product directories of the installed components
   * in the GDR Oracle Home inventory.
   * 
   * @return The set of product directories.
   * @throws InventoryException
   */
  public Set<String> getProductDirectories() throws InventoryException
  {
    // A HashSet removes duplicate directories shared by several distributions, and the iteration
    // order is not defined.
    Set<String> productHomes = new HashSet<String>();
    Collection<FeatureSet> featureSets = _ohInventory.getInstalledFeatureSets();
    for(FeatureSet featureSet : featureSets)
    {
      Collection<Distribution> distributions = _ohInventory.getInstalledDistributions(featureSet);
      for(Distribution distribution : distributions)
      {
        DirectoryMap directoryMap = distribution.getDirectoryMap();
        // The mappings list is rebuilt for each distribution because each one has its own
        // directory map.
        List<Mapping> mappings = new ArrayList<Mapping>();
        for(Component component : featureSet.getComponents())
        {
          // Only components that are actually installed contribute directories; the other
          // components of an installed feature set are skipped.
          if(_ohInventory.isComponentInstalled(component.getName(), component.getVersion()))
            mappings.addAll(directoryMap.getMappings(component));
        }
        for(Mapping mapping : mappings)
        {
          String directory = mapping.getDirectory();
          productHomes.add(directory);
        }
      }
    }
    
    return productHomes;
  }
  
  /**
   * This method will return the name of the GDR inventory directory.
   * @return The name of the GDR inventory directory.
   */
  public String getInventoryDirectoryName()
  {
    // Must stay in step with the directory name used in the constructor.
    return "inventory";
  }
  
  /**
   * This method will return the absolute path of the GDR inventory directory.
   * @return The absolute path of the GDR inventory directory.
   */
  public File getInventoryDirectoryPath()
  {
    return _ohInventoryPath;
  }
}
