// Stand-in for the outside UI toolkit's PushButton: a plain push button.
package oracle.bali.ewt.button;

import javax.swing.JButton;

public class PushButton extends JButton
{
  public PushButton()
  {
    super();
  }

  public PushButton(String text)
  {
    super(text);
  }
}
