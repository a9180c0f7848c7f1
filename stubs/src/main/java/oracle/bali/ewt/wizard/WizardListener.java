// Stand-in for the outside UI toolkit's WizardListener: told when the wizard moves, applies, finishes or cancels.
package oracle.bali.ewt.wizard;

import java.util.EventListener;

public interface WizardListener extends EventListener
{
  public void wizardSelectionChanged(WizardEvent event);

  public void wizardApplyState(WizardEvent event);

  public void wizardCanceled(WizardEvent event);

  public void wizardFinished(WizardEvent event);
}
