/*
 * Gathers the figures for the add-node summary: the source home, the existing and new cluster
 * nodes, whether the home is a CRS home, its installed components, and the disk space it needs
 * against the free space on each new node. Everything is computed once in the constructor, and
 * only when the session is an OiicAddNodeSession in add-node mode; otherwise the fields keep their
 * initial values. Component and space data also need a non-null ORACLE_HOME. The getters for
 * install, upgrade and similar lists return null in this flow.
 */
package oracle.sysman.oii.oiic;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgCFSDriveCheck;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixPathOps;

public class OiicAddNodeSummaryInformation extends OiicSummaryInformation {
  
  private OiicInstallTimeSession m_instTimeSession = null;

  private OiicSessionPlan m_sessionPlan = null;

  private OiicSessionContext oContext = null;

  private String m_sSourceHomeValue = null;

  private String[] m_slClusterNewNodes = null;

  private String[] m_slClusterNodeNames = null;

  private ArrayList m_lInstalledComponents = new ArrayList();

  private boolean m_bCRSHome = false;

  private long m_lTotalBytes = 0;

  /**
   * Maps the source home path to a pair of an empty string and the formatted required space.
   */
  private HashMap m_mVolumesLocal = new HashMap();

  /**
   * Maps each new node name to a pair of formatted free and required space; a node whose query
   * failed is absent, and the map stays empty when the volume is on a cluster file system.
   */
  private HashMap m_mVolumesRemote = new HashMap();

  // names of the new nodes which do not have sufficient space
  private String[] m_slVolumesRemoteSpaceInvalid = null;

  public OiicAddNodeSummaryInformation(OiicInstallTimeSession oSession) {
    super(oSession);

    initializeAddNodeSession(oSession);
  }

  public boolean displayClusterSpace() {
    return false;
  }

  /**
   * Asks the shared cluster-file-system drive checker about the volume; computeSpaceInfo skips the
   * remote check when this returns true.
   */
  public boolean isVolumeOnCFS(String volumeName) {
    OiipgCFSDriveCheck cfsDriveCheck = OiipgCFSDriveCheck.getCFSDriveChecker();
    return cfsDriveCheck.isDriveOnCFS(volumeName);
  }

  public List getComponentsForDowngrade() {
    // not being used at present in addnode flow
    return null;
  }

  public List getComponentsForInstall() {
    // not being used at present in addnode flow
    return null;
  }

  public List getComponentsForReinstall() {
    // not being used at present in addnode flow
    return null;
  }

  public List getComponentsForUpgrade() {
    // not being used at present in addnode flow
    return null;
  }

  public String[] getRemoteNodeNames() {
    // not supported in addnode flow
    return null;
  }

  public Map getVolumeDetailsLocal() {
    return m_mVolumesLocal;
  }

  public Map getVolumeDetailsRemote() {
    return m_mVolumesRemote;
  }

  public Map getVolumeDetailsRemote(String sRemoteNodes) {
    // This method is not supported in addnode flow
    return null;
  }

  /**
   * Returns null for a null name or for any node absent from m_mVolumesRemote.
   */
  public String[] getRemoteVolumeDetails(String sRemoteNodeName) {
    String[] volDetails = null;
    if (null != sRemoteNodeName) {
      volDetails = (String[]) m_mVolumesRemote.get(sRemoteNodeName);
    }
    return volDetails;
  }

  public boolean allVolsShared() {

    return false;
  }

  public String[] getClusterNodeNames() {
    return m_slClusterNodeNames;
  }

  public String[] getNewClusterNodes() {
    return m_slClusterNewNodes;
  }

  /**
   * Null, not an empty array, when every checked node has enough space or when no check ran.
   */
  public String[] getClusterNodeNamesWithInsufficientSpace() {
    return m_slVolumesRemoteSpaceInvalid;
  }

  public List getInstalledComponents() {
    return m_lInstalledComponents;
  }

  public String getSourceHomeLocation() {
    return m_sSourceHomeValue;
  }
  
  public boolean isCRSHome() {
  	return m_bCRSHome;
  }

  /**
   * The session and context must be stored before computeGlobalInfo, which reads both; components
   * and space are computed only once the source home is known, because both use it as a path and
   * lookup key.
   */
  private void initializeAddNodeSession(OiicInstallTimeSession instTimeSession) {
    m_instTimeSession = instTimeSession;
    m_sessionPlan = m_instTimeSession.getSessionPlan();
    oContext = m_instTimeSession.getSessionContext();
    if (m_instTimeSession instanceof OiicAddNodeSession) {
      if (m_instTimeSession.isAddNodeMode()) {
	computeGlobalInfo();
	if (null != m_sSourceHomeValue) {
	  computeComponentsInfo();
	  computeSpaceInfo();
	}
      }
    }
  }

