package oracle.as.install.engine.modules.statistics.core;

/**
 * Definition for an instrumented model that monitors profiled timers in an install session.
 */
public interface InstallProgress extends TimerRegistry.TimerRegistryChangeListener, TimedModelElement
{

    /**
     * The time remaining in the total progress of the install.
     * @return The time remaining in the total progress of the install.
     */
    public long getTimeRemaining();


    /**
     * The time remaining in the total progress of the install proper.
     * @return The time remaining in the total progress of the install proper.
     */
    public long getInstallTimeRemaining();


    /**
     * The time remaining in the total progress of the config step.
     * @return The time remaining in the total progress of the config step.
     */
    public long getConfigTimeRemaining();


    /**
     * The time remaining in the total progress of the interview step.
     * @return The time remaining in the total progress of the interview step.
     */
    public long getInterviewTimeRemaining();


    /**
     * The percentage progress taking into account all behaviour up until this point.
     * @return The overall percentage progress made.
     */
    public double getPercentageProgress();


    /**
     * A subscription of update done after the elements are changed.
     * Provides IProgress compatibility.
     * @param listener The listener to be notified of changes.
     */
    public void addInstallProgressUpdateListener(InstallProgressListener listener);


    /**
     * Removes a listener subscribed at some previous time.
     * @param listener The listener to be removed.
     */
    public void removeInstallProgressUpdateListener(InstallProgressListener listener);


    /**
     * The user must implement this class so that a mediator can be used to call a function,
     * when the data needs to be updated.
     */
    public interface InstallProgressListener
    {

        /**
         * Called whenever updates to the install times are done.
         * @param timerDisplay The timer display corresponding to this.
         */
        public void onInstallProgressUpdate(TimerDisplay timerDisplay);

    }

    /**
     * Sets the timer display being used, so
     * that it can be updated by the behavior of the model if needs be.
     * Sets timer display in mesures UI wants to access.
     * @param timerDisplay The timerDisplay to set.
     */
    public void setTimerDisplay(TimerDisplay timerDisplay);

}
