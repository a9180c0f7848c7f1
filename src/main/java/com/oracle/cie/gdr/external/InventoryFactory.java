/*
 * Hands out GDR and Oracle Home inventories through two shared factory instances, and builds
 * InventoryUtil helpers over a home directory. The GDR inventory comes either from an explicit
 * metadata home or from a directory derived from the ADE_VIEW_ROOT environment variable.
 */
package com.oracle.cie.gdr.external;

import com.oracle.cie.gdr.external.impl.GdrInventoryFactory;
import com.oracle.cie.gdr.external.impl.OracleHomeInventoryFactory;
import com.oracle.cie.gdr.services.TopLevelDirectoryService;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The InventoryFactory class provides static methods for fetching the various
 * inventories, both GDR and Oracle Home inventories.
 * <p />
 * This class is considered PUBLIC.
 * 
 */
public class InventoryFactory
{
  /**
   * Both factories are created once when the class loads and are shared by every caller; each
   * static method below delegates to them.
   */
  private static GdrInventoryFactory gdrInventoryFactory = new GdrInventoryFactory();
  private static OracleHomeInventoryFactory oracleHomeInventoryFactory = new OracleHomeInventoryFactory();
  
  private static final Logger _log = Logger.getLogger(InventoryFactory.class.getName());

  public static GdrInventory getGdrInventory(File metaDataHome) throws InventoryException
  {
    return gdrInventoryFactory.createInventory(metaDataHome);
  }
  
  public static GdrInventory getGdrInventory() throws InventoryException
  {
    String adeViewRoot = System.getenv(TopLevelDirectoryService.ADE_VIEW_ROOT);
    // An unset variable fails at once, before any directory lookup is tried.
    if(null == adeViewRoot)
    {
      throw new InventoryException("The gdr inventory can not be created with an undefined ADE_VIEW_ROOT");      
    }
    
    try
    {          
      // Any exception here, including an InventoryException from createInventory, is logged at
      // SEVERE and wrapped in a new InventoryException, so callers see only that type.
      return gdrInventoryFactory.createInventory(TopLevelDirectoryService.getGdrLabelTopLevelDirectory(new File(adeViewRoot)));
    }
    catch(Exception exception)
    {
      _log.log(Level.SEVERE, "A problem occurred when loading the gdr inventory.", exception);
      
      throw new InventoryException(exception);
    }    
  }
  
  public static OracleHomeInventory getOracleHomeInventory(File homeDir) throws InventoryException
  {
    return oracleHomeInventoryFactory.createInventory(homeDir);
  }
  
  public static InventoryUtil getInventoryUtil(File homeDir) throws InventoryException
  {
    // A new InventoryUtil is built on every call, and its constructor itself calls
    // getOracleHomeInventory for the same home.
    return new InventoryUtil(homeDir);
  }

}
