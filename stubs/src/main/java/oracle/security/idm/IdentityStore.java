// Stand-in for the identity-store library's store, handed on to a JNDI LDAP context.
package oracle.security.idm;

import java.security.Principal;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/** Finds users in the directory under the search bases (else under its naming contexts). */
public class IdentityStore
{
  private final DirContext m_ctx;
  private final String m_userNameAttr;
  private final String[] m_searchBases;
  private final String[] m_objectClasses;

  /**
   * Unlike the library, where IdentityStore is an interface with provider-specific
   * implementations, this stub is one concrete class over a single JNDI directory context, and
   * only IdentityStoreFactory in this package can create it.
   */
  IdentityStore(DirContext ctx, String userNameAttr, String[] searchBases, String[] objectClasses)
  {
    m_ctx = ctx;
    m_userNameAttr = userNameAttr;
    m_searchBases = searchBases;
    m_objectClasses = objectClasses;
  }

  /** The user whose name attribute equals name; ObjectNotFoundException when there is none. */
  public User searchUser(String name) throws IMException
  {
    StringBuilder filter = new StringBuilder("(&");
    Object[] args = new Object[(m_objectClasses == null ? 0 : m_objectClasses.length) + 1];
    int i = 0;
    if (m_objectClasses != null)
    {
      for (String oc : m_objectClasses)
      {
        filter.append("(objectClass={").append(i).append("})");
        args[i++] = oc.trim();
      }
    }
    filter.append("(").append(m_userNameAttr).append("={").append(i).append("}))");
    args[i] = name;

    SearchControls controls = new SearchControls();
    controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
    controls.setCountLimit(1);
    controls.setReturningAttributes(new String[] { m_userNameAttr });
    try
    {
      for (String base : bases())
      {
        NamingEnumeration<SearchResult> results = m_ctx.search(base, filter.toString(), args, controls);
        try
        {
          if (results.hasMore())
          {
            SearchResult r = results.next();
            Attribute a = r.getAttributes().get(m_userNameAttr);
            return new LdapUser(a == null ? name : String.valueOf(a.get()), r.getNameInNamespace());
          }
        }
        finally
        {
          results.close();
        }
      }
    }
    catch (NamingException e)
    {
      throw new IMException("Search for user " + name + " failed: " + e.getMessage(), e);
    }
    throw new ObjectNotFoundException("No user " + name);
  }

  private String[] bases() throws NamingException
  {
    if (m_searchBases != null && m_searchBases.length > 0)
      return m_searchBases;
    Attributes root = m_ctx.getAttributes("", new String[] { "namingContexts" });
    Attribute contexts = root.get("namingContexts");
    if (contexts == null || contexts.size() == 0)
      return new String[] { "" };
    String[] bases = new String[contexts.size()];
    for (int i = 0; i < bases.length; i++)
      bases[i] = String.valueOf(contexts.get(i));
    return bases;
  }

  private static class LdapUser implements User
  {
    private final String m_name;
    private final String m_dn;

    LdapUser(String name, String dn)
    {
      m_name = name;
      m_dn = dn;
    }

    public String getName()
    {
      return m_name;
    }

    public Principal getPrincipal()
    {
      return new Principal()
      {
        public String getName()
        {
          return m_dn;
        }

        public String toString()
        {
          return m_dn;
        }
      };
    }
  }
}
