package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oic.oics.OicsCheckPointException;
import oracle.sysman.oic.oics.OicsCheckPointFactory;
import oracle.sysman.oic.oics.OicsICheckPoint;
import oracle.sysman.oic.oics.OicsICheckPointIndexSession;
import oracle.sysman.oic.oics.OicsICheckPointProperty;
import oracle.sysman.oic.oics.OicsICheckPointSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiMissingDependeeException;
import oracle.sysman.oii.oiii.OiiiMultipleSOHException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterException;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixUtil;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
* The OiicUpdateNodeList Class provides the necessary functionality 
* for updating the node list of an Oracle Home in the inventory, locally
* and on a set of remote nodes.
* <br>The local inventory is saved first; then the clsCmdUpdateNodeList()
* Method runs the inventory operation on each remote node. Progress is
* recorded in a checkpoint session.
* 
* @see oracle.sysman.oii.oiic.OiicBaseInventoryApp
* @see oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd
*/
public class OiicUpdateNodeList extends OiicBaseInventoryApp  
{
	private static OiicUpdateNodeList s_oUpdateNodeList=null;
	private static boolean m_updateLocalInventory = true;
	private static final String appName = "oui";
	private String sOBase = null, sOHomeLoc = null;
	private final String sComponent = "oui";
	private String sOHomeName;

   private String sFileName;
   private String chkpointFile;
   private static OicsICheckPointIndexSession cpis = null;
   private OicsICheckPointSession cps = null;
	// the node list to set for the home on the remote nodes
	private Vector<String> nodeListBigCluster = null;
	private Vector<String> newClusterList = null;  // cluster node list to use for the custom node list update
	private boolean isCRSEx = false;  // CRS flag to set on the home for the custom node list update
	
