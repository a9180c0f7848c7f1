// Stand-in for the outside UI toolkit's WizardBackgroundHandler: the colours and images behind each wizard pane.
package oracle.bali.ewt.wizard;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.net.URL;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class WizardBackgroundHandler
{
  /** The panes of a wizard. */
  public enum Panel { HEADER, LOGO, ROADMAP, AUXILIARY, CONTENT, MESSAGE, BUTTON }

  /** Where an image sits in its pane, as fractions of the free space across and down. */
  public enum Position
  {
    TOP_LEFT_CORNER(0f, 0f), TOP_CENTER_EDGE(0.5f, 0f), CENTER_RIGHT_EDGE(1f, 0.5f),
    BOTTOM_LEFT_CORNER(0f, 1f), BOTTOM_CENTER_EDGE(0.5f, 1f);

    Position(float x, float y)
    {
      _x = x;
      _y = y;
    }

    private final float _x;
    private final float _y;
  }

  /** In which directions an image is stretched to its boundary. */
  public enum Stretch { NONE, HORIZONTAL, BOTH }

  /** What an image is placed and stretched against. */
  public enum ImageBoundary { PANE }

  /** The direction a gradient runs in. */
  public enum GradientType { VERTICAL, HORIZONTAL }

  /**
   * Returns the gradient type named (case ignored), or VERTICAL for null or an unknown name.
   */
  public static GradientType findGradientType(String name)
  {
    if (name != null)
    {
      for (GradientType type : GradientType.values())
      {
        if (type.name().equalsIgnoreCase(name.trim()))
          return type;
      }
    }
    return GradientType.VERTICAL;
  }

  public WizardBackgroundHandler()
  {
  }

  public void setBackgroundGradient(Panel panel, Color[] colors)
  {
    setBackgroundGradient(panel, GradientType.VERTICAL, colors);
  }

  /**
   * One colour fills the pane; two or more run from the first to the last. Null colours are
   * left out.
   */
  public void setBackgroundGradient(Panel panel, GradientType type, Color[] colors)
  {
    _types.put(panel, type);
    _colors.put(panel, colors);
  }

  /**
   * Places the image at the URL (external form) in the pane; a null URL removes the image at
   * that position.
   */
  public void setBackgroundImage(Panel panel, Position position, String imageURL,
                                 Stretch stretch, ImageBoundary boundary)
  {
    Map<Position, Object[]> images = _images.get(panel);
    if (images == null)
    {
      images = new LinkedHashMap<Position, Object[]>();
      _images.put(panel, images);
    }
    if (imageURL == null)
      images.remove(position);
    else
      images.put(position, new Object[] { imageURL, stretch, boundary });
  }

  public String getBackgroundImage(Panel panel, Position position)
  {
    Map<Position, Object[]> images = _images.get(panel);
    Object[] image = (images == null) ? null : images.get(position);
    return (image == null) ? null : (String)image[0];
  }

  /**
   * The first non-null colour set for the pane, or null.
   */
  private Color _getFirstColor(Panel panel)
  {
    Color[] colors = _colors.get(panel);
    if (colors != null)
    {
      for (Color c : colors)
      {
        if (c != null)
          return c;
      }
    }
    return null;
  }

  /**
   * The height of the tallest image of the pane that keeps its own height (not stretched both
   * ways), or 0; a pane is made at least this tall so that its images show.
   */
  public int getImageHeight(Panel panel, Component component)
  {
    int height = 0;
    Map<Position, Object[]> images = _images.get(panel);
    if (images != null)
    {
      for (Object[] image : images.values())
      {
        Image loaded = _loadImage((String)image[0]);
        if (loaded != null && image[1] != Stretch.BOTH)
          height = Math.max(height, loaded.getHeight(component));
      }
    }
    return height;
  }

  /**
   * Paints the pane's gradient and then its images over the whole component.
   */
  public void paint(Panel panel, Component component, Graphics g)
  {
    int w = component.getWidth();
    int h = component.getHeight();
    Graphics2D g2 = (Graphics2D)g.create();
    try
    {
      Color[] colors = _colors.get(panel);
      Color first = _getFirstColor(panel);
      Color last = first;
      if (colors != null)
      {
        for (Color c : colors)
        {
          if (c != null)
            last = c;
        }
      }
      if (first != null)
      {
        if (first.equals(last))
          g2.setColor(first);
        else if (_types.get(panel) == GradientType.HORIZONTAL)
          g2.setPaint(new GradientPaint(0, 0, first, w, 0, last));
        else
          g2.setPaint(new GradientPaint(0, 0, first, 0, h, last));
        g2.fillRect(0, 0, w, h);
      }
      Map<Position, Object[]> images = _images.get(panel);
      if (images != null)
      {
        for (Map.Entry<Position, Object[]> entry : images.entrySet())
        {
          Image image = _loadImage((String)entry.getValue()[0]);
          if (image == null)
            continue;
          Stretch stretch = (Stretch)entry.getValue()[1];
          int iw = image.getWidth(component);
          int ih = image.getHeight(component);
          if (stretch == Stretch.HORIZONTAL || stretch == Stretch.BOTH)
            iw = w;
          if (stretch == Stretch.BOTH)
            ih = h;
          int x = Math.round(entry.getKey()._x * (w - iw));
          int y = Math.round(entry.getKey()._y * (h - ih));
          g2.drawImage(image, x, y, iw, ih, component);
        }
      }
    }
    finally
    {
      g2.dispose();
    }
  }

  private Image _loadImage(String url)
  {
    if (_cache.containsKey(url))
      return _cache.get(url);
    Image image = null;
    try
    {
      ImageIcon icon = new ImageIcon(new URL(url));
      if (icon.getIconWidth() > 0)
        image = icon.getImage();
    }
    catch (java.net.MalformedURLException e)
    {
      image = null;
    }
    _cache.put(url, image);
    return image;
  }

  private final Map<Panel, GradientType> _types = new EnumMap<Panel, GradientType>(Panel.class);
  private final Map<Panel, Color[]> _colors = new EnumMap<Panel, Color[]>(Panel.class);
  private final Map<Panel, Map<Position, Object[]>> _images =
    new EnumMap<Panel, Map<Position, Object[]>>(Panel.class);
  private final Map<String, Image> _cache = new HashMap<String, Image>();
}
