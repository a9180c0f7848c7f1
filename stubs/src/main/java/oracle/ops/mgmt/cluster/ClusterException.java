// Stand-in for the cluster layer's error for a failed cluster command.
package oracle.ops.mgmt.cluster;

public class ClusterException extends Exception
{
  private static final long serialVersionUID = 1L;

  public ClusterException(String message)
  {
    super(message);
  }

  public ClusterException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
