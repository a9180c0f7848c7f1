/*
 * Reports whether the installer inventory is locked by a conflicting process. isInventoryLocked
 * calls setInventoryLocation to point the "oracle.installer.invPtrLoc" property at a pointer
 * location, opens a session and asks it for conflicting locks, then calls clearInvSettings. That
 * restores the property, deletes any temporary pointer file and refreshes the cached inventory
 * under a short-lived session. The static fields originalInvLoc and tmpInvPtrLoc carry state from
 * setInventoryLocation to clearInvSettings, so the two must be called in that order.
 */
package oracle.as.install.engine.modules.install.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixPlatform;

public class InventoryGenericUtils 
{
  /**
   * Version passed to every session constructor here; it stays "".
   */
  private static String version = "";
  private static OiiiInstallInventory inv = null;
  private static OiicStandardInventorySession session = null;
  /**
   * Platform and its group are resolved once, when the class loads.
   */
  private static final int curPlatId = OiixPlatform.getCurrentPlatform();
  private static final int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);
  private static String strPlatformGroup = null;
  private static String originalInvLoc = null;
  private static File tmpInvPtrLoc = null;
  
  /**
   * Both MS_PLATS and DESKTOP map to "WINDOWS" and UNIX maps to "UNIX"; any other group leaves
   * strPlatformGroup null.
   */
  static 
  {
    // Find out the platform group we are on.
    switch (curPlatGroup)
    {
      case OiixPlatform.MS_PLATS:
        
        strPlatformGroup = "WINDOWS";
        break;

      case OiixPlatform.DESKTOP:
        strPlatformGroup = "WINDOWS";
        break;

      case OiixPlatform.UNIX:
        strPlatformGroup = "UNIX";
        break;

      default:
        break;
    }
 }
  /**
   * Returns true when the session reports conflicting locks or when initSession throws
   * OiitTargetLockNotAvailableException; a missing inventory, an I/O error or any other exception
   * gives false.
   */
  public static boolean isInventoryLocked()
  {
    boolean isInventoryLocked = false;
    try
    {
      setInventoryLocation();
      session = new OiicStandardInventorySession("", version);
      session.initSession(0);
      
      if(session != null && session.getInstallAreaControl() != null) 
      {
        isInventoryLocked = session.conflictingLocksDetected();
      }
      else 
      {
        System.out.println("session is null");
      }

      clearInvSettings(originalInvLoc, tmpInvPtrLoc);
      
    }
    catch(OiiiInventoryDoesNotExistException e)
    {
      // Ignore, If inventory does not exist
      System.out.println("OiiiInventoryDoesNotExistException:" + e.getMessage());
      isInventoryLocked = false;
    }
    catch(OiitTargetLockNotAvailableException e)
    {
      System.out.println("OiitTargetLockNotAvailableException:" + e.getMessage());
      // Failing to get the lock counts as locked.
      isInventoryLocked = true;
    }
    catch(IOException e)
    {
      System.out.println("IOException:" + e.getMessage());
      isInventoryLocked = false;
    }
    catch(Exception e)
    {
      System.out.println("Exception:" + e.getMessage());
      isInventoryLocked = false;
    }
    return isInventoryLocked;
  }
  
  public static void setInventoryLocation()
  {
    // Saved for clearInvSettings, which restores it, or clears the property if it was null.
    originalInvLoc = System.getProperty("oracle.installer.invPtrLoc");
    tmpInvPtrLoc = null;
    String osGroupName = strPlatformGroup;
    if(osGroupName.equalsIgnoreCase("Windows"))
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
    else if(osGroupName.equalsIgnoreCase("Unix"))
    {
      // On Unix the inventory directory comes from InventoryManager, or falls back to oraInventory
      // under the user's home; it is written as "inventory_loc=<dir>" into a new file in the temp
      // directory named tmpInvPtrLoc followed by the current milliseconds.
      String invPtrLoc = InventoryManager.getInstance().getInventoryLocation();
      
      if(invPtrLoc == null)
      {
        invPtrLoc = System.getProperty("user.home") + File.separator + "oraInventory";
      }

      String tempdir = System.getProperty("java.io.tmpdir");
      
      tempdir += File.separator + "tmpInvPtrLoc" + System.currentTimeMillis();
        
      tmpInvPtrLoc = new File(tempdir);
         
      //write a temporary inventory pointer file
      try
      {
        // A write failure is ignored, and the property is still pointed at the file path below.
        BufferedWriter out = new BufferedWriter(new FileWriter(tmpInvPtrLoc));
        out.write("inventory_loc="+invPtrLoc);
        out.close();
      }   
      catch(IOException e) 
      { 
          
      }
          
      System.setProperty("oracle.installer.invPtrLoc", tempdir);
    }
  }
  /**
   * Restores the property, deletes the temporary pointer file if one was made, then opens and ends
   * a fresh session so the inventory is re-read and the lock released; all errors are swallowed.
   */
  public static void clearInvSettings(String originalInvLoc, File tmpInvPtrLoc)
  {
    try
    {
      if(originalInvLoc != null)
        System.setProperty("oracle.installer.invPtrLoc", originalInvLoc);
      else
        System.clearProperty("oracle.installer.invPtrLoc");
        
      try
      {
        if(tmpInvPtrLoc != null)
          tmpInvPtrLoc.delete();
      }catch(Exception e)
      {
        
      }
      
      closeInventorySession();
      
      session = new OiicStandardInventorySession("", version);
      
      try
      {
          
        // Initialisation errors are ignored so the refresh and close below still run.
        session.initSession(0);
        
    }catch(OiiiInventoryDoesNotExistException e)
    {
        
    }catch(OiitTargetLockNotAvailableException e)
    {
      
    }catch(IOException e)
    {
      
    }
      inv = session.getInstallAreaControl().getInstallInventory();
      
      //release the lock on inventory
      closeInventorySession();
      
    }catch(Exception e)
    {
        
    }
  }

  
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
  
  public static void main(String args[]) 
    throws OiitTargetLockNotAvailableException, java.io.IOException, 
           OiiiInventoryDoesNotExistException  
  {
    System.out.println(isInventoryLocked());
  }
}
