/*
 * Runs an installer command on a set of remote cluster nodes. The public runCmd first copies the
 * installer scratch directory to any nodes that have not yet received it, recording them in
 * s_saAlreadyCopied. It then builds a remote installer command line from system properties and
 * hands it to runAnyCmdOnNodes. That method dispatches on the platform group: on UNIX it runs the
 * command through ClusterCmd, and on Windows it wraps the command in a service that it deletes,
 * creates, starts, stops and deletes again. dispose removes the copied directory from every
 * recorded node and releases the shared ClusterCmd.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixUtilityOps;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class OiipgClusterRunCmd {
	/**
	 * Shared by every instance and created lazily by getClusterCmdObj; dispose resets it to null
	 * so the next call builds a new one.
	 */
	private static ClusterCmd s_oClusterCmd = null;

	/**
	 * Computed once at class load; runAnyCmdOnNodes acts only for the UNIX and MS_PLATS groups,
	 * and any other group logs the command but runs nothing.
	 */
	private static final int s_iPlatgroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());

	// nodes to which the installer has already been bootstrapped
	private Vector s_saAlreadyCopied = new Vector();

	/**
	 * Default node list used by the three-argument runCmd; while it is null, that runCmd returns
	 * without doing anything.
	 */
	private String[] m_nodeList = null;

	public OiipgClusterRunCmd(String[] nodeList) {
		this.m_nodeList = nodeList;
	}

	public OiipgClusterRunCmd() {
	}

	/** This method returns the shared ClusterCmd object, creating it if needed
	 *  @return ClusterCmd
	 */
	public static ClusterCmd getClusterCmdObj() {
		if (s_oClusterCmd == null) {
			s_oClusterCmd = new ClusterCmd();
		}

		return s_oClusterCmd;
	}

	public void setNodesToRun(String[] nodeList) {
		this.m_nodeList = nodeList;
	}

	/** private method to create a service for the command, start it, stop it,
	 *  and then delete the service.
	 */
	private void runCmdOnWindows(String clsCmd, String[] nodeList, String serviceName) throws OiipgRemoteOpsException {
		ClusterWindows clusterWindows = null;

		// bootstrap the installer 1st
		try {
			bootstrapInstallerToNodes(nodeList);
		} catch (OiipgRemoteFileOperationException ce) {
			OiiolTextLogger.appendException(ce);
			// we'll hope that files will already exist on remote nodes.
		}

		// The service name and comma-joined node list are the message arguments for every log line
		// below.
		String sNodeList = OiixFunctionOps.implodeList(nodeList, ",");
		String [] args = new String []{serviceName, sNodeList};

		// delete service on all nodes.
		try {
			if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_BASIC)
				OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
						"OUI-35030", args), OiiolTextLogger.LOG_BASIC);

			// Clears any service of that name already on the nodes before creating it; a failure
			// here is swallowed and logged only at trace level.
			OiipwClusterWindowsOps.deleteServiceOnNodes(serviceName, nodeList);
		} // failure to delete is ignored.
		catch (OiipgRemoteOpsException ce) {
			if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE)
				OiiolTextLogger.appendException(ce);

		}

		// create the service.
		if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_BASIC)
			OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-35029",
					args), OiiolTextLogger.LOG_BASIC);
		// Not wrapped in a try, so a creation failure propagates to the caller and the start, stop
		// and delete steps are skipped.
		OiipwClusterWindowsOps.createServiceOnNodes(clsCmd, serviceName, 2, nodeList);

		// start the service.
		try {
			if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_BASIC)
				OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
						"OUI-35027", args), OiiolTextLogger.LOG_BASIC);
			OiipwClusterWindowsOps.startServiceOnNodes(serviceName, nodeList);
		} catch (OiipgRemoteOpsException ce) {
			// failure to start is ignored; the service is deleted below anyway.
		}

		// stop the service.
		try {
			if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_BASIC)
				OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
						"OUI-35028", args), OiiolTextLogger.LOG_BASIC);

			OiipwClusterWindowsOps.stopServiceOnNodes(serviceName, nodeList);
		} catch (OiipgRemoteOpsException ce) {
			// failure to stop is only logged.
			if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED)
				OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
						"OUI-35026", args), OiiolTextLogger.LOG_DETAILED);
		}

		// now delete the service, we're done with it...
		if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_BASIC)
			OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-35030",
					args), OiiolTextLogger.LOG_BASIC);
		// Unlike the start and stop steps, a failure in this final delete propagates to the
		// caller.
		OiipwClusterWindowsOps.deleteServiceOnNodes(serviceName, nodeList);
	}

	/**
	 * Runs the command on the given nodes through ClusterCmd.
	 */
	private void runCmdOnUnix(String clsCmd, String[] nodeList) throws OiipgRemoteOpsException {
		// Uses its own ClusterCmd instance rather than the shared one that dispose releases.
		ClusterCmd cluster = new ClusterCmd();

		try {
			if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_BASIC) {
				String execStr = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
						"S_INVOKE_REMOTE_OUI", nodeList);
				OiiolTextLogger.appendText(execStr, OiiolTextLogger.LOG_BASIC);
				OiiolTextLogger.appendText(clsCmd, OiiolTextLogger.LOG_BASIC);
			}
			// A ClusterException is rethrown as OUI-25014, carrying the command, the comma-joined
			// nodes and the cause's message.
			cluster.runCmd(clsCmd, null, null, nodeList);
		} catch (ClusterException ce) {
			String sNodeList = OiixFunctionOps.implodeList(nodeList, ",");

			String[] args = new String[] { clsCmd, sNodeList, ce.getMessage() };

			throw new OiipgRemoteOpsException("OUI-25014", OiixResourceBundle.getString(
					"oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-25014", args), ce);
		}
	}

	public void runCmd(String cmd, String[] nodeList, String oracleHomeName, String currentNodeName)
			throws OiipgRemoteOpsException, OiipgRemoteFileOperationException {
		// A null or empty list is a silent no-op here, whereas runAnyCmdOnNodes throws OUI-25015
		// for the same input.
		if ((nodeList == null) || (nodeList.length <= 0))
			return;

		// A failed copy propagates from this call; on Windows, the later bootstrap inside
		// runCmdOnWindows finds these nodes already recorded and transfers nothing.
		bootstrapInstallerToNodes(nodeList);

		// Without oracle.installer.oui_loc, the directory is still copied but no command runs and
		// no error is raised.
		if (System.getProperty("oracle.installer.oui_loc") != null) {

			String clsCmd = this.constructCmdStr(cmd, currentNodeName);

			// For example, home name "OraDb" gives "OracleOUIOraDbService"; a null home name gives
			// "OracleOUInullService" through string concatenation.
			String serviceNameIfWindows = "OracleOUI" + oracleHomeName + "Service";
			runAnyCmdOnNodes(clsCmd, nodeList, serviceNameIfWindows);
		}
	}

	public void runCmd(String cmd, String oracleHomeName, String currentNodeName) throws OiipgRemoteOpsException,
			OiipgRemoteFileOperationException {
		this.runCmd(cmd, m_nodeList, oracleHomeName, currentNodeName);
	}

	// public method - can run any command you want.
	public void runAnyCmdOnNodes(String clsCmd, String[] nodeList, String desiredServiceName)
			throws OiipgRemoteOpsException {
		// A null command or a null or empty node list fails with OUI-25015 before anything is
		// logged or run.
		if ((nodeList == null) || (nodeList.length <= 0) || (clsCmd == null)) {
			String sMsg = OiixResourceBundle
					.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-25015");
			throw new OiipgRemoteOpsException(sMsg);
		}

		String nodeListStr = OiixFunctionOps.implodeList(nodeList, ",");

		String[] args = new String[] { clsCmd, nodeListStr };

		OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
				"OIIPG-1018", args));

		if (OiipgClusterRunCmd.s_iPlatgroup == OiixPlatform.UNIX) {
			runCmdOnUnix(clsCmd, nodeList);
		} else if (OiipgClusterRunCmd.s_iPlatgroup == OiixPlatform.MS_PLATS) {
			// The Windows path needs a service name to host the command, so a null name fails with
			// OUI-25013.
			if (desiredServiceName == null) {
				throw new OiipgRemoteOpsException(OiixResourceBundle.getString(
						"oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-25013"));
			}

			runCmdOnWindows(clsCmd, nodeList, desiredServiceName);
		}

		return;
	}

	/**
	 * Transfers the installer scratch directory to the nodes it has not yet
	 * been copied to, and remembers the nodes that received it.
	 */
	private void bootstrapInstallerToNodes(String[] nodeList) throws OiipgRemoteFileOperationException,
			OiipgRemoteOpsException {
		// Because && binds tighter than ||, copying happens either outside API mode with the
		// bootstrap option set, or in API mode without setCustomNodelist; otherwise the method
		// does nothing.
		if (!OiixInstallUtil.isAPIMode() && OiixInstallUtil.isOptionSet("oracle.installer.bootstrap") || OiixInstallUtil.isAPIMode() && !(OiixInstallUtil.isOptionSet("oracle.installer.setCustomNodelist"))) {
			Vector newNodeList = OiixVectorOps.arrayToVect(nodeList);
			// Only nodes not yet recorded are targeted; for example, nodes {a,b,c} with {a}
			// already copied leaves {b,c} to transfer.
			Vector nodesToBootstrap = OiixVectorOps.subtract(newNodeList, s_saAlreadyCopied);

			// nothing to do
			if ((nodesToBootstrap == null) || (nodesToBootstrap.size() == 0))
				return;

			String[] nodesToBootstrapArr = OiixVectorOps.list2StrArr(nodesToBootstrap);

			ClusterCmd clsCmd = getClusterCmdObj();

			String dirName = System.getProperty("oracle.installer.scratchPath");
			/* 
			 * In API add node mode, copy the srvm directory of the home
			 * to the scratch path.
			 */ 
			 
			if (OiixInstallUtil.isAPIMode() && OiixInstallUtil.isAddNodeMode()) {
			  String homeLoc = System.getProperty("HOME_LOCATION_API");
		         String srvmLoc = OiixPathOps.getNativeForm(OiixPathOps.concatPath(homeLoc,"srvm"));
				 String srvmLocNew = OiixPathOps.getNativeForm(OiixPathOps.concatPath(dirName,"srvm"));
		         File srvmFile = new File (srvmLoc);
		         File scratchSrvmFile = new File (srvmLocNew);
		         if(srvmFile.exists()){
					try{
						OiixFileOps.copyDir(srvmFile,scratchSrvmFile);
					}catch(IOException e){
						e.printStackTrace();
					}
		         }
			  }
			try {
				// Nodes are recorded only after the whole transfer returns, so a ClusterException
				// records none of them.
				clsCmd.transferDirToNodes(nodesToBootstrapArr, dirName, null);
			   OiixVectorOps.unionInPlace(s_saAlreadyCopied, nodesToBootstrap);
			} catch (ClusterException ce) {
				String[] args = new String[] { dirName, ce.getMessage() };
				OiipgClusterOps.throwRemoteOpsException("OUI-35031", args, ce);
			} catch (RemoteFileOperationException rfoe) {
				String[] args = new String[] { dirName, rfoe.getMessage() };

				// The nodes that nodesOK holds after the call below are recorded as copied, so a
				// later call retries only the rest.
				Vector nodesOK = new Vector();
				
				String exceptionMsg = OiipgClusterOps.constructOiipgRemoteFileOperationException(
						"OUI-35031", args, rfoe, nodesToBootstrapArr, nodesOK);

				OiixVectorOps.unionInPlace(s_saAlreadyCopied, nodesOK);

				throw new OiipgRemoteFileOperationException(exceptionMsg, rfoe);
			}
		}
	}

	public void dispose() {
		// Nothing is removed unless at least one node was recorded, but the shared ClusterCmd is
		// released in either case.
		if (s_saAlreadyCopied.size() > 0) {
			String dirName = System.getProperty("oracle.installer.scratchPath");

			ClusterCmd clsCmd = getClusterCmdObj();

			// The array is taken first because the vector is emptied and the field nulled before
			// the removal call.
			String[] nodesToClean = OiixVectorOps.list2StrArr(s_saAlreadyCopied);

			s_saAlreadyCopied.removeAllElements();
			s_saAlreadyCopied = null;

			try {
				// A removal failure is only logged, so dispose itself does not throw it.
				clsCmd.removeDirFromNodes(nodesToClean, dirName, true);
			} catch (ClusterException ce) {
				OiiolTextLogger.appendException(ce);
			}
		}
		s_oClusterCmd = null; // may be allocated next time around.
	}

	/**
	 *  This method generates the command string based on command arg and current
	 *  node name
	 */
	private String constructCmdStr(String cmd, String currentNode) {
		// The clusterparam.ini path is built from the raw oui_loc value before getOUIExecLoc
		// replaces sOUILoc, so these two steps must stay in this order.
		String sOUILoc = System.getProperty("oracle.installer.oui_loc");

		String sClusterParamFile = OiixPathOps.concatPath(sOUILoc, "clusterparam.ini");

		sOUILoc = OiipgBootstrap.getOUIExecLoc(sOUILoc);

		String jreArg = null;
		// The -jreLoc argument is added in API mode, or outside it when the bootstrap option is
		// set; otherwise the separator is a single space.
		if ((!OiixInstallUtil.isAPIMode() && OiixInstallUtil.isOptionSet("oracle.installer.bootstrap")) || OiixInstallUtil.isAPIMode()) {
			jreArg = " -jreLoc " + System.getProperty("oracle.installer.jre_loc");
		} else {
			jreArg = " ";
		}

		String clsCmd = sOUILoc.concat(jreArg);

		// For example: `<exec> -jreLoc <jre> -paramFile <oui_loc>/clusterparam.ini  -silent
		// -ignoreSysPrereqs <cmd> -remoteInvocation -invokingNodeName node1 -logFilePath
		// "<logdir>" -timestamp <ts>`, where the quotes keep a log directory with spaces as one
		// argument.
		clsCmd = clsCmd + " -paramFile " + sClusterParamFile + "  -silent -ignoreSysPrereqs "
				+ cmd;

		clsCmd += " -remoteInvocation -invokingNodeName "
				+ currentNode + " -logFilePath " + "\""
				+ OiiolTextLogger.getLogDir() + "\"" + " -timestamp "
				+ OiixUtilityOps.getSessionTimeStamp();

		if (OiixInstallUtil.isOptionSet("oracle.installer.debug")) {
			clsCmd += " -debug";
		}

		String loglevel = System.getProperty("oracle.installer.logLevel");
		if (loglevel != null) {
			clsCmd = clsCmd + " -loglevel " + loglevel;
		}

		if( OiixInstallUtil.isOptionSet("oracle.installer.doNotUpdateNodeList") ){
			clsCmd = clsCmd + " -doNotUpdateNodeList ";
		}

		return clsCmd;
	}
}