		/**
	 * The OiicUpdateNodeList Class constructor.
	 */
	private OiicUpdateNodeList()
	{
		super(appName);
	}
    private OiicUpdateNodeList(String app)
    {
        super(app);
    }
	/**
	 * Get the single instance of OiicUpdateNodeList class - singleton pattern.
	 * @return OiicUpdateNodeList - created object of OiicUpdateNodeList class
	*/
	public static OiicUpdateNodeList getOiicUpdateNodeListInstance()
	{
		if(s_oUpdateNodeList == null)
			s_oUpdateNodeList = new OiicUpdateNodeList();
		return s_oUpdateNodeList;
	}
	/**
	 * The Method is implement the abstract Method of the parent class.
	* @return String
	*/ 
    @Override
    protected String getLogPrefix()
    {
        return "UpdateNodeList";
    }
	/**
	 * The Method is implement the abstract Method of the parent class.
	 * @param iac OiiiInstallAreaControl object for inventory.xml
	 * @param oContext OiicSessionContext object
	 * @exception OiifbCancelException
	 * @exception IOException
	 * @exception OiixException
	 * @exception OiiiMissingDependeeException
	 * @exception OiisVarSettingException
	 * @exception OiipgClusterException	 	
	*/ 		
	@Override
	public void doOperation(OiiiInstallAreaControl iac, 
				OiicSessionContext oContext) 
    	throws OiifbCancelException, IOException, OiixException, 
				OiisVarSettingException, OiiiMissingDependeeException, OiipgClusterException,
				OiiiMultipleSOHException
	{
		// Initialize checkpoint ops
		OicsICheckPoint cp2 = initCheckPointOps(oContext);
		// Update Oracle Home properties
		OiiiOracleHomeInfo homeInfo = getOracleHomeInfo(iac, oContext);

        Object nodesToSet_obj = oContext.getVarValue("NODES_TO_SET");
        String[] nodesToSet = null;
        // A value whose string form is empty is treated the same as an unset NODES_TO_SET.
        if ((nodesToSet_obj != null) && (nodesToSet_obj.toString().length() > 0))
        {
            nodesToSet = (String[]) nodesToSet_obj;
        }
        
        String[] bigClusterNodeList = getBigClusterNodeList();
        if (OiixInstallUtil.isOptionSet("oracle.installer.setCustomNodelist")
                && (nodesToSet != null))
        {
            // A cluster list set through setClusterListForUpdateEx replaces CLUSTER_NODES in the
            // context before it is read further down.
            if (getClusterListForUpdateEx() != null)
            	oContext.setVarValue("CLUSTER_NODES", getClusterListForUpdateEx());
         
            // In API mode a preset big-cluster list takes precedence; otherwise NODES_TO_SET
            // becomes the home's node list.
            if (!OiixUtil.isEmpty(bigClusterNodeList) && OiixInstallUtil.isAPIMode())
            {
            	homeInfo.setNodeListBigCluster(bigClusterNodeList);
            }
            else
            {
            	homeInfo.setNodeListBigCluster(nodesToSet);
            }
            homeInfo.setCRSHome(getCRSForUpdateEx());
        }

		
		boolean bSharedHome = isSharedHome(homeInfo.getLocation(), m_sLocalNode);

		updateOHProperties(homeInfo, oContext, bSharedHome);

		// Remove all components Vector corresponding to Oracle Home
		// (all nodes considered)
		OiiiInstallInventory instinv = iac.getInstallInventory();
		// Clears the home's component vectors for all nodes before the save, so they are rebuilt
		// rather than merged.
		instinv.setAllCompsVect(homeInfo.getIndex(), null);

		String[] clusterNodes = (String[]) oContext.getVarValue("CLUSTER_NODES");
		// With a custom node list, the local inventory is updated only if
		// the local node belongs to the cluster node list.
		Vector clusterNodesVect = OiixVectorOps.strArr2Vect(clusterNodes);
		// The flag is static, so a value set through updateLocalInventory applies to every
		// instance for the life of the JVM.
		if(m_updateLocalInventory)
		{		  
		  if(OiixInstallUtil.isOptionSet("oracle.installer.setCustomNodelist") && (nodesToSet != null))
	      {
	        String localNode = computeLocalNode();
	    
	    	// The node name is checked in all lower and all upper case only; a mixed-case entry in
	    	// CLUSTER_NODES would not match and the local save would be skipped.
	    	if(clusterNodesVect.contains(localNode.toLowerCase()) || clusterNodesVect.contains(localNode.toUpperCase()))
		    {
			    iac.saveInstallInventory(null);
	        }

	      }
		  else
			{
			  iac.saveInstallInventory(null);
			}
		}
        
		// Remote nodes are updated only after the local save, and checkpoint completion is
		// recorded last.
		if (!OiixUtil.isEmpty(m_saRemoteNodes))
		{
            updateRemoteNodeList(oContext,
                                 homeInfo,
                                 nodesToSet,
                                 bigClusterNodeList,
                                 bSharedHome,
                                 clusterNodes);
        }
        endCheckPointOps(cp2);
	}
	
    private void updateRemoteNodeList(
            OiicSessionContext oContext,
            OiiiOracleHomeInfo homeInfo,
            String[] nodesToSet,
            String[] bigClusterNodeList,
            boolean bSharedHome,
            String[] clusterNodes)
    {
        // Prepare the command to be run on remote nodes and run invoke the cluster API
        String sCustomInvPtrLoc = getCustomUnixInvPtrLoc();
        if (!OiixUtil.isNullOrBlank(sCustomInvPtrLoc, true))
        {
            setupRemoteInvPtrLoc(m_saRemoteNodes, sCustomInvPtrLoc);
        }
		boolean bGenerateGUID = (OiixInstallUtil.isOptionSet("oracle.installer.generateGUID"));
		// for shared cases, should not update GUID on remote-nodes.
		if(bSharedHome)
			bGenerateGUID = false;
        if (nodesToSet != null || bigClusterNodeList != null)
        {
            // Mirrors the choice in doOperation: NODES_TO_SET wins outside API mode, a non-empty
            // preset big-cluster list wins in API mode.
            if (!OiixUtil.isEmpty(nodesToSet)
                    && (!OiixInstallUtil.isAPIMode() || OiixUtil.isEmpty(bigClusterNodeList)))
            {
                setBigClusterNodeList(nodesToSet);
            }
            else
            {
                setBigClusterNodeList(bigClusterNodeList);
            }
        }
        
        String invLoc = (String)oContext.getVarValue(
                "INVENTORY_LOCATION");

        clsCmdUpdateNodeList(clusterNodes, m_saRemoteNodes, 
                        m_sOracleHome, 
                        m_sOracleHomeName, 
                        homeInfo.isCRSHome(), 
                        m_sLocalNode,
                        invLoc, sCustomInvPtrLoc, bSharedHome, bGenerateGUID);
    }

