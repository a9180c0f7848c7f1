package oracle.as.install.engine.modules.statistics.core;

/**
 * Interface between the installation process and the instrumentation.
 */
public interface InstallAdapter
{

    /**
     * The unique IDs for the install actions that can be monitored.
     * Each INSTALL_ACTION_ID can be associated with a timer.
     */
    public static enum INSTALL_ACTION_ID {  INTERVIEW, COPY, LINK, CONFIG, INSTALL }


    /**
     * Indicate that specified action has begun.
     * If either opposite action has not finished, it is disregarded.
     * @param ACTION_ID the action ID.
     */
    public void beginAction(INSTALL_ACTION_ID ACTION_ID);

    /**
     * Indicate that specified action has ended.
     * If either opposite action has not finished, they are disregarded.
     * @param ACTION_ID the action ID.
     */
    public void endAction(INSTALL_ACTION_ID ACTION_ID);

    /**
     * Indicates whether specified action has started.
     * @param ACTION_ID The action ID to check.
     * @return True if the action has commenced the timer.
     */
    public boolean hasStarted(INSTALL_ACTION_ID ACTION_ID);

    /**
     * Indicates whether specified action has completed.
     * @param ACTION_ID The action ID to check.
     * @return True if the action has commenced and completed.
     */
    public boolean hasCompleted(INSTALL_ACTION_ID ACTION_ID);

    /**
     * End all actions currently active.
     */
    public void endAll();

    /**
     * Indicate that the specified action being worked on is a certain percent complete.
     * @param ACTION_ID The action ID to check.
     * @param percentDone The percent the corresponding action with the specified ID is done.
     */
    public void actionPercentDone(INSTALL_ACTION_ID ACTION_ID, double percentDone);

    /**
     * Sets the timer registry being displayed.
     * @param registry The timer registry to be displayed.
     */
    public void setTimerRegistry(TimerRegistry registry);

}
