/*
 * Builds and runs the ordered chain of wizard operations that carry out a session's installs,
 * deinstalls, inventory saves and cluster steps. initialize() must run first. It reads the session
 * plan if needed, attaches a checkpoint session, and appends phase operations to a vector in a
 * fixed order. It also records which PHASE_ bits occur and which comes last, and sums progress
 * weights before wrapping the vector in an OiifbCondIterator. doOperation() passes the phase mask
 * and total weight to the progress interface, then runs the iterator. Most phase operations
 * receive this object and share its flags, deinstall log, current phase, start time and the static
 * component lists.
 */
package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.gdr.deinstallation.DeInstaller;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oic.oics.OicsCheckPointFactory;
import oracle.sysman.oic.oics.OicsICheckPointIndexSession;
import oracle.sysman.oii.oiic.OiicAdditionalUtilityWCDE;
import oracle.sysman.oii.oiic.OiicConfigInitializeWCCE;
import oracle.sysman.oii.oiic.OiicDeinstallSession;
import oracle.sysman.oii.oiic.OiicDelSession;
import oracle.sysman.oii.oiic.OiicInstSaveInvWCCE;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicNextGenCloneAPISession;
import oracle.sysman.oii.oiic.OiicNextGenDeinstallAPISession;
import oracle.sysman.oii.oiic.OiicNextGenInstallAPISession;
import oracle.sysman.oii.oiic.OiicNextGenPatchAPISession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiic.OiicUpdatesForInstallWCCE;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiio.oiiol.OiiolActionLogEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolLogManipulator;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixUtil;

/**
 * Implements OiifbWizOperation so the whole actions phase can be run as a single wizard step whose
 * elements are driven by the iterator built in initialize().
 */
public class OiifwActionsPhaseWCDE implements OiifbWizOperation {
    // Do not re-order these constants
    public static final int DEINSTALL = 0;
    /**
     * The PHASE_ values and the later constants are distinct powers of two, so initialize() can OR
     * them into m_phases; DEINSTALL is zero and so sets no bit.
     */
    public static final int PHASE_1 = 1;
    public static final int PHASE_LINK = 2;
    public static final int PHASE_POSTLINK = 4;
    public static final int PHASE_2 = 8;
    public static final int PHASE_LANGADDON = 16;
    public static final int FASTCOPY_DEINSTALLS = 32;
    public static final int STRINGSUBS = 64;
    public static final int POSTFEATUREINSTALL = 128;
    /**
     * Static, so every instance shares it; initialize() replaces it with the plan's successful
     * additions, and the latest call wins.
     */
    public static Vector s_installList = null;
    /**
     * Assigned only when initialize() runs outside language add-on mode; otherwise it keeps
     * whatever an earlier initialize() stored, possibly null.
     */
    public static Vector s_vDeinstallCompList = null;
    // encodes the phases that happen during the procedure
    private int m_phases = 0;

    /**
     * Ends as PHASE_1 when only deinstalls occur, PHASE_2 when installs occur, or
     * FASTCOPY_DEINSTALLS when installs occur and remote nodes are configured.
     */
    private int m_iLastPhase = 0; // the last PHASE_ constant that is set in
                                  // m_phases
    private boolean m_bNeedLinkPhase = true; // are we linking on UNIX
    private OiicInstallTimeSession m_instSession;
    private OiicSessionPlan m_sessionPlan;

    /**
     * Stays -1 until a phase operation calls setCurrentPhase().
     */
    private int m_currentPhase = -1;
    /**
     * Reset to the wall-clock time at the start of each doOperation() call.
     */
    private long m_lStartTime = 0;
    private boolean m_bInstallInterrupted = false;
    private OiifbEndIterateException m_interruptedException = null;
    private boolean m_bSessionCancelled = false;
    private OiifbProgressControl m_progressControl;
    private OiifbCondIterator m_actionsPhaseIterator;

    private Object m_synchObject;

