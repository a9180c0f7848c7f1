/*
 * Builds an inventory whose inventory.xml lists only oh1, whose comps.xml names one top-level
 * component. A second home, oh2, holds an oraInst.loc pointing at that inventory. Lookups for oh2
 * are then expected to find no top-level component. The oracle.installer.invPtrLoc property must
 * still hold the value the test set, both after getReadLocOnInventory and releaseInventoryLoc are
 * paired and after getTopComponentName is called alone. The property's earlier value is restored
 * when the test ends.
 */
package oracle.as.install.engine.modules.install.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Inventory lookups for a home that holds an inventory pointer but is not registered in that
 * inventory, which lists one other home.
 */
class InventoryComponentUtilitiesTest
{
    @TempDir
    Path m_tmp;

    @Test
    void unregisteredHomeIsNotFoundAndThePointerIsRestored() throws Exception
    {
        Path registered = Files.createDirectories(m_tmp.resolve("oh1/inventory/ContentsXML"));
        Files.write(registered.resolve("comps.xml"), "<PRD_LIST><COMP_LIST><COMP NAME=\"oracle.wls.top\" VER=\"12.1.3.0.0\" TL=\"T\"/></COMP_LIST></PRD_LIST>"
            .getBytes(StandardCharsets.UTF_8));
        Path inv = Files.createDirectories(m_tmp.resolve("oraInventory/ContentsXML"));
        Files.write(inv.resolve("inventory.xml"), ("<INVENTORY><HOME_LIST><HOME NAME=\"OracleHome\" LOC=\""
            + m_tmp.resolve("oh1") + "\" TYPE=\"O\" IDX=\"1\"/></HOME_LIST></INVENTORY>").getBytes(StandardCharsets.UTF_8));
        Path home = Files.createDirectories(m_tmp.resolve("oh2"));
        // inventory_loc names the oraInventory folder, which is the parent of ContentsXML;
        // inst_group is left empty.
        Files.write(home.resolve("oraInst.loc"), ("inventory_loc=" + inv.getParent() + "\ninst_group=\n")
            .getBytes(StandardCharsets.UTF_8));

        // setProperty returns the previous value, and the finally block puts it back, or clears
        // the property if it had none.
        String pointer = System.setProperty("oracle.installer.invPtrLoc", m_tmp.resolve("none.loc").toString());
        try
        {
            // Paired with releaseInventoryLoc below; the property check after the release shows
            // that the test's pointer is still in place.
            InventoryComponentUtilities.getReadLocOnInventory(home.toString());
            assertNull(InventoryComponentUtilities.getTopLevelWhichIsNotPatch(home.toString()));
            InventoryComponentUtilities.releaseInventoryLoc();
            assertEquals(m_tmp.resolve("none.loc").toString(), System.getProperty("oracle.installer.invPtrLoc"));

            // For a home the inventory does not list, getTopComponentName is expected to return an
            // empty string, not null.
            assertEquals("", InventoryComponentUtilities.getTopComponentName(home.toString()));
            assertEquals(m_tmp.resolve("none.loc").toString(), System.getProperty("oracle.installer.invPtrLoc"));
        }
        finally
        {
            if (pointer == null)
                System.clearProperty("oracle.installer.invPtrLoc");
            else
                System.setProperty("oracle.installer.invPtrLoc", pointer);
        }
    }
}
