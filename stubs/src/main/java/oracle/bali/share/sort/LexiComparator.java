// Stand-in for the outside UI toolkit's LexiComparator: orders objects by their text, in the default locale's collation.
package oracle.bali.share.sort;

import java.text.Collator;

public class LexiComparator implements Comparator
{
  protected LexiComparator()
  {
  }

  public static Comparator getComparator()
  {
    return _INSTANCE;
  }

  /**
   * Compares the objects' strings; null sorts first.
   */
  public int compare(Object o1, Object o2)
  {
    if (o1 == null || o2 == null)
      return (o1 == null) ? ((o2 == null) ? 0 : -1) : 1;
    return Collator.getInstance().compare(o1.toString(), o2.toString());
  }

  private static final LexiComparator _INSTANCE = new LexiComparator();
}
