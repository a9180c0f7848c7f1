// Stand-in for the older outside UI toolkit's LWComponent: the lightweight component its widgets and panels extend.
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.KeyboardFocusManager;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class LWComponent extends JPanel
{
  /**
   * Lightweight: the component paints no background of its own, so what its parent paints (such
   * as a frame's fill painter) shows through.
   */
  public LWComponent()
  {
    setOpaque(false);
  }

  /**
   * Marks the character at the index of the component's text as its mnemonic.
   */
  public void setMnemonicIndex(int index)
  {
    m_mnemonicIndex = index;
    repaint();
  }

  public int getMnemonicIndex()
  {
    return m_mnemonicIndex;
  }

  /**
   * True when the keyboard focus is on this component or inside it.
   */
  public boolean hasGlobalFocus()
  {
    Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    return owner != null && (owner == this || SwingUtilities.isDescendingFrom(owner, this));
  }

  private int m_mnemonicIndex = -1;
}
