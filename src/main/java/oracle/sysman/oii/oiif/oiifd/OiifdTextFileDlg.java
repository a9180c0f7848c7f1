/*
 * Shows a text file read-only in a resizable dialog, with a wrapping description label on top, the
 * file's lines in a scrolling word-wrapped text area, and an OK button below. The constructor lays
 * out the panels and reads the whole file into the text area at once. It then applies mnemonics
 * and registers the dialog as its own window listener. doModal packs the dialog to a fixed 450x400
 * size, centers it on the parent frame, beeps and shows it. Pressing OK and closing the window
 * both hide the dialog and record OK, which doModal returns.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.text.MessageFormat;

import javax.accessibility.AccessibleContext;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifb.OiifbStackLayout;
import oracle.sysman.oii.oiif.oiifm.OiifmMnemonicOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Displays the contents of a text file.
 */
public class OiifdTextFileDlg extends BufferedDialog
  implements ActionListener, java.awt.event.WindowListener
{
  //debugging
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 0x20;

  // return types
  public static final int OK     = 0;
  public static final int HELP   = 2;

  // gaps between elements
  protected static final int BUTTON_BUTTON_GAP     = 5;
  protected static final int INSETS                  = 10;

  // data members
  protected int    m_buttonPressed;               // which button the user pressed


  // UI elements
  protected LWButton      m_ok;
  protected LWContainer   m_buttonPanel;
  protected OiifbStackLayout  m_buttonLayout;
  protected LWTextArea    m_textfile;           // shows the file contents
  private   MultiLineLabel      m_description;
  private   ScrollBox     m_scroll;

  // miscellaneous
  protected File m_file;                          // text file to load;
  /**
   * Returned unchanged by getPreferredSize, so pack() in doModal sizes the dialog to WIDTH x
   * HEIGHT whatever the file's length.
   */
  private Dimension      m_prefSize;
  private static final int WIDTH = 450;                  // width of the dialog
  private static final int HEIGHT = 400;                  // height of the dialog

  /**
   * Constructor.
   */
  public OiifdTextFileDlg(Frame f, File textfile, String label, String description )
  {
    super( f, label, true );
    m_file = textfile;
    setBackground( Color.lightGray );
    setLayout( new BorderLayout() );
    setResizable( true );
    LWContainer basePanel = new LWContainer();
    {
      basePanel.setLayout( new BorderLayout(5,5) );
      basePanel.setBorderPainter(  new FixedBorderPainter(INSETS,INSETS,0,INSETS) );
      add( basePanel, BorderLayout.CENTER );

      // the description label
      m_description = new MultiLineLabel( WordWrapper.getTextWrapper(), description );
      m_description.setPreferredAspectRatio( 0.0F );
      basePanel.add( m_description, BorderLayout.NORTH );

      m_textfile = new LWTextArea();
      // The tooltip repeats the description text, so the text area still carries that description
      // when it has focus.
      m_textfile.setToolTipValue(description);
      m_textfile.setTextWrapper( WordWrapper.getTextWrapper());
      m_scroll  = new ScrollBox(m_textfile, 2, 0);
      basePanel.add(m_scroll, BorderLayout.CENTER);

      LWContainer bottomPanel = new LWContainer();
      {
        bottomPanel.setLayout(new BorderLayout());
        basePanel.add( bottomPanel, BorderLayout.SOUTH );

        // stacking layout manager
        m_buttonLayout = new OiifbStackLayout( 0,
                                                   BUTTON_BUTTON_GAP );

        // collect the buttons into a single panel
        m_buttonPanel = new LWContainer();
        m_buttonPanel.setLayout( m_buttonLayout );
        bottomPanel.add(m_buttonPanel, BorderLayout.CENTER);

        // add the buttons
        m_ok = new LWButton(OiixResourceBundle.getString("S_OK_BUTTON"));
        m_buttonPanel.add( "Top Right", m_ok );
        m_ok.addActionListener( this );
      }
    }

    // fixed preferred size of the dialog
    m_prefSize = new Dimension( WIDTH, HEIGHT );

    // Must run after m_textfile and m_description are built, because loadTextFile writes into the
    // first and reads the text of the second.
    loadTextFile();

    OiifmMnemonicOps.processMnemonic(basePanel);

    // add basic capabilities
    addWindowListener(this);
  }

  public AccessibleContext getAccessibleContext()  {
    AccessibleContext oAccessibleContext = super.getAccessibleContext();
    // The label text is copied in on every call, so the accessible description always matches what
    // the description label currently shows.
    oAccessibleContext.setAccessibleDescription(m_description.getText());
    return oAccessibleContext;
  }

  /**
   * Get the preferred size of the dialog.
   */
  public Dimension getPreferredSize()
  {
    // Hands out the same Dimension instance on every call.
    return m_prefSize;
  }

  /**
   * Called when the user presses a button or hits carriage return or escape.
   */
  public void actionPerformed( ActionEvent event )
  {
    Object source = event.getSource();

    // OK
    if( source == m_ok )
    {
      // Hiding the dialog ends the setVisible(true) call in doModal, which then returns
      // m_buttonPressed.
      setVisible( false );
      m_buttonPressed = OK;
    }
  }

  /**
   * Run the modal dialog.
   * @return the return code (OK) of the button used to dismiss the box.
   */
  public int doModal()
  {
    // size the window, center it and show it
    pack();
    WindowUtils.centerWindow( this, WindowUtils.parentFrame( this ) );
    Toolkit.getDefaultToolkit().beep();
    m_textfile.requestFocus();
    setVisible( true );
    // Both actionPerformed and windowClosing store OK here, so this is OK however the dialog was
    // dismissed.
    return m_buttonPressed;
  }

  private void  loadTextFile()
  {
    try {
      // With no file, the dialog title fills the {0} placeholder of the S_ERR_LOAD_FILE message,
      // and nothing is read.
      if (m_file == null)
      {
        String[] arr = {getTitle()};
        String prompt = OiixResourceBundle.getString("S_ERR_LOAD_FILE");
        m_textfile.setText(MessageFormat.format(prompt, arr));
        return;
      }
      StringBuffer  sbuf = new StringBuffer();
      String str;
      BufferedReader br = new BufferedReader(new FileReader(m_file));
      String newline = System.getProperty("line.separator");
      // readLine strips each line terminator and '\n' is appended in its place, whatever the
      // platform separator is. For example, a CRLF file holding lines a and b becomes "a\nb\n".
      while ((str = br.readLine()) != null)
      {
          sbuf.append(str);
          sbuf.append('\n');
      }
      m_textfile.setText(sbuf.toString());
      if (m_description.getText().equalsIgnoreCase(""))
      {
        LWLabel lbl = new LWLabel(sbuf.toString());
        lbl.setLabelFor(m_textfile);
      }
      // The text area is made read-only only after its text has been set.
      m_textfile.setEditable(false);
      br.close();
    }
    catch (Exception e)
    {
      // A read failure is only printed to stderr, and the dialog still opens with whatever text
      // the area already held.
      e.printStackTrace(System.err);
    }
  }
  // Window listener methods
  public void windowActivated( java.awt.event.WindowEvent e ){ }
  public void windowClosed( java.awt.event.WindowEvent e ){}
  /**
   * Closing the window from its frame counts as OK, the same as pressing the button.
   */
  public void windowClosing( java.awt.event.WindowEvent e ){
      setVisible( false );
      m_buttonPressed = OK;
}
  public void windowDeactivated( java.awt.event.WindowEvent e ){ }
  public void windowDeiconified( java.awt.event.WindowEvent e ){ }
  public void windowIconified( java.awt.event.WindowEvent e ){ }
  public void windowOpened( java.awt.event.WindowEvent e ){ }

  public static void main(String argv[])
    throws Exception
  {
    Frame f = new Frame();
    // Test entry point. argv[0] names the file to show, and System.exit runs once doModal returns.
    OiifdTextFileDlg tfd = new OiifdTextFileDlg(f, new File(argv[0]) , "Test", "Test desrption");
    tfd.doModal();
    System.exit(0);
  }


}
