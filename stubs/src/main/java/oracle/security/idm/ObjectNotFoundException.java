// Stand-in for the identity-store library's error for an identity that is not in the store.
package oracle.security.idm;

public class ObjectNotFoundException extends IMException
{
  private static final long serialVersionUID = 1L;

  public ObjectNotFoundException(String message)
  {
    super(message, null);
  }
}
