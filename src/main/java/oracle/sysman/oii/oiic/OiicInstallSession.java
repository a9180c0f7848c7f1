/*
 * Drives an install session from wizard navigation through inventory bookkeeping. getIterElements
 * builds the wizard steps, each created with the index of the step after it. The constructor and
 * setAreaControls resolve the inventory location, take a reader lock on it and route logging.
 * setupAccessObjects then validates or creates the home directory, registers it in the inventory
 * and loads stage data and top-level selections. The inner OiicSelCompsInstall runs the
 * pre-install, actions and post-install phases, after which saveInventoryWithUpdate writes
 * component entries, links, resources and files, then releases the writer lock.
 */
package oracle.sysman.oii.oiic;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbLinearIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbSyncObject;
import oracle.sysman.oii.oiif.oiifb.OiifbUIManager;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwClusterSessionVarWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwInstExitWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwInvLocWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwInvLocationUnixGroupWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwLicenseWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwPubInvCompsSelWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwRegistrationWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwSHLocWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwSummaryWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwTopLevelSelWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwValidateDiskSpaceWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwValidateShipHomeVarsWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwWelcomeWCDE;
import oracle.sysman.oii.oiii.OiiiCdLabel;
import oracle.sysman.oii.oiii.OiiiCompIDPool;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiDiskNotFoundException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchSetInvEntry;
import oracle.sysman.oii.oiii.OiiiInventoryEnvUpdater;
import oracle.sysman.oii.oiii.OiiiLibInvEntry;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfoXMLReader;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiii.OiiiReleaseNotesInfo;
import oracle.sysman.oii.oiii.OiiiShipHomeInfo;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiij.OiijFastCopyData;
import oracle.sysman.oii.oiil.OiilWinActions;
import oracle.sysman.oii.oiio.oiiod.OiiodAdditionalComps;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiio.oiioz.OiiozResponseFileWriter;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiis.OiisActionLibLoader;
import oracle.sysman.oii.oiis.OiisCompConstants;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompLoadingException;
import oracle.sysman.oii.oiis.OiisDepRule;
import oracle.sysman.oii.oiis.OiisDeps;
import oracle.sysman.oii.oiis.OiisDialogLibLoader;
import oracle.sysman.oii.oiis.OiisDiskLocator;
import oracle.sysman.oii.oiis.OiisGenActionsReader;
import oracle.sysman.oii.oiis.OiisGenericConstant;
import oracle.sysman.oii.oiis.OiisLibraryLoader;
import oracle.sysman.oii.oiis.OiisQueryLibLoader;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixInstantiateOps;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixSpawner;
import oracle.sysman.oii.oiix.OiixTeePrintStream;
import oracle.sysman.oii.oiix.OiixUtilityOps;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Install-mode session built on OiicPullSession. It acts as the OiiiInventoryEnvUpdater of the
 * install area control: setAreaControls registers it through setInvEnvUpdater(this), and dispose
 * removes it again, so updateEnv is only reached while the session holds the area control.
 */
