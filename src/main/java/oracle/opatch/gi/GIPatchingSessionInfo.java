package oracle.opatch.gi;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import model.SystemInstance;
import model.common.OracleHome;

import oracle.opatch.Crs;
import oracle.opatch.HomeInventory;
import oracle.opatch.NotFoundException;
import oracle.opatch.OPatchEnv;
import oracle.osysmodel.driver.crs.CrsProductDriver;

/**
 * A patching session on a Grid home: the Grid home, and once the configuration is collected,
 * the system's Grid (CRS) homes and database (RAC) homes.
 */
public class GIPatchingSessionInfo
{
    /**
     * Set once, at construction.
     */
    public final String GRID_HOME;

    private final List<OracleHome> m_crsHomes = new ArrayList<OracleHome>();
    private final List<OracleHome> m_racHomes = new ArrayList<OracleHome>();

    public GIPatchingSessionInfo(String gridHome)
    {
        GRID_HOME = gridHome;
    }

    /**
     * Builds the configuration graph of the homes the central inventory lists and sorts them.
     */
    public void initializeConfiguration() throws NotFoundException
    {
        Vector central = HomeInventory.load(GRID_HOME, OPatchEnv.getInvPtrLoc()).getCentralHomes();
        List<String> paths = new ArrayList<String>();
        for (int i = 0; i < central.size(); i++)
            paths.add(((HomeInventory.CentralHome) central.get(i)).location);
        // When the central inventory lists no homes, the graph is built from the Grid home alone.
        if (paths.isEmpty())
            paths.add(GRID_HOME);
        SystemInstance si = new CrsProductDriver().buildConfigGraph(paths);
        // Clearing first means a repeated call replaces both lists instead of adding to them.
        m_crsHomes.clear();
        m_racHomes.clear();
        for (OracleHome oh : si.getOracleHomes())
        {
            // Each home goes into exactly one list. Any home that is not a Grid home counts as a
            // RAC home.
            if (Crs.isGridHome(oh.getPath()))
                m_crsHomes.add(oh);
            else
                m_racHomes.add(oh);
        }
    }

    /**
     * The live list, not a copy, is returned. It stays empty until initializeConfiguration has
     * run.
     */
    public List<OracleHome> getSessionCrsHomes()
    {
        return m_crsHomes;
    }

    public List<OracleHome> getSessionRacHomes()
    {
        return m_racHomes;
    }
}
