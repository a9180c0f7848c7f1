// Stand-in for the identity-store library's factory builder; every provider is served over JNDI LDAP.
package oracle.security.idm;

import java.util.Hashtable;

public class IdentityStoreFactoryBuilder
{
  public IdentityStoreFactoryBuilder()
  {
  }

  /**
   * A factory for the directory named in env (ADF_IM_PROVIDER_URL, ADF_IM_SECURITY_PRINCIPAL,
   * ADF_IM_SECURITY_CREDENTIALS, USER_NAME_ATTR, ROLE_NAME_ATTR, java.naming.* settings). The
   * provider class name only chooses the default user name attribute.
   */
  public IdentityStoreFactory getIdentityStoreFactory(String providerClass, Hashtable<?, ?> env)
    throws IMException
  {
    if (env == null || env.get(IdentityStoreFactory.PROVIDER_URL) == null)
      throw new IMException("No " + IdentityStoreFactory.PROVIDER_URL + " for " + providerClass, null);
    // Unlike the library, this stub never loads the provider class it is given.
    return new IdentityStoreFactory(providerClass, env);
  }
}
