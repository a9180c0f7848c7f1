package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.data.ActionStep;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigurationTracker;

/**
 * This class represents the successful completion of a step with a warning 
 */
public class ActionStepWarningCommand extends Command
{
  /**
   * The identifier for the step.
   */
  private ActionStep   m_actionStep = null;

  /**
   * The warning message.
   */
  private String m_message = null;

  /**
   * Creates the command.
   * 
   * @param manager the <code>StandardConfigurationTracker</code> that this 
   *        comamnd will use to fire the event.
   */
  public ActionStepWarningCommand(StandardConfigurationTracker manager, 
                                  ConfigAction action)
  {
    // Both the step and the warning message must be set before execute.
    super(manager, action);
  }

  @Override
  public void execute()
  {
    // Counts as a success, but is reported through the separate warning callback so that the
    // message reaches the tracker.
    _tracker.onStepSuccessWithWarning(m_actionStep, _action, m_message);
  }

  /**
   * This method sets the identifier for the step that completed. Users of this
   * class must use this method to set the step identifier. Failure to do so 
   * will result in undefined behavior.
   * @param actionStep the identifier for the step that completed.
   */
  public void setActionStep(ActionStep   actionStep)
  {
    // A null step is passed on unchanged when this is not called.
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

  /**
   * This method sets the warning message. Users of this class must use this 
   * method to set the warning message. Failure to do so will result in 
   * undefined behavior.
   */
  public void setWarnMessage(String message)
  {
    // The message is not checked; null reaches the tracker unchanged.
    m_message = message;
  }

  /**
   * This method gets the warning message.
   * 
   * @return the warning message.
   */
  public String getWarnMessage()
  {
    return m_message;
  }
}
