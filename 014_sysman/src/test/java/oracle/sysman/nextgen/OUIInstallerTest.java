package oracle.sysman.nextgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The command line installer refuses a properties file without INSTALL_TYPE with its own message
 * and return code.
 */
class OUIInstallerTest
{
    @TempDir
    Path dir;

    @Test
    void propertiesWithoutInstallTypeFail() throws Exception
    {
        Path props = dir.resolve("installer.properties");
        Files.writeString(props, "ORAHOME=" + dir.resolve("home") + "\n");
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setProperty(OUIInstaller.SYSTEM_EXIT_PROPERTY, "false");
        System.setOut(new PrintStream(buf, true));
        try
        {
            IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> OUIInstaller.main(new String[] { "-props", props.toString() }));
            assertEquals("OUIInstaller execution failed with retCode=1", e.getMessage());
        }
        finally
        {
            System.setOut(out);
            System.clearProperty(OUIInstaller.SYSTEM_EXIT_PROPERTY);
        }
        assertTrue(buf.toString().contains("OUIInstaller FAILED"), buf.toString());
        assertTrue(buf.toString().contains("Properties missing required value INSTALL_TYPE"), buf.toString());
    }
}
