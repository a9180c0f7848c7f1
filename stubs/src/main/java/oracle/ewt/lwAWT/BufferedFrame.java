// Stand-in for the older outside UI toolkit's BufferedFrame: a double-buffered top-level window.
package oracle.ewt.lwAWT;

import javax.swing.JFrame;

public class BufferedFrame extends JFrame
{
  public BufferedFrame(String title)
  {
    super(title);
  }
}
