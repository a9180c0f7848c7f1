package oracle.opatch;

import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

/**
 * A home of the central inventory, with the installer's own record of it built on demand.
 */
public class OUIOracleHomeInfo
{
    private final HomeInventory.CentralHome m_home;
    private OiiiOracleHomeInfo m_oiiiInfo = null;

    OUIOracleHomeInfo(HomeInventory.CentralHome home)
    {
        m_home = home;
    }

    public String getName()
    {
        return m_home.name;
    }

    public String getLocation()
    {
        return m_home.location;
    }

    public int getIndex()
    {
        return m_home.index;
    }

    public boolean isCRSHome()
    {
        return m_home.crs;
    }

    public String[] getNodeList()
    {
        return m_home.nodes;
    }

    /**
     * This machine's name when it is one of the home's nodes, else an empty string.
     */
    public String getLocalNode()
    {
        // Node names are compared ignoring case. The node is returned as the inventory spells it,
        // not as the cluster layer reports it. A home with no nodes always gives an empty string.
        try
        {
            String local = new ClusterInfo(m_home.location).getLocalNodeName();
            for (int i = 0; i < m_home.nodes.length; i++)
                if (m_home.nodes[i].equalsIgnoreCase(local))
                    return m_home.nodes[i];
        }
        catch (ClusterInfoException e)
        {
            // a home with no cluster layer has no local node
        }
        return "";
    }

    /**
     * Built on the first call and then reused. It is synchronized so that concurrent first calls
     * share one instance. Later changes to the home record are not reflected.
     */
    public synchronized OiiiOracleHomeInfo getOiiiOracleHomeInfo()
    {
        if (m_oiiiInfo == null)
        {
            m_oiiiInfo = new OiiiOracleHomeInfo(m_home.index, m_home.location, m_home.name,
                                                OiiiOracleHomeInfo.S_ORACLE_HOME, true);
            m_oiiiInfo.setCRSHome(m_home.crs);
            // An empty node list leaves the installer record's node list unset, as for a
            // single-instance home.
            if (m_home.nodes.length > 0)
                m_oiiiInfo.setNodeList(m_home.nodes);
        }
        return m_oiiiInfo;
    }
}
