// Stand-in for the outside UI toolkit's NumberTextField: a text field that takes digits only.
package oracle.bali.ewt.text;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class NumberTextField extends JTextField
{
  public NumberTextField()
  {
    super(new PlainDocument()
      {
        public void insertString(int offset, String text, AttributeSet attributes)
          throws BadLocationException
        {
          if (text != null && text.chars().allMatch(Character::isDigit))
            super.insertString(offset, text, attributes);
        }
      }, null, 10);
  }
}
