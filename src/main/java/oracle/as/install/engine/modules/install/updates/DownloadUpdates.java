/*
 * Finds, downloads and locates installer updates: shiphome updates, OMS and agent one-off patches,
 * OUI and OPatch updates, prerequisite files, validation XMLs and installer jars. In the online
 * path, parseArguemnt reads the command line, getInfoFromOraparm reads the update bug number and
 * version from oraparam.ini, and parseMetaDataAndCheckUpdates fetches and parses the update
 * metadata into lists and flags. The download methods then pull each kind of update into
 * stageLocation and poll a progress holder. In the offline path,
 * checkForUpdatesAtDowloadedLocation scans a folder that already holds downloads and sets the same
 * flags, so checkForUpdates answers for both paths. All of this state sits in one instance,
 * normally the shared one from getInstance.
 */
package oracle.as.install.engine.modules.install.updates;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.as.install.engine.modules.presentation.util.finish.GenericFinishUtilities;
import oracle.as.install.engine.modules.util.others.GenericUtils;
import oracle.sysman.oii.oiii.OiiiParseMetadata;
import oracle.sysman.oii.oiii.OiiiPatchMetadata;
import oracle.sysman.oii.oiim.OiimARUConnection;
import oracle.sysman.oii.oiim.OiimDownloadProgressStatusHolder;
import oracle.sysman.oii.oiix.OiixIniFile;
import oracle.sysman.oii.oiix.OiixIniParsingException;
import oracle.sysman.oii.oiix.OiixPlatform;

import org.xml.sax.SAXException;

/**
 * Holds the update lists and flags for one install session; the getters and setters expose them to
 * the rest of the installer.
 */
public class DownloadUpdates {

	/**
	 * OMS one-off patch metadata, filled from the metadata or from subfolder names in a downloaded
	 * location.
	 */
	private ArrayList m_omsoneOffs;
	/**
	 * Agent one-off patch metadata, filled the same way as the OMS list.
	 */
	private ArrayList m_agentoneOffs;
	/**
	 * Counted by checkForUpdates and parseMetaDataAndCheckUpdates alongside the one-off lists.
	 */
	private ArrayList m_dbcpus;
	private ArrayList m_omscpus;
	private ArrayList m_agentcpus;
	/**
	 * Shiphome update entries from the metadata, handed whole to
	 * OiimARUConnection.downloadUpdates.
	 */
	private ArrayList m_shiphomeUpdates;
	/**
	 * Read from the UPDATE_BUGID key of the ini file as text; getBugNO turns it into an int.
	 */
	private String bugNo = "";
	private String version = "";
	private List argsList;
	/**
	 * Static, set from the -b option in parseArguemnt and used by main for the scratch and library
	 * paths.
	 */
	private static String bootstrapPath = "";
	/**
	 * Static, set from the -l option; main treats it as the folder that holds oraparam.ini.
	 */
	private static String shLocation = "";
	/**
	 * Parsed metadata, kept from the last parseMetaDataAndCheckUpdates call.
	 */
	private OiiiParseMetadata pm = null;
	// The location of where the updates metadata, and
	// updates to be downloaded to.
	private String scratchPath = System
			.getProperty("oracle.installer.scratchPath")
			+ File.separator + "updates";
	/**
	 * Updated by the polling loops from the progress holder and read through
	 * getPerCentageDownload.
	 */
	private long percentageDownload = 0;
	/**
	 * Base folder for downloads; initData sets it to the scratch updates folder, and main replaces
	 * it with the bootstrap updates folder.
	 */
	private String stageLocation = null;
	private boolean shiphomeUpdates = false;
	private boolean productUpdates = false;
	private boolean ouiUpdates = false;
	private boolean opatchUpdates = false;
	private boolean oneClickUpdates = false;
	private boolean omsoneOffs = false;
	private boolean agentoneoffs = false;
	private boolean prereqUpdates = false;
	private boolean validationXMLsUpdates = false;
	/**
	 * Set when OUI or installer jar updates are found, and from the metadata's restart value.
	 */
	private boolean requireRestart = false;
	/**
	 * Shared instance created lazily by getInstance.
	 */
	private static DownloadUpdates du = null;
	/**
	 * Stays -1 until the metadata names an OPatch update.
	 */
	private int oPatchBugID = -1;
	/**
	 * Stays -1 until the metadata names an OUI update or checkIfOUIUpdatesDownloaded reads it from
	 * a folder name.
	 */
	private int ouiBugID = -1;
	private String proxyHost = "";
	private String proxyPort = "";
	private String proxyUsername = "";
	private String proxyPassword = "";
	/**
	 * Cached platform folder name with a trailing separator, filled on the first getPlatformDir
	 * call.
	 */
	private static String platform_dir = null;
	/**
	 * Set by checkIfOUIUpdatesDownloaded to the Disk1 folder under the downloaded OUI update.
	 */
	private String runInstallerLocation = null;
	/**
	 * jlib folders found by checkIfInstallerJarUpdatesDownloaded, to be copied by
	 * copyInstallerJars.
	 */
	private List<File> installerJarLocationList = null;