  private void computeGlobalInfo() {
    OiisVariable oSource = oContext.getVariable("ORACLE_HOME");
    if (null != oSource) {
      m_sSourceHomeValue = (String) oSource.getValue();
    }
    OiisVariable oNewNodes = oContext.getVariable("CLUSTER_NEW_NODES");
    if (null != oNewNodes) {
      m_slClusterNewNodes = (String[]) oNewNodes.getValue();
    }
    OiisVariable oClusterNodes = 
            oContext.getVariable("CLUSTER_NODES");
    if (null != oClusterNodes) {
      m_slClusterNodeNames = (String[]) oClusterNodes.getValue();
    }
		
		// find if the source home is a CRS home
		if (null != m_sSourceHomeValue) {
			// The cast holds because this method is reached only after the instanceof check for
			// OiicAddNodeSession, which is a pull session.
			OiiiOracleHomeInfo oInfo = ((OiicPullSession) m_instTimeSession)
				.getInstallAreaControl().getInstallInventory()
				.getHomeWithLocation(m_sSourceHomeValue);
			if (oInfo != null && oInfo.isCRSHome()) {
				m_bCRSHome = true;
			}
		}
  }

  /**
   * Required space is the summed size of every file under the source home. Each new node is then
   * asked for free space on the volume that holds the home, unless that volume is on a cluster
   * file system. Example: required 5000 against a scaled free value of 4000 puts the node in the
   * insufficient list, while 6000 would not.
   */
  private void computeSpaceInfo() {
    boolean bCFS = false;
    new File(m_sSourceHomeValue);
    OiipgFileSystem fSystem = new OiipgFileSystem();
    String sVolume = fSystem.getVolumeName(m_sSourceHomeValue);
    /*
     * Compute space requirement at source node.
     */
    long reqSpace = getDiskSpaceOccupied(m_sSourceHomeValue);
    String sReqSpace = OiixPathOps.getDiskSpaceString(reqSpace,
        1);
    String[] localVolInfo = new String[2];
    localVolInfo[0] = "";
    localVolInfo[1] = sReqSpace;
    m_mVolumesLocal.put(m_sSourceHomeValue, localVolInfo);
    /*
     * In addnode session, we are concerned about all new nodes specified by
     * the user.
     */
    String[] nodeMsgArr = getNewClusterNodes();
    /*
     * Free space on the new nodes is only checked when the volume is not on
     * a cluster file system.
     */
    bCFS = isVolumeOnCFS(sVolume);
    if (!bCFS) {
      // If the remote query fails, the exception is logged and that node is left out of the
      // remote map and the space check.
      long lAvailSpaceCluster = 0;
      String sAvailSpaceCluster = null;
      Vector vVolsWithInsufficientSpace = new Vector();
      for (int i = 0; i < nodeMsgArr.length; i++) {
        try {
          lAvailSpaceCluster = OiipgClusterOps.getFreeSpaceOnNode(nodeMsgArr[i],
              sVolume);
	  lAvailSpaceCluster = lAvailSpaceCluster * 1000;
        } catch (OiipgRemoteOpsException ce) {
          OiiolTextLogger.appendException(ce);
          continue;
        }
        sAvailSpaceCluster = OiixPathOps.getDiskSpaceString(lAvailSpaceCluster,
            1);
        String[] clusterobj = new String[2];
        clusterobj[0] = sAvailSpaceCluster;
        clusterobj[1] = sReqSpace;
        m_mVolumesRemote.put(nodeMsgArr[i], clusterobj);
        // Equal values count as enough space.
        if (reqSpace > lAvailSpaceCluster) {
          vVolsWithInsufficientSpace.addElement(nodeMsgArr[i]);
        }
      }
      /*
       * Record the nodes that don't have enough space
       */
      if (vVolsWithInsufficientSpace.size() > 0) {
        m_slVolumesRemoteSpaceInvalid = (String[]) vVolsWithInsufficientSpace
            .toArray(new String[vVolsWithInsufficientSpace.size()]);
      }
    }
  }

  /**
   * Uses the global install area control rather than the session's; if the inventory or the home
   * entry is missing, the component list stays empty.
   */
  private void computeComponentsInfo() {
    OiiiInstallAreaControl oAreaControl = OiiiInstallAreaControl
        .getInstallAreaControl();
    OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();
    int homeIndex = 0;
    if (oInventory != null) {
      OiiiOracleHomeInfo oInfo = oInventory
          .getHomeWithLocation(m_sSourceHomeValue);
      if (null != oInfo) {
        homeIndex = oInfo.getIndex();
		for (Enumeration enumComps = oInventory.getAllComps(homeIndex);
			 enumComps.hasMoreElements();) {
		  OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) enumComps
				.nextElement();
		  m_lInstalledComponents.add(icie);
		}
      }
    }
  }

  /**
   * Walks the tree depth first and adds each file's length to m_lTotalBytes; recursive calls add
   * to the same field, so their return values are not needed and the field ends up holding the
   * total. A path that is not a directory, or one whose listing is null, adds nothing.
   */
  private long getDiskSpaceOccupied(String path) {
    File fPath = new File(path);
    if (fPath.isDirectory()) {
      String[] dirContents = fPath.list();
      if (dirContents != null) {
        for (int i = 0; i < dirContents.length; i++) {
          dirContents[i] = path + File.separatorChar + dirContents[i];
          File content = new File(dirContents[i]);
          if (content.isDirectory()) {
            getDiskSpaceOccupied(dirContents[i]);
          } else {
            m_lTotalBytes += content.length();
          }
        }
      }
    }
    return m_lTotalBytes;
  }

}
