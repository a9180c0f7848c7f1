/*
 * Propagates the local inventory's registration of the current home to the remote cluster nodes,
 * as one step of a wizard. doOperation reads the node lists from the session context and reports a
 * progress phase. Only when the inventory area root is not on CFS does it call
 * addNodeAndSaveInventory. That method first uses setupRemoteCleanMachine to copy a custom
 * inventory pointer file to the clean machines. It then runs an attach-home or update-node-list
 * command chosen by session mode and home state. IO and cancel failures are logged and mark the
 * run unsuccessful, and getNext always hands back the index given at construction.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.oii.oiic.OiicAttachHome;
import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiic.OiicUpdateNodeList;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgCFSDriveCheck;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class OiifwClusterSaveInventoryWCCE implements OiifbWizOperation
{
  /**
   * Index of the following wizard step, fixed at construction and returned by getNext whatever
   * doOperation did.
   */
  private int  m_nextInd;
  /**
   * Fetched once when the object is built; doOperation uses it only to obtain the progress
   * listener.
   */
  private OiicSessionInterfaceManager  m_interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();
  private OiicPullSession  m_session;

  public OiifwClusterSaveInventoryWCCE(OiicPullSession oSession, int nextInd)
  {
    m_nextInd = nextInd;
    m_session = oSession;
  }

  public void initialize() 
    throws OiifbEndIterateException 
  {
  }

  /**
   * isBack is not consulted, and every path returns 0, so this step never asks the wizard to go
   * back.
   */
  public int doOperation(boolean isBack) 
    throws OiifbEndIterateException 
  {
	OiicSessionContext sc = m_session.getSessionContext();
	String[] remoteList = (String[]) sc.getVarValue("REMOTE_NODES");
	String localNode = (String) sc.getVarValue("LOCAL_NODE"); 
    // With no remote nodes or no local node there is nothing to propagate, so the step returns
    // before starting the progress phase and no start/done pair is reported.
    if (remoteList == null || localNode == null || remoteList.length<=0) {
      return 0;
    }
    String progMessage = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                      "S_CLUSTER_SAVE_INV");
    OiiolTextLogger.appendText(progMessage);
    // The listener can be null, so each progress call below is guarded.
    OiifrProgressActionListener progressListener = (OiifrProgressActionListener)m_interfaceManager.getProgressListener();
    if (progressListener != null) {
      progressListener.onStartPhase(OiifrProgressPhases.ADD_NODE_SAVE_INV);
      progressListener.setStatus(progMessage);
    }
    OiiiInstallAreaControl oAreaControl = (OiiiInstallAreaControl)OiiiInstallAreaControl.getInventoryAreaControl();
    try {
       OiipgCFSDriveCheck cfsDriveCheck = OiipgCFSDriveCheck.getCFSDriveChecker();
       // When the inventory area root is reported on CFS, all per-node attach and update work is
       // skipped.
       boolean bCFS = cfsDriveCheck.isDriveOnCFS(oAreaControl.getAreaRoot());
       if (!bCFS) {
          OiicSessionInterfaceManager osim = OiicSessionInterfaceManager.getInterfaceManager();
          if (osim != null) {
             addNodeAndSaveInventory(remoteList, localNode, oAreaControl, cfsDriveCheck);
          }
       }
    } catch (IOException e) {
      // Both exception types are handled alike: exit code -1, the installation is marked
      // unsuccessful and the exception is logged, but the step still returns 0.
      OiicExitCode.setExitCode(-1);
      m_session.setSuccessfullInstallation(false);
      OiiolTextLogger.appendException(e);
    } catch (OiifbCancelException e) {
      OiicExitCode.setExitCode(-1);
      m_session.setSuccessfullInstallation(false);
      OiiolTextLogger.appendException(e);
    }
    // The phase is closed with one percent added even after a failure, pairing with the start
    // above.
    if (progressListener != null)
    {
        progressListener.addPercentage(1);
        progressListener.onDonePhase(OiifrProgressPhases.ADD_NODE_SAVE_INV);
    }  

    return 0;
  }

  /**
   * Chooses the remote command from the session mode: in install mode, attach a home created this
   * session or update the node list of an existing home flagged dirty with 256; in add-node mode,
   * attach, save the local inventory, then update the other nodes.
   */
  private void addNodeAndSaveInventory(String[] remoteList, String localNode, OiiiInstallAreaControl oAreaControl,
                                       OiipgCFSDriveCheck cfsDriveCheck) 
        throws OiifbCancelException, IOException 
  {
    OiicSessionContext sc = m_session.getSessionContext();
    String sOracleHome = (String) sc.getVarValue("ORACLE_HOME");
    String sOracleHomeName = (String) sc.getVarValue("ORACLE_HOME_NAME");
    boolean mbCRS = false;

    OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();
    // The result is dereferenced at once, so ORACLE_HOME must already be registered in the
    // inventory.
    OiiiOracleHomeInfo oInfo = oInventory.getHomeWithLocation(sOracleHome);
    //Determine if this is CRS home
    if (oInfo.isCRSHome()) {
	  mbCRS = true;
    }
    // Runs before either command because the returned pointer location is passed to both.
    String sCustomInvPtrLoc = setupRemoteCleanMachine(sc);
    OiicUpdateNodeList updateNL = OiicUpdateNodeList.getOiicUpdateNodeListInstance();
    OiicAttachHome oAttachHome = OiicAttachHome.getOiicAttachHomeInstance();
    OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
    // A home on CFS counts as shared: attach then runs without GUID generation, and the update in
    // install mode receives the opposite flag as its last argument.
    boolean bSharedHome = cfsDriveCheck.isDriveOnCFS(sOracleHome);
    // Boolean.getBoolean is true only when the system property is set to "true"; absent means
    // false.
    boolean bGenerateGUID = Boolean.getBoolean("oracle.installer.generateGUID");
    String[] clusterList = (String[]) sc.getVarValue("CLUSTER_NODES");
    String invLoc = (String) sc.getVarValue("INVENTORY_LOCATION");

	// In install mode a home that is neither new in this session nor flagged dirty gets no remote
	// command at all.
	if(m_session.isInstallMode())
	{
      if (oInfo.wasCreatedInThisSession()) 
      {
		if(bSharedHome)
		{
          bGenerateGUID = false;
		}
        oAttachHome.clsCmdAttachHome(clusterList, 
                                     remoteList,
                                     sOracleHome,
									 sOracleHomeName,
									 mbCRS,
		                             localNode, 
									 invLoc,
									 sCustomInvPtrLoc,
									 bSharedHome,
									 bGenerateGUID);
      }
      else if (oInfo.isDirty(256L))
      {
        // Existing home: only the node list is refreshed on the remote nodes, not a full attach.
        updateNL.clsCmdUpdateNodeList(clusterList, 
                                      remoteList,
                                      sOracleHome,
									  sOracleHomeName,
									  mbCRS,
		                              localNode, 
									  invLoc,
									  sCustomInvPtrLoc,
									  bSharedHome,
									  !bSharedHome);
      }
	 } else if(m_session.isAddNodeMode()) {
		// Exit code is reset to 0 before the add-node attach; a later failure can still set it to
		// -1 in doOperation.
		OiicExitCode.setExitCode(0);
		if(bSharedHome)
		{
		   bGenerateGUID = false;
		}
		oAttachHome.clsCmdAttachHome(clusterList, 
  	  	                 remoteList,
		                 sOracleHome,
		                 sOracleHomeName,
		                 mbCRS,
		                 localNode, 
		                 invLoc,
		                 sCustomInvPtrLoc,
		                 bSharedHome,
		                 bGenerateGUID);
		// After the remote attach, the local home record takes the full cluster list and is marked
		// dirty before being saved; for a shared home the local node is cleared.
		oInfo.setDirty(true);
		oInfo.setNodeList(clusterList);
		if(bSharedHome)
		{
		   oInfo.setLocalNode(null);
		}
		iac.saveInstallInventory();
		if (m_session.isSuccessDefaulted()) {
		   m_session.setSuccessfullInstallation(true);
		}
		// Writer then reader lock are released after the save and before the remote node-list
		// update below.
		if(m_session.isAddNodeMode())
		{
	       iac.releaseWriterLock();
           iac.releaseReaderLock();
	    }
        // A single-node cluster has no other nodes to refresh, so the update is skipped.
        if (clusterList.length > 1) 
        {
          // The target list is derived from clusterList and localNode by subtractStr, while
          // clusterList itself is still passed as the full membership.
          String[] clusterListWithoutLocal = OiixFunctionOps.subtractStr(clusterList, localNode);     
          updateNL.clsCmdUpdateNodeList(clusterList, 
                                       clusterListWithoutLocal,
									   sOracleHome,
		                               sOracleHomeName,
                                       mbCRS, 
		                               localNode,
									   invLoc,
									   sCustomInvPtrLoc,
									   bSharedHome,
									   bGenerateGUID);
         }	
     }
  }

  /**
   * Returns null when REMOTE_CLEAN_MACHINES is null or empty, otherwise the invPtrLoc property or
   * an empty string; with a non-blank value it copies that file to the clean machines and, outside
   * add-node mode, replaces the variable with the returned list.
   */
  private String setupRemoteCleanMachine(OiicSessionContext sc)
    throws OiifbCancelException
  {
    OiisVariable oRemoteCleanMachines = sc.getVariable("REMOTE_CLEAN_MACHINES");
    // The variable is dereferenced directly, so REMOTE_CLEAN_MACHINES must exist in the context.
    String[] rcm = (String[]) oRemoteCleanMachines.getValue();
    String sCustomInvPtrLoc = null;

    if ((rcm != null) && (rcm.length > 0))
    {
      // Falls back to an empty string when the property is absent, which the blank check below
      // treats like absence, so no transfer happens.
      sCustomInvPtrLoc = System.getProperty("oracle.installer.invPtrLoc", "");
      if ((sCustomInvPtrLoc != null) && (sCustomInvPtrLoc.trim().length() > 0))
      {
        rcm = setupRemoteInvPtrLoc(rcm, sCustomInvPtrLoc);
        try
        {
		   // In add-node mode the variable keeps its original list even though transfers were
		   // attempted.
		   if(!m_session.isAddNodeMode())
		   {
             oRemoteCleanMachines.setValue(rcm, true);
		   }
        }
        catch (OiisVarSettingException e)
        {
          // A failed variable update is only logged; the pointer location is still returned and
          // used by the commands.
          OiiolTextLogger.appendException(e);
        }
      }
    }

    return sCustomInvPtrLoc;
  }

  public void dispose() 
  {
      
  }

  public int getNext()
  {
    return m_nextInd;
  }

  /**
   * Copies sLoc to the same path on each node in turn; a node whose transfer throws has its
   * message logged and is collected. Example: nodes {n1, n2} with the copy to n2 failing gives
   * {n2}.
   */
  private String[] setupRemoteInvPtrLoc(String[] asNodes, String sLoc) {
    List oCleanNodes = new ArrayList();

    for (int i = 0; i < asNodes.length; i++)
    {
      try
      {
        OiipgClusterOps.transferFileToNode(sLoc, asNodes[i], sLoc);
      }
      catch (OiipgRemoteOpsException e)
      {
        OiiolTextLogger.appendText(e.getErrorMessage());
        oCleanNodes.add(asNodes[i]);
      }
    }
    // Collected nodes come back in input order; all transfers succeeding gives an empty array.
    return OiixVectorOps.list2StrArr(oCleanNodes);
  }
}
