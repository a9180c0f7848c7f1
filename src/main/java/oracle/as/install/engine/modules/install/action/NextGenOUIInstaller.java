/*
 * Drives a next-generation OUI installation through one shared instance. configure() sets up the
 * OUI environment in install or add-languages mode, and initializeVariableMap() keeps the
 * interview values. start() then builds the GDR session and the OUI session details, registers
 * both with the API installer, attaches the retry, cancel, alert, progress and disk-change
 * handlers, and runs the install. Afterwards it passes the root scripts reported by OUI to the
 * root-data acceptor, fires success and adjusts inventory permissions. A failure whose cause chain
 * holds an InstallationValidationException is reported as success rather than error.
 */
package oracle.as.install.engine.modules.install.action;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.external.InstallType;
import com.oracle.cie.gdr.external.InstallerConfig;
import com.oracle.cie.gdr.external.InstallerSession;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.gdr.utils.InstallationValidationException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.install.content.InstallEngineAlertHandlerFactory;
import oracle.as.install.engine.modules.install.content.InstallEngineInstallCancelHandlerFactory;
import oracle.as.install.engine.modules.install.content.InstallEngineRetryHandlerFactory;
import oracle.as.install.engine.modules.install.content.InstallProductDataService;
import oracle.as.install.engine.modules.install.exception.OracleHomeNotSetException;
import oracle.as.install.engine.modules.install.util.FileUtils;
import oracle.as.install.engine.modules.install.util.InstallUtils;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.install.util.NextGenOUIUtill;
import oracle.as.install.engine.modules.root.content.UnixRootDataAcceptorImpl;
import oracle.as.install.engine.modules.root.content.UnixRootDataProvider;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.IDisposable;
import oracle.as.install.engine.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.nextgen.NextGenOUIException;
import oracle.sysman.nextgen.config.OUIConfig;
import oracle.sysman.nextgen.config.impl.OUIConfigFactoryImpl;
import oracle.sysman.oii.oiic.OiicAPIInstaller;
import oracle.sysman.oii.oiic.OiicAPISessionDetails;
import oracle.sysman.oii.oiic.OiicIllegalStateException;
import oracle.sysman.oii.oiic.OiicInstallAPIException;
import oracle.sysman.oii.oiic.OiicInstallCancelHandler;
import oracle.sysman.oii.oiic.OiicNextGenInstallAPISession;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifm.OiifmAlertHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmDiskChangeHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;
import oracle.sysman.oii.oiif.oiifr.OiifrAPIProgressActionListener;
import oracle.sysman.oii.oiii.OiiiDiskNotFoundException;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * One object serves as install handler, product-data service, root-data provider, disposable and
 * OUI progress listener, and start() registers it as its own progress listener.
 */
