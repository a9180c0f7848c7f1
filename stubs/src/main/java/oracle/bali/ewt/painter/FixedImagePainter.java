// Stand-in for the outside UI toolkit's FixedImagePainter: draws an image unscaled at one side of an area.
package oracle.bali.ewt.painter;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.SwingConstants;

public class FixedImagePainter implements Painter
{
  /**
   * @param alignment where the image sits, a SwingConstants value: CENTER, TOP, LEFT, BOTTOM or RIGHT
   */
  public FixedImagePainter(Image image, int alignment)
  {
    _image = image;
    _alignment = alignment;
  }

  public void paint(Component component, Graphics g, int x, int y, int width, int height)
  {
    if (_image == null)
      return;
    int w = _image.getWidth(component);
    int h = _image.getHeight(component);
    if (w < 0 || h < 0)
      return;
    int ix = x + (width - w) / 2;
    int iy = y + (height - h) / 2;
    switch (_alignment)
    {
      case SwingConstants.TOP:    iy = y; break;
      case SwingConstants.LEFT:   ix = x; break;
      case SwingConstants.BOTTOM: iy = y + height - h; break;
      case SwingConstants.RIGHT:  ix = x + width - w; break;
      default: break;
    }
    g.drawImage(_image, ix, iy, component);
  }

  private final Image _image;
  private final int _alignment;
}
