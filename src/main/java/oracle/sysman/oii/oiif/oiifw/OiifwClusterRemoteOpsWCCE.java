/*
 * Runs the install's cluster actions on the remote nodes named in the session variable
 * REMOTE_NODES. doOperation fetches the progress listener and, in add-node mode, wraps the work in
 * ADD_NODE_HOME_SETUP start and done events. On a Windows platform group it first tries to install
 * a VC8 runtime on those nodes through a remote command. It then passes the node list to a
 * platform-specific cluster execution object. Both constructors take the session interface
 * manager, and they differ only in where they get the install session.
 */
package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;
import com.oracle.cie.nextgen.common.ini.OraparamIni;

import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterExecution;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixUtilityOps;

public class OiifwClusterRemoteOpsWCCE implements OiifbWizOperation {

    private static final boolean  s_debug        = Boolean.getBoolean("oracle.installer.debug");
    private static final int      s_debugCategory= 1024;
    private String[]              m_clusterList  = null;
    private OiifwActionsPhaseWCDE actionsPhase;
    private OiifrProgressActionListener m_progressListener;
    private OiicSessionInterfaceManager m_interfaceManager;
    private OiicInstallTimeSession m_instSession;
    private int m_nextInd;

    /**
     * Takes the session from the given actions phase; m_nextInd keeps its default of 0.
     */
    public OiifwClusterRemoteOpsWCCE(OiifwActionsPhaseWCDE actionsPhase){
        m_instSession = actionsPhase.getInstallSession();
        m_interfaceManager = OiicSessionInterfaceManager.getInterfaceManager(); 
    }
    
    public OiifwClusterRemoteOpsWCCE(int nextInd) {
        m_interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();
        m_instSession = m_interfaceManager.getSession();
        m_nextInd = nextInd;
    }
    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.sysman.oii.oiif.oiifb.OiifbWizOperation#initialize()
     */
    @Override
    public void initialize() throws OiifbEndIterateException {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.sysman.oii.oiif.oiifb.OiifbWizOperation#doOperation(boolean)
     */
    @Override
    public int doOperation(boolean isBack) throws OiifbEndIterateException {
        // Fetched on each call, before either phase event, because both the events and the cluster
        // execution object below use it.
        m_progressListener = ((OiifrProgressActionListener) m_interfaceManager
                .getProgressListener());
        // The ADD_NODE_HOME_SETUP phase is started and finished only in add-node mode. Both checks read the same
        // session flag, so the calls pair up.
        if (m_instSession.isAddNodeMode()) {
            m_progressListener
                    .onStartPhase(OiifrProgressPhases.ADD_NODE_HOME_SETUP);
        }

        String[] clusterList = null;
        clusterList = (String[]) m_instSession.getSessionContext().getVarValue(
                "REMOTE_NODES");
        // A null or empty node list skips both the VC8 step and remote execution; the phase events
        // still fire in add-node mode.
        if (clusterList != null && clusterList.length > 0) {
            int curPlatId = OiixPlatform.getCurrentPlatform();
            int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);
            // Windows platform group
            if (curPlatGroup == OiixPlatform.MS_PLATS) {
                // Runs before the cluster actions, and its remote failures are only logged, so
                // remote operations still proceed.
                isVC8Installed(clusterList); 
            }
        }
        
        if (clusterList != null && clusterList.length > 0) {
            // The nodes are joined with commas, for example {"n2","n3"} becomes "n2,n3", which
            // fills the start message.
            String sNodeList = OiixFunctionOps.implodeList(clusterList, ",");
            String[] saArgs = { sNodeList };
            String startMessage = OiixResourceBundle.getString(
                    "oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_START_REMOTE_OPERATIONS", saArgs);
            OiiolTextLogger.appendText(startMessage, OiiolTextLogger.LOG_BASIC);
            
            // Get the proper cluster execution class
            OiipgClusterExecution clusterPlatExec = OiipgClusterExecution
                    .getClusterExecutionObj(m_instSession, m_progressListener);
    
             // Memory snapshots with the current time are printed around the remote run only when
             // OiixDebug.PRINT_MEMORY is set.
             if(OiixDebug.PRINT_MEMORY) {
                 OiixDebug.printMemory("Remote operations start. : ",
                         System.currentTimeMillis());
             }
             // Execute the cluster actions on the cluster nodes
             clusterPlatExec.executeClusterActions(clusterList);
             if(OiixDebug.PRINT_MEMORY) {
                 OiixDebug.printMemory("Remote operations end. : ",
                         System.currentTimeMillis());
             }
        }

        if (m_instSession.isAddNodeMode()) {
            m_progressListener
                    .onDonePhase(OiifrProgressPhases.ADD_NODE_HOME_SETUP);
        }

        // Returns 0 whenever the method completes normally, whether or not any nodes were
        // processed.
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.sysman.oii.oiif.oiifb.OiifbWizOperation#dispose()
     */
    @Override
    public void dispose() {
    }
    
    private void isVC8Installed(String[] clusterList) {
        // The install runs only when MSVCREDIST_INSTALL, or its library default when absent,
        // parses as "true".
        String val = DefaultOraparamIni.getOraparamProfileString(
                "MSVCREDIST_INSTALL",
                OraparamIni.MSVCREDIST_INSTALL_DEFAULT_VAL);
        // Passed to runAnyCmdOnNodes as the service name used to run the command on Windows nodes.
        String serviceNameIfWindows= "OracleOUIVC8Service";
        String cmdToRun ="";
        if (Boolean.parseBoolean(val)) {
            // installs vc8 runtime through services.
            // we need to get the vc8 commandline.
            if(OiixUtilityOps.geVC8CommandLine()==null){
                // Without a command line there is nothing to run, so the method logs and returns
                // without any remote call.
                OiiolTextLogger.appendText("OUI not installing VC8 as commandline is not available for VC8 runtime");
                return;
            }
            // The command line is fetched a second time here after the null check above.
            cmdToRun = OiixUtilityOps.geVC8CommandLine();
            OiiolTextLogger.appendText("OUI using runAnyCmdOnNodes functionality from srvm to install VC8 runtime on this cluster.");
            OiiolTextLogger.appendText("command to run is  " + cmdToRun);
            try {
                new OiipgClusterRunCmd().runAnyCmdOnNodes(cmdToRun,
                        clusterList, serviceNameIfWindows);
            } catch (OiipgRemoteOpsException e) {
                // A remote failure is logged and swallowed, so the caller goes on to the cluster
                // actions.
                OiiolTextLogger.appendException(e);
            }
        } else {
            OiiolTextLogger
                    .appendText("MSVCREDIST_INSTALL is not set to true from oraparam.ini. Not installing VC8 runtime now.");
        }
    }

}
