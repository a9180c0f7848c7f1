/*
 * Runs cluster availability checks as a conditional wizard step before an install proceeds.
 * doOperation reads the node lists and inventory location from session variables and stops early
 * with a warning if the inventory path is shared across nodes. Otherwise it validates the node
 * variables, pings and checks user equivalence on existing and new remote nodes through
 * validateNodes, and logs per-node status via getNodeStatus. processFailures then prompts about
 * unreachable nodes. The surviving existing nodes and the clean remote machines are written back
 * into session variables, and a progress listener is advanced throughout.
 */
package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.IOException;
import java.util.List;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.sysman.oii.oiic.OiicClusterInstallInfo;
import oracle.sysman.oii.oiic.OiicIClusterNode;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterChecks;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterException;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterInvSetup;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Wizard operation whose getNext always yields the index given to the constructor, whatever
 * doOperation returns.
 */
public class OiifwClusterChecksWCCE implements OiifbCondWizOperation
{
  private final static boolean s_debug  = Boolean.getBoolean("oracle.installer.debug");
  private final static int     s_debugCategory = 4;

  /**
   * Progress weights per check group, used to size the progress bar before any check runs.
   */
  private final static   int   NUM_VARIABLE_TESTS = 3;
  private final String m_sLineSeparator = System.getProperty("line.separator", "\n");
  private final static   int   NUM_EXISTING_NODES_TESTS = 3;
  private final static   int   NUM_REMOTE_NODES_TESTS = 5;

  /**
   * Read once per instance from system properties, falling back to the given defaults; the
   * public-node timeout is what validateNodes passes to the liveness check.
   */
  private final int m_iPublicNodeTimeOut =
    Integer.getInteger("oracle.installer.timeout.publicnode", 30).intValue();
  private final int m_iPrivateNodeTimeOut =
    Integer.getInteger("oracle.installer.timeout.privatenode", 30).intValue();
  private final int m_iVirtualHostTimeOut =
    Integer.getInteger("oracle.installer.timeout.virtualhostname", 3).intValue();

