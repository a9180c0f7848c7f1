/*
 * AWT event for the presentation module, carrying an optional data payload and one of the ids
 * declared below.
 */
package oracle.as.install.engine.modules.presentation.event;

import java.awt.AWTEvent;

public class PresentationModuleEvent
  extends AWTEvent
{
  private Object data;
  /**
   * The base id sits one below the first event id, so the event ids run consecutively from base
   * plus one (72200) to base plus five (72204).
   */
  public static final int PRESENTATION_MODULE_EVENT_BASE_ID = 72199;
  public static final int PRESENTATION_MODULE_ON_USER_EXIT = 72200;
  public static final int PRESENTATION_MODULE_ON_EXIT_CANCEL = 72201;
  public static final int PRESENTATION_MODULE_ON_EXIT_OK = 72202;
  public static final int PRESENTATION_MODULE_ON_START_EXECUTION_POST_INSTALL_SCRIPT = 72203;
  public static final int PRESENTATION_MODULE_ON_END_EXECUTION_POST_INSTALL_SCRIPT = 72204;
  
  public PresentationModuleEvent(Object source, int eventID)
  {
    super(source, eventID);
  }
  
  public Object getData()
  {
    return this.data;
  }
  
  public void setData(Object data)
  {
    this.data = data;
  }
}
