/*
 * Runs the installer's prerequisite checks as an engine partner module and turns the check
 * framework's callbacks into install events for listeners. launchModule finds the prereq bootstrap
 * directory and records it in system properties, then parses prereqConfig.xml into an entry-point
 * store and disk-space requirements. processModuleEvent starts run() on a new thread for a start
 * or restart event. run fills the shared InstallEngineContext with the entry points whose
 * conditions hold and hands them to a PrereqLauncher. The launcher's numbered events come back
 * through onPrereqEvent, which counts session ends so that one summary is sent only after every
 * selected entry point has finished. Abort, retry and continue responses go to that same launcher,
 * so they depend on a run having reached startPreReqs.
 */
package oracle.as.install.engine.modules.prereq;

import java.io.File;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointModuleConstants;
import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.prereq.action.PreReqModuleEvent;
import oracle.as.install.engine.modules.prereq.action.PrereqLauncher;
import oracle.as.install.engine.modules.prereq.content.EnvironmentMappings;
import oracle.as.install.engine.modules.prereq.content.InstallEngineContext;
import oracle.as.install.engine.modules.prereq.util.dialog.PreReqConfirmationDialog;
import oracle.as.install.engine.modules.prereq.util.dialog.PreReqProgressDialog;
import oracle.as.install.engine.modules.prereq.util.download.DownloadUtils;
import oracle.as.install.engine.modules.prereq.util.parser.DiskSpaceRequirements;
import oracle.as.install.engine.modules.prereq.util.parser.EntryPoint;
import oracle.as.install.engine.modules.prereq.util.parser.EntryPointDataStore;
import oracle.as.install.engine.modules.prereq.util.parser.PreRequisiteDataParser;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.as.install.engine.modules.util.condition.ExecuteConditionUtility;
import oracle.as.install.engine.modules.util.condition.ExpressionEvaluator;
import oracle.as.install.engine.modules.util.others.GenericUtils;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqChecker;
import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqListener;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqEvent;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqResultsSummary;
import oracle.sysman.oip.oipc.oipcp.OipcpPrerequisiteCheck;
import oracle.sysman.oip.oipc.oipcp.OipcpPrerequisiteResult;

/**
 * Acts both as the Runnable started for each check session and as the OipcpIPrereqListener whose
 * onPrereqEvent turns check progress into module events.
 */
