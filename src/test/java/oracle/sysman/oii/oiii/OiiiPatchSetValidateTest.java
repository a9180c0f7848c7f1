/*
 * Builds a stage, a home with its local inventory and one-offs, a central inventory and an
 * inventory pointer file. It then runs the validator's main with the stage's products.xml and the
 * home path, and reads what it prints. Both one-offs reference core 1.0.0.0.0 in the home, which
 * the patch set's dependency moves to 1.1.0.0.0. One-off 1001 fixes only bug 1001, which the patch
 * set lists, while 2002 also fixes 2002, which it lacks.
 */
package oracle.sysman.oii.oiii;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The patch set bug-list check, from its main, on a stage whose patch set upgrades a home made
 * here: the home's two one-offs on the replaced component go, and the patch set's bug list holds
 * the fixes of one of them only.
 */
class OiiiPatchSetValidateTest
{
    /**
     * Parent folders are created first, so a nested file such as inventory/ContentsXML/comps.xml
     * can be written in one call.
     */
    private static void write(Path f, String sText) throws IOException
    {
        Files.createDirectories(f.getParent());
        Files.write(f, sText.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void reportsTheRemovedOneoffWhoseFixesThePatchSetLacks(@TempDir Path tmp) throws Exception
    {
        Path stage = tmp.resolve("stage");
        Path home = tmp.resolve("home");
        Path inv = tmp.resolve("inv");
        write(stage.resolve("products.xml"), "<PRD_LIST><TL_LIST><COMP NAME=\"ps\" VER=\"1.1.0.0.0\"/></TL_LIST><COMP_LIST>"
              + "<COMP NAME=\"ps\" VER=\"1.1.0.0.0\" TYPE=\"4\"><DEP_LIST><DEP NAME=\"core\" VER=\"1.1.0.0.0\"/></DEP_LIST></COMP>"
              + "<COMP NAME=\"core\" VER=\"1.1.0.0.0\"/></COMP_LIST></PRD_LIST>");
        // Patch set ps 1.1.0.0.0 lists bug 1001 alone as fixed.
        write(stage.resolve("buglist/ps_1.1.0.0.0_buglist.xml"), "<BUG_LIST><BUG ID=\"1001\"/></BUG_LIST>");
        write(home.resolve("inventory/ContentsXML/comps.xml"), "<PRD_LIST><COMP_LIST><COMP NAME=\"ps\" VER=\"1.0.0.0.0\" TYPE=\"4\""
              + " TL=\"T\"/><COMP NAME=\"core\" VER=\"1.0.0.0.0\"/></COMP_LIST></PRD_LIST>");
        // HOME_IDX 1 matches the IDX that home1 has in the central inventory, tying each one-off
        // to core in this home.
        String sRef = "<REF_LIST><REF NAME=\"core\" VER=\"1.0.0.0.0\" HOME_IDX=\"1\"/></REF_LIST>";
        write(home.resolve("inventory/oneoffs/oneoffs.xml"), "<ONEOFF_LIST><ONEOFF ID=\"1001\"><BUG_LIST><BUG ID=\"1001\"/></BUG_LIST>"
              + sRef + "</ONEOFF><ONEOFF ID=\"2002\"><BUG_LIST><BUG ID=\"1001\"/><BUG ID=\"2002\"/></BUG_LIST>" + sRef
              + "</ONEOFF></ONEOFF_LIST>");
        write(inv.resolve("ContentsXML/inventory.xml"), "<INVENTORY><HOME_LIST><HOME NAME=\"home1\" LOC=\"" + home
              + "\" IDX=\"1\"/></HOME_LIST></INVENTORY>");
        write(tmp.resolve("oraInst.loc"), "inventory_loc=" + inv + "\n");
        // main runs in this JVM, so these properties point it at the pointer file and at a scratch
        // folder inside the temporary one.
        System.setProperty("oracle.installer.invPtrLoc", tmp.resolve("oraInst.loc").toString());
        System.setProperty("oracle.installer.scratchPath", tmp.resolve("scratch").toString());

        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Output is captured, and System.out is restored in finally, so later tests print to the
        // console again.
        System.setOut(new PrintStream(buf, true));
        try
        {
            OiiiPatchSetValidate.main(new String[] { stage.resolve("products.xml").toString(), home.toString() });
        }
        finally
        {
            System.setOut(out);
        }
        String sOut = buf.toString();
        assertTrue(sOut.contains("Patch 2002 will be removed and its fixes for bugs [2002] lost"), sOut);
        // One-off 1001's only fix appears in the patch set's bug list, so it is not reported.
        assertFalse(sOut.contains("Patch 1001"), sOut);
    }
}
