/*
 * Reads server configuration from a WebLogic domain through a JMX MBean server connection and
 * turns each configured server into a ServerBean. The constructor reads the admin server name and
 * the server MBean names once, and getServerList later walks those names. For each server it reads
 * the listen, SSL, administration port, web server frontend and default file store attributes.
 * While handling the admin server it also sets the custom identity/trust store flag and the KSS
 * flag. Those two flags only reflect the domain after getServerList has run in online mode.
 */
package oracle.as.t2p.sdk.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.as.t2p.framework.util.CloneLogger;
import oracle.as.t2p.sdk.model.bean.ServerBean;

public class ServerConfigIntrospector {
	
	private MBeanServerConnection connection = null;
	private ObjectName[] servers;
	private List<ServerBean> serverBeanList = new ArrayList<ServerBean>();
	private boolean onlineMode = true;
	/**
	 * Overwritten in initServerConfig during construction with the value the domain reports.
	 */
	private String adminServerName = "AdminServer";
	/**
	 * Set to true only by getServerList, and only when the admin server's KeyStores attribute is
	 * CustomIdentityAndCustomTrust; this class never sets it back to false except through the
	 * setter.
	 */
	private boolean isCustomIdentityAndTrustStore = false;
	private static final String KSS_TYPE="kss";
	/**
	 * Set by getServerList only for an SSL-enabled admin server whose plain listen port is
	 * disabled.
	 */
	private boolean isKSSConfigured = false;
	
	public boolean isKSSConfigured() {
		return isKSSConfigured;
	}
	public void setKSSConfigured(boolean isKSSConfigured) {
		this.isKSSConfigured = isKSSConfigured;
	}
	public boolean isCustomIdentityAndTrustStore() {
		return isCustomIdentityAndTrustStore;
	}
	public void setCustomIdentityAndTrustStore(
			boolean isCustomIdentityAndTrustStore) {
		this.isCustomIdentityAndTrustStore = isCustomIdentityAndTrustStore;
	}
	
	/**
	 * Queries the connection right away, so an unreachable domain makes construction fail with the
	 * connection's exception.
	 */
	public ServerConfigIntrospector(boolean onlineMode, MBeanServerConnection connection) throws Exception    {
		this.onlineMode = onlineMode;
		this.connection = connection;
		initServerConfig();
	}

	  /**
	   * Prints and rethrows any failure, so callers see the original exception.
	   */
	  private void initServerConfig() throws Exception {
	        try {
	            ObjectName domainConfig = WLSUtil.getRuntimeDomainConfig(connection);
	            adminServerName = (String) connection.getAttribute(domainConfig,"AdminServerName");
	            CloneLogger.logTraceMessage("AdminServer in domain : " + adminServerName);
	            servers = (ObjectName[])connection.getAttribute(domainConfig,"Servers");
	        } catch (Exception e) {
	            System.out.println("Error in connection");
	            e.printStackTrace();
	            throw e;
	        }
	    }

