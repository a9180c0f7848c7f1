package oracle.sysman.oii.oiix;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Vector and array helpers. Searches use the equals of the elements held in the vector, so an
 * element may match a key of another type (a name-value pair matches its name).
 */
public class OiixVectorOps
{
    /**
     * Index of the first element equal to obj, or -1.
     */
    public static int vectIndexOf(List vect, Object obj)
    {
        // Starts the search at index 0; a null list gives -1.
        return vectIndexOf(vect, obj, 0);
    }

    /**
     * Index of the first element at or after start that equals obj, or -1.
     */
    public static int vectIndexOf(List vect, Object obj, int start)
    {
        if (vect == null)
            return -1;
        int size = vect.size();
        // A negative start is read as 0, and a start at or past the end returns -1 without reading
        // any element.
        for (int i = Math.max(start, 0); i < size; i++)
        {
            Object elem = vect.get(i);
            // Identity is tested first, so a null key finds a null element. Otherwise the
            // element's own equals decides, which lets a stored pair match its name.
            if (elem == obj || (elem != null && elem.equals(obj)))
                return i;
        }
        return -1;
    }

    /**
     * Same as vectIndexOf(vect, obj, start), but the comparator decides equality when one is given.
     */
    public static int vectIndexOf(List vect, Object obj, int start, OiixEqualityComparator comparator)
    {
        // Without a comparator the element's own equals decides, exactly as in the overload above.
        if (comparator == null)
            return vectIndexOf(vect, obj, start);
        if (vect == null)
            return -1;
        int size = vect.size();
        for (int i = Math.max(start, 0); i < size; i++)
        {
            // The comparator gets the list element first and the key second.
            if (comparator.isEqual(vect.get(i), obj))
                return i;
        }
        return -1;
    }

    /**
     * True when both vectors hold equal elements in the same order; two nulls are equal.
     */
    public static boolean vectorsEqual(Vector v1, Vector v2)
    {
        // The same instance, including two nulls, is equal without a scan.
        if (v1 == v2)
            return true;
        if (v1 == null || v2 == null || v1.size() != v2.size())
            return false;
        for (int i = 0; i < v1.size(); i++)
        {
            Object o1 = v1.elementAt(i);
            Object o2 = v2.elementAt(i);
            // A null element matches only a null at the same index. Otherwise the element from v1
            // decides equality.
            if (o1 == null ? o2 != null : !o1.equals(o2))
                return false;
        }
        return true;
    }

    /**
     * Two null arrays are equal, a null and a non-null array are not, and elements are compared in
     * order with their equals.
     */
    public static boolean arraysEqual(Object[] a1, Object[] a2)
    {
        return java.util.Arrays.equals(a1, a2);
    }

    /**
     * True when every element of sub is in sup. A null sub is a subset of anything.
     */
    public static boolean vectorSubset(List sub, List sup)
    {
        return vectorSubset(sub, sup, true);
    }

    /**
     * As vectorSubset(sub, sup); without case sensitivity, strings are compared ignoring case.
     */
    public static boolean vectorSubset(List sub, List sup, boolean bCaseSensitive)
    {
        if (sub == null)
            return true;
        // Only an empty sub counts as a subset of a null sup.
        if (sup == null)
            return sub.isEmpty();
        for (int i = 0; i < sub.size(); i++)
        {
            if (!contains(sup, sub.get(i), bCaseSensitive))
                return false;
        }
        return true;
    }

    /**
     * An exact match is tried first for every element. The case-insensitive check applies only
     * when both sides are strings.
     */
    private static boolean contains(List list, Object obj, boolean bCaseSensitive)
    {
        for (int i = 0; i < list.size(); i++)
        {
            Object elem = list.get(i);
            if (elem == obj || (elem != null && elem.equals(obj)))
                return true;
            // Reached only when case is ignored. A string "ABC" then matches "abc" in the list.
            if (!bCaseSensitive && elem instanceof String && obj instanceof String
                && ((String) elem).equalsIgnoreCase((String) obj))
                return true;
        }
        return false;
    }

    /**
     * True when the two vectors share at least one element.
     */
    public static boolean checkIntersection(Vector v1, Vector v2)
    {
        if (v1 == null || v2 == null)
            return false;
        for (int i = 0; i < v1.size(); i++)
        {
            // vectIndexOf asks each v2 element for equality and Vector.contains asks the v1
            // element, so a match in either direction counts.
            if (vectIndexOf(v2, v1.elementAt(i)) != -1 || v2.contains(v1.elementAt(i)))
                return true;
        }
        return false;
    }

