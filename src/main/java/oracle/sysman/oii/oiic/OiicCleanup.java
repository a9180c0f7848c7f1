/*
 * Removes an installed home and what it leaves behind, first from the local node and then, unless
 * the local option is set, from the remote cluster nodes. main_helper drives a run: initCleanup
 * resets state, the command line is parsed and checked, doCleanup builds the session context and
 * calls doOperation, and finalizeCleanup turns the exit code into a final message and resets
 * fields through unsetProperties. doOperation copies session variables into fields, then
 * cleanupLocalHome and cleanupRemoteNodes detach the home from inventories, delete its directory,
 * and decide whether the central inventory and the ORACLE_BASE directory may also go. On Windows
 * they also remove services, registry keys, program-group folders and Path entries. Every step
 * reports through logServiceSuccess or serviceException, which feed the console, the API-mode
 * summary list and the exit code.
 */
package oracle.sysman.oii.oiic;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiClusterInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiInventoryUpdateException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiRemoteHome;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterChecks;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterException;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterInvSetup;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixInteractiveOps;
import oracle.sysman.oii.oiix.OiixNetOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixRegistryOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixServiceOps;
import oracle.sysman.oii.oiix.OiixTeePrintStream;
import oracle.sysman.oii.oiix.OiixUtil;
import oracle.sysman.oii.oiix.OiixUtilityOps;
import oracle.sysman.oii.oiix.OiixVectorOps;

// --------------------------------------------------------------------------------------
//
// Purpose: Provide utility services to clean up an Oracle Home from the local or remote
// nodes.
// --------------------------------------------------------------------------------------

public class OiicCleanup extends OiicBaseApp {
    /**
     * Registry value under Software\Oracle that is removed together with the central inventory on
     * Windows: removeInstLocKeys deletes it locally and removeOHRegKeyRemote deletes it on remote
     * nodes.
     */
    private final static String INST_LOC                         = "inst_loc";
    /**
     * Top-level key that removeOracleKeys and removeTopLevelOHRegKeysRemote delete only once it
     * has no subkeys left.
     */
    private static final String SOFTWARE_ORACLE                  = "Software\\Oracle";
    public static final String  HKLM                             = "HKEY_LOCAL_MACHINE";
    /**
     * A home's own key is this prefix followed by the home name, for example
     * SOFTWARE\ORACLE\KEY_db1 for the name db1; cleanupRegKeysLocal and cleanupRegKeysRemote build
     * it from m_sOracleHomeName.
     */
    public static final String  SW_ORACLE_HOME_KEY_PREFIX        = "SOFTWARE\\ORACLE\\KEY_";
    /**
     * getOracleHomeName scans the subkeys of this key, keeping those that begin with KEY_, to map
     * a home location back to its name.
     */
    public static final String  SW_ORACLE_HOME_PREFIX            = "SOFTWARE\\ORACLE";
    /**
     * The "Common Programs" value under this key gives the folder that holds "Oracle - <home
     * name>", the program group removed by cleanupFoldersLocal and cleanupFoldersRemote.
     */
    public static final String  OH_FOLDER_REG_KEY                =
            "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders";
    /**
     * Holds the machine-wide Path value; local code reads it with HKLM and this subkey, while
     * remote code passes the full ENV_REG_KEY path.
     */
    public static final String  ENV_REG_SUBKEY                   =
            "SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment";
    public static final String  ENV_REG_KEY                      = HKLM + "\\" + ENV_REG_SUBKEY;
    /**
     * System property naming a file that lists ORACLE_BASE entries which may be deleted;
     * getOracleBaseDirList uses it only when the file exists.
     */
    public static final String  OBASE_CLEANUP_PTR                = "oracle.installer.OBaseCleanupPtrLoc";
    /**
     * System property naming a file of registry entries to delete recursively; read on Windows
     * only, through getMiscRegistryList.
     */
    public static final String  REGISTRY_CLEANUP_PTR             = "WindowsRegistryCleanupList";
    /**
     * System property set at the end of a Unix run to the comma-separated nodes whose central
     * inventory was removed, or to the local full host name when no local node name is known.
     */
    public static final String  NODES_LAST_HOME                  = "NodesWithLastHome";
    /**
     * Compared with the status from OiixServiceOps.queryService; a local service is stopped before
     * deletion only when it reports this status.
     */
    private static final int    SERVICE_RUNNING                  = 0x00000004;
    /**
     * Single shared instance handed out by getOiicCleanupInstance and reused across runs.
     */
    private static OiicCleanup  s_oiicCleanup                    = null;
    private OiicSessionContext  m_oContext                       = null;
    /**
     * Inventory session created lazily by cleanupOHLocal or initInvSession and ended in
     * finalizeCleanup.
     */
    private OiicStandardInventorySession invSession              = null;
    /**
     * Comes from REMOTE_NODES; updateRemoteNodes narrows it to the nodes that pass the
     * user-equivalence check.
     */
    private String[]            m_sRemoteNodes                   = null;
    /**
     * Filled by determineCleanupOracleBaseRemote with the remote nodes where ORACLE_BASE is not in
     * use; cleanupOracleBaseRemote works only on these.
     */
    private String[]            m_sRemoteNodesOracleBase         = null;
    /**
     * Remote nodes whose inventory still lists m_sOracleHome; stays null when none do, which makes
     * detachOHRemote skip the detach.
     */
    private String[]            m_sRemoteNodesHomeAttached       = null;
    private boolean             m_bCleanupRemoteCI               = false; // cleanup
    // central
    // install
    // dir
    // remotely
    private boolean             m_bCleanupRemoteOracleBase       = true;  // cleanup
    // Oracle Base
    // remotely
    private boolean             m_bCleanupLocalCI                = false; // cleanup
    // central
    // install
    // dir
    // locally
    private boolean             m_bCleanupLocalOracleBase        = true;  // cleanup
    // Oracle Base
    // locally
    private String              m_sOracleHome                    = null;
    private String              m_sOracleBase                    = null;
    private String              m_sOracleHomeName                = null;
    private boolean             s_bIsWindows                     = false;
    /**
     * Maps a node name to the central inventory path on that node; set by determineCleanupCIRemote
     * and walked by cleanupCIRemote.
     */
    private HashMap<String, String>      m_oInvLocations         = null;
    /**
     * Root of the local central inventory, taken from the install area; also used as the path
     * checked on remote nodes in determineCleanupOracleBaseRemote.
     */
    private String              m_sInvLocation                   = null;
    private static final String s_baseAppPrefix                  = "oui";
    /**
     * Directory that receives the logs before the local inventory is deleted; deleteOHRemote also
     * passes it as oracle.installer.racFilesLoc.
     */
    private String              m_logLocation                    = "";
    /**
     * Set through setApiModeFlag; when true there are no prompts, the force flag is left to the
     * caller, summary lines are collected and logs are copied to m_sLogDir.
     */
    private boolean             s_bApiMode                       = false;
    private boolean             s_bDetachHomeLocal               = false;      // if
                                                                               // detach
                                                                               // home
                                                                               // operation
                                                                               // has
                                                                               // been
                                                                               // performed
                                                                               // on
                                                                               // local
                                                                               // node
    private boolean             s_bDetachHomeRemote              = false;      // if
                                                                               // detach
                                                                               // home
                                                                               // operation
                                                                               // has
                                                                               // been
                                                                               // performed
                                                                               // on
                                                                               // remote
                                                                               // nodes
    private boolean             bSharedHome                      = false;
    /**
     * Cluster name of this node; null selects the localNode* flags instead of adding this node to
     * the node vectors.
     */
    private String              m_sLocalNode                     = null;
    /**
     * When set, central inventories are deleted without asking once no homes remain in them.
     */
    private boolean             s_bForce                         = false;
    /**
     * Set through setForceFlagOBase; when true the entry-by-entry checks in cleanupOracleBaseLocal
     * and cleanupOracleBaseRemote are skipped.
     */
    private boolean             s_bForceOBase                    = false;
    /**
     * Default inventory pointer path, resolved by setInvPtrLoc with the custom pointer property
     * cleared.
     */
    private String              m_sDefInvPtrLoc                  = null;
    public static final String  m_sDefInvPtrFileName             = "oraInst.loc";
    /**
     * Custom inventory pointer from oracle.installer.invPtrLoc; null when the property is unset,
     * which in API mode on Unix turns off local inventory work.
     */
    private String              m_sInvPtrLoc                     = null;
    /**
     * Parent directory of m_sInvPtrLoc, created on remote nodes by setRemoteInvPtrLoc when
     * missing.
     */
    private String              m_sInvPtrLocDir                  = null;
    /**
     * Nodes where the custom pointer and the default pointer name the same inventory_loc, so the
     * default pointer refers to the inventory being deleted.
     */
    private Vector<String>               nodesWithSameDefaultOraInst      = null;
    /**
     * Nodes from nodesWithSameDefaultOraInst whose inventory was actually deleted;
     * cleanupRemoteInvPtrLoc reports an rm command for them.
     */
    private Vector<String>               nodesToRemoveOraInst             = null;
    /**
     * Nodes whose central inventory was removed; published through the NODES_LAST_HOME property.
     */
    private Vector<String>               nodesLastHome                    = null;
    /**
     * The three local flags play the role of the three node vectors when m_sLocalNode is null.
     */
    private boolean             localNodeSameDefaultOraInst      = false;
    private boolean             localNodeRemoveOraInst           = false;
    private boolean             localNodeLastHome                = false;
    /**
     * Filled only in API mode by logSummaryMessage and handed to callers by getCleanSummary;
     * unsetProperties does not clear it.
     */
    private List<String>        cleanSummary                     = new ArrayList<String>();
    /**
     * Set through setLogDir; in API mode logFinalMessage copies the logs there and switches
     * logging to it.
     */
    private String              m_sLogDir                        = null;
    /**
     * Whether the operations on the local inventory are performed.
     */
    boolean                     doLocalInvOps                    = true;
    /**
     * Rebuilt by determineCleanupCIRemote, determineRemoteNodesForDetachHome and
     * determineCleanupOracleBaseRemote, so it holds whatever the last of them queried.
     */
    OiiiClusterInstallInventory m_clusterInstInv                 = null;
    /**
     * Services whose executable lies under the home, found once on the local machine by
     * getAllOHServices and reused for every remote node.
     */
    private String[]            m_sOHServices                    = null;
    /**
     * File and directory names that recdelete keeps at any depth; null when no exclude file was
     * found or it was empty.
     */
    private Vector<String>               homeDeinstallExcludeListVector   = null;
    /**
     * Names of ORACLE_BASE entries that may be deleted; initCleanupProperties makes it an empty
     * vector when no list file was read.
     */
    private Vector<String>               oracleBaseDirListVector          = null;
    /**
     * Registry entries to delete, read only on Windows; null when no list file was read.
     */
    private Vector<String>               miscRegistryListVector           = null;

    /**
     * Get the singleton instance of OiicCleanup.
     * 
     * @return OiicCleanup
     */
    public static OiicCleanup getOiicCleanupInstance() {
        // Created on the first call; later calls return the same object, whose fields
        // unsetProperties resets at the end of a run.
        if (s_oiicCleanup == null)
            s_oiicCleanup = new OiicCleanup();
        return s_oiicCleanup;
    }

    /**
     * Constructor.
     */
    public OiicCleanup() {
        super(s_baseAppPrefix);
    }

    /**
     * Main function for the application.
     * 
     * @param args
     */

    public static void main(String[] args) {
        OiicCleanup oCleanup = OiicCleanup.getOiicCleanupInstance();
        oCleanup.main_helper(args);
    }

    /**
     * Parses the arguments into options and session values before validateInputVariables runs.
     */
    public void processCommandLine(String[] args) {
        processCmdLine(args);
        setAdditionalProperties();
    }

    protected String getSystemPropertyPrefix() {
        return "oracle.installer.";
    }

    /**
     * Returns the value of logFinalMessage, which is false only when the exit code is -1; a
     * help-only run keeps exit code 0 and returns true.
     */
    public boolean main_helper(String[] args) {
        initCleanup();
        boolean retVal = true;
        try {
            processCommandLine(args);
            if (isHelpOptionSpecified()) {
                displayHelp();
            } else {
                // Verify all the input variables are correct
                boolean validateFlag = true;
                // A validation failure sets exit code -1 and skips doCleanup, but the finally
                // block still reports and resets state.
                if (!validateInputVariables()) {
                    OiicExitCode.setExitCode(-1);
                    validateFlag = false;
                }

                // create a session context
                if (validateFlag) {
                    doCleanup();
                }
            }
        } catch (Throwable e) {
            // Any throwable escaping the cleanup, including unchecked ones and
            // OiifbEndIterateException, ends here and sets exit code -1.
            handleDoException(e);
        } finally {
            // Running this in finally makes the final message, the pointer reports and the field
            // reset happen even after a failure.
            retVal = finalizeCleanup();
        }
        return retVal;
    }

    /**
     * Prepares a run: forces non-GUI mode, marks the detachHome option, resets the exit code to 0
     * and recreates the node vectors, which unsetProperties sets to null after the previous run.
     */
    private void initCleanup() {
        OiixUtilityOps.displayStackTraceInformation(new Throwable());
        System.setProperty("oracle.installer.noGUI", "yes");
        System.setProperty("DO_NOT_UPDATE_ORACLE_HOME_PROPERTIES", "true");
        OiixInstallUtil.setOption("oracle.installer.detachHome");
        s_bIsWindows = OiixInstallUtil.isWindows();
        OiicExitCode.setExitCode(0);
        nodesToRemoveOraInst = new Vector<String>();
        nodesLastHome = new Vector<String>();
        nodesWithSameDefaultOraInst = new Vector<String>();
    }

