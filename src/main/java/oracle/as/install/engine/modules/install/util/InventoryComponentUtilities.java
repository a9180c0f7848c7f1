/*
 * Reads component and home data from the installer inventory for a given home directory.
 * getTopComponentName points the "oracle.installer.invPtrLoc" system property at a
 * platform-specific pointer location, opens an inventory session, caches the inventory in the
 * static field, joins the home's top-level component names and restores the property in a finally
 * block. getReadLocOnInventory does the same opening without restoring, so it must be paired with
 * a later releaseInventoryLoc. getExternalName, getTopLevelWhichIsNotPatch and
 * getOracleHomeInfoFromInventory only read the cached inventory and open no session themselves.
 * All state is static and shared by every caller.
 */
package oracle.as.install.engine.modules.install.util;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

public class InventoryComponentUtilities
{
  /**
   * Holds the most recently opened session from any method here; closeInventorySession ends
   * whatever object is stored at that moment.
   */
  private static OiicStandardInventorySession session = null;
  /**
   * Inventory cached by the last setInv call; every reader goes through getInv and returns null or
   * "" when this is null.
   */
  private static OiiiInstallInventory inv = null;
  /**
   * Property value saved by getReadLocOnInventory so releaseInventoryLoc can put it back later,
   * outside that call.
   */
  private static String originalInvPtrLocation = null;
 
  /**
   * Returns the names of the home's top-level components joined by commas, so components named A
   * and B give "A,B"; it returns "" when no inventory is loaded, the home is unregistered or it
   * has no top-level components.
   */
  public static String getTopComponentName(String oracleHome)
    throws OiitTargetLockNotAvailableException, java.io.IOException, OiiiInventoryDoesNotExistException 
  {
    if (oracleHome == null)
      throw new IllegalArgumentException("Oracle Home cannot be null.");
    
    String productName = "";
    
    File tmpInvPtrLoc = null;
    // Saved before overwriting so the finally block can put it back; a null here means the
    // property is cleared afterwards rather than set.
    String originalInvLoc = System.getProperty("oracle.installer.invPtrLoc");
    
    // On Windows the pointer location ignores oracleHome: ProgramFiles plus "Oracle" if that
    // variable is set, else SYSTEMDRIVE plus "Program Files\Oracle", else a fixed C: path; with
    // ProgramFiles set to C:\Program Files the property becomes C:\Program Files\Oracle.
    if(System.getProperty("os.name").startsWith("Win")) 
    {
      String programFiles        = System.getenv("ProgramFiles");
      if(programFiles != null) 
      {
        System.setProperty("oracle.installer.invPtrLoc", programFiles + File.separator + "Oracle");
      }
      else 
      {
        String systemDrive = System.getenv("SYSTEMDRIVE");
        if(systemDrive != null) 
        {
          System.setProperty("oracle.installer.invPtrLoc", 
                             systemDrive + File.separator + "Program Files" + File.separator  + "Oracle");
        }
        else 
        {
            System.setProperty("oracle.installer.invPtrLoc", "C:\\Program Files\\Oracle");
        }
      }
    }
    else 
    {
      // Elsewhere the home's own oraInst.loc is used only if that file exists; otherwise the
      // property keeps whatever value it already had.
      String invPtrLoc = oracleHome + File.separator + "oraInst.loc";
      tmpInvPtrLoc = new File(invPtrLoc);
      if (tmpInvPtrLoc.exists())
        System.setProperty("oracle.installer.invPtrLoc", invPtrLoc); 
    }
    try
    {
    // initSession can throw the declared exceptions; they reach the caller, but the finally block
    // still restores the property first.
    session = new OiicStandardInventorySession("", "");
    session.initSession(0);
    
    if(session != null && session.getInstallAreaControl() != null) 
    {
      setInv(session.getInstallAreaControl().getInstallInventory());
    }
    else 
    {
      System.out.println("session is null");
    }
    
    if (getInv() != null) 
    {
      // A home that is not registered has no top level components, so "" is returned.
      OiiiOracleHomeInfo ohInfo = getInv().getHomeWithLocation(oracleHome);
      if (ohInfo == null)
        return productName;
      Vector topLevelComps = getInv().getTopLevelComps(ohInfo.getIndex());
      for (int i=0; i < topLevelComps.size(); i++) 
      { 
        // A comma goes before every name except the first.
        if (i != 0)
          productName += ",";
        // The top-level list holds install IDs rather than entries, so each ID is looked up
        // against the home's index to get its name.
        OiiiCompInvEntry compInvEntry = getInv().getCompInvEntry((OiiiCompInstallID)topLevelComps.get(i),ohInfo.getIndex());
        productName += compInvEntry.getName();
      }
    }
    }
    finally
    {
      // Runs on every exit, including the early return for an unregistered home and any exception
      // from the session.
      clearInvSettings(originalInvLoc);
    }
    
    return productName;  
  }
    
