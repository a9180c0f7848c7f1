package oracle.sysman.oii.oiic;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import com.oracle.cie.common.util.StringUtil;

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
 * What the sessions driven through the installer API share, whatever session they extend: their
 * listeners, handlers and root scripts, the split of the wizard's steps into those run first and
 * the install steps, and the suspend, resume and cancel of the actions phase. A session keeps its
 * part of this in one Fields object.
 */
interface OiicAPISessionSupport extends OiicIOUIAPISession
{
   /**
    * @return the session's fields, made the first time they are asked for
    */
   public Fields getAPISessionFields();

   public OiicSessionContext getSessionContext();

   public int doOperation(boolean bBack) throws OiifbEndIterateException;

   public OiifwActionsPhaseWCDE getActionsPhaseWCDE();

   public void setSuccessfullInstallation(boolean bSucess);

   /** What one API session keeps. */
   class Fields
   {
      OiifrProgressActionListener     m_oInstallProgressListener;
      OiixProgressListener            m_oIntwProgressListener;
      OiicInstallCancelHandler        m_oInstallCnclHandler;
      OiifmIRootShInfo[]              m_oRootShList;

      /** The steps that install what the earlier steps chose. */
      Vector<OiifbWizOperation>       m_vInstallElements;

      /** The index of the first install step in the whole wizard. */
      int                             m_iFirstInstallStep;

      /**
       * Keeps the last iInstallSteps steps of the wizard as its install steps.
       * @return the steps before them
       */
      Vector splitIterElements(Vector oAll, int iInstallSteps)
      {
         Vector oInterview = new Vector();
         // Each call replaces the install steps of an earlier call.
         m_vInstallElements = new Vector<OiifbWizOperation>();
         // Counted from the end and never below zero. With 9 steps and 1 install step, the first
         // install step is 8. With more install steps than steps, every step is an install step
         // and none runs first.
         m_iFirstInstallStep = Math.max(0, oAll.size() - iInstallSteps);
         for (int i = 0; i < oAll.size(); i++)
         {
            if (i < m_iFirstInstallStep)
            {
               oInterview.addElement(oAll.elementAt(i));
            }
            else
            {
               // Every step at or after the split must be an OiifbWizOperation, or the cast throws
               // ClassCastException.
               m_vInstallElements.addElement((OiifbWizOperation) oAll.elementAt(i));
            }
         }
         return oInterview;
      }

      /**
       * Lets go of the listeners, the cancel handler and the install steps.
       */
      void dispose()
      {
         // The root scripts and the index of the first install step are kept.
         m_oInstallCnclHandler = null;
         m_oInstallProgressListener = null;
         m_oIntwProgressListener = null;
         m_vInstallElements = null;
      }
   }

   /**
    * Goes through the steps of oSession before its install steps, once the home and the variable
    * sVar are given.
    * @throws OiicIllegalStateException when the home or sVar is not given
    * @throws OiicInstallAPIException when a step fails
    */
   static void prepareForInstallOperations(OiicAPISessionSupport oSession, String sVar, boolean bVarSet)
      throws OiicInstallAPIException, OiicIllegalStateException
   {
      // The home is checked before sVar, so a session missing both reports ORACLE_HOME.
      String sHome = (String) oSession.getSessionContext().getVarValue("ORACLE_HOME");
      if (StringUtil.isNullOrEmpty(sHome, true))
      {
         throw new OiicIllegalStateException("Required parameter was not set: ORACLE_HOME");
      }
      if (!bVarSet)
      {
         throw new OiicIllegalStateException("Required parameter was not set: " + sVar);
      }
      try
      {
         oSession.doOperation(false);
      }
      catch (OiifbEndIterateException e)
      {
         // Logged before it is wrapped, so the log keeps the failure even if the caller drops the
         // wrapped exception.
         OiiolTextLogger.appendException(e);
         throw new OiicInstallAPIException(e);
      }
   }

   @Override
   default OiicISession getISession()
   {
      // Holds only for sessions that also implement OiicISession; any other implementer gets a
      // ClassCastException.
      return (OiicISession) this;
   }

