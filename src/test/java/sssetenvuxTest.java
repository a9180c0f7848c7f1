/*
 * Runs the append form of the environment action and reads the result back through
 * OiixEnvironmentOps. Appending to an unset variable must give the value alone. Appending "/bin"
 * to "/usr/local/bin" must still add it, even though the old value already ends with "/bin".
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;

import org.junit.jupiter.api.Test;

/**
 * Runs the environment variable action on variables of this process's environment copy.
 */
public class sssetenvuxTest
{
    private static void append(String name, String value) throws Exception
    {
        Vector inputs = new Vector();
        inputs.addElement(new OiilActionInputElement("name", name));
        inputs.addElement(new OiilActionInputElement("value", value));
        // The append flag is given as a Boolean object, not as the string "true".
        inputs.addElement(new OiilActionInputElement("append", Boolean.TRUE));
        new sssetenvux().installAction(inputs, new Vector());
    }

    @Test
    public void appendingToUnsetVariableAddsNoEmptyEntry() throws Exception
    {
        // A name chosen so that it is unset. Nothing here clears it afterwards, so each test uses
        // its own variable name.
        append("SSSETENVUX_TEST_UNSET", "/opt/tool/bin");
        assertEquals("/opt/tool/bin", OiixEnvironmentOps.getEnv("SSSETENVUX_TEST_UNSET"));
    }

    @Test
    public void appendingKeepsEntryEndingInValue() throws Exception
    {
        OiixEnvironmentOps.setEnv("SSSETENVUX_TEST_PATH", "/usr/local/bin");
        append("SSSETENVUX_TEST_PATH", "/bin");
        // The entries are joined with ":", with no empty entry on either side.
        assertEquals("/usr/local/bin:/bin", OiixEnvironmentOps.getEnv("SSSETENVUX_TEST_PATH"));
    }
}
