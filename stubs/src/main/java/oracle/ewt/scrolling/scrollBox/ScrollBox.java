// Stand-in for the older outside UI toolkit's ScrollBox: a scroll pane with set scroll bar policies.
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;

import javax.swing.JScrollPane;

public class ScrollBox extends JScrollPane
{
  /** Scroll bar policies. */
  public static final int BAR_AS_NEEDED = 0;
  public static final int BAR_ALWAYS = 1;
  public static final int BAR_NEVER = 2;

  /**
   * @param horizontalPolicy BAR_AS_NEEDED, BAR_ALWAYS or BAR_NEVER
   * @param verticalPolicy BAR_AS_NEEDED, BAR_ALWAYS or BAR_NEVER
   */
  public ScrollBox(Component content, int horizontalPolicy, int verticalPolicy)
  {
    super(content);
    setHorizontalScrollBarPolicy(horizontalPolicy == BAR_ALWAYS ? HORIZONTAL_SCROLLBAR_ALWAYS
                                 : horizontalPolicy == BAR_NEVER ? HORIZONTAL_SCROLLBAR_NEVER
                                 : HORIZONTAL_SCROLLBAR_AS_NEEDED);
    setVerticalScrollBarPolicy(verticalPolicy == BAR_ALWAYS ? VERTICAL_SCROLLBAR_ALWAYS
                               : verticalPolicy == BAR_NEVER ? VERTICAL_SCROLLBAR_NEVER
                               : VERTICAL_SCROLLBAR_AS_NEEDED);
  }
}
