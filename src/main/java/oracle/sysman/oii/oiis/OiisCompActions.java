/*
 * Runs the install-time actions of one component through an action library. Each request enters
 * doAction, which honours cancellation and per-library switches. It sends file copy-group requests
 * through copyGroupAction to the jar or expanded-area copy helpers, and gives every other action
 * to doActionImpl. doActionImpl adds implicit inputs, loads the action through the session's
 * library loader, and runs it in doActionWithException, where exception handlers and retry or
 * ignore dialogs decide what happens on failure. It then records a log entry whose ORACLE_HOME
 * paths are replaced by a placeholder. The pre and post phase methods share two counters with the
 * action path, so progress always advances by the phase's expected action count; an init overload
 * and setCallBack must be called first because every path reads the session, component and
 * listener fields.
 */
package oracle.sysman.oii.oiis;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicExitOps;
import oracle.sysman.oii.oiic.OiicInstallCancelHandler;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifb.OiifbSilentRetryAdapter;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifj.OiifjInstallErrorDlg;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiii.OiiiCdLabel;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiDiskNotFoundException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageArchiveInfo;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilExceptionContinue;
import oracle.sysman.oii.oiil.OiilExceptionDlg;
import oracle.sysman.oii.oiil.OiilExceptionFailure;
import oracle.sysman.oii.oiil.OiilExceptionHandler;
import oracle.sysman.oii.oiil.OiilLibraryHelper;
import oracle.sysman.oii.oiio.oiiol.OiiolActionLogEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgCFSDriveCheck;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterLogger;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixUtilityOps;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * The stateChange hooks are empty here; doAction, copyGroup and copyLangGroup are the protected
 * entry points a subclass can call from them.
 */
public class OiisCompActions
{
    /**
     * Read once from the oracle.installer.debug system property; it gates the OiixDebug traces and
     * the longer platform-support note written by doActionImpl.
     */
    private static final boolean s_debug = Boolean.getBoolean("oracle.installer.debug");
    private static final int s_debugCategory = 2097152;
    /**
     * Action modes; doActionImpl sets its local mode to NORMAL, so its SIMULATE and RESUME
     * branches are not taken there.
     */
    public static final int SIMULATE = 1;
    public static final int NORMAL = 2;
    public static final int RESUME = 3;

    /**
     * Set by the pull-session init; it serves install-mode checks, source access, the actions
     * phase and progress control. The session-only init leaves it unchanged when the session is
     * not a pull session.
     */
    protected OiicPullSession m_pullSession;
    /**
     * After the pull-session init this is the same object as m_pullSession; it answers the clone,
     * rollback, home-index, loader and session-context queries.
     */
    protected OiicInstallTimeSession m_instTimeSession;

    /**
     * Receives addBytes calls for progress and is passed to each action as the implicit
     * ProgressListener input; setCallBack must set it before any post method or action runs.
     */
    protected OiifrProgressActionListener m_oListener;

    /**
     * The component whose actions run; it is null after the session-only init, and then
     * doActionImpl adds no compInstallation input and writes no log entry.
     */
    protected OiisCompInstallation m_myCompInstall;
    /**
     * Actions counted toward progress in the current phase; doActionWithException and the skip
     * paths of doActionImpl increment it, and the pre and post methods reset it.
     */
    private int m_nActionsExecuted = 0;
    /**
     * Expected action count of the current phase, taken from the component context; while it is
     * zero, skipped actions add no progress.
     */
    private int m_nCurrentPhaseFlowCount = 0;
    /**
     * Exception name given to the OiilActionException that wraps a RuntimeException thrown by an
     * action.
     */
    private final static String UNCAUGHT_RUNTIME_EX_NAME = "UNCAUGHT_RUNTIME";

    /**
     * Prefixes for the memory and timing debug messages written at the start and end of each
     * action.
     */
    public final static String ACTIONSTART_PREFIX = "ACTION:START:";
    public final static String ACTIONEND_PREFIX = "ACTION:END:";
    /**
     * Separates component and action names in timing messages, for example "ACTION:START:" + name
     * + "__" + "copyGroup".
     */
    private final static String ACTION_MSGDELIM = "__";
    /**
     * Label of the fast-copy log timing message; postStateChangeActions appends the component name
     * to it.
     */
    private final static String FECTH_FASTCOPYLOG = "FETCH_COPY";
    /**
     * File name given to the fast-copy log inside the component's XML location.
     */
    private final static String FASTCOPY_LOG_FILENAME = "fastCopyLog.xml";


    /**
     * Component name captured by preStateChangeActions; it appears only in timing messages.
     */
    private String m_sCurCompName;
    /**
     * ORACLE_HOME with each backslash doubled, computed from the first home value seen on a
     * Windows platform and reused for every later argument.
     */
    private String m_sEscapedWinOH; // only used on Windows

    /**
     * Instances come from subclasses and are then bound with one of the init overloads.
     */
    protected OiisCompActions()
    {
    }

    /**
     * Binds a pull session, used as both session fields, and the component; the pre methods
     * dereference m_myCompInstall, so this overload must precede them.
     */
    public void init(OiicPullSession pullSession, OiisCompInstallation ci)
    {
        m_pullSession = pullSession;
        m_instTimeSession = pullSession;
        m_myCompInstall = ci;
    }

    /**
     * Binds only a session, so m_myCompInstall becomes null and the component-dependent methods
     * (pre methods, copy groups, log parameterizing) cannot be used afterwards.
     */
    public void init(OiicInstallTimeSession session)
    {
        if (session instanceof OiicPullSession)
        {
            m_pullSession = (OiicPullSession) session;
        }
        m_instTimeSession = session;
        m_myCompInstall = null;
    }

    /**
     * Must be called before actions run or any post method is called, since both call the listener
     * directly.
     */
    public void setCallBack(OiifrProgressActionListener lstr)
    {
        m_oListener = lstr;
    }

    /**
     * Builds one log line: the calling prefix, library name and version, the action name, then
     * each non-implicit input as a tab-indented "name = value" part after a basic-level marker.
     * Variables are shown through getLogValue and String arrays through StringArrayToStringBuf.
     * Secure inputs are replaced by the protected-value text, so their values are not written
     * here.
     */
    public static void toLog(OiiiLibraryID lid, String actionName, Vector inputs)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(OiixResourceBundle.getString("S_CALLING"));
        sb.append(OiixResourceBundle.getString("S_ACTION"));
        sb.append(lid.getName() + lid.getVersion() + "  ");
        sb.append(actionName);
        Object value;

