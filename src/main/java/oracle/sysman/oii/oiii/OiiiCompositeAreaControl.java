/*
 * Manages the inventory of a composite home through one current instance that initAreaControl
 * creates, and getInstallAreaControl returns null before that. Home index 0 resolves to files
 * under the area root. Any other index resolves under that home's own inventory directory, whose
 * location comes from the composite home inventory attached at init. Because every path method
 * reads that inventory, paths can only be built after initialization.
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * The area control of the inventory of a composite home (&lt;composite home&gt;/inventory). It
 * reads the homes registered in that inventory; the central inventory merges them into its own
 * list.
 */
public class OiiiCompositeAreaControl extends OiiiTargetAreaControl
{
    /**
     * It is replaced only when initAreaControl succeeds, so a failed init leaves the previous
     * control current.
     */
    private static OiiiCompositeAreaControl s_compAreaControl = null;

    /**
     * Defaults to read access. The one-argument initAreaControl keeps it.
     */
    private int m_nAccessLevel = OiiiInstallAreaControl.ACCESSLEVEL_READ;

    private OiiiCompositeAreaControl(String invLoc)
    {
        super(invLoc);
    }

    /**
     * Uses read access and requires the directory to exist already.
     */
    public static void initAreaControl(String invLoc) throws IOException
    {
        initAreaControl(invLoc, OiiiInstallAreaControl.ACCESSLEVEL_READ, false);
    }

    /**
     * Makes the area control of the inventory at invLoc the current one. The directory is
     * created when bCreate, else a missing one is an error.
     */
    public static void initAreaControl(String invLoc, int nAccessLevel, boolean bCreate) throws IOException
    {
        // The check runs on the native form of the path, while invLoc itself is stored as given.
        File dir = new File(OiixPathOps.getNativeForm(invLoc));
        if (!dir.exists())
        {
            if (!bCreate)
                throw new IOException("The composite home inventory " + invLoc + " does not exist");
            if (!dir.mkdirs())
                throw new IOException("Could not create " + invLoc);
        }
        OiiiCompositeAreaControl cac = new OiiiCompositeAreaControl(invLoc);
        cac.m_nAccessLevel = nAccessLevel;
        cac.setAreaInventory(new OiiiCompositeHomeInventory(cac));
        // Published only after the inventory is attached, so getInstallInventory on the current
        // control is never left without an inventory by this method.
        s_compAreaControl = cac;
    }

    public static OiiiCompositeAreaControl getInstallAreaControl()
    {
        return s_compAreaControl;
    }

    public OiiiCompositeHomeInventory getInstallInventory()
    {
        return (OiiiCompositeHomeInventory) getAreaInventory();
    }

    public int getAccessLevel()
    {
        return m_nAccessLevel;
    }

    private String getContentsDir(int homeIndex)
    {
        // For example, index 2 with a home at /u01/h2 resolves to /u01/h2 joined with
        // INVENTORY_DIR and then XML_CONTENTS_DIR.
        if (homeIndex == 0)
            return OiixPathOps.concatPath(getAreaRoot(), OiiiInstallAreaControl.XML_CONTENTS_DIR);
        String sHome = getInstallInventory().getHomeLocation(homeIndex);
        String sDir = OiixPathOps.concatPath(sHome, OiiiInstallAreaControl.INVENTORY_DIR);
        return OiixPathOps.concatPath(sDir, OiiiInstallAreaControl.XML_CONTENTS_DIR);
    }

    public String getInventoryFileLoc()
    {
        return OiixPathOps.concatPath(getContentsDir(0), OiiiInstallAreaControl.XML_INVENTORY_FILENAME);
    }

    public String getXMLCompsFileLoc(int homeIndex)
    {
        return OiixPathOps.concatPath(getContentsDir(homeIndex), getInstallInventory().getInvDetails(homeIndex).getCompsFileName());
    }

    public String getXMLLibsFileLoc(int homeIndex)
    {
        return OiixPathOps.concatPath(getContentsDir(homeIndex), getInstallInventory().getInvDetails(homeIndex).getLibsFileName());
    }

    /**
     * One-offs sit in an "oneoffs" directory next to the contents directory, not inside it.
     */
    public String getXMLOneoffsLoc(int homeIndex)
    {
        String sInvDir = (homeIndex == 0) ? getAreaRoot()
            : OiixPathOps.concatPath(getInstallInventory().getHomeLocation(homeIndex), OiiiInstallAreaControl.INVENTORY_DIR);
        return OiixPathOps.concatPath(sInvDir, "oneoffs");
    }
}
