package oracle.sysman.oii.oiic;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwAddNodePhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwAutoConfigWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwPrereqWCDE;
import oracle.sysman.oii.oiii.OiiiDiskNotFoundException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixOraparam;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqProgress;

/**
 * The way a session talks to the user: the silent manager writes to the console and log and
 * takes the default answers, the API manager hands the questions to the caller, and the
 * graphical manager shows the wizard. One manager serves the whole run.
 */
public abstract class OiicSessionInterfaceManager
{
   /** The graphical manager, loaded by name so that runs without a display do not need it. */
   private static final String GRAPHIC_MANAGER = "oracle.sysman.oii.oiif.oiifm.OiifmGraphicInterfaceManager";

   /**
    * The one manager of the run. It is read and cleared only while holding the class lock, which
    * getInterfaceManager and dispose share.
    */
   private static OiicSessionInterfaceManager s_oManager = null;

   private OiicInstallTimeSession m_oSession = null;

   /** The listener of the progress of the session, made by the manager when first asked for. */
   protected OiixProgressListener m_progressListener = null;

   /** The prerequisite step whose progress the manager shows. */
   protected OiifwPrereqWCDE      m_oPrereqWCDE = null;

   /**
    * @return the manager of this run, created on the first call: the API manager in API mode, the
    *         silent manager in silent mode, else the graphical one
    * @throws OiicInterfaceManagerCreationError when the graphical manager cannot be created
    */
   public static synchronized OiicSessionInterfaceManager getInterfaceManager()
   {
      if (s_oManager == null)
      {
         // API mode is checked before silent mode, so it wins when both are set.
         if (OiixInstallUtil.isAPIMode())
         {
            s_oManager = new OiicAPISessionInterfaceManager();
         }
         else if (OiixInstallUtil.isSilent())
         {
            s_oManager = new OiicSilentInterfaceManager();
         }
         else
         {
            s_oManager = createGraphicManager();
         }
      }
      return s_oManager;
   }

   private static OiicSessionInterfaceManager createGraphicManager()
   {
      // Checked before loading the class, so a run without a display fails with advice instead of
      // an AWT error.
      if (GraphicsEnvironment.isHeadless())
      {
         throw new OiicInterfaceManagerCreationError(
               "No display is available for the installer; run it with -silent and a response file.");
      }
      try
      {
         // Loaded by reflection, so the graphical classes are needed only on this path. Any
         // failure is rethrown unchecked, with its cause.
         return (OiicSessionInterfaceManager) Class.forName(GRAPHIC_MANAGER).getDeclaredConstructor().newInstance();
      }
      catch (Exception e)
      {
         throw new OiicInterfaceManagerCreationError("The graphical interface cannot be started: " + e, e);
      }
   }

   public OiicInstallTimeSession getSession()
   {
      return m_oSession;
   }

   public void setSession(OiicInstallTimeSession oSession)
   {
      m_oSession = oSession;
   }

   /**
    * Prepares the manager before the first session runs.
    */
   public void initialize()
   {
      OiiolTextLogger.appendText("Using the interface manager " + getClass().getName());
   }

   /**
    * Closes what the splash screen holds; a manager without one has nothing to close.
    */
   public void hideSplashScr()
   {
      OiiolTextLogger.appendText("No splash screen is shown by " + getClass().getName());
   }

   /**
    * Forgets the session; the next getInterfaceManager makes a new manager.
    */
   public void dispose()
   {
      m_oSession = null;
      // Same lock as getInterfaceManager. The field is cleared only if it still holds this
      // manager, so disposing a stale manager leaves a newer one in place.
      synchronized (OiicSessionInterfaceManager.class)
      {
         if (s_oManager == this)
         {
            s_oManager = null;
         }
      }
   }

   /**
    * Releases the wizard elements made before the session changed state.
    */
   public void disposePreStateChangeElements()
   {
      OiiolTextLogger.appendText("Releasing the wizard elements of the previous state.");
   }

   /**
    * Records the inventory location and its group in the inventory pointer.
    * @return 0 when done, 1 when it could not be done
    */
   public int doInvSetupOperations(String sInvLoc, String sUnixGroup) throws OiifbEndIterateException
   {
      try
      {
         new OiipgBootstrap().updateInventoryLoc(this, sInvLoc, sUnixGroup);
         return 0;
      }
      catch (IOException e)
      {
         String sMsg = e.getMessage();
         // An exception without a message is only logged; no error is shown.
         if (sMsg != null && sMsg.length() > 0)
         {
            // If showError throws, the method ends here and the exception is not logged.
            showError(sMsg);
         }
         OiiolTextLogger.appendException(e);
         return 1;
      }
   }

   /**
    * Records the message in the log.
    */
   public void showMessage(String sMessage)
   {
      OiiolTextLogger.appendText(sMessage);
   }

   private Object getSessionVarValue(String sName)
   {
      // With no session or context every variable reads as null, so the getters below answer
      // false.
      return (m_oSession == null || m_oSession.getSessionContext() == null) ? null
            : m_oSession.getSessionContext().getVarValue(sName);
   }

   private boolean isSessionVarSet(String sName)
   {
      if (m_oSession == null || m_oSession.getSessionContext() == null)
      {
         return false;
      }
      OiisVariable oVar = m_oSession.getSessionContext().getVariable(sName);
      return oVar != null && oVar.isValueSet();
   }

