package oracle.as.install.engine.modules.configuration.command;

import java.util.List;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.data.ActionStep;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigurationTracker;

/**
 * This class represents an update of the list of steps of an action.
 */
public class ActionStepListUpdateCommand extends Command
{
  /**
   * The list of action steps.
   */
  private List<ActionStep>  actionSteps;

  /**
   * Creates the command.
   * 
   * @param manager the <code>StandardConfigurationTracker</code> that this 
   *        comamnd will use to fire the event.
   */
  public ActionStepListUpdateCommand(StandardConfigurationTracker manager, 
                               ConfigAction action)
  {
    // The step list is null until setActionSteps is called.
    super(manager, action);
  }

  @Override
  public void execute()
  {
    // The list is handed to the tracker as it is, so later changes to it by the caller are visible
    // to the tracker.
    _tracker.onStepsUpdate(_action, actionSteps);
  }

  /**
   * This method sets the action steps that were affected. Users of this class
   * must use this method to set the action steps. Failure to do so will result
   * in undefined behavior.
   */
  public void setActionSteps(List<ActionStep> actionSteps)
  {
    // Holds the caller's list as it is; the command does not copy it.
    this.actionSteps = actionSteps;    
  }
  
  /**
   * This method gets the action steps that were affected.
   *
   * @return the action steps that were affected.
   */
  public List<ActionStep> getActionSteps()
  {
    return this.actionSteps;
  }
}
