// Stand-in for the older outside UI toolkit's WindowUtils: the same window helpers as the newer toolkit's.
package oracle.ewt.util;

public class WindowUtils extends oracle.bali.ewt.util.WindowUtils
{
  private WindowUtils()
  {
  }
}
