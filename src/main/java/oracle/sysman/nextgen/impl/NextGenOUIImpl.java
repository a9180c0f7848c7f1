/*
 * Runs installer operations (install, deinstall, clone and patch) through the shared
 * OiicAPIInstaller singleton. doInstall and doApplyPatch first build and register a GDR installer
 * or deinstaller session, chosen from the config's deinstall flag and install type. doInstall,
 * doClone and doApplyPatch then share one sequence: initialise the environment for the mode,
 * process the user arguments, load the argument map into the variable resolver, register API
 * session details, open the OUI API session, attach one ProgressHandler, prepare, and run. Each of
 * these three returns false on an exception and disposes the session and the shared installer in
 * finally. doPatch instead scans patch folders, filters conflicts, applies one-offs and then
 * installs patches through a component archive installer.
 */
package oracle.sysman.nextgen.impl;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.nfo.InstallerInfo;
import com.oracle.cie.gdr.deinstallation.DeInstallationSession;
import com.oracle.cie.gdr.external.DeInstallerSession;
import com.oracle.cie.gdr.external.InstallerConfig;
import com.oracle.cie.gdr.external.InstallerSession;
import com.oracle.cie.gdr.installation.ComponentArchiveInstallationSession;
import com.oracle.cie.gdr.installation.ComponentArchiveInstaller;
import com.oracle.cie.gdr.installation.InstallationSession;
import com.oracle.cie.gdr.services.VariableResolverService;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Pattern;

import oracle.sysman.nextgen.NextGenOUI;
import oracle.sysman.nextgen.config.InstallType;
import oracle.sysman.nextgen.config.OUIConfig;
import oracle.sysman.oii.oiic.OiicAPIInstaller;
import oracle.sysman.oii.oiic.OiicAPISessionDetails;
import oracle.sysman.oii.oiic.OiicIOUIAPISession;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiic.OiicNextGenCloneAPISession;
import oracle.sysman.oii.oiic.OiicNextGenPatchAPISession;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiApplyUpdates;
import oracle.sysman.oii.oiii.OiiiParseMetadata;
import oracle.sysman.oii.oiii.OiiiPatchMetadata;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.ProgressHandler;

/**
 * Keeps no fields; all state lives in the OiicAPIInstaller singleton and in whatever
 * OiixNextGenUtil.setNextGen sets, so separate instances still share it.
 */
public class NextGenOUIImpl implements NextGenOUI {

    /**
     * Package-private, so only code in this package can create instances.
     */
    NextGenOUIImpl() {
    }

