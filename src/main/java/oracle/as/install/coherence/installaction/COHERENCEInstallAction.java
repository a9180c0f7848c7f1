/*
 * Adjusts an installed home right after its files are copied. executeAfterCopy stores ORACLE_HOME
 * in a field, then rewrites oui/oraparam.ini in place: it replaces the JRE memory options line and
 * adds an install-class line after the EXT_JLIB line. It then, when "INSTALL AND CONFIGURE LATER
 * TYPE" is true, saves the completion page's summary as install/setupinfo.txt. The other lifecycle
 * hooks do nothing. Static helpers copy localized documentation into the default web app's docs
 * folder and build, apply and save a Windows Start-menu shortcut list under the first unused
 * numbered folder name.
 */
package oracle.as.install.coherence.installaction;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree.SummaryPageTreeUtil;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.presentation.util.finish.GenericFinishUtilities;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.modules.util.installaction.InstallActionProvider;
import oracle.as.install.engine.modules.util.shortcututil.ShortcutUtilities;
import oracle.as.install.engine.modules.util.shortcututil.xml.CreationList;
import oracle.as.install.engine.modules.util.shortcututil.xml.RemovalList;
import oracle.as.install.engine.modules.util.shortcututil.xml.RemoveShortcutItem;
import oracle.as.install.engine.modules.util.shortcututil.xml.ShortcutItem;
import oracle.as.install.engine.modules.util.shortcututil.xml.ShortcutList;

/*
 *
 * Install actions run for the Coherence installation, mainly after the product files are copied
 *
 */
public class COHERENCEInstallAction implements InstallActionProvider {

	// Launched oui JVM Specific Options
	private static final String JRE_MEMORY_OPTION_UNIX = "JRE_MEMORY_OPTIONS=\" -mx512m -XX:MaxPermSize=256m\"";
	private static final String JRE_MEMORY_OPTION_WINDOWS = "JRE_MEMORY_OPTIONS=\" -mx512m -XX:MaxPermSize=256m\"";
	/**
	 * Written as its own line right after any line that contains EXT_JLIB.
	 */
	private static final String INSTALL_CLASS = "INSTALL_CLASS=oracle.sysman.oio.oioc.OiocOneClickInstaller";

	/**
	 * Set once in the constructor from an os.name prefix of "Windows"; read only while rewriting
	 * oraparam.ini.
	 */
	private boolean isWindows = false;

	private Logger logger = null;

	/**
	 * Null until executeAfterCopy assigns it; modifyOraParamIni builds its path from this field,
	 * so it has to run after that assignment.
	 */
	private String oracleHome = null;

	/**
	 * Bundle base name used for every shortcut folder and item-name lookup.
	 */
	private static final String SHORTCUT_RESOURCE = "oracle.as.install.coherence.installaction.shortcut.COHERENCEShortcutResources";
	private static final String NEW_LINE = System.getProperty("line.separator");

	/**
	 * Constructor
	 */
	public COHERENCEInstallAction() {
		if (System.getProperty("os.name").startsWith("Windows")) {
			isWindows = true;
		}
		logger = Logger.getLogger("oracle.as.install.engine.modules.presentation",
				"oracle.as.install.engine.modules.presentation.resources.PresentationResourceBundle");
		if (logger == null) {
			logger = Logger.getAnonymousLogger();
		}
	}

	@Override
	public void executeAfterCopy() {
		// Must come before the rewrite, which reads the field.
		oracleHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
		// Modify oraparam.ini
		modifyOraParamIni();
	}

	/**
	 * These hooks are deliberately empty; all work happens after the copy.
	 */
	@Override
	public void executeBeforeConfig() {
	}
	
	@Override
	public void executeAfterConfig() {		
	}

	@Override
	public void executeAfterDeinstall() {
	}

