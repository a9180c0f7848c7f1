package com.oracle.cie.gdr.external;

import com.oracle.cie.gdr.selection.Status;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * An object that represents a GDR component entry.  This interface is considered public.
 * 
 */
public interface Component
{
  /**
   * Get the list of filemap entries for this component.
   * @return A list of all filemap entries for this component.
   * @throws InventoryException
   */
  public List<FileMap> getFileMaps()
                 throws InventoryException;
  
  /**
   * Get the list of permission entries for this component.
   * @return A list of all permission entries for this component.
   * @throws InventoryException
   */
  public List<Permission> getPermissions()
                 throws InventoryException;
  
  /**
   * Get the list of variable entries for this component.
   * @return A list of all variable entries for this component.
   * @throws InventoryException
   */
  public List<Variable> getVariables()
                 throws InventoryException;
  
  /**
   * Get the list of library entries for this component.  A component must have
   * one and only one "shared" library, and one and only one "static" library.
   * @return A list of all library entries for this component.
   * @throws InventoryException
   */
  public List<Library> getLibraries()
                 throws InventoryException;
  
  /**
   * Get the name of this component.
   * @return The name of this component.
   */
  public String getName();
  
  /**
   * Get the version of this component.
   * @return The version of this component.
   */
  public String getVersion();
  
  /**
   * Get the description of this component.
   * @return The description of this component.
   */
  public String getDescription()
               throws InventoryException;
  
  /**
   * Determine whether this component is replicable or not.
   * @return true if the component is replicable, false otherwise.
   * @throws InventoryException
   */
  public boolean isReplicable()
                 throws InventoryException;
  
  /**
   * If this component is part of a distribution's home validation process, get its latest
   * short status.
   * @return The short status.
   * @throws InventoryException if not in validation process.
   */
  public Status getStatus()
                throws InventoryException;
  
  /**
   * Get the set of product directories for this component.
   * @return The set of product directories for this component.
   * @throws InventoryException
   */
  public Set<File> getProductDirs()
                   throws InventoryException;
  
  /**
   * Get the patches that have modified this component.
   * @return The patches that have modified this component.
   * @throws InventoryException
   */
  public List<Patch> getPatches()
                           throws InventoryException;
}
