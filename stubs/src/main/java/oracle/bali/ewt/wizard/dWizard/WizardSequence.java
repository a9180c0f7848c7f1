// Stand-in for the outside UI toolkit's WizardSequence: the ordered pages a wizard walks through.
package oracle.bali.ewt.wizard.dWizard;

import oracle.bali.ewt.wizard.WizardPage;

public interface WizardSequence
{
  public int getPageCount();

  public WizardPage getPageAt(int index);
}
