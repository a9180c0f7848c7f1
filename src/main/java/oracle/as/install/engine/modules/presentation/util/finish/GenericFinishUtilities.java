package oracle.as.install.engine.modules.presentation.util.finish;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Files;

import javax.swing.JOptionPane;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.presentation.ui.common.util.SpawnCommand;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;
import oracle.bali.ewt.wizard.WizardFrame;
import oracle.sysman.oii.oiix.OiixRegistryOps;

/**
 * Utility methods used when finishing the wizard: browser launching
 * and file copy/removal helpers.
 */
public class GenericFinishUtilities {

	/**
	 * Read once when the class loads; the branches below match it by prefix only.
	 */
	private static final String osName =
		java.lang.System.getProperty("os.name");

	/**
	 * Returns a guessed browser path, or, in a GUI run where the file is missing, what the user
	 * types; this can be null if the dialog is cancelled.
	 */
	public final static String getBrowserPath() {

		String strBrowserLocation = null;

		if (osName.startsWith("Linux")) {
			strBrowserLocation =
				"/usr/bin/mozilla"
					.replaceAll(
					"/",
					java.io.File.separator);
			java.io.File browserFile = new File(strBrowserLocation);
			// On Linux, firefox is used only when mozilla is missing; its own existence is checked
			// later.
			if (!browserFile.exists()) {
				strBrowserLocation =
					"/usr/bin/firefox"
						.replaceAll(
						"/",
						java.io.File.separator);
			}
		} else if (osName.startsWith("Solaris")) {
			strBrowserLocation =
				"/usr/local/bin/netscape"
					.replaceAll(
					"/",
					java.io.File.separator);

		} else if (osName.startsWith("Windows")) {
		// Default to Internet Explorer on the system drive; the browser
		// registered for http in the registry takes precedence if found.
		String strSystemDrive = System.getenv("SYSTEMDRIVE");
		// Built only as the fallback path. A null SYSTEMDRIVE gives a path that starts with
		// "null".
		strBrowserLocation =
			strSystemDrive + java.io.File.separator
			+ "Program Files/Internet Explorer/IEXPLORE.EXE"
					.replaceAll(
					"/",
					"\\\\");
		String sTemp = null;
		try {
			sTemp = OiixRegistryOps.RegGetValue("HKEY_CLASSES_ROOT",
				"http\\shell\\open\\command", "");
			// The registry value is taken to start with a quote, so the cut starts at 1 and runs
			// to the end of "exe". A value with no "exe" in either case gives indexOf -1, so the
			// end is 2.
			if (sTemp.indexOf("exe") != -1)
				sTemp = sTemp.substring(1, sTemp.indexOf("exe") + 3);
			else
				sTemp = sTemp.substring(1, sTemp.indexOf("EXE") + 3);
		} catch (Throwable te) {
			// do nothing, let the registry path be default value
			sTemp = null;
		}
		// A registry value that was read takes precedence over the default path.
		if (sTemp != null)
			strBrowserLocation = sTemp;
		}
		else{
			// on all other unix platforms the netscape path is used. The default is used.
			strBrowserLocation =
				"/usr/local/bin/netscape"
					.replaceAll(
					"/",
					java.io.File.separator);
		}
    System.out.println(strBrowserLocation);

		// Only GUI runs prompt the user. Other runs return the path even if it does not exist, and
		// launchBrowser checks again.
		if(isGUIInstall()){
			java.io.File browserFile = new File(strBrowserLocation);
			if(!browserFile.exists()){
				WizardFrame frame=(oracle.bali.ewt.wizard.WizardFrame)DataManager.getInstance().getProperty("WIZARD_FRAME");
				Object selection = JOptionPane.showInputDialog(frame,
            PresentationModuleGenericResourceUtil.getMessage("SELECT_BROWSER_TEXT"),
            PresentationModuleGenericResourceUtil.getMessage("SELECT_BROWSER_TEXT_HEADER"),
            JOptionPane.INFORMATION_MESSAGE,null, null, null);
				strBrowserLocation = (String)selection;
			}

		}
		return strBrowserLocation;
	}

	/*
	 * Launch the browser on the provided url
	 */
	public final static void launchBrowser(String urlString) {
		// A null path, such as a cancelled dialog, means nothing is launched.
		String browserPath = getBrowserPath();
		if (browserPath == null)
			return;
		File browserFile = new File(browserPath);
		if (browserFile.exists()) {
			// The path and URL are passed as separate words, so a path with spaces needs no quotes.
			new SpawnCommand(new String[] {browserPath, urlString});
		}

	}

	/**
	 * This method will copy a source file to a destination
	 * file
	 * @param java.io.File sourceFile
	 * @param java.io.File destnFile
	 */

