// Stand-in for the older outside UI toolkit's LWTextField: a one-line text field whose key events come from itself.
package oracle.ewt.lwAWT.lwText;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

import oracle.ewt.lwAWT.LWComponent;

public class LWTextField extends LWComponent
{
  public LWTextField()
  {
    this(new JTextField());
  }

  public LWTextField(String text)
  {
    this(new JTextField(text));
  }

  protected LWTextField(JTextField field)
  {
    super.setLayout(new BorderLayout());
    m_field = field;
    m_field.addKeyListener(new KeyListener()
      {
        public void keyTyped(KeyEvent e)
        {
          for (KeyListener l : getKeyListeners())
            l.keyTyped(_forward(e));
        }

        public void keyPressed(KeyEvent e)
        {
          for (KeyListener l : getKeyListeners())
            l.keyPressed(_forward(e));
        }

        public void keyReleased(KeyEvent e)
        {
          for (KeyListener l : getKeyListeners())
            l.keyReleased(_forward(e));
        }
      });
    add(m_field, BorderLayout.CENTER);
  }

  public String getText()
  {
    return m_field.getText();
  }

  public void setText(String text)
  {
    m_field.setText(text);
  }

  public int getTextLength()
  {
    return m_field.getDocument().getLength();
  }


  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    m_field.setEnabled(enabled);
  }

  public void requestFocus()
  {
    m_field.requestFocus();
  }

  public void setFont(Font font)
  {
    super.setFont(font);
    if (m_field != null)
      m_field.setFont(font);
  }

  private KeyEvent _forward(KeyEvent e)
  {
    return new KeyEvent(this, e.getID(), e.getWhen(), e.getModifiersEx(), e.getKeyCode(),
                        e.getKeyChar(), e.getKeyLocation());
  }

  private final JTextField m_field;
}