    /**
     * Restores or clears the property, ends the current session, then opens a fresh session under
     * the restored location only to refresh the cached inventory, and ends it again to release the
     * inventory lock; every exception is swallowed, so callers never see a failure from here.
     */
    private static void clearInvSettings(String originalInvLoc)
  {
    try
    {
      if(originalInvLoc != null)
        System.setProperty("oracle.installer.invPtrLoc", originalInvLoc);
      else
        System.clearProperty("oracle.installer.invPtrLoc");
        
      closeInventorySession();
      session = new OiicStandardInventorySession("", "");
      
      try
      {
          
        // Initialisation errors are ignored on purpose so the refresh and the closing steps below
        // still run.
        session.initSession(0);
        
    }catch(OiiiInventoryDoesNotExistException e)
    {
        
    }catch(OiitTargetLockNotAvailableException e)
    {
      
    }catch(IOException e)
    {
      
    }
      setInv(session.getInstallAreaControl().getInstallInventory());
      
      //release the lock on inventory
      closeInventorySession();
      
    }catch(Exception e)
    {
        
    }
  }
  
  //reads the location path of oracle inventory from registry/file using inst engine
  public static void getReadLocOnInventory(String oracleHome) 
    throws OiitTargetLockNotAvailableException, java.io.IOException, OiiiInventoryDoesNotExistException 
  {
    
    File tmpInvPtrLoc = null;    
    // Kept in a field, not a local, because restoring happens in a separate later call to
    // releaseInventoryLoc.
    originalInvPtrLocation = System.getProperty("oracle.installer.invPtrLoc");
    
    if(System.getProperty("os.name").startsWith("Win")) 
    {
      String programFiles        = System.getenv("ProgramFiles");
      if(programFiles != null) 
      {
        System.setProperty("oracle.installer.invPtrLoc", programFiles + File.separator + "Oracle");
      }
      else 
      {
        String systemDrive = System.getenv("SYSTEMDRIVE");
        if(systemDrive != null) 
        {
          System.setProperty("oracle.installer.invPtrLoc", 
                             systemDrive + File.separator + "Program Files" + File.separator  + "Oracle");
        }
        else 
        {
            System.setProperty("oracle.installer.invPtrLoc", "C:\\Program Files\\Oracle");
        }
      }
    }
    else 
    {
      String invPtrLoc = oracleHome + File.separator + "oraInst.loc";
      tmpInvPtrLoc = new File(invPtrLoc);
      if (tmpInvPtrLoc.exists())
        System.setProperty("oracle.installer.invPtrLoc", invPtrLoc); 
    }
    // The session is left open after return so the reader methods can use the cached inventory
    // until releaseInventoryLoc ends it.
    session = new OiicStandardInventorySession("", "");
    session.initSession(0);
    
    if(session != null && session.getInstallAreaControl() != null) 
    {
     
      setInv(session.getInstallAreaControl().getInstallInventory());
    }
    else 
    {
      System.out.println("session is null");
    }
  }
  
  /**
   * Undoes getReadLocOnInventory; if that was never called the saved value is null and the
   * property is cleared.
   */
  public static void releaseInventoryLoc() 
  {
    clearInvSettings(originalInvPtrLocation);
  }

