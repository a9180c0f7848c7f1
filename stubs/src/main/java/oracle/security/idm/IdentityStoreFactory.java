// Stand-in for the identity-store library's factory, handed on to JNDI LDAP.
package oracle.security.idm;

import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;

/** Opens stores on one directory with one set of credentials. */
public class IdentityStoreFactory
{
  static final String PROVIDER_URL = "ADF_IM_PROVIDER_URL";
  static final String PRINCIPAL = "ADF_IM_SECURITY_PRINCIPAL";
  static final String CREDENTIALS = "ADF_IM_SECURITY_CREDENTIALS";
  static final String USER_NAME_ATTR = "USER_NAME_ATTR";

  private final Hashtable<String, Object> m_ldapEnv = new Hashtable<String, Object>();
  private final String m_userNameAttr;

  /**
   * Unlike the library, where IdentityStoreFactory is abstract and each directory type has its own
   * subclass, this stub is one concrete factory: providerClass only picks the default user name
   * attribute, and every store it opens talks plain JNDI LDAP.
   */
  IdentityStoreFactory(String providerClass, Hashtable<?, ?> env)
  {
    m_ldapEnv.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    m_ldapEnv.put(Context.PROVIDER_URL, env.get(PROVIDER_URL));
    if (env.get(PRINCIPAL) != null)
    {
      m_ldapEnv.put(Context.SECURITY_AUTHENTICATION, "simple");
      m_ldapEnv.put(Context.SECURITY_PRINCIPAL, env.get(PRINCIPAL));
      m_ldapEnv.put(Context.SECURITY_CREDENTIALS, env.get(CREDENTIALS) == null ? "" : env.get(CREDENTIALS));
    }
    for (Map.Entry<?, ?> e : env.entrySet())
    {
      if (e.getKey().toString().startsWith("java.naming."))
        m_ldapEnv.put(e.getKey().toString(), e.getValue());
    }
    Object attr = env.get(USER_NAME_ATTR);
    if (attr != null)
      m_userNameAttr = attr.toString();
    else
      m_userNameAttr = (providerClass != null && providerClass.endsWith(".ADIdentityStoreFactory"))
                       ? "sAMAccountName" : "uid";
  }

  /**
   * Connects and signs in to the directory. storeEnv may hold USER_SEARCH_BASES and
   * USER_OBJECT_CLASSES (String arrays).
   */
  public IdentityStore getIdentityStoreInstance(Hashtable<?, ?> storeEnv) throws IMException
  {
    try
    {
      return new IdentityStore(new InitialDirContext(m_ldapEnv), m_userNameAttr,
                               (String[]) storeEnv.get("USER_SEARCH_BASES"),
                               (String[]) storeEnv.get("USER_OBJECT_CLASSES"));
    }
    catch (NamingException e)
    {
      throw new IMException("Can't connect to " + m_ldapEnv.get(Context.PROVIDER_URL) + ": "
                            + e.getMessage(), e);
    }
  }
}
