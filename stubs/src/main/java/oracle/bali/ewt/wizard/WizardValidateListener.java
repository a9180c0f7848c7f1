// Stand-in for the outside UI toolkit's WizardValidateListener: asked before the wizard leaves a page forward.
package oracle.bali.ewt.wizard;

import java.util.EventListener;

public interface WizardValidateListener extends EventListener
{
  /**
   * Called before the wizard advances from the page; canceling the event keeps the wizard there.
   */
  public void wizardValidatePage(WizardEvent event);
}
