package oracle.sysman.nextgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.gdr.TestRepository;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The patching of an installed home: a patch is applied through the patch tool to a home the
 * command line installer made and rolled back, the libraries a changed file goes into are found,
 * a location without patches applies nothing, and a rollback the patch tool refuses is reported
 * as a patching failure.
 */
class NextGenPatchingTest
{
    @TempDir
    Path tmp;

    /**
     * Captured when the test instance is made, so restore can undo the context class loader that
     * patching replaces.
     */
    private final ClassLoader m_loader = Thread.currentThread().getContextClassLoader();

    @AfterEach
    void restore()
    {
        Thread.currentThread().setContextClassLoader(m_loader);
        // Cleared so the property set in a test does not carry into later tests in the same JVM.
        System.clearProperty("TEST_OPATCH_LIB");
        // apply sets the next-gen mode of its JVM
        System.clearProperty("isNextGen");
    }

    @Test
    void librariesAndRollback() throws Exception
    {
        File home = tmp.resolve("home").toFile();
        TestRepository.install(TestRepository.makeShipHome(tmp.resolve("ship").toFile()), home);
        System.setProperty("TEST_OPATCH_LIB", tmp.resolve("opatch").toString());

        NextGenPatching patching = NextGenPatchingFactory.getNextGenPatching(home);
        // The path is relative to the home; its library is expected as the one jar to regenerate.
        List<File> changed = Collections.singletonList(new File("demo/lib/core.txt"));
        assertEquals(Collections.singleton(new File(home, TestRepository.LIBRARY_JAR)),
                     patching.checkRegenerateLibraries(changed).getLibrariesToRegenerate());
        // A location with no patches applies nothing, and apply returns false.
        assertFalse(patching.apply(java.nio.file.Files.createDirectories(tmp.resolve("patches")).toString()));
        // A patch id that was never applied is refused, and the refusal surfaces as
        // NextGenPatchingException.
        assertThrows(NextGenPatchingException.class, () -> patching.rollback("999999"));
    }

    @Test
    void appliesAndRollsBackAPatchOnAnInstalledHome() throws Exception
    {
        // the distribution with the installer's (here empty) install jar, installed as OUIInstallerTest does
        File ship = TestRepository.makeShipHome(tmp.resolve("ship").toFile());
        new JarOutputStream(Files.newOutputStream(ship.toPath().resolve("Disk1/stage/install.jar"))).close();
        Path home = InstallerRuns.install(tmp, ship, tmp.resolve("home"));
        Path ptr = tmp.resolve("oraInst.loc");

        // the patch tool in the home; it refuses root, so under root it runs as nobody
        Path launcher = Files.createDirectories(home.resolve("OPatch")).resolve("opatch");
        // Under root, the script re-executes itself through setpriv as uid and gid 65534 with no
        // groups, so every file it touches must be open to that user.
        Files.writeString(launcher, "#!/bin/sh\nif [ \"$(id -u)\" = 0 ]; then exec setpriv --reuid=65534 --regid=65534"
            + " --clear-groups \"$0\" \"$@\"; fi\nexec " + System.getProperty("java.home") + "/bin/java -cp "
            + InstallerRuns.classPath() + " oracle.opatch.OPatch \"$@\"\n");
        Path patch = tmp.resolve("patches/1001/1001");
        Files.createDirectories(patch.resolve("etc/config"));
        Files.writeString(patch.resolve("etc/config/inventory.xml"), "<oneoff_inventory><patch_id number=\"1001\"/>"
            + "<patch_description>fix 1001</patch_description><bugs><bug number=\"1001\"/></bugs><required_components>"
            + "<component name=\"demo.core\" version=\"1.0.0.0.0\"/></required_components></oneoff_inventory>");
        Files.createDirectories(patch.resolve("files/demo/lib"));
        Files.writeString(patch.resolve("files/demo/lib/core.txt"), "patched\n");
        // Makes everything under tmp readable, writable and executable for all users, including
        // the home, the patches and the launcher, for the patch tool running as nobody.
        try (Stream<Path> files = Files.walk(tmp))
        {
            files.forEach(f -> { f.toFile().setReadable(true, false); f.toFile().setWritable(true, false);
                                 f.toFile().setExecutable(true, false); });
        }

        // The inventory pointer leads the arguments so that run passes it as a JVM option.
        String out = InstallerRuns.run(tmp, home, NextGenPatchingRun.class, "-Doracle.installer.invPtrLoc=" + ptr,
                                       home.toString(), "apply", tmp.resolve("patches").toString());
        assertTrue(out.contains("apply=true"), out);
        assertEquals("patched\n", Files.readString(home.resolve("demo/lib/core.txt")), out);
        assertTrue(Files.readString(home.resolve("inventory/oneoffs/oneoffs.xml")).contains("ID=\"1001\""), out);

        // the rollback acts on the home of the patching, whatever home ORACLE_HOME names
        out = InstallerRuns.run(tmp, Files.createDirectories(tmp.resolve("other")), NextGenPatchingRun.class,
                                "-Doracle.installer.invPtrLoc=" + ptr, home.toString(), "rollback", "1001");
        assertTrue(out.contains("rollback=true"), out);
        // Rollback restores the file the installer laid down.
        assertEquals("core\n", Files.readString(home.resolve("demo/lib/core.txt")), out);
        assertFalse(Files.readString(home.resolve("inventory/oneoffs/oneoffs.xml")).contains("ID=\"1001\""), out);
    }
}
