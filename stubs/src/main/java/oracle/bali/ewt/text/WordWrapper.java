// Stand-in for the outside UI toolkit's WordWrapper: wraps text between words, keeping its own line breaks.
package oracle.bali.ewt.text;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

public class WordWrapper extends TextWrapper
{
  protected WordWrapper()
  {
  }

  public static TextWrapper getTextWrapper()
  {
    return _INSTANCE;
  }

  public String[] wrapText(String text, FontMetrics metrics, int width)
  {
    return wrapWords(text, metrics, width);
  }

  /**
   * Breaks each line of the text at spaces so that it fits the width; a word wider than the
   * width stands on a line of its own.
   */
  public static String[] wrapWords(String text, FontMetrics metrics, int width)
  {
    List<String> lines = new ArrayList<String>();
    if (text == null)
      return new String[0];
    for (String paragraph : text.split("\r?\n", -1))
    {
      StringBuilder line = new StringBuilder();
      for (String word : paragraph.split(" +"))
      {
        if (word.length() == 0)
          continue;
        if (line.length() == 0)
          line.append(word);
        else if (width <= 0 || metrics.stringWidth(line + " " + word) <= width)
          line.append(' ').append(word);
        else
        {
          lines.add(line.toString());
          line.setLength(0);
          line.append(word);
        }
      }
      lines.add(line.toString());
    }
    return lines.toArray(new String[lines.size()]);
  }

  private static final WordWrapper _INSTANCE = new WordWrapper();
}
