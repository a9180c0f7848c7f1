package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.util.Properties;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryUpdateException;
import oracle.sysman.oii.oiii.OiiiMissingDependeeException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterException;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiix.OiixException;

/**
 * Detaches a home: the central inventory forgets it, on this node and on the other nodes of its
 * cluster, while the home keeps its files and its own inventory, so that it can be attached
 * again.
 */
public class OiicDetachHome extends OiicBaseInventoryApp
{
   /**
    * Name passed to the base application.
    */
   private static final String   appName          = "oui";

   private static OiicDetachHome s_oDetachHome    = null;

   private OiicDetachHome()
   {
      super(appName);
      // These are JVM-wide properties, so every later reader in the process sees detach and silent
      // mode, not only this object.
      Properties props = System.getProperties();
      props.put("oracle.installer.detachHome", "true");
      props.put("oracle.installer.silent", "true");
   }

   public static OiicDetachHome getOiicDetachHomeInstance()
   {
      // The properties are set only when the single instance is first built.
      if (s_oDetachHome == null)
      {
         s_oDetachHome = new OiicDetachHome();
      }
      return s_oDetachHome;
   }

   @Override
   protected String getLogPrefix()
   {
      return "DetachHome";
   }

   /**
    * Removes the home named by ORACLE_HOME from the inventory, leaving its components recorded in
    * the home, saves the inventory and detaches the home on the remote nodes.
    */
   @Override
   public void doOperation(OiiiInstallAreaControl oIac, OiicSessionContext oContext)
      throws OiifbCancelException, OiiiInventoryUpdateException, IOException, OiixException,
      OiiiMissingDependeeException, OiisVarSettingException, OiipgClusterException, Exception
   {
      OiiiOracleHomeInfo oHomeInfo = getOracleHomeInfo(oIac, oContext);
      // Read before the home is removed, for the log line and the remote commands.
      String sInvLoc = (String) oContext.getVarValue("INVENTORY_LOCATION");

      // The shared-home check reads the home's location, so it runs before the home is removed.
      boolean bSharedHome = isSharedHome(oHomeInfo.getLocation(), m_sLocalNode);
      updateOHProperties(oHomeInfo, oContext, bSharedHome);

      OiiiInstallInventory oInv = oIac.getInstallInventory();
      oInv.removeHomeForce(oHomeInfo, false, true);
      // The local inventory is saved before any remote node is contacted.
      oIac.saveInstallInventory(null);
      OiiolTextLogger.appendText("The home " + m_sOracleHome + " is detached from the inventory " + sInvLoc);

      // With no remote nodes only the local inventory changes.
      if (m_saRemoteNodes != null && m_saRemoteNodes.length > 0)
      {
         String sCustomInvPtrLoc = getCustomUnixInvPtrLoc();
         // A blank custom pointer location is not set up on the nodes, but it is still passed to
         // the command.
         if (sCustomInvPtrLoc != null && sCustomInvPtrLoc.trim().length() > 0)
         {
            setupRemoteInvPtrLoc(m_saRemoteNodes, sCustomInvPtrLoc);
         }
         clsCmdDetachHome(m_saRemoteNodes, m_sOracleHome, m_sOracleHomeName, m_sLocalNode, sInvLoc,
               sCustomInvPtrLoc, bSharedHome);
      }
   }

   /**
    * Runs the detachHome command on the given nodes, which must not include this one.
    */
   public void clsCmdDetachHome(String[] asNodesToRunOn, String sOracleHome, String sOracleHomeName,
         String sCurrentNode, String sInvLoc, String sInvPtrLoc, boolean bSharedHome)
   {
      // Each call replaces the cluster command object held in m_clsRunCmd.
      m_clsRunCmd = new OiipgClusterRunCmd(asNodesToRunOn);
      // -noClusterEnabled keeps each remote run from going on to the other nodes again.
      String sCmd = "-detachHome -noClusterEnabled ORACLE_HOME=" + sOracleHome + " ORACLE_HOME_NAME="
            + sOracleHomeName;
      runRemoteInvOpCmd(sCmd, asNodesToRunOn, sOracleHome, sOracleHomeName, sCurrentNode, sInvLoc, sInvPtrLoc,
            bSharedHome);
   }

   public static void main(String[] args)
   {
      OiicDetachHome oDetachHome = OiicDetachHome.getOiicDetachHomeInstance();
      // The arguments are handled by main_helper of the base class.
      oDetachHome.main_helper(args);
   }
}
