/*
 * Starts a stub JMX server over a property set that describes a two-server domain, connects to it,
 * and checks what ServerConfigIntrospector reads back through the MBean connection. It checks the
 * admin server name, each server's addresses, ports, stores and keystore settings, and the
 * domain-wide KSS and custom keystore flags. The domain directory holds an empty jps-config.xml so
 * that the store checks can see it. The connector is closed and the server stopped, in that order,
 * even when an assertion fails.
 */
package oracle.as.t2p.sdk.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.as.t2p.sdk.model.bean.ServerBean;
import stubserver.jmx.ServerConfigServer;

class ServerConfigIntrospectorTest {

	@TempDir
	Path domainHome;

	@Test
	void reportsServersPortsAndStores() throws Exception {
		// config/fmwconfig must exist before the empty jps-config.xml can be created in it,
		// because createNewFile does not make parent directories.
		new File(domainHome.toFile(), "config/fmwconfig").mkdirs();
		new File(domainHome.toFile(), "config/fmwconfig/jps-config.xml").createNewFile();
		Properties domain = new Properties();
		domain.setProperty("domain.rootDirectory", domainHome.toString());
		domain.setProperty("servers", "AdminServer,ms1");
		// admin server: SSL only, demo stores, so KSS comes from jps-config.xml
		domain.setProperty("server.AdminServer.sslPort", "7002");
		domain.setProperty("server.AdminServer.serverPrivateKeyAlias", "demoidentity");
		domain.setProperty("server.ms1.listenAddress", "127.0.0.1");
		domain.setProperty("server.ms1.listenPort", "8001");
		domain.setProperty("server.ms1.administrationPort", "9003");
		domain.setProperty("server.ms1.frontendHost", "front.example");
		domain.setProperty("server.ms1.frontendHttpPort", "80");
		domain.setProperty("server.ms1.fileStoreDirectory", "/stores/ms1");
		domain.setProperty("server.ms1.customIdentityKeyStoreFileName", "/keys/id.jks");

		ServerConfigServer server = new ServerConfigServer(domain);
		// Port 0 is passed and the connection uses whatever URL start returns, so the test needs
		// no fixed port.
		JMXServiceURL url = server.start(0);
		JMXConnector connector = JMXConnectorFactory.connect(url);
		try {
			ServerConfigIntrospector introspector =
				new ServerConfigIntrospector(true, connector.getMBeanServerConnection());
			assertEquals("AdminServer", introspector.getAdminServerName());
			List<ServerBean> servers = introspector.getServerList();
			assertEquals(2, servers.size());

			// The test expects the list in the order of the servers property, with AdminServer
			// first.
			ServerBean admin = servers.get(0);
			assertEquals("All Local Addresses", admin.getListenAddress());
			// The admin server sets no listen port, so the test expects 0 from this int getter,
			// while ms1's unset sslPort is expected as null from an Integer getter.
			assertEquals(0, admin.getListenPort());
			assertEquals(Integer.valueOf(7002), admin.getSslPort());
			assertEquals("demoidentity", admin.getCustomIdentityAlias());
			assertNull(admin.getDefaultFileStoreDirectory());
			assertTrue(introspector.isKSSConfigured());
			assertFalse(introspector.isCustomIdentityAndTrustStore());

			ServerBean ms1 = servers.get(1);
			assertEquals("ms1", ms1.getServerName());
			assertEquals(8001, ms1.getListenPort());
			assertNull(ms1.getSslPort());
			assertEquals(Integer.valueOf(9003), ms1.getAdministrationPort());
			assertEquals("front.example", ms1.getFrontendHost());
			assertEquals(Integer.valueOf(80), ms1.getFrontendHttpPort());
			assertEquals("/stores/ms1", ms1.getDefaultFileStoreDirectory());
			assertEquals("/keys/id.jks", ms1.getCustomIdentityKeyStoreFileLoc());
		} finally {
			connector.close();
			server.stop();
		}
	}
}
