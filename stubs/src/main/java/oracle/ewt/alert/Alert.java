// Stand-in for the older outside UI toolkit's Alert: a modal message box.
package oracle.ewt.alert;

import java.awt.Frame;

import javax.swing.JOptionPane;

public class Alert
{
  /** Alert types. */
  public static final int ERROR = 0;
  public static final int INFORMATION = 1;

  /** Button sets. */
  public static final int OK = 1;

  public Alert(String message, int type, int buttons)
  {
    this(null, message, type, buttons);
  }

  /**
   * @param type ERROR, INFORMATION or anything else for a plain message
   * @param buttons OK for an OK button; anything else gives OK and Cancel
   */
  public Alert(Frame owner, String message, int type, int buttons)
  {
    m_owner = owner;
    m_message = message;
    m_type = type;
    m_buttons = buttons;
  }

  public void setTitle(String title)
  {
    m_title = title;
  }

  /**
   * Shows the alert and waits for the user; returns the JOptionPane answer (OK_OPTION,
   * CANCEL_OPTION or CLOSED_OPTION).
   */
  public int runAlert()
  {
    int messageType = (m_type == ERROR) ? JOptionPane.ERROR_MESSAGE
                      : (m_type == INFORMATION) ? JOptionPane.INFORMATION_MESSAGE
                      : JOptionPane.PLAIN_MESSAGE;
    int optionType = (m_buttons == OK) ? JOptionPane.DEFAULT_OPTION : JOptionPane.OK_CANCEL_OPTION;
    return JOptionPane.showConfirmDialog(m_owner, m_message, m_title, optionType, messageType);
  }

  private final Frame m_owner;
  private final String m_message;
  private final int m_type;
  private final int m_buttons;
  private String m_title;
}
