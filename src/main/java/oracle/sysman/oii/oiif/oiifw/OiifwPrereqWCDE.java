package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiic.OiicSystemPropertyOps;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoader;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipcc.OipccEndPrereqSessionException;
import oracle.sysman.oip.oipc.oipcf.OipcfFixUpGenerator;
import oracle.sysman.oip.oipc.oipcl.OipclPrereqLogger;
import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqChecker;
import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqResultsSummary;
import oracle.sysman.oip.oipc.oipcp.OipcpIProgressUIListener;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqCheckerFactory;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqExecException;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqInputException;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqProgress;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqWriter;
import oracle.sysman.oip.oipc.oipcp.OipcpPrerequisiteCheck;
import oracle.sysman.oip.oipc.oipcr.OipcrRulesEngineInitException;
import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;
import oracle.sysman.oip.oipf.oipfc.OipfcSilentModePrereqException;

/**
 * Wizard operation that runs the prerequisite checks.
 */
public class OiifwPrereqWCDE implements OiifbWizOperation {
    // /////////////////////////////////////////////////////////////////////////
    // DATA MEMBERS

    /** The install session supplied at construction time */
    private OiicPullSession m_pullSession;

    /** Context-sensitive help key */
    protected transient String m_helpKey;

    private OipcpIPrereqChecker m_oPrereqChecker;
    private OipcpPrereqProgress m_oPrereqProgress;
    private OipcuPrereqProps m_oPrereqProps;
    private Thread m_oPrereqThread;
    private OipcpPrereqExecException m_oPrereqException = null;

    private static final String PREREQ_PROPS_FILENAME = "prerequisite.properties";
    private static final String PREREQ_RESULTS_DIR = "results";

    private static final String S_DEFAULT_DIR_NAME = "prereq";

    private boolean m_bInitializeError = false;

    private boolean m_bExecPrereqs = true;

    private static final String S_INSTALL_MODE = "Install";
    private static final String S_LOCAL_CLUSTER_INSTALL_MODE = "LocalClusterInstall";
    private static final String S_LOCAL_ADD_NODE_MODE = "LocalAddNode";

    public OipcpIPrereqChecker oPrereqChecker = null;

    private OiicSessionContext sessionContext = null;

    private boolean m_remotePrereqFlag = false;

    OiisVariable oPrereqRemoteNodes = null;

    private String[] asRemoteNodes = null;
    private static final String DLL = ".dll";

    // /////////////////////////////////////////////////////////////////////////
    // CONSTRUCTION / INITIALIZATION / DISPOSE ROUTINES

    /**
     * Constructor, nothing else allowed in here
     */
    public OiifwPrereqWCDE(final OiisVariableOwner vo) {

        // save the install session
        m_pullSession = vo.getSession();

        m_helpKey = "OiifwPrereqWCDE";
    }

    /**
     * Retrieve the progress UI listener
     */
    public OipcpIProgressUIListener getProgressUIListener() {
        // Valid only after initialize has built the checker; before that, m_oPrereqChecker is
        // null.
        return m_oPrereqChecker.getProgressUIListener();
    }

    /**
     * Retrieve the results summary
     */
    public OipcpIPrereqResultsSummary getPrereqResultsSummary() {
        return m_oPrereqChecker.getResultsSummary();
    }

    private String getDefaultLocation(String sStageLocation) {
        // The default prereq dir is a sibling of the stage location. For example,
        // /s/stage/products gives /s/stage/prereq.
        final String sFromLoc = OiixPathOps.getParentDir(OiixPathOps.getStandardForm(sStageLocation));

        return OiixPathOps.concatPath(sFromLoc, S_DEFAULT_DIR_NAME);

    }

    /*
     * Returns whether the installer runs in API mode.
     */
    public boolean isAPIMode() {
        // Any value other than "true", ignoring case, including an unset property, means the
        // installer is not in API mode.
        return (System.getProperty("oracle.installer.ouiApiMode", "false")
                .equalsIgnoreCase("true")) ? true : false;
    }