public class NextGenOUIInstaller extends AbstractOUIHandler implements InstallProductDataService, UnixRootDataProvider,
		IDisposable, OiifrAPIProgressActionListener {

	private Logger m_logger = LogFactory.getLogger(NextGenOUIInstaller.class.getName());
	/**
	 * Shared instance returned by getInstance(); dispose() clears it, so the next getInstance()
	 * builds a new handler.
	 */
	private static NextGenOUIInstaller myInstaller;
	/**
	 * Filled with one session-details entry by initializeInstaller(); start() registers the whole
	 * list with the API installer.
	 */
	private ArrayList m_sessionList;
	private ArrayList<HashMap<String, String>> specialVariableList;
	private TreeSet<String> propertiesListTobeReset;
	/**
	 * Gets the distribution text in initializeInstaller(); getProductNames() returns it as an
	 * array.
	 */
	private List<String> productNames = new ArrayList<String>(1);
	/**
	 * Null until initializeVariableMap() runs; its entries are laid over the command-line
	 * arguments, so interview values win on duplicate keys.
	 */
	private HashMap variableMapFromInterview = null;
	/**
	 * Each entry is either "$CURRENT_DIR_NAME" plus separator, file name and line separator, or
	 * the absolute script path; updateRootActions() consumes them.
	 */
	List<String> ouiRootFiles = new ArrayList<String>(3);
	/**
	 * Created in initializeInstaller() and registered with the API installer in start() before the
	 * OUI session is opened.
	 */
	private InstallerSession gdrSession = null;
	// Check for addLangs mode
	private boolean isAddLangsSession = false;

	/**
	 * Creates a new instance of NextGenOUIInstaller
	 */
	private NextGenOUIInstaller(OiicAPIInstaller installer) {
		super(installer);

		// Boolean.getBoolean is true only when the system property holds "true", ignoring case;
		// the flag makes configure() use LANG_ADDON instead of INSTALL.
		if (Boolean.getBoolean("oracle.install.engine.addLangs.mode")) {
			isAddLangsSession = true;

		}
		m_sessionList = new ArrayList(2);
		specialVariableList = new ArrayList();
		propertiesListTobeReset = new TreeSet();
		int postInstallWeight = InstallUtils.DEFAULT_POST_INSTALL_WEIGHT;
		int absoluteWeightForInstall = InstallUtils.DEFAULT_ABSOLUTE_WEIGHT;
		// get the install_mode
		String installMode = System.getProperty("oracle.install.engine.install_mode", "GUI");
		if (!installMode.equals("SILENT") && InstallUtils.isPostInstallWeightageProvided()) {
			postInstallWeight = InstallUtils.getPostInstallWeightage();
			absoluteWeightForInstall = 100 - postInstallWeight;
		}
		String osName = null;
		osName = System.getProperty("os.name");
	}

	/**
	 * Builds the instance on the first call, or on the first call after dispose(), around the
	 * shared API installer instance.
	 */
	public static NextGenOUIInstaller getInstance() {
		if (myInstaller == null) {
			myInstaller = new NextGenOUIInstaller(OiicAPIInstaller.getAPIInstallerInstance());
		}
		return myInstaller;
	}

	/**
	 * 
	 * @throws DataHandlerException
	 * @throws IOException
	 * @throws DependencyException
	 * @throws OracleHomeNotSetException
	 * @throws GdrException
	 * @throws NextGenOUIException
	 */
	private void initializeInstaller() throws OracleHomeNotSetException, GdrException, DependencyException,
			IOException, DataHandlerException, NextGenOUIException {

		// Added before the ORACLE_HOME check, so getProductNames() reports the product even when
		// initialization then fails.
		productNames.add(NextGenOUIUtill.getDistributionText());

		// this flag is for NextGenOui
		OiixNextGenUtil.setNextGen();

		String fromLocation = System.getProperty("SHIPHOME_STAGE_DIR");

		String oracleHome = System.getProperty("ORACLE_HOME");
		String installTypeStringName = System.getProperty("INSTALL_TYPE");
		String selectedFS = System.getProperty("SELECTED_FEATURESET");

		InstallType installType = null;
		// ORACLE_HOME is the only required property; the stage dir, install type and feature set
		// may be null.
		if (oracleHome == null) {
			// This exception can not be ignored.
			throw new OracleHomeNotSetException();
		}

		gdrSession = NextGenOUIUtill.getInstallerSession(fromLocation, oracleHome);
		// A selected feature set takes precedence and leaves the install type unset. Otherwise
		// INSTALL_TYPE is matched by exact name, and the default type is used when the property is
		// missing or matches none; for example, "Typical" with no such type gives the default.
		if (null != selectedFS) {
			InstallerConfig.setSelectedFeatures(gdrSession, NextGenOUIUtill.createReference(selectedFS));
		} else {
			if (null != installTypeStringName) {
				Set<InstallType> setInstallTypes = gdrSession.getInstallTypes();
				Iterator it = setInstallTypes.iterator();
				InstallType tempInstallType;
				while (it.hasNext()) {
					tempInstallType = (InstallType) it.next();
					if (tempInstallType.getName().equals(installTypeStringName)) {
						installType = tempInstallType;
						break;
					}
				}
			}
			if (null == installType) {
				installType = gdrSession.getDefaultInstallType();
			}
			gdrSession.setInstallType(installType);
		}
		// Calling OUI implementation
		// Procedure : 1
		// Creating session for installaing OUI Core product

		String oracleHomeName = getOracleHomeName(oracleHome);
		// The OUI config always uses install type "Complete", whatever the GDR install type chosen
		// above.
		OUIConfig config = OUIConfigFactoryImpl.getInstance().getOUIConfig();
		config.setOracleHome(oracleHome);
		config.setOracleHomeName(oracleHomeName);
		config.setFromLocation(fromLocation);
		config.setInstallType("Complete");
		config.setPrereqConfigLocation(null);
		config.setPrereqEntryPoint(null);
		// The config's user arguments are parsed first, so the map read next holds the
		// command-line values.
		m_installer.processCmdLine(config.getUserArgs());

		@SuppressWarnings("unchecked")
		HashMap variableMap = (HashMap) m_installer.getCommandLineArgs();

		if (variableMapFromInterview != null) {
			variableMap.putAll(variableMapFromInterview);
		}
		// Only one session, for the given Oracle home, is set up per call.
		m_sessionList.add(new OiicAPISessionDetails(oracleHomeName, oracleHome, variableMap, null));

	}

	@Override
	public void initializeVariableMap(HashMap variableMap) {
		variableMapFromInterview = variableMap;
	}

	@Override
	public void start() {
		// The begin event fires before any work, so every error or success event below follows it.
		fireInstallEvent(m_installBeginCommand);
		OiicNextGenInstallAPISession installerSession = null;
		try {
			/*
			 * In beginning, process the command line arguments Generally in
			 * Starting, Consent argument are processed else processing start up
			 * argument are also there.
			 */
			initializeInstaller();

		} catch (Exception e) {
			// installerSession is still null here, so the reinstall check can release only the
			// inventory writer lock, and only if an OUI session exists.
			if (checkReinstallCase(e, installerSession)) {
				return;
			}
			m_installErrorCommand.setException(e);
			m_installErrorCommand.setMessage(e.getMessage());
			fireInstallEvent(m_installErrorCommand);
			setPermissionsForInventory();
			return;
		}

		// The session list and the GDR session are both registered before initOUIAPISession()
		// builds the session from them.
		m_logger.log(ODLLevel.INFO, "Registering Install session.");
		// Register the installation session
		m_installer.registerInstallAPISession(m_sessionList);
		m_installer.registerGdrInstallerSession(gdrSession);
		try {
			installerSession = (OiicNextGenInstallAPISession) m_installer.initOUIAPISession();
			m_logger.log(ODLLevel.FINE, "Adding retry handler...");
			installerSession.addRetryHandler(getRetryHandler());
			m_logger.log(ODLLevel.FINE, "Adding install cancel handler...");
			installerSession.addInstallCancelHandler(getInstallcancelHandler());
			String installMode = System.getProperty("oracle.install.engine.install_mode", "GUI");
			// The alert handler is added only in GUI mode; SILENT and any other mode run without
			// it.
			if (installMode.equals("GUI")) {
				m_logger.log(ODLLevel.FINE, "Adding Alert handler...");
				installerSession.addAlertHandler(getInstallAlertHandler());
			}
			installerSession.setInstallProgresListener(this);
			DiskChangeHandler myDiskChangeHandler = new DiskChangeHandler();
			installerSession.addDiskChangeHandler(myDiskChangeHandler);
			// Operations are prepared before the phase is reported and the install operation runs.
			m_installer.prepareForInstallOperations();
			onStartPhase(2);
			m_installer.doOperation(7);
		} catch (OiicInstallAPIException e) {
			if (checkReinstallCase(e, installerSession)) {
				return;
			}
			m_installErrorCommand.setException(e);
			m_installErrorCommand.setMessage(e.getMessage());
			fireInstallEvent(m_installErrorCommand);
			setPermissionsForInventory();
			return;
		} catch (OiicIllegalStateException e) {
			if (checkReinstallCase(e, installerSession)) {
				return;
			}
			m_installErrorCommand.setException(e);
			m_installErrorCommand.setMessage(e.getMessage());
			fireInstallEvent(m_installErrorCommand);
			setPermissionsForInventory();
			return;
		} catch (Throwable e) {
			if (checkReinstallCase(e, installerSession)) {
				return;
			}
			m_installErrorCommand.setException(e);
			m_installErrorCommand.setMessage(e.getMessage());
			fireInstallEvent(m_installErrorCommand);
			setPermissionsForInventory();
			return;
		}

		// get the root sh files.
		OiifmIRootShInfo[] list = installerSession.getRootShInfo();
		// A null array means OUI reported no root actions, and ouiRootFiles stays empty.
		if (null != list) {
			System.out.println("Root sh files = " + list.length);
			for (int k = 0; k < list.length; k++) {
				OiifmRootShInfo rsh = (OiifmRootShInfo) list[k];

				String ouiRootSh = rsh.getRootShLocation();

				m_logger.log(ODLLevel.FINE, "[OUI] Adding Root File: " + ouiRootSh);

				// If oui's root shell file is part of this oh then
				// append the current dir name to this, else append the absolute
				// path
				String oracleHome = null;
				// An Oracle home from InstallManager takes priority over the ORACLE_HOME value
				// held in DataCenter.
				oracleHome = InstallManager.getOracleHomeForCreatingRootFile();
				if (oracleHome == null) {
					DataCenter dataCenter = DataCenter.getInstance();
					oracleHome = dataCenter.getValue("ORACLE_HOME");
				}

				if (oracleHome != null) {
					File rootFile = new File(ouiRootSh);
					String rootFileName = rootFile.getName();
					// For script "/stage/root.sh" and home "/u01/oh", the relative entry
					// "$CURRENT_DIR_NAME/root.sh" is used only if "/u01/oh/root.sh" exists;
					// otherwise "/stage/root.sh" is kept as is.
					if (FileUtils.doesFileExist(oracleHome + File.separator + rootFileName)) {
						m_logger.log(ODLLevel.FINE, "[OUI] Adding Root Entry: CURRENT_DIR_NAME"
								+ System.getProperty("line.separator") + rootFileName);
						ouiRootFiles.add("$CURRENT_DIR_NAME" + File.separator + rootFileName
								+ System.getProperty("line.separator"));
					} else {
						m_logger.log(ODLLevel.FINE, "Adding the entry" + ouiRootSh);
						ouiRootFiles.add(ouiRootSh);
					}
				} else {
					m_logger.log(ODLLevel.FINE, "Adding the entry" + ouiRootSh);
					ouiRootFiles.add(ouiRootSh);
				}
			}
		} else {
			m_logger.log(ODLLevel.FINE, "[OUI] No Root Actions.");
		}
		// Access locks and the inventory writer lock are released before root actions are
		// published and success fires.
		installerSession.disposeAccessLocks();
		m_installer.getOUIAPISession().getISession().getInstallInventory().getAreaControl().releaseWriterLock();
		updateRootActions(UnixRootDataAcceptorImpl.getInstance());
		succeed();
		setPermissionsForInventory();
	}

	/**
	 * On a validation-caused failure it sets the all-products-installed system property, releases
	 * the locks and publishes root actions. Errors in that cleanup are only logged, so success
	 * still fires and true is returned. false leaves error reporting to the caller.
	 */
	private boolean checkReinstallCase(Throwable e, OiicNextGenInstallAPISession installerSession) {
		if (checkRecursivelyForTheCause(e)) {
			System.setProperty("oracle.as.install.engine.reinstall.case.all.products.installed", "true");
			try {
				if (installerSession != null) {
					installerSession.disposeAccessLocks();
				}
				if (m_installer != null && m_installer.getOUIAPISession() != null) {
					m_installer.getOUIAPISession().getISession().getInstallInventory().getAreaControl()
							.releaseWriterLock();
				}
				updateRootActions(UnixRootDataAcceptorImpl.getInstance());
			} catch (Exception ex) {
				m_logger.log(ODLLevel.ERROR, ex.getMessage(), ex.getCause());
			}
			succeed();
			setPermissionsForInventory();
			return true;
		}
		return false;
	}

	/**
	 * Walks the cause chain until an InstallationValidationException is found or getCause()
	 * returns null.
	 */
	private boolean checkRecursivelyForTheCause(Throwable e) {
		if (e instanceof InstallationValidationException) {
			return true;
		}
		if (e.getCause() != null) {
			return checkRecursivelyForTheCause(e.getCause());
		} else {
			return false;
		}
	}

	@Override
	public void configure(Properties properties) throws Exception {
		try {
			// The mode comes from the add-languages flag set in the constructor; both OUI
			// exception types are wrapped in a plain Exception.
			if (isAddLangsSession) {
				m_installer.initInstallEnvironment(properties, false, OiicAPIInstaller.LANG_ADDON);
			} else {
				m_installer.initInstallEnvironment(properties, false, OiicAPIInstaller.INSTALL);
			}
		} catch (OiicIllegalStateException e1) {
			throw new Exception(e1);
		} catch (OiicInstallAPIException e1) {
			throw new Exception(e1);
		}
	}

	@Override
	public void succeed() {
		fireInstallEvent(m_installSuccessCommand);
	}

	@Override
	public void suspend() {
		m_logger.log(ODLLevel.INFO, "[OUI]Suspending Current Operation.");
		// Suspend and resume are passed to the API installer only when it exists.
		if (m_installer != null) {
			m_installer.suspendOperation();
		}
	}

	@Override
	public void resume() {
		m_logger.log(ODLLevel.INFO, "[OUI]Resuming Current Operation.");
		if (m_installer != null) {
			m_installer.resumeOperation();
		}
	}

	public void onCancel() {

	}

	@Override
	public String[] getProductNames() {
		return productNames.toArray(new String[productNames.size()]);
	}

	@Override
	public void dispose() {
		// Clears the shared instance before disposing the API installer, so getInstance() will not
		// return this disposed handler.
		super.dispose();
		myInstaller = null;
		if (m_installer != null) {
			m_installer.disposeInstance();
		}
	}

	@Override
	public void updateRootActions(UnixRootDataProvider.UnixRootDataAcceptor acceptor) {
		// Counts as a patch set install only when the property holds "true", ignoring case.
		String patchSetInstall = ConfigurationStore.getInstance().getProperty(
				"oracle.install.engine.patchset.install");
		boolean isPatchsetInstall = patchSetInstall != null && patchSetInstall.equalsIgnoreCase("true");
		// Each file becomes a "#OUI Root Action File" header followed by the entry, each wrapped
		// in line separators; two files give two such blocks joined in order.
		if (!ouiRootFiles.isEmpty()) {
			String rootActions = "";
			String lineSep = System.getProperty("line.separator");
			for (int i = 0; i < ouiRootFiles.size(); i++) {
				rootActions += lineSep + "#OUI Root Action File" + lineSep + ouiRootFiles.get(i) + lineSep;
			}
			// Non-patch installs go to accept(). An empty list calls nothing in a normal install,
			// but acceptForPatch(null) in a patch set install.
			if (!isPatchsetInstall) {
				acceptor.accept(rootActions);
			} else {
				acceptor.acceptForPatch(rootActions);
			}
		} else if (isPatchsetInstall) {
			acceptor.acceptForPatch(null);
		}
	}

	/**
	 * Only the exact mode "SILENT" asks the factory for a silent handler; the mode defaults to
	 * "GUI".
	 */
	private OiifbIRetry getRetryHandler() {
		InstallEngineRetryHandlerFactory factory = new InstallEngineRetryHandlerFactory();
		String installMode = System.getProperty("oracle.install.engine.install_mode", "GUI");
		return factory.getRetryHandler(installMode.equals("SILENT"));
	}

	private OiicInstallCancelHandler getInstallcancelHandler() {
		InstallEngineInstallCancelHandlerFactory factory = new InstallEngineInstallCancelHandlerFactory();
		String installMode = System.getProperty("oracle.install.engine.install_mode", "GUI");
		return factory.getInstallCancelHandler(installMode.equals("SILENT"));
	}

	private OiifmAlertHandler getInstallAlertHandler() {
		InstallEngineAlertHandlerFactory factory = new InstallEngineAlertHandlerFactory();
		String installMode = System.getProperty("oracle.install.engine.install_mode", "GUI");
		return factory.getInstallAlertHandler(installMode.equals("SILENT"));
	}

	/**
	 * 
	 * Change of ownership for inventory.xml
	 */
	public void setPermissionsForInventory() {
		String osName = null;
		osName = System.getProperty("os.name");
		// Ownership changes are skipped on any OS whose name starts with "Windows".
		if (osName.startsWith("Windows")) {
			return;
		}
		try {
			InventoryManager inventoryManager = InventoryManager.getInstance();
			// Only a fresh inventory is changed; exceptions are printed, not thrown, so the error
			// paths in start() still finish.
			if (inventoryManager.isFreshInventory()) {
				inventoryManager.changeInventoryPermissionAndGroup();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/*
	 * This class is to Capture DiskChange Event
	 */
	private class DiskChangeHandler implements OiifmDiskChangeHandler {

		/**
		 * Fills the shared disk-change command and fires it, so that a listener can set a
		 * location. If the location is still null afterwards, the user cancelled and a localized
		 * OiiiDiskNotFoundException naming the disk label is thrown.
		 */
		public String getDiskLocation(String defaultDiskLocation, String diskLabel, int diskNumber)
				throws OiiiDiskNotFoundException {

			m_diskChangeCommand.setDefaultDiskLocation(defaultDiskLocation);
			m_diskChangeCommand.setDiskLabel(diskLabel);
			m_diskChangeCommand.setDiskNumber(diskNumber);

			fireInstallEvent(m_diskChangeCommand);

			if (m_diskChangeCommand.getDiskLocation() == null) {
				Object args[] = { diskLabel };
				throw new OiiiDiskNotFoundException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
						"S_USER_CANCEL_DISK_FIND", args));
			}
			return m_diskChangeCommand.getDiskLocation();
		}

	}
}
