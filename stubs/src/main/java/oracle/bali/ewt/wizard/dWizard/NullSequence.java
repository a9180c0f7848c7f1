// Stand-in for the outside UI toolkit's NullSequence: the shared sequence without pages.
package oracle.bali.ewt.wizard.dWizard;

import oracle.bali.ewt.wizard.WizardPage;

public class NullSequence implements WizardSequence2
{
  private NullSequence()
  {
  }

  public static WizardSequence getWizardSequence()
  {
    return _INSTANCE;
  }

  public int getPageCount()
  {
    return 0;
  }

  public WizardPage getPageAt(int index)
  {
    throw new IndexOutOfBoundsException("empty sequence: " + index);
  }

  private static final NullSequence _INSTANCE = new NullSequence();
}
