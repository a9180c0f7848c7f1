/*
 * Runs one prerequisite-check session: the constructor builds the variable context from
 * command-line values, loads the prerequisite properties and registers the extra jars they list,
 * and executePrereqs then wires a checker to its listeners and runs it. The checks run on a worker
 * thread while the caller blocks in waitForSessionEnd, and any failure on that thread is handed
 * back through a shared field that is read only after the join. The results summary is turned into
 * a return code of 0, 1 or 2. Separately, the install inventory is opened lazily under a reader
 * lock that endSession releases.
 */
package oracle.sysman.oip.oipc.oipcc;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.oii.oiic.OiicISession;
import oracle.sysman.oii.oiic.OiicSystemPropertyOps;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipcf.OipcfFixUpGenerator;
import oracle.sysman.oip.oipc.oipcl.OipclPrereqLogger;
import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqChecker;
import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqListener;
import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqResultsSummary;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqCheckerFactory;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqExecException;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqProgress;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqWriter;
import oracle.sysman.oip.oipc.oipcp.OipcpPrerequisiteCheck;
import oracle.sysman.oip.oipc.oipcr.OipcrRulesEngineInitException;
import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;
import oracle.sysman.oip.oipf.oipfc.OipfcSilentModePrereqException;

/**
 * The <code>OipccPreReqSession</code> represents an OUI session for an
 * application that only executes prerequisite task entry point(s).
 */
public class OipccPreReqSession implements OiicISession {

	private OipcuPrereqProps m_oPrereqProps;
	private OipccPrereqSessionContext m_oPrereqContext;
	private OipcpPrereqProgress m_oProgress;
	private Thread m_oPrereqThread;
	/**
	 * Set only by the worker thread; executePrereqs reads it after joining that thread, which
	 * makes the write visible.
	 */
	private OipcpPrereqExecException m_oPrereqException = null;

	/**
	 * Resolved against the prerequisite config directory in the constructor.
	 */
	private final static String PREREQ_PROPS_FILENAME = "prerequisite.properties";
	/**
	 * Appended to the prerequisite log location to form the results directory given to the props.
	 */
	private final static String PREREQ_RESULTS_DIR = "results";

	/*
	 * These constants define the session modes.
	 */

	public static final int SILENT_MODE = 0;
	/**
	 * getSessionMode returns only SILENT_MODE or GUI_MODE, never CONSOLE_MODE.
	 */
	public static final int GUI_MODE = 1;
	public static final int CONSOLE_MODE = 2;

	/** Install area control. */
	private OiiiInstallAreaControl m_oInstallAreaControl = null;

	/**
	 * Taken from oracle.installer.executeRemotePrereqs in startPrereqs and read again by the
	 * worker before it runs remote checks.
	 */
	private boolean m_remotePrereqFlag = false;
	/**
	 * Stays null unless REMOTE_NODES is set; the worker treats null or empty as "no remote nodes".
	 */
	private String[] asRemoteNodes = null;

