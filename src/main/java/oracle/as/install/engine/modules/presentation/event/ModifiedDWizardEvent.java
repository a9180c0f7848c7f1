/*
 * AWT event carrying an arbitrary data payload alongside the source and numeric id passed to
 * AWTEvent.
 */
package oracle.as.install.engine.modules.presentation.event;

import java.awt.AWTEvent;

public class ModifiedDWizardEvent
  extends AWTEvent
{
  /**
   * Null until setData is called.
   */
  private Object data;
  
  public ModifiedDWizardEvent(Object source, int id)
  {
    super(source, id);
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
