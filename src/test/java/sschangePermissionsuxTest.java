/*
 * Sets a file to rw-r--r--, runs the action with a symbolic mode, and expects only the owner's
 * execute bit to be added. It needs a POSIX file system, because Files.setPosixFilePermissions
 * throws UnsupportedOperationException elsewhere.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the permission change action on a file in a temporary folder.
 */
public class sschangePermissionsuxTest
{
    @TempDir
    File _tmp;

    @Test
    public void keepsSymbolicPermissions() throws Exception
    {
        File file = new File(_tmp, "run.sh");
        Files.writeString(file.toPath(), "exit 0\n");
        // A fixed starting mode keeps the expected result independent of the umask that created
        // the file.
        Files.setPosixFilePermissions(file.toPath(), PosixFilePermissions.fromString("rw-r--r--"));
        Vector inputs = new Vector();
        inputs.addElement(new OiilActionInputElement("source", file.getPath()));
        inputs.addElement(new OiilActionInputElement("permissions", "u+x"));
        new sschangePermissionsux().installAction(inputs, new Vector());
        assertEquals(PosixFilePermissions.fromString("rwxr--r--"), Files.getPosixFilePermissions(file.toPath()));
    }
}
