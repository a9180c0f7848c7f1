// Stand-in for the older outside UI toolkit's LWLabel: a one-line label that can name the component it labels.
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;

public class LWLabel extends LWComponent
{
  public LWLabel(String text)
  {
    this(text, 0);
  }

  /**
   * @param columns preferred width in average characters; 0 fits the text
   */
  public LWLabel(String text, int columns)
  {
    super.setLayout(new BorderLayout());
    m_label = new JLabel(text);
    m_label.setFont(getFont());
    m_label.setForeground(getForeground());
    m_columns = columns;
    add(m_label, BorderLayout.CENTER);
  }

  public String getText()
  {
    return m_label.getText();
  }

  public void setText(String text)
  {
    m_label.setText(text);
    revalidate();
  }

  /**
   * The component that gets the focus when the label's mnemonic is typed.
   */
  public void setLabelFor(Component component)
  {
    m_label.setLabelFor(component);
  }

  public void setMnemonicIndex(int index)
  {
    super.setMnemonicIndex(index);
    String text = m_label.getText();
    if (text != null && index >= 0 && index < text.length())
    {
      m_label.setDisplayedMnemonic(text.charAt(index));
      m_label.setDisplayedMnemonicIndex(index);
    }
  }

  public void setFont(Font font)
  {
    super.setFont(font);
    if (m_label != null)
      m_label.setFont(font);
  }

  public void setForeground(Color color)
  {
    super.setForeground(color);
    if (m_label != null)
      m_label.setForeground(color);
  }

  public Dimension getPreferredSize()
  {
    Dimension size = super.getPreferredSize();
    if (m_columns > 0 && !isPreferredSizeSet())
      size.width = Math.max(size.width, m_columns * getFontMetrics(getFont()).charWidth('m'));
    return size;
  }

  private final JLabel m_label;
  private final int m_columns;
}
