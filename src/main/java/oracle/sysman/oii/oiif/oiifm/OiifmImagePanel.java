/*
 * Draws the held image stretched to the panel's current size, so its aspect ratio is not kept.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.lwAWT.LWContainer;

/**
 * A panel that shows an image, scaled to the panel.
 */
public class OiifmImagePanel extends LWContainer
{
    private Image m_image;

    public OiifmImagePanel()
    {
    }

    public void setImage(Image image)
    {
        m_image = image;
        // Repaints so that a new image shows at once.
        repaint();
    }

    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        if (m_image != null)
        {
            g.drawImage(m_image, 0, 0, getWidth(), getHeight(), this);
        }
    }
}