    private void endCheckPointOps(OicsICheckPoint cp2)
    {
        // Completion is recorded only when both the checkpoint and its session exist; a close
        // failure is logged and not rethrown.
        if (!(cp2 == null || cps == null))
        {
            OicsICheckPointProperty cpp = OicsCheckPointFactory.constructStringProperty("LOCALNODE", m_sLocalNode);
            cp2.addCheckPointProperty(cpp);
            // State 3 marks completion, replacing the state 2 set when the checkpoint was created.
            cp2.setCheckPointState(3);
            cps.addCheckPoint(cp2);
            cps.saveCheckPointSession();
            try 
            {
                cps.closeCheckPointSession();
            } catch (OicsCheckPointException e) 
            {
                OiiolTextLogger.appendText(e.getMessage());
            }
        }
    }

    private OicsICheckPoint initCheckPointOps(OiicSessionContext oContext)
    {
        OicsICheckPoint cp2 = null;
        // As we already have the session context, let's initialize
        // the checkpoint variables
        String checkpointLoc = null;
        checkpointLoc = computeCheckPointLoc(oContext);
        if ( checkpointLoc != null)
        {
            // The index session must exist before initializeCheckPointSession, which registers it
            // for exit handling.
            initializeCheckPointIndexSession(checkpointLoc, "oui");
        }

        initializeCheckPointSession(oContext);
        OiiolTextLogger.appendText("Checkpoint:Initializing checkpoint session for UpdateNodeList.");
        if(cpis != null)
        {
            OicsICheckPointProperty cpp = null; 
           
            if(sOBase != null)
                 cpp = OicsCheckPointFactory.constructStringProperty("ORACLE_BASE", sOBase); 
            else
                cpp = OicsCheckPointFactory.constructStringProperty("ORACLE_BASE", ""); 
            String chkPointName2 = "oracle.installer.updatenodelist";
            // sFileName is set in initializeCheckPointSession only when a checkpoint location
            // exists.
            cps = cpis.initCheckPointSession(sFileName);
            if(cps != null){
                //Now checkpoints can be inserted.
                cp2 = cps.getCheckPoint(chkPointName2);
                // An existing checkpoint from an earlier run is reused as is, without new
                // properties.
                if (cp2 == null){
                cp2 = OicsCheckPointFactory.constructCheckPoint(
                    1, chkPointName2,
                    "This is the UpdateNodeList inventory operation");
                cp2.setCheckPointState(2); 
                cp2.addCheckPointProperty(cpp);
                //Add another property for the ORACLE_HOME_NAME
                cpp = OicsCheckPointFactory.constructStringProperty("ORACLE_HOME_NAME", sOHomeName);
                cp2.addCheckPointProperty(cpp);
                cpp = OicsCheckPointFactory.constructStringProperty("ORACLE_HOME", sOHomeLoc);
                cp2.addCheckPointProperty(cpp);

                if((cps != null) && (cp2 != null))
                cps.addCheckPoint(cp2);
                }
                }
        }
        return cp2;
    }
	/**
	 * The Method is used to remote node inventory operation and it is implemented using cluster APIs.
	 * @param nodeList String[]
	 * @param nodesToRunOn String[]
	 * @param oracleHome String
	 * @param oracleHomeName String
	 * @param bCRS boolean
	 * @param currentNode String
	 * @param invLoc String
	 * @param invPtrLoc String
	 * @param bSharedHome boolean
	 * @param bGenerateGUID boolean
	*/ 		
	public void clsCmdUpdateNodeList( String[] nodeList,
										String[] nodesToRunOn, 
										String oracleHome,
										String oracleHomeName,
										boolean bCRS,
										String currentNode,
										String invLoc,
									    String invPtrLoc,
									    boolean bSharedHome,
                                        boolean bGenerateGUID)
	{		
		m_clsRunCmd = new OiipgClusterRunCmd(nodesToRunOn);

		String sNodeList = OiixFunctionOps.implodeList(nodeList, ",");
		String cmd = "";
		if( OiixInstallUtil.isOptionSet("oracle.installer.setCustomNodelist") )
		{
			String sCLSNodeList = OiixFunctionOps.implodeList(getBigClusterNodeList(), ",");
			// NODES_TO_SET is quoted so the braced, comma-separated list reaches the remote
			// command as one argument.
			cmd = "-updateNodeList -setCustomNodelist -noClusterEnabled ORACLE_HOME=" + oracleHome
					+ " CLUSTER_NODES=" + sNodeList +" \""
					+ "NODES_TO_SET={" + sCLSNodeList + "}"+"\"";
		}
		else
		{
			cmd = "-updateNodeList -noClusterEnabled ORACLE_HOME=" + oracleHome
											+ " CLUSTER_NODES=" + sNodeList;
		}
		// add the flag to indicate that we are not generating the GUID in the case of a shared home	
		if(!bGenerateGUID) 
		{
			// Leading and trailing spaces keep this flag apart from the arguments appended before
			// and after it.
			cmd = cmd + " -nogenerateGUID ";
		}
			
		cmd = cmd + " CRS=" + bCRS + " ";
		runRemoteInvOpCmd(cmd, nodesToRunOn, oracleHome, oracleHomeName, currentNode, invLoc, 
				invPtrLoc, bSharedHome);
	}
	
