package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigurationTracker;

/**
 * This class represents the successful completion of an action.
 */
public class SuccessCommand extends Command
{
  /**
   * Creates the command.
   * 
   * @param manager the <code>StandardConfigurationTracker</code> that this 
   *        comamnd will use to fire the event.
   */
  public SuccessCommand(StandardConfigurationTracker manager, 
                        ConfigAction action)
  {
    // Takes only the action, like StartCommand.
    super(manager, action);
  }

  @Override
  public void execute()
  {
    // Reports success of the whole action; step success uses ActionStepSuccessCommand.
    _tracker.onConfigActionSuccess(_action);
  }
}