	    /**
	     * When onlineMode is false no attribute is read and the list comes back empty. Each online
	     * call appends to the same field list and returns it, so repeated calls add the servers
	     * again.
	     */
	    public List<ServerBean> getServerList() throws Exception {
	        if (onlineMode) {
	            try {
	                // Uses the server names captured in the constructor; servers added to the
	                // domain afterwards are not seen.
	                int serverCnt = servers.length;
	                for (int i = 0; i < serverCnt; i++) {
	                    ServerBean serverBean = new ServerBean();
	                    String serverName = (String)connection.getAttribute(servers[i], "Name");
	                    serverBean.setServerName(serverName);
	                    String listenAddress = (String)connection.getAttribute(servers[i], "ListenAddress");
	                    // A null or empty listen address is replaced with a readable label instead
	                    // of being stored blank.
	                    if (listenAddress == null || listenAddress.length() <= 0) {
	                        listenAddress = "All Local Addresses";
	                    }
	                    serverBean.setListenAddress(listenAddress);
	                    // The plain listen port is recorded only when it is enabled; otherwise the
	                    // bean keeps its default listen port.
	                    boolean nonSSLEnabled = ((Boolean)connection.getAttribute(servers[i], "ListenPortEnabled")).booleanValue();
	                    if (nonSSLEnabled) {
	                        Integer port = (Integer)connection.getAttribute(servers[i], "ListenPort");
	                        serverBean.setListenPort(port.intValue());
	                    }
	                    // SSL settings live on a child MBean of the server, so SSL attributes are
	                    // read from this name rather than from the server itself.
	                    ObjectName ssl = (ObjectName)connection.getAttribute(servers[i], "SSL");
	                    boolean sslEnabled = ((Boolean)connection.getAttribute(ssl, "Enabled")).booleanValue();
	                    if (sslEnabled) {
	                        // Only the admin server decides the custom store flag, and it does so
	                        // before the KSS check below, which reads the flag for the same
	                        // server.
	                        if(serverName.equalsIgnoreCase(adminServerName))
	                        {
	                            String keyStore = (String)connection.getAttribute(servers[i], "KeyStores");
	                            CloneLogger.logTraceMessage("Domain is SSLEnabled and keystores is " + keyStore);
	                            if(keyStore.equalsIgnoreCase("CustomIdentityAndCustomTrust"))
	                            {
	                                setCustomIdentityAndTrustStore(true);
	                            }
	                        }
	                        Integer sslport = (Integer)connection.getAttribute(ssl, "ListenPort");
	                        serverBean.setSslPort(sslport);
	                        String customIdentityKeyStore = (String)connection.getAttribute(servers[i], "CustomIdentityKeyStoreFileName");
	                        String customTrustKeyStore = (String)connection.getAttribute(servers[i], "CustomTrustKeyStoreFileName");
	    	                String keyStoreType = (String)connection.getAttribute(servers[i], "CustomIdentityKeyStoreType");
	    	                serverBean.setCustomIdentityKeyStoreFileLoc(customIdentityKeyStore);
	    	                serverBean.setCustomTrustKeyStoreFileLoc(customTrustKeyStore);
	    	                serverBean.setKeyStoreType(keyStoreType);
	    	                // The SSL MBean name is built from the server name; for a server ms1
	    	                // it becomes com.bea:Name=ms1,Type=SSL,Server=ms1.
	    	                ObjectName sslConfig = new ObjectName("com.bea:Name="+ serverName + ",Type=SSL,Server=" + serverName);
	    	                String privateKeyAlias = (String)connection.getAttribute(sslConfig, "ServerPrivateKeyAlias");
	    	                serverBean.setCustomIdentityAlias(privateKeyAlias);
	    	                //If no listen port is enabled then we need to check whether it is KSS or not
	    	                if (serverName.equalsIgnoreCase(adminServerName) && !nonSSLEnabled) {
	                            // With custom stores, KSS is flagged when the identity keystore
	                            // type equals kss in any case, or when the identity keystore file
	                            // name starts with kss in any case; if neither holds, the flag
	                            // keeps its previous value.
	                            if(isCustomIdentityAndTrustStore) {
	                                if(oracle.as.t2p.framework.util.StringUtil.isNotEmpty(keyStoreType) && keyStoreType.toLowerCase().equals(KSS_TYPE))
	                                {
	                                    CloneLogger.logTraceMessage("Keystore type is KSS. Marking source as KSS enabled.");
	                                    setKSSConfigured(true);
	                                }
	                                if(oracle.as.t2p.framework.util.StringUtil.isNotEmpty(customIdentityKeyStore) && customIdentityKeyStore.toLowerCase().startsWith("kss"))
	                                {
	                                    CloneLogger.logTraceMessage("Custom Identity Keystore file name, " + customIdentityKeyStore + " starts with KSS. Marking source as KSS enabled.");
	                                    setKSSConfigured(true);
	                                }
	                            }
	                            else {
	                                // Without custom stores the flag is cleared first, then set
	                                // again only if jps-config.xml exists under the domain root's
	                                // config/fmwconfig folder.
	                                setKSSConfigured(false);
	                                CloneLogger.logTraceMessage("Domain is not configured with Custom Identity. So checking for DemoIdentityAndDemoTrust.");
	                                // The domain root comes from the runtime domain MBean, but the
	                                // File check runs against the local file system of this
	                                // process.
	                                ObjectName domainConfig = WLSUtil.getRuntimeDomainConfig(connection);
	                                String domainHome = (String) connection.getAttribute(domainConfig, "RootDirectory");
	                                if(new File(domainHome + File.separator +"config" + File.separator + "fmwconfig" + File.separator + "jps-config.xml").exists()) {
	                                    CloneLogger.logTraceMessage("jps-config.xml exists, so marking source as KSS enabled.");
	                                    setKSSConfigured(true);
	                                }
	                            }
	                        }
	                    }
	                    else {
	                        //SSL not enabled: record the custom keystores and alias only if they are set
	                        String customIdentityKeyStore = (String)connection.getAttribute(servers[i], "CustomIdentityKeyStoreFileName");
	                        String customTrustKeyStore = (String)connection.getAttribute(servers[i], "CustomTrustKeyStoreFileName");
	                        // Only non-empty values are copied, so the bean keeps its defaults
	                        // when the server has no custom stores or alias.
	                        if(oracle.as.t2p.framework.util.StringUtil.isNotEmpty(customIdentityKeyStore)) {
	                            serverBean.setCustomIdentityKeyStoreFileLoc(customIdentityKeyStore);
	                        }
	                        if(oracle.as.t2p.framework.util.StringUtil.isNotEmpty(customTrustKeyStore)) {
	                            serverBean.setCustomTrustKeyStoreFileLoc(customTrustKeyStore);
	                        }
	                        ObjectName sslConfig = new ObjectName("com.bea:Name="+ serverName + ",Type=SSL,Server=" + serverName);
	                        String privateKeyAlias = (String)connection.getAttribute(sslConfig, "ServerPrivateKeyAlias");
	                        if(oracle.as.t2p.framework.util.StringUtil.isNotEmpty(privateKeyAlias))
	                              serverBean.setCustomIdentityAlias(privateKeyAlias);
	                    }
	                    // The administration port is stored only when it is enabled on the server.
	                    boolean administrationPortEnabled = ((Boolean)connection.getAttribute(servers[i], "AdministrationPortEnabled")).booleanValue();
	                    if(administrationPortEnabled) {
	                        Integer port = (Integer)connection.getAttribute(servers[i], "AdministrationPort");
	                        serverBean.setAdministrationPort(port);
	                    }
	                    
	                    ObjectName webserver = (ObjectName)connection.getAttribute(servers[i], "WebServer");
	                    // A server may report no web server MBean; the frontend host is then left
	                    // unset, and the frontend port is kept only when it is greater than zero.
	                    if(webserver != null) {
	                        String frontendHost = (String)connection.getAttribute(webserver, "FrontendHost");
	                        if(oracle.as.t2p.framework.util.StringUtil.isNotEmpty(frontendHost))
	                            serverBean.setFrontendHost(frontendHost);
	                        Integer frontendHttpPort = (Integer)connection.getAttribute(webserver, "FrontendHTTPPort");
	                        if(frontendHttpPort != null && frontendHttpPort.intValue() > 0)
	                            serverBean.setFrontendHttpPort(frontendHttpPort);
	                    }
	                    
	                    ObjectName defaultFileStore = (ObjectName)connection.getAttribute(servers[i], "DefaultFileStore");
	                    // The file store directory is copied only when the store exists and its
	                    // directory is non-empty.
	                    if(defaultFileStore  != null) {
	                        String defaultFileStoreDirectory = (String)connection.getAttribute(defaultFileStore, "Directory");
	                        if(oracle.as.t2p.framework.util.StringUtil.isNotEmpty(defaultFileStoreDirectory)) {
	                            serverBean.setDefaultFileStoreDirectory(defaultFileStoreDirectory);
	                        }
	                    }
	                    
	                    // Each server gets its bean added, whatever mix of optional attributes was
	                    // found.
	                    serverBeanList.add(serverBean);
	                }
	            } catch (Exception e) {
	                // Beans built before the failing server stay in the list when the exception is
	                // rethrown.
	                System.out.println("Exception while introspecting server config");
	                e.printStackTrace();
	                throw e;
	            }
	        }
	        // Returns the field itself, not a copy, so the caller shares it with later calls.
	        return serverBeanList;
	    }
	    
	    /**
	     * Holds the name read from the domain at construction time.
	     */
	    public String getAdminServerName() {
	        return adminServerName;
	    }
	
}
