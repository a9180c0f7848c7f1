package oracle.sysman.oii.oiix;

/**
 * Decides whether two elements are the same for a search, in place of their own equals.
 */
public interface OiixEqualityComparator
{
    /**
     * The result alone decides a match; the elements' own equals plays no part.
     */
    public boolean isEqual(Object o1, Object o2);
}