  private int              m_nextInd;
  private OiicSessionContext  m_vo;
  private OiicPullSession  m_instSession;

/**
 * Caches the session from the context so doOperation can reach its progress listener without
 * looking it up again.
 */
public OiifwClusterChecksWCCE(OiicSessionContext vo, int nextInd)
{
  m_vo = vo;
  m_instSession = vo.getSession();
  m_nextInd = nextInd;
}

public void initialize() throws OiifbEndIterateException
{
}

public void dispose()
{
}

/**
 * Reads the home path and home name variables and creates the home registry entry only when
 * is10gRegistrySetupRequired reports false for that name.
 */
private void setupOldStyleRegEntries()
{

    OiisVariable oOhPath =
        m_vo.getVariable("ORACLE_HOME");

    String sOhPath = (String)oOhPath.getValue();

    OiisVariable oOhName =
        m_vo.getVariable("ORACLE_HOME_NAME");

    String sOhName = (String)oOhName.getValue();

    if( !OiipgOracleHomes.is10gRegistrySetupRequired(sOhName) )
    {
      //- create the Oracle home registry entry
      OiipgOracleHomes.createOracleHomeEntry(sOhPath, sOhName);
    }
}


/**
 * Returns 0 or 1: 1 on back navigation, on a declined shared-inventory warning, on a cluster or
 * remote-operation error, or when processFailures reports failure; 0 when no nodes are configured
 * or all checks pass.
 */
public int doOperation(boolean back) throws OiifbEndIterateException
{
  int retVal = 0;

  boolean ignoreSharedInventory=false;
  // Only a value equal to "true", ignoring case, disables the shared-inventory check; any other
  // value leaves it on.
  if(System.getProperty("oracle.installer.ignoreSharedInventory") != null){
	  String boolVal= System.getProperty("oracle.installer.ignoreSharedInventory");
	  if(boolVal.equalsIgnoreCase("true"))
		  ignoreSharedInventory=true;
  }
   
  // Defaults to null, in which case the extra note paragraph is left out of the shared-inventory
  // message.
  String metalink_loc=DefaultOraparamIni.getOraparamProfileString("METALINK_NOTE_FOR_SHARED_INVENTORY",null);


  // Going back skips every check and returns before any variable is read.
  if (back)
    return 1;

  String[] allNodes = (String[])m_vo.getVarValue("CLUSTER_NODES");

  // With no cluster nodes there is nothing to check, so even the registry setup below is skipped.
  if (allNodes == null || allNodes.length == 0)
    return 0;

  setupOldStyleRegEntries();

  String[] obj=new String[1];

  String sLocalNode = (String)m_vo.getVarValue("LOCAL_NODE");

  OiixFunctionOps.implodeList(allNodes, ",");
  // obj holds every cluster node except the local one, comma-joined; for nodes n1,n2,n3 with local
  // n1 it is "n2,n3".
  obj[0]= OiixFunctionOps.implodeList(OiixFunctionOps.subtractStr( allNodes, sLocalNode),",");
  OiiolTextLogger.appendText(OiixResourceBundle.getString("S_PERFORMING_AVAILABILITY_CHECKS",obj));

  String[] asRemoteNodes =
    (String[])m_vo.getVarValue("REMOTE_NODES");

  String[] asExistingNodes =
    (String[])m_vo.getVarValue("EXISTING_REMOTE_NODES");
  
  // A missing node list counts as zero nodes for the progress total and later branches.
  int nRemoteNodes = (asRemoteNodes == null ? 0 : asRemoteNodes.length);
  int nExistingNodes = (asExistingNodes == null ? 0 : asExistingNodes.length);

  //Inventory Location, taken from the variable "INVENTORY_LOCATION" or,
  //if that is empty, from the inventory pointer file given by a system property
  String sInvLoc=null;
  sInvLoc = (String)m_vo.getVarValue("INVENTORY_LOCATION");
  // The inventory pointer file from the system property is consulted only when the variable is
  // null or empty.
  if((sInvLoc == null || sInvLoc.equalsIgnoreCase(""))
      && System.getProperty("oracle.installer.invPtrLoc") != null)
  {
    String InvLoc=System.getProperty("oracle.installer.invPtrLoc");
     OiipgPropertyLoader property= new OiipgPropertyLoader();
     try
     {
         sInvLoc= property.getLocationFileLoc(InvLoc);
     }
     catch(IOException e)
     {
      // On a read failure sInvLoc keeps its null or empty value, which makes the shared-path check
      // below skip itself.
      System.err.println(e.getMessage());
     }
    }

  if (!ignoreSharedInventory)
  {
    //Check if the inventory location is on a shared device
    if (allNodes.length >1 && (sInvLoc!=null && !sInvLoc.equalsIgnoreCase("")))
    {
      try
      {
        if (Cluster.isSharedPath(sInvLoc, allNodes, sLocalNode))
        {
          String sTitle = OiixResourceBundle.getString("OIIFW1002");
          String [] args1 = new String[1];
          String [] args2 = new String[1];
          args1[0] = sInvLoc;
          if(metalink_loc!=null)
           args2[0] = metalink_loc;
          // Alert user that the inventory is shared
          StringBuffer sb = new StringBuffer("");
          sb.append(OiixResourceBundle.getString("S_INVENTORY_SHARED_ERROR_DESCRIPTION",
                                                 args1));
          if(metalink_loc!=null)
    	    sb.append(OiixResourceBundle.getString("S_INVENTORY_SHARED_ERROR_DESCRIPTION2",
                                               args2));
          // The continue prompt is appended only in interactive mode, since silent mode cannot
          // answer it.
          if (!OiicPullSession.isSilentMode()) {
            sb.append(OiixResourceBundle.getString("S_CONTINUE"));
          }
          int result = OiifmAlert.displayAlert(sTitle, sb.toString(),
                                               OiifmAlert.WARNING,
                                               3,
                                               OiifmAlert.NO,
                                               OiifmAlert.SEVERITY_NORMAL);

          // Choosing NO yields 1 and any other answer yields 0, but either way the method returns
          // here without running the availability checks.
          if (result == OiifmAlert.NO)
          {
            retVal = 1;
          }

          OiiolTextLogger.appendText(sb.toString());

          return retVal;
        }
      }
      catch (SharedDeviceException e)
      {
        // A failed shared-path test is only logged, and execution falls through to the
        // availability checks.
        OiiolTextLogger.appendException(e);
      }
      catch (InvalidNodeListException e)
      {
        OiiolTextLogger.appendException(e);
      }
    }
  }

  OiicClusterInstallInfo clusterInfo =
      OiicClusterInstallInfo.getClusterInstallInfo();

  // Availability is reset before the checks below record fresh per-node results into this shared
  // object.
  clusterInfo.resetAvailability();

  OiixProgressListener progressListener = m_instSession.getProgressListener();

  progressListener.setStatus(OiixResourceBundle.getString("S_PERFORMING_AVAILABILITY_CHECKS",obj));
  progressListener.setTitle(OiixResourceBundle.getString("S_PERFORMING_AVAILABILITY_CHECKS",obj));

  // Example: 2 existing and 3 remote nodes give a total of 3 + 3*2 + 5*3 = 24 units.
  progressListener.setTotalBytes(NUM_VARIABLE_TESTS
                       + NUM_EXISTING_NODES_TESTS*nExistingNodes
                       + NUM_REMOTE_NODES_TESTS*nRemoteNodes);

  String[] asActualExistingNodes = asExistingNodes;
  String[] asActualRemoteNodes = asRemoteNodes;
  String[] asExistingDownNodes = null;
  String[] asRemoteDownNodes = null;
  String[] asCleanMachines = null;

  try
  {
    //should throw an exception if the variables are not set properly
    validateClusterVariables(sLocalNode, asRemoteNodes, allNodes);

    progressListener.addBytes(NUM_VARIABLE_TESTS);

    if (asExistingNodes != null && asExistingNodes.length > 0)
    {
      // Only nodes that answer and pass user equivalence are kept; the difference becomes the list
      // of existing nodes that are down.
      asActualExistingNodes = validateNodes(sLocalNode, asExistingNodes, sInvLoc, clusterInfo,
                                            progressListener);
      if (asActualExistingNodes.length < asExistingNodes.length)
      {
        asExistingDownNodes = OiixFunctionOps.subtract(asExistingNodes,
                                                       asActualExistingNodes);
      }
    }
    if (asRemoteNodes != null && asRemoteNodes.length > 0)
    {
      // No down list is built for remote nodes here; their failures are read back from clusterInfo
      // when processFailures is called.
      asActualRemoteNodes = validateNodes(sLocalNode, asRemoteNodes, sInvLoc, clusterInfo,
                                          progressListener);
    }

    if (asActualRemoteNodes != null && asActualRemoteNodes.length > 0)
    {
      String sLogMsg = OiixResourceBundle.getString(
                              "oracle.sysman.oii.oiir.OiirRuntimeRes",
                              "OIIFW1009");
      OiiolTextLogger.appendText(sLogMsg);
      progressListener.setStatus(sLogMsg);
      // Clean machines are looked up only among remote nodes that passed validation.
      asCleanMachines = OiipgClusterInvSetup.getCleanMachines(asActualRemoteNodes);
    }

    progressListener.addBytes(nRemoteNodes);

    // The per-node status report is logged only for multi-node clusters.
    if (allNodes.length > 1)
    {
      StringBuffer sb = new StringBuffer(
                      OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                   "OIIFW1014"));
      sb.append(m_sLineSeparator);
      if (nExistingNodes > 0)
      {
        sb.append(getNodeStatus(clusterInfo, asExistingNodes));
        sb.append(m_sLineSeparator);
      }
      sb.append(getNodeStatus(clusterInfo, asRemoteNodes));
      sb.append(
              m_sLineSeparator);
      sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                               "OIIFW1013"));
      sb.append(m_sLineSeparator);
      OiiolTextLogger.appendText(sb.toString());
    }

    // The node variables below are still updated even when this returns 1.
    retVal = processFailures(asExistingDownNodes, clusterInfo.getNodesWithErrors(asRemoteNodes));

    try {
      // The existing-nodes variable is rewritten only when some existing nodes were dropped, so it
      // then lists just the reachable ones.
      if (asExistingDownNodes != null && asExistingDownNodes.length > 0)
      {
        OiisVariable oExistingNodesVar =
          m_vo.getVariable("EXISTING_REMOTE_NODES");
        oExistingNodesVar.setValue(new OiisAdvisedValue(asActualExistingNodes, true) );
      }

      if (asCleanMachines != null && asCleanMachines.length > 0)
      {
         OiisVariable oRemoteCleanMachinesVar =
          m_vo.getVariable("REMOTE_CLEAN_MACHINES");
        oRemoteCleanMachinesVar.setValue(new OiisAdvisedValue(asCleanMachines, true) );
      }
    }
    catch (OiifbCancelException e)
    {
        // Failing to set a variable is logged and does not change retVal.
        OiiolTextLogger.appendException(e);
    }
    catch (OiisVarSettingException e)
    {
        OiiolTextLogger.appendException(e);
    }
  }
  catch (OiipgRemoteOpsException e)
  {
    String sTitle = OiixResourceBundle.getString("OIIFW1002");
    OiifmAlert.displayError(e.getErrorMessage(), sTitle);
    retVal = 1;
  }
  catch (OiipgClusterException e)
  {
    String sTitle = OiixResourceBundle.getString("OIIFW1002");
    OiifmAlert.displayError(e.getErrorMessage(), sTitle);
    retVal = 1;
  }

  // Reached after both normal completion and caught errors, closing the progress display.
  progressListener.onDoneProgress();

  return retVal;
}

