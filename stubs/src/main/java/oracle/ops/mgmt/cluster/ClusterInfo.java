// Stand-in for the cluster layer's clusterware information: one local node, numbered 1; no vendor clusterware.
package oracle.ops.mgmt.cluster;

import java.util.HashMap;
import java.util.Map;

public class ClusterInfo
{
  private final String m_home;

  /** The vendor clusterware whose node-listing tool is at the given location: there is none. */
  public ClusterInfo(String lsnodesLoc, Version version) throws ClusterInfoException
  {
    throw new ClusterInfoException("No vendor clusterware found (" + lsnodesLoc + ", " + version + ")");
  }

  /** The clusterware of the given home, reporting the local node. */
  public ClusterInfo(String clusterwareHome) throws ClusterInfoException
  {
    if (clusterwareHome == null || clusterwareHome.length() == 0)
      throw new ClusterInfoException("No clusterware home given");
    m_home = clusterwareHome;
  }

  public String[] getNodeNames()
  {
    return new String[] { LocalNode.name() };
  }

  public String getLocalNodeName()
  {
    return LocalNode.name();
  }

  /** Node name to node number. */
  public Map<String, String> getClusterNodeMap()
  {
    Map<String, String> map = new HashMap<String, String>();
    map.put(LocalNode.name(), "1");
    return map;
  }

  public String getNodeNumber(String node) throws ClusterInfoException
  {
    checkNode(node);
    return "1";
  }

  /** The node has no virtual address of its own: its host name serves. */
  public String getNodeVIP(String node) throws ClusterInfoException
  {
    checkNode(node);
    return LocalNode.name();
  }

  /** The node has no separate interconnect: its host name serves. */
  public static String getPrivateNodeName(String node) throws ClusterInfoException
  {
    checkNode(node);
    return LocalNode.name();
  }

  /** The cluster stack runs on the local node and on no other. */
  public static boolean[] checkCSSStatus(String[] nodes, String clusterwareHome, Version version)
  {
    boolean[] status = new boolean[nodes.length];
    for (int i = 0; i < nodes.length; i++)
      status[i] = LocalNode.isLocal(nodes[i]);
    return status;
  }

  private static void checkNode(String node) throws ClusterInfoException
  {
    if (!LocalNode.isLocal(node))
      throw new ClusterInfoException("Node " + node + " is not a member of the cluster");
  }

  public String toString()
  {
    return "cluster of " + LocalNode.name() + " (" + m_home + ")";
  }
}