    private OiiolLogManipulator m_deinstLog;
    /**
     * Only ever increased, and only in initialize(): install weight plus the scaled deinstall
     * weight.
     */
    private long m_lTotalProgressBytes;
    public static final int DEFAULT_ACTION_SIZE = 10;
    /**
     * Defaults to DEFAULT_ACTION_SIZE; addActionSize() reads it without changing it.
     */
    private static int s_iActionSize = 10;

    /**
     * The link decision is fixed here from the system property and platform, so later property
     * changes do not affect this instance.
     */
    public OiifwActionsPhaseWCDE(OiicInstallTimeSession instSession) {
        m_instSession = instSession;
        m_sessionPlan = instSession.getSessionPlan();
        m_bNeedLinkPhase = isLinkPhaseNeeded();
        m_progressControl = new OiifbProgressControl();
    }

    public OiicInstallTimeSession getInstallSession() {
        return m_instSession;
    }

    public boolean isInstallInterrupted() {
        return m_bInstallInterrupted;
    }

    public void setInstallInterrupted(boolean bInterrupted) {
        m_bInstallInterrupted = bInterrupted;
    }

    public boolean isSessionCancelled() {
        return m_bSessionCancelled;
    }

    public void setSessionCancelled(boolean bSessionCancelled) {
        m_bSessionCancelled = bSessionCancelled;
    }

    public OiifbEndIterateException getInterruptedException() {
        return m_interruptedException;
    }

    public void setInterruptedException(OiifbEndIterateException ex) {
        m_interruptedException = ex;
    }

    public OiifbProgressControl getProgressControl() {
        return m_progressControl;
    }

    public void setDeinstallLog(OiiolLogManipulator oDeinstLog) {
        m_deinstLog = oDeinstLog;
    }

    public OiiolLogManipulator getDeinstallLog() {
        return m_deinstLog;
    }

    /**
     * The component ID is ignored; setDeinstallLog() must have been called first, or m_deinstLog
     * is null and the call fails.
     */
    public void addLogEntry(OiiiCompInstallID cid, OiiolActionLogEntry ale) throws java.io.IOException {
        m_deinstLog.addEntry(ale);
    }

