package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigurationTracker;

/**
 * Sends a message logged at the action level; StepLogCommand reuses m_message for step logs.
 */
public class LogCommand extends Command
{

  /**
   * Protected so that StepLogCommand can pass the same message with its step.
   */
  protected String m_message;

  /**
   * Creates the command.
   * 
   * @param manager the <code>StandardConfigurationTracker</code> that this 
   *        comamnd will use to fire the event.
   */
  public LogCommand(StandardConfigurationTracker manager, ConfigAction action)
  {
    super(manager, action);
  }

  public void setMessage(String m_message)
  {
    this.m_message = m_message;
  }

  public String getMessage()
  {
    return m_message;
  }

  @Override
  public void execute()
  {
    // A null message is passed if setMessage was not called.
    _tracker.onLog(_action, m_message);
  }
}
