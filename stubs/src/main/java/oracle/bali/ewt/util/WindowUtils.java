// Stand-in for the outside UI toolkit's WindowUtils: finding a component's frame and centring windows.
package oracle.bali.ewt.util;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.SwingUtilities;

public class WindowUtils
{
  protected WindowUtils()
  {
  }

  /**
   * The frame the component lies in (the component itself when it is a frame), or null.
   */
  public static Frame parentFrame(Component component)
  {
    if (component instanceof Frame)
      return (Frame)component;
    Window window = (component == null) ? null : SwingUtilities.getWindowAncestor(component);
    while (window != null && !(window instanceof Frame))
      window = window.getOwner();
    return (Frame)window;
  }

  /**
   * Centres the window over the component, or on the screen when the component is null or not
   * showing.
   */
  public static void centerWindow(Window window, Component over)
  {
    window.setLocationRelativeTo((over != null && over.isShowing()) ? over : null);
  }
}
