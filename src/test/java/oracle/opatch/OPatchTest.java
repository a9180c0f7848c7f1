/*
 * Runs the patch tool as a separate Java process against a home and a central inventory built in a
 * JUnit temp folder before each test, then asserts on exit codes, output and file contents.
 * makeHome writes the home's component list, a file for patches to replace, an inventory that
 * registers the home, and a pointer file to that inventory. makePatch lays out a one-off patch
 * with metadata and payload. opatch and run assemble the child command and return its exit code
 * and output. Under root, run first opens the temp tree to all users and prefixes setpriv, so the
 * child runs unprivileged. Two tests also drive installer-core code in this JVM, and one parses
 * automation XML directly.
 */
package oracle.opatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.opatch.fmwpatchverbs.DeployActionEl;
import oracle.sysman.nextgen.impl.NextGenPatchingImpl;
import oracle.sysman.oii.oiii.OiiiApplyUpdates;
import oracle.sysman.oii.oiii.OiiiPatchMetadata;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;

/**
 * Runs the patch tool's start class as the README does, on a home, central inventory and patches
 * made here. Under root the tool refuses to work, so the runs that patch go as user nobody.
 */
class OPatchTest {

    /**
     * Taken once per class load from the process's Unix uid through a JDK-specific Unix class.
     */
    static final boolean ROOT = new com.sun.security.auth.module.UnixSystem().getUid() == 0;

    @TempDir
    Path tmp;
    /**
     * Both are reassigned by makeHome before every test and are passed on each command line as -oh
     * and -invPtrLoc.
     */
    File home;
    File ptr;