    public void initialize() throws OiifbEndIterateException {
        try {
            // Only a non-NextGen session with an empty plan rereads its context and plan; the cast
            // means such a session must be an OiicPullSession.
            if (m_sessionPlan.isEmpty() && !(OiixNextGenUtil.isNextGen())) {
                m_instSession.getSessionContext().readContext();
                m_sessionPlan = OiicSessionPlan.readPlan((OiicPullSession) m_instSession);
                m_instSession.setSessionPlan(m_sessionPlan);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a failed cast, reaches the caller as an
            // OiifbEndIterateException carrying only the message; the stack trace goes to standard
            // error.
            throw new OiifbEndIterateException(e.getMessage());
        }
        //Start checkpoint session
        //Location is ORACLE_BASE, or the home's install or inventory directory
        //Module name is oui
        String checkpointLoc = (computeCheckPointLoc() == null) ? null : computeCheckPointLoc();
        String componentName = "oui";
        // No checkpoint session is attached when neither ORACLE_BASE nor ORACLE_HOME is set in the
        // context.
        if (checkpointLoc != null) {
            initializeCheckPointSession(checkpointLoc, componentName);
        }
        // create the iterator object
        if (m_instSession instanceof OiicInstallSession) {
            //Nullify some ui specific pointers in this session like Vector of
            //components and so on.
            ((OiicInstallSession) m_instSession).disposeUnusedUIObjects();
        }
        // Initial capacity 5, growing by 2; elements run in the order they are appended below.
        Vector vInstallPhaseElements = new Vector(5, 2);

        s_installList = m_sessionPlan.getSuccessfulAdditions(DEFAULT_ACTION_SIZE);
        int installCount = s_installList.size();

        // For NextGen sessions, the count comes from the API session instead of the plan list. If
        // both clone and patch modes report true, the patch count is the one kept.
        if (OiixNextGenUtil.isNextGen()) {
            if (m_instSession.isInstallMode()) {
                installCount = ((OiicNextGenInstallAPISession) m_instSession).getTotalComps();
            }
            else {
                if (m_instSession.isCloneMode()) {
                    installCount = ((OiicNextGenCloneAPISession) m_instSession).getTotalComps();
                }
                if (m_instSession.isPatchMode()) {
                    installCount = ((OiicNextGenPatchAPISession) m_instSession).getTotalComps();
                }
            }
        }

        // first add the update library phase
        int nWizIndex = 0;
        // The library update step comes first and is added only when something will be installed.
        if (installCount > 0) {
            OiifwUpdateLibrariesWCCE libsWCCE = new OiifwUpdateLibrariesWCCE(this);
            nWizIndex++;
            vInstallPhaseElements.addElement(libsWCCE);

        }
        // now add a deinstall phase if we have deinstalled components.
        long lDeinstallBytes = 0;
        OiifwDeinstallPhaseWCCE deinstallWCCE = null;
        List homesToRemove = null;

        boolean isLangAddOn = OiicPullSession.isLangAddonMode();
        boolean isClone = OiixInstallUtil.isOptionSet("oracle.installer.clone");

        boolean bClusterPhaseNeeded = isClusterPhaseNeeded() && !isClone;
        long lInstallBytes = 0;

        // Language add-on mode skips the deinstall phase completely, and no deinstall weight is
        // added to the total.
        if (!isLangAddOn) {
            s_vDeinstallCompList = m_sessionPlan.getRemoves(DEFAULT_ACTION_SIZE);
            Vector deinstallOneOffList = m_sessionPlan.getOneoffRemoves();
            homesToRemove = m_sessionPlan.getHomesToRemove();
            // This count of components is the deinstall weight unless an install phase below
            // rescales it.
            lDeinstallBytes = s_vDeinstallCompList.size(); // size in bytes, i.e.
                                                           // num of components
            if (!(OiixUtil.isEmpty(s_vDeinstallCompList) && OiixUtil.isEmpty(deinstallOneOffList) && OiixUtil
                    .isEmpty(homesToRemove))) {
                // A deinstall phase is added when any of the three lists (components, one-offs or
                // homes) is non-empty; that sets PHASE_1.
                nWizIndex++;
                if (OiixNextGenUtil.isNextGen()) {
                    DeInstaller deInstaller = ((OiicNextGenDeinstallAPISession) m_instSession).getDeinstaller();
                    deinstallWCCE = new OiifwNextGenDeinstallPhaseWCCE(this, deInstaller);
                }
                else {
                    deinstallWCCE = new OiifwDeinstallPhaseWCCE(this);
                }
                vInstallPhaseElements.addElement(deinstallWCCE);
                m_phases |= PHASE_1;
                m_iLastPhase = PHASE_1;
            }
        }

        OiifwInstallPhaseWCCE installWCCE = null;
        if (installCount > 0) {
            // next add a Phase_1 & Phase_2 combination
            nWizIndex++;
            installWCCE = new OiifwInstallPhaseWCCE(this);
            vInstallPhaseElements.addElement(installWCCE);
            // Every install carries the link, second-phase, language add-on and string
            // substitution bits; post-link is added only when linking is enabled.
            m_phases |= (PHASE_LINK | PHASE_2 | PHASE_LANGADDON | STRINGSUBS);
            if (m_bNeedLinkPhase) {
                m_phases |= PHASE_POSTLINK;
            }
            m_iLastPhase = PHASE_2;
            // In clone mode the install weight stays 0, so only deinstall weight can reach the
            // progress total.
            if (!m_instSession.isCloneMode()) {
                installWCCE.computeInstallProgressBytes(s_installList, bClusterPhaseNeeded);
                lInstallBytes = installWCCE.getInstallProgressBytes();
            }
            m_lTotalProgressBytes += lInstallBytes;

            if (bClusterPhaseNeeded) {
                m_phases |= FASTCOPY_DEINSTALLS;
                m_iLastPhase = FASTCOPY_DEINSTALLS;
            }
            // if deinstall is there, set the progress bytes accordingly,
            // weighting each deinstalled component at 30% of an installed one
            if (!isLangAddOn && (m_phases & PHASE_1) > 0) {
                // Each deinstalled component weighs 30% of an installed one, with a floor of 1.
                // For example, 10 removes and 20 installs give 3. This also makes the divisor
                // below non-zero when PHASE_1 came only from one-offs or homes.
                int deinstallCount = (int) (Math.max(1, s_vDeinstallCompList.size() * 0.3));
                // Continuing the example: 2000 / 23 = 86 percent for installs. Integer division
                // truncates, and the floor of 1 keeps the next division defined.
                int nInstallPercent = Math.max(1, (installCount * 100) / (deinstallCount + installCount));
                // With install weight 8600, this gives (8600 / 86) * 14 = 1400. Because the
                // division happens first, install weights below nInstallPercent give 0.
                lDeinstallBytes = (lInstallBytes / nInstallPercent) * (100 - nInstallPercent);
            }
        }

        // The deinstall weight is stored on the deinstall phase only when that phase exists, and
        // it is added to the total only then.
        if (!isLangAddOn && deinstallWCCE != null) {
            deinstallWCCE.setDeinstallProgressBytes(lDeinstallBytes);
            m_lTotalProgressBytes += lDeinstallBytes;
        }

        // Remote home setup runs for pull sessions, but not in language add-on or clone mode.
        if (m_instSession instanceof OiicPullSession && !isLangAddOn && !isClone) {
            vInstallPhaseElements.addElement(new OiifwRemoteHomeSetupWCCE(m_instSession.getSessionContext()));
            nWizIndex++;
        }

        OiicSessionContext sessionContext = m_instSession.getSessionContext();
        // The returned platform group is not used here.
        OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());
        // Tail order for pull sessions: save inventory, additional utilities, updates (non-NextGen
        // only), config initialization, optional cluster copy, remote operations on Windows, and
        // cluster inventory save.
        if (m_instSession instanceof OiicPullSession) {
            // The following wizard components are hidden and they are needed
            // only for installs. So add them to list here

            nWizIndex++;

            vInstallPhaseElements.addElement(new OiicInstSaveInvWCCE(sessionContext, this));

            //utility instantiation occurs in its own wizard page
            nWizIndex++;
            vInstallPhaseElements.addElement(new OiicAdditionalUtilityWCDE((OiicPullSession) m_instSession));

            if (!OiixNextGenUtil.isNextGen()) {
                nWizIndex++;
                vInstallPhaseElements.addElement(new OiicUpdatesForInstallWCCE((OiicPullSession) m_instSession));
            }
            nWizIndex++;
            vInstallPhaseElements.addElement(new OiicConfigInitializeWCCE((OiicPullSession) m_instSession));

            if (OiixInstallUtil.isOptionSet("oracle.installer.copy")
                    && !isClone) {
                nWizIndex++;
                // The current nWizIndex is passed as this element's position. When an install
                // phase exists, its cluster range bounds this element's progress.
                OiifwClusterCopyWCCE oClusterCopyWCCE = new OiifwClusterCopyWCCE(sessionContext, nWizIndex, false);
                if (installWCCE != null) {
                    oClusterCopyWCCE.setProgressRange(installWCCE.getClusterRange());
                }
                // The local install start time is taken here, during initialize(), not when
                // doOperation() starts running the elements.
                oClusterCopyWCCE.setLocalInstallStartTime(System.currentTimeMillis());
                vInstallPhaseElements.addElement(oClusterCopyWCCE);
            }

            if (OiixInstallUtil.isWindows() && !isLangAddOn && !isClone) {
                nWizIndex++;
                OiifwClusterRemoteOpsWCCE oClusterRemotOps = new OiifwClusterRemoteOpsWCCE(this);
                vInstallPhaseElements.addElement(oClusterRemotOps);
            }

            if (!isClone) {
                nWizIndex++;
                vInstallPhaseElements.addElement(new OiifwClusterSaveInventoryWCCE((OiicPullSession) m_instSession, -1));
            }
        }
        else {//OiicDeinstallSession
            // Any session that is not an OiicPullSession takes this branch. Its order is remote
            // operations on Windows, cluster copy in deinstall form, save inventory, then home
            // removal.
            if (OiixInstallUtil.isWindows() && !isClone) {
                nWizIndex++;
                vInstallPhaseElements.addElement(new OiifwClusterRemoteOpsWCCE(this));
            }

            if (OiixInstallUtil.isOptionSet("oracle.installer.copy")
                    && !isClone) {
                nWizIndex++;
                vInstallPhaseElements.addElement(new OiifwClusterCopyWCCE(sessionContext, nWizIndex, true,
                        (OiicDeinstallSession) m_instSession));
            }

            nWizIndex++;
            vInstallPhaseElements.addElement(new OiicInstSaveInvWCCE(sessionContext, this));

            nWizIndex++;

            if (!(OiixUtil.isEmpty(homesToRemove))) {
                // Added only when the plan listed homes to remove; the cast requires the session
                // to be an OiicDelSession.
                vInstallPhaseElements.addElement(new OiifwRemoveHomesWCCE((OiicDelSession) m_instSession, -1));
            }
        }

        // The iterator exists only after this point, so doOperation() and dispose() depend on
        // initialize() having run.
        m_actionsPhaseIterator = new OiifbCondIterator(vInstallPhaseElements);

    }

