/*
 * Restarts the installer after updates have been downloaded. It rebuilds the engine's unprocessed
 * command-line arguments with restart flags and hands them to OiimUpdatesRestart along with the
 * scratch path, the oraparam.ini path and the OUI and OPatch bug IDs taken from the
 * DownloadUpdates singleton. On success it marks cleanup as done and exits through the install
 * engine; on failure it shows a warning dialog, or prints the warning title to the console in
 * silent mode.
 */
package oracle.as.install.engine.modules.install.updates;

import java.io.File;

import oracle.as.install.engine.InstallEngine;
import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.install.resources.InstallModuleResourceUtil;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.silent.log.SilentInstallTextLogger;
import oracle.sysman.oii.oiim.OiimUpdatesRestart;

/*
 * This class provides a functionality to restart OUI
 */

public class RestartUtils {
    public static void restartInstaller() {

        System.out.println ("Preparing for restart.");
//Get scratchPath
        String sctachPath = System.getProperty("oracle.installer.scratchPath");
        // DownloadUpdates is read as a singleton, so the flags and IDs used here are whatever
        // earlier update steps left on it.
        DownloadUpdates du = DownloadUpdates.getInstance();
        int ouiBugID = du.getOUIBugId();
        int oPatchBugID = du.getOpatchBugId();
        System.out.println ("The OUI Bug ID " + ouiBugID);
        System.out.println ("The OPatch Bug ID " + oPatchBugID);
        OiimUpdatesRestart ur = new OiimUpdatesRestart ();
        System.out.println ("\n Please wait while OUI is restarted...");

        System.out.println ("Scratch Path=" + sctachPath);
        String[] args = null;
        DataManager dm = DataManager.getInstance();
        // The arguments the engine did not process become the base of the new command line.
        args = (String[])dm.getProperty("oracle.install.engine.unprocessed.arguments");
        String[] newArgs1 = null;
        // -nobootStrap is added only for one-click updates that carry no OUI update; otherwise the
        // arguments are kept as they are and the runInstaller location is printed.
        if (du.isOneClickUpdates() && !du.isOuiUpdates()) {
            newArgs1 = new String[args.length + 1];
            System.arraycopy(args, 0, newArgs1, 0, args.length);
            newArgs1[newArgs1.length - 1] = "-nobootStrap";
        } else {
            newArgs1 = args;
            System.out.println ("DEBUG>>> " + du.getRunInstallerLocation());
        }

        // Each flag is appended by copying into an array one element longer. Example: with base
        // [-silent] and a one-click non-OUI update, the result is [-silent, -nobootStrap,
        // -nocheckForUpdates, -printArgs], plus a PREREQ_CONFIG_LOCATION entry when prerequisite
        // updates apply.
        String[] newArgs = new String[newArgs1.length + 1];
        System.arraycopy(newArgs1, 0, newArgs, 0, newArgs1.length);
        newArgs[newArgs.length - 1] = "-nocheckForUpdates";

        newArgs1 = newArgs;

        newArgs = new String[newArgs1.length + 1];
        System.arraycopy(newArgs1, 0, newArgs, 0, newArgs1.length);
        newArgs[newArgs.length - 1] = "-printArgs";
        newArgs1 = newArgs;
    
        if (du.isPrereqUpdates()) {
            newArgs = new String[newArgs1.length + 1];
            System.arraycopy (newArgs1, 0, newArgs, 0, newArgs1.length);
            newArgs[newArgs.length - 1] = "PREREQ_CONFIG_LOCATION=" + System.getProperty("oracle.installer.prereqConfigLoc");
            newArgs1 = newArgs;
        }

        // Installer jars are copied only for one-click updates, and before restartOUI is called.
        if (du.isOneClickUpdates()) {
            du.copyInstallerJars();
        }

        System.out.println ("DEBUG>> ORAPARAM >> " + UpdateStaticVariables.Disk1Loc + "install" +
                                                                 File.separator + DownloadUpdates.getPlatform_dir() + File.separator + "oraparam.ini");
        // The restart uses the scratch path from DownloadUpdates, not the system property printed
        // above; oraparam.ini is looked up under Disk1Loc, then install, then the platform
        // directory.
        if (ur.restartOUI (newArgs1, du.getScratchPath(), UpdateStaticVariables.Disk1Loc + "install" +
                           File.separator + DownloadUpdates.getPlatform_dir() + File.separator + "oraparam.ini", ouiBugID, oPatchBugID)) {
            // Tells the cleanup not to execute again.
            System.setProperty ("oracle.as.install.engine.cleanup", "false");
            InstallEngine.getInstance().cleanUpAndExit(0);
            System.out.println ("\n OUI restarted...");
        } else {
            // Failure leaves the installer running; the user only gets a warning titled from the
            // engine resource bundle.
            String dialogTitleText = GenericResourceUtil.getMessage ("oracle.as.install.engine.resources.EngineResourceBundle", "WARNING");
            String dialogTitleMsg = InstallModuleResourceUtil.getMessage ("RESTART_FAILURE_WARNING_MSG");

            if (!isSilentInstall()) {
                ShowOptionPane showOptionPane = new ShowOptionPane();
                showOptionPane.displayWarningMessage (dialogTitleMsg, dialogTitleText);
            } else {
                // In silent mode only the title text is printed, not the failure message.
                SilentInstallTextLogger.getInstance().printMessageToConsole (dialogTitleText);

            }
        } 
    }

    /**
     * Only the exact, case-sensitive value SILENT counts; an unset property defaults to GUI and is
     * treated as not silent.
     */
    private static boolean isSilentInstall(){
        String installMode = System.getProperty("oracle.install.engine.install_mode","GUI");
        return installMode.equals("SILENT");
    }

    private void restoreInstallerInputs() {
    }
}
