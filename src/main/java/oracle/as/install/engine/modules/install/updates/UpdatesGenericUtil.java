/*
 * Builds the list of installer updates to offer, based on which update option the user picked on
 * the installer screens. The options are an online check of the ARU update server with support
 * credentials, a check of a local folder of downloaded updates, or skipping updates. Both the
 * online and the local paths parse a patches.xml file with the metadata parser and turn each
 * install update into an UpdateDetailsEntity. The instance fields hold the state for one run: the
 * result list, the restart flag and a cached platform subdirectory. A null list tells the caller
 * that a step failed and that a warning has already been shown.
 */
package oracle.as.install.engine.modules.install.updates;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.as.install.engine.modules.install.resources.InstallModuleResourceUtil;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.modules.util.others.GenericUtils;
import oracle.as.install.engine.util.FileUtilities;
import oracle.sysman.oii.oiii.OiiiParseMetadata;
import oracle.sysman.oii.oiii.OiiiPatchMetadata;
import oracle.sysman.oii.oiim.OiimARUAuthException;
import oracle.sysman.oii.oiim.OiimARUConnection;
import oracle.sysman.oii.oiix.OiixIniFile;
import oracle.sysman.oii.oiix.OiixIniParsingException;
import oracle.sysman.oii.oiix.OiixPlatform;

import org.xml.sax.SAXException;

/**
 * One instance serves one update check, and getUpdateDetails must be called first because it
 * creates the list that the other methods fill or null out.
 */
public class UpdatesGenericUtil {
	/**
	 * Stays null until getUpdateDetails runs. After that it is empty or filled on success, and
	 * null after any failure, so callers can tell "no updates" apart from "error".
	 */
	private List<UpdateDetailsEntity> updateDetailsEntityList = null;
	public static final String DISK1_LOCATION = "/Disk1";
	/**
	 * Lazily filled by getPlatformDir. The cached value always ends with a file separator, and a
	 * value preset through setPlatform_dir is used as given.
	 */
	private String platform_dir = null;
	/**
	 * Read once in the constructor. Later changes to the scratch path property by getUpdateDetails
	 * do not affect it.
	 */
	private String stageLocation = null;
	/**
	 * Copied from the parsed metadata by either parse method, and stays false when no metadata was
	 * parsed.
	 */
	private boolean requiresRestart = false;

	public UpdatesGenericUtil() {
		// If the property is unset, Java string concatenation makes this "null" followed by the
		// separator and "updates".
		stageLocation = System.getProperty("oracle.installer.scratchPath")
				+ File.separator + "updates";
	}

	public boolean doesRequiresRestart() {
		return requiresRestart;
	}

	/**
	 * Computes the value only on the first call. For example, "win" becomes "win32" plus the
	 * separator, and "linux" becomes "linux" plus the separator.
	 */
	private String getPlatformDir() {
		if (getPlatform_dir() == null) {
			String temp = GenericUtils.getPlatformDir();
			if (temp.equals("win")) {
				temp = "win32";
			}
			temp = temp + File.separator;
			setPlatform_dir(temp);
		}
		return getPlatform_dir();
	}

	public String getPlatform_dir() {
		return platform_dir;
	}

	public void setPlatform_dir(String platform_dir) {
		this.platform_dir = platform_dir;
	}

