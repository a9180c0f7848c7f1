// Stand-in for the older outside UI toolkit's ComboBox: a list of strings to choose from, optionally editable, that reports typing as text events.
package oracle.ewt.comboBox;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JComboBox;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public class ComboBox extends JComboBox<String>
{
  public ComboBox()
  {
    this(false);
  }

  public ComboBox(boolean editable)
  {
    setEditable(editable);
    ((JTextComponent)getEditor().getEditorComponent()).getDocument().addDocumentListener(
      new DocumentListener()
      {
        public void insertUpdate(DocumentEvent e)
        {
          _fireText();
        }

        public void removeUpdate(DocumentEvent e)
        {
          _fireText();
        }

        public void changedUpdate(DocumentEvent e)
        {
          _fireText();
        }
      });
  }

  public void add(String item)
  {
    addItem(item);
  }

  public void insert(String item, int index)
  {
    insertItemAt(item, index);
  }

  /**
   * Replaces the items by the given ones.
   */
  public void setItems(String[] items)
  {
    removeAllItems();
    for (String item : items)
      addItem(item);
  }

  /**
   * Removes all items (not child components).
   */
  public void removeAll()
  {
    removeAllItems();
  }

  public String getSelectedItem()
  {
    Object item = super.getSelectedItem();
    return (item == null) ? null : item.toString();
  }

  /**
   * Told whenever the text in an editable combo box changes.
   */
  public void addTextListener(TextListener listener)
  {
    listenerList.add(TextListener.class, listener);
  }


  private void _fireText()
  {
    TextEvent event = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
    for (TextListener l : listenerList.getListeners(TextListener.class))
      l.textValueChanged(event);
  }
}
