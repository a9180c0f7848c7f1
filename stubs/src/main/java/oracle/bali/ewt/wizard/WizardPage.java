// Stand-in for the outside UI toolkit's WizardPage: one page of a wizard, holding its content component.
package oracle.bali.ewt.wizard;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.ewt.wizard.dWizard.DWizard;

public class WizardPage
{
  public WizardPage(Component content)
  {
    this(content, null);
  }

  public WizardPage(Component content, String label)
  {
    _content = content;
    _label = label;
  }

  public Component getContent()
  {
    return _content;
  }

  /**
   * The short name of the page, shown in the wizard's roadmap.
   */
  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
    _changed();
  }

  /**
   * The title shown above the page; the label when no title is set.
   */
  public String getPageTitle()
  {
    return (_title != null) ? _title : _label;
  }

  public void setPageTitle(String title)
  {
    _title = title;
    _changed();
  }

  /**
   * True once the wizard has shown this page.
   */
  public boolean isVisited()
  {
    return _visited;
  }

  public boolean getCanGoBack()
  {
    return _canGoBack;
  }

  public void setCanGoBack(boolean canGoBack)
  {
    _canGoBack = canGoBack;
    _changed();
  }

  public boolean getCanAdvance()
  {
    return _canAdvance;
  }

  public void setCanAdvance(boolean canAdvance)
  {
    _canAdvance = canAdvance;
    _changed();
  }

  public void addWizardValidateListener(WizardValidateListener listener)
  {
    _validateListeners.add(listener);
  }


  /**
   * Asks every validate listener about the event; returns false when one of them canceled it.
   * Listeners after the one that canceled are not asked.
   */
  public boolean validatePage(WizardEvent event)
  {
    for (WizardValidateListener listener : new ArrayList<WizardValidateListener>(_validateListeners))
    {
      listener.wizardValidatePage(event);
      if (event.isCanceled())
        return false;
    }
    return true;
  }

  /**
   * Called by the wizard when it shows the page (wizard set) or leaves it (null).
   */
  public void setWizard(DWizard wizard)
  {
    _wizard = wizard;
    if (wizard != null)
    {
      _visited = true;
      _owner = wizard;
    }
  }

  /**
   * The page's position in the sequence of the wizard that last showed it, or -1.
   */
  public int getIndex()
  {
    if (_owner != null)
    {
      for (int i = 0; i < _owner.getPageCount(); i++)
      {
        if (_owner.getPageAt(i) == this)
          return i;
      }
    }
    return -1;
  }

  private void _changed()
  {
    if (_wizard != null)
      _wizard.pageStateChanged(this);
  }

  private final Component _content;
  private String _label;
  private String _title;
  private boolean _visited;
  private boolean _canGoBack = true;
  private boolean _canAdvance = true;
  private DWizard _wizard;
  private DWizard _owner;
  private final List<WizardValidateListener> _validateListeners =
    new ArrayList<WizardValidateListener>();
}
