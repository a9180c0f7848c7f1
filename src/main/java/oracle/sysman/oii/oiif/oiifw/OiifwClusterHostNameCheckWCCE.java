package oracle.sysman.oii.oiif.oiifw;

import java.text.MessageFormat;
import java.util.Map;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterException;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiip.oiipg.OiipgVendorClusterwareInfo;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * A condition operation to get the host name of the cluster node.
 */
public class OiifwClusterHostNameCheckWCCE implements OiifbCondWizOperation
{
    /** Debug flag for printing Debug info to Log File */
    private static final boolean s_debug = false;

    /**
     * Debug category that has to be used for this class.
     */
    private static final int s_debugCategory = 4;

    /** Next state's int position in oiifa config file */
    private int                 m_nextInd;

    /** VO that is passed in at object creation time. */
    private OiisVariableOwner   m_vo;

    /**
     * Ordered node list of the existing home.
     */
    private String[]            m_nodeList;

    /** ORACLE_HOME from the install RTC */
    private String              m_oracleHome;
    /**
     * Set only in initialize(), and computeNewNodeNumbers uses it to log errors, so initialize()
     * must run before doOperation().
     */
    private OiicSessionInterfaceManager m_interfaceManager;

    /**
     * Keeps the context info needed for the class functional.
     * The VO gives access to the install RTC.
     * @param vo               Variable owner for variable access and modification.
     * @param nextInd          The index in oiifa to the next state
     *
     */
    public OiifwClusterHostNameCheckWCCE(OiisVariableOwner vo, int nextInd)
    {
        // Keep the variable owner
        m_vo = vo;

        m_nextInd = nextInd;
    }

    /**
     * Called by the ATF framewrok on initialization.
     */
    public void initialize() throws OiifbEndIterateException
    {
        m_interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();

    }

    /**
     * Called by the ATF framewrok on disposal.
     */
    public void dispose()
    {
        ;
    }

