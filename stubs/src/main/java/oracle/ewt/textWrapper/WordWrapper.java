// Stand-in for the older outside UI toolkit's WordWrapper: wraps text between words, keeping its own line breaks.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

public class WordWrapper extends TextWrapper
{
  private WordWrapper()
  {
  }

  public static TextWrapper getTextWrapper()
  {
    return _INSTANCE;
  }

  public String[] wrapText(String text, FontMetrics metrics, int width)
  {
    return oracle.bali.ewt.text.WordWrapper.wrapWords(text, metrics, width);
  }

  private static final WordWrapper _INSTANCE = new WordWrapper();
}