/**
 * Builds one header line per node, followed by that node's availability errors or a single success
 * line; nodes unknown to clusterInfo get only the header, and a null or empty array yields "".
 */
private String getNodeStatus(OiicClusterInstallInfo clusterInfo, String[] nodes)
{
  StringBuffer sb = new StringBuffer("");

  if (nodes != null && nodes.length > 0)
  {
    for (int i=0; i<nodes.length; ++i)
    {
        sb.append(OiixResourceBundle.getString(
                                          "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                          "OIIFW1011",
                                          new String[] {nodes[i]}));
        sb.append(m_sLineSeparator);

        OiicIClusterNode oNode = clusterInfo.getNode(nodes[i]);

        if (oNode != null)
        {
            if (!oNode.isAvailable())
            {
                List oErrList = oNode.getAvailabilityErrorList();
                int iSize = oErrList.size();
                for (int j=0; j<iSize; ++j)
                {
                    sb.append(oErrList.get(j));
                    sb.append(m_sLineSeparator);
                }
            }
            else
            {
                sb.append(OiixResourceBundle.getString(
                          "oracle.sysman.oii.oiir.OiirRuntimeRes",
                          "OIIFW1012"));

                sb.append(m_sLineSeparator);
            }
        }
    }
  }
  return sb.toString();
}