	/**
	 * Computes the platform folder once and caches it in the static field; later calls return the
	 * cached value. A "win" result becomes "win32", and a separator is appended, so on Windows the
	 * cached value is "win32" followed by the separator.
	 */
	private static String getPlatformDir() {
		if (getPlatform_dir() == null) {
			setPlatform_dir(GenericUtils.getPlatformDir());
			if (getPlatform_dir().equals("win")) {
				setPlatform_dir("win32");
			}
			setPlatform_dir(getPlatform_dir() + File.separator);
		}

		return getPlatform_dir();
	}

	/**
	 * Private so that outside callers go through getInstance; main in this class builds its own
	 * separate instance.
	 */
	private DownloadUpdates() {
		initData();
	}

	/**
	 * Synchronized so two threads calling at once cannot each create an instance.
	 */
	public static synchronized DownloadUpdates getInstance() {
		if (du == null) {
			du = new DownloadUpdates();
		}
		return du;
	}

	public void setStageLocation(String sl) {
		stageLocation = sl;

	}

	public int getOUIBugId() {
		return ouiBugID;
	}

	public ArrayList getOMSOffsList() {
		return m_omsoneOffs;
	}

	public ArrayList getAgentOneOffsList() {
		return m_agentoneOffs;
	}

	public int getOpatchBugId() {
		return oPatchBugID;
	}

	public void setShiphomeUpdates(boolean shiphomeUpdates) {
		this.shiphomeUpdates = shiphomeUpdates;
	}

	public boolean isShiphomeUpdates() {
		return shiphomeUpdates;
	}

	public void setProductUpdates(boolean productUpdates) {
		this.productUpdates = productUpdates;
	}

	public boolean isProductUpdates() {
		return productUpdates;
	}

	public void setOuiUpdates(boolean ouiUpdates) {
		this.ouiUpdates = ouiUpdates;
	}

	public boolean isOuiUpdates() {
		return ouiUpdates;
	}

	public void setOpatchUpdates(boolean opatchUpdates) {
		this.opatchUpdates = opatchUpdates;
	}

	public boolean isOpatchUpdates() {
		return opatchUpdates;
	}

	public void setOmsoneOffs(boolean omsoneOffs) {
		this.omsoneOffs = omsoneOffs;
	}

	public boolean isOmsoneOffs() {
		return omsoneOffs;
	}

	public void setAgentoneoffs(boolean agentoneoffs) {
		this.agentoneoffs = agentoneoffs;
	}

	public boolean isAgentoneoffs() {
		return agentoneoffs;
	}

	public void setOneClickUpdates(boolean oneClickUpdates) {
		this.oneClickUpdates = oneClickUpdates;
	}

	public boolean isOneClickUpdates() {
		return oneClickUpdates;
	}

	public void setPrereqUpdates(boolean prereqUpdates) {
		this.prereqUpdates = prereqUpdates;
	}

	public boolean isPrereqUpdates() {
		return prereqUpdates;
	}

	public void setValidationXMLsUpdates(boolean validationXMLsUpdates) {
		this.validationXMLsUpdates = validationXMLsUpdates;
	}

	public boolean isValidationXMLsUpdates() {
		return validationXMLsUpdates;
	}

	public void setRequireRestart(boolean requireRestart) {
		this.requireRestart = requireRestart;
	}

	public boolean isRequireRestart() {
		return requireRestart;
	}

	public void setScratchPath(String sctachPath) {
		scratchPath = sctachPath;
	}

	public String getScratchPath() {
		return scratchPath;
	}

	public String getProxyHost() {
		return proxyHost;
	}

	public String getProxyPort() {
		return proxyPort;
	}

	public String getProxyUsername() {
		return proxyUsername;
	}

	public String getProxyPassword() {
		return proxyPassword;
	}

	/**
	 * Resets every list to empty and points stageLocation at the scratch updates folder, so the
	 * constructor starts with no updates recorded.
	 */
	void initData() {
		m_omsoneOffs = new ArrayList();
		m_agentoneOffs = new ArrayList();
		m_dbcpus = new ArrayList();
		m_omscpus = new ArrayList();
		m_agentcpus = new ArrayList();
		m_shiphomeUpdates = new ArrayList();
		installerJarLocationList = new ArrayList<File>();
		scratchPath = System
				.getProperty("oracle.installer.scratchPath")
				+ File.separator + "updates";
		stageLocation = scratchPath;
		// Also fills the static platform cache, which other instances share.
		platform_dir = getPlatformDir();


	}