    /**
     * Creates any missing parent folders, then overwrites the file with UTF-8 text, so a failed
     * write surfaces as an IOException.
     */
    static void write(File f, String text) throws IOException {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @BeforeEach
    void makeHome() throws IOException {
        home = new File(tmp.toFile(), "oh");
        // The home lists oracle.server as top level and oracle.rdbms as a component. The patch in
        // applyListAndRollback requires oracle.rdbms at this same version, and lsinventory is
        // expected to print it.
        write(new File(home, "inventory/ContentsXML/comps.xml"),
              "<PRD_LIST><TL_LIST><COMP NAME=\"oracle.server\" VER=\"12.1.0.2.0\"/></TL_LIST><COMP_LIST>"
              + "<COMP NAME=\"oracle.server\" VER=\"12.1.0.2.0\"/><COMP NAME=\"oracle.rdbms\" VER=\"12.1.0.2.0\"/>"
              + "</COMP_LIST></PRD_LIST>");
        // Starts as "old", so apply and rollback can be told apart by the file's content.
        write(new File(home, "lib/a.txt"), "old");
        File inv = new File(tmp.toFile(), "inv");
        // The inventory registers the home by its absolute path, and the pointer file written next
        // names that inventory folder.
        write(new File(inv, "ContentsXML/inventory.xml"),
              "<INVENTORY><HOME_LIST><HOME NAME=\"OraHome1\" LOC=\"" + home + "\" IDX=\"1\"/></HOME_LIST></INVENTORY>");
        ptr = new File(tmp.toFile(), "oraInst.loc");
        write(ptr, "inventory_loc=" + inv + "\n");
    }

    /**
     * Builds a patch folder under patches, named by the id. bugs is a comma-separated list, each
     * entry giving one bug element, so "1001,1002" gives two. Every payload file holds "from" plus
     * the id, so a test can tell which patch wrote it.
     */
    File makePatch(String id, String bugs, String component, String... files) throws IOException {
        File p = new File(tmp.toFile(), "patches/" + id);
        StringBuilder b = new StringBuilder();
        for (String bug : bugs.split(","))
            b.append("<bug number=\"").append(bug).append("\"/>");
        // The required component is pinned to the version the home lists.
        write(new File(p, "etc/config/inventory.xml"),
              "<oneoff_inventory><patch_id number=\"" + id + "\"/><patch_description>fix " + id
              + "</patch_description><bugs>" + b + "</bugs><required_components><component name=\"" + component
              + "\" version=\"12.1.0.2.0\"/></required_components></oneoff_inventory>");
        for (String f : files)
            write(new File(p, "files/" + f), "from " + id);
        return p;
    }

    /** Runs the tool; as root, as nobody unless asRoot. Returns exit code and output. */
    Object[] opatch(boolean asRoot, String... args) throws Exception {
        // The start class is passed by name, and run supplies the JVM and the classpath.
        return run(asRoot, Arrays.asList(OPatch.class.getName()), args);
    }

    /** Runs the JVM options and start class in main with args, as opatch does. */
    Object[] run(boolean asRoot, List<String> main, String... args) throws Exception {
        List<String> cmd = new ArrayList<>();
        // A child running unprivileged could not use the root-owned temp tree, so every entry is
        // made writable, readable and executable for all users. The child then starts through
        // setpriv with a fixed uid and gid and no supplementary groups.
        if (ROOT && !asRoot) {
            Files.walk(tmp).forEach(f -> f.toFile().setWritable(true, false));
            Files.walk(tmp).forEach(f -> f.toFile().setReadable(true, false));
            Files.walk(tmp).forEach(f -> f.toFile().setExecutable(true, false));
            cmd.addAll(Arrays.asList("setpriv", "--reuid=65534", "--regid=65534", "--clear-groups"));
        }
        // The classes folder holding OPatch comes first on the child's classpath, ahead of this
        // JVM's class path.
        String classes = new File(OPatch.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        cmd.addAll(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
                                 classes + File.pathSeparator + System.getProperty("java.class.path")));
        cmd.addAll(main);
        cmd.addAll(Arrays.asList(args));
        // Error output is merged into standard output, and all of it is read before waitFor so the
        // child cannot block on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Slot 0 holds the exit code as an Integer, which compares equal to the int literals in
        // the asserts, and slot 1 holds the output.
        return new Object[] { p.waitFor(), out };
    }

    @Test
    void versionAndHelp() throws Exception {
        // version needs no home, while help is asked with -oh and must print the usage line.
        Object[] r = opatch(false, "version");
        assertEquals(0, r[0]);
        assertTrue(((String) r[1]).contains("OPatch Version: 13.1.0.0.0"), (String) r[1]);
        r = opatch(false, "-help", "-oh", home.getPath());
        assertEquals(0, r[0], (String) r[1]);
        assertTrue(((String) r[1]).contains("Usage: opatch [ -help ] [ command ]"), (String) r[1]);
    }

    @Test
    void noHomeAndRootAreRefused() throws Exception {
        // With no home given, the tool must exit with 1. The root check below runs only when the
        // test JVM is root, and asRoot keeps that child as root.
        Object[] r = opatch(false, "lsinventory");
        assertEquals(1, r[0]);
        assertTrue(((String) r[1]).contains("OPatch cannot obtain the ORACLE_HOME value"), (String) r[1]);
        assumeTrue(ROOT);
        r = opatch(true, "lsinventory", "-oh", home.getPath());
        assertEquals(255, r[0]);
        assertTrue(((String) r[1]).contains("The user is root. OPatch cannot continue"), (String) r[1]);
    }

    @Test
    void applyListAndRollback() throws Exception {
        File p = makePatch("1001", "1001", "oracle.rdbms", "lib/a.txt", "bin/new.sh");
        // The home and pointer arguments shared by every command here, appended after each
        // command's own words by cat.
        String[] at = { "-oh", home.getPath(), "-invPtrLoc", ptr.getPath() };
        Object[] r = opatch(false, cat(new String[] { "lsinventory" }, at));
        assertEquals(0, r[0], (String) r[1]);
        assertTrue(((String) r[1]).contains("oracle.rdbms"));
        assertTrue(((String) r[1]).contains("There are no Interim patches installed"));

        // Apply must overwrite lib/a.txt and add bin/new.sh from the patch's files folder.
        r = opatch(false, cat(new String[] { "apply", p.getPath(), "-silent" }, at));
        assertEquals(0, r[0], (String) r[1]);
        assertEquals("from 1001", Files.readString(new File(home, "lib/a.txt").toPath()));
        assertTrue(new File(home, "bin/new.sh").isFile());
        r = opatch(false, cat(new String[] { "lsinventory" }, at));
        assertTrue(((String) r[1]).contains("Patch  1001"), (String) r[1]);
        // the installer core's home tools find the inventory free after the tool
        r = run(true, Arrays.asList("-Doracle.installer.scratchPath=" + new File(tmp.toFile(), "scratch"),
                                    "oracle.sysman.oii.oiic.OiicUpdateNodeList"), "-silent", "-local", "-invPtrLoc", ptr.getPath(),
                "ORACLE_HOME=" + home, "CLUSTER_NODES={localhost}", "LOCAL_NODE=localhost");
        // That child runs as the current user with the scratch path set as a system property
        // before its start class, and must exit with zero.
        assertEquals(0, r[0], (String) r[1]);

        // Rollback by id must restore "old", remove the added file, and drop the patch from
        // lsinventory.
        r = opatch(false, cat(new String[] { "rollback", "-id", "1001", "-silent" }, at));
        assertEquals(0, r[0], (String) r[1]);
        assertEquals("old", Files.readString(new File(home, "lib/a.txt").toPath()));
        assertFalse(new File(home, "bin/new.sh").exists());
        r = opatch(false, cat(new String[] { "lsinventory" }, at));
        assertFalse(((String) r[1]).contains("Patch  1001"), (String) r[1]);
    }

    @Test
    void installerCoreAppliesThroughTheTool() throws Exception {
        // the home's launcher; the tool refuses root, so under root it runs as nobody
        File launcher = new File(home, "OPatch/opatch");
        // Uses the same classes-folder lookup as run, so the script starts OPatch with this test's
        // classpath.
        String classes = new File(OPatch.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        // The script re-executes itself through setpriv when started as root, then starts the JVM,
        // passing all its arguments through.
        write(launcher, "#!/bin/sh\nif [ \"$(id -u)\" = 0 ]; then exec setpriv --reuid=65534 --regid=65534 --clear-groups \"$0\" \"$@\"; fi\n"
              + "exec " + System.getProperty("java.home") + "/bin/java -cp " + classes + File.pathSeparator
              + System.getProperty("java.class.path") + " " + OPatch.class.getName() + " \"$@\"\n");
        launcher.setExecutable(true, false);
        // The patch folder is moved, not copied, into the LatestUpdates/OneOffs layout, with the
        // id repeated as two levels, and the move must succeed.
        File updates = new File(tmp.toFile(), "updates");
        File p = makePatch("1001", "1001", "oracle.rdbms", "lib/a.txt");
        File located = new File(updates, "LatestUpdates/OneOffs/1001/1001");
        located.getParentFile().mkdirs();
        assertTrue(p.renameTo(located));
        // Called for its side effect: under root, run opens the whole temp tree to all users,
        // including the launcher and the moved patch.
        opatch(false, "version");    // opens the made folders to nobody
        // Both properties are set in this JVM before the property loader is created.
        System.setProperty("oracle.installer.invPtrLoc", ptr.getPath());
        System.setProperty("oracle.installer.scratchPath", new File(tmp.toFile(), "scratch").getPath());
        new OiipgPropertyLoader();

        // One metadata entry for patch 1001. applyOneOffs receives the updates folder twice, the
        // home, this list, null and the launcher's folder, and must return true.
        ArrayList<OiiiPatchMetadata> bids = new ArrayList<>();
        bids.add(new OiiiPatchMetadata(1001, -1));
        assertTrue(new OiiiApplyUpdates().applyOneOffs(updates.getPath(), updates.getPath(), home.getPath(), bids,
                                                        null, launcher.getParent()));
        assertEquals("from 1001", Files.readString(new File(home, "lib/a.txt").toPath()));
        Object[] r = opatch(false, "lspatches", "-oh", home.getPath(), "-invPtrLoc", ptr.getPath());
        assertTrue(((String) r[1]).contains("1001;fix 1001"), (String) r[1]);

        // the newer installer rolls back through the tool's classes, in its own process
        System.setProperty("TEST_OPATCH_LIB", launcher.getParent());
        System.setProperty("OPatch.ORACLE_HOME", home.getPath());
        // The thread's context class loader is restored in finally, so any loader the rollback
        // installs here does not carry into later tests.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            assertTrue(new NextGenPatchingImpl(home).rollback("1001"));
        } finally {
            Thread.currentThread().setContextClassLoader(loader);
            System.clearProperty("OPatch.ORACLE_HOME");
        }
        assertEquals("old", Files.readString(new File(home, "lib/a.txt").toPath()));
    }

    @Test
    void deployActionKeepsEachArtifact() throws Exception {
        String xml = "<automation><postPatchApplication><deployAction actsOn=\"SOAComposite\">"
                     + "<deployArtifact fileName=\"a.jar\" baseCompositeDeployment=\"true\"/>"
                     + "<deployArtifact fileName=\"b.jar\"/></deployAction></postPatchApplication></automation>";
        // Parses automation XML held in memory. Two deployArtifact entries under one deployAction
        // must give one element each, in document order.
        List<?> deploys = OPatchVersionSpecific.loadAutomationFileStream(
            new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDeployActionElements();
        DeployActionEl a = (DeployActionEl) deploys.get(0), b = (DeployActionEl) deploys.get(1);
        assertEquals("a.jar", a.getFileName());
        assertTrue(a.isBaseCompositeDeployment());
        assertEquals("b.jar", b.getFileName());
        assertFalse(b.isBaseCompositeDeployment());
        // An artifact that omits the attributes must read as false for base composite and as an
        // empty composite name.
        assertEquals("", b.getCompositeName());
    }

    /**
     * Joins two arrays with a first, so lsinventory plus the four home arguments gives five
     * entries.
     */
    static String[] cat(String[] a, String[] b) {
        String[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
