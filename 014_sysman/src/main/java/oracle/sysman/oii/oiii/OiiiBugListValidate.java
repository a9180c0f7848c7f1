package oracle.sysman.oii.oiii;

import java.util.Vector;

import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Checks what applying a patch set does to the bug fixes of the home: the one-offs it removes
 * take their fixes with them, unless the patch set brings a component those one-offs patch.
 */
public class OiiiBugListValidate
{
    /** True when run from the command line; the findings are then printed. */
    public static boolean bStandAlone = false;

    private static Vector s_vOneoffRemoves = new Vector();

    private OiiiBugListValidate()
    {
    }

    /**
     * The one-offs (OiiiOneoffIdOhPair) the patch set will remove.
     */
    public static void setOneoffRemoves(Vector vRemoves)
    {
        s_vOneoffRemoves = (vRemoves != null) ? vRemoves : new Vector();
    }

    /**
     * True when no bug fixed by a removed one-off is lost: each such one-off patches a component
     * the install replaces. With bReport the lost fixes are reported.
     */
    public static boolean validate(OiiodDepEngine depEngine, int homeIndex, OiiiInstallInventory inv, Boolean bReport)
    {
        Vector comps = depEngine.getCompsToInstall();
        boolean bValid = true;
        for (int i = 0; i < s_vOneoffRemoves.size(); i++)
        {
            OiiiOneoffIdOhPair pair = (OiiiOneoffIdOhPair) s_vOneoffRemoves.elementAt(i);
            OiiiInstallOneoffInvEntry oneoff = inv.getOneoffInvEntry(pair.getOneoffID().getID(), homeIndex);
            if (oneoff == null || oneoff.getBugs().isEmpty())
                continue;
            boolean bReplaced = false;
            Vector bases = oneoff.getBaseComps();
            for (int j = 0; j < bases.size() && !bReplaced; j++)
            {
                String sBase = ((OiiiCompIdOhPair) bases.elementAt(j)).getCompID().getName();
                for (int k = 0; k < comps.size() && !bReplaced; k++)
                    bReplaced = ((OiiiCompInstallID) comps.elementAt(k)).getName().equalsIgnoreCase(sBase);
            }
            if (!bReplaced)
            {
                bValid = false;
                String sMsg = "Patch " + oneoff.getID().getID() + " will be removed and its fixes for bugs "
                    + oneoff.getBugs() + " lost";
                OiiolTextLogger.appendText(sMsg);
                if (bStandAlone && Boolean.TRUE.equals(bReport))
                    System.out.println(sMsg);
            }
        }
        return bValid;
    }
}
