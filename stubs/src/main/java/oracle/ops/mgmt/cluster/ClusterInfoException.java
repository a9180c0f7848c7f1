// Stand-in for the cluster layer's error for a failed clusterware query.
package oracle.ops.mgmt.cluster;

public class ClusterInfoException extends Exception
{
  private static final long serialVersionUID = 1L;

  public ClusterInfoException(String message)
  {
    super(message);
  }

  public ClusterInfoException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
