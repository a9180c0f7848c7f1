// Stand-in for the outside UI toolkit's WizardFrame: a window that holds a wizard and closes when it finishes or is canceled.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;

import javax.swing.JFrame;

import oracle.bali.ewt.wizard.dWizard.DWizard;

public class WizardFrame extends JFrame
{
  public WizardFrame(DWizard wizard)
  {
    _wizard = wizard;
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(wizard, BorderLayout.CENTER);
    wizard.addWizardListener(new WizardListener()
      {
        public void wizardSelectionChanged(WizardEvent event)
        {
          _updateTitle();
        }

        public void wizardApplyState(WizardEvent event)
        {
          // the frame keeps no state of its own
        }

        public void wizardCanceled(WizardEvent event)
        {
          dispose();
        }

        public void wizardFinished(WizardEvent event)
        {
          dispose();
        }
      });
    pack();
    setLocationRelativeTo(null);
  }

  /**
   * The title shown before the selected page's title: "wizard title - page title".
   */
  public void setWizardTitle(String title)
  {
    _wizardTitle = title;
    _updateTitle();
  }

  private void _updateTitle()
  {
    WizardPage page = _wizard.getSelectedPage();
    String pageTitle = (page == null) ? null : page.getPageTitle();
    if (_wizardTitle == null)
      setTitle((pageTitle == null) ? "" : pageTitle);
    else
      setTitle((pageTitle == null) ? _wizardTitle : _wizardTitle + " - " + pageTitle);
  }

  private final DWizard _wizard;
  private String _wizardTitle;
}