        int size = inputs.size();
        for(int i=0; i<size; i++)
        {
            OiilActionInputElement elem = (OiilActionInputElement) inputs.elementAt(i);
            // Implicit inputs, such as the session, component and listener added by doActionImpl,
            // are left out of the log line.
            if(elem.isImplicit())
            {
                continue;
            }

            sb.append(OiiolTextLogger.getLogLevelStr(OiiolTextLogger.LOG_BASIC));
            sb.append("\t");
            sb.append(elem.getParamName());
            sb.append(" = ");
            value = elem.getObject();
            if (value instanceof OiisVariable)
            {
                OiisVariable var = (OiisVariable) value;
                value = var.getLogValue();
            }

            if (value instanceof String[])
            {
                value = OiiolTextLogger.StringArrayToStringBuf((String[]) value);
            }

            // Tested last, so the placeholder overrides both the variable and the array
            // conversions above.
            if(elem.isSecure())
            {
                value = OiixResourceBundle.getString("S_LOG_PROTECTED_VALUE");
            }
            sb.append(value);
        }
        sb.append(OiiolTextLogger.NEW_LINE);
        OiiolTextLogger.appendText(sb.toString(), OiiolTextLogger.LOG_BASIC);
    }

    /**
     * Called when the component changes state. The default implementation does nothing;
     * subclasses override this method to perform their actions.
     */
    public void stateChangeActions() throws OiilActionException, OiifbCancelException, OiisVarSettingException
    {
    }

    /**
     * Resets both counters, takes the context's IP1 flow count as the expected number of actions,
     * and records the component name for timing messages; a null context leaves the expected count
     * at zero.
     */
    public void preStateChangeActions()
    {
        m_nActionsExecuted = 0;
        m_nCurrentPhaseFlowCount = 0;
        OiisCompContext cxt = m_myCompInstall.getContext();
        if (cxt != null)
        {
            m_nCurrentPhaseFlowCount = cxt.getIP1FlowCount();
        }

        m_sCurCompName = m_myCompInstall.getCompInstallID().getName();
    }

    public void postStateChangeActions()
    {
        // Tops progress up for actions that never ran: with a flow count of 10 and 7 actions
        // executed it adds 3 action sizes, and max keeps it at zero when more actions ran than
        // were counted.
        m_oListener.addBytes(Math.max(0, m_nCurrentPhaseFlowCount - m_nActionsExecuted)
            * OiifwActionsPhaseWCDE.getActionSize());
        m_nActionsExecuted = 0;
        m_nCurrentPhaseFlowCount = 0;

        // The cast assumes that a pull session in install mode is an OiicInstallSession; only fast
        // mode fetches the fast-copy log.
        if (m_pullSession.isInstallMode())
        {
            OiicInstallSession oSession = (OiicInstallSession) m_instTimeSession;
            if (oSession.isFastMode())
            {
                long lTime = System.currentTimeMillis();
                String sDbgMsg = null;
                if (OiixDebug.PRINT_VERBOSETIME)
                {
                    sDbgMsg = FECTH_FASTCOPYLOG + m_sCurCompName;
                    lTime = System.currentTimeMillis();
                }

                copyFastCopyLog();

                if (OiixDebug.PRINT_VERBOSETIME)
                {
                    long lCurTime = System.currentTimeMillis();
                    OiixDebug.printTimeMsg(sDbgMsg, (lCurTime - lTime));
                }
            }
        }
    }

    /**
     * Link-phase hook; empty unless a subclass overrides it.
     */
    public void stateChangePhaseLinkActions() throws OiilActionException, OiifbCancelException, OiisVarSettingException
    {
    }

    /**
     * Same reset as preStateChangeActions, but the expected count comes from the context's LKP
     * flow count and the component name is not recorded.
     */
    public void preStateChangePhaseLinkActions()
    {
        m_nActionsExecuted = 0;
        m_nCurrentPhaseFlowCount = 0;
        OiisCompContext cxt = m_myCompInstall.getContext();
        if (cxt != null)
        {
            m_nCurrentPhaseFlowCount = cxt.getLKPFlowCount();
        }
    }

    public void postStateChangePhaseLinkActions()
    {
        // Same progress top-up as postStateChangeActions, without the fast-copy log step.
        m_oListener.addBytes(Math.max(0, m_nCurrentPhaseFlowCount - m_nActionsExecuted)
            * OiifwActionsPhaseWCDE.getActionSize());
        m_nActionsExecuted = 0;
        m_nCurrentPhaseFlowCount = 0;
    }

    /**
     * Second install-phase hook; empty unless a subclass overrides it.
     */
    public void stateChangePhase2Actions() throws OiilActionException, OiifbCancelException, OiisVarSettingException
    {
    }

    /**
     * Same reset, with the expected count taken from the context's IP2 flow count.
     */
    public void preStateChangePhase2Actions()
    {
        m_nActionsExecuted = 0;
        m_nCurrentPhaseFlowCount = 0;
        OiisCompContext cxt = m_myCompInstall.getContext();
        if (cxt != null)
        {
            m_nCurrentPhaseFlowCount = cxt.getIP2FlowCount();
        }
    }

    public void postStateChangePhase2Actions()
    {
        m_oListener.addBytes(Math.max(0, m_nCurrentPhaseFlowCount - m_nActionsExecuted)
            * OiifwActionsPhaseWCDE.getActionSize());
        m_nActionsExecuted = 0;
        m_nCurrentPhaseFlowCount = 0;
    }

    public OiisCompInstallation getCompInstall()
    {
        return m_myCompInstall;
    }

    public OiicPullSession getInstallSession()
    {
        return m_pullSession;
    }

    /**
     * With a null handler array, every failure of this action reaches the generic retry dialog in
     * doActionWithException, because the handler index stays -1.
     */
    protected void doAction(OiiiLibraryID lid, String actionName, Vector inputs) throws OiilActionException,
                          OiifbCancelException

    {
        OiilExceptionHandler[] actionExcHandlerArr = null;
        doAction(lid, actionName, inputs, actionExcHandlerArr);
    }

    /**
     * Marks the action as both an install and a deinstall action.
     */
    protected void doAction(OiiiLibraryID lid, String actionName, Vector inputs, OiilExceptionHandler[] actionExcHandlerArr)
        throws OiilActionException, OiifbCancelException
    {
        boolean installFlag = true;
        boolean deinstallFlag = true;
        doAction(lid, actionName, inputs, actionExcHandlerArr, installFlag, deinstallFlag);
    }


    protected void doAction(OiiiLibraryID lid, String actionName, Vector inputs, OiilExceptionHandler[] actionExcHandlerArr,
                          boolean installFlag, boolean deinstallFlag) throws OiilActionException, OiifbCancelException
    {
        // The clone flag copies installFlag, so an action that runs at install also runs in clone
        // mode unless the seven-argument overload says otherwise.
        doAction(lid, actionName, inputs, actionExcHandlerArr, installFlag, deinstallFlag, installFlag);
    }

    /**
     * Main dispatch. It checks for cancellation before and after the work and drops
     * library-disabled and finalClusterSetup requests. It sends copyGroup, copyLangGroup and
     * copyDllGroup of the fileActions library to the group copy path and passes everything else to
     * doActionImpl. It needs a non-null m_pullSession for the progress control.
     */
    protected void doAction(OiiiLibraryID lid, String actionName, Vector inputs, OiilExceptionHandler[] actionExcHandlerArr,
                          boolean installFlag, boolean deinstallFlag, boolean cloneFlag) throws OiilActionException,
                          OiifbCancelException
    {
        OiifbProgressControl progCtrl = m_pullSession.getActionsPhaseWCDE().getProgressControl();

        long lTime = 0L;
        if (OiixDebug.PRINT_MEMORY)
        {
            lTime = System.currentTimeMillis();
            OiixDebug.printMemory(ACTIONSTART_PREFIX + actionName, lTime);
        }

        // Cancel actions if the user has selected cancel
        if (!progCtrl.canContinue())
        {
            // The Boolean cancel condition becomes the exception flag; elsewhere in this class
            // true goes with the stop-all choice and false with stop-only.
            boolean cancelSession = ((Boolean) progCtrl.getCancelCondition()).booleanValue();
            String exStr = OiixResourceBundle.getString("S_USER_CANCEL");
            throw new OiifbCancelException(exStr, cancelSession);
        }

        // Only an explicit "false" disables a library: with -Doracle.installer.fileActions=false
        // every fileActions action, copy groups included, returns here without error and without
        // progress.
        if (System.getProperty("oracle.installer." + lid.getName(), "true").equals("false"))
        {
            return;
        }
        // This action is always skipped; both names are compared without regard to case.
        if (lid.getName().equalsIgnoreCase("fileActions") && actionName.equalsIgnoreCase("finalClusterSetup"))
            return;
        // In language add-on mode only copyGroup takes the copy path. copyLangGroup and
        // copyDllGroup then reach the else branch, which runs nothing in that mode. Library names
        // are compared without case, action names with case.
        boolean bProceedWithActions = false;
        if (OiicPullSession.isLangAddonMode())
        {
            if (lid.getName().equalsIgnoreCase("fileActions") && actionName.equals("copyGroup"))
            {
                bProceedWithActions = true;
            }
        }
        else if (lid.getName().equalsIgnoreCase("fileActions")
            && (actionName.equals("copyGroup") || actionName.equals("copyLangGroup") || actionName.equals("copyDllGroup")))
            bProceedWithActions = true;

        if (bProceedWithActions)
        {
            // Handles copyGroup and copyDllGroup; copyLangGroup goes to the per-locale branch
            // below.
            if (!actionName.equals("copyLangGroup"))
            {
                boolean isDllCp = (actionName.equals("copyDllGroup"));
                boolean bLoadFileGroup = true;
                // Get the stage entry of the component
                OiiiStageCompInvEntry sc = null;
                // In install mode the stage entry comes from the component; otherwise it is looked
                // up by component ID in the source's stage inventory.
                if (m_pullSession.isInstallMode())
                {
                    sc = m_myCompInstall.getStageCompInvEntry();
                }
                else
                { // Language Mode
                    OiiiStageInventory stageInv = m_pullSession.getSourceAccess().getStageInventory();
                    sc = stageInv.getStageCompInvEntry(m_myCompInstall.getCompInstallID());
                }
                // bLoadFileGroup stays true whatever the stage version, so this path always asks
                // for the group's entries to be loaded.
                if (!sc.isStageVersionPreX("2.2.0.2.0"))
                {
                    bLoadFileGroup = true;
                }
                if (s_debug)
                {
                    OiixDebug.debug("OiisCompActions", "****** within copyGroup");
                }
                // copyDllGroup also reads the group name from the input named copyGroup.
                String gpName = (String) OiilActionInputElement.getNamedParam(inputs, "copyGroup");
                OiisFileGroup fg = m_myCompInstall.getFileMap().getFileGroup(gpName);
                // An unknown group name copies nothing and raises no error.
                if (fg != null)
                {
                    // read stage compinvatry to get archive info
                    boolean grpArchive = isGroupArchived(fg, sc);
                    // The disk number comes from the stage entry and is checked before each copy
                    // in install mode.
                    copyGroupAction(lid, fg, inputs, actionExcHandlerArr, installFlag, deinstallFlag, cloneFlag, isDllCp,
                                  grpArchive, getCompDiskNumber(sc), bLoadFileGroup);
                }
            }
            else
            {
                // A language group holds one file group per locale; only the component's languages
                // are copied.
                String lgpName = (String) OiilActionInputElement.getNamedParam(inputs, "copyLangGroup");
                OiisLangFileGroup lfg = m_myCompInstall.getFileMap().getLangFileGroup(lgpName);
                if (lfg != null)
                {
                    Vector compLangs = m_myCompInstall.getLanguages();
                    if (s_debug)
                    {
                        OiixDebug.debug("OiisCompActions", "List of languages for the component is : " + compLangs.toString());
                    }

                    int numLangs = compLangs.size();
                    for (int i = 0; i < numLangs; i++)
                    {
                        // Each locale gets its own shallow clone because copyGroupActionInner
                        // appends elements to the vector it receives. The call passes no DLL flag,
                        // archived true, disk 1 and load true.
                        Vector inputsCopy = (Vector) inputs.clone();
                        Locale locale = (Locale) compLangs.elementAt(i);
                        OiisFileGroup fg;
                        if ((fg = lfg.getFileGroup(locale)) != null)
                            copyGroupAction(lid, fg, inputsCopy, actionExcHandlerArr, installFlag, deinstallFlag, cloneFlag,
                                          false, true, 1, true);
                    }
                }
            }
        }

        else
        {
            // In language add-on mode every action other than the copy path is skipped.
            if((!OiicPullSession.isLangAddonMode()))
            {
                if (inputs != null)
                {

                    // Marked implicit so toLog leaves the listener out of the action's log line.
                    OiilActionInputElement aie = new OiilActionInputElement("ProgressListener", m_oListener);
                    aie.setImplicit(true);
                    inputs.addElement(aie);
                }
                doActionImpl(lid, actionName, inputs, actionExcHandlerArr, installFlag, deinstallFlag, cloneFlag);
            }
        }
       
        // Cancel actions if the user has selected cancel
        if (!progCtrl.canContinue())
        {
            boolean cancelSession = ((Boolean) progCtrl.getCancelCondition()).booleanValue();
            String exStr = OiixResourceBundle.getString("S_USER_CANCEL");
            throw new OiifbCancelException(exStr, cancelSession);
        }

        if (OiixDebug.PRINT_MEMORY)
        {
            lTime = System.currentTimeMillis();
            OiixDebug.printMemory(ACTIONEND_PREFIX + actionName, lTime);
        }
    }


    protected void copyGroup(String groupName) throws OiilActionException, OiifbCancelException
    {
        // The local variable shadows the field with the same value.
        OiicPullSession m_pullSession = this.m_pullSession;
        OiiiLibraryID fileLibID = OiicPullSession.getCurrentPlatformFileLibraryID();
        String actionName = "copyGroup";

        Vector inputs = new Vector();

        OiilActionInputElement aie = new OiilActionInputElement("copyGroup", groupName);
        inputs.addElement(aie);
        // Passes no exception handlers, so copy failures go to the generic retry dialog.
        doAction(fileLibID, actionName, inputs); // not interested in exception handlers for these two actions
    }


    protected void copyLangGroup(String groupName) throws OiilActionException, OiifbCancelException
    {
        OiicPullSession m_pullSession = this.m_pullSession;
        OiiiLibraryID fileLibID = OiicPullSession.getCurrentPlatformFileLibraryID();
        String actionName = "copyLangGroup";

        Vector inputs = new Vector();

        OiilActionInputElement aie = new OiilActionInputElement("copyLangGroup", groupName);
        inputs.addElement(aie);
        // Goes through doAction, which sends this name to the per-locale branch outside language
        // add-on mode.
        doAction(fileLibID, actionName, inputs); // not interested in exception handlers for these two actions
    }

    /**
     * Copies one file group. In install mode it reads the fast-mode flags. New-style groups copy
     * their default entries once and then each relevant language-set and platform-set pair,
     * freeing entries as they go. Old-style groups are copied as a single jar.
     */
    protected void copyGroupAction(OiiiLibraryID lid, OiisFileGroup fg, Vector inputs,
        OiilExceptionHandler[] actionExcHandlerArr, boolean installFlag, boolean deinstallFlag, boolean cloneFlag,
        boolean isDllGroup, boolean isGroupArchived, int nDiskNumber, boolean bLoadFileGroup)
        throws OiilActionException, OiifbCancelException
    {
        boolean bFastMode = false;
        boolean bGenerateRACFileList = false;

        if (m_pullSession.isInstallMode())
        {
            OiicInstallSession oSession = (OiicInstallSession) m_instTimeSession;
            bFastMode = oSession.isFastMode();
            // A RAC file list is produced only when the fast mode type equals FAST_MODE_DIRTY_OH.
            bGenerateRACFileList = (oSession.getFastModeType() == OiicInstallSession.FAST_MODE_DIRTY_OH);
        }


        if (fg.isNewStyleGroup())
        {
            Vector relLangSets = null;
            if (OiicPullSession.isLangAddonMode())
            {
                // In language add-on mode the session must be an OiicInstallSession; the installed
                // and upgrade languages come from the component's install inventory entry for its
                // home.
                OiiiInstallInventory installInventory = ((OiicInstallSession) m_pullSession).getInstallAreaControl()
                    .getInstallInventory();
                OiisCompContext compContext = m_myCompInstall.getContext();
                OiiiCompInstallID compID = compContext.getCompInstallID();
                OiiiInstallCompInvEntry installCompInvEntry = installInventory.getInstallCompInvEntry(compID,
                    m_pullSession.getHomeIndex(compID));
                Vector iLangs = installCompInvEntry.getLanguages();
                Vector uLangs = installCompInvEntry.getUpgradeLangs();

                Vector vInstalledLangSet = fg.getRelevantLangSetList(iLangs);
                Vector vUpgradedLangSet = fg.getRelevantLangSetList(uLangs);
                // Keeps only the sets needed for newly added languages: upgrade sets {0, 3} minus
                // installed sets {0} leave {3}.
                relLangSets = (Vector) vUpgradedLangSet.clone();
                relLangSets.removeAll(vInstalledLangSet);
            }
            else
            {

                Vector compLangs = m_myCompInstall.getLanguages();

                if (s_debug)
                    OiixDebug.debug("OiisCompActions", "List of languages for the component is : " + compLangs.toString());

                relLangSets = fg.getRelevantLangSetList(compLangs, false); // strict = false; default & one language will
                                                                           // cause the
                // langset to be considered "relevant"
            }

            // Every relevant language set is paired with every relevant platform set below.
            Vector relPlatSets = fg.getRelevantPlatSetList();
            int numLS = relLangSets.size();
            int numPS = relPlatSets.size();

            // If this file group has defaults in it, the default entries
            // are extracted and processed as a single group. The non-default
            // entries of this group are processed below.

            OiiiStageCompInvEntry sc = null;
            // Same stage-entry lookup as in doAction; sc is needed only when fast mode is on.
            if (m_pullSession.isInstallMode())
            {
                sc = m_myCompInstall.getStageCompInvEntry();
            }
            else
            { // Language Mode
                OiiiStageInventory stageInv = m_pullSession.getSourceAccess().getStageInventory();
                sc = stageInv.getStageCompInvEntry(m_myCompInstall.getCompInstallID());
            }

            // Defaults are copied in a normal install, and in fast mode when the stage entry
            // cannot defaultify. They are skipped in fast mode when it can, and in language add-on
            // mode without fast mode.
            if (!(bFastMode || OiicPullSession.isLangAddonMode()) || (bFastMode && !sc.canDefaultify()))
            {
                Vector vDefEntries = fg.getDefaultEntries();
                if (vDefEntries != null)
                {
                    // check the media before copying all the default entries
                    if (m_pullSession.isInstallMode())
                        ensureValidDisk(nDiskNumber);
                    // TRICKY - a lot of stuff wil be changed in this function about to be called.
                    // The inputs will be corrupted. As we are looping anyway, clone it and send!!
                    // send DefaultGroup flag also
                    Vector inputsCopy = (Vector) inputs.clone();
                    // Archived defaults come from "<jar>.jar" with the load flag and the
                    // DefaultGroup flag both set.
                    if (isGroupArchived)
                    {
                        String sGroup = fg.getJarName() + ".jar";
                        if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED)
                            OiiolTextLogger.writeLogWithTimeAndTrace("calling CopyGroupAction for default Group :" + sGroup,
                                               OiiolTextLogger.STR_LOG_DETAILED);
                        copyGroupActionInner(sGroup, vDefEntries, lid, inputsCopy, actionExcHandlerArr, installFlag,
                                          deinstallFlag, cloneFlag, isDllGroup, true, true);
                    }
                    else
                    { // copy the default entries from the expanded area
                        // Unarchived defaults are copied from the group's location in the expanded
                        // area.
                        String relLoc = fg.getGroupLocation();
                        copyExpandedGroupActionInner(relLoc, vDefEntries, lid, inputsCopy, actionExcHandlerArr, installFlag,
                                          deinstallFlag, cloneFlag, isDllGroup);
                    }
                }
            }

            // Runs whether or not the defaults were copied above, logging their cluster
            // destinations for remote nodes.
            if (bFastMode && !OiicPullSession.isLangAddonMode() && bGenerateRACFileList)
            {
                Vector vDefEntries = fg.getDefaultEntries();
                addToRACFilesList(vDefEntries);
            }
             
            
            if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED)
                OiiolTextLogger.writeLogWithTimeAndTrace("Number of LangSets :" + numLS, OiiolTextLogger.STR_LOG_DETAILED);
            // Each language set and platform set pair is a separate copy with its own jar.
            for (int i = 0; i < numLS; i++)
            {
                int lsInd = ((Integer) relLangSets.elementAt(i)).intValue();
                for (int j = 0; j < numPS; j++)
                {
                    // check the media before copying the entries
                    if (m_pullSession.isInstallMode() || OiicPullSession.isLangAddonMode())
                        ensureValidDisk(nDiskNumber);

                    int psInd = ((Integer) relPlatSets.elementAt(j)).intValue();
                    if (fg.containsFileEntriesForLangPlat(lsInd, psInd))
                    {
                        // For jar name "grp", language set 2 and platform set 0 this gives
                        // "grp.2.0.jar".
                        String groupJarName = fg.getJarName() + "." + lsInd + "." + psInd + ".jar";
                        // archive override check to see if contents have to be loaded
                        Vector gpEntries = null;
                        boolean bEntriesLoaded = true;

                        // When archived and not loading, the entries stay null;
                        // copyGroupActionInner accepts null entries and still copies from the jar.
                        if (!bLoadFileGroup && isGroupArchived)
                        {
                            bEntriesLoaded = true; // we are not loading the files.
                                                    // but valid values need to be returned.
                        }
                        else
                        {
                            gpEntries = fg.getEntriesForLangPlatSet(lsInd, psInd);
                            // A pair whose entries cannot be loaded is skipped.
                            bEntriesLoaded = (gpEntries != null);
                        }
                        if (bEntriesLoaded)
                        {
                            // Elements are cloned one by one because doActionImpl and
                            // parameterizeLogValues call setObject on them; a shallow clone would
                            // carry those changes into the next pair.
                            Vector inputsCopy = getParamVectorClone(inputs);
                            if (isGroupArchived)
                            {
                                if (s_debug)
                                {
                                    OiixDebug.debug("OiisCompActions", "******within copyGroupAction : isGroupArchived is true");
                                }
                                copyGroupActionInner(groupJarName, gpEntries, lid, inputsCopy, actionExcHandlerArr,
                                                  installFlag, deinstallFlag, cloneFlag, isDllGroup, bLoadFileGroup, false);
                            }
                            else
                            {
                                if (s_debug)
                                {
                                    OiixDebug.debug("OiisCompActions", "******within copyGroupAction : isGroupArchived is false");
                                }
                                String groupRelLoc = fg.getGroupLocation();
                                if (s_debug)
                                {
                                    OiixDebug.debug("OiisCompActions", "******within copyGroupAction : groupRelLoc is " + groupRelLoc);
                                }
                                copyExpandedGroupActionInner(groupRelLoc, gpEntries, lid, inputsCopy, actionExcHandlerArr,
                                                  installFlag, deinstallFlag, cloneFlag, isDllGroup);
                            }
                            // Free up the gpEntry vector
                            if (gpEntries != null)
                            {
                                // Frees the loaded entries of this pair straight after its copy.
                                fg.unloadFileEntries(lsInd, psInd);
                            }
                        }
                    }
                }
            }
            // Free up the fileEntry vectors
            fg.unloadFileEntries();
        }

        else
        {
            // An old-style group is one "<jar>.jar" with all its entries, copied as a non-default
            // group with the caller's vector itself.
            String groupJarName = fg.getJarName() + ".jar";
            Vector gpEntries = fg.getEntries();
            copyGroupActionInner(groupJarName, gpEntries, lid, inputs, actionExcHandlerArr, installFlag, deinstallFlag,
                              cloneFlag, isDllGroup, true, false);
        }
    }


    /**
     * Fetches the group jar from the source (install or language add-on mode), appends its inputs,
     * runs copyGroupFromJar and releases the jar in install mode. A non-empty or null entry vector
     * is copied; an empty one returns at once.
     */
    protected void copyGroupActionInner(String groupJarName, Vector gpEntries, OiiiLibraryID lid, Vector inputs,
                                      OiilExceptionHandler[] actionExcHandlerArr, boolean installFlag, boolean deinstallFlag,
                                      boolean cloneFlag, boolean isDllGroup, boolean bLoadFileGroup, boolean bDefaultGroup)
        throws OiilActionException, OiifbCancelException
    {

        if (gpEntries != null)
        { // archive override: the group is loaded on the fetch below when no entries were passed
            int numEntries = gpEntries.size();
            if (numEntries < 1) // nothing to copy for an empty group
                return;
        }

        OiiiCompInstallID myID = m_myCompInstall.getCompInstallID();
        OiiiSourceAccess sAccess = m_pullSession.getSourceAccess(); // language mode passes in this case too

        String jarFile = null;
        if (m_pullSession.isInstallMode() || OiicPullSession.isLangAddonMode())
        {
            try
            {
                // A socket failure on an HTTP stage offers a retry dialog. Other fetch failures go
                // to handleException, which throws a cancel exception when the user stops.
                jarFile = sAccess.fetchCompFilesJar(myID, groupJarName, null);
            }
            catch (IOException ioe)
            {

                // archive override - if the group is not to be loaded, a failed fetch is silently skipped
                if (!bLoadFileGroup)
                    return;

                if (ioe instanceof SocketException)
                {
                    if (sAccess.isHttpStage())
                    {
                        OiiolTextLogger.appendText(ioe.getMessage());
                        boolean bRetry = showErrorDlg(OiixResourceBundle
                            .getString("S_HTTP_COPY_FAILS_DUE_TO_SOCKET_EXCEPTION"));
                        if (bRetry)
                        {
                            // No inputs have been appended yet, so the retry sees the same vector;
                            // every retry adds a stack frame.
                            copyGroupActionInner(groupJarName, gpEntries, lid, inputs, actionExcHandlerArr, installFlag,
                                              deinstallFlag, cloneFlag, isDllGroup, bLoadFileGroup, bDefaultGroup);
                            return;
                        }
                        else
                        {
                            handleException(ioe.getMessage());
                        }
                    }
                    else
                    {
                        handleException(ioe.getMessage());
                    }
                }
                else
                {
                    handleException(ioe.getMessage());
                }
            }
        }
        String actionName = "copyGroupFromJar";

        // the inputs passed originally by the copyGroup, with some additional args

        OiilActionInputElement aie = new OiilActionInputElement("JarLoc", jarFile);
        inputs.addElement(aie);

        aie = new OiilActionInputElement("gpEntries", gpEntries);
        inputs.addElement(aie);

        // Added with a name and no value; doActionImpl later calls addImplicitArg with these same
        // names.
        aie = new OiilActionInputElement("installSession");
        inputs.addElement(aie);

        aie = new OiilActionInputElement("compInstallation");
        inputs.addElement(aie);

        aie = new OiilActionInputElement("DllGroup", OiixUtilityOps.booleanValueOf(isDllGroup));
        inputs.addElement(aie);

        // Implicit, so neither toLog nor parameterizeLogValues touches it.
        aie = new OiilActionInputElement("DefaultGroup", OiixUtilityOps.booleanValueOf(bDefaultGroup));
        aie.setImplicit(true);
        inputs.addElement(aie);


        aie = new OiilActionInputElement("ProgressListener", m_oListener);
        aie.setImplicit(true);
        inputs.addElement(aie);

        doActionImpl(lid, actionName, inputs, actionExcHandlerArr, installFlag, deinstallFlag, cloneFlag);

        // The jar is released only in install mode.
        if (m_pullSession.isInstallMode())
        {
            sAccess.releaseCompFilesJar(myID, jarFile);
        }
    }

    /**
     * Copies entries from the expanded stage area instead of a jar, so no fetch or release is
     * done. gpEntries must be non-null, since its size is read first. Inputs are appended in the
     * order groupRelLoc, gpEntries, installSession, compInstallation, DllGroup, ProgressListener.
     */
    protected void copyExpandedGroupActionInner(String groupRelLoc, Vector gpEntries, OiiiLibraryID lid, Vector inputs,
                                      OiilExceptionHandler[] actionExcHandlerArr, boolean installFlag, boolean deinstallFlag,
                                      boolean cloneFlag, boolean isDllGroup )
        throws OiilActionException, OiifbCancelException
    {
            int numEntries = gpEntries.size();
            if (numEntries < 1) // nothing to copy for an empty group
                return;

        OiiiCompInstallID myID = m_myCompInstall.getCompInstallID();
        OiiiSourceAccess sAccess = m_pullSession.getSourceAccess();
        
        // copy from the expanded area
        String actionName = "copyExpandedGroup";

        // the inputs passed originally by the copyGroup, with some additional args

        OiilActionInputElement aie = new OiilActionInputElement("groupRelLoc", groupRelLoc);
        inputs.addElement(aie);
    
        aie = new OiilActionInputElement("gpEntries", gpEntries);
        inputs.addElement(aie);

        aie = new OiilActionInputElement("installSession");
        inputs.addElement(aie);

        aie = new OiilActionInputElement("compInstallation");
        inputs.addElement(aie);

        aie = new OiilActionInputElement("DllGroup", OiixUtilityOps.booleanValueOf(isDllGroup));
        inputs.addElement(aie);

        aie = new OiilActionInputElement("ProgressListener", m_oListener);
        aie.setImplicit(true);
        inputs.addElement(aie);

        if (s_debug)
            OiixDebug.debug("OiisCompActions", "******within copyExpandedGroupActionInner : about to do doActionImpl");
        doActionImpl(lid, actionName, inputs, actionExcHandlerArr, installFlag, deinstallFlag, cloneFlag);

    }

    /**
     * Loads the action from the library loader and repeats while the user chooses retry. A null
     * action is treated like an IOException and shows the load-error dialog. Any other exception
     * is logged and passed to handleException, which ends the loop.
     */
    private OiilAction getAction(String actionName, OiisActionLibLoader lLoader) throws OiifbCancelException
    {
        OiilAction action = null;
        boolean tryAgain = false;
        OiiiLibraryID lid = lLoader.getLibraryID();
        do
        {
            tryAgain = false;
            try
            {
                action = lLoader.getAction(actionName, OiixPlatform.getCurrentPlatform());
                if (action == null)
                {
                    System.out.println("Action object created is NULL");
                    throw new IOException(OiixResourceBundle.getString("S_ACTION_UNAVAILABLE"));
                }
            }
            catch (IOException ioe)
            {
                ioe.printStackTrace();
                try
                {
                    // The error message names the library; the loader's message goes to both the
                    // error log and the text log.
                    String errMsg = OiixResourceBundle.getString("S_ERROR_LOADING", new String[] { lid.getName() });
                    OiiolTextLogger.appendErrorText(ioe.getMessage());
                    OiiolTextLogger.appendText(ioe.getMessage());
                    tryAgain = showErrorDlg(errMsg);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            catch (Exception e)
            {
                OiiolTextLogger.appendText(OiixResourceBundle.getString("S_EXCEPTION_NOT_FOUND") + actionName
                                             + OiixResourceBundle.getString("S_IN_LIBRARY") + lid);
                e.printStackTrace();
                handleException(e.getMessage());
            }
        }
        while (tryAgain);

        return action;
    }

    // do action with exception handling
    protected void doActionImpl(OiiiLibraryID lid, String actionName, Vector inputs,
                              OiilExceptionHandler[] actionExcHandlerArr, boolean installFlag, boolean deinstallFlag,
                              boolean cloneFlag) throws OiilActionException, OiifbCancelException
    {
        long lTime = 0L;
        String sDbgMsg = null;
        if (OiixDebug.PRINT_VERBOSETIME)
        {
            sDbgMsg = ACTIONSTART_PREFIX + m_sCurCompName + ACTION_MSGDELIM + actionName;
            lTime = System.currentTimeMillis();
        }

        // A library listing no platforms runs everywhere; otherwise the current platform must be
        // listed, or the else branch counts the action as done for progress.
        if (lid.getPlatforms().size() == 0 || lid.forPlatform(OiixPlatform.getCurrentPlatform()))
        {
            int actionMode = NORMAL;
            OiiiCompInstallID myID = null;
            OiisActionLibLoader lLoader = null;

            inputs = OiilActionInputElement.addImplicitArg(inputs, m_instTimeSession, "installSession");


            if (m_myCompInstall != null)
            {
                myID = m_myCompInstall.getCompInstallID();
                inputs = OiilActionInputElement.addImplicitArg(inputs, m_myCompInstall, "compInstallation");
            }

            inputs = OiilActionInputElement.addImplicitArg(inputs, m_oListener, "ProgressListener");

            String[] remoteNodes = null;
            // Remote nodes come from the session context's REMOTE_NODES variable and are passed
            // only when the array is non-empty.
            remoteNodes = (String[]) m_instTimeSession.getSessionContext().getVarValue("REMOTE_NODES");

            if (remoteNodes != null && remoteNodes.length > 0)
                inputs = OiilActionInputElement.addImplicitArg(inputs, remoteNodes, "remoteNodes");

            // The session's home index is used unless a component is known and the session is a
            // pull session; then the component's own home index wins.
            int homeIndex = m_instTimeSession.getOHIndex();

            if (myID != null && (m_instTimeSession instanceof OiicPullSession))
            {
                homeIndex =  ((OiicPullSession) m_instTimeSession).getHomeIndex(myID);
            }

            try
            {
                // A missing loader is treated as an IOException and handed to handleException,
                // whose stop choices throw a cancel exception.
                lLoader = m_instTimeSession.getActionLibLoader(myID, lid, homeIndex);
                if (lLoader == null)
                {
                    throw new IOException(OiixResourceBundle.getString("S_LOADER_NOT_FOUND"));
                }
            }
            catch (IOException ioe)
            {
                ioe.printStackTrace();
                handleException(ioe.getMessage());
            }

            // Logged before the availability check, so a skipped action still shows in the log.
            toLog(lLoader.getLibraryID(), actionName, inputs);

            // An action the library does not offer on this platform is logged, counted toward
            // progress when the phase has an expected count, and skipped without error.
            if (!lLoader.isActionAvailable(actionName, OiixPlatform.getCurrentPlatform()))
            {
                StringBuffer sb = new StringBuffer();
                sb.append(OiixResourceBundle.getString("S_ACTION"));
                sb.append(" '").append(actionName).append("' ");
                sb.append("from library '");
                sb.append(lid.getName()).append(lid.getVersion()).append("' ");
                sb.append("is not supported on the current platform '");
                sb.append(OiixPlatform.getCurrentPlatformCommonNameEx());
                sb.append(" ' . This action is skipped on the current platform. ");

                if (s_debug)
                {
                    String debugMsg = "If this is an error, fix the library to support the\tcurrent platform and update the shiphome. It is best practice to define the libraries support ALL_PLATFORMS, UNIX or Windows. It is not advisable to list specific platforms except in exception cases.";
                    OiiolTextLogger.appendText(sb.toString() + debugMsg, OiiolTextLogger.LOG_BASIC);
                }
                else
                {
                    OiiolTextLogger.appendText(sb.toString(), OiiolTextLogger.LOG_BASIC);
                }


                if (m_nCurrentPhaseFlowCount > 0)
                {
                    m_oListener.addBytes(OiifwActionsPhaseWCDE.getActionSize());
                    m_nActionsExecuted++;
                }
                return;
            }

            OiilAction action = getAction(actionName, lLoader);

            if (actionMode == SIMULATE)
            {
                System.out.println(action.getDescription(inputs));
            }
            else
                if (actionMode == RESUME)
                {
                    return;
                }
                else
                {
                    // if SIMULATE mode, we will not be processing the below logic.
                    Vector logObjects = new Vector();
                    Vector backupObjects = new Vector();
                    // run the action
                    boolean ignore = doActionWithException(actionName, action, inputs, installFlag, cloneFlag,
                                                           actionExcHandlerArr, logObjects, backupObjects);
                    // log the action unless in clone mode, the failure was ignored or there is no component
                    if (!m_instTimeSession.isCloneMode() && !ignore && myID != null)
                    {
                        // drop the last input and null the implicit args before logging

                        int nSize = inputs.size();
                        // The last element of the vector is removed before logging.
                        if (nSize > 0)
                        {
                            inputs.removeElementAt(nSize - 1);
                        }
                        inputs = OiilActionInputElement.nullImplicitArg(inputs);

                        // For the two copy actions the gpEntries input is dropped from the logged
                        // copy.
                        Vector logInputs = processInputsForGroupElements(lid, actionName, inputs);

                        // ORACLE_HOME paths in both the inputs and the action's output objects
                        // become placeholders before the entry is stored.
                        parameterizeLogValues(logInputs);
                        parameterizeLogValues(logObjects);

                        // The entry keeps both flags so it records whether the action applies at
                        // install, at deinstall or both.
                        OiiolActionLogEntry ale = new OiiolActionLogEntry(lid, actionName, logInputs, logObjects,
                                                                          backupObjects, installFlag, deinstallFlag);

                        try
                        {
                            if (m_pullSession == null)
                            {
                                System.err.println("error: m_pullSession is null");
                            }
                            else
                                if (m_pullSession.getActionsPhaseWCDE() == null)
                                {
                                    System.err.println("error: installActionsPhase is null");
                                }

                            // A failure to store the entry is printed and does not fail the
                            // action.
                            m_pullSession.getActionsPhaseWCDE().addLogEntry(myID, ale);
                        }
                        catch (IOException ioe)
                        {
                            ioe.printStackTrace();
                        }
                    }
                }
        }
        else
        {
            // Platform mismatch: counted toward progress when the phase expects actions, then
            // skipped.
            if (m_nCurrentPhaseFlowCount > 0)
            {
                m_oListener.addBytes(OiifwActionsPhaseWCDE.getActionSize());
                m_nActionsExecuted++;
            }
            return;
        }

        // Reached only on the path that runs the action; early returns write no timing message.
        if (OiixDebug.PRINT_VERBOSETIME)
        {
            long lCurTime = System.currentTimeMillis();
            OiixDebug.printTimeMsg(sDbgMsg, (lCurTime - lTime));
        }
    }

    /**
     * Replaces the home path with its placeholder in every loggable string. Non-implicit String
     * inputs keep their log value if it already holds '%'; otherwise the raw value is converted.
     * String arrays and the plain strings and elements inside nested vectors are converted too.
     * Callers reach this only when a component is bound.
     */
    private void parameterizeLogValues(Vector vInputs)
    {
        int nSize = vInputs.size();
        // process input
        for (int i = 0; i < nSize; i++)
        {
            Object oInput = vInputs.elementAt(i);


            if (oInput instanceof OiilActionInputElement)
            {
                OiilActionInputElement oElem = (OiilActionInputElement) oInput;

                // ignore implicit arguments
                if (oElem.isImplicit() == false)
                {
                    Object oValue = oElem.getObject();
                    if (oValue != null)
                    {
                        if (oValue instanceof String)
                        {
                            String sArgValue = oElem.getLogValue();
                            // Example: raw value "C:\h\bin" with log value "%ORACLE_HOME%\bin"
                            // stores the log value unchanged.
                            if (!isParameterized(sArgValue))
                            {
                                sArgValue = (String) oValue;
                                sArgValue = parameterizeArgument(sArgValue, m_myCompInstall.getContext());
                            }
                            oElem.setObject(sArgValue);
                        }
                        else
                            if (oValue instanceof String[])
                            {
                                String[] saArgValues = (String[]) oValue;
                                int nNumValues = saArgValues.length;
                                String[] newValues = new String[nNumValues];
                                for (int j = 0; j < nNumValues; j++)
                                {
                                    newValues[j] = parameterizeArgument(saArgValues[j], m_myCompInstall.getContext());
                                }
                                oElem.setObject(newValues);
                            }
                    }
                }
            }
            else
                if (oInput instanceof Vector)
                {
                    // Elements inside nested vectors are converted without the implicit check.
                    Vector vObjects = (Vector) oInput;
                    int nLogObjCount = vObjects.size();
                    for (int j = 0; j < nLogObjCount; j++)
                    {
                        Object oLogObj = vObjects.elementAt(j);
                        if (oLogObj instanceof OiilActionInputElement)
                        {
                            OiilActionInputElement oElem = (OiilActionInputElement) oLogObj;
                            Object oValue = oElem.getObject();
                            if (oValue instanceof String)
                            {
                                String sArgValue = oElem.getLogValue();
                                if (!isParameterized(sArgValue))
                                {
                                    sArgValue = (String) oValue;
                                    sArgValue = parameterizeArgument(sArgValue, m_myCompInstall.getContext());
                                }
                                oElem.setObject(sArgValue);
                            }
                        }

                        else
                            if (oLogObj instanceof String)
                            {
                                String sArgValue = (String) oLogObj;
                                sArgValue = parameterizeArgument(sArgValue, m_myCompInstall.getContext());
                                vObjects.setElementAt(sArgValue, j);
                            }
                    }
                }

                else
                    if (oInput instanceof String)
                    {
                        String sArgValue = (String) oInput;
                        sArgValue = parameterizeArgument(sArgValue, m_myCompInstall.getContext());
                        vInputs.setElementAt(sArgValue, i);
                    }

        }
    }

    /**
     * Replaces the home value in sArg with %ORACLE_HOME% and passes the result through
     * parameterizeString with the same context. With home "/opt/h", "/opt/h/bin/x" becomes
     * "%ORACLE_HOME%/bin/x"; without a home variable only parameterizeString applies.
     */
    private String parameterizeArgument(String sArg, OiisCompContext oContext)
    {
        OiisVariable oOHVar = oContext.getVariable("ORACLE_HOME");
        String sArgBuf = sArg;

        if (oOHVar != null)
        {
            String sOHValue = oOHVar.getValue().toString();
            String sVarName = "ORACLE_HOME";
            String sSub = '%' + sVarName + '%';
            // Replace this value here with substitution "%ORACLE_HOME%"
            sArgBuf = OiisIdentifierOps.replaceAll(sArg, sOHValue, sSub);
            // On Windows platforms the escaped form is replaced as well: with home "C:\h" a string
            // containing "C:\\h\\bin" becomes "%ORACLE_HOME%\\bin".
            if (OiixPlatform.isPlatInGroup(OiixPlatform.MS_PLATS, OiixPlatform.getCurrentPlatform()))
            {
                if (m_sEscapedWinOH == null)  // the home with escaped backslashes, for prefix matching
                {
                    m_sEscapedWinOH = OiisIdentifierOps.replaceAll(sOHValue, "\\", "\\\\");
                }
                sArgBuf = OiisIdentifierOps.replaceAll(sArgBuf, m_sEscapedWinOH, sSub);
            }
        }

        return OiisIdentifierOps.parameterizeString(sArgBuf, oContext);
    }

    /**
     * Returns a copy of the given vector of input elements in which each
     * element is cloned.
     */
    private Vector getParamVectorClone(Vector inputs)
    {
        // Every element must be an OiilActionInputElement or the cast fails; cloning them keeps
        // later setObject calls from reaching the caller's elements.
        int size = inputs.size();
        Vector clonedVector = new Vector(size);
        for (int i = 0; i < size; i++)
        {
            OiilActionInputElement oElem = (OiilActionInputElement) inputs.elementAt(i);
            clonedVector.add(oElem.clone());
        }

        return clonedVector;
    }

    /**
     * Runs one action until it succeeds, is ignored, or the user stops. The action runs only when
     * installFlag holds outside clone mode or cloneFlag holds in clone mode; otherwise nothing
     * runs but progress is still counted. A failure is matched against the handler array first
     * and, with no match, shown in the generic retry dialog.
     */
    protected boolean doActionWithException(String actionName, OiilAction action, Vector inputs, boolean installFlag,
                                          boolean cloneFlag, OiilExceptionHandler[] actionExcHandlerArr, Vector logObjects,
                                          Vector backupObjects) throws OiifbCancelException
    {
        boolean retry = false;
        boolean ignore = false;

        // When this ini setting is on, a handler dialog that offers ignore is not shown: the
        // failure is logged as ignored.
        boolean bSuppressIgnore = DefaultOraparamIni.isSuppressIgnoreWarnings();
        
        do
        {
            retry = false;
            try
            {
                if ((installFlag && !m_instTimeSession.isCloneMode()) || (cloneFlag && m_instTimeSession.isCloneMode()))
                {
                    if (action == null)
                    {
                        System.out.println("Action object created is NULL");
                    }
                    try
                    {
                        // Rollback mode uses saveAndInstallAction, which also fills backupObjects.
                        if (m_instTimeSession.inRollbackMode())
                        {
                            action.saveAndInstallAction(inputs, logObjects, backupObjects);
                        }
                        else
                        {
                            if (m_instTimeSession.isCloneMode())
                            {
                                // In clone mode an action that is not clone-capable is skipped
                                // with a warning in the log and counted as done.
                                if (action instanceof OiilActionCloneCapable)
                                {
                                    // There is a cloneAction method in action.
                                    // The assumption is that it can do a suitable clone
                                    // operation corresponding
                                    // to the install method.
                                    ((OiilActionCloneCapable) action).cloneAction(inputs, logObjects);
                                }
                                else
                                {
                                    String sDesc = OiixResourceBundle.getString("S_ACTION_SKIPPED_AT_CLONE", new String[] {actionName});
                                    String sMsg = OiixResourceBundle.getString("S_LOG_ALERT_WARNING") + " " + sDesc;
                                    OiiolTextLogger.appendText(sMsg, OiiolTextLogger.LOG_BASIC);
                                }
                            }
                            else
                            {
                                action.installAction(inputs, logObjects);
                            }
                        }
                    }
                    catch (RuntimeException re) // catch unhandled exceptions by the action
                    {
                        // print the exception
                        re.printStackTrace();
                        // generate the optional message built to be used displaying the cause of the exception
                        String exMsg = re.getMessage();
                        // A RuntimeException without a message uses the default text; the wrap
                        // gives it severity -1, which the generic dialog below reads to leave out
                        // ignore.
                        if (exMsg == null) // if there is no message
                        {
                            exMsg = OiixResourceBundle.getString("S_UNCAUGHT_RUNTIME_ACTION"); // use the default exception
                                                                                                // message
                        }

                        // create the OiilActionException
                        throw new OiilActionException(UNCAUGHT_RUNTIME_EX_NAME, exMsg, -1);

                    }

                }
            }
            catch (OiilActionException ae)
            {
                // Every action failure is logged with its action name, exception name, string and
                // severity before any handler runs.
                StringBuffer sb = new StringBuffer();
                sb.append(OiixResourceBundle.getString("S_LOG_EXCEPTION_ACTION"));
                sb.append(actionName);
                sb.append(OiiolTextLogger.NEW_LINE);
                sb.append(OiixResourceBundle.getString("S_LOG_EXCEPTION_NAME"));
                sb.append(ae.getExceptionName());
                sb.append(OiiolTextLogger.NEW_LINE);
                sb.append(OiixResourceBundle.getString("S_LOG_EXCEPTION_STRING"));
                sb.append(ae.getExceptionString());
                sb.append(OiiolTextLogger.NEW_LINE);
                sb.append(OiixResourceBundle.getString("S_LOG_EXCEPTION_SEVERITY"));
                sb.append(ae.getExceptionSeverity());
                OiiolTextLogger.appendText(sb.toString());
                sb = new StringBuffer();
                if(s_debug)
                {
                    OiixDebug.debug("OiisCompActions", "ACTION EXCEPTION CATCH BLOCK");
                }
                String excName = ae.getExceptionName();
                if(s_debug)
                {
                    OiixDebug.debug("OiisCompActions", "EXCNAME :" + excName);
                }
                // index stays -1 with no array, ends at the array length when nothing matched, and
                // stays below it when a handler matched; the generic dialog below uses this.
                int index = -1;
                
                if(actionExcHandlerArr != null)
                {
                    if(s_debug)
                    {
                        OiixDebug.debug("OiisCompActions", "NON NULL EXC HANDLER ARR");
                    }
                    // Handlers match on their internal name equalling the exception name; null
                    // slots are skipped and the first match wins.
                    for(index = 0; index < actionExcHandlerArr.length; index++)
                    {
                        OiilExceptionHandler exHndlr = actionExcHandlerArr[index];
                        if(exHndlr != null)
                        {
                            if(s_debug)
                            {
                                OiixDebug.debug("OiisCompActions", "Value at index " + index + " " + exHndlr.getHandlerIntlName());
                            }
                            if(excName.equals(exHndlr.getHandlerIntlName()))
                            {
                                if(s_debug)
                                {
                                    OiixDebug.debug("OiisCompActions", "THE CLASS NAME IS : " + exHndlr.getClass().getName());
                                }
                                // Failure handler: its message is shown unless null, empty or the
                                // text "null", in which case the exception message is used. Choice
                                // 1 throws a stop-all cancel, 2 a stop-only cancel, and 8 logs
                                // stop-all and calls exit. Any other choice neither retries nor
                                // ignores, so the action is then counted and logged as run.
                                if(exHndlr instanceof OiilExceptionFailure)
                                {
                                    sb.append(OiixResourceBundle.getString("S_LOG_EXCEPTION_HANDLING_FAIL"));
                                    if(s_debug)
                                    {
                                        OiixDebug.debug("OiisCompActions", "Exception failure case");
                                    }

                                    int button_ops = 0;
                                    button_ops |= 1;
                                    button_ops |= 2;
                                    String instMsg = ae.getMessage();
                                    String userMsg = ((OiilExceptionFailure) exHndlr).getFailMsg();
                                    OiicInstallCancelHandler actionDlg = OiicSessionInterfaceManager.getInterfaceManager().getInstallCancelHandler(button_ops, (!StringUtil.isNullOrEmpty(userMsg) && !userMsg.equals("null")) ? userMsg : instMsg, 0);

                                    int userInput = actionDlg.doCancelOperation(true);
                                    switch (userInput)
                                    {
                                        case 1:
                                            sb.append(OiixResourceBundle.getString("S_LOG_USER_SELECTED_STOPALL"));
                                            OiiolTextLogger.appendText(sb.toString());
                                            throw new OiifbCancelException(ae.getMessage(), true);
                                         case 2:
                                            sb.append(OiixResourceBundle.getString("S_LOG_USER_SELECTED_STOPONLY"));
                                            OiiolTextLogger.appendText(sb.toString());
                                            throw new OiifbCancelException(ae.getMessage(), false);
                                        case 8:
                                           sb.append(OiixResourceBundle.getString("S_LOG_USER_SELECTED_STOPALL"));
                                            OiiolTextLogger.appendText(sb.toString());
                                            OiicExitOps.getExitOps().exit();
                                        default:
                                          break;
                                    }

                                   
                                }
                                else
                                    if(exHndlr instanceof OiilExceptionContinue)
                                {
                                    // Continue handler: the failure is ignored with no dialog, so
                                    // no log entry is written.
                                    sb.append(OiixResourceBundle.getString("S_LOG_EXCEPTION_HANDLING_IGNORE"));
                                    ignore = true;
                                }
                                else
                                    if(exHndlr instanceof OiilExceptionDlg)
                                {
                                    // Dialog handler: retry and ignore are offered as the handler
                                    // asks, and both when it asks for neither.
                                    sb.append(OiixResourceBundle.getString("S_LOG_EXCEPTION_HANDLING_OPTIONS"));
                                    int button_ops = 0;
                                    if(((OiilExceptionDlg) exHndlr).getRetry())
                                    {
                                        button_ops |= OiifbSilentRetryAdapter.RETRY;
                                        sb.append(OiixResourceBundle.getString("S_LOG_RETRY1"));
                                    }
                                    if(((OiilExceptionDlg) exHndlr).getContinue())
                                    {
                                        sb.append(OiixResourceBundle.getString("S_LOG_IGNORE1"));
                                        button_ops |= OiifbSilentRetryAdapter.IGNORE;
                                    }
                                    if(button_ops == 0)
                                    {
                                        button_ops |= OiifbSilentRetryAdapter.RETRY;
                                        button_ops |= OiifbSilentRetryAdapter.IGNORE;
                                        if(s_debug)
                                        {
                                            OiixDebug.debug("OiisCompActions", "Button OPS was 0 so being made 3 ");
                                        }
                                    }

                                    // Starts as IGNORE so that the suppressed case below resolves
                                    // as an ignore.
                                    int userInput = OiifbSilentRetryAdapter.IGNORE;
                                    String instMsg = ae.getMessage();
                                    String userMsg = ((OiilExceptionDlg) exHndlr).getErrMsg();
                                    // Example: a handler offering only retry still shows the
                                    // dialog; one offering ignore is resolved silently when
                                    // suppression is on.
                                    if(bSuppressIgnore && ((button_ops&OiifbSilentRetryAdapter.IGNORE)==OiifbSilentRetryAdapter.IGNORE))
                                    {
                                        OiiolTextLogger.appendText("Warning Ignored :" + instMsg);
                                    }
                                    else
                                    {

                                        OiifbIRetry actionDlg = OiicSessionInterfaceManager.getInterfaceManager().getRetryHandler((!StringUtil.isNullOrEmpty(userMsg) && !userMsg.equals("null")) ? userMsg : instMsg, button_ops, 0);

                                        // in ouiApiMode the dialog does not exit on cancel
                                        boolean isAPIMode = Boolean.getBoolean("oracle.installer.ouiApiMode");
                                        // Interactive runs outside API mode exit on cancel. Silent
                                        // runs outside API mode that offer retry or ignore mark
                                        // the install session unsuccessful before the dialog.
                                        if (!OiicPullSession.isSilentMode() && !isAPIMode)
                                        {
                                            ((OiifjInstallErrorDlg) actionDlg).setExitOnCancel(true);
                                        }
                                        else
                                            if (OiicPullSession.isSilentMode() 
                                                && !isAPIMode
                                                && (((button_ops & OiifbSilentRetryAdapter.IGNORE) == OiifbSilentRetryAdapter.IGNORE)
                                                    || ((button_ops & OiifbSilentRetryAdapter.RETRY) == OiifbSilentRetryAdapter.RETRY)))
                                            {
                                                OiicInstallTimeSession oSession = OiicSessionInterfaceManager
                                                    .getInterfaceManager().getSession();

                                                if (oSession != null && (oSession instanceof OiicInstallSession))
                                                {
                                                    ((OiicInstallSession) oSession).setSuccessfullInstallation(false);
                                                }
                                            }
                                        userInput = actionDlg.doModal();
                                        actionDlg = null;
                                        Thread.yield();
                                    }
                                    
                                    sb.append(OiiolTextLogger.NEW_LINE);
                                    sb.append(OiixResourceBundle.getString("S_LOG_USER_CHOICE"));

                                    // Retry repeats the loop, ignore returns true, stop-install
                                    // exits (or cancels all in API mode) and stop-part cancels
                                    // only the current part.
                                    switch (userInput)
                                    {
                                       
                                        case OiifbSilentRetryAdapter.RETRY:
                                            sb.append(OiixResourceBundle.getString("S_LOG_RETRY2"));

                                            retry = true;
                                            break;

                                        case OiifbSilentRetryAdapter.IGNORE:
                                            sb.append(OiixResourceBundle.getString("S_LOG_IGNORE2"));

                                            ignore = true;
                                            break;

                                        case OiifbSilentRetryAdapter.STOP_INSTALL:
                                            sb.append(OiixResourceBundle.getString("S_LOG_USER_SELECTED_STOPALL"));
                                            OiiolTextLogger.appendText(sb.toString());
                                            if(Boolean.getBoolean("oracle.installer.ouiApiMode"))
                                            {
                                                throw new OiifbCancelException(ae.getMessage(), true);

                                            }
                                            OiicExitOps.getExitOps().exit();
                                            break;

                                        case OiifbSilentRetryAdapter.STOP_PART:
                                            sb.append(OiixResourceBundle.getString("S_LOG_USER_SELECTED_STOPONLY"));
                                            OiiolTextLogger.appendText(sb.toString());
                                            throw new OiifbCancelException(ae.getMessage(), false);
                                        default:
                                            break;
                                    }
                                   
                                    // Retry and ignore choices are logged here; stop choices were
                                    // logged before leaving.
                                    OiiolTextLogger.appendText(sb.toString());
                                }
                                // Only the first matching handler is applied.
                                break;
                            }
                        }
                    }
                }
                if(s_debug)
                {
                    OiixDebug.debug("OiisCompActions", "Index after the for loop is " + index);
                }
                
                if(s_debug)
                {
                    OiixDebug.debug("OiisCompActions", "New changes ");
                }

                // No handler matched and a pull session exists: retry is always offered, and
                // ignore only when the severity is not -1, so wrapped runtime exceptions cannot be
                // ignored here.
                if(((index == -1 || index >= actionExcHandlerArr.length)) && m_pullSession != null)
                {
                    if(s_debug)
                    {
                        OiixDebug.debug("OiisCompActions", "SPECIAL CASE OF EXC HANDLING");
                    }
                    int button_ops = 0;
                    // no handler matched: retry is always offered here
                    button_ops = 0;
                    button_ops |= OiifbSilentRetryAdapter.RETRY;
                    if((ae.getExceptionSeverity() != -1))
                    {
                        button_ops |= OiifbSilentRetryAdapter.IGNORE;
                    }
                    int userInput = 0;
                    // If showing the dialog throws, the trace is printed and userInput keeps its
                    // initial 0.
                    try
                    {

                        OiifbIRetry actionDlg = OiicSessionInterfaceManager.getInterfaceManager().getRetryHandler(ae.getMessage(), button_ops, 1);
                        if(s_debug)
                        {
                            OiixDebug.debug("OiisCompActions", "Action dialog created");
                        }

                        userInput = actionDlg.doModal();

                        actionDlg = null;
                        Thread.yield();
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                    if(s_debug)
                    {
                        OiixDebug.debug("OiisCompActions", "after domodal");
                    }

                    switch (userInput)
                    {
                        case OiifbSilentRetryAdapter.RETRY:
                            retry = true;
                            break;
                        case OiifbSilentRetryAdapter.IGNORE:
                            // With both system properties true, ignoring is refused and the whole
                            // session is cancelled instead.
                            if(Boolean.getBoolean("oracle.installer.handleExitForRegisterForMake")
                                && Boolean.getBoolean("oracle.installer.exitOnMakeFailure"))
                            {
                                ignore = false;
                                OiiolTextLogger.appendText(ae.getMessage());
                                // it is the case where we need to stop on any register for make action failure
                                throw new OiifbCancelException(ae.getMessage(), true);
                            }
                            else
                            {
                                ignore = true;
                            }
                            break;
                        case OiifbSilentRetryAdapter.STOP_INSTALL:
                            throw new OiifbCancelException(ae.getMessage(), true);

                        case OiifbSilentRetryAdapter.STOP_PART:
                            throw new OiifbCancelException(ae.getMessage(), false);
                        default:
                            if(s_debug)
                            {
                                OiixDebug.debug("OiisCompActions", "NO VALUE FOR USER INPUT");
                            }
                    }

                }
            }
        }
        while (retry == true);

        // registerForMake adds no bytes but is still counted, so the post top-up skips it too: a
        // flow count of 5 with 5 actions run, one of them registerForMake, adds 4 action sizes in
        // all.
        if (!actionName.equalsIgnoreCase("registerForMake"))
        {
            if (m_nCurrentPhaseFlowCount > 0)
                m_oListener.addBytes(OiifwActionsPhaseWCDE.getActionSize());
        }
        m_nActionsExecuted++;

        // Installation through Next Gen API: for the 'createDir' and 'createFile' actions the file path is added to the de-install info
        if (OiixNextGenUtil.isNextGen()
                && ((actionName.equalsIgnoreCase("createDir")
                || actionName.equalsIgnoreCase("createFile"))))
        {
            String fileName = null;
            String componentName = m_myCompInstall.getCompInstallID().getName();
            String componentVersion = m_myCompInstall.getCompInstallID().getVersion().getVerString();
            String oraHome = m_myCompInstall.getContext().getVariable("ORACLE_HOME").getValueAsString();

            if (actionName.equalsIgnoreCase("createDir"))
            {
                fileName = (String) retItem(inputs, "destination");
            }
            if (actionName.equalsIgnoreCase("createFile"))
            {
                fileName = (String) retItem(inputs, "source");
            }

            Collection<File> files = new ArrayList<File>();
            files.add(new File(fileName));


            try {
                DeInstallInfoHelper.getInstance().addExtraFilesToDeInstallInfo(
                                                                                new File(oraHome),
                                                                                componentName,
                                                                                componentVersion,
                                                                                files,
                                                                                false);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }


        return ignore;
    }

    /**
     * Shows a retry-only dialog: retry returns true, the stop choices throw a cancel exception
     * (stop-all true, stop-part false), and anything else returns false.
     */
    private boolean showErrorDlg(String msg) throws OiifbCancelException
    {
        boolean bRet = false;
        int button_ops = OiifbSilentRetryAdapter.RETRY;
        OiifbIRetry actionDlg = OiicSessionInterfaceManager.getInterfaceManager().getRetryHandler(msg, button_ops, 0);

        int userInput = actionDlg.doModal();
        actionDlg = null;
        Thread.yield();

        switch (userInput)
        {
            case OiifbSilentRetryAdapter.RETRY:
                bRet = true;
                break;
            case OiifbSilentRetryAdapter.STOP_INSTALL:
                throw new OiifbCancelException(msg, true);

            case OiifbSilentRetryAdapter.STOP_PART:
                throw new OiifbCancelException(msg, false);
            default:
                bRet = false;
        }
        return bRet;
    }

    // returns the disk number of this component from its stage entry
    private int getCompDiskNumber(OiiiStageCompInvEntry sc)
    {
        return sc.getDiskNumber();
    }

    // returns true if the stage archive info (when present) marks the current platform
    // as archived and the group itself is flagged as archived
    private boolean isGroupArchived(OiisFileGroup fg, OiiiStageCompInvEntry sc)
    {
        // Without archive info the group flag decides; when the archive info says the current
        // platform is not archived, the result is false whatever the group flag says.
        boolean grpArchive;

        boolean stageArchive;
        OiiiStageArchiveInfo sai = sc.getStageArchiveInfo();
        if (sai != null)
            stageArchive = sai.isArchiveForPlat(OiixPlatform.getCurrentPlatform());
        else
            stageArchive = true;

        if (!stageArchive) // the stage says the current platform is not archived
            grpArchive = false;
        else
            // grp has the final word
            grpArchive = fg.isGroupArchived();

        if (s_debug)
            OiixDebug.debug("OiisCompActions", "isGroupArchived : Archive info " + ((sai != null) ? "present" : "absent")
                + "; Archive override : " + (!stageArchive) + "; Grp archive flag : " + grpArchive);

        return grpArchive;
    }

    /**
     * Switches media when the current disk is not the requested one and the session has a disk
     * label. Callers here invoke it only in install or language add-on mode, where instSession is
     * set.
     */
    public void ensureValidDisk(int diskNumber) throws OiifbCancelException
    {

        OiicInstallSession instSession = null;
        if (m_pullSession.isInstallMode() || OiicPullSession.isLangAddonMode())
        {
            instSession = (OiicInstallSession) m_pullSession;
        }

        if (instSession.getCurrentDiskNumber() != diskNumber)
        {
            OiiiSourceAccess sAccess = instSession.getSourceAccess();
            String sRoot = sAccess.getAbsoluteSourceRoot();
        
            boolean bRetry = true;
			// Without a disk label nothing is done even if the disk numbers differ.
			if (instSession.getDiskLabel() != null)
			{
				// The loop goes on until the disk is found or the user declines retry; the stop
				// choices of showErrorDlg throw a cancel exception out of it.
				while (bRetry)
				{
					try
					{
						OiisDiskLocator oDiskLocator = new OiisDiskLocator(instSession.getSessionContext());
						String sNewLoc = oDiskLocator.getDiskLocation(sRoot, instSession.getDiskLabel(), diskNumber);
						// The loader for the new location is created before its label file is read
						// and made the current disk.
						sAccess.createFileLoader(sNewLoc, diskNumber);
						OiiiCdLabel labelFile = new OiiiCdLabel();
						labelFile.readLabelFile(sNewLoc);
						instSession.setCurrentDisk(labelFile);
						bRetry = false;
					}
					catch (OiiiDiskNotFoundException ie)
					{
						bRetry = showErrorDlg(ie.getMessage());
					}
					catch (IOException ie)
					{
						bRetry = showErrorDlg(ie.getMessage());
					}

				}
			}
        }
    }

    /**
     * For copyGroup action related logging, some processing needs to be done on the inputs.
     */
    private Vector processInputsForGroupElements(OiiiLibraryID lid, String actionName, Vector inputs)
    {
        Vector retVect = inputs;
        // avoiding logging of the group entries which could be very long
        if (lid.getName().equalsIgnoreCase("fileActions")
            && (actionName.equals("copyGroupFromJar") || actionName.equals("copyExpandedGroup")))
        {// Create clone to remove prop
            // Found, the input is removed from a shallow clone, so the vector the action received
            // still holds its entries.
            int gpEntriesPos = OiixVectorOps.vectIndexOf(inputs, "gpEntries");
            if (gpEntriesPos != -1)
            {
                retVect = (Vector) inputs.clone();
                retVect.removeElementAt(gpEntriesPos);
            }
        }

        return retVect;
    }

    /**
     * Shows the generic error-occurred cancel dialog. Choice 1 throws a stop-all cancel and 2 a
     * stop-only cancel; any other choice returns and the caller goes on.
     */
    private void handleException(String exStr) throws OiifbCancelException
    {
        int button_ops = 0;
        button_ops |= 1;
        button_ops |= 2;
        OiicInstallCancelHandler actionDlg = OiicSessionInterfaceManager.getInterfaceManager().getInstallCancelHandler(
                                                                                                                      button_ops,
                                                                                                                      OiixResourceBundle
                                                                                                                                         .getString("S_ERROR_OCCURRED"),
                                                                                                                      1);

        int userInput = actionDlg.doCancelOperation();
        switch (userInput)
        {
            case 1:
                throw new OiifbCancelException(exStr, true);

            case 2:
                throw new OiifbCancelException(exStr, false);
        }

    }

    /**
     * Writes the text followed by a label for its flags (install and deinstall, install only or
     * deinstall only, none when both are false) and a line separator to the text log.
     */
    private void appendActionToFile(String stringToAppend, boolean installFlag, boolean deinstallFlag)
    {
        StringBuffer tempBuff = new StringBuffer();
        tempBuff.append(stringToAppend);

        if (installFlag && deinstallFlag)
        {
            tempBuff.append(OiixResourceBundle.getString("S_INSTALL_DEINSTALL_ACTION"));
        }
        else
            if (installFlag)
            {
                tempBuff.append(OiixResourceBundle.getString("S_INSTALL_ONLY_ACTION"));
            }
            else
                if (deinstallFlag)
                {
                    tempBuff.append(OiixResourceBundle.getString("S_DEINSTALL_ONLY_ACTION"));
                }
        tempBuff.append(System.getProperty("line.separator"));

        String tempString = new String(tempBuff);
        OiiolTextLogger.appendText(new String(tempBuff));
    }

    /*
     * Cluster install logger: for each default entry whose destination is not on a cluster file
     * system, the directory or file copy is logged for the remote nodes.
     */
    private void addToRACFilesList(Vector vDefEntries)
    {
        boolean bCluster = false;
        String[] remoteNodes = null;

        // Cluster mode means a non-empty REMOTE_NODES variable; without it, or with a null vector,
        // nothing is logged.
        remoteNodes = (String[]) m_instTimeSession.getSessionContext().getVarValue("REMOTE_NODES");

        if (remoteNodes != null && remoteNodes.length > 0)
            bCluster = true;

        if (!bCluster)
            return;

        if (vDefEntries != null)
        {
            Enumeration en = vDefEntries.elements();
            while (en.hasMoreElements())
            {
                // Only file entries are considered, each destination expanded through the
                // component before the CFS check.
                OiisPathEntry oPathEntry = (OiisPathEntry) en.nextElement();
                if (oPathEntry instanceof OiisFileEntry)
                {
                    OiisFileEntry oFileEntry = (OiisFileEntry) oPathEntry;
                    String sDestFile = oFileEntry.getDestination();
                    sDestFile = m_myCompInstall.instantiate(sDestFile);
                    OiipgCFSDriveCheck cfsDriveCheck = OiipgCFSDriveCheck.getCFSDriveChecker();
                    boolean isLocal = cfsDriveCheck.isDriveOnCFS(sDestFile);
                    // Destinations for which isDriveOnCFS returns false are logged, directories as
                    // directory commands and files as copies.
                    if (!isLocal)
                    {
                        if (oFileEntry.isDirectoryEntry())
                            OiipgClusterLogger.logDirCommands(sDestFile);
                        else
                            OiipgClusterLogger.logCopyFile(sDestFile);
                    }
                }
            }
        }
    }

    /**
     * Places the component's fast-copy log at its XML location for the session's home index, in
     * native path form, through the component jar loader.
     */
    private void copyFastCopyLog()
    {

        int homeIndex = m_instTimeSession.getOHIndex();
               
       
        OiiiCompInstallID cid = m_myCompInstall.getCompInstallID();
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        String sLogLoc = iac.getXMLCompFullLoc(cid, homeIndex);
        sLogLoc = OiixPathOps.concatPath(sLogLoc, FASTCOPY_LOG_FILENAME);
        sLogLoc = OiixPathOps.getNativeForm(sLogLoc);
        if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED)
            OiiolTextLogger.writeLogWithTimeAndTrace("Extracting FastCopyLog.xml to :" + sLogLoc,
                               OiiolTextLogger.STR_LOG_DETAILED);
        OiisCompJarInfo oji = m_myCompInstall.getProperties().getCompJarInfo();
        m_myCompInstall.getCompJarLoader().fetchFastCopyLog(oji, sLogLoc);
    }

    /**
     * True when the value holds a '%': "%ORACLE_HOME%/bin" is true, "/opt/h" and null are false.
     */
    private boolean isParameterized(String value)
    {
        if (value == null)
            return false;
        int nVal = value.indexOf("%");

        if (nVal == -1)
            return false;

        else
            return true;

    }

    /**
     * Looks up an input value by parameter name through OiilLibraryHelper.
     */
    private Object retItem(Vector inputs, String param)
    {
        return OiilLibraryHelper.retItem(inputs, param);
    }
}
