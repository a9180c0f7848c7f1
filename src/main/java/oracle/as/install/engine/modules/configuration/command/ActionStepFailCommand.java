package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.data.ActionStep;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigurationTracker;

/**
 * This class represents the execution of a step failing.
 */
public class ActionStepFailCommand extends Command
{
  
  /**
   * The identifier for the fail step.
   */
  private ActionStep   m_actionStep = null;

  /**
   * The message describing why the step failed.
   */
  private String m_message = null;

  /**
   * Creates the command.
   * 
   * @param manager the <code>StandardConfigurationTracker</code> that this 
   *        comamnd will use to fire the event.
   */
  public ActionStepFailCommand(StandardConfigurationTracker manager, 
                               ConfigAction action)
  {
    // The step, set through setActionStep, is held separately from the action because one action
    // reports many steps.
    super(manager, action);
  }

  @Override
  public void execute()
  {
    // Passes the step and message as they are; if the setters were not called both are null.
    _tracker.onStepFail(m_actionStep, _action, m_message);
  }

  /**
   * This method sets the identifier for the failed step. Users of this class
   * must use this method to set the failed step identifier. Failure to do so
   * will result in undefined behavior.
   * 
   */
  public void setActionStep(ActionStep   actionStep)
  {
    // Must be called before execute; this field is the only place the failing step is held.
    m_actionStep = actionStep;
  }

  /**
   * This method gets the identifier for the failed step.
   * 
   * @return the identifier for the failed step.
   */
  public  ActionStep    getActionStep()
  {
    return m_actionStep;
  }

  /**
   * This method sets the message describing why the step failed. Users of this
   * class must use this method to set the message. Failure to do so
   * will result in undefined behavior.
   */
  public void setFailMessage(String message)
  {
    // The message is passed as given to onStepFail; null is not replaced.
    m_message = message;
  }

  /**
   * This method gets the message describing why the step failed.
   * 
   * @return the message describing why the step failed.
   */
  public String getFailMessage()
  {
    return m_message;
  }
}
