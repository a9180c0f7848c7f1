// Stand-in for the older outside UI toolkit's UIManager: makes the border painters of the current look.
package oracle.ewt;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

public class UIManager
{
  private UIManager()
  {
  }

  /**
   * An etched group box frame with a margin inside. The title is shown by the group box's own
   * title component, so only its presence matters here: without one the frame has no top gap.
   */
  public static Border createGroupBoxPainter(String title)
  {
    int top = (title == null || title.length() == 0) ? 0 : 2;
    return BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),
                                              BorderFactory.createEmptyBorder(top, 4, 4, 4));
  }
}