	/**
	 * Reads a patches.xml file that is downloaded from the metalink server and
	 * creates a list of UpdateDetailsEntity objects
	 * 
	 * @return
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws SAXException
	 */
	public List<UpdateDetailsEntity> getUpdateDetails()
			throws FileNotFoundException, IOException, SAXException {
		// A new list on every call, so results from an earlier call are discarded.
		updateDetailsEntityList = new ArrayList<UpdateDetailsEntity>();
		UpdateStaticVariables.setValues();
		String scratchPath = System.getProperty("BOOTSTRAP_DIR");
		// Points the scratch path at BOOTSTRAP_DIR for the rest of the install. BOOTSTRAP_DIR must
		// be set, because System.setProperty throws NullPointerException for a null value.
		System.setProperty("oracle.installer.scratchPath", scratchPath);
		String temp = GetScreenVariableValue
				.getGlobalVariableValue("SPECIFY_MY_ORACLE_SUPPORT_DETAILS");
		// The modes are checked in priority order: support details, then download location, then
		// skip. Only the exact string "true" selects a mode, and the first match wins.
		if (temp != null && temp.equals("true")) {
			/** This is stage download mode **/
			System.out.println("Checking details in ARU");
			UpdateStaticVariables.OUIInputMap.put(
					"INSTALL_UPDATES_SELECTION", "staged");
			// In online mode the base directory is the bootstrap directory plus "updates". This is
			// where readmes and other update files are expected.
			UpdateStaticVariables.setBASEDIR(scratchPath + File.separator
					+ "updates");
			checkUpdatesInMyOracleSupport();
		} else {
			temp = GetScreenVariableValue
					.getGlobalVariableValue("SPECIFY_DOWNLOAD_LOCATION");
			if (temp != null && temp.equals("true")) {
				/** This is 'already downloaded' mode **/
				System.out
						.println("Checking details in already downloaded location");
				UpdateStaticVariables.OUIInputMap.put(
						"INSTALL_UPDATES_SELECTION", "download");
				String downloadLocation = GetScreenVariableValue
						.getGlobalVariableValue("SOFTWARE_UPDATES_DOWNLOAD_LOCATION");
				UpdateStaticVariables.setBASEDIR(downloadLocation);
				// Null when the folder lacks the expected metadata layout. The user is warned and
				// the method returns null.
				String metadataXMLLocation = getMetadataXMLLocationFromUpdatesDirectory(downloadLocation);
				if (metadataXMLLocation == null) {
					showErrorForInvelidStageDir();
					updateDetailsEntityList = null;
					return updateDetailsEntityList;
				}
				parseAndPopulateDataForLocalDirectory(metadataXMLLocation);
			} else {
				temp = GetScreenVariableValue
						.getGlobalVariableValue("SKIP_SOFTWARE_UPDATES");
				if (temp != null && temp.equals("true")) {
					System.out.println("skip updates flow");
					UpdateStaticVariables.OUIInputMap.put(
							"INSTALL_UPDATES_SELECTION", "skip");
				}
			}
		}
		// Null after a failure. Otherwise it may be empty, for example in skip mode or when no
		// mode flag is "true".
		return updateDetailsEntityList;
	}

	private void showErrorForInvelidStageDir() {
		String errorText = InstallModuleResourceUtil
				.getMessage("UPDATE_RESULTS");
		String errorMessage = InstallModuleResourceUtil
				.getMessage("INVALID_STAGE_DOWNLOAD_LOCATION_TEXT");
		ShowOptionPane showOptionPane = new ShowOptionPane();
		showOptionPane.displayWarningMessage(errorMessage, errorText);
		UpdateLoggingUtil.debug(errorMessage);
	}

