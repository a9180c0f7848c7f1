package oracle.sysman.oii.oiic;

import com.oracle.cie.common.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbSyncObject;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifj.OiifjInventoryDialog;
import oracle.sysman.oii.oiif.oiifj.OiifjRemoveDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmGraphicInterfaceManager;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiif.oiifm.OiifmProgressCancelHandler;
import oracle.sysman.oii.oiif.oiifp.OiifpWizIntroPanel;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwNavigationPanel;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiDeinstallObjects;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryEnvUpdater;
import oracle.sysman.oii.oiii.OiiiLibInvEntry;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiOneoffIdOhPair;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngineHelper;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiis.OiisActionLibLoader;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisDialogLibLoader;
import oracle.sysman.oii.oiis.OiisLibraryLoader;
import oracle.sysman.oii.oiis.OiisPatchSetInstallation;
import oracle.sysman.oii.oiis.OiisQueryLibLoader;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixInstantiateOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixUtil;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Deinstalls Components from system.
 */
public class OiicDeinstallSession extends OiicDelSession implements
		OiicInstallTimeSession, OiifbWizOperation, OiiiInventoryEnvUpdater, OiifrProgressActionListener {
	private static final boolean s_debug = Boolean.getBoolean("oracle.installer.debug");
	private static final int s_debugCategory = 4;
	
	OiifwActionsPhaseWCDE m_actionsPhase;

	private boolean m_bSilentDeinstall = false;

	private String m_sInvLoc;

	private OiifbSyncObject m_invSetupSync = new OiifbSyncObject();

	private OiiiTargetAreaControl m_targetAreaControl;

	public Hashtable<Integer, Vector<OiiiCompIdOhPair>> m_hDeinstallTable;

	protected Vector<String[]> m_vDeinstallList;

	// this is a default value. the command line/response file can specify any
	// other value creating runtime use
	int m_nDeinstallOHIndex = 0;

	/**
	 * A value of -1 means no appl top was named, and appl top components are then not matched.
	 */
	int m_nDeinstallATIndex = -1;

	protected List<OiiiOracleHomeInfo> m_lstHomesToRemove;

	private OiifbSyncObject m_syncObj = null;
	
	// True if the whole Oracle home is to be removed because its components
	// cannot be deinstalled individually
	private  boolean m_removeOraHome = false; 

    // List of homes to delete from disk
    private List<Object> m_homesToDelete;
    
    private String m_customDeinstallCommand = null;
    private boolean m_bCustomDeinstall = false;
    private int m_customDeinstallHomes = 0;
    
	/**
	 * Library loaders for dll's. Only one classloader is loaded for each
	 * library.
	 * 
	 */
	private Hashtable<OiiiLibraryID, OiisLibraryLoader>[] m_IDsToLibLoaders;

	/**
	 * Constructor.
	 * 
	 */
	public OiicDeinstallSession(OiifjRemoveDlg remDlg)  {
		super(remDlg);
		m_actionsPhase = null;
		
		// There is one loader table per library type, indexed 0 to 2 as in getLibLoader.
		m_IDsToLibLoaders = new Hashtable[3];
		for (int i=0; i<3; i++)
			m_IDsToLibLoaders[i] = new Hashtable();
		m_sessionContext = new OiicSessionContext(this);
		initializeCluster();
	}
	
	public OiicDeinstallSession(boolean bSilentDeinstall)
	{
		// The delegated constructor already creates a context and runs cluster detection. Both are
		// done again here, after the silent flag has been set.
		this(null);
		m_bSilentDeinstall = bSilentDeinstall;
		m_sessionContext = new OiicSessionContext(this);
		initializeCluster();
	}

	/**
	 * Runs cluster detection unless IGNORECLUSTER is set in oraparam.
	 */
	private void initializeCluster() 
	{
		if (OiixInstallUtil.isOptionTrueInOraparam("IGNORECLUSTER"))
		{
			return;
		}
		OiipgDetectCluster detectCluster = OiipgDetectCluster.getDetectCluster();
		if(detectCluster.isClusterMode())
			OiiolTextLogger.appendText("***OiicDeinstallSession:: Detect Cluster called and isClusterMode returned true.");
	}

	/**
	 * Get graphic interface manager registered with
	 * <code>OiicSessionInterfaceManager</code>
	 * 
	 * @return Registered interface manager if it works on graphics otherwise
	 *         null.
	 */
	@Override
	public OiifmMainFrame getMainFrame() {
		OiifmGraphicInterfaceManager guim = getGUIManager();
		if (guim != null) {
			return guim.getMainFrame();
		} else
			return null;
	}

	/**
	 * Get wizard dialog from registered graphic interface manager
	 * 
	 * @return Registered interface manager if it works on graphics otherwise
	 *         null.
	 */
	@Override
	public OiifwWizDialog getWizardDialog() {
		OiifmGraphicInterfaceManager guim = getGUIManager();
		if (guim != null) {
			return guim.getWizardDialog();
		} else
			return null;
	}

	/**
	 * Return instance of <code>GraphicInterfaceManager</code> if registered
	 * with <code>OiicSessionInterfaceManager</code>
	 * 
	 * @return Registered interface manager if it works on graphics otherwise null.
	 */
	private static OiifmGraphicInterfaceManager getGUIManager() {
		OiicSessionInterfaceManager interfaceManager = OiicSessionInterfaceManager
				.getInterfaceManager();
		if (interfaceManager instanceof OiifmGraphicInterfaceManager) {
			return (OiifmGraphicInterfaceManager) interfaceManager;
		} else
			return null;
	}

	/**
	 * Starts actions phase.
	 * 
	 * @throws OiifbEndIterateException
	 *             If any exception happened during actions phase.
	 */
	@Override
	public void startInstall() throws OiifbEndIterateException {
		OiicActionsThread oActionsThread = new OiicActionsThread(this);
		oActionsThread.start();
		// The actions thread may finish and signal before this point. Checking first avoids
		// waiting for a signal that has already been sent. The thread signals on both success and
		// OiifbEndIterateException, so the failure is only read after it has finished.
		if (!this.m_syncObj.signalHappenedBeforeSync())
			this.m_syncObj.sync();
		OiifbEndIterateException failureException = oActionsThread.getFailureException();
		if (failureException != null) {
			throw failureException;
		}

	}

	@Override
	public OiisActionLibLoader getActionLibLoader(OiiiLibraryID lid, int homeIndex) throws IOException {
		return getActionLibLoader(null, lid, homeIndex);
	}

	/**
	 * Called by <code>ActionsPhase</code> or its subclass. Through this method
	 * ActionsPhase gets an <code>OiisActionLibLoader</code> instance.
	 * @param cid Id which represents component uniquely. 
	 * @param lid Library id used as key to get the <code> OiisActionLibLoader </code> object.
	 * @param homeIndex Oracle home index.
	 *
	 * @return <code>OiisActionLibLoader</code> instance.
	 * @exception IOException
	 */
	@Override
	public OiisActionLibLoader getActionLibLoader(OiiiCompInstallID cid,
												  OiiiLibraryID lid, int homeIndex)
															throws IOException {
		// The component id is not used, and action loaders are always type 0.
		return (OiisActionLibLoader) getLibLoader(lid, 0, homeIndex);
	}
	
	/**
	 * Common method to get Library Loaders based on library type
	 * 
	 * Called by subclasses of this class to get an <code> OiisLibraryLoader</code>
	 * instance from a <code> Installation<code> object. It relies on fact
	 * that a compatible library declared in each component can be extracted
	 * file system, and used by <code>OiisLibraryLoader</code> instances.
	 *
	 * @return <code>OiisLibraryLoader</code> instance.
	 * @exception IOException
	 */
	public OiisLibraryLoader getLibLoader(OiiiLibraryID lid, int libType, int homeIndex) throws IOException {

		OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
    	OiiiInstallInventory installInv = iac.getInstallInventory();
		lid.optimizePlatList();
		if (isDebug())
			OiixDebug.debug("OiicDeinstallSession", "Getting " + lid);

		// libType indexes m_IDsToLibLoaders and must be 0 (action), 1 (query) or 2 (dialog).
		if (!m_IDsToLibLoaders[libType].containsKey(lid)){
			if (isDebug())
				OiixDebug.debug("OiicDeinstallSession", ""+lid+"not in hashtable");

			OiiiLibInvEntry localLib = installInv.getCompatLibInvEntry(lid, libType, homeIndex);
			if (localLib == null){
				if (isDebug())
					OiixDebug.debug("OiicDeinstallSession", "No corresponding local library for " + lid);
				return null;
			}
			String localLoc = localLib.getLocation();
			OiiiLibraryID newLID = localLib.getLibraryID();
			// Another requested id may already have cached the compatible library's loader. That
			// loader is reused, but the requested id is not added here, so later calls repeat the
			// compatibility lookup.
			if (m_IDsToLibLoaders[libType].containsKey(newLID))
				return m_IDsToLibLoaders[libType].get(newLID);

			String localFileLoc;
			// A relative library location is resolved against the inventory location of the given
			// home.
			if ((new File(localLoc)).isAbsolute())
				localFileLoc = localLoc;
			else {
				String sInvDir = iac.getInventoryLocForHome(homeIndex);
				localFileLoc = OiixPathOps.concatPath(sInvDir, localLoc);
			}

			OiisLibraryLoader lLoader = null;
			switch (libType) {
			case 0:
				lLoader = new OiisActionLibLoader(localFileLoc);
				break;
			case 1:
				lLoader = new OiisQueryLibLoader(localFileLoc);
				break;
			case 2:
				lLoader = new OiisDialogLibLoader(localFileLoc);
				break;
			}

			m_IDsToLibLoaders[libType].put(newLID, lLoader);
			m_IDsToLibLoaders[libType].put(lid, lLoader); // also cache under the requested id
			                                              // to skip the compatibility lookup next time
			lid = newLID; // force hashlookup
		}

		return m_IDsToLibLoaders[libType].get(lid);
	}

	
	private boolean isDebug()
	{
		return s_debug;
	}
	
	public void clearAllLibLoaders() {
		// Unloads every cached loader and leaves all three tables empty.
		for (int i=0; i < this.m_IDsToLibLoaders.length; i++) {
			// iterate over a copy of the keys since entries are removed in the loop
			for (OiiiLibraryID key : new ArrayList<OiiiLibraryID>(this.m_IDsToLibLoaders[i].keySet())) {
				OiisLibraryLoader l = this.m_IDsToLibLoaders[i].remove(key);
				l.unload();
				l = null;
			}
		}
	}

	/**
	 * Return the <code>OiisCompInstallation</code> corresponding to the
	 * <code>OiiiCompInstallID</code>.
	 * 
	 * @param cid
	 *            Component installation id.
	 * @return component installation for a given ID.
	 */
	@Override
	public OiisCompInstallation getCompInstall(OiiiCompInstallID cid) {
		return null;
	}

	/**
	 * Gets pset <code>Installation</code>.
	 * 
	 * @param psid
	 *            <code>OiiiPatchSetInstallID</code>
	 * @return Patch Set Installation for supplied id.
	 */
	@Override
	public OiisPatchSetInstallation getPSetInstall(OiiiPatchSetInstallID psid) {
		return null;
	}

	/**
	 * Return oracle home index. This value is relevant only if the operation is
	 * deinstall. Otherwise, it will return 0.
	 */
	@Override
	public int getOHIndex() {
		return m_nDeinstallOHIndex;
	}

	public void setOHIndex(int iOHIndex) {
		m_nDeinstallOHIndex = iOHIndex;
	}

	/**
	 * Return application top index. This value is relevant only if the
	 * operation is deinstall. Otherwise, it will return 0.
	 */
	@Override
	public int getAppltopIndex() {
		return 0;
	}

	/**
	 * Whether the mode of operation is install.
	 * 
	 * @return false.
	 */
	@Override
	public boolean isInstallMode() {
		return false;
	}

	/**
	 * Whether the mode of operation is deinstall.
	 * 
	 * @return true.
	 */
	@Override
	public boolean isDeinstallMode() {
		return true;
	}

	/**
	 * Whether the mode of operation is clone.
	 * 
	 * @return false.
	 */
	@Override
	public boolean isCloneMode() {
		return false;
	}

	/**
	 * Whether the mode of operation is addnode.
	 * 
	 * @return false.
	 */
	@Override
	public boolean isAddNodeMode() {
		return false;
	}

	/**
	 * Set intial values of session context variables on session context.
	 * 
	 * @throws OiifbEndIterateException
	 *             
	 */
	@Override
	public void initialize() throws OiifbEndIterateException {
		m_sessionContext.setVariables();
		// set up the reading of libs and template files
		setAreaControls(null);
	}

    public void initialize(boolean noBack) throws OiifbEndIterateException {
        m_sessionContext.setVariables();
        setAreaControls(null);        
    }

	
	/**
	 * Delete the components.
	 * 
	 * @throws OiifbEndIterateException
	 */
	@Override
	public int doOperation(boolean isBack) throws OiifbEndIterateException {
		// set the exit code to 0 assuming success
		OiicExitCode.setExitCode(0);
		// The indexes are reset so that computeDeinstallList derives them only from this run's
		// variables.
		m_nDeinstallOHIndex = 0;
		m_nDeinstallATIndex = -1;

		/**
		 * Read DEINSTALL_LIST variable and convert it into Hash Table mapping
		 * oh index to List of components to be deinstalled.
		 */
		computeDeinstallList();
		/**
		 * If this is silent mode, then do not display any UI. Otherwise,
		 * display UI, based on options from command line
		 */
		if (!m_bSilentDeinstall && !OiixInstallUtil.isAPIMode()) {
			processGUIOptions();
		} else {
			deinstallComponents();
		}

		// In API mode the inventory is not used after the deinstall, so the reader lock is
		// released and the area control disposed here.
		if (OiixInstallUtil.isAPIMode()) {
			releaseReaderLock();
			// NonGui deinstall does not use the inventory anymore
			OiiolTextLogger.appendText("disposing the install area control");
			OiiiInstallAreaControl.dispose();
		}
		return 0;

	}

	private void processGUIOptions() {
		OiisVariable ovConf = m_sessionContext
				.getVariable("SHOW_DEINSTALL_CONFIRMATION");
		OiisVariable ovProg = m_sessionContext
				.getVariable("SHOW_DEINSTALL_PROGRESS");
		// Both variables must hold Boolean values.
		boolean bShowConf = ((Boolean) ovConf.getValue()).booleanValue();
		boolean bShowProg = ((Boolean) ovProg.getValue()).booleanValue();

		OiifjInventoryDialog invDlg = new OiifjInventoryDialog(
				getMainFrame(), false, true, bShowConf,
				bShowProg);
		// set the deinstall session for components browser panel
		invDlg.setDelSession(this);
		OiifpWizIntroPanel owip = new OiifpWizIntroPanel();
		OiifwWizDialog wd = getWizardDialog();
        // Without a wizard dialog, no deinstall UI is shown.
        if (null != wd)
        {
    		if (java.lang.Boolean.getBoolean("oracle.installer.welcome"))
    		{
                // Need to add the Intro Wizard Panel during deinstallation, to show the Welcome Preface Panel.
                wd.addWizardPanel(owip);
                wd.setEnabled(false);
                wd.setEnabledButton(OiifwNavigationPanel.BACK_BTN, false);
                wd.setEnabledButton(OiifwNavigationPanel.NEXT_BTN, false);
                wd.setEnabledButton(OiifwNavigationPanel.HELP_BTN, false);
                wd.setEnabledButton(OiifwNavigationPanel.EXIT_BTN, false);
                wd.setEnabledButton(OiifwNavigationPanel.VIEW_BTN, false);
                wd.hideSplashScr();
    		}

            invDlg.doModal(true);
    		invDlg.dispose();
        }
	}

	/**
	 * Deallocate resources.
	 */
	@Override
	public void dispose() {
		releaseReaderLock();
		m_actionsPhase = null;
		m_hDeinstallTable = null;
		m_vDeinstallList = null;
		m_remDlg = null;
	}

	/**
	 * Setup Install Area.
	 * 
	 * @param sInvLoc
	 *            Inventory location
	 * @throws OiifbEndIterateException
	 *             Failure in getting inventory or duplicate stream setup.
	 */
	public void setAreaControls(String sInvLoc) throws OiifbEndIterateException {
		m_sInvLoc = OiixInstallUtil.getInventoryLocation(sInvLoc);
		// try to read target area, if not already set
		if (m_sInvLoc != null
				&& getTargetAreaControl() == null) {
			try {

				OiiiInstallAreaControl.initAreaControl(m_sInvLoc);
				OiiiInstallAreaControl targetAreaControl;
				targetAreaControl = OiiiInstallAreaControl
						.getInstallAreaControl();
				if (targetAreaControl.getInstallInventory() != null) {
					setTargetAreaControl(targetAreaControl);
					targetAreaControl.setInvEnvUpdater(this);
					// signalLoadInv runs after setTargetAreaControl, so threads blocked in
					// waitOnLoadInv see the control already set.
					signalLoadInv();
					setLocLocation(targetAreaControl);
				}
			} catch (IOException e) {

				// no clean up on exit after a failed inventory setup
				OiixInstallUtil.unsetOption("oracle.installer.cleanUpOnExit");
				throw new OiifbEndIterateException(e);
			}

		}
		// A missing inventory location is only fatal in silent deinstall. In other modes this
		// method simply returns.
		if (m_sInvLoc == null && m_bSilentDeinstall) {
			// due to inventory location is null displaying error
			// message and throw exception for prompting a appropriate
			// exception to the user

			String sMsg = OiixResourceBundle.getString(
					"oracle.sysman.oii.oiir.OiirRuntimeRes",
					"S_INV_LOC_NULL_ERR");

			System.out.println(sMsg);
			throw new OiifbEndIterateException(sMsg);
		}
	}

	private void setLocLocation(
			OiiiInstallAreaControl targetAreaControl) throws OiifbEndIterateException {

		String logLoc = targetAreaControl.genFileSysLoc("logs");
		boolean isAPI = OiixInstallUtil.isAPIMode();
		boolean bUseCustomLog = false;

		/*
		 * if a custom log loc property is set then that location must
		 * be honored, unless it's same as the destination dir where the
		 * logs will anyway be created by default.
		 */
		String sCustomLogLoc = System.getProperty("oracle.installer.log_loc");
		if (null != sCustomLogLoc
				&& !targetAreaControl.getAreaRoot().equalsIgnoreCase(sCustomLogLoc)) {
			logLoc = sCustomLogLoc;
			bUseCustomLog = true;
		}

		// In API mode a custom log directory takes precedence over the log_loc property. If
		// setting it fails, logging falls back to logLoc.
		if (isAPI
				&& null != (OiicAPIInstaller.getHandleToAPIInstaller()).getCustomLogDir()) {
			OiicAPIInstaller installerInst = OiicAPIInstaller.getHandleToAPIInstaller();
			try {
				logLoc = installerInst.getCustomLogDir();
				OiiolTextLogger.setLogLoc(installerInst.getCustomLogDir(),
						installerInst.getCustomLogFileName(),
						installerInst.getCustomLogFileExtn());
				bUseCustomLog = true;
			} catch (IOException e) {
				OiiolTextLogger.setLogLoc(logLoc);
			}
		} else {
			OiiolTextLogger.setLogLoc(logLoc);
		}


		// Interactive runs duplicate the streams into the inventory. Silent non-API runs get no
		// duplicate streams. API runs use the custom log location when one applies.
		if (!OiixInstallUtil.isSilent()
				&& !isAPI) {
			OiixInstallUtil.unsetOption( "oracle.installer.console");
			setupDuplicateStreams();
		} else if(isAPI)
		{
			/*
			 * if a custom log loc property is set then that location must
			 * be honored
			 */
			if (bUseCustomLog) {
				OiicPullSession.createDuplicateStreamsForLog(logLoc);
			} else {
				setupDuplicateStreams();
			}
		}
		OiiolTextLogger.setSilentInstallErrLog(logLoc);
		// Log installer version to log file.
		OiiolTextLogger.appendText(OiixResourceBundle
				.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
						"S_TL_INSTVER")
				+ OiicBaseApp.getInstallerVersion().toString() + System
				.getProperty("line.separator"));

	}
	
	/**
	 * Set target area control instance.
	 * 
	 * @param targetAreaControl
	 *            Target Area Control
	 */
	protected void setTargetAreaControl(
			OiiiTargetAreaControl targetAreaControl) {
		m_targetAreaControl = targetAreaControl;
		OiiiInstallAreaControl.setInventoryAreaControl(m_targetAreaControl);
	}

	/**
	 * Return the TargetAreaControl.
	 * 
	 * @return Targetarea control.
	 */
	public OiiiTargetAreaControl getTargetAreaControl() {
		return m_targetAreaControl;
	}

	/**
	 * blocks until target area control set and global install inventory set
	 * within target area control
	 */
	public void waitOnLoadInv() {
		m_invSetupSync.sync();
	}

	/**
	 * Signal if any wait called
	 */
	public void signalLoadInv() {
		m_invSetupSync.signal();
	}

	/**
	 * Updates homeInfo with required properties.
	 * 
	 * @param instInv
	 *            - <code>OiiiInstallInventory</code>.
	 */
	@Override
	public void updateEnv(OiiiInstallInventory instInv) {
		if (instInv.getHomes() == null) // strange case
		{
			return;
		}
		OiisVariable homeKeyVar = getSessionVariable("ORACLE_HOME_KEY");
		if (homeKeyVar != null)
			OiipgOracleHomes.setHomeCounters((String) homeKeyVar.getValue());
	}

	/**
	 * Return the <code>sessionContext</code> variable corresponding to the
	 * supplied <code>varName</code>.
	 * 
	 * @param varName
	 *            Variable Name.
	 * @return Variable corresponding to variable name supplied.
	 */
	public OiisVariable getSessionVariable(String varName) {
		if (m_sessionContext != null)
			return m_sessionContext.getVariable(varName);
		else
			return null;
	}

	private void deinstallComponents() throws OiifbEndIterateException {
		if (isDebug())
			OiixDebug.debug("OiicDeinstallSession",
					"Doing Silent Deinstall");
		OiiiInstallAreaControl invAreaControl = (OiiiInstallAreaControl) OiiiInstallAreaControl
				.getInventoryAreaControl();
		OiiiAreaInventory inventory = invAreaControl.getAreaInventory();
		Vector<OiiiCompIdOhPair> delComps = getFullDeinstallList();
		OiiiDeinstallObjects odo = getAllCompsForDeinstall(inventory,
				delComps);
		// Inside this method, the real deinstall actaully goes on
		silentDeinstall(odo.getCompsVect(),
						odo.getOneoffsVect(), inventory, invAreaControl);
	}
	
	/**
	 * Return list of homes to deinstall/remove from inventory
	 * @return list of OiiiOracleHomeInfo objects
	 */
	private List<OiiiOracleHomeInfo> getHomesToRemove() {
		// The list is built once and reused on later calls. It depends on m_removeOraHome and
		// m_nDeinstallOHIndex as they stood at the first call.
		if (m_lstHomesToRemove == null) {
			m_lstHomesToRemove = new ArrayList<OiiiOracleHomeInfo>();
			OiiiInstallInventory instInv = OiiiInstallAreaControl.getInstallAreaControl()
					.getInstallInventory();
			
            // With allDepHomes set, every home in the selected home's reference list is added as
            // well.
            if ( oracle.sysman.oii.oiix.OiixInstallUtil.isOptionSet("oracle.installer.allDepHomes")) {
                OiiiOracleHomeInfo baseHome = instInv.getHomeInfo(m_nDeinstallOHIndex);
                Vector refList = baseHome.getRefHomeList();
                for (int i = 0; i < refList.size(); i++) {
                    String refOHLoc = (String) refList.elementAt(i);                            
                    OiiiOracleHomeInfo refHomes =  instInv.getHomeWithLocation(refOHLoc);
                    m_lstHomesToRemove.add(refHomes);                           
                }
            }
			
			// This records whether a cluster home has been chosen, so the checks below can reject
			// mixing it with other homes.
			boolean clusterRmHomes = false;
			
			// Add the selected home if it is to be removed as a whole
			if (m_removeOraHome) {
				OiiiOracleHomeInfo oHomeInfo = instInv
                        .getHomeInfo(m_nDeinstallOHIndex);
				List nodeList = oHomeInfo.getNodeList();
				// remember that a cluster home is being removed
				if (!OiixUtil.isEmpty(nodeList)) {
					clusterRmHomes = true;
				}
				OiiolTextLogger.appendText("Adding to remove homes list: " +
						oHomeInfo.getLocation(), OiiolTextLogger.LOG_DETAILED);
				m_lstHomesToRemove.add(oHomeInfo);
			}
			
			OiisVariable oRemoveHomesVar = m_sessionContext
					.getVariable("REMOVE_HOMES");
			// REMOVE_HOMES lists home locations. A location missing from the inventory is reported
			// and skipped.
			if (oRemoveHomesVar != null) {
				String[] homesToRemove = (String[]) oRemoveHomesVar.getValue();
				if (!OiixUtil.isEmpty(homesToRemove)) {
					for (String home: homesToRemove) {
						OiiiOracleHomeInfo homeInfo =
								instInv.getHomeWithLocation(home);
						if (homeInfo == null) {
							String sMsg = OiixResourceBundle.getString(
									"oracle.sysman.oii.oiir.OiirRuntimeRes",
									"S_HOME_LOC_NOT_FOUND",
									new Object[] {home});
							OiiolTextLogger.writeToLogAndConsole(sMsg);
						} else {
							// It is an error when a cluster home is already chosen and more than
							// one location was requested.
							if (clusterRmHomes && homesToRemove.length > 1) {
								displayClusterError();
							}
							if (!OiixUtil.isEmpty(homeInfo.getNodeList())) {
								clusterRmHomes = true;
								if (m_lstHomesToRemove.size() > 1) {
									displayClusterError();
								}
							}
							m_lstHomesToRemove.add(homeInfo);
						}
					}
				}
			}
		}
		return m_lstHomesToRemove;
	}

	/**
	 * Sets the homes to remove as a whole, as REMOVE_HOMES names them, for a deinstall started
	 * from the inventory dialog.
	 * @param lstHomes homes to remove with their files and inventory entries
	 */
	public void setHomesToRemove(List<OiiiOracleHomeInfo> lstHomes) {
		m_lstHomesToRemove = lstHomes;
	}

	private static void displayClusterError() {
		String msg = OiixResourceBundle.getString(
				"oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-22004");
		displayErrorExit(msg);
	}

	/**
	 * Outside API mode this ends the JVM with exit code -1. In API mode it only sets the exit
	 * code, and the caller keeps running.
	 */
	private static void displayErrorExit(String msg) {
		OiifmAlert.displayError(msg);
		OiicExitCode.setExitCode(-1);
		if (!OiixInstallUtil.isAPIMode())
			System.exit(-1);
	}

	/**
	 * Removes the previously installed components from the system which are
	 * denoted by delComps.
	 * 
	 * @param delComps
	 *            The components list which has to be removed from the system.
	 * @param delOneoffs
	 *            The one-offs list which has to be removed from the system
	 * @param inventory
	 *            The area inventory.
	 * @param invAreaControl
	 *            The inventory area control.
	 * @exception OiifbEndIterateException
	 */
	public void silentDeinstall(List<OiiiCompIdOhPair> delComps,
								List<OiiiOneoffIdOhPair> delOneoffs,
								OiiiAreaInventory inventory,
								OiiiInstallAreaControl invAreaControl) throws OiifbEndIterateException {

		boolean silentMode = OiixInstallUtil.isSilent();
		String sDispMsg = OiixResourceBundle.getString(
				"oracle.sysman.oii.oiir.OiirRuntimeRes",
				"S_STARTING_DEINSTALL");
		if (silentMode) {
			System.out.println(sDispMsg);
		}
		logMessage(sDispMsg);
		if (OiixUtil.isEmpty(delComps)
				&& OiixUtil.isEmpty(getHomesToRemove()))
		{
			logNoCompErrorMessage();
			return;
		}
			

		boolean bLockGrabbed = grabWriterLock(invAreaControl);
		if (!bLockGrabbed) {
			return;
		}

		/****************************************************************************
		 * Here the deinstall actually goes.
		 ****************************************************************************/

		StringBuffer sMsg = new StringBuffer("");
		// m_lstHomesToRemove is passed directly rather than through getHomesToRemove. It must
		// already have been built, for example by createDeinstallTable. The check above only calls
		// getHomesToRemove when delComps is empty.
		if (!prepareForDeinstall(inventory, delComps, delOneoffs, m_lstHomesToRemove,
								 new OiicSessionPlan(), null, sMsg)) {

			logMessage(sMsg.toString());

			// The writer lock is given back on the failure path too, so the inventory is not left
			// locked.
			if (bLockGrabbed) {
				invAreaControl.releaseWriterLock();
			}
			return;
		}

		// Each deinstall gets a fresh sync object, so a signal left over from an earlier run
		// cannot release startInstall early.
		m_syncObj = new OiifbSyncObject();
		try {
			startInstall();
		} finally {
			// Release the writer lock.
			if (bLockGrabbed) {
				invAreaControl.releaseWriterLock();
			}
		}

		logCompleteMessage(silentMode);
		
	}

	private void logCompleteMessage(boolean silentMode) {
		logMessage("End Silent Deinstall", "S_DEINSTALL_END");
	}

	private void logNoCompErrorMessage() {
		logMessage("No comps to deinstall",
				"S_DEINSTALL_LIST_EMPTY");
	}

	private void logMessage(String debugMsg, String msgKey) {
		if (isDebug())
			OiixDebug.debug("OiicDeinstallSession", debugMsg);
		String sDispMsg = OiixResourceBundle.getString(
				"oracle.sysman.oii.oiir.OiirRuntimeRes",
				msgKey);

		// In silent mode the message and the error log's location are also printed to the console.
		if (OiixInstallUtil.isSilent()) {
			String sDet = OiixResourceBundle.getString(
					"oracle.sysman.oii.oiir.OiirRuntimeRes",
					"S_SILENT_INSTALL_DETAILS");
			System.out.println(sDispMsg);
			Object[] objs = { OiiolTextLogger.getErrorLogFileName() };
			sDet = MessageFormat.format(sDet, objs);
			System.out.println(sDet);
			logMessage(sDet);
		}
		logMessage(sDispMsg);
	}
    /**
     * Prepare session data for the deinstall. Will set list of components to be
     * deinstalled and check version of the components against installer
     * version. Note: one-off deinstall is not handled for backward
     * compatibility.
     * 
     * @param inventory
     *            input inventory on which depend operation to be performed.
     * @param delComps
     *            input component id list which has to be deinstalled.
     * @param sessionPlan
     *            input session plan to be initialised with components to be
     *            deinstalled.
     * @param vErrorComps
     *            output variable for getting list of components that has higher
     *            version than the installer.
     * @return true if data preparation successful otherwise false.
     */
    public boolean prepareForDeinstall(OiiiAreaInventory inventory,
                                       List<OiiiCompIdOhPair> delComps,
                                       OiicSessionPlan sessionPlan,
                                       Vector<String> vErrorComps, StringBuffer errMsg) {
        List<OiiiOneoffIdOhPair> delOneoffs = new ArrayList(0);
        return prepareForDeinstall(inventory, delComps, delOneoffs,
                                   sessionPlan, vErrorComps, errMsg);
    }


    /**
     * Prepare session data for the deinstall. Will set list of components and
     * one-offs to be deinstalled and check version of the components against
     * installer version.
     * 
     * @param inventory
     *            input inventory on which deinstall operation to be performed.
     * @param delComps
     *            input component id list which has to be deinstalled.
     * @param delOneoffs
     *            input one-off id list which has to be deinstalled.
     * @param sessionPlan
     *            input session plan to be initialised with components to be
     *            deinstalled.
     * @param vErrorComps
     *            output variable for getting list of components that has higher
     *            version than the installer.
     * @return true if data preparation successful otherwise false.
     */
    public boolean prepareForDeinstall(OiiiAreaInventory inventory,
                                       List<OiiiCompIdOhPair> delComps,
                                       List<OiiiOneoffIdOhPair> delOneoffs,
                                       OiicSessionPlan sessionPlan,
                                       Vector<String> vErrorComps, StringBuffer errMsg) {
                                           
        List<OiiiOracleHomeInfo> delHomes = new ArrayList(0);
        return prepareForDeinstall(inventory, delComps, delOneoffs, delHomes,
                                         sessionPlan, vErrorComps, errMsg);
    }

    /**
     * Prepare session data for the deinstall. Will set list of components and
     * one-offs and homes to be deinstalled and check version of the components
     * against installer version.
     * 
     * @param inventory
     *            input inventory on which deinstall operation to be performed.
     * @param delComps
     *            input component id list which has to be deinstalled.
     * @param delOneoffs
     *            input one-off id list which has to be deinstalled.
     * @param delHomes
     *            input Oracle Home list which has to be deinstalled.
     * @param sessionPlan
     *            input session plan to be initialised with components to be
     *            deinstalled.
     * @param vErrorComps
     *            output variable for getting list of components that has higher
     *            version than the installer.
     * @return true if data preparation successful otherwise false.
     */
    public boolean prepareForDeinstall(OiiiAreaInventory inventory,
                                                      List<OiiiCompIdOhPair> delComps,
                                                      List<OiiiOneoffIdOhPair> delOneoffs,
                                                      List<OiiiOracleHomeInfo> delHomes, 
                                                    OiicSessionPlan sessionPlan,
                                                    Vector<String> vErrorComps, StringBuffer errMsg) {
        boolean bRet = true;
        // clearing the session plan as this can clears all the information from
        // the previous set of data
        // in OiicSessionPlan which is used to maintain the map betwee nthe
        // location , components, oneoffs       
        sessionPlan.clearPlan();
        setSessionPlan(sessionPlan);

        // With no output vector supplied, the names go into a local vector. A version error still
        // makes the result false.
        if (vErrorComps == null)
            vErrorComps = new Vector<String>(5, 5);

        // check version of components with installer
        OiiiVersion higherVersion = null;
        // Every component is added to the plan, even one that fails the version check. On failure
        // the plan is complete and the result is false.
        for (OiiiCompIdOhPair delID : delComps) {

            OiiiInstallCompInvEntry oEntry = (OiiiInstallCompInvEntry) inventory.getCompInvEntry(delID
                    .getCompID(), delID.getOHIndex());

            if (oEntry != null) {
                OiiiVersion installedVer = oEntry.getDeinstallVersion();
                // Only the newest offending version is kept for the message. For example, with
                // installer 11.1 and components at 11.2 and 12.1, the message cites 12.1.
                if (installedVer.laterThan(OiicInstaller.getInstallerVersion())) {
                	if (higherVersion == null || installedVer.laterThan(higherVersion))
                		higherVersion = installedVer;
                   
                    vErrorComps.addElement(oEntry.getFullDisplayName());
                }
            }
            sessionPlan.addRemoval(delID);            
        }
        for (OiiiOneoffIdOhPair ooPair : delOneoffs) {
            sessionPlan.addRemoval(ooPair.getOneoffID(), ooPair);
        }
        
        for (OiiiOracleHomeInfo homeInfo : delHomes) {
            sessionPlan.addRemoval(homeInfo);
        }

        // vErrorComps must come in empty. higherVersion is set only when this loop adds an entry,
        // and the message below dereferences it.
        if (!OiixUtil.isEmpty(vErrorComps)) {

            String sMsg = OiixResourceBundle.getString(
                    "oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_INST_INSTVER_ERR");
            Object[] objs = { higherVersion.toString() };
            sMsg = MessageFormat.format(sMsg, objs);
            // The message is appended to errMsg, so any text the caller already put there is kept.
            errMsg.append(sMsg);

            bRet = false;
        }

        return bRet;
    }

    /**
     * Returns false after alerting and logging when the lock cannot be taken. The caller must then
     * stop without releasing.
     */
    public boolean grabWriterLock(OiiiInstallAreaControl invAreaControl) {
		boolean bLockGrabbed = true;
		try {
			invAreaControl.grabWriterLock(false);
		} catch (Exception e) {

			String errString = e.getMessage();
			if (StringUtil.isNullOrEmpty(errString))
				errString = OiixResourceBundle
						.getString(
								"oracle.sysman.oii.oiir.OiirRuntimeRes",
								"S_INV_SETUP_ERR");

			String sTitle = OiixResourceBundle.getString(
					"oracle.sysman.oii.oiir.OiirRuntimeRes",
					"S_INVENTORY_LOC");

			if (isDebug())
				OiixDebug.debug("OiicDeinstallSession",
						"Exception : " + errString);

			Object[] objs = { errString };
			String sMessage = MessageFormat.format(OiixResourceBundle
					.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
							"S_DEINSTALL_FAILED"), objs);
			OiifmAlert.displayAlert(sTitle, sMessage,
									OiifmAlert.WARNING,
									OiifmAlert.YES,
									OiifmAlert.YES,
									OiifmAlert.SEVERITY_FATAL);

			logMessage(sMessage);
			bLockGrabbed = false;
		}
    	return bLockGrabbed;
	}

	/**
	 * Releases the reader lock if possible; the method is fail silent.
	 */
	void releaseReaderLock() {
		// Failures here are ignored, so disposal can continue.
		try {
			OiiiTargetAreaControl otac = getTargetAreaControl();
			if (otac != null) {
				otac.releaseReaderLock();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Returns the deinstall list.
	 * 
	 * @return Deinstall list.
	 */
	public Vector<String[]> getDeinstallList() {
		return m_vDeinstallList;
	}

	/**
	 * Clears Deinstall list.
	 */
	public void clearDeinstallList() {
		if (m_vDeinstallList != null)
			m_vDeinstallList.removeAllElements();
	}

	/**
	 * Returns the deinstall list for a given oracle home index.
	 * 
	 * @param ohIndex
	 *            Oracle home index.
	 * @return Vector of deinstall list for a given oracle home index.
	 */
	public Vector<OiiiCompIdOhPair> getDeinstallList(int ohIndex) {
		Integer iIndex = new Integer(ohIndex);
		// This is null when no entry exists for the index, and it fails if called before
		// computeDeinstallList or after dispose.
		return m_hDeinstallTable.get(iIndex);
	}

	/***
	 * Returns the list of all the deinstall componets present in table.
	 * 
	 * @return All components that are present in the table.
	 * 	 
	 */
	private Vector<OiiiCompIdOhPair> getFullDeinstallList() {
		Vector<OiiiCompIdOhPair> vDeinstall = new Vector();
		for (Integer oHomeIndex : m_hDeinstallTable.keySet()) {
			Vector<OiiiCompIdOhPair> vComps = m_hDeinstallTable.get(oHomeIndex);
			if (vComps != null) {
				OiixVectorOps.unionInPlace(vDeinstall, vComps);
			}
		}
		return vDeinstall;
	}

	/**
	 * Check whether the given component is a deinstall list
	 * 
	 * @param currIdOhPair
	 *            <code>OiiiCompIdOhPair</code>.
	 * @return boolean.
	 * 
	 */

	public boolean isCompInDeinstallList(OiiiCompIdOhPair currIdOhPair) {
		boolean bRet = false;
		if (currIdOhPair == null)
			return bRet;

		int ohIndex = currIdOhPair.getOHIndex();
		OiiiCompInstallID oci = currIdOhPair.getCompID();

		// Only the selected home, the appl top and the home at index 0 are considered. Pairs from
		// any other home are reported as not listed.
		if ((ohIndex != m_nDeinstallOHIndex) 
				&& (ohIndex != m_nDeinstallATIndex) 
				&& (ohIndex != 0)) 
			return bRet;
		
		// There is no need to check for Oneoffs
		if (oci.getCompType() != 1)
			return bRet;
		
		Vector<String[]> comps = getDeinstallList();
		if (OiixUtil.isEmpty(comps))
			return bRet;		

		String compName = oci.getName();
		String compVer = oci.getVersion().getVerString();
		// Both name and version must match exactly as strings.
		for (String[] deinsComp: comps) {
			if (compName.equals(deinsComp[0]) &&
					compVer.equals(deinsComp[1])) {
				bRet = true;
				break;
			}
		}

		return bRet;

	}

	/**
	 * Builds Deinstall Components Table.
	 * 
	 * @param inventory -
	 *            <code>OiiiAreaInventory</code>.
	 */
	private void createDeinstallTable(
			OiiiAreaInventory inventory) {
		if (isDebug()) {
			OiixDebug.debug("OiicDeinstallSession",
					"In Create Deinstall components Table");
		}
		if(inventory == null){
			if (isDebug()) {
				OiixDebug.debug("OiicDeinstallSession",
				"Deinstall list is empty");
			}
			return ;
		}
		
		OiiiInstallInventory oii = (OiiiInstallInventory) inventory;

		if (m_vDeinstallList != null) {
			if (isDebug()) {
				OiixDebug.debug("OiicDeinstallSession",
						 "Deinstall list is empty");
			}
			// check whether the selected Oracle Home allows deinstall of
			// single components
			if (m_nDeinstallOHIndex != 0) {
				// This may set m_removeOraHome and put the whole home into the table. It has to
				// run before the check below and before getHomesToRemove, because both read that
				// flag.
				processDeinstallOH(inventory, oii);
			}
			Vector<String[]> comps = getDeinstallList();
			// createCompOHList removes every name/version pair it matches. The clone keeps
			// m_vDeinstallList intact, and the shared copy makes sure a pair matched in an earlier
			// home is not matched again in a later one.
			comps = (Vector<String[]>) comps.clone();

			// When the whole home is being removed, its table entry already holds all of its
			// top-level components. addToTable would overwrite that entry.
			if (!m_removeOraHome) {
				// Add to table only if the components need to be removed
				addToTable(inventory, m_nDeinstallOHIndex, comps);
			}
			if (m_nDeinstallATIndex == -1) {
				if (isDebug()) {
					OiixDebug.debug("OiicDeinstallSession",
		 							"Deinstall list is empty for Appl tops, as no Appl Top is specified");
				}
			} else {
				// get components corresponding to AT Index "nATIndex"
				addToTable(inventory, m_nDeinstallATIndex, comps);
			}

			// Homes are matched in the order selected home, appl top, index 0. When the selected
			// home is itself index 0, it has already been matched above.
			if (m_nDeinstallOHIndex != 0) {
				// also match the remaining components in the home at index 0
				addToTable(inventory, 0, comps);
			}
		}

		// Add homes marked for removal to the deinstall table
		List<OiiiOracleHomeInfo> homesToRemove = getHomesToRemove();
		if (!OiixUtil.isEmpty(homesToRemove)) {
			for (OiiiOracleHomeInfo home: homesToRemove) {
				addtoDeinstallTable(home, inventory);
				oii.setOHProperties(home);
			}
		}

		checkForMultipleClusterHomes(m_hDeinstallTable);
		
		// This runs last, so a custom-deinstall error is raised only after the table and the
		// cluster checks are complete.
		customDeinstallProcess(homesToRemove);
	}
	
	/**
	 * Adds to the table the list of components present in given Oracle Home index. 
	 * @param inventory
	 * @param homeIndex
	 * @param comps
	 */
	private void addToTable(OiiiAreaInventory inventory,
			int homeIndex, Vector<String[]> comps) {
		Vector invComps = inventory.getAllCompsVect(homeIndex);
		Vector<OiiiCompIdOhPair> ohComps = createCompOHList(inventory, 
				comps, invComps, homeIndex);
		m_hDeinstallTable.put(homeIndex, ohComps);
	}

	private void processDeinstallOH(OiiiAreaInventory inventory,
			OiiiInstallInventory oii) {

		boolean bCanSetOHProp = OiixInstallUtil.isDefaultsOverriddenPropSet("oracle.installer.compsdeinstall");
		OiiiOracleHomeInfo oHomeInfo = oii.getHomeInfo(m_nDeinstallOHIndex);
		oii.setOHProperties(oHomeInfo);
		boolean compsDeinstall = oii.allowCompsDeinstall(
				 oHomeInfo, bCanSetOHProp);

		if (!compsDeinstall) {
		    /**
             * Components of this home cannot be deinstalled one by one,
             * so the whole home is removed.
			 */
            m_removeOraHome = true;  
            addtoDeinstallTable(oHomeInfo, inventory);
		}
		
	}
	
	
	
	private void customDeinstallProcess(List<OiiiOracleHomeInfo> homesToRemove) {
		customDeinstallCheck(homesToRemove);
		if (m_bCustomDeinstall) {
			// More than one counted home with a custom deinstall gives one error. Exactly one
			// gives an error that names the substituted command. Both go through displayErrorExit,
			// which only ends the process outside API mode.
			if (m_customDeinstallHomes > 1) {
				String msg = OiixResourceBundle.getString(
						"oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-22026");
				displayErrorExit(msg);
			} else if (m_customDeinstallHomes == 1) {
				String[] args = {this.m_customDeinstallCommand};
				String msg = OiixResourceBundle.getString(
						"oracle.sysman.oii.oiir.OiirRuntimeRes",
						"OUI-22025", args);
				displayErrorExit(msg);
			}
		}
	}
	
	/**
	 * Adds the top level components of the given Oracle Home, except patch
	 * sets, to the deinstall table.
	 * @param homeInfo Oracle Home to add
	 * @param inventory inventory
	 */
	private void addtoDeinstallTable(OiiiOracleHomeInfo homeInfo,
			OiiiAreaInventory inventory) {
		int nhomeIndex = homeInfo.getIndex();
		Vector<OiiiCompInstallID> tlComps = inventory.getTopLevelComps(nhomeIndex);
		if (!OiixUtil.isEmpty(tlComps))
		{
			Vector<OiiiCompIdOhPair> lstIdOh = new Vector<OiiiCompIdOhPair>(tlComps.size());
			for (OiiiCompInstallID cid: tlComps) {
				// Patch sets are skipped. Any existing entry for this home index is replaced, and
				// a home with no top-level components leaves the table unchanged.
				if ( cid instanceof OiiiPatchSetInstallID) continue;
				OiiiCompIdOhPair idOhPair = new OiiiCompIdOhPair(cid, nhomeIndex);
				lstIdOh.add(idOhPair);
			}
			m_hDeinstallTable.put(new Integer(nhomeIndex), lstIdOh);
		}
	}
	
	/**
	 * Displays error if different Oracle Homes with clusters set are added to delete table
	 * Since multiple clusters cannot be removed in one session. 
	 * @param ht
	 */
	private void checkForMultipleClusterHomes(
			Hashtable<Integer, Vector<OiiiCompIdOhPair>> ht) {
		boolean clusterRmHomes = false;
		// -10 never equals a real home index, so it cannot match before a cluster home has been
		// recorded.
		int clusterRmHomeIndex = -10;
		int index;
		Set<Integer> ohList = new HashSet<Integer>();
		OiiiInstallAreaControl oiac = OiiiInstallAreaControl.
		getInstallAreaControl();
		OiiiInstallInventory inv = oiac.getInstallInventory();
		// At most one home in the table may be a cluster home. When one is present, no other home
		// may have entries. ohList holds the homes already seen, so a cluster home that comes
		// after any other home is also an error. Empty entries and unknown indexes are ignored.
		for (Integer key : ht.keySet()) {
			index = key.intValue();
			if (OiixUtil.isEmpty(ht.get(key)))
				continue;
			OiiiOracleHomeInfo ohInfo = inv.getHomeInfo(index);
			if (ohInfo == null)
				continue;
			if (clusterRmHomes) {
				if (clusterRmHomeIndex != index) {
					displayClusterError();
				}
			} else if (!OiixUtil.isEmpty(ohInfo.getNodeList())) {
				if (ohList.size() > 0){
					displayClusterError();
				} else {
					clusterRmHomes = true;
					clusterRmHomeIndex = index;
					}
				}
			Integer indexInt = new Integer(index);
			if (!ohList.contains(indexInt)) {
				ohList.add(indexInt);
			}
		}
	}

	/**
	 * Create list of component installation id and oracle home index pair from
	 * list of component name and version pair.
	 * 
	 * @param inventory
	 *            Area Inventory.
	 * @param comps
	 *            List of component name and version pair.
	 * @param vInvComps
	 *            Component entries of the oracle home in the inventory.
	 * @param ohIndex
	 *            Oracle Home Index.
	 * @return List of component installation id and oracle home index pair.
	 */
	private Vector<OiiiCompIdOhPair> createCompOHList(
			OiiiAreaInventory inventory, Vector<String[]> comps,
			Vector<OiiiCompInvEntry> vInvComps, int ohIndex) {
		Vector retCompsList = new Vector();
		// A home with no component entries yields an empty vector, so callers can always store the
		// result.
		if (vInvComps == null) {
			if (isDebug()) {
				OiixDebug.debug("OiicDeinstallSession",
						"No components in inventory");
			}
			logMessage(OiixResourceBundle.getString(
					"oracle.sysman.oii.oiir.OiirRuntimeRes",
					"S_NO_INST_PRODS_PROMPT"));
			return retCompsList;
		}
		
		if (OiixUtil.isEmpty(comps))
			return retCompsList;
		Vector<OiiiCompInstallID> compIdsVect = new Vector();

		for (OiiiCompInvEntry cie : vInvComps) {
			String invCompName = cie.getCompInstallID().getName();
			String invCompVer = cie.getVersion().getVerString();
			for (String [] compEntry: comps) {
				if (OiixUtil.equals(invCompName, compEntry[0]) &&
						OiixUtil.equals(invCompVer, compEntry[1])) {

					if (isDebug()) {
						OiixDebug.debug("OiicDeinstallSession",
								"Adding to deinstall list :" + cie.getFullDisplayName());
					}

					compIdsVect.addElement(cie.getCompInstallID());
					// Removing from the list being walked is only safe because of the break that
					// follows. The for-each loop never advances again after the removal. Each
					// requested pair therefore matches at most one inventory entry.
					comps.removeElement(compEntry);
					break;
				}

			}

		} // iterate over the deinstall list of components

		Vector<OiiiCompIdOhPair> compOhVect = OiiiCompIdOhPair.createCompIdOhVector(compIdsVect,
				ohIndex);
		return compOhVect;
	}

	/**
	 * From the components, subcomponents and oneoff selected for deinstall
	 * calculates for all the referencers and dependees.
	 * 
	 * @return An array of components and one-offs (one in each).
	 */
	protected OiiiDeinstallObjects getAllCompsForDeinstall(OiiiAreaInventory inventory,
											Vector<OiiiCompIdOhPair> compOhVect) {

		Vector<OiiiCompIdOhPair> retCompsList = new Vector();
		Vector<OiiiOneoffIdOhPair> retOneoffsList = new Vector();
		Hashtable hOneoffs = new Hashtable();

		boolean debug = OiixInstallUtil.isDebug();
		if (compOhVect != null) {
			//
			// we need to find all the component references. This would include

			// toplevel references and patches.
			//
			// iterate over a copy since referencers are added to compOhVect in the loop
			for (OiiiCompIdOhPair currIdOhPair : new Vector<OiiiCompIdOhPair>(compOhVect)) {
				if (debug)
					OiiolTextLogger.appendText(" Calling getRefsToDeinstall for "
										+ currIdOhPair );
				Vector refComps = OiiodDepEngineHelper.getRefsToDeinstall(
									 inventory, currIdOhPair, compOhVect, retOneoffsList);
				// add any reference components to the compvect

				int refCompsSize = refComps.size();
				for (int n = 0; n < refCompsSize; n++) {
					if (!compOhVect.contains(refComps.elementAt(n))) {
						if (debug)
							OiiolTextLogger
									.appendText("Adding to  Deinstall referencers List "
									+ refComps.elementAt(n));
						compOhVect.addElement((OiiiCompIdOhPair) refComps
									.elementAt(n));
					}
				}
			}

			if (debug)
				OiiolTextLogger.appendText(" Calling getDependeesToDeinstall");

			// Dependees are computed from the enlarged list that now includes the referencers. A
			// null input gives empty component and one-off lists.
			retCompsList = OiiodDepEngineHelper.getDependeesToDeinstall(
						inventory, compOhVect, retOneoffsList, hOneoffs);

		}
		return new OiiiDeinstallObjects(retCompsList, retOneoffsList);
	}

	/**
	 * Parses the DEINSTALL_LIST java property and creates a hashtable of vector
	 * objects..
	 * 
	 * @throws OiifbEndIterateException
	 */
	protected void computeDeinstallList() throws OiifbEndIterateException {

		// The tables are created before any early return, so callers find an empty table rather
		// than null.
		initTables();

		OiiiInstallAreaControl oiac = OiiiInstallAreaControl
				.getInstallAreaControl();
		if (oiac == null) {
			return;
		}

		// Get all the oracle homes.
		OiiiInstallInventory oii = oiac.getInstallInventory();
		Vector<OiiiOracleHomeInfo> vHomes = oii.getHomes();
		if (OiixUtil.isEmpty(vHomes)) {
			if (isDebug()) {
				OiixDebug.debug("OiicDeinstallSession",
						"No homes in inventory");
			}
			// A null home list means the inventory could not be read, and that is an error. An
			// empty list only means there is nothing to deinstall.
			if (vHomes == null)
				throw new OiifbEndIterateException(OiixResourceBundle.getString(
							"oracle.sysman.oii.oiir.OiirRuntimeRes",
							"S_LOG_INV_READ_HOMELIST_ERROR"));
			else
				return; // empty inventory, nothing to deinstall
		}

		// The home and appl top indexes must be set before the table is built, because
		// createDeinstallTable matches components in those homes.
		setOHIndex(vHomes);

		setApplTopIndex(vHomes);

		OiisVariable retVar = null;
		try {
			if (m_sessionContext != null) {
				retVar = m_sessionContext.getVariable("DEINSTALL_LIST");
				if (retVar != null && retVar.getType() == OiisVariable.STRINGLIST) {
					addToDeinstallList(retVar);

				}

			}
		}

		catch (Exception e) {
		}

		OiiiAreaInventory oai = oiac.getAreaInventory();
		createDeinstallTable(oai);
	}

	protected void initTables() {
		m_hDeinstallTable = new Hashtable<Integer, Vector<OiiiCompIdOhPair>>();
		m_vDeinstallList = new Vector<String[]>(1, 1);
	}

	private void setApplTopIndex(Vector<OiiiOracleHomeInfo> vHomes) {
		// Set appl top index in case if it is specified in DEINSTALL_LIST
		// The appl top index can be find from APPLTOP_NAME and APPLTOP.
		// If it is not found, it is -1.
		// m_nDeinstallATIndex will be -1 if APPLTOP_NAME and APPLTOP is not
		// specified.
		// If this is the case, then appl top oracle homes are not removed.
		OiisVariable ovATName = m_sessionContext.getVariable("APPLTOP_NAME");
		OiisVariable ovAT = m_sessionContext.getVariable("APPLTOP");
		// Both APPLTOP_NAME and APPLTOP must be defined in the session context. Only their values
		// may be null.
		String sATName = (String) ovATName.getValue();
		String sATLoc = (String) ovAT.getValue();
		if (sATName != null || sATLoc != null) {
			m_nDeinstallATIndex = getHomeIndex(vHomes, sATName, sATLoc,
					1);
			
		}
	}

	private void setOHIndex(Vector<OiiiOracleHomeInfo> vHomes) {
		// Set oracle home corresponding to oracle home name, oracle home
		// location
		// corresponding to OHLoc and OHName.
		// The oracle home index can be find from ORACLE_HOME_NAME and
		// ORACLE_HOME.
		//
		// If it is not found, then it assume it as 0.
		OiisVariable ovOHName = m_sessionContext.getVariable("ORACLE_HOME_NAME");
		String sOHName = (String) ovOHName.getValue();
		OiisVariable ovOH = m_sessionContext.getVariable("ORACLE_HOME");
		String sOHLoc = (String) ovOH.getValue();

		if (sOHName != null || sOHLoc != null) {
			m_nDeinstallOHIndex = getHomeIndex(vHomes, sOHName, sOHLoc,
					0);
			// A home that is not found falls back to index 0. An appl top that is not found stays
			// at -1, and the appl top step is then skipped.
			if (m_nDeinstallOHIndex == -1)
				m_nDeinstallOHIndex = 0;
		}

	}

	private void addToDeinstallList(OiisVariable retVar) {
		Object oVal = retVar.getValue();
		// DEINSTALL_LIST alternates names and versions. For example, {"a","1.0","b","2.0"} gives
		// the pairs [a,1.0] and [b,2.0]. A list shorter than two entries or of odd length adds
		// nothing.
		if (oVal != null && (oVal instanceof String[])) {
			String[] compList = (String[]) oVal;
			int adv = 2;
			int listLen = compList.length;
			if (listLen < adv) {
				if (isDebug()) {
					OiixDebug
							.debug("OiicDeinstallSession",
									"De install list should have more than one entries");
				}
			} else if (listLen % (adv) != 0) {

				if (isDebug()) {
					OiixDebug.debug("OiicDeinstallSession",
							 "Deinstall list contains odd entries");
				}
			} else {
				// list has both name and version details.. so break them..
				for (int i = 0; i < listLen; i += adv) {
					String name = compList[i];
					String version = compList[i + 1];
					m_vDeinstallList.addElement(new String[] { name, version });
				}
			}
		}
	}

	/**
	 * Get the Oracle Home index for matching the oracle home name or oracle
	 * home location for the supplied oracle home type.
	 * 
	 * @param vHomes
	 *            Vector of Oracle Homes.
	 * @param sHomeName
	 *            Oracle Home Name.
	 * @param sHomeLoc
	 *            Oracle Home Location.
	 * @param nHomeType
	 *            Home Type.
	 *            If oracle home index value is -1, it indicates that the
	 *            specified
	 *            values of home name/location does not match with either of
	 *            inventory values.
	 * @see OiiiOracleHomeInfo
	 * @return Home Index.
	 */
	protected int getHomeIndex(Vector<OiiiOracleHomeInfo> vHomes, String sHomeName,
			String sHomeLoc, int nHomeType) {
		int iRet = -1;

		if (vHomes == null)
			return iRet;

		// The first home of the given type that matches either the name or the location wins. When
		// nothing matches, the result is -1.
		for (OiiiOracleHomeInfo oh: vHomes) {
			if (oh.getHomeType() == nHomeType && 
					(OiixUtil.equals(sHomeName, oh.getName(), true) || 
							OiixUtil.equals(sHomeLoc, oh.getLocation(), true))) {
				iRet = oh.getIndex();
				break;
			}
		}
		return iRet;
	}

	/*
	 * Method to setup duplicate streams for deinstall- this has to be in a
	 * function because the exceptions cannot be caught in other places
	 */
	public void setupDuplicateStreams() throws OiifbEndIterateException {
		OiicPullSession.createDuplicateStreams(m_sInvLoc);
	}

	// for progress bar listener
	@Override
	public void setTotalBytes(long bytes) {
	}

	@Override
	public void setStatus(String status) {
		// progress bar implements this to update its status text
	}

	@Override
	public void addBytes(int bytes) {
		// progress bar implements this to increment progress
	}

	@Override
	public void removeBytes(int bytes) {
		// progress bar implements this to increment progress
	}

	@Override
	public void onDoneProgress() {
		// progress bar implements this to finalize progress
	}

	@Override
	public void onCurrentComponent(String Comp) {
	}

	@Override
	public void onStartDeinstall() {
	}

	public void onStartInstall() {
	}

	public void onStartLink() {
	}

	public void onStartInstallPhase2() {
	}

	public void onStartClusterOps() {
	}

	@Override
	public void onDoneDeinstall() {
	}

	public void onDoneInstall() {
	}

	public void onDoneLink() {
	}

	public void onDoneInstallPhase2() {
	}

	public void onDoneClusterOps() {
	}

	@Override
	public void onSuspend() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void addPercentage(int percent) {
	} // progress bar implements this to set progress percent

	@Override
	public boolean isNewProgressUsed() {
		return true;
	}

	/**
	 * Appends the msg to the error log in silent mode, otherwise to the log
	 * 
	 * @param msg
	 *            The msg to be logged
	 */
	private static void logMessage(String msg) {
		if (OiicPullSession.isSilentMode())
			OiiolTextLogger.appendErrorText(msg);
		else
			OiiolTextLogger.appendText(msg);
	}

	@Override
	public void setTitle(String title) {
	}

	/**
	 * Triggers actions phase. Allows asynchronous handling of the actions phase
	 * of installation.
	 */
	private class OiicActionsThread extends Thread {

		OiicInstallTimeSession m_session;
        OiicSessionInterfaceManager interfaceManager = null;
		OiifbEndIterateException _failureException = null;
        
		public OiicActionsThread(OiicDeinstallSession session) {
			super("deinstallThread");
			m_session = session;
		}

		@Override
		public void run() {

			OiicInstallTimeSession oSession = null;
			try {

				// The actions phase must exist before the cancel handler is attached to the
				// progress dialog, because the handler is given this instance.
				m_actionsPhase = new OiifwActionsPhaseWCDE(m_session);
				if (m_remDlg != null) {
					/**
					 * Associate OK/Cancel buttons of the progress dlg with the
					 * actions phase so that it can be canceled when the
					 * cancel button is clicked, for example.
					 */
					m_remDlg.addProgressUIListener(new OiifmProgressCancelHandler(
							m_actionsPhase));
				}
		        if(null == interfaceManager)
		        {
		            // The interface manager serves this session while the actions phase runs. The
		            // session it held before is put back afterwards.
		            interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();
		            oSession = interfaceManager.getSession();
		            interfaceManager.setSession(m_session);
		        }
		        
				m_actionsPhase.initialize();
				m_actionsPhase.doOperation(false);

				interfaceManager.setSession(oSession);
				logMessage(OiixResourceBundle.getString(
						"oracle.sysman.oii.oiir.OiirRuntimeRes",
						"S_DEINSTALL_SUCCESS"));
				if(m_syncObj != null){
					m_syncObj.signal();
				}
			} catch (OiifbEndIterateException ex) {
				_failureException = ex;
				ex.printStackTrace();
				if (interfaceManager != null) {
					interfaceManager.setSession(oSession);
				}
				if(m_syncObj != null){
					m_syncObj.signal();
				}
			} catch (RuntimeException ex) {
				_failureException = new OiifbEndIterateException(ex);
				ex.printStackTrace();
				if (interfaceManager != null) {
					interfaceManager.setSession(oSession);
				}
				if(m_syncObj != null){
					m_syncObj.signal();
				}
			}
		}

		public OiifbEndIterateException getFailureException() {
			return _failureException;
		}

	};



	/**
	 * 
	 * Handles both variable infer and prompt. User's input to alternate
	 * location is mapped to the LOCAL_NODE variable and set after validating
	 * them. If the user chooses to cancel, OiifbCancelException is thrown.
	 * 
	 * @param homeInfo
	 * @return
	 * @throws OiisVarSettingException
	 * @throws OiifbCancelException
	 */

	public String setLocalNode(OiiiOracleHomeInfo homeInfo)
			throws OiisVarSettingException, OiifbCancelException {
		OiicSessionContext oContext = getSessionContext();		
        return oContext.setLocalNodeName(homeInfo);
	}

	public String[] setRemoteNodes() throws OiisVarSettingException,
			OiifbCancelException {
		OiicSessionContext oContext = getSessionContext();
		return oContext.setRemoteNodeList();
	}

    public List getHomesToDelete()
    {
        return m_homesToDelete;
    }

    public void setHomesToDelete(List homelocs)
    {
        m_homesToDelete = homelocs;
    }
	@Override
	public void onStartPhase(int phase) {
		// Nothing to do.
	}

	@Override
	public void onDonePhase(int phase) {
		// Nothing to do.
	}
	
	/**
	 * Decides whether the homes being removed must go through a custom deinstall instead. Both
	 * fields are reset on each call, so nothing carries over from an earlier computation. Setting
	 * the forceDeinstall option skips the check, and no custom deinstall is then reported.
	 */
	private void customDeinstallCheck(List<OiiiOracleHomeInfo> homesToRemove) {
		
		m_bCustomDeinstall = false;
		m_customDeinstallHomes = 0;
		
		if (OiixInstallUtil.isOptionSet("oracle.installer.forceDeinstall")) {
			return;
		}
		
		if (!OiixUtil.isEmpty(homesToRemove)) {
			
			// Check for any Oracle Homes with a custom deinstall
			for (OiiiOracleHomeInfo home: homesToRemove){
				Properties homeProps = home.getHomeProperties();
				if (homeProps != null ) {
					// This counter includes every home whose properties are present, not only
					// homes that ask for a custom deinstall. customDeinstallProcess reads this
					// count.
					m_customDeinstallHomes++;
					
					String customDeinstall = 
							homeProps.getProperty("oracle.install.customizedeinstall");
					if (Boolean.parseBoolean(customDeinstall)) {
						m_bCustomDeinstall = true;
						m_customDeinstallCommand = 
								homeProps.getProperty("oracle.install.customdeinstallcommand");
						HashMap<String,String> oSearchReplaceMap =
								new HashMap<String,String>();
						// The map pairs the token %ORACLE_HOME% with this home's location. For
						// example, "%ORACLE_HOME%/deinstall" for a home at /u01/oh becomes
						// "/u01/oh/deinstall".
						String delimiter = "%";
						String key = delimiter + "ORACLE_HOME" + delimiter;
						String value = home.getLocation();
						oSearchReplaceMap.put(key, value);
						m_customDeinstallCommand = oracle.sysman.oii.oiix.OiixInstantiateOps.
								processString(m_customDeinstallCommand, oSearchReplaceMap, delimiter);
						
						// The scan stops once a custom home is found and more than one home has
						// been counted. That is already enough for the multi-home error.
						if (m_customDeinstallHomes > 1)
							return;
					}
				}
			}
			
		
		}
	}

	@Override
	public boolean isPatchMode() {
		return false;
	}

}
