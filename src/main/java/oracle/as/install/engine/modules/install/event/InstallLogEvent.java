package oracle.as.install.engine.modules.install.event;

/**
 * Event class to handle a Install Log State.
 */
public class InstallLogEvent extends InstallModuleEvent {

  /**
   * Message that will be logged.
   */
  private String m_message;

  /**
   * Static and never reassigned in this class, so every log event carries PROGRESS_UPDATE_LOG.
   */
  private static int status = InstallModuleEvent.PROGRESS_UPDATE_LOG;

  /**
   * A constructor.
   *
   * @param source source
   * @param message message to be logged
   */
  public InstallLogEvent(Object source, String message)  {
    // A null message is kept as is; nothing here substitutes a default.
    super(source,status);
    m_message = message;
  }

  /**
   * Sets the message of this event.
   *
   * @param message message
   */
  public void setMessage(String message) {
    m_message = message;
  }

  /**
   * Gets the message of this event.
   *
   * @return message
   */
  public String getMessage() {
    return m_message;
  }
}
