package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Vector;

/**
 * The four value types of installer variables and constants: String, Number (an Integer),
 * Boolean and StringList (a String[] written as {"a","b"}). Each type has an id (1 to 4), a name
 * and the Java class of its values, and converts values to and from their string form.
 */
public class OiisDataTypes implements Serializable
{
    /**
     * The ids 1 to 4 are what findTypeWithID and checkObjectType take. Lookups search only
     * s_types, so a new type must be added there.
     */
    public static final OiisDataTypes STRING = new OiisDataTypes(1, "String", String.class);
    public static final OiisDataTypes NUMBER = new OiisDataTypes(2, "Number", Integer.class);
    public static final OiisDataTypes BOOL = new OiisDataTypes(3, "Boolean", Boolean.class);
    public static final OiisDataTypes STRINGLIST = new OiisDataTypes(4, "StringList", String[].class);

    /**
     * Must come after the four constants: static fields initialize in order, so placed earlier it
     * would hold nulls.
     */
    private static final OiisDataTypes[] s_types = { STRING, NUMBER, BOOL, STRINGLIST };

    private int m_nID;
    private String m_sName;
    private Class m_typeClass;

    private OiisDataTypes(int nID, String sName, Class typeClass)
    {
        m_nID = nID;
        m_sName = sName;
        m_typeClass = typeClass;
    }

    public int getID()
    {
        return m_nID;
    }

    public String getName()
    {
        return m_sName;
    }

    public Class getTypeClass()
    {
        return m_typeClass;
    }

    public String toString()
    {
        return m_sName;
    }

    /**
     * The type with the given id, or null.
     */
    public static OiisDataTypes findTypeWithID(int nID)
    {
        for (int i = 0; i < s_types.length; i++)
        {
            if (s_types[i].m_nID == nID)
                return s_types[i];
        }
        return null;
    }

    /**
     * The type with the given name, ignoring case, or null. "BOOL" is taken for Boolean.
     */
    public static OiisDataTypes findTypeWithName(String sName)
    {
        if (sName == null)
            return null;
        for (int i = 0; i < s_types.length; i++)
        {
            if (s_types[i].m_sName.equalsIgnoreCase(sName))
                return s_types[i];
        }
        // The BOOL alias is tried only after the real names. Other aliases, such as "Integer",
        // give null.
        if (sName.equalsIgnoreCase("BOOL"))
            return BOOL;
        return null;
    }

    /**
     * True when the value may be held by a variable of the type with the given id. Null fits any
     * type, and an unknown id takes any value.
     */
    public static boolean checkObjectType(int nType, Object val)
    {
        if (val == null)
            return true;
        OiisDataTypes type = findTypeWithID(nType);
        if (type == null)
            return true;
        // The check is by class, so NUMBER takes only an Integer: a Long or the string "5" fails.
        return type.m_typeClass.isInstance(val);
    }

    /**
     * The string form of a value of the named type; a string list is written as {"a","b"}.
     */
    public static String getStringValue(Object val, String sType)
    {
        // A null value gives "", the same as an empty string.
        if (val == null)
            return "";
        if (val instanceof String[])
        {
            String[] sa = (String[]) val;
            StringBuffer sb = new StringBuffer("{");
            for (int i = 0; i < sa.length; i++)
            {
                if (i > 0)
                    sb.append(",");
                // A null item is written as "" and reads back as "".
                sb.append('"').append(sa[i] == null ? "" : sa[i]).append('"');
            }
            sb.append("}");
            return sb.toString();
        }
        // The form depends only on the value's class; sType does not change it.
        return val.toString();
    }

    /**
     * The value of the named type that the string gives: an Integer for Number, a Boolean for
     * Boolean, a String[] for StringList and the string itself otherwise. A number that does not
     * parse stays a string.
     */
    public static Object getValueObject(String sVal, String sType)
    {
        OiisDataTypes type = findTypeWithName(sType);
        // A null value, an unknown type name or String gives the string unchanged.
        if (sVal == null || type == null || type == STRING)
            return sVal;
        if (type == NUMBER)
        {
            try
            {
                // Surrounding blanks are trimmed, so " 42 " gives 42. "4.2", or a number outside
                // int range, stays a String, so a Number-typed result need not be an Integer.
                return Integer.valueOf(sVal.trim());
            }
            catch (NumberFormatException e)
            {
                return sVal;
            }
        }
        if (type == BOOL)
        {
            String s = sVal.trim();
            // Only "true" or "t", in any case, give true. "yes" or "1" give false.
            return Boolean.valueOf(s.equalsIgnoreCase("true") || s.equalsIgnoreCase("T"));
        }
        // StringList is the only type left at this point.
        return getStringListObject(sVal);
    }

    /**
     * Reads a string list written as {"a","b"} (quotes and braces optional): the items are
     * separated by commas outside quotes.
     */
    public static String[] getStringListObject(String sVal)
    {
        if (sVal == null)
            return new String[0];
        String s = sVal.trim();
        if (s.startsWith("{") && s.endsWith("}"))
            s = s.substring(1, s.length() - 1).trim();
        Vector items = new Vector();
        // An empty string or "{}" gives no items, not one empty item.
        if (s.length() == 0)
            return new String[0];
        StringBuffer cur = new StringBuffer();
        boolean bQuoted = false;
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            // Quotes are dropped and switch quoting on and off. A comma inside quotes stays in the
            // item: {"a,b","c"} gives "a,b" and "c".
            if (c == '"')
                bQuoted = !bQuoted;
            else if (c == ',' && !bQuoted)
            {
                // Each item is trimmed, including blanks that were inside its quotes: " x " in
                // quotes gives "x".
                items.addElement(cur.toString().trim());
                cur.setLength(0);
            }
            else
                cur.append(c);
        }
        // The last item is always added, so "a," gives "a" and "".
        items.addElement(cur.toString().trim());
        String[] ret = new String[items.size()];
        items.copyInto(ret);
        return ret;
    }
}
