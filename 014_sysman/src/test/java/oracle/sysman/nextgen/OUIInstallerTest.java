package oracle.sysman.nextgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.gdr.TestRepository;

/**
 * The command line installer installs a made distribution into a new home, and refuses a
 * properties file without INSTALL_TYPE with its own message and return code.
 */
class OUIInstallerTest
{
    @TempDir
    Path dir;

    @Test
    void installsDistributionIntoNewHome() throws Exception
    {
        File ship = TestRepository.makeShipHome(dir.resolve("ship").toFile());
        Path props = dir.resolve("installer.properties");
        Files.writeString(props, "INSTALL_TYPE=Distribution\nORAHOME=" + dir.resolve("home")
            + "\nINSTALL_FROM=" + new File(ship, "Disk1/stage") + "\nDISTRIBUTION_NAME=" + TestRepository.DIST
            + "\nDISTRIBUTION_VERSION=" + TestRepository.V + "\nINVPTR_LOC=" + dir.resolve("oraInst.loc")
            + "\nUSE_PREREQ_CHECKER=false\n");
        // A JVM of its own: the installer takes java.io.tmpdir as its scratch path and removes it at
        // the end, and it keeps session state in static fields.
        Files.createDirectories(dir.resolve("scratch"));
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.io.tmpdir=" + dir.resolve("scratch"), "-Djava.awt.headless=true",
            "-cp", classPath(), OUIInstaller.class.getName(), "-props", props.toString())
            .directory(dir.toFile()).redirectErrorStream(true).start();
        p.getOutputStream().close();
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor(), out);
        assertEquals("core\n", Files.readString(dir.resolve("home/demo/lib/core.txt")));
        assertTrue(Files.readString(dir.resolve("oraInst.loc")).contains(dir.resolve("home/inventory").toString()));
    }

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

    /** The class path of this test: the JVM's, and that of a launcher's class loader if any. */
    private static String classPath() throws Exception
    {
        StringBuilder cp = new StringBuilder(System.getProperty("java.class.path"));
        ClassLoader loader = OUIInstallerTest.class.getClassLoader();
        if (loader instanceof URLClassLoader)
        {
            for (URL url : ((URLClassLoader)loader).getURLs())
                cp.append(File.pathSeparator).append(new File(url.toURI()).getPath());
        }
        return cp.toString();
    }
}
