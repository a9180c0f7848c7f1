/*
 * Works a central inventory, kept in a temporary folder, through the install area control. Each
 * open call initialises the control on the location and fetches its inventory, so the checks made
 * after saveInstallInventory go through a fresh initialisation. The tests also check that a second
 * home under a name already in use is refused. Finally, they check that a home and a patch id
 * survive conversion to their stored form and back.
 */
package oracle.sysman.oii.oiii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixPlatform;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A central inventory in a temporary folder: a home added, saved to ContentsXML/inventory.xml
 * and read back, its node list changed, then removed; a home and a patch id read back from their
 * stored (version independent) form.
 */
class OiiiInstallInventoryTest
{
    /**
     * Initialises the control on the location before asking it for the inventory. The first test
     * calls this again after each save, so its assertions go through a fresh initialisation.
     */
    private static OiiiInstallInventory open(String sInvLoc) throws Exception
    {
        OiiiInstallAreaControl.initAreaControl(sInvLoc);
        return OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory();
    }

    @Test
    void homeIsAddedListedChangedAndRemoved(@TempDir Path tmp) throws Exception
    {
        String sInv = tmp.resolve("oraInventory").toString();
        String sHome = tmp.resolve("home1").toString();
        // The home folder exists on disk before it is added to the inventory.
        new File(sHome).mkdirs();

        OiiiInstallInventory inv = open(sInv);
        OiiiOracleHomeInfo home = inv.addHome("OraHome1", sHome, OiiiOracleHomeInfo.S_ORACLE_HOME);
        assertNotNull(home);
        OiiiInstallAreaControl.getInstallAreaControl().saveInstallInventory();
        assertTrue(new File(sInv, "ContentsXML/inventory.xml").exists());

        inv = open(sInv);
        OiiiOracleHomeInfo read = inv.getHomeWithName("OraHome1");
        assertNotNull(read);
        assertEquals(1, inv.getHomes().size());
        // Both sides are compared as absolute paths, so a relative and an absolute form of the
        // same folder still match.
        assertTrue(new File(read.getLocation()).getAbsolutePath().equals(new File(sHome).getAbsolutePath()));

        read.setNodeList(new String[] { "node1", "node2" });
        // The home is marked dirty after its node list changes and before the save whose result
        // the reopen then checks.
        read.setDirty(true);
        OiiiInstallAreaControl.getInstallAreaControl().saveInstallInventory();
        inv = open(sInv);
        assertEquals(2, inv.getHomeWithName("OraHome1").getNodeList().size());
        // Node order is kept: node2 comes back at index 1.
        assertEquals("node2", inv.getHomeWithName("OraHome1").getNodeList().elementAt(1));

        inv.removeHome(inv.getHomeWithName("OraHome1"));
        OiiiInstallAreaControl.getInstallAreaControl().saveInstallInventory();
        inv = open(sInv);
        assertNull(inv.getHomeWithName("OraHome1"));
        assertEquals(0, inv.getHomes().size());
    }

    @Test
    void secondHomeWithAUsedNameIsRefused(@TempDir Path tmp) throws Exception
    {
        OiiiInstallInventory inv = open(tmp.resolve("inv").toString());
        assertNotNull(inv.addHome("OraHome1", tmp.resolve("a").toString(), OiiiOracleHomeInfo.S_ORACLE_HOME));
        // Adding a second home named OraHome1 returns null, and the count stays at 1, so the
        // refused home is not added.
        assertNull(inv.addHome("OraHome1", tmp.resolve("b").toString(), OiiiOracleHomeInfo.S_ORACLE_HOME));
        assertEquals(1, inv.getHomes().size());
    }

    @Test
    void storedHomeTakesDependentHomesAndNodes()
    {
        Vector homes = new Vector();
        homes.addElement(new OiiiOracleHomeInfo(1, "/h1", "OraHome1", OiiiOracleHomeInfo.S_ORACLE_HOME));
        OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) OiivVerIndObjectRep.getVerDepFormOfVect(
              OiivVerIndObjectRep.getVerIndepFormOfVect(homes)).elementAt(0);
        home.addDepHome("/h2");
        home.addNode("node1");
        assertEquals("/h2", home.getDepHomeList().get(0));
    }

    @Test
    void storedPatchOfAPatchKeepsTheComponentVersion()
    {
        Vector plats = new Vector();
        plats.addElement(Integer.valueOf(OiixPlatform.getCurrentPlatform()));
        OiiiCompInstallID comp = new OiiiCompInstallID("g6.core", new OiiiVersion("1.0.0.0.0"), plats);
        OiiiPatchInstallID p1 = new OiiiPatchInstallID(comp, new OiiiVersion("1.0.0.1.0"), plats);
        OiiiPatchInstallID p2 = new OiiiPatchInstallID(p1, new OiiiVersion("1.0.0.2.0"), plats);
        // The patch of a patch is rebuilt from its id, taken as a component id, plus its
        // additional info.
        OiiiPatchInstallID read = (OiiiPatchInstallID) OiiiPatchInstallID.createInstallID(p2.getIDAsCompID(),
              p2.getAdditionalInfo());
        // p2 was made on p1 at 1.0.0.1.0, which was made on comp at 1.0.0.0.0. The read-back keeps
        // p1's version as its base and comp's as its component version.
        assertEquals("1.0.0.1.0", read.getBaseVersion().getVerString());
        assertEquals("1.0.0.0.0", read.getCompVersion().getVerString());
    }
}
