// Stand-in for the cluster layer's cluster queries: a cluster of one local node, with no vendor clusterware and no shared storage.
package oracle.ops.mgmt.cluster;

public class Cluster
{
  private Cluster()
  {
  }

  /** No vendor clusterware runs here. */
  public static boolean isVendorCluster()
  {
    return false;
  }

  /**
   * Whether path is on storage shared by the nodes. This cluster has only the local node and no
   * cluster file system, so no path is shared; a node list naming another node is invalid.
   */
  public static boolean isSharedPath(String path, String[] nodes, String localNode)
    throws SharedDeviceException, InvalidNodeListException
  {
    if (path == null || path.length() == 0)
      throw new SharedDeviceException("No path given");
    checkNodes(nodes);
    if (localNode != null && !LocalNode.isLocal(localNode))
      throw new InvalidNodeListException("Not the local node: " + localNode);
    return false;
  }

  public static boolean isSharedPath(String path, String[] nodes)
    throws SharedDeviceException, InvalidNodeListException
  {
    return isSharedPath(path, nodes, null);
  }

  static void checkNodes(String[] nodes) throws InvalidNodeListException
  {
    if (nodes == null || nodes.length == 0)
      throw new InvalidNodeListException("Empty node list");
    for (String node : nodes)
    {
      if (!LocalNode.isLocal(node))
        throw new InvalidNodeListException("Node " + node + " is not a member of the cluster (only "
                                           + LocalNode.name() + ")");
    }
  }
}