	private void initializeCheckPointSession(OiicSessionContext s_context)
    {
		if ( s_context != null )
		{
			
			OiiolTextLogger.appendText("Checkpoint:Initializing checkpoint session in oiicUpdateNodeList.");
			if(s_context.getVarValue("ORACLE_BASE") != null)
				sOBase = (String) s_context.getVarValue("ORACLE_BASE");
			if(s_context.getVarValue("ORACLE_HOME") != null)
				sOHomeLoc =(String) s_context.getVarValue("ORACLE_HOME");
			if(s_context.getVarValue("ORACLE_HOME_NAME") != null)
				sOHomeName =(String) s_context.getVarValue("ORACLE_HOME_NAME");

			String checkpointLoc = (computeCheckPointLoc(s_context) == null) ? null : computeCheckPointLoc(s_context);
			 if(checkpointLoc != null)
			{
			  sFileName = OiixPathOps.getNativeForm(OiixPathOps.concatPath(checkpointLoc, "checkpoints"));
			  sFileName = OiixPathOps.getNativeForm(OiixPathOps.concatPath(sFileName, "oui"));
			  // The file name includes the home name, giving one checkpoint file per home, for
			  // example checkpoints/oui/checkpoint_OraHome1.xml under the checkpoint location.
			  chkpointFile = "checkpoint_" + sOHomeName + ".xml";
			  sFileName = OiixPathOps.getNativeForm(OiixPathOps.concatPath(sFileName, chkpointFile));
			  if(cpis != null)
     	      OiicExitOps.getExitOps().addIndexSessionObj(cpis);
			}
		}
    }
    /**
     * ORACLE_BASE wins; otherwise ORACLE_HOME/install if it exists, else ORACLE_HOME/inventory;
     * null when neither is set.
     */
    private String computeCheckPointLoc(OiicSessionContext s_context)
	{
	    if(s_context.getVarValue("ORACLE_BASE") != null)
        {
		String oracleBase = (String)
		             s_context.getVarValue("ORACLE_BASE");
		if(oracleBase != null)
		  return oracleBase;
		}
      if(s_context.getVarValue("ORACLE_HOME") != null)
        {
		String oracleHome = (String)
		      s_context.getVarValue("ORACLE_HOME");
		if(oracleHome != null)
		{
			String temp = oracleHome;
			temp = OiixPathOps.getNativeForm(OiixPathOps.concatPath(temp, "install"));
			if(new File(temp).exists())
			{
			  return temp;
			}
			oracleHome = OiixPathOps.getNativeForm(OiixPathOps.concatPath(oracleHome, "inventory"));
			return oracleHome;
		}
		}
		return null;
	}