    /**
     * Locates and loads the prerequisite files and sets up the prerequisite checker.
     */
    @Override
    public void initialize() throws OiifbEndIterateException {

        sessionContext = m_pullSession.getSessionContext();

        // Find out where the location of the default prereq directory is.
        final OiisVariable oPrereqConfigVar = sessionContext.getVariable("PREREQ_CONFIG_LOCATION");
        String sPrereqDir = (String) oPrereqConfigVar.getValue();

        // Check if the user wants to run the prereq checks
        final OiisVariable oUsePrereqChecker = sessionContext.getVariable("USE_PREREQ_CHECKER");
        // USE_PREREQ_CHECKER defaults to true in session_context.xml, as the installer settings do.
        this.m_bExecPrereqs = ((Boolean) oUsePrereqChecker.getValue()).booleanValue();

        // If the user does want to run the prereq checks then we need to
        // either find them or double-check them
        if (this.m_bExecPrereqs) {
            // only check the default location if a PREREQ loc hasn't
            // been supplied,
            // or...
            if (((sPrereqDir == null) || (sPrereqDir.length() == 0))
                    ||
                    // ...we can't find the prereqs where we've been told they
                    // are
                    !new File(OiixPathOps.concatPath(sPrereqDir, PREREQ_PROPS_FILENAME)).exists()) {
                OiisVariable oStageLoc = null;
                String sDefaultPrereqLoc = null;

                // The flag is cleared first and set back to true only when a different default
                // location is tried. If FROM_LOCATION already resolves to the rejected directory,
                // the checks are skipped.
                this.m_bExecPrereqs = false;

                oStageLoc = sessionContext.getVariable("FROM_LOCATION");
                sDefaultPrereqLoc = getDefaultLocation((String) oStageLoc.getValue());

                // if the default location isn't the same as the one passed in
                // by the user
                if (!OiipgFileSystem.equalPathStrs(sPrereqDir, sDefaultPrereqLoc)) {
                    // try the default location...
                    sPrereqDir = sDefaultPrereqLoc;
                    // Failures to update the variable or log the change are ignored. The default
                    // directory is still used for this run, because sPrereqDir was already
                    // reassigned.
                    try {
                        oPrereqConfigVar.setValue(sPrereqDir, false);
                        System.setProperty("oracle.installer.prereqConfigLoc", sPrereqDir);

                        OiiolTextLogger.appendText(OiixResourceBundle.getString(
                                "oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIFW1000", new Object[] { sPrereqDir }));
                    } catch (OiifbCancelException e) {
                    } catch (OiisVarSettingException e) {
                    }
                    // Setting the flag here does not mean the default directory holds the files;
                    // the fetch of prerequisite.properties below checks that.
                    this.m_bExecPrereqs = true;
                }

                if (!this.m_bExecPrereqs) {
                    /*
                     * Log and Append "Unable to locate prerequisites, skipping."
                     */
                    final String sNoPrereqMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "OUI-25006");

                    OiiolTextLogger.appendText(sNoPrereqMsg);
                }
            }

            // FIRST, double-check that the PREREQ location contains files
            // that we can use
            if (this.m_bExecPrereqs) {
                OiiofFileLoader ofl = null;

                // Write to the log.
                logPageName();

                // remove trailing space from PREREQ_CONFIG_LOC
                sPrereqDir = sPrereqDir.trim();

                // and defining where we'll find the prereqs after copying them
                String sPrereqPropsFile = OiixPathOps.concatPath(sPrereqDir, PREREQ_PROPS_FILENAME);
                final String sScratchPath = getScratchPath();
                final String sOracleHomePrereqDir = getOHPrereqLoc();
                try {
                    ofl = OiiofFileLoaderFactory.createFileLoader(sPrereqDir, sScratchPath);
                    // The returned path is the local scratch copy, or the path returned by the
                    // loader, not the source path. Later steps read the properties from this
                    // returned path.
                    sPrereqPropsFile = fetchAndSaveFile(ofl, sPrereqDir, PREREQ_PROPS_FILENAME, sScratchPath,
                            sOracleHomePrereqDir);

                    // Check prereq props file
                    final File oPrereqPropsFile = new File(sPrereqPropsFile);
                    // The loader can return without error and still leave no file. In that case
                    // the checks are skipped quietly, without an error alert.
                    if (!oPrereqPropsFile.exists()) {
                        this.m_bExecPrereqs = false;
                    }
                }

                // if the prerequisite properties can't be loaded, skip the
                // prereqs and go on
                catch (final IOException e) {

                    final String sNoPrereqMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "OUI-25006");
                    OiiolTextLogger.appendText(e.getMessage());
                    OiiolTextLogger.appendText(sNoPrereqMsg);
                    this.m_bExecPrereqs = false;
                } catch (final OiifbCancelException e) {

                    final String sNoPrereqMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "OUI-25006");
                    OiiolTextLogger.appendText(e.getMessage());
                    OiiolTextLogger.appendText(sNoPrereqMsg);
                    this.m_bExecPrereqs = false;

                }

