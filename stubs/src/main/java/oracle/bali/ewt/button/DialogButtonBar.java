// Stand-in for the outside UI toolkit's DialogButtonBar: a row of dialog buttons, the first alone at the left.
package oracle.bali.ewt.button;

import java.awt.Component;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class DialogButtonBar extends JPanel
{
  /**
   * @param leading shown at the left edge; may be null
   * @param trailing shown in order at the right edge
   */
  public DialogButtonBar(Component leading, Component[] trailing)
  {
    setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    setOpaque(false);
    if (leading != null)
      add(leading);
    add(Box.createHorizontalGlue());
    for (int i = 0; i < trailing.length; i++)
    {
      if (i > 0)
        add(Box.createHorizontalStrut(_GAP));
      add(trailing[i]);
    }
  }

  private static final int _GAP = 6;
}
