package oracle.sysman.oii.oiii;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The file maps of the homes of the inventory, made on first use.
 */
public class OiiiFileMapInventory
{
    private Vector m_vHomes;
    private String m_sInvRoot;
    private Hashtable<String, OiiiFileMap> m_maps = new Hashtable<String, OiiiFileMap>();

    public OiiiFileMapInventory(Vector vHomes, String sInvRoot)
    {
        // A null home list is treated as empty. A non-null one is kept by reference, not copied.
        m_vHomes = (vHomes != null) ? vHomes : new Vector();
        m_sInvRoot = sInvRoot;
    }

    /**
     * The file map of the home at sHomePath, or null when it is not a home of the inventory.
     */
    public OiiiFileMap getFileMapForHome(String sHomePath)
    {
        // Homes are matched by absolute path, with no resolving of links or case. Only matches are
        // cached, so a path that is not a home is searched again on every call.
        String sKey = new File(sHomePath).getAbsolutePath();
        OiiiFileMap map = m_maps.get(sKey);
        if (map != null)
            return map;
        for (int i = 0; i < m_vHomes.size(); i++)
        {
            OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) m_vHomes.elementAt(i);
            if (new File(home.getLocation()).getAbsolutePath().equals(sKey))
            {
                map = new OiiiFileMap(home.getLocation());
                m_maps.put(sKey, map);
                return map;
            }
        }
        return null;
    }
}
