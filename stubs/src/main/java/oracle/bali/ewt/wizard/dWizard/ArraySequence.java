// Stand-in for the outside UI toolkit's ArraySequence: a fixed run of wizard pages.
package oracle.bali.ewt.wizard.dWizard;

import oracle.bali.ewt.wizard.WizardPage;

public class ArraySequence implements WizardSequence2
{
  public ArraySequence(WizardPage[] pages)
  {
    _pages = (pages == null) ? new WizardPage[0] : pages.clone();
  }

  public int getPageCount()
  {
    return _pages.length;
  }

  public WizardPage getPageAt(int index)
  {
    return _pages[index];
  }

  /**
   * The page of this run the wizard has got furthest to: the last visited page, or the first
   * page while none has been visited; null for an empty run.
   */
  public WizardPage getCurrentPage()
  {
    for (int i = _pages.length - 1; i >= 0; i--)
    {
      if (_pages[i] != null && _pages[i].isVisited())
        return _pages[i];
    }
    return (_pages.length == 0) ? null : _pages[0];
  }

  private final WizardPage[] _pages;
}