public class OiicInstallSession extends OiicPullSession implements
        OiiiInventoryEnvUpdater {
    /**
     * Read once, when the class loads, from the system property oracle.installer.debug; setting
     * the property later has no effect. It gates the OiixDebug output in updateOracleHome,
     * extractResources and installInvUpdate.
     */
    private static final boolean s_debug = Boolean
            .getBoolean("oracle.installer.debug");

    private static final int s_debugCategory = 4;

    /**
     * Counter shared by both getNextIndex overloads. Static initializers run in textual order, so
     * it is 0 before WELCOME_IND is computed, and each later index constant takes the next value.
     */
    private static int s_iNextIndex = 0;

    private boolean m_bInvChanged = false;

    private long m_lLibsSpaceRequired = 0;

    private long m_lLargestFileGroupJarSize = 0;

    /**
     * Pairs waitOnLoadInv (sync) with signalLoadInv (signal). setAreaControls signals it once the
     * target area control and reader lock are in place, and onBackIntoLocations signals it again
     * when the user goes back to the location pages.
     */
    private OiifbSyncObject m_invSetupSync = new OiifbSyncObject();

    /**
     * Created by getIterElements and kept here so that dispose can release its three iterators and
     * disposeUnusedUIObjects can drop its pre-state-change objects early.
     */
    private OiicSelCompsInstall m_selCompsInstall = null;

    /**
     * Label of the disk that files are currently copied from. setupAccessObjects fills it from the
     * source root, leaving it as constructed when no label file exists. ensureValidDisk compares
     * against it and replaces it when a different disk is located.
     */
    private OiiiCdLabel m_curDisk = new OiiiCdLabel();

    /**
     * Restarts the shared counter: it returns p_seed and leaves the counter at p_seed + 1. For
     * example, getNextIndex(0) returns 0 and sets the counter to 1.
     */
    static final int getNextIndex(int p_seed) {
        s_iNextIndex = p_seed;
        return s_iNextIndex++;
    }

    /**
     * Returns the counter and then increments it. After getNextIndex(0), successive calls yield 1,
     * 2, 3 and so on.
     */
    static final int getNextIndex() {
        return s_iNextIndex++;
    }

    /**
     * Seeding at 0 numbers the steps in declaration order: WELCOME 0, LICENSE 1, REGISTRATION 2,
     * INV_LOC 3, UNIX_GRP 4, INV_SETUP 5, SH_LOC 6, VALIDATE_SHIPHOME 7, ACCESS_SETUP 8,
     * PICK_SELMTHD 9, STG_PICK_COMP 10, PUBINV_PICK_COMP 11, DEP_ENGINE 12, INSTALL_COMP 13,
     * MORE_COMP 14, EXIT_SESSION 15. Inserting a constant in the middle shifts every later value
     * by one.
     */
    public static final int WELCOME_IND = getNextIndex(0);

    public static final int LICENSE_IND = getNextIndex();

    public static final int REGISTRATION_IND = getNextIndex();

    public static final int INV_LOC_IND = getNextIndex();

    public static final int UNIX_GRP_IND = getNextIndex();

    public static final int INV_SETUP_IND = getNextIndex();

    public static final int SH_LOC_IND = getNextIndex();

    public static final int VALIDATE_SHIPHOME_IND = getNextIndex();

    public static final int ACCESS_SETUP_IND = getNextIndex();

    public static final int PICK_SELMTHD_IND = getNextIndex();

    public static final int STG_PICK_COMP_IND = getNextIndex();

    public static final int PUBINV_PICK_COMP_IND = getNextIndex();

    public static final int DEP_ENGINE_IND = getNextIndex();

    public static final int INSTALL_COMP_IND = getNextIndex();

    public static final int MORE_COMP_IND = getNextIndex();

    public static final int EXIT_SESSION_IND = getNextIndex();

    /**
     * Fixed at 101, outside the counter's range of 0 to 15, so no numbered step collides with it;
     * getIterElements creates no element for it.
     */
    public static final int INST_SUMMARY_IND = 101;

    /**
     * Static, so the value is shared by every session in the process. ensureValidDisk sets it to
     * the last disk location found, and dispose clears it to null so the next session starts its
     * search from FROM_LOCATION again.
     */
    private static String s_LastDiskLocation = null;

    /**
     * Created lazily by getResponseFile unless setResponseFile installed a writer first. A later
     * set replaces whatever writer record would otherwise use.
     */
    OiiozResponseFileWriter m_ResponseFile = null;

    public OiiozResponseFileWriter getResponseFile() {
        if (m_ResponseFile == null)
            m_ResponseFile = new OiiozResponseFileWriter();
        return m_ResponseFile;
    }

    public void setResponseFile(OiiozResponseFileWriter resFile) {
        m_ResponseFile = resFile;
    }

    /**
     * Writes a response file from this session's current state, through the writer returned by
     * getResponseFile, which creates a default writer when none was set.
     */
    public void record() {
        getResponseFile().generate(this);
    }

    /**
     * Puts back the standard output and error streams that the duplicate-stream setup in
     * setAreaControls replaced with tee streams. An IOException during the restore is ignored, so
     * callers never see it.
     */
    public void resetStreams() {
        try {
            OiixTeePrintStream.restoreSystemOut();
            OiixTeePrintStream.restoreSystemErr();
        } catch (IOException e) {
            // Do nothing
        }
    }

    public void setLargestFileGroupJarSize(long lSize) {
        m_lLargestFileGroupJarSize = lSize;
    }

    public long getLargestFileGroupJarSize() {
        return m_lLargestFileGroupJarSize;
    }

    public void setLibsSpaceRequired(long lSize) {
        m_lLibsSpaceRequired = lSize;
    }

    public long getLibsSpaceRequired() {
        return m_lLibsSpaceRequired;
    }

    /**
     * Calls the parent's initialize, but prints an OiifbEndIterateException to standard error
     * instead of letting it propagate, so callers of this overload always continue.
     */
    public void initialize() {
        try {
            super.initialize();
        } catch (OiifbEndIterateException ee) {
            System.err.println(ee.getMessage());
        }
    }

    /**
     * Creates the dependency engine and the session context before setAreaControls(null), which
     * finds the inventory location and may throw OiifbEndIterateException if that location cannot
     * be written. Silent mode switches on silent variable validation, and the HTTP retry count and
     * interval are copied from DefaultOraparamIni into system properties.
     */
    public OiicInstallSession(OiicInstaller install, boolean silentMode)
            throws OiifbEndIterateException {
        super(install, silentMode);
        m_depEngine = new OiiodDepEngine(this);
        m_sessionContext = new OiicSessionContext(this);
        setAreaControls(null);
        if (isSilentMode()) {
            System.setProperty("oracle.installer.silentVariableValidation",
                    "true");
        }
        System.setProperty("oracle.installer.httpRetryCount",
            DefaultOraparamIni.getHttpRetryCount());
        System.setProperty("oracle.installer.httpRetryInterval",
            DefaultOraparamIni.getHttpRetryInterval());
    }

    /**
     * Interactive session: same as the two-argument constructor with silentMode false.
     */
    public OiicInstallSession(OiicInstaller install)
            throws OiifbEndIterateException {
        this(install, false);
    }

    /**
     * Teardown order: the parent's dispose, then the namespace table and the inner install
     * operation, then the UI manager's session link and the area control's env updater are
     * cleared. Component help is cleared only outside silent mode. The static last disk location
     * is reset, and the locks are released last.
     */
    public void dispose() {
        super.dispose();

        if (m_namespaceTable != null) {
            m_namespaceTable.clear();
        }
        if (m_selCompsInstall != null) {
            m_selCompsInstall.dispose();
            m_selCompsInstall = null;
        }
        m_namespaceTable = null;

        OiifbUIManager.setSession(null);

        OiiiInstallAreaControl iac = OiiiInstallAreaControl
                .getInstallAreaControl();

        if (iac != null) {
            iac.setInvEnvUpdater(null);
        }

        if (!Boolean.getBoolean("oracle.installer.silent")) {
            OiixHelp.clearCompHelp();
        }
        setLastDiskLocation(null);
        releaseLocks();

    }

    /**
     * Frees objects the wizard no longer needs once installation begins: the pre-state-change
     * iterator of the inner install operation, and the iterator elements registered under
     * DEP_ENGINE_IND.
     */
    public void disposeUnusedUIObjects() {
        if (m_selCompsInstall != null) {
            m_selCompsInstall.disposePreStateObjects();
        }
        if (m_iter != null) {
            m_iter.clearIterElements(DEP_ENGINE_IND);
        }
    }

    /**
     * Builds the wizard steps. Each element receives the index of the step that follows it, and
     * its position in the vector equals its own index constant from WELCOME_IND (0) through
     * INSTALL_COMP_IND (13); the exit element is at position 14, which is MORE_COMP_IND, and
     * EXIT_SESSION_IND (15) has no element here. A new step needs a constant declared in the
     * matching place.
     */
    public Vector getIterElements() {
        Vector iterEls = new Vector();

        // Welcome Page
        OiifwWelcomeWCDE welcomePage = new OiifwWelcomeWCDE(this.m_sessionContext, LICENSE_IND);
        iterEls.addElement(welcomePage);

        // License Page
        OiifwLicenseWCCE licWCCE = new OiifwLicenseWCCE(REGISTRATION_IND);
        iterEls.addElement(licWCCE);

        // Registration
        OiifwRegistrationWCDE regWCDE = new OiifwRegistrationWCDE(this.m_sessionContext, INV_LOC_IND);
        iterEls.addElement(regWCDE);

        // Inventory location
        OiifwInvLocWCCE invLoc = new OiifwInvLocWCCE(this.m_sessionContext, UNIX_GRP_IND, INV_SETUP_IND);
        // The inventory location page takes two successors, the Unix group page (UNIX_GRP_IND) or
        // inventory setup (INV_SETUP_IND). The group page also continues to INV_SETUP_IND, so both
        // paths meet there.
        iterEls.addElement(invLoc);

        OiifwInvLocationUnixGroupWCDE invLocUnixGrp = new OiifwInvLocationUnixGroupWCDE(
                this.m_sessionContext, INV_SETUP_IND);
        iterEls.addElement(invLocUnixGrp);
        
        OiicInvSetupWCCE setupInv = new OiicInvSetupWCCE(this.m_sessionContext, SH_LOC_IND);
        iterEls.addElement(setupInv);

        // Shiphome location
        OiifwSHLocWCDE SHLoc = new OiifwSHLocWCDE(this.m_sessionContext, VALIDATE_SHIPHOME_IND);
        iterEls.addElement(SHLoc);
        
        OiifwValidateShipHomeVarsWCCE validateSH = new OiifwValidateShipHomeVarsWCCE(this.m_sessionContext,
                ACCESS_SETUP_IND);
        iterEls.addElement(validateSH);

        // Access setup
        OiicInstSHSetupWCCE setupAccess = new OiicInstSHSetupWCCE(this.m_sessionContext, PICK_SELMTHD_IND);
        iterEls.addElement(setupAccess);

        // Selection method handler
        OiicPickSelMethodWCCE pickSelMthd = new OiicPickSelMethodWCCE(this, STG_PICK_COMP_IND, PUBINV_PICK_COMP_IND);
        // Chooses between staged top-level selection (STG_PICK_COMP_IND, 10) and public-inventory
        // selection (PUBINV_PICK_COMP_IND, 11). Both of those pages name DEP_ENGINE_IND as their
        // successor, so the flow joins again at the dependency engine.
        iterEls.addElement(pickSelMthd);

        // Select top level
        OiifwTopLevelSelWCDE selTLComp = new OiifwTopLevelSelWCDE(this.m_sessionContext, DEP_ENGINE_IND);
        iterEls.addElement(selTLComp);

        OiifwPubInvCompsSelWCDE selPIComps = new OiifwPubInvCompsSelWCDE(this.m_sessionContext, DEP_ENGINE_IND);
        iterEls.addElement(selPIComps);

        OiicDepWizEngine depWEngine = new OiicDepWizEngine(this.m_sessionContext, INSTALL_COMP_IND);
        iterEls.addElement(depWEngine);

        // Kept in a field as well as in the vector, because dispose and disposeUnusedUIObjects
        // need to reach it. After it runs, the flow continues to MORE_COMP_IND.
        m_selCompsInstall = new OiicSelCompsInstall(this, MORE_COMP_IND);
        iterEls.addElement(m_selCompsInstall);

        OiifwInstExitWCDE instExit = new OiifwInstExitWCDE(this.m_sessionContext);
        iterEls.addElement(instExit);

        return iterEls;
    }

    /**
     * Creates the namespace table with a single entry: the session context, mapped to an empty
     * table. Variables are set before getInvLoc is read back into the inventory location; the
     * session mode is then fixed to "Install" and the Unix group name is taken from the context.
     */
    public void initSession() throws OiifbEndIterateException {
        m_namespaceTable = new Hashtable();
        m_namespaceTable.put(m_sessionContext, new Hashtable());

        m_sessionContext.setVariables();
        setInventoryLocation(getInvLoc());
        setSessionMode("Install");

        setUnixGroupName(m_sessionContext);

    }

    public void waitOnLoadInv() {
        m_invSetupSync.sync();
    }

    public void signalLoadInv() {
        m_invSetupSync.signal();
    }

    /**
     * Resets state that depended on the earlier locations. The sync object is signalled first, and
     * advice is cleared on ToplevelComp, DEP_MODE and SELECTED_LANGUAGES. After the parent's
     * handling, the component ID pool, component help and progress listener are cleared. The
     * prerequisite config location is emptied both as a system property and as the
     * PREREQ_CONFIG_LOCATION variable; a failure to set the variable is only logged.
     */
    public void onBackIntoLocations() {
        this.signalLoadInv();
        if (m_sessionContext != null) {
            // Un-force the components from advice
            OiisVariable var = m_sessionContext.getVariable("ToplevelComp");
            var.setAdvice(false);
            var = m_sessionContext.getVariable("DEP_MODE");
            var.setAdvice(false);
            var = m_sessionContext.getVariable("SELECTED_LANGUAGES");
            var.setAdvice(false);
        }
        super.onBackIntoLocations();
        OiiiCompIDPool.getInstance().clearPool();
        OiixHelp.clearCompHelp();
        OiicSessionInterfaceManager.getInterfaceManager().setProgressListener(
                null);
        try {
            // Reset the prerequisite config location
            System.setProperty("oracle.installer.prereqConfigLoc", "");
            OiisVariable oPrereqConfigVar = m_sessionContext
                    .getVariable("PREREQ_CONFIG_LOCATION");
            oPrereqConfigVar.setValue("", true);
        } catch (OiifbCancelException e) {
            String sMsg = e.getMessage();
            OiiolTextLogger.appendText(sMsg);
        } catch (OiisVarSettingException e) {
            String sMsg = e.getMessage();
            OiiolTextLogger.appendText(sMsg);
        }
    }

    /**
     * Logs, then recursively deletes, the directory named by the system property
     * oracle.installer.scratchPath, after converting the path to its native form.
     */
    public void cleanupScratchPath() {
        String compLoc = System.getProperty("oracle.installer.scratchPath");
        String cleanLoc = OiixPathOps.getNativeForm(compLoc);
        OiiolTextLogger.appendText("Recursively delete: " + cleanLoc);

        OiixFileOps.recdelete(new File(cleanLoc));
    }

    /**
     * Releases the target area control's reader lock when there is one; any exception is ignored
     * and the method returns normally.
     */
    public void releaseReaderLock() {
        try {
            OiiiTargetAreaControl otac = getTargetAreaControl();
            if (otac != null) {
                otac.releaseReaderLock();
            }
        } catch (Exception e) {
            // Just return silently
        }
    }

    public void setInvChanged(boolean bChanged) {
        m_bInvChanged = bChanged;
    }

    public boolean isInvChanged() {
        return m_bInvChanged;
    }

    /**
     * The location is resolved in this order: the argument; if that is null, the
     * oracle.installer.custom_inventory property when it is non-empty; otherwise the location file
     * from OiipgPropertyLoader. An IOException there leaves the location null. The writability
     * check below runs only when the argument was null.
     */
    public void setAreaControls(String sInvLoc)
            throws OiifbEndIterateException {
        boolean bIsAPI = Boolean.getBoolean("oracle.installer.ouiApiMode");
        setInvLoc(sInvLoc);
        if (sInvLoc == null) {
            try {
                String invLoc = System
                        .getProperty("oracle.installer.custom_inventory");
                if (!StringUtil.isNullOrEmpty(invLoc)) {
                    setInvLoc(invLoc);
                } else {
                    new OiipgPropertyLoader();
                    setInvLoc(OiipgPropertyLoader.getLocationFileLoc());
                }
            } catch (IOException e) {
                // inventory location is unknown
                setInvLoc(null);
            }

            String sInvLoc1 = getInvLoc();

            try {
                if (!StringUtil.isNullOrEmpty(sInvLoc1, true))
                    OiipgFileSystem.checkWritablePath(sInvLoc1);
            } catch (OiipgPathException pge) {
                // On an invalid-path failure, the file at that path is deleted before the error is
                // reported. Every path failure ends the iteration with the S_INV_START_SETUP_ERR
                // message.
                if (pge.getLevel() == OiipgPathException.INVALID_PATH) {
                    File f = new File(sInvLoc1);
                    f.delete();
                }

                Object[] args = { sInvLoc1 };
                String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                        "S_INV_START_SETUP_ERR",args);
                throw new OiifbEndIterateException(sMsg);
            }
        }

        String sInvLoc2 = this.getInvLoc();

        // Nothing more is set up while the location is empty or blank. The area control is
        // initialized only when there is none yet or its root differs from the resolved location.
        if (!StringUtil.isNullOrEmpty(sInvLoc2, true)) {
            // init area controls if needed
            OiiiTargetAreaControl sTargetAreaControl = this
                    .getTargetAreaControl();
            if (sTargetAreaControl == null
                    || sInvLoc2 != sTargetAreaControl.getAreaRoot()) {

                try {
                    // In API mode, reuse an existing area control for the same inventory
                    boolean binitAreaControl = true;
                    // In API mode an existing inventory area control is reused when its root
                    // equals the location, ignoring case, for example "/INV" and "/inv". If no
                    // install area control exists at all, initialization is forced whatever API
                    // mode decided.
                    if (bIsAPI) {
                        OiiiTargetAreaControl existingTargetAreaControl = OiiiInstallAreaControl
                                .getInventoryAreaControl();
                        if (null != existingTargetAreaControl
                                && sInvLoc2
                                        .compareToIgnoreCase(existingTargetAreaControl
                                                .getAreaRoot()) == 0) {
                            binitAreaControl = false;
                        }
                    }

                    if (null == OiiiInstallAreaControl
                            .getInstallAreaControl())
                        binitAreaControl = true;

                    if (binitAreaControl) {
                        OiiiInstallAreaControl.initAreaControl(sInvLoc2);
                    }

                    OiiiInstallAreaControl targetAreaControl = OiiiInstallAreaControl
                            .getInstallAreaControl();

                    // Only an area control whose install inventory loaded is adopted. Otherwise
                    // the location is cleared (the else branch below), and the caller sees no
                    // inventory.
                    if (targetAreaControl.getInstallInventory() != null) {
                        // The reader lock is taken before the control is published to the session.
                        // If the lock is unavailable, the OiitTargetLockNotAvailableException is
                        // wrapped in OiifbEndIterateException below.
                        targetAreaControl.grabReaderLock();
                        this.setTargetAreaControl(targetAreaControl);
                        targetAreaControl.setInvEnvUpdater(this);

                        // Now that this is setup,
                        // let the inventory setup thread know
                        // to continue setup
                        signalLoadInv();

                        // Set the log location
                        String logLoc = targetAreaControl
                                .genFileSysLoc("logs");
                        // The default log directory is "logs" under the area. The
                        // oracle.installer.log_loc property overrides it unless it names the area
                        // root itself, ignoring case.
                        boolean bUseCustomLog = false;
                        String sCustomLogLoc = System
                                .getProperty("oracle.installer.log_loc");
                        if (null != sCustomLogLoc
                                && !targetAreaControl.getAreaRoot()
                                        .equalsIgnoreCase(sCustomLogLoc)) {
                            logLoc = sCustomLogLoc;
                            bUseCustomLog = true;
                        }

                        // In API mode with a custom log directory, the logger takes the API
                        // installer's directory, file name, extension, level and formatter. If
                        // that fails with IOException, it falls back to logLoc. All other cases
                        // use logLoc directly and clear bUseCustomLog.
                        if (bIsAPI
                                && null != OiicAPIInstaller
                                        .getHandleToAPIInstaller()
                                        .getCustomLogDir()) {
                            OiicAPIInstaller installerInst = OiicAPIInstaller
                                    .getHandleToAPIInstaller();
                            try {
                                logLoc = installerInst.getCustomLogDir();
                                OiiolTextLogger.setLogLoc(installerInst
                                        .getCustomLogDir(), installerInst
                                        .getCustomLogFileName(), installerInst
                                        .getCustomLogFileExtn(), installerInst
                                        .getCustomLevel(), installerInst
                                        .getCustomFormatter());
                                bUseCustomLog = true;
                            } catch (IOException e) {
                                OiiolTextLogger.setLogLoc(logLoc);
                                bUseCustomLog = false;
                            }
                        }

                        else {
                            OiiolTextLogger.setLogLoc(logLoc);
                            bUseCustomLog = false;
                        }

                        // Outside API mode, output is duplicated only when the caller passed a
                        // non-empty location, so the constructor's call with null skips it. In API
                        // mode the resolved location decides, and a custom log directory gets its
                        // own duplicate streams.
                        if (!bIsAPI && !StringUtil.isNullOrEmpty(sInvLoc)) {
                            setupDuplicateStreams();
                        }
                        // In API mode start console logging once an inventory location is known
                        else if (bIsAPI
                                && !StringUtil.isNullOrEmpty(getInvLoc())) {
                            if (bUseCustomLog)
                                setupDuplicateStreamsForLog(logLoc);
                            else
                                setupDuplicateStreams();
                        }
                        // Print the log location to the console in silent mode,
                        // and once for API clients
                        if (OiicPullSession.isSilentMode()
                                || (bIsAPI && printLogLocAPIMode)) {
                            String logStr = OiixResourceBundle
                                    .getString("S_LOG_LOC_PROMPT");
                            String curLogFile = OiiolTextLogger
                                    .getCurLogFileName();
                            if (!StringUtil.isNullOrEmpty(curLogFile)) {
                                String[] arr = { curLogFile };
                                OiiolTextLogger.writeMessageToConsole(MessageFormat
                                        .format(logStr, arr));
                                printLogLocAPIMode = false;
                            }
                        }

                        // Errors during installation are written to the error log
                        OiiolTextLogger.setSilentInstallErrLog(logLoc);

                        OiiolTextLogger.appendText(OiixResourceBundle
                                .getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_TL_INSTVER")
                                + OiicBaseApp.getInstallerVersion().toString());

                        /*
                         * Write to the monitor file:
                         * the log file location (where non-error messages are written for install)
                         * the error log file location (where results of any error is saved)
                         */
                        writeToMonitorFile("installactionslog="
                                + OiiolTextLogger.getCurLogFileName());
                        writeToMonitorFile("silentlog="
                                + OiiolTextLogger.getErrorLogFileName());

                        // Runs only after the target area control, lock and logging are in place.
                        initSessionCloneVars();
                    } else {
                        this.setInvLoc(null);
                    }

                } catch (IOException e) {
                    // Both I/O errors and lock failures end the wizard iteration through
                    // OiifbEndIterateException, which carries the original exception.
                    throw new OiifbEndIterateException(e);
                } catch (OiitTargetLockNotAvailableException ee) {
                    throw new OiifbEndIterateException(ee);
                }
            }
        }

    }

    // Keep m_installInv updated when the target area control is changed.
    protected void setTargetAreaControl(
            OiiiTargetAreaControl targetAreaControl) {
        super.setTargetAreaControl(targetAreaControl);
        // The cast requires an OiiiInstallAreaControl; any other OiiiTargetAreaControl passed here
        // would throw ClassCastException.
        m_installInv = ((OiiiInstallAreaControl) targetAreaControl)
                .getInstallInventory();
    }

    /**
     * Variant for the shiphome pages: unlike setupAccessObjects, it takes no locks and does not
     * update the home. A missing disk label is ignored. A failure to read the stage inventory is
     * replaced by an IOException with the S_ERROR_FROMLOC message. The progress listener is
     * stopped before any exception is rethrown, so progress ends even on failure. Only a
     * successful run hands the source access to the install area control.
     */
    public void setupSHAccessObjects() throws IOException,
            ClassNotFoundException, OiisCompLoadingException,
            OiitTargetLockNotAvailableException {
        OiifbUIManager.setSession(this);
        OiixPlatform.optimize();
        super.setupAccessObjects();

        try {
            m_curDisk.readLabelFile(m_sourceAccess.getSourceRoot());
        } catch (FileNotFoundException ie) {
            // Ignore the exception
        }

        m_sessionContext.setDiskVariables();

        OiiiStageInventory stageInv = null;
        IOException ioe = null;
        try {
            stageInv = m_sourceAccess.getStageInventory(true);
        } catch (IOException e) {
            String errMsg = OiixResourceBundle
                    .getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_FROMLOC");
            ioe = new IOException(errMsg);
        }

        if (ioe == null) {
            try {
                prepareSHTopLevelSels(stageInv);
            } catch (IOException e) {
                ioe = e;
            }
        }

        // Premature progress stopping
        OiixProgressListener progListener = getProgressListener();
        if (progListener != null)
            progListener.onDoneProgress();

        if (ioe != null) {
            throw ioe;
        }

        OiiiInstallAreaControl iac = getInstallAreaControl();
        iac.setSourceStageProvider(m_sourceAccess);
    }

    /**
     * Takes the locks and registers the home only when a target area control exists. The shiphome
     * properties are loaded in every case, and these need the home index that
     * updateInventoryWithHomes sets.
     */
    public void setupOHAccessObjects() throws IOException,
            ClassNotFoundException, OiisCompLoadingException,
            OiitTargetLockNotAvailableException {

        if (this.getTargetAreaControl() != null) {
            this.grabLocks();
            updateInventoryWithHomes();
        }

        // Load property file
        setShiphomeProperties();

    }

    /**
     * Loads the stage's shiphome properties into the current home, then prepares the home's
     * top-level selections. A stage read failure skips both steps and becomes an IOException with
     * the S_ERROR_FROMLOC message. The progress listener is always stopped before that exception
     * or a selection failure is rethrown.
     */
    private void setShiphomeProperties() throws IOException {

        OiiiStageInventory stageInv = null;
        IOException ioe = null;

        try {
            stageInv = m_sourceAccess.getStageInventory(true);
        } catch (IOException e) {
            String errMsg = OiixResourceBundle
                    .getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_FROMLOC");
            ioe = new IOException(errMsg);
        }

        if (ioe == null) {
            loadShiphomePropertiesXML(stageInv);

            OiiiShipHomeInfo oNewHome = stageInv.getSHPropObj();
            if (oNewHome != null) {
                OiiiOracleHomeInfo currentHome = m_installInv
                        .getHomeInfo(this.getOHIndex());
                // The stage's ARUID and its description replace the home's only when the numbers
                // differ. For example, a stage value of 46 against a home value of 0 gives the
                // home 46; equal values leave the home untouched.
                int iOldARUID = currentHome.getARUID();
                int iNewARUID = oNewHome.getARUID();

                if (iNewARUID != iOldARUID) {
                    currentHome.setARUID(iNewARUID);
                    currentHome.setARUIDDescription(oNewHome
                            .getARUIDDescription());
                }

                Properties props = oNewHome.getAdditionalOracleHomeProperties();
                if (props != null) {
                    // Each stage property overwrites the home property with the same key. Keys
                    // present only in the home are kept.
                    for (String key : props.stringPropertyNames()) {
                        String value = props.getProperty(key);
                        currentHome.setAdditionalOracleHomeProperty(key, value);
                    }
                }

            }

            try {
                
                prepareOHTopLevelSels();

            } catch (IOException e) {
                ioe = e;
            }
        }

        // Premature progress stopping
        OiixProgressListener progListener = getProgressListener();
        if (progListener != null)
            progListener.onDoneProgress();

        if (ioe != null) {
            throw ioe;
        }

    }

    private String m_sAccessFilePath = null;
    public void setAccessFullPath(String sAccessFileName){
        m_sAccessFilePath = sAccessFileName;
    }
    public String getAccessFullPath(){
        return m_sAccessFilePath;
    }

    private OiiiReleaseNotesInfo m_oReadmeInfo = null;
    public void setReadmeInfo(OiiiReleaseNotesInfo oReadmeInfo){
        m_oReadmeInfo = oReadmeInfo;
    }
    public OiiiReleaseNotesInfo getReadmeInfo(){
        return m_oReadmeInfo;
    }


    public void setupAccessObjects() throws IOException,
            ClassNotFoundException, OiisCompLoadingException,
            OiitTargetLockNotAvailableException {
        setupAccessObjects(null);
    }

    /**
     * Order matters here. The locks and the home registration come before the parent's setup and
     * before setShiphomeProperties, because the latter reads getHomeInfo at getOHIndex, which
     * updateOracleHome sets. The disk label is read from the source root (a missing label is
     * ignored), and the stage is registered on the install area control last.
     */
    public void setupAccessObjects(Installer installer) throws IOException,
            ClassNotFoundException, OiisCompLoadingException,
            OiitTargetLockNotAvailableException {
        OiifbUIManager.setSession(this);

        if (this.getTargetAreaControl() != null) {
            this.grabLocks();
            updateInventoryWithHomes();
        }

        OiixPlatform.optimize();

        super.setupAccessObjects(installer);

        try {
            m_curDisk.readLabelFile(m_sourceAccess.getSourceRoot());
        } catch (FileNotFoundException ie) {
            // Ignore the exception
        }

        m_sessionContext.setDiskVariables();

        setShiphomeProperties();

        OiiiInstallAreaControl iac = getInstallAreaControl();
        iac.setSourceStageProvider(m_sourceAccess);

    }

    /**
     * Builds shiphome info for the current home and fills it from the stage's shiphome property
     * file, but only if that file exists; it is then attached to the stage inventory. When the
     * stage gives no path, the standard form of FROM_LOCATION is logged with message OUI-6004. A
     * path to a missing file is skipped silently.
     */
    public void loadShiphomePropertiesXML(OiiiStageInventory stageInv) {
        if (stageInv != null) {
            String sSHPropFilePath = stageInv.getSHPropLoc();

            String sHomeLoc = m_installInv.getHomeLocation(getOHIndex());
            OiiiShipHomeInfo oShipHomeInfo = new OiiiShipHomeInfo(getOHIndex(),sHomeLoc);

            if (sSHPropFilePath != null) {
                File oSHPropFile = new File(sSHPropFilePath);
                if (oSHPropFile.exists() == true) {
                    OiiolTextLogger.appendText("Loading shiphomepropertiesfrom "+sSHPropFilePath);
                    OiiiOracleHomeInfoXMLReader OHInfoReader = OiiiOracleHomeInfoXMLReader.getOHInfoXMLReader();
                    OHInfoReader.updateHomeProperties(oShipHomeInfo,sSHPropFilePath);
                    stageInv.setSHPropObj(oShipHomeInfo);
                }
            }else{
                OiisVariable srcLocVar = m_sessionContext.getVariable("FROM_LOCATION");
                String stageSource = (String) srcLocVar.getValue();
                stageSource = OiixPathOps.getStandardForm(stageSource);

                String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-6004", new Object[] { stageSource });
                OiiolTextLogger.appendText(sMsg);
            }

        }

    }

    /**
     * Shiphome-page variant: computes the top-level list, prunes the stage inventory and
     * prefetches the fast-copy and shiphome-property data, but fetches no component jars.
     */
    public void prepareSHTopLevelSels(OiiiStageInventory stageInv)
            throws IOException {

        // Calculate the top level selections, but do not expect this to install
        // anything
        setupTopLevelList(true);

        // Remove unwanted comps from inv.
        stageInv.optimize();

        // Fastcopy prefetch
        prefetchFastCopyXml();

        // Prefetch the shiphome property xml.
        m_sourceAccess.fetchSHInfoProps();

    }

    /**
     * Home-page variant: computes the top-level list and fetches the component jars only; the
     * stage inventory is not pruned.
     */
    public void prepareOHTopLevelSels() throws IOException {
        // Calculate the top level selections, but do not expect this to install
        // anything
        setupTopLevelList(true);

        // Fetch component jars.
        prefetchComponentJars();

    }

    /**
     * Full variant combining both: pruning, component jars, fast-copy data and shiphome
     * properties, in that order.
     */
    public void prepareTopLevelSels(OiiiStageInventory stageInv)
            throws IOException {

        // Calculate the top level selections, but do not expect this to install
        // anything
        setupTopLevelList(true);

        // Remove unwanted comps from inv.
        stageInv.optimize();

        // Fetch component jars.
        prefetchComponentJars();

        // Fastcopy prefetch
        prefetchFastCopyXml();

        // Prefetch the shiphome property xml.
        m_sourceAccess.fetchSHInfoProps();

    }

    private void updateInventoryWithHomes() throws IOException {

        // ORACLE_BASE is validated only when oracle.installer.useORACLE_BASE is true; ORACLE_HOME
        // always is.
        if (Boolean.getBoolean("oracle.installer.useORACLE_BASE"))
            updateOracleBase();

        updateOracleHome();

        if (DefaultOraparamIni.isApplTopStage()) {
        }
    }

    /**
     * Turns the ORACLE_HOME variable into a registered home. When
     * oracle.installer.homepermissioncheck is set, the path must be writable. The directory is
     * then validated or created, the variable is rewritten in unexpanded canonical form, and the
     * log location follows it. A NullPointerException in these steps, for example from an unset
     * variable, becomes an IOException with S_ERROR_OPEN_TOLOC.
     */
    private void updateOracleHome() throws IOException {

        try {

            OiisVariable ohVar = m_sessionContext.getVariable("ORACLE_HOME");
            String oracleHomeString = (String) ohVar.getValue();

            try {
                if (Boolean.getBoolean("oracle.installer.homepermissioncheck")) {
                    oracleHomeString = OiipgFileSystem
                            .checkWritablePath(oracleHomeString);
                }
            } catch (OiipgPathException pge) {
                throw new IOException(pge.getMessage()
                        + System.getProperty("line.separator")
                        + OiixResourceBundle.getString(
                                "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_CREAT_TOLOC_REASON"));
            }

            try {

                // Validate Destination
                validateDestination(oracleHomeString);

                // Update variable if needed
                oracleHomeString = OiixPathOps
                        .getUnexpandedCanonicalPath(oracleHomeString);
                // A rejected or cancelled variable update is only printed; the home is still
                // validated and used with the canonical string.
                try {
                    ohVar.setValue(oracleHomeString, true);
                } catch (OiifbCancelException e) {
                    e.printStackTrace();
                } catch (OiisVarSettingException e) {
                    e.printStackTrace();
                }

                //Set the new log location
                updateLogLocation(oracleHomeString);

            } catch (NullPointerException npe) {
                throw new IOException(OiixResourceBundle.getString(
                        "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_OPEN_TOLOC"));
            }

            boolean bOldStyleRegEntries = DefaultOraparamIni
                    .createOldStyleRegEntries();
            boolean bWindowsPlatform = isWindowsPlatform();

            // All homes are synced only when both hold: the platform group test passes and
            // DefaultOraparamIni asks for old-style registry entries. Any failure is rethrown as
            // IOException.
            if ((bWindowsPlatform == true) && (bOldStyleRegEntries == true)) {
                try {
                    OiipgOracleHomes.syncAllHomes();
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new IOException(e.getMessage());
                }
            }

            if (m_installInv != null) {
                // Check if it is in the inventory dump
                Vector oracleHomes = m_installInv.getHomes();
                // Index -1 means the home is not in the inventory yet. In that case it is added
                // under ORACLE_HOME_NAME, as a composite home when COMPOSITE_HOME is non-null, and
                // the index of the new entry is used instead.
                int ohIndex = OiiiOracleHomeInfo.getOHIndex(oracleHomes,
                        oracleHomeString);

                if (s_debug) {
                    OiixDebug.debug("OiicInstallSession",
                            "OhIndex for " + oracleHomeString + " is "
                                    + ohIndex);
                }

                if (ohIndex == -1) {
                    OiisVariable ohNameVar = m_sessionContext
                            .getVariable("ORACLE_HOME_NAME");
                    String oracleHomeNameStr = (String) ohNameVar.getValue();
                    OiiiOracleHomeInfo newHome = null;

                    // Composite home information for the new home, if any
                    OiisVariable chVar = m_sessionContext
                            .getVariable("COMPOSITE_HOME");
                    String chStr = (String) chVar.getValue();
                    OiisVariable chTypeVar = m_sessionContext
                            .getVariable("COMPOSITE_HOME_TYPE");
                    String chTypeStr = (String) chTypeVar.getValue();

                    // Add new home to install inventory
                    if (chStr != null)
                        newHome = m_installInv.addHome(oracleHomeNameStr,
                                oracleHomeString, 0, chStr, chTypeStr);
                    else
                        newHome = m_installInv.addHome(oracleHomeNameStr,
                                oracleHomeString, 0);

                    // if new home is added to inventory
                    if (newHome != null) {

                        // Mark the home dirty
                        newHome.setDirty(true);

                        // Get the index of new home
                        ohIndex = newHome.getIndex();

                        if (s_debug) {
                            OiixDebug.debug(
                                    "OiicInstallSession",
                                    "Creating RegKey for "
                                            + newHome.getLocation() + " Name= "
                                            + newHome.getName());
                        }

                        if (bOldStyleRegEntries == true) {
                            // Validate new home
                            try {
                                OiipgOracleHomes
                                        .validateHomeWithRegEntries(newHome);
                            } catch (IOException e) {
                                OiifmAlert.displayError(e.getMessage());
                                throw e;
                            }
                        }
                    }

                }

                // Runs for both existing and new homes, before the session index is updated to the
                // home.
                OiipgOracleHomes.setupRegEntriesAndContext(m_sessionContext,
                        bOldStyleRegEntries);

                if (s_debug) {
                    OiixDebug.debug("OiicInstallSession",
                            "Setting the Oracle Home Index to " + ohIndex);
                }

                this.setOHIndex(ohIndex);
            }

        } catch (IOException e) {
            throw e;
        }

    }

    /**
     * Same steps as for ORACLE_HOME, but the writability check always runs, the log location is
     * not touched, and no inventory entry is made. Failures use the BASELOC messages.
     */
    private void updateOracleBase() throws IOException {

        try {

            OiisVariable obVar = m_sessionContext.getVariable("ORACLE_BASE");
            String oracleBasestring = (String) obVar.getValue();

            try {

                oracleBasestring = OiipgFileSystem
                        .checkWritablePath(oracleBasestring);

            } catch (OiipgPathException pge) {
                throw new IOException(pge.getMessage()
                        + System.getProperty("line.separator")
                        + OiixResourceBundle.getString(
                                "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_CREAT_BASELOC_REASON"));
            }

            try {

                // Validate Destination
                validateOraBase(oracleBasestring);

                // Update variable if needed
                oracleBasestring = OiixPathOps
                        .getUnexpandedCanonicalPath(oracleBasestring);
                try {
                    obVar.setValue(oracleBasestring, true);
                } catch (OiifbCancelException e) {
                    e.printStackTrace();
                } catch (OiisVarSettingException e) {
                    e.printStackTrace();
                }

            } catch (NullPointerException npe) {
                throw new IOException(OiixResourceBundle.getString(
                        "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_OPEN_BASELOC"));
            }

        } catch (IOException e) {
            throw e;
        }

    }

    /**
     * Sets LOG_LOCATION to the home followed by the separator and cfgtoollogs. For example,
     * /opt/home becomes /opt/home/cfgtoollogs. The config log location is set to the home itself;
     * variable-setting failures are only printed.
     */
    private void updateLogLocation(String oracleHomeString) throws IOException {

        //Set the new log location when oracleHome changes
        OiisVariable logLocVar = m_sessionContext
                .getVariable("LOG_LOCATION");
        try {
            logLocVar.setValue(oracleHomeString + File.separator
                    + "cfgtoollogs", true);
            OiiolTextLogger.setConfigLogLoc(oracleHomeString);
        } catch (OiisVarSettingException vse) {
            vse.printStackTrace();
        } catch (OiifbCancelException ce) {
            ce.printStackTrace();
        }

    }

    /**
     * Creates the directory tree if it is absent and throws S_ERROR_CREAT_BASELOC_REASON if that
     * fails. An existing path must be a directory, or S_ERROR_BASELOC_DIR is thrown.
     */
    private void validateOraBase(String oracleBasestring) throws IOException {

        File oracleBase = new File(oracleBasestring);

        oracleBasestring = OiixPathOps.getNativeCanonicalPath(oracleBasestring);

        if (!oracleBase.exists()) {
            if (!OiixFileOps.mkdirs(oracleBase))
                throw new IOException(OiixResourceBundle.getString(
                        "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_CREAT_BASELOC_REASON"));
        } else {
            if (!oracleBase.isDirectory())
                throw new IOException(OiixResourceBundle.getString(
                        "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_BASELOC_DIR"));
        }
    }

    /**
     * Records, keyed by the home's native canonical path, a pair of the first directory to be
     * created and the home name. The pair is stored before mkdirs runs, so it stays even if
     * creation fails. An existing directory is recorded with an empty first element, but only for
     * a new home. It must then be a directory, and readPlatformFile must accept it, otherwise
     * S_ERROR_TOLOC_USED is thrown.
     */
    private void validateDestination(String oracleHomeString) throws IOException {

        File oracleHome = new File(oracleHomeString);

        // Record the home path with the home name
        OiisVariable ohNameVar = m_sessionContext
                .getVariable("ORACLE_HOME_NAME");
        String oracleHomeNameStr = (String) ohNameVar.getValue();
        oracleHomeString = OiixPathOps.getNativeCanonicalPath(oracleHomeString);

        String[] ohInfo = new String[2];
        ohInfo[1] = oracleHomeNameStr;

        if (!oracleHome.exists()) {
            ohInfo[0] = OiixPathOps.getNativeCanonicalPath(OiixFileOps
                    .getFirstDirToBeCreated(oracleHomeString));
            m_oOhLocName.put(oracleHomeString, ohInfo);
            if (!OiixFileOps.mkdirs(oracleHome))
                throw new IOException(OiixResourceBundle.getString(
                        "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_CREAT_TOLOC"));
        } else {
            // An existing directory for a new home is recorded without a
            // directory to be created
            if (m_bNewOraclHome) {
                ohInfo[0] = "";
                m_oOhLocName.put(oracleHomeString, ohInfo);
            }

            if (!oracleHome.isDirectory()) {
                throw new IOException(OiixResourceBundle.getString(
                        "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_TOLOC_DIR"));
            } else if (!OiiiInstallAreaControl.readPlatformFile(oracleHomeString)) {
                throw new IOException(OiixResourceBundle.getString(
                        "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ERROR_TOLOC_USED"));
            }
        }
    }

    private boolean isWindowsPlatform() {
        int curPlatId = OiixPlatform.getCurrentPlatform();
        int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);
        // True only when the current platform's group is -3, the value this method tests for.
        // updateOracleHome uses it to decide whether to sync all homes.
        return (curPlatGroup == -3);
    }

    public static int getCurPlatform() {
        return OiixPlatform.getCurrentPlatform();
    }

    /**
     * Save the action scripts.
     */
    public void saveUserActions(OiiiInstallInventory inv, int homeIndex) {

        // Get the shiphome location and user actions subdir name from the
        // access object.

        String stageDir = getSourceAccess().getSourceRoot();
        // User actions are looked for under the stage's UserActions directory, in a subdirectory
        // named after each selected top-level component.
        stageDir = OiixPathOps.concatPath(stageDir, "UserActions");

        for (OiiiCompInstallID id : getSelTopLevelCompIDs()) {
            String sSourceLoc = OiixPathOps.concatPath(stageDir, id.getName());
            sSourceLoc = OiixPathOps.getNativeForm(sSourceLoc);
            OiiiInstallAreaControl iac = this.getInstallAreaControl();
            String sDestLoc = iac.getXMLCompFullLoc(id,homeIndex);

                // When that subdirectory exists, it is copied as a whole into the component's XML
                // location for homeIndex. A copy failure is logged and the loop moves on to the
                // next component.
                File userActions = new File (sSourceLoc);
                if (userActions.exists()) {
                    try {
                        if (userActions.exists())
                            OiixFileOps
                                    .copyDir(new File(sSourceLoc), new File(
                                            sDestLoc));
                    } catch (IOException ioe) {
                        OiiolTextLogger.appendException(ioe);
                    }

                /**
                 * Otherwise copy useractions.properties from the component
                 * directory of the stage, and the xml file named by its
                 * MakeEntryXML entry, to the component location in the
                 * inventory.
                 */
                } else {
                    String sourceRoot = getSourceAccess().getSourceRoot();
                    String componentDir = OiixPathOps.concatPath(sourceRoot,OiiiInstallAreaControl.getComponentSuffix(id));
                    // Without a user actions directory, the component's useractions.properties in
                    // the stage is used instead, when it exists. It is copied to the destination,
                    // then loaded to find the file named by its MakeEntryXML key.
                    File userActionsProps = new File(componentDir, "useractions.properties");
                    if (userActionsProps.exists()) {
                        try {
                            OiixFileOps.copyFile(userActionsProps.getPath(),
                                    OiixPathOps.concatPath(sDestLoc,
                                    "useractions.properties"),
                                    true,true);

                            // read useractions.properties file to find other 
                            // xml file and get the location of it to copy after
                            // it to the inventory.
                            java.util.Properties properties = new Properties();
                            FileInputStream fis = new FileInputStream(userActionsProps);
                            properties.load(fis);
                            fis.close();

                            String makeDepsLoc =
                                    properties.getProperty("MakeEntryXML");

                            // A missing or blank MakeEntryXML copies nothing more. Otherwise the
                            // trimmed value is resolved against the component directory and, when
                            // that file exists, copied to the same relative path under the
                            // destination. I/O and cancel failures are logged only.
                            if (!StringUtil.isNullOrEmpty(makeDepsLoc, true)) {

                                makeDepsLoc = makeDepsLoc.trim();
                                File xmlLoc = new File(componentDir,makeDepsLoc.trim());

                                if(xmlLoc.exists()){
                                    OiixFileOps.copyFile(xmlLoc.getPath(), OiixPathOps.concatPath(sDestLoc,makeDepsLoc), true,true);
                                }
                            }
                        } catch (IOException ioe) {
                            OiiolTextLogger.appendException(ioe);
                        } catch (OiifbCancelException e) {
                            OiiolTextLogger.appendException(e);
                        }
                    }
                }
        }

    }

    /**
     * Copies the bug list into the home: the patchset bug list file if one
     * is specified, otherwise the bug list from the scratch path.
     * @param inv
     * @param homeIndex
     */
    public void saveBugListXML(OiiiInstallInventory inv, int homeIndex) {

        String filePath = null;
        String psBugList = System
            .getProperty("oracle.installer.patchsetBugListFile");
        // The destination is the buglist directory of the home. A patchset bug list file is copied
        // there under its own file name, only if it exists. Without the property, the buglist
        // directory under the scratch path is copied whole, when present. Failures are logged.
        String homeLoc = inv.getHomeLocation(homeIndex);
        homeLoc = OiixPathOps.concatPath(homeLoc,"buglist");

        if (psBugList != null) {
            filePath = psBugList;
            File path = new File(filePath);
            String fileName = path.getName();
            try {
                if (path.exists()) {
                    String dest = OiixPathOps.concatPath(homeLoc, fileName);
                    OiixFileOps.copyFile(filePath, dest, true,true);
                }
            } catch (IOException ioe) {
                OiiolTextLogger.appendException(ioe);
            } catch (OiifbCancelException ce) {
                OiiolTextLogger.appendException(ce);
            }
        } else {
            String sTempLoc = System
                .getProperty("oracle.installer.scratchPath");
            sTempLoc = OiixPathOps.concatPath(sTempLoc, "buglist");
            sTempLoc = OiixPathOps.getNativeForm(sTempLoc);
            try {
                if ((new File(sTempLoc)).exists())
                    OiixFileOps.copyDir(new File(sTempLoc), new File(homeLoc));
            } catch (IOException ioe) {
                OiiolTextLogger.appendException(ioe);
            }
        }
    }

    public void saveWinActionsXML(OiiiInstallInventory inv) {

        // Does nothing off Windows, or when the actions file is missing beside the local stage
        // inventory. Otherwise the file is saved into the home's inventory directory for the
        // components the session plan selected.
        if (!OiixFunctionOps.isPlatformWindows()) return;

        String sTmpLoc = OiixPathOps.getParentDir(this.getSourceAccess().getLocalStgInvLoc());
        String sWinXmlSrcLoc = OiilWinActions.getWinActionsFileName(sTmpLoc);

        if (!(new File(sWinXmlSrcLoc).exists())) return;

        String sHomeInvLoc = OiixPathOps.concatPath(inv.getHomeLocation(this.getOHIndex()), "inventory");
        String sWinXmlTargetLoc = OiilWinActions.getWinActionsFileName(sHomeInvLoc);

        OiiiCompInstallID[] cidArray = getSessionPlan().getSelectedComps();
        OiilWinActions.saveWinActionsXml(cidArray,sWinXmlSrcLoc, sWinXmlTargetLoc, false);
    }

    public void saveInstantiateXML(OiiiInstallInventory inv) {
        /**
         * Copy instantiate.xml from temp -> inventory
         */
        String sTmpLoc = OiixPathOps.getParentDir(this.getSourceAccess().getLocalStgInvLoc());
        String sInstantiateSrcLoc = OiixPathOps.concatPath(sTmpLoc, "instantiate.xml");

        if (!(new File(sInstantiateSrcLoc).exists()))  return;

        OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
            "S_SAVING_GLOBAL_INSTANTIATE"), OiiolTextLogger.LOG_BASIC);

        if (inv.getHomeLocation(this.getOHIndex()) == null) return;

        String sHomeInvLoc = OiixPathOps.concatPath(inv.getHomeLocation(this.getOHIndex()), "inventory");
        String sInstantiateHomeLoc = OiixPathOps.concatPath(sHomeInvLoc, "instantiate.xml");

        ArrayList listInst = getListInstantiates();

        // When the session has instantiates, those already in the home's file are appended to the
        // list and the combined list is saved over it. A load failure is logged at level 0, and
        // the merge still uses whatever the reader holds. A null list writes nothing.
        if (listInst != null) {

            if ((new File(sInstantiateHomeLoc)).exists()) {
                OiisGenActionsReader genReader = new OiisGenActionsReader(sInstantiateHomeLoc, true);
                try {
                    genReader.loadFromFile();
                } catch (IOException e) {
                    OiiolTextLogger.appendText("Error in loading" + sInstantiateHomeLoc, 0);
                }
                listInst.addAll(genReader.getListInstantiates());
            }
            OiixInstantiateOps.saveInstantiates(sInstantiateHomeLoc, listInst);
        }
    }

    /**
     * Updates the inventory with the components added in this session and
     * saves it.
     */
    public void saveInventoryWithUpdate() throws IOException,
            OiifbCancelException {
        // Post-install save, in order: copy side files, add this session's component entries, link
        // referencers and dependees, fold patch sets into the inventory, mark top-level entries,
        // write global variables and extra XML files, then save the inventory and release the
        // writer lock.
        OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_INIT_SAV_INV"), OiiolTextLogger.LOG_BASIC);
        OiiiInstallAreaControl iac = this.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();
        // Failures while copying bug lists and user actions are logged only, so the inventory save
        // continues without them.
        try {
            /**
             * Copy required data into the inventory
             */
            int idx = this.getOHIndex();
            saveBugListXML(instInv, idx);
            saveUserActions(instInv, idx);
        } catch (Exception e) {
            OiiolTextLogger.appendException(e);
        }

        Vector installIEs;
        // Collects the successful additions for phase 40; in API mode the list for phase 10
        // replaces it.
        installIEs = m_sessionPlan
                .getSuccessfulAdditions(40, true);
        if (Boolean.getBoolean("oracle.installer.ouiApiMode")) {
            installIEs = m_sessionPlan
                    .getSuccessfulAdditions(10, true);
        }
        instInv.saveExtFiles(this.getOHIndex());
        int nIds = installIEs.size();
        // The entries are walked from last to first. Each is added under its own home index, gets
        // its resources extracted and its install jar kept. It is flagged top-level, with itself
        // as a referencer, only if the plan lists it as top-level and its type is not 2.
        for (int i = nIds - 1; i >= 0; i--) {
            OiiiInstallCompInvEntry ie = (OiiiInstallCompInvEntry) installIEs
                    .elementAt(i);
            OiiiCompInstallID id = ie.getCompInstallID();
            int compOhIndex = this.getHomeIndex(id);
            instInv.addCompInvEntry(ie, compOhIndex);
            // Extract input constants from stage inv to XML Inv
            extractResources(ie, compOhIndex);
            saveInstallJar(ie, compOhIndex);
            // Only set component as TopLevel if it was chosen specifically.
            if (m_sessionPlan.isTopLevelComp(id)) {
                if (id.getCompType() != 2) {
                    ie.setTopLevel(true);
                    ie.addReferencer(new OiiiCompIdOhPair(id, compOhIndex));
                }
            }
        }

        // Top-level components installed earlier are linked as upgrades. Any exception abandons
        // the rest silently, and the list is then not reset, because the reset is inside the try.
        if (getInstalledTLComps() != null && getInstalledTLComps().size() > 0) {
            // to build proper inv update dep list with installed
            // tl comp.
            try {
                for (int i = 0; i < getInstalledTLComps().size(); i++) {
                    installInvUpdate(instInv,
                            (OiiiInstallCompInvEntry) getInstalledTLComps()
                                    .elementAt(i), iac, true, false);
                }
                resetInstalledTLComps();
            } catch (Exception uex) {
            }
        }

        // adding deleted optional dependee's as a new versions of dependee's
        // are added
        ArrayList addComps = m_depEngine.getaddComps();
        // IDs of the dependency engine's additional components. Membership in this list decides
        // below whether an entry is linked as an additional component.
        ArrayList cids = new ArrayList();
        for (int i = 0; i < addComps.size(); i++) {
            OiiodAdditionalComps ac = (OiiodAdditionalComps) addComps.get(i);
            cids.add(ac.getCID());
        }
        // Second pass, again last to first. A patch is linked both ways with its base entry, when
        // the inventory has one, and takes the base's product home. Any other entry is linked
        // through installInvUpdate. Every entry then moves to phase 60.
        for (int i = nIds - 1; i >= 0; i--) {
            OiiiInstallCompInvEntry ie = (OiiiInstallCompInvEntry) installIEs
                    .elementAt(i);
            if (ie instanceof OiiiInstallPatchInvEntry) {
                OiiiInstallPatchInvEntry ipie = (OiiiInstallPatchInvEntry) ie;
                OiiiCompInstallID baseID = ipie.getBaseID();
                OiiiInstallCompInvEntry bcie = (OiiiInstallCompInvEntry) instInv
                        .getInstallCompInvEntry(baseID,
                                this.getHomeIndex(baseID));

                if (bcie != null) {
                    ipie.setBaseInvEntry(bcie);
                    bcie.setPatchInvEntry(ipie);
                    ipie.setProdHomeLoc(bcie.getProdHomeLoc());
                }
            } else {
                OiiiCompInstallID cid = ie.getCompInstallID();

                // setting the hidden/optional dependee of the saved comp that
                // will be upgraded or got newly installed
                if (cids.indexOf(cid) != -1)
                    installInvUpdate(instInv, ie, iac, false, true);
                else
                    installInvUpdate(instInv, ie, iac, false, false);

            }
            m_sessionPlan.setAdditionPhase(ie.getCompInstallID(),
                    60);
        }

        // Now clean up the patch sets!
        Vector installIPSEs = m_sessionPlan.getPatchSets();
        int nPSIds = installIPSEs.size();
        for (int i = 0; i < nPSIds; i++) {
            OiiiInstallPatchSetInvEntry ie = (OiiiInstallPatchSetInvEntry) installIPSEs
                    .elementAt(i);
            OiiiPatchSetInstallID oPatchId = (OiiiPatchSetInstallID) ie.getCompInstallID();
            int patchSetOhIndex = this.getHomeIndex(oPatchId);

            // When the inventory already holds this patch set, its patches are merged into the new
            // list and the old entry is removed, so the set is stored once.
            Vector vPatches = (ie).getPatches();
            // The patch set may already be in the inventory.
            // In this case, merge its patches and remove the old entry

            OiiiInstallPatchSetInvEntry pSetIE = (OiiiInstallPatchSetInvEntry) instInv
                    .getInstallCompInvEntry(ie.getCompInstallID(), patchSetOhIndex);
            if (pSetIE != null) {
                Vector v = pSetIE.getPatches();
                OiixVectorOps.unionInPlace(vPatches, v);
                instInv.removeCompInvEntry(pSetIE.getCompInstallID(),patchSetOhIndex);
            }

            // Now, we have the patches of the patch set available.
            // Need to set the pset on all the patch entries
            for (int j = 0; j < vPatches.size(); j++) {
                // Each patch must already be in the inventory to carry the set's ID and home.
                // Missing patches are removed and j is stepped back, so the next patch is not
                // skipped. For example, with [p1, p2, p3] and p2 missing, p3 is checked at index 1
                // and the list becomes [p1, p3].
                OiiiCompInstallID pID = (OiiiCompInstallID) vPatches.elementAt(j);
                int patchOhIndex = this.getHomeIndex(pID);
                OiiiInstallPatchInvEntry pcie = (OiiiInstallPatchInvEntry) instInv.getInstallCompInvEntry(pID,patchOhIndex);
                if (pcie != null) {
                    pcie.setPSetIDOH((OiiiPatchSetInstallID) ie.getCompInstallID(), patchSetOhIndex);
                } else {
                    // Drop patches that have no inventory entry
                    vPatches.removeElementAt(j);
                    j--;
                }
            }
            (ie).setPatches(vPatches);
            instInv.addCompInvEntry(ie, patchSetOhIndex);
            // Extract input constants from stage inv to XML Inv
            extractResources(ie,patchSetOhIndex);
        }
        // Mark the selected top level components

        OiiiCompInstallID[] topLevelIDs = m_sessionPlan.getSelectedComps();
        Vector sessionIEs = new Vector();
        if (topLevelIDs != null) {
            for (int i = 0; i < topLevelIDs.length; i++) {
                int compOhIndex = getHomeIndex(topLevelIDs[i]);
                OiiiInstallCompInvEntry selCompIE = (OiiiInstallCompInvEntry) instInv
                        .getInstallCompInvEntry(topLevelIDs[i], compOhIndex);
                if (selCompIE != null && selCompIE.wasCreatedInThisSession()) {
                    sessionIEs.addElement(selCompIE);
                }
                // Only set component as TopLevel if it was chosen specifically.
                if (selCompIE != null) {
                    if (topLevelIDs[i].getCompType() != 2) {
                        selCompIE.setTopLevel(true);
                        selCompIE.addReferencer(new OiiiCompIdOhPair(topLevelIDs[i], compOhIndex));
                    }
                }

            }
        }

        // Global variables are written into the inventory before it is saved, so the saved
        // inventory includes them.
        getSessionContext().writeGlobalVarsToInv();

        /**
         * Copy from tempLoc to (Home/inventory) window specific actions xml
         */
        saveWinActionsXML(instInv);

        /**
         * Copy from tempLoc to (Home/inventory) instantiate xml
         */

        saveInstantiateXML(instInv);

        try {
            // If saving or cleaning up the inventory directory throws, the exception leaves the
            // method before releaseWriterLock is reached.
            iac.saveInstallInventory();
            getTargetAreaControl().cleanUpInvDir(false);
        } catch (IOException ie) {
            throw ie;
        }

        iac.releaseWriterLock();

    }

    private void writeOraInstLoc(OiiiInstallAreaControl iac) {
        if (!OiixPlatform.isPlatInGroup(-1,
                OiixPlatform.getCurrentPlatform())) {
            return;
        }

        // Skip this step if we have an existing install.
        if (OiiiInstallAreaControl.isCleanMachine()) {
            try {
                OiisVariable oVar = getSessionVariable("ORACLE_HOME");
                String sOHLoc = (String) oVar.getValue();
                OiiiInstallAreaControl.writeOraInstLocFile(sOHLoc,
                        getInvLoc());
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Removes entry from inventory
     */
    public void removeInvEntry(OiiiCompIdOhPair deinstallIdOh,
            OiiiCompInstallID deinstallID) {

        // Only the home index of the pair is used; the component to remove is the one given by
        // deinstallID.
        OiiiInstallAreaControl iac = this.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();

        int deinstOhIndex = deinstallIdOh.getOHIndex();

        // Remove the component with ID = deinstallID
        instInv.removeCompInvEntry(deinstallID, deinstOhIndex);

    }

    /**
     * Keeps the install jar of a component in the Scripts directory of its home (as the next
     * install<n>.jar), where a clone of the home finds the component's classes.
     */
    private void saveInstallJar(OiiiInstallCompInvEntry icie, int ohIndex) {
        // Nothing is copied without a stage inventory, a matching stage entry or a jar name. The
        // destination name comes from getAvailableInstallJarName for the home, and a failed copy
        // is logged only.
        OiiiStageInventory stageInv = getStageInventory();
        OiiiStageCompInvEntry scie = (stageInv == null) ? null
                : stageInv.getStageCompInvEntry(icie.getCompInstallID());
        if (scie == null || scie.getJarName() == null) {
            return;
        }
        OiiiInstallAreaControl iac = getInstallAreaControl();
        String sDest = OiixPathOps.concatPath(iac.getScriptsLoc(ohIndex), iac.getAvailableInstallJarName(ohIndex, 1));
        try {
            m_sourceAccess.getLocalCopyToDest(OiixPathOps.concatPath(scie.getInstallDefnLoc(), scie.getJarName()),
                    OiixPathOps.getNativeForm(sDest));
        } catch (Exception e) {
            OiiolTextLogger.appendException(e);
        }
    }

    private void extractResources(OiiiInstallCompInvEntry icie, int ohIndex)
            throws OiifbCancelException {
        // Get the path to the resource file
        // from the inventory from original source.

        int nHomeIndex = getHomeIndex(icie.getCompInstallID());
        OiiiStageInventory stageInv = getStageInventory();
        if (stageInv != null) {
            OiiiInstallAreaControl iac = getInstallAreaControl();

            OiiiCompInstallID cid = icie.getCompInstallID();
            String prodJarLoc = m_sourceAccess.getLocalStgInvLoc();
            if (s_debug) {
                OiixDebug.debug("OiicInstallSession",
                        "Local component jar at " + prodJarLoc);
            }
            try {
                OiiiCompInvEntry stageEntry = stageInv.getCompatCompEntry(
                        cid, 0 /* look at ANY home */,
                OiixPlatform.getCurrentPlatform());
                if (stageEntry != null
                        && stageEntry instanceof OiiiStageCompInvEntry) {
                    OiiiStageCompInvEntry scie = (OiiiStageCompInvEntry) stageEntry;

                    String insLoc = iac.genLogLoc(icie.getLocation());
                    // Backslashes are first turned into slashes and then into the platform
                    // separator. For example, a\b/c becomes a/b/c on a platform using '/'.
                    insLoc = insLoc.replace('\\','/');
                    insLoc = insLoc.replace('/', File.separatorChar);

                    // Also store the resources in the XML Inv
                    String sXMLResourcesLoc = OiixPathOps.concatPath(iac.getInventoryLocForHome(nHomeIndex), icie
                            .getLocationInXMLInventory());
                    sXMLResourcesLoc = sXMLResourcesLoc.replace('\\','/');
                    sXMLResourcesLoc = OiixPathOps.getNativeForm(sXMLResourcesLoc);
                    String xmlResourceDir = OiixPathOps.concatPath(sXMLResourcesLoc, "resources");
                    File fXMLResDir = new File(xmlResourceDir);

                    OiixFileOps.mkdirs(fXMLResDir);

                    Locale langCode = Locale.getDefault();
                    // For the default locale fr_FR the names are resources/CompID.properties and
                    // resources/CompID_fr_FR.properties. For an English default locale both names
                    // are the same plain file.
                    String fileName = "resources/CompID";
                    String ext = ".properties";
                    String sEnglishFileName = fileName + ext;
                    String sCurrLocaleFileName = fileName + "_"
                            + langCode.toString() + ext;

                    if (langCode.equals(OiixLanguage.ENGLISH)) {
                        sCurrLocaleFileName = sEnglishFileName;
                    }

                    String sTargetEnglishFileName = insLoc + sEnglishFileName;
                    String sTargetCurrLocaleFileName = insLoc
                            + sCurrLocaleFileName;

                    // Pre-2.0 stages: the English file is always extracted from the component's
                    // location in the product jar; the current-locale file is extracted only when
                    // the locale is not English.
                    if (scie.isStageVersionPreX("2.0")) {
                        OiixJarClassLoader jcl =  OiixJarClassLoader
                            .createLoader(prodJarLoc);
                        String compResLoc = stageEntry.getLocation();
                        if (s_debug) {
                            OiixDebug.debug("OiicInstallSession",
                                    "Extracting resources from " + compResLoc
                                            + " to " + insLoc);
                        }
                        // Non-Volatile location.
                        jcl.extractFile(compResLoc + sEnglishFileName,
                                sTargetEnglishFileName, false);
                        // Current locale
                        if (!langCode.equals(OiixLanguage.ENGLISH)) {
                            jcl.extractFile(compResLoc + sCurrLocaleFileName,
                                    sTargetCurrLocaleFileName, false);
                        }

                    } else {
                        // without a resource id of its own the description is under DESC, as
                        // the stage entry reads it
                        String sDescID = OiisGenericConstant.formDefaultName((scie.getDescResourceId() != null)
                                ? scie.getDescResourceId() : "DESC");
                        Properties oProps = null;
                        ResourceBundle rb = null;
                        String sDesc = null;

                        if (s_debug) {
                            OiixDebug.debug("OiicInstallSession",
                                    "Extracting resources from 2.x component to "
                                            + insLoc);
                        }

                        // Non-volatile
                        oProps = getCompConstantsAsProperties(scie, Locale
                                .getDefault());
                        rb = scie.getResourceBundle();

                        sDesc = scie.getDescription();
                        // Besides the constants, each file carries the description under its key
                        // and under Description, together with the component Name.
                        oProps.put(sDescID, sDesc);
                        // saving the constants in XML Inv

                        oProps.put("Name", scie.getName());
                        oProps.put("Description", sDesc);

                        String xmlCurrLocaleFileName = OiixPathOps.concatPath(
                                sXMLResourcesLoc, sCurrLocaleFileName);
                        // Store the curr locale name
                        BufferedOutputStream bos = new BufferedOutputStream(
                                new FileOutputStream(xmlCurrLocaleFileName));
                        oProps.store(bos, "");
                        bos.close();
                        // Store the english file in the XML Inv
                        if (!langCode.equals(OiixLanguage.ENGLISH)) {
                            oProps = getCompConstantsAsProperties(scie,
                                    OiixLanguage.DEFAULT_LOCALE);
                            rb = scie.getResourceBundle(OiixLanguage.DEFAULT_LOCALE);
                            sDesc = scie.getDescription(OiixLanguage.DEFAULT_LOCALE);

                            oProps.put(sDescID, sDesc);
                            // saving the constants in XML Inv

                            oProps.put("Name", scie.getName());
                            oProps.put("Description", sDesc);

                            String xmlEnglishFileName = OiixPathOps
                                    .concatPath(sXMLResourcesLoc,
                                            sEnglishFileName);
                            bos = new BufferedOutputStream(
                                    new FileOutputStream(xmlEnglishFileName));
                            oProps.store(bos, "");
                            bos.close();

                        }
                    }

                }
            } catch (IOException ie) {
                ie.printStackTrace();
            }
        }

    }

    private Properties getCompConstantsAsProperties(OiiiStageCompInvEntry scie,
            Locale l) {
        // Components of type 4 get an empty Properties object. For the default locale the
        // constants are taken as they are; for any other locale they are resolved through that
        // locale's resource bundle.
        Properties oProps = new Properties();
        OiiiCompInstallID oCompID = scie.getCompInstallID();
        if (oCompID.getCompType() != 4) {
            // Non-volatile
            OiisCompInstallation oCompInstall = getCompInstall(scie
                    .getCompInstallID());
            OiisCompConstants oCompConstants = oCompInstall.getContext()
                    .getCompConstants();
            // Get DescriptioResourceBundle
            ResourceBundle rb = null;
            if (Locale.getDefault().equals(l)) {
                rb = scie.getResourceBundle();
                oProps = oCompConstants.getConstantsAsProperties();
            } else {
                rb = scie.getResourceBundle(l);
                oProps = oCompConstants.getConstantsAsProperties(rb);
            }
        }
        return oProps;
    }

    /**
     * Updates inventory for a installed component The behavior changes if it
     * was an update
     */
    private void installInvUpdate(OiiiInstallInventory instInv,
            OiiiInstallCompInvEntry icie, OiiiInstallAreaControl iac,
            boolean bUpgradeComp, boolean bAdditionalComp) {
        Vector TLs = new Vector();

        // Links one saved entry into the inventory graph for its home. bUpgradeComp also makes it
        // a referencer of every dependee found in the inventory. bAdditionalComp makes the home's
        // top-level components its referencers, which then list it as an optional dependee.
        OiiiCompInstallID cid = icie.getCompInstallID();
        int ohIndex = this.getHomeIndex(cid);
        OiisCompInstallation ci = getCompInstall(cid);

        if (ci != null) {
            String sProdHome = ci.getContext().getProdHome();
            icie.setProdHomeLoc(sProdHome);
        }

        // For additional components, the top level components of the home
        // become referencers.
        try {
            // Referencers for an additional component come from the home's top-level components.
            // If the home has none, the session's top-level selections are used, and IDs of type 4
            // are skipped. Any failure here is logged, and linking continues with the referencers
            // it already has.
            if (bAdditionalComp) {
                TLs = instInv.getTopLevelComps(ohIndex);
                int iSize = (TLs == null ? 0 : TLs.size());

                // If the home has no top level components, use the
                // selections done in this session
                if (iSize == 0) {
                    if (getSelTopLevelCompIDs() != null) {
                        iSize = getSelTopLevelCompIDs().length;
                        TLs = new Vector(Arrays.asList(getSelTopLevelCompIDs()));
                    }
                }

                for (int i = 0; i < iSize; i++) {
                    OiiiCompInstallID cID = (OiiiCompInstallID) TLs
                            .elementAt(i);

                    if (cID.getCompType() == 4) { 
                    continue; }

                    OiiiCompIdOhPair cIdOh = new OiiiCompIdOhPair(cID, ohIndex);
                    icie.addReferencer(cIdOh);
                }
            }
        } catch (Exception e) {
            OiiolTextLogger.appendException(e);
        }

        // Referencers
        // The referencers for this id are the current referencers
        // + the referencers saved in the session plan
        Vector referencers = icie.getReferencers();
        Vector savedRefs = m_sessionPlan.getRefs(cid);
        // The referencer list is the union of the entry's own referencers and those the session
        // plan saved for this ID.
        referencers = OiixVectorOps.union(referencers, savedRefs);
        if (s_debug) {
            OiixDebug.debug("OiicInstallSession",
                    "Setting referencers of " + cid + " to " + referencers);
        }

        // For each referencer present in the inventory, other than the component itself, this
        // component becomes a dependee and copies the referencer's dependency type and group.
        // Referencers missing from the inventory are removed, with i stepped back so that none is
        // skipped.
        for (int i = 0; i < referencers.size(); i++) {
            OiiiCompIdOhPair refIdOh = (OiiiCompIdOhPair) referencers
                    .elementAt(i);
            OiiiInstallCompInvEntry rCie = (OiiiInstallCompInvEntry) instInv
                    .getCompatCompEntry(refIdOh.getCompID(), refIdOh.getOHIndex());
            if (rCie != null) {
                // A component is not its own dependee
                if (!rCie.getCompInstallID().equalsWithPlatInt(cid)) {
                    OiiiCompIdOhPair cohpDep = new OiiiCompIdOhPair(cid, ohIndex);
                    OiiiCompIdOhPair cohpRef = null;
                    int refIndex = referencers.indexOf(new OiiiCompIdOhPair(refIdOh.getCompID(),refIdOh.getOHIndex()));
                    if (refIndex != -1) {
                        cohpRef = (OiiiCompIdOhPair) referencers.elementAt(refIndex);
                    }
                    if (cohpRef != null) {
                        cohpDep.setDepType(cohpRef.getDepType());
                        cohpDep.setDepGroup(cohpRef.getDepGroup());
                    }
                    rCie.addDependee(cohpDep);

                    // When the referencer is one of the home's top-level components, the dependee
                    // gets type 0 and the S_OPTIONAL_DEPS group. A rule with that group is
                    // appended to the referencer's dependency rules, but only when the referencer
                    // already has a rule list.
                    if (bAdditionalComp && TLs != null
                            && TLs.indexOf(rCie.getCompInstallID()) != -1) {
                        Vector deps = new Vector();
                        Vector depRules = new Vector();
                        String sOptional = OiixResourceBundle
                                .getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_OPTIONAL_DEPS");

                        // enabling the dependee to be listed as the optional
                        // dependee
                        cohpDep.setDepType(0);
                        cohpDep.setDepGroup(sOptional);
                        deps.addElement(cohpDep.getCompID());
                        depRules.addElement(new OiisDepRule(sOptional, 0,
                                sOptional, deps));

                        OiisDeps dep = rCie.getDeps();

                        if (dep != null) {
                            Vector rules = dep.getDepRules();
                            if (rules != null)
                                rules.addAll(depRules);
                            dep.setDepRules(rules);
                        }
                    }
                    if (s_debug) {
                        OiixDebug.debug("OiicInstallSession",
                                "Adding " + cid + " as a dependee to "
                                        + refIdOh.getCompID());
                    }
                }
            } else {
                referencers.removeElementAt(i);
                i--;
            }
        }
        icie.setReferencers(referencers);

        // Setup dependees
        Vector dependees = icie.getDependees();
        if (s_debug) {
            OiixDebug.debug("OiicInstallSession",
                    "Setting Dependees of " + cid + " to " + dependees);
        }

        // Each dependee present in the inventory gets this component as a referencer. Missing
        // dependees are removed, with i stepped back.
        for (int i = 0; i < dependees.size(); i++) {
            OiiiCompIdOhPair depIdOh = (OiiiCompIdOhPair) dependees
                    .elementAt(i);
            OiiiCompInstallID depID = depIdOh.getCompID();
            int depOhIndex = depIdOh.getOHIndex();
            OiiiInstallCompInvEntry dCie = (OiiiInstallCompInvEntry) instInv
                    .getCompatCompEntry(depID, depOhIndex);
            if (dCie != null) {
                if (s_debug) {
                    OiixDebug.debug("OiicInstallSession",
                            "Adding " + cid + " as a referencer to " + depID);
                }
                dCie.addReferencer(new OiiiCompIdOhPair(cid, ohIndex));
            } else {
                dependees.removeElement(depIdOh);
                i--;

            }
        }

        // For an upgrade, register this component as a referencer of all
        // dependees found in the inventory

        if (bUpgradeComp) {
            // For an upgrade, every dependee declared in the entry's dependencies is looked up in
            // this home. If it is not found and isNOHComp holds, an ID copied from it with 2 in
            // the sixth argument and false last is tried, and that ID is what gets stored.
            Vector vAllDeps = icie.getDeps().getAllDependees();
            for (int i = 0; i < vAllDeps.size(); i++) {
                OiiiCompInstallID depID = (OiiiCompInstallID) vAllDeps
                        .elementAt(i);
                OiiiInstallCompInvEntry dCie = (OiiiInstallCompInvEntry) instInv
                        .getCompatCompEntry(depID, ohIndex);
                if (dCie == null) {
                    // Try the component in the default locale.
                    if (depID.isNOHComp()) {
                        OiiiCompInstallID checkID = new OiiiCompInstallID(depID
                                .getName(), depID.getVersion(), depID
                                .getPlatforms(), depID.getReplaceVersion(),
                                depID.getCompType(),
                                2, depID
                                        .getReleaseLevel(), false);
                        dCie = (OiiiInstallCompInvEntry) instInv
                                .getCompatCompEntry(checkID, ohIndex);
                        // If we look at older entry - we must store dep
                        // properly
                        depID = checkID;
                    }
                }
                if (dCie != null) {
                    dCie.addReferencer(new OiiiCompIdOhPair(cid, ohIndex));
                    dependees.addElement(new OiiiCompIdOhPair(depID, ohIndex));
                }
            }
        }
        icie.setDependees(dependees);

        // Both the component's own home and the appltop index are marked as modified by this
        // entry.
        m_installInv.setModifiedHomesDirty(icie,ohIndex);
        m_installInv.setModifiedHomesDirty(icie,getAppltopIndex());
    }

    public void addInstalledTLComp(OiiiInstallCompInvEntry icie) {
        // The list is created on first use, so null from getInstalledTLComps means nothing has
        // been added yet.
        if (m_vInstalledTLComps == null) {
            m_vInstalledTLComps = new Vector();
        }
        m_vInstalledTLComps.addElement(icie);
    }

    /**
     * Afterwards the list is always non-null and empty.
     */
    public void resetInstalledTLComps() {
        if (m_vInstalledTLComps != null)
            m_vInstalledTLComps.clear();
        else
            m_vInstalledTLComps = new Vector();

    }

    public Vector getInstalledTLComps() {
        return m_vInstalledTLComps;
    }

    private Vector m_vInstalledTLComps;

    public OiisLibraryLoader getLibLoader(OiiiCompInstallID cid,
            OiiiLibraryID lid, int libType, int homeIndex)
            throws IOException, OiifbCancelException {
        OiiiInstallAreaControl installAreaControl = this
                .getInstallAreaControl();

        // First - we try to find the library in our inventory.
        OiisLibraryLoader lLoader = null;

        // The parent's lookup in the install inventory is tried first. Only a miss fetches a
        // compatible library from the stage, for the running installer version.
        lLoader = super.getLibLoader(cid, lid, libType, homeIndex);
        // Will still be null if did not find in install inv
        if (lLoader == null) {
            // We need to fetch this jar via the access object
            OiiiVersion runInstVer = OiicInstVersion.getInstallerVersion();
            OiiiLibInvEntry remoteLib = getStageInventory().getCompatLibEntry(
                    lid, libType, runInstVer);
            if (remoteLib != null) {
                OiiiLibraryID fetchLID = remoteLib.getLibraryID();
                String remoteLoc = remoteLib.getLocation();
                // The local path is the home's inventory location, then the library's relative XML
                // location, then the remote file name. This relative path is also what the new
                // inventory entry records.
                String relativeFileLoc = installAreaControl.getXMLLibRelativeLoc(fetchLID, libType, homeIndex);
                relativeFileLoc = OiixPathOps.concatPath(relativeFileLoc, OiixPathOps.getFileName(remoteLoc));
                String sInvLoc = installAreaControl.getInventoryLocForHome(homeIndex);
                String localFileLoc = OiixPathOps.concatPath(sInvLoc, relativeFileLoc);

                // The location in the lib loader is the local full path
                m_sourceAccess.fetchLibJar(cid, fetchLID, localFileLoc,
                        libType);

                // Every fetched file is recorded per home index under an Integer key, including
                // jars whose loader turns out to be cached already.
                Vector oLibs = (Vector) m_oCopiedLibs.get(new Integer(
                        homeIndex));
                if (oLibs == null) {
                    oLibs = new Vector();
                    m_oCopiedLibs.put(new Integer(homeIndex), oLibs);
                }
                oLibs.add(localFileLoc);

                // We need to add this required lib to the inventory
                OiiiLibInvEntry localLib = new OiiiLibInvEntry(fetchLID,
                        relativeFileLoc);

                if (m_installInv != null) {
                    m_installInv.addLibInvEntry(localLib, libType, homeIndex);
                }
                OiiiLibraryID newLID = fetchLID;
                // A loader cached for the fetched ID is returned as it is. Otherwise type 0 makes
                // an action loader, 1 a query loader and 2 a dialog loader; any other type yields
                // null and caches nothing.
                lLoader = (OiisLibraryLoader) m_IDsToLibLoaders[libType]
                        .get(fetchLID);
                if (lLoader != null) {
                    return lLoader;
                }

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
                default:
                    break;
                }
                if (lLoader != null) {
                    m_IDsToLibLoaders[libType].put(newLID, lLoader);
                }

            }
        }
        return lLoader;

    }

    // Library ID of the file actions jar, for all platforms.

    public static OiiiLibraryID getFileLibraryID() {
        // Lists every platform that OiixPlatform reports, boxed as Integer.
        Vector plats = new Vector();
        int nPlats[] = OiixPlatform.getPlatforms();
        for (int i = 0; i < nPlats.length; i++) {
            plats.addElement(new Integer(nPlats[i]));
        }
        return new OiiiLibraryID("fileActions", new OiiiVersion("1.0"), plats,
                new OiiiVersion("0.0"));
    }

    public int getActionMode() {
        return 2;

    }

    public OiisVariable getSessionVariable(String varName) {
        OiisVariable var = null;
        // Returns null while the session has no context; otherwise the context's variable, which
        // may itself be null.
        if (m_sessionContext != null) {
            var = ((OiicSessionContext) m_sessionContext)
                    .getVariable(varName);
        }
        return var;
    }

    public OiicInstallActionsPhase getActionsPhase() {
        // Wraps the current phase of the actions phase WCDE, which addStateChangeEls registers
        // with the session.
        OiicInstallActionsPhase oActionsPhase = new OiicInstallActionsPhase(
                getActionsPhaseWCDE().getCurrentPhase());
        return oActionsPhase;
    }

    // Variables storing the current disk number and label from which the files
    // are copied
    public void setCurrentDisk(OiiiCdLabel disk) {
        m_curDisk = disk;
    }

    public int getCurrentDiskNumber() {
        return m_curDisk.getNumber();
    }

    public String getDiskLabel() {
        return m_curDisk.getLabel();
    }

    public static String getLastDiskLocation() {
        return s_LastDiskLocation;
    }

    public static void setLastDiskLocation(String sLastDiskLocation) {
        s_LastDiskLocation = sLastDiskLocation;
    }

    /**
     * Returns null when the current disk already has the requested label and number. Otherwise a
     * search starts from the last disk location, or, the first time, from the parent of
     * FROM_LOCATION. The label file at the found location becomes the current disk, and that
     * location is remembered for the next change and returned.
     */
    public String ensureValidDisk(String sLabel, int diskNumber)
            throws OiiiDiskNotFoundException, IOException {

        // Get the label and number of the disk currently being used
        String sCurrentLabel = this.getDiskLabel();

        // If the disks match, the current location is valid
        if (sCurrentLabel != null && sCurrentLabel.equals(sLabel)
                && this.getCurrentDiskNumber() == diskNumber) {
            return null;
        }

        // Need to change disks, look for a valid location
        OiisVariable fromLocationVar = this.getSessionVariable("FROM_LOCATION");
        String sRoot = null;

        // Get previous location - this will exist if disks have been
        // changed before
        if (this.getLastDiskLocation() != null) {
            sRoot = this.getLastDiskLocation();
            sRoot = OiixPathOps.getStandardForm(sRoot);
        } else {
            // this is the first time the disk has been changed, so start from
            // same root as entire installation
            sRoot = (String) fromLocationVar.getValue();
            sRoot = OiixPathOps
                    .getParentDir(OiixPathOps.getStandardForm(sRoot));
        }

        OiisDiskLocator oDiskLocator = new OiisDiskLocator(this
                .getSessionContext());
        String sNewLoc = oDiskLocator.getDiskLocation(sRoot, sLabel, diskNumber);

        OiiiCdLabel labelFile = new OiiiCdLabel();
        labelFile.readLabelFile(sNewLoc);
        this.setCurrentDisk(labelFile);
        setLastDiskLocation(sNewLoc);

        return sNewLoc;
    }

    public void updateEnv(OiiiInstallInventory instInv) {
        // Update the home counters from the home key when the inventory
        // has homes.
        Vector oHomes = instInv.getHomes();
        // Does nothing when the inventory has no home list or ORACLE_HOME_KEY is unset; otherwise
        // the home counters are set from the key's value.
        if (oHomes == null) {
            return;
        }
        OiisVariable homeKeyVar = getSessionVariable("ORACLE_HOME_KEY");
        if (homeKeyVar != null) {
            OiipgOracleHomes
                    .setHomeCounters((String) homeKeyVar.getValue());
        }
    }

    /**
     * Returns null unless every condition holds: a script name is configured, the config tools
     * ran, and the current home's inventory has oracle.swd.oui in the version range. The command
     * is the script under the home's oui/bin, then the session timestamp, then the canonical log
     * directory.
     */
    public String[] getOuicaCommand() {
        String[] sCmd = null;
        String sOuicaScriptName = DefaultOraparamIni.getOuicaScriptName();
        if (StringUtil.isNullOrEmpty(sOuicaScriptName))
            return sCmd;

        OiicInstPostActionsPhase instPostActionsPhase = this
                .getInstPostActionsPhase();
        if (!instPostActionsPhase.checkConfigToolsRan())
            return sCmd;

        OiiiInstallCompInvEntry ouiEntry = this.getInstallAreaControl()
                .getInstallInventory().findCompInRange(this.getOHIndex(),
                        "oracle.swd.oui",
                        OiicInstVersion.getOUIVersionForOuica(),
                        OiicInstVersion.getOUIVersionForOuica());
        if (ouiEntry == null)
            return sCmd;

        // Get oracle home dir
        OiiiOracleHomeInfo ohInfo = this.getInstallAreaControl()
                .getInstallInventory().getHomeInfo(this.getOHIndex());
        String ohLoc = ohInfo.getLocation();

        // OUIHome = <oh>/oui
        String sOUIHome = OiixPathOps.concatPath(ohLoc, "oui");
        // Script found in <oh>/oui/bin
        String sOuicaLoc = OiixPathOps.concatPath(sOUIHome, "bin");
        sOuicaLoc = OiixPathOps.concatPath(sOuicaLoc, sOuicaScriptName);
        sOuicaLoc = OiixPathOps.getNativeCanonicalPath(sOuicaLoc);

        // log Loc - current log loc
        String sLogLoc = OiixPathOps
                .getNativeCanonicalPath(OiiolTextLogger.getLogDir());

        String sTimeStamp = OiixUtilityOps.getSessionTimeStamp();

        // command to run the script
        sCmd = new String[] { sOuicaLoc, sTimeStamp, sLogLoc };

        return sCmd;
    }

    public void runOuica(boolean bCheckExitCondition) {

        // With the exit check, nothing runs while reboot info is set or the installation did not
        // succeed.
        if (bCheckExitCondition) {
            // Check 1 : If there is no pending reboot info.
            // Check 2 : Check if installation was a successfull one
            if (isRebootInfoSet() || !isSuccessfullInstallation())
                return;
        }
        executeOuica();
    }

    /**
     * Logs the script path, then starts the command asynchronously and waits 100 ms before
     * returning. Any exception is ignored.
     */
    private void executeOuica() {
        String[] sCmd = getOuicaCommand();
        if (sCmd != null) {
            String[] sArgs = { sCmd[0] };
            OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_OUICA_COMMAND_LOCATION", sArgs));
            try {
                // Launch the command, then return
                // immediately
                OiixSpawner oSpawn = new OiixSpawner();
                oSpawn.asyncRuntimeExec(sCmd);
                Thread.currentThread();
                Thread.sleep(100);
            } catch (Exception e) {
                // we will simply return
            }
        }

    }

    /**
     * Wizard step that runs the installation proper through three linear iterators:
     * pre-state-change (components, cluster variables, settings, summary, disk space),
     * state-change (the actions phase) and post-install. Only the first is filled in initialize;
     * the others are filled inside doOperation.
     */
    private class OiicSelCompsInstall implements OiifbCondWizOperation {
        private OiicInstallSession m_instSession = null;

        private OiifbLinearIterator m_preStateChangeIter = null;

        private OiifbLinearIterator m_stateChangeIter = null;

        private OiifbLinearIterator m_postInstallIter = null;

        private int m_nextInd = -1;

        public OiicSelCompsInstall(OiicInstallSession instSession, int nextInd) {
            m_instSession = instSession;
            m_nextInd = nextInd;
        }

        public OiicInstallSession getInstSession() {
            return m_instSession;
        }

        /**
         * The pre-state-change iterator is built with false and the other two with true. Only its
         * elements are added here, because the later phases are created just before they run.
         */
        public void initialize() throws OiifbEndIterateException {
            m_preStateChangeIter = new OiifbLinearIterator(false);
            m_stateChangeIter = new OiifbLinearIterator(true);
            // The second phase post-install master switch is always true
            m_postInstallIter = new OiifbLinearIterator(true);
            addPreStateChangeEls(m_preStateChangeIter);
        }

        /**
         * Going back returns 0 at once. If the pre-state-change steps return 1, so does this
         * method, and that iterator is kept. Otherwise it is disposed, variables may be logged in
         * silent mode with oracle.installer.showVariables, and the actions phase runs once.
         * End-of-install messages are then saved, and the post-install result is returned.
         */
        public int doOperation(boolean back) throws OiifbEndIterateException {

            if (back) {
                return 0;
            }
            if ((m_preStateChangeIter.iterate(back) == 1)) {
                return 1;
            }
            m_preStateChangeIter.dispose();

            //show variables only in silent mode
            if (OiicPullSession.isSilentMode()) {
                OiicSilentInterfaceManager osim = (OiicSilentInterfaceManager) OiicSessionInterfaceManager
                        .getInterfaceManager();

                if (Boolean.getBoolean("oracle.installer.showVariables")) {
                    osim.logVarDetails();
                }
            }

            addStateChangeEls(m_stateChangeIter);
            m_stateChangeIter.iterate(back);
            m_stateChangeIter.dispose();
            getInstSession().saveEndOfInstallMessages();
            addPostInstallEls(m_postInstallIter);
            return m_postInstallIter.iterate(back);
        }

        private void addPreStateChangeEls(OiifbLinearIterator iter) {
            OiicSessionContext sessionContext = m_instSession
                    .getSessionContext();

            // Order of the pre-install steps: component wizard engine, cluster session variables,
            // saving session settings, the summary page, then disk space validation.
            OiicCompsWizEngine compsEngine = new OiicCompsWizEngine(
                    m_instSession);
            iter.addElement(compsEngine);

            OiifwClusterSessionVarWCCE clusterSessionVar = new OiifwClusterSessionVarWCCE(
                    sessionContext);
            iter.addElement(clusterSessionVar);

            // setting session setting
            OiicSessionSettingSaveWCCE savSettings = new OiicSessionSettingSaveWCCE(
                    sessionContext);
            iter.addElement(savSettings);
            OiifwSummaryWCDE summary = new OiifwSummaryWCDE(sessionContext);
            iter.addElement(summary);

            OiifwValidateDiskSpaceWCCE vds = new OiifwValidateDiskSpaceWCCE(
                    sessionContext);
            iter.addElement(vds);
        }

        private void addStateChangeEls(OiifbLinearIterator iter) {
            // Actions phase
            OiifwActionsPhaseWCDE actionsPhase = new OiifwActionsPhaseWCDE(
                    m_instSession);
            // Registered with the session before the phase runs, so getActionsPhase can read its
            // current phase.
            m_instSession.setActionsPhaseWCDE(actionsPhase);
            iter.addElement(actionsPhase);
        }

        private void addPostInstallEls(OiifbLinearIterator iter) {
            OiicInstPostActionsPhase instPostActionsPhase = new OiicInstPostActionsPhase(
                    m_instSession);
            iter.addElement(instPostActionsPhase);
            // Registered after being added; getOuicaCommand later asks this phase whether the
            // config tools ran.
            m_instSession.setInstPostActionsPhase(instPostActionsPhase);
        }

        /**
         * Disposes and nulls each iterator that exists, so calling it again is harmless. The
         * session link is dropped too, after which getInstSession returns null.
         */
        public void dispose() {
            if (m_preStateChangeIter != null) {
                m_preStateChangeIter.dispose();
                m_preStateChangeIter = null;
            }
            if (m_stateChangeIter != null) {
                m_stateChangeIter.dispose();
                m_stateChangeIter = null;
            }
            if (m_postInstallIter != null) {
                m_postInstallIter.dispose();
                m_postInstallIter = null;
            }
            m_instSession = null;
        }

        void disposePreStateObjects() {
            if (m_preStateChangeIter != null) {
                m_preStateChangeIter.dispose();
                m_preStateChangeIter = null;
            }
            // Besides the iterator, the interface manager's pre-state-change elements are
            // disposed.
            OiicSessionInterfaceManager.getInterfaceManager()
                    .disposePreStateChangeElements();
        }

        public void finalize() {
            dispose();
        }

        public String getName() {
            return getClass().getName();
        }

        /**
         * Returns the index given at construction; getIterElements passes MORE_COMP_IND, which is
         * 14.
         */
        public int getNext() {
            return m_nextInd;
        }

    }

    public void setFastMode(int nFastMode) {
        m_nFastMode = nFastMode;
    }

    public boolean isFastMode() {
        // True only for FAST_MODE_CLEAN_OH (1); for example, FAST_MODE_DIRTY_OH (2) gives false,
        // although getFastModeType still reports 2.
        return m_nFastMode > 0 && m_nFastMode == 1;
    }

    public int getFastModeType() {
        return m_nFastMode;
    }

    public boolean isCurrentInstallHomeDirty() {

        // A home counts as dirty when the inventory lists at least one component for it; a null or
        // empty list counts as clean.
        boolean bDirty = false;
        int curOH = this.getOHIndex();
        OiiiInstallAreaControl iac = this.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();
        Vector vComps = instInv.getAllCompsVect(curOH);
        if (vComps == null || vComps.size() == 0) {
            bDirty = false;
        } else {
            bDirty = true;
        }

        return bDirty;
    }

    protected void prefetchFastCopyXml() {
        // fetching fastcopy.xml
        if(m_sourceAccess.isHttpStage()){
            OiiolTextLogger.appendText("Install Mode : Non FastMode");
            return;
        }
        String sFastCopyXML = m_sourceAccess.fetchFastCopyXML();
        if (sFastCopyXML == null) {
            OiiolTextLogger.appendText("Install Mode : Non FastMode");
        }else{
            m_oFastCopyData = new OiijFastCopyData(sFastCopyXML);
        }
    }

    public OiijFastCopyData getFastCopyData() {
        return m_oFastCopyData;
    }

    private int m_nFastMode = NO_FAST_MODE;

    private OiijFastCopyData m_oFastCopyData = null;

    public static final int NO_FAST_MODE = 0;

    public static final int FAST_MODE_CLEAN_OH = 1;

    public static final int FAST_MODE_DIRTY_OH = 2;

    /**
     * Set at the start so that the first setAreaControls call in API mode prints the log location;
     * cleared once it has been printed.
     */
    private boolean printLogLocAPIMode = true;

}