                if (this.m_bExecPrereqs) {
                    // create the prereq properties
                    final String sLogLoc = getPrereqLogLoc();
                    final String sPrereqResultsLoc = getPrereqResultsLoc(sLogLoc);
                    try {
                        // The results directory is "results" under the installer log dir. For
                        // example, a log dir of /tmp/logs gives /tmp/logs/results.
                        m_oPrereqProps = new OipcuPrereqProps(sPrereqPropsFile, sScratchPath, sPrereqResultsLoc);
                    } catch (final OipccEndPrereqSessionException pe) {
                        // Unlike the skip paths above, failures from here on set
                        // m_bInitializeError. doOperation then returns 0 instead of advancing
                        // through the prereq page.
                        m_bInitializeError = true;

                        // Can't find prerequisites. Exiting.
                        final String sNoPrereqMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                "OUI-25004");
                        OiifmAlert.displayError(sNoPrereqMsg);

                    }

                    if (!this.m_bInitializeError) {
                        // get all prereq files
                        // If any of them aren't found, assume we can't do prereqs
                        try {
                            // A failure part way through the file list stops the fetch. The steps
                            // below the catch still run, because only the flag is set.
                            fetchAndSavePrereqFiles(ofl, m_oPrereqProps, sPrereqDir, sScratchPath, sOracleHomePrereqDir);
                        } catch (final IOException e) {
                            OiifmAlert.displayError(e.getMessage());
                            m_bInitializeError = true;
                        } catch (final OiifbCancelException e) {
                            OiifmAlert.displayError(e.getMessage());
                            m_bInitializeError = true;
                        }

                        // set up the scratch directory to find prerequisites
                        // jar files
                        OiicSystemPropertyOps.setPrereqLoc(sScratchPath);

                        // Load classes from these jar files to share the loader
                        // with subsequent prereqs' entry points
                        final Iterator oJavaLibs = m_oPrereqProps.getFilesListForProperty("javalibs");
                        if (oJavaLibs != null) {
                            while (oJavaLibs.hasNext()) {
                                final String sLibrary = (String) oJavaLibs.next();
                                try {
                                    // Loaders are created in the order the "javalibs" list gives
                                    // them, so later prereq entry points share these classes. The
                                    // first jar that fails to load stops the loop.
                                    OiixJarClassLoader
                                            .createLoader(OiixPathOps.concatPath(sScratchPath, sLibrary), true, true);
                                } catch (final IOException e) {
                                    OiifmAlert.displayError(e.getMessage());
                                    m_bInitializeError = true;

                                    break;
                                }
                            }
                        }
                    }

