/*
 * Builds the wizard's row of six push buttons (help, view, back, next, install and cancel/exit),
 * sends their presses and key actions to the owning OiifwWizDialog, and lets the dialog enable,
 * focus and relabel them by the integer codes declared at the bottom. Every press except help
 * first locks the wizard panel and asks the dialog to disable its buttons before it is dispatched.
 * restoreButtons later reapplies the enabled states recorded through setNavButtonState, not the
 * states the buttons had before being disabled. So setNavButtonState must be called for each
 * button the next page needs before that restore.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.oii.oiif.oiifm.OiifmKeyActionConverter;
import oracle.sysman.oii.oiif.oiifm.OiifmMnemonicOps;
import oracle.sysman.oii.oiif.oiifm.OiifmNavigationBarLayout;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifwNavigationPanel extends LWContainer
                                  implements ActionListener
{
   // gaps
   private static final int HGAP = 20;
   private static final int VGAP = 10;
   private static final int BUTTON_GAP = 10;

   // parent wizard dialog
   private OiifwWizDialog m_wizDlg = null;

   // buttons
   private PushButton m_exit    = null;
   /**
    * All six are created in the constructor and never reassigned, so the methods below dereference
    * them without null checks.
    */
   private PushButton m_help    = null;
   private PushButton m_view    = null;
   private PushButton m_next    = null;
   private PushButton m_back    = null;
   private PushButton m_install = null;

   // other data members
   private boolean m_bBackBtnState    = false;
   /**
    * Enabled states recorded by setNavButtonState and applied only in restoreButtons; all start
    * false, so a restore before any of them is set leaves every button except help disabled.
    */
   private boolean m_bNextBtnState    = false;
   private boolean m_bExitBtnState    = false;
   private boolean m_bViewBtnState    = false;
   private boolean m_bInstallBtnState = false;
   private boolean m_bHelpBtnState    = false;
   /**
    * Focus snapshot taken by disableButtons before anything is disabled; restoreButtons reads the
    * back and view flags to decide where focus returns.
    */
   private boolean m_bNextBtnFocused  = false;
   private boolean m_bBackBtnFocused  = false;
   private boolean m_bViewBtnFocused  = false;

   //
   // constructor
   //
   public OiifwNavigationPanel(OiifwWizDialog dlg)
   {
      // parent
      m_wizDlg = dlg;

      // exit button
      String str = OiixResourceBundle.getString("S_CANCEL_BUTTON");
      // The cancel label is only the initial one; updateExitLabel and updateCancelLabel later swap
      // the label on this same button, which always dispatches to onExit.
      m_exit = new PushButton(str);
      m_exit.setLeftmost(true);
      m_exit.setRightmost(true);
      m_exit.addActionListener(this);
      m_exit.setFocusable(true);

      // help button
      str = OiixResourceBundle.getString("S_HELP_NAV_BUTTON");
      m_help = new PushButton(str);
      m_help.setRightmost(true);
      m_help.setLeftmost(true);
      m_help.addActionListener(this);
      m_help.setFocusable(true);

      // view button
      str = OiixResourceBundle.getString("S_INVENTORY_BUTTON");
      m_view = new PushButton(str);
      m_view.setLeftmost(true);
      m_view.setRightmost(true);
      m_view.addActionListener(this);
      m_view.setFocusable(true);

      // back button
      str = OiixResourceBundle.getString("S_PREVIOUS_BUTTON");
      m_back = new PushButton(str);
      m_back.setLeftmost(true);
      m_back.addActionListener(this);
      m_back.setFocusable(true);

      // next button
      str = OiixResourceBundle.getString("S_NEXT_BUTTON");
      m_next = new PushButton(str);
      m_next.setRightmost(true);
      m_next.addActionListener(this);
      m_next.setFocusable(true);

      // install button
      str = OiixResourceBundle.getString("S_INSTALL_BUTTON");
      m_install = new PushButton(str);
      m_install.setRightmost(true);
      m_install.setLeftmost(true);
      m_install.addActionListener(this);
      m_install.setFocusable(true);
      // Install alone starts disabled; it becomes usable only through setEnabledButton or
      // restoreButtons.
      m_install.setEnabled(false);

      // layout the buttons
      layoutButtons();
   }

   //
   // set the key converter
   //
   public void setKeyActionConverter(OiifmKeyActionConverter kac)
   {
      // A null converter is ignored; otherwise it gets this panel as its action listener and is
      // told which buttons act as cancel and help.
      if (kac != null)
      {
         // set action listener
         kac.setActionListener(this);

         // set default button
         kac.setCancelButton(m_exit);
         kac.setHelpButton(m_help);
      }
   }

   //
   // layout the buttons
   //
   private void layoutButtons()
      {
      // set layout
      setLayout(new OiifmNavigationBarLayout(
                         VGAP));

      // add buttons
      add(m_help, "Help");
      add(m_view, "View");
      add(m_back, "Back");
      add(m_next, "Next");
      add(m_install, "Install");
      add(m_exit, "Cancel");
   }

   //
   // disable the wizard while a button press other than help is handled
   //
   @Override
   public void actionPerformed(ActionEvent event)
   {
      Object source = event.getSource();

      // Help is left out, so pressing it leaves the wizard panel and buttons usable; any other
      // source, including one matching no button, locks both before dispatch.
      if (m_help != source)
      {
	      // disable the wizard panel
	      m_wizDlg.getWizardPanel().updateEnabledComponentsStatus
	                      (false);

	      // disable the buttons
	      m_wizDlg.disableButtons();
	   }

      // perform the handle the action
      onActionPerformed(event);
   }

   //
   // handle action performed
   //
   private void onActionPerformed(ActionEvent event)
   {
      Object source = event.getSource();
      int mod = event.getModifiers();

      // Next and install both call onNext, and this panel does not tell them apart; a source that
      // matches no branch does nothing here.
      if (m_next == source || m_install == source)
      {
         m_wizDlg.onNext();
      }
      else if (m_back == source)
      {
         m_wizDlg.onBack();
      }
      else if (m_exit == source)
      {
         m_wizDlg.onExit();
      }
      else if (m_view == source)
      {
         m_wizDlg.onView();
      }
      else if (m_help == source)
      {
         // Both Shift and Ctrl must be held: with modifiers SHIFT_MASK|CTRL_MASK (1|2 = 3)
         // onAbout(true) is called, while Shift alone (1) fails the test and onHelp runs.
         if(((mod & ActionEvent.SHIFT_MASK) != 0) &&
            ((mod & ActionEvent.CTRL_MASK) != 0))
         {
            m_wizDlg.onAbout(true);
         }
         else
         {
            m_wizDlg.onHelp();
         }
      }
   }

   //
   // set focus to a button specified by p_iButton
   //
   public void setFocusToButton(int p_iButton)
   {
      // The codes look like bit flags but are matched exactly, so a combined value such as
      // BACK_BTN|NEXT_BTN (2|4 = 6) hits the default and no button gets focus.
      switch(p_iButton)
      {
         case HELP_BTN:
         {
            m_help.requestFocus();
            break;
         }
         case VIEW_BTN:
         {
            m_view.requestFocus();
            break;
         }
         case BACK_BTN:
         {
            m_back.requestFocus();
            break;
         }
         case NEXT_BTN:
         {
            m_next.requestFocus();
            break;
         }
         case EXIT_BTN:
         {
            m_exit.requestFocus();
            break;
         }
         case INSTALL_BTN:
         {
            m_install.requestFocus();
            break;
         }
         default:
         {
            break;
         }
      }
   }

   //
   // set enabled state of a particular button specified by p_iButton
   //
   public boolean setEnabledButton(int p_iButton, boolean p_bEnabled)
   {
      // Returns the enabled state from before the change, which a caller can pass back later to
      // restore it; an unknown code changes nothing and returns false.
      boolean bPrevState = false;

      switch(p_iButton)
      {
         case HELP_BTN:
         {
            bPrevState = m_help.isEnabled();
            m_help.setEnabled(p_bEnabled);
            break;
         }
         case VIEW_BTN:
         {
            bPrevState = m_view.isEnabled();
            m_view.setEnabled(p_bEnabled);
            break;
         }
         case BACK_BTN:
         {
            bPrevState = m_back.isEnabled();
            m_back.setEnabled(p_bEnabled);
            break;
         }
         case NEXT_BTN:
         {
            bPrevState = m_next.isEnabled();
            m_next.setEnabled(p_bEnabled);
            break;
         }
         case EXIT_BTN:
         {
            bPrevState = m_exit.isEnabled();
            m_exit.setEnabled(p_bEnabled);
            break;
         }
         case INSTALL_BTN:
         {
            bPrevState = m_install.isEnabled();
            m_install.setEnabled(p_bEnabled);
            break;
         }
         default:
         {
            break;
         }
      }

      return bPrevState;
   }

   //
   // update the cancel button's label to Exit
   // This is called by the wizard so that the panels do not
   // need to be refreshed
   //
   public void updateExitLabel()
   {
      m_exit.setLabel(OiixResourceBundle.getString("S_EXIT_BUTTON"));
      OiifmMnemonicOps.processMnemonic(m_exit);
   }

   //
   // update the cancel button's label to cancel
   //
   public void updateCancelLabel()
   {
      m_exit.setLabel(OiixResourceBundle.getString("S_CANCEL_BUTTON"));
      // Unlike updateExitLabel, this resets the mnemonic char to 0 before
      // OiifmMnemonicOps.processMnemonic runs on the new label.
      m_exit.setMnemonicChar((char)0);
      OiifmMnemonicOps.processMnemonic(m_exit);
   }

	/**
	 * disable the individual buttons
	 */
	public void disableButtons()
	{
	    // Focus is captured before any button is disabled.
	    m_bNextBtnFocused = m_next.hasGlobalFocus();
	    m_bBackBtnFocused = m_back.hasGlobalFocus();
	    m_bViewBtnFocused = m_view.hasGlobalFocus();

		m_help.setEnabled(false);
		m_view.setEnabled(false);
		m_install.setEnabled(false);
		m_exit.setEnabled(false);
		m_back.setEnabled(false);
		m_next.setEnabled(false);
      }

	/**
	 * restore back the enabled state of the buttons
	 */
      public void restoreButtons()
	{
	    // Help is re-enabled unconditionally; the other five take the values last stored by
	    // setNavButtonState, not their states before disableButtons.
	    m_help.setEnabled(true);
	    m_back.setEnabled(m_bBackBtnState);
	    m_next.setEnabled(m_bNextBtnState);
	    m_view.setEnabled(m_bViewBtnState);
	    m_exit.setEnabled(m_bExitBtnState);
	    m_install.setEnabled(m_bInstallBtnState);

	    // Focus goes to back if it held focus and is enabled, otherwise to next whenever it is
	    // enabled, otherwise to view if it held focus. For example, if view was focused and next
	    // is enabled, focus goes to next. Help, exit and install never regain focus here.
	    if (m_bBackBtnFocused && m_back.isEnabled())
	    {
		m_back.requestFocus();
	    }
	    else if (m_next.isEnabled())
	    {
		m_next.requestFocus();
	    }
	    else if (m_bViewBtnFocused && m_view.isEnabled())
	    {
		m_view.requestFocus();
	    }
	}

      /**
      * set the state for the specified button
      */
      public void setNavButtonState(int p_iButton, boolean p_bState)
      {
         // Only records a state; the buttons themselves change when restoreButtons runs. HELP_BTN
         // stores true whatever p_bState is, and an unknown code is ignored.
         switch(p_iButton)
         {
         case OiifwNavigationPanel.HELP_BTN:
         {
            m_bHelpBtnState = true;
            break;
         }
         case OiifwNavigationPanel.VIEW_BTN:
         {
            m_bViewBtnState = p_bState;
            break;
         }
         case OiifwNavigationPanel.BACK_BTN:
         {
            m_bBackBtnState = p_bState;
            break;
         }
         case OiifwNavigationPanel.NEXT_BTN:
         {
            m_bNextBtnState = p_bState;
            break;
         }
         case OiifwNavigationPanel.EXIT_BTN:
         {
            m_bExitBtnState = p_bState;
            break;
         }
         case OiifwNavigationPanel.INSTALL_BTN:
         {
            m_bInstallBtnState = p_bState;
            break;
         }
         default:
         {
            break;
         }
         }
      }

      public void setFocusableButtonState(int p_iButton, boolean p_bFocusable)
      {
         // Uses the same code mapping as setFocusToButton; an unknown or combined code leaves
         // every button unchanged.
         switch(p_iButton)
         {
         case OiifwNavigationPanel.HELP_BTN:
         {
            m_help.setFocusable(p_bFocusable);
            break;
         }
         case OiifwNavigationPanel.VIEW_BTN:
         {
            m_view.setFocusable(p_bFocusable);
            break;
         }
         case OiifwNavigationPanel.BACK_BTN:
         {
            m_back.setFocusable(p_bFocusable);
            break;
         }
         case OiifwNavigationPanel.NEXT_BTN:
         {
            m_next.setFocusable(p_bFocusable);
            break;
         }
         case OiifwNavigationPanel.EXIT_BTN:
         {
            m_exit.setFocusable(p_bFocusable);
            break;
         }
         case OiifwNavigationPanel.INSTALL_BTN:
         {
            m_install.setFocusable(p_bFocusable);
            break;
         }
         default:
         {
            break;
         }
      }
      }

/**
 * Distinct codes shared by all the switch methods above: 0, 1, 2, 4, 8 and 16.
 */
public static final int HELP_BTN    =   0;
   public static final int VIEW_BTN    =   1;
   public static final int BACK_BTN    =   2;
   public static final int NEXT_BTN    =   4;
   public static final int EXIT_BTN    =   8;
   public static final int INSTALL_BTN = 0x10;
}
