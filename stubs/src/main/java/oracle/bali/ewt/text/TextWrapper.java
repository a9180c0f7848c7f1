// Stand-in for the outside UI toolkit's TextWrapper: splits text into lines that fit a width.
package oracle.bali.ewt.text;

import java.awt.FontMetrics;

public abstract class TextWrapper
{
  /**
   * Returns the lines of the text, none wider than width pixels where that can be helped.
   */
  public abstract String[] wrapText(String text, FontMetrics metrics, int width);
}
