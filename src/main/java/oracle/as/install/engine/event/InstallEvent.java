/*
 * AWT event whose id is one of the install event codes declared here, with an optional payload
 * attached through setData and read back through getData.
 */
package oracle.as.install.engine.event;

import java.awt.AWTEvent;

public class InstallEvent extends AWTEvent
{
  public static final int INSTALL_EVENT_BASE_ID = 2199;
  public static final int ALL_INSTALL_EVENTS = 2200;
  public static final int REGISTERED_LISTENER_NOT_FOUND = 2201;
  public static final int NOTIFICATION_INSTALL_STARTED = 2202;
  public static final int NOTIFICATION_INSTALL_ENDED = 2203;
  /**
   * Stays null until setData is called.
   */
  private Object data = null;

  public InstallEvent(Object source, int id)
  {
    super(source, id);
  }

  public void setData(Object o) {
    this.data = o;
  }

  public Object getData() {
    return this.data;
  }
}
