/*
 * Builds a minimal Oracle home under a temporary directory before each test, then checks
 * PrereqAPI's prerequisite rules and the inventory session lock against it. makeHome writes the
 * component list, the applied-patch inventory and the patch storage entry that ties patch 1001 to
 * lib/a.txt. patch writes a patch directory whose inventory names its bugs and one required
 * component and whose files tree holds one file, then reads it back through OPatchSDK. Each test
 * asks for conflict, supersede, applicability or prerequisite verdicts and compares the returned
 * status and lists.
 */
package oracle.opatch.opatchprereq;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.opatch.InventorySessionManager;
import oracle.opatch.OPatchEnv;
import oracle.opatch.OPatchSDK;
import oracle.opatch.OneOffEntry;
import oracle.opatch.PatchObject;
import oracle.opatch.RWSessionException;

/**
 * The rules the patch commands rest on, as the installer core calls them (OPatchSDK and
 * PrereqAPI), on a home with patch 1001 (bugs 1001, 1002) applied on lib/a.txt.
 */
class PrereqAPITest {

    @TempDir
    Path tmp;
    String home;

    static void write(File f, String text) throws IOException {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @BeforeEach
    void makeHome() throws IOException {
        File oh = new File(tmp.toFile(), "oh");
        home = oh.getPath();
        write(new File(oh, "inventory/ContentsXML/comps.xml"),
              "<PRD_LIST><COMP_LIST><COMP NAME=\"oracle.rdbms\" VER=\"12.1.0.2.0\"/></COMP_LIST></PRD_LIST>");
        write(new File(oh, "inventory/oneoffs/oneoffs.xml"),
              "<ONEOFF_LIST><ONEOFF ID=\"1001\" ROLLBACK=\"T\"><BUG_LIST><BUG ID=\"1001\"/><BUG ID=\"1002\"/></BUG_LIST>"
              + "</ONEOFF></ONEOFF_LIST>");
        // The tests rely on this entry tying 1001 to lib/a.txt: patches touching lib/a.txt are
        // weighed against 1001, while lib/b.txt stays free until 2001 is added.
        write(new File(oh, ".patch_storage/1001/files.lst"), "R lib/a.txt\n");
        OPatchEnv.setInvPtrLoc("");
    }

    OneOffEntry patch(String id, String bugs, String component, String file) throws IOException {
        File p = new File(tmp.toFile(), "p" + id);
        StringBuilder b = new StringBuilder();
        for (String bug : bugs.split(","))
            b.append("<bug number=\"").append(bug).append("\"/>");
        write(new File(p, "etc/config/inventory.xml"), "<oneoff_inventory><patch_id number=\"" + id + "\"/><bugs>" + b
              + "</bugs><required_components><component name=\"" + component + "\" version=\"12.1.0.2.0\"/>"
              + "</required_components></oneoff_inventory>");
        write(new File(p, "files/" + file), id);
        return OPatchSDK.getOneOffEntry(p.getPath());
    }

    @Test
    void conflictSupersedeAndSubset() throws IOException {
        OneOffEntry other = patch("1003", "1003", "oracle.rdbms", "lib/a.txt");
        OneOffEntry superset = patch("1004", "1001,1002,1004", "oracle.rdbms", "lib/a.txt");
        OneOffEntry subset = patch("1005", "1002", "oracle.rdbms", "lib/a.txt");
        OneOffEntry apart = patch("1006", "1006", "oracle.rdbms", "lib/b.txt");

        // 1003 touches lib/a.txt but fixes neither 1001 nor 1002, so it clashes with 1001 and the
        // whole check fails, while 1006 touches only lib/b.txt and is still returned as able to go
        // now.
        ConflictOutput c = PrereqAPI.checkConflictAgainstOH(home, new OneOffEntry[] { other, apart });
        assertEquals(PrereqResult.ExecuteStatus.FAILED, c.getResult());
        assertArrayEquals(new OneOffEntry[] { apart }, c.getListOfPatchesThatCanGoNow());

        // 1004 fixes both bugs of 1001 plus its own, so it supersedes 1001 and the check passes;
        // 1005 fixes only 1002, a subset of what 1001 already fixes, and is left out of the list.
        c = PrereqAPI.checkConflictAgainstOH(home, new OneOffEntry[] { superset, subset });
        assertEquals(PrereqResult.ExecuteStatus.PASSED, c.getResult());
        assertArrayEquals(new OneOffEntry[] { superset }, c.getListOfPatchesThatCanGoNow());
        assertEquals("1001", c.getSupersededPatches()[0].getID());

        // a patch that would supersede 1001 but conflicts with applied 2001 leaves 1001 in place
        write(new File(home, "inventory/oneoffs/oneoffs.xml"),
              "<ONEOFF_LIST><ONEOFF ID=\"1001\" ROLLBACK=\"T\"><BUG_LIST><BUG ID=\"1001\"/><BUG ID=\"1002\"/></BUG_LIST>"
              + "</ONEOFF><ONEOFF ID=\"2001\" ROLLBACK=\"T\"><BUG_LIST><BUG ID=\"2001\"/></BUG_LIST></ONEOFF></ONEOFF_LIST>");
        // 2001 now owns lib/b.txt, so 1009 covers 1001's bugs yet touches 2001's file without
        // fixing bug 2001.
        write(new File(home, ".patch_storage/2001/files.lst"), "R lib/b.txt\n");
        c = PrereqAPI.checkConflictAgainstOH(home, new OneOffEntry[] { patch("1009", "1001,1002", "oracle.rdbms", "lib/b.txt") });
        assertEquals(PrereqResult.ExecuteStatus.FAILED, c.getResult());
        assertEquals(0, c.getSupersededPatches().length);
    }

    @Test
    void componentsAndPrerequisitePatches() throws IOException {
        PatchObject missing = new PatchObject(new File(tmp.toFile(), "p1007").getPath());
        patch("1007", "1007", "oracle.jdbc", "lib/c.txt");
        // The home lists only oracle.rdbms, so a patch that requires oracle.jdbc is expected to
        // fail applicability.
        assertEquals(PrereqResult.ExecuteStatus.FAILED,
                     PrereqAPI.checkApplicable(home, new PatchObject[] { missing }).getResult());
        write(new File(tmp.toFile(), "p1008/etc/config/inventory.xml"),
              "<oneoff_inventory><patch_id number=\"1008\"/><prereq_patches><patch number=\"1001\"/><patch number=\"900\"/>"
              + "</prereq_patches></oneoff_inventory>");
        OneOffEntry needs900 = OPatchSDK.getOneOffEntry(new File(tmp.toFile(), "p1008").getPath());
        // 1001 is applied but 900 is not, so exactly one missing prerequisite is expected in the
        // details.
        PrereqResult r = PrereqAPI.checkPatchApplyDependents(home, new OneOffEntry[] { needs900 });
        assertEquals(PrereqResult.ExecuteStatus.FAILED, r.getResult());
        assertEquals(1, r.getResultDetails().size());
    }

    @Test
    void oneWriterAtATime() throws Exception {
        // "first" takes the writer session (second argument false), and the finally block releases
        // it so that the later writer can take its own.
        InventorySessionManager.getInventorySession(home, false, "first", "1");
        try {
            assertThrows(RWSessionException.class,
                         () -> InventorySessionManager.getInventorySession(home, false, "second", "1"));
            // A reader session, the true argument, is still granted while the writer holds the
            // home.
            InventorySessionManager.getInventorySession(home, true, "reader", "1");
        } finally {
            InventorySessionManager.releaseInventorySession("first", "1");
        }
        // Once first has released the writer session, a new writer succeeds, and
        // endInventorySession closes it.
        InventorySessionManager.getInventorySession(home, false, "second", "1");
        InventorySessionManager.endInventorySession();
    }
}
