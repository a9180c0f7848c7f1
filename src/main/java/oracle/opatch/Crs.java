package oracle.opatch;

import java.util.Vector;

import oracle.opatch.opatchlogger.OLogger;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;

/**
 * The cluster stack as seen from a home: the Grid home the central inventory marks (CRS="true"),
 * its kind, version and nodes, and whether its stack runs here.
 */
public class Crs
{
    public static final String CRS_COMPONENT = "oracle.crs";

    /**
     * No Grid home; a Grid home over cluster nodes (CRS); a single-server one (HAS).
     */
    public enum CrsType
    {
        NONE, CRS, HAS
    }

    /**
     * These defaults are what getInstance returns when no home is marked as the cluster stack's or
     * the inventory cannot be read.
     */
    private String m_gridHome = "";
    private CrsType m_type = CrsType.NONE;
    private String m_version = "";
    private String[] m_nodes = new String[0];

    private Crs()
    {
    }

    /**
     * The stack as the central inventory of the run shows it from the home; a home whose
     * inventory cannot be read sees no stack.
     */
    public static Crs getInstance(String oracleHome)
    {
        Crs crs = new Crs();
        try
        {
            Vector homes = HomeInventory.load(oracleHome, OPatchEnv.getInvPtrLoc()).getCentralHomes();
            // Only the first home marked CRS is taken; the loop stops there.
            for (int i = 0; i < homes.size(); i++)
            {
                HomeInventory.CentralHome h = (HomeInventory.CentralHome) homes.get(i);
                if (h.crs)
                {
                    crs.m_gridHome = h.location;
                    crs.m_nodes = h.nodes;
                    // Node entries in the central inventory mean a cluster stack; none means a
                    // single-server one.
                    crs.m_type = h.nodes.length > 0 ? CrsType.CRS : CrsType.HAS;
                    // An empty pointer location reads only the Grid home's own comps.xml; if that
                    // fails, home, nodes and type are already set and the version stays empty.
                    InstalledComponent c = HomeInventory.load(h.location, "").getComponent(CRS_COMPONENT);
                    crs.m_version = (c == null) ? "" : c.getVersion();
                    break;
                }
            }
        }
        catch (NotFoundException e)
        {
            OLogger.debug("Crs::getInstance(" + oracleHome + "): " + e.getMessage());
        }
        return crs;
    }

    /**
     * A home whose own inventory holds the cluster stack component.
     */
    public static boolean isGridHome(String oracleHome)
    {
        try
        {
            return HomeInventory.load(oracleHome, "").getComponent(CRS_COMPONENT) != null;
        }
        catch (NotFoundException e)
        {
            return false;
        }
    }

    public boolean isGridEnv()
    {
        return m_type != CrsType.NONE;
    }

    public CrsType getCrsType()
    {
        return m_type;
    }

    public String getGridHome()
    {
        return m_gridHome;
    }

    public String getCrsVersion()
    {
        return m_version;
    }

    /**
     * The nodes of the cluster: those the inventory lists, else the cluster layer's.
     */
    public String[] getNodes()
    {
        // A HAS home lists no nodes, so it asks the cluster layer on every call.
        if (m_nodes.length > 0 || !isGridEnv())
            return m_nodes;
        try
        {
            return new ClusterInfo(m_gridHome).getNodeNames();
        }
        catch (ClusterInfoException e)
        {
            return new String[0];
        }
    }

    /**
     * Whether the stack runs on this node.
     */
    public boolean isStackRunning()
    {
        if (!isGridEnv())
            return false;
        try
        {
            String local = new ClusterInfo(m_gridHome).getLocalNodeName();
            // Only the local node is checked, so the first entry of the result is its status.
            return ClusterInfo.checkCSSStatus(new String[] { local }, m_gridHome, Version.getVersion(m_version))[0];
        }
        catch (ClusterInfoException e)
        {
            OLogger.debug("Crs::isStackRunning(): " + e.getMessage());
            return false;
        }
    }
}
