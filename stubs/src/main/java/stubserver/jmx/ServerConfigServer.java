// Stand-in for an application server's runtime MBean server: serves a domain's server settings over a JMX connector on 127.0.0.1.
package stubserver.jmx;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;

/**
 * Registers, from a domain description in a properties file, the MBeans a configuration reader
 * walks: the runtime service pointing at the domain, the domain (admin server name, servers,
 * root directory), and per server its own MBean with its SSL, web server and default file store
 * MBeans. The description reads:
 * <pre>
 * domain.name=base_domain
 * domain.adminServer=AdminServer
 * domain.rootDirectory=/path/to/domain
 * servers=AdminServer,ms1
 * server.ms1.listenAddress=host     (empty: all local addresses)
 * server.ms1.listenPort=7003        (absent: plain port disabled)
 * server.ms1.sslPort=7004           (absent: SSL disabled)
 * server.ms1.administrationPort=9002 (absent: administration port disabled)
 * server.ms1.keyStores, .customIdentityKeyStoreFileName, .customTrustKeyStoreFileName,
 * server.ms1.customIdentityKeyStoreType, .serverPrivateKeyAlias, .frontendHost,
 * server.ms1.frontendHttpPort, .fileStoreDirectory
 * </pre>
 * Start: {@code java stubserver.jmx.ServerConfigServer DOMAIN.properties [PORT]}; the connector
 * URL is {@code service:jmx:rmi:///jndi/rmi://127.0.0.1:PORT/jmxrmi} (port 7091 by default).
 */
public class ServerConfigServer
{
    public static final String RUNTIME_SERVICE =
        "com.bea:Name=RuntimeService,Type=weblogic.management.mbeanservers.runtime.RuntimeServiceMBean";

    private final MBeanServer m_mbeanServer;
    private Registry m_registry;
    private JMXConnectorServer m_connector;

    public ServerConfigServer(Properties domain) throws Exception
    {
        m_mbeanServer = MBeanServerFactory.newMBeanServer();
        registerDomain(domain);
    }

    public MBeanServer getMBeanServer()
    {
        return m_mbeanServer;
    }

    private void registerDomain(Properties p) throws Exception
    {
        String domainName = p.getProperty("domain.name", "base_domain");
        ObjectName domainObj = new ObjectName("com.bea:Name=" + domainName + ",Type=Domain");
        List<ObjectName> servers = new ArrayList<ObjectName>();
        for (String s : p.getProperty("servers", "").split(","))
        {
            s = s.trim();
            if (s.length() > 0)
                servers.add(registerServer(p, s));
        }
        Map<String, Object> domain = new LinkedHashMap<String, Object>();
        domain.put("Name", domainName);
        domain.put("AdminServerName", p.getProperty("domain.adminServer", "AdminServer"));
        domain.put("RootDirectory", p.getProperty("domain.rootDirectory", ""));
        domain.put("Servers", servers.toArray(new ObjectName[servers.size()]));
        register(domainObj, domain);

        Map<String, Object> runtime = new LinkedHashMap<String, Object>();
        runtime.put("DomainConfiguration", domainObj);
        register(new ObjectName(RUNTIME_SERVICE), runtime);
    }

    private ObjectName registerServer(Properties p, String name) throws Exception
    {
        String pre = "server." + name + ".";
        ObjectName serverObj = new ObjectName("com.bea:Name=" + name + ",Type=Server");
        Map<String, Object> server = new LinkedHashMap<String, Object>();
        server.put("Name", name);
        server.put("ListenAddress", p.getProperty(pre + "listenAddress", ""));
        String port = p.getProperty(pre + "listenPort");
        // A server without a listenPort entry reports ListenPortEnabled false in this stub,
        // whereas in WebLogic a server's plain listen port is enabled unless it is configured off.
        server.put("ListenPortEnabled", Boolean.valueOf(port != null));
        server.put("ListenPort", Integer.valueOf(port == null ? 7001 : Integer.parseInt(port.trim())));
        String adminPort = p.getProperty(pre + "administrationPort");
        server.put("AdministrationPortEnabled", Boolean.valueOf(adminPort != null));
        server.put("AdministrationPort", Integer.valueOf(adminPort == null ? 9002 : Integer.parseInt(adminPort.trim())));
        server.put("KeyStores", p.getProperty(pre + "keyStores", "DemoIdentityAndDemoTrust"));
        server.put("CustomIdentityKeyStoreFileName", p.getProperty(pre + "customIdentityKeyStoreFileName"));
        server.put("CustomTrustKeyStoreFileName", p.getProperty(pre + "customTrustKeyStoreFileName"));
        server.put("CustomIdentityKeyStoreType", p.getProperty(pre + "customIdentityKeyStoreType"));

        // the SSL MBean is named after the server, and is a child of it
        ObjectName sslObj = new ObjectName("com.bea:Name=" + name + ",Type=SSL,Server=" + name);
        Map<String, Object> ssl = new LinkedHashMap<String, Object>();
        String sslPort = p.getProperty(pre + "sslPort");
        ssl.put("Enabled", Boolean.valueOf(sslPort != null));
        ssl.put("ListenPort", Integer.valueOf(sslPort == null ? 7002 : Integer.parseInt(sslPort.trim())));
        ssl.put("ServerPrivateKeyAlias", p.getProperty(pre + "serverPrivateKeyAlias"));
        register(sslObj, ssl);
        server.put("SSL", sslObj);

        ObjectName webObj = new ObjectName("com.bea:Name=" + name + ",Type=WebServer,Server=" + name);
        Map<String, Object> web = new LinkedHashMap<String, Object>();
        web.put("FrontendHost", p.getProperty(pre + "frontendHost"));
        String frontPort = p.getProperty(pre + "frontendHttpPort");
        web.put("FrontendHTTPPort", Integer.valueOf(frontPort == null ? 0 : Integer.parseInt(frontPort.trim())));
        register(webObj, web);
        server.put("WebServer", webObj);

        ObjectName storeObj = null;
        String storeDir = p.getProperty(pre + "fileStoreDirectory");
        if (storeDir != null)
        {
            storeObj = new ObjectName("com.bea:Name=" + name + ",Type=DefaultFileStore,Server=" + name);
            Map<String, Object> store = new LinkedHashMap<String, Object>();
            store.put("Directory", storeDir);
            register(storeObj, store);
        }
        server.put("DefaultFileStore", storeObj);
        register(serverObj, server);
        return serverObj;
    }

