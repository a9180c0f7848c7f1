package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.bali.share.sort.Comparator;

/**
 * Sorting of vectors by a comparator.
 */
public class OiixSort
{
    /**
     * Sorts the vector in place, in the order of the comparator (quicksort).
     */
    public static void qSort(Vector v, Comparator comparator)
    {
        // Quicksort is not stable, so elements that compare 0 may change their relative order.
        if (v != null && v.size() > 1)
            qSort(v, comparator, 0, v.size() - 1);
    }

    private static void qSort(Vector v, Comparator comparator, int lo, int hi)
    {
        while (lo < hi)
        {
            // The middle element is the pivot. The unsigned shift avoids overflow of lo + hi.
            Object pivot = v.elementAt((lo + hi) >>> 1);
            int i = lo;
            int j = hi;
            while (i <= j)
            {
                // Elements equal to the pivot stop both scans and are swapped. That keeps both
                // parts balanced when many keys are equal.
                while (comparator.compare(v.elementAt(i), pivot) < 0)
                    i++;
                while (comparator.compare(v.elementAt(j), pivot) > 0)
                    j--;
                if (i <= j)
                {
                    Object t = v.elementAt(i);
                    v.setElementAt(v.elementAt(j), i);
                    v.setElementAt(t, j);
                    i++;
                    j--;
                }
            }
            // Recurse into the smaller part, loop over the larger one.
            if (j - lo < hi - i)
            {
                // Recursing only into the smaller part keeps stack depth near log2(n), for example
                // about 20 frames for a million elements.
                qSort(v, comparator, lo, j);
                lo = i;
            }
            else
            {
                qSort(v, comparator, i, hi);
                hi = j;
            }
        }
    }
}
