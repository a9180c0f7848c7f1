/*
 * Drives a clone operation through the API: callers register listeners and handlers, which are
 * stored here and also handed to the session interface manager. doOperation then runs the clone on
 * a separate worker thread and blocks until that thread signals. The worker runs the parent
 * session's operation, then a short conditional iteration of a post-install step and an exit step;
 * any exception it throws is stored and rethrown to the waiting caller wrapped in
 * OiifbEndIterateException. getIterElements builds the ordered step list and records the actions
 * phase, which suspend, resume and cancelOperation need; until it exists, those three do nothing.
 * dispose clears the stored references and tells the API installer to drop the session.
 */
package oracle.sysman.oii.oiic;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCondIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifb.OiifbLinearIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbSyncObject;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlertHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmDiskChangeHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwCloneDepCalcWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwHostNameWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwInstEndSessionWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwInstExitWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwInvLocWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwOCMInfoWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwValidateOraHomeVarsWCCE;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiicCloneAPISession
  extends OiicCloneSession
  implements OiicIOUIAPISession
{
  private OiifrProgressActionListener m_oInstallProgressListener;
  private OiixProgressListener m_oIntwProgressListener;
  private OiicInstallCancelHandler m_oInstallCnclHandler;
  /**
   * Shared by the calling thread and the worker: the caller waits on it and the worker signals it
   * when it finishes.
   */
  private OiifbSyncObject m_syncObj = null;
  /**
   * Worker of the latest doOperation, kept so that its exception can be read after the caller
   * wakes.
   */
  private OiicActionsThread m_oActionsThread = null;
  /**
   * Set by setRootSHInfo; stays null until a non-empty list is given.
   */
  private OiifmIRootShInfo[] m_oRootShList;

  public OiicCloneAPISession()
    throws OiifbEndIterateException
  {
    super(null);
  }

  /**
   * The cast requires the interface manager to be an OiicAPISessionInterfaceManager, or a
   * ClassCastException is thrown. Both listener setters fill the same progress-listener slot in
   * the manager, so the one set last is the one notified.
   */
  public void setInterviewProgressListener(OiixProgressListener oListener)
  {
    this.m_oIntwProgressListener = oListener;
    ((OiicAPISessionInterfaceManager)OiicSessionInterfaceManager.getInterfaceManager()).setProgressListener(oListener);
  }

  public void setInstallProgresListener(OiifrProgressActionListener oListener)
  {
    this.m_oInstallProgressListener = oListener;
    ((OiicAPISessionInterfaceManager)OiicSessionInterfaceManager.getInterfaceManager()).setProgressListener(oListener);
  }

  public OiicSummaryInformation getSessionSummary()
  {
    return null;
  }

  public OiifrProgressActionListener getInstallProgressListener()
  {
    return this.m_oInstallProgressListener;
  }

  public OiixProgressListener getInterviewProgressListener()
  {
    return this.m_oIntwProgressListener;
  }

  /**
   * Pauses the actions phase's progress control, then notifies the manager's current listener only
   * if it is an install progress listener; nothing happens before getIterElements has registered
   * an actions phase.
   */
  public void suspend()
  {
    if (null != this.getActionsPhaseWCDE())
    {
      this.getActionsPhaseWCDE().getProgressControl().suspend();
      Object listener = OiicAPISessionInterfaceManager.getInterfaceManager().getProgressListener();
      if ((listener instanceof OiifrProgressActionListener))
      {
        ((OiifrProgressActionListener)listener).onSuspend();
      }
    }
  }

  /**
   * Mirrors suspend: it resumes progress and sends onResume only to an install progress listener.
   */
  public void resume()
  {
    if (null != this.getActionsPhaseWCDE())
    {
      this.getActionsPhaseWCDE().getProgressControl().resume();
      Object listener = OiicAPISessionInterfaceManager.getInterfaceManager().getProgressListener();
      if ((listener instanceof OiifrProgressActionListener))
      {
        ((OiifrProgressActionListener)listener).onResume();
      }
    }
  }

  /**
   * The parent is disposed first, then the references are cleared, then the API installer is told
   * to dispose of the session.
   */
  public void dispose()
  {
    super.dispose();
    this.m_oInstallCnclHandler = null;
    this.m_oInstallProgressListener = null;
    this.m_oIntwProgressListener = null;
    this.m_oActionsThread = null;
    this.m_syncObj = null;
    OiicAPIInstaller.getHandleToAPIInstaller().disposeSession();
  }

  /**
   * Holding the actions phase's sync object makes these updates one step for code that
   * synchronizes on the same object; the install is marked unsuccessful before confirmCancel is
   * called. Without an actions phase this does nothing.
   */
  public void cancelOperation()
  {
    OiifwActionsPhaseWCDE m_installStatus = getActionsPhaseWCDE();
    if (null != m_installStatus)
    {
      synchronized (m_installStatus.getSynchObject())
      {
        m_installStatus.setInstallInterrupted(true);
        m_installStatus.setInterruptedException(new OiifbEndIterateException(OiixResourceBundle.getString("S_USER_CANCEL_INS")));
        m_installStatus.setSessionCancelled(true);
        setSuccessfullInstallation(false);
        m_installStatus.getProgressControl().confirmCancel(new Boolean(true));
      }
    }
  }

  public int doOperation(boolean back)
    throws OiifbEndIterateException
  {
    OiiolTextLogger.appendText("Does the pre installation setup");

    // The sync object is created before the thread starts, because the worker signals only when
    // m_syncObj is non-null.
    this.m_syncObj = new OiifbSyncObject();
    this.m_oActionsThread = new OiicActionsThread(this);
    this.m_oActionsThread.start();
    // If the worker already signalled before the caller got here, sync is skipped, so the caller
    // does not wait for a signal that has already passed.
    if (!this.m_syncObj.signalHappenedBeforeSync()) {
      this.m_syncObj.sync();
    }
    // A failure in the worker surfaces here wrapped in a new exception; otherwise the method
    // returns 0.
    if ((null != this.m_oActionsThread) && (null != this.m_oActionsThread.getException())) {
      throw new OiifbEndIterateException(this.m_oActionsThread.getException());
    }
    return 0;
  }

  /**
   * Returns the stored array itself, or null if no list has been set.
   */
  public OiifmIRootShInfo[] getRootShInfo()
  {
    return this.m_oRootShList;
  }

  public void addInstallCancelHandler(OiicInstallCancelHandler oCancelHandler)
  {
    this.m_oInstallCnclHandler = oCancelHandler;
    ((OiicAPISessionInterfaceManager)OiicSessionInterfaceManager.getInterfaceManager()).setInstallCancelHandler(this.m_oInstallCnclHandler);
  }

  public void addDiskChangeHandler(OiifmDiskChangeHandler oDiskHandler)
  {
    ((OiicAPISessionInterfaceManager)OiicSessionInterfaceManager.getInterfaceManager()).setDiskChangeHandler(oDiskHandler);
  }

  public void addAlertHandler(OiifmAlertHandler oAlertHandler)
  {
    ((OiicAPISessionInterfaceManager)OiicSessionInterfaceManager.getInterfaceManager()).setAlertHandler(oAlertHandler);
  }

  public void addRetryHandler(OiifbIRetry oRetryHandler)
  {
    ((OiicAPISessionInterfaceManager)OiicSessionInterfaceManager.getInterfaceManager()).setRetryHandler(oRetryHandler);
  }

  public OiicISession getISession()
  {
    return this;
  }

  public Vector getIterElements()
  {
    Vector iterEls = new Vector();

    // j starts at 1 and the first step is built with (1, 1); each ++j then numbers the next seven
    // steps 2 to 8, from home inventory setup (2) to host name (8).
    int j = 1;
    OiifwInvLocWCCE setupInv = new OiifwInvLocWCCE(this.m_sessionContext, 1, 1);
    iterEls.addElement(setupInv);

    OiicInvSetupWCCE setupHomeInv = new OiicInvSetupWCCE(this.m_sessionContext, ++j);
    iterEls.addElement(setupHomeInv);

    OiifwCloneModeInvSetupWCCE cloneInv = new OiifwCloneModeInvSetupWCCE(this.m_sessionContext, ++j);
    iterEls.addElement(cloneInv);

    OiifwValidateOraHomeVarsWCCE validateHomeVars = new OiifwValidateOraHomeVarsWCCE(m_sessionContext, ++j);
    iterEls.addElement(validateHomeVars);

    OiicInstOHSetupWCCE setupAccess = new OiicInstOHSetupWCCE(m_sessionContext, ++j);
    iterEls.addElement(setupAccess);

    OiifwOCMInfoWCDE setupOCM = new OiifwOCMInfoWCDE(m_sessionContext, ++j);
    iterEls.addElement(setupOCM);

    OiifwCloneDepCalcWCCE depCalc = new OiifwCloneDepCalcWCCE(m_sessionContext, ++j);
    iterEls.addElement(depCalc);

    OiifwHostNameWCDE hostNameWCDE = new OiifwHostNameWCDE(m_sessionContext, ++j);
    iterEls.addElement(hostNameWCDE);

    // The components engine and the actions phase are built from the session and take no index.
    OiicCompsWizEngine compsWizEngine = new OiicCompsWizEngine(this);
    iterEls.addElement(compsWizEngine);

    OiifwActionsPhaseWCDE actionsPhase = new OiifwActionsPhaseWCDE(this);
    // Registering the actions phase here is what lets suspend, resume and cancelOperation act.
    setActionsPhaseWCDE(actionsPhase);
    iterEls.addElement(actionsPhase);
    // The privileged operation is appended last, and only when it is non-null.
    OiifbWizOperation wizOp = getPgActionsPhase().getPrivelegedOps();

    if (wizOp != null)
    {
      OiiolTextLogger.appendText("Adding iterator " + wizOp.getClass().getName());
      iterEls.addElement(wizOp);
    }

    return iterEls;
  }

  /**
   * Copies the list in iteration order. A null or empty list leaves the previous array in place,
   * and an element that is not an OiifmIRootShInfo throws ClassCastException.
   */
  public void setRootSHInfo(List rootShList)
  {
    if ((null != rootShList) && (rootShList.size() > 0))
    {
      int iSize = rootShList.size();
      this.m_oRootShList = new OiifmIRootShInfo[iSize];
      int i = 0;
      Iterator itr = rootShList.iterator();
      while (itr.hasNext())
      {
        this.m_oRootShList[i] = ((OiifmIRootShInfo)itr.next());
        i++;
      }
    }
  }

  /**
   * Runs on the worker thread: the parent operation runs first, then a conditional iterator over
   * the clone steps is stored in m_iter and iterated in the same direction.
   */
  private void doCloneAction(boolean bBack)
    throws OiifbEndIterateException
  {
    super.doOperation(bBack);
    this.m_iter = new OiifbCondIterator(getIterElementsForClone(), bBack);
    this.m_iter.iterate(bBack);
  }

  /**
   * Two steps in order: the post-install step, given next index 1, and the exit step.
   */
  private Vector getIterElementsForClone()
  {
    Vector iterEls = new Vector();

    OiicAPISelCompsInstall m_selCompsInstall = new OiicAPISelCompsInstall(this, 1, false);
    OiiolTextLogger.appendText("Adding the iterator " + m_selCompsInstall.getClass().getName());
    iterEls.addElement(m_selCompsInstall);

    OiifwInstExitWCDE instExit = new OiifwInstExitWCDE(m_sessionContext);
    OiiolTextLogger.appendText("Adding the iterator " + instExit.getClass().getName());
    iterEls.addElement(instExit);

    return iterEls;
  }

  class OiicAPISelCompsInstall
    implements OiifbCondWizOperation
  {
    private OiicCloneSession m_instSession = null;
    private OiifbLinearIterator m_postInstallIter = null;
    /**
     * Returned by getNext; it is -1 until the constructor sets it.
     */
    private int m_nextInd = -1;

    public OiicAPISelCompsInstall(OiicCloneSession instSession, int nextInd, boolean rootShBeforeSum)
    {
      this.m_instSession = instSession;
      this.m_nextInd = nextInd;
    }

    public OiicCloneSession getInstSession()
    {
      return this.m_instSession;
    }

    /**
     * Must run before doOperation, which uses m_postInstallIter.
     */
    public void initialize()
      throws OiifbEndIterateException
    {
      this.m_postInstallIter = new OiifbLinearIterator(true);
    }

    /**
     * Adds the post-install steps, then returns the result of iterating them.
     */
    public int doOperation(boolean back)
      throws OiifbEndIterateException
    {
      addPostInstallEls(this.m_postInstallIter);
      return this.m_postInstallIter.iterate(back);
    }

    private void addPostInstallEls(OiifbLinearIterator iter)
    {
      // The property is read at call time with a default of "false"; only "true" in any case adds
      // the end-session step.
      boolean isGenSilentLogs = System.getProperty("oracle.installer.silentLogs", "false").equalsIgnoreCase("true");

      if (isGenSilentLogs) iter.addElement(new OiifwInstEndSessionWCDE(getInstSession().getContext(), null, null, null, false));
    }

    /**
     * Nulling the fields makes a second call do nothing, which finalize relies on.
     */
    public void dispose()
    {
      if (this.m_postInstallIter != null)
      {
        this.m_postInstallIter.dispose();
        this.m_postInstallIter = null;
      }

      this.m_instSession = null;
    }

    public void finalize()
    {
      dispose();
    }

    public String getName()
    {
      return getClass().getName();
    }

    public int getNext()
    {
      return this.m_nextInd;
    }
  }

  private class OiicActionsThread extends Thread
  {
    Exception installException = null;

    /**
     * The session argument is not stored; the thread reaches the session through its enclosing
     * instance.
     */
    public OiicActionsThread(OiicCloneAPISession session)
    {
      super("Clone API Thread");
    }

    public Exception getException()
    {
      return this.installException;
    }

    /**
     * Any Exception is caught and stored, and the signal is sent after the try in either case, so
     * a caller blocked in doOperation also wakes on failure.
     */
    public void run()
    {
      try
      {
        OiicCloneAPISession.this.doCloneAction(false);
      }
      catch (Exception ex)
      {
        this.installException = ex;
      }
      if (OiicCloneAPISession.this.m_syncObj != null) OiicCloneAPISession.this.m_syncObj.signal();
    }
  }
}
