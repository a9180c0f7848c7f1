package oracle.sysman.oii.oiip.oiipg;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells whether the installer runs on a cluster, from the clusterware the host has, and which
 * node is the local one. Cluster mode can be switched off for the whole run, as -local does.
 */
public class OiipgDetectCluster
{
   /**
    * Created lazily by getDetectCluster.
    */
   private static OiipgDetectCluster s_oDetectCluster = null;

   /** null until setClusterEnabled is called; then it overrides oracle.installer.local. */
   private static Boolean s_oClusterEnabled = null;

   private String m_sLocalNodeName = null;

   private OiipgDetectCluster()
   {
   }

   /**
    * Synchronized so that only one instance is ever created.
    */
   public static synchronized OiipgDetectCluster getDetectCluster()
   {
      if (s_oDetectCluster == null)
      {
         s_oDetectCluster = new OiipgDetectCluster();
      }
      return s_oDetectCluster;
   }

   /**
    * @return false once cluster mode is switched off, or, before that, when oracle.installer.local
    *         is true
    */
   public static synchronized boolean isClusterEnabled()
   {
      if (s_oClusterEnabled != null)
      {
         return s_oClusterEnabled.booleanValue();
      }
      // Boolean.getBoolean is true only when the property equals "true", ignoring case. An unset
      // or any other value leaves cluster mode on.
      return !Boolean.getBoolean("oracle.installer.local");
   }

   public static synchronized void setClusterEnabled(boolean bEnabled)
   {
      s_oClusterEnabled = Boolean.valueOf(bEnabled);
   }

   /**
    * @return true when the host's clusterware reports a cluster
    */
   public boolean isCluster()
   {
      return OiipgClusterwareInfo.getClusterwareInfo().isCluster();
   }

   /**
    * @return true when the host is on a cluster and cluster mode is on
    */
   public boolean isClusterMode()
   {
      // isClusterEnabled is checked first, so the clusterware is not asked when cluster mode is
      // off.
      return isClusterEnabled() && isCluster();
   }

   /**
    * @return the node set for this run, else the one the clusterware calls local, or null
    */
   public String getLocalNodeName()
   {
      if (m_sLocalNodeName != null)
      {
         return m_sLocalNodeName;
      }
      OiipgClusterwareInfo oInfo = OiipgClusterwareInfo.getClusterwareInfo();
      // A host that is not on a cluster gives null unless a name was set.
      return oInfo.isCluster() ? oInfo.getLocalNodeName() : null;
   }

   public void setLocalNodeName(String sNode)
   {
      m_sLocalNodeName = sNode;
   }

   /**
    * @return the nodes in the order the clusterware lists them, followed by those it does not
    *         know in the given order; names match without regard to case
    */
   public String[] orderNodes(String[] asNodes)
   {
      // null gives null, and an empty array gives an empty array.
      if (asNodes == null)
      {
         return null;
      }
      List<String> oRest = new ArrayList<String>();
      for (String sNode : asNodes)
      {
         oRest.add(sNode);
      }
      List<String> oOrdered = new ArrayList<String>();
      OiipgClusterwareInfo oInfo = OiipgClusterwareInfo.getClusterwareInfo();
      String[] asClusterNodes = oInfo.isCluster() ? oInfo.getNodeNames() : null;
      if (asClusterNodes != null)
      {
         for (String sClusterNode : asClusterNodes)
         {
            // Each clusterware name takes at most one match, and the given spelling is kept. For
            // example, cluster {"a","b"} with input {"B","x","A"} gives {"A","B","x"}. A node
            // given twice has its second copy placed among the rest.
            for (int i = 0; i < oRest.size(); i++)
            {
               if (oRest.get(i).equalsIgnoreCase(sClusterNode))
               {
                  oOrdered.add(oRest.remove(i));
                  break;
               }
            }
         }
      }
      oOrdered.addAll(oRest);
      return oOrdered.toArray(new String[oOrdered.size()]);
   }
}
