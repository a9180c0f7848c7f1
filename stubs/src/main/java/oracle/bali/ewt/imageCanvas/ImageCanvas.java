// Stand-in for the outside UI toolkit's ImageCanvas: a panel that paints a fill and an image behind its children.
package oracle.bali.ewt.imageCanvas;

import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Dimension;

import javax.swing.JPanel;

import oracle.bali.ewt.painter.Painter;

public class ImageCanvas extends JPanel
{
  public ImageCanvas()
  {
    this(null);
  }

  public ImageCanvas(Image image)
  {
    super(new FlowLayout());
    _image = image;
  }


  /**
   * Sets what fills the canvas behind the image; null paints the plain background.
   */
  public void setFill(Painter fill)
  {
    _fill = fill;
    repaint();
  }

  /**
   * At least the image's size, so an empty canvas still shows the whole image.
   */
  public Dimension getPreferredSize()
  {
    Dimension size = super.getPreferredSize();
    if (_image != null && !isPreferredSizeSet())
    {
      Insets in = getInsets();
      size.width = Math.max(size.width, _image.getWidth(this) + in.left + in.right);
      size.height = Math.max(size.height, _image.getHeight(this) + in.top + in.bottom);
    }
    return size;
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Insets in = getInsets();
    int w = getWidth() - in.left - in.right;
    int h = getHeight() - in.top - in.bottom;
    if (_fill != null)
      _fill.paint(this, g, in.left, in.top, w, h);
    if (_image != null)
      g.drawImage(_image, in.left, in.top, this);
  }

  private Image _image;
  private Painter _fill;
}