   @Override
   default void setInterviewProgressListener(OiixProgressListener oListener)
   {
      getAPISessionFields().m_oIntwProgressListener = oListener;
      // The interview and install listeners share the manager's one progress listener, so
      // whichever was set last is the one it reports to.
      OiicSessionInterfaceManager.getInterfaceManager().setProgressListener(oListener);
   }

   @Override
   default void setInstallProgresListener(OiifrProgressActionListener oListener)
   {
      getAPISessionFields().m_oInstallProgressListener = oListener;
      OiicSessionInterfaceManager.getInterfaceManager().setProgressListener(oListener);
   }

   @Override
   default OiifrProgressActionListener getInstallProgressListener()
   {
      return getAPISessionFields().m_oInstallProgressListener;
   }

   @Override
   default OiixProgressListener getInterviewProgressListener()
   {
      return getAPISessionFields().m_oIntwProgressListener;
   }

   @Override
   default void addInstallCancelHandler(OiicInstallCancelHandler oCancelHandler)
   {
      // This and the other add methods need the current interface manager to be an
      // OiicAPISessionInterfaceManager, or the cast throws ClassCastException.
      getAPISessionFields().m_oInstallCnclHandler = oCancelHandler;
      ((OiicAPISessionInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager())
            .setInstallCancelHandler(oCancelHandler);
   }

   @Override
   default void addDiskChangeHandler(OiifmDiskChangeHandler oDiskHandler)
   {
      ((OiicAPISessionInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).setDiskChangeHandler(oDiskHandler);
   }

   @Override
   default void addAlertHandler(OiifmAlertHandler oAlertHandler)
   {
      ((OiicAPISessionInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).setAlertHandler(oAlertHandler);
   }

   @Override
   default void addRetryHandler(OiifbIRetry oRetryHandler)
   {
      ((OiicAPISessionInterfaceManager) OiicSessionInterfaceManager.getInterfaceManager()).setRetryHandler(oRetryHandler);
   }

   @Override
   default OiifmIRootShInfo[] getRootShInfo()
   {
      return getAPISessionFields().m_oRootShList;
   }

   /**
    * Keeps the root scripts of the session; a null or empty list keeps the earlier ones.
    */
   default void setRootSHInfo(List oRootShList)
   {
      if (oRootShList != null && !oRootShList.isEmpty())
      {
         OiifmIRootShInfo[] oRootShInfo = new OiifmIRootShInfo[oRootShList.size()];
         getAPISessionFields().m_oRootShList = oRootShInfo;
         int i = 0;
         for (Iterator oItr = oRootShList.iterator(); oItr.hasNext(); i++)
         {
            // Each element must be an OiifmIRootShInfo, or the cast throws with the stored array
            // only partly filled.
            oRootShInfo[i] = (OiifmIRootShInfo) oItr.next();
         }
      }
   }

   /**
    * Pauses the actions phase, once it runs, and tells an action listener.
    */
   @Override
   default void suspend()
   {
      // Before the actions phase exists the call does nothing, and no listener is told.
      if (getActionsPhaseWCDE() != null)
      {
         getActionsPhaseWCDE().getProgressControl().suspend();
         Object oListener = OiicSessionInterfaceManager.getInterfaceManager().getProgressListener();
         // Only an OiifrProgressActionListener is told, so an interview listener that was set last
         // hears nothing.
         if (oListener instanceof OiifrProgressActionListener)
         {
            ((OiifrProgressActionListener) oListener).onSuspend();
         }
      }
   }

   @Override
   default void resume()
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
   default void cancelOperation()
   {
      OiifwActionsPhaseWCDE oInstallStatus = getActionsPhaseWCDE();
      if (oInstallStatus != null)
      {
         // The four changes are made under the phase's sync object, so code that synchronizes on
         // the same object sees none or all of them.
         synchronized (oInstallStatus.getSynchObject())
         {
            oInstallStatus.setInstallInterrupted(true);
            oInstallStatus.setInterruptedException(new OiifbEndIterateException(OiixResourceBundle.getString("S_USER_CANCEL_INS")));
            oInstallStatus.setSessionCancelled(true);
            setSuccessfullInstallation(false);
            // Confirmed last, once the interrupt flag, its exception and the failed result are
            // already set.
            oInstallStatus.getProgressControl().confirmCancel(Boolean.TRUE);
         }
      }
   }
}
