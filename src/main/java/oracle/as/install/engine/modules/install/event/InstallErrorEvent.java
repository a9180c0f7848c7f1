package oracle.as.install.engine.modules.install.event;

/**
 * Event class to handle an Install Error State.
 */
public class InstallErrorEvent extends InstallModuleEvent {

  /**
   * Message that will be logged.
   */
  private String m_message;

  /**
   * The exception that is being reported.
   */
  private Throwable m_exception;

  /**
   * Defaults to PROGRESS_UPDATE_FAILED, so an error event reports the same ID as a failed install
   * and getMessage(int) maps it to "Failed".
   */
  private static int status = InstallModuleEvent.PROGRESS_UPDATE_FAILED;

  /**
   * Constructor.
   *
   * @param source object that has thrown this event
   * @param message message
   * @param ex exception being reported.
   */
  public InstallErrorEvent(Object source, String message, Throwable ex)  {
    // Message and exception are stored as given; either may be null, and the event stays valid
    // without a cause.
    super(source,status);
    m_message = message;
    m_exception = ex;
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

  /**
   * Sets the exceptions of this event.
   * @param exception exception
   */
  public void setException(Throwable exception) {
      m_exception = exception;
  }

  /**
   * Gets the exceptions of this event.
   * @return exception being reported
   */
  public Throwable getException() {
      return m_exception;
  }
}
