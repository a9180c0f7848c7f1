// Stand-in for the outside UI toolkit's Painter: something that fills a component's area.
package oracle.bali.ewt.painter;

import java.awt.Component;
import java.awt.Graphics;

public interface Painter
{
  public void paint(Component component, Graphics g, int x, int y, int width, int height);
}
