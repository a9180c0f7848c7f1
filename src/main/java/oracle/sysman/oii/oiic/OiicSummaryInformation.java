package oracle.sysman.oii.oiic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiip.oiipg.OiipgCFSDriveCheck;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisFileSizeInfo;
import oracle.sysman.oii.oiix.OiixUtil;

/**
 * The summary of a session before it changes the home: the components it installs anew, installs
 * again at the same version, upgrades or downgrades, and for the volume of the home the space it
 * needs and the space there is.
 */
public class OiicSummaryInformation
{
   protected OiicInstallTimeSession m_oSession;

   private List<OiiiCompInstallID> m_oInstall   = new ArrayList<OiiiCompInstallID>();
   private List<OiiiCompInstallID> m_oReinstall = new ArrayList<OiiiCompInstallID>();
   private List<OiiiCompInstallID> m_oUpgrade   = new ArrayList<OiiiCompInstallID>();
   private List<OiiiCompInstallID> m_oDowngrade = new ArrayList<OiiiCompInstallID>();

   /** Volume name to { bytes needed, bytes free }. */
   private Map<String, long[]>     m_oVolumesLocal = new HashMap<String, long[]>();

   public OiicSummaryInformation(OiicInstallTimeSession oSession)
   {
      m_oSession = oSession;
      initialize();
   }

   /**
    * Sorts the components the session plan adds by what the home already holds of them, and
    * works out the space needed on the volume of the home.
    */
   protected void initialize()
   {
      OiicSessionPlan oPlan = m_oSession.getSessionPlan();
      // Without a plan every list stays empty and no volume is recorded.
      if (oPlan == null)
      {
         return;
      }
      OiiiInstallAreaControl oIac = OiiiInstallAreaControl.getInstallAreaControl();
      OiiiInstallInventory oInv = (oIac == null) ? null : oIac.getInstallInventory();
      int iHome = m_oSession.getOHIndex();
      // With no inventory, every addition counts as a new install.
      Vector oInstalled = (oInv == null) ? new Vector() : oInv.getAllCompsVect(iHome);
      long lNeeded = 0;
      for (OiiiInstallCompInvEntry oEntry : oPlan.getSuccessfulAdditions(0))
      {
         OiiiCompInstallID oID = oEntry.getCompInstallID();
         // Components are matched by name alone, and the first match decides; installed 1.0
         // against planned 2.0 is an upgrade, and equal versions are a reinstall.
         OiiiInstallCompInvEntry oOld = findInstalled(oInstalled, oID);
         if (oOld == null)
         {
            m_oInstall.add(oID);
         }
         else if (oID.getVersion().laterThan(oOld.getVersion()))
         {
            m_oUpgrade.add(oID);
         }
         else if (oOld.getVersion().laterThan(oID.getVersion()))
         {
            m_oDowngrade.add(oID);
         }
         else
         {
            m_oReinstall.add(oID);
         }
         OiisFileSizeInfo oSize = oEntry.getFileSizeInfoEx();
         if (oSize != null)
         {
            // A missing size counts as 0. All sizes add up on the home's one volume: three
            // components of 100 MB need 300 MB there.
            lNeeded += oSize.getSize(0);
         }
      }
      String sHome = (String) m_oSession.getSessionContext().getVarValue("ORACLE_HOME");
      // With no ORACLE_HOME or no volume name the map stays empty, and allVolsShared then returns
      // true.
      if (sHome != null)
      {
         OiipgFileSystem oFS = new OiipgFileSystem();
         String sVolume = oFS.getVolumeName(sHome);
         if (sVolume != null)
         {
            m_oVolumesLocal.put(sVolume, new long[] { lNeeded, oFS.getVolumeFreeSpace(sVolume) });
         }
      }
   }

   private static OiiiInstallCompInvEntry findInstalled(Vector oInstalled, OiiiCompInstallID oID)
   {
      for (Object oObj : oInstalled)
      {
         OiiiInstallCompInvEntry oEntry = (OiiiInstallCompInvEntry) oObj;
         // An installed entry with no name never matches.
         if (oEntry.getName() != null && oEntry.getName().equals(oID.getName()))
         {
            return oEntry;
         }
      }
      return null;
   }

   /**
    * The list held here is returned, so a caller's changes show in this summary.
    */
   public List getComponentsForInstall()
   {
      return m_oInstall;
   }

   public List getComponentsForReinstall()
   {
      return m_oReinstall;
   }

   public List getComponentsForUpgrade()
   {
      return m_oUpgrade;
   }

   public List getComponentsForDowngrade()
   {
      return m_oDowngrade;
   }

   /**
    * @return by volume, the bytes the session needs there and the bytes free
    */
   public Map getVolumeDetailsLocal()
   {
      return m_oVolumesLocal;
   }

   /**
    * @return true when the session installs on other nodes too, whose space then matters
    */
   public boolean displayClusterSpace()
   {
      String[] asRemote = (String[]) m_oSession.getSessionContext().getVarValue("REMOTE_NODES");
      // A null or empty list of nodes means the install is local only.
      return !OiixUtil.isEmpty(asRemote);
   }

   /**
    * @return true when every volume the session writes to is shared by the cluster nodes
    */
   public boolean allVolsShared()
   {
      OiipgCFSDriveCheck oCheck = OiipgCFSDriveCheck.getCFSDriveChecker();
      for (String sVolume : m_oVolumesLocal.keySet())
      {
         if (!oCheck.isDriveOnCFS(sVolume))
         {
            return false;
         }
      }
      return true;
   }
}