	/**
	 * Creates the prerequisite props, a variable map built from the command line
	 * arguments, a variable list with installer defined variables.
	 * @param oCmdLineVars the command line variables
	 * @throws OipccEndPrereqSessionException 
	 */
	public OipccPreReqSession(Map oCmdLineVars) throws OipccEndPrereqSessionException {

		// The builder's product is cast to the session context type, so it must build an
		// OipccPrereqSessionContext.
		OipccPrereqContextBuilder oContextBuilder = OipccPrereqContextBuilder.getBuilder();
		m_oPrereqContext = (OipccPrereqSessionContext) oContextBuilder.build();

		// Installer variables are initialized before the command-line map is attached, so
		// setVariables below can combine both.
		m_oPrereqContext.initVariables();
		m_oPrereqContext.setCommandLineArgsMap(oCmdLineVars);

		try {
			m_oPrereqContext.setVariables();
		}
		catch (OiifbEndIterateException oEndIt) {
			// An end-of-iteration failure is only printed, and construction continues with
			// whatever variables were set.
			oEndIt.printStackTrace();
		}

		// With the property unset the directory is "", so the props file is looked up by its bare
		// name.
		String sPrereqDir = System.getProperty("oracle.installer.prereqConfigLoc", "");

		sPrereqDir = sPrereqDir.trim();

		String sPrereqPropsFile = OiixPathOps.concatPath(sPrereqDir, PREREQ_PROPS_FILENAME);
		String sLogLoc = System.getProperty("oracle.installer.prereqLogLoc");
		String sPrereqResultsLoc = OiixPathOps.concatPath(sLogLoc, PREREQ_RESULTS_DIR);

		m_oPrereqProps = new OipcuPrereqProps(sPrereqPropsFile, sPrereqDir, sPrereqResultsLoc);

		OiicSystemPropertyOps.setPrereqLoc(sPrereqDir);

		// Each library listed under "javalibs" is resolved relative to the config directory; the
		// first one that fails to load aborts the whole session.
		Iterator oJavaLibs = m_oPrereqProps.getFilesListForProperty("javalibs");

		while (oJavaLibs.hasNext()) {

			String sLibrary = (String) oJavaLibs.next();

			try {
				OiixJarClassLoader.createLoader(OiixPathOps.concatPath(sPrereqDir, sLibrary), true, true);
			}
			catch (IOException ioExc) {
				throw new OipccEndPrereqSessionException(ioExc);
			}
		}
	}

	public OipcuPrereqProps getPrereqProps() {

		return (m_oPrereqProps);
	}

	public OipccPrereqSessionContext getPrereqContext() {

		return (m_oPrereqContext);
	}

	/**
	 * This method should be called to initialize the session with all 
	 * required information and then execute the prerequisite checks. 
	 * It commences the execution of the prerequisite task entry point(s).
	 * @return an integer value representing the return code
	 * @throws OipccEndPrereqSessionException
	 */
	public int executePrereqs() throws OipccEndPrereqSessionException {

		OipcpIPrereqChecker oPrereqChecker = null;
		
		try {

			// The checker is chosen from the props loaded in the constructor.
			oPrereqChecker = OipcpPrereqCheckerFactory.getPrereqChecker(getPrereqProps());

			oPrereqChecker.initialize();

			OipcpIPrereqListener oLogListener = OipclPrereqLogger.getLogger();

			// Listeners get results in order of registration: logger, progress monitor, result
			// writer and, if enabled, the fix-up generator.
			oPrereqChecker.addPrereqListener(oLogListener);

			/*
			 * Initialize the progress monitor.
			 */
			int sessionMode = getSessionMode();

			m_oProgress = OipcpPrereqProgress.getPrereqProgress(sessionMode, oPrereqChecker.getProgressUIListener());
			m_oProgress.setGUIMode(GUI_MODE);
			oPrereqChecker.addPrereqListener (m_oProgress);
			m_oProgress.setPrereqCheckerObj(oPrereqChecker);
			m_oProgress.initialize(m_oPrereqProps);

			OipcpPrereqWriter oWriter = new OipcpPrereqWriter(m_oPrereqProps);

			oPrereqChecker.addPrereqListener(oWriter);

			// Fix-up generation is added only when oracle.installer.fixUpEnable is "true".
			boolean bFixUpEnable = Boolean.getBoolean ("oracle.installer.fixUpEnable");

			if (bFixUpEnable) {

				OipcfFixUpGenerator oFixUpGenerator = OipcfFixUpGenerator.getFixUpGenerator();
				oPrereqChecker.addPrereqListener (oFixUpGenerator);
				oFixUpGenerator.registerChecker (oPrereqChecker);
			}
			/*
			 *  Run the prerequisite checks in a separate worker thread.
			 */
			m_oPrereqThread = startPrereqs(oPrereqChecker);

			// Blocks until the worker has finished and the progress monitor reports the end of the
			// session.
			waitForSessionEnd();
			
			/*
			 * Throw the exception if any error condition exists
			 */

			if (m_oPrereqException != null) {
				// This rethrow is caught just below and wrapped like any other execution failure.
				throw m_oPrereqException;
			}
	
		}
		catch (OipfcSilentModePrereqException silentModeEx) {
		}
		catch (OipcrRulesEngineInitException reInitExc) {

			throw (new OipccEndPrereqSessionException(reInitExc.getMessage(), reInitExc));
		}
		catch (OipcpPrereqExecException prereqExc) {

			throw (new OipccEndPrereqSessionException(prereqExc.getMessage(), prereqExc));
		}

		int iRetCode;
		
		// Failures take priority over warnings; for example, 2 failed and 5 warnings yields 1,
		// while 0 failed and 3 warnings yields 2.
		if (oPrereqChecker.getResultsSummary().getFailedCount() > 0) {
			iRetCode = 1;
		}
		else if (oPrereqChecker.getResultsSummary().getWarningsCount() > 0) {
			iRetCode = 2;
		}
		else {
			iRetCode = 0;
		}
		return(iRetCode);
	}

