package oracle.sysman.oii.oiix;

import java.io.File;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicAddNodeSession;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * String list helpers and the mode of the running session.
 */
public class OiixFunctionOps
{
    /**
     * Joins the items with the separator; null items are left out. A null list gives "".
     */
    public static String implodeList(String[] list, String sSep)
    {
        if (list == null)
            return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.length; i++)
        {
            if (list[i] == null)
                continue;
            // The separator goes only between kept items, so skipped nulls leave no doubled
            // separator: {"a", null, "b"} with "," gives "a,b".
            if (sb.length() > 0)
                sb.append(sSep);
            sb.append(list[i]);
        }
        return sb.toString();
    }

    /**
     * Splits the string at any of the separator characters, dropping empty items. A null string
     * gives an empty array.
     */
    public static String[] explodeString(String s, String sSep)
    {
        if (s == null)
            return new String[0];
        // Each character of sSep is its own delimiter, and empty tokens are never returned:
        // "a,,b;c" with ",;" gives {"a", "b", "c"}.
        StringTokenizer st = new StringTokenizer(s, sSep);
        String[] ret = new String[st.countTokens()];
        for (int i = 0; i < ret.length; i++)
            ret[i] = st.nextToken();
        return ret;
    }

    /**
     * Replaces every occurrence of sOld in s with sNew.
     */
    public static String replaceStr(String s, String sOld, String sNew)
    {
        // An empty sOld returns s unchanged. Otherwise indexOf would match it at the same position
        // forever.
        if (s == null || sOld == null || sOld.length() == 0 || sNew == null)
            return s;
        StringBuffer sb = new StringBuffer();
        int from = 0;
        int pos;
        while ((pos = s.indexOf(sOld, from)) != -1)
        {
            sb.append(s, from, pos).append(sNew);
            // The search resumes after the replaced text, so inserted sNew is never rescanned:
            // "aaa" with "aa" replaced by "b" gives "ba".
            from = pos + sOld.length();
        }
        sb.append(s.substring(from));
        return sb.toString();
    }

    /**
     * The items of arr other than s, ignoring case.
     */
    public static String[] subtractStr(String[] arr, String s)
    {
        return subtractStr(arr, s, false);
    }

    /**
     * The items of arr other than s, compared with or without case.
     */
    public static String[] subtractStr(String[] arr, String s, boolean bCaseSensitive)
    {
        return subtract(arr, new String[] { s }, bCaseSensitive);
    }

    /**
     * The items of arr1 that are not in arr2, ignoring case.
     */
    public static String[] subtract(String[] arr1, String[] arr2)
    {
        return subtract(arr1, arr2, false);
    }

    private static String[] subtract(String[] arr1, String[] arr2, boolean bCaseSensitive)
    {
        // A null arr2 removes nothing. The order of arr1 and its duplicates are kept.
        if (arr1 == null)
            return new String[0];
        Vector v = new Vector();
        for (int i = 0; i < arr1.length; i++)
        {
            if (!contains(arr2, arr1[i], bCaseSensitive))
                v.addElement(arr1[i]);
        }
        String[] ret = new String[v.size()];
        v.copyInto(ret);
        return ret;
    }

    /**
     * arr with s added in front when it does not hold it yet (ignoring case).
     */
    public static String[] unionStr(String s, String[] arr)
    {
        if (arr == null)
            arr = new String[0];
        // A null s is never added. A match ignoring case counts as present. In both cases the same
        // array is returned, not a copy.
        if (s == null || contains(arr, s, false))
            return arr;
        String[] ret = new String[arr.length + 1];
        ret[0] = s;
        System.arraycopy(arr, 0, ret, 1, arr.length);
        return ret;
    }

    private static boolean contains(String[] arr, String s, boolean bCaseSensitive)
    {
        if (arr == null)
            return false;
        for (int i = 0; i < arr.length; i++)
        {
            // A null item matches only a null s, so equals is never called on null.
            if (arr[i] == null ? s == null : (bCaseSensitive ? arr[i].equals(s) : arr[i].equalsIgnoreCase(s)))
                return true;
        }
        return false;
    }

    public static boolean existsFile(String sPath)
    {
        return sPath != null && new File(sPath).exists();
    }

    public static void setSystemProperty(String sKey, String sValue)
    {
        // A null value removes the key instead, because System.setProperty rejects a null value.
        if (sValue == null)
            System.getProperties().remove(sKey);
        else
            System.setProperty(sKey, sValue);
    }

    public static boolean isPlatformWindows()
    {
        return OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) == OiixPlatform.MS_PLATS;
    }

    /**
     * Writes the message to the installation log.
     */
    public static void addToLog(String sMsg)
    {
        OiiolTextLogger.appendText(sMsg);
    }

    private static OiicInstallTimeSession getSession()
    {
        return OiicSessionInterfaceManager.getInterfaceManager().getSession();
    }

    public static boolean isCloneMode()
    {
        OiicInstallTimeSession session = getSession();
        // Without a session this is never clone mode.
        return session != null && session.isCloneMode();
    }

    public static boolean isInstallMode()
    {
        OiicInstallTimeSession session = getSession();
        // Only a pull session can report install mode.
        return (session instanceof OiicPullSession) && ((OiicPullSession) session).isInstallMode();
    }

    public static boolean isAddNodeMode()
    {
        OiicInstallTimeSession session = getSession();
        // An add-node session always counts. A pull session is asked.
        return (session instanceof OiicAddNodeSession)
            || ((session instanceof OiicPullSession) && ((OiicPullSession) session).isAddNodeMode());
    }
}