    /**
     * Returns true once doOperation returns without throwing; an exception anywhere from session
     * building through doOperation is logged and becomes false.
     */
    @Override
    public boolean doInstall(final OUIConfig ouiConfig) {

        OiicIOUIAPISession apiSession = null;
        // Obtained outside the try, so a failure here propagates to the caller instead of turning
        // into false.
        OiicAPIInstaller mInstaller = OiicAPIInstaller.getAPIInstallerInstance();

        int mode = 0;
        // Typed as Object because it holds either a deinstaller or an installer session, and each
        // branch casts it when registering.
        Object installerSession = null;

        try {
            // Called before any session is built or registered.
            OiixNextGenUtil.setNextGen();

            File ohDir = new File(ouiConfig.getOracleHome());
            // For a Distribution install type, the deinstaller is looked up from a
            // name-and-version reference; any other type gets a DeInstallationSession over the
            // home directory.
            if (ouiConfig.getDeInstall()) {
                mode = OiicAPIInstaller.DEINSTALL;
                if (ouiConfig.getInstallType() == InstallType.Distribution) {
                    installerSession = InstallerConfig.getDeInstallerSession(ohDir,
                            InstallerConfig.createReference(ouiConfig.getDistributionName(),
                                    ouiConfig.getDistributionVersion()));
                } else {
                    installerSession = new DeInstallationSession(ohDir);
                }
                // The GDR session is registered before initInstallEnvironment, in the same order
                // doApplyPatch uses.
                mInstaller.registerGdrDeInstallerSession((DeInstallerSession) installerSession);
            } else {
                mode = OiicAPIInstaller.INSTALL;
                if (ouiConfig.getInstallType() == InstallType.Distribution) {
                    installerSession = OiixNextGenUtil.getDistributionInstallationSession(ouiConfig);
                    String distributionInstallType = ouiConfig.getDistributionInstallType();
                    // The install type override is applied only for a non-empty value; otherwise
                    // the session keeps the type it was built with.
                    if (!StringUtil.isNullOrEmpty(distributionInstallType, true)) {
                        InstallerConfig.setInstallType((InstallerSession) installerSession, distributionInstallType);
                    }
                } else {
                    installerSession = OiixNextGenUtil.getComponentArchiveInstallationSession(ouiConfig);
                }
                // Same registration order as the deinstall branch: the session goes in before the
                // environment is initialised.
                mInstaller.registerGdrInstallerSession((InstallerSession) installerSession);
            }

            // initialize installation environment
            mInstaller.initInstallEnvironment(new Properties(), false, mode);

            // Process command line arguments
            mInstaller.processCmdLine(ouiConfig.getUserArgs());

            //First set userArgMap, this should always be set, then GetVariableResolverService
            VariableResolverService.getVariableResolverService().set(ouiConfig.getUserArgsMap());

            // Set Command line parameters
            HashMap args = (HashMap) mInstaller.getCommandLineArgs();
            // Stays empty when no command-line arguments were parsed, and
            // registerInstallAPISession then receives an empty list.
            List<OiicAPISessionDetails> sessionList = new ArrayList<OiicAPISessionDetails>();

            if (!args.isEmpty()) {
                for (Object arg : args.keySet()) {
                    // Prints each value, not its key.
                    System.out.println(" DEBUG :  Command line argument: " + args.get(arg));
                }
                // add api session details
                Object globalVarLoc = args.get("oracle.installer.globalvarxml");
                // The global variable XML location is passed as a string when that key is present,
                // or as null otherwise.
                sessionList.add(new OiicAPISessionDetails(null, null, args, globalVarLoc != null ? globalVarLoc.toString()
                        : null));
            }

            // check for help
            System.out.println("DEBUG  help ? " + System.getProperty("oracle.installer.help"));
            // The property defaults to "false", and parseBoolean is true only for "true" in any
            // case: -Doracle.installer.help=TRUE shows help, while "yes" or "1" does not.
            if (Boolean.parseBoolean(System.getProperty("oracle.installer.help", "false"))) {
                mInstaller.displayHelp();
                // The JVM stops here without running the finally block, but apiSession is still
                // null at this point, so dispose would have done nothing anyway.
                System.exit(0);
            }

            // Register Session
            mInstaller.registerInstallAPISession(sessionList);

            // Init OUI Session
            apiSession = mInstaller.initOUIAPISession();

            // create progressHandler

            ProgressHandler ph = new ProgressHandler();

            // Set the progress listener
            apiSession.setInterviewProgressListener(ph);

            // The same ProgressHandler is attached as interview listener before this call and as
            // install listener after it, so one handler sees both phases.
            mInstaller.prepareForInstallOperations();

            // install
            apiSession.setInstallProgresListener(ph);

            // start the installer
            mInstaller.doOperation();


        }
        catch (Exception e) {
            // Logged to the installer text log and also printed to standard output.
            OiiolTextLogger.appendException(e);
            e.printStackTrace(System.out);
            return false;
        }
        finally {
            // Also runs after the return false above; when the failure came before
            // initOUIAPISession, apiSession is null and dispose does nothing.
            dispose(apiSession);
        }
        return true;
    }

