/*
 * Decides whether a path lies on storage shared across the cluster's nodes, and caches the answers
 * so repeat checks skip the cluster query. A lazily created singleton reads the local, remote and
 * existing remote node names and the Oracle home from the install session, then classifies the
 * home at construction. The instance check first tries the cached shared and unshared path
 * prefixes, then the cached volume names, and only then asks Cluster.isSharedPath, recording the
 * answer. The static check skips the cache and asks the cluster directly. dispose drops the
 * singleton, so the next getCFSDriveChecker rebuilds it from the session as it is then.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPathOps;

public class OiipgCFSDriveCheck {

    /**
     * Created on the first getCFSDriveChecker call and cleared by dispose; no locking guards
     * creation.
     */
    private static OiipgCFSDriveCheck s_oCFSDriveChecker = null;

    /**
     * Volume names found shared, normalized by addToList; stays null until the first entry, so
     * readers must handle null.
     */
    private Vector m_vCFSDrives = null;

    private Vector m_vNonCFSDrives = null;

    /**
     * Paths found shared, normalized the same way, later matched as directory prefixes by
     * isPathInList.
     */
    private Vector m_vCFSPaths = null;

    private Vector m_vNonCFSPaths = null;

    /**
     * Node names in order: local node, then remote nodes, then existing remote nodes; duplicates
     * are kept. Stays null when there is no session.
     */
    private String[] m_asNodeArray = null;

    private String m_sLocalNode = null;

    /**
     * Subdirectory under the Oracle home that is probed when the oracle.installer.installDirLoc
     * property is unset.
     */
    private static String S_DEFAULT_INSTALL_LOC = "install";

    private OiipgCFSDriveCheck()  {
        initialize();
    }

    public static OiipgCFSDriveCheck getCFSDriveChecker() {
        if (s_oCFSDriveChecker == null) {
            s_oCFSDriveChecker = new OiipgCFSDriveCheck();
        }
        // Later calls return the same instance even if the session has changed since; call dispose
        // first to rebuild.
        return s_oCFSDriveChecker;

    }

    public static void dispose() {
        if (s_oCFSDriveChecker != null) {
            s_oCFSDriveChecker.disposeContents();
            s_oCFSDriveChecker = null;
        }
    }

    /**
     * Nulls every cache and node field, so a reference kept past dispose behaves as if nothing
     * were cached or known about nodes.
     */
    private void disposeContents(){
        m_vCFSDrives = null;
        m_vNonCFSDrives = null;
        m_vCFSPaths = null;
        m_vNonCFSPaths = null;
        m_asNodeArray = null;
        m_sLocalNode = null;
    }

    /**
     * Runs from the constructor. If the session is null, every field stays null and later instance
     * checks can only use the cluster-disabled shortcut or return false.
     */
    private void initialize() {
        if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE) {
            OiiolTextLogger.appendText("CFSDriveChecker being initialzed.");
        }
        //Get the session;
        OiicSessionInterfaceManager interfaceMgr = OiicSessionInterfaceManager.getInterfaceManager();
        OiicInstallTimeSession instSession = interfaceMgr.getSession();
        if (instSession != null) {
            String invLoc = null;
            String ohLoc = null;
            OiisVariable oInvLoc = instSession.getSessionContext().getVariable("INVENTORY_LOCATION");
            if (oInvLoc != null) {
                invLoc = (String) oInvLoc.getValue();
            }
            OiisVariable oOHLoc = instSession.getSessionContext().getVariable("ORACLE_HOME");
            if (oOHLoc != null) {
                ohLoc = (String) oOHLoc.getValue();
            }

            OiisVariable oLocalNode = instSession.getSessionContext().getVariable("LOCAL_NODE");
            OiisVariable oRemoteNodes = instSession.getSessionContext().getVariable("REMOTE_NODES");
            OiisVariable oExistingRemoteNodes = instSession
                .getSessionContext().getVariable("EXISTING_REMOTE_NODES");
            // The local node is added first, so it is always element zero of the node array when
            // present.
            ArrayList oClusterNodes = new ArrayList();

            if (oLocalNode != null ) {
                m_sLocalNode = (String) oLocalNode.getValue();
                oClusterNodes.add(m_sLocalNode);
                if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE) {
                    OiiolTextLogger.appendText("Initializing CFSDriveChecker. Local Node:" + m_sLocalNode);
                }
            }
            if (oRemoteNodes != null ) {
                String[] asRemoteNodes = (String[])oRemoteNodes.getValue();

                if ((asRemoteNodes != null) && (asRemoteNodes.length > 0)) {

                    if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE) {
                        OiiolTextLogger.appendText("Initializing CFSDriveChecker. Remote Nodes:"
                            + OiixFunctionOps.implodeList(asRemoteNodes, ","));
                    }
                    for (int i =0;i<asRemoteNodes.length;i++){
                        oClusterNodes.add(asRemoteNodes[i]);
                    }
                }
            }
            if (oExistingRemoteNodes != null ) {
                String[] asExistingRemoteNodes = (String[])oExistingRemoteNodes.getValue();

                if ((asExistingRemoteNodes != null) && (asExistingRemoteNodes.length > 0)) {

                    if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE) {
                        OiiolTextLogger.appendText("Initializing CFSDriveChecker. Existing Remote Nodes:"
                            + OiixFunctionOps.implodeList(asExistingRemoteNodes, ","));
                    }
                    for (int i =0;i<asExistingRemoteNodes.length;i++){
                        oClusterNodes.add(asExistingRemoteNodes[i]);
                    }
                }
            }

            // The node array must be filled before the Oracle home check below, because
            // isDriveOnCFS reaches the cluster query only when this array has more than one entry
            // and the local node is set.
            if (oClusterNodes != null) {
                int numElems = oClusterNodes.size();
                m_asNodeArray = new String[numElems];
                for(int i = 0; i < numElems; i++){
                    m_asNodeArray[i] = (String) oClusterNodes.get(i);
                }
            }

            // The probe is the install subdirectory under the home, but the home itself is what
            // gets recorded. For example, home /u01/oh probes /u01/oh/install and, if that is
            // shared, stores /u01/oh and its volume as shared.
            if (ohLoc != null) {

                //Check whether the install location under the Oracle home is on a CFS drive.
                String sInstallOHLoc =
                    OiixPathOps.getNativeForm(OiixPathOps.concatPath(
                        ohLoc,
                        System.getProperty("oracle.installer.installDirLoc", S_DEFAULT_INSTALL_LOC))
                        );
                boolean bIsShared = isDriveOnCFS(sInstallOHLoc);
                if (bIsShared) {
                    addCFSDriveToList(ohLoc);
                }
                else {
                    addNonCFSDriveToList(ohLoc);
                }
            }

        }

    }

    private Vector getCFSDrives() {
        return m_vCFSDrives;
    }

    /**
     * Records both the volume name and the path, so later queries can match either by volume or by
     * path prefix.
     */
    private void addCFSDriveToList(String loc) {
        addVolumeToCFSDriveList(loc);
        addPathToCFSPathList(loc);
    }

    private void addPathToCFSPathList(String loc) {
        if (loc != null) {
            if (m_vCFSPaths == null) {
                m_vCFSPaths = new Vector(1);
            }
            addToList(loc, m_vCFSPaths);
        }
    }

    private void addPathToNonCFSPathList(String loc) {
        if (loc != null) {
            if (m_vNonCFSPaths == null) {
                m_vNonCFSPaths = new Vector(1);
            }
            addToList(loc, m_vNonCFSPaths);
        }
    }

    private void addVolumeToCFSDriveList(String loc) {
        if (loc != null) {
            //Get the Volume name for this drive.
            if (m_vCFSDrives == null) {
                m_vCFSDrives = new Vector(1);
            }
            addToDriveList(loc, m_vCFSDrives);
        }
    }

    private void addVolumeToNonCFSDriveList(String loc) {
        if (loc != null) {
            //Get the Volume name for this drive.
            if (m_vNonCFSDrives == null) {
                m_vNonCFSDrives = new Vector(1);
            }
            addToDriveList(loc, m_vNonCFSDrives);
        }
    }

    /**
     * Lowercases on case-insensitive file systems before standardizing, so entries differing only
     * by case or separator form collapse into one; an entry already present is not added again.
     */
    private void addToList(String loc, Vector vList) {
        //case insensitive systems convert paths <- lowercase
        if (!OiipgFileSystem.isCaseSensitive()) {
            loc = loc.toLowerCase();
        }
        //standardize the path.
        loc = OiixPathOps.getStandardForm(loc);
        if (!vList.contains(loc)) {
            vList.addElement(loc);
        }
    }

    /**
     * Stores the volume that holds loc, not loc itself.
     */
    private void addToDriveList(String loc, Vector vList) {
        // Get the volume name and then call addToList
        OiipgFileSystem system = new OiipgFileSystem();
        String sVolName = system.getVolumeName(loc);
        addToList(sVolName, vList);

    }

    private Vector getNonCFSDrives() {
        return m_vNonCFSDrives;
    }

    private void addNonCFSDriveToList(String loc) {
        addVolumeToNonCFSDriveList(loc);
        addPathToNonCFSPathList(loc);
    }

    /**
     * Needs no instance or cache. With cluster mode off every path counts as shared. With no local
     * node given and at least two nodes listed, the first listed node is taken as local. The
     * returned value comes from isSharedPath.
     */
    public static boolean isDriveOnCFS(String[] nodeList, String sLocalNode, String path) {

        if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE) {
            OiiolTextLogger.appendText("Calling isDriveOnCFS:" + OiixFunctionOps.implodeList(nodeList, ",") + ":" + path);
        }
        if (!OiipgDetectCluster.isClusterEnabled()) {
            OiiolTextLogger.appendText("Cluster mode is disabled:Drive is considered to be on on CFS by default");
            return true;
        }

        // A list of exactly one node leaves sLocalNode null, and isSharedPath then returns false.
        if (sLocalNode == null && nodeList != null && nodeList.length > 1 )
            sLocalNode = nodeList[0];

        boolean bShared = isSharedPath(nodeList, sLocalNode, path);
        if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE) {
            OiiolTextLogger.appendText("Calling isDriveOnCFS:" + OiixFunctionOps.implodeList(nodeList, ",") + ":" + path + ":returning " + bShared);
        }

        return isSharedPath(nodeList, sLocalNode, path);
    }

    /**
     * Works on the path itself when it is a directory, otherwise on its parent. For example,
     * /u01/app/f.txt is checked as /u01/app, and a path that does not exist yet is treated the
     * same way. A name with no parent yields false.
     */
    public boolean isDriveOnCFS(String path) {
        //Check to see if this is a drive or a path.
        String sVolName = null;
        if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE) {
            OiiolTextLogger.appendText("Calling isDriveOnCFS:" + path);
        }
        if (!OiipgDetectCluster.isClusterEnabled()) {
            OiiolTextLogger.appendText("Cluster mode is disabled:Drive is considered to be on on CFS by default");
            return true;
        }
        File fPath = new File(path);
        if (fPath.isDirectory()) {
            sVolName = path;
        }
        else {
            sVolName = fPath.getParent();
        }
        if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
            OiiolTextLogger.appendText("In isDriveOnCFS() : sVolName :" + sVolName, OiiolTextLogger.LOG_DETAILED);
        }
        if (sVolName == null) {
            //No parent directory could be determined for the path.
            if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
                OiiolTextLogger.appendText("In isDriveOnCFS() : sVolName :" + sVolName + ":returning false",
                    OiiolTextLogger.LOG_DETAILED);
            }
            return false;
        }

        // Normalizing to standard and directory form matches the cached entries, which addToList
        // standardized the same way.
        sVolName = OiixPathOps.getStandardForm(sVolName);
        sVolName = OiixPathOps.directorify(sVolName);

        // The shared lists are checked before the unshared ones, so a path that matches both is
        // reported as shared.
        if (isPathOnCFS(sVolName)) {
            if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
                OiiolTextLogger.appendText("In isDriveOnCFS()/isPathOnCFS : sVolName :" + sVolName + ":returning true",
                    OiiolTextLogger.LOG_DETAILED);
            }
            return true;
        }
        else if (isPathOnNonCFS(sVolName)) {
            if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
                OiiolTextLogger.appendText("In isDriveOnCFS()/isPathOnNonCFS : sVolName :" + sVolName
                    + ":returning false", OiiolTextLogger.LOG_DETAILED);
            }
            return false;
        }

        else if (isPathOnCFSDrive(sVolName)) {
            // The path is added to the path cache, so the next lookup under this directory stops
            // at the prefix check.
            addPathToCFSPathList(sVolName);
            if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
                OiiolTextLogger.appendText(
                    "In isDriveOnCFS()/isPathOnCFSDrive : sVolName :" + sVolName + ":returning true",
                    OiiolTextLogger.LOG_DETAILED);
            }
            return true;
        }
        else if (isPathOnNonCFSDrive(sVolName)) {
            addPathToNonCFSPathList(sVolName);
            if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
                OiiolTextLogger.appendText("In isDriveOnCFS()/isPathOnNonCFSDrive : sVolName :" + sVolName
                    + ":returning false", OiiolTextLogger.LOG_DETAILED);
            }
            return false;
        }

        else if (m_asNodeArray != null && m_asNodeArray.length > 1 && m_sLocalNode != null) {
            try {
                String sNativeVolName = OiixPathOps.getNativeForm(sVolName);
                OiiolTextLogger.appendErrorText("sNativeVolName:"+sNativeVolName);
                OiiolTextLogger.appendErrorText("m_asNodeArray:"+OiixFunctionOps.implodeList(m_asNodeArray, ","));
                OiiolTextLogger.appendErrorText("m_sLocalNode:"+m_sLocalNode);
// The native form is passed because the cluster layer receives OS-style paths, while the caches
// hold the standard form.
if (Cluster.isSharedPath(sNativeVolName, m_asNodeArray,  m_sLocalNode)) {
                    // The answer is cached as both a volume and a path. A later query for any path
                    // under sVolName then stops at the path-prefix checks.
                    addCFSDriveToList(sVolName);
                    if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
                        OiiolTextLogger.appendText("In isDriveOnCFS()/isSharedPath : sVolName :" + sVolName
                            + ":returning true", OiiolTextLogger.LOG_DETAILED);
                    }
                    return true;
                }
                else {
                    addNonCFSDriveToList(sVolName);
                    if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
                        OiiolTextLogger.appendText("In isDriveOnCFS()/isSharedPath : sVolName :" + sVolName
                            + ":returning false", OiiolTextLogger.LOG_DETAILED);
                    }
                    return false;
                }

            }
            catch (SharedDeviceException e) {
                e.printStackTrace();
            }
            catch (InvalidNodeListException e) {
                e.printStackTrace();;
            }
        }
        if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
            OiiolTextLogger.appendText("In isDriveOnCFS() : sVolName :" + sVolName + ":returning false",
                OiiolTextLogger.LOG_DETAILED);
        }
        return false;
    }

    /**
     * Returns false without asking the cluster when there are fewer than two nodes or no local
     * node, and also when the query throws; the exception is logged.
     */
    private static boolean isSharedPath(String[] asNodeList, String sLocalNode, String sPath) {
        boolean bDriveOnCFS = false;

        if (asNodeList != null && asNodeList.length > 1 && sLocalNode != null) {
            try {

                String sNativeVolName = OiixPathOps.getNativeForm(sPath);

                bDriveOnCFS = Cluster.isSharedPath(sNativeVolName, asNodeList,  sLocalNode);
            }
            catch (SharedDeviceException e) {
                OiiolTextLogger.appendException(e);
            }
            catch (InvalidNodeListException e) {
                OiiolTextLogger.appendException(e);
            }
        }
        return bDriveOnCFS;
    }

    private boolean isPathOnCFS(String path) {
        return isPathInList(path, m_vCFSPaths);
    }

    private boolean isPathOnNonCFS(String path) {
        return isPathInList(path, m_vNonCFSPaths);
    }

    private boolean isPathOnCFSDrive(String path) {
        return isPathInDriveList(path, m_vCFSDrives);
    }

    private boolean isPathOnNonCFSDrive(String path) {
        return isPathInDriveList(path, m_vNonCFSDrives);
    }

    /**
     * Matches only when the path string equals a stored entry, after lowercasing on
     * case-insensitive systems. Subdirectories of a stored volume do not match here.
     */
    private boolean isPathInDriveList(String path, Vector vList) {
        OiipgFileSystem system = new OiipgFileSystem();
        system.getVolumeName(path);
        boolean bPathInList = false;
        if (vList != null) {
            if (!OiipgFileSystem.isCaseSensitive()) {
                path = path.toLowerCase();
            }
            bPathInList = vList.contains(path);
        }
        return bPathInList;
    }

    /**
     * Prefix match against each stored entry in directory form. For example, if a stored entry's
     * directory form is /u01/oh/, then /u01/oh/bin/ matches but /u01/ohx/ does not. The loop stops
     * at the first match.
     */
    private boolean isPathInList(String path, Vector vList) {
        boolean bPathInList = false;
        if (vList != null) {
            for (int i = 0; i < vList.size() && !bPathInList; i++) {
                String sPath = (String) vList.elementAt(i);
                // Stored entries were already lowercased by addToList on case-insensitive systems,
                // so lowercasing the query lets both sides compare in the same case.
                if (!OiipgFileSystem.isCaseSensitive()) {
                    path = path.toLowerCase();
                }
                if (path.startsWith(OiixPathOps.directorify(sPath))) {
                    bPathInList = true;
                }
            }
        }
        return bPathInList;
    }
}
