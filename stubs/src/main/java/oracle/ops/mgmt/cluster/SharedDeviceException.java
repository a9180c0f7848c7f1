// Stand-in for the cluster layer's error for a failed shared-storage query.
package oracle.ops.mgmt.cluster;

public class SharedDeviceException extends Exception
{
  private static final long serialVersionUID = 1L;

  public SharedDeviceException(String message)
  {
    super(message);
  }

  public SharedDeviceException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
