/*
 * Static walks over an area inventory's dependency links for deinstall and language selection.
 * getRefsToDeinstall follows referencers outward from one component, while getDependeesToDeinstall
 * grows a selection with dependees until nothing more is added. Both pass each component they
 * reach to addOneoffs, which adds the home's one-offs that patch it, but only for an install
 * inventory. getLangsToInstall splits a component's selected languages into those its stage entry
 * offers and those it does not.
 */
package oracle.sysman.oii.oiio.oiiod;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallOneoffInvEntry;
import oracle.sysman.oii.oiii.OiiiOneoffIdOhPair;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;

/**
 * Dependency walks the deinstall and language selection need.
 */
public class OiiodDepEngineHelper
{
    /**
     * Only static methods; no instance is ever made.
     */
    private OiiodDepEngineHelper()
    {
    }

    /**
     * The components that reference the given one (directly or through other referencers) and
     * so must go with it. One-offs patching any of them are added to oneoffs.
     */
    public static Vector getRefsToDeinstall(OiiiAreaInventory inv, OiiiCompIdOhPair idOh,
                                            Vector<OiiiCompIdOhPair> selected, Vector<OiiiOneoffIdOhPair> oneoffs)
    {
        Vector refs = new Vector();
        // Breadth-first queue: referencers found here are queued, so referencers of referencers
        // are reached too.
        Vector todo = new Vector();
        todo.addElement(idOh);
        while (!todo.isEmpty())
        {
            OiiiCompIdOhPair pair = (OiiiCompIdOhPair) todo.remove(0);
            OiiiCompInvEntry entry = inv.getCompInvEntry(pair.getCompID(), pair.getOHIndex());
            // A pair with no inventory entry adds neither referencers nor one-offs.
            if (entry == null)
                continue;
            addOneoffs(inv, pair, oneoffs);
            Vector referencers = entry.getReferencers();
            for (int i = 0; referencers != null && i < referencers.size(); i++)
            {
                OiiiCompIdOhPair ref = (OiiiCompIdOhPair) referencers.elementAt(i);
                // A referencer already found, the starting component itself, or one already
                // selected is not queued again, so cycles end. A selected referencer is not
                // queued, so the walk does not pass through it.
                if (!refs.contains(ref) && !ref.equals(idOh) && (selected == null || !selected.contains(ref)))
                {
                    refs.addElement(ref);
                    todo.addElement(ref);
                }
            }
        }
        return refs;
    }

    /**
     * The selected components with the dependees that nothing outside the selection still
     * needs. hOneoffs maps each one-off pair added to oneoffs to the component that brought it.
     */
    public static Vector getDependeesToDeinstall(OiiiAreaInventory inv, Vector<OiiiCompIdOhPair> selected,
                                                 Vector<OiiiOneoffIdOhPair> oneoffs, Hashtable hOneoffs)
    {
        Vector result = new Vector();
        // A null selection gives an empty result and leaves oneoffs untouched.
        if (selected == null)
            return result;
        result.addAll(selected);
        boolean bAdded = true;
        // Repeats until a whole pass adds nothing. The inner loop rereads result.size(), so pairs
        // added in a pass are scanned in that same pass.
        while (bAdded)
        {
            bAdded = false;
            for (int i = 0; i < result.size(); i++)
            {
                OiiiCompIdOhPair pair = (OiiiCompIdOhPair) result.elementAt(i);
                OiiiCompInvEntry entry = inv.getCompInvEntry(pair.getCompID(), pair.getOHIndex());
                Vector deps = (entry == null) ? null : entry.getDependees();
                for (int j = 0; deps != null && j < deps.size(); j++)
                {
                    OiiiCompIdOhPair dep = (OiiiCompIdOhPair) deps.elementAt(j);
                    OiiiCompInvEntry depEntry = inv.getCompatCompEntry(dep.getCompID(), dep.getOHIndex());
                    // Dependees with no compatible entry, and top level ones, are kept even when
                    // only the selection uses them.
                    if (depEntry == null || depEntry.isTopLevel())
                        continue;
                    // The pair takes the installed entry's id, so the contains check matches the
                    // version actually found.
                    OiiiCompIdOhPair depPair = new OiiiCompIdOhPair(depEntry.getCompInstallID(), dep.getOHIndex());
                    // For example, a dependee referenced by selected A and unselected B is not
                    // added, because B still needs it.
                    if (result.contains(depPair) || !onlyReferencedBy(depEntry, result))
                        continue;
                    result.addElement(depPair);
                    bAdded = true;
                }
            }
        }
        for (int i = 0; i < result.size(); i++)
        {
            OiiiCompIdOhPair pair = (OiiiCompIdOhPair) result.elementAt(i);
            // Only one-offs added by this pair are mapped to it; one already in oneoffs keeps
            // whatever mapping it had.
            int nBefore = oneoffs.size();
            addOneoffs(inv, pair, oneoffs);
            for (int k = nBefore; hOneoffs != null && k < oneoffs.size(); k++)
                hOneoffs.put(oneoffs.elementAt(k), pair);
        }
        return result;
    }

