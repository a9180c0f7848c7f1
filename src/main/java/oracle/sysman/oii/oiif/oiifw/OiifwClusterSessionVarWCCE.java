/*
 * Fills the cluster session variables from the cluster node list and checks the cluster before the
 * wizard continues. Going back while forming a cluster clears those variables. Going forward, it
 * acts only when forming a cluster, or in clone mode combined with API mode. It takes the node
 * list from a system property or CLUSTER_NODES, treats the first entry as the local node and the
 * rest as remote, and records them in session variables, the cluster install info and the home's
 * inventory record. It then warns when the inventory location is a shared path, records clean
 * machines, logs each remote node's status and blocks progress when remote nodes report errors.
 */
package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.IOException;
import java.util.List;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.sysman.oii.oiic.OiicClusterInstallInfo;
import oracle.sysman.oii.oiic.OiicIClusterNode;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgCFSDriveCheck;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterInvSetup;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class sets up the cluster session variables and checks the 
 * cluster's configuration.
 *
 */
public class OiifwClusterSessionVarWCCE implements OiifbWizOperation
{
  private static final boolean s_debug = 
    Boolean.getBoolean("oracle.installer.debug");
  private OiisVariableOwner m_vo = null;
  private OiicSessionInterfaceManager m_interfaceManager = null;
  /**
   * Fallback "\n" when the property is absent; used between lines of the node status report.
   */
  private final String m_sLineSeparator = 
    System.getProperty("line.separator","\n");

  public OiifwClusterSessionVarWCCE(OiisVariableOwner vo)
  {
    super();
    m_vo = vo;
  }

  /** 
   * Looks up the session interface manager
   */
  public  void initialize()
  {
    m_interfaceManager = 
      OiicSessionInterfaceManager.getInterfaceManager();
  }

  /** 
   * Should not perform cleanup 
   */
  public void dispose()
  {
  }

