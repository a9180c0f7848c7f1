package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixSpawner;

/**
 * This class implements the wizard operation that saves the Inventory.
 */
public class OiicInstSaveInvWCCE implements OiifbWizOperation
{
    // DEBUG FLAGS
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 4;

    private OiisVariableOwner m_vo; // Variable owner for VO
    private OiicSessionPlan m_sessionPlan; // Session Plan associated with the VO

    private static String s_execCmd = "chmod -R ug+rw,g-w,o-rwx ";

    private OiifwActionsPhaseWCDE m_actionsPhaseWCDE;

    private OiicSessionInterfaceManager m_interfaceManager;

      //--------------------------------------------------------------------------------

    /**
     * The public constructor.
     *
     * @param vo Pointer to the Variable Owner
     * @param actionsPhaseWCDE the Action Phase associated with this operation
     */
    public OiicInstSaveInvWCCE(OiisVariableOwner vo, 
                                    OiifwActionsPhaseWCDE actionsPhaseWCDE)
    {
        m_vo = vo;
        m_actionsPhaseWCDE = actionsPhaseWCDE;
    }

    //--------------------------------------------------------------------------------
    /**
     * This method implements the <code>initialize()</code> method of <code>OiifbWizOperation</code>.
     * It saves the inventory of the current session, or cleans up the inventory directory
     * if there is no session.
     *
     * @exception OiifbEndIterateException thrown if the iteration needs to be terminated
     */
    public void initialize() throws OiifbEndIterateException
    {
        // A null session means nothing was installed, so the whole save is skipped and only the
        // inventory directory is cleaned up.
        OiicPullSession oSession = m_vo.getSession();
        if(oSession != null)
        {
            try
            {
                // show in-progress message during Save Inventory phase
                String progMessage = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_PHASE_INPROGRESS_SAVE_INVENTORY");
                m_interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();

                OiifrProgressActionListener progressListener = (OiifrProgressActionListener)m_interfaceManager.getProgressListener();

                if(progressListener != null)
                {                
                    // The SAVE_INVENTORY phase must match the onDonePhase call at the end; if an exception is
                    // thrown in between, the phase is never closed.
                    progressListener.onStartPhase(OiifrProgressPhases.SAVE_INVENTORY);
                    progressListener.setStatus(progMessage);
                }

                /* When the system property 'oracle.installer.saveInventoryOutsideInstall' is set,
                 * 'comps.xml' is backed up to 'comps.xml.bak' before the inventory is saved.
                 * After saving, the saved 'comps.xml' is copied to 'comps.new.xml' and the
                 * backup is renamed back to 'comps.xml'.
                 */

                // get sOracleHomeLoc and compute all file locations to handle comps.xml appending
                OiicSessionContext ctx = oSession.getSessionContext();
                // ORACLE_HOME is assumed to be set; a missing variable makes getVariable return
                // null and throws here, before any file is touched.
                String sOracleHomeLoc = (String) ctx.getVariable("ORACLE_HOME").getValue();
                String invDir = OiixPathOps.concatPath(sOracleHomeLoc, "inventory");
                String sCompsXML = OiixPathOps.concatPath(invDir, "ContentsXML");
                sCompsXML = OiixPathOps.concatPath(sCompsXML, "comps.xml");
                String sBakCompsXML = OiixPathOps.concatPath(invDir, "ContentsXML");
                sBakCompsXML = OiixPathOps.concatPath(sBakCompsXML, "comps.xml.bak");
                String sNewCompsXML = OiixPathOps.concatPath(invDir, "ContentsXML");
                sNewCompsXML = OiixPathOps.concatPath(sNewCompsXML, "comps.new.xml");
                
                String rootShLoc = (String) ctx.getVarValue("ROOTSH_LOCATION");
                
                // Any failure while backing up comps.xml is only logged, so the inventory is still
                // saved even when the backup did not happen.
                try{
                	// if the platform is not UNIX or the session is not install session don't do this.				
                    if(oSession instanceof OiicInstallSession)
                    {
                        OiiolTextLogger.appendText("OiicSaveInvWCCE:Before saving the inventory. This is a install session.");
                        if(OiixPlatform.isPlatInGroup(OiixPlatform.UNIX, OiixPlatform.getCurrentPlatform()))
                        {
                            OiiolTextLogger.appendText("OiicSaveInvWCCE:Before saving the inventory. The platform is unix.");
                            // The != "" checks compare references, so an empty string that is not
                            // the interned literal still passes; the File.exists check below is
                            // what actually filters it out.
                            if (rootShLoc != null && rootShLoc != "" )
                            {
                                OiiolTextLogger.appendText("OiicSaveInvWCCE:Before saving the inventory. The root.sh location is "+rootShLoc);
                                // only if the root.sh exists.								
                                if(new File(rootShLoc).exists())
                                {
                                    OiiolTextLogger.appendText("OiicSaveInvWCCE:Before saving the inventory. The root.sh location exists.");
                                    // if this environment has the system property set.
                                    if (Boolean.getBoolean("oracle.installer.saveInventoryOutsideInstall"))
                                    {
                                        OiiolTextLogger.appendText("OiicSaveInvWCCE:Before saving the inventory. The System property 'oracle.installer.saveInventoryOutsideInstall' is set.");
                                        // make a backup of comps.xml to work with, if the file exists
                                        if (sCompsXML != null && sCompsXML != "")
                                        {
                                            File fCompsXML = new File(sCompsXML);
										
                                            if (fCompsXML.exists())
                                            {
                                                OiiolTextLogger.appendText("OiicSaveInvWCCE:Before saving the inventory. Copying file '"+sCompsXML+"' to '"+sBakCompsXML+"'.");
                                                // The backup overwrites any comps.xml.bak left over
                                                // from an earlier run, so the restore step always
                                                // brings back the pre-save file.
                                                OiixFileOps.copyFile(sCompsXML, sBakCompsXML, true);								
									
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }catch(Exception e)
                {
                    OiiolTextLogger.appendException(e);
                }
                // save inventory files to disk
                OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();

                // clone XML info is saved along with the inventory only during this save
                iac.setSaveCloneXMLInfo(true);

                oSession.saveInventoryWithUpdate();

                iac.setSaveCloneXMLInfo(false);

                // These conditions must match the backup block above, otherwise a restore could
                // run without a backup or a backup could be left behind.
                try{
                	// if the platform is not UNIX or the session is not install session don't do this.	
                    if (oSession instanceof OiicInstallSession){
                        OiiolTextLogger.appendText("OiicSaveInvWCCE:After saving the inventory. This is an Install session.");
                        if(OiixPlatform.isPlatInGroup(OiixPlatform.UNIX, OiixPlatform.getCurrentPlatform())){
                            OiiolTextLogger.appendText("OiicSaveInvWCCE:After saving the inventory. The platform is unix.");
                            if( rootShLoc != null && rootShLoc != ""  )
                            {
                                OiiolTextLogger.appendText("OiicSaveInvWCCE:After saving the inventory. The location of root.sh is "+rootShLoc);
                                // only if the root.sh exists
                                if(new File(rootShLoc).exists()){									
                                    OiiolTextLogger.appendText("OiicSaveInvWCCE:After saving the inventory. The root.sh location exists");
                                    // if this environment has the system property set.
                                    if (Boolean.getBoolean("oracle.installer.saveInventoryOutsideInstall"))
                                    {
                                        OiiolTextLogger.appendText("OiicSaveInvWCCE:After saving the inventory. The system property 'oracle.installer.saveInventoryOutsideInstall' is set.");
                                        // copy the saved file to new xml for now
                                        if (sCompsXML != null && sCompsXML != "")
                                        {
                                            File fCompsXML = new File(sCompsXML);
                                            if (fCompsXML.exists() && sNewCompsXML != null && sNewCompsXML != "")
                                            {
                                                OiiolTextLogger.appendText("OiicSaveInvWCCE:After saving the inventory. Copying the saved "+sCompsXML+" to "+ sNewCompsXML);
                                                // comps.new.xml receives the freshly saved file
                                                // before the rename below replaces comps.xml with
                                                // the backup; reversing this order would lose the
                                                // new contents.
                                                OiixFileOps.copyFile(sCompsXML, sNewCompsXML, true);									
                                            }
                                        }

                                        // restore the backed up comps.xml to the original comps.xml
                                        if (sBakCompsXML != null && sBakCompsXML != "")
                                        {									
                                              File fBakCompsXML = new File(sBakCompsXML);
                                              if (fBakCompsXML.exists() && sCompsXML != null && sCompsXML != "")
                                              {
                                                OiiolTextLogger.appendText("OiicSaveInvWCCE:After saving the inventory. Copying the backed up "+sBakCompsXML+" to " + sCompsXML);
                                                // After this rename comps.xml holds its pre-save
                                                // contents again, and the saved version survives
                                                // only in comps.new.xml.
                                                OiixFileOps.rename(sBakCompsXML, sCompsXML);
                                              }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }catch(Exception e)
                {
                    OiiolTextLogger.appendException(e);
                }
                
                // attempt to reset the file permissions for the saved inventory
                if(OiixPlatform.isPlatInGroup(OiixPlatform.UNIX, OiixPlatform.getCurrentPlatform()))
                {
                   OiiiInstallInventory instInv =  iac.getInstallInventory();
                   OiiiOracleHomeInfo oInfo = instInv.getHomeWithLocation(sOracleHomeLoc);

                   // only if the ORACLE_HOME is registered in the Inventory
                   if(oInfo != null)
                   {
                      String sLoc = OiixPathOps.concatPath(sOracleHomeLoc, "inventory");
                      // For example, a home at /u01/app/home gives "chmod -R ug+rw,g-w,o-rwx
                      // /u01/app/home/inventory". The path is appended without quoting, so a
                      // location containing spaces splits into several arguments.
                      String execCmd = s_execCmd + sLoc;
                      
                      File invFile = new File(sLoc);
                      
                      if(invFile.exists())
                      {
                         try
                         {
                            OiixSpawner oSpawn = new OiixSpawner();
                            // beginExecute starts the command without waiting for it, and any
                            // failure is ignored, so the permissions may not have changed by the
                            // time later steps run.
                            oSpawn.beginExecute(execCmd);
                         }
                         catch(Exception e)
                         {
                            //no need to print the exec stack
                         }
                      }                                                
                   }
                }                
                    

                boolean bNextRspFilePresent = false;
                String sNextRspFile = (String) ctx.getVariable("NEXT_SESSION_RESPONSE").getValue();
                Boolean nextSessionVarValue =  (Boolean) ctx.getVariable("NEXT_SESSION").getValue();
                bNextRspFilePresent = (sNextRspFile!=null) && (sNextRspFile.length() > 0);
                boolean bNextSessionFlag = (nextSessionVarValue == null? false:nextSessionVarValue.booleanValue());
                // A next session counts only when the NEXT_SESSION flag is true and a non-empty
                // response file is named; a null flag counts as false.
                boolean bIsNextSession = ((bNextSessionFlag) && (bNextRspFilePresent));

                
                
                // free the component list in case of API mode  
                boolean isAPIMode = System.getProperty("oracle.installer.ouiApiMode", "false").equalsIgnoreCase("true");
                if(isAPIMode)
                {
                  OiiiInstallInventory instInv =  iac.getInstallInventory();
                  OiiiOracleHomeInfo oInfo = instInv.getHomeWithLocation(sOracleHomeLoc);
                  
                  // oInfo is not null-checked here, unlike in the permission block, so a home
                  // missing from the inventory throws a NullPointerException in API mode.
                  iac.getInstallInventory().disposeCompsList(oInfo.getIndex());                    
                }                               

                // if no next session follows, release the reader lock on comps.xml
                if(oSession instanceof OiicInstallSession && !bIsNextSession)
                {
                   ((OiicInstallSession)oSession).releaseReaderLock();
                }
                
                if(oSession.isSuccessDefaulted())
                {
                    oSession.setSuccessfullInstallation(true);
                }
                // This may throw OiifbCancelException when the user cancelled; it is then rethrown
                // as an end of iteration and the progress phase is not closed.
                checkInstallInterruption();

                if (progressListener != null)
                {
                    progressListener.addPercentage(1);
                    progressListener.onDonePhase(OiifrProgressPhases.SAVE_INVENTORY);
                }
            }
            catch(java.io.IOException ie)
            {
                ie.printStackTrace();

                // The IOException message is appended straight after the resource text, with no
                // separator added.
                String sMsg = OiixResourceBundle.getString("S_INVENTORY_ERROR");

                if(ie.getMessage() != null)
                {
                    sMsg += ie.getMessage();
                }

                OiifmAlert.displayError(sMsg);

                throw new OiifbEndIterateException(sMsg);
            }
            catch(OiifbCancelException ie)
            {
                throw new OiifbEndIterateException(ie.getMessage());
            }
            // This logs the count of files under the scratch path's jre directory; if that
            // property is unset, the path starts with "null".
            OiiolTextLogger.appendText("SaveInvWCCE JRE files in Scratch :"+OiixFileOps.countFiles(System.getProperties().getProperty("oracle.installer.scratchPath")+"/jre"));
        }
        else
        {
            // no session: clean up the 'inventory' folder
            OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
            iac.cleanUpInvDir(false);
        }

    }

    //--------------------------------------------------------------------------------
    /**
     * This method implements the <code>doOperation()</code> method of <code>OiifbWizOperation</code>.
     *
     * @param isBack flag to indicate backward iteration
     * @return 1 for backward iteration, otherwise 0
     */
    public int doOperation(boolean isBack)
    {
        // 1 steps back and 0 goes forward; this operation does no work of its own at this point.
        if(isBack)
            return 1;

        return 0;
    }

    private void checkInstallInterruption() throws OiifbCancelException
    {
       OiifbProgressControl progressControl = m_actionsPhaseWCDE.getProgressControl();
       progressControl.canContinue();
    }

    //--------------------------------------------------------------------------------
    /**
     * This method implements the <code>dispose()</code> method of <code>OiifbWizOperation</code>.
     * Nothing to release.
     */
    public void dispose()
    {
    }
}
