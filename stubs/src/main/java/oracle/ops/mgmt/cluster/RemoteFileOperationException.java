// Stand-in for the cluster layer's error for a failed file operation on a node.
package oracle.ops.mgmt.cluster;

public class RemoteFileOperationException extends Exception
{
  private static final long serialVersionUID = 1L;

  public RemoteFileOperationException(String message)
  {
    super(message);
  }

  public RemoteFileOperationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