    /**
     * Clears the interrupted flag, then sets up progress with the phase mask, last phase and total
     * weight before iterating. onDoneProgress() runs only if iterate() returns normally.
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException {
        m_bInstallInterrupted = false;
        OiicSessionInterfaceManager interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();
        interfaceManager.setupInstallProgress(this, m_phases, m_iLastPhase);

        interfaceManager.getProgressListener().setTotalBytes(m_lTotalProgressBytes);
        m_lStartTime = System.currentTimeMillis();
        int retVal = m_actionsPhaseIterator.iterate(isBack);

        interfaceManager.getProgressListener().onDoneProgress();
        return retVal;
    }

    long getInstallStartTime() {
        return m_lStartTime;
    }

    public int getCurrentPhase() {
        return m_currentPhase;
    }

    public void setCurrentPhase(int phase) {
        m_currentPhase = phase;
    }

    /**
     * Returns the sum only; the stored action size is unchanged.
     */
    public static int addActionSize(int sz) {
        return s_iActionSize + sz;
    }

    public static int getActionSize() {
        return s_iActionSize;
    }

    public static void setActionSize(int actionSize) {
        s_iActionSize = actionSize;
    }

    public boolean needLinkPhase() {
        return m_bNeedLinkPhase;
    }

    private boolean isClusterPhaseNeeded() {
        // The REMOTE_NODES context variable must hold a String array; an empty array means no
        // cluster phase.
        String[] asRemoteNodes = (String[]) m_instSession.getSessionContext().getVarValue("REMOTE_NODES");

        return !OiixUtil.isEmpty(asRemoteNodes);
    }

