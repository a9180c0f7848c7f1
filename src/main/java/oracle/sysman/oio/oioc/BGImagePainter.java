package oracle.sysman.oio.oioc;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;

import oracle.bali.ewt.painter.Painter;

/**
 * Paints the background image of the one-click installer, stretched over the area it fills.
 */
public class BGImagePainter implements Painter
{
    /**
     * May be null, in which case paint draws nothing and the area keeps whatever lies beneath.
     */
    private Image m_image;
    /**
     * Receives the AWT image update callbacks, so the frame repaints as more of the image loads.
     */
    private Component m_observer;

    public BGImagePainter(Image image, Component observer)
    {
        m_image = image;
        m_observer = observer;
    }

    /**
     * Scales the image to exactly the given rectangle, without keeping its aspect ratio.
     */
    public void paint(Component component, Graphics g, int x, int y, int width, int height)
    {
        if (m_image != null)
        {
            g.drawImage(m_image, x, y, width, height, m_observer);
        }
    }
}
