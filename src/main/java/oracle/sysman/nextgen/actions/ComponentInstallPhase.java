/*
 * Defines the shared flow for one install phase, run as a wizard operation: doOperation updates
 * progress, marks the phase on the actions phase, runs the subclass's performAction once, and,
 * when hasPerComponentActions is true, calls performComponentAction for each inventory entry.
 * handleException decides what every failure does. It returns true to go on, returns false to skip
 * the current item, or throws OiifbEndIterateException to stop. Subclasses set the phase numbers
 * in their constructors. After each component that gets through, the number given to
 * setPhaseTobeCompleted is written to the session plan. The installer's interrupt and cancel flags
 * are read and cleared through the shared actions phase.
 */
package oracle.sysman.nextgen.actions;

import com.oracle.cie.gdr.dao.ftr.FeatureSet;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Subclasses supply the phase's action and name and set their phase numbers through the protected
 * setters, normally in their constructors.
 */
public abstract class ComponentInstallPhase implements OiifbWizOperation
{
    protected OiiiInstallAreaControl    _installAreaControl;
    protected OiicPullSession           _session;
    protected OiicSessionPlan           _sessionPlan;
    protected OiifwActionsPhaseWCDE     _actionsPhase;
    protected OiifbProgressControl      _progressControl;
    /**
     * Passed to the actions phase as the current phase at the start of doOperation; stays -1
     * unless a subclass calls setPhase.
     */
    private int                         _phase = -1;
    /**
     * Progress-phase id sent to the listener at the start and end of the phase and used to look up
     * the in-progress status text.
     */
    protected int                       _iCurrProgressPhase = 0;
    protected OiifrProgressActionListener _progressListener;
    /**
     * Read only through getPreReqPhase; nothing in this class acts on it.
     */
    private int                         _preReqPhase = -1;
    /**
     * Recorded in the session plan for every component that completes, or whose failure is
     * tolerated, in the per-component loop.
     */
    private int                         _phaseTobeCompleted = -1;
    /**
     * Entries walked in order by the per-component loop; it is not read when
     * hasPerComponentActions returns false.
     */
    private Collection<OiiiInstallCompInvEntry> _installEntries;
    /**
     * Joins a component or feature name to its version in the per-item timing message, for example
     * a name, "_", then the version text.
     */
    protected static final String       DEBUG_SEPERATOR = "_";
    protected static final String       START_TMD_MESSAGE = "Start of ";
    protected static final String       END_TMD_MESSAGE = "End of ";

    /**
     * The actions phase must already hold its install session, and that session must be an
     * OiicPullSession, or the cast throws ClassCastException.
     */
    public ComponentInstallPhase(
        OiiiInstallAreaControl installAreaControl,
        Collection<OiiiInstallCompInvEntry> icies,
        OiifwActionsPhaseWCDE actionsPhase,
        OiifbProgressControl progressControl,
        OiifrProgressActionListener progressListener)
    {
        _installAreaControl = installAreaControl;
        _installEntries = icies;
        _actionsPhase = actionsPhase;
        _progressControl = progressControl;
        _progressListener = progressListener;
        // Reads _actionsPhase, so it must come after that field is assigned.
        _session = (OiicPullSession)_actionsPhase.getInstallSession();
        _sessionPlan = _session.getSessionPlan();
    }

    public int getPhase()
    {
        return _phase;
    }

    protected void setPhase(int phase)
    {
        _phase = phase;
    }


    protected void setCurrentProgressPhase(int phase)
    {
        _iCurrProgressPhase = phase;
    }

    public int getPreReqPhase()
    {
        return _preReqPhase;
    }

    protected void setPreReqPhase(int phase)
    {
        _preReqPhase = phase;
    }

    public int getPhaseTobeCompleted()
    {
        return _phaseTobeCompleted;
    }

    protected void setPhaseTobeCompleted(int phase)
    {
        _phaseTobeCompleted = phase;
    }

    /**
     * With no listener, progress reporting is skipped; the phase itself still runs.
     */
    protected void startOfPhaseProgressUpdate()
    {
        if (_progressListener != null)
        {
            _progressListener.onStartPhase(_iCurrProgressPhase);
            _progressListener.setStatus(OiifrProgressPhases.getPhaseInProgressString(_iCurrProgressPhase));
        }
    }

    protected void endOfPhaseProgressUpdate()
    {
        if (_progressListener != null)
        {
            _progressListener.onDonePhase(_iCurrProgressPhase);
        }
    }

