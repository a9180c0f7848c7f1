// Stand-in for the older outside UI toolkit's LWButton: a button whose action events come from the LWButton itself.
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class LWButton extends LWComponent
{
  public LWButton(String label)
  {
    super.setLayout(new BorderLayout());
    setOpaque(false);
    m_button = new JButton(label);
    m_button.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          ActionEvent forwarded = new ActionEvent(LWButton.this, e.getID(), e.getActionCommand(),
                                                  e.getWhen(), e.getModifiers());
          for (ActionListener l : listenerList.getListeners(ActionListener.class))
            l.actionPerformed(forwarded);
        }
      });
    add(m_button, BorderLayout.CENTER);
  }

  public String getLabel()
  {
    return m_button.getText();
  }

  public void setLabel(String label)
  {
    m_button.setText(label);
    revalidate();
  }

  public void addActionListener(ActionListener listener)
  {
    listenerList.add(ActionListener.class, listener);
  }


  /**
   * Alt plus the character presses the button.
   */
  public void setMnemonicChar(char c)
  {
    m_button.setMnemonic(c);
  }

  public void setMnemonicIndex(int index)
  {
    super.setMnemonicIndex(index);
    String text = m_button.getText();
    if (text != null && index >= 0 && index < text.length())
    {
      m_button.setMnemonic(text.charAt(index));
      m_button.setDisplayedMnemonicIndex(index);
    }
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    m_button.setEnabled(enabled);
  }

  public void setFocusable(boolean focusable)
  {
    super.setFocusable(focusable);
    if (m_button != null)
      m_button.setFocusable(focusable);
  }

  public void requestFocus()
  {
    m_button.requestFocus();
  }

  public void setFont(Font font)
  {
    super.setFont(font);
    if (m_button != null)
      m_button.setFont(font);
  }

  private final JButton m_button;
}