    /**
     * Follows doInstall's sequence in CLONE mode, but registers no GDR session and passes no
     * global variable location.
     */
    @Override
    public boolean doClone(final OUIConfig ouiConfig) {

        OiicNextGenCloneAPISession oCloneSession = null;

        // Outside the try, as in doInstall, so a failure to get the instance is not turned into
        // false.
        OiicAPIInstaller mInstaller = OiicAPIInstaller.getAPIInstallerInstance();

        int mode = 0;

        try {
            OiixNextGenUtil.setNextGen();
            mode = OiicAPIInstaller.CLONE;
            // initialize installation environment
            mInstaller.initInstallEnvironment(new Properties(), false, mode);

            // Process command line arguments
            mInstaller.processCmdLine(ouiConfig.getUserArgs());

            //First set userArgMap, this should always be set, then GetVariableResolverService
            VariableResolverService.getVariableResolverService().set(ouiConfig.getUserArgsMap());

            // Set Command line parameters
            HashMap args = (HashMap) mInstaller.getCommandLineArgs();
            List<OiicAPISessionDetails> sessionList = new ArrayList<OiicAPISessionDetails>();

            if (!args.isEmpty()) {
                for (Object arg : args.keySet()) {
                    System.out.println(" DEBUG :  Command line argument: " + args.get(arg));
                }
                // add api session details
                sessionList.add(new OiicAPISessionDetails(null, null, args, null));
            }

            // check for help
            System.out.println("DEBUG  help ? " + System.getProperty("oracle.installer.help"));
            // Same help check as doInstall: only a case-insensitive "true" prints help and exits
            // before any session exists.
            if (Boolean.parseBoolean(System.getProperty("oracle.installer.help", "false"))) {
                mInstaller.displayHelp();
                System.exit(0);
            }

            // Register Session
            mInstaller.registerInstallAPISession(sessionList);

            // Init OUI Session
            oCloneSession = (OiicNextGenCloneAPISession) mInstaller.initOUIAPISession();

            // create progressHandler

            ProgressHandler ph = new ProgressHandler();

            // Set the progress listener
            oCloneSession.setInterviewProgressListener(ph);

            mInstaller.prepareForInstallOperations();

            // install
            oCloneSession.setInstallProgresListener(ph);

            // start the installer
            mInstaller.doOperation();

        }
        catch (Exception e) {
            OiiolTextLogger.appendException(e);
            e.printStackTrace(System.out);
            return false;
        }
        finally {
            // Runs on success and on a caught exception alike.
            dispose(oCloneSession);
        }
        return true;
    }

    /**
     * Disposes the session, then the shared installer instance, each in its own try so a failure
     * in the first still lets the second run. Exceptions are logged rather than thrown, so a
     * return value from the caller's try or catch is not replaced. With a null session nothing is
     * disposed, not even the installer instance.
     */
    void dispose(final OiicIOUIAPISession session) {

        if (session != null) {
            try {
                session.dispose();
            }
            catch (Exception e) {
                OiiolTextLogger.appendException(e);
                e.printStackTrace(System.out);
            }

            // also dispose the shared installer instance
            try {
                OiicAPIInstaller.getAPIInstallerInstance().disposeInstance();
            }
            catch (Exception e) {
                OiiolTextLogger.appendException(e);
                e.printStackTrace(System.out);
            }
        }
    }

    /**
     * Does nothing beyond setNextGen when no patch location is configured.
     */
    public boolean doPatch(final OUIConfig ouiConfig) {
        OiixNextGenUtil.setNextGen();
        if (null != ouiConfig.getPatchLocation()) {
            // getPatches returns an empty list when the location is not a readable
            // directory.
            List<OiiiPatchMetadata> patches = this.getPatches(ouiConfig.getPatchLocation());
            ArrayList<OiiiPatchMetadata> conflictFree;
            OiiiParseMetadata parseMetadata = new OiiiParseMetadata();

            // Uses the OiicInstaller singleton, not the OiicAPIInstaller used by the other
            // operations.
            OiicInstaller installer = OiicInstaller.getOiicInstallerInstance();
            OiicInstallSession installSession;

            try {
                // Only OiifbEndIterateException is caught and turned into false; any other
                // exception from this point on is not caught by doPatch.
                installSession = new OiicInstallSession(installer, true);
            }
            catch (OiifbEndIterateException e) {
                OiiolTextLogger.appendException(e);
                e.printStackTrace();
                return false;
            }

            // The raw cast succeeds because getPatches always builds an ArrayList.
            conflictFree = parseMetadata.checkConflictAmongPatches(ouiConfig.getOracleHome(), (ArrayList) patches);

            OiiiApplyUpdates applyUpdates = new OiiiApplyUpdates(installSession);
            // The patch location is passed as both of the first two arguments; the component
            // archive step runs only when applyOneOffs returns true.
            if (applyUpdates.applyOneOffs(ouiConfig.getPatchLocation(), ouiConfig.getPatchLocation(),
                    ouiConfig.getOracleHome(), conflictFree)) {
                try {
                    // The session is built as ComponentArchive with false, whatever install type
                    // the config holds. Exceptions in this step are logged and swallowed.
                    ComponentArchiveInstallationSession gdrSession = OiixNextGenUtil.getComponentArchiveInstallationSession(
                            ouiConfig, InstallType.ComponentArchive, false);
                    ComponentArchiveInstaller compArchInstaller = new ComponentArchiveInstaller(gdrSession, null);
                    compArchInstaller.installPatches();
                }
                catch (Exception anyException) {
                    OiiolTextLogger.appendException(anyException);
                    anyException.printStackTrace();
                }
            }

        }

        return false;
    }

