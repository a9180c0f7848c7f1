package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.bali.share.sort.Comparator;

/**
 * Binary search in vectors kept sorted by a comparator.
 */
public class OiixSearch
{
    /**
     * The index of an element that compares equal to o, or -1.
     */
    public static int bSearch(Object o, Vector v, Comparator comparator)
    {
        int pos = insertionPoint(o, v, comparator);
        // insertionPoint returns the first element not smaller than o, so if an equal element
        // exists it is exactly at pos.
        return (pos < v.size() && comparator.compare(v.elementAt(pos), o) == 0) ? pos : -1;
    }

    /**
     * Puts o at its sorted place and returns its index. When an equal element is there already,
     * nothing is inserted and its index is returned, unless bAllowDuplicates is set.
     */
    public static int bSearchAndInsert(Object o, Vector v, Comparator comparator, boolean bAllowDuplicates)
    {
        int pos = insertionPoint(o, v, comparator);
        // With bAllowDuplicates set, o goes before its equal elements, at the lowest index of
        // their run.
        if (!bAllowDuplicates && pos < v.size() && comparator.compare(v.elementAt(pos), o) == 0)
            return pos;
        v.insertElementAt(o, pos);
        return pos;
    }

    /**
     * The first index whose element is not smaller than o.
     */
    private static int insertionPoint(Object o, Vector v, Comparator comparator)
    {
        int lo = 0;
        int hi = v.size();
        while (lo < hi)
        {
            // The unsigned shift keeps the midpoint right even when lo + hi passes
            // Integer.MAX_VALUE.
            int mid = (lo + hi) >>> 1;
            if (comparator.compare(v.elementAt(mid), o) < 0)
                lo = mid + 1;
            else
                hi = mid;
        }
        return lo;
    }
}