	/**
	 * Downloads the metadata XML for the given bug and version into stageLocation/metadata, parses
	 * it for the current platform, and turns the result into the lists and flags. It returns false
	 * if the download gives no path or parsing throws anything, and the flags then keep their
	 * earlier values. This method only sets flags to true and never clears them.
	 */
	boolean parseMetaDataAndCheckUpdates(int bugNo, String version) {

		int currentPlatform = OiixPlatform.getCurrentPlatform();
		System.out.println("Downloading the Metadata xml...\n");
		String dlo = OiimARUConnection
				.getMetaDataXML(
								"https://updates.oracle.com",
								bugNo,
								version,
								stageLocation + File.separator + "metadata");

		if (dlo == null) {
			System.out.println("Downloading of metadata xml was unsuccessful\n");
			return false;
		}

		System.out.println("Downloading of Metadata xml is complete.\n");
		// dlo is the local path of the downloaded metadata that the parser reads.
		pm = new OiiiParseMetadata(dlo);

		try {

			pm.parseMetadata(currentPlatform);

		} catch (FileNotFoundException e) {
			System.out.println("FileNotFoundException Exception");
			System.out.println("The metadata xml was not downloaded properly");
			return false;
		} catch (IOException e) {
			System.out.println("IOException Exception");
			System.out.println("The metadata xml was not downloaded properly");
			return false;
		} catch (SAXException e) {
			System.out.println("SAXException Exception");
			System.out.println("The metadata xml was not downloaded properly");
			return false;
		} catch (Exception e) {
			System.out
			.println("Exception occured while parsing the metadata xml\n");
			return false;
		}

		System.out.println("Parsing of Metadata xml is complete.");
		System.out.println("Checking for details in Metadata xml");

		// This value overwrites requireRestart, unlike the other flags, which are only ever
		// switched on here.
		requireRestart = pm.getRestartInstall();
		System.out.println("Require restart :" + requireRestart);
		m_omsoneOffs = pm.getApplicableOneoffList("oms");
		m_agentoneOffs = pm.getApplicableOneoffList("agent");

		if (m_omsoneOffs.size() > 0)
			omsoneOffs = true;
		System.out.println("omsoneOffs:" + omsoneOffs);

		if (m_agentoneOffs.size() > 0)
			agentoneoffs = true;
		System.out.println("agentoneoffs:" + agentoneoffs);

		// productUpdates covers both one-off lists and the three CPU lists.
		if (m_agentoneOffs.size() > 0 || m_omsoneOffs.size() > 0
				|| m_agentcpus.size() > 0 || m_dbcpus.size() > 0
				|| m_omscpus.size() > 0)
			productUpdates = true;
		System.out.println("productUpdates:" + productUpdates);
		m_shiphomeUpdates = pm.getInstallUpdates();
		// Each entry's type chooses a flag: "oneclick" or "one_click" sets oneClickUpdates,
		// "prerequisite" sets prereqUpdates, "oui" sets ouiUpdates, and any other type only counts
		// toward shiphomeUpdates.
		if (m_shiphomeUpdates != null && m_shiphomeUpdates.size() > 0) {
			shiphomeUpdates = true;
			for (Object o : m_shiphomeUpdates) {
				OiiiPatchMetadata patchMetadata = (OiiiPatchMetadata) o;
				if (patchMetadata.getType().equals("oneclick") || patchMetadata.getType().equals("one_click"))
					oneClickUpdates = true;
				else if (patchMetadata.getType().equals("prerequisite"))
					prereqUpdates = true;
				else if (patchMetadata.getType().equals("oui"))
					ouiUpdates = true;

			}
		}
		System.out.println("shiphomeUpdates:" + shiphomeUpdates);

		// A separate OUI update also sets ouiUpdates, and this is the only place in this method
		// that records its bug number.
		if (pm.getOUIUpdate() != null) {
			ouiUpdates = true;
			ouiBugID = pm.getOUIUpdate().getPatchBugNumber();
		}
		System.out.println("ouiUpdates:" + ouiUpdates);

		if (pm.getOPatchUpdate() != null) {
			oPatchBugID = pm.getOPatchUpdate().getPatchBugNumber();
			opatchUpdates = true;
		}
		System.out.println("opatchUpdates:" + opatchUpdates);

		return true;
	}

	/*
	 * Check for updates
	 * 
	 * @return true if updtes are availble else false
	 */

	public boolean checkForUpdates() {
		// Looks at the lists, not at the omsoneOffs, agentoneoffs, productUpdates or
		// shiphomeUpdates flags, so a flag set by a caller without any list entries does not count
		// here.
		if (m_agentoneOffs.size() > 0 || m_omsoneOffs.size() > 0
				|| m_agentcpus.size() > 0 || m_dbcpus.size() > 0
				|| m_omscpus.size() > 0 || m_shiphomeUpdates.size() > 0
				|| prereqUpdates || validationXMLsUpdates || ouiUpdates
				|| opatchUpdates || oneClickUpdates)
			return true;
		else
			return false;

	}

	boolean downloadMetaData() {
		return true;
	}

	/**
	 * Starts the shiphome download and then polls the progress holder in a tight loop until it
	 * reports DONE. It returns false on the first FAILED status it sees. FILE_DONE and NOT_STARTED
	 * only print messages, and percentageDownload follows the holder on each pass.
	 */
	boolean downloadPrerequsites() {
		OiimDownloadProgressStatusHolder dp = new OiimDownloadProgressStatusHolder();

		System.out.println("Downloding Shiphome updates");
		OiimARUConnection
		.downloadUpdates(m_shiphomeUpdates, dp, stageLocation);

		while (dp.getStatus() != OiimDownloadProgressStatusHolder.DONE) {
			percentageDownload = dp.getPercentComplete();
			if (dp.getStatus() == OiimDownloadProgressStatusHolder.FAILED) {
				System.out.println("Downloding of Shiphome updates failed");
				return false;
			}
			if (dp.getStatus() == OiimDownloadProgressStatusHolder.FILE_DONE) {
				System.out.println("Downloding of Shiphome updates Finished");
			}
			if (dp.getStatus() == OiimDownloadProgressStatusHolder.NOT_STARTED) {
				System.out.println("Downloding of Shiphome updates Not started");
			}
		}
		return true;
	}

