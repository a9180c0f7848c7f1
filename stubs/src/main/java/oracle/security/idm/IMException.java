// Stand-in for the identity-store library's error.
package oracle.security.idm;

public class IMException extends Exception
{
  private static final long serialVersionUID = 1L;

  public IMException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