    /**
     * Adds to dest the elements of src that it does not hold yet.
     */
    public static void unionInPlace(Collection dest, Collection src)
    {
        if (dest == null || src == null)
            return;
        for (Object o : src)
        {
            // dest grows as elements are added, so a value repeated in src is added only once.
            // Each check scans dest, so the cost grows with both sizes.
            if (!dest.contains(o))
                dest.add(o);
        }
    }

    /**
     * A new vector with the elements of v1 followed by those of v2 that v1 does not hold.
     */
    public static Vector union(Vector v1, Vector v2)
    {
        // v1 is copied, so the caller's vector is never changed.
        Vector ret = (v1 == null) ? new Vector() : new Vector(v1);
        unionInPlace(ret, v2);
        return ret;
    }

    /**
     * A new vector with the elements of v1 that v2 does not hold.
     */
    public static Vector subtract(Vector v1, Vector v2)
    {
        Vector ret = new Vector();
        if (v1 == null)
            return ret;
        for (int i = 0; i < v1.size(); i++)
        {
            Object o = v1.elementAt(i);
            // A null v2 removes nothing, so the result is a copy of v1.
            if (v2 == null || !v2.contains(o))
                ret.addElement(o);
        }
        return ret;
    }

    /**
     * A new vector with all elements of v1 followed by all elements of v2.
     */
    public static Vector concat(Vector v1, Vector v2)
    {
        Vector ret = new Vector();
        if (v1 != null)
            ret.addAll(v1);
        if (v2 != null)
            ret.addAll(v2);
        return ret;
    }

    /**
     * A null array gives an empty vector. Null slots in the array are kept as null elements.
     */
    public static Vector arrayToVect(Object[] arr)
    {
        Vector ret = new Vector();
        if (arr != null)
        {
            for (int i = 0; i < arr.length; i++)
                ret.addElement(arr[i]);
        }
        return ret;
    }

    /**
     * Same as arrayToVect, but typed for strings.
     */
    public static Vector<String> strArr2Vect(String[] arr)
    {
        Vector<String> ret = new Vector<String>();
        if (arr != null)
        {
            for (int i = 0; i < arr.length; i++)
                ret.addElement(arr[i]);
        }
        return ret;
    }

    /**
     * The elements of the vector as strings; a null vector gives an empty array.
     */
    public static String[] vect2StrArr(Vector v)
    {
        return list2StrArr(v);
    }

    /**
     * The elements of the list as strings; a null list gives an empty array.
     */
    public static String[] list2StrArr(List list)
    {
        if (list == null)
            return new String[0];
        // The array has exactly one slot per element, in list order.
        String[] ret = new String[list.size()];
        for (int i = 0; i < ret.length; i++)
        {
            Object o = list.get(i);
            // A null element stays null instead of becoming the text "null".
            ret[i] = (o == null) ? null : o.toString();
        }
        return ret;
    }

    /**
     * The locales of the vector as language codes; a locale with a country gives "ll_CC".
     */
    public static String[] langVect2StrArr(Vector langs)
    {
        if (langs == null)
            return new String[0];
        String[] ret = new String[langs.size()];
        for (int i = 0; i < ret.length; i++)
        {
            Object o = langs.elementAt(i);
            // Locale.toString gives "en" or "en_US". Any other value goes through String.valueOf,
            // so a null element becomes "null".
            ret[i] = (o instanceof Locale) ? ((Locale) o).toString() : String.valueOf(o);
        }
        return ret;
    }

    /**
     * A readable form of a value: vectors and arrays are listed element by element.
     */
    public static String objToString(Object obj)
    {
        if (obj == null)
            return "null";
        if (obj instanceof Object[])
        {
            // Arrays are turned into vectors first, so nested arrays also print in braces, e.g.
            // {a, {b, c}}.
            return objToString(arrayToVect((Object[]) obj));
        }
        if (obj instanceof Vector)
        {
            Vector v = (Vector) obj;
            StringBuffer sb = new StringBuffer("{");
            for (int i = 0; i < v.size(); i++)
            {
                if (i > 0)
                    sb.append(", ");
                sb.append(objToString(v.elementAt(i)));
            }
            sb.append("}");
            return sb.toString();
        }
        return obj.toString();
    }
}
