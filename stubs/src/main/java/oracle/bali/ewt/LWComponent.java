// Stand-in for the outside UI toolkit's LWComponent: the lightweight component that wizard page contents extend.
package oracle.bali.ewt;

import javax.swing.JComponent;

public class LWComponent extends JComponent
{
  public LWComponent()
  {
  }
}
