// Stand-in for the outside UI toolkit's sort Comparator: orders two objects.
package oracle.bali.share.sort;

public interface Comparator
{
  /**
   * Negative, zero or positive as o1 sorts before, with or after o2.
   */
  public int compare(Object o1, Object o2);
}
