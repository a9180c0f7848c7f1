package oracle.sysman.oii.oiix;

/**
 * Moves a progress bar on while a task whose progress cannot be measured runs: one unit every
 * interval, up to a given number of units, until setUpdateProgress(false) stops it.
 */
public class OiixProgressRun implements Runnable
{
    private OiixProgressListener m_listener;
    private int m_nMaxUnits;
    private long m_lInterval;
    private volatile boolean m_bUpdate = true;

    public OiixProgressRun(OiixProgressListener listener, int nMaxUnits, int nIntervalMillis)
    {
        m_listener = listener;
        m_nMaxUnits = nMaxUnits;
        m_lInterval = nIntervalMillis;
    }

    public void setUpdateProgress(boolean bUpdate)
    {
        m_bUpdate = bUpdate;
        // The flag is set before notifyAll, so a woken run sees false and leaves the loop without
        // adding another unit.
        synchronized (this)
        {
            notifyAll();
        }
    }

    public void run()
    {
        int nDone = 0;
        while (m_bUpdate)
        {
            synchronized (this)
            {
                try
                {
                    // Waits at most one interval; setUpdateProgress can wake it early. An
                    // interrupt ends the run with no further unit.
                    wait(m_lInterval);
                }
                catch (InterruptedException e)
                {
                    return;
                }
            }
            // After nMaxUnits units the bar stops moving, but the loop keeps waiting until the
            // flag is cleared.
            if (m_bUpdate && nDone < m_nMaxUnits)
            {
                m_listener.addBytes(1);
                nDone++;
            }
        }
    }
}
