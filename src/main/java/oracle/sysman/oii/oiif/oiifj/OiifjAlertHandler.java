/*
 * Shows a modal Swing option dialog for an alert and returns which of up to four buttons (yes, no,
 * cancel, help) the user pressed. displayAlert maps the alert type to a message icon and builds
 * the button array and the default button from the choice bit masks. It wraps the message in a
 * word-wrapped label and blocks in show() until actionPerformed records the clicked button and
 * disposes the dialog. The result comes from map_Result, which ties each button to its OiifmAlert
 * value. The buttons, the dialog and the last selection are instance state kept across calls.
 */
package oracle.sysman.oii.oiif.oiifj;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmAlertHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmMnemonicOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Implementation of OiifmAlertHandler Interface.
 */

public class OiifjAlertHandler  implements OiifmAlertHandler, ActionListener
{
  /**
   * Parent Component (Frame)
   */
  private Frame m_parentComp;

  /**
   * Dialog
   */
  private JDialog m_dlg;

  /**
   * option pane
   */
  private JOptionPane m_optionPane;

  /**
   * Yes Button
   */
  private JButton yesBtn = new JButton( OiixResourceBundle.getString("S_YES_BUTTON"));

  /**
   * No Button
   */
  private JButton noBtn = new JButton( OiixResourceBundle.getString("S_NO_BUTTON"));
  
  /**
   * Cancel Button
   */
  private JButton cancelBtn = new JButton( OiixResourceBundle.getString("S_CANCEL_BUTTON"));


  /**
   * HELP button which might not even be used
   */
  private JButton helpBtn = new JButton( OiixResourceBundle.getString("S_HELP_BUTTON"));

  
  /**
   * Result value for each button
   */
  private HashMap  map_Result = new HashMap();

  /**
   * Selected button
   */
  private JButton m_selectedBtn = noBtn;

  /**
   * Use default font
   */
  private boolean useDefaultFont = false;

  /**
   * Constructor.
   */
  public OiifjAlertHandler(Frame f)
  {
    this.m_parentComp = f;
  }

  /**
   * Constructor that can keep the default font of the message label.
   */
  public OiifjAlertHandler(Frame f, boolean useDefaultFonts)
  {
    this.m_parentComp = f;
    useDefaultFont = useDefaultFonts;
  }

  /**
   * Interface Method.See <Code>OiifmAlertHandler</code> for details
   */
  public int displayAlert(String title, String msg, int alertType,
                            int userChoices, int defaultChoice, int severity)
  {
    // Delegates to the longer overload with bSelectable set to false.
    return displayAlert( title, msg, alertType,userChoices, defaultChoice,severity, false);
  }

