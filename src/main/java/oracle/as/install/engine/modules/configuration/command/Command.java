package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigurationTracker;

/**
 * This acts as the base class for all of the commands that fire their events
 * through a <code>StandardConfigurationTracker</code> instance.
 */
public abstract class  Command
{
  /**
   * The tracker that will be used to fire the event.
   */
  protected final StandardConfigurationTracker _tracker;

  /**
   * The action that this command will be executed against.
   */
  protected final ConfigAction _action;

  /**
   * Creates the command.
   * 
   * @param manager the <code>StandardConfigurationTracker</code> that this 
   *        comamnd will use to fire the event.
   */
  public Command(StandardConfigurationTracker manager, ConfigAction action)
  {
    // Both fields are final: every command fires on one tracker for one action.
    _tracker = manager;
    _action = action;
  }

  /**
   * Fires the event of this command on the tracker.
   */
  public abstract void execute();

  /**
   * This method gets the tracker that the command used to fire the event.
   * 
   * @return The tracker that the command used to fire the event.
   */
  public final StandardConfigurationTracker getTracker()
                                        
  {
    return _tracker;
  }
}
