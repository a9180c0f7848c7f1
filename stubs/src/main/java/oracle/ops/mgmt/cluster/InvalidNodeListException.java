// Stand-in for the cluster layer's error for a node list that names a node outside the cluster.
package oracle.ops.mgmt.cluster;

public class InvalidNodeListException extends Exception
{
  private static final long serialVersionUID = 1L;

  public InvalidNodeListException(String message)
  {
    super(message);
  }

  public InvalidNodeListException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
