// Stand-in for the older outside UI toolkit's BufferedFrame: a double-buffered top-level window.
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;

import javax.swing.JFrame;
import javax.swing.JPanel;

import oracle.bali.ewt.painter.Painter;

public class BufferedFrame extends JFrame
{
  public BufferedFrame(String title)
  {
    super(title);
  }

  /**
   * Fills the background of the frame with the painter; the components of the frame stay.
   */
  public void setFill(final Painter fill)
  {
    Container old = getContentPane();
    JPanel pane = new JPanel(old.getLayout())
    {
      protected void paintComponent(Graphics g)
      {
        super.paintComponent(g);
        if (fill != null)
        {
          fill.paint(this, g, 0, 0, getWidth(), getHeight());
        }
      }
    };
    for (Component c : old.getComponents())
    {
      Object constraints = (old.getLayout() instanceof BorderLayout)
          ? ((BorderLayout) old.getLayout()).getConstraints(c) : null;
      pane.add(c, constraints);
    }
    setContentPane(pane);
  }
}