                    // if all is well, we can carry on:
                    if (!this.m_bInitializeError) {
                        // construct the prereq checker
                        m_oPrereqChecker = OipcpPrereqCheckerFactory.getPrereqChecker(m_oPrereqProps);
                        try {
                            m_oPrereqChecker.initialize();
                        } catch (final OipcrRulesEngineInitException re) {
                            this.m_bInitializeError = true;

                            // Can't initialize prerequisite checker: {0}.
                            // Exiting.
                            final String sNoPrereqMsg = OiixResourceBundle.getString(
                                    "oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-25005", new Object[] { re.getMessage() });
                            OiifmAlert.displayError(sNoPrereqMsg);
                        }

                        if (!this.m_bInitializeError) {
                            // create the prereq progress
                            final OiicSessionInterfaceManager interfaceManager = OiicSessionInterfaceManager
                                    .getInterfaceManager();
                            m_oPrereqProgress = interfaceManager.getPrereqProgress(this);

                            m_oPrereqProgress.setPrereqCheckerObj(m_oPrereqChecker);
                            // GUI mode is set before the listeners are attached and before the
                            // progress object's own initialize is called.
                            m_oPrereqProgress.setGUIMode(0);

                            // hook up the prereq checker, log, and writer
                            // listeners
                            m_oPrereqChecker.addPrereqListener(m_oPrereqProgress);

                            OipclPrereqLogger.init();
                            final OipclPrereqLogger oLogger = OipclPrereqLogger.getLogger();
                            m_oPrereqChecker.addPrereqListener(oLogger);

                            final OipcpPrereqWriter oWriter = new OipcpPrereqWriter(m_oPrereqProps);
                            m_oPrereqChecker.addPrereqListener(oWriter);

                            // do any UI setup required of the progress object
                            m_oPrereqProgress.initialize(m_oPrereqProps);

                            // OK, if that hasn't died on us, we'll initialize
                            // the fix-up generator listener
                            final boolean bFixUpEnable = Boolean.getBoolean("oracle.installer.fixUpEnable");
                            if (bFixUpEnable) {
                                final OipcfFixUpGenerator oFixUpGenerator = OipcfFixUpGenerator.getFixUpGenerator();
                                m_oPrereqChecker.addPrereqListener(oFixUpGenerator);
                                // The generator is added as a listener and also registered with
                                // the checker, so it receives events and can also call back into
                                // the checker.
                                oFixUpGenerator.registerChecker(m_oPrereqChecker);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the prerequisite checks when moving forward, or waits for the running session when moving back.
     * 
     * @param isBack
     *            True if the wizard is moving back
     * @return The code for the next page to display
     */
    @Override
    public int doOperation(final boolean isBack) throws OiifbEndIterateException {
        String sEntryPoint;
        int retVal = 1;

        // Multiple jar loading stays enabled only for the length of this call. An unchecked
        // exception thrown between here and the reset leaves it enabled, because there is no
        // finally block.
        OiixJarClassLoader.setEnableMultipleLoading(true);

        if (!isBack) {

            // if we should and initialized ok... start the prereq checking
            if (this.m_bExecPrereqs && !this.m_bInitializeError) {
                try {
                    sEntryPoint = getEntryPoint();
                    // A null entry point is reported on stderr and then handled like any execution
                    // failure: it is logged, m_bInitializeError is set, and the method returns 0.
                    if (sEntryPoint == null) {
                        System.err.println("No checks to execute for entry points. Please check input files");
                        throw new OipcpPrereqExecException("No checks found");
                    }
                    OiiolTextLogger.appendText("Entry point:" + sEntryPoint);
                    m_oPrereqThread = startPrereqs(sEntryPoint);
                    waitForSessionEnd();
                } catch (final OipfcSilentModePrereqException e) {
                    // See if the user has chosen to ignore the
                    // failed prereqs in the silent mode
                    if (!m_pullSession.getSessionContext().ignorePreReqCheck()) {
                        // Exit the silent mode with all the error messages
                        throw new OiifbEndIterateException(e.getErrorMessage());
                    }
                } catch (final OipcpPrereqExecException pe) {
                    OiiolTextLogger.appendText(pe.getErrorMessage());
                    m_bInitializeError = true;
                }
            }

            // Page navigation comes from the progress object only when initialization and
            // execution both succeeded. Any failure, or a run with checks disabled, returns 0.
            if ((m_oPrereqProgress != null) && !m_bInitializeError) {
                retVal = m_oPrereqProgress.getNext();
            } else { // prereqs failed or initialization of prereqs failed
                retVal = 0;
            }
        } else // are we backing up?
        {
            // When moving back while a session exists, the wizard blocks until the running checks
            // end, so the page is never left with a live worker.
            if (m_oPrereqProgress != null) {
                m_oPrereqProgress.waitForSessionEnd(isBack);
                retVal = m_oPrereqProgress.getNext();
            } else {
                // With no progress object, nothing ran, so moving back returns 1.
                retVal = 1;
            }
        }

        OiixJarClassLoader.setEnableMultipleLoading(false);

        return (retVal);
    }

    /**
     * Read the session variable PREREQ_ENTRY_POINT, or build the entry point for the prerequisite checks.
     * 
     * @return entry point
     * @exception OipcpPrereqExecException
     *                General prereq error
     */
    private String getEntryPoint() throws OipcpPrereqExecException {
        sessionContext = m_pullSession.getSessionContext();
        final OiisVariable oPrereqEntryPoint = sessionContext.getVariable("PREREQ_ENTRY_POINT");
        String sEntryPoint = (String) oPrereqEntryPoint.getValue();

        // Got entry point?
        // If not or the advice is not set, create one
        if ((sEntryPoint == null) || !oPrereqEntryPoint.getAdvice()) {
            // Not found
            final OiisVariable oTopLevelVar = sessionContext.getVariable("ToplevelComp");
            final OiiiCompInstallID oID = (OiiiCompInstallID) oTopLevelVar.getValue();
            final String sTopLevel = oID.getName();

            final OiisVariable oInstTypeVar = sessionContext.getVariable("DEP_MODE");
            final String sInstallType = (String) oInstTypeVar.getValue();

            // is install mode?
            if (OiixFunctionOps.isInstallMode()) {
                // if its clustered install mode
                if (m_pullSession.isClusterMode()) {
                    // Cluster installs look up the "LocalClusterInstall" suffix list; plain
                    // installs use "Install".
                    sEntryPoint = getModeEntryPoint(sTopLevel, sInstallType,
                            m_oPrereqProps.getEntryPointSuffixList(OiifwPrereqWCDE.S_LOCAL_CLUSTER_INSTALL_MODE));
                } else {
                    sEntryPoint = getModeEntryPoint(sTopLevel, sInstallType,
                            m_oPrereqProps.getEntryPointSuffixList(S_INSTALL_MODE));
                }
            } else if (OiixFunctionOps.isAddNodeMode()) {
                sEntryPoint = getModeEntryPoint(sTopLevel, sInstallType,
                        m_oPrereqProps.getEntryPointSuffixList(OiifwPrereqWCDE.S_LOCAL_ADD_NODE_MODE));
            }
        }

        return (sEntryPoint);
    }

    /**
     * Get the entry point for the given modes.
     * 
     * @param sTopLevel
     * @param sInstallType
     * @param oSuffix
     * @return
     * @throws OipcpPrereqExecException
     */
    private String getModeEntryPoint(final String sTopLevel, final String sInstallType, final Iterator oSuffix)
            throws OipcpPrereqExecException {
        String sEntryPoint;
        String sPrefix;
        // The most specific name is tried first. With top-level "X", DEP_MODE "Y" and suffixes
        // "_a", "_b", the order is "X_Y_a", "X_Y_b".
        sPrefix = sTopLevel + "_" + sInstallType;
        Vector vSuffix = null;
        if (oSuffix != null) {
            vSuffix = new Vector();
            while (oSuffix.hasNext()) {
                vSuffix.add(oSuffix.next());
            }
        }
        sEntryPoint = getModeEntryPoint(sPrefix, (vSuffix == null) ? null : vSuffix.iterator());
        if (sEntryPoint == null) {
            // if the entry point does not exist, then use default
            return (getModeEntryPoint(sTopLevel, (vSuffix == null) ? null : vSuffix.iterator()));
        }
        return (sEntryPoint);
    }

    /**
     * Get the entry point for the given prereq mode.
     * 
     * @param sPrefix
     * @param oSuffix
     * @return The Right entry point given the prefix of suffix
     * @throws OipcpPrereqExecException
     */
    private String getModeEntryPoint(final String sPrefix, final Iterator oSuffix)
            throws OipcpPrereqExecException {
        String sSuffix, sEntryPoint;

        // A missing suffix list means no entry point, rather than an error.
        if (oSuffix == null) {
            return (null);
        }

        while (oSuffix.hasNext()) {
            sSuffix = (String) oSuffix.next();
            sEntryPoint = sPrefix + sSuffix;

            try {
                // The first suffix, in list order, whose entry point the checker knows wins. Input
                // errors are rethrown as execution exceptions, so doOperation logs them.
                if (m_oPrereqChecker.entryPointExists(sEntryPoint)) {
                    return (sEntryPoint);
                }
            } catch (final OipcpPrereqInputException pie) {
                throw new OipcpPrereqExecException(pie.getMessage(), pie);
            }
        }

        return (null);
    }

    /**
     * Get a user-displayable name for the page this object provides.
     * 
     * @return The display name.
     */
    public String getDisplayName() {
        // Validating prerequisites
        return (OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OIIX2000"));
    }

    /**
     * Disposes the object. Does neat clean up of stuff like the session object this thing's got sitting around.
     */
    @Override
    public void dispose() {
        // toast our member variables
        m_pullSession = null;

        // The checker is disposed only if initialize got far enough to build it.
        if (m_oPrereqChecker != null) {
            m_oPrereqChecker.dispose();
        }

        m_oPrereqChecker = null;
    }

    /*
     * Start the prereq checks in a separate thread.
     */
    private Thread startPrereqs(final String sEntryPoint) {
        // The remote node list is passed to the checker only when REMOTE_NODES is set. A value
        // left from an earlier call stays in asRemoteNodes otherwise.
        if (sessionContext.getVarValue("REMOTE_NODES") != null) {
            asRemoteNodes = (String[]) sessionContext.getVarValue("REMOTE_NODES");
            m_oPrereqChecker.setRemoteNodes(asRemoteNodes);
        }

        // Remote execution needs both the system property and at least one node. An empty array
        // counts the same as no nodes.
        m_remotePrereqFlag = (Boolean.getBoolean("oracle.installer.executeRemotePrereqs")
                && (asRemoteNodes != null) && (asRemoteNodes.length != 0)) ? true : false;

        if (m_remotePrereqFlag) {
            OiiolTextLogger.appendText("Execute Remode Nodes Flag Set To False,Not executing install");
        }
        m_oPrereqChecker.setExecuteRemotePrereqs(m_remotePrereqFlag);

        // The inventory location is copied into a system property before the worker starts, so the
        // checks can read it from there.
        if (sessionContext.getVarValue("INVENTORY_LOCATION") != null) {
            final String invLoc = (String) sessionContext.getVarValue("INVENTORY_LOCATION");
            if (invLoc != null) {
                System.setProperty("oracle.installer.inventory_location", invLoc);
            }
        }

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    m_oPrereqChecker.executePrereqs(sEntryPoint);

                    // Check if we should execute prereq checks on remote nodes
                    // and if the cluster is enabled
                    if (m_remotePrereqFlag && Boolean.getBoolean("oracle.installer.clusterEnabled")
                            && (asRemoteNodes != null) && (asRemoteNodes.length != 0)) {
                        m_oPrereqChecker.executeRemotePrereqs(sEntryPoint);

                        // The remote UI is repainted only when not in silent mode. Silent output
                        // goes through LogResults instead.
                        if (!(System.getProperty("oracle.installer.silent", "false").equalsIgnoreCase("true"))) {
                            m_oPrereqProgress.callPaintRemoteUI();
                        }

                        LogResults(m_oPrereqChecker, asRemoteNodes);
                    }
                } catch (final OipcpPrereqExecException e) {
                    // Exceptions are not thrown across threads; the failure is parked here and
                    // rethrown by waitForSessionEnd on the wizard thread after the join.
                    m_oPrereqException = e;
                }
            }
        };
        final Thread prereqThread = new Thread(runnable);
        // The thread is started here but joined by the caller through waitForSessionEnd.
        // startPrereqs itself does not block.
        prereqThread.start();
        return (prereqThread);
    }

    /**
     * Wait for the prereqs to finish execution.
     * 
     * @exception OipcpPrereqExecException
     * @exception OipfcSilentModePrereqException
     */
    private void waitForSessionEnd() throws OipcpPrereqExecException, OipfcSilentModePrereqException {
        // The prereq thread is joined before m_oPrereqException is read, so a failure recorded by
        // the worker is seen only once the worker has finished.
        if (m_oPrereqThread.isAlive()) {
            try {
                m_oPrereqThread.join();
            } catch (final InterruptedException e) {
                // An interrupted join is only logged, so the code below can read
                // m_oPrereqException and the progress state while the worker thread may still be
                // running.
                e.printStackTrace();
            }
        }

        if (m_oPrereqException != null) {
            throw (m_oPrereqException);
        }

        // If GUI mode, prerequisite progress UI will take care of reporting
        // failed prereq checks
        // If silent mode, we need to check if we should bail out due to
        // the failed prereq checks
        m_oPrereqProgress.waitForSessionEnd();
    }

    /**
     * Returns the help key containing the HTML page location for this operation
     * 
     * @return The help file containing the HTML page location
     */
    public String getHelpKey() {
        return m_helpKey;
    }

    /*
     * Logs the page name to the log file
     */
    private void logPageName() {
        final String[] arr = { getDisplayName() };
        final String sLogMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LOG_PAGE",
                arr);

        OiiolTextLogger.appendText(OiiolTextLogger.NEW_LINE + sLogMsg, OiiolTextLogger.LOG_BASIC);
    }

