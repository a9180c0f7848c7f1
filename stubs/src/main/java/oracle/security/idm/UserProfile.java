// Stand-in for the identity-store library's a user with its attributes.
package oracle.security.idm;

public interface UserProfile extends User
{
}
