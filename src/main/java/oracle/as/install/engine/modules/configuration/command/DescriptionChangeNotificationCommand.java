/*
 * Carries an old and a new description for one configuration action and, when executed, passes
 * both to the tracker's description-change callback. Set both values before calling execute; an
 * unset one is passed as null.
 */
package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigurationTracker;

public class DescriptionChangeNotificationCommand extends Command
{
  /**
   * Package-private, so classes in this package can set these directly as well as through the
   * setters.
   */
  String oldDescription;
  String newDescription;

  /**
   * Creates the command.
   * 
   * @param manager the <code>StandardConfigurationTracker</code> that this 
   *        comamnd will use to fire the event.
   */
  public DescriptionChangeNotificationCommand(
    StandardConfigurationTracker manager, ConfigAction action)
  {
    super(manager, action);
  }

  @Override
  public void execute()
  {
    // Reads through the getters, so a subclass overriding them changes what the tracker receives.
    _tracker.onConfigActionDescriptionChange(_action, getOldDescription(),
                                             getNewDescription());
  }

  public void setOldDescription(String oldDescription)
  {
    this.oldDescription = oldDescription;
  }

  public String getOldDescription()
  {
    return oldDescription;
  }

  public void setNewDescription(String newDescription)
  {
    this.newDescription = newDescription;
  }

  public String getNewDescription()
  {
    return newDescription;
  }
}
