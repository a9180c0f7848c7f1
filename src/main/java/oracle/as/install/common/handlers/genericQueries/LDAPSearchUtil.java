/*
 * Runs LDAP searches against one directory whose host, port, bind identity and SSL choice are
 * fixed at construction. Each ldapSearch call opens its own context and closes it when the search
 * ends. Plain connections are made on a worker thread that the caller waits on for at most 10
 * seconds, while SSL connections are made directly and retried on handshake failures. Both paths
 * build their environment with createCtxHash, which starts from the JVM's java.naming.* system
 * properties and then sets the URL, simple authentication and referral keys. Results come back as
 * a flat map from each requested attribute name to one string value.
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

public class LDAPSearchUtil {
  
    /**
     * These connection settings are read on every ldapSearch call, so each search uses the values
     * given to the constructor.
     */
    String ldapHost = null;
    String ldapPort = null;
    String ldapBindDN = null;
    String ldapBindPass = null;
    /**
     * False selects the thread-bounded plain connection; true selects the SSL path, which has no
     * time limit but retries SSL failures.
     */
    boolean isSSLEnabled = false;
   
    public LDAPSearchUtil(String host,String port,String binddn,String bindpass,boolean isSSL)
           {
          
           ldapHost = host;
           ldapPort = port;
           ldapBindDN = binddn;
           ldapBindPass = bindpass;
           isSSLEnabled = isSSL;
          
           }
    /**
     * Returns null instead of throwing when connecting or searching throws NamingException, and
     * the context is still closed in the finally block. The map is filled entry by entry, so when
     * several entries match, later entries overwrite earlier values, and only the first value of a
     * multi-valued attribute is kept.
     */
    public HashMap ldapSearch(String base,String filter,int scope,String [] attrList) throws NamingException
    {
    	DirContext ctx = null;
    	HashMap<String,String> result = new HashMap<String,String>();
    	SearchControls ctls = new SearchControls();
    	ctls.setReturningAttributes(attrList);
    	ctls.setSearchScope(scope);
    	try
    	{
    		// The plain path waits at most 10000 ms for the connection; the SSL path blocks until
    		// the connect returns or fails.
    		if( !isSSLEnabled)
        	ctx = getDefaultDirCtx(ldapHost, ldapPort,ldapBindDN, ldapBindPass,10000L);
    		else
    			ctx = getSSLDirCtx(ldapHost,ldapPort, ldapBindDN, ldapBindPass);
        	NamingEnumeration ans = ctx.search(base, filter, ctls);
        	while(ans.hasMore())
        	{
        		SearchResult sr = (SearchResult)ans.next();
        		Attributes attrs = sr.getAttributes();
        		for(int i=0;i<attrList.length;i++)
        		{
        		  // Every matching entry must carry each attribute in attrList, because each value
        		  // is read with get(0) and cast to String.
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
    	finally 
		{
			if (ctx != null)
				ctx.close();
		}
    }
    
    /**
     * Connects on a separate ConnectionThread so that a stalled JNDI initialization cannot hold
     * the caller longer than timelimit. After join returns there are three cases. A context means
     * success. A thread that is still running with no context means a timeout: the thread is
     * interrupted and CommunicationException is thrown. A finished thread with no context rethrows
     * the NamingException it stored.
     */
    private InitialLdapContext getDefaultDirCtx(String host, String port, String bindDN, String bindPwd, long timelimit) throws NamingException
	{
		Hashtable hashtable = createCtxHash(host, port, bindDN, bindPwd);
		LDAPSearchUtil.ConnectionThread t = new LDAPSearchUtil.ConnectionThread(hashtable, null);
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
			// Resets the stored exception's stack trace to this rethrow point in the calling
			// thread, instead of the worker thread's stack.
			ne.fillInStackTrace();
			throw ne;
		}
		return ctx;
	}
	
	private InitialLdapContext getSSLDirCtx(String host, String port, String bindDN, String bindPwd) throws NamingException
	{
		return getSSLDirCtx(host, port, bindDN, bindPwd, "oracle.ldap.util.jndi.LDAPJSSESocketFactoryImpl");				//NOI18N
	}
	
	private InitialLdapContext getSSLDirCtx(String host, String port, String bindDN, String bindPwd, String sslSocketFactory) throws NamingException
	{
		Hashtable hashtable = createCtxHash(host, port, bindDN, bindPwd);
		hashtable.put("java.naming.ldap.factory.socket", sslSocketFactory);			//NOI18N
		hashtable.put("java.naming.security.protocol", "ssl");						//NOI18N
		
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if( cl == null) // IF context class loader is null, set the system classloader as the context class loader else our connection wont get established using SSL
        	Thread.currentThread().setContextClassLoader( ClassLoader.getSystemClassLoader());
		
		// Counts attempts. A failure whose root cause is an SSLException or SSLHandshakeException
		// is retried while the count is at most 2, so the connect is tried up to three times. For
		// example, failures on attempts 1 and 2 loop again, and a failure on attempt 3 is thrown.
		// Any other NamingException is thrown at once.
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
	 * class name. The LDAP context factory is used only when no initial factory was inherited. The
	 * connection keys set afterwards override any inherited value with the same name.
	 */
	private Hashtable createCtxHash(String host, String port, String bindDN, String bindPwd)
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
		
		hashtable.put("java.naming.provider.url", "ldap://" + host + ":" + port + "/");		//NOI18N
		hashtable.put("java.naming.security.authentication", "simple");						//NOI18N
		hashtable.put("java.naming.security.principal", bindDN);							//NOI18N
		hashtable.put("java.naming.security.credentials", bindPwd);							//NOI18N
		hashtable.put("java.naming.referral", "follow");									//NOI18N
		
		return hashtable;
	}
	
	/**
	 * Carries the outcome of one connect for the calling thread to read after join: ctx is set on
	 * success and ne on NamingException.
	 */
	private class ConnectionThread extends Thread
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
		
		public synchronized InitialLdapContext returnCtx()
		{
			return ctx;
		}
		
		public NamingException returnNamingException()
		{
			return ne;
		}
	}

    
   
    }
