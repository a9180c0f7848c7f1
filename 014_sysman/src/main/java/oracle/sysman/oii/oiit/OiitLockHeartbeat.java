package oracle.sysman.oii.oiit;

import java.io.File;

/**
 * Keeps a lock file alive: a daemon thread touches it at every interval until the lock is
 * released, which deletes the file. The interval is oracle.installer.lockHeartbeat milliseconds
 * (default 10000).
 */
public class OiitLockHeartbeat implements Runnable
{
    private File m_lockFile;
    private volatile boolean m_bActive = true;
    private Thread m_thread;

    OiitLockHeartbeat(File lockFile)
    {
        m_lockFile = lockFile;
        m_thread = new Thread(this, "lock heartbeat " + lockFile.getName());
        m_thread.setDaemon(true);
        m_thread.start();
    }

    static long getInterval()
    {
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
                return;
            }
        }
    }

    /**
     * Stops the heartbeat and removes the lock file.
     */
    public synchronized void releaseLock()
    {
        if (!m_bActive)
            return;
        m_bActive = false;
        m_thread.interrupt();
        m_lockFile.delete();
    }
}
