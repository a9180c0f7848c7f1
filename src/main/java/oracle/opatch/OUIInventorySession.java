package oracle.opatch;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiit.OiitLockHeartbeat;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

/**
 * A caller's hold on a home's inventory. A read-write hold also takes the inventory's
 * locks/writer.lock (in the central inventory when there is one, else in the home's inventory
 * folder) as the installer core takes it, so that a second writer, in this or another process,
 * is refused, and a lock whose process has ended or released it blocks nobody.
 */
public class OUIInventorySession
{
    private final HomeInventory m_inventory;
    private final boolean m_readOnly;
    private OiitLockHeartbeat m_lock = null;

    /**
     * A read-only session takes no lock, so any number of them can coexist. A read-write one
     * either holds writer.lock when the constructor returns, or has thrown RWSessionException and
     * holds nothing.
     */
    OUIInventorySession(HomeInventory inventory, boolean readOnly, String caller) throws RWSessionException
    {
        m_inventory = inventory;
        m_readOnly = readOnly;
        if (!readOnly)
            lock();
    }

    private void lock() throws RWSessionException
    {
        String base = m_inventory.getCentralInventory();
        // An empty central-inventory path means there is none, so the lock goes under the home
        // instead, e.g. /u01/db/inventory/locks/writer.lock.
        File dir = new File(base.length() > 0 ? new File(base) : new File(m_inventory.getOracleHome(), "inventory"), "locks");
        File f = new File(dir, "writer.lock");
        try
        {
            // The locks folder may not exist yet on a fresh inventory. The result of creating it
            // is not checked here.
            dir.mkdirs();
            m_lock = new OiitLockHeartbeat(f);
        }
        catch (OiitTargetLockNotAvailableException e)
        {
            throw new RWSessionException("The inventory " + f.getParent() + " is locked by another writer");
        }
        catch (IOException e)
        {
            throw new RWSessionException("Cannot lock the inventory at " + f + ": " + e.getMessage());
        }
    }

    public HomeInventory getHomeInventory()
    {
        return m_inventory;
    }

    public boolean isReadOnly()
    {
        return m_readOnly;
    }

    /**
     * Gives up the hold, and the write lock with it.
     */
    void release()
    {
        // Clearing the field after releasing makes a second call do nothing.
        if (m_lock != null)
            m_lock.releaseLock();
        m_lock = null;
    }
}
