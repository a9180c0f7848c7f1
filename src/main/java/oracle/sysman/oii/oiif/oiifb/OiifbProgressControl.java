package oracle.sysman.oii.oiif.oiifb;

/**
 * Lets the user's cancel, suspend and resume reach long running work. The work asks
 * canContinue between steps: it waits there while suspended, and gets false once a cancel is
 * confirmed. The cancel condition tells what was cancelled (Boolean.TRUE for the whole session).
 */
public class OiifbProgressControl
{
    private boolean m_bCancelled = false;
    private boolean m_bSuspended = false;
    private Object m_cancelCondition = null;

    public OiifbProgressControl()
    {
    }

    /**
     * Starts over: not cancelled and not suspended.
     */
    public synchronized void init()
    {
        m_bCancelled = false;
        m_bSuspended = false;
        m_cancelCondition = null;
        notifyAll();
    }

    /**
     * Only sets the flag: work that has already passed canContinue runs on until its next call.
     */
    public synchronized void suspend()
    {
        m_bSuspended = true;
    }

    public synchronized void resume()
    {
        m_bSuspended = false;
        notifyAll();
    }

    /**
     * Cancels the work; condition tells what is cancelled.
     */
    public synchronized void confirmCancel(Object condition)
    {
        // The condition is set before the flag, under the same lock, so a caller that gets false
        // from canContinue sees the condition too.
        m_cancelCondition = condition;
        m_bCancelled = true;
        notifyAll();
    }

    public synchronized Object getCancelCondition()
    {
        return m_cancelCondition;
    }

    /**
     * False once cancelled; while suspended it waits for resume or cancel.
     */
    public synchronized boolean canContinue()
    {
        // A loop rather than an if, so a wakeup from init or resume, or a spurious one, checks the
        // flags again.
        while (m_bSuspended && !m_bCancelled)
        {
            try
            {
                wait();
            }
            catch (InterruptedException e)
            {
                // The interrupt status is kept and false is returned, so an interrupted worker
                // stops as if cancelled, while getCancelCondition stays unchanged.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return !m_bCancelled;
    }
}
