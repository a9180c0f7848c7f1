package oracle.sysman.oii.oiix;

import java.io.File;
import java.util.Collection;
import java.util.Map;

/**
 * Null and emptiness checks used across the core.
 */
public class OiixUtil
{
    /**
     * True for null or "", and with bTrim also for a string of blanks.
     */
    public static boolean isNullOrBlank(String s, boolean bTrim)
    {
        if (s == null)
            return true;
        // Without bTrim, a string such as "  " counts as not blank.
        return (bTrim ? s.trim() : s).length() == 0;
    }

    public static boolean isEmpty(Object[] arr)
    {
        return arr == null || arr.length == 0;
    }

    public static boolean isEmpty(Collection c)
    {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Map m)
    {
        return m == null || m.isEmpty();
    }

    /**
     * True when both are null or equal.
     */
    public static boolean equals(Object a, Object b)
    {
        // The result rests on a's equals, so equals(a, b) and equals(b, a) can differ for classes
        // whose equals is not symmetric.
        return (a == null) ? (b == null) : a.equals(b);
    }

    /**
     * True when both are null or equal, ignoring case with bIgnoreCase.
     */
    public static boolean equals(String a, String b, boolean bIgnoreCase)
    {
        // Here a == b is true only when both are null.
        if (a == null || b == null)
            return a == b;
        return bIgnoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean isFileExists(String sPath)
    {
        // A null path gives false instead of throwing, and an existing directory also counts.
        return sPath != null && new File(sPath).exists();
    }
}
