package oracle.sysman.oii.oiip.oiipg;

import java.io.File;

import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Clusterware of a clusterware home: its node list comes from the cluster layer of that home.
 * When only the clusterware component is known, as named in oraparam.ini or the
 * oracle.installer.clusterware property, no home is known and the host is not a cluster.
 */
public class OiipgCRSClusterwareInfo extends OiipgClusterwareInfo
{
   private String m_sCRSHome;

   /**
    * The home may be null; every method that needs it answers false or null instead of asking the
    * cluster layer.
    */
   OiipgCRSClusterwareInfo(String sCRSHome)
   {
      m_sCRSHome = sCRSHome;
   }

   /**
    * The component names the clusterware but not its home, so no node list can be read.
    */
   OiipgCRSClusterwareInfo(OiiiCompInstallID oCompID)
   {
      m_sCRSHome = null;
   }

   /**
    * Reads the node list of the clusterware home; a home without nodes, or that the cluster layer
    * cannot read, is not a cluster.
    */
   @Override
   public boolean isCluster()
   {
      if (m_sCRSHome == null)
         return false;
      try {
         ClusterInfo oInfo = new ClusterInfo(m_sCRSHome);
         // Stores the node names and local node name in the inherited fields as a side effect, so
         // they are only filled after a call that reaches the cluster layer.
         m_nodeNames = oInfo.getNodeNames();
         m_localNodeName = oInfo.getLocalNodeName();
      } catch (ClusterInfoException ce) {
         OiiolTextLogger.appendException(ce);
         return false;
      }
      return m_nodeNames != null && m_nodeNames.length > 0;
   }

   /**
    * @return the bin folder of the clusterware home, or null when no home is known
    */
   @Override
   protected String getClusterwareLocation()
   {
      // For example "/crs" gives "/crs/bin" on Unix.
      return (m_sCRSHome == null) ? null : m_sCRSHome + File.separator + "bin";
   }

   @Override
   String getPrivateNodeName(String sNodeName)
   {
      // A null node name gives null without asking the cluster layer; a failure there is logged
      // and also gives null.
      if (sNodeName == null)
         return null;
      try {
         return ClusterInfo.getPrivateNodeName(sNodeName);
      } catch (ClusterInfoException e) {
         OiiolTextLogger.appendException(e);
         return null;
      }
   }

   @Override
   String getVirtualHostName(String sNodeName)
   {
      if (m_sCRSHome == null)
         return null;
      try {
         return new ClusterInfo(m_sCRSHome).getNodeVIP(sNodeName);
      } catch (ClusterInfoException e) {
         OiiolTextLogger.appendException(e);
         return null;
      }
   }
}
