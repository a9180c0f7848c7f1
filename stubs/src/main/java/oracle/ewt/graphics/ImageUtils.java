// Stand-in for the older outside UI toolkit's ImageUtils: the same image loading as the newer toolkit's.
package oracle.ewt.graphics;

public class ImageUtils extends oracle.bali.ewt.graphics.ImageUtils
{
  private ImageUtils()
  {
  }
}
