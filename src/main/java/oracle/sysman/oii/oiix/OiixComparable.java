package oracle.sysman.oii.oiix;

/**
 * An element that orders itself against another: negative, zero or positive as it comes before,
 * with or after the other.
 */
public interface OiixComparable
{
    /**
     * Only the sign of the result carries meaning.
     */
    public int compare(OiixComparable o);
}
