// Stand-in for the older outside UI toolkit's LWContainer: a panel whose border comes from a border painter.
package oracle.ewt.lwAWT;

import java.awt.LayoutManager;

import javax.swing.border.Border;

public class LWContainer extends LWComponent
{
  public LWContainer()
  {
  }

  public LWContainer(LayoutManager layout)
  {
    setLayout(layout);
  }

  public void setBorderPainter(Border painter)
  {
    setBorder(painter);
  }
}
