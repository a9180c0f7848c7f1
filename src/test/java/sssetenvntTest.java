/*
 * Checks that sssetenvnt.clusterInstallAction throws OiilActionException when reading the variable
 * on a remote node fails. The action gets its name, value, node list and install session from a
 * vector of input elements, and the session supplies ORACLE_HOME.
 */
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;

import org.junit.jupiter.api.Test;

/**
 * Runs the system environment variable action on the nodes of a cluster.
 */
public class sssetenvntTest
{
    @Test
    public void failedNodeReadStopsTheNodeUpdate() throws Exception
    {
        // The session's context holds ORACLE_HOME, which the action reads through the
        // installSession input.
        OiicInstallSession session = new OiicInstallSession(null, true);
        session.getSessionContext().setVarValue("ORACLE_HOME", "/home");
        Vector inputs = new Vector();
        inputs.addElement(new OiilActionInputElement("name", "Path"));
        inputs.addElement(new OiilActionInputElement("value", "C:\\home\\bin"));
        // The single node name is not reachable, so reading its environment fails and the node is
        // not updated.
        inputs.addElement(new OiilActionInputElement("remoteNodes", new String[] { "no-such-node" }));
        inputs.addElement(new OiilActionInputElement("installSession", session));
        assertThrows(OiilActionException.class, () -> new sssetenvnt().clusterInstallAction(inputs, new Vector()));
    }
}
