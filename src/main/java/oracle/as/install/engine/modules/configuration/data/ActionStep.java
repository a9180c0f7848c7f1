package oracle.as.install.engine.modules.configuration.data;

/**
 * The definition of a step belonging to an action
 */
public interface ActionStep {

    /**
     * @return <code>true</code> if the step is currently running
     */
    public boolean isRunning();

    /**
     * @return <code>true</code> if the step has completed successfully
     */
    public boolean isSuccess();

    /**
     * Sets the step as completed
     * 
     * @param completed flag indicating whether step is completed successfully
     */
    public void setCompleted(boolean completed);

    /**
     * Sets the step as running.
     * 
     * @param running The flag indicating whether the step is running or not.
     */
    public void setRunning(boolean running);

    /**
     * @return the description msg for the step
     */
    public String getDescription();

    /**
     * @return the ID  of the step
     */
    public String getID();
    
    /**
     * @return the weight of the step
     */
    public int getWeight();
}