public class PreRequisiteModule extends PartnerModuleImpl implements Runnable,
		OipcpIPrereqListener {

	/**
	 * Created anew by each startPreReqs call; the abort, retry and continue handlers in
	 * processModuleEvent and onAbort dereference it.
	 */
	private PrereqLauncher myLauncher;

	/**
	 * Holds the latest results summary received in onPrereqEvent; case 1 and case 5 replace it.
	 */
	private OipcpPrereqResultsSummary summary;

	/**
	 * Caches the platform directory name with a trailing file separator; getPlatformDir fills it
	 * on first use.
	 */
	private String platform_dir = null;

	/**
	 * These four statics are filled only by checkForPreReqUpdates: release name and version come
	 * from ConfigurationStore, PREREQ_FILE_PATH is the prereq folder inside the per-user
	 * checkpoint directory, and PREREQ_DOWNLOAD_LOCATION is that checkpoint directory itself.
	 */
	private static String RELEASE_NAME;

	private static String RELEASE_VERSION;

	private static String PREREQ_FILE_PATH;

	private static String PREREQ_DOWNLOAD_LOCATION ;

	/**
	 * Set to true when the user accepts checks from the download location; being static, the flag
	 * is shared by every module instance.
	 */
	private static boolean isChecksDownloaded = false;

	/**
	 * Chooses the entry-point group initContext reads: "prereq" selects generic checks and
	 * "compPrereq" selects component-specific ones. processModuleEvent replaces any other value
	 * with "prereq".
	 */
	private String PREREQ_TYPE = "prereq";

	/**
	 * Set by launchModule from the parsed prereqConfig.xml; if it is still null, initContext
	 * reports that no entry point was found.
	 */
	private EntryPointDataStore entryPointDataStore = null;
	
	/**
	 * Static value set in launchModule and published into the context by initContext, so the
	 * latest parse applies to all instances.
	 */
	private static DiskSpaceRequirements diskSpaceRequirements  = null;	

	/**
	 * Number of entry points initContext selected; case 1 of onPrereqEvent compares the executed
	 * count against it.
	 */
	private int noOfPrereqChecks = 0;

	/**
	 * Incremented once per session-end callback; initContext resets it together with
	 * noOfPrereqChecks.
	 */
	private int noOfPrereqChecksExecuted = 0;

	/**
	 * Separates entry points in the single string that initContext stores under
	 * PREREQ_ENTRY_POINT.
	 */
	public static final String ENTRYPOINT_DELIMITER = ";";

	protected static Logger logger = Logger
			.getLogger("oracle.as.install.engine.modules.prereq");

	/**
	 * Dispatches on the framework's numeric event id and casts the event info to the type each
	 * case expects; ids not listed here are ignored.
	 */
	@Override
	public void onPrereqEvent(OipcpPrereqEvent oipcpPrereqevent) {
		String eventMessage = null;
		String[] restVal = null;

		OipcpPrerequisiteCheck oCheck = null;

		switch (oipcpPrereqevent.getID()) {
		// The vector of checks about to run is passed on to listeners as the data of a
		// session-get-data event.
		case 0: {
			restVal = new String[1];
			restVal[0] = new java.util.Date().toString();
			eventMessage = "Starting OPC" + restVal[0];
			onInit((Vector) oipcpPrereqevent.getEventInfo());

			break;
		}

		// Each selected entry point ends with its own session-end callback. For example, with two
		// entry points selected, the first end raises the executed count to 1 and sends nothing;
		// the second raises it to 2 and sends the latest summary.
		case 1: {
			summary = (OipcpPrereqResultsSummary) oipcpPrereqevent
					.getEventInfo();
			logger.log(ODLLevel.TRACE, "Session end signal...");
			noOfPrereqChecksExecuted++;
			logger.log(ODLLevel.TRACE, "noOfPrereqChecks:" + noOfPrereqChecks);
			logger.log(ODLLevel.TRACE, "noOfPrereqChecksExecuted:" + noOfPrereqChecksExecuted);
			if (noOfPrereqChecks == noOfPrereqChecksExecuted) {
				onSessionEnd(processPreReqResultSummary(summary));
			}
			break;
		}
		case 2: {
			oCheck = (OipcpPrerequisiteCheck) oipcpPrereqevent.getEventInfo();

			restVal = new String[2];
			restVal[0] = oCheck.getName();
			restVal[1] = oCheck.getDescription();
			eventMessage = "Check Name:" + restVal[0] + "\n"
					+ "Check Description:" + restVal[1];
			onStart(oCheck.getName());
			break;
		}

		// A failed optional check is reported as a warning and a failed required check as a failed
		// completion, each with the check's error text on a new line. Skipped checks are reported
		// as skipped, and all other results count as success.
		case 3: {
			oCheck = (OipcpPrerequisiteCheck) oipcpPrereqevent.getEventInfo();
			OipcpPrerequisiteResult oResult = oCheck.getResult();
			if (oResult.isFailed()) {
				if (!oCheck.isRequired()) {
					onWarning(oCheck.getName(), oResult.getFormattedResultText()
							+ "\n" + oCheck.getErrorText());
				} else {
					onComplete(
							oCheck.getName(),
							false,
							oResult.getFormattedResultText() + "\n"
									+ oCheck.getErrorText());
				}
			} else if (oResult.isSkipped()) {
				onSkipped(oCheck.getName(), oResult.getFormattedResultText());
			} else {
				onComplete(oCheck.getName(), true,
						oResult.getFormattedResultText());
			}
			break;
		}
		// Carries the checks the user chose to retry back to the launcher. processModuleEvent
		// raises this same id through notifyPrereqEvent, and any failure here is only traced.
		case 4: {
			try {

				myLauncher.retryPreReqChecks((Vector) oipcpPrereqevent
						.getEventInfo());
			} catch (Exception e) {
				logger.log(ODLLevel.TRACE, "", e);
			}
			break;
		}

		// Sends the summary at once, without the counting used in case 1, then resets it so the
		// next retry round starts fresh.
		case 5: {
			summary = (OipcpPrereqResultsSummary) oipcpPrereqevent
					.getEventInfo();
			onSessionEnd(processPreReqResultSummary(summary));
			summary.resetForRetry();

			break;
		}
		// Marks the launcher session cancelled before onAbort, which then attaches the checks to
		// retry from the launcher's summary.
		case 8: {
			try {

				myLauncher.setSessionCancelled(true);

				onAbort();
			} catch (Exception e) {
				logger.log(ODLLevel.TRACE, "", e);
			}
			break;
		}
		}
	}

	protected Logger getModuleLogger() {

		return logger;
	}

	/**
	 * Any exception here is printed and then reported to listeners as a session failure event.
	 */
	public void run() {
		// Steps run in a fixed order: cache the platform directory, require the platform's check
		// directory, then require at least one selected entry point. Either missing piece ends the
		// session successfully after a no-checks event, while any exception sends a session
		// failure instead.
		try {
			this.getPlatformDir();
			boolean preReqDirExists = this.checkIfPreReqDirExists();
			if (preReqDirExists) {
				boolean isEntryPointFound = this.initContext();
				if (isEntryPointFound) {
					this.startPreReqs();
				} else {
					this.onNoChecksFound(true);
				}

			} else {
				this.onNoChecksFound(true);
			}

		} catch (Exception e) {
			e.printStackTrace();
			this.onSessionFailure();
		}
	}

	/**
	 * Turns the counts into strings by concatenation, so 3 successes become "3". The key
	 * spellings, including "WaringCount", are the names under which the session-end data is sent.
	 * A null summary yields null, and onSessionEnd then sends null data.
	 */
	public HashMap processPreReqResultSummary(OipcpPrereqResultsSummary summary) {
		if (summary == null)
			return null;

		String summaryText = summary.getSummaryText();
		int SuccessCount = summary.getSuccessCount();
		int FailureCount = summary.getFailedCount();
		int WaringCount = summary.getWarningsCount();
		int UserVerifyCount = summary.getUserVerifyCount();

		HashMap map = new HashMap();
		map.put("summaryText", summaryText);
		map.put("SuccessCount", SuccessCount + "");
		map.put("FailureCount", FailureCount + "");
		map.put("WaringCount", WaringCount + "");
		map.put("UserVerifyCount", UserVerifyCount + "");

		return map;
	}

	/**
	 * This method sets the prereq bootstrap location and sets the property
	 */
	public void launchModule(String argument) throws PartnerModuleLaunchException {
		super.launchModule(argument);
		// PREREQ_BOOTSTRAP_DIR always names the parent of a prereq folder, not the folder itself.
		// It starts as BOOTSTRAP_DIR. Fallbacks are searched only when BOOTSTRAP_DIR has no prereq
		// folder, in this order: the stage directory, one level above install.properties, then any
		// directory two levels up.
		String scratchPath = System.getProperty("BOOTSTRAP_DIR");

		System.setProperty("PREREQ_BOOTSTRAP_DIR", scratchPath);
		File f = new File(scratchPath + File.separator + "prereq");
		if (!f.exists()) {
			try {
				String stageDir = System.getProperty("SHIPHOME_STAGE_DIR");
				if (stageDir != null) {
					f = new File(stageDir + File.separator + "prereq");
					if (f.exists()) {
						System.setProperty("PREREQ_BOOTSTRAP_DIR", stageDir);
					} else {
						// Check for the prereq location relative to the
						// install.properties location. Relative location
						// is one level up of install.properties location.
						String installPropertiesParent = GenericUtils
								.getInstallPropertiesFileParentLocation();
						// For example, with install.properties in /x/y/z this tests
						// /x/y/z/../prereq, and on success the bootstrap directory becomes the
						// canonical /x/y.
						f = new File(installPropertiesParent + "/../prereq");
						if (!f.exists()) {
							// Look for a prereq directory in any sibling
							// directory two levels up
							File[] fileList = new File(installPropertiesParent
									+ "/../..").listFiles();
							for (File file : fileList) {
								f = new File(file, "prereq");
								if (f.exists()) {
									System.setProperty("PREREQ_BOOTSTRAP_DIR",
											file.getCanonicalPath());
									break;
								}
							}
						} else {
							System.setProperty("PREREQ_BOOTSTRAP_DIR", f
									.getParentFile().getCanonicalPath());
						}
					}
				}
			} catch (Exception ex) {
				// A failed lookup is only traced, and the property keeps whichever value was set
				// last.
				logger.log(ODLLevel.TRACE, "", ex);
			}
		}
		try {
			// Parsing runs whatever directory was chosen. A parse failure is printed and leaves
			// the entry-point store and disk-space requirements as they were.
			PreRequisiteDataParser parser = new PreRequisiteDataParser();
			parser.parse("prereqConfig.xml");
			entryPointDataStore = parser.getData();
			this.setDiskSpaceRequirements(parser.getDiskSpaceRequirements());
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * This method checks for prereq updates and down loads if newer version
	 * available.
	 */
	public void checkForPreReqUpdates() {
		// Acts only in the prerequisite and validate engine modes. It decides whether newer check
		// definitions exist in the checkpoint download area or remotely, and if the user confirms
		// it points PREREQ_BOOTSTRAP_DIR at the download location.
		String scratchPath = System.getProperty("BOOTSTRAP_DIR");

		if (System.getProperty("oracle.install.engine.mode").equals(
				"prerequisite")
				|| System.getProperty("oracle.install.engine.mode").equals(
						"validate")) {

			boolean isLatestVersionAvailable = false;
			boolean downloadDirAvailable = false;
			try {
				URL preReqPropFileURL = new URL("file:///" + scratchPath
						+ File.separator + "prereq" + File.separator
						+ "prereqVersion.properties");
				// The bundled definitions' version is read from the "Version" key of
				// prereqVersion.properties under the current bootstrap prereq folder.
				String currentVersion = DownloadUtils.getPropertyFromURL(
						preReqPropFileURL, "Version");
				String latestVersion = currentVersion;

				ConfigurationStore configStore = ConfigurationStore
						.getInstance();
				PreRequisiteModule.RELEASE_NAME = configStore
						.getProperty("oracle.install.engine.release.name");
				PreRequisiteModule.RELEASE_VERSION = configStore
						.getProperty("oracle.install.engine.release.version");
				// Builds user.home/checkpoint/<release name>/<release version>; its prereq
				// subfolder holds definitions downloaded earlier.
				String checkpointDir = System.getProperty("user.home")
						+ CheckpointModuleConstants.FILE_SEPARATOR
						+ "checkpoint" + CheckpointModuleConstants.FILE_SEPARATOR
						+ PreRequisiteModule.RELEASE_NAME
						+ CheckpointModuleConstants.FILE_SEPARATOR
						+ PreRequisiteModule.RELEASE_VERSION;

				PreRequisiteModule.PREREQ_FILE_PATH = checkpointDir
						+ CheckpointModuleConstants.FILE_SEPARATOR + "prereq";
				PREREQ_DOWNLOAD_LOCATION = checkpointDir;
				File ckFile = new File(PreRequisiteModule.PREREQ_FILE_PATH);
				boolean ckExists = ckFile.exists();
				ckFile = null;
				// When DownloadUtils.isVersionGreater(current, available) holds, the earlier
				// download becomes the version the remote check must beat, and it is flagged for
				// the local offer.
				if (ckExists) {
					downloadDirAvailable = true;
					preReqPropFileURL = new URL("file:///"
							+ PreRequisiteModule.PREREQ_FILE_PATH
							+ File.separator + "prereqVersion.properties");
					String availableDefinitionVersion = DownloadUtils
							.getPropertyFromURL(preReqPropFileURL, "Version");
					if (DownloadUtils.isVersionGreater(currentVersion,
							availableDefinitionVersion)) {
						latestVersion = availableDefinitionVersion;
						isLatestVersionAvailable = true;
					}
				} else {
					// With no earlier download, the download location is created so a download has
					// somewhere to go; a failed mkdirs or an exception leaves the flag false.
					try {
						ckFile = new File(PreRequisiteModule.PREREQ_DOWNLOAD_LOCATION);
						downloadDirAvailable = ckFile.exists();
						if (!downloadDirAvailable) {
							downloadDirAvailable = new File(PreRequisiteModule.PREREQ_DOWNLOAD_LOCATION)
									.mkdirs();
						}
					} catch (Exception e) {
						downloadDirAvailable = false;
					}

				}
				// The remote check runs only when the download location exists and the site is
				// reachable. A newer remote version triggers the download prompt and the progress
				// dialog, while otherwise a newer local download triggers the plain confirmation.
				// Accepting either prompt switches the bootstrap directory and sets the downloaded
				// flag.
				if (downloadDirAvailable
						&& DownloadUtils.isOracleSiteAccessible()) {
					try {
						boolean latestVersionAvailable = DownloadUtils
								.isGreaterPrereqVersionAvailableInZip(latestVersion);
						if (latestVersionAvailable) {
							int restore = PreReqConfirmationDialog
									.showDialog(PresentationModuleGenericResourceUtil
											.getMessage("PREREQ_CONFIRMATION_DOWNLOAD_DIALOG_TEXT_MESSAGE"));
							if (restore == PreReqConfirmationDialog.PREREQ_YES_OPTION) {
								PreReqProgressDialog progressDialog = new PreReqProgressDialog(
										PreRequisiteModule.PREREQ_DOWNLOAD_LOCATION);
								progressDialog.showDialog();
								System.setProperty("PREREQ_BOOTSTRAP_DIR",
										PreRequisiteModule.PREREQ_DOWNLOAD_LOCATION);
								PreRequisiteModule.setChecksDownloaded(true);
							}
						} else if (isLatestVersionAvailable) {
							int restore = PreReqConfirmationDialog
									.showDialog(PresentationModuleGenericResourceUtil
											.getMessage("PREREQ_CONFIRMATION_DIALOG_TEXT_MESSAGE"));
							if (restore == PreReqConfirmationDialog.PREREQ_YES_OPTION) {
								System.setProperty("PREREQ_BOOTSTRAP_DIR",
										PreRequisiteModule.PREREQ_DOWNLOAD_LOCATION);
								PreRequisiteModule.setChecksDownloaded(true);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (isLatestVersionAvailable) {
					// With no download location or no reachable site, only the newer local
					// download can be offered.
					int restore = PreReqConfirmationDialog
							.showDialog(PresentationModuleGenericResourceUtil
									.getMessage("PREREQ_CONFIRMATION_DIALOG_TEXT_MESSAGE"));
					if (restore == PreReqConfirmationDialog.PREREQ_YES_OPTION) {
						System.setProperty("PREREQ_BOOTSTRAP_DIR",
								PreRequisiteModule.PREREQ_DOWNLOAD_LOCATION);
						PreRequisiteModule.setChecksDownloaded(true);
					}
				}

			} catch (Exception e) {
				// Any failure is printed, and the bootstrap directory keeps its earlier value.
				e.printStackTrace();
			}
		}
	}

	public void onInit(Vector preReqChecks) {
		// Receives the checks vector from case 0 and sends it to listeners as event data.
		InstallEvent e = new PreReqModuleEvent(this, PreReqModuleEvent.PREREQ_SESSION_GET_DATA);
		e.setData(preReqChecks);
		notifyListeners(e);
	}

	public void onSessionEnd(HashMap map) {
		// The map may be null when the summary was null.
		InstallEvent e = new PreReqModuleEvent(this,
				PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS);
		e.setData(map);
		notifyListeners(e);
	}

	public void onSessionFailure() {
		InstallEvent e = new PreReqModuleEvent(this,
				PreReqModuleEvent.PREREQ_SESSION_END_FAIL);
		notifyListeners(e);
	}

	public void onAbort() {
		InstallEvent e = new PreReqModuleEvent(this, PreReqModuleEvent.PREREQ_ABORT);
		try {
			// Reading the retry list can fail, for example when the launcher has no summary yet.
			// The failure is traced, and the abort event is still sent without data.
			e.setData(myLauncher.getResultsSummary().getChecksToRetry());
		} catch (Exception ex) {
			logger.log(ODLLevel.TRACE, "", ex);
		}
		notifyListeners(e);
	}

	public void onStart(String preReqName) {
		// The check name goes both into the event constructor and into the event data.
		InstallEvent e = new PreReqModuleEvent(this,
				PreReqModuleEvent.PREREQ_START, preReqName);
		e.setData(preReqName);
		notifyListeners(e);
	}

	public void onSkipped(String preReqName, String formattedResult) {
		Vector result = null;
		// Data is a two-element vector of the check name and its formatted result, the same shape
		// used by onComplete and onWarning.
		result = new Vector(2);
		result.add(preReqName);
		result.add(formattedResult);
		InstallEvent e = new PreReqModuleEvent(this,
				PreReqModuleEvent.PREREQ_SKIPPED, preReqName);
		e.setData(result);
		notifyListeners(e);
	}

	public void onComplete(String preReqName, boolean good2go,
			String formattedResult) {
		Vector result = null;
		result = new Vector(2);
		result.add(preReqName);
		result.add(formattedResult);
		InstallEvent e;
		// good2go only chooses between the failure and success event ids; the data vector has the
		// same shape in both.
		if (!good2go) {
			e = new PreReqModuleEvent(this, PreReqModuleEvent.PREREQ_END_FAIL,
					preReqName);
			e.setData(result);
			notifyListeners(e);
		} else {
			e = new PreReqModuleEvent(this, PreReqModuleEvent.PREREQ_END_SUCCESS,
					preReqName);
			e.setData(result);
			notifyListeners(e);
		}
	}

	public void onWarning(String preReqName, String formattedResult) {

		Vector result = null;
		result = new Vector(2);
		result.add(preReqName);
		result.add(formattedResult);
		InstallEvent e = new PreReqModuleEvent(this,
				PreReqModuleEvent.PREREQ_END_WARNING, preReqName);
		e.setData(result);
		notifyListeners(e);
	}

	/**
	 * Notifies that no checks were found, followed by a session end event if
	 * the module can exit successfully or a session failure event otherwise.
	 * 
	 * @param canExitSuccessfully
	 *            whether to end the session successfully
	 */
	public void onNoChecksFound(boolean canExitSuccessfully) {
		// run always passes true, so in this class a missing check set ends in session success.
		InstallEvent e = new PreReqModuleEvent(this,
				PreReqModuleEvent.NO_PREREQ_EXECUTED);
		notifyListeners(e);
		if (canExitSuccessfully) {
			e = new PreReqModuleEvent(this, PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS);
			notifyListeners(e);
		} else if (!canExitSuccessfully) {
			e = new PreReqModuleEvent(this, PreReqModuleEvent.PREREQ_SESSION_END_FAIL);
			notifyListeners(e);
		}
	}

	public void onNoEntryPointFound() {
		// Sends an entry-point-not-found event followed by a session-failure event, in that order.
		InstallEvent e = new PreReqModuleEvent(this,
				PreReqModuleEvent.PREREQ_ENTRYPOINT_NOT_FOUND);
		notifyListeners(e);
		e = new PreReqModuleEvent(this, PreReqModuleEvent.PREREQ_SESSION_END_FAIL);
		notifyListeners(e);
	}

	private boolean initContext() {
		InstallEngineContext context = InstallEngineContext.getContext();
		// The Oracle home falls back from InstallManager to the DataCenter ORACLE_HOME value and
		// then to user.home; any exception also uses user.home.
		String oracleHome = null;
		String entryPoints = "";
		try {
			oracleHome = InstallManager.getOracleHomeForCreatingRootFile();
			if (oracleHome == null) {
				oracleHome = DataCenter.getInstance().getValue(
						"ORACLE_HOME");
			}

			if (oracleHome == null) {
				oracleHome = System.getProperty("user.home");
			}

		} catch (Exception e) {
			oracleHome = System.getProperty("user.home");
		}

		context.addVariable(EnvironmentMappings.ORACLE_HOME, oracleHome);
		// The home name is "iAS" followed by the current epoch milliseconds, so each run gets a
		// new name.
		context.addVariable(EnvironmentMappings.ORACLE_HOME_NAME, "iAS"
				+ (new Date()).getTime());
		String scratchPath = System.getProperty("PREREQ_BOOTSTRAP_DIR");
		context.addVariable(EnvironmentMappings.PREREQ_CONFIG_LOC, scratchPath
				+ File.separator + "prereq" + File.separator + getPlatformDir());
		// Disk space required is left blank, while the requirements object parsed in launchModule
		// is passed on whole.
		context.addVariable( EnvironmentMappings.PREREQ_DISK_SPACE_REQUIRED_MB,"");
		context.addVariable( EnvironmentMappings.PREREQ_DISK_SPACE_REQUIREMENTS,this.getDiskSpaceRequirements());
		
		context.addVariable( EnvironmentMappings.LD_ASSUME_KERNEL_VERSION,"2.4.19");
		
		logger.log(ODLLevel.TRACE,"diskSpaceRequirements from engine:"+this.getDiskSpaceRequirements());

		// Both counters are reset here so that a restarted session does not carry executed counts
		// from an earlier one.
		noOfPrereqChecks = noOfPrereqChecksExecuted = 0;
		int counter = 0;
		
		logger.log(ODLLevel.TRACE, "The prereq type is:" + this.PREREQ_TYPE);
		logger
				.log(ODLLevel.TRACE, "Inside the prereq checks..."
						+ entryPointDataStore);
		// The generic and component branches apply the same selection rules and differ only in
		// which vector of the store they read.
		if ("prereq".equals(this.PREREQ_TYPE)) {
			
			if (entryPointDataStore == null) {
				return false;
			}
			Vector<EntryPoint> genericChecks = entryPointDataStore
					.getGenericChecks();
			logger.log(ODLLevel.TRACE, "Generic checks.." + genericChecks);

			EntryPoint entryPoint = null;
			String entryPointCondition = null;
			String entryPointClassName = null;
			entryPoints = "";
			if (genericChecks != null) {
				int size = genericChecks.size();
				for (int i = 0; i < size; i++) {

					// A delimiter is added only before handling the next entry, and only if the
					// string is non-empty and does not already end with ";". For example, entries
					// A (selected), B (rejected), C (selected) give "A", then "A;", then "A;C"
					// with counter 2. If B were last, the result would be "A;" with counter 1.
					if (entryPoints.length() > 0
							&& !ENTRYPOINT_DELIMITER.equals(""
									+ entryPoints.charAt(entryPoints.length()
											- 1))) {
						entryPoints = entryPoints + ENTRYPOINT_DELIMITER;
					}

					entryPoint = genericChecks.get(i);

					logger.log(ODLLevel.TRACE, "entryPoint: " + entryPoint);
					entryPointCondition = entryPoint.getCondition();
					entryPointClassName = entryPoint.getClassName();
					logger.log(ODLLevel.TRACE, "condition:"
							+ entryPointCondition);
					logger.log(ODLLevel.TRACE, "className:"
							+ entryPointClassName);

					// A non-blank condition is evaluated as an expression. Failing that, a
					// non-blank class name is run through ExecuteConditionUtility, where an
					// exception counts as not satisfied. An entry with neither is always selected.
					if (entryPointCondition != null
							&& entryPointCondition.trim().length() > 0) {

						logger.log(ODLLevel.TRACE,
								"Coming inside entrypoint condition");
						boolean isSatisfied = ExpressionEvaluator
								.evaluateExpression(entryPointCondition, "");
						logger.log(ODLLevel.TRACE, "isSatisfied:"
								+ isSatisfied);
						if (isSatisfied) {
							counter++;
							entryPoints = entryPoints
									+ entryPoint.getEntryPoint();
						}

					} else if (entryPointClassName != null
							&& entryPointClassName.trim().length() > 0) {
						logger.log(ODLLevel.TRACE,
								"Coming inside entryPoint classname..");
						ExecuteConditionUtility executeConditionUtility = new ExecuteConditionUtility(
								entryPointClassName);
						boolean isSatisfied = false;
						try {
							isSatisfied = executeConditionUtility
									.isConditionStatisfied();
						} catch (Exception e) {
							e.printStackTrace();
						}
						logger.log(ODLLevel.TRACE, "isSatisfied:"
								+ isSatisfied);
						if (isSatisfied) {
							counter++;
							entryPoints = entryPoints
									+ entryPoint.getEntryPoint();
						}

					} else {
						counter++;
						entryPoints = entryPoints + entryPoint.getEntryPoint();
					}
				}
			}
			logger.log(ODLLevel.TRACE, "entryPoints:" + entryPoints);
			// The string is never null at this point. A blank result returns false so that run
			// reports no checks, and the count is stored only when something was selected.
			if (entryPoints != null && entryPoints.trim().length() > 0) {
				noOfPrereqChecks = counter;
				context.addVariable(EnvironmentMappings.PREREQ_ENTRY_POINT,
						entryPoints);
			} else {
				return false;
			}
		} else if ("compPrereq".equals(PREREQ_TYPE)) {
			if (entryPointDataStore == null) {
				return false;
			}

			Vector<EntryPoint> componentChecks = entryPointDataStore
					.getComponentSpecificChecks();

			EntryPoint entryPoint = null;
			String entryPointCondition = null;
			String entryPointClassName = null;
			entryPoints = "";

			if (componentChecks != null) {
				int size = componentChecks.size();
				for (int i = 0; i < size; i++) {
					if (entryPoints.length() > 0
							&& !ENTRYPOINT_DELIMITER.equals(""
									+ entryPoints.charAt(entryPoints.length()
											- 1))) {
						entryPoints = entryPoints + ENTRYPOINT_DELIMITER;
					}

					entryPoint = componentChecks.get(i);
					entryPointCondition = entryPoint.getCondition();
					entryPointClassName = entryPoint.getClassName();
					logger.log(ODLLevel.TRACE, "condition:"
							+ entryPointCondition);
					logger.log(ODLLevel.TRACE, "className:"
							+ entryPointClassName);
					if (entryPointCondition != null
							&& entryPointCondition.trim().length() > 0) {

						boolean isSatisfied = ExpressionEvaluator
								.evaluateExpression(entryPointCondition, "");
						logger.log(ODLLevel.TRACE, "isSatisfied:"
								+ isSatisfied);
						if (isSatisfied) {
							counter++;
							entryPoints = entryPoints
									+ entryPoint.getEntryPoint();
						}

					} else if (entryPointClassName != null
							&& entryPointClassName.trim().length() > 0) {
						ExecuteConditionUtility executeConditionUtility = new ExecuteConditionUtility(
								entryPointClassName);
						boolean isSatisfied = false;
						try {
							isSatisfied = executeConditionUtility
									.isConditionStatisfied();
						} catch (Exception e) {
							e.printStackTrace();
						}
						logger.log(ODLLevel.TRACE, "isSatisfied:"
								+ isSatisfied);
						if (isSatisfied) {
							counter++;
							entryPoints = entryPoints
									+ entryPoint.getEntryPoint();
						}
					} else {
						counter++;
						entryPoints = entryPoints + entryPoint.getEntryPoint();
					}
				}
			}
			logger.log(ODLLevel.TRACE, "entryPoints:" + entryPoints);
			if (entryPoints != null && entryPoints.trim().length() > 0) {
				noOfPrereqChecks = counter;
				context.addVariable(EnvironmentMappings.PREREQ_ENTRY_POINT,
						entryPoints);
			} else {
				return false;
			}
		}

		// scratchPath was read earlier from PREREQ_BOOTSTRAP_DIR, so the log folder sits beside
		// the platform check folder under prereq.
		context.addVariable(EnvironmentMappings.PREREQ_LOG_LOC, scratchPath
				+ File.separator + "prereq" + File.separator + "log");

		context.addVariable(EnvironmentMappings.PREREQ_MEMORY_REQUIRED_MB, "");
		logger.log(ODLLevel.TRACE, "noOfPrereqChecks:" + noOfPrereqChecks);
		logger.log(ODLLevel.TRACE, "noOfPrereqChecksExecuted:"
				+ noOfPrereqChecksExecuted);
		return true;
	}

	private void startPreReqs() throws Exception {

		// Copies the config and log locations into system properties, using the same
		// EnvironmentMappings keys as the context variables.
		System.setProperty(
				EnvironmentMappings.PREREQ_CONFIG_LOC,
				System.getProperty("PREREQ_BOOTSTRAP_DIR") + File.separator 
						+ "prereq"
						+ File.separator + getPlatformDir());
		System.setProperty(EnvironmentMappings.PREREQ_LOG_LOC, System
				.getProperty("PREREQ_BOOTSTRAP_DIR") + File.separator + "prereq"+ File.separator + "log");

		// In prerequisite and validate modes each run gets a fresh temp directory named tempPreReq
		// plus the current milliseconds; other modes use BOOTSTRAP_DIR.
		if (System.getProperty("oracle.install.engine.mode").equals(
				"prerequisite")
				|| System.getProperty("oracle.install.engine.mode").equals(
						"validate")) {
			String tempdir = System.getProperty("java.io.tmpdir");
			tempdir = tempdir + File.separator + "tempPreReq"
					+ System.currentTimeMillis();
			System.setProperty("oracle.installer.scratchPath", tempdir);
		} else {
			System.setProperty("oracle.installer.scratchPath",
					System.getProperty("BOOTSTRAP_DIR"));
		}

		// Set only when not already defined. For example, platform "win" is mapped to win32,
		// giving BOOTSTRAP_DIR/oui/lib/win32.
		if (System.getProperty("oracle.installer.library_loc") == null) {
			String libDir = File.separator + "oui" + File.separator + "lib"
					+ File.separator;
			String platformDir = GenericUtils.getPlatformDir();
			if (platformDir.equals("win")) {
				platformDir = "win32";
			}
			libDir = libDir + platformDir;
			System.setProperty("oracle.installer.library_loc",
					System.getProperty("BOOTSTRAP_DIR") + libDir);
		}
		InstallEngineContext context = InstallEngineContext.getContext();

		// The launcher is built from the config location and entry-point string initContext
		// stored, and this module is set as its parent before executePrereqs starts the checks.
		myLauncher = PrereqLauncher
				.getEnginePreReqLauncher(
						(String) context
								.getVariable(EnvironmentMappings.PREREQ_CONFIG_LOC),
						(String) context
								.getVariable(EnvironmentMappings.PREREQ_ENTRY_POINT));
		myLauncher.setParentModule(this);
		myLauncher.executePrereqs();

	}

	public boolean checkIfPreReqDirExists() {
		// Tests BOOTSTRAP/prereq/<platform>/, where the platform part already ends with a
		// separator.
		String preReqConfigLoc = System.getProperty("PREREQ_BOOTSTRAP_DIR") 
												+ File.separator + "prereq"
												+ File.separator + getPlatformDir();
		File file = new File(preReqConfigLoc);
		return file.exists();

	}

	/**
	 * Computed once per instance from GenericUtils and kept with a trailing separator, so callers
	 * append file names directly.
	 */
	private String getPlatformDir() {
		if (platform_dir == null) {
			platform_dir = GenericUtils.getPlatformDir();
			platform_dir = platform_dir + File.separator;
		}
		return platform_dir;
	}

	public void registerChecker(OipcpIPrereqChecker oipcpIPrereqChecker) {
		// Not to be implemented ..
	}

	@Override
	public void processModuleEvent(InstallEvent e) {
		int id = e.getID();
		// 7500 and 7501 start the generic or component specific checks
		if (id == PreReqModuleEvent.PREREQ_SESSION_DO_START
				|| id == PreReqModuleEvent.PREREQ_SESSION_DO_RESTART) {
			// The event data chooses the check group; null or unknown values fall back to
			// "prereq". Each start or restart runs the whole session on a new thread, so this call
			// returns at once.
			this.PREREQ_TYPE = (String) e.getData();
			logger.info("PREREQ_TYPE:" + this.PREREQ_TYPE);
			if (this.PREREQ_TYPE == null
					|| !("prereq".equals(this.PREREQ_TYPE) || "compPrereq"
							.equals(this.PREREQ_TYPE))) {
				this.PREREQ_TYPE = "prereq";
			}
			new Thread(this).start();
		} else if (id == PreReqModuleEvent.USER_RESPONSE_ABORT) {
			myLauncher.abortPreReqChecks();

		} else if (id == PreReqModuleEvent.USER_RESPONSE_RETRY) {
			// Uses the same id 4 that onPrereqEvent treats as a retry request carrying the checks
			// to rerun.
			myLauncher.notifyPrereqEvent(
					4, e.getData());
		} else if (id == PreReqModuleEvent.USER_RESPONSE_CONTINUE) {
			myLauncher.stopRetryPreReqChecks();
		} else if (id == PreReqModuleEvent.CHECK_PREREQ_UPDATES) {
			checkForPreReqUpdates();
		}
	}

	protected int[] getEvents() {
		// These six ids are the ones processModuleEvent handles, so the two lists must change
		// together.
		int[] newArrayEvents = new int[6];
		newArrayEvents[0] = PreReqModuleEvent.PREREQ_SESSION_DO_START;
		newArrayEvents[1] = PreReqModuleEvent.PREREQ_SESSION_DO_RESTART;
		newArrayEvents[2] = PreReqModuleEvent.USER_RESPONSE_ABORT;
		newArrayEvents[3] = PreReqModuleEvent.USER_RESPONSE_RETRY;
		newArrayEvents[4] = PreReqModuleEvent.USER_RESPONSE_CONTINUE;
		newArrayEvents[5] = PreReqModuleEvent.CHECK_PREREQ_UPDATES;
		return newArrayEvents;
	}

	public String toString() {
		return "Prerequsite Module";
	}

	/**
	 * Overrides the count that case 1 of onPrereqEvent compares against, which changes when the
	 * session summary is sent; initContext overwrites it on the next run.
	 */
	public void setNoOfPrereqChecks(int noOfPrereqChecks) {
		this.noOfPrereqChecks = noOfPrereqChecks;
	}

	public int getNoOfPrereqChecks() {
		return noOfPrereqChecks;
	}

	public static boolean isChecksDownloaded() {
		return isChecksDownloaded;
	}

	/**
	 * Static, so a value set by checkForPreReqUpdates is seen by every instance.
	 */
	public static void setChecksDownloaded(boolean checksDownloaded) {
		isChecksDownloaded = checksDownloaded;
	}

	public static DiskSpaceRequirements getDiskSpaceRequirements() {
		return diskSpaceRequirements;
	}

	/**
	 * Static, so the last launchModule parse decides what every instance publishes in initContext.
	 */
	public static void setDiskSpaceRequirements(
			DiskSpaceRequirements diskSpaceRequirements) {
		PreRequisiteModule.diskSpaceRequirements = diskSpaceRequirements;
	}
}
