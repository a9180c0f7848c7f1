/*
 * Keeps one vector of library entries per type, indexed by type number, with lookups by exact id
 * and by compatibility.
 */
package oracle.sysman.oii.oiii;

import java.util.Vector;

/**
 * The libraries of an inventory, one vector of OiiiLibInvEntry per library type.
 */
public class OiiiLibrariesInfo
{
    private Vector[] m_libs;

    public OiiiLibrariesInfo()
    {
        this(null);
    }

    public OiiiLibrariesInfo(Vector[] libs)
    {
        // Always exactly S_NUM_TYPES slots. Given vectors are kept by reference for the indexes
        // that are present and non-null, missing or null ones become empty, and any past the last
        // type are dropped.
        m_libs = new Vector[OiiiLibType.S_NUM_TYPES];
        for (int i = 0; i < m_libs.length; i++)
        {
            m_libs[i] = (libs != null && i < libs.length && libs[i] != null) ? libs[i] : new Vector();
        }
    }

    public Vector[] getLibs()
    {
        return m_libs;
    }

    public void addLibInvEntry(OiiiLibInvEntry entry, int nLibType)
    {
        // An entry whose id equals one already stored is ignored, so the first one added stays.
        // nLibType must be a valid type, or the array index throws.
        if (getLibInvEntry(entry.getLibraryID(), nLibType) == null)
            m_libs[nLibType].addElement(entry);
    }

    public OiiiLibInvEntry getLibInvEntry(OiiiLibraryID lid, int nLibType)
    {
        Vector libs = m_libs[nLibType];
        for (int i = 0; i < libs.size(); i++)
        {
            OiiiLibInvEntry entry = (OiiiLibInvEntry) libs.elementAt(i);
            if (entry.getLibraryID().equals(lid))
                return entry;
        }
        return null;
    }

    /**
     * The entry of the latest library compatible with lid. The installer version of the caller
     * does not narrow the choice.
     */
    public OiiiLibInvEntry getCompatLibInvEntry(OiiiLibraryID lid, int nLibType, OiiiVersion instVer)
    {
        OiiiLibInvEntry found = null;
        Vector libs = m_libs[nLibType];
        for (int i = 0; i < libs.size(); i++)
        {
            OiiiLibInvEntry entry = (OiiiLibInvEntry) libs.elementAt(i);
            OiiiLibraryID candidate = entry.getLibraryID();
            // With stored versions 2.0 replacing back to 1.0 and 3.0 replacing back to 1.5, a lid
            // of version 1.8 is compatible with both and the 3.0 entry is returned. Platforms are
            // not compared, and null is returned when nothing matches.
            if (!candidate.isCompatible(lid))
                continue;
            if (found == null || candidate.getVersion().laterThan(found.getLibraryID().getVersion()))
                found = entry;
        }
        return found;
    }
}
