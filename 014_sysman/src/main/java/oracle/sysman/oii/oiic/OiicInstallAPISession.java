package oracle.sysman.oii.oiic;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import com.oracle.cie.common.util.StringUtil;

import oracle.sysman.oii.oiif.oiifb.OiifbCondIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlertHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmDiskChangeHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Install session driven through the installer API rather than a wizard. It runs in two parts:
 * prepareForInstallOperations goes through the steps that settle what to install, and
 * doOperation(int, boolean) then installs it. Handlers and listeners are registered on the shared
 * API interface manager.
 */
public class OiicInstallAPISession extends OiicInstallSession implements OiicIOUIAPISession
{
   /** The summary of what the session installs, made when it is first asked for. */
   protected OiicSummaryInformation        m_oSummaryInfo;

   private OiifrProgressActionListener     m_oInstallProgressListener;
   private OiixProgressListener            m_oIntwProgressListener;
   private OiicInstallCancelHandler        m_oInstallCnclHandler;
   private OiifmIRootShInfo[]              m_oRootShList;

   /** The steps that install what the earlier steps chose. */
   private Vector<OiifbWizOperation>       m_vInstallElements;

   /** The index of the first install step in the whole wizard. */
   private int                             m_iFirstInstallStep;

   /** The number of steps of the wizard that install, counted from its end. */
   private static final int                INSTALL_STEPS = 2;

   public OiicInstallAPISession(OiicAPIInstaller oInstaller) throws OiifbEndIterateException
   {
      this(oInstaller, true);
   }

   /**
    * There is no wizard in API mode, so no installer object is handed to the base session.
    */
   public OiicInstallAPISession(OiicAPIInstaller oInstaller, boolean bSilentMode) throws OiifbEndIterateException
   {
      super(null, bSilentMode);
   }

   public OiicInstallAPISession(OiicInstaller oInstaller, boolean bSilentMode) throws OiifbEndIterateException
   {
      super(oInstaller, bSilentMode);
   }

   /**
    * @return the steps of the install session that settle what to install; the steps that
    *         install it are kept for doOperation(int, boolean)
    */
   @Override
   public Vector getIterElements()
   {
      Vector oAll = super.getIterElements();
      Vector oInterview = new Vector();
      // Made here and not where declared: the base session asks for its steps while it is being
      // constructed, before the fields of this class are set.
      m_vInstallElements = new Vector<OiifbWizOperation>();
      int iFirstInstallStep = Math.max(0, oAll.size() - INSTALL_STEPS);
      m_iFirstInstallStep = iFirstInstallStep;
      for (int i = 0; i < oAll.size(); i++)
      {
         if (i < iFirstInstallStep)
         {
            oInterview.addElement(oAll.elementAt(i));
         }
         else
         {
            m_vInstallElements.addElement((OiifbWizOperation) oAll.elementAt(i));
         }
      }
      return oInterview;
   }

   /**
    * @return the steps that install what the session chose
    */
   protected Vector<OiifbWizOperation> getIterElementsForInstall()
   {
      Vector<OiifbWizOperation> oSteps = new Vector<OiifbWizOperation>();
      if (m_vInstallElements != null && m_iFirstInstallStep > 0)
      {
         // The install steps name their next step by its index in the whole wizard, so they
         // stand at those indexes, after a first step that leads on to them.
         oSteps.setSize(m_iFirstInstallStep);
         oSteps.set(0, new OiicNextStep(m_iFirstInstallStep));
      }
      if (m_vInstallElements != null)
      {
         oSteps.addAll(m_vInstallElements);
      }
      return oSteps;
   }

   /** A step that does nothing and leads on to the step at its index. */
   private static class OiicNextStep implements OiifbCondWizOperation
   {
      private int m_iNext;

      OiicNextStep(int iNext)
      {
         m_iNext = iNext;
      }

      public void initialize()
      {
      }

      public int doOperation(boolean isBack)
      {
         return isBack ? 1 : 0;
      }

      public void dispose()
      {
      }

      public int getNext()
      {
         return m_iNext;
      }

      public String getName()
      {
         return getClass().getName();
      }
   }

   /**
    * Goes through the steps that settle what to install.
    * @throws OiicIllegalStateException when the home or the source is not given
    * @throws OiicInstallAPIException when a step fails
    */
   public void prepareForInstallOperations() throws OiicInstallAPIException, OiicIllegalStateException
   {
      String sHome = (String) getSessionContext().getVarValue("ORACLE_HOME");
      String sSource = (String) getSessionContext().getVarValue("FROM_LOCATION");
      if (StringUtil.isNullOrEmpty(sHome, true))
      {
         throw new OiicIllegalStateException("Required parameter was not set: ORACLE_HOME");
      }
      if (StringUtil.isNullOrEmpty(sSource, true))
      {
         throw new OiicIllegalStateException("Required parameter was not set: FROM_LOCATION");
      }
      try
      {
         doOperation(false);
      }
      catch (OiifbEndIterateException e)
      {
         OiiolTextLogger.appendException(e);
         throw new OiicInstallAPIException(e);
      }
   }