	//Modify OraParam file 
	private void modifyOraParamIni() {
		// Java accepts "/" as a separator on Windows too, so this path works on both platforms.
		File oraparamFile =
				new File(oracleHome + "/oui/oraparam.ini");
		// A missing file skips only the rewrite; createSetupInfo still runs at the end.
		if (oraparamFile.exists()) {
			try {
				BufferedReader in = new BufferedReader(new FileReader(oraparamFile));
				StringBuilder sBuilder = new StringBuilder();
				String sTemp = null;
				// The whole file is buffered in memory first, because opening a FileWriter on it
				// truncates it before anything could be read.
				while ((sTemp = in.readLine()) != null) {
					if (sTemp.startsWith("JRE_MEMORY_OPTIONS")) {
						// Both branches write the same text, since the two memory constants are
						// equal, so the result does not depend on the platform.
						if (isWindows) {
							sBuilder.append(JRE_MEMORY_OPTION_UNIX);
							sBuilder.append("\n");
						} else {
							sBuilder.append(JRE_MEMORY_OPTION_UNIX);
							sBuilder.append("\n");
						}
					} else if (sTemp.indexOf("EXT_JLIB")!=-1) {
						sBuilder.append(sTemp);
						sBuilder.append("\n");
						sBuilder.append(INSTALL_CLASS);
						sBuilder.append("\n");
						sBuilder.append("\n");
					} else {
						sBuilder.append(sTemp);
						sBuilder.append("\n");
					}
				}
				// The reader is closed before a writer reopens the same file.
				in.close();
				in = null;
				PrintWriter out = new PrintWriter(new FileWriter(oraparamFile));
				out.print(sBuilder.toString());
				// The buffered text already ends in "\n", so println adds a platform line
				// separator, leaving an extra empty line at the end of the file.
				out.println();
				out.flush();
				out.close();
				out = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		createSetupInfo();
	}

	
	/**
	 * Runs the after-copy step outside the installer; values still come from
	 * GetScreenVariableValue.
	 */
	public static void main(String[] args) {
	    new COHERENCEInstallAction().executeAfterCopy();
	}


	private void createSetupInfo(){
		try{

			String oracleHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
			String val =   GetScreenVariableValue.getGlobalVariableValue("INSTALL AND CONFIGURE LATER TYPE");

			// Writes the file only for configure-later installs; any other value, or null, leaves
			// it unwritten.
			if (val != null && val.equalsIgnoreCase("true") ){
				SinglePageData installCompeltedPageData=DataManager.getInstance().getPageData().getPageData("InstallationCompletedPage");
				StringBuffer stBuff=new StringBuffer();
				// Renders the summary tree of the "InstallationCompletedPage" page as plain text.
				stBuff.append(SummaryPageTreeUtil.prepareSummaryPageTreeAsText(installCompeltedPageData.getDisplayProperties().getSummaryPageTreeData(),installCompeltedPageData.getName()));
				// FileWriter does not create directories, so the install folder under the home
				// must already exist.
				PrintWriter out = new PrintWriter(new FileWriter(oracleHome+File.separator+"install"+File.separator+"setupinfo.txt"));
				out.print(stBuff.toString());
				out.flush();
				out.close();
				out = null;
			}
		} catch(Throwable e){
			e.printStackTrace();
		}
	}

	/**
	 * Document Copy Code
	 *
	 * @param oracleHome
	 */
	private static void copyDocs(String oracleHome){
		// Copy the Documentation Files
		// Shift the Docs in the Welcome FileLocation
		StringBuilder sourceDir = new StringBuilder(oracleHome);
		// The source is home/install/docs and the target is home/j2ee/home/default-web-app/docs,
		// created when missing.
		sourceDir.append(File.separator);
		sourceDir.append("install");
		sourceDir.append(File.separator);
		sourceDir.append("docs");

		StringBuilder destinationDir = new StringBuilder(oracleHome);
		destinationDir.append(File.separator);
		destinationDir.append("j2ee");
		destinationDir.append(File.separator);
		destinationDir.append("home");
		destinationDir.append(File.separator);
		destinationDir.append("default-web-app");
		destinationDir.append(File.separator);
		destinationDir.append("docs");

		// Create Directory if not exists
		new File(destinationDir.toString()).mkdirs();

		// only copy the flash and images folders and the top level files for docs
		File[] sourceDirFiles = new File(sourceDir.toString()).listFiles();
		// listFiles gives null when the source folder is absent, and the generic copy is then
		// skipped.
		if (sourceDirFiles != null) {
			for (File file : sourceDirFiles) {
				if (file.isDirectory()) {
					// Of the subfolders, only flash and images are copied; others, such as
					// language folders, are handled by the pass below.
					if (file.getName().equals("flash") ||
					    file.getName().equals("images")) {
						try {
							GenericFinishUtilities.copyDirRecursively(file, new File(destinationDir.toString()));
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				} else {
					// Top level files are copied directly
					try {
						// Each top-level file keeps its name in the target root; a failed file is
						// printed and the loop continues.
						GenericFinishUtilities.copy(file, new File(destinationDir.toString() + File.separator +
					                                                   file.getName()));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

		// Now Based on language the docs should be also in a specific folder 
		String helpDirectory = determineLanguageFolder(sourceDir.toString());
		// Runs after the generic pass, so a file sharing a name with a top-level file is written
		// by this copy second.
		if (helpDirectory != null) {
			File[] documentFiles = new File(helpDirectory).listFiles();
			for (File docFile : documentFiles) {
				try {
					GenericFinishUtilities.copy(docFile, new File(destinationDir.toString() + File.separator +
					                                                  docFile.getName()));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// Content of the language Files to be moved in the path
		if (!new File(destinationDir.toString() + File.separator + "index.jsp").exists()) {
			// Copy the English Version as Default
			File indexJspFile =
				new File(sourceDir.toString() + File.separator + "en" + File.separator + "index.jsp");
			// Only when no index.jsp reached the target does the English copy get used, and only
			// if it exists.
			if (indexJspFile.exists()) {
				try {
					GenericFinishUtilities.copy(indexJspFile,
                                                    new File(destinationDir.toString() + File.separator +
					                             indexJspFile.getName()));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Finds the most specific existing language folder below sourceDir, falling back to "en".
	 *
	 * @return the folder path, or null if none exists
	 */
	private static String determineLanguageFolder(String sourceDir){

		// Falls back step by step. For locale de_DE with no variant: docs/de_DE_, docs/de_DE,
		// docs/de, then docs/en, and null if none of them exists.
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage();
		String country = locale.getCountry();
		String variant = locale.getVariant();
		StringBuilder tempFile = new StringBuilder(sourceDir);
		tempFile.append(File.separator);
		tempFile.append(language);
		tempFile.append("_");
		tempFile.append(country);
		tempFile.append("_");
		tempFile.append(variant);
		if (new File(tempFile.toString()).exists()) {
			return tempFile.toString();
		}

		// looking for country specific folder
		tempFile = new StringBuilder(sourceDir);
		tempFile.append(File.separator);
		tempFile.append(language);
		tempFile.append("_");
		tempFile.append(country);
		if (new File(tempFile.toString()).exists()) {
			return tempFile.toString();
		}

		tempFile = new StringBuilder(sourceDir);
		tempFile.append(File.separator);
		tempFile.append(language);
		if (new File(tempFile.toString()).exists()) {
			return tempFile.toString();
		}
		
		tempFile = new StringBuilder(sourceDir);
		tempFile.append(File.separator);
		tempFile.append("en");
		if (new File(tempFile.toString()).exists()) {
			return tempFile.toString();
		}
		
		return null;
	}
	
	/**
	 * 
	 * Modifies the shortcuts.
	 *
	 */
	private static void modifyShortcuts() {
		// Works in two passes through processShortcutList: first it removes the installer's own
		// Start-menu entry, then it creates three new shortcuts and saves the list for later
		// removal.
		ShortcutList shortcutList = new ShortcutList();
		CreationList creationList = new CreationList();
		RemovalList removalList = new RemovalList();
		shortcutList.setCreationList(creationList);
		shortcutList.setRemovalList(removalList);

		//Universal Installer shortcut
		RemoveShortcutItem removeOUIShortcut = new RemoveShortcutItem();
		// The folder comes from the oracle.install.engine.oracle_home_name system property, e.g.
		// "Oracle - H\Oracle Installation Products" for a home named H.
		removeOUIShortcut.setFolderName("Oracle - " + System.getProperty("oracle.install.engine.oracle_home_name")+
																			"\\Oracle Installation Products");
		removeOUIShortcut.setItemName("Universal Installer");
		shortcutList.getRemovalList().getRemoveShortcutItem().add(removeOUIShortcut);

		//Remove the installer shortcut
		try {
			// At this point the creation list is empty, so this pass only removes.
			ShortcutUtilities.processShortcutList(shortcutList, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// A fresh removal list replaces the first one, so the saved XML leaves out the
		// installer-shortcut removal; the creation list is reused and is still empty.
		removalList = new RemovalList();
		shortcutList.setRemovalList(removalList);
		String oracleHome;
		String configureAppServerLink;
		String unInstallLink;
		String upgradeAssistantLink;
		String fileName;
		oracleHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
		// All paths use backslashes and Windows executables, so the list assumes a Windows layout.
		configureAppServerLink = oracleHome + "\\common\\bin\\config.cmd";
		unInstallLink =
				oracleHome + "\\oui\\bin\\setup.exe";
		upgradeAssistantLink =
				oracleHome + "\\bin\\ua.bat";
		fileName =
				oracleHome + "\\install\\config\\shortcutList.xml";
		//Lets generate the folder from the resourcefile.
		String baseFolderName =
			GenericResourceUtil.getMessage(SHORTCUT_RESOURCE, "FolderName");
		// Fills the folder-name pattern with the first free number. The substituted text is then
		// used again as a key at the next lookup, so the bundle must hold an entry for it.
		baseFolderName =
				GenericResourceUtil.replaceString(baseFolderName, new String[] { "" + getFolderId() });
		String folderName = GenericResourceUtil.getMessage(SHORTCUT_RESOURCE, baseFolderName);
		String configureAppServerLinkName =
			GenericResourceUtil.getMessage(SHORTCUT_RESOURCE, "Configure Application Server");
		String unInstallLinkName =
			GenericResourceUtil.getMessage(SHORTCUT_RESOURCE, "Uninstall");
		String upgradeAssistantLinkName =
			GenericResourceUtil.getMessage(SHORTCUT_RESOURCE, "Upgrade Assistant");

		String configureAppServerLinkWorkingDirectory =
				oracleHome + "\\install\\bin";
		String unInstallLinkWorkingDirectory =
				oracleHome + "\\oui\\bin";
		String upgradeAssistantLinkWorkingDirectory = oracleHome + "\\bin";

		// Each shortcut takes its icon from its own executable.
		ShortcutItem configureAppShortcutItem = new ShortcutItem();
		configureAppShortcutItem.setExecutable(configureAppServerLink);
		configureAppShortcutItem.setFolderName(folderName);
		configureAppShortcutItem.setItemName(configureAppServerLinkName);
		configureAppShortcutItem.setWorkingDirectory(configureAppServerLinkWorkingDirectory);
		configureAppShortcutItem.setParameters("");
		configureAppShortcutItem.setIconFile(configureAppServerLink);
		shortcutList.getCreationList().getShortcutItem().add(configureAppShortcutItem);

		ShortcutItem unistallShortcutItem = new ShortcutItem();
		unistallShortcutItem.setExecutable(unInstallLink);
		unistallShortcutItem.setFolderName(folderName);
		unistallShortcutItem.setItemName(unInstallLinkName);
		unistallShortcutItem.setWorkingDirectory(unInstallLinkWorkingDirectory);
		// The uninstall shortcut runs the setup program with "-deinstall".
		unistallShortcutItem.setParameters("-deinstall");
		unistallShortcutItem.setIconFile(unInstallLink);
		shortcutList.getCreationList().getShortcutItem().add(unistallShortcutItem);

		ShortcutItem upgradeAssistantShortcutItem = new ShortcutItem();
		upgradeAssistantShortcutItem.setExecutable(upgradeAssistantLink);
		upgradeAssistantShortcutItem.setFolderName(folderName);
		upgradeAssistantShortcutItem.setItemName(upgradeAssistantLinkName);
		upgradeAssistantShortcutItem.setWorkingDirectory(upgradeAssistantLinkWorkingDirectory);
		upgradeAssistantShortcutItem.setParameters("");
		upgradeAssistantShortcutItem.setIconFile(upgradeAssistantLink);
		shortcutList.getCreationList().getShortcutItem().add(upgradeAssistantShortcutItem);

		//remove
		RemoveShortcutItem removeConfigureAppShortcutItem = new RemoveShortcutItem();
		// Each created item gets a matching removal entry, so the saved list records how to undo
		// every shortcut made here.
		removeConfigureAppShortcutItem.setFolderName(folderName);
		removeConfigureAppShortcutItem.setItemName(configureAppServerLinkName);
		shortcutList.getRemovalList().getRemoveShortcutItem().add(removeConfigureAppShortcutItem);

		RemoveShortcutItem removeUnistallShortcutItem = new RemoveShortcutItem();
		removeUnistallShortcutItem.setFolderName(folderName);
		removeUnistallShortcutItem.setItemName(unInstallLinkName);
		shortcutList.getRemovalList().getRemoveShortcutItem().add(removeUnistallShortcutItem);

		RemoveShortcutItem removeUpgradeAssistantShortcutItem = new RemoveShortcutItem();
		removeUpgradeAssistantShortcutItem.setFolderName(folderName);
		removeUpgradeAssistantShortcutItem.setItemName(upgradeAssistantLinkName);
		shortcutList.getRemovalList().getRemoveShortcutItem().add(removeUpgradeAssistantShortcutItem);

		//Create the newly modified shortcutlist
		try {
			// Creation has to happen before the save, and a failure here is printed without
			// stopping the save.
			ShortcutUtilities.processShortcutList(shortcutList, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

		//After modification of shortcuts are done, create the xml for uninstall
		try {
			// Saves to home\install\config\shortcutList.xml for use at deinstall.
			ShortcutUtilities.saveShortCutListXML(shortcutList, fileName);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * This method returns the consecutive Int Id which is safe to use Folder name.
	 *
	 * @return the first id whose folder does not exist yet
	 */
	private static int getFolderId(){
		// Probes the All Users Start-menu Programs folder on the system drive named by
		// SYSTEMDRIVE.
		String fixedPath =
			System.getenv("SYSTEMDRIVE") + "\\Documents and Settings\\All Users\\Start Menu\\Programs\\";
		String baseFolderName = GenericResourceUtil.getMessage(SHORTCUT_RESOURCE, "FolderName");
		int count = 1;
		boolean bFound = false;
		// Counts up from 1 until a folder is missing, e.g. if folders for 1 and 2 exist but not 3,
		// the result is 3.
		while (!bFound) {
			File f = new File(fixedPath + GenericResourceUtil.replaceString(baseFolderName,
                                                                                new String[] { "" + count }));
			if (f.exists()) {
				++count;
			} else {
				bFound = true;
			}
		}
		return count;
	}

    /**
     * Replaces the first occurrence of var in source with val.
     */

    private String substitueVariable(String source, String var, String val) {
        // var must occur in source; if it is absent, indexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException. For example, source "a%X%b", var "%X%" and val "1" give
        // "a1b".
        String result = source.substring(0, source.indexOf(var));
        result += val;
        result += source.substring(source.indexOf(var) + var.length());
        return result;
    }
    
}
