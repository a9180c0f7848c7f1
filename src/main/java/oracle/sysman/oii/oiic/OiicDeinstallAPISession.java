package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifm.OiifmAlertHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmDiskChangeHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Deinstall session driven by an API client: listeners and handlers given to it are passed on to
 * the shared interface manager instead of being kept only here.
 */
public class OiicDeinstallAPISession extends OiicDeinstallSession implements OiicIOUIAPISession {
    /*
     * Clients will register their listener & cancel handlers to the session, which will in turn register those to 
     * InterfaceManager.
     */
    private OiifrProgressActionListener m_oInstallProgressListener;
    private OiixProgressListener m_oIntwProgressListener;
    private OiicInstallCancelHandler m_oInstallCnclHandler;

    /* Creates a deinstall API session. */
    public OiicDeinstallAPISession(OiicAPIInstaller oi) {

        // The installer argument is not stored; dispose reaches the installer through its static
        // handle instead.
        super(false);
    }

    /*
     * Not implemented; returns null.
     */
    @Override
    public OiicSummaryInformation getSessionSummary() {
        return null;
    }

    /*
     * Returns this session.
     */
    @Override
    public OiicISession getISession() {
        return (OiicISession)this;
    }

    /*
     * Not implemented; returns null.
     */
    @Override
    public String getEndOfInstallMessages() {

        return null;
    }

    /*
     * Returns install progress listener
     */
    @Override
    public OiifrProgressActionListener getInstallProgressListener() {
        return m_oInstallProgressListener;
    }

    /*
     * Returns interview progress listener
     */
    @Override
    public OiixProgressListener getInterviewProgressListener() {
        return m_oIntwProgressListener;
    }

    /**
     * Registers interview progress listener to InterfaceManager
     */
    @Override
    public void setInterviewProgressListener(OiixProgressListener listener){

        this.m_oIntwProgressListener=listener;
        // The interface manager keeps a single progress listener, so this call replaces whichever
        // listener was last set, including the install listener.
        OiicSessionInterfaceManager.getInterfaceManager().setProgressListener(this.m_oIntwProgressListener);

    }

    /**
     * Registers action progress listener to InterfaceManager
     */
    @Override
    public void setInstallProgresListener(OiifrProgressActionListener listener) {

        this.m_oInstallProgressListener=listener;
        // Shares the manager's one listener slot with the interview listener; whichever setter
        // runs last wins.
        OiicSessionInterfaceManager.getInterfaceManager().setProgressListener(this.m_oInstallProgressListener);
    }

    /**
     * This method can be called by the client to register the cancel handler with the InterfaceManager
     * @param oCancelHandler cancel handler, implemented by the client
     */
    @Override
    public void addInstallCancelHandler(OiicInstallCancelHandler oCancelHandler) {
        this.m_oInstallCnclHandler=oCancelHandler;
        ((OiicAPISessionInterfaceManager)(OiicSessionInterfaceManager.getInterfaceManager())).setInstallCancelHandler(m_oInstallCnclHandler);

    }

    public void suspend() {
        // Before the actions phase exists there is nothing to pause and the call does nothing.
        if (null != m_actionsPhase) {
            m_actionsPhase.getProgressControl().suspend();
            // The onSuspend callback is sent only when the listener in place is an action
            // listener; an interview listener is paused silently.
            Object listener = OiicAPISessionInterfaceManager.getInterfaceManager().getProgressListener();
            if (listener instanceof OiifrProgressActionListener) {
                ((OiifrProgressActionListener)listener).onSuspend();
            }
        }
    }

    public void resume() {
        if (null != m_actionsPhase) {
            m_actionsPhase.getProgressControl().resume();
            Object listener = OiicAPISessionInterfaceManager.getInterfaceManager().getProgressListener();
            if (listener instanceof OiifrProgressActionListener) {
                ((OiifrProgressActionListener)listener).onResume();
            }
        }
    }
    /**
     * Dispose routine for OiicDeinstallAPISession class
     */

    @Override
    public void dispose() {
        super.dispose();
        m_oInstallCnclHandler=null;
        m_oInstallProgressListener=null;
        m_oIntwProgressListener=null;
        // The installer's session is disposed after the fields are cleared, so this object is
        // unusable afterwards.
        OiicAPIInstaller.getHandleToAPIInstaller().disposeSession();

    }

    /**
     * cancelOperation cancels the current session.
     */
    public void cancelOperation() {
        OiifwActionsPhaseWCDE m_installStatus=this.m_actionsPhase;
        if (null != m_installStatus) {
            // All cancel flags and the exception are set under the phase's sync object, so code
            // locking the same object sees them set together before the cancel is confirmed.
            synchronized (m_installStatus.getSynchObject()) {
                m_installStatus.setInstallInterrupted(true);
                m_installStatus.setInterruptedException(
                        new OiifbEndIterateException(OiixResourceBundle.getString(
                                                             "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_USER_CANCEL_INS")));
                m_installStatus.setSessionCancelled(true);
                m_installStatus.getProgressControl().confirmCancel(Boolean.valueOf(true));
            }
        }
    }

    /*
     * Not implemented; returns null.
     */
    @Override
    public OiifmIRootShInfo[] getRootShInfo() {
        return null;
    }

    /*
     * Not implemented; returns null.
     */
    @Override
    public String getFromLocation() {
        return null;
    }

    /**
     * prepareForInstallOperations() should be called by the client before beginning interview
     * @throws OiicInstallAPIException when the call to computeDeinstallList results in OiifbEndIterateException
     * @throws OiicIllegalStateException
     */

    public void prepareForInstallOperations() throws OiicInstallAPIException, OiicIllegalStateException {
        try {
            OiiolTextLogger.appendText("Compute DeinstallList");
            super.computeDeinstallList();
        } catch (OiifbEndIterateException e) {
            // Only the localized message is carried over; the original exception and its stack
            // trace are not kept.
            throw (new OiicInstallAPIException(e.getLocalizedMessage()));

        }

    }

    /**
     * Register a Disk Change Handler.
     */
    @Override
    public void addDiskChangeHandler(OiifmDiskChangeHandler oDiskHandler) {
        ((OiicAPISessionInterfaceManager)(OiicSessionInterfaceManager.getInterfaceManager())).setDiskChangeHandler(oDiskHandler);

    }

    /*
     * registering retry handler to InterfaceManager
     */
    @Override
    public void addRetryHandler(OiifbIRetry oRetryHandler) {
        ((OiicAPISessionInterfaceManager)(OiicSessionInterfaceManager.getInterfaceManager())).setRetryHandler(oRetryHandler);

    }

    @Override
	public void addAlertHandler(OiifmAlertHandler oAlertHandler){
		((OiicAPISessionInterfaceManager)(OiicSessionInterfaceManager.getInterfaceManager())).setAlertHandler(oAlertHandler);
	}
}
