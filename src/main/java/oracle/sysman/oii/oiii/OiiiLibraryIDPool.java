/*
 * Interns library ids: get returns the first stored instance equal to the one given, so equal ids
 * read from many files share one object.
 */
package oracle.sysman.oii.oiii;

import java.util.HashMap;

/**
 * Shares one instance per distinct library id.
 */
public class OiiiLibraryIDPool
{
    private static OiiiLibraryIDPool s_instance = null;

    /**
     * Each key maps to itself. Lookup uses OiiiLibraryID equals and hashCode, so name case is
     * ignored.
     */
    private HashMap<OiiiLibraryID, OiiiLibraryID> m_pool = new HashMap<OiiiLibraryID, OiiiLibraryID>();

    private OiiiLibraryIDPool()
    {
    }

    public static synchronized OiiiLibraryIDPool getInstance()
    {
        if (s_instance == null)
            s_instance = new OiiiLibraryIDPool();
        return s_instance;
    }

    public synchronized OiiiLibraryID get(OiiiLibraryID lid)
    {
        if (lid == null)
            return null;
        OiiiLibraryID pooled = m_pool.get(lid);
        if (pooled == null)
        {
            m_pool.put(lid, lid);
            pooled = lid;
        }
        return pooled;
    }

    public synchronized void clearPool()
    {
        // Ids already handed out stay valid; later calls simply start sharing anew.
        m_pool.clear();
    }
}