    /*
     * Fetch a prerequisite file from the specified place to the specified location, then return the result.
     */
    private String fetchAndSaveFile(final OiiofFileLoader ofl, final String sSrcDir, final String sSrcFile,
            final String sTempDir, final String sDestDir) throws IOException, OiifbCancelException {
        boolean isDLL = false;
        String sLocalFile = OiixPathOps.concatPath(sTempDir, sSrcFile);
        sLocalFile = OiixPathOps.getNativeForm(sLocalFile);
        final File oTempFile = new File(sLocalFile);

        try {
            // The DLL test is on the local path's suffix, which is case-sensitive. For example,
            // "a.dll" matches but "a.DLL" does not.
            if (sLocalFile.endsWith(DLL)) {
                isDLL = true;
            }

            // fetch the file unless the local copy exists and is either in
            // use or a DLL
            if (!oTempFile.exists() || (!OiixFileOps.isFileInUse(sLocalFile) && !isDLL)) {
                // Don't fetch the file if the temp dir is the source dir

                if (!OiipgFileSystem.equalPathStrs(sTempDir, sSrcDir)) {
                    sLocalFile = ofl.getLocalCopyToDest(sSrcFile, sLocalFile);

                    // change permission to 770 for platform group -1
                    if (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) == OiixPlatform.UNIX) {
                        try {
                            OiipuUnixOps.changePermission(sLocalFile, 0770);
                        } catch (final OiilNativeException natEx) {
                            natEx.printStackTrace();
                        }
                    }
                }
            }
        } catch (final OiilNativeException natEx) {
            natEx.printStackTrace();
        }

