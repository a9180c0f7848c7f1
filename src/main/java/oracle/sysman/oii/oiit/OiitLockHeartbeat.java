package oracle.sysman.oii.oiit;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps a lock file alive: the file is locked through the operating system while the lock is
 * held, so that a lock whose process has ended or released it is free, and a daemon thread
 * touches it at every interval until the lock is released, which deletes the file. The interval
 * is oracle.installer.lockHeartbeat milliseconds (default 10000).
 */
public class OiitLockHeartbeat implements Runnable
{
    // lock files this process holds: opening one again and closing it would drop the lock
    private static final Set<String> s_held = new HashSet<String>();

    private File m_lockFile;
    private RandomAccessFile m_lockRaf;
    private FileLock m_osLock;
    private volatile boolean m_bActive = true;
    private Thread m_thread;

    /**
     * Takes the lock file (creating it when missing); refused while another session holds it.
     */
    public OiitLockHeartbeat(File lockFile) throws OiitTargetLockNotAvailableException, IOException
    {
        m_lockFile = lockFile;
        synchronized (s_held)
        {
            // add returns false when this process already holds the path, so the refusal comes
            // before any file is opened.
            if (!s_held.add(lockFile.getAbsolutePath()))
                throw new OiitTargetLockNotAvailableException("The lock " + lockFile + " is held by another session");
        }
        try
        {
            m_lockRaf = new RandomAccessFile(lockFile, "rw");
            m_osLock = m_lockRaf.getChannel().tryLock();
        }
        finally
        {
            // A null tryLock or any exception closes the file and frees the path in s_held, so a
            // refused lock holds nothing.
            if (m_osLock == null)
                unlock();
        }
        if (m_osLock == null)
            throw new OiitTargetLockNotAvailableException("The lock " + lockFile + " is held by another session");
        m_thread = new Thread(this, "lock heartbeat " + lockFile.getName());
        // Daemon, so the heartbeat thread never keeps the JVM from exiting.
        m_thread.setDaemon(true);
        m_thread.start();
    }

    /**
     * True while a session of this or another process holds the lock file.
     */
    public static boolean isHeld(File lockFile)
    {
        synchronized (s_held)
        {
            if (s_held.contains(lockFile.getAbsolutePath()))
                return true;
        }
        try (RandomAccessFile raf = new RandomAccessFile(lockFile, "r"))
        {
            // A shared probe lock is refused (null) while any process holds the file exclusively;
            // locks of this JVM cannot be probed this way, hence the s_held check first.
            FileLock probe = raf.getChannel().tryLock(0L, Long.MAX_VALUE, true);
            if (probe == null)
                return true;
            probe.release();
            return false;
        }
        catch (IOException e)
        {
            // When the file cannot be opened or probed, an existing file counts as held and a
            // missing one as free.
            return lockFile.exists();
        }
    }

    static long getInterval()
    {
        // Read on every call, so a changed property takes effect at the next sleep.
        return Long.getLong("oracle.installer.lockHeartbeat", 10000L).longValue();
    }

    File getLockFile()
    {
        return m_lockFile;
    }

    public void run()
    {
        while (m_bActive)
        {
            m_lockFile.setLastModified(System.currentTimeMillis());
            try
            {
                Thread.sleep(getInterval());
            }
            catch (InterruptedException e)
            {
                // releaseLock interrupts the sleep so the thread ends at once.
                return;
            }
        }
    }

    private void unlock()
    {
        try
        {
            if (m_lockRaf != null)
                m_lockRaf.close();
        }
        catch (IOException e)
        {
        }
        // Removed after closing, so isHeld keeps reporting the lock as held until the OS lock is
        // gone.
        synchronized (s_held)
        {
            s_held.remove(m_lockFile.getAbsolutePath());
        }
    }

    /**
     * Stops the heartbeat and removes the lock file.
     */
    public synchronized void releaseLock()
    {
        // A second release does nothing.
        if (!m_bActive)
            return;
        m_bActive = false;
        m_thread.interrupt();
        m_lockFile.delete();
        unlock();
    }
}
