package oracle.as.install.engine.modules.configuration.core;

import java.util.List;
import java.util.Set;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.data.ActionStep;
import oracle.as.install.engine.modules.configuration.data.ConfigActionManager;
import oracle.as.install.engine.modules.configuration.data.UserResponse;
import oracle.as.install.engine.modules.configuration.xml.Aggregate;

/**
 * Provides an interface to the runtime environment of a single configuration action. The
 * reference object to an instance of this class is held by plug-in actions.
 */
public interface IConfigurationTracker extends IProgressCounter, ConfigAction.ConfigActionEventListener {

    /**
     * Callbacks that report the progress, steps, logs and questions of configuration actions to
     * observers such as the UI.
     */
    public static interface EventListener {

        /**
         * Used to report a progress update. The action instance for which the update is 
         * reported can be queried to obtain more details about the action, such as 
         * the absolute progress.
         * 
         * @param configAction The action instance whose progress has been updated.
         */
        public void onProgress(IAction configAction);
        
        /**
         * Called when an action's description text changes; both the old and the new text are
         * passed.
         */
        public void onDescriptionChange(String prevDesc, String newDesc, IAction configAction);

        /**
         * This method is invoked when a step of a config action is completed successfully.
         * 
         * @param actionStep The action step that was completed
         * @param configAction The configuration action
         * @param returnMessage The return message for the step
         */
        public void onStepSuccessWithWarning(ActionStep actionStep, ConfigAction configAction, String returnMessage);
        
        /**
         * The configuration module calls this message when a step on a config
         * action starts
         * 
         * @param actionStep The configuration action step object
         * @param configAction The configuration action to which this step belongs
         */
        public void onStepStart(ActionStep actionStep, ConfigAction configAction);
        
        /**
         * The configuration module calls this message when a step on a config
         * action is completed successfully.
         * 
         * @param actionStep The action step that was completed
         * @param configAction The configuration action
         */
        public void onStepSuccess(ActionStep actionStep, ConfigAction configAction);
        
        /**
         * The configuration module calls this method when a step on a config action
         * has failed
         * 
         * @param actionStep The action step that failed
         * @param configAction The configuration action the step belongs to
         * @param returnMessage The return message for the step
         */
        public void onStepFail(ActionStep actionStep, ConfigAction configAction, String returnMessage);

        /**
         * The configuration module calls this method when an update for all the steps belonging
         * to a config Action is performed
         * 
         * @param actionSteps All the steps belonging to the Action
         * @param configAction The config action to which these steps belong
         */
        public void onStepsUpdate(List<ActionStep> actionSteps, IAction configAction);

        /**
         * Invoked when a ConfigAction is started.
         * 
         * @param configAction The ConfigAction that has been started.
         */
        public void onConfigActionStart(IAction configAction);

        /**
         * Invoked when a ConfigAction has ended. The status as well as the configuration
         * nodeID of the config action is obtained via parameters
         * 
         * @param configAction The configuration action that has ended.
         * @param status Boolean indicating whether or not the action was successful.
         */
        public void onConfigActionComplete(IAction configAction, boolean status);

        /**
         * Used to report a log message emitted by a ConfigAction instance.
         * 
         * @param configAction The ConfigAction instance that generated the message.
         * @param message The log message.
         */
        public void onLog(IAction configAction, String message);
        
        /**
         * Like onLog, but the message is tied to a single step of the action.
         */
        public void onStepLog(IAction configAction, ActionStep actionStep, String message);

        /**
         * Used to request from the UI thread deterministically, via modal dialogs, what
         * the master thread (producer) should do in response to exceptional conditions.
         * 
         * @param configAction The ConfigAction requesting this decision.
         * @param question A question to be answered.
         * @param userResponse The set of allowed responses and the response to be returned.
         */
        public void onQuestion(IAction configAction, String question, UserResponse userResponse);
    }

    /**
     * Manager that owns this tracker and the run it tracks.
     */
    public ConfigActionManager getManager();

    /**
     * Prepares the tracker's runtime state for the given action before it runs.
     */
    public void initializeAction(ConfigAction configAction);

    /**
     * Registers an observer for the events declared in EventListener.
     */
    public void addListener(EventListener l);
    
    /**
     * The aggregate currently being executed.
     */
    public Aggregate getRunningAggregate();
    
    
    /**
     * @return the set of successful actions as a <code>Set</code> of 
     * <code>ConfigAction</code> objects.
     */
    public Set<ConfigAction> getSuccessActionSet();

    /**
     * @return the set of failed actions as a <code>Set</code> of 
     * <code>ConfigAction</code> objects.
     */
    public Set<ConfigAction> getFailedActionSet();   

}