    /**
     * Reads two levels of folders: each top-level entry whose whole name is digits gives a bug
     * number, and the first subdirectory found under it becomes the download location. For
     * example, location/12345/67890 yields bug 12345 with the absolute path of .../12345/67890. A
     * bug folder with no subdirectory yields no entry, and when it has several, listing order
     * decides which one is taken.
     */
    private List<OiiiPatchMetadata> getPatches(final String patchesLocation) {
        List<OiiiPatchMetadata> patchesList = new ArrayList<OiiiPatchMetadata>();
        OiiiPatchMetadata patchMetadata = null;

        File patchesHome = new File(patchesLocation);
        // Null when the location does not exist, is not a directory or cannot be read; an empty
        // list is returned then.
        File[] patchBugNumberDirs = patchesHome.listFiles();
        if (patchBugNumberDirs == null) {
            return patchesList;
        }
        for (File patchBugNumberDir : patchBugNumberDirs) {
            // Pattern.matches must match the whole name, so "123a" is skipped. A digit name beyond
            // int range, such as 3000000000, makes parseInt below throw.
            if (Pattern.matches("\\d+", patchBugNumberDir.getName())) {
                File[] patchNumberDirs = patchBugNumberDir.listFiles();
                // A plain file with a numeric name lists as null and is skipped.
                if (patchNumberDirs == null) {
                    continue;
                }
                // The patch number is fixed at -1.
                patchMetadata = new OiiiPatchMetadata(Integer.parseInt(patchBugNumberDir.getName()), -1);
                // patchNumber is -1. We do not use this value, any ways.
                for (File patchNumberDir : patchNumberDirs) {
                    if (patchNumberDir.isDirectory()) {
                        patchMetadata.setDownloadLocation(patchNumberDir.getAbsolutePath());
                        patchesList.add(patchMetadata);
                        // Keeps only the first subdirectory, so each bug is added at most once.
                        break;
                    }
                }
            }
        }
        return patchesList;
    }

    /**
     * Scans the same two-level layout as getPatches, but skips names starting with ".ade_path" and
     * builds paths by joining strings. Every top-level name is parsed as an int with no digit
     * check, so a name such as "notes" throws NumberFormatException.
     */
    private ArrayList<OiiiPatchMetadata> storeLocationOfPatches(final String location) {

        ArrayList<OiiiPatchMetadata> patchList = new ArrayList<OiiiPatchMetadata>();
        if (null != location) {
            File dir = new File(location);
            if (dir.isDirectory() && !dir.getName().startsWith(".ade_path")) {
                String[] fileList = dir.list();
                String fileName = null;
                OiiiPatchMetadata pm = null;
                for (int i = 0; i < fileList.length; i++) {
                    fileName = fileList[i];
                    // Parsed before the directory check, so a numeric plain file is still parsed
                    // even though nothing is added for it.
                    pm = new OiiiPatchMetadata(Integer.parseInt(fileName), -1);
                    String filePath = dir.getAbsolutePath() + File.separator + fileName;
                    File f = new File(filePath);
                    if (f.isDirectory() && !f.getName().startsWith(".ade_path")) {
                        FilenameFilter filter = new FilenameFilter() {
                            @Override
                            public boolean accept(final File dir, final String name) {
                                return !name.startsWith(".ade_path");
                            }
                        };
                        String[] childNames = f.list(filter);
                        // Keeps the first non-".ade_path" child that is a directory; files among
                        // the children are passed over.
                        for (int j = 0; j < childNames.length; j++) {
                            String loc = f.getAbsolutePath() + File.separator + childNames[j];
                            File f1 = new File(loc);
                            if (f1.isDirectory()) {
                                pm.setDownloadLocation(loc);
                                patchList.add(pm);
                                break;
                            }
                        }
                    }
                }
            }
        }
        return patchList;
    }

