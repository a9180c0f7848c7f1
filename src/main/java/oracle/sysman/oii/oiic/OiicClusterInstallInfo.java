package oracle.sysman.oii.oiic;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the cluster checks of a session found about each node: a node is available until a
 * check records an error for it. One such record is shared by the session.
 */
public class OiicClusterInstallInfo
{
   private static OiicClusterInstallInfo s_oInfo = null;

   /** Nodes by name, lower-cased, in the order they were given. */
   private Map<String, ClusterNode> m_oNodes = new LinkedHashMap<String, ClusterNode>();

   private OiicClusterInstallInfo()
   {
   }

   public static synchronized OiicClusterInstallInfo getClusterInstallInfo()
   {
      if (s_oInfo == null)
      {
         s_oInfo = new OiicClusterInstallInfo();
      }
      return s_oInfo;
   }

   /**
    * Sets the nodes to check. Nodes already known keep what was found about them; nodes that are
    * not in the new list are dropped.
    */
   public synchronized void setClusterNodes(String[] asNodes)
   {
      Map<String, ClusterNode> oNodes = new LinkedHashMap<String, ClusterNode>();
      if (asNodes != null)
      {
         for (String sNode : asNodes)
         {
            if (sNode == null)
            {
               continue;
            }
            String sKey = sNode.toLowerCase();
            ClusterNode oNode = m_oNodes.get(sKey);
            // An existing node keeps its errors. If the same name appears twice in one list, it
            // keeps the place of its first mention, and a new node takes the later spelling.
            oNodes.put(sKey, (oNode != null) ? oNode : new ClusterNode(sNode));
         }
      }
      // The map is built anew and swapped in, so nodes missing from the list are gone afterwards.
      m_oNodes = oNodes;
   }

   /**
    * @return the node of that name, matched without regard to case, or null when it is not set
    */
   public synchronized OiicIClusterNode getNode(String sNode)
   {
      return (sNode == null) ? null : m_oNodes.get(sNode.toLowerCase());
   }

   /**
    * Records a failed check for the node, which makes it unavailable. A node not set yet is added.
    */
   public synchronized void addAvailabilityError(String sNode, String sError)
   {
      // sNode must not be null; toLowerCase would throw.
      String sKey = sNode.toLowerCase();
      ClusterNode oNode = m_oNodes.get(sKey);
      if (oNode == null)
      {
         oNode = new ClusterNode(sNode);
         m_oNodes.put(sKey, oNode);
      }
      oNode.m_oErrors.add(sError);
   }

   /**
    * @return those of the given nodes that have a recorded error, in the given order
    */
   public synchronized String[] getNodesWithErrors(String[] asNodes)
   {
      List<String> oList = new ArrayList<String>();
      if (asNodes != null)
      {
         for (String sNode : asNodes)
         {
            // Matched without regard to case, so unknown names are skipped.
            OiicIClusterNode oNode = getNode(sNode);
            if (oNode != null && !oNode.isAvailable())
            {
               // Returns the caller's spelling, not the stored name.
               oList.add(sNode);
            }
         }
      }
      return oList.toArray(new String[oList.size()]);
   }

   /**
    * Forgets the errors of all nodes, before the checks run again.
    */
   public synchronized void resetAvailability()
   {
      // Keeps the set of nodes; only errors go, so every node reads as available again.
      for (ClusterNode oNode : m_oNodes.values())
      {
         oNode.m_oErrors.clear();
      }
   }

   /**
    * Drops the record of the session; the next getClusterInstallInfo starts a new one.
    */
   public static synchronized void dispose()
   {
      if (s_oInfo != null)
      {
         s_oInfo.m_oNodes.clear();
         s_oInfo = null;
      }
   }

   private static class ClusterNode implements OiicIClusterNode
   {
      private String       m_sName;
      private List<String> m_oErrors = new ArrayList<String>();

      ClusterNode(String sName)
      {
         m_sName = sName;
      }

      @Override
      public String getName()
      {
         return m_sName;
      }

      @Override
      public boolean isAvailable()
      {
         return m_oErrors.isEmpty();
      }

      @Override
      public List<String> getAvailabilityErrorList()
      {
         // A copy, so callers cannot change the node's errors.
         return new ArrayList<String>(m_oErrors);
      }
   }
}
