package oracle.sysman.oii.oiii;

import java.util.HashMap;

/**
 * Shares one instance per distinct component id, so that equal ids read from many inventory
 * files take memory once.
 */
public class OiiiCompIDPool
{
    /**
     * Created lazily on first use; the synchronized methods guard both the instance and the map.
     */
    private static OiiiCompIDPool s_instance = null;

    private HashMap<OiiiCompInstallID, OiiiCompInstallID> m_pool = new HashMap<OiiiCompInstallID, OiiiCompInstallID>();

    private OiiiCompIDPool()
    {
    }

    public static synchronized OiiiCompIDPool getInstance()
    {
        if (s_instance == null)
            s_instance = new OiiiCompIDPool();
        return s_instance;
    }

    /**
     * The pooled id equal to cid, which is pooled first if none is.
     */
    public synchronized OiiiCompInstallID get(OiiiCompInstallID cid)
    {
        if (cid == null)
            return null;
        OiiiCompInstallID pooled = m_pool.get(cid);
        // An equal id of another class is replaced, so callers always get back an instance of the
        // class they passed in.
        if (pooled == null || pooled.getClass() != cid.getClass())
        {
            m_pool.put(cid, cid);
            pooled = cid;
        }
        return pooled;
    }

    /**
     * Ids handed out earlier stay usable; later calls just pool afresh.
     */
    public synchronized void clearPool()
    {
        m_pool.clear();
    }
}
