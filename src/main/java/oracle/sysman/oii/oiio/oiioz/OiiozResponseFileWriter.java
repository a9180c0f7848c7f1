package oracle.sysman.oii.oiio.oiioz;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariable;

/**
 * Writes a response file that OiiozResponseFile reads back (version 2.2.1): a header, the
 * RESPONSEFILE_VERSION line in the [General] section, then in [DEFAULT_SECTION] one NAME=value
 * line per session variable and one component:version:NAME=value line per component variable. Values are written in the forms
 * the reader parses: numbers and true/false as they are, strings in quotes, string lists as
 * {"a","b"}.
 */
public class OiiozResponseFileWriter
{
    static final String VERSION_KEY = "RESPONSEFILE_VERSION";
    static final String VERSION = "2.2.1.0.0";
    static final String GENERAL_SECTION = "[General]";
    static final String DEFAULT_SECTION = "[DEFAULT_SECTION]";

    /** Component variable lines by lower case variable name, in the order they were added. */
    private Map<String, Vector<String>> m_varTable = new LinkedHashMap<String, Vector<String>>();

    public OiiozResponseFileWriter()
    {
    }

    /**
     * Writes the comment lines that head a response file and opens its [General] section, where
     * the version line goes.
     */
    public void setHeader(PrintWriter out)
    {
        out.println("####################################################################");
        out.println("## Response file generated on " + new Date());
        out.println("## Values are written as: number, true/false, \"string\" or {\"a\",\"b\"}");
        out.println("####################################################################");
        out.println(GENERAL_SECTION);
    }

    /**
     * The value in response file form; null when the variable has none.
     */
    static String formatValue(Object value)
    {
        if (value == null)
            return null;
        // Numbers and booleans are written without quotes, for example 3 or true.
        if (value instanceof Number || value instanceof Boolean)
            return value.toString();
        if (value instanceof String[])
        {
            String[] values = (String[]) value;
            StringBuffer sb = new StringBuffer("{");
            for (int i = 0; i < values.length; i++)
            {
                if (i > 0)
                    sb.append(',');
                // Elements are joined by a comma without spaces, so {"a","b"} has no blank in it.
                sb.append('"').append(values[i]).append('"');
            }
            return sb.append('}').toString();
        }
        // Any other value is written from its toString in double quotes.
        return "\"" + value + "\"";
    }

    public void writeVariableBlock(PrintWriter out, OiisVariable var, boolean bCommentOut)
    {
        writeVariableBlock(out, var, bCommentOut, false);
    }

    /**
     * Writes the variable as a NAME=value line after a comment naming it; with bCommentOut the
     * line itself is commented out. With bForce a variable without a value is written empty.
     */
    public void writeVariableBlock(PrintWriter out, OiisVariable var, boolean bCommentOut, boolean bForce)
    {
        if (var == null)
            return;
        String sValue = formatValue(var.getValue());
        // A variable without a value is skipped unless bForce is set, and then it is written as
        // NAME= with nothing after it.
        if (sValue == null && !bForce)
            return;
        out.println("#Parameter: " + var.getName());
        out.println((bCommentOut ? "#" : "") + var.getName() + "=" + ((sValue == null) ? "" : sValue));
        out.println();
    }

    /**
     * Keeps the variable of the component for generateRSPVariables, as a
     * component:version:NAME=value line.
     */
    public void addToVarTable(OiisVariable var, OiiiCompInstallID cid, boolean bCommentOut)
    {
        String sValue = formatValue(var.getValue());
        if (sValue == null)
            return;
        // Names are kept in lower case, so names that differ only in case share one group, and
        // generateRSPVariables lowercases the requested names to match.
        String sKey = var.getName().toLowerCase();
        Vector<String> lines = m_varTable.get(sKey);
        if (lines == null)
        {
            lines = new Vector<String>();
            m_varTable.put(sKey, lines);
        }
        // With component c, version string V and value 3 the line is c:V:NAME=3, or #c:V:NAME=3
        // when commented out.
        lines.addElement((bCommentOut ? "#" : "") + cid.getName() + ":" + cid.getVersion().getVerString() + ":"
                         + var.getName() + "=" + sValue);
    }

    /**
     * Writes the kept component variable lines, grouped by variable, for the given (lower case)
     * names in their order.
     */
    public void generateRSPVariables(PrintWriter out, Vector varNames)
    {
        for (int i = 0; varNames != null && i < varNames.size(); i++)
        {
            Vector<String> lines = m_varTable.get(String.valueOf(varNames.elementAt(i)).toLowerCase());
            for (int j = 0; lines != null && j < lines.size(); j++)
                out.println(lines.elementAt(j));
        }
        out.flush();
    }

    /**
     * Writes the given variables as a complete response file.
     */
    public void write(File file, Vector sessionVars) throws IOException
    {
        File dir = file.getAbsoluteFile().getParentFile();
        // Missing parent directories are created first, and failing to create them aborts before
        // the file is opened.
        if (dir != null && !dir.exists() && !dir.mkdirs())
            throw new IOException("Could not create " + dir.getPath());
        // The encoding is set to UTF-8, so the file does not depend on the default charset of the
        // platform.
        PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
        try
        {
            setHeader(out);
            // The version line must come before DEFAULT_SECTION so that it falls in the [General]
            // section opened by setHeader.
            out.println(VERSION_KEY + "=" + VERSION);
            out.println(DEFAULT_SECTION);
            for (int i = 0; i < sessionVars.size(); i++)
                writeVariableBlock(out, (OiisVariable) sessionVars.elementAt(i), false);
            // Component lines follow all session variables, grouped by name in the order each name
            // was first added.
            generateRSPVariables(out, new Vector(m_varTable.keySet()));
            // PrintWriter does not throw on write errors, so checkError, which also flushes, is
            // the only sign that the file is incomplete.
            if (out.checkError())
                throw new IOException("Could not write " + file.getPath());
        }
        finally
        {
            // The writer is closed in every case, including after a write error.
            out.close();
        }
    }

    /**
     * Records the session variables with a value to the record file of the session (the
     * destination file, or the default response file of the home).
     */
    public void generate(OiicInstallSession session)
    {
        String sFile = OiicPullSession.getRecordModeFileName();
        // A record mode file name takes precedence over the default response file of the home.
        if (sFile == null)
            sFile = session.getDefaultRecordRespFile();
        if (sFile == null)
        {
            OiiolTextLogger.appendText("No response file to record the session to");
            return;
        }
        Vector vars = new Vector();
        for (Enumeration e = session.getSessionContext().getAllVariables(); e.hasMoreElements();)
        {
            Object o = e.nextElement();
            // Only variables that have a value are recorded, and other elements of the enumeration
            // are skipped.
            if (o instanceof OiisVariable && ((OiisVariable) o).getValue() != null)
                vars.addElement(o);
        }
        try
        {
            write(new File(sFile), vars);
            OiiolTextLogger.appendText("Recorded the session in " + sFile);
        }
        catch (IOException e)
        {
            // A write failure is only logged, so generate never throws it.
            OiiolTextLogger.appendText("Could not record the session in " + sFile + ": " + e.getMessage());
        }
    }
}