   /**
    * @return true when another session follows this one (NEXT_SESSION)
    */
   public boolean isNextSessionSet()
   {
      // Only a Boolean TRUE counts; null or any other object gives false.
      return Boolean.TRUE.equals(getSessionVarValue("NEXT_SESSION"));
   }

   /**
    * @return true when the session says whether to restart this host (RESTART_SYSTEM)
    */
   public boolean isRestartVariableSet()
   {
      // "Set" is separate from the value: this is true even when RESTART_SYSTEM holds false.
      return isSessionVarSet("RESTART_SYSTEM");
   }

   public boolean getRestartVarValue()
   {
      return Boolean.TRUE.equals(getSessionVarValue("RESTART_SYSTEM"));
   }

   /**
    * @return true when the session says whether to restart the other nodes (RESTART_REMOTE_SYSTEM)
    */
   public boolean isRestartRemoteVariableSet()
   {
      return isSessionVarSet("RESTART_REMOTE_SYSTEM");
   }

   public boolean getRestartRemoteVarValue()
   {
      return Boolean.TRUE.equals(getSessionVarValue("RESTART_REMOTE_SYSTEM"));
   }

   /**
    * @return the licence file that oraparam.ini names (LICENSE_LOCATION), or null when it names
    *         none or the file does not exist
    */
   public String getLicenceFileName()
   {
      String sLic = OiixOraparam.getOraparamProfileString(OiixOraparam.LIC_VARIABLE_NAME, null);
      if (sLic == null || sLic.trim().length() == 0)
      {
         return null;
      }
      // A relative name is resolved against the working directory. A directory of that name does
      // not count.
      return new File(sLic.trim()).isFile() ? sLic.trim() : null;
   }

   /**
    * @return whether to warn about the host name: never, always, or, as oraparam.ini sets by
    *         default, when the name does not resolve or resolves to this host's loopback address
    */
   public boolean canShowHostNameConditionally(String sHostName)
   {
      // Any value other than never or always falls through to the resolution check.
      int iShow = DefaultOraparamIni.getShowHostNameValue();
      if (iShow == OiixOraparam.NUM_NEVER_SHOW_HOSTNAME)
      {
         return false;
      }
      if (iShow == OiixOraparam.NUM_ALWAYS_SHOW_HOSTNAME)
      {
         return true;
      }
      try
      {
         // This may do a DNS lookup and wait on it. A null or empty name resolves to the loopback
         // address, so the warning is shown.
         return InetAddress.getByName(sHostName).isLoopbackAddress();
      }
      catch (UnknownHostException e)
      {
         // A name that does not resolve is also warned about.
         return true;
      }
   }

   public abstract int doWizardPageOperation(OiifbWizChainDlgElem oWizardElem, boolean bBack)
      throws OiifbEndIterateException;

   public abstract int displayAlert(String sTitle, String sMsg, int iAlertType, int iUserChoices, int iDefaultChoice,
         int iSeverity, boolean bSelectable);

   public abstract int displayAlert(String sTitle, String sMsg, int iAlertType, int iUserChoices, int iDefaultChoice,
         int iSeverity);

   public abstract OiixProgressListener getProgressListener();

   public abstract void setProgressListener(OiixProgressListener oListener);

   public abstract OiicInstallCancelHandler getInstallCancelHandler(int iFlags, String sMsg, int iType);

   public abstract OiifbIRetry getRetryHandler(String sMsg, int iFlags, int iType);

   public abstract OiifbIRetry getRetryHandler(String sTitle, String sMsg, int iFlags, int iType, boolean bCancel);

   public abstract boolean processLicenceDialog() throws OiifbEndIterateException;

   public abstract String getRootSHMessage(Object[] aoArgs, boolean bCluster);

   public abstract void logMessage(String sMessage);

   public abstract boolean performInvSetupRootOperations(String[] asNodeList) throws IOException;

   public abstract String getDiskLocation(String sDefaultLoc, String sLabel, int iDiskNumber)
      throws OiiiDiskNotFoundException;

   public abstract int processConfigTools(OiifwAutoConfigWCDE oWizElem, boolean bBack,
         OiicInstPostActionsPhase oPostActionsPhase, Vector oPluginList) throws OiifbEndIterateException;

   public abstract int processConfigTools(OiifwAutoConfigWCDE oWizElem, boolean bBack,
         OiicInstPostActionsPhase oPostActionsPhase, Vector oRecToolNames, Vector oOptToolNames)
      throws OiifbEndIterateException;

   public abstract void setupInstallProgress(OiifwActionsPhaseWCDE oInstallStatus, int iPhases, int iLastPhase);

   public abstract void setupAddNodeProgress(OiifwAddNodePhaseWCDE oAddNodeStatus, int iPhases, int iLastPhase);

   public abstract int doRebootOperations();

   public abstract void showError(String sMsg) throws OiifbEndIterateException;

   public abstract boolean showWarning(String sMsg);

   public abstract boolean showHostNameWarning(String sHostName, String sMsg);

   public abstract OipcpPrereqProgress getPrereqProgress(OiifwPrereqWCDE oPrereqWCDE);

   public abstract void setSkipAllConfigTools(boolean bSkipAllConfigTools);

   public abstract void showNextSessionProgress();
}
