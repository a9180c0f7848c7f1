// Stand-in for the older outside UI toolkit's LWCheckbox: a checkbox, or a radio button in a group, whose item events come from itself.
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

public class LWCheckbox extends LWComponent implements ItemSelectable
{

  public LWCheckbox(String label, boolean state)
  {
    this(label, state, null);
  }

  /**
   * With a group the checkbox shows as a radio button and turns the others of the group off.
   */
  public LWCheckbox(String label, boolean state, LWCheckboxGroup group)
  {
    super.setLayout(new BorderLayout());
    setOpaque(false);
    m_box = (group == null) ? new JCheckBox(label, state) : new JRadioButton(label, state);
    m_box.setOpaque(false);
    if (group != null)
      group.add(m_box);
    m_box.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          ItemEvent forwarded = new ItemEvent(LWCheckbox.this, e.getID(), LWCheckbox.this,
                                              e.getStateChange());
          for (ItemListener l : listenerList.getListeners(ItemListener.class))
            l.itemStateChanged(forwarded);
        }
      });
    add(m_box, BorderLayout.CENTER);
  }

  public boolean getState()
  {
    return m_box.isSelected();
  }

  public void setState(boolean state)
  {
    m_box.setSelected(state);
  }

  public String getLabel()
  {
    return m_box.getText();
  }

  public void setLabel(String label)
  {
    m_box.setText(label);
    revalidate();
  }

  public void addItemListener(ItemListener listener)
  {
    listenerList.add(ItemListener.class, listener);
  }

  public void removeItemListener(ItemListener listener)
  {
    listenerList.remove(ItemListener.class, listener);
  }

  public Object[] getSelectedObjects()
  {
    return getState() ? new Object[] { getLabel() } : null;
  }

  public void setMnemonicIndex(int index)
  {
    super.setMnemonicIndex(index);
    String text = m_box.getText();
    if (text != null && index >= 0 && index < text.length())
    {
      m_box.setMnemonic(text.charAt(index));
      m_box.setDisplayedMnemonicIndex(index);
    }
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    m_box.setEnabled(enabled);
  }

  public void requestFocus()
  {
    m_box.requestFocus();
  }

  public void setFont(Font font)
  {
    super.setFont(font);
    if (m_box != null)
      m_box.setFont(font);
  }

  public void setForeground(Color color)
  {
    super.setForeground(color);
    if (m_box != null)
      m_box.setForeground(color);
  }

  private final AbstractButton m_box;
}
