package oracle.sysman.oii.oiic;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import com.oracle.cie.common.util.StringUtil;

import oracle.sysman.oii.oiif.oiifb.OiifbCondIterator;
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
 * Add-node session driven through the installer API rather than a wizard. It runs in two parts:
 * prepareForInstallOperations goes through the checks of the new nodes, and doAddNodeOperation
 * then extends the home to them. Handlers and listeners are registered on the shared API
 * interface manager.
 */
public class OiicAddNodeAPISession extends OiicAddNodeSession implements OiicIOUIAPISession
{
   /** The summary of what the session installs, made when it is first asked for. */
   protected OiicSummaryInformation        m_oSummaryInfo;

   private OiifrProgressActionListener     m_oInstallProgressListener;
   private OiixProgressListener            m_oIntwProgressListener;
   private OiicInstallCancelHandler        m_oInstallCnclHandler;
   private OiifmIRootShInfo[]              m_oRootShList;

   /** The steps that install what the earlier steps chose. */
   private Vector<OiifbWizOperation>       m_vInstallElements;

   /** The number of steps of the wizard that extend the home, counted from its end. */
   private static final int                INSTALL_STEPS = 1;

   /**
    * There is no wizard in API mode, so no installer object is handed to the base session.
    */
   public OiicAddNodeAPISession(OiicAPIInstaller oInstaller) throws OiifbEndIterateException
   {
      super(null, true);
   }

   /**
    * @return the steps of the add-node session that check the new nodes; the step that extends
    *         the home is kept for doAddNodeOperation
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
    * @return the step that extends the home to the new nodes
    */
   protected Vector<OiifbWizOperation> getIterElementsForInstall()
   {
      return (m_vInstallElements == null) ? new Vector<OiifbWizOperation>() : m_vInstallElements;
   }

   /**
    * Goes through the checks of the new nodes.
    * @throws OiicIllegalStateException when the home or the new nodes are not given
    * @throws OiicInstallAPIException when a check fails
    */
   public void prepareForInstallOperations() throws OiicInstallAPIException, OiicIllegalStateException
   {
      String sHome = (String) getSessionContext().getVarValue("ORACLE_HOME");
      String[] asNewNodes = (String[]) getSessionContext().getVarValue("CLUSTER_NEW_NODES");
      if (StringUtil.isNullOrEmpty(sHome, true))
      {
         throw new OiicIllegalStateException("Required parameter was not set: ORACLE_HOME");
      }
      if (asNewNodes == null || asNewNodes.length == 0)
      {
         throw new OiicIllegalStateException("Required parameter was not set: CLUSTER_NEW_NODES");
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
    * Extends the home to the new nodes.
    * @return the result of the add-node step
    */
   public int doAddNodeOperation(boolean bBack) throws OiifbEndIterateException
   {
      OiifbCondIterator oIter = new OiifbCondIterator(getIterElementsForInstall(), bBack);
      return oIter.iterate(bBack);
   }

   @Override
   public OiicSummaryInformation getSessionSummary()
   {
      if (m_oSummaryInfo == null)
      {
         m_oSummaryInfo = new OiicAddNodeSummaryInformation(this);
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
