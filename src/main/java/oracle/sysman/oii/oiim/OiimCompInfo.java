package oracle.sysman.oii.oiim;

import java.io.PrintWriter;

/**
 * A component named by its name and version, written as a COMP element of a component list.
 */
public class OiimCompInfo
{
    private String m_sName;
    private String m_sVersion;

    public OiimCompInfo(String sName, String sVersion)
    {
        m_sName = sName;
        m_sVersion = sVersion;
    }

    public void writeXML(PrintWriter pw)
    {
        pw.println("<COMP NAME=\"" + escape(m_sName) + "\" VER=\"" + escape(m_sVersion) + "\"/>");
    }

    /**
     * Null becomes an empty value. "&" is replaced first so that the "&" of the entities added
     * after it is not escaped again.
     */
    private static String escape(String s)
    {
        if (s == null)
            return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