  /**
   * Interface Method. See <code>OiifmAlertHandler</code> for details
   */
  public int displayAlert(String title, String msg, int alertType,
              int userChoices, int defaultChoice, int severity, boolean bSelectable)
  {
    int messageType = JOptionPane.INFORMATION_MESSAGE;

    // Types 40 and 60 give the information icon, and so does any type not matched here, since that
    // is the starting value.
    switch ( alertType )
    {
      case OiifmAlert.WARNING:
        messageType = JOptionPane.WARNING_MESSAGE;
        break;
     case 40:
     case 60:
        messageType = JOptionPane.INFORMATION_MESSAGE;
        break;
     case OiifmAlert.ERROR:
        messageType = JOptionPane.ERROR_MESSAGE;
        break;
    }

    // set up buttons
    yesBtn.addActionListener(this);
    OiifmMnemonicOps.processMnemonic(yesBtn);

    noBtn.addActionListener(this);
    OiifmMnemonicOps.processMnemonic(noBtn);

    cancelBtn.addActionListener(this);
    OiifmMnemonicOps.processMnemonic(cancelBtn);

    helpBtn.addActionListener(this);
    OiifmMnemonicOps.processMnemonic(helpBtn);


    boolean bAddYes = false;
    boolean bAddNo = false;
    boolean bAddCancel = false;
    boolean bAddHelp = false;
    Object oDefaultBtn = null;

    // choice bits: 1 = yes, 2 = no, 4 = cancel, 8 = help
    int i = 0;
    // Counts the requested buttons to size the array. For example, userChoices 15 sets all four
    // bits and gives four buttons, while 5 gives yes and cancel.
    if ( (userChoices & OiifmAlert.YES) == OiifmAlert.YES )
    {
      bAddYes = true;
      i++;
    }

    if ( (userChoices & OiifmAlert.NO) == OiifmAlert.NO )
    {
      bAddNo = true;
      i++;
    }

    if ( (userChoices & OiifmAlert.CANCEL) == OiifmAlert.CANCEL )
    {
      bAddCancel = true;
      i++;
    }

    if ( (userChoices & OiifmAlert.HELP) == OiifmAlert.HELP )
    {
      bAddHelp = true;
      i++;
    }

    // create the array of buttons
    Object[] btns = new Object[i];

    i = 0;
    // Buttons always go in the order yes, no, cancel, help, whatever order the bits were set in.
    if (bAddYes) {
      if (bAddNo) {
        btns[i] = yesBtn;
      }
      else {
        // assume some sort of ok/done/continue button.
        yesBtn.setText(OiixResourceBundle.getString("S_OK_BUTTON"));
        btns[i] = yesBtn;
      }
      i++;
    }

    if (bAddNo) {
      btns[i] = noBtn;
      i++;
    }

    if (bAddCancel){
      btns[i] = cancelBtn;
      i++;
    }

    if (bAddHelp)
    {
      btns[i] = helpBtn;
      i++;
    }

       // Later checks override earlier ones, so when several default bits are set, No wins, then
       // Help, then Yes, then Cancel. For example, defaultChoice 3 makes No the default.
       if ( (defaultChoice & OiifmAlert.CANCEL) == OiifmAlert.CANCEL )
       {
           oDefaultBtn = cancelBtn;
       }
       if ( (defaultChoice & OiifmAlert.YES) == OiifmAlert.YES )
       {
           oDefaultBtn = yesBtn;
       }

       if ( (defaultChoice & OiifmAlert.HELP) == OiifmAlert.HELP )
       {
           oDefaultBtn = helpBtn;
       }

       if ( (defaultChoice & OiifmAlert.NO) == OiifmAlert.NO )
       {
           oDefaultBtn = noBtn;
       }

    MultiLineLabel mLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), msg);
    mLabel.setPreferredAspectRatio(0);

    // keep the default font only when asked to
    if (!useDefaultFont)
    mLabel.setFont(new Font(OiixResourceBundle.getFont(), Font.PLAIN, 12));

    mLabel.setPreferredColumns(50);

    JPanel pnl = new JPanel();
    pnl.setLayout(new BorderLayout());
    pnl.add(mLabel, BorderLayout.CENTER);

    // The keys are the button objects themselves, and actionPerformed later records one of them as
    // m_selectedBtn.
    map_Result.put(yesBtn, new Integer(OiifmAlert.YES));
    map_Result.put(noBtn, new Integer(OiifmAlert.NO));
    map_Result.put(cancelBtn, new Integer(OiifmAlert.CANCEL));
    map_Result.put(helpBtn, new Integer(OiifmAlert.HELP));

    // DEFAULT_OPTION combined with a custom options array makes JOptionPane show these buttons
    // instead of its own.
    m_optionPane = new JOptionPane(pnl, messageType, JOptionPane.DEFAULT_OPTION, null, btns, oDefaultBtn);


    m_dlg = m_optionPane.createDialog(m_parentComp,title);

    // make the dialog resizable once it is shown
    m_optionPane.addHierarchyListener( new HierarchyListener()
        {
          // Fires once the pane is placed inside its dialog, and at that point the owning Dialog
          // is made resizable.
          public void hierarchyChanged(HierarchyEvent e)
          {
            Window window = SwingUtilities.getWindowAncestor(m_optionPane);
            if (window instanceof Dialog)
            {
              Dialog dialog = (Dialog)window;
              if (!dialog.isResizable())
                dialog.setResizable(true);
            }
          }
        });

    // createDialog returns a modal dialog, so show() returns only after actionPerformed disposes
    // it or the user closes the window.
    m_dlg.show();


   // m_selectedBtn starts as noBtn and is not cleared between calls. Closing the window without
   // pressing a button therefore returns NO on first use and the previous call's choice after
   // that.
   return ( (Integer) map_Result.get(m_selectedBtn)).intValue();
  }

  public static void main (String[] args)
  {

    Frame f = new Frame("testing");
    OiifjAlertHandler oa = new OiifjAlertHandler(f);

    String title = "title";
    String msg = "asdfasdfsdfsdfsdf sadfasdfdsfsdf asfsfsdfsdf sffasfasfsfsf dsafdsfffasffsfsfsadfasdfasdfsf";

    // userChoices 15 shows all four buttons, and defaultChoice 1 makes Yes the default, following
    // the choice bits listed in displayAlert.
    int alertType = 50;
    int userChoices = 15;
    int defaultChoice = 1;
    int severity = 10;
    boolean isSelectable = false;

    int i = oa.displayAlert (title, msg, alertType, userChoices, defaultChoice, severity,isSelectable);
    System.out.println("selected  = " + i);

  }

  public void actionPerformed(ActionEvent e)
  {
    // The cast holds because only the four JButtons register this listener. Disposing the dialog
    // lets show() in displayAlert return.
    m_selectedBtn = (JButton) e.getSource();
    m_dlg.dispose();
  }
}