    private void register(ObjectName name, Map<String, Object> attrs) throws Exception
    {
        m_mbeanServer.registerMBean(new MapMBean(name.getKeyProperty("Type"), attrs), name);
    }

    /**
     * Opens the RMI registry and the connector on 127.0.0.1 at the given port (0: a free one)
     * and returns the connector's URL.
     */
    public JMXServiceURL start(int port) throws IOException
    {
        if (port == 0)
        {
            ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
            port = probe.getLocalPort();
            probe.close();
        }
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        RMIServerSocketFactory loopback = new LoopbackSocketFactory();
        m_registry = LocateRegistry.createRegistry(port, null, loopback);
        // The connector is a plain RMI connector looked up in an RMI registry under jmxrmi, with
        // no authenticator in its environment, so any client may connect without credentials;
        // WebLogic's runtime MBean server is instead reached over t3 or IIOP at the JNDI name
        // weblogic.management.mbeanservers.runtime and requires a username and password.
        JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
        Map<String, Object> env = new HashMap<String, Object>();
        env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, loopback);
        m_connector = JMXConnectorServerFactory.newJMXConnectorServer(url, env, m_mbeanServer);
        m_connector.start();
        return url;
    }

    public void stop() throws IOException
    {
        if (m_connector != null)
            m_connector.stop();
        if (m_registry != null)
            UnicastRemoteObject.unexportObject(m_registry, true);
    }

    public static void main(String[] args) throws Exception
    {
        if (args.length < 1)
        {
            System.err.println("usage: ServerConfigServer DOMAIN.properties [PORT]");
            System.exit(2);
        }
        Properties domain = new Properties();
        InputStream in = new FileInputStream(args[0]);
        try
        {
            domain.load(in);
        }
        finally
        {
            in.close();
        }
        ServerConfigServer server = new ServerConfigServer(domain);
        JMXServiceURL url = server.start(args.length > 1 ? Integer.parseInt(args[1]) : 7091);
        System.out.println("Serving " + ManagementFactory.getRuntimeMXBean().getName() + " at " + url);
        Thread.currentThread().join();
    }

    /** Binds server sockets to the loopback address only. */
    private static class LoopbackSocketFactory implements RMIServerSocketFactory, Serializable
    {
        public ServerSocket createServerSocket(int port) throws IOException
        {
            return new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        }

        public boolean equals(Object o)
        {
            return o instanceof LoopbackSocketFactory;
        }

        public int hashCode()
        {
            return LoopbackSocketFactory.class.hashCode();
        }
    }

    /** An MBean whose read-only attributes are the entries of a map. */
    private static class MapMBean implements DynamicMBean
    {
        private final String m_type;
        private final Map<String, Object> m_attrs;

        MapMBean(String type, Map<String, Object> attrs)
        {
            m_type = type;
            m_attrs = attrs;
        }

        public Object getAttribute(String attribute) throws AttributeNotFoundException
        {
            if (!m_attrs.containsKey(attribute))
                throw new AttributeNotFoundException(attribute);
            return m_attrs.get(attribute);
        }

        public void setAttribute(Attribute attribute) throws AttributeNotFoundException
        {
            getAttribute(attribute.getName());
            m_attrs.put(attribute.getName(), attribute.getValue());
        }

        public AttributeList getAttributes(String[] attributes)
        {
            AttributeList list = new AttributeList();
            for (String a : attributes)
            {
                if (m_attrs.containsKey(a))
                    list.add(new Attribute(a, m_attrs.get(a)));
            }
            return list;
        }

        public AttributeList setAttributes(AttributeList attributes)
        {
            AttributeList set = new AttributeList();
            for (Attribute a : attributes.asList())
            {
                if (m_attrs.containsKey(a.getName()))
                {
                    m_attrs.put(a.getName(), a.getValue());
                    set.add(a);
                }
            }
            return set;
        }

        public Object invoke(String actionName, Object[] params, String[] signature)
        {
            // Every operation fails here with UnsupportedOperationException, so clients must walk
            // attributes instead; WebLogic's configuration MBeans also offer operations, such as
            // the domain's lookupServer.
            throw new UnsupportedOperationException(actionName);
        }

        public MBeanInfo getMBeanInfo()
        {
            List<MBeanAttributeInfo> infos = new ArrayList<MBeanAttributeInfo>();
            for (Map.Entry<String, Object> e : m_attrs.entrySet())
            {
                String type = e.getValue() == null ? String.class.getName() : e.getValue().getClass().getName();
                infos.add(new MBeanAttributeInfo(e.getKey(), type, e.getKey(), true, true, false));
            }
            return new MBeanInfo(m_type, m_type, infos.toArray(new MBeanAttributeInfo[infos.size()]),
                                 null, null, null);
        }
    }
}