    /**
     * Logs the resource texts S_TL_START_INSTALL and S_TL_OF_COMP around the phase name, followed
     * by the session's staging name for the component, at basic log level with time and trace.
     */
    private void logStartOfPhase(OiiiCompInstallID cid)
    {
        String phaseStr = getPhaseString();
        StringBuffer tempBuff = new StringBuffer();
        tempBuff.append(OiixResourceBundle.getString(
                                    "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                    "S_TL_START_INSTALL") +
                        phaseStr +
                        OiixResourceBundle.getString(
                                    "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                    "S_TL_OF_COMP"));
        tempBuff.append(_session.getStgCompName(cid));
        OiiolTextLogger.writeLogWithTimeAndTrace(new String(tempBuff), OiiolTextLogger.STR_LOG_BASIC);
    }
    
    /**
     * Writes the feature information in the installactions log. 
     * @param feature
     *      Feature that has started to be processed.
     */
    public void logStartOfPhase(FeatureSet feature) {
        String phaseStr = getPhaseString();
        StringBuffer tempBuff = new StringBuffer();

        tempBuff.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                "S_TL_START_INSTALL")
                + phaseStr
                + OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_TL_OF_FTR"));
        tempBuff.append(feature.getName());
        OiiolTextLogger.writeLogWithTimeAndTrace(new String(tempBuff), OiiolTextLogger.STR_LOG_BASIC);
    }

    /**
     * Reports the entry's full display name as the current component, so the progress view follows
     * the loop in doOperation.
     */
    protected void currentCompProgressUpdate(OiiiInstallCompInvEntry icie)
    {
        if (_progressListener != null)
        {
            _progressListener.onCurrentComponent(icie.getFullDisplayName());
        }
    }
    
    /**
     * Notifies the listeners with the feature information.
     * @param feature
     *      Feature that is being processed.
     */
    protected void currentFeatureProgressUpdate(FeatureSet feature) {
        if (_progressListener != null) {
            _progressListener.onCurrentComponent(feature.getName());
        }
    }

    @Override
    public abstract void initialize() throws OiifbEndIterateException;
    /**
     * Decides whether doOperation runs the per-component loop after performAction; when false, the
     * inventory entries are never touched.
     */
    public abstract boolean hasPerComponentActions();
    protected abstract String getPhaseString();
    protected abstract void performComponentAction(OiisCompInstallation ci,
                                                   OiiiInstallCompInvEntry icie)
        throws OiifbCancelException, OiifbEndIterateException;
    protected abstract void performAction() throws OiifbCancelException, OiifbEndIterateException;

    /**
     * Always returns 0 when it finishes. Any stop is signalled by OiifbEndIterateException thrown
     * from handleException. isBack is ignored, so going back runs the phase again.
     */
    @Override
    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        // Timing, memory and disk-usage output is collected only when one of the debug flags is
        // set. The volume list is read once and reused for every message in the phase.
        boolean isDebugTMD = OiixDebug.PRINT_TIME || OiixDebug.PRINT_MEMORY ||
                    OiixDebug.PRINT_DISKUSAGE;
        long lTime = 0L;
        Vector vVolumes = null;

        if(isDebugTMD) {
            vVolumes = _session.getVolumeInfo();
            String sDebugTMDMsg = START_TMD_MESSAGE + getPhaseString(); //$NON-NLS$
            lTime = System.currentTimeMillis();
            OiixDebug.printDebugTMDMesages(sDebugTMDMsg, lTime, 0L, vVolumes);
        }

        startOfPhaseProgressUpdate();
        // Tells the actions phase which phase is running before any action starts.
        _actionsPhase.setCurrentPhase(_phase);

        try
        {
            performAction();
        }
        catch (Exception e)
        {
            // The return value is ignored here, so a tolerated or skipped failure still lets the
            // per-component loop run. Only a thrown OiifbEndIterateException ends the operation.
            handleException(e);
        }


        if (hasPerComponentActions())
        {
            // Declared outside the loop body so it is still in scope at setAdditionPhase after the
            // try/catch.
            OiiiCompInstallID cid = null;
            for (OiiiInstallCompInvEntry icie : _installEntries)
            {
                OiisCompInstallation ci = null;
                long lCurCompTime = 0L;

                if(isDebugTMD) {
                    lCurCompTime = System.currentTimeMillis();
                }

                try
                {
                    cid = icie.getCompInstallID();
                    // ci may be null, so performComponentAction must accept a null installation.
                    ci = _session.getCompInstall(cid);

                    currentCompProgressUpdate(icie);
                    logStartOfPhase(cid);

                    // In clone mode the component installation is given this session before its
                    // action runs; a component without an install jar has none.
                    if (_session.isCloneMode() && ci != null)
                    {
                        ci.setSession(_session);
                    }

                    // Keeps the failure so the interrupt check below can run before the failure is
                    // handled.
                    Exception installException = null;
                    try
                    {
                        performComponentAction(ci, icie);
                    }
                    catch (Exception e)
                    {
                        installException = e;
                    }

                    // An interrupt that is not a cancel resets the interrupt flag, restarts the
                    // progress control and resumes the listener. The component is then skipped
                    // without handling the exception and without recording its completed phase.
                    if(_actionsPhase.isInstallInterrupted() &&
                                    !_actionsPhase.isSessionCancelled())
                    {
                        _actionsPhase.setInstallInterrupted(false);
                        _progressControl.init();
                        if (_progressListener != null)
                        {
                            _progressListener.onResume();
                        }
                        continue;
                    }
                    else
                    {
                        // When a listener exists but the action succeeded, handleException(null)
                        // returns true and the component is recorded. Without a listener, only a
                        // real failure is handled.
                        if (_progressListener != null || installException != null)
                        {
                            // Skip this component and resume progress when the error is not to be proceeded with
                            if (!handleException(installException))
                            {
                                if (_progressListener != null)
                                    _progressListener.onResume();
                                continue;
                            }
                        }
                    }
                }
                catch(Exception e)
                {
                    //only handle exception when exception is not catched above
                    if (!handleException(e))
                    {
                        continue;
                    }
                }
                // Reached only when the action succeeded or handleException tolerated the failure,
                // so skipped components keep their earlier phase in the plan.
                _sessionPlan.setAdditionPhase(cid, _phaseTobeCompleted);

                if(isDebugTMD) {
                    long lElapsedCompTime = System.currentTimeMillis();
                    // Elapsed time for the component is measured from lCurCompTime, taken at the
                    // top of this iteration.
                    String sDebugCompString = cid.getName() + DEBUG_SEPERATOR + cid.getVersion().toString();
                    OiixDebug.printDebugTMDMesages(sDebugCompString,
                            lElapsedCompTime, lElapsedCompTime - lCurCompTime, vVolumes);
                }
            }
        }

        if(isDebugTMD) {
            String sDebugTMDMsg = END_TMD_MESSAGE + getPhaseString();
            long lCurTime = System.currentTimeMillis();
            OiixDebug.printDebugTMDMesages(sDebugTMDMsg, lCurTime, (lCurTime - lTime), vVolumes);
        }

        // Runs only if no exception left the loop; a stop thrown above skips the done-phase
        // notice.
        endOfPhaseProgressUpdate();

        return 0;
    }

    /**
     * Returns true if exception is tolerated.
     */
    protected boolean handleException(Exception installException) throws OiifbEndIterateException
    {
        // A null exception leaves this true, so callers can pass null for success.
        boolean bProceed = true;

        if (installException != null)
        {
            // A pending interrupt takes priority over the exception itself.
            if (_actionsPhase.isInstallInterrupted())
            {
                if(!_actionsPhase.isSessionCancelled())
                {
                    // Clears the interrupt and returns false, so the caller skips the item without
                    // showing an alert.
                    _actionsPhase.setInstallInterrupted(false);
                    bProceed = false;
                    return bProceed;
                }
                else
                {
                    // A cancelled session becomes a session-cancelling OiifbCancelException, which
                    // the branch below turns into an end-iterate throw.
                    installException = new OiifbCancelException(
                                    OiixResourceBundle.getString(
                                                        "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                        "S_USER_CANCEL_INS"), true);
                }
            }

            // Cancel and end-iterate exceptions already carry their outcome. Every other exception
            // is shown to the user first.
            if (!((installException instanceof OiifbCancelException) ||
                (installException instanceof OiifbEndIterateException)))
            {
                installException.printStackTrace();

                // Prompt the error to the user
                final String title = OiixResourceBundle.getString(
                                    "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                    "S_ERROR");
                // When the message is null or empty, the exception's toString is used. For a bare
                // RuntimeException this gives its class name.
                String sMsg = installException.getMessage();
                if (sMsg == null || sMsg.length() == 0)
                {
                    sMsg = installException.toString();
                }
                String[] msgArr = new String[]{sMsg};

                String message = MessageFormat.format(
                                    OiixResourceBundle.getString(
                                                        "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                        "S_UNSUCCESS_MSG"),
                                    (Object[])msgArr);
                // The alert's answer is mapped in the switch below. An answer other than YES or NO
                // leaves the exception unchanged, and the method then returns true, tolerating the
                // failure.
                int result = OiifmAlert.displayAlert(title, message, OiifmAlert.ERROR, 3, OiifmAlert.NO, OiifmAlert.SEVERITY_NORMAL);

                switch (result)
                {
                    case OiifmAlert.YES:
                        // YES becomes a session-cancelling exception, so the next step ends the
                        // iteration.
                        installException = new OiifbCancelException( installException.getMessage(), true );
                        break;
                    case OiifmAlert.NO:
                        // NO becomes a non-cancelling exception, so the method returns false and
                        // the caller skips only this item.
                        installException = new OiifbCancelException( installException.getMessage(), false );
                        break;
                    default:
                        break;
                }
            }

            if (installException instanceof OiifbCancelException)
            {
                OiifbCancelException ce = (OiifbCancelException)installException;
                if (ce.isCancelSession() )
                {
                    // Wrapping lets the end-iterate branch below throw it.
                    installException = new OiifbEndIterateException(ce);
                }
                else
                {
                    bProceed = false;
                }

            }
            if (installException instanceof OiifbEndIterateException)
            {
                // Only the exact property value "true" sets exit code -4 before the throw. Any
                // other value, or an unset property, throws without changing the exit code.
                String vStopIns = System.getProperty("oracle.installer.exitOnStopInstall",
                                        "false");
                if (vStopIns.equals("true"))
                {
                    OiicExitCode.setExitCode(-4);
                }
                // Propagates out of doOperation. From the inner per-component path, the outer
                // catch passes it here a second time, and it is thrown again.
                throw (OiifbEndIterateException)installException;
            }
        }

        return bProceed;
    }
}
