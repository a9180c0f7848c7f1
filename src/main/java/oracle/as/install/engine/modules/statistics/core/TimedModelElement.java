package oracle.as.install.engine.modules.statistics.core;

/**
 * Defines a Model Element that has time dependent attributes.
 */
public interface TimedModelElement extends VariableModelElement
{

    /**
     * Returns the start time of the element.
     * @return The start time in milliseconds of the event that is the timer element.
     */
    public long getStartTime();


    /**
     * Returns the end time of the element.
     * @return The End time in milliseconds of the event that is the timer element.
     */
    public long getEndTime();


    /**
     * Returns the Elapsed time of the element.
     * @return The Elapsed time in milliseconds of the event that is the timer element.
     */
    public long getElapsedTime();


    /**
     * Returns the estimated time to completion of the timer element.
     * @return The estimated time that it will take for the timer event to complete.
     */
    public long getEstimatedTimeToCompletion();


    /**
     * Sets the estimated time to completion of the timer element.
     * @param milliseconds sets the estimated time to completion of the timer element.
     */
    public void setEstimatedTimeToCompletion(long milliseconds);


    /**
     * Indicates if the element has started.
     * @return boolean indicating if the element has started.
     */
    public boolean isStarted();


    /**
     * Indicates if the element is running.
     * @return boolean indicating if the element is running.
     */
    public boolean isRunning();


    /**
     * Indicates if the element has completed.
     * @return boolean indicating if the element has completed.
     */
    public boolean isCompleted();


    /**
     * Marks a start in time for the element.
     * Only marks the first interval of change.
     */
    public void start();


    /**
     * Marks end of time. Double catches.
     * Only marks the first interval of change.
     */
    public void end();

}