/**
 * Filters asNodes in two stages, liveness then user equivalence, and returns the survivors without
 * the local node; it adds 3 progress units per input node. It throws if the underlying checks
 * fail.
 */
private String[] validateNodes(String sLocalNode,
                                String[] asNodes,
                                String sInvLoc,
                                OiicClusterInstallInfo clusterInfo,
                                OiixProgressListener progressListener)
  throws OiipgClusterException, OiipgRemoteOpsException
{
  String[] asActualNodes = asNodes;

  String sNodes = OiixFunctionOps.implodeList( asNodes, ",");
  String sLogMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                               "OIIFW1005",
                                               new String[] {sNodes});
  OiiolTextLogger.appendText(sLogMsg);
  progressListener.setStatus(sLogMsg);
  sLogMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                "OIIFW1006");
  OiiolTextLogger.appendText(sLogMsg);
  progressListener.setStatus(sLogMsg);
  // Liveness uses the public-node timeout and records results into clusterInfo, which
  // getNodeStatus and getNodesWithErrors read later.
  asActualNodes = OiipgClusterChecks.getAliveNodes(asActualNodes, m_iPublicNodeTimeOut, clusterInfo, null);

  progressListener.addBytes(asNodes.length);

  sLogMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                          "OIIFW1007");
  OiiolTextLogger.appendText(sLogMsg);
  progressListener.setStatus(sLogMsg);
  // If the Local Node was not returned from getAliveNodes, still include it in the
  // equivalence check
  String[] asNodesToTest = OiixFunctionOps.unionStr(sLocalNode, asActualNodes);

    asNodesToTest = OiipgClusterChecks.checkUserEquivalence(asNodesToTest, clusterInfo);

  // The local node was added only for the equivalence test, so it is removed to keep the result a
  // remote-only list.
  asActualNodes = OiixFunctionOps.subtractStr( asNodesToTest, sLocalNode);

  // Two more per-node units cover the equivalence stage, matching the three per-node units already
  // reserved for existing nodes.
  progressListener.addBytes(asNodes.length);
  progressListener.addBytes(asNodes.length);

  return asActualNodes;
}

/**
 * Enforces three rules in order and throws on the first broken one: remote nodes must be a subset
 * of the cluster nodes, the local node must be among the cluster nodes, and the local node must
 * not be among the remote nodes. It returns true only when all three hold.
 */
