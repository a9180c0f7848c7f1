// Stand-in for the outside UI toolkit's GradientPainter: fills an area with a left-to-right or top-to-bottom colour gradient.
package oracle.bali.ewt.painter;

import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Color;

public class GradientPainter implements Painter
{
  public GradientPainter(Color start, Color end)
  {
    _start = start;
    _end = end;
  }

  /**
   * A vertical gradient runs from top to bottom, otherwise (the default) from left to right.
   */
  public void setVertical(boolean vertical)
  {
    _vertical = vertical;
  }

  public void paint(Component component, Graphics g, int x, int y, int width, int height)
  {
    Graphics2D g2 = (Graphics2D)g.create();
    try
    {
      if (_vertical)
        g2.setPaint(new GradientPaint(x, y, _start, x, y + height, _end));
      else
        g2.setPaint(new GradientPaint(x, y, _start, x + width, y, _end));
      g2.fillRect(x, y, width, height);
    }
    finally
    {
      g2.dispose();
    }
  }

  private final Color _start;
  private final Color _end;
  private boolean _vertical;
}
