/*
 * Reads and writes a component's configuration tool log as XML. readConfigLogEntries and
 * getComponentTools each parse the file again through parse, so every call sees the file as it is
 * on disk. A missing or unreadable file gives no entries rather than an error. writeConfigLog
 * builds the COMP element from OiiolConfigLogEntry objects through toolElement and replaces the
 * whole file.
 */
package oracle.sysman.oii.oiio.oiiol;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The XML configuration log of a component: COMP (NAME) with one TOOL element (NAME, SILENT_CL,
 * INTERACTIVE_CL) per configuration tool it ran.
 */
public class OiiolXMLConfigLog
{
    private File m_file;

    public OiiolXMLConfigLog(String sFile)
    {
        m_file = new File(sFile);
    }

    public Vector readConfigLogEntries()
    {
        Vector entries = new Vector();
        Element root = parse();
        if (root == null)
            return entries;
        // getElementsByTagName searches all descendants, so TOOL elements at any depth are read in
        // document order. Under DOM rules, a missing attribute comes back as an empty string.
        NodeList tools = root.getElementsByTagName("TOOL");
        for (int i = 0; i < tools.getLength(); i++)
        {
            Element tool = (Element) tools.item(i);
            entries.addElement(new OiiolConfigLogEntry(tool.getAttribute("NAME"), tool.getAttribute("SILENT_CL"),
                                                       tool.getAttribute("INTERACTIVE_CL")));
        }
        return entries;
    }

    private Element parse()
    {
        if (!m_file.exists())
            return null;
        try
        {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(m_file).getDocumentElement();
        }
        catch (Exception e)
        {
            OiiolTextLogger.appendText("Could not read " + m_file.getPath() + ": " + e.getMessage());
            // A parse failure is logged and treated like a missing file, so callers get an empty
            // list.
            return null;
        }
    }

    /**
     * The COMP element of the log; an empty one, named after the log's directory, when the log
     * cannot be read.
     */
    public XMLElement getComponentTools()
    {
        Element root = parse();
        XMLElement comp = new XMLElement("COMP");
        // With no readable root, the name falls back to the log's directory; for example,
        // cfgtoollogs/comp/log.xml gives comp.
        comp.setAttribute("NAME", (root != null) ? root.getAttribute("NAME") : m_file.getAbsoluteFile().getParentFile().getName());
        Vector entries = readConfigLogEntries();
        for (int i = 0; i < entries.size(); i++)
            comp.appendChild(toolElement((OiiolConfigLogEntry) entries.elementAt(i)));
        return comp;
    }

    private static XMLElement toolElement(OiiolConfigLogEntry entry)
    {
        XMLElement tool = new XMLElement("TOOL");
        tool.setAttribute("NAME", entry.getName());
        // A null command line becomes an empty attribute, so every TOOL element carries all three
        // attributes.
        tool.setAttribute("SILENT_CL", entry.getSilentCL() == null ? "" : entry.getSilentCL());
        tool.setAttribute("INTERACTIVE_CL", entry.getInteractiveCL() == null ? "" : entry.getInteractiveCL());
        return tool;
    }

    /**
     * Writes the entries as the log, named after the log's directory.
     */
    public void writeConfigLog(Vector entries) throws IOException
    {
        XMLElement comp = new XMLElement("COMP");
        comp.setAttribute("NAME", m_file.getAbsoluteFile().getParentFile().getName());
        for (int i = 0; entries != null && i < entries.size(); i++)
            comp.appendChild(toolElement((OiiolConfigLogEntry) entries.elementAt(i)));
        File dir = m_file.getAbsoluteFile().getParentFile();
        // Writing stops early only when the directory is absent and cannot be created.
        // FileOutputStream then truncates any existing log.
        if (!dir.exists() && !dir.mkdirs())
            throw new IOException("Could not create " + dir.getPath());
        PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(m_file), "UTF-8"));
        try
        {
            // The declaration names UTF-8 to match the writer's encoding.
            out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            comp.print(out);
        }
        finally
        {
            out.close();
        }
    }
}
