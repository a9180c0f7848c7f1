package oracle.sysman.oii.oiix;

/**
 * Fills the tokens of a message or file line with their values.
 */
public class OiixInstantiateString
{
    /**
     * Replaces every occurrence of variables[i] in str with values[i], in the order of the arrays.
     * A null value leaves its token in place. A null string stays null.
     */
    public static String processString(String str, String[] variables, String[] values)
    {
        if (str == null || variables == null || values == null)
            return str;
        String ret = str;
        int n = Math.min(variables.length, values.length);
        for (int i = 0; i < n; i++)
        {
            if (variables[i] == null || variables[i].length() == 0 || values[i] == null)
                continue;
            StringBuffer sb = new StringBuffer();
            int from = 0;
            int pos;
            while ((pos = ret.indexOf(variables[i], from)) != -1)
            {
                sb.append(ret, from, pos);
                sb.append(values[i]);
                from = pos + variables[i].length();
            }
            sb.append(ret.substring(from));
            ret = sb.toString();
        }
        return ret;
    }
}
