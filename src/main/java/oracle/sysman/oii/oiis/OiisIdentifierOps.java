package oracle.sysman.oii.oiis;

import java.util.Vector;

import oracle.sysman.oii.oiix.OiixFunctionOps;

/**
 * Replaces the variable references of a string (%NAME%) by their values, and turns values of a
 * component's path variables back into references for the action log.
 */
public class OiisIdentifierOps
{
    private static final char DELIM = '%';

    /**
     * Replaces every occurrence of sFind in s with sReplace.
     */
    public static String replaceAll(String s, String sFind, String sReplace)
    {
        return OiixFunctionOps.replaceStr(s, sFind, sReplace);
    }

    /**
     * Replaces each %NAME% whose NAME is a variable (or else a constant) of the owner with its
     * value. Other text, and a name the owner does not know, are kept as they are.
     */
    public static String instantiateString(String s, OiisVariableOwner vo)
    {
        // A string without a delimiter is returned unchanged, without building a copy.
        if (s == null || vo == null || s.indexOf(DELIM) < 0)
            return s;
        StringBuffer sb = new StringBuffer();
        int pos = 0;
        while (true)
        {
            int start = s.indexOf(DELIM, pos);
            if (start < 0)
                break;
            int end = s.indexOf(DELIM, start + 1);
            // An unmatched delimiter ends the scan, and the rest of the string is copied as it is.
            if (end < 0)
                break;
            // Example: in "a%x%HOME%", with x unknown and HOME set to /u, x is kept. The scan
            // resumes at the closing % of x, which gives "a%x/u".
            String value = lookup(s.substring(start + 1, end), vo);
            if (value != null)
            {
                sb.append(s, pos, start).append(value);
                pos = end + 1;
            }
            else
            {
                // The closing delimiter may open the next reference.
                sb.append(s, pos, end);
                pos = end;
            }
        }
        sb.append(s.substring(pos));
        return sb.toString();
    }

    private static String lookup(String sName, OiisVariableOwner vo)
    {
        // "%%" names nothing, so it is kept as text.
        if (sName.length() == 0)
            return null;
        OiisVariable var = vo.getVariable(sName);
        // A variable takes precedence over a constant of the same name.
        if (var != null)
            return var.getValueAsString();
        OiisCompConstants consts = vo.getCompConstants();
        OiisGenericConstant c = (consts != null) ? consts.getConstant(sName) : null;
        // A constant without a value leaves the reference in place.
        if (c != null && c.getValue() != null)
            return OiisDataTypes.getStringValue(c.getValue(), OiisVariable.getTypeString(c.getType()));
        return null;
    }

    /**
     * Replaces the values of the component's path variables (string values holding a path
     * separator) in s with %NAME%, the longest value first, so that a logged argument does not
     * depend on where the component was installed.
     */
    public static String parameterizeString(String s, OiisCompContext oContext)
    {
        if (s == null || oContext == null)
            return s;
        Vector vars = oContext.getInstantiableVariables();
        Vector names = new Vector();
        Vector values = new Vector();
        for (int i = 0; i < vars.size(); i++)
        {
            OiisVariable var = (OiisVariable) vars.elementAt(i);
            Object val = var.getValue();
            if (!(val instanceof String))
                continue;
            String sVal = (String) val;
            // A value of one character, or a value without / or \, is not replaced. This keeps
            // short or plain words in the text from being turned into references.
            if (sVal.length() < 2 || (sVal.indexOf('/') < 0 && sVal.indexOf('\\') < 0))
                continue;
            int at = 0;
            // Each value is inserted after every value at least as long, so the list stays longest
            // first. Among equal lengths, values keep the order they were read in.
            while (at < values.size() && ((String) values.elementAt(at)).length() >= sVal.length())
                at++;
            values.insertElementAt(sVal, at);
            names.insertElementAt(var.getName(), at);
        }
        String ret = s;
        // Example: with A=/u/app and B=/u/app/db, B is replaced first, so /u/app/db/x becomes
        // %B%/x rather than %A%/db/x.
        for (int i = 0; i < values.size(); i++)
            ret = replaceAll(ret, (String) values.elementAt(i), DELIM + (String) names.elementAt(i) + DELIM);
        return ret;
    }
}
