package oracle.sysman.oip.oipc.oipcc;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import oracle.sysman.oii.oiic.OiicBaseApp;
import oracle.sysman.oii.oiic.OiicISession;
import oracle.sysman.oii.oiic.OiicISessionProxy;
import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiic.OiicInvalidCmdLineException;
import oracle.sysman.oii.oiic.OiicSessionProvider;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgSRVMTracing;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixTeePrintStream;
import oracle.sysman.oii.oiix.OiixUtilityOps;
import oracle.sysman.oip.oipc.oipcl.OipclPrereqLogger;

/**
 * The <code>OipccPrereqApp</code> represents an OUI application
 * for prerequisite checks in isolation.
 */
public class OipccPrereqApp extends OiicBaseApp implements OiicISessionProxy {

	// Constants denoting the exit status
	public static final int S_EXIT_SUCCESS = 0;
	/**
	 * The failure code is negative, so the process exit status is platform-dependent; on Unix it
	 * is reported as 255.
	 */
	public static final int S_EXIT_FAILURE = -1;
	public static final int S_EXIT_PREREQ_ERROR = 1;
	public static final int S_EXIT_PREREQ_WARNING = 2;

	/** The installer session encapsulated by this "app" object. */
	private OipccPreReqSession m_oSession;

	/** The return value from the exit status */
	private static int m_iExitCode;

	private OipclPrereqLogger m_prereqLogger;

	/**
	 * Creates a new <code>OipccPrereqApp</code> for the given application
	 * name
	 * 
	 * @param sAppName
	 *            the name of the application
	 */
	public OipccPrereqApp(String sAppName) {

		super(sAppName);
	}

	private static void setExitCode(int iCode) {

		m_iExitCode = iCode;
	}

	/**
	 * Return the session associated with this prereq app
	 * 
	 * @return the session represented by this prereq app
	 */
	public OipccPreReqSession getPrereqSession() {

		return m_oSession;
	}

	/**
	 * Returns the system property prefix String used in <code>OipccPrereqApp
	 * </code>.
	 * 
	 * @return the prefix String
	 */
	@Override
	protected String getSystemPropertyPrefix() {

		return "oracle.installer.";
	}

	/**
	 * Performs necessary initialization for the prereq checker application
	 * 
	 * @throws OipccEndPrereqSessionException
	 */
	void initialize() throws OipccEndPrereqSessionException {

		String sLogLoc = System.getProperty("oracle.installer.prereqLogLoc");

		// A missing or empty log location defaults to user.home/prereq/log, and the default is
		// written back so OipccPreReqSession sees the same value.
		if ((sLogLoc == null) || (sLogLoc.length() == 0)) {

			sLogLoc = OiixPathOps.concatPath(System.getProperty ("user.home"), "prereq/log");
			System.setProperty("oracle.installer.prereqLogLoc", sLogLoc);
		}

		try {

			// The logger and the teed streams must exist before the session is built, since
			// session construction may already log.
			OipclPrereqLogger.initialize(sLogLoc);
			createDuplicateStreams(sLogLoc);
			m_prereqLogger = OipclPrereqLogger.getLogger();
			// The proxy is registered before the session exists, so getCurrentSession can return
			// null during construction.
			OiicSessionProvider.setSessionProxy(this);
			m_oSession = new OipccPreReqSession (getCommandLineArgs());
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
			throw new OipccEndPrereqSessionException (ioe);
		}
	}

	/**
	 * Executes the prerequisite checks
	 */
	public void executePrereqs() {

		try {
			initialize();

			OiixJarClassLoader.setEnableMultipleLoading(true);

			int iExCode = m_oSession.executePrereqs();

			// Without oracle.installer.detailedExitCodes, a run that completes exits 0 even when
			// checks fail or warn; only with that property are 1 or 2 returned.
			setExitCode(S_EXIT_SUCCESS);

			if (Boolean.getBoolean("oracle.installer.detailedExitCodes")) {
				setExitCode(iExCode);
			}
		}
		catch (OipccEndPrereqSessionException e) {

			OiiolTextLogger.writeToLogAndConsole("Session ended due to error: " + e.getMessage());
			setExitCode(S_EXIT_FAILURE);
		}
		finally {
			if (m_oSession != null) {
				m_oSession.endSession();
			}
		}
	}

