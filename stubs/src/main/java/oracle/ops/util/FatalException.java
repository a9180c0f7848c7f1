// Stand-in for the cluster layer's fatal error.
package oracle.ops.util;

public class FatalException extends Exception
{
  private static final long serialVersionUID = 1L;

  public FatalException(String message)
  {
    super(message);
  }
}