private boolean validateClusterVariables(String sLocalNode,
    String[] asRemoteNodes, String[] asClusterNodes)
    throws OiipgClusterException
{
  List oRemoteNodes = OiixVectorOps.strArr2Vect(asRemoteNodes);
  List oClusterNodes = OiixVectorOps.strArr2Vect(asClusterNodes);

  // Check if the remotenodes are a subset of clusternodes
  if (!OiixVectorOps.vectorSubset(oRemoteNodes, oClusterNodes, false))
  {
    // subset fails ... show both node lists
    String sRemoteNodes = OiixFunctionOps.implodeList(asRemoteNodes, ",");

    // Example: remote {c} with cluster {a,b} fails the subset test, and both joined lists go into
    // message OUI-25022.
    String sClusterNodes = OiixFunctionOps.implodeList(asClusterNodes, ",");
    String args[] = new String[] {sRemoteNodes, sClusterNodes};

    throw new OiipgClusterException("OUI-25022", 
    		OiixResourceBundle.getString("OUI-25022", args));
  }

  //Check for whether the local node exists in the cluster nodes
  boolean found = true;

  // A null or empty cluster list leaves found true, so the membership rule passes vacuously.
  if (asClusterNodes != null && asClusterNodes.length > 0)
  {
    found = false;
    for (int i=0; i<asClusterNodes.length; ++i)
    {
      // Node names are compared ignoring case, both here and in the remote-node check below.
      if (asClusterNodes[i].equalsIgnoreCase(sLocalNode))
      {
        found = true;

        break;
      }
    }
  }
  if (!found)
  {
    throw new OiipgClusterException("OUI-25023", 
    		OiixResourceBundle.getString("OUI-25023"));
  }

  boolean foundLocalNode = false;

  //Check to see if the local node exists in the remotenodes
  if (asRemoteNodes != null && asRemoteNodes.length > 0)
  {
    foundLocalNode = false;
    for (int i=0; i<asRemoteNodes.length; ++i)
    {
      if (asRemoteNodes[i].equalsIgnoreCase(sLocalNode))
      {
        foundLocalNode = true;
        break;
      }
    }
  }
  // The local node appearing in the remote list is rejected, because validateNodes treats the
  // local node separately from remote nodes.
  if (foundLocalNode)
  {
    String sRemoteNodes = OiixFunctionOps.implodeList(asRemoteNodes, ",");
    String [] args = new String[] {sLocalNode, sRemoteNodes};

    throw new OiipgClusterException("OUI-25024", 
    	OiixResourceBundle.getString("OUI-25024", args));
  }

  return true;
}

/**
 * Returns 0 when no node is down. If only existing nodes are down, it shows an information alert
 * and returns 0 only when the user picks YES. If any remote node is down, the alert is switched to
 * type 20 with the YES buttons value and the result is 1 regardless of the answer.
 */
private int processFailures(String[] asExistingDownNodes,
                            String[] asRemoteDownNodes)
{
  String sNodesDownMsg = "";
  int iAlertType = OiifmAlert.INFORMATION;
  int iButtons = 3;
  int iDefaultBtn = OiifmAlert.YES;
  int iUserChoice = OiifmAlert.YES;
  boolean bShowAlert = false;
  int retVal = 0;

  boolean bExistingNodesDown = ( asExistingDownNodes != null &&
                                 asExistingDownNodes.length > 0);
  boolean bRemoteNodesDown = ( asRemoteDownNodes != null &&
                               asRemoteDownNodes.length > 0);

  if (bExistingNodesDown)
  {
    String[] args = new String[] {OiixFunctionOps.implodeList(asExistingDownNodes, ",")};
    String sExistingNodesDownMsg = OiixResourceBundle.getString("OUI-25021", args);
    sNodesDownMsg = sExistingNodesDownMsg;
    iAlertType = OiifmAlert.INFORMATION;
    iButtons = 3;
    iDefaultBtn = OiifmAlert.YES;
    bShowAlert = true;
  }
  if (bRemoteNodesDown)
  {
    String[] args = new String[] {OiixFunctionOps.implodeList(asRemoteDownNodes, ",")};
    String sRemoteNodesDownMsg = OiixResourceBundle.getString("OUI-25020", args);
    // The line separator is added only when both messages are present, so a single message has no
    // leading blank line.
    if (bExistingNodesDown) sNodesDownMsg+= m_sLineSeparator;
    sNodesDownMsg += sRemoteNodesDownMsg;
    iAlertType = 20;
    iButtons = OiifmAlert.YES;
    iDefaultBtn = OiifmAlert.YES;
    bShowAlert = true;
  }

  if (bShowAlert)
  {
    String sTitle = OiixResourceBundle.getString("OIIFW1002");

    iUserChoice = OiifmAlert.displayAlert(sTitle, sNodesDownMsg,
                                          iAlertType, iButtons, iDefaultBtn);

    // Type 20 is set only by the remote-nodes branch, so any remote failure forces 1.
    if (iAlertType == 20)
    {
      retVal = 1;
    }
    else if (iUserChoice == OiifmAlert.YES)
    {
      retVal = 0;
    }
    else
    {
      retVal = 1;
    }
  }
  else
  {
    retVal = 0;
  }

  return retVal;
}

/**
 * Uses the runtime class name, so a subclass reports its own name.
 */
public String getName()
{
  return getClass().getName();
}

/**
 * Returns the index fixed at construction.
 */
public int getNext()
{
  return m_nextInd;
}
}
