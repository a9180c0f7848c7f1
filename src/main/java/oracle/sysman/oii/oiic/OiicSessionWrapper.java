package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Creates the session that the installer runs, as oracle.installer.sessionType names it
 * (Install, DeInstall, Clone, AddNode or LangAddon), and runs it; with repeat set, a new session
 * of the same type follows each one that ends normally. It also gives out the running session to
 * code that only knows the installer.
 */
public class OiicSessionWrapper implements OiicISessionProxy
{
   private OiicInstaller      m_oInstaller;
   private boolean            m_bRepeat;
   private OiifbWizOperation  m_oSession;

   /**
    * @param bRepeat true to start a new session after each one that ends normally
    * @throws OiifbEndIterateException when the session cannot be created
    */
   public OiicSessionWrapper(OiicInstaller oInstaller, boolean bRepeat) throws OiifbEndIterateException
   {
      m_oInstaller = oInstaller;
      m_bRepeat = bRepeat;
      m_oSession = createSession();
   }

   private OiifbWizOperation createSession() throws OiifbEndIterateException
   {
      OiifbWizOperation oSession = newSession();
      // the interface manager answers for the running session: its variables and its success
      if (oSession instanceof OiicInstallTimeSession)
      {
         m_oInstaller.getInterfaceManager().setSession((OiicInstallTimeSession) oSession);
      }
      return oSession;
   }

   private OiifbWizOperation newSession() throws OiifbEndIterateException
   {
      // A missing property, or any value other than the four named types, gives an install
      // session.
      String sType = System.getProperty("oracle.installer.sessionType", OiicAPIInstaller.INSTALL_SESSION);
      boolean bSilent = OiicPullSession.isSilentMode();
      OiiolTextLogger.appendText("Creating a session of type " + sType);
      if (OiicAPIInstaller.DEINSTALL_SESSION.equals(sType))
      {
         return new OiicDeinstallSession(bSilent);
      }
      if (OiicAPIInstaller.CLONE_SESSION.equals(sType))
      {
         return new OiicCloneSession(m_oInstaller, bSilent);
      }
      if (OiicAPIInstaller.ADDNODE_SESSION.equals(sType))
      {
         return new OiicAddNodeSession(m_oInstaller, bSilent);
      }
      if (OiicAPIInstaller.LANGADDON_SESSION.equals(sType))
      {
         return new OiicLangAddonSession(m_oInstaller, bSilent);
      }
      return new OiicInstallSession(m_oInstaller, bSilent);
   }

   /**
    * Sends the output of the run to files in the inventory logs as well as to the console.
    */
   public void setupDuplicateStreams() throws OiifbEndIterateException
   {
      // Sessions of any other type get no duplicate streams, and the call does nothing.
      if (m_oSession instanceof OiicPullSession)
      {
         ((OiicPullSession) m_oSession).setupDuplicateStreams();
      }
      else if (m_oSession instanceof OiicDeinstallSession)
      {
         ((OiicDeinstallSession) m_oSession).setupDuplicateStreams();
      }
   }

   public void initialize() throws OiifbEndIterateException
   {
      m_oSession.initialize();
   }

   /**
    * Runs the session, and with repeat set runs new ones until one does not end normally.
    * @return the result of the last session
    */
   public int doOperation(boolean bBack) throws OiifbEndIterateException
   {
      int iResult = m_oSession.doOperation(bBack);
      // The loop repeats only while repeat is set, the last session returned 0 and OiicExitCode
      // still holds 0, so a failed or aborted session is never followed by another.
      while (m_bRepeat && iResult == 0 && OiicExitCode.getExitCode() == 0)
      {
         // The old session is disposed before the next one is created, and createSession points
         // the interface manager at the new one, so both getters report the replacement from here
         // on.
         m_oSession.dispose();
         m_oSession = createSession();
         m_oSession.initialize();
         // Sessions after the first always run forward; bBack reaches only the first one.
         iResult = m_oSession.doOperation(false);
      }
      return iResult;
   }

   /**
    * @return the running session when it is an install, clone, add-node or language session,
    *         else null
    */
   public OiicPullSession getCurSession()
   {
      return (m_oSession instanceof OiicPullSession) ? (OiicPullSession) m_oSession : null;
   }

   @Override
   public OiicISession getCurrentSession()
   {
      return (m_oSession instanceof OiicISession) ? (OiicISession) m_oSession : null;
   }

   public void dispose()
   {
      // Clearing the field makes a second dispose do nothing. Afterwards both getters return null,
      // because instanceof is false for null.
      if (m_oSession != null)
      {
         m_oSession.dispose();
         m_oSession = null;
      }
   }
}
