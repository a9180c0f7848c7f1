package oracle.opatch;

import java.util.Vector;

/**
 * A home's inventory together with the central inventory's view of it, as the cluster
 * detection reads them.
 */
public class OracleHomeInventory extends HomeInventory
{
    private OUIInstallInventory m_installInventory = null;

    protected OracleHomeInventory(String oracleHome)
    {
        super(oracleHome);
    }

    public static OracleHomeInventory load(String oracleHome, String invPtrLoc) throws NotFoundException
    {
        OracleHomeInventory inv = new OracleHomeInventory(oracleHome);
        // A read failure propagates as NotFoundException, so a half-read inventory is never
        // returned.
        inv.read(invPtrLoc);
        return inv;
    }

    public String getOracleHomePath()
    {
        return getOracleHome();
    }

    public synchronized OUIInstallInventory getOUIInstallInventory()
    {
        // Built once from the central homes known at the first call, then reused.
        if (m_installInventory == null)
            m_installInventory = new OUIInstallInventory(getCentralHomes());
        return m_installInventory;
    }

    /**
     * The central inventory's record of this home; without a central inventory, one made from
     * the home itself.
     */
    public OUIOracleHomeInfo getOUIOracleHomeInfo()
    {
        Vector homes = getOUIInstallInventory().getHomes();
        for (int i = 0; i < homes.size(); i++)
        {
            OUIOracleHomeInfo h = (OUIOracleHomeInfo) homes.get(i);
            // Both name and index must match. The same name at another index is a different home.
            if (h.getName().equals(getHomeName()) && h.getIndex() == getHomeIndex())
                return h;
        }
        // The fallback's CRS flag comes from the home's own components. It has no nodes, so its
        // getLocalNode returns an empty string.
        return new OUIOracleHomeInfo(new CentralHome(getHomeName(), getOracleHome(), getHomeIndex(),
                                                     getComponent(Crs.CRS_COMPONENT) != null, new String[0]));
    }

    public InstalledComponent[] getTopLevelInstalledComponents()
    {
        Vector tl = getTopLevelComponents();
        return (InstalledComponent[]) tl.toArray(new InstalledComponent[tl.size()]);
    }
}