    /**
     * This method is the main entry point for the condition CE.
     * Gets the host names for the nodes selected by the user and checks
     * that they are not already part of the home.
     *
     * @param    back true if back has been pressed
     * @return    An int specifying the operation to take next. Direction.
     */
    public int doOperation(boolean back) throws OiifbEndIterateException
    {
        // Going back skips every check and changes no variable. 1 is also what every failure path
        // below returns.
        if (back) {
                return 1;
        }

        OiisVariable oOhPath = m_vo.getVariable("ORACLE_HOME");
        m_oracleHome = (String)oOhPath.getValue();


        OiisVariable oOhName = m_vo.getVariable("ORACLE_HOME_NAME");
        String sOhName = (String)oOhName.getValue();

        // Get the install inventory
        OiiiInstallAreaControl oAreaControl =
             OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();

        // Get the info records
        OiiiOracleHomeInfo oInfo = oInventory.getHomeWithLocation(m_oracleHome);
        // If the ORACLE_HOME location is not in the inventory, both the node numbering and the
        // duplicate check are skipped and the operation returns 0.
        if (oInfo != null)
        {
            if(oInfo.isCRSHome())
            {
                // This a CRS install HOME.
                // Need to assign new node numbers to the nodes being added.
                /* Get the node info and order it */
                Vector nodeList = oInfo.getNodeList();
                // m_nodeList is only assigned here. If the CRS home has no nodes it keeps its
                // earlier value, and computeNewNodeNumbers returns null when that value is null or
                // empty.
                if ( (nodeList != null) && (nodeList.size() > 0)) {
                    m_nodeList = new String[nodeList.size()];
                    m_nodeList = OiixVectorOps.vect2StrArr(nodeList);

                    OiipgDetectCluster detectCluster =  OiipgDetectCluster.getDetectCluster();
                    // computeNewNodeNumbers reads this ordered array, so it must be filled before
                    // that call below.
                    m_nodeList = detectCluster.orderNodes(m_nodeList);
                }

                OiisVariable oNewNodeNumbers = m_vo.getVariable("CLUSTER_NEW_NODE_NUMBERS");
                OiisVariable oNewNodes = m_vo.getVariable("CLUSTER_NEW_NODES");

                String[] newNodes = (String[]) oNewNodes.getValue();
                String[] newHostNames = new String[newNodes.length]; // Not using this at all. So no need to set this as value
                String[] newNodeNumbers = null;

                try
                {
                    // A host name lookup error shows the message and stops here, before any node
                    // numbers are computed or stored.
                    newHostNames = OiipgClusterOps.getHostNamesEx(newNodes);
                }
                catch (OiipgClusterException cie)
                {
                    OiifmAlert.displayError(cie.getErrorMessage());
                    return 1;
                }

                try
                {
                    newNodeNumbers = new String[newNodes.length];
                    // computeNewNodeNumbers has already displayed its own error before throwing,
                    // so only the return is needed here.
                    newNodeNumbers = computeNewNodeNumbers(newNodes);
                }
                catch (OiifbEndIterateException eie)
                {
                    return 1;
                }

                try
                {
                    // A failure to store the numbers is only logged. The duplicate check below
                    // still runs, and the operation can still return 0.
                    oNewNodeNumbers.setValue(newNodeNumbers);
                }
                catch (OiisVarSettingException vse) {
                    // Log what happened
                    OiiolTextLogger.appendException(vse);
                }
                catch (OiifbCancelException ce) {
                    // Log what happened
                    OiiolTextLogger.appendException(ce);
                }
            }

                // Runs for every home, CRS or not.
                // Get the current node list
                Vector nodeList = oInfo.getNodeList();
                // Nodes already in the home are collected into one comma-separated list. For
                // example, new nodes {a,b,c} where a and c exist give "a,c". Vector.indexOf
                // compares with equals, so matching is exact.
                if ( (nodeList != null) && (nodeList.size() > 0)) {
                    OiisVariable oNewNodes = m_vo.getVariable("CLUSTER_NEW_NODES");
                    String[] newNodes = (String[]) oNewNodes.getValue();
                    // Check if these nodes are already part of the home's node list.
                    boolean newNodesCheck = true;
                    String failedNewNodes = null;
                    for (int i = 0; i < newNodes.length; i++)
                    {
                        if(nodeList.indexOf(newNodes[i])>-1)
                        {
                            // newNodesCheck is still true only for the first duplicate, which is
                            // why that name is added without a leading comma.
                            if(newNodesCheck)
                            {
                                failedNewNodes = newNodes[i];
                                newNodesCheck = false;
                            }
                            else
                            {
                                failedNewNodes += ","+newNodes[i];
                                newNodesCheck = false;
                            }
                        }
                    }
                    // Every duplicate is reported at once in a single message that is both logged
                    // and shown.
                    if(!newNodesCheck) // check failed for some node above.
                    {
                        String logMsg = null;
                        logMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_VALIDATE_CLUSTER_NEW_NODES_ERROR", new String[]
                                                                                 {
                            failedNewNodes});
                        OiiolTextLogger.appendText(logMsg);
                        OiifmAlert.displayError(logMsg);
                        return 1;
                    }
                }
        }
        return 0;
    }

    /**
     * Returns the name of this operation character encoded.
     * The value returned is internal and unlocalized.
     * @return                  The full path name of this class.
     */
    public String getName()
    {
        return getClass().getName();
    }

    /**
     * Gets the int index into the oiifa config file that should be
     * entered upon normal completion of this operation.
     * This may be hardcoded or determined at runtime based
     * on a condition.
     *
     * @return int
     */
    public int getNext()
    {
        return m_nextInd;
    }

    /**
     * Returns one node number string per entry of newNodes, in the same order. It returns null
     * when m_nodeList or newNodes is null or empty. Vendor clusterware numbers are used when
     * available; otherwise numbering continues past the highest existing number. Any failure shows
     * an error and then throws OiifbEndIterateException.
     */
    private String[] computeNewNodeNumbers(String[] newNodes) throws OiifbEndIterateException
    {
        String[] newNodeNumbers = null;

        // Have node List in m_nodeList(already ordered)
        // New Node Number will be 1 greater than the max node number's int value
        if (m_nodeList != null && m_nodeList.length > 0 && newNodes != null && newNodes.length > 0)
        {
            newNodeNumbers = new String[newNodes.length];

            // First check if this is a vendor cluster or not. If this a vendor cluster
            // then get the node numbers from the vendor clusterware.
            ClusterInfo oVendorClusterInfo = null;
            Map vndrClusterNodeMap = null;
            boolean bVendorCluster = false;

            try
            {
                // A ClusterInfoException from either call means the vendor path is not used, and
                // numbering falls back to counting past the highest existing node number.
                oVendorClusterInfo = OiipgVendorClusterwareInfo.getClusterInfo();
                vndrClusterNodeMap = oVendorClusterInfo.getClusterNodeMap();
                bVendorCluster = true;
                OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIPG1108"));
            }
            catch (ClusterInfoException e)
            {
                bVendorCluster = false;
                OiiolTextLogger.appendText(e.getMessage());
                OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIPG1107"));
            }

            if(bVendorCluster)
            {
                StringBuffer sMsgBuf = new StringBuffer("");

                boolean bError = false;

                for(int i=0; i<newNodes.length; i++)
                {
                    newNodeNumbers[i] = (String)vndrClusterNodeMap.get(newNodes[i]);
                    OiiolTextLogger.appendText("Assigning node number '" + newNodeNumbers[i] + "' to node '" + newNodes[i] + "'");

                    // Every node is checked before failing, so the message lists every node that
                    // has no vendor number.
                    if ( newNodeNumbers[i] == null )
                    {
                        bError = true;
                        String sExp = "The node number cannot be obtained.";
                        sMsgBuf.append(MessageFormat.format("{0}: {1}\n", new String[]{newNodes[i], sExp}));
                    }
                }

                if (bError)
                {
                    String sMsg="";
                    sMsg = "Unable to get node number for the following nodes:\n" + sMsgBuf.toString() + "\n" +
                            ". The nodes should be added to the underlying vendor clusterware before adding them to the CRS clusterware.";

                    OiifmAlert.displayError(sMsg);

                    throw new OiifbEndIterateException(sMsg);
                }
            }
            else
            {
                String[] existingNodeNumbers = new String[m_nodeList.length];
                try
                {
                    // Create a new ClusterInfo object with the GI home.
                    ClusterInfo clInfo = new ClusterInfo(m_oracleHome);

                    for (int i = 0; i < m_nodeList.length; i++)
                    {
                        existingNodeNumbers[i] = clInfo.getNodeNumber(m_nodeList[i]);
                    }
                }
                catch (ClusterInfoException cie)
                {
                    cie.printStackTrace();

                    String sErr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_NODE_NUMBER_RETRIEVAL_ERROR");
                    m_interfaceManager.logMessage(sErr);
                    OiifmAlert.displayError(sErr);

                    throw new OiifbEndIterateException(sErr);
                }

                // For example, existing numbers "1", "2" and "4" give 4, so two new nodes are
                // assigned "5" and "6".
                int highestNodeNumber = getHighestNodeNumber(existingNodeNumbers);

                for (int i = 0; i < newNodes.length; i++)
                {
                    highestNodeNumber++;
                    newNodeNumbers[i] = Integer.toString(highestNodeNumber);
                    OiiolTextLogger.appendText("Assigning node number '" + newNodeNumbers[i] + "' to node '" + newNodes[i] + "'");
                }
            }
        }
        return newNodeNumbers;
    }

    // Method to find out the maximum node number among the given node numbers
    private int getHighestNodeNumber(String[] nodeNumbers)
    {
        // A null or empty array gives 0, so the first new node gets 1. Any entry that is not a
        // decimal integer makes Integer.parseInt throw NumberFormatException.
        int highest = 0;
        if (nodeNumbers != null && nodeNumbers.length > 0)
        {
            highest = Integer.parseInt(nodeNumbers[0]);
            for (int i = 0; i < nodeNumbers.length; i++)
            {
                if (Integer.parseInt(nodeNumbers[i]) > highest)
                {
                    highest = Integer.parseInt(nodeNumbers[i]);
                }
            }
        }
        return highest;
    }
}