	/**
	 * Entry point of the application.
	 * 
	 * @param args
	 *            Command Line args
	 */
	public static void main(String[] args) {
	    
	    OipccPrereqApp prereqApp = new OipccPrereqApp("prereqchecker");
		try {
			// Print the startup messages on screen
			prereqApp.displayStartupMessages();

			prereqApp.processCommandLine(args);
			
			// Use OUI scratch dirs for the JRE
			prereqApp.setJREScratchDirectories();
			
			// Help exits immediately with success, before tracing or library setup.
			if (prereqApp.isHelpOptionSpecified()) {
                prereqApp.displayHelp();
                System.exit(S_EXIT_SUCCESS);
            }

			if (Boolean.getBoolean("oracle.installer.debug")) {
				OiipgSRVMTracing.setTraceEnabled (true);
				OiipgSRVMTracing.setTraceLevel (5);
			}
			
		    // Set the library_loc system property before the session is created.
		    Properties sysProps = System.getProperties();
		    String sOUILoc = sysProps.getProperty("oracle.installer.oui_loc");
		    
		    // Check on -oui_loc before setting library_loc property
            if (sOUILoc != null) {
                String sLibraryLoc = sysProps.getProperty(
                        "oracle.installer.library_loc");
                // A relative library_loc starting with "." (which also covers "..") is replaced by
                // oui_loc/lib/<platform directory>.
                if (sLibraryLoc == null || sLibraryLoc.startsWith(".") 
                        || sLibraryLoc.startsWith("..")) {
                    sLibraryLoc = OiixPathOps.concatPath(sOUILoc, "lib");
                    sLibraryLoc = OiixPathOps.concatPath(sLibraryLoc,
                            OiixPlatform.getCurrentPlatformDirectoryName ());
                    sLibraryLoc = OiixPathOps.getNativeForm(sLibraryLoc);
                    sysProps.put("oracle.installer.library_loc",   
		                    sLibraryLoc);
                }
            }
		    // Library_loc must be settled before this call, since the session constructor creates
		    // jar loaders.
		    prereqApp.executePrereqs();
		    
		    OiixJarClassLoader.setEnableMultipleLoading(false);
		}
		catch (OiicInvalidCmdLineException invCmdLineEx) {
			String[] msgArgs = new String[] { invCmdLineEx.getMessage() };

			String sInvalidArgsError = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcc.resources.OipccRuntimeRes", "20003",
					msgArgs);
			System.out.println (sInvalidArgsError);
			setExitCode(S_EXIT_FAILURE);
		}
		catch (Exception e) {
            e.printStackTrace();
            setExitCode(S_EXIT_FAILURE);
		}
		finally {
			// Every path ends the JVM here, including one where the worker thread is still
			// running.
			System.exit(m_iExitCode);
		}
	}

	/**
	 * Returns a String with The banner message
	 */
	private String getBannerMessage() {

		String sAppExternalName = "Prerequisite Checker";
		String sVersion = OiicInstVersion.getVersionString();
		String[] args = new String[] { sAppExternalName, sVersion };
		return OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcc.resources.OipccRuntimeRes", "OIIPC41", args);
	}

	/**
	 * Returns a String containing the copyright message.
	 */
	private static String getCopyrightMessage() {

		String[] sArgs = new String[1];
		sArgs[0] = OiicInstVersion.getCopyrightCurrentYear();
		return OiixResourceBundle.getString("S_BANNER_COPYRIGHT", sArgs);
	}

	/**
	 * Display the start up messages i.e. banner and copyright message.
	 */
	private void displayStartupMessages() {

		System.out.println ("\n" + getBannerMessage());
		System.out.println (getCopyrightMessage() + "\n");
	}

	/**
	 * Returns the name of the properties file associated with this class. The
	 * name should not include the path or the extension.
	 */
	@Override
	protected String getPropFileName() {

		return ("prereqchecker_app");
	}

	/**
	 * Returns the current session being used in this application.
	 */
	@Override
	public OiicISession getCurrentSession() {

		return (m_oSession);
	}

	/**
	 * Tees standard output and error into files in the log location; on Unix
	 * the files are made readable and writable by the owner only.
	 */
	private void createDuplicateStreams(final String sLogLoc) throws IOException {
		                
            String fileName = getOutStreamFileName () + OiixUtilityOps.getSessionTimeStamp();
            
            File dupOut = new File(sLogLoc, fileName + ".out");
            File dupErr = new File(sLogLoc, fileName + ".err");

            OiixTeePrintStream.setOutputTee(dupOut.getPath());
            OiixTeePrintStream.setErrorTee(dupErr.getPath());                
            
            // A platform group of -1 is treated as Unix here, since that branch calls the Unix
            // permission operations.
            if (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) == 
                -1) {
                
                try {
                    // 384 is octal 0600: read and write for the owner only. A failure to change it
                    // is printed and the tee files are kept.
                    OiipuUnixOps.changePermission (OiixTeePrintStream.getErrFileLoc(), 384);
                    OiipuUnixOps.changePermission (OiixTeePrintStream.getOutFileLoc (), 384);
                } 
                catch(OiilNativeException natEx) {

                    natEx.printStackTrace();
                }
            }
	}

	private String getOutStreamFileName() {
		return "prereq";
	}
}
