/*
 * Runs one or more chained OUI install sessions and reports their progress, errors and results to
 * the rest of the install engine. Callers first call initializeVariableMap once per Oracle home,
 * which queues session details plus a map of system properties at matching indexes, then configure
 * to set up the OUI install environment, then start. start registers every queued session and
 * handles them in order: it applies that session's properties, attaches handlers, prepares, reads
 * the summary to record the top-level product name, runs the operation and collects root script
 * paths. After the last session it passes root actions to the Unix root acceptor, records
 * dependent-home links and fires success. If session init, prepare or the operation fails, it
 * fires an error event, adjusts inventory permissions and returns early.
 */
package oracle.as.install.engine.modules.install.action;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.install.content.InstallDataModel;
import oracle.as.install.engine.modules.install.content.InstallEngineAlertHandlerFactory;
import oracle.as.install.engine.modules.install.content.InstallEngineInstallCancelHandlerFactory;
import oracle.as.install.engine.modules.install.content.InstallEngineRetryHandlerFactory;
import oracle.as.install.engine.modules.install.content.InstallProductDataService;
import oracle.as.install.engine.modules.install.exception.OracleHomeNotSetException;
import oracle.as.install.engine.modules.install.util.FileUtils;
import oracle.as.install.engine.modules.install.util.InstallUtils;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.root.content.UnixRootDataAcceptorImpl;
import oracle.as.install.engine.modules.root.content.UnixRootDataProvider;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.IDisposable;
import oracle.as.install.engine.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiic.OiicAPIInstaller;
import oracle.sysman.oii.oiic.OiicAPISessionDetails;
import oracle.sysman.oii.oiic.OiicIllegalStateException;
import oracle.sysman.oii.oiic.OiicInstallAPIException;
import oracle.sysman.oii.oiic.OiicInstallAPISession;
import oracle.sysman.oii.oiic.OiicInstallCancelHandler;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiic.OiicSummaryInformation;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifm.OiifmAlertHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmDiskChangeHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiDiskNotFoundException;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class deals with APIs of OUI Engine that accomplish the installation
 * Product or components related logic
 * 
 */

