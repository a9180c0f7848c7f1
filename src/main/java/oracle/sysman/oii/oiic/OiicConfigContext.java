package oracle.sysman.oii.oiic;

import java.io.File;
import java.util.Vector;

import oracle.sysman.emCfg.client.CfwSession;
import oracle.sysman.emCfg.common.IMicroStepStateReference;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;

/**
 * What the configuration of installed components carries from one session of a chain of
 * installs to the next: the configuration session, the plug-ins to run and those to run only at
 * the end. Configuration runs once, in the last session of a chain.
 */
public class OiicConfigContext
{
   /** Set by the API installer for the sessions of a chain. */
   public static final String CHAIN_INSTALL_PROPERTY = "oracle.installer.ouiApiChainInstall";

   /**
    * These fields outlive one session. Outside a chain, OiicConfigInitializeWCCE resets the
    * configuration session and both plug-in lists to null. The encapsulating aggregate is not
    * reset there.
    */
   private CfwSession                       m_oCfwSession = null;
   private Vector                           m_vPlugIns    = null;
   private Vector<IMicroStepStateReference> m_vExitOnlyPlugIns = null;
   /**
    * This must stay non-null, because getTopLevelAggregateName calls length() on it. Empty means
    * there is no encapsulating aggregate.
    */
   private String                           m_sEncapsulatingAggregate = "";

   public OiicConfigContext()
   {
   }

   /**
    * @return true when the session is one of a chain of installs
    */
   public static boolean isChainInstall(OiicPullSession oSession)
   {
      // The session is not read. The result is true only when the system property holds the string
      // "true", in any letter case.
      return Boolean.getBoolean(CHAIN_INSTALL_PROPERTY);
   }

   /**
    * @return true when another session of the chain follows this one
    */
   public static boolean isNextSessionExist(OiicPullSession oSession)
   {
      // A null session, a null context or an unset variable all count as no next session. Only a
      // Boolean TRUE value counts, so the string "true" does not.
      Object oNext = (oSession == null || oSession.getSessionContext() == null) ? null
            : oSession.getSessionContext().getVarValue("NEXT_SESSION");
      return Boolean.TRUE.equals(oNext);
   }

   /**
    * @return true when the session installed successfully and no session of the chain follows it
    */
   public static boolean canProceedForConfiguration(OiicPullSession oSession)
   {
      return oSession != null && oSession.isSuccessfullInstallation() && !isNextSessionExist(oSession);
   }

   /**
    * @return the top-level component the session installs: the first the user chose, else the
    *         first the source offers, or null
    */
   public static OiiiCompInstallID getCurrentTLCompID(OiicPullSession oSession)
   {
      // getSelectedComps must not return null. An empty array falls through to the available
      // components.
      OiiiCompInstallID[] aoChosen = oSession.getSessionPlan().getSelectedComps();
      if (aoChosen.length > 0)
      {
         return aoChosen[0];
      }
      Vector<OiiiCompInstallID> vAvail = oSession.getAvailTopLevelCompIDs();
      return (vAvail == null || vAvail.isEmpty()) ? null : vAvail.elementAt(0);
   }

   /**
    * @return the name of the aggregate the session configures: the encapsulating one in a chain,
    *         else that of the top-level component
    */
   public String getTopLevelAggregateName(OiicPullSession oSession)
   {
      // Outside a chain, or in a chain with no encapsulating aggregate, the current top-level name
      // is used, and that name may be null.
      if (isChainInstall(oSession) && m_sEncapsulatingAggregate.length() > 0)
      {
         return m_sEncapsulatingAggregate;
      }
      return getCurrentTopLevelAggregateName(oSession);
   }

   /**
    * @return the name of the top-level component of the session, or null
    */
   public String getCurrentTopLevelAggregateName(OiicPullSession oSession)
   {
      OiiiCompInstallID oID = getCurrentTLCompID(oSession);
      return (oID == null) ? null : oID.getName();
   }

   /**
    * @return the aggregate that holds those of all the sessions of a chain; empty when there is
    *         none
    */
   public String getEncapsulatingAggregateName()
   {
      return m_sEncapsulatingAggregate;
   }

   public CfwSession getCfwSession()
   {
      return m_oCfwSession;
   }

   /**
    * @return the configuration session of the chain, which serves all its homes and aggregates,
    *         or null when none is saved yet
    */
   public CfwSession getCfwSession(String sOHName, String sTLAggregateName)
   {
      // Both arguments are ignored, so every home and aggregate share the one saved session.
      return m_oCfwSession;
   }

   public void saveCfwSession(CfwSession oSession)
   {
      m_oCfwSession = oSession;
   }

   public Vector getPlugInList()
   {
      return m_vPlugIns;
   }

   public void savePlugInList(Vector vPlugIns)
   {
      m_vPlugIns = vPlugIns;
   }

   public Vector<IMicroStepStateReference> getExitOnlyPlugInList()
   {
      return m_vExitOnlyPlugIns;
   }

   public void saveExitOnlyPlugInList(Vector<IMicroStepStateReference> vPlugIns)
   {
      m_vExitOnlyPlugIns = vPlugIns;
   }

   /**
    * Copies the files to the same paths on the nodes; a failed copy is logged and the others
    * still go.
    */
   public static void propagateFilesToRemoteNodes(String[] asFiles, String[] asNodes)
   {
      for (String sFile : asFiles)
      {
         // Null entries are skipped without a log entry. So are paths that are not regular files,
         // such as missing paths or directories.
         if (sFile == null || !new File(sFile).isFile())
         {
            continue;
         }
         for (String sNode : asNodes)
         {
            try
            {
               // The local path is also the remote path, so /tmp/a.xml lands at /tmp/a.xml on each
               // node.
               OiipgClusterOps.transferFileToNode(sFile, sNode, sFile);
            }
            catch (OiipgRemoteOpsException e)
            {
               // Only OiipgRemoteOpsException is caught. Any other exception stops the remaining
               // copies.
               OiiolTextLogger.appendException(e);
            }
         }
      }
   }
}
