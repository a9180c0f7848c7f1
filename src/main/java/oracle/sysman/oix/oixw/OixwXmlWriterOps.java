package oracle.sysman.oix.oixw;

/**
 * Helpers for writing XML by hand.
 */
public class OixwXmlWriterOps
{
    /**
     * The text with the characters that XML reserves (&amp; &lt; &gt; &quot; &apos;) written as
     * entities; null gives "".
     */
    public static String encodeSplChars(String s)
    {
        if (s == null)
            return "";
        // Sized for the plain text; each escaped character adds 3 to 5 more, e.g. "a<b" becomes
        // "a&lt;b".
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&apos;");
                    break;
                default:
                    // All other characters, including control and non-ASCII ones, are kept as they
                    // are.
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}
