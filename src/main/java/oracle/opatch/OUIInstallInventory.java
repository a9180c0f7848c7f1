package oracle.opatch;

import java.util.Vector;

/**
 * The central inventory as a list of its homes.
 */
public class OUIInstallInventory
{
    private final Vector m_homes = new Vector();

    OUIInstallInventory(Vector centralHomes)
    {
        // Every element must be a HomeInventory.CentralHome, or the cast throws.
        for (int i = 0; i < centralHomes.size(); i++)
            m_homes.add(new OUIOracleHomeInfo((HomeInventory.CentralHome) centralHomes.get(i)));
    }

    /**
     * The homes, as OUIOracleHomeInfo.
     */
    public Vector getHomes()
    {
        // This returns the inventory's own vector, so changes made by a caller change this
        // inventory.
        return m_homes;
    }
}
