package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.data.ActionStep;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigurationTracker;

/**
 * This class represents the successful completion of a step.
 * 
 */
public class ActionStepSuccessCommand extends Command
{
  /**
   * The identifier for the completed step.
   */
  private  ActionStep   m_actionStep = null;
  
  /**
   * Creates the command.
   * 
   * @param manager the <code>StandardConfigurationTracker</code> that this 
   *        comamnd will use to fire the event.
   */
  public ActionStepSuccessCommand(StandardConfigurationTracker manager, 
                               ConfigAction action)
  {
    // The completed step is set afterwards through setActionStep.
    super(manager, action);
  }

  @Override
  public void execute()
  {
    // Reports success for the step alone; the action's own success uses SuccessCommand.
    _tracker.onStepSuccess(m_actionStep, _action);
  }

  /**
   * This method sets the identifier for the step that completed. Users of this
   * class must use this method to set the step identifier. Failure to do so 
   * will result in undefined behavior.
   * 
   * @param actionStep the identifier for the successfully completed step.
   */
  public void setActionStep(ActionStep   actionStep)
  {
    // Must be set before execute, otherwise onStepSuccess receives null.
    m_actionStep = actionStep;
  }

  /**
   * This method gets the identifier for the step that completed.
   * 
   * @return the identifier for the step that completed.
   */
  public  ActionStep    getActionStep()
  {
    return m_actionStep;
  }
}