	public static final void copy(java.io.File sourceFile, java.io.File destnFile)
		throws IOException {
		// Each transferTo call is capped at this many bytes, and the loop keeps calling until the
		// whole size is copied.
		int algoMaxCount = 67076096;

		// The destination is created if missing; FileOutputStream then truncates an existing file.
		if (!(destnFile.exists()))
			destnFile.createNewFile();

		FileChannel fromChannel = null, toChannel = null;
		try {
			fromChannel = new FileInputStream(sourceFile).getChannel();
			toChannel = new FileOutputStream(destnFile).getChannel();
			    long sourceFileSize = fromChannel.size();
			    long position = 0;
			    while(position < sourceFileSize) {
			      // transferTo may move fewer bytes than asked, so position goes up by the actual
			      // count.
			      position += fromChannel.transferTo
			                     (position, algoMaxCount, toChannel);
			    } // end of while
		} finally {
			// Both channels are closed even when the copy fails; if the first close throws, the
			// second is skipped.
			if (fromChannel != null)
				fromChannel.close();
			if (toChannel != null)
				toChannel.close();
	    }
		} // end of method copy()

	/**
	 *
	 * This method recursively copies all the contents of the src File
	 * to the destn file
	 * @param java.io.File sourceFile
	 * @param java.io.File destnFile
	 */

		public static final void copyDirRecursively(File sourceFile,
	                           File destnFile)  throws  IOException {
	    //-- step 1: if the destn doesn't exist...make it
	    if (!destnFile.exists()) {
	      destnFile.mkdirs();
	    }
	    // -- step 2: if src is a directory call this method recursively
	    if (sourceFile.isDirectory()) {
	      // The copy nests under destnFile with the source's own name; for example src/a copied
	      // into dst gives dst/a.
	      File destnFolder =
	        new File(destnFile.getCanonicalPath() +
			 File.separator + sourceFile.getName());
	      destnFolder.mkdirs();
	      // listFiles returns null for an unreadable directory, which would throw here.
	      File [] fileList = sourceFile.listFiles();
	      for(int i=0; i < fileList.length; i++){
	        copyDirRecursively(fileList[i], destnFolder);
	      } // end of for
	    }
	    else {
	      copy(sourceFile,
	           new File(destnFile.getCanonicalPath() +
			    File.separator + sourceFile.getName()));
	    } // end of ifelse
  } // end of method copyDirRecursively()



	/**
	 * This method recursively removes a directory structure
	 * @param java.io.File dirLocation
	 */


	public static final void removeDirRecursively(java.io.File dirLocation){

		// Children are deleted first, because File.delete fails on a non-empty directory.
		if (dirLocation.isDirectory() && !Files.isSymbolicLink(dirLocation.toPath())) {
			File[] fileList = dirLocation.listFiles();
			for(int i=0; i < fileList.length; i++){
				removeDirRecursively(fileList[i]);
			} // end of for loop
		}
		// The result is ignored, so a failed delete passes silently.
		dirLocation.delete();

	} // end of method removeDirRecursively()


	/**
	 * This method recursively removes a directory structure on exit
	 * @param java.io.File dirLocation
	 */

	public static final void removeDirRecursivelyOnExit(java.io.File dirLocation){

		if (dirLocation.isDirectory() && !Files.isSymbolicLink(dirLocation.toPath())) {
			File[] fileList = dirLocation.listFiles();
			for(int i=0; i < fileList.length; i++){
				removeDirRecursivelyOnExit(fileList[i]);
			} // end of for loop
		}

		// When the immediate delete fails, deletion is retried at JVM exit; parents fail now
		// because their children are still there.
		boolean status =dirLocation.delete();
		if(!status)
			dirLocation.deleteOnExit();

	} // end of method removeDirRecursivelyOnExit()



	public static boolean isGUIInstall() {
		// Matching is case-insensitive against a fixed list of operation names.
		String operation =System.getProperty("oracle.install.engine.operation");
		// a missing operation property is treated as a non-GUI run
		if (operation != null
				&& (operation
					.equalsIgnoreCase("GUIInstall")
					|| operation
						.equalsIgnoreCase("PatchGUIInstall")
					|| operation
						.equalsIgnoreCase("ConfigOnlyGUIInstall")
					|| operation
						.equalsIgnoreCase("StandAlonePrereq")
					|| operation
						.equalsIgnoreCase("StandAlonePrereqValidation")
					|| operation
						.equalsIgnoreCase("NOCOPYTESTINSTALL")
					|| operation.equalsIgnoreCase("Deinstall")
					|| operation.equalsIgnoreCase("WeblogicConfigOnly"))) {
			return true;
		} // end of if (operation)
		return false;
	} // end of isGUIInstall()

} // end Of GenericFinishUtilities