    private void initializeCheckPointIndexSession(String checkPointLoc, String moduleName)
    {
        if ((checkPointLoc != null) && (moduleName != null))
        {
            cpis = OicsCheckPointFactory.getIndexSession(checkPointLoc, moduleName);
			OiiolTextLogger.appendText("Checkpoint:Initializing checkpoint session in "
										+ "oiicUpdateNodeList.");
			OiiolTextLogger.appendText("Checkpoint:Location is- "
										+ checkPointLoc);
        }
    }
    
	// Entry point that initializes this class
	public static void main(String[] args)
	{
		OiicUpdateNodeList oUpdateNodeList = OiicUpdateNodeList.getOiicUpdateNodeListInstance();
		// Parse command line args, call init() and then doOperation()
		oUpdateNodeList.main_helper(args);
	}
	
	/**
	 * Sets the node list to be passed as NODES_TO_SET to the remote nodes.
	 * 
	 * @param bigClusterNodeList
	 *            the cluster node list for this home.
	 */
  public void setBigClusterNodeList(String[] bigClusterNodeList)
  {
	  // Both branches end with a vector built from the given array; the second copies it into a
	  // new Vector.
	  if (nodeListBigCluster != null)
		  nodeListBigCluster = OiixVectorOps.strArr2Vect(bigClusterNodeList);
	  else
	      nodeListBigCluster = new Vector<>(OiixVectorOps.strArr2Vect(bigClusterNodeList));
  }

	/**
	 * @return the cluster node list for this inventory operation.
	 */
  public String[] getBigClusterNodeList()
  {
    return OiixVectorOps.vect2StrArr(nodeListBigCluster);
  }
  /**
	 * Sets the cluster list to be used for the inventory operation with a custom node list.
	 * @param clusterList
	 *            the cluster node list to be set for the inventory operation.
	 */
  public void setClusterListForUpdateEx(String[] clusterList)
  {
    newClusterList=OiixVectorOps.strArr2Vect(clusterList);
  } 
  
	/**
	 * @return the cluster node list for this inventory operation, or null if not set.
	 */
  public String[] getClusterListForUpdateEx()
  {
	// Null when never set, so doOperation leaves CLUSTER_NODES untouched.
	if(newClusterList != null)
      return OiixVectorOps.list2StrArr(newClusterList);
	
	return null;

  }
  	/**
	 * Sets the CRS flag applied to the home with a custom node list.
	 * @param flag the CRS flag to hold.
	 */
   public void setCRSForUpdateEx(boolean flag)
   {
		isCRSEx = flag;
   }

	/**
	 * @return the CRS flag applied to the home with a custom node list.
	 */
   public boolean getCRSForUpdateEx()
   {
		return isCRSEx;
   }

	/**
	* Whether local node inventory needs to be updated
	*/
	public void updateLocalInventory(boolean value)
	{
		m_updateLocalInventory = value;
	}
  
}