  /**
   * Maps a component's internal name, taken from its install ID, to its display name by a linear
   * scan of all of the home's components; the first match wins, and null is returned when nothing
   * matches or no inventory is loaded.
   */
  public static String getExternalName(String oracleHome, String internalName) 
  {
    if (getInv() != null) 
    {
      // An unregistered home gives a null ohInfo, and then null is returned.
      OiiiOracleHomeInfo ohInfo = getInv().getHomeWithLocation(oracleHome);
      if (ohInfo == null)
        return null;
      Vector allComps = getInv().getAllCompsVect(ohInfo.getIndex());
      for (int i=0; i < allComps.size(); i++) 
      { 
        OiiiCompInvEntry compInvEntry = (OiiiCompInvEntry)allComps.get(i);
        if (compInvEntry.getCompInstallID().getName().
              equals(internalName))
          return compInvEntry.getName();
      }
    }
    return null;
  }
  

  /** This method will return the first top level comp which is not a patchset.
   */
  public static String getTopLevelWhichIsNotPatch(String oracleHome) 
  {
    if (getInv() != null) 
    {
      OiiiOracleHomeInfo ohInfo = getInv().getHomeWithLocation(oracleHome);
      if (ohInfo == null)
        return null;
      Vector topLevelComps = getInv().getTopLevelComps(ohInfo.getIndex());
      for (int i=0; i < topLevelComps.size(); i++) 
      { 
        OiiiCompInvEntry compInvEntry = getInv().
                                 getCompInvEntry((OiiiCompInstallID)topLevelComps.get(i),
                                                  ohInfo.getIndex());
        // A patch set is recognised by its install ID being an OiiiPatchSetInstallID; the first
        // top-level component without that type, in list order, is returned.
        if (!((Object)compInvEntry.getCompInstallID() instanceof OiiiPatchSetInstallID))   
          return compInvEntry.getName();
      }
    }
    return null;
  }
  
  /** This method will return the OracleHomeInfo, if that Oraclehome is registered into the inventory
   */
  public static OiiiOracleHomeInfo getOracleHomeInfoFromInventory(String oracleHome) 
  {
    if (getInv() != null) 
    {
      // Null when the home is not registered in the cached inventory.
      return getInv().getHomeWithLocation(oracleHome);
    }
    return null;
  }
  
  /** This method will return the OracleHomeInfo, from all the oracle home that is registered into the inventory
   */
  public static Vector<OiiiOracleHomeInfo> getAllOracleHomeInfoFromInventory()
    throws OiitTargetLockNotAvailableException, java.io.IOException, OiiiInventoryDoesNotExistException
  {
    // Opens a session under the property's current value without changing it, and ends it before
    // returning while leaving the refreshed inventory cached.
    session = new OiicStandardInventorySession("", "");
    session.initSession(0);
    if(session != null && session.getInstallAreaControl() != null) 
    {
      setInv(session.getInstallAreaControl().getInstallInventory());
    }

    // An empty vector is what callers get when no inventory could be loaded.
    Vector<OiiiOracleHomeInfo> oracleHomeInfos = new Vector<OiiiOracleHomeInfo>();

    if (getInv() != null) 
    {
      oracleHomeInfos = getInv().getHomes();
    }
    
    closeInventorySession();
    
    return oracleHomeInfos;
  }
  
    /**
     * Errors from endSession are ignored, and the field keeps the ended session object.
     */
    private static void closeInventorySession()
  {
    try
    {
      if(session != null)
        session.endSession();
    }catch(Exception e)
    {
        
    }
  }
  
  /**
   * Prints the top-level component names for a fixed Windows home path.
   */
  public static void main(String args[]) throws OiitTargetLockNotAvailableException, java.io.IOException, OiiiInventoryDoesNotExistException  {
    System.out.println(getTopComponentName("D:\\Oracle904Infra"));
  }

  public static OiiiInstallInventory getInv()
  {
    return inv;
  }

  private static void setInv(OiiiInstallInventory inv)
  {
    InventoryComponentUtilities.inv = inv;
  }
    
}