    /**
     * Follows doInstall, with DEINSTALL_PATCH mode for deinstall. For PATCH mode it builds a plain
     * InstallationSession from the optional source location and the home.
     */
    public boolean doApplyPatch(final OUIConfig ouiConfig) {
        OiicNextGenPatchAPISession patchSession = null;
        OiicAPIInstaller mInstaller = OiicAPIInstaller.getAPIInstallerInstance();

        int mode = 0;
        Object installerSession = null;

        try {
            OiixNextGenUtil.setNextGen();

            File ohDir = new File(ouiConfig.getOracleHome());
            if (ouiConfig.getDeInstall()) {
                mode = OiicAPIInstaller.DEINSTALL_PATCH;
                if (ouiConfig.getInstallType() == InstallType.Distribution) {
                    installerSession = InstallerConfig.getDeInstallerSession(ohDir,
                            InstallerConfig.createReference(ouiConfig.getDistributionName(),
                                    ouiConfig.getDistributionVersion()));
                } else {
                    installerSession = new DeInstallationSession(ohDir);
                }
                mInstaller.registerGdrDeInstallerSession((DeInstallerSession) installerSession);
            } else {
                mode = OiicAPIInstaller.PATCH;
                File shiphomeDir = null;
                // Without a from-location, shiphomeDir stays null and is passed to the session as
                // null.
                if (null != ouiConfig.getFromLocation()) {
                    shiphomeDir = new File(ouiConfig.getFromLocation());
                }

                Set<Integer> platforms = new HashSet<Integer>();
                // The set holds only the platform the JVM runs on.
                platforms.add(OiixPlatform.getCurrentPlatform());
                InstallationSession gdrSession = null;
                gdrSession = new InstallationSession(shiphomeDir, ohDir, platforms, null, false);
                InstallerInfo installerInfo = ouiConfig.getInstallerInfo();
                // The config's installer info overrides the session's only when it is present.
                if (installerInfo != null) {
                    gdrSession.setInstallerInfo(installerInfo);
                }
                installerSession = gdrSession;
                mInstaller.registerGdrInstallerSession((InstallerSession) installerSession);
            }

            // initialize installation environment
            mInstaller.initInstallEnvironment(new Properties(), false, mode);

            // Process command line arguments
            mInstaller.processCmdLine(ouiConfig.getUserArgs());

            //First set userArgMap, this should always be set, then GetVariableResolverService
            VariableResolverService.getVariableResolverService().set(ouiConfig.getUserArgsMap());

            // Set Command line parameters
            HashMap args = (HashMap) mInstaller.getCommandLineArgs();
            List<OiicAPISessionDetails> sessionList = new ArrayList<OiicAPISessionDetails>();

            if (!args.isEmpty()) {
                for (Object arg : args.keySet()) {
                    System.out.println(" DEBUG :  Command line argument: " + args.get(arg));
                }
                // add api session details
                Object globalVarLoc = args.get("oracle.installer.globalvarxml");
                sessionList.add(new OiicAPISessionDetails(null, null, args, globalVarLoc != null ? globalVarLoc.toString()
                        : null));
            }

            // check for help
            System.out.println("DEBUG  help ? " + System.getProperty("oracle.installer.help"));
            // Same help check as doInstall: only a case-insensitive "true" prints help and exits,
            // and at that point patchSession is still null.
            if (Boolean.parseBoolean(System.getProperty("oracle.installer.help", "false"))) {
                mInstaller.displayHelp();
                System.exit(0);
            }

            // Register Session
            mInstaller.registerInstallAPISession(sessionList);

            // Init OUI Session
            patchSession = (OiicNextGenPatchAPISession) mInstaller.initOUIAPISession();

            // create progressHandler

            ProgressHandler ph = new ProgressHandler();

            // Set the progress listener
            patchSession.setInterviewProgressListener(ph);

            mInstaller.prepareForInstallOperations();

            // install
            patchSession.setInstallProgresListener(ph);

            // start the installer
            mInstaller.doOperation(7);
        }
        catch (Exception e) {
            OiiolTextLogger.appendException(e);
            e.printStackTrace(System.out);
            return false;
        }
        finally {
            // Runs on success and on a caught exception; a null patchSession makes it do nothing.
            dispose(patchSession);
        }
        return true;
    }


}
