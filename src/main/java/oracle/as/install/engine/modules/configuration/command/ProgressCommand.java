package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigurationTracker;

/**
 * This class represents the reporting of a progress in the continuation of a step.
 */
public final class ProgressCommand extends Command
{
  /**
   * Creates the command.
   * 
   * @param manager the <code>StandardConfigurationTracker</code> that this 
   *        comamnd will use to fire the event.
   */
  public ProgressCommand(StandardConfigurationTracker manager, 
                        ConfigAction action)
  {
    // Carries no amount; the tracker gets only the action.
    super(manager, action);
  }

  @Override
  public void execute()
  {
    // Only the action is passed, so the tracker decides what progress means.
    _tracker.onProgress(_action);
  }
}
