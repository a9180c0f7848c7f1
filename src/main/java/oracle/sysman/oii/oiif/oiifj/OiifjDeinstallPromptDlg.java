package oracle.sysman.oii.oiif.oiifj;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.text.NumberTextField;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.util.WindowUtils;
import oracle.sysman.oii.oiis.OiisDataTypes;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifjDeinstallPromptDlg extends OiifjGenericDlg
{

  private Frame m_oFrame;

  private String m_sDescription;

  private String m_sType;

  JComponent m_oEditComp;

  protected int m_buttonPressed;

  protected final int DEFAULT_HEIGHT = 300;

  protected final int DEFAULT_WIDTH = 350;

  /**
   * Displays a prompt with optional edit field. The type passed in is defined
   *  in <code>OiisDataTypes</code>  - see <code>OiisDataTypes.java</code>
   *  The type must be passed in as a string e.g.
   *  <b> OiisDataTypes.BOOL.getName() </b>
   *  @param oFrame - frame to be used to place dialog
   *  @param sType -  data type
   *  @param sVarDesc - description
   */
  public OiifjDeinstallPromptDlg(Frame oFrame, String sType,
      String sVarDesc)
  {
    // The placeholder panel is replaced by setPanel in initControls.
    super(oFrame, new JPanel(), true, 3);

    // save the args
    this.m_sType = sType;
    this.m_sDescription = sVarDesc;

    setBackground(Color.lightGray);
    setResizable( true );

    initControls();
  }

  /**
   * Initialize the controls etc.
   */
  private void initControls()
  {

    JPanel oMainPanel = new JPanel();
    oMainPanel.setBorder(new EmptyBorder(15, 0, 15, 0));
    oMainPanel.setLayout(new BorderLayout(5, 5));

    // prompt panel
    JPanel oPromptPanel = new JPanel();
    oPromptPanel.setLayout(new BorderLayout(5, 5));
    String sPrompt = OiixResourceBundle.getString("S_DEINSTALL_PROMPT");
    OiifjConstrainedMLLabel lblPrompt = new OiifjConstrainedMLLabel(WordWrapper
        .getTextWrapper(), sPrompt);

    lblPrompt.setPreferredAspectRatio(0);

    oPromptPanel.add(lblPrompt, BorderLayout.NORTH);
    oMainPanel.add(oPromptPanel, BorderLayout.NORTH);

    // Edit Panel
    JPanel oEditPanel = new JPanel();
    oEditPanel.setLayout(new BorderLayout(5, 5));
    OiifjConstrainedMLLabel lblVarDesc = new OiifjConstrainedMLLabel(WordWrapper
        .getTextWrapper(), m_sDescription);
    lblVarDesc.setPreferredAspectRatio(0);

    oEditPanel.add(lblVarDesc, BorderLayout.NORTH);

    // choose the type of field based on the type.
    m_oEditComp = getEditControl(m_sType);

    // put the edit compent in a panel of its own
    JPanel fillPanel = new JPanel(new BorderLayout());
    fillPanel.add(m_oEditComp, BorderLayout.NORTH);

    oEditPanel.add(fillPanel, BorderLayout.SOUTH);
    oMainPanel.add(oEditPanel, BorderLayout.SOUTH);

    setPanel(oMainPanel);
    setTitle(OiixResourceBundle.getString("S_DEINSTALL_DLG_TITLE"));
    setHelpID("OiifdDeinstallPromptDlg");
  }

  /**
   * Create the editcontrol based on the type.
   * @param String sType
   * @returns JComponent - the control
   **/
  private JComponent getEditControl(String sType){

    JComponent comp = null;

    // The type name is matched without regard to case; null sType throws NullPointerException.
    if ( sType.equalsIgnoreCase(OiisDataTypes.BOOL.getName()) ){
      JComboBox choice = new JComboBox();

      choice.addItem(OiixResourceBundle.getString("S_TRUE"));
      choice.addItem(OiixResourceBundle.getString("S_FALSE"));
      comp = choice;
    }
    else if ( sType.equalsIgnoreCase(OiisDataTypes.NUMBER.getName()) ){
      comp = new NumberTextField();
    }
    else { // treat string and anything else as string
      // Any type that is neither BOOL nor NUMBER gets a plain text field.
      comp = new JTextField();
    }
    return comp;
  }
  /**
   * Get the data entered by the user.
   */
  public String getTextValue(){
    // Checks are ordered: a NumberTextField that is also a JTextField is caught by the first
    // branch, with the same result.
    if ( m_oEditComp instanceof JTextField){
      return ( (JTextField) m_oEditComp).getText();
    }
    else if ( m_oEditComp instanceof NumberTextField){
      return ( (NumberTextField) m_oEditComp).getText();
    }
    else if ( m_oEditComp instanceof JComboBox){
      // For a boolean this returns the localized S_TRUE or S_FALSE text, not a literal "true" or
      // "false".
      return (String) ( (JComboBox) m_oEditComp).getSelectedItem();
    }
    return "";
  }

  public int runDialog(){
    // size the window, center it and show it
    pack();
    WindowUtils.centerWindow(this, WindowUtils.parentFrame(this));

    m_oEditComp.requestFocus();
    setVisible(true);
    // The base dialog records the button pressed in its own field, which this class's field
    // hides.
    return super.m_buttonPressed;
  }

  public void windowOpened(WindowEvent e){
    // Focus is asked for again once the window opens, because the request in runDialog comes
    // before the dialog is visible.
    m_oEditComp.requestFocus();
  }

  /**
   *  main just for testing.
   */

  public static void main(String[] args) throws Exception
  {
    // Type code 2 is passed to OiisVariable.getTypeString to get the type name used by the dialog.
    int type = Integer.parseInt("2");
    String sDesc = "Message here";
    System.err.println("type = " + type);
    String sType = OiisVariable.getTypeString(type);
    Frame f = new Frame();
    OiifjDeinstallPromptDlg oDlg = new OiifjDeinstallPromptDlg(f,sType,sDesc);
    oDlg.runDialog();
    System.out.println("Value entered " + oDlg.getTextValue());
    System.exit( 0 );
  }

}
