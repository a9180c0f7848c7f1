package oracle.sysman.oii.oiif.oiifb;

/**
 * Lets one thread wait until another signals it. A signal given before the wait is kept, so
 * that the waiting thread does not block on a signal it missed.
 */
public class OiifbSyncObject
{
    private boolean m_bSignalled = false;

    public OiifbSyncObject()
    {
    }

    /**
     * Waits for the signal, then consumes it.
     */
    public synchronized void sync()
    {
        // A signal given before this call makes it return at once; the loop also covers spurious
        // wakeups.
        while (!m_bSignalled)
        {
            try
            {
                wait();
            }
            catch (InterruptedException e)
            {
                // Returns without a signal but keeps the interrupt status; the caller cannot tell
                // this return from a signalled one.
                Thread.currentThread().interrupt();
                return;
            }
        }
        m_bSignalled = false;
    }

    public synchronized void signal()
    {
        // Several signals before one sync count as one.
        m_bSignalled = true;
        notifyAll();
    }

    /**
     * @return true when the signal came before any wait; it is consumed then
     */
    public synchronized boolean signalHappenedBeforeSync()
    {
        boolean bSignalled = m_bSignalled;
        m_bSignalled = false;
        return bSignalled;
    }
}