        // save the prereq files if required
        if ((sDestDir != null) && !OiipgFileSystem.equalPathStrs(sDestDir, sSrcDir)) {
            final String sDestFilePath = OiixPathOps.concatPath(sDestDir, sSrcFile);
            final File oDestFile = new File(sDestFilePath);

            if (!oDestFile.exists()) {
                // set permissions to 770 and allow mapping of dirs
                OiixFileOps.copyFile(sLocalFile, sDestFilePath, true, true, true, "0770", null, null);
            }
        }

        return (sLocalFile);
    }

    /*
     * Fetch all the prerequisite files from the specified place to the specified location.
     */
    private void fetchAndSavePrereqFiles(final OiiofFileLoader ofl, final OipcuPrereqProps oPrereqProps,
            final String sSrcDir, final String sTempDir, final String sDestDir) throws IOException,
            OiifbCancelException {
        final Iterator iter = oPrereqProps.getFilesList();

        while (iter.hasNext()) {
            final String sSrcFile = (String) iter.next();

            fetchAndSaveFile(ofl, sSrcDir, sSrcFile, sTempDir, sDestDir);
        }
    }

    /*
     * Get the prereqs log location.
     */
    private String getPrereqLogLoc() {
        return (OiiolTextLogger.getLogDir());
    }

    /*
     * Get the prereqs results location.
     */
    private String getPrereqResultsLoc(final String sLogLoc) {
        return (OiixPathOps.concatPath(sLogLoc, PREREQ_RESULTS_DIR));
    }

    /*
     * Gets the OracleHomePrereqs location
     */
    private String getOHPrereqLoc() {
        // The prereqs location is taken from the install area of the session's current Oracle Home
        // index.
        final int iHomeIndex = m_pullSession.getOHIndex();
        return (m_pullSession.getInstallAreaControl().getPrereqsLoc(iHomeIndex));
    }

    /**
     * Get the install session object that was supplied on construction.
     * 
     * @return The install session
     */
    public OiicPullSession getInstallSession() {
        return m_pullSession;
    }

    /*
     * Get the scratch path.
     */
    private String getScratchPath() {
        // Returns null when oracle.installer.scratchPath is unset.
        return System.getProperty("oracle.installer.scratchPath");
    }

    /**
     * This logs each node's checks with a begin and an end timestamp. Silent mode writes to both
     * the log and the console; otherwise only the log is written. A node with no result object
     * gets a failure banner instead.
     */
    public void LogResults(final OipcpIPrereqChecker oPrereqChecker, final String[] nodeNames) {
        final String S_LINE = "-----------------------------------------------------------------------------";
        final String S_ERR_MSG = "Prerequisite Execution Failed.";
        final int nodeNameLen = nodeNames.length;
        String nodeName = null;
        for (int i = 0; i < nodeNameLen; i++) {
            nodeName = nodeNames[i];

            // A missing result object for a node means its remote execution produced nothing, and
            // it is reported as failed.
            if (oPrereqChecker.getPrereqResultObj(nodeName) != null) {
                final OipcpIPrereqResultsSummary resObj = oPrereqChecker.getPrereqResultObj(nodeName);

                String[] args = new String[1];
                args[0] = (new Date()).toString();
                String sMsg = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcl.resources.OipclRuntimeRes",
                        "13002", args);

                if (Boolean.getBoolean("oracle.installer.silent") == true) {
                    OiiolTextLogger.writeToLogAndConsole(sMsg);
                    OiiolTextLogger.writeToLogAndConsole(S_LINE);
                    OiiolTextLogger.writeToLogAndConsole("Prerequisite Checks for Remote Node " + nodeName);
                    OiiolTextLogger.writeToLogAndConsole(S_LINE);
                } else {
                    OiiolTextLogger.appendText(sMsg);
                    OiiolTextLogger.appendText(S_LINE);
                    OiiolTextLogger.appendText("Prerequisite Checks for Remote Node " + nodeName);
                    OiiolTextLogger.appendText(S_LINE);
                }
                final Vector vList = resObj.getAllPrereqChecks();

                final int lengthofVector = vList.size();
                // Each check gets its own timestamp line, then its name and description, then its
                // formatted result text.
                for (int j = 0; j < lengthofVector; j++) {
                    args = new String[1];
                    args[0] = (new Date()).toString();
                    sMsg = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcl.resources.OipclRuntimeRes",
                            "13002", args);

                    if (Boolean.getBoolean("oracle.installer.silent") == true) {
                        OiiolTextLogger.writeToLogAndConsole(sMsg);
                    } else {
                        OiiolTextLogger.appendText(sMsg);
                    }
                    args = new String[2];

                    args[0] = ((OipcpPrerequisiteCheck) vList.get(j)).getName();
                    args[1] = ((OipcpPrerequisiteCheck) vList.get(j)).getDescription();
                    sMsg = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcl.resources.OipclRuntimeRes",
                            "13004", args);

                    if (Boolean.getBoolean("oracle.installer.silent") == true) {
                        OiiolTextLogger.writeToLogAndConsole(sMsg);
                        OiiolTextLogger.writeToLogAndConsole(((OipcpPrerequisiteCheck) vList.get(j)).getResult()
                                .getFormattedResultText());
                        OiiolTextLogger.writeToLogAndConsole(S_LINE);
                    } else {
                        OiiolTextLogger.appendText(sMsg);
                        OiiolTextLogger.appendText(((OipcpPrerequisiteCheck) vList.get(j)).getResult()
                                .getFormattedResultText());
                        OiiolTextLogger.appendText(S_LINE);
                    }

                }

                args = new String[1];
                args[0] = (new Date()).toString();
                sMsg = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcl.resources.OipclRuntimeRes",
                        "13003", args);

                if (Boolean.getBoolean("oracle.installer.silent") == true) {
                    OiiolTextLogger.writeToLogAndConsole(sMsg);
                    OiiolTextLogger.writeToLogAndConsole(S_LINE);
                } else {
                    OiiolTextLogger.appendText(sMsg);
                    OiiolTextLogger.appendText(S_LINE);
                }
            } else {
                // No results found. Remote Install Failed
                if (Boolean.getBoolean("oracle.installer.silent") == true) {
                    OiiolTextLogger.writeToLogAndConsole("Prerequisite Checks for Remote Node " + nodeName);
                    OiiolTextLogger.writeToLogAndConsole(S_LINE);
                    OiiolTextLogger.writeToLogAndConsole(S_ERR_MSG);
                } else {
                    OiiolTextLogger.appendText("Prerequisite Checks for Remote Node " + nodeName);
                    OiiolTextLogger.appendText(S_LINE);
                    OiiolTextLogger.appendText(S_ERR_MSG);
                }
            }
        }
    }
} // End public class OiifwPrereqWCDE
