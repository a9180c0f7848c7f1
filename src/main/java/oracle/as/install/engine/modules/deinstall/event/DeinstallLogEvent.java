package oracle.as.install.engine.modules.deinstall.event;

/**
 * Event that carries a single log message from the deinstall module to listeners.
 */
public class DeinstallLogEvent extends DeinstallModuleEvent
{
private String m_message;
/**
 * The event id is fixed at PROGRESS_UPDATE_DEINSTALL_LOG (3699 + 22 = 3721), so every log event
 * carries the same id.
 */
private static int status = PROGRESS_UPDATE_DEINSTALL_LOG;

public DeinstallLogEvent(Object source,String message)
{
  //source can be anything
  //this represents where the event was generated
  super(source, status);
  m_message = message;
}

public void setMessage(String message)
{
  this.m_message = message;
}

public String getMessage()
{
  return m_message;
}

}
