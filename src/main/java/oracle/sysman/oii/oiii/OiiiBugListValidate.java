package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPathOps;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Checks what applying a patch set does to the bug fixes of the home: the one-offs it removes
 * take their fixes with them, unless the patch set's own bug list holds those bugs.
 */
public class OiiiBugListValidate
{
    /** True when run from the command line; the findings are then printed. */
    public static boolean bStandAlone = false;

    /**
     * Static state: every validate call uses the list last given to setOneoffRemoves. It starts
     * empty, so validate passes until a list is set.
     */
    private static Vector s_vOneoffRemoves = new Vector();

    private OiiiBugListValidate()
    {
    }

    /**
     * The one-offs (OiiiOneoffIdOhPair) the patch set will remove.
     */
    public static void setOneoffRemoves(Vector vRemoves)
    {
        // A null list means no removals, so validate then returns true. A non-null Vector is kept
        // by reference, not copied.
        s_vOneoffRemoves = (vRemoves != null) ? vRemoves : new Vector();
    }

    /**
     * True when no bug fixed by a removed one-off is lost: the bug list of the patch set psid
     * holds each of them. With bReport the lost fixes are reported.
     */
    public static boolean validate(OiiiCompInstallID psid, int homeIndex, OiiiInstallInventory inv, Boolean bReport)
        throws IOException
    {
        // The bug list is read once per call. With no bug-list file it is empty, and every bug of
        // a removed one-off counts as lost.
        Vector psBugs = readBugList(psid);
        boolean bValid = true;
        for (int i = 0; i < s_vOneoffRemoves.size(); i++)
        {
            OiiiOneoffIdOhPair pair = (OiiiOneoffIdOhPair) s_vOneoffRemoves.elementAt(i);
            // Ids without an entry in this home's inventory are skipped and cannot make the result
            // false.
            OiiiInstallOneoffInvEntry oneoff = inv.getOneoffInvEntry(pair.getOneoffID().getID(), homeIndex);
            if (oneoff == null)
                continue;
            // The copy keeps removeAll from changing the inventory entry's list. For bugs [101,
            // 102] and a bug list holding only 102, the lost set is [101].
            Vector lost = new Vector(oneoff.getBugs());
            lost.removeAll(psBugs);
            if (!lost.isEmpty())
            {
                // The loop keeps going after a loss, so every removed one-off with lost fixes is
                // logged.
                bValid = false;
                String sMsg = "Patch " + oneoff.getID().getID() + " will be removed and its fixes for bugs "
                    + lost + " lost";
                OiiolTextLogger.appendText(sMsg);
                // A null bReport counts as false here; the message has already been logged either
                // way.
                if (bStandAlone && Boolean.TRUE.equals(bReport))
                    System.out.println(sMsg);
            }
        }
        return bValid;
    }

    /**
     * The bug numbers (BUG elements, ID attribute, as the inventory lists a one-off's bugs) of the
     * patch set's bug list: the file oracle.installer.patchsetBugListFile names, else the one the
     * stage carries as buglist/NAME_VERSION_buglist.xml and the source access fetches into the
     * scratch path. None when there is no such file.
     */
    private static Vector readBugList(OiiiCompInstallID psid) throws IOException
    {
        String sFile = System.getProperty("oracle.installer.patchsetBugListFile");
        if (sFile == null)
            sFile = OiixPathOps.concatPath(OiixPathOps.concatPath(System.getProperty("oracle.installer.scratchPath"), "buglist"),
                                           psid.getName() + "_" + psid.getVersion().getVerString() + "_buglist.xml");
        Vector bugs = new Vector();
        Element root = OiiiInstallXMLReader.parseIfExists(sFile);
        NodeList items = (root == null) ? null : root.getElementsByTagName("BUG");
        for (int i = 0; items != null && i < items.getLength(); i++)
            bugs.addElement(((Element) items.item(i)).getAttribute("ID"));
        return bugs;
    }
}
