package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigurationTracker;

/**
 * This class represents the start of an action.
 */
public class StartCommand extends  Command
{
  /**
   * Creates the command.
   * 
   * @param manager the <code>StandardConfigurationTracker</code> that this 
   *        comamnd will use to fire the event.
   */
  public StartCommand(StandardConfigurationTracker manager,
                      ConfigAction action)
  {
    // Only the action is needed; start carries no data.
    super(manager, action);
  }

  @Override
  public void execute()
  {
    // Marks the beginning of the action, as opposed to ActionStepStartCommand for one step.
    _tracker.onConfigActionStart(_action);
  }
}
