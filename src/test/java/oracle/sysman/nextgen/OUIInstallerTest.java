/*
 * Drives the command line installer in three tests, each with its own temporary folder. The
 * install helper makes a ship home under ship with TestRepository and installs it through
 * InstallerRuns. The clone test copies that home file by file into clone, then runs OUIInstaller
 * with -clone against the same inventory pointer. The failure test calls main inside this JVM, so
 * it switches off the process exit through SYSTEM_EXIT_PROPERTY and captures System.out, restoring
 * both afterwards.
 */
package oracle.sysman.nextgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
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
    /**
     * JUnit gives each test a fresh folder, and every path below lives in it, including
     * oraInst.loc, so no test sees another's installed home.
     */
    @TempDir
    Path dir;

    @Test
    void installsDistributionIntoNewHome() throws Exception
    {
        install();
        assertEquals("core\n", Files.readString(dir.resolve("home/demo/lib/core.txt")));
        // The pointer file only has to mention the inventory path; nothing else in it is checked.
        assertTrue(Files.readString(dir.resolve("oraInst.loc")).contains(dir.resolve("home/inventory").toString()));
    }

    @Test
    void clonesInstalledHomeIntoNewHome() throws Exception
    {
        install();
        // A clone runs on a copy of the home's files and registers the copy as a home of its own.
        Path home = dir.resolve("home");
        Path clone = dir.resolve("clone");
        // Files.walk yields a directory before its children, and the first path is home itself,
        // which relativizes to "" and so resolves to clone. Each folder is therefore copied, as an
        // empty folder, before the files under it; without that order Files.copy would fail on a
        // missing parent.
        try (Stream<Path> files = Files.walk(home))
        {
            for (Path f : (Iterable<Path>)files::iterator)
                Files.copy(f, clone.resolve(home.relativize(f).toString()));
        }
        // The -D option points the clone at the inventory the install wrote; out is only used in
        // failure messages.
        String out = InstallerRuns.run(dir, null, OUIInstaller.class,
                                       "-Doracle.installer.invPtrLoc=" + dir.resolve("oraInst.loc"), "-clone", clone.toString());
        // The clone is registered in the central inventory under home, the one the pointer names,
        // with its path as LOC.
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
        // Set before main, so the test expects a failed run to throw IllegalStateException instead
        // of ending the JVM.
        System.setProperty(OUIInstaller.SYSTEM_EXIT_PROPERTY, "false");
        // Autoflush makes every println reach buf before the assertions read it.
        System.setOut(new PrintStream(buf, true));
        try
        {
            IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> OUIInstaller.main(new String[] { "-props", props.toString() }));
            assertEquals("OUIInstaller execution failed with retCode=1", e.getMessage());
        }
        finally
        {
            // The finally block restores stdout and clears the property even when assertThrows
            // fails, so later tests print and exit normally.
            System.setOut(out);
            System.clearProperty(OUIInstaller.SYSTEM_EXIT_PROPERTY);
        }
        assertTrue(buf.toString().contains("OUIInstaller FAILED"), buf.toString());
        assertTrue(buf.toString().contains("Properties missing required value INSTALL_TYPE"), buf.toString());
    }

    private void install() throws Exception
    {
        InstallerRuns.install(dir, TestRepository.makeShipHome(dir.resolve("ship").toFile()), null);
    }
}
