// Stand-in for the identity-store library's identity (a user or a role).
package oracle.security.idm;

import java.security.Principal;

public interface Identity
{
  /** The value of the identity's name attribute. */
  String getName() throws IMException;

  /** The principal, named by the entry's distinguished name. */
  Principal getPrincipal() throws IMException;
}
