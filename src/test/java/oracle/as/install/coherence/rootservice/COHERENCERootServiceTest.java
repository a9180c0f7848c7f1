/*
 * Checks the root-action text that COHERENCERootService builds from the shared DataCenter. With
 * port detection off, the privileged ports give a setuid chmod on the home's bin/hasbind and one
 * bind line per port. With detection on, the result is null.
 */
package oracle.as.install.coherence.rootservice;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import oracle.as.install.engine.datamodel.content.DataCenter;

/**
 * Hand-entered privileged ports give root actions that let the home's binaries bind them.
 */
class COHERENCERootServiceTest {

	@Test
	void givesBindActionsForEnteredPorts() {
		DataCenter data = DataCenter.getInstance();
		data.setValue("ORACLE_HOME", "/u01/home", false);
		// Ports are joined with '#'. "80#443" must give two bind lines in that order, split by the
		// platform line separator.
		data.setValue("privileged_ports", "80#443", false);
		data.setValue("AUTOMATIC_PORT_DETECT", "FALSE", false);

		String actions = new COHERENCERootService().getRootActions(data);

		assertTrue(actions.contains("$CHMOD u+s /u01/home/bin/hasbind"), actions);
		assertTrue(actions.contains("$GID: bind port 80" + System.getProperty("line.separator")
				+ "$GID: bind port 443"), actions);

		// detected ports need no root action
		data.setValue("AUTOMATIC_PORT_DETECT", "TRUE", false);
		assertNull(new COHERENCERootService().getRootActions(data));
	}
}
