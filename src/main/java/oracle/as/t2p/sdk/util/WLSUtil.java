package oracle.as.t2p.sdk.util;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

/**
 * Lookups on an application server's runtime MBean server.
 */
public class WLSUtil {

	/**
	 * The runtime service is looked up under this fixed name, so no query is needed to find it.
	 */
	private static final String RUNTIME_SERVICE =
		"com.bea:Name=RuntimeService,Type=weblogic.management.mbeanservers.runtime.RuntimeServiceMBean";

	/**
	 * Returns the name of the domain configuration MBean that the runtime service points at.
	 */
	public static ObjectName getRuntimeDomainConfig(MBeanServerConnection connection) throws Exception {
		return (ObjectName) connection.getAttribute(new ObjectName(RUNTIME_SERVICE), "DomainConfiguration");
	}
}
