package oracle.as.install.engine.modules.statistics.core;

import java.util.Collection;

/**
 * Allows a user to get a set of events that have been correlated to time.
 * Any Model that subscribes will get all events, even events occuring before the subscription.
 * Any such historical events occurring will be reflected in the events received.
 */
public interface TimerRegistry
{
    /**
     * Gets the state of managed timers.
     * @return a list of managed timers.
     */
    public Collection<TimedModelElement> getManagedElements();


    /**
     * Gets a single timer.
     * @param elementID The ID of the timer.
     * @return The specific timer, null if not known or not a member of this registry.
     */
    public TimedModelElement getManagedElement(String elementID);


    /**
     * Determine if the timer has been started.
     * @param elementID The Element ID.
     * @return true if timer started.
     */
    public boolean isStarted(String elementID);

    /**
     * Determine if the timer has completed.
     * @param elementID The Element ID.
     * @return true if timer completed.
     */
    public boolean isCompleted(String elementID);

    /**
     * Determine if the timer has started but
     * not finished running.
     * @param elementID The Element ID.
     * @return true if timer started but not finished running.
     */
    public boolean isRunning(String elementID);


    /**
     * Mark the start time of a timer.
     * @param elementID The ID of the timer element.
     */
    public void markStart(String elementID);


    /**
     * Mark the completion time of a timer.
     * @param elementID The ID of the timer element.
     */
    public void markComplete(String elementID);


    /**
     * Makes an update to the estimated time remaining
     * of specified element.
     * @param elementID The ID of timer element.
     * @param remainingTime The estimated time remaining.
     */
    public void markEstimatedTimeChange(String elementID, long remainingTime);


    /**
     * The loader that the timers manager must use.
     * @param timers The timers to be managed by this manager.
     */
    public void loadTimers(TimedModelElement[] timers);


    /**
     * A subscription of changes on the timed states of the managed
     * elements.
     * @param listener The listener to subscribe to subscribe for changes.
     */
    public void addRegistryChangeListener(TimerRegistryChangeListener listener);


    /**
     * @param listener The listener to be removed.
     */
    public void removeRegistryChangeListener(TimerRegistryChangeListener listener);


    /**
     * Registration of this callback listener for timer changes.
     * Implement to be notified by the Timer Model when changes in the state of
     * timers occur.
     */
    public interface TimerRegistryChangeListener
    {
        /**
         * Notifies of the beginning of a measured event relevant to the install.
         * @param elem The defined element that just started being monitored.
         */
        public void onStart(TimedModelElement elem);


        /**
         * Notifies the end of completed measured event relevant to the install.
         * Only ends events that started properly.
         * @param elem The defined element that just ended being monitored.
         */
        public void onComplete(TimedModelElement elem);


        /**
         * Notifies the estimated time of interest.
         * @param elem The defined element with a changed time of being reported.
         */
        public void onEstimatedTimeChange(TimedModelElement elem);
    }
}