    public boolean isSetupPhaseNeeded() {
        return !OiixInstallUtil.isOptionSet("oracle.installer.noSetup");
    }

    private boolean isLinkPhaseNeeded() {
        boolean retVal = false;

        // if we explicitly set link=false.
        if (System.getProperty("oracle.installer.link", "true").equalsIgnoreCase("false")) {
            return retVal;
        }

        if (OiixInstallUtil.isUnix()) {
            retVal = true;
        }

        return retVal;
    }

    public void dispose() {
        if (m_actionsPhaseIterator != null) {
            m_actionsPhaseIterator.dispose();
        }
    }

    /**
     * A wait message is shown while the install area inventory is synchronized, and it is cleared
     * only on success. IO and cancel failures surface as OiifbEndIterateException.
     */
    public void synchInstallInventory(OiifrProgressActionListener progressListener) throws OiifbEndIterateException {
        try {
            progressListener.setStatus(OiixResourceBundle.getString("S_SYNCH_INVENTORY_WAIT")); //$NON-NLS-1$
            OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
            iac.synchInstallInventory();
        }
        catch (IOException ioe) {
            throw new OiifbEndIterateException(ioe.getMessage());
        }
        catch (OiifbCancelException e) {
            throw new OiifbEndIterateException(e.getMessage());
        }
        progressListener.setStatus(""); //$NON-NLS-1$
    }

