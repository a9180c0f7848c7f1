// Stand-in for the outside UI toolkit's string helper: reads and strips '&' mnemonic markers.
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public class StringUtils
{
  private static final char _MNEMONIC_MARK = '&';

  private StringUtils()
  {
  }

  /**
   * Returns the index, in the stripped text, of the character that follows the first single
   * '&', or -1 when the text has no mnemonic. "&&" stands for a literal '&'.
   */
  public static int getMnemonicIndex(String text)
  {
    if (text == null)
      return -1;
    int stripped = 0;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == _MNEMONIC_MARK && i + 1 < text.length())
      {
        if (text.charAt(i + 1) != _MNEMONIC_MARK)
          return stripped;
        i++;
      }
      stripped++;
    }
    return -1;
  }

  /**
   * Returns the text without its mnemonic marker; "&&" becomes "&".
   */
  public static String stripMnemonic(String text)
  {
    if (text == null)
      return null;
    StringBuilder buf = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == _MNEMONIC_MARK && i + 1 < text.length())
      {
        i++;
        c = text.charAt(i);
      }
      buf.append(c);
    }
    return buf.toString();
  }

  /**
   * Returns the key code of the mnemonic character, or 0 when there is none.
   */
  public static int getMnemonicKeyCode(String text)
  {
    int index = getMnemonicIndex(text);
    if (index < 0)
      return 0;
    char c = stripMnemonic(text).charAt(index);
    int code = KeyEvent.getExtendedKeyCodeForChar(c);
    return (code == KeyEvent.VK_UNDEFINED) ? 0 : code;
  }
}