	/**
	 * Returns a constant representing the mode in which this session will be run. These constants are defined in
	 * this class.
	 * @return a constant indicating the mode of the session; one of <code>SILENT_MODE</code> or
	 * 		<code>GUI_MODE</code>
	 */
	public int getSessionMode() {

		// The mode depends only on oracle.installer.silent being "true".
		return (Boolean.getBoolean("oracle.installer.silent") ? SILENT_MODE : GUI_MODE);
	}

	/**
	 * Creates a separate thread in which to run the prerequisite checks.
	 * @throws OipcpPrereqExecException 
	 */
	private Thread startPrereqs(final OipcpIPrereqChecker oPrereqChecker) throws OipcpPrereqExecException {

		String STRINGLIST_DELIMITER = ",";
		String sBrace = "{";
		String newVal = "";

		// Every "{" and "}" is removed before the list is split on commas; for example, "{n1,n2}"
		// becomes "n1,n2" and then the array n1, n2.
		if (m_oPrereqContext.getVarValue("REMOTE_NODES") != null) {
			String sNodeList = (String) m_oPrereqContext.getVarValue("REMOTE_NODES");

			sNodeList = sNodeList.replace(sBrace, newVal);

			sBrace = "}";

			sNodeList = sNodeList.replace(sBrace, newVal);

			asRemoteNodes = OiixFunctionOps.explodeString(sNodeList, STRINGLIST_DELIMITER);
			oPrereqChecker.setRemoteNodes(asRemoteNodes);
		}

		m_remotePrereqFlag = Boolean.getBoolean("oracle.installer.executeRemotePrereqs");

		if (m_remotePrereqFlag != true) {

			OiiolTextLogger.appendText("Execute Remote Nodes Flag Set To False. Not executing prereqsesssion");
		}

		// The checker gets the flag even when it is false; the worker tests it again before
		// calling executeRemotePrereqs.
		oPrereqChecker.setExecuteRemotePrereqs(m_remotePrereqFlag);

		/* Retrieve the entry point to be executed */

		OiisVariable oPrereqEntryPoint = m_oPrereqContext.getVariable("PREREQ_ENTRY_POINT");
		
		// A session-level INVENTORY_LOCATION is exported as a system property before the worker
		// starts.
		if(m_oPrereqContext.getVariable("INVENTORY_LOCATION") != null) {
			String invLoc = (String)m_oPrereqContext.getVariable("INVENTORY_LOCATION").getValue();
			if(invLoc != null) {
				System.setProperty("oracle.installer.inventory_location", invLoc);
			}
		}
		String sEntryPointVal = (String) oPrereqEntryPoint.getValue();

		// The variable's value wins; if it is null, the oracle.installer.entryPoint property is
		// used, and "" if that is unset too.
		String sEntryPoint = sEntryPointVal == null ? System.getProperty("oracle.installer.entryPoint", "") : sEntryPointVal;

		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				
				try {

					// Local checks always run first; remote checks follow only when the remote
					// flag and oracle.installer.clusterEnabled are both true and at least one node
					// was parsed.
					oPrereqChecker.executePrereqs(sEntryPoint);

					if (m_remotePrereqFlag && Boolean.getBoolean("oracle.installer.clusterEnabled") && asRemoteNodes != null && asRemoteNodes.length != 0 ) {
						
						oPrereqChecker.executeRemotePrereqs(sEntryPoint);
					
						if (!Boolean.getBoolean("oracle.installer.silent")) {

							// The remote results view is repainted only outside silent mode.
							m_oProgress.callPaintRemoteUI();

						}

						LogResults(oPrereqChecker, asRemoteNodes);

					}

				}

				catch (OipcpPrereqExecException ex) {

					// This exception is stored rather than thrown, so executePrereqs can rethrow
					// it on the calling thread after the join.
					m_oPrereqException = ex;

				}

			}

		};

		Thread prereqThread = new Thread(runnable);

		prereqThread.start();

		return(prereqThread);
	}

	private void waitForSessionEnd() throws OipfcSilentModePrereqException {

		// m_oPrereqThread must already have been assigned by executePrereqs.
		if (m_oPrereqThread.isAlive()) {

			try {
				m_oPrereqThread.join();
			}
			catch (InterruptedException e) {

				// An interrupt is only printed, and the method still goes on to wait on the
				// progress monitor.
				e.printStackTrace();
			}
		}

		// The progress monitor has its own end-of-session wait, which is separate from the worker
		// thread ending.
		m_oProgress.waitForSessionEnd();
	}

	/**
	 * Returns the var owner to be used by this application.
	 * @return the var owner
	 */
	@Override
	public OiisVariableOwner getContext() {

		return m_oPrereqContext;
	}

	/**
	 * Returns the installation's inventory.
	 * @return the inventory
	 */
	@Override
	public OiiiInstallInventory getInstallInventory() {

		// The first call opens the inventory; if that fails the field stays null, this method
		// returns null, and later calls try again.
		if (m_oInstallAreaControl == null) {
			initInstallInventory();
		}

		if (m_oInstallAreaControl != null) {
			return m_oInstallAreaControl.getInstallInventory();
		}
		return null;
	}

	/**
	 * Initializes the inventory by obtaining a reader lock on the area control
	 */
	private void initInstallInventory() {

		try {
			// The area control is initialized and fetched, then a reader lock is taken; a missing
			// inventory, an I/O error or an unavailable lock each leave the field null.
			OiiiInstallAreaControl.initAreaControl(0);
			m_oInstallAreaControl = OiiiInstallAreaControl.getInstallAreaControl();
			m_oInstallAreaControl.grabReaderLock();
		}
		catch (OiitTargetLockNotAvailableException e) {
			m_oInstallAreaControl = null;
		}
		catch (IOException e) {
			m_oInstallAreaControl = null;
		}
		catch (OiiiInventoryDoesNotExistException e) {
			m_oInstallAreaControl = null;
		}
	}

	/**
	 * Releases the reader lock on the area control.
	 */
	void endSession() {
		// The lock is released only if one was taken, and the field is cleared so a later
		// getInstallInventory reopens the inventory.
		if (m_oInstallAreaControl != null) {
			m_oInstallAreaControl.releaseReaderLock();
		}
		m_oInstallAreaControl = null;
	}

	/**
	 * Returns the lock to install area control
	 * @return the install area control lock
	 */

	public OiiiInstallAreaControl getInstallAreaControl() {

		return m_oInstallAreaControl;
	}

	
	/**
	 * Writes one block per remote node, sending each line to the log and console in silent mode
	 * and only appending it to the log text otherwise.
	 */
	public void LogResults(OipcpIPrereqChecker oPrereqChecker, String[] nodeNames) {

		final String S_LINE = "-----------------------------------------------------------------------------" ;
		final String S_ERR_MSG = "Prerequisite Execution Failed.";
		
		for (String nodeName: nodeNames) {
		
			
			// A node with no result object gets only a heading and a fixed failure line.
			if (oPrereqChecker.getPrereqResultObj(nodeName)!= null ) {
			
				OipcpIPrereqResultsSummary resObj = oPrereqChecker.getPrereqResultObj(nodeName);
			
				String[] args = new String[] {new Date().toString()};
			
				String sMsg  = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcl.resources.OipclRuntimeRes", "13002", args);
			
				if (getSessionMode() == SILENT_MODE) {
					OiiolTextLogger.writeToLogAndConsole(sMsg) ;
					OiiolTextLogger.writeToLogAndConsole(S_LINE);
					OiiolTextLogger.writeToLogAndConsole("Prerequisite Checks for Remote Node " + nodeName) ;
					OiiolTextLogger.writeToLogAndConsole(S_LINE);
				
				} else {
					OiiolTextLogger.appendText(sMsg);
					OiiolTextLogger.appendText(S_LINE);
					OiiolTextLogger.appendText("Prerequisite Checks for Remote Node " + nodeName) ;
					OiiolTextLogger.appendText(S_LINE);
				}
			
				// Each check prints a timestamped message, a message keyed "13004" built from the
				// check's name and description, its formatted result text and a separator.
				for(Object obj : resObj.getAllPrereqChecks())
				{
					OipcpPrerequisiteCheck  check = (OipcpPrerequisiteCheck) obj;
				
					args = new String[]{new Date().toString()};
					sMsg  = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcl.resources.OipclRuntimeRes", "13002", args);
				
					if (getSessionMode() == SILENT_MODE) {
						OiiolTextLogger.writeToLogAndConsole(sMsg);
					} else {
						OiiolTextLogger.appendText(sMsg);
					}
				
					args = new String[]{check.getName(),check.getDescription()};
					sMsg  = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcl.resources.OipclRuntimeRes", "13004", args);
				
					if (getSessionMode() == SILENT_MODE){
						OiiolTextLogger.writeToLogAndConsole(sMsg);
						OiiolTextLogger.writeToLogAndConsole(check.getResult().getFormattedResultText());
						OiiolTextLogger.writeToLogAndConsole(S_LINE);
					} else {
						OiiolTextLogger.appendText(sMsg);
						OiiolTextLogger.appendText(check.getResult().getFormattedResultText());
						OiiolTextLogger.appendText(S_LINE);
					}
				
				}
			
				// The node block closes with the timestamped message keyed "13003" and a
				// separator.
				args = new String[]{new Date().toString()};
				sMsg  = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcl.resources.OipclRuntimeRes", "13003", args);
			
				if (getSessionMode() == SILENT_MODE){
					OiiolTextLogger.writeToLogAndConsole(sMsg);
					OiiolTextLogger.writeToLogAndConsole(S_LINE);
				} else {
					OiiolTextLogger.appendText(sMsg);
					OiiolTextLogger.appendText(S_LINE) ;
				}
			
			} else {
				
				if (getSessionMode() == SILENT_MODE) {
					
					OiiolTextLogger.writeToLogAndConsole(S_LINE);
					OiiolTextLogger.writeToLogAndConsole("Prerequisite Checks for Remote Node " + nodeName) ;
					OiiolTextLogger.writeToLogAndConsole(S_ERR_MSG);
				} else {
					OiiolTextLogger.appendText(S_LINE);
					OiiolTextLogger.appendText("Prerequisite Checks for Remote Node " + nodeName) ;
					OiiolTextLogger.appendText(S_ERR_MSG);
				}
			}
		}
	}
}
