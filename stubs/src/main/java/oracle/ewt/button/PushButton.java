// Stand-in for the older outside UI toolkit's PushButton: a button that can sit at either end of a button row.
package oracle.ewt.button;

import javax.swing.border.EmptyBorder;

import oracle.ewt.lwAWT.LWButton;

public class PushButton extends LWButton
{
  public PushButton(String label)
  {
    super(label);
  }

  /**
   * A leftmost button keeps a gap on its left, away from what precedes the row.
   */
  public void setLeftmost(boolean leftmost)
  {
    m_leftmost = leftmost;
    _updateGaps();
  }

  /**
   * A rightmost button keeps a gap on its right, away from what follows the row.
   */
  public void setRightmost(boolean rightmost)
  {
    m_rightmost = rightmost;
    _updateGaps();
  }

  private void _updateGaps()
  {
    setBorder(new EmptyBorder(0, m_leftmost ? _GAP : 0, 0, m_rightmost ? _GAP : 0));
    revalidate();
  }

  private static final int _GAP = 4;

  private boolean m_leftmost;
  private boolean m_rightmost;
}
