package oracle.opatch;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashSet;
import java.util.Set;

import oracle.opatch.opatchlogger.OLogger;

/**
 * A caller's hold on a home's inventory. A read-write hold also locks the inventory's
 * locks/writer.lock file (in the central inventory when there is one, else in the home's
 * inventory folder), so that a second writer, in this or another process, is refused.
 */
public class OUIInventorySession
{
    // lock files this process holds: opening one again and closing it would drop the lock
    private static final Set s_held = new HashSet();

    private final HomeInventory m_inventory;
    private final boolean m_readOnly;
    private final String m_caller;
    private RandomAccessFile m_lockFile = null;
    private FileLock m_lock = null;
    private String m_lockPath = null;

    OUIInventorySession(HomeInventory inventory, boolean readOnly, String caller) throws RWSessionException
    {
        m_inventory = inventory;
        m_readOnly = readOnly;
        m_caller = caller;
        if (!readOnly)
            lock();
    }

    private void lock() throws RWSessionException
    {
        String base = m_inventory.getCentralInventory();
        File dir = new File(base.length() > 0 ? new File(base) : new File(m_inventory.getOracleHome(), "inventory"), "locks");
        File f = new File(dir, "writer.lock");
        synchronized (s_held)
        {
            if (s_held.contains(f.getAbsolutePath()))
                throw new RWSessionException("The inventory " + f.getParent() + " is locked by another writer");
        }
        try
        {
            dir.mkdirs();
            m_lockFile = new RandomAccessFile(f, "rw");
            FileChannel ch = m_lockFile.getChannel();
            m_lock = ch.tryLock();
            if (m_lock == null)
            {
                m_lockFile.close();
                m_lockFile = null;
                throw new RWSessionException("The inventory " + f.getParent() + " is locked by another writer");
            }
            m_lockFile.setLength(0);
            m_lockFile.writeBytes(m_caller + "\n");
            m_lockPath = f.getAbsolutePath();
            synchronized (s_held)
            {
                s_held.add(m_lockPath);
            }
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
        try
        {
            if (m_lock != null)
                m_lock.release();
            if (m_lockFile != null)
                m_lockFile.close();
        }
        catch (IOException e)
        {
            OLogger.debug("OUIInventorySession: cannot release the lock: " + e.getMessage());
        }
        m_lock = null;
        m_lockFile = null;
        if (m_lockPath != null)
        {
            synchronized (s_held)
            {
                s_held.remove(m_lockPath);
            }
            m_lockPath = null;
        }
    }
}