	/**
	 * Starts the shiphome download on a caller-supplied holder and returns at once, so the caller
	 * must poll dp for progress and failure.
	 */
	boolean downloadPrerequsites(OiimDownloadProgressStatusHolder dp) {

		System.out.println("Downloding Shiphome updates");
		OiimARUConnection
		.downloadUpdates(m_shiphomeUpdates, dp, stageLocation);

		return true;
	}

	/**
	 * Any type other than "oms" downloads the agent list. The type is also the name of the target
	 * subfolder, so "oms" goes to stageLocation/oms. Polling works as in downloadPrerequsites.
	 */
	boolean downloadOneOffs(String type ) {
		OiimDownloadProgressStatusHolder dp = new OiimDownloadProgressStatusHolder();

		if (type.equals("oms"))
			OiimARUConnection.downloadOneOff(m_omsoneOffs, dp,
					stageLocation + File.separator + type);
		else
			OiimARUConnection.downloadOneOff(m_agentoneOffs, dp,
					stageLocation + File.separator + type);

		while (dp.getStatus() != OiimDownloadProgressStatusHolder.DONE) {
			percentageDownload = dp.getPercentComplete();
			if (dp.getStatus() == OiimDownloadProgressStatusHolder.FAILED) {
				System.out.println("Downloding of " + type + " Oneoffs failed");
				return false;
			}
			if (dp.getStatus() == OiimDownloadProgressStatusHolder.FILE_DONE) {
				System.out.println("Downloding of " + type + " Oneoffs Finished");
			}
			if (dp.getStatus() == OiimDownloadProgressStatusHolder.NOT_STARTED) {
				System.out.println("Downloding of " + type
						+ "Oneoffs Not started");
			}

		}
		return true;
	}

