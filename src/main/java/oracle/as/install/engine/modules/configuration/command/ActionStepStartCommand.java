package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.data.ActionStep;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigurationTracker;

/**
 * This class represents the start of a step.
 * 
 */
public class ActionStepStartCommand extends  Command
{
  /**
   * The identifier for the step.
   */
  private  ActionStep   m_actionStep = null;
  
  /**
   * Creates the command.
   * 
   * @param manager the <code>StandardConfigurationTracker</code> that this 
   *        comamnd will use to fire the event.
   */
  public ActionStepStartCommand(StandardConfigurationTracker manager,
                                ConfigAction action)
  {
    // The step must be set through setActionStep before execute.
    super(manager, action);
  }
    
  @Override
  public void execute()
  {
    // A null step is passed on if setActionStep was never called.
    _tracker.onStepStart(m_actionStep, _action);
  }

  /**
   * This method sets the identifier for the step that started.
   * 
   * @param actionStep the identifier for the started step.
   */
  public void setActionStep( ActionStep   actionStep)
  {
    // Replaces any step set earlier; the last call before execute is the one reported.
    m_actionStep = actionStep;
  }

  /**
   * This method gets the identifier for the step that started.
   * 
   * @return the identifier for the step that started.
   */
  public ActionStep getActionStep()
  {
    return m_actionStep;
  }
}