   /**
    * Installs what the earlier steps chose.
    * @param iOperation the kind of operation the caller asked for, recorded in the log
    * @return the result of the last install step
    */
   public int doOperation(int iOperation, boolean bBack) throws OiifbEndIterateException
   {
      OiiolTextLogger.appendText("Running the install steps of operation " + iOperation);
      OiifbCondIterator oIter = new OiifbCondIterator(getIterElementsForInstall(), bBack);
      return oIter.iterate(bBack);
   }

   @Override
   public OiicSummaryInformation getSessionSummary()
   {
      if (m_oSummaryInfo == null)
      {
         m_oSummaryInfo = new OiicSummaryInformation(this);
      }
      return m_oSummaryInfo;
   }

   @Override
   public OiicISession getISession()
   {
      return this;
   }

   @Override
   public void setInterviewProgressListener(OiixProgressListener oListener)
   {
      m_oIntwProgressListener = oListener;
      OiicSessionInterfaceManager.getInterfaceManager().setProgressListener(oListener);
   }

   @Override
   public void setInstallProgresListener(OiifrProgressActionListener oListener)
   {
      m_oInstallProgressListener = oListener;
      OiicSessionInterfaceManager.getInterfaceManager().setProgressListener(oListener);
   }

   @Override
   public OiifrProgressActionListener getInstallProgressListener()
   {
      return m_oInstallProgressListener;
   }

   @Override
   public OiixProgressListener getInterviewProgressListener()
   {
      return m_oIntwProgressListener;
   }

   @Override
   public void addInstallCancelHandler(OiicInstallCancelHandler oCancelHandler)
   {
      m_oInstallCnclHandler = oCancelHandler;
      ((OiicAPISessionInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager())
            .setInstallCancelHandler(m_oInstallCnclHandler);
   }

   @Override
   public void addDiskChangeHandler(OiifmDiskChangeHandler oDiskHandler)
   {
      ((OiicAPISessionInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).setDiskChangeHandler(oDiskHandler);
   }

   @Override
   public void addAlertHandler(OiifmAlertHandler oAlertHandler)
   {
      ((OiicAPISessionInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).setAlertHandler(oAlertHandler);
   }

   @Override
   public void addRetryHandler(OiifbIRetry oRetryHandler)
   {
      ((OiicAPISessionInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).setRetryHandler(oRetryHandler);
   }

   @Override
   public OiifmIRootShInfo[] getRootShInfo()
   {
      return m_oRootShList;
   }

   /**
    * Keeps the root scripts of the session; a null or empty list keeps the earlier ones.
    */
   public void setRootSHInfo(List oRootShList)
   {
      if (oRootShList != null && !oRootShList.isEmpty())
      {
         m_oRootShList = new OiifmIRootShInfo[oRootShList.size()];
         int i = 0;
         for (Iterator oItr = oRootShList.iterator(); oItr.hasNext(); i++)
         {
            m_oRootShList[i] = (OiifmIRootShInfo) oItr.next();
         }
      }
   }

   /**
    * Pauses the actions phase, once it runs, and tells an action listener.
    */
   @Override
   public void suspend()
   {
      if (getActionsPhaseWCDE() != null)
      {
         getActionsPhaseWCDE().getProgressControl().suspend();
         Object oListener = OiicSessionInterfaceManager.getInterfaceManager().getProgressListener();
         if (oListener instanceof OiifrProgressActionListener)
         {
            ((OiifrProgressActionListener) oListener).onSuspend();
         }
      }
   }

   @Override
   public void resume()
   {
      if (getActionsPhaseWCDE() != null)
      {
         getActionsPhaseWCDE().getProgressControl().resume();
         Object oListener = OiicSessionInterfaceManager.getInterfaceManager().getProgressListener();
         if (oListener instanceof OiifrProgressActionListener)
         {
            ((OiifrProgressActionListener) oListener).onResume();
         }
      }
   }

   /**
    * Stops the actions phase, once it runs; the session then ends as not successful.
    */
   @Override
   public void cancelOperation()
   {
      OiifwActionsPhaseWCDE oInstallStatus = getActionsPhaseWCDE();
      if (oInstallStatus != null)
      {
         synchronized (oInstallStatus.getSynchObject())
         {
            oInstallStatus.setInstallInterrupted(true);
            oInstallStatus.setInterruptedException(new OiifbEndIterateException(OiixResourceBundle.getString("S_USER_CANCEL_INS")));
            oInstallStatus.setSessionCancelled(true);
            setSuccessfullInstallation(false);
            oInstallStatus.getProgressControl().confirmCancel(Boolean.TRUE);
         }
      }
   }

   @Override
   public void dispose()
   {
      super.dispose();
      m_oInstallCnclHandler = null;
      m_oInstallProgressListener = null;
      m_oIntwProgressListener = null;
      m_vInstallElements = null;
   }
}