  /** 
   * Executes the cluster check
   * @param   isBack  if set to true the cluster node variables are cleared
   *                  when a cluster is being formed
   * @return  1 to go back, 0 to go on
   */
  public int doOperation(boolean isBack)
    throws OiifbEndIterateException 
  {
    // When true, the shared-inventory warning below is skipped entirely.
    boolean ignoreSharedInventory = 
      Boolean.getBoolean("oracle.installer.ignoreSharedInventory");
    // Null when the profile has no such entry, in which case the second paragraph of the
    // shared-inventory message is left out.
    String metalink_loc = DefaultOraparamIni.getOraparamProfileString("METALINK_NOTE_FOR_SHARED_INVENTORY", null);
    if (isBack)
    {
      // Only when forming a cluster are the node variables reset, so a later forward pass rebuilds
      // them from scratch. Setting errors are logged, and 1 is returned either way.
      if(Boolean.getBoolean("oracle.srvm.formCluster")){
	  try
	  {
		  String[] oEmptyArray = new String[0];  
		  OiisVariable oNodeNames = m_vo.getVariable("CLUSTER_NODES");
                  oNodeNames.setValue(oEmptyArray);
                  OiicClusterInstallInfo clusterInfo = OiicClusterInstallInfo.getClusterInstallInfo();
                  clusterInfo.setClusterNodes(oEmptyArray);         
                  OiisVariable oLocalNodeVar = m_vo.getVariable("LOCAL_NODE");
                  oLocalNodeVar.setValue("");
                  OiisVariable oRemoteNodesVar = m_vo.getVariable("REMOTE_NODES");
                  oRemoteNodesVar.setValue(oEmptyArray);
                  OiisVariable oRemoteCleanMachinesVar = m_vo.getVariable("REMOTE_CLEAN_MACHINES");
                  oRemoteCleanMachinesVar.setValue(oEmptyArray);
	  }catch(OiisVarSettingException oOvse) {
            OiiolTextLogger.appendException(oOvse);
          } catch(OiifbCancelException oOce) {
            OiiolTextLogger.appendException(oOce);
          }
      }
      return 1;
    }

    boolean bIsClone = OiixFunctionOps.isCloneMode();
    boolean isAPI =  Boolean.getBoolean("oracle.installer.ouiApiMode");
    boolean bFormCluster = Boolean.getBoolean("oracle.srvm.formCluster"); 
    OiiolTextLogger.appendText("oracle.srvm.formCluster:" + bFormCluster);

    // Proceeds when forming a cluster, or when clone mode and API mode are both on. Example:
    // formCluster false, clone true, API false returns 0 with nothing set.
    if(!bFormCluster && (!bIsClone || !isAPI) )  
    {
      return 0;
    }

    try
    {
      OiisVariable oNodeNames = m_vo.getVariable("CLUSTER_NODES");
      String clusterNodes = System.getProperty("oracle.installer.clusterlist");
      // If clusterlist is not set as a system property, get value of CLUSTER_NODES variable
      if ((clusterNodes == null) && (oNodeNames != null) && 
          (oNodeNames.getValue() != null))
      {
        String[] cNodes = (String[]) oNodeNames.getValue();
        clusterNodes = OiixFunctionOps.implodeList(cNodes,"|");
        if(cNodes.length>0){
           // Writing the joined list back only when non-empty means later passes read the property
           // instead of the variable.
           System.setProperty("oracle.installer.clusterlist", clusterNodes);
        }
      }
      // An empty node list leaves the session as a single-node install and the wizard continues.
      if (StringUtil.isNullOrEmpty(clusterNodes, true))
      {
        return 0;
      } 
      
      if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE)
      {
        OiiolTextLogger.appendText("clusterlist = " + clusterNodes +
          "\n", OiiolTextLogger.LOG_TRACE);
      }  

      // Splits on "|"; the first entry is taken as the local node throughout. Example: "n1|n2|n3"
      // gives local node n1 and remote nodes from subtractStr of n1.
      String[] clusterNodesArr = 
        OiixFunctionOps.explodeString(clusterNodes,
          "|");
      oNodeNames.setValue(clusterNodesArr);

      OiipgDetectCluster detectCluster = 
        OiipgDetectCluster.getDetectCluster();
      detectCluster.setLocalNodeName(clusterNodesArr[0]);

      OiisVariable oLocalNodeVar = m_vo.getVariable("LOCAL_NODE");
      oLocalNodeVar.setValue(clusterNodesArr[0], true);      
      String[] allNodes = clusterNodesArr;
      String[] asRemoteNodes = OiixFunctionOps.subtractStr(clusterNodesArr,clusterNodesArr[0],false);

		OiisVariable oRemoteNodesVar = m_vo.getVariable("REMOTE_NODES");
		// In clone mode REMOTE_NODES is emptied, though asRemoteNodes is still used below for
		// clean machines and the status report.
		if (!bIsClone)
		{
		  oRemoteNodesVar.setValue(asRemoteNodes, true);
		}
		else
		{
		  String[] oEmptyArray = new String[0]; 
		  oRemoteNodesVar.setValue(oEmptyArray);
		}
      
	      String sOhPath;
	      OiisVariable ohNameVar;
	      OiicClusterInstallInfo clusterInfo = OiicClusterInstallInfo.getClusterInstallInfo();
	      String sInvLoc;

	  sInvLoc = (String)m_vo.getVariable("INVENTORY_LOCATION").getValue();
      clusterInfo.setClusterNodes(clusterNodesArr);

      ohNameVar = m_vo.getVariable("ORACLE_HOME");
      sOhPath = (String) ohNameVar.getValue();
      // When INVENTORY_LOCATION is empty, the location is read from the pointer file named by the
      // invPtrLoc property; an IOException is only printed, leaving sInvLoc unchanged.
      if ((sInvLoc == null) || sInvLoc.equalsIgnoreCase("")) {
		//try to get inventory location from the inventory pointer file
	   	if(System.getProperty("oracle.installer.invPtrLoc") != null) {
			String InvLoc = System.getProperty("oracle.installer.invPtrLoc");
			 OiipgPropertyLoader locationPropertyLoader = new OiipgPropertyLoader();
		     try{
		    	 sInvLoc = locationPropertyLoader.getLocationFileLoc(InvLoc); 
		     }catch(IOException e){
                System.err.println(e.getMessage());
		    }	
		}
      }

      // The shared-path check needs more than one node and a known inventory location, and can be
      // switched off by the ignoreSharedInventory property.
      if(!ignoreSharedInventory && allNodes.length > 1 && (sInvLoc != null && !sInvLoc.equalsIgnoreCase(""))) {
	      int result;
          try {
            String sLocalNode = (String)oLocalNodeVar.getValue();
            if(Cluster.isSharedPath(sInvLoc, allNodes, sLocalNode)) {
	          String sTitle = OiixResourceBundle.getString("OIIFW1002");
				String[] args1 = new String[2];
				args1[0] = sInvLoc;
				
				String[] args2 = new String[1];
				args1[0] = sInvLoc;
				
				if(metalink_loc != null) {
					args2[0] = metalink_loc;
				}
				
				StringBuffer sb = new StringBuffer("");
	        
	    		sb.append(OiixResourceBundle.getString("S_INVENTORY_SHARED_ERROR_DESCRIPTION", args1));
	    		
	                if(metalink_loc != null) {
                          sb.append(OiixResourceBundle.getString("S_INVENTORY_SHARED_ERROR_DESCRIPTION2", args2));
	                }
	                
	    		if (!OiicPullSession.isSilentMode())
	      	        sb.append(OiixResourceBundle.getString("S_CONTINUE"));
				 
                        // The message is also logged. An answer of NO returns 1 so the wizard goes
                        // back; any other answer continues.
                        result = OiifmAlert.displayAlert(sTitle, sb.toString(), OiifmAlert.WARNING,
	                                      3, OiifmAlert.NO,
	                                      OiifmAlert.SEVERITY_NORMAL);
                        OiiolTextLogger.appendText(sb.toString());
                        if(result == OiifmAlert.NO)
                        {
        				return 1;
                        }
	          }
	      }
          catch (SharedDeviceException e)
	      {
	        // Failures of the shared-path check are logged and the step goes on as if the path
	        // were not shared.
	        OiiolTextLogger.appendException(e);
	      }
          catch (InvalidNodeListException e)
          {
            OiiolTextLogger.appendException(e);
          }
      }

      if (sOhPath != null)
      {
			boolean bOHOnCFS;
			OiipgCFSDriveCheck oCFSDriveCheck =
          		OiipgCFSDriveCheck.getCFSDriveChecker();
        //check if OH is on CFS
      	bOHOnCFS = false;
		// Clone mode takes the CFS answer from the oracle.installer.cfs property instead of
		// probing the path.
		if (bIsClone)
		{
		  if (Boolean.getBoolean("oracle.installer.cfs"))
		  {
		    bOHOnCFS = true;
		  }
		}
		else
		{
		  bOHOnCFS = oCFSDriveCheck.isDriveOnCFS(sOhPath);
		}
        OiiiInstallAreaControl oAreaControl =
          OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();
        // The home record gets the full node list; the local node is recorded only for a home not
        // on CFS.
        if (oInventory != null)
        {
          // Dereferenced directly, so the ORACLE_HOME path must already be registered in the
          // inventory.
          OiiiOracleHomeInfo oInfo = oInventory.getHomeWithLocation(sOhPath);
          oInfo.setNodeList(clusterNodesArr);
          if(!bOHOnCFS){
             oInfo.setLocalNode(clusterNodesArr[0]);
          }
        }
      }
      // Clean machines are computed from the remote nodes; the variable is emptied in clone mode
      // or when none are found, otherwise set as an advised value.
      String[] asCleanMachines = 
            OiipgClusterInvSetup.getCleanMachines(asRemoteNodes);
          OiisVariable oRemoteCleanMachinesVar;
          try
          {
            oRemoteCleanMachinesVar = m_vo.getVariable("REMOTE_CLEAN_MACHINES");
            if ((asCleanMachines != null) && (asCleanMachines.length > 0))
            {
				if(!bIsClone)
				{
					oRemoteCleanMachinesVar.setValue(new OiisAdvisedValue(asCleanMachines, true));
				}
				else
				{
					String[] oEmptyArray = new String[0]; 
					oRemoteCleanMachinesVar.setValue(oEmptyArray);
				}
            	
            }
            else
            {
          		String[] oEmptyArray = new String[0]; 
          		oRemoteCleanMachinesVar.setValue(oEmptyArray);
            }
          }
          catch (OiifbCancelException e)
          {
			OiiolTextLogger.appendException(e); 
          }
          catch (OiisVarSettingException e)
          {
            OiiolTextLogger.appendException(e);
          }

// Log the status of each remote node        
      if (asRemoteNodes.length > 0)
      {
        // Logs a header, each remote node's status section and a footer, one line separator apart.
        StringBuffer sb = 
          new StringBuffer(OiixResourceBundle.getString(
                  "oracle.sysman.oii.oiir.OiirRuntimeRes",
                  "OIIFW1014"));
        sb.append(m_sLineSeparator);
        
    	sb.append(getNodeStatus(clusterInfo, asRemoteNodes));
        sb.append(m_sLineSeparator);
    	sb.append(
    		OiixResourceBundle.getString(
    			"oracle.sysman.oii.oiir.OiirRuntimeRes","OIIFW1013"));
        sb.append(m_sLineSeparator);
        OiiolTextLogger.appendText(sb.toString());
        
// Display an error if the inventory check failed on some nodes
        String [] asNodesWithErrors = 
              clusterInfo.getNodesWithErrors(asRemoteNodes);
        // Any remote node reporting errors raises an alert and returns 1, so the wizard does not
        // advance past this step.
        if (asNodesWithErrors != null && asNodesWithErrors.length > 0)
        {
          String[] args = 
          { OiixFunctionOps.implodeList(asNodesWithErrors, ",")
          };
          String sNodesErrorMsg = OiixResourceBundle.getString(
              "oracle.sysman.oii.oiir.OiirRuntimeRes","S_CLUSTER_NODES_INV_CHECK_DESC",args);
          int iAlertType = 20;
          int iButtons = OiifmAlert.YES;
          int iDefaultBtn = OiifmAlert.YES;
          String sTitle = OiixResourceBundle.getString("OIIFW1002");
          OiifmAlert.displayAlert( sTitle, sNodesErrorMsg, iAlertType,
                                           iButtons, iDefaultBtn);
          return 1;
        }
      }
    }
    catch (OiisVarSettingException ve)
    {
    }
    catch (OiifbCancelException ce)
    {
    }

