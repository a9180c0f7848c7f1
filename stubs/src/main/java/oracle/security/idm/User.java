// Stand-in for the identity-store library's a user.
package oracle.security.idm;

public interface User extends Identity
{
}
