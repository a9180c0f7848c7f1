// Stand-in for the identity-store library's a role (group).
package oracle.security.idm;

public interface Role extends Identity
{
}