	/**
	 * Creates a ARU connection and checks for updates. If updates are found
	 * populates them in UpdateDetailsEntity object.
	 * 
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws SAXException
	 */
	public void checkUpdatesInMyOracleSupport() throws FileNotFoundException,
			IOException, SAXException {
		System.out.println("Inside checkUpdatesInMyOracleSupport");
		String myOracleSupportUserName = GetScreenVariableValue
				.getGlobalVariableValue("SOFTWARE_UPDATES_MY_ORACLE_SUPPORT_ACCOUNT_USERNAME");
		String myOracleSupportPwd = GetScreenVariableValue
				.getGlobalVariableValue("SOFTWARE_UPDATES_MY_ORACLE_SUPPORT_ACCOUNT_PASSWORD");
		// A blank or whitespace-only username or password counts as missing. In that case no
		// connection is tried and the list is nulled.
		if (myOracleSupportUserName == null
				|| myOracleSupportUserName.trim().length() == 0
				|| myOracleSupportPwd == null
				|| myOracleSupportPwd.trim().length() == 0) {
			String errorText = InstallModuleResourceUtil
					.getMessage("UPDATE_RESULTS");
			String errorMessage = InstallModuleResourceUtil
					.getMessage("PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS");
			ShowOptionPane showOptionPane = new ShowOptionPane();
			showOptionPane.displayWarningMessage(errorMessage, errorText);
			UpdateLoggingUtil.debug(errorMessage);
			updateDetailsEntityList = null;
			return;
		}
		// Without a proxy, empty server, user and password with port "80" are passed to the
		// connection setup.
		String s_server = "";
		String s_port = "80";
		String s_user = "";
		String s_pswd = "";
		String enableProxy = GetScreenVariableValue
				.getGlobalVariableValue("SOFTWARE_UPDATES_IS_PROXY_ENABLED");
		if (enableProxy != null && enableProxy.equals("true")) {
			s_server = GetScreenVariableValue
					.getGlobalVariableValue("SOFTWARE_UPDATES_PROXY_SERVER");
			// With the proxy enabled, these come straight from screen variables and may be null if
			// a field was never set.
			s_port = GetScreenVariableValue
					.getGlobalVariableValue("SOFTWARE_UPDATES_PROXY_PORT");
			s_user = GetScreenVariableValue
					.getGlobalVariableValue("SOFTWARE_UPDATES_PROXY_USER");
			s_pswd = GetScreenVariableValue
					.getGlobalVariableValue("SOFTWARE_UPDATES_PROXY_PASSWORD");
		}
		UpdateLoggingUtil.debug("The Server name is" + s_server);
		UpdateLoggingUtil.debug("The port number is" + s_port);
		Connection cn = new Connection(myOracleSupportUserName,
				myOracleSupportPwd);
		System.out.println("Checking the connection here...");
		// set connection to ARU
		/**
		 * This is where the connection to SSO and ARU happens with proxy and
		 * user settings
		 */
		boolean retVal = cn.setUpARUConnection(s_server, s_port, s_user, s_pswd);
		if (retVal) {
			System.out.println("Connecton successful\n");
		} else {
			String errorText = InstallModuleResourceUtil
					.getMessage("UPDATE_RESULTS");
			String errorMessage = InstallModuleResourceUtil
					.getMessage("INVALID_USERNAME_PASSWORD");
			ShowOptionPane showOptionPane = new ShowOptionPane();
			showOptionPane.displayWarningMessage(errorMessage, errorText);
			UpdateLoggingUtil.debug(errorMessage);
			updateDetailsEntityList = null;
			return;
		}
		/**
		 * Get information from oraparam file
		 */
		BugEntity bugEntity = getInfoFromOraparm(UpdateStaticVariables.Disk1Loc);
		if (bugEntity == null) {
			/**
			 * The oraparam file has no update information, so show the
			 * popup window to take this information.
			 */
			CheckUpdates ckupdates = new CheckUpdates();
			// In this branch the list is left as it was rather than nulled, so the caller receives
			// an empty list unless the dialog changes it.
			ckupdates.showDialog();
		} else {
			/**
			 * Download the metadata xml for the update on which the shiphome is
			 * based upon.
			 */
			String downloadLocation = downloadMetadataXmlFromAru(bugEntity
					.getBugNo(), bugEntity.getVersion());
			// If the metadata download fails, the list is nulled so the caller sees the failure.
			if (downloadLocation != null) {
				// parse and populate object of the xml
				parseAndPopulateDataForAruConnection(downloadLocation);
			} else {
				updateDetailsEntityList = null;
			}
		}
	}

	/**
	 * Parse and populate the UpdateDetailsEntity object with the metadata
	 * obtained from patches.xml
	 * 
	 * @param metadataXMLLocation
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws SAXException
	 */
	private void parseAndPopulateDataForAruConnection(
			String metadataXMLLocation) throws FileNotFoundException,
			IOException, SAXException {
		OiiiParseMetadata parseMetadata = null;
		// Parses for the current platform. Parse errors propagate to the caller instead of being
		// turned into a warning as in the local-folder path.
		parseMetadata = new OiiiParseMetadata(metadataXMLLocation);
		parseMetadata.parseMetadata(OiixPlatform.getCurrentPlatform());
		parseMetadata.getInstallUpdates();
		// The restart flag comes from the metadata, whether or not any install updates are listed.
		requiresRestart = parseMetadata.getRestartInstall();
		List shiphomeUpdates = parseMetadata.getInstallUpdates();
		UpdateDetailsEntity updateDetailsEntity;
		if (shiphomeUpdates != null && shiphomeUpdates.size() != 0) {
			OiiiPatchMetadata patchMetadata;
			for (int i = 0; i < shiphomeUpdates.size(); i++) {
				patchMetadata = (OiiiPatchMetadata) shiphomeUpdates.get(i);
				updateDetailsEntity = new UpdateDetailsEntity();
				String readMe = null;
				// If fetching the readme fails authentication, the trace is printed and readMe
				// stays null. The name then becomes, for example, "12345:null".
				try {
					readMe = OiimARUConnection
							.getReadMeContents(patchMetadata);
				} catch (OiimARUAuthException e) {
					e.printStackTrace();
				}
				updateDetailsEntity.setBugNo(patchMetadata
						.getPatchBugNumber()
						+ "");
				updateDetailsEntity.setVersion(patchMetadata.getVersion());
				// The display name is the bug number and the readme text joined by a colon. For
				// example, bug 12345 with readme "Fix" gives "12345:Fix".
				updateDetailsEntity.setUpdateName(updateDetailsEntity
						.getBugNo()
						+ ":" + readMe);
				// Maps the metadata type to a label. Any type other than one_click, oui or opatch
				// is labelled as a prerequisite update.
				if (patchMetadata.getType().equals("one_click")) {
					updateDetailsEntity
							.setUpdateType("Fusion Middleware Install Update");
				} else if (patchMetadata.getType().equals("oui")) {
					updateDetailsEntity.setUpdateType("OUI Update");
				} else if (patchMetadata.getType().equals("opatch")) {
					updateDetailsEntity.setUpdateType("Opatch Update");
				} else {
					updateDetailsEntity.setUpdateType("Prerequisite Update");
				}
				updateDetailsEntityList.add(updateDetailsEntity);
			}
		}
	}

