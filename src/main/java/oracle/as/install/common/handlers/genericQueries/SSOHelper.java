/*
 * Reads single sign-on configuration from an LDAP directory over one context that the constructor
 * opens and every later search reuses. getSSODBInfo chains object-scope lookups. It first finds
 * the DN of the database entry linked from the SSO server entry, or from the server's replica
 * entry when that fails. It then reads the database's global name and network descriptor, and uses
 * the global name to build the DNs of two password entries. Plain connections are made on a worker
 * thread with a 10-second limit and SSL connections by a retrying direct connect, both using an
 * environment built from java.naming.* system properties. Values are returned in maps keyed by the
 * public constants.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

import javax.naming.CommunicationException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

public class SSOHelper
{
    /**
     * These are public key names; getSSODBInfo stores its results under DB_GLOBAL_NAME,
     * NET_DESC_STRING, SSO_PSWD and SSO_PS_PSWD.
     */
    public static final String DEFAULT_SUBSCRIBER="default_subscriber";
    public static final String USER_SEARCH_BASE="user_search_base";
    public static final String USER_SEARCH_ATTR="user_search_attr";
    public static final String USER_OBJECT_CLASS="user_object_class";
    public static final String GROUP_SEARCH_BASE="group_search_base";
    public static final String GROUP_SEARCH_ATTR="group_search_attr";
    public static final String GROUP_OBJECT_CLASS="group_object_class";
    public static final String GROUP_MEMBER_ATTR="group_member_attr";
    public static final String DB_GLOBAL_NAME="db_global_name";
    public static final String NET_DESC_STRING="net_desc_string";
    public static final String SSO_PSWD="orasso_pswd";
    public static final String SSO_PA_PSWD="sso_pa_pswd";
    public static final String SSO_PS_PSWD="sso_ps_pswd";//password in ps target

    /**
     * Opened once by the constructor and shared by every search. A failed connect aborts
     * construction, so a constructed instance always holds a context.
     */
    DirContext ctx = null;
    String defSub = null;

    /**
     * Connects immediately, so construction fails with the NamingException or
     * CommunicationException from the connect; plain connections get 10000 ms.
     */
    public SSOHelper(String host,String port,String binddn,String bindpass,boolean isSSL) throws Exception
    {
    	if( !isSSL)
    	ctx = getDefaultDirCtx(host, port,binddn, bindpass,10000L);
		else
			ctx = getSSLDirCtx(host,port, binddn, bindpass);
    }
    //-----------------------------------------------------------------
    public SSOHelper(String host,String port,String binddn,String bindpass) throws Exception
    {
        // The four-argument form always uses a non-SSL connection.
        this(host,port,binddn,bindpass, false);
    }
   
       
    //------------------------------------------------------------------
    //######################
    // SSO METHODS
    //######################
    
    //-------------------------------------------------------------------
    public HashMap getSSODBInfo() throws NamingException
    {
         
          // Returns null when neither route finds the database entry, or when any later lookup
          // throws NullPointerException. That exception arises when ldapSearch returns null after
          // a naming error, or when a looked-up entry lacks a requested attribute. A partial map
          // is never returned.
          try {
               String repDN = null;
               HashMap<String,String> result = new HashMap<String,String>();
               HashMap<String,String> searchresult = null;
               String dbDN;
               try {
                     // First route: the seeAlso attribute of the SSO server entry names the
                     // database entry.
                     searchresult = ldapSearch(ctx,"orclApplicationCommonName=ORASSO_SSOSERVER,cn=SSO,cn=Products,cn=OracleContext","objectclass=*",SearchControls.OBJECT_SCOPE,new String[] {"seeAlso"});
                    
                    dbDN = searchresult.get("seeAlso");
                    
               }
               
               catch(NullPointerException ne1)
               {
                   // Fallback route, taken when the first lookup throws NullPointerException. It
                   // reads orclreplicaid from the root entry (empty base), then reads seeAlso from
                   // the matching replica entry.
                   try {
                    
                      searchresult = ldapSearch(ctx,"","objectclass=*",SearchControls.OBJECT_SCOPE,new String[] {"orclreplicaid"});
                                              
                    // For a replica id value r1, the DN becomes orclreplicaid=r1,cn=replication
                    // configuration.
                    repDN = "orclreplicaid=" + searchresult.get("orclreplicaid") + ",cn=replication configuration";
                    searchresult = ldapSearch(ctx,repDN,"objectclass=*",SearchControls.OBJECT_SCOPE,new String[] {"seeAlso"});
                    dbDN = searchresult.get("seeAlso");
                   }

                   catch(NullPointerException ne2)
                   {
                       ne2.printStackTrace();
                       return null;
                   }

               }                     
                // Reads the database's global name and network descriptor from the entry found
                // above; the global name also keys the two password lookups that follow.
                searchresult = ldapSearch(ctx,dbDN,"objectclass=*",SearchControls.OBJECT_SCOPE,new String[] {"orcldbglobalname","orclnetdescstring"});
                String dbname = searchresult.get("orcldbglobalname");
         
                result.put(DB_GLOBAL_NAME,dbname);
                result.put(NET_DESC_STRING,searchresult.get("orclnetdescstring"));
         
                // The password entries sit under orclReferenceName set to the global name; for a
                // global name g the DN starts OrclResourceName=ORASSO_PA,orclReferenceName=g. The
                // ORASSO_PA value is stored under SSO_PSWD and the ORASSO_PS value under
                // SSO_PS_PSWD.
                searchresult = ldapSearch(ctx,"OrclResourceName=ORASSO_PA,orclReferenceName=" + dbname + ",cn=IAS Infrastructure Databases,cn=IAS,cn=Products,cn=OracleContext","objectclass=*",SearchControls.OBJECT_SCOPE,new String[] {"orclpasswordattribute"});
                result.put(SSO_PSWD,searchresult.get("orclpasswordattribute"));
         
                searchresult = ldapSearch(ctx,"OrclResourceName=ORASSO_PS,orclReferenceName=" + dbname + ",cn=IAS Infrastructure Databases,cn=IAS,cn=Products,cn=OracleContext","objectclass=*",SearchControls.OBJECT_SCOPE,new String[] {"orclpasswordattribute"});
                result.put(SSO_PS_PSWD,searchresult.get("orclpasswordattribute"));
         
                return result;
         
          }
          catch (NullPointerException ne)
          {
             // A NullPointerException raised after the database DN is known ends the lookup here,
             // with a printed stack trace.
             ne.printStackTrace();
             return null;
          }
    }
    
    
    
    /*Done with SSO Methods*/
    
    
    
    //##############
    // UTILITY METHODS
    // #################
    
    private static InitialLdapContext getDefaultDirCtx(String host, String port, String bindDN, String bindPwd, long timelimit) throws NamingException
	{
		// Runs the connect on a ConnectionThread and waits at most timelimit ms. On success the
		// context is returned. A thread still running with no context is interrupted and reported
		// as CommunicationException. A finished thread with no context has its stored
		// NamingException rethrown.
		Hashtable hashtable = createCtxHash(host, port, bindDN, bindPwd);
		ConnectionThread t = new ConnectionThread(hashtable, null);
		t.start();
		try
		{
			t.join(timelimit);
		}
		catch (InterruptedException ie)
		{
			throw new CommunicationException("Thread InterruptedException encountered - enable to create JNDI connection");//NOI18N
		}
		InitialLdapContext ctx = t.returnCtx();
		
		if(t.isAlive() && ctx == null)
		{
			t.interrupt();
			throw new CommunicationException("returnInitialLdapContext() times out after " + timelimit + " ms - JNDI initialization method not returning"); //NOI18N
		}
		if(ctx == null) //Make sure that we didn't get NamingException
		{	
			NamingException ne = t.returnNamingException();
			// Resets the stack trace to this rethrow point in the calling thread, instead of the
			// worker thread's stack.
			ne.fillInStackTrace();
			throw ne;
		}
		return ctx;
	}
	
	private static InitialLdapContext getSSLDirCtx(String host, String port, String bindDN, String bindPwd) throws NamingException
	{
		// Uses the socket factory class named here as the default for SSL connections.
		return getSSLDirCtx(host, port, bindDN, bindPwd, "oracle.ldap.util.jndi.LDAPJSSESocketFactoryImpl");				//NOI18N
	}
	
	private static InitialLdapContext getSSLDirCtx(String host, String port, String bindDN, String bindPwd, String sslSocketFactory) throws NamingException
	{
		Hashtable hashtable = createCtxHash(host, port, bindDN, bindPwd);
		hashtable.put("java.naming.ldap.factory.socket", sslSocketFactory);			//NOI18N
		hashtable.put("java.naming.security.protocol", "ssl");						//NOI18N
		
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if( cl == null) // IF context class loader is null, set the system classloader as the context class loader else our connection wont get established using SSL
        	Thread.currentThread().setContextClassLoader( ClassLoader.getSystemClassLoader());
		
		// Counts attempts. A failure rooted in SSLException or SSLHandshakeException is retried
		// while the count is at most 2, so the connect runs up to three times; for example, a
		// failure on attempt 3 is thrown. Any other NamingException is thrown at once.
		int i = 0;
		while(1 == 1) 
		{
			i++;
			try
			{
				return new InitialLdapContext(hashtable , null);
			}
			catch(NamingException ne)
			{
				Throwable t = ne.getRootCause();
				if((t instanceof SSLHandshakeException || t instanceof SSLException) && i <= 2)
				{
					continue;
				}
				throw ne;
			}
		}
	}
	
	/**
	 * Copies every java.naming.* system property except one whose value is the excluded factory
	 * class name. The LDAP context factory is used only when no initial factory was inherited.
	 */
	private static Hashtable createCtxHash(String host, String port, String bindDN, String bindPwd)
	{
		Hashtable hashtable = new Hashtable();
		Enumeration enumeration = System.getProperties().keys();		
		while (enumeration.hasMoreElements()) 
		{
			String realName = (String)enumeration.nextElement(); 
			if (realName.startsWith("java.naming.")) 
			{   
				if ( !System.getProperty(realName).equals("com.evermind.server.ApplicationInitialContextFactory") )
					hashtable.put(realName, System.getProperty(realName));
			}
		}
		if(hashtable.get("java.naming.factory.initial") == null)
		{
			hashtable.put("java.naming.factory.initial", "com.sun.jndi.ldap.LdapCtxFactory"); //NOI18N
		}
		
		// These keys are set after the copy, so they override any java.naming.* system property of
		// the same name.
		hashtable.put("java.naming.provider.url", "ldap://" + host + ":" + port + "/");		//NOI18N
		hashtable.put("java.naming.security.authentication", "simple");						//NOI18N
		hashtable.put("java.naming.security.principal", bindDN);							//NOI18N
		hashtable.put("java.naming.security.credentials", bindPwd);							//NOI18N
		hashtable.put("java.naming.referral", "follow");									//NOI18N
		
		return hashtable;
	}
	//---------------------------------------------------------------------------
    /**
     * A routine to to search LDAP for an object in specified DN, and with
     * specified scope (SearchControls attribute).
     *
     * @param ctx - initialized LDAP context
     * @param base - base DN for the LDAP search
     * @param filter - filter for the LDAP search
     * @param scope - search scope for the search
     * @param attrList - attributes to return
     *
     * @return map of attribute name to first value, or null on a naming error
     */
    private static HashMap ldapSearch(DirContext ctx,String base,String filter,int scope,String [] attrList) throws NamingException
    {
          // Fills the map once per matching entry, so later entries overwrite earlier ones. Each
          // requested attribute contributes only its first value, read with get(0). An entry
          // lacking a requested attribute throws NullPointerException out of this method, which
          // getSSODBInfo relies on to switch routes or give up.
          HashMap<String,String> result = new HashMap<String,String>();
          SearchControls ctls = new SearchControls();
          ctls.setReturningAttributes(attrList);
          ctls.setSearchScope(scope);
          try
          {
        	NamingEnumeration ans = ctx.search(base, filter, ctls);
               while(ans.hasMore())
               {
            	   SearchResult sr = (SearchResult)ans.next();
            	   Attributes attrs = sr.getAttributes();
            	   for(int i=0;i<attrList.length;i++)
            	   {
            		   result.put(attrList[i], (String) attrs.get(attrList[i]).get(0));
            	   }
               }
               return result;
          }
          catch (NamingException e)
          {
              e.printStackTrace();
              return null;
          }
    }
    
    
	/**
	 * Static so the static connect method can create it; it stores either the context or the
	 * NamingException from one connect, for the caller to read after join.
	 */
	private static class ConnectionThread extends Thread
	{
		Hashtable ht = null;
		Control[] ctls = null;
		InitialLdapContext ctx = null;
		NamingException ne = null;
		
		public ConnectionThread(Hashtable ht, Control[] ctls)
		{
			this.ht = ht;
			this.ctls = ctls;
		}
		
		public void run()
		{
			try
			{
				ctx = new InitialLdapContext(ht, null);
			}
			catch (NamingException ne)
			{
				this.ne = ne;
			}
		}
		
		/**
		 * ctx stays null while the connect is still running or after it failed, which is how the
		 * caller tells a timeout or failure from success.
		 */
		public synchronized InitialLdapContext returnCtx()
		{
			return ctx;
		}
		
		public NamingException returnNamingException()
		{
			return ne;
		}
	}

    /*Done with Utility Methods*/

}