    /**
     * The lock object is created lazily under this instance's monitor, so every caller gets the
     * same object.
     */
    public synchronized Object getSynchObject() {
        if (m_synchObject == null) {
            m_synchObject = new Object();
        }
        return m_synchObject;
    }

    /**
     * It initializes the checkpoint session.
     * 
     * @param checkPointLoc
     * @param moduleName
     */
    private void initializeCheckPointSession(String checkPointLoc, String moduleName) {
        // Returns silently without a location or module name, leaving the session without a
        // checkpoint index.
        if (checkPointLoc == null || moduleName == null) {
            return;
        }
        // The index session is fetched for any session type, but it is attached only when the
        // session is an OiicPullSession and the factory returned one.
        OicsICheckPointIndexSession cpis = OicsCheckPointFactory.getIndexSession(checkPointLoc, moduleName);
        OiicPullSession oPullSession;
        if (m_instSession instanceof OiicPullSession) {
            oPullSession = (OiicPullSession) m_instSession;
            if (oPullSession != null && cpis != null) {
                OiiolTextLogger.appendText("Checkpoint:Initializing checkpointindex session in oiifwactionsphasewcde."); //$NON-NLS-1$
                OiiolTextLogger.appendText("Checkpoint:Location is- " + checkPointLoc); //$NON-NLS-1$
                oPullSession.setCheckPointIndexSessionObj(cpis);
            }
        }
    }

    /**
     * Compute the location where checkpoint info will be stored: ORACLE_BASE if set, otherwise the
     * home's install directory if it exists, else the home's inventory directory.
     * 
     * @return String
     */
    private String computeCheckPointLoc() {
        String oracleBase = null;
        String oracleHome = null;
        if (m_instSession.getSessionContext() != null) {
            if (m_instSession.getSessionContext().getVarValue("ORACLE_BASE") != null) {
                oracleBase = (String) m_instSession.getSessionContext().getVarValue("ORACLE_BASE");
            }
            if (m_instSession.getSessionContext().getVarValue("ORACLE_HOME") != null) {
                oracleHome = (String) m_instSession.getSessionContext().getVarValue("ORACLE_HOME");
            }
        }
        // ORACLE_BASE takes priority over ORACLE_HOME even when both are set.
        if (oracleBase != null) {
            return oracleBase;
        }
        if (oracleHome != null) {
            String temp = oracleHome;
            // For example, ORACLE_HOME /u01/home yields /u01/home/install in native form, used
            // only if that path already exists.
            temp = OiixPathOps.getNativeForm(OiixPathOps.concatPath(temp, "install")); //$NON-NLS-1$
            if ((new File(temp)).exists()) {
                return temp;
            }
            // Otherwise the fallback is /u01/home/inventory, returned without checking that it
            // exists.
            oracleHome = OiixPathOps.getNativeForm(OiixPathOps.concatPath(oracleHome, "inventory")); //$NON-NLS-1$
            return oracleHome;
        }
        return null;
    }
}