	/**
	 * Same as downloadOneOffs, except that it sleeps three seconds between polls. An interrupt
	 * only ends the current sleep early.
	 */
	boolean downloadOneOffsInSilentFlow(String type ) {
		OiimDownloadProgressStatusHolder dp = new OiimDownloadProgressStatusHolder();

		if (type.equals("oms"))
			OiimARUConnection.downloadOneOff(m_omsoneOffs, dp,
					stageLocation + File.separator + type);
		else
			OiimARUConnection.downloadOneOff(m_agentoneOffs, dp,
					stageLocation + File.separator + type);

		while (dp.getStatus() != OiimDownloadProgressStatusHolder.DONE) {
			percentageDownload = dp.getPercentComplete();
			if (dp.getStatus() == OiimDownloadProgressStatusHolder.FAILED) {
				System.out.println("Downloding of " + type + " Oneoffs failed");
				return false;
			}
			if (dp.getStatus() == OiimDownloadProgressStatusHolder.FILE_DONE) {
				System.out.println("Downloding of " + type + " Oneoffs Finished");
			}
			if (dp.getStatus() == OiimDownloadProgressStatusHolder.NOT_STARTED) {
				System.out.println("Downloding of " + type
						+ "Oneoffs Not started");
			}
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
			}
		}
		return true;
	}

	/**
	 * Starts the one-off download on the caller's holder and returns true at once, without waiting
	 * for it or checking the result.
	 */
	boolean downloadOneOffs(String type, OiimDownloadProgressStatusHolder dp) {


		if (type.equals("oms"))
			OiimARUConnection.downloadOneOff(m_omsoneOffs, dp,
					stageLocation + File.separator + type);
		else
			OiimARUConnection.downloadOneOff(m_agentoneOffs, dp,
					stageLocation + File.separator + type);

		return true;
	}

	public long getPerCentageDownload() {
		return percentageDownload;

	}

	public void setPerCentageDownload(long value) {
		percentageDownload = value;

	}

	/**
	 * Reads UPDATE_BUGID and UPDATE_VERSION from the Updates section of oraparam.ini. The path
	 * comes from the oracle.installer.paramFile property if it is set, and otherwise from
	 * diskLoc/install/<platform>/oraparam.ini. Read or parse errors are printed and the lookup
	 * goes on with whatever was loaded. The result reports whether both keys gave values.
	 */
	public boolean getInfoFromOraparm(String diskLoc) {
		// Makes sure the platform cache is filled before getPlatform_dir is read below.
		getPlatformDir();
		String paramFileLocation = System.getProperty("oracle.installer.paramFile");
		if (paramFileLocation != "" && paramFileLocation != null) {
			paramFileLocation = System.getProperty("oracle.installer.paramFile");
			System.out.println("The param file location is :"
					+ paramFileLocation);
		} else {
			paramFileLocation = diskLoc + File.separator + "install"
					+ File.separator + getPlatform_dir()
					+ File.separator + "oraparam.ini";
			System.out
			.println("The param file location from shiphome is :"
					+ paramFileLocation);
		}
		OiixIniFile oIniFile = new OiixIniFile(paramFileLocation);
		try {
			oIniFile.readFile();
		} catch (OiixIniParsingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		bugNo = oIniFile.getValue("Updates", "UPDATE_BUGID");
		version = oIniFile.getValue("Updates", "UPDATE_VERSION");
		System.out.println("version: " + version);
		if (bugNo != "" && version != "" && bugNo != null && version != null) {
			return true;
		}
		return false;
	}

	/**
	 * Parses the stored bug number with Integer.valueOf, so text that is not a number throws
	 * NumberFormatException.
	 */
	public int getBugNO() {
		if (bugNo != "")
			return Integer.valueOf(bugNo);
		else
			return -1;
	}

	public String getVersion() {
		return version;

	}

	/*
	 * This method is used to check to argument exist or not from user and
	 * return result as boolean value @param argument whose existence need to be
	 * check @return boolean true = argument exist , false = argument does not
	 * exist
	 */
	@SuppressWarnings("unchecked")
	public boolean checkArgExists(String passedArg) {

		// argsList is created only in parseArguemnt, so this and getOptionValueFromCmdLineArgs
		// must run after it.
		String nextArg;
		boolean foundFlag = false;
		for (Iterator iterator = argsList.iterator(); iterator.hasNext();) { // Iterate
			// entire
			// argument
			// list...
			nextArg = (String) iterator.next();
			// Compares without regard to case and keeps scanning after a match, so "-U" also
			// counts for "-u".
			if (nextArg.equalsIgnoreCase(passedArg)) {
				foundFlag = true;
			}
		}
		return foundFlag;
	}

	/*
	 * This method is used to get Argument value for particular argument like -t
	 * <T21> it will return value T21 for -t argument
	 * 
	 * @param argument whose argument value you want to get from user
	 * 
	 * @return String value of argument
	 */
	@SuppressWarnings("unchecked")
	public String getOptionValueFromCmdLineArgs(String optionName) {

		// For a token equal to the option, the next token is returned, so ["-u", "user1"] gives
		// "user1". If the option is the last token, a message is printed and "" is returned. If
		// the option appears more than once, the last value wins.
		String nextArg;
		String optionValue = "";

		for (Iterator iterator = argsList.iterator(); iterator.hasNext();) {
			nextArg = (String) iterator.next();
			if (nextArg.equalsIgnoreCase(optionName + "=")) {
				optionValue = nextArg.substring(nextArg.indexOf("="));
				iterator.remove();
			} else {
				if (nextArg.equalsIgnoreCase(optionName)) {
					if (iterator.hasNext()) {
						optionValue = (String) iterator.next();
					} else {
						System.out.println("Specify the value for "
								+ optionName + " option");
					}

				}
			}

		}
		return optionValue;
	}

	/**
	 * Copies args into argsList and fills the credentials, bootstrap path, shiphome location and
	 * proxy fields. An empty args array, -h, or a missing -u or -p ends in displayHelp, which
	 * exits with status 1, so the exit(0) below is never reached. A missing -b exits with status
	 * 1, and a missing -l only prints a message and leaves shLocation empty.
	 */
	Connection parseArguemnt(String[] args) {
		argsList = new ArrayList();
		String username = "";
		String password = "";
		if (args.length == 0) {
			displayHelp();
			System.exit(0);
		}
		for (int argCount = 0; argCount < args.length; argCount++) {
			argsList.add(args[argCount]);
		}

		if (checkArgExists("-h")) {
			displayHelp();
		}
		if (checkArgExists("-u")) {

			username = getOptionValueFromCmdLineArgs("-u");
		} else {
			displayHelp();
		}
		if (checkArgExists("-p")) {

			password = getOptionValueFromCmdLineArgs("-p");
		} else {
			displayHelp();
		}
		if (checkArgExists("-b")) {

			bootstrapPath = getOptionValueFromCmdLineArgs("-b");

		} else {
			System.out.println("Something wrong with bootstappring of OUI\n");
			System.exit(1);
		}
		if (checkArgExists("-l")) {

			shLocation = getOptionValueFromCmdLineArgs("-l");

		} else {
			System.out
			.println("Script is not run from the correct shiphome location\n");
		}
		// Proxy options are optional; their fields stay "" when absent and main passes them as
		// they are to setUpARUConnection.
		if (checkArgExists("-ph")) {

			proxyHost = getOptionValueFromCmdLineArgs("-ph");

		}
		if (checkArgExists("-po")) {

			proxyPort = getOptionValueFromCmdLineArgs("-po");

		}
		if (checkArgExists("-pu")) {

			proxyUsername = getOptionValueFromCmdLineArgs("-pu");

		}
		if (checkArgExists("-pp")) {

			proxyPassword = getOptionValueFromCmdLineArgs("-pp");

		}

		return new Connection(username, password);
	}

	/**
	 * Prints usage and always ends the process with status 1, so callers never continue after it.
	 */
	void displayHelp() {
		System.out.println(" Usage: downloadUpdates\n");
		System.out
		.println(" -u <My Oracle Support Username>\n");
		System.out
		.println(" -p <My oracle Support Password>\n");
		System.out
		.println(" -ph <Proxy Host> [Optional Parameter]\n");
		System.out
		.println(" -po <Proxy Port>  [Optional Parameter]\n");
		System.out
		.println(" -pu <Proxy Username>  [Optional Parameter]\n");
		System.out
		.println(" -pp <Proxy Password> [Optional Parameter]\n");
		System.out
		.println(" -s <Download Location> [Optional Parameter]\n");

		System.exit(1);
	}

	/**
	 * Scans each entry under scratchPath/LatestUpdates/Shiphome for Disk1/stage/prereq together
	 * with its platform subfolder. At the first entry that has both, it points
	 * oracle.installer.prereqConfigLoc and PREREQ_BOOTSTRAP_DIR there and returns true. File.list
	 * gives no fixed order, so with several entries the one chosen is not predictable. Only when
	 * the Shiphome folder is missing does it point prereqConfigLoc at the shiphome's own
	 * stage/prereq.
	 */
	public boolean checkIfPrereqsAreDownloaded(String scratchPath) {
		String fileName = null;
		File dir = new File(scratchPath + File.separator + "LatestUpdates"
				+ File.separator + "Shiphome");

		if (dir.isDirectory()) {
			String[] subDirList = dir.list();
			for (int i = 0; i < subDirList.length; i++) {
				fileName = subDirList[i];
				File subDir = new File(scratchPath + File.separator
						+ "LatestUpdates" + File.separator + "Shiphome"
						+ File.separator + fileName + File.separator + "Disk1"
						+ File.separator + "stage" + File.separator + "prereq");
				File prereqPlatformDir = new File(scratchPath + File.separator
						+ "LatestUpdates" + File.separator + "Shiphome"
						+ File.separator + fileName + File.separator + "Disk1"
						+ File.separator + "stage" + File.separator + "prereq"
						+ File.separator + getPlatform_dir());
				System.out.println("Subdir name is " + subDir.getPath());
				System.out.println("PrereqPlatformDir name is "
						+ prereqPlatformDir.getPath());
				if (subDir.exists() && prereqPlatformDir.exists()) {
					System.out.println("New prereqs found");
					System.out
					.println("Setting prerequiste location to"
							+ subDir.getPath());
					System.setProperty(
							"oracle.installer.prereqConfigLoc",
							subDir.getPath());
					System.setProperty(
							"PREREQ_BOOTSTRAP_DIR",
							scratchPath + File.separator + "LatestUpdates"
							+ File.separator + "Shiphome"
							+ File.separator + fileName
							+ File.separator + "Disk1"
							+ File.separator + "stage");

					return true;
				}
			}
		} else {
			System.setProperty(
					"oracle.installer.prereqConfigLoc",
					UpdateStaticVariables.Disk1Loc + File.separator + "stage"
					+ File.separator + "prereq");
			System.out.println("Running prereqs from the shiphome ");
			return false;
		}
		return false;
	}

	/**
	 * Returns true and sets oracle.installer.validationXMLS for the first Shiphome entry that has
	 * Disk1/install/validateXmls. If no entry matches, the property is left as it was.
	 */
	public boolean checkIfValidationXMLsDownloaded(String downloadedPath) {
		String fileName = null;
		File dir = new File(downloadedPath + File.separator
				+ "LatestUpdates" + File.separator + "Shiphome");

		if (dir.isDirectory()) {
			String[] subDirList = dir.list();
			for (int i = 0; i < subDirList.length; i++) {
				fileName = subDirList[i];
				File subDir = new File(downloadedPath + File.separator
						+ "LatestUpdates" + File.separator + "Shiphome"
						+ File.separator + fileName + File.separator + "Disk1"
						+ File.separator + "install" + File.separator + "validateXmls");
				System.out.println("Subdir name is " + subDir.getPath());
				if (subDir.exists()) {
					System.out.println("New Validation XMLs are downloaded");
					System.setProperty(
							"oracle.installer.validationXMLS",
							subDir.getPath());
					return true;
				}
			}
		} else {
			System.out.println("Validation XMLs are not downladed\n");
			return false;
		}
		return false;
	}

	/**
	 * Records the first Shiphome entry's Disk1/stage/ext/jlib folder for copyInstallerJars. Each
	 * call that finds one appends it again, so repeated calls add duplicates to the list.
	 */
	boolean checkIfInstallerJarUpdatesDownloaded(String downloadedPath) {
		String fileName = null;
		File dir = new File(downloadedPath + File.separator
				+ "LatestUpdates" + File.separator + "Shiphome");

		if (dir.exists() && dir.isDirectory()) {
			String[] subDirList = dir.list();
			for (int i = 0; i < subDirList.length; i++) {
				fileName = subDirList[i];
				File subDir = new File(downloadedPath + File.separator
						+ "LatestUpdates" + File.separator + "Shiphome"
						+ File.separator + fileName + File.separator + "Disk1"
						+ File.separator + "stage" + File.separator + "ext"
						+ File.separator + "jlib");
				System.out.println("Subdir name is " + subDir.getPath());
				if (subDir.exists()) {
					System.out.println("New jars in ext/jlib found");
					installerJarLocationList.add(subDir);
					return true;
				}
			}
		} else {
			System.out.println("Installer updates not downloaded\n");
			return false;
		}
		return false;
	}

	/**
	 * Copies each recorded jlib folder into <scratch>/ext, using the oracle.installer.scratchPath
	 * property rather than the scratchPath field. A failed copy is printed and the loop goes on
	 * with the next folder.
	 */
	public void copyInstallerJars() {
		String sctachPath = System
				.getProperty("oracle.installer.scratchPath");

		for (File file : installerJarLocationList) {
			try {
				GenericFinishUtilities.copyDirRecursively(file, new File(
						sctachPath + File.separator + "ext"));
			} catch (FileNotFoundException e) {

				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Copies character by character through FileReader and FileWriter, so the text passes through
	 * the platform default encoding and the destination is overwritten.
	 */
	public static void copyFile(String source, String destination)
			throws FileNotFoundException, IOException {
		File inputFile = new File(source);
		File outputFile = new File(destination);

		FileReader in = new FileReader(inputFile);
		FileWriter out = new FileWriter(outputFile);
		int c;

		while ((c = in.read()) != -1)
			out.write(c);

		in.close();
		out.close();
	}

	/**
	 * Looks for a cd folder under each Shiphome entry. For the first match, the entry name becomes
	 * ouiBugID and <entry>/cd/Disk1 becomes runInstallerLocation; for example, entry 12345 gives
	 * ouiBugID 12345 and a path ending in 12345/cd/Disk1. A name that is not a number throws
	 * NumberFormatException.
	 */
	boolean checkIfOUIUpdatesDownloaded(String downloadedPath) {
		String fileName = null;
		File dir = new File(downloadedPath + File.separator
				+ "LatestUpdates" + File.separator + "Shiphome");

		if (dir.exists() && dir.isDirectory()) {
			String[] subDirList = dir.list();
			for (int i = 0; i < subDirList.length; i++) {
				fileName = subDirList[i];
				File subDir = new File(downloadedPath + File.separator
						+ "LatestUpdates" + File.separator + "Shiphome"
						+ File.separator + fileName + File.separator + "cd");
				System.out.println("Subdir name is " + subDir.getPath());
				if (subDir.exists()) {
					System.out.println("OUI Updates are found\n");
					runInstallerLocation = subDir.getAbsolutePath()
							+ File.separator + "Disk1";
					ouiBugID = Integer.valueOf(fileName.toString());
					return true;
				}
			}
		} else {
			System.out.println("OUI Updates are not found\n");
			return false;
		}
		return false;
	}

	/**
	 * Clears six flags and sets them again from what is on disk under scratchPath. omsoneOffs,
	 * agentoneoffs, productUpdates and opatchUpdates are left as they were.
	 */
	public void checkForDifferentTypesOfUpdates() {
		oneClickUpdates = false;
		shiphomeUpdates = false;
		validationXMLsUpdates = false;
		prereqUpdates = false;
		ouiUpdates = false;
		requireRestart = false;

		// Installer jar updates set oneClickUpdates, shiphomeUpdates and requireRestart together.
		if (checkIfInstallerJarUpdatesDownloaded(scratchPath)) {
			System.out.println("Oneclick Updates Found");
			oneClickUpdates = true;
			shiphomeUpdates = true;
			requireRestart = true;
		}

		if (checkIfValidationXMLsDownloaded(scratchPath)) {
			validationXMLsUpdates = true;
			shiphomeUpdates = true;
		}

		if (checkIfPrereqsAreDownloaded(scratchPath)) {
			prereqUpdates = true;
		}

		// ouiUpdates was cleared above, so the OUI folder scan always runs at this point.
		if (!isOuiUpdates()) {
			if (checkIfOUIUpdatesDownloaded(scratchPath)) {
				ouiUpdates = true;
				requireRestart = true;
			}
		}

	}

	/**
	 * Points scratchPath at downloadedPath so that the later folder checks look there. It adds the
	 * one-off patches found under <path>/oms and <path>/agent LatestUpdates/OneOffs to the
	 * existing lists, then rebuilds the other flags from disk. The lists are not cleared first, so
	 * a second call adds the same patches again.
	 */
	public boolean checkForUpdatesAtDowloadedLocation(String downloadedPath) {
		scratchPath = downloadedPath;
		String omsOneOffsInfo = downloadedPath+File.separator+"oms"+
				File.separator+"LatestUpdates"+ File.separator+"OneOffs";
		System.out.println("The OMS Oneoffs download location is : "+omsOneOffsInfo);
		String agentOneOffsInfo = downloadedPath+File.separator+"agent"+
				File.separator+"LatestUpdates"+ File.separator+"OneOffs";
		System.out.println("The Agent Oneoffs download location is : "+agentOneOffsInfo);

		getOneOffsListFromDownloadLocation(omsOneOffsInfo,m_omsoneOffs);
		if (m_omsoneOffs.size() > 0) {
			omsoneOffs = true;
			productUpdates=true;
			System.out.println("OMS Oneoffs are found\n");

		}
		getOneOffsListFromDownloadLocation(agentOneOffsInfo,m_agentoneOffs);
		if (m_agentoneOffs.size() > 0) {
			agentoneoffs = true;
			productUpdates=true;
			System.out.println("Agent Oneoffs are found\n");

		}
		checkForDifferentTypesOfUpdates();
		if (checkForUpdates()) {
			return true;
		}
		return false;
	}


	/**
	 * Adds one patch metadata entry for each subfolder of downloadedPath, using the folder name as
	 * the patch number and the current platform. Plain files are skipped, a missing folder leaves
	 * the list unchanged, and a folder name that is not a number throws NumberFormatException.
	 */
	public void getOneOffsListFromDownloadLocation(String downloadedPath,ArrayList oneOfPatches) {
		String fileName = null;
		int oneOffNo = 0;
		File dir = new File( downloadedPath);
		if ( dir.isDirectory()) {
			String[] subDirList = dir.list();
			for ( int i = 0; i < subDirList.length; i++) {
				fileName = subDirList[i];
				String filePath = dir.getAbsolutePath()+File.separator+fileName;
				File subDir = new File( filePath);
				if (subDir.isDirectory()) {
					oneOffNo = Integer.valueOf(fileName.toString());
					System.out.println("The one off no is "+oneOffNo);
					int currentPlatform = OiixPlatform.getCurrentPlatform();
					OiiiPatchMetadata metadata = new OiiiPatchMetadata(oneOffNo, currentPlatform);
					oneOfPatches.add(metadata);
				} 
			}


		} 


	}
	/**
	 * Runs the command-line download. It parses the arguments, sets the installer properties from
	 * the bootstrap path, connects with the given credentials and proxy, reads the bug number and
	 * version, parses the metadata, and downloads each kind of update that was found.
	 */
	public static void main(String[] args)
	{
		String paramFileLocation = "";
		DownloadUpdates du = new DownloadUpdates();
		Connection cn = du.parseArguemnt(args);
		// The native library path is always built with the linux folder, whatever the platform.
		System.setProperty("oracle.installer.library_loc",bootstrapPath+File.separator+"oui"+File.separator+"lib"+File.separator+"linux");
		System.setProperty("oracle.installer.scratchPath",bootstrapPath);
		du.setStageLocation(bootstrapPath+File.separator+"updates");
		// A failed connection exits with status 1 before any metadata is fetched.
		if (cn.setUpARUConnection(du.getProxyHost(), du.getProxyPort(), du.getProxyUsername(), du.getProxyPassword())) {
			System.out.println("\nMy Oracle Support Connecton successful.\n");
		} else {
			System.out.println("Connection unsuccessful.\n");
			System.exit(1);

		}
		paramFileLocation = shLocation;
		// Setting this property makes getInfoFromOraparm read shLocation/oraparam.ini and ignore
		// the parent folder passed to it.
		System.setProperty("oracle.installer.paramFile",
				paramFileLocation+ File.separator+"oraparam.ini");

		du.getInfoFromOraparm(new File(paramFileLocation).getParent());
		// The results of getInfoFromOraparm and of this call are not checked, so the downloads
		// below act on whatever lists and flags remain.
		du.parseMetaDataAndCheckUpdates(du.getBugNO(),
				du.getVersion());
		if (du.checkForUpdates()) {
			long time = System.currentTimeMillis();
			if (du.isShiphomeUpdates()) {

				System.out.println("Start Downloading Updates ...\n");
				du.downloadPrerequsites();
				System.out.println("Prerequisite Download is complete.\n");
				System.out
				.println("Time taken for downloading the prerequisites is: "
						+ (System.currentTimeMillis() - time) / 1000
						+ " Seconds" + "\n");
			}
			if (du.isOmsoneOffs()) {
				time = System.currentTimeMillis();
				System.out.println("Start Downloading OMS oneoffs...\n");
				du.downloadOneOffs("oms");
				System.out.println("Downloading OMS oneoffs is complete...\n");
				System.out
				.println("Time taken for downloading the OMS Interim Patches is: "
						+ (System.currentTimeMillis() - time)
						/ 1000
						+ " Seconds" + "\n");
			}
			// Agent one-offs are downloaded without a timing message.
			if (du.isAgentoneoffs()) {
				du.downloadOneOffs("agent");
			}
		}

	}

	public String getRunInstallerLocation() {
		return runInstallerLocation;
	}

	public void setRunInstallerLocation(String runInstallerLocation) {
		this.runInstallerLocation = runInstallerLocation;
	}

	public static String getPlatform_dir() {
		return platform_dir;
	}

	public static void setPlatform_dir(String platform_dir) {
		DownloadUpdates.platform_dir = platform_dir;
	}

}
