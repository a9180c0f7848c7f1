// Stand-in for the outside UI toolkit's WizardEvent: what a wizard tells its listeners about a page.
package oracle.bali.ewt.wizard;

import java.util.EventObject;

import oracle.bali.ewt.event.Cancelable;

public class WizardEvent extends EventObject implements Cancelable
{
  public static final int WIZARD_SELECTION_CHANGED = 0;
  public static final int WIZARD_APPLY_STATE = 1;
  public static final int WIZARD_FINISHED = 2;
  public static final int WIZARD_CANCELED = 3;
  public static final int WIZARD_VALIDATE_PAGE = 4;

  public WizardEvent(Object source, int id)
  {
    super(source);
    _id = id;
  }

  public int getID()
  {
    return _id;
  }

  /**
   * Stops the action that the event announces; for page validation, the wizard stays on the page.
   */
  public void cancel()
  {
    _canceled = true;
  }

  public boolean isCanceled()
  {
    return _canceled;
  }

  private final int _id;
  private boolean _canceled;
}