    private void doCleanup() throws OiifbEndIterateException {
        // unsetProperties does not clear m_oContext, so a later run on the singleton reuses the
        // context built by the first one.
        if (m_oContext == null) {
            m_oContext = new OiicSessionContext(this);
            m_oContext.setVariables();
        }

        String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CLEANUP_OPERATION_START");
        OiiolTextLogger.writeMessageToConsole(message);

        if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_BASIC) {
            OiiolTextLogger.appendText(
                    "Done creating session context and setting session variables as per command line",
                    OiiolTextLogger.LOG_BASIC);
        }

        // In API mode the caller sets the force flag through setForceFlag; otherwise it comes from
        // the oracle.installer.force option and overwrites any earlier value.
        if (!s_bApiMode) {
            setForceFlag(OiixInstallUtil.isOptionSet("oracle.installer.force"));
        }

        // The listed checked exceptions are logged and set exit code -1 here; others propagate to
        // main_helper and go through handleDoException.
        try {
            doOperation();
        } catch (OiitTargetLockNotAvailableException e) {
            OiiolTextLogger.appendException(e);
            OiicExitCode.setExitCode(-1);
        } catch (IOException e) {
            OiiolTextLogger.appendException(e);
            OiicExitCode.setExitCode(-1);
        } catch (OiiiInventoryDoesNotExistException e) {
            OiiolTextLogger.appendException(e);
            OiicExitCode.setExitCode(-1);
        } catch (OiiiInventoryUpdateException e) {
            OiiolTextLogger.appendException(e);
            OiicExitCode.setExitCode(-1);
        } catch (OiifbCancelException e) {
            OiiolTextLogger.appendException(e);
            OiicExitCode.setExitCode(-1);
        } catch (OiipgRemoteOpsException e) {
            OiiolTextLogger.appendException(e);
            OiicExitCode.setExitCode(-1);
        } catch (OiisVarSettingException e) {
            OiiolTextLogger.appendException(e);
            OiicExitCode.setExitCode(-1);
        }
    }

    // Log the exception, print the error message, log final error message
    private void handleDoException(Throwable e) {
        // Prints the exception and a support message that points at the log, error and output
        // files, substituting the S_LOG_UNKNOWN text for any location that is null or blank.
        System.err.println("Exception " + e + " occurred..");
        e.printStackTrace();
        OiicExitCode.setExitCode(-1);

        String sMsg = "";
        String sUnknown = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LOG_UNKNOWN");

        String sLogLoc = OiiolTextLogger.getCurLogFileName();
        sLogLoc = (OiixUtil.isNullOrBlank(sLogLoc, true)) ? sUnknown : sLogLoc;

        String sErrLoc = OiixTeePrintStream.getErrFileLoc();
        sErrLoc = (OiixUtil.isNullOrBlank(sErrLoc, true)) ? sUnknown : sErrLoc;

        String sOutLoc = OiixTeePrintStream.getOutFileLoc();
        sOutLoc = (OiixUtil.isNullOrBlank(sOutLoc, true)) ? sUnknown : sOutLoc;

        sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CALL_SUPPORT", new Object[] {
                sLogLoc, sErrLoc, sOutLoc });
        sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ABNORMAL_TERMINATION_MSG")
                + " " + sMsg;
        OiifmAlert.displayError(
                sMsg,
                OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ABNORMAL_TERMINATION_TITLE"));

    }

    /**
     * The final message is logged before the pointer reports so its text depends only on the exit
     * code; the inventory session is ended just before the fields are reset.
     */
    private boolean finalizeCleanup() {
        boolean retVal = logFinalMessage();
        // Pointer files and NODES_LAST_HOME exist only on Unix, so this step is skipped on
        // Windows.
        if (!s_bIsWindows) {
            cleanupRemoteInvPtrLoc();
        }
        String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CLEANUP_OPERATION_END");
        OiiolTextLogger.writeMessageToConsole(message);
        // Query the user in window for exiting. This will make sure the console
        // does not go
        // disappear before the user has read the message
        if (s_bIsWindows && !s_bApiMode)
            OiixInteractiveOps.fetchUserInput(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_EXIT_CONTINUE"));
        if (invSession != null) {
            OiiolTextLogger.appendText("Ending the Inventory Session which was created");
            invSession.endSession();
        }
        unsetProperties();
        return retVal;
    }

    /**
     * Only exit codes -1 and 0 produce a final message; any other code logs nothing here and still
     * returns true.
     */
    private boolean logFinalMessage() {
        String sMsg = null;
        int iExitCode = OiicExitCode.getExitCode();
        boolean retVal = true;
        switch (iExitCode) {
        case -1:
            sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_OUI_CLEANUP_FAILURE");
            retVal = false;
            break;
        case 0:
            sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_OUI_CLEANUP_SUCCESS");
            retVal = true;
            break;
        }

        if (sMsg != null) {
            OiiolTextLogger.writeToLogAndConsole(sMsg);
            logSummaryMessage(sMsg);
        }

        // In API mode with a log directory set, the logs are copied and logging is switched there,
        // so the session log location printed next is the copy.
        if (s_bApiMode && !OiixUtil.isNullOrBlank(m_sLogDir, true)) {
            OiiolTextLogger.copyLogs(OiiolTextLogger.getLogDir(), m_sLogDir);
            try {
                OiiolTextLogger.setLogLoc(m_sLogDir, getLogPrefix());
            } catch (IOException e) {
                OiiolTextLogger.appendException(e);
            }
        }

        // log the location of the session log
        if (OiiolTextLogger.getCurLogFileName() != null) {
            String logLocMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_SESSION_LOG_LOC_PROMPT", new String[] { OiiolTextLogger.getCurLogFileName() });
            OiiolTextLogger.appendText(logLocMsg);
        }
        return retVal;
    }

    /**
     * Reports, without running it, the rm command that removes the default pointer where the
     * deleted inventory was the one it named, and publishes NODES_LAST_HOME; for example nodes n1
     * and n2 give the property value "n1,n2".
     */
    private void cleanupRemoteInvPtrLoc() {
        // A null local node means a non-cluster run, so the local flags are used instead of the
        // node vectors.
        if (m_sLocalNode == null) {
            if (localNodeRemoveOraInst) {
                String[] args1 = new String[] { "rm -rf " + m_sDefInvPtrLoc };
                String lastMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                        "S_CLEANUP_DELETE_ORAINST_ON_LOCALNODE", args1);
                if (s_bApiMode)
                    logSummaryMessage(lastMsg);
                else
                    OiiolTextLogger.writeToLogAndConsole(lastMsg);
            }
            if (localNodeLastHome)
                System.setProperty(NODES_LAST_HOME, OiixNetOps.getFullHostName());
        } else {
            if (!OiixUtil.isEmpty(nodesToRemoveOraInst)) {
                String[] nodesArr = OiixVectorOps.vect2StrArr(nodesToRemoveOraInst);
                String nodesStr = OiixFunctionOps.implodeList(nodesArr, ",");
                String[] args1 = new String[] { "rm -rf " + m_sDefInvPtrLoc, nodesStr };
                String lastMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                        "S_CLEANUP_DELETE_ORAINST_ON_NODES", args1);
                if (s_bApiMode)
                    logSummaryMessage(lastMsg);
                else
                    OiiolTextLogger.writeToLogAndConsole(lastMsg);
            }
            if (!OiixUtil.isEmpty(nodesLastHome)) {
                String[] nodesArr = OiixVectorOps.vect2StrArr(nodesLastHome);
                String nodesStr = OiixFunctionOps.implodeList(nodesArr, ",");
                System.setProperty(NODES_LAST_HOME, nodesStr);
            }
        }
    }

    /**
     * Restores the fields to their declared defaults; m_oContext, bSharedHome, doLocalInvOps,
     * m_sRemoteNodesOracleBase, m_sInvPtrLocDir, cleanSummary and the list vectors are not touched
     * and carry over to the next run on the singleton.
     */
    private void unsetProperties() {
        invSession = null;
        m_sRemoteNodes = null;
        m_sRemoteNodesHomeAttached = null;
        m_bCleanupRemoteCI = false;                // cleanup central install dir
        // remotely
        m_bCleanupRemoteOracleBase = true;         // cleanup Oracle Base remotely
        m_bCleanupLocalCI = false;                 // cleanup central install dir
        // locally
        m_bCleanupLocalOracleBase = true;          // cleanup Oracle Base locally
        m_sOracleHome = null;
        m_sOracleBase = null;
        m_sOracleHomeName = null;
        s_bIsWindows = false;
        m_oInvLocations = null;
        m_sInvLocation = null;
        m_logLocation = "";
        s_bApiMode = false;
        s_bDetachHomeLocal = false;                // if detach home operation has
        // been performed on local node
        s_bDetachHomeRemote = false;               // if detach home operation has
        // been performed on remote nodes
        m_sLocalNode = null;
        s_bForce = false;
        s_bForceOBase = false;
        m_sDefInvPtrLoc = null;
        m_sInvPtrLoc = null;
        nodesWithSameDefaultOraInst = null;
        nodesToRemoveOraInst = null;
        nodesLastHome = null;
        localNodeSameDefaultOraInst = false;
        localNodeRemoveOraInst = false;
        localNodeLastHome = false;
        m_sLogDir = null;
        m_sOHServices = null;

    }

    /**
     * Perform the cleanup operation on the local node and, unless the local option is set, on the remote nodes.
     * 
     * @throws OiifbEndIterateException 
     */
    public void doOperation() throws OiitTargetLockNotAvailableException, IOException, OiiiInventoryDoesNotExistException,
            OiiiInventoryUpdateException, OiifbCancelException, OiipgRemoteOpsException, OiisVarSettingException,
            OiifbEndIterateException {
        // Creating an instance of command
        OiipgClusterRunCmd.getClusterCmdObj();
        // Puts the cluster command layer into non-cluster deconfiguration mode before any remote
        // operation is issued.
        ClusterCmd.setDeconfigNonClusterMode(true);
        // prompt the user for required session variables
        if (!s_bApiMode) {
            promptUserForSessionVariables();
        }

        // get all the class member variables
        setClassVariables();

        // In API mode a new scratch location under OraInstall replaces
        // oracle.installer.scratchPath; the remote copy and file staging below write into it.
        if (s_bApiMode) {
            System.setProperty("oracle.installer.scratchPath", OiixPathOps
                    .getNativeForm(OiipgBootstrap.initScratchLoc("OraInstall")));
        }

        // A blank ORACLE_HOME sets exit code -1 and ends the operation before anything is deleted.
        if (!validateHomeVariables()) {
            return;
        }

        // On Unix the custom and default pointer paths are resolved first; a custom pointer file
        // that does not exist stops the run with exit code -1.
        if (!s_bIsWindows) {
            setInvPtrLoc();
            if (!validateInvPtrLoc()) {
                return;
            }
        }

        // With remote nodes in API mode, the installer and runtime are copied into scratch and
        // repointed, and each node receives a copy of the custom pointer file.
        if (!OiixUtil.isEmpty(m_sRemoteNodes) && s_bApiMode) {
            OiiolTextLogger.appendText("Copying OUI and JRE to ScratchPath");
            copyOuiJreToScratch();
            if (!s_bIsWindows && !OiixUtil.isNullOrBlank(m_sInvPtrLoc, true)) {
                setRemoteInvPtrLoc();
            }
        }

        // Clean up the local node
        cleanupLocalHome();

        // Clean up the remote nodes
        if (!OiixInstallUtil.isOptionSet("oracle.installer.local")) {
            cleanupRemoteNodes();
        }
    }

    /**
     * Clean up all the components associated with Oracle Home on localnode.
     * 
     * @throws OiifbEndIterateException 
     */
    private void cleanupLocalHome() throws OiitTargetLockNotAvailableException, IOException,
            OiiiInventoryDoesNotExistException, OiiiInventoryUpdateException, OiifbCancelException, OiisVarSettingException,
            OiifbEndIterateException {
        // In API mode on Unix without a custom pointer, local inventory work is turned off; the
        // same flag later skips remote detach and the remote inventory decision.
        if (!s_bIsWindows && m_sInvPtrLoc == null && s_bApiMode) {
            doLocalInvOps = false;
        }

        // Services are found and removed before the home is deleted, because they are matched by
        // executable paths under that home.
        if (s_bIsWindows) {
            getAllOHServices();
            cleanupOHServicesLocal();
        }
        // The exclude and list files have to be loaded before cleanupOHLocal, since recdelete
        // consults the exclude list while removing the home.
        initCleanupProperties();
        cleanupOHLocal();
        if (s_bIsWindows) {
            cleanupPathLocal();
        }
        // checkForSameInventoryLocation returns true when m_sInvPtrLoc is null and the default is
        // not, so a run without a custom pointer marks the default pointer as naming the same
        // inventory.
        if (!s_bIsWindows && (checkForSameInventoryLocation(m_sInvPtrLoc, m_sDefInvPtrLoc))) {
            if (m_sLocalNode == null)
                localNodeSameDefaultOraInst = true;
            else
                nodesWithSameDefaultOraInst.add(m_sLocalNode);
        }

        // May set m_bCleanupLocalCI, either from the force flag or from the user's answer, once no
        // homes remain registered.
        if (doLocalInvOps) {
            determineCleanupCILocal();
        }

        if (m_bCleanupLocalCI) {
            cleanupCILocal();
        }

        // This runs after the inventory decision and deletion, so an inventory already removed no
        // longer counts as keeping ORACLE_BASE in use.
        determineCleanupOracleBaseLocal();
        if (m_bCleanupLocalOracleBase) {
            cleanupOracleBaseLocal();
        }
    }

    /**
     * Loads the three optional lists; a file that is missing, empty or unreadable leaves its
     * vector null, except the ORACLE_BASE list, which becomes an empty vector.
     */
    private void initCleanupProperties() {
        String homeDeleteExcludeList = getRemoveExcludeList();
        if (!OiixUtil.isNullOrBlank(homeDeleteExcludeList, true)) {
            homeDeinstallExcludeListVector = readFileIntoVector(homeDeleteExcludeList);
        }

        String oracleBaseDirList = getOracleBaseDirList();
        if (!OiixUtil.isNullOrBlank(oracleBaseDirList, true)) {
            oracleBaseDirListVector = readFileIntoVector(oracleBaseDirList);
        }
        if (oracleBaseDirListVector == null) {
            oracleBaseDirListVector = new Vector<String>();
        }
        if (s_bIsWindows) {
            String registryList = getMiscRegistryList();
            if (!OiixUtil.isNullOrBlank(registryList, true)) {
                miscRegistryListVector = readFileIntoVector(registryList);
            }
        }
    }

    /**
     * The custom pointer property is cleared while OiipgPropertyLoader re-reads system properties,
     * so getUnixPtrFileLoc yields the default location, and is then restored for later steps.
     */
    private void setInvPtrLoc() {
        m_sInvPtrLoc = System.getProperty("oracle.installer.invPtrLoc");
        if (m_sInvPtrLoc != null) {
            System.clearProperty("oracle.installer.invPtrLoc");
            OiipgPropertyLoader.setUnixPtrFileLocFromSysProps();
            m_sDefInvPtrLoc = OiipgPropertyLoader.getUnixPtrFileLoc();
            System.setProperty("oracle.installer.invPtrLoc", m_sInvPtrLoc);
        } else {
            m_sDefInvPtrLoc = OiipgPropertyLoader.getUnixPtrFileLoc();
        }
    }

    /**
     * Clean up all the oracle home components on remote nodes.
     */
    private void cleanupRemoteNodes() {
        // Runs first so that every following remote step uses only the nodes that passed the
        // user-equivalence check.
        updateRemoteNodes();

        if (s_bIsWindows) {
            cleanupOHServicesRemote();
        }

        // clean up oracle home from remote nodes
        cleanupOHRemote();
        if (s_bIsWindows) {

            cleanupPathRemote();
        }

        // clean up central install dir from remote nodes
        if (doLocalInvOps) {
            // Skipped when local inventory work is off, which leaves m_bCleanupRemoteCI false.
            determineCleanupCIRemote();
        }

        if (m_bCleanupRemoteCI) {
            cleanupCIRemote();
        }

        // clean up Oracle Base from remote nodes
        if (m_bCleanupRemoteOracleBase) {
            // m_bCleanupRemoteOracleBase is decided in determineCleanupOracleBaseLocal; this call
            // only picks which nodes remain eligible.
            determineCleanupOracleBaseRemote();
        }

        if (m_bCleanupRemoteOracleBase) {
            cleanupOracleBaseRemote();
        }
    }

    // Check user-equivalence against all the remote nodes. If user-equivalence
    // is not present for any node, remove the node from m_sRemoteNodes
    private void updateRemoteNodes() {
        // The cluster info is seeded with the full node list before the check; on an exception
        // m_sRemoteNodes keeps its previous value.
        OiicClusterInstallInfo cInfo = OiicClusterInstallInfo.getClusterInstallInfo();
        cInfo.setClusterNodes(m_sRemoteNodes);

        try {
            m_sRemoteNodes = OiipgClusterChecks.checkUserEquivalence(m_sRemoteNodes, cInfo);
            m_oContext.setVarValue("REMOTE_NODES", m_sRemoteNodes);
        } catch (OiipgClusterException e) {
            OiiolTextLogger.appendException(e);
        } catch (OiisVarSettingException e) {
            OiiolTextLogger.appendException(e);
        } catch (OiifbCancelException e) {
            OiiolTextLogger.appendException(e);
        }
    }

    private static String getLogPrefix() {
        return "Cleanup";
    }

    // common clean up methods
    private void determineCleanupCIRemote() {
        // Remote inventories are marked for deletion when any node reports one and either the
        // force flag is set or an interactive user answers "yes" in any case; silent and API runs
        // without force keep them.
        m_clusterInstInv = new OiiiClusterInstallInventory(m_sRemoteNodes);
        m_oInvLocations = m_clusterInstInv.getInventoryLocsRemote();
        if (!OiixUtil.isEmpty(m_oInvLocations)) {
            if (getForceFlag()) {
                m_bCleanupRemoteCI = true;
            } else if (!OiixInstallUtil.isSilent() && !s_bApiMode) {
                String bDelete = OiixInteractiveOps.fetchUserInput(OiixResourceBundle.getString(
                        "oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIC-22012"));
                if (bDelete != null && OiixUtil.equals(bDelete.trim(), "yes", true)) {
                    m_bCleanupRemoteCI = true;
                }
            }
        }
    }

    /**
     * Decides whether the local central inventory goes: only when it lists no homes after the
     * detach, with force or an interactive "yes" required.
     */
    private void determineCleanupCILocal() throws OiitTargetLockNotAvailableException, IOException,
            OiiiInventoryDoesNotExistException, OiifbEndIterateException, OiisVarSettingException, OiifbCancelException {
        initInvSession();
        OiiiInstallAreaControl iAreaControl = OiiiInstallAreaControl.getInstallAreaControl();
        m_oContext.setVarValue("INVENTORY_LOCATION", iAreaControl.getAreaRoot());
        OiiiInstallInventory instinv = iAreaControl.getInstallInventory();
        OiiolTextLogger.appendText("The access level of the inventory is " + iAreaControl.getAccessLevel());
        m_sInvLocation = iAreaControl.getAreaRoot();
        Vector homesAttached = instinv.getHomes();
        if (OiixUtil.isEmpty(homesAttached)) {
            if (getForceFlag()) {
                m_bCleanupLocalCI = true;
            } else {
                m_bCleanupLocalCI = false;
                if (!OiixInstallUtil.isSilent() && !s_bApiMode) {
                    String bDelete = OiixInteractiveOps.fetchUserInput(OiixResourceBundle.getString(
                            "oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIC-22013"));
                    if (bDelete != null && OiixUtil.equals(bDelete.trim(), "yes", true)) {
                        m_bCleanupLocalCI = true;
                    }
                }
            }
        }

        // For an inventory to be deleted, logs need a new home: an interactive user types it,
        // otherwise it is the parent of the scratch path, so "/tmp/OraInstall1" gives "/tmp".
        if (m_bCleanupLocalCI) {
            if (!OiixInstallUtil.isSilent() && !s_bApiMode) {
                m_logLocation = OiixInteractiveOps.fetchUserInput(OiixResourceBundle.getString(
                        "oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-22019"));
            } else {
                m_logLocation = new File(System.getProperty("oracle.installer.scratchPath")).getParent();
            }
        }
        // A blank answer, or no deletion at all, falls back to the current log directory.
        if (OiixUtil.isNullOrBlank(m_logLocation, true)) {
            m_logLocation = OiiolTextLogger.getLogDir();
        }
    }

    // prompt the user for session variables not set on the command line.
    private void promptUserForSessionVariables() {
        // Prompts only for the three variables the command line did not set, and not at all in
        // silent mode.
        if (!OiixInstallUtil.isSilent()) { // don't go for prompting user input in
            // this case
            String[] sessionVars = { "ORACLE_HOME", "ORACLE_HOME_NAME", "REMOTE_NODES" };
            for (int i = 0; i < Array.getLength(sessionVars); i++) {
                OiisVariable var = m_oContext.getVariable(sessionVars[i]);
                if (!var.isValueSetByUser()) {
                    m_oContext.setSessionVarValFromUser(var);
                }
            }
        }
    }

    /**
     * Copies the session variables into fields; REMOTE_NODES is held as a String array and the
     * others as strings.
     */
    private void setClassVariables() {
        m_sOracleHome = (String) m_oContext.getVarValue("ORACLE_HOME");
        m_sOracleBase = (String) m_oContext.getVarValue("ORACLE_BASE");
        m_sOracleHomeName = (String) m_oContext.getVarValue("ORACLE_HOME_NAME");
        m_sRemoteNodes = (String[]) m_oContext.getVarValue("REMOTE_NODES");
        m_sLocalNode = (String) m_oContext.getVarValue("LOCAL_NODE");
    }

    /**
     * Deletes HKLM\SOFTWARE\ORACLE\KEY_<name>; a key that is already absent still counts as
     * success, while a native failure sets exit code -1.
     */
    private void cleanupRegKeysLocal(String oracleHomeName) {

        String subKey = SW_ORACLE_HOME_KEY_PREFIX + oracleHomeName;
        String[] args = new String[] { HKLM, subKey };
        String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_CLEANUP_DELETE_REGKEY_LOCAL", args);
        try {
            if (OiipwWin32NativeCalls.RegKeyExists(HKLM, subKey)) {
                OiipwWin32NativeCalls.RegDeleteKey(HKLM, subKey);
            }
            logServiceSuccess(args, message, "S_CLEANUP_DELETE_REGKEY_LOCAL_SUMMARY_SUCCESS");
        } catch (OiilNativeException e) {
            serviceException(args, message, "S_CLEANUP_DELETE_REGKEY_LOCAL_SUMMARY_FAILED");
            OiiolTextLogger.appendText("OUI-22016", args);
            OiiolTextLogger.appendException(e);
        }
    }

    /**
     * Detaches the home from remote inventories that still list it, then deletes the home
     * directory on the remote nodes; the detach message arguments are built before the detach.
     */
    private void deleteOHRemote() {
        if (doLocalInvOps) {
            determineRemoteNodesForDetachHome();
            String[] args = null;
            if (!OiixUtil.isEmpty(m_sRemoteNodesHomeAttached)) {
                args = new String[] { OiixFunctionOps.implodeList(m_sRemoteNodesHomeAttached, ","), m_sOracleHome };
            }
            detachOHRemote();
            if (args != null) {
                String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                        "S_CLEANUP_DETACH_HOME_ON_REMOTE_NODES", args);
                logServiceSuccess(args, message, "S_CLEANUP_DETACH_HOME_ON_REMOTE_NODES_SUMMARY_SUCCESS");
            }
        }

        // A shared home is deleted through the local file system with the exclude list instead of
        // by remote commands; recdelete returns at once when the directory is already gone.
        if (bSharedHome) {
            recdelete(new File(m_sOracleHome), homeDeinstallExcludeListVector);
        } else {
            // racFilesLoc is pointed at m_logLocation before the cluster logger writes the rmdir
            // list for the home, which is then removed on every remote node.
            System.setProperty("oracle.installer.racFilesLoc", m_logLocation);
            OiipgClusterLogger clusterLogger = OiipgClusterLogger.getClusterLogger();
            OiipgClusterLogger.logRmdirCommands(m_sOracleHome);
            clusterLogger.updateListFiles(m_sOracleHome);
            String[] args = new String[] { OiixFunctionOps.implodeList(m_sRemoteNodes, ","), m_sOracleHome };
            String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES", args);
            try {
                OiipgClusterOps.removeListedDirsFromNodes(m_sRemoteNodes, clusterLogger.getRmdirListFile());
                logServiceSuccess(args, message, "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES_SUMMARY_SUCCESS");
            } catch (OiipgRemoteFileOperationException e) {
                serviceException(args, message, "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES_SUMMARY_FAILED");
                OiiolTextLogger.appendException(e);
                OiiolTextLogger.writeMessageToConsole(e.getBriefMessage());
            } catch (OiipgRemoteOpsException e) {
                serviceException(args, message, "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES_SUMMARY_FAILED");
                OiiolTextLogger.appendException(e);
                OiiolTextLogger.writeMessageToConsole(e.getBasicMessage());
            }
        }
    }

    // locaL OH cleanup methods.
    private void cleanupOHLocal() throws OiitTargetLockNotAvailableException, IOException, OiiiInventoryDoesNotExistException,
            OiiiInventoryUpdateException, OiifbCancelException, OiisVarSettingException {

        // Without a home location the local pass reports the missing value and returns, leaving
        // registry and folders alone.
        if (OiixUtil.isNullOrBlank(m_sOracleHome, true)) {
            String[] args1 = new String[] { " oracle home location" };
            OiiolTextLogger.writeMessageToConsole("OIIC-22014", args1);
            return;
        }
        String[] args = new String[] { m_sOracleHome };
        // A missing inventory while opening the session is only logged; the install area is still
        // queried afterwards.
        if (doLocalInvOps) {
            try {
                OiiolTextLogger.appendText("Creating a new Inventory Session");
                invSession = new OiicStandardInventorySession(getLogPrefix(), OiicInstVersion.getVersionString());
                OiiolTextLogger.appendText("Initializing the inventory session with access 1");
                invSession.initSession(1);
            } catch (OiiiInventoryDoesNotExistException e) {
                OiiolTextLogger.appendException(e);
            }
            OiiiInstallAreaControl iAreaControl = OiiiInstallAreaControl.getInstallAreaControl();
            OiiolTextLogger.appendText("The access level of the inventory is " + iAreaControl.getAccessLevel());
            OiiiInstallInventory instinv = iAreaControl.getInstallInventory();
            OiiiOracleHomeInfo ohi = instinv.getHomeWithLocation(m_sOracleHome);
            // A home not registered in the inventory is not detached, but its directory is still
            // deleted below.
            if (ohi != null) {
                // Name and local node are filled from the inventory when not given; cluster
                // detection is the last source of the local node name.
                if (OiixUtil.isNullOrBlank(m_sOracleHomeName, true)) { // get
                    // m_sOracleHomeName
                    // if not
                    // already
                    // set
                    m_sOracleHomeName = ohi.getName();
                }

                if (OiixUtil.isNullOrBlank(m_sLocalNode, true)) {
                    m_sLocalNode = ohi.getLocalNode();
                }

                // try getting the local node name
                if (OiixUtil.isNullOrBlank(m_sLocalNode, true)) {
                    OiipgDetectCluster detectCluster = OiipgDetectCluster.getDetectCluster();
                    if (detectCluster != null && detectCluster.isCluster()) {
                        m_sLocalNode = detectCluster.getLocalNodeName();
                        if (m_sLocalNode != null)
                            OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                    "OIIFW1024", new String[] { m_sLocalNode }));
                    }
                }
                String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                        "S_CLEANUP_DETACH_HOME_ON_LOCAL_NODE", args);
                try {
                    OiiolTextLogger.appendText("Trying to remove the home forcefully");
                    // The home is removed from the inventory and the inventory saved;
                    // s_bDetachHomeLocal is set only after both succeed, and any failure sets exit
                    // code -1.
                    instinv.removeHomeForce(ohi, true, false);
                    OiiolTextLogger.appendText("Remove home has been done. Now saving the inventory");
                    iAreaControl.saveInstallInventory();
                    s_bDetachHomeLocal = true;
                    logServiceSuccess(args, message, "S_CLEANUP_DETACH_HOME_ON_LOCAL_NODE_SUMMARY_SUCCESS");
                } catch (Exception e) {
                    serviceException(args, message, "S_CLEANUP_DETACH_HOME_ON_LOCAL_NODE_SUMMARY_FAILED");
                    OiiolTextLogger.appendException(e);
                    OiiolTextLogger.writeMessageToConsole(e.getMessage());
                }
            }
        }

        // The directory is kept only when the home is shared and the local option is set; every
        // other combination deletes it here.
        if (!bSharedHome || !OiixInstallUtil.isOptionSet("oracle.installer.local")) {
            removeOHLocal(args);
        }

        // Windows program-group folders are removed whenever a home name is known, even when the
        // registry key step is skipped.
        if (s_bIsWindows) {
            if (!s_bDetachHomeLocal && !OiixUtil.isNullOrBlank(m_sOracleHomeName, true)) {
                // keys could have been deleted already if detachHome was
                // executed
                cleanupRegKeysLocal(m_sOracleHomeName);
            }
            if (!OiixUtil.isNullOrBlank(m_sOracleHomeName, true)) {
                cleanupFoldersLocal(m_sOracleHomeName);
            }
        }
    }

    /**
     * A missing directory counts as success; recdelete returning false is reported without
     * changing the exit code, while an exception sets it to -1.
     */
    private void removeOHLocal(String[] args) {
        String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE", args);
        try {
            File ohLocalFile = new File(m_sOracleHome);
            boolean retVal = true;

            if (ohLocalFile.exists()) { // if its there then clean it up
                retVal = recdelete(ohLocalFile, homeDeinstallExcludeListVector);
            }
            if (retVal) {
                logServiceSuccess(args, message, "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE_SUMMARY_SUCCESS");
            } else {
                serviceException(args, message, "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE_SUMMARY_FAILED", false);
            }
        } catch (Exception e) {
            serviceException(args, message, "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE_SUMMARY_FAILED");
            OiiolTextLogger.appendException(e);
            OiiolTextLogger.writeMessageToConsole(e.getMessage());
        }
    }

    // remote OH cleanup methods
    private void cleanupOHRemote() {
        // If there is no remote nodes, just bail out of here
        if (OiixUtil.isEmpty(m_sRemoteNodes))
            return;

        // Deletion and detach come before the registry and folder steps, and the detach decides
        // whether cleanupRegKeysRemote is still needed.
        deleteOHRemote();

        if (s_bIsWindows && !OiixUtil.isNullOrBlank(m_sOracleHomeName, true)) {
            if (!s_bDetachHomeRemote) { // if detachHome for remote nodes has been
                // already done then the registry keys
                // have been removed already
                cleanupRegKeysRemote(m_sOracleHomeName);
            }
            cleanupFoldersRemote(m_sOracleHomeName);
        }
    }

    /**
     * Each node's own "Common Programs" location is read and "Oracle - <name>" appended; a failure
     * on one node is reported and the loop moves on to the next.
     */
    private void cleanupFoldersRemote(String oracleHomeName) {
        String folderPath = ("Oracle - " + oracleHomeName);

        String path;
        for (String node : m_sRemoteNodes) {
            String[] args = null;
            String message = "";
            try {
                path = OiipwClusterWindowsOps.getRegStringDataOnNode(HKLM + "\\" + OH_FOLDER_REG_KEY, "Common Programs",
                        node) + "\\" + folderPath;
                args = new String[] { node, path };
                message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                        "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES", args);

                if (OiipgClusterOps.fileExistsOnNode(node, path)) {
                    OiipgClusterOps.removeDirectoryFromNode(node, path, System.getProperty("oracle.installer.scratchPath"));
                }
                logServiceSuccess(args, message, "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES_SUMMARY_SUCCESS");
            } catch (OiipgRemoteOpsException e) {
                serviceException(args, message, "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES_SUMMARY_FAILED");
                OiiolTextLogger.writeMessageToConsole(e.getBasicMessage());
                OiiolTextLogger.appendException(e);
            } catch (OiipgRemoteFileOperationException e) {
                serviceException(args, message, "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES_SUMMARY_FAILED");
                OiiolTextLogger.writeMessageToConsole(e.getBasicMessage());
                OiiolTextLogger.appendException(e);
            }

        }
    }

    /**
     * The registry lookup gives the folder path; if it fails, message OUI-22017 is logged and the
     * method returns without touching the exit code.
     */
    private void cleanupFoldersLocal(String oracleHomeName) {
        String folderPath = ("Oracle - " + oracleHomeName);

        try {
            folderPath = OiipwWin32NativeCalls.RegGetValue(HKLM, OH_FOLDER_REG_KEY, "Common Programs") + "\\" + folderPath;
        } catch (OiilNativeException e) {
            OiiolTextLogger.appendException(e);
            String[] args = new String[] { HKLM + "\\" + OH_FOLDER_REG_KEY + "\\" + "Common Programs" };
            OiiolTextLogger.writeToLogAndConsole("OUI-22017", args);
            return;
        }
        String[] args2 = new String[] { folderPath };
        File folderPathFile = new File(folderPath);
        // Only an existing directory is handled; any other path is skipped without a message.
        if (folderPathFile.isDirectory()) {
            String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE", args2);
            try {
                if (folderPathFile.exists()) {
                    OiixFileOps.cleanupdelete(folderPathFile);
                }
                logServiceSuccess(args2, message, "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE_SUMMARY_SUCCESS");
            } catch (Exception e) {
                serviceException(args2, message, "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE_SUMMARY_FAILED");
                OiiolTextLogger.appendException(e);
                OiiolTextLogger.writeMessageToConsole(e.getMessage());
            }
        }
    }

    /**
     * Deletes the registry key of the given Oracle Home on the remote nodes.
     * 
     * @param oracleHomeName
     */
    public void cleanupRegKeysRemote(String oracleHomeName) {
        // Failures are only appended to the log, with no summary line and no change to the exit
        // code.
        String subKey = SW_ORACLE_HOME_KEY_PREFIX + oracleHomeName;
        try {
            OiipwClusterWindowsOps.registryDeleteKey(HKLM, subKey, m_sRemoteNodes);
        } catch (OiipgRemoteOpsException e) {
            OiiolTextLogger.appendText(e.getBasicMessage());
        }
    }

    // CI cleanup methods.
    private void cleanupCIRemote() {
        // Nothing to do when determineCleanupCIRemote found no remote inventories or did not run.
        if (OiixUtil.isEmpty(m_oInvLocations)) {
            return;
        }
        Set<String> invLocs = m_oInvLocations.keySet();

        // get the keys of map as a string list
        String[] sampleStringList = new String[invLocs.size()];
        // The node names are copied into an array before the loop because the Windows registry
        // calls below take an array of nodes.
        String[] remoteNodesForInvDel = invLocs.toArray(sampleStringList);
        for (String nodeName : invLocs) {
            // The node is recorded as having had its last home removed before the delete is
            // attempted, so it is listed even if the delete fails.
            nodesLastHome.add(nodeName);
            String invLocOnNode = m_oInvLocations.get(nodeName);
            removeRemoteOHDir(nodeName, invLocOnNode);

            if (s_bIsWindows) {
                cleanRemoteOHParentDir(nodeName, invLocOnNode);
            }
        }

        if (s_bIsWindows) {
            // Registry steps run in this order so that the top-level key is checked for subkeys
            // only after inst_loc and the listed entries are gone.
            removeOHRegKeyRemote(remoteNodesForInvDel, SOFTWARE_ORACLE, INST_LOC);
            // Cleaning up values listed in check file for REMOTE nodes as well.
            cleanupMiscRegistriesRemote(remoteNodesForInvDel);

            // delete the top level "Software\\Oracle" key on the nodes where
            // it has no sub keys left
            removeTopLevelOHRegKeysRemote(remoteNodesForInvDel, SOFTWARE_ORACLE, INST_LOC);
        }
    }

    /**
     * Collects the nodes where the key has no subkeys left and deletes it on them in one call; a
     * node whose query fails is logged and left out, and with no nodes nothing is deleted or
     * reported.
     */
    private void removeTopLevelOHRegKeysRemote(String[] remoteNodes, String subKey, String value) {
        ArrayList<String> remoteNodesForTopLevelRegKeyDel = new ArrayList<String>();
        for (String rNode : remoteNodes) {
            try {
                String[] subKeys = OiipwClusterWindowsOps.getRegSubKey(HKLM + "\\" + subKey, rNode);

                if (OiixUtil.isEmpty(subKeys)) {
                    remoteNodesForTopLevelRegKeyDel.add(rNode);
                }
            } catch (OiipgRemoteOpsException e) {
                OiiolTextLogger.appendException(e);
                OiiolTextLogger.writeMessageToConsole(e.getBasicMessage());
            }
        }

        String[] nodes = OiixVectorOps.list2StrArr(remoteNodesForTopLevelRegKeyDel);
        String[] args = new String[] { HKLM, subKey + "\\" + value, OiixFunctionOps.implodeList(nodes, ",") };
        String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_CLEANUP_DELETE_REGKEY_REMOTE", args);
        try {
            if (!OiixUtil.isEmpty(nodes)) {
                OiipwClusterWindowsOps.registryDeleteKey(HKLM, subKey, nodes);
                logServiceSuccess(args, message, "S_CLEANUP_DELETE_REGKEY_REMOTE_SUMMARY_SUCCESS");
            }
        } catch (OiipgRemoteOpsException e) {
            serviceException(args, message, "S_CLEANUP_DELETE_REGKEY_REMOTE_SUMMARY_FAILED", false);
            OiiolTextLogger.appendException(e);
            OiiolTextLogger.writeMessageToConsole(e.getBasicMessage());
        }

    }

    /**
     * Deletes the named value on all given nodes at once; a failure is reported in the summary
     * without setting the exit code.
     */
    private void removeOHRegKeyRemote(String[] nodes, String subKey, String value) {
        String[] args = new String[] { HKLM, subKey + "\\" + value, OiixFunctionOps.implodeList(nodes, ",") };
        String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_CLEANUP_DELETE_REGKEY_REMOTE", args);
        try {

            OiipwClusterWindowsOps.registryDeleteValue(HKLM, subKey, value, nodes);
            logServiceSuccess(args, message, "S_CLEANUP_DELETE_REGKEY_REMOTE_SUMMARY_SUCCESS");
        } catch (OiipgRemoteOpsException e) {
            serviceException(args, message, "S_CLEANUP_DELETE_REGKEY_REMOTE_SUMMARY_FAILED", false);
            OiiolTextLogger.appendException(e);
            OiiolTextLogger.writeMessageToConsole(e.getBasicMessage());
        }
    }

    /**
     * Removes the inventory's parent directory on a node only when its listing is empty, for
     * example the parent of C:\app\Inventory is C:\app; a non-empty parent is left without a
     * message.
     */
    private void cleanRemoteOHParentDir(String nodeName, String invLocOnNode) {
        String parentDirOnNode = new File(invLocOnNode).getParent();
        String[] args1 = new String[] { nodeName, parentDirOnNode };
        String message1 = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES", args1);
        try {
            String[] listofFiles = OiipgClusterOps.listDirectory(nodeName, parentDirOnNode);
            if (OiixUtil.isEmpty(listofFiles)) {
                if (OiipgClusterOps.fileExistsOnNode(nodeName, parentDirOnNode)) {
                    OiipgClusterOps.removeDirFromNode(nodeName, parentDirOnNode);
                }
                logServiceSuccess(args1, message1, "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES_SUMMARY_SUCCESS");
            }
        } catch (OiipgRemoteOpsException e) {
            deleteRMNodeDirFailed(args1, message1, e);
        }
    }

    /**
     * After a successful delete, a node whose default pointer names the same inventory is queued
     * for the pointer removal report.
     */
    private void removeRemoteOHDir(String nodeName, String invLocOnNode) {
        String[] args = new String[] { nodeName, invLocOnNode };
        String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES", args);
        try {
            if (OiipgClusterOps.fileExistsOnNode(nodeName, invLocOnNode)) {
                OiipgClusterOps.removeDirectoryFromNode(nodeName, invLocOnNode, System
                        .getProperty("oracle.installer.scratchPath"));
            }
            logServiceSuccess(args, message, "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES_SUMMARY_SUCCESS");
            if (nodesWithSameDefaultOraInst.contains(nodeName)) {
                nodesToRemoveOraInst.add(nodeName);
            }
        } catch (OiipgRemoteOpsException e) {
            deleteRMNodeDirFailed(args, message, e);
        } catch (OiipgRemoteFileOperationException e) {
            deleteRMNodeDirFailed(args, message, e);
        }
    }

    /**
     * Logs are copied and logging switched to m_logLocation before the inventory directory is
     * deleted, so the rest of the session logs to the copy.
     */
    private void cleanupCILocal() {
        OiiolTextLogger.copyLogs(OiiolTextLogger.getLogDir(), m_logLocation);
        try {
            OiiolTextLogger.setLogLoc(m_logLocation, getLogPrefix());
        } catch (IOException e) {
            OiiolTextLogger.appendException(e);
        }
        /* delete the central install folder, and on Windows its parent if it is empty */
        File invLocFile = new File(m_sInvLocation);
        removeCentralInvLocal(invLocFile);
        if (s_bIsWindows) {
            removeOralceFolderFromPF(invLocFile);
            removeInstLocKeys();
            // removing whatever values we have in check file.
            cleanupMiscRegistriesLocal();
            // Runs last, after inst_loc and the listed entries are removed, since it deletes
            // Software\Oracle only when no subkeys remain.
            removeOracleKeys();
        }
    }

    /**
     * Deletes Software\Oracle only when it has no subkeys; with subkeys left, no message is
     * written at all.
     */
    private void removeOracleKeys() {
        String[] args = new String[] { HKLM, SOFTWARE_ORACLE };
        String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_CLEANUP_DELETE_REGKEY_LOCAL", args);
        String[] subKeys;
        try {
            subKeys = OiipwWin32NativeCalls.RegGetAllSubkeys(HKLM, SOFTWARE_ORACLE);
            if (OiixUtil.isEmpty(subKeys)) {
                if (OiipwWin32NativeCalls.RegKeyExists(HKLM, SOFTWARE_ORACLE)) {
                    OiipwWin32NativeCalls.RegDeleteKey(HKLM, SOFTWARE_ORACLE);
                }

                logServiceSuccess(args, message, "S_CLEANUP_DELETE_REGKEY_LOCAL_SUMMARY_SUCCESS");
            }
        } catch (OiilNativeException e) {
            serviceException(args, message, "S_CLEANUP_DELETE_REGKEY_LOCAL_SUMMARY_FAILED");
            OiiolTextLogger.appendException(e);
        }

    }

    /**
     * Removes the inst_loc value when the Software\Oracle key exists; a missing key is still
     * reported as success.
     */
    private void removeInstLocKeys() {
        String[] args = new String[] { HKLM, SOFTWARE_ORACLE + "\\" + INST_LOC };
        String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_CLEANUP_DELETE_REGKEY_LOCAL", args);
        try {
            if (OiipwWin32NativeCalls.RegKeyExists(HKLM, SOFTWARE_ORACLE)) {
                OiipwWin32NativeCalls.RegDeleteValue(HKLM, SOFTWARE_ORACLE, INST_LOC);
            }

            logServiceSuccess(args, message, "S_CLEANUP_DELETE_REGKEY_LOCAL_SUMMARY_SUCCESS");
        } catch (OiilNativeException e) {
            serviceException(args, message, "S_CLEANUP_DELETE_REGKEY_LOCAL_SUMMARY_FAILED");
            OiiolTextLogger.appendException(e);
        }
    }

    /**
     * Deletes the directory that held the inventory only when it is empty; a failed delete sets
     * exit code -1.
     */
    private void removeOralceFolderFromPF(File invLocFile) {
        File parentdir = invLocFile.getParentFile();

        String listofFiles[] = parentdir.list();
        String[] args = new String[] { parentdir.toString() };
        String message1 = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE", args);
        if (OiixUtil.isEmpty(listofFiles)) {
            boolean bDelete1 = true;
            if (parentdir.exists()) {
                bDelete1 = parentdir.delete();
            }
            if (bDelete1) {
                logServiceSuccess(args, message1, "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE_SUMMARY_SUCCESS");
            } else {
                serviceException(args, message1, "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE_SUMMARY_FAILED");
            }
        }
    }

    /**
     * On success the node is recorded as having lost its last home, and the pointer is queued for
     * removal when it names this inventory; a failure sets exit code -1 and records nothing.
     */
    private void removeCentralInvLocal(File invLocFile) {
        String[] args = new String[] { m_sInvLocation };
        String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE", args);
        try {
            if (invLocFile.exists()) {
                OiixFileOps.cleanupdelete(invLocFile);
            }
            logServiceSuccess(args, message, "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE_SUMMARY_SUCCESS");

            if (m_sLocalNode == null) {
                localNodeLastHome = true;
                if (localNodeSameDefaultOraInst)
                    localNodeRemoveOraInst = true;
            } else {
                nodesLastHome.add(m_sLocalNode);
                if (nodesWithSameDefaultOraInst.indexOf(m_sLocalNode) != -1)
                    nodesToRemoveOraInst.add(m_sLocalNode);
            }
        } catch (Exception e) {
            serviceException(args, message, "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE_SUMMARY_FAILED");
        }
    }

    /**
     * Copies the oui and jre trees into scratch and repoints their properties, for example oui_loc
     * /u01/oh/oui with scratch /tmp/s becomes /tmp/s/oui; a srvm directory beside oui is copied
     * when present.
     */
    private void copyOuiJreToScratch() throws IOException {
        String scratchLoc = System.getProperty("oracle.installer.scratchPath");
        String ouiLoc = System.getProperty("oracle.installer.oui_loc");
        File ouiFile = new File(OiixPathOps.getAbsolutePath(ouiLoc));
        String ouiLocNew = OiixPathOps.getStandardForm(scratchLoc + "/" + "oui");
        File scratchOuiFile = new File(ouiLocNew);
        OiixFileOps.copyDir(ouiFile, scratchOuiFile);
        System.setProperty("oracle.installer.oui_loc", ouiLocNew);

        String jreLoc = System.getProperty("oracle.installer.jre_loc");
        File jreFile = new File(OiixPathOps.getAbsolutePath(jreLoc));
        String jreLocNew = OiixPathOps.getStandardForm(scratchLoc + "/" + "jre");
        File scratchJreFile = new File(jreLocNew);
        OiixFileOps.copyDir(jreFile, scratchJreFile);
        System.setProperty("oracle.installer.jre_loc", jreLocNew);

        String parentLoc = ouiFile.getParent();
        String srvmLoc = OiixPathOps.getStandardForm(parentLoc + "/" + "srvm");
        String srvmLocNew = OiixPathOps.getStandardForm(scratchLoc + "/" + "srvm");

        File srvmFile = new File(srvmLoc);
        File scratchSrvmFile = new File(srvmLocNew);
        if (srvmFile.exists()) {
            OiixFileOps.copyDir(srvmFile, scratchSrvmFile);
        }
    }

    /**
     * Has to be called before each API-mode run, because unsetProperties clears the flag at the
     * end of every run and initCleanup does not set it.
     */
    public void setApiModeFlag() {
        s_bApiMode = true;
    }

    /**
     * INVENTORY_LOCATION is set by determineCleanupCILocal or determineCleanupOracleBaseLocal; the
     * detach runs only on nodes still listing the home.
     */
    private void detachOHRemote() {
        OiixInstallUtil.setOption("oracle.installer.bootstrap");
        String invLoc = (String) m_oContext.getVarValue("INVENTORY_LOCATION");

        if (!OiixUtil.isEmpty(m_sRemoteNodesHomeAttached)) {
            String sCustomInvPtrLoc = getCustomUnixInvPtrLoc();
            if (!OiixUtil.isNullOrBlank(sCustomInvPtrLoc, true)) {
                setupRemoteInvPtrLoc(m_sRemoteNodesHomeAttached, sCustomInvPtrLoc);
            }

            OiicDetachHome detachHome = OiicDetachHome.getOiicDetachHomeInstance();
            detachHome.clsCmdDetachHome(m_sRemoteNodesHomeAttached, m_sOracleHome, m_sOracleHomeName, m_sLocalNode, invLoc,
                    sCustomInvPtrLoc, bSharedHome);
            s_bDetachHomeRemote = true;
        }
    }

    /**
     * Transfer the inventory pointer to the remote nodes that do not have it.
     * 
     * @param asClusterNodes
     * @param sLoc
     */
    private void setupRemoteInvPtrLoc(String[] asClusterNodes, String sLoc) {
        // getCleanMachines picks the nodes the pointer is sent to; the file lands in the same
        // directory path on them, and transfer failures are only logged.
        String[] asNodes = OiipgClusterInvSetup.getCleanMachines(asClusterNodes);
        if (OiixUtil.isEmpty(asNodes))
            return;

        try {
            OiipgClusterOps.transferFileToNodes(asNodes, sLoc, new File(sLoc).getParent());
        } catch (OiipgRemoteOpsException e) {
            OiiolTextLogger.appendErrorText(e.getErrorMessage(), OiiolTextLogger.LOG_WITHOUT_LEVEL);
        } catch (OiipgRemoteFileOperationException e) {
            OiiolTextLogger.appendErrorText(e.getErrorMessage(), OiiolTextLogger.LOG_WITHOUT_LEVEL);
        }
    }

    private String getCustomUnixInvPtrLoc() {
        String sCustomInvPtrLoc = null;
        if (OiixInstallUtil.isWindows()) {
            sCustomInvPtrLoc = System.getProperty("oracle.installer.invPtrLoc", "");
        }
        return sCustomInvPtrLoc;
    }

    // prerequisite check for various variables.
    private boolean validateHomeVariables() {
        // ORACLE_HOME is required; on Windows a missing home name is looked up in the registry and
        // may remain null.
        if (OiixUtil.isNullOrBlank(m_sOracleHome, true)) {
            String[] args1 = new String[] { " ORACLE_HOME" };
            OiiolTextLogger.writeToLogAndConsole("OIIC-22014", args1);
            OiicExitCode.setExitCode(-1);
            return false;
        }

        if (s_bIsWindows && OiixUtil.isNullOrBlank(m_sOracleHomeName, true)) {
            m_sOracleHomeName = getOracleHomeName(m_sOracleHome);
        }
        return true;
    }

    private boolean validateInputVariables() {
        // In API mode the installer and runtime locations must be given, because
        // copyOuiJreToScratch reads both.
        if (s_bApiMode) {
            String ouiLoc = System.getProperty("oracle.installer.oui_loc");
            if (OiixUtil.isNullOrBlank(ouiLoc, true)) {
                String[] args1 = new String[] { " 'oracle.installer.oui_loc'" };
                OiiolTextLogger.writeToLogAndConsole("OIIC-22014", args1);
                OiicExitCode.setExitCode(-1);
                return false;
            }

            String jreLoc = System.getProperty("oracle.installer.jre_loc");
            if (OiixUtil.isNullOrBlank(jreLoc, true)) {
                String[] args1 = new String[] { " 'oracle.installer.jre_loc'" };
                OiiolTextLogger.writeToLogAndConsole("OIIC-22014", args1);
                OiicExitCode.setExitCode(-1);
                return false;
            }

            String scratchPath = System.getProperty("oracle.installer.scratchPath");
            if (!OiixUtil.isEmpty(m_sRemoteNodes) && OiixUtil.isNullOrBlank(scratchPath, true)) {
                String[] args1 = new String[] { " BOOTSTRAP_LOCATION" };
                OiiolTextLogger.writeToLogAndConsole("OIIC-22014", args1);
                OiicExitCode.setExitCode(-1);
                return false;
            }
        }
        return true;
    }

    /**
     * A custom pointer must name an existing file; its directory is kept for setRemoteInvPtrLoc.
     */
    private boolean validateInvPtrLoc() {
        if (!s_bIsWindows && !OiixUtil.isNullOrBlank(m_sInvPtrLoc, true)) {
            File invPtrFile = new File(m_sInvPtrLoc);
            if (!invPtrFile.exists()) {
                String[] args1 = new String[] { m_sInvPtrLoc };
                String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                        "S_CLEANUP_INVPTRLOC_ERROR", args1);
                OiiolTextLogger.writeToLogAndConsole(message);
                logSummaryMessage(message);
                OiicExitCode.setExitCode(-1);
                return false;
            }
            m_sInvPtrLocDir = new File(m_sInvPtrLoc).getParent();
        }
        return true;
    }

    /**
     * Keeps the nodes whose inventory lists a home equal to m_sOracleHome, compared ignoring case
     * on Windows; with no matches the field keeps its previous value.
     */
    private void determineRemoteNodesForDetachHome() {
        m_clusterInstInv = new OiiiClusterInstallInventory(m_sRemoteNodes);
        HashMap<String, Vector<OiiiRemoteHome>> remoteNodesHomesAttached = m_clusterInstInv.getRemoteHomesAttached();
        Vector<String> remoteNodes = new Vector<String>();
        if (!OiixUtil.isEmpty(remoteNodesHomesAttached)) {
            for (String nodeName : remoteNodesHomesAttached.keySet()) {

                List<String> homesAttachedOnNode = m_clusterInstInv.getHomes(nodeName);

                if (!OiixUtil.isEmpty(homesAttachedOnNode)) {

                    for (Iterator homeIter = homesAttachedOnNode.iterator(); homeIter.hasNext();) {
                        String homeName = (String) homeIter.next();
                        if (OiixUtil.equals(homeName, m_sOracleHome, OiixInstallUtil.isWindows())) {
                            remoteNodes.add(nodeName);
                        }
                    }
                }
            }
        }

        if (!OiixUtil.isEmpty(remoteNodes)) {
            m_sRemoteNodesHomeAttached = remoteNodes.toArray(new String[remoteNodes.size()]);
        }
    }

    /**
     * Outside API mode doCleanup overwrites this value from the oracle.installer.force option.
     */
    public void setForceFlag(boolean forceFlag) {
        s_bForce = forceFlag;
    }

    public void setForceFlagOBase(boolean forceFlagOBase) {
        OiiolTextLogger.writeToLogAndConsole("Setting the force flag to cleanup the Oracle Base");
        s_bForceOBase = forceFlagOBase;
    }

    public boolean getForceFlag() {
        return s_bForce;
    }

    public boolean getForceFlagOBase() {
        return s_bForceOBase;
    }

    /**
     * On Unix setInvPtrLoc replaces this value during doOperation.
     */
    public void setDefInvPtrLoc(String defInvPtrLoc) {
        m_sDefInvPtrLoc = defInvPtrLoc;
    }

    /**
     * Nothing is done when the custom pointer path equals the default one.
     */
    private void setRemoteInvPtrLoc() throws OiipgRemoteOpsException, OiifbCancelException, IOException {
        if (m_sInvPtrLoc.equals(m_sDefInvPtrLoc))
            return;
        boolean found;
        for (String remoteNode : m_sRemoteNodes) {
            found = false;

            String scratchPath = System.getProperty("oracle.installer.scratchPath");
            // Files are staged per node in scratch, so node n1 uses oraInst.loc_n1 for the pointer
            // it receives and oraInst.loc_default_n1 for its default pointer.
            String localPath = OiixPathOps.concatPath(scratchPath, m_sDefInvPtrFileName + "_" + remoteNode);
            String defLocalPath = OiixPathOps.concatPath(scratchPath, m_sDefInvPtrFileName + "_default_" + remoteNode);

            String filePath = OiixPathOps.concatPath(m_sOracleHome, m_sDefInvPtrFileName);

            // search for oraInst.loc file in oracle home location
            if (OiipgClusterOps.fileExistsOnNode(remoteNode, filePath)) {
                OiipgClusterOps.transferFileFromNode(remoteNode, filePath, localPath);
                found = true;
            }

            // search for default inst ptr location
            if (!found) {
                if (OiipgClusterOps.fileExistsOnNode(remoteNode, m_sDefInvPtrLoc)) {
                    OiipgClusterOps.transferFileFromNode(remoteNode, m_sDefInvPtrLoc, localPath);
                    found = true;
                }
            }

            // fall back to the local inst ptr file
            if (!found) {
                OiixFileOps.copyFile(m_sInvPtrLoc, localPath, true, false);
                found = true;
            }
            if (found) {
                if (!OiipgClusterOps.fileExistsOnNode(remoteNode, m_sInvPtrLocDir)) {
                    OiipgClusterOps.createDirInNode(remoteNode, m_sInvPtrLocDir);
                }
                // The chosen pointer is written to the custom path on the node, creating the
                // directory first, and the node's default pointer is then compared with it.
                OiipgClusterOps.transferFileToNode(localPath, remoteNode, m_sInvPtrLoc);

                if (OiipgClusterOps.fileExistsOnNode(remoteNode, m_sDefInvPtrLoc)) {
                    OiipgClusterOps.transferFileFromNode(remoteNode, m_sDefInvPtrLoc, defLocalPath);
                    if (checkForSameInventoryLocation(localPath, defLocalPath))
                        nodesWithSameDefaultOraInst.add(remoteNode);
                }
            }
        }
    }

    /**
     * Compares each KEY_ subkey's ORACLE_HOME value with the location by exact string match and
     * returns that key's ORACLE_HOME_NAME; null when nothing matches or any registry read fails.
     */
    private String getOracleHomeName(String oracleHome) {
        try {
            String[] keys = OiixRegistryOps.RegGetAllSubkeys(HKLM, SW_ORACLE_HOME_PREFIX);
            for (String key : keys) {
                if (key.startsWith("KEY_")) {
                    String SW_KEY = SW_ORACLE_HOME_PREFIX + "\\" + key;
                    String oh = OiixRegistryOps.RegGetValue(HKLM, SW_KEY, "ORACLE_HOME");
                    if (oh.equals(oracleHome)) {
                        return OiixRegistryOps.RegGetValue(HKLM, SW_KEY, "ORACLE_HOME_NAME");
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Reads inventory_loc from both pointer files and compares ignoring case, so "/u01/Inv" and
     * "/u01/inv" match; a null first path with a non-null second is a match, and an unreadable
     * file is not.
     */
    private boolean checkForSameInventoryLocation(String path1, String path2) {
        try {
            if (path1 == null && path2 != null) {
                return true;
            }
            String invLoc1 = getPath(path1);
            String invLoc2 = getPath(path2);
            return OiixUtil.equals(invLoc1, invLoc2, true);
        } catch (IOException ioe) {
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Treats the pointer file as a properties file; a missing inventory_loc key returns null.
     */
    private static String getPath(String path) throws FileNotFoundException, IOException {
        FileInputStream fin = new FileInputStream(path);
        Properties prop = new Properties();
        prop.load(fin);
        fin.close();
        return prop.getProperty("inventory_loc");
    }

    public List<String> getCleanSummary() {
        return cleanSummary;
    }

    /**
     * Outside API mode summary lines are dropped, since the messages already went to the log and
     * console.
     */
    private void logSummaryMessage(String message) {
        if (s_bApiMode)
            cleanSummary.add(message);
    }

    public void setLogDir(String logDir) {
        m_sLogDir = logDir;
    }

    /**
     * Deletes a tree while keeping entries whose name is in the exclude list at any depth; returns
     * false when a file or the directory itself could not be deleted and still exists.
     */
    private boolean recdelete(File delDir, Vector<String> excludeList) {
        boolean retVal = true;
        boolean childRetVal = true;

        if (!delDir.exists()) {
            return retVal;
        }
        String conts[] = delDir.list();

        int contslen = 0;
        if (conts != null) {
            contslen = conts.length;
        }
        for (int i = 0; i < contslen; i++) {
            File subFile = new File(delDir, conts[i]);
            // For example, with "keep" excluded, a directory holding a.txt, sub and keep loses
            // a.txt and sub, keeps keep, and is itself left in place with a true result.
            if (excludeList != null && excludeList.indexOf(conts[i]) > -1) {
                // excluded entries are kept and only reported
                String excludeFile = subFile.getAbsolutePath();
                String[] argsNew = new String[] { excludeFile };
                String msgNew = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                        "S_ORACLE_HOME_DELETE_EXCLUDE", argsNew);
                OiiolTextLogger.writeToLogAndConsole(msgNew);
            } else if (subFile.isDirectory()) {
                boolean dirDeleteRetVal = recdelete(subFile, excludeList);
                if (!dirDeleteRetVal) {
                    childRetVal = false;
                }
            } else if (!subFile.delete()) {
                if (subFile.exists()) {
                    String[] args1 = new String[] { subFile.getAbsolutePath() };
                    String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "S_CLEANUP_FAILED_DELETE_FILE", args1);
                    OiiolTextLogger.writeToLogAndConsole(message);
                    childRetVal = false;
                    retVal = false;
                }
            }
        }

        // The listing is taken again because the loop removed entries; only names that are all
        // excluded keep the directory.
        conts = delDir.list(); // re-scan the directory
        contslen = 0;
        if (conts != null) {
            contslen = conts.length;
        }

        // the top level folder is not deleted if only excluded entries are left
        boolean checkTopLevel = true;
        // An empty directory has checkTopLevel still true, so it is deleted.
        if (contslen > 0) {
            checkTopLevel = false;
            for (int i = 0; i < contslen; i++) {
                boolean found = false;
                if (excludeList != null && excludeList.indexOf(conts[i]) > -1) {
                    found = true;
                }
                if (!found) {
                    checkTopLevel = true;
                    break;
                }
            }
        }
        // try deleting the top level directory
        if (checkTopLevel && !delDir.delete()) {
            if (delDir.exists()) {
                String[] args1 = new String[] { delDir.getAbsolutePath() };
                String message = null;
                // The message tells apart a directory whose children were all removed, reported as
                // in use, from one whose children failed, reported as not empty.
                if (childRetVal) {
                    message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "S_CLEANUP_FAILED_DELETE_DIRECTORY_IN_USE", args1);
                } else {
                    message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "S_CLEANUP_FAILED_DELETE_DIRECTORY_NOT_EMPTY", args1);
                }
                OiiolTextLogger.writeToLogAndConsole(message);
                retVal = false;
            }
        }
        return retVal;
    }

    /**
     * Deletes each listed entry recursively on the given nodes, passing the full entry string;
     * failures are reported without setting the exit code.
     */
    private void cleanupMiscRegistriesRemote(String[] nodes) {
        if (!OiixUtil.isEmpty(miscRegistryListVector)) {
            String[] regArr = OiixVectorOps.vect2StrArr(miscRegistryListVector);
            for (String entry : regArr) {
                String key = getRegKey(entry);
                String subKey = getRegSubKey(entry);
                String[] args = new String[] { key, subKey, OiixFunctionOps.implodeList(nodes, ",") };
                String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                        "S_CLEANUP_DELETE_REGKEY_REMOTE", args);

                try {
                    // Deleting the entries listed in check file
                    if (!OiixUtil.isEmpty(nodes)) {
                        OiipwClusterWindowsOps.registryDeleteKeyRecursivelyOnNodes(entry, nodes);
                        logServiceSuccess(args, message, "S_CLEANUP_DELETE_REGKEY_REMOTE_SUMMARY_SUCCESS");
                    }
                } catch (OiipgRemoteOpsException e) {
                    serviceException(args, message, "S_CLEANUP_DELETE_REGKEY_REMOTE_SUMMARY_FAILED", false);
                    OiiolTextLogger.appendException(e);
                    OiiolTextLogger.writeMessageToConsole(e.getBasicMessage());
                }

            }
        }
    }

    /**
     * Splits each listed entry into root and subkey and deletes it when present; a native failure
     * sets exit code -1.
     */
    private void cleanupMiscRegistriesLocal() {
        if (!OiixUtil.isEmpty(miscRegistryListVector)) {
            String[] regArr = OiixVectorOps.vect2StrArr(miscRegistryListVector);
            for (String entry : regArr) {
                String key = getRegKey(entry);
                String subKey = getRegSubKey(entry);
                String[] args = new String[] { key, subKey };
                String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                        "S_CLEANUP_DELETE_REGKEY_LOCAL", args);

                try {
                    // Deleting the entries listed in check file
                    if (OiipwWin32NativeCalls.RegKeyExists(key, subKey)) {
                        OiipwWin32NativeCalls.RegDeleteKey(key, subKey);
                    }

                    logServiceSuccess(args, message, "S_CLEANUP_DELETE_REGKEY_LOCAL_SUMMARY_SUCCESS");
                } catch (OiilNativeException e) {
                    serviceException(args, message, "S_CLEANUP_DELETE_REGKEY_LOCAL_SUMMARY_FAILED");
                    OiiolTextLogger.appendText("OUI-22016", args);
                    OiiolTextLogger.appendException(e);
                }

            }
        }
    }

    /**
     * Returns the text before the first backslash, the registry root of the entry.
     */
    private static String getRegKey(String entry) {
        int index = entry.indexOf("\\");
        return entry.substring(0, index);
    }

    private static String getRegSubKey(String entry) {
        int index = entry.indexOf("\\");
        int startIndex = index + 2;
        return entry.substring(startIndex);
    }

    /**
     * Empty subdirectories of ORACLE_BASE are pruned first, then the base is deleted only if
     * nothing remains or the remaining entries are listed ones or lie within the home.
     */
    private void cleanupOracleBaseLocal() {
        String[] args = new String[] { m_sOracleBase };
        String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE", args);
        boolean retVal = true;
        boolean emptyBase = false;
        if (OiixUtil.isFileExists(m_sOracleBase)) {
            File oracleBaseFile = new File(m_sOracleBase);
            // delete empty dirs
            recdeleteEmptyFoldersLocal(oracleBaseFile, false);

            String conts[] = oracleBaseFile.list();
            int contslen = 0;
            if (conts != null) {
                contslen = conts.length;
            }

            // An empty base after pruning is deleted without further checks.
            if (contslen == 0) {
                emptyBase = true;
            } else {
                // Check if there are any directories which are listed in
                // the
                // check file.
                // if there are then clean them and empty checks would be done.
                emptyBase = true;
                // With the base force flag set this loop is skipped and the base is deleted as a
                // whole through recdelete.
                if (!getForceFlagOBase()) {
                    for (int i = 0; i < contslen; i++) {
                        File subFile = new File(oracleBaseFile, conts[i]);
                        // When no ORACLE_BASE list file was loaded, the list is empty, so every
                        // entry is still checked against the home being removed.
                        if (oracleBaseDirListVector != null) {
                            // Entries named in the list file are deleted outright, with the home
                            // exclude list still applied.
                            if (oracleBaseDirListVector.indexOf(conts[i]) > -1) {
                                retVal = recdelete(subFile, homeDeinstallExcludeListVector);
                            } else {
                                String path = "";
                                String ohCanPath = "";

                                try {
                                    path = OiixPathOps.getStandardForm(subFile.getCanonicalPath());
                                    ohCanPath = OiixPathOps.getStandardCanonicalPath(m_sOracleHome);
                                } catch (Exception e) {
                                }

                                // The base may contain entries other than the
                                // Oracle home being removed; any entry outside
                                // that home keeps the base from being deleted
                                if (ohCanPath.indexOf(path) < 0) {
                                    // An entry blocks deletion when its canonical path is not
                                    // contained in the home's: with base /u01/app and home
                                    // /u01/app/product/db, product does not block but admin does.
                                    emptyBase = false;
                                } else if (getForceFlagOBase()) {
                                    retVal = recdelete(subFile, homeDeinstallExcludeListVector);
                                }
                            }
                        }
                    }
                }
            }

            // A non-empty base is reported and left; no summary line or exit code is recorded for
            // it.
            if (!emptyBase) {
                String[] argsNew = new String[] { m_sOracleBase };
                String msgNew = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                        "S_ORACLE_BASE_NOT_EMPTY_LOCAL_NODE", argsNew);
                OiiolTextLogger.writeToLogAndConsole(msgNew);
                return;
            } else {
                retVal = recdelete(oracleBaseFile, homeDeinstallExcludeListVector);
            }
        }

        // A missing base also reaches here with retVal true and is reported as deleted.
        if (retVal) {
            logServiceSuccess(args, message, "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE_SUMMARY_SUCCESS");
        } else {
            serviceException(args, message, "S_CLEANUP_DELETING_DIRECTORY_ON_LOCAL_NODE_SUMMARY_FAILED");
        }
    }

    /**
     * Depth-first: a directory left empty after its subdirectories are pruned is removed, so
     * base/a/b with nothing else removes b and then a; errors are ignored.
     */
    private void recdeleteEmptyFoldersLocal(File folder, boolean removeCurrentFolder) {
        try {
            File[] fileList = folder.listFiles();
            if (!OiixUtil.isEmpty(fileList)) {
                for (File subFile : fileList) {
                    if (subFile.isDirectory()) {
                        recdeleteEmptyFoldersLocal(subFile, true);
                    }
                }
            }
            fileList = folder.listFiles();
            if (OiixUtil.isEmpty(fileList) && removeCurrentFolder) {
                recdelete(folder, homeDeinstallExcludeListVector);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * A path is treated as a directory when listDirectory returns a non-null array for it; empty
     * directories are then removed bottom-up on the node, with errors ignored.
     */
    private void recdeleteEmptyFoldersRemote(String path, String node, boolean removeCurrentFolder) {
        try {
            String[] fileList = OiipgClusterOps.listDirectory(node, path);
            if (!OiixUtil.isEmpty(fileList)) {
                for (String subFile : fileList) {
                    String subFilePath = OiixPathOps.getStandardForm(path + "/" + subFile);
                    String[] subFileDirList = OiipgClusterOps.listDirectory(node, subFilePath);
                    if (subFileDirList != null) { // it is a directory
                        recdeleteEmptyFoldersRemote(subFilePath, node, true);
                    }
                }
            }
            fileList = OiipgClusterOps.listDirectory(node, path);
            if (OiixUtil.isEmpty(fileList) && removeCurrentFolder) {
                OiipgClusterOps.removeDirectoryFromNode(node, path, System.getProperty("oracle.installer.scratchPath"));
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Same rules as the local version for each eligible node, except that containment is tested
     * against m_sOracleHome as given rather than its canonical path; a shared home is skipped.
     */
    private void cleanupOracleBaseRemote() {
        if (!bSharedHome) {
            if (!OiixUtil.isEmpty(m_sRemoteNodesOracleBase)) {
                for (String nodeName : m_sRemoteNodesOracleBase) {
                    String[] args = new String[] { nodeName, m_sOracleBase };
                    String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES", args);
                    boolean emptyBase;
                    try {

                        emptyBase = false;
                        if (OiipgClusterOps.fileExistsOnNode(nodeName, m_sOracleBase)) {
                            // delete empty dirs
                            recdeleteEmptyFoldersRemote(m_sOracleBase, nodeName, false);

                            String conts[] = OiipgClusterOps.listDirectory(nodeName, m_sOracleBase);
                            int contslen = 0;
                            if (conts != null) {
                                contslen = conts.length;
                            }

                            if (contslen == 0) {
                                emptyBase = true;
                            } else {
                                // Check if there are any directories which are listed in
                                // the
                                // check file.
                                // if there are then clean them and empty checks would be done.
                                emptyBase = true;
                                if (!getForceFlagOBase()) {
                                    for (int j = 0; j < contslen; j++) {
                                        String path = OiixPathOps.getStandardForm(m_sOracleBase + "/" + conts[j]);
                                        if (oracleBaseDirListVector != null) {
                                            if (oracleBaseDirListVector.indexOf(conts[j]) > -1) {
                                                OiipgClusterOps.removeDirectoryFromNode(nodeName, path, System
                                                        .getProperty("oracle.installer.scratchPath"));
                                            } else {
                                                if (m_sOracleHome.indexOf(path) < 0) {
                                                    emptyBase = false;
                                                } else if (getForceFlagOBase()) {
                                                    OiipgClusterOps.removeDirectoryFromNode(nodeName, path, System
                                                            .getProperty("oracle.installer.scratchPath"));
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // A node whose base still has blocking entries is reported and skipped
                            // without a success line.
                            if (!emptyBase) {
                                String[] argsNew = new String[] { m_sOracleBase, nodeName };
                                String msgNew = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                        "S_ORACLE_BASE_NOT_EMPTY_REMOTE_NODE", argsNew);
                                OiiolTextLogger.writeToLogAndConsole(msgNew);
                                continue;
                            } else {
                                OiipgClusterOps.removeDirectoryFromNode(nodeName, m_sOracleBase, System
                                        .getProperty("oracle.installer.scratchPath"));
                            }
                        }

                        logServiceSuccess(args, message, "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES_SUMMARY_SUCCESS");
                    } catch (OiipgRemoteOpsException e) {
                        deleteRMNodeDirFailed(args, message, e);
                    } catch (OiipgRemoteFileOperationException e) {
                        deleteRMNodeDirFailed(args, message, e);
                    }
                }
            }
        }

    }

    /**
     * Records a remote directory failure with exit code -1 and prints OUI-20024 with the node and
     * path.
     */
    private void deleteRMNodeDirFailed(String[] args, String message, Exception e) {
        serviceException(args, message, "S_CLEANUP_DELETING_DIRECTORY_ON_REMOTE_NODES_SUMMARY_FAILED");
        OiiolTextLogger.appendException(e);
        OiiolTextLogger.writeMessageToConsole("OUI-20024", args);
    }

    /**
     * Keeps ORACLE_BASE when another registered home names it as its base, ignoring case, or lies
     * under it, or when the central inventory still exists under it; a shared home or blank base
     * disables both local and remote base cleanup.
     */
    private void determineCleanupOracleBaseLocal() throws OiitTargetLockNotAvailableException, IOException,
            OiiiInventoryDoesNotExistException, OiifbEndIterateException, OiisVarSettingException, OiifbCancelException {
        if (!bSharedHome) {
            if (!OiixUtil.isNullOrBlank(m_sOracleBase, true)) {
                initInvSession();
                OiiiInstallAreaControl iAreaControl = OiiiInstallAreaControl.getInstallAreaControl();
                m_oContext.setVarValue("INVENTORY_LOCATION", iAreaControl.getAreaRoot());
                OiiiInstallInventory instinv = iAreaControl.getInstallInventory();
                OiiolTextLogger.appendText("The access level of the inventory is " + iAreaControl.getAccessLevel());
                m_sInvLocation = iAreaControl.getAreaRoot();

                Vector<OiiiOracleHomeInfo> homesAttached;
                // On Windows getAllWinHomes is used instead of getHomes, so its list of homes is
                // what gets checked.
                if (s_bIsWindows) {
                    homesAttached = new Vector<OiiiOracleHomeInfo>(instinv.getAllWinHomes());
                } else {
                    homesAttached = instinv.getHomes();
                }
                if (!OiixUtil.isEmpty(homesAttached)) {
                    for (OiiiOracleHomeInfo ohInfo : homesAttached) {
                        if (ohInfo != null) {
                            String obase = ohInfo.getAdditionalOracleHomeProperty("ORACLE_BASE");
                            String ohLoc = ohInfo.getLocation();
                            // The removed home was detached earlier, so it is absent here; if that
                            // detach failed it is still listed and, lying under the base, keeps
                            // the base.
                            if (!OiixUtil.isNullOrBlank(obase, true) && obase.equalsIgnoreCase(m_sOracleBase)) {
                                // Oracle base is used by another oracle home
                                // do not cleanup oracle base
                                logBaseMissingError(ohLoc);
                                break;
                            } else if (!OiixUtil.isNullOrBlank(ohLoc, true)
                                    && (ohLoc.toLowerCase().startsWith(m_sOracleBase.toLowerCase()))) {
                                logBaseMissingError(ohLoc);
                                break;
                            }

                        }
                    }

                }
                // Check if the inventory is in oracle base
                if (OiixUtil.isFileExists(m_sInvLocation)
                        && m_sInvLocation.toLowerCase().startsWith(m_sOracleBase.toLowerCase())) {
                    m_bCleanupLocalOracleBase = false;
                    String[] args = new String[] { m_sOracleBase };
                    String msg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "S_ORACLE_BASE_IN_USE_CI_LOCAL_NODE", args);
                    OiiolTextLogger.writeToLogAndConsole(msg);
                }
            } else {
                m_bCleanupLocalOracleBase = false;
                m_bCleanupRemoteOracleBase = false;
            }
        } else {
            m_bCleanupLocalOracleBase = false;
            m_bCleanupRemoteOracleBase = false;
        }
    }

    /**
     * Clears the local base flag and names the home that keeps the base in use.
     */
    private void logBaseMissingError(String ohLoc) {
        m_bCleanupLocalOracleBase = false;
        String[] args = new String[] { m_sOracleBase, ohLoc };
        String msg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_ORACLE_BASE_IN_USE_LOCAL_NODE", args);
        OiiolTextLogger.writeToLogAndConsole(msg);
    }

    /**
     * invSession is assigned before initSession, so after a missing-inventory failure the same
     * object is kept and later calls do not retry.
     */
    private void initInvSession() throws OiitTargetLockNotAvailableException, IOException {
        if (invSession == null) {
            try {
                OiiolTextLogger.appendText("Creating a new Inventory Session");
                invSession = new OiicStandardInventorySession(getLogPrefix(), OiicInstVersion.getVersionString());
                OiiolTextLogger.appendText("Initializing the inventory session with access 1");
                invSession.initSession(1);
            } catch (OiiiInventoryDoesNotExistException e) {
                OiiolTextLogger.appendException(e);
            }
        }
    }

    /**
     * Starts from every remote node and drops those where another home uses or lies under
     * ORACLE_BASE, or where the local inventory path exists under the base.
     */
    private void determineCleanupOracleBaseRemote() {
        Vector<String> oBaseNodes = new Vector<String>();
        if (!OiixUtil.isEmpty(m_sRemoteNodes)) {
            for (String node : m_sRemoteNodes) {
                oBaseNodes.add(node);
            }
        }

        m_clusterInstInv = new OiiiClusterInstallInventory(m_sRemoteNodes, true);
        HashMap<String, Vector<OiiiRemoteHome>> remoteNodesHomesAttached = m_clusterInstInv.getRemoteHomesAttached();

        if (!OiixUtil.isEmpty(remoteNodesHomesAttached)) {
            for (String nodeName : remoteNodesHomesAttached.keySet()) {
                boolean oBaseUsed = false;

                List<String> homesAttachedOnNode = m_clusterInstInv.getHomes(nodeName);

                if (!OiixUtil.isEmpty(homesAttachedOnNode)) {

                    for (String remoteHomeLoc : homesAttachedOnNode) {

                        OiiiRemoteHome remoteHome = m_clusterInstInv.getRemoteHome(nodeName, remoteHomeLoc);
                        if (remoteHome != null) {
                            String obase = remoteHome.getAdditionalOracleHomeProperty("ORACLE_BASE");
                            if (!OiixUtil.isNullOrBlank(obase, true) && obase.equalsIgnoreCase(m_sOracleBase)) {
                                // Oracle base is used by another oracle home
                                // do not cleanup oracle base
                                oBaseUsed = oracleHomeInUseError(nodeName, remoteHomeLoc);
                                break;
                            } else if (!OiixUtil.isNullOrBlank(remoteHomeLoc, true)
                                    && (remoteHomeLoc.toLowerCase().startsWith(m_sOracleBase.toLowerCase()))) {
                                oBaseUsed = oracleHomeInUseError(nodeName, remoteHomeLoc);
                                break;
                            }
                        }
                    }
                }

                boolean remoteInvExist = false;
                try {
                    // A failed existence check leaves remoteInvExist false, so that node is not
                    // kept for that reason.
                    remoteInvExist = OiipgClusterOps.fileExistsOnNode(nodeName, m_sInvLocation);
                } catch (Exception e) {
                    // Ignore the exception
                }
                // Check if the inventory is in oracle base
                if (remoteInvExist && m_sInvLocation.toLowerCase().startsWith(m_sOracleBase.toLowerCase())) {
                    oBaseUsed = true;
                    String[] args = new String[] { m_sOracleBase, nodeName };
                    String msg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "S_ORACLE_BASE_IN_USE_CI_REMOTE_NODE", args);
                    OiiolTextLogger.writeToLogAndConsole(msg);
                }

                if (oBaseUsed) {
                    oBaseNodes.remove(nodeName);
                }
            }
        }
        m_sRemoteNodesOracleBase = OiixVectorOps.list2StrArr(oBaseNodes);
    }

    /**
     * Logs which home keeps the base in use on the node; the true result becomes the node's in-use
     * flag.
     */
    private boolean oracleHomeInUseError(String nodeName, String remoteHomeLoc) {
        String[] args = new String[] { m_sOracleBase, nodeName, remoteHomeLoc };
        String msg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_ORACLE_BASE_IN_USE_REMOTE_NODE", args);
        OiiolTextLogger.writeToLogAndConsole(msg);
        return true;
    }

    /**
     * A service belongs to the home when its executable path contains the home plus a backslash,
     * ignoring case: C:\app\db1 matches c:\app\db1\bin\x.exe but not C:\app\db10\x.exe.
     */
    private void getAllOHServices() {
        Vector<String> ohServices = new Vector<String>();

        try {

            String[] services = (String[]) OiixServiceOps.getAllOracleServices();

            if (!OiixUtil.isEmpty(services)) {
                for (String service : services) {

                    try {

                        String exeName = OiixServiceOps.getServiceExeName(service);
                        String homeLoc = m_sOracleHome + "\\";
                        if (exeName.toLowerCase().indexOf(homeLoc.toLowerCase()) > -1)
                            ohServices.add(service);

                    } catch (Exception e) {
                        // ignore the exception
                        OiiolTextLogger.appendText(e.getMessage());
                    }

                }

                // The field stays null when nothing matches, which makes both service cleanup
                // methods do nothing.
                if (!OiixUtil.isEmpty(ohServices)) {
                    m_sOHServices = OiixVectorOps.vect2StrArr(ohServices);
                }
            }

        } catch (Exception e) {
            // ignore this exception;
            OiiolTextLogger.appendText(e.getMessage());
        }
    }

    /**
     * Each matched service is removed whether it was stopped first or not; a running one is
     * stopped first.
     */
    private void cleanupOHServicesLocal() {
        if (!OiixUtil.isEmpty(m_sOHServices)) {
            for (String service : m_sOHServices) {
                int status = 0;
                try {
                    status = OiixServiceOps.queryService(service);
                } catch (Exception e) {
                    // ignore; the service is then not stopped before removal
                }
                if (status == SERVICE_RUNNING) {
                    stopService(service);
                }
                removeService(service);
            }
        }
    }

    /**
     * Removal failures set exit code -1 and do not stop the loop over services.
     */
    private void removeService(String service) {
        String[] args = new String[] { service };
        String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_REMOVING_SERVICE_ON_LOCAL_NODE", args);
        try {
            OiixServiceOps.ntDeleteService(service);
            logServiceSuccess(args, message, "S_REMOVE_SERVICE_ON_LOCAL_NODE_SUMMARY_SUCCESS");
        } catch (Exception e) {
            serviceException(args, message, "S_REMOVE_SERVICE_ON_LOCAL_NODE_SUMMARY_FAILED");
        }
    }

    private void stopService(String service) {
        String[] args = new String[] { service };
        String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_STOPPING_SERVICE_ON_LOCAL_NODE", args);
        try {
            OiixServiceOps.ntStopService(service);
            logServiceSuccess(args, message, "S_STOP_SERVICE_ON_LOCAL_NODE_SUMMARY_SUCCESS");
        } catch (Exception e) {
            serviceException(args, message, "S_STOP_SERVICE_ON_LOCAL_NODE_SUMMARY_FAILED");
        }
    }

    /**
     * The service names found on the local machine are stopped and removed on every remote node,
     * node by node.
     */
    private void cleanupOHServicesRemote() {
        if (!OiixUtil.isEmpty(m_sRemoteNodes) && !OiixUtil.isEmpty(m_sOHServices)) {
            for (String nodeName : m_sRemoteNodes) {
                for (String service : m_sOHServices) {
                    boolean status = false;
                    try {
                        status = OiipwClusterWindowsOps.checkServiceRunningOnNode(service, nodeName);
                    } catch (Exception e) {
                        // ignore; the service is then not stopped before removal
                    }
                    if (status) {
                        stopRemoteNodeService(nodeName, service);
                    }
                    removeRemoteNodeService(nodeName, service);
                }
            }
        }
    }

    private void removeRemoteNodeService(String nodeName, String service) {
        String[] args = new String[] { service, nodeName };
        String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_REMOVING_SERVICE_ON_REMOTE_NODE", args);
        try {

            OiipwClusterWindowsOps.deleteServiceOnNode(service, nodeName);
            logServiceSuccess(args, message, "S_REMOVE_SERVICE_ON_REMOTE_NODE_SUMMARY_SUCCESS");
        } catch (Exception e) {
            serviceException(args, message, "S_REMOVE_SERVICE_ON_REMOTE_NODE_SUMMARY_FAILED");
        }
    }

    private void stopRemoteNodeService(String nodeName, String service) {
        String[] args = new String[] { service, nodeName };
        String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_STOPPING_SERVICE_ON_REMOTE_NODE", args);
        try {

            OiipwClusterWindowsOps.stopServiceOnNode(service, nodeName);
            logServiceSuccess(args, message, "S_STOP_SERVICE_ON_REMOTE_NODE_SUMMARY_SUCCESS");
        } catch (Exception e) {
            serviceException(args, message, "S_STOP_SERVICE_ON_REMOTE_NODE_SUMMARY_FAILED");
        }
    }

    /**
     * Rewrites the machine Path without entries under the home and broadcasts the change; when
     * nothing matched, only a log line is written.
     */
    private void cleanupPathLocal() {
        final String PATH = "Path";
        String[] args = new String[] { m_sOracleHome };
        String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_REMOVING_ORACLE_HOME_FROM_PATH_ON_LOCAL_NODE", args);
        try {
            String value = OiixRegistryOps.RegGetValue(HKLM, ENV_REG_SUBKEY, PATH);
            String newValue = removeHomeFromPath(value);

            if (value.equals(newValue)) {

                OiiolTextLogger.appendText("Path variable has no reference to Oracle Home '"
                        + m_sOracleHome + "' on local node, no changes required.");
                return;
            }

            OiixRegistryOps.RegSetWideCharsetValue(HKLM, ENV_REG_SUBKEY, PATH, newValue, true, false);

            OiixEnvironmentOps.SendIniChangeMessage();
            logServiceSuccess(args, message, "S_REMOVE_ORACLE_HOME_FROM_PATH_ON_LOCAL_NODE_SUMMARY_SUCCESS");
        } catch (Exception e) {
            serviceException(args, message, "S_REMOVE_ORACLE_HOME_FROM_PATH_ON_LOCAL_NODE_SUMMARY_FAILED");
        }

    }

    /**
     * Same edit on each node through the remote registry; a node with no Path value is skipped
     * silently and DC_HOME is the source location passed to updateEnv.
     */
    private void cleanupPathRemote() {
        if (!OiixUtil.isEmpty(m_sRemoteNodes)) {
            for (String node : m_sRemoteNodes) {
                String[] args = new String[] { m_sOracleHome, node };
                String message = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                        "S_REMOVING_ORACLE_HOME_FROM_PATH_ON_REMOTE_NODE", args);
                try {
                    final String PATH = "Path";
                    String value = OiipwClusterWindowsOps.getRegStringDataOnNode(ENV_REG_KEY, PATH, node);
                    if (value != null) {

                        String newValue = removeHomeFromPath(value);

                        if (value.equals(newValue)) {

                            OiiolTextLogger.appendText("Path variable has no reference to Oracle Home '"
                                    + m_sOracleHome + "' on node '" + node + ", no changes required.");
                            continue;
                        }

                        String[] nodes = new String[] { node };
                        final String srcLoc = System.getProperty("DC_HOME");
                        OiipwClusterWindowsOps.registrySetValue(HKLM, ENV_REG_SUBKEY, PATH, newValue, true, nodes);
                        OiipwClusterWindowsOps.updateEnv(nodes, srcLoc);
                        logServiceSuccess(args, message,
                                "S_REMOVE_ORACLE_HOME_FROM_PATH_ON_REMOTE_NODE_SUMMARY_SUCCESS");
                    }
                } catch (Exception e) {
                    serviceException(args, message,
                            "S_REMOVE_ORACLE_HOME_FROM_PATH_ON_REMOTE_NODE_SUMMARY_FAILED");
                }
            }
        }
    }

    /**
     * Splits on semicolons and drops entries starting with the home, ignoring case:
     * "C:\app\db1\bin;C:\Windows" with home C:\app\db1 gives "C:\Windows"; a blank path is
     * returned as is.
     */
    private String removeHomeFromPath(String path) {

        if (OiixUtil.isNullOrBlank(path, true)) // return and leave the value
        // intact
        {
            return path;
        }

        String delimiter = ";";
        Vector<String> newPath = new Vector<String>();
        String[] tokens = OiixFunctionOps.explodeString(path, delimiter);
        for (String str : tokens) {
            if (!str.toLowerCase().startsWith(m_sOracleHome.toLowerCase())) {
                newPath.add(str);
            }
        }

        String[] newPathString = OiixVectorOps.vect2StrArr(newPath);
        return OiixFunctionOps.implodeList(newPathString, delimiter);
    }

    /**
     * Looks for crs/install/installRemove.excl in the home, then under DC_HOME, and copies the one
     * found to removeHomeExcludeList in scratch; a failed copy means no exclusions.
     */
    private String getRemoveExcludeList() {
        String homeRemExclList =
                OiixPathOps.getStandardForm(m_sOracleHome + "/crs/install/installRemove.excl");
        String exclList = null;
        String retExclList = null;
        String toolDir = System.getProperty("DC_HOME");
        // the copy is required only if the file exists. if the file does
        // not exist, no need to return anything from this method
        if (OiixUtil.isFileExists(homeRemExclList)) {
            exclList = homeRemExclList;
        } else if (!OiixUtil.isNullOrBlank(toolDir, true)) {
            homeRemExclList = OiixPathOps.getStandardForm(toolDir + "/crs/install/installRemove.excl");
            File f = new File(homeRemExclList);
            if (f.exists()) {
                exclList = homeRemExclList;
            }
        }

        if (exclList != null) {
            String scratchPath = System.getProperty("oracle.installer.scratchPath");
            retExclList = OiixPathOps.getStandardForm(scratchPath + "/removeHomeExcludeList");
            try {
                OiixFileOps.copyFile(exclList, retExclList, true, false);
            } catch (Exception e) {
                retExclList = null;
            }
        }

        OiiolTextLogger.appendText("RemoveHomeExcludeList is: " + retExclList);
        return retExclList;
    }

    /**
     * Returns the path from the property only when that file exists, otherwise null.
     */
    private String getOracleBaseDirList() {
        String retObaseList = null;
        String sysPropVal = System.getProperty(OBASE_CLEANUP_PTR);
        if (OiixUtil.isFileExists(sysPropVal)) {
            retObaseList = sysPropVal;
        }
        OiiolTextLogger.appendText("OracleBaseDirList is: " + retObaseList);
        return retObaseList;
    }

    /**
     * Returns the path from the property only when that file exists, otherwise null.
     */
    private String getMiscRegistryList() {
        String retRegistryList = null;
        String sysPropVal = System.getProperty(REGISTRY_CLEANUP_PTR);
        if (OiixUtil.isFileExists(sysPropVal)) {
            retRegistryList = sysPropVal;
        }
        OiiolTextLogger.appendText("WindowsRegistryCleanupList is: " + retRegistryList);
        return retRegistryList;
    }

    /**
     * One entry per line, without trimming; returns null rather than an empty vector when the file
     * is empty or cannot be read.
     */
    private Vector<String> readFileIntoVector(String fileName) {
        Vector<String> ret = null;
        try {
            BufferedReader reader = new BufferedReader(new FileReader(fileName));
            String str = reader.readLine();
            while (str != null) {
                if (ret == null) {
                    ret = new Vector<String>();
                }
                ret.add(str);
                str = reader.readLine();
            }
            reader.close();
        } catch (Exception e) {
            // an unreadable file is treated like a missing one
        }
        return ret;
    }

    public boolean isbSharedHome() {
        return bSharedHome;
    }

    /**
     * Has to be set before the run, and unsetProperties does not reset it.
     */
    public void setbSharedHome(boolean bSharedHome) {
        this.bSharedHome = bSharedHome;
    }

    /**
     * Logs the message with the done result, then adds the summary text for key type, filled with
     * the same arguments.
     */
    private void logServiceSuccess(String[] args, String message, String type) {
        String result = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_CLEANUP_OPERATION_DONE");
        String args1[] = new String[] { message, result };
        String doneMessage = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_CLEANUP_MESSAGE_RESULT", args1);
        OiiolTextLogger.writeToLogAndConsole(doneMessage);
        String summaryMessage = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", type, args);
        logSummaryMessage(summaryMessage);
    }

    /**
     * The default form marks the run failed with exit code -1.
     */
    private void serviceException(String[] args, String message, String type) {
        serviceException(args, message, type, true);
    }

    /**
     * Passing false records the failure in the log and summary but leaves the exit code as it was.
     */
    private void serviceException(String[] args, String message, String type, boolean setExitCode) {
        String result = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_CLEANUP_OPERATION_FAILED");
        String args1[] = new String[] { message, result };
        String failedMessage = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_CLEANUP_MESSAGE_RESULT", args1);
        OiiolTextLogger.writeToLogAndConsole(failedMessage);
        String summaryMessage = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", type, args);
        logSummaryMessage(summaryMessage);

        if (setExitCode) {
            OiicExitCode.setExitCode(-1);
        }
    }
}