public class OUIInstaller extends AbstractOUIHandler implements
		InstallProductDataService, UnixRootDataProvider, IDisposable {

	private Logger m_logger = LogFactory.getLogger(OUIInstaller.class.getName()); 
	/**
	 * Shared single instance: created lazily by getInstance and set back to null by dispose, so
	 * the next getInstance builds a fresh installer.
	 */
	private static OUIInstaller myInstaller;
	
	//List of OUI Sessions
	private ArrayList m_sessionList;     

	//variable to get special variables set before attempting oui install
	private ArrayList<HashMap<String,String>> specialVariableList;

	//variable to maintain list of runtime properties that need to be reset
	private TreeSet<String> propertiesListTobeReset;

	// Names of the top level products or components installed by the OUI sessions.
	private List<String> productNames = new ArrayList<String>(1);

	// We also have to collect the list of root files requested by OUI Sessions.
	List<String> ouiRootFiles = new ArrayList<String>(3);

	//Weightages for installation
	private static final int INSTALL_COPY_PART  = 90;
	/**
	 * Non-Windows progress split: copy 90, link 5 and setup 5, which add up to 100.
	 */
	private static final int INSTALL_LINK_PART  = 5;
	private static final int INSTALL_SETUP_PART = 5;

	/**
	 * Windows has no link phase, so its split is copy 90 and setup 10, and the constructor passes
	 * 0 as the link part.
	 */
	private static final int WIN_INSTALL_COPY_PART  = 90;
	private static final int WIN_INSTALL_SETUP_PART  = 10;
	
	/**
	 * Set once in the constructor; configure uses it to choose between the LANG_ADDON and INSTALL
	 * environments.
	 */
	private boolean isAddLangsSession = false;

	/**
	 * Private Constructor to implement Singleton pattern
	 */
	private OUIInstaller(OiicAPIInstaller installer){
		super(installer);		
		// Boolean.getBoolean is true only when the named system property exists and equals "true",
		// ignoring case.
		if(Boolean.getBoolean ("oracle.install.engine.addLangs.mode"))
			isAddLangsSession = true;
		// The session list and the properties list grow together, one entry per
		// initializeVariableMap call, so start can pair them by index.
		m_sessionList = new ArrayList(2);
		specialVariableList = new ArrayList();
		propertiesListTobeReset = new TreeSet<String>();
		//default weights
		int postInstallWeight=InstallUtils.DEFAULT_POST_INSTALL_WEIGHT;
		int absoluteWeightForInstall=InstallUtils.DEFAULT_ABSOLUTE_WEIGHT;
		
		String installMode = System.getProperty("oracle.install.engine.install_mode", "GUI");
		// In SILENT mode the defaults are kept even if a post-install weightage is provided;
		// otherwise a provided weightage of 20 gives an install weight of 100 - 20 = 80.
		if(!(installMode.equals("SILENT"))){
			if(InstallUtils.isPostInstallWeightageProvided()){
				postInstallWeight = InstallUtils.getPostInstallWeightage();
				absoluteWeightForInstall = 100-postInstallWeight;
			}			
		}
		
		String osName = null;
		osName = System.getProperty("os.name");
		// The os.name prefix alone decides which progress split is used.
		if (osName.startsWith("Windows")) {
			setCopyPart(WIN_INSTALL_COPY_PART);
			setLinkPart(0);
			setSetupPart(WIN_INSTALL_SETUP_PART);
		} else {
			setCopyPart(INSTALL_COPY_PART);
			setLinkPart(INSTALL_LINK_PART);
			setSetupPart(INSTALL_SETUP_PART);
		}
	}
	
	/**
	 * Builds the instance on the first call around the OUI API installer instance; later calls
	 * return that same object until dispose clears it.
	 */
	public static OUIInstaller getInstance(){
		if(myInstaller == null){
			myInstaller = new OUIInstaller(OiicAPIInstaller.getAPIInstallerInstance());
		}		
		return myInstaller;		
	}

	/**
	 * Precondition: the map must hold ORACLE_HOME, or OracleHomeNotSetException is thrown before
	 * anything is queued. Each successful call appends exactly one session details entry and one
	 * properties map, and the whole map is handed to OUI as the session's variables.
	 */
	public void initializeVariableMap(HashMap variableMap) throws OracleHomeNotSetException{
		//STEP 1 :
		String oracleHome = (String) variableMap.get("ORACLE_HOME");

		String oracleHomeName = (String) variableMap.get("ORACLE_HOME_NAME");
		if(oracleHome==null){
			throw new OracleHomeNotSetException();
		} 
		// A missing, empty or whitespace-only home name is derived from the home path.
		if(oracleHomeName==null||oracleHomeName.trim().equals("")){
			oracleHomeName = getOracleHomeName(oracleHome);
		}
		//create a OiicAPISessionDetails Object from the variableMap
		OiicAPISessionDetails sessionDetails = new OiicAPISessionDetails(oracleHomeName, (String)variableMap.get("ORACLE_HOME") , variableMap, "");
		//just to let other modules like post install alone also have access to oracle home name and oracle home
		System.setProperty("oracle.install.engine.oracle_home", (String)variableMap.get("ORACLE_HOME"));
		// These system properties are overwritten on every call, so after several calls they hold
		// the last home queued.
		System.setProperty("oracle.install.engine.oracle_home_name", oracleHomeName);
		
		//Set this OiicAPISessionDetails in the list
		m_sessionList.add(sessionDetails);

		//initialize additional components and system properties
		HashMap<String,String> propertiesMap = new HashMap<String,String>();
		// Optional ADDITIONAL_COMPONENTS value; it is forwarded to OUI as a system property only
		// while this session runs.
		String additionalCompList = (String)(variableMap.get("ADDITIONAL_COMPONENTS"));
		if(additionalCompList != null)
		{
			propertiesMap.put("oracle.installer.installAdditionalComponents", additionalCompList);
			propertiesListTobeReset.add("oracle.installer.installAdditionalComponents");
		}

		String systemProperties = (String)(variableMap.get("SYSTEM_PROPERTIES"));
		if(systemProperties != null){
			// SYSTEM_PROPERTIES is a comma-separated list of name:value pairs. For example
			// "a:1,b:x:y,c" yields only a=1, because "b:x:y" splits into three parts and "c" into
			// one, and both are dropped without notice.
			String systemPropertiesList[] = systemProperties.split(",");
			for(int i=0; i < systemPropertiesList.length; i++)
			{
				String systemProperty = systemPropertiesList[i];
				String nameValPair[] = systemProperty.split(":");
				if(nameValPair.length == 2){
					propertiesMap.put(nameValPair[0], nameValPair[1]);
					// Each name is remembered in a set shared by all sessions, so
					// resetAllProperties can clear it before the next session.
					propertiesListTobeReset.add(nameValPair[0]);
				}
			}
		}
		// The map is added even when empty, which keeps index i aligned with the i-th session
		// details entry.
		specialVariableList.add(propertiesMap);
	}

	/**
	 * Remove all system properties that are set temporarily for an installation.
	 */
	private void resetAllProperties()
	{
		//reset all properties from the list one by one
		Iterator<String> listIterator = propertiesListTobeReset.iterator();
		// Clears every property name recorded by any initializeVariableMap call, not just the
		// current session's, because the set is only added to.
		while(listIterator.hasNext())
		{
			String propertyName = listIterator.next();
			System.clearProperty(propertyName);
		}
	}

	//Runs all registered install sessions one after another
	public void start() {

		// The weightage check runs before the begin event, so on this failure listeners see an
		// error with no begin.
		if(!InstallManager.checkIfWeightageIsSetForChainInstallations()) {
			m_installErrorCommand.setException(
					new Exception("Weightage not set for chain installations or the total is not 100%"));
			m_installErrorCommand.setMessage("Error during weightage calculation"); 
			fireInstallEvent(m_installErrorCommand);
			setPermissionsForInventory();
			return;
		}

		//start the installation
		fireInstallEvent(m_installBeginCommand);

		//STEP 2 :
		m_logger.log(ODLLevel.INFO, "Registering Install session.");
		// The whole list is registered once; the loop below then inits one session per entry and
		// pairs it with specialVariableList.get(i).
		m_installer.registerInstallAPISession(m_sessionList);

		int chainedInstallTopLevels = m_sessionList.size();
		//STEP 3 :
		for(int i=0; i < chainedInstallTopLevels; i++)
		{
			//First clear all previous properties. Then set new ones
			resetAllProperties();

			// Clearing first and then setting means a property given for session 1 but not for
			// session 2 is absent while session 2 runs.
			HashMap<String,String> map = specialVariableList.get(i);
			Iterator<String> mapIterator = map.keySet().iterator();
			while(mapIterator.hasNext()) {
				String key = mapIterator.next();
				System.setProperty(key, map.get(key));
			}
			// 1-based index of the session now running, published for other install code.
			InstallManager.installSessionCount = i + 1;	
			//ResetTimer Each time a install session is run
			resetTimestamp();
			//STEP 4: Init OUI Session
			OiicInstallAPISession oSession = null;
			try {
				oSession = (OiicInstallAPISession) m_installer.initOUIAPISession();
				String source = oSession.getFromLocation(); 
				System.out.println("Source Loc:"+source);
			} catch (OiicIllegalStateException exception) {
				m_installErrorCommand.setException(exception);
				m_installErrorCommand.setMessage("Init OUI Session failed");
				fireInstallEvent(m_installErrorCommand);
				setPermissionsForInventory();
				return;
			} catch (OiicInstallAPIException exception) {
				m_installErrorCommand.setException(exception);
				m_installErrorCommand.setMessage("Init OUI Session failed");
				fireInstallEvent(m_installErrorCommand);
				setPermissionsForInventory();
				return;
			} 
			//STEP 5: Setup handlers on OUI Session
			//Step 5(a) : Retry Handler
			m_logger.log(ODLLevel.FINE, "Adding retry handler...");
			// The retry, cancel and alert factories each return silent variants only when
			// install_mode is exactly "SILENT"; an unset mode counts as GUI.
			oSession.addRetryHandler(getRetryHandler());
			//Step 5(b) : Install Handler
			m_logger.log(ODLLevel.FINE, "Adding install cancel handler...");
			oSession.addInstallCancelHandler(getInstallcancelHandler());

			//Step 5(c) : Alert Handler : only if GUI mode
			String installMode = System.getProperty("oracle.install.engine.install_mode", "GUI");
			// Alerts are attached only for the exact mode "GUI", so any mode other than GUI or
			// SILENT gets no alert handler.
			if(installMode.equals("GUI")) {
				m_logger.log(ODLLevel.FINE, "Adding Alert handler...");
				oSession.addAlertHandler(getInstallAlertHandler());
			}

			//Step 5(d) : Prepare Session
			try {
				// Preparation runs after the handlers are attached, so they are in place for
				// everything that follows.
				m_installer.prepareForInstallOperations();
			} catch (OiicIllegalStateException exception) {
				m_installErrorCommand.setException(exception);
				m_installErrorCommand.setMessage("Prepare Session failed");
				fireInstallEvent(m_installErrorCommand);
				setPermissionsForInventory();
				return;
			} catch (OiicInstallAPIException exception) {
				m_installErrorCommand.setException(exception);
				m_installErrorCommand.setMessage("Prepare Session failed");
				fireInstallEvent(m_installErrorCommand);
				setPermissionsForInventory();
				return;
			} 
			//STEP 6: Summary Info
			OiicSummaryInformation oSummary = oSession.getSessionSummary();
			if(null != oSummary) {
				String str = "";
				str = str + "Volumes shared ? ="+oSummary.allVolsShared();
				str = str + "Display Cluster Space  ? ="+oSummary.displayClusterSpace();
				if(oSummary.getComponentsForInstall() != null) {
					// The number of components to install feeds the progress calculation in the
					// base handler.
					this.setComponentsToInstall(oSummary.getComponentsForInstall().size());
					str = str + "Number of Components 4 Install ="+oSummary.getComponentsForInstall().size();
				}
				//STEP 6a: Get the names of the products installed, updated
				List oInstallComps = oSummary.getComponentsForInstall();
				Object topComp = null;
				// Picks the top-level component by precedence: the first install component, else
				// the first reinstall component, else the first upgrade component.
				if(oInstallComps!=null && oInstallComps.size()!=0) {
					//Give more preference to install components
					topComp = oInstallComps.get(0);
				} else {
					//If no Install Components, check for reinstall components
					List oReinstallComponents = oSummary.getComponentsForReinstall();
					if(oReinstallComponents!=null && oReinstallComponents.size()!=0) {
						topComp = oReinstallComponents.get(0);
					} else {
						//If no Reinstall Components, check for upgrade components
						List oUpgradeComponents = oSummary.getComponentsForUpgrade();
						if (oUpgradeComponents!=null && oUpgradeComponents.size()!=0) {
							topComp = oUpgradeComponents.get(0);
						}
					}
				}
				if (topComp!=null)
				{
					OiicSessionPlan sessionPlan = oSession.getSessionPlan();
					// The session plan maps the chosen component to its inventory entry, whose
					// display name becomes the recorded product name.
					OiiiInstallCompInvEntry planInfo = (OiiiInstallCompInvEntry) sessionPlan.getAdditionInfo(topComp);
					String topLevelCompName = planInfo.getName(true);
					productNames.add(topLevelCompName);
					if(oInstallComps != null) {
						for(Iterator itr=oInstallComps.iterator();itr.hasNext();)
						{
							OiiiCompInstallID cid = (OiiiCompInstallID)itr.next();
							str = str + cid.toString();
						}
					}

					Map volumesLocal = oSummary.getVolumeDetailsLocal();
					for (Iterator iter = volumesLocal.keySet().iterator(); iter.hasNext();) {
						String sVolume = (String) iter.next();
						// Element 0 of each volume's details is taken as the required size; since
						// the property is overwritten on every pass, it ends up holding the size
						// of the last volume the map iterates.
						long [] volDetails  = (long [])volumesLocal.get(sVolume);
						long lReqSize = volDetails[0];
						System.setProperty("oracle.install.engine.oh_size", "" + lReqSize);
					}
				} else
				{
					m_logger.log(ODLLevel.INFO, "Top level component determined is null, determining from session");
					// With no install, reinstall or upgrade component, the name of the first
					// available top-level component is recorded instead.
					topComp =  oSession.getAvailTopLevelCompIDs().get(0).getName();
					m_logger.log(ODLLevel.INFO, "Top level component determined from install data model is : "+topComp);
					productNames.add(topComp.toString());
				}
			} else {
				m_logger.log(ODLLevel.INFO, "Install Summary determined is null");
			}
			//STEP 7: Install Progress Handler
			oSession.setInstallProgresListener(this);

			//STEP 8: Disk Change Handler
			DiskChangeHandler myDiskChangeHandler = new DiskChangeHandler();
			oSession.addDiskChangeHandler(myDiskChangeHandler);

			//STEP 9: Do Operation (install)
			try {  
				// Blocks until the operation ends; disk prompts during it go to DiskChangeHandler.
				m_installer.doOperation(7);
			} catch (OiicIllegalStateException exception) {
				m_installErrorCommand.setException(exception);
				m_installErrorCommand.setMessage("OUI Session failed");
				fireInstallEvent(m_installErrorCommand);
				setPermissionsForInventory();
				return;
			} catch (OiicInstallAPIException exception) {
				m_installErrorCommand.setException(exception);
				m_installErrorCommand.setMessage("OUI Session failed");
				fireInstallEvent(m_installErrorCommand);
				setPermissionsForInventory();
				return;
			} 
			//STEP 11: Collect the Root Actions Separately
			//GET THE LIST OF ROOT SH FILE
			OiifmIRootShInfo []list = oSession.getRootShInfo();
			if(null != list) {
				System.out.println("Root sh files = "+list.length);
				for ( int k = 0; k < list.length; k++) {
					OiifmRootShInfo rsh = (OiifmRootShInfo) list[k];
					String ouiRootSh = rsh.getRootShLocation();
					m_logger.log(ODLLevel.FINE, "[OUI] Adding Root File: "+ouiRootSh);

					String oracleHome = null;
					// The home to check prefers InstallManager's value and falls back to the
					// ORACLE_HOME held in DataCenter.
					oracleHome = InstallManager.getOracleHomeForCreatingRootFile();
					if(oracleHome == null) {
						DataCenter dataCenter = DataCenter.getInstance();
						oracleHome = dataCenter.getValue("ORACLE_HOME");
					}

					if(oracleHome != null) {
						File rootFile = new File(ouiRootSh);
						String rootFileName =  rootFile.getName();
						// If a file with the same name sits directly in the home, the entry uses
						// $CURRENT_DIR_NAME instead of the reported path. For example,
						// "/stage/root.sh" with "<home>/root.sh" present becomes
						// "$CURRENT_DIR_NAME/root.sh" followed by a line separator.
						if(FileUtils.doesFileExist(oracleHome + File.separator + rootFileName))
						{
							m_logger.log(ODLLevel.FINE,"[OUI] Adding Root Entry: CURRENT_DIR_NAME"+System.getProperty("line.separator")+rootFileName);
							ouiRootFiles.add("$CURRENT_DIR_NAME" + File.separator + rootFileName + System.getProperty("line.separator"));
						} else {
							m_logger.log(ODLLevel.FINE, "Adding the entry" + ouiRootSh);
							ouiRootFiles.add(ouiRootSh);   
						}
					}
					else 
					{
						m_logger.log(ODLLevel.FINE, "Adding the entry" + ouiRootSh);
						ouiRootFiles.add(ouiRootSh);        
					}
				}
			} else {
				m_logger.log(ODLLevel.FINE, "[OUI] No Root Actions.");
			}
			// Releases this session's access locks and the inventory writer lock before the next
			// session is initialized.
			oSession.disposeAccessLocks();
			m_installer.getOUIAPISession().getISession().getInstallInventory().getAreaControl().releaseWriterLock();
		}
		//Provide the list of root since the installation is successful
		updateRootActions(UnixRootDataAcceptorImpl.getInstance());
		try{
			// Failures while recording dependent homes are logged only and do not stop the success
			// event.
			setDependentHomeInfo();
		}catch(Exception excptn){
			m_logger.log(ODLLevel.ERROR, excptn.getMessage(), excptn);
		}
			
		// STEP 10: Handle Succeed
		succeed();
		// Runs on the success path as well as on every early-return failure path.
		setPermissionsForInventory();
	}

	private void setDependentHomeInfo() throws OiitTargetLockNotAvailableException, IOException, OiiiInventoryDoesNotExistException, OiifbCancelException{
		// For each model that has no condition or is marked to run, it records two kinds of links:
		// each referenced home to the model's home, and the model's home to each dependent home.
		// Models whose condition is present but not met are skipped.
		List<InstallDataModel> dependentHomeList = (List<InstallDataModel>)(DataManager.getInstance().getProperty("oracle.as.install.engine.install.data.model.list"));
		Iterator<InstallDataModel> dependentHomeListIterator = dependentHomeList.iterator();
		while(dependentHomeListIterator.hasNext()){
			InstallDataModel idm = dependentHomeListIterator.next();
			
			if(idm.getCondition() == null || idm.isInstallDataToBeExecuted()){
				String currentOH = idm.getOracleHome();
				List<String> refHomeList = idm.getRefHomeList();
				Iterator<String> refHomeListIterator = refHomeList.iterator();
				while(refHomeListIterator.hasNext()){
					String refHome = refHomeListIterator.next();
					InstallUtils.setDependentOHInfo(refHome, currentOH);
				}
				
				List<String> depHomeList = idm.getDepHomeList();
				Iterator<String> depHomeListIterator = depHomeList.iterator();
				while(depHomeListIterator.hasNext()){
					String depHome = depHomeListIterator.next();
					InstallUtils.setDependentOHInfo(currentOH, depHome);
				}		
			}
		}
	}
	
	// CONFIGURE
	// STEP 1 :
	public void configure(Properties properties) throws Exception { 
		// Both OUI exception types are wrapped in a plain Exception, so callers see a single type
		// and must unwrap the cause.
		try {
			if(isAddLangsSession)
				m_installer.initInstallEnvironment(properties,false,OiicAPIInstaller.LANG_ADDON);
			else				
				m_installer.initInstallEnvironment(properties,false,OiicAPIInstaller.INSTALL);		 	
		} catch (OiicIllegalStateException exception) {
			throw new Exception(exception);
		} catch (OiicInstallAPIException exception) {
			throw new Exception(exception);
		}
	}

	public void succeed() {
		fireInstallEvent(m_installSuccessCommand);
	}

	public void suspend() {
		
		m_logger.log(ODLLevel.INFO,"[OUI]Suspending Current Operation.");
		// Does nothing when no OUI installer is held.
		if( m_installer != null)
			m_installer.suspendOperation();
	} 

	public void resume() {  
		m_logger.log(ODLLevel.INFO,"[OUI]Resuming Current Operation.");
		if( m_installer != null)
			m_installer.resumeOperation();
	}

	public String[] getProductNames(){
		// Names appear in session order, one per session that produced a summary.
		return productNames.toArray(new String[productNames.size()]);
	}
	
	
	public void dispose() {
		// Clears the singleton before disposing the OUI installer, so a later getInstance creates
		// both again.
		super.dispose();
		myInstaller = null;
		if(m_installer != null)
			m_installer.disposeInstance();
	}

	// Method in UnixRootDataProvider Interface
	public void updateRootActions( UnixRootDataProvider.UnixRootDataAcceptor acceptor ){
		// The patchset flag is true only when the configuration value equals "true", ignoring
		// case.
		String patchSetInstall = ConfigurationStore.getInstance().getProperty( "oracle.install.engine.patchset.install" );
		boolean isPatchsetInstall = patchSetInstall != null && patchSetInstall.equalsIgnoreCase( "true" );
		if(!ouiRootFiles.isEmpty()){
			String rootActions = "";
			String lineSep = System.getProperty("line.separator"); 
			for (int i=0; i<ouiRootFiles.size(); i++){
				// Each file becomes a block made of a separator, a marker line, the entry and
				// another separator. On Unix, "/h/root.sh" gives "\n#OUI Root Action
				// File\n/h/root.sh\n", and $CURRENT_DIR_NAME entries already end with a separator,
				// which adds a blank line.
				rootActions = rootActions + lineSep + "#OUI Root Action File" + lineSep + ouiRootFiles.get(i) + lineSep;
			}

			if(!isPatchsetInstall){
				acceptor.accept(rootActions);
			} else {
				acceptor.acceptForPatch(rootActions);
			}			
		} else {
			// With no root files, a patchset install still notifies the acceptor, passing null,
			// while a normal install sends nothing.
			if( isPatchsetInstall ){
				acceptor.acceptForPatch( null );
			}			
		}
	}

	private OiifbIRetry getRetryHandler(){
		InstallEngineRetryHandlerFactory retryHndlrFactory = new InstallEngineRetryHandlerFactory();
		String installMode = System.getProperty("oracle.install.engine.install_mode", "GUI");
		return retryHndlrFactory.getRetryHandler(installMode.equals("SILENT"));
	}

	private OiicInstallCancelHandler getInstallcancelHandler(){
		InstallEngineInstallCancelHandlerFactory installCancelHndlrFactory = new InstallEngineInstallCancelHandlerFactory();
		String installMode = System.getProperty("oracle.install.engine.install_mode", "GUI");
		return installCancelHndlrFactory.getInstallCancelHandler(installMode.equals("SILENT"));
	}

	private OiifmAlertHandler getInstallAlertHandler(){
		InstallEngineAlertHandlerFactory alertHndlrFactory = new InstallEngineAlertHandlerFactory();
		String installMode = System.getProperty("oracle.install.engine.install_mode", "GUI");
		return alertHndlrFactory.getInstallAlertHandler(installMode.equals("SILENT"));
	}

	/*
	Changes permissions and group of a fresh inventory on non-Windows systems.
	 
	This method should be called whenever install ends(with success or failure)
	 */
	
	public void setPermissionsForInventory(){
		//Don't fire any installErrorCommand for this
		String osName = null;
		// Inventory permissions and group are left alone on Windows.
		osName = System.getProperty("os.name");
		if (osName.startsWith("Windows")) {				
			return; 
		}		
		try{
			InventoryManager inventoryManager = InventoryManager.getInstance();
			// Only a freshly created inventory has its permission and group changed.
			if(inventoryManager.isFreshInventory())
				inventoryManager.changeInventoryPermissionAndGroup();
		}catch(Exception excptn){
			// failures here are ignored
		}
	}
	
	/**
	 * Turns an OUI disk-change request into an install event and returns the location a listener
	 * supplies through the shared command.
	 */
	private class DiskChangeHandler implements OiifmDiskChangeHandler
	{
		public String getDiskLocation(String defaultDiskLocation, String diskLabel, int diskNumber) 
		throws OiiiDiskNotFoundException
		{
			m_diskChangeCommand.setDefaultDiskLocation(defaultDiskLocation);
			m_diskChangeCommand.setDiskLabel(diskLabel);
			m_diskChangeCommand.setDiskNumber(diskNumber);
			fireInstallEvent(m_diskChangeCommand);
			// A null location after the event means no location was supplied, so a localized
			// OiiiDiskNotFoundException naming the disk label is thrown to OUI.
			if(m_diskChangeCommand.getDiskLocation() == null)
			{
				Object[] args = {diskLabel};
				throw new OiiiDiskNotFoundException(OiixResourceBundle.getString(
				"oracle.sysman.oii.oiir.OiirRuntimeRes", "S_USER_CANCEL_DISK_FIND", args));
			}
			return m_diskChangeCommand.getDiskLocation();
		}
	}

}
