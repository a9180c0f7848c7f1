package oracle.as.install.engine.modules.statistics.element;

import oracle.as.install.engine.modules.statistics.core.TimedModelElement;

/**
 * Abstract class defining a generic measure of elements in actuall time.
 * Elements are to be correlated to the events such that they define
 * the beginning, remaining, and endtime of a timed event.
 *
 */
public abstract class AbstractTimedModelElement implements TimedModelElement
{
    protected long m_startTime;
    protected long m_endTime;
    protected long m_estimatedTimeToCompletion;

    private boolean started = false;
    private boolean ended = false;


    /**
     * All times start at zero, and zero stands for "not yet marked" in getElapsedTime and end.
     */
    public AbstractTimedModelElement()
    {
        m_startTime = 0;
        m_endTime = 0;
        m_estimatedTimeToCompletion = 0;
    }

    public long getStartTime()
    {
        return m_startTime;
    }

    public long getEndTime()
    {
        return m_endTime;
    }


    /**
     * Counts up to the current time even after end, so it keeps growing once the timer has
     * completed. getRunTime gives the fixed span.
     */
    public long getElapsedTime()
    {
        if (m_startTime == 0)
        {
            return 0;
        }
        return System.currentTimeMillis() - m_startTime;
    }

    public long getEstimatedTimeToCompletion()
    {
        return m_estimatedTimeToCompletion;
    }

    /**
     * Once ended, the estimate stays at the zero that end set, and later updates are dropped.
     */
    public void setEstimatedTimeToCompletion(long milliseconds)
    {
        if (!ended)
        {
            m_estimatedTimeToCompletion = milliseconds;
        }
    }

    public boolean isStarted()
    {
        return started;
    }
    /**
     * Indicates if the element is running.
     * @return boolean indicating if the element is running.
     */
    public boolean isRunning()
    {
        return started && !ended;
    }

    /**
     * Indicates if the element has completed.
     * @return boolean indicating if the element has completed.
     */
    public boolean isCompleted()
    {
        return ended;
    }

    /**
     * Only the first call records a start time. Later calls leave the first start in place.
     */
    public void start()
    {
        if (started)
        {
            return;
        }
        else
        {
            m_startTime = System.currentTimeMillis();
            started = true;
        }
    }


    /**
     * Tests m_startTime rather than started, so a timer whose start field is still zero is treated
     * as unstarted.
     */
    public void end()
    {
        // Ending an unstarted or already ended timer is ignored.
        if (m_startTime != 0 && !ended)
        {
            m_endTime = System.currentTimeMillis();
            m_estimatedTimeToCompletion = 0;
            ended = true;
        }
    }

    /**
     * @return The total run time of the timer.
     */
    public long getRunTime()
    {
        long runTime = 0;

        // only a completed timer has a run time.
        if (this.isCompleted())
        {
            // A negative span, such as from a backward clock step, reports as zero.
            runTime = m_endTime - m_startTime;
            if (runTime < 0)
                return 0;
            else
                return runTime;
        }
        return 0;
    }
}