	/**
	 * Reads the metadata directory under given updatesDir path and retuns the
	 * location of the patches.xml file. File structure under metadata directory
	 * is as follows: metadata ---> first subdirectory ---> patches.xml
	 * 
	 * @param updatesDir
	 * @return
	 */
	private String getMetadataXMLLocationFromUpdatesDirectory(String updatesDir) {
		// The expected layout is updatesDir/metadata/(first entry)/patches.xml. Any missing piece
		// makes the method return null.
		File metadataDir = new File(updatesDir + File.separator + "metadata");
		if (!metadataDir.exists() || !metadataDir.isDirectory()) {
			return null;
		}
		File[] fileList = metadataDir.listFiles();
		if (fileList == null || fileList.length == 0) {
			return null;
		}
		// File.listFiles gives no guaranteed order, so with several subdirectories the one chosen
		// depends on the file system. If the first entry is a plain file, the method returns null
		// even when other subdirectories exist.
		File f = fileList[0];
		if (f.isDirectory()) {
			File metadataXMLFile = new File(f, "patches.xml");
			if (metadataXMLFile.exists() && metadataXMLFile.isFile()) {
				return metadataXMLFile.getAbsolutePath();
			}
		}
		return null;
	}

	/**
	 * Reads the readme.txt or readme.html file for the product defined by  bugNo.
	 * 
	 * @param bugNo
	 * @return
	 */
	private String getReadMeForUpdate(String bugNo) {
		// Looks under BASEDIR/LatestUpdates/Shiphome/(bugNo) for readme.txt first, then
		// readme.html. It returns null if neither exists.
		File readMe = new File(UpdateStaticVariables.BASEDIR + File.separator
				+ "LatestUpdates" + File.separator + "Shiphome"
				+ File.separator + bugNo + File.separator + "readme.txt");
		if (!readMe.exists()) {
			readMe = new File(UpdateStaticVariables.BASEDIR + File.separator
					+ "LatestUpdates" + File.separator + "Shiphome"
					+ File.separator + bugNo + File.separator + "readme.html");
			if (!readMe.exists()) {
				return null;
			}
		}
		return FileUtilities.readFileContent(readMe);
	}

	/**
	 * Parse through the patches.xml file and populate information for Updates 
	 * in UpdateDetailsEntity object.
	 * 
	 * @param metadataXMLLocation
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws SAXException
	 */
	private void parseAndPopulateDataForLocalDirectory(
			String metadataXMLLocation) throws FileNotFoundException,
			IOException, SAXException {
		OiiiParseMetadata parseMetadata = null;
		parseMetadata = new OiiiParseMetadata(metadataXMLLocation);
		// Any exception while parsing is treated as a wrong folder: the warning is shown and the
		// list is nulled instead of rethrown.
		try {
			parseMetadata.parseMetadata(OiixPlatform.getCurrentPlatform());
		} catch (Exception e) {
			/**
			 * The download stage location might be wrong. So return and show an
			 * error message.
			 */
			showErrorForInvelidStageDir();
			updateDetailsEntityList = null;
			return;
		}
		parseMetadata.getInstallUpdates();
		requiresRestart = parseMetadata.getRestartInstall();
		List shiphomeUpdates = parseMetadata.getInstallUpdates();
		UpdateDetailsEntity updateDetailsEntity;
		if (shiphomeUpdates != null && shiphomeUpdates.size() != 0) {
			OiiiPatchMetadata patchMetadata;
			for (int i = 0; i < shiphomeUpdates.size(); i++) {
				patchMetadata = (OiiiPatchMetadata) shiphomeUpdates.get(i);
				updateDetailsEntity = new UpdateDetailsEntity();
				String readMe = null;
				readMe = getReadMeForUpdate(patchMetadata
						.getPatchBugNumber()
						+ "");
				// One missing readme aborts the whole scan. Entries already added are lost because
				// the list reference is nulled.
				if (readMe == null) {
					/**
					 * The download stage location might be wrong. So return and
					 * show an error message.
					 */
					showErrorForInvelidStageDir();
					updateDetailsEntityList = null;
					return;
				}
				updateDetailsEntity.setBugNo(patchMetadata
						.getPatchBugNumber()
						+ "");
				updateDetailsEntity.setVersion(patchMetadata.getVersion());
				// The name is built the same way as in the online path, but the readme text here
				// is read from the local folder.
				updateDetailsEntity.setUpdateName(updateDetailsEntity
						.getBugNo()
						+ ":" + readMe);
				if (patchMetadata.getType().equals("one_click")) {
					updateDetailsEntity
							.setUpdateType("Fusion Middleware Install Update");
				} else if (patchMetadata.getType().equals("oui")) {
					updateDetailsEntity.setUpdateType("OUI Update");
				} else if (patchMetadata.getType().equals("opatch")) {
					updateDetailsEntity.setUpdateType("Opatch Update");
				} else {
					updateDetailsEntity.setUpdateType("Prerequisite Update");
				}
				updateDetailsEntityList.add(updateDetailsEntity);
			}
		}
	}

