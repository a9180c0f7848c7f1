// Stand-in for the outside UI toolkit's MultiLineLabel: a label that wraps its text over several lines.
package oracle.bali.ewt.text;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.UIManager;

public class MultiLineLabel extends JComponent
{
  public MultiLineLabel(TextWrapper wrapper, String text)
  {
    _wrapper = (wrapper == null) ? WordWrapper.getTextWrapper() : wrapper;
    _text = text;
    setFont(UIManager.getFont("Label.font"));
    setForeground(UIManager.getColor("Label.foreground"));
    setAlignmentX(LEFT_ALIGNMENT);
  }

  public String getText()
  {
    return _text;
  }


  /**
   * Width to height ratio the label aims at when it has no width yet and no preferred columns.
   */
  public void setPreferredAspectRatio(float ratio)
  {
    _aspectRatio = ratio;
    revalidate();
  }

  /**
   * Preferred width in average characters; 0 lets the aspect ratio decide.
   */
  public void setPreferredColumns(int columns)
  {
    _columns = columns;
    revalidate();
  }

  /**
   * Wraps to the current width once laid out; before that to the preferred columns, or to the
   * narrowest width whose wrapped block is at least as wide, relative to its height, as the
   * aspect ratio.
   */
  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getFont());
    Insets in = getInsets();
    int width;
    if (getWidth() > 0)
      width = getWidth() - in.left - in.right;
    else if (_columns > 0)
      width = _columns * fm.charWidth('m');
    else
    {
      int full = _maxWidth(_wrapper.wrapText(_text, fm, 0), fm);
      width = full;
      for (int w = fm.charWidth('m') * 10; w < full; w += fm.charWidth('m') * 5)
      {
        String[] lines = _wrapper.wrapText(_text, fm, w);
        if (_maxWidth(lines, fm) >= _aspectRatio * lines.length * fm.getHeight())
        {
          width = w;
          break;
        }
      }
    }
    String[] lines = _wrapper.wrapText(_text, fm, width);
    return new Dimension(Math.min(width, _maxWidth(lines, fm)) + in.left + in.right,
                         lines.length * fm.getHeight() + in.top + in.bottom);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  protected void paintComponent(Graphics g)
  {
    if (isOpaque())
    {
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    g.setColor(isEnabled() ? getForeground() : getForeground().brighter());
    g.setFont(getFont());
    FontMetrics fm = g.getFontMetrics();
    Insets in = getInsets();
    String[] lines = _wrapper.wrapText(_text, fm, getWidth() - in.left - in.right);
    int y = in.top + fm.getAscent();
    for (String line : lines)
    {
      g.drawString(line, in.left, y);
      y += fm.getHeight();
    }
  }

  private static int _maxWidth(String[] lines, FontMetrics fm)
  {
    int max = 0;
    for (String line : lines)
      max = Math.max(max, fm.stringWidth(line));
    return max;
  }

  private final TextWrapper _wrapper;
  private String _text;
  private float _aspectRatio = 3f;
  private int _columns;
}