    // Also reached when a variable-setting or cancel exception aborts the checks part way, so
    // those cases let the wizard continue.
    return 0;
  }

  /**
   * Logs a start message, then runs the permission test on the given nodes; remote-operation
   * failures propagate to the caller.
   */
  private void checkInventoryPermissions(String sInvLoc, OiicClusterInstallInfo clusterInfo, 
  	                                    String [] asNodes) throws OiipgRemoteOpsException 
  {
    String sLogMsg = OiixResourceBundle.getString(
                       "oracle.sysman.oii.oiir.OiirRuntimeRes",
                       "OIIFW1010");
    OiiolTextLogger.appendText(sLogMsg);
	OiipgClusterInvSetup.performInventoryPermissionsTestOnNodes(sInvLoc, clusterInfo, asNodes);

  }
    
  /**
   * For each node writes a heading line followed by either every availability error or a single
   * available line; a null array yields an empty string. getNode is dereferenced, so every node
   * must be known to clusterInfo.
   */
  private String getNodeStatus(OiicClusterInstallInfo clusterInfo, 
      String[] nodes)
  {
    StringBuffer sb = new StringBuffer("");
    if (nodes != null)
    {
      for (int i = 0; i < nodes.length; i++)
      {
        sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
            "OIIFW1011", new String[]
            { nodes[i]
            }));
        sb.append(m_sLineSeparator);
         
        OiicIClusterNode oNode = clusterInfo.getNode(nodes[i]);
        if (!oNode.isAvailable())
        {
          List oErrList = oNode.getAvailabilityErrorList();
          int iSize = oErrList.size();
          for (int j = 0;j < iSize; j++)
          {
            sb.append(oErrList.get(j));
            sb.append(m_sLineSeparator);
          }  
        }
        else
        {
          sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","OIIFW1012"));
          sb.append(m_sLineSeparator);
        } 
      }
    }  
    return sb.toString();
  }
}