	/**
	 * Downloads metadata xml for the update on which the shiphome is based upon.
	 * 
	 * @param bugNo
	 * @param verion
	 * @return
	 */
	private String downloadMetadataXmlFromAru(int bugNo, String verion) {
		System.out.println("Downloading the Metadata xml...\n");
		// Saves the metadata under stageLocation/metadata and returns the saved file's location,
		// or null if the download failed.
		String downloadLocation = oracle.sysman.oii.oiim.OiimARUConnection
				.getMetaDataXML("https://updates.oracle.com", bugNo, verion,
						stageLocation + File.separator + "metadata");
		if (downloadLocation == null) {
			System.out
					.println("Downloading of metadata xml was unsuccessful\n");
			return null;
		}
		System.out.println("Downloading of Metadata xml is complete.\n");
		return downloadLocation;
	}

	/**
	 * Get the required information  from oraparam file. 
	 * 
	 * @param diskLoc
	 * @return
	 */
	private BugEntity getInfoFromOraparm(String diskLoc) {
		// Fills the platform_dir cache before the fallback path below reads it.
		getPlatformDir();
		String paramFileLocation = System
				.getProperty("oracle.installer.paramFile");
		// An explicitly set, non-empty paramFile property wins. Otherwise the oraparam.ini under
		// the disk's install/(platform) folder is used.
		if (paramFileLocation != null && !paramFileLocation.isEmpty()) {
			paramFileLocation = System.getProperty("oracle.installer.paramFile");
			System.out.println("The param file location is :"
					+ paramFileLocation);
		} else {
			paramFileLocation = diskLoc + File.separator + "install"
					+ File.separator + getPlatform_dir() + File.separator
					+ "oraparam.ini";
			System.out.println("The param file location from shiphome is :"
					+ paramFileLocation);
		}
		OiixIniFile oIniFile = new OiixIniFile(paramFileLocation);
		// Read errors are only printed. The value lookups below still run on whatever the file
		// object holds.
		try {
			oIniFile.readFile();
		} catch (OiixIniParsingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		String bugNo = oIniFile.getValue("Updates", "UPDATE_BUGID");
		String version = oIniFile.getValue("Updates", "UPDATE_VERSION");
		System.out.println("version: " + version);
		// A missing or empty bug id or version yields null, which sends the caller to the manual
		// check dialog.
		if (bugNo == null || version == null || bugNo.isEmpty() || version.isEmpty()) {
			return null;
		} else {
			BugEntity bugEntity = new BugEntity();
			// Surrounding spaces are trimmed, so " 12345 " becomes 12345. A non-numeric id makes
			// Integer.parseInt throw NumberFormatException out of this method.
			bugEntity.setBugNo(Integer.parseInt(bugNo.trim()));
			bugEntity.setVersion(version.trim());
			return bugEntity;
		}
	}

	/**
	 * Holds the bug number and version read from the parameter file, which are passed on to the
	 * metadata download.
	 */
	class BugEntity {
		private int bugNo;
		private String version;

		public int getBugNo() {
			return bugNo;
		}

		public void setBugNo(int bugNo) {
			this.bugNo = bugNo;
		}

		public String getVersion() {
			return version;
		}

		public void setVersion(String version) {
			this.version = version;
		}
	}
}
