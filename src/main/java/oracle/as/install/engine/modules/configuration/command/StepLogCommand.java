/*
 * A log command tied to one action step. It reuses the message held by LogCommand and, on execute,
 * reports it through the tracker's step log callback together with the step, instead of the
 * action-level log.
 */
package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.data.ActionStep;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigurationTracker;

public class StepLogCommand extends LogCommand
{
  /**
   * Public, so callers may assign the step directly; an unset step is passed as null.
   */
  public ActionStep   m_actionStep;

  /**
   * Creates the command.
   * 
   * @param manager the <code>StandardConfigurationTracker</code> that this 
   *        comamnd will use to fire the event.
   */
  public StepLogCommand(StandardConfigurationTracker manager, 
                        ConfigAction action)
  {
    super(manager, action);
  }

  public ActionStep   getActionStep()
  {
    return m_actionStep;
  }

  public void setActionStep(ActionStep   actionStep)
  {
    m_actionStep = actionStep;
  }

  @Override
  public void execute()
  {
    _tracker.onStepLog(_action, m_actionStep, m_message);
  }
}
