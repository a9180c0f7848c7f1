// Stand-in for the outside UI toolkit's SequenceSeries: sequences walked one after another.
package oracle.bali.ewt.wizard.dWizard;

import oracle.bali.ewt.wizard.WizardPage;

public class SequenceSeries implements WizardSequence
{
  public SequenceSeries(WizardSequence[] series)
  {
    _series = series;
  }

  public WizardSequence[] getSeries()
  {
    return _series;
  }

  /**
   * The sum of the page counts of the series; null entries count as empty.
   */
  public int getPageCount()
  {
    int count = 0;
    if (_series != null)
    {
      for (WizardSequence sequence : _series)
      {
        if (sequence != null)
          count += sequence.getPageCount();
      }
    }
    return count;
  }

  public WizardPage getPageAt(int index)
  {
    if (_series != null && index >= 0)
    {
      int offset = index;
      for (WizardSequence sequence : _series)
      {
        if (sequence == null)
          continue;
        int count = sequence.getPageCount();
        if (offset < count)
          return sequence.getPageAt(offset);
        offset -= count;
      }
    }
    throw new IndexOutOfBoundsException("no page " + index);
  }

  protected WizardSequence[] _series;
}
