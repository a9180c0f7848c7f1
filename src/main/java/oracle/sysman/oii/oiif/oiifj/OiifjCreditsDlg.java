package oracle.sysman.oii.oiif.oiifj;

import java.awt.Frame;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiif.oiifm.OiifmImage;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * About dialog.
 */

public class OiifjCreditsDlg extends JComponent
{
  // kept as one string so don't have to deal with counting strings etc,
  // just make sure to put \n between people
  private static final String PEOPLE =
  "          Avery Stone\n" +
  "          Blake Rivers\n" +
  "          Casey Morgan\n" +
  "          Dana Fields\n" +
  "          Elliot Grant\n" +
  "          Frankie Hale\n" +
  "          Gray Lennox\n" +
  "          Harper Quinn\n" +
  "          Indigo West\n" +
  "          Jordan Pike\n" +
  "          Kendall Ross\n" +
  "          Logan Vale";

  /**
   * Whether to show the 'credits' (team members) portion of
   * the about dialog
   */
  private boolean m_bShowPeople;

  /**
   * Parent component
   */
  private Frame m_Frame;


  /**
   * Constructor
   */
  public OiifjCreditsDlg (Frame f,
                              boolean bShowPeople)
  {
    m_Frame = f;
    m_bShowPeople = bShowPeople;
  }


  /**
   * Shows the about dialog.
   */
  public void runDialog()
  {

    // build msg string.It's a constant string PLUS return chars plus some args PLUS some more constant strings
    // So first re-piece it together for the actual msg.

    String sArgs [] = new String[1];

    // Supplies the year argument for the S_COPYRIGHT message.
    sArgs[0] = OiicInstVersion.getCopyrightCurrentYear();

    String sVer = OiixResourceBundle.getString("S_OUI_NAME") + "\n";
    sVer += OiicInstVersion.getVersionString() + "\n";
    sVer += OiixResourceBundle.getString("S_COPYRIGHT", sArgs);

    OiifmImage imgBundle = new OiifmImage(this, "Oiir");
    // Loads image 1501 from the Oiir image bundle; it is passed straight to ImageIcon as the
    // dialog icon.
    Image image = imgBundle.getImage("1501");


    JOptionPane optionPane = null;
      // The credits list is added after a blank line only when the constructor asked for it.
      if (m_bShowPeople)
    {
      String sMsg = sVer + "\n\n" + PEOPLE;
      optionPane = new JOptionPane(sMsg, JOptionPane.INFORMATION_MESSAGE,
                     JOptionPane.DEFAULT_OPTION, new ImageIcon(image));

    }
    else
    {
      optionPane = new JOptionPane(sVer, JOptionPane.INFORMATION_MESSAGE,
                     JOptionPane.DEFAULT_OPTION, new ImageIcon(image));
    }


    // now get the Dialog
    JDialog dlg = optionPane.createDialog(m_Frame,
                                          OiixResourceBundle.getString("S_ABOUT_DIALOG_TITLE"));
    // Disposes the dialog when its window is closed.
    dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    // Modal, so runDialog returns only after the dialog is closed.
    dlg.show();


    return;
  }


  public static void main(String[] args)
  {
    Frame frame = new Frame("Testing");
    OiifjCreditsDlg creditsDlg = new OiifjCreditsDlg(frame, true);
    creditsDlg.runDialog();
  }
}
