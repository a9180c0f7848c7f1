/*
 * Decides whether the wizard goes to the node-selection page or to its normal next state.
 * doOperation only reports direction, 1 when going back and 0 otherwise, and all routing happens
 * in getNext. getNext returns one of the two indexes given to the constructor. It first honours an
 * IGNORECLUSTER oraparam entry. It then decides whether the system is a cluster, either from a
 * user-set CLUSTER_NODES value or from cluster detection, and combines that with the inventory
 * record of the ORACLE_HOME location and several system properties.
 */
package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.util.List;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifwClusterPageSelectorWCCE implements OiifbCondWizOperation
{
    // Debug flag
    private static final boolean s_debug                    = Boolean.getBoolean("oracle.installer.debug");
    private OiisVariableOwner    m_vo;
    private int                  m_nextInd;
    /**
     * Index of the node-selection state, which getNext returns in place of m_nextInd when that
     * page must be shown.
     */
    private int                  m_nodeSelection;
    
    public OiifwClusterPageSelectorWCCE(OiisVariableOwner vo, int nodeSelection, int nextInd)
    {
        m_vo                   = vo;
        m_nextInd              = nextInd;
        m_nodeSelection        = nodeSelection;
    }
    
    
    /* (non-Javadoc)
     * @see oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation#initialize()
     */
    public void initialize()
    {
        //Nothing to do here
    }

    /* (non-Javadoc)
     * @see oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation#doOperation(boolean)
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        // Reads no state; only the direction is reported, and the next state is chosen later in
        // getNext.
        if(isBack == true)
        {
            return 1;
        }
        else
        {
            return 0;  
        } 
    }

    /* (non-Javadoc)
     * @see oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation#dispose()
     */
    public void dispose()
    {
        //Nothing to do here
    }

    /* (non-Javadoc)
     * @see oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation#getNext()
     */
    public int getNext()
    {
        int iNextIndex = m_nextInd;
        // Boolean.parseBoolean accepts only "true" in any case, so a missing entry, "false" or any
        // other text goes on to the cluster checks; a true value skips the inventory lookup and
        // all logging.
        String val = DefaultOraparamIni
                .getOraparamProfileString(
                        "IGNORECLUSTER",
                        "false");
        if (Boolean.parseBoolean(val)) {
            return iNextIndex;
        }
        
        OiipgDetectCluster detectCluster = OiipgDetectCluster.getDetectCluster();
        OiiiInstallAreaControl oAreaControl = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();

        // ORACLE_HOME holds a location rather than a name, and it is the key for the inventory
        // lookup below.
        OiisVariable oOhName = m_vo.getVariable("ORACLE_HOME");
        String sOhName = (String)oOhName.getValue();
        
        // Look up the home in the install inventory
        OiiiOracleHomeInfo oInfo = oInventory.getHomeWithLocation(sOhName);
        boolean bClusterSystem = false;
        
        OiisVariable oClusterNodes = m_vo.getVariable("CLUSTER_NODES");
        // A user-set, non-empty CLUSTER_NODES marks a cluster without running detection; a null or
        // empty array falls through to detectCluster.isCluster().
        if (oClusterNodes.isValueSetByUser())
        {
           String[] asClusterNodes = (String[])oClusterNodes.getValue();
           bClusterSystem = (asClusterNodes != null && asClusterNodes.length > 0);
           if(bClusterSystem){
        	   OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1100")); 
           }
        }
        if(!bClusterSystem){
        	bClusterSystem = detectCluster.isCluster();
        }
         
        if (bClusterSystem) {
            OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1101"));
        } else {
            OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1102"));
        }
        
        // Boolean.getBoolean is true only when the system property exists and equals "true"
        // ignoring case; an unset property reads as false.
        boolean bCRSInstall                                     = Boolean.getBoolean("oracle.srvm.formCluster");
        boolean bNewHome                                        = oInfo.wasCreatedInThisSession();
        List oHomeNodeList                                      = oInfo.getNodeList();
        // An existing home with a non-empty node list counts as a cluster home; for example, a
        // home made before this session with nodes {n1, n2} takes the second branch below.
        boolean bClusterHome                                    = (! bNewHome && oHomeNodeList != null && oHomeNodeList.size() > 0);
        boolean bAlwaysShowNodeSelPageOnClusterSystems          = Boolean.getBoolean("oracle.installer.alwaysShowNodeSelPageOnClusterSystems");
        boolean bIsLocal                                        = Boolean.getBoolean("oracle.installer.local");
        
        // With oracle.installer.local set, the node-selection page is never chosen, whatever the
        // cluster state.
        if (! bIsLocal)
        {
            // A home created in this session, when not forming a cluster, on a cluster system
            // shows node selection only while oracle.installer.enableClusterSupport is unset or
            // "true".
            if (bNewHome && ! bCRSInstall && bClusterSystem)
            {
                if(Boolean.parseBoolean(System.getProperty("oracle.installer.enableClusterSupport", "true"))){
                    OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1103"));
                    iNextIndex                                          = m_nodeSelection;
                }else{
                    OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1107"));
                    // unset CLUSTER_NODES
                    if(oClusterNodes.isValueSetByUser()){
                        // A user-set CLUSTER_NODES is cleared to an empty array here; errors from
                        // setting it are ignored, and the route stays m_nextInd.
                        try {
                            oClusterNodes.setValue(new String[0]);
                        } catch (OiifbCancelException e) {
                            // ignore. 
                        } catch (OiisVarSettingException e) {
                         // ignore.
                        }                         
                    }
                }
            }
            else if (! bNewHome && bClusterHome)
            {
                OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1104"));
                iNextIndex                                          = m_nodeSelection;
            }
            else if (! bNewHome && bAlwaysShowNodeSelPageOnClusterSystems && bClusterSystem)
            {
                // Covers an existing home with no node list: node selection is shown only if the
                // system is a cluster and the always-show property is true.
                OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1105"));
                iNextIndex                                          = m_nodeSelection;
            }
            else
            {
                OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1106"));
                iNextIndex                                          = m_nextInd;
            }
        }
        else
        {
            OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1106"));
            iNextIndex                                              = m_nextInd;
        }
        
        return iNextIndex;
    }

    /* (non-Javadoc)
     * @see oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation#getName()
     */
    public String getName()
    {
        return getClass().getName();
    }
}
