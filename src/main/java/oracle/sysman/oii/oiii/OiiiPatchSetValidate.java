/*
 * Checks a staged patch set's bug list against an installed home by posing as a minimal
 * install-time session for the dependency engine. The constructor normalizes the inventory
 * location, takes its parent as the source root, opens an inventory session if none is given, and
 * loads the install inventory. validatePatchSetBugList then opens the stage, takes the first
 * top-level component of type 4, lets OiiodDepEngine work out one-off removals, and passes them to
 * OiiiBugListValidate. Most session methods return fixed values; only getPSetInstall and the home
 * index carry state. main runs the check from the command line.
 */
package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiis.OiisActionLibLoader;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisPatchSetInstallation;
import oracle.sysman.oii.oiis.OiisStagedCompHelper;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixProgressListener;

public class OiiiPatchSetValidate implements 
	OiicInstallTimeSession  
{

  
  private String m_sInvLoc = null;
  private OiiiSourceAccess m_oiSourceAccess;
  private OiiiStageInventory m_stageInv;
  private OiicStandardInventorySession m_oSession = null;
  private OiiiInstallInventory m_inv = null;
  /**
   * Static, so each constructor overwrites it for every instance; validatePatchSetBugList looks
   * the home up by this location.
   */
  private static String ORACLE_HOME = null;
  private static final String sDir = "OraInstall";
  /**
   * Static and never cleared here, so pairs from every validation run in the process accumulate
   * and are all handed to OiiiBugListValidate.
   */
  private static Vector v_removes = new Vector();
  /**
   * Cache from patch-set ID to the installation built by getPSetInstall; dispose empties it.
   */
  private Hashtable m_IDsToPSets;
  /**
   * Static and shared by all instances; it stays -1 until setOHIndex runs.
   */
  private static int ohIndex=-1;
  private String m_sourceRoot;
  
  public OiiiPatchSetValidate(String invLoc, String oHome, OiicStandardInventorySession invSession) 
  throws OiifbEndIterateException,
  OiitTargetLockNotAvailableException,
  IOException,
  OiiiInventoryDoesNotExistException {
  
      m_sInvLoc=OiixPathOps.getStandardForm(invLoc);
      
      // getPSetInstall uses this root when no OiiiSourceAccess has been created yet.
      m_sourceRoot = OiixPathOps.getParentDir(m_sInvLoc);
      
      ORACLE_HOME = oHome;
      
      m_IDsToPSets  =  new Hashtable();
      m_oSession = invSession;
      
      // initSession must run before getInstallAreaControl is asked for the inventory.
      if( m_oSession == null ) {
          m_oSession  =  new  OiicStandardInventorySession( "installInv", "10.1.0.3.0" );
          m_oSession.initSession( 0 );
      } 

      m_inv = m_oSession.getInstallAreaControl().getInstallInventory();
  }//end constructor
  
  public void dispose() 
  {
	m_oiSourceAccess = null;
        m_oSession = null;
        // m_stageInv and m_inv are kept, so getPSetInstall can still read the stage afterwards.
        m_IDsToPSets.clear();
  }//end dispose
  
  // Interface methods
  
  public OiixProgressListener getProgressListener()
  {
	// This and the accessors and mode queries that follow return fixed null, empty, false or zero
	// values.
	return null;
  } //end getProgressListener

  public OiicSessionPlan getSessionPlan()
  {
	return null;
  } //end getSessionPlan

  public OiicSessionContext getSessionContext()
  {
	return null;
  } //end getSessionContext
  
  public void setSessionPlan (OiicSessionPlan sessionPlan)
  {

  } //end setSessionPlan

  public boolean inRollbackMode()
  {
	return false;
  } // end inRollbackMode

  public OiisActionLibLoader getActionLibLoader(OiiiLibraryID lid,
					      int OHIndex)
	  throws OiifbCancelException, IOException
  {
	return null;
  } //end getActionLibLoader

  public OiisActionLibLoader getActionLibLoader(OiiiCompInstallID cid,
					      OiiiLibraryID lid,
					      int OHIndex)
	  throws OiifbCancelException, IOException
  {
	return null;
  }   //end getActionLibLoader

  public String getInstCompName(OiiiCompInstallID cid,
                                int OHIndex)
  {
	return "";
  }//end getInstCompName

  public String getStgCompName(OiiiCompInstallID cid)
  {
	return "";
  }//end getStgCompName

  public OiisCompInstallation getCompInstall(OiiiCompInstallID cid)
  {
	return null;
  }

  public OiisPatchSetInstallation getPSetInstall(OiiiPatchSetInstallID psid)
  {
    OiisPatchSetInstallation psi=null;

    // Only successful builds are cached; a missing stage entry or a failed build returns null and
    // is retried on the next call.
    if (!m_IDsToPSets.containsKey(psid))
    {
      // m_stageInv is set only by validatePatchSetBugList, so calling this earlier throws a
      // NullPointerException.
      OiiiStageCompInvEntry scie=m_stageInv.getStageCompInvEntry(psid);
      if (scie!=null)
      {
        try
	{
	  // Before validation has opened a source access, the installation is built from the source
	  // root path instead.
	  if (m_oiSourceAccess == null)  
	    psi=OiisStagedCompHelper.createPatchSetInstall(scie, m_sourceRoot);
	  else
            psi=OiisStagedCompHelper.createPatchSetInstall(scie, m_oiSourceAccess);
          m_IDsToPSets.put(psid, psi);
        }
        catch (Exception exp)
        {
	  // The failure is printed and reported to the caller only as null.
	  System.err.println(exp.getMessage());
          psi=null;
        }
      }
    }
    else
    {
      psi=(OiisPatchSetInstallation) m_IDsToPSets.get(psid);
    }
    return psi;

  }

  public boolean isInstallMode() { return false; }

  public boolean isDeinstallMode() { return false; }

  public boolean isCloneMode() { return false;}

  public boolean isAddNodeMode() {return false;}
  
  public boolean isPatchMode() {return false;}

  public int getOHIndex() {return ohIndex;}
 
  public void setOHIndex(int idx) {ohIndex = idx;}

  public int getAppltopIndex() {return 0;}


  public OiifmMainFrame getMainFrame()
  {
	return null;
  } //end getMainFrame
        /**
         * Non Javadoc
         * @see OiicInstallTimeSession#getWizardDialog
         */
  public OiifwWizDialog getWizardDialog()
  {
	return null;
  } //end getWizardDialog

    public boolean validatePatchSetBugList()
    {
      boolean retVal=false;
      try
      {
       
       // If the oracle.installer.scratchPath property is unset when read next, tempLoc is null.
       OiipgBootstrap.initScratchLoc(sDir);
       String sInvLoc = OiixPathOps.getStandardForm(m_sInvLoc);
       String tempLoc = System.getProperty("oracle.installer.scratchPath");
       m_oiSourceAccess = new OiiiSourceAccess(sInvLoc, tempLoc, null, true);
       m_stageInv = m_oiSourceAccess.getStageInventory();
       Enumeration vAllComps = m_stageInv.getAllComps(0); 
       while(vAllComps.hasMoreElements()) {
         
	 OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry) vAllComps.nextElement();
         // Components that are not top level, or whose type is not 4, are skipped; the break
         // further down means only the first match is processed.
         if( !invEntry.isTopLevel() )
         {
           continue;
         }
         OiiiCompInstallID id = invEntry.getCompInstallID();
         if(id.getCompType() != 4)
         {
           continue;
         }
	 OiiiCompInstallID[] ids = {id}; 
	 OiiiOracleHomeInfo oh = m_inv.getHomeWithLocation(ORACLE_HOME);
         int idx = oh.getIndex();
         // When the home is not found, the index keeps whatever static value it had, possibly -1
         // or one from an earlier run.
         if( idx != -1) {
           setOHIndex( idx );
         } else {
           System.out.println("Oracle Home" + ORACLE_HOME + "not found in inventory");
         }
         // The engine queries this object as its session; the inventories and top-level IDs must
         // be set before depBuild, and the result lists are read only after calcCompsToInstall.
         OiiodDepEngine depEngine = new OiiodDepEngine (this, true);
	
	 depEngine.setInventories( m_stageInv, m_inv);
         depEngine.setCurrentTLIDs( ids );
         depEngine.depBuild();
         depEngine.depModeApply(true);  
         depEngine.calcCompsToInstall();
         
         Vector oneoffRems = depEngine.getOneoffIdOhsToDeinstall();
         Map oConflictingOneOffs = depEngine.getConflictingOneoffs();
         // Every one-off the engine plans to deinstall is queued for the bug-list check.
         for(Enumeration remoneoffen = oneoffRems.elements(); remoneoffen.hasMoreElements();) {
	 
      	  OiiiOneoffIdOhPair oIdOh = (OiiiOneoffIdOhPair) remoneoffen.nextElement();
          
          v_removes.addElement( oIdOh );
        }
        
        // Only the exact value "true" turns this on; "TRUE" or "yes" leave conflicts in force.
        boolean ignorePatchConflicts = (System.getProperty("oracle.installer.ignorePatchConflicts", "false")).equals("true");

        // When conflicts are not ignored, each conflicting one-off key is queued for removal as
        // well; when ignored, they are left out.
        if( !ignorePatchConflicts && oConflictingOneOffs.size() > 0 ) {
          Set oOneOffs = oConflictingOneOffs.keySet();
          Iterator iter = oOneOffs.iterator();
	  
	  String asConflictingOneOffs[] = new String[oOneOffs.size()];
      	  
          while( iter.hasNext() ) {
          OiiiOneoffIdOhPair oIdOh = (OiiiOneoffIdOhPair) iter.next();
	 
          v_removes.addElement( oIdOh );
         }
        } 
         
         boolean isUpgrade = depEngine.isPatchSetUpgrade();
         boolean isReinstall = depEngine.isPatchSetReinstall();
           
	 // A patch set that would neither upgrade nor reinstall gets no check, and the method returns
	 // false.
	 if(!isUpgrade && !isReinstall) {
           System.out.println("The application of the patchset" + id.getName() + "will neither result in an upgrade or reinstall");
           System.out.println("No Patch Set Bug List Validation Checks will be performed");
      	 } else { 
           // The static flags are set before validate, which receives the whole accumulated
           // removal list.
           OiiiBugListValidate.bStandAlone = true;
           OiiiBugListValidate.setOneoffRemoves(v_removes);
           retVal = OiiiBugListValidate.validate(id,getOHIndex(), m_inv, new Boolean(true));
         }
         break;

       }
       // Reached only when no exception was thrown.
       dispose();

      }
	catch (Exception e)
      {
       // Any failure is printed and retVal, normally still false, is returned.
       e.printStackTrace(System.err);
      }
      return retVal;

   }//end validatePatchSetBugList
  
   public static void main(String[] args) 
   {
     // Exactly two arguments are needed: the stage inventory location and the home location.
     if(args.length != 2) 
     {
       System.out.println("Usage: java <class> <Source Location> <Oracle Home Location>");
       return;
     }
     try {
       // Passing no session makes the constructor create and initialize its own.
       OiiiPatchSetValidate obj = new OiiiPatchSetValidate(args[0], args[1], null/*session*/);
       System.out.println("\nBegining Patch Set Bug List Validation Checks...");
       obj.validatePatchSetBugList();
       System.out.println("Patch Set Bug List Validation Checks Completed");
     } catch(OiitTargetLockNotAvailableException e) {
       e.printStackTrace(System.err);
     } catch(IOException e) {
       e.printStackTrace(System.err);
     } catch(OiiiInventoryDoesNotExistException e) {
       e.printStackTrace(System.err);
     } catch(Exception e) {
       e.printStackTrace(System.err);
     }
   } //end main

} //end OiiiPatchSetValidate.java
