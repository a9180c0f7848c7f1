// Stand-in helper of the cluster layer: the one node of this cluster is the local machine.
package oracle.ops.mgmt.cluster;

import java.net.InetAddress;
import java.net.UnknownHostException;

/** The single node of the cluster, this machine, and the names it answers to. */
final class LocalNode
{
  private LocalNode()
  {
  }

  /** The local host name without its domain. */
  static String name()
  {
    String sName;
    try
    {
      sName = InetAddress.getLocalHost().getHostName();
    }
    catch (UnknownHostException e)
    {
      sName = "localhost";
    }
    int iDot = sName.indexOf('.');
    return (iDot > 0 && !Character.isDigit(sName.charAt(0))) ? sName.substring(0, iDot) : sName;
  }

  /** Whether a node name (short or with domain) names this machine. */
  static boolean isLocal(String node)
  {
    if (node == null)
      return false;
    String sNode = node.trim().toLowerCase();
    if (sNode.equals("localhost") || sNode.equals(name().toLowerCase()))
      return true;
    int iDot = sNode.indexOf('.');
    if (iDot > 0 && sNode.substring(0, iDot).equals(name().toLowerCase()))
      return true;
    try
    {
      return sNode.equals(InetAddress.getLocalHost().getCanonicalHostName().toLowerCase());
    }
    catch (UnknownHostException e)
    {
      return false;
    }
  }
}
