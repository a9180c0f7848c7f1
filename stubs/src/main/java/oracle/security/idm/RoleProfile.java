// Stand-in for the identity-store library's a role with its attributes.
package oracle.security.idm;

public interface RoleProfile extends Role
{
}
