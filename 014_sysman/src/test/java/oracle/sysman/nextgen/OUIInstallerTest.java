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
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.gdr.TestRepository;

/**
 * The command line installer installs a made distribution into a new home, clones that home into a
 * new one, and refuses a properties file without INSTALL_TYPE with its own message and return code.
 */
class OUIInstallerTest
{
    @TempDir
    Path dir;

    @Test
    void installsDistributionIntoNewHome() throws Exception
    {
        install();
        assertEquals("core\n", Files.readString(dir.resolve("home/demo/lib/core.txt")));
        assertTrue(Files.readString(dir.resolve("oraInst.loc")).contains(dir.resolve("home/inventory").toString()));
    }

    @Test
    void clonesInstalledHomeIntoNewHome() throws Exception
    {
        install();
        // A clone runs on a copy of the home's files and registers the copy as a home of its own.
        Path home = dir.resolve("home");
        Path clone = dir.resolve("clone");
        try (Stream<Path> files = Files.walk(home))
        {
            for (Path f : (Iterable<Path>)files::iterator)
                Files.copy(f, clone.resolve(home.relativize(f).toString()));
        }
        String out = run("-Doracle.installer.invPtrLoc=" + dir.resolve("oraInst.loc"), "-clone", clone.toString());
        String homes = Files.readString(home.resolve("inventory/ContentsXML/inventory.xml"));
        assertTrue(homes.contains("LOC=\"" + clone + "\""), homes + out);
        String registry = Files.readString(clone.resolve("inventory/registry.xml"));
        assertTrue(registry.contains("home=\"" + clone + "\""), registry);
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

    /** Installs the made distribution into dir/home, its inventory pointer in dir/oraInst.loc. */
    private void install() throws Exception
    {
        File ship = TestRepository.makeShipHome(dir.resolve("ship").toFile());
        Path props = dir.resolve("installer.properties");
        Files.writeString(props, "INSTALL_TYPE=Distribution\nORAHOME=" + dir.resolve("home")
            + "\nINSTALL_FROM=" + new File(ship, "Disk1/stage") + "\nDISTRIBUTION_NAME=" + TestRepository.DIST
            + "\nDISTRIBUTION_VERSION=" + TestRepository.V + "\nINVPTR_LOC=" + dir.resolve("oraInst.loc")
            + "\nUSE_PREREQ_CHECKER=false\n");
        run("-props", props.toString());
    }

    /** Runs the installer with these arguments (JVM options first), expects success and returns its output. */
    private String run(String... args) throws Exception
    {
        // A JVM of its own: the installer takes java.io.tmpdir as its scratch path and removes it at
        // the end, and it keeps session state in static fields.
        Path scratch = Files.createTempDirectory(dir, "scratch");
        List<String> cmd = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.io.tmpdir=" + scratch, "-Djava.awt.headless=true", "-cp", classPath()));
        int i = 0;
        for (; args[i].startsWith("-D"); i++)
            cmd.add(args[i]);
        cmd.add(OUIInstaller.class.getName());
        cmd.addAll(List.of(args).subList(i, args.length));
        Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
        p.getOutputStream().close();
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor(), out);
        return out;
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