    /**
     * True when every referencer is among pairs; also true when there are no referencers.
     */
    private static boolean onlyReferencedBy(OiiiCompInvEntry entry, Vector pairs)
    {
        Vector refs = entry.getReferencers();
        for (int i = 0; refs != null && i < refs.size(); i++)
        {
            if (!pairs.contains(refs.elementAt(i)))
                return false;
        }
        return true;
    }

    private static void addOneoffs(OiiiAreaInventory inv, OiiiCompIdOhPair pair, Vector oneoffs)
    {
        // Only an install inventory holds one-offs, so other inventories add nothing.
        if (!(inv instanceof OiiiInstallInventory))
            return;
        Vector all = ((OiiiInstallInventory) inv).getAllOneoffInvEntries(pair.getOHIndex());
        for (int i = 0; i < all.size(); i++)
        {
            OiiiInstallOneoffInvEntry oneoff = (OiiiInstallOneoffInvEntry) all.elementAt(i);
            Vector bases = oneoff.getBaseComps();
            for (int j = 0; j < bases.size(); j++)
            {
                OiiiCompInstallID base = ((OiiiCompIdOhPair) bases.elementAt(j)).getCompID();
                // Bases are matched by name alone, whatever their version.
                if (base.getName().equalsIgnoreCase(pair.getCompID().getName()))
                {
                    OiiiOneoffIdOhPair oPair = new OiiiOneoffIdOhPair(oneoff.getID(), pair.getOHIndex(), true);
                    if (!oneoffs.contains(oPair))
                        oneoffs.addElement(oPair);
                    // A one-off listing the component several times is still checked and added
                    // once.
                    break;
                }
            }
        }
    }

    /**
     * Puts into langsToInstall the languages selected for the component that it supports, and
     * into langsNotAvailable the selected ones it does not. With no selection, all its languages
     * are installed.
     */
    public static void getLangsToInstall(OiicPullSession session, OiiiCompInstallID cid, OiiiStageCompInvEntry scie,
                                         Vector langsToInstall, Vector langsNotAvailable)
    {
        Vector available = (scie == null) ? new Vector() : scie.getLanguages();
        Vector selected = (scie == null) ? null : scie.getSelectedLanguages();
        // A null selection installs every available language, while an empty selection installs
        // none and reports none.
        if (selected == null)
        {
            langsToInstall.addAll(available);
            return;
        }
        for (int i = 0; i < selected.size(); i++)
        {
            Object lang = selected.elementAt(i);
            // A language selected twice is added to either list only once.
            if (available.contains(lang))
            {
                if (!langsToInstall.contains(lang))
                    langsToInstall.addElement(lang);
            }
            else if (!langsNotAvailable.contains(lang))
                langsNotAvailable.addElement(lang);
        }
    }
}
