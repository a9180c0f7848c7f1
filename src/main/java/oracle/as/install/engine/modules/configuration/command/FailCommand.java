package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigurationTracker;

/**
 * This command represents the failure of an action.
 */
public class FailCommand extends Command
{

  /**
   * The failure message.
   */
  private String m_failureMessage = null;

  /**
   * The exception that caused the fail.
   */
  private Throwable m_exception = null;

  /**
   * Creates the command.
   * 
   * @param manager the <code>StandardConfigurationTracker</code> that this 
   *        comamnd will use to fire the event.
   */
  public FailCommand(StandardConfigurationTracker manager, ConfigAction action)
  {
    // The message and exception are optional; execute passes them to the tracker with the failure.
    super(manager, action);
  }

  /**
   * This method sets the failure message for this event. Users of this class
   * must use this method to set the failure message. Failure to do so will 
   * result in undefined behavior.
   * 
   * @param message the failure message for this event.
   */
  public void setMessage(String message)
  {
    m_failureMessage = message;
  }

  /**
   * This method gets the failure message for this event.
   * 
   * @return the failure message for this event.
   */
  public String getMessage()
  {
    return m_failureMessage;
  }

  /**
   * This method causes the failure captured by this object to be executed.
   * 
   */
  @Override
  public void execute()
  {
    // The tracker takes the cause as a log of the action, then the failure itself.
    if ( m_exception == null )
      _tracker.onLog(_action, m_failureMessage);
    else
      _tracker.onLog(_action, m_failureMessage + ": " + m_exception);
    _tracker.onConfigActionFailure(_action);
  }

  /**
   * This method sets the exception that caused this failure event. Users of 
   * this class must use this method to set the exception for the failure 
   * event. Failure to do so will result in undefined behavior.
   * 
   * @param exception the exception that caused this failure event.
   */
  public void setException(Throwable exception)
  {
    m_exception = exception;
  }

  /**
   * This method gets the exception that caused the failure event.
   * 
   * @return the exception that caused the failure event.
   */
  public Throwable getException()
  {
    return m_exception;
  }
}
