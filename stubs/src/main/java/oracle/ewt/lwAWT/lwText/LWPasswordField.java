// Stand-in for the older outside UI toolkit's LWPasswordField: a text field that hides what is typed.
package oracle.ewt.lwAWT.lwText;

import javax.swing.JPasswordField;

public class LWPasswordField extends LWTextField
{
  public LWPasswordField()
  {
    super(new JPasswordField());
  }

  public LWPasswordField(String text)
  {
    super(new JPasswordField(text));
  }
}
