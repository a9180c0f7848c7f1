// Stand-in for the outside UI toolkit's ImageUtils: waits until an image is fully loaded.
package oracle.bali.ewt.graphics;

import java.awt.Canvas;
import java.awt.Image;
import java.awt.MediaTracker;

public class ImageUtils
{
  protected ImageUtils()
  {
  }

  /**
   * Blocks until the image is loaded or failed to load; returns false on failure or interruption.
   */
  public static boolean loadImage(Image image)
  {
    if (image == null)
      return false;
    MediaTracker tracker = new MediaTracker(_OBSERVER);
    tracker.addImage(image, 0);
    try
    {
      tracker.waitForID(0);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      return false;
    }
    return !tracker.isErrorID(0);
  }

  private static final Canvas _OBSERVER = new Canvas();
}
