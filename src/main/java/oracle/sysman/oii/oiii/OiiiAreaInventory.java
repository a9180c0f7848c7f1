package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * The inventory of an area (a stage or an install location): component entries per home
 * index and libraries per library type. Lookups are answered from the entries that
 * getAllCompsVect and getLibrariesInfo give.
 */
public abstract class OiiiAreaInventory implements Serializable
{
    /**
     * Changing this value makes inventories serialized under the old value unreadable.
     */
    static final long serialVersionUID = 1417590622640926011L;

    /**
     * All component entries of a home (index 0 for an area without homes).
     */
    public abstract Vector getAllCompsVect(int homeIndex);

    /**
     * The ids of the top level components of a home.
     */
    public abstract Vector getTopLevelComps(int homeIndex);

    protected abstract OiiiLibrariesInfo getLibrariesInfo();

    /**
     * A vector that holds only the current platform.
     */
    public static Vector<Integer> getCurPlatVect()
    {
        Vector<Integer> v = new Vector<Integer>(1);
        v.addElement(Integer.valueOf(OiixPlatform.getCurrentPlatform()));
        return v;
    }

    /**
     * The entries with the given name (ignoring case) and version.
     */
    public Vector getCompInvEntries(String name, OiiiVersion version, int homeIndex)
    {
        Vector found = new Vector();
        Vector comps = getAllCompsVect(homeIndex);
        // A null vector from getAllCompsVect counts as no entries.
        for (int i = 0; comps != null && i < comps.size(); i++)
        {
            OiiiCompInvEntry entry = (OiiiCompInvEntry) comps.elementAt(i);
            OiiiCompInstallID cid = entry.getCompInstallID();
            // Names are compared ignoring case and versions with equals. A null version matches
            // every version.
            if (cid.getName().equalsIgnoreCase(name) && (version == null || cid.getVersion().equals(version)))
                found.addElement(entry);
        }
        return found;
    }

    /**
     * The entries with the given name, whatever their version.
     */
    public Vector getCompInvEntries(String name, int homeIndex)
    {
        return getCompInvEntries(name, null, homeIndex);
    }

    /**
     * The entry whose id equals cid.
     */
    public OiiiCompInvEntry getCompInvEntry(OiiiCompInstallID cid, int homeIndex)
    {
        Vector comps = getAllCompsVect(homeIndex);
        for (int i = 0; comps != null && i < comps.size(); i++)
        {
            OiiiCompInvEntry entry = (OiiiCompInvEntry) comps.elementAt(i);
            // Uses full id equality, not the name and version match of the other lookups; the
            // first match wins.
            if (entry.getCompInstallID().equals(cid))
                return entry;
        }
        return null;
    }

    /**
     * The entry with the name and version of cid that is for one of the platforms (any entry of
     * that name and version when no platform is given); an entry without platforms is for all.
     */
    public OiiiCompInvEntry getCompInvEntry(OiiiCompInstallID cid, int homeIndex, Vector plats)
    {
        Vector comps = getAllCompsVect(homeIndex);
        for (int i = 0; comps != null && i < comps.size(); i++)
        {
            OiiiCompInvEntry entry = (OiiiCompInvEntry) comps.elementAt(i);
            OiiiCompInstallID entryID = entry.getCompInstallID();
            // Platforms are only looked at once the name and the exact version match.
            if (!entryID.getName().equalsIgnoreCase(cid.getName()) || !entryID.getVersion().equals(cid.getVersion()))
                continue;
            Vector entryPlats = entryID.getPlatforms();
            // No platforms on either side means no restriction, so the first entry with this name
            // and version is returned.
            if (plats == null || plats.isEmpty() || entryPlats == null || entryPlats.isEmpty())
                return entry;
            // Otherwise the first entry, in inventory order, that shares any of the given
            // platforms wins.
            for (int p = 0; p < plats.size(); p++)
            {
                if (entryPlats.contains(plats.elementAt(p)))
                    return entry;
            }
        }
        return null;
    }

    /**
     * The entry whose id cid is compatible with (same name, version within the entry's replace
     * range); the latest one when there are several.
     */
    public OiiiCompInvEntry getCompatCompEntry(OiiiCompInstallID cid, int homeIndex)
    {
        OiiiCompInvEntry found = null;
        Vector comps = getAllCompsVect(homeIndex);
        for (int i = 0; comps != null && i < comps.size(); i++)
        {
            OiiiCompInvEntry entry = (OiiiCompInvEntry) comps.elementAt(i);
            OiiiCompInstallID entryID = entry.getCompInstallID();
            // Build numbers are ignored when checking cid against the entry's version.
            if (isCompatible(entryID, cid, true))
            {
                // Only an entry whose version is laterThan the current choice replaces it, so for
                // equal versions the first one found is kept.
                if (found == null || entryID.getVersion().laterThan(found.getCompInstallID().getVersion()))
                    found = entry;
            }
        }
        return found;
    }

    /**
     * True when entryID can stand for cid: same name, cid's version between the entry's replace
     * version and version, and a common platform when both name platforms.
     */
    static boolean isCompatible(OiiiCompInstallID entryID, OiiiCompInstallID cid, boolean bIgnoreBuild)
    {
        if (!entryID.getName().equalsIgnoreCase(cid.getName()))
            return false;
        // Both bounds are inclusive. For example, an entry with replace version 10.1 and version
        // 10.2 accepts 10.1, 10.1.5 and 10.2, but not 10.0 or 10.3. bIgnoreBuild affects only the
        // upper bound.
        if (entryID.getReplaceVersion().laterThan(cid.getVersion()) || cid.getVersion().laterThan(entryID.getVersion(), !bIgnoreBuild))
            return false;
        Vector a = entryID.getPlatforms();
        Vector b = cid.getPlatforms();
        // A missing or empty platform list on either side means no platform restriction.
        if (a == null || b == null || a.isEmpty() || b.isEmpty())
            return true;
        for (int i = 0; i < b.size(); i++)
        {
            if (a.contains(b.elementAt(i)))
                return true;
        }
        return false;
    }

    public OiiiLibInvEntry getLibInvEntry(OiiiLibraryID lid, int libType)
    {
        OiiiLibrariesInfo libs = getLibrariesInfo();
        // An invalid libType or missing library info gives null, never an exception.
        return (libs == null || !OiiiLibType.validType(libType)) ? null : libs.getLibInvEntry(lid, libType);
    }

    /**
     * The library entries with the given name (ignoring case) and version.
     */
    public Vector getLibInvEntries(String libName, OiiiVersion version, int libType)
    {
        Vector found = new Vector();
        OiiiLibrariesInfo libs = getLibrariesInfo();
        if (libs == null || !OiiiLibType.validType(libType))
            return found;
        // libType indexes the array from getLibs, so it must pass validType first.
        Vector entries = libs.getLibs()[libType];
        for (int i = 0; i < entries.size(); i++)
        {
            OiiiLibInvEntry entry = (OiiiLibInvEntry) entries.elementAt(i);
            OiiiLibraryID lid = entry.getLibraryID();
            if (lid.getName().equalsIgnoreCase(libName) && (version == null || lid.getVersion().equals(version)))
                found.addElement(entry);
        }
        return found;
    }
}
