// Stand-in for the outside UI toolkit's DynamicSequence2: a sequence whose pages come from a chosen branch.
package oracle.bali.ewt.wizard.dWizard;

import oracle.bali.ewt.wizard.WizardPage;

public abstract class DynamicSequence2 implements WizardSequence2
{
  public DynamicSequence2()
  {
  }

  /**
   * Returns the branch whose pages this sequence holds now.
   */
  public abstract WizardSequence2 chooseSequence();

  /**
   * Chooses the branch again, for example after the data its choice depends on changed.
   */
  public void rechooseSequence()
  {
    _chosen = chooseSequence();
  }

  public int getPageCount()
  {
    WizardSequence2 chosen = _getChosen();
    return (chosen == null) ? 0 : chosen.getPageCount();
  }

  public WizardPage getPageAt(int index)
  {
    WizardSequence2 chosen = _getChosen();
    if (chosen == null)
      throw new IndexOutOfBoundsException("no page " + index);
    return chosen.getPageAt(index);
  }

  private WizardSequence2 _getChosen()
  {
    if (_chosen == null)
      _chosen = chooseSequence();
    return _chosen;
  }

  private WizardSequence2 _chosen;
}
