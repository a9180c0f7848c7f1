/*
 * Keeps a component's action log as XML, holding the entries in memory in two parallel vectors,
 * m_vEntries and m_vDone, kept in step by index. startWrite loads any existing file, rewrites it
 * with those entries and leaves the root element open. Each addEntry call then appends and flushes
 * one ACTION, and close writes the end tag. For deinstall, getEntriesForDeinstall walks backwards
 * past entries marked done, and markCurrentEntry marks the last returned one and rewrites the
 * file, so a repeated deinstall resumes where it stopped.
 */
package oracle.sysman.oii.oiio.oiiol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Enumeration;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The XML action log of a component for one install phase: INSTALL_LOG with one ACTION element
 * per entry. An ACTION names the library (LIB, VER) and the action (NAME), says whether it was
 * undone (DONE), and holds the serialized entry as base64 text. Entries are appended as the
 * actions run, so a log cut short still reads.
 */
public class OiiolXMLInstallLog implements OiiolLogManipulator
{
    private static final String ROOT_START = "<INSTALL_LOG>";
    private static final String ROOT_END = "</INSTALL_LOG>";

    private File m_file;
    private PrintWriter m_out;
    private Vector<OiiolActionLogEntry> m_vEntries;
    private Vector<Boolean> m_vDone;
    /**
     * Index of the entry last returned for deinstall. It is -1 at first and is set to the size by
     * getEntriesForDeinstall, so markCurrentEntry does nothing until nextElement has run.
     */
    private int m_nCurrent = -1;

    public OiiolXMLInstallLog(String sFile) throws IOException
    {
        m_file = new File(sFile);
    }

    /**
     * Opens the log for writing; entries already in it are kept.
     */
    public void startWrite() throws IOException
    {
        // The log must be read first because the FileOutputStream below truncates the file. The
        // loaded entries are then written back with their DONE flags.
        readEntries();
        File dir = m_file.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs())
            throw new IOException("Could not create " + dir.getPath());
        m_out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(m_file), "UTF-8"));
        m_out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        m_out.println(ROOT_START);
        for (int i = 0; i < m_vEntries.size(); i++)
            writeEntry(m_vEntries.elementAt(i), m_vDone.elementAt(i).booleanValue());
        m_out.flush();
    }

    public void addEntry(OiiolActionLogEntry entry) throws IOException
    {
        // The first addEntry opens the log itself, so callers may skip startWrite.
        if (m_out == null)
            startWrite();
        m_vEntries.addElement(entry);
        m_vDone.addElement(Boolean.FALSE);
        writeEntry(entry, false);
        m_out.flush();
        // PrintWriter does not throw on IO errors, so checking after the flush is how a failed
        // write is reported here.
        if (m_out.checkError())
            throw new IOException("Could not write " + m_file.getPath());
    }

    private void writeEntry(OiiolActionLogEntry entry, boolean bDone) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bytes);
        oos.writeObject(entry);
        oos.close();
        String sLib = "";
        String sVer = "";
        // Any exception while looking up the library or version leaves LIB and VER empty instead
        // of losing the entry.
        try
        {
            sLib = entry.getLibraryID().getName();
            sVer = entry.getLibraryID().getVersion().getVerString();
        }
        catch (Exception e)
        {
            // an entry without a library is written without LIB and VER values
        }
        // Each ACTION takes one line. The base64 body needs no escaping because its alphabet has
        // no XML special characters.
        m_out.println("  <ACTION LIB=\"" + escape(sLib) + "\" VER=\"" + escape(sVer) + "\" NAME=\""
                      + escape(entry.getActionName()) + "\" DONE=\"" + (bDone ? "T" : "F") + "\">"
                      + Base64.getEncoder().encodeToString(bytes.toByteArray()) + "</ACTION>");
    }

    private static String escape(String s)
    {
        if (s == null)
            return "";
        // The ampersand is replaced first so that the entities added later are not escaped twice;
        // for example, a<b&c becomes a&lt;b&amp;c.
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public void close()
    {
        if (m_out != null)
        {
            m_out.println(ROOT_END);
            m_out.close();
            m_out = null;
        }
    }

    private void readEntries() throws IOException
    {
        m_vEntries = new Vector<OiiolActionLogEntry>();
        m_vDone = new Vector<Boolean>();
        if (!m_file.exists())
            return;
        String sText = new String(Files.readAllBytes(m_file.toPath()), "UTF-8").trim();
        if (sText.length() == 0)
            return;
        // A log that was not closed lacks the end tag. Appending it lets the complete ACTION lines
        // parse.
        if (!sText.endsWith(ROOT_END))
            sText = sText + ROOT_END;
        try
        {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(sText.getBytes("UTF-8"))).getDocumentElement();
            NodeList actions = root.getElementsByTagName("ACTION");
            for (int i = 0; i < actions.getLength(); i++)
            {
                Element action = (Element) actions.item(i);
                byte[] data = Base64.getDecoder().decode(action.getTextContent().trim());
                ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
                m_vEntries.addElement((OiiolActionLogEntry) ois.readObject());
                ois.close();
                // Any DONE value other than T, including a missing one, counts as not undone.
                m_vDone.addElement(Boolean.valueOf("T".equals(action.getAttribute("DONE"))));
            }
        }
        catch (Exception e)
        {
            // Any parse, decode or class failure is reported as an IOException that carries the
            // file path.
            throw new IOException("Could not read " + m_file.getPath() + ": " + e.getMessage());
        }
    }

    public Enumeration getEntriesForDeinstall()
    {
        try
        {
            // Entries already in memory from writing are reused, so a log written and undone in
            // the same run is not read again.
            if (m_vEntries == null)
                readEntries();
        }
        catch (IOException e)
        {
            OiiolTextLogger.appendText(e.getMessage());
            m_vEntries = new Vector<OiiolActionLogEntry>();
            m_vDone = new Vector<Boolean>();
        }
        m_nCurrent = m_vEntries.size();
        return new Enumeration()
        {
            // The scan starts at the last entry and moves down, skipping entries marked done; for
            // example, with flags F,T,F the order is index 2, then 0.
            private int m_nNext = findNext(m_vEntries.size() - 1);

            private int findNext(int from)
            {
                int i = from;
                while (i >= 0 && m_vDone.elementAt(i).booleanValue())
                    i--;
                return i;
            }

            public boolean hasMoreElements()
            {
                return m_nNext >= 0;
            }

            public Object nextElement()
            {
                if (m_nNext < 0)
                    throw new java.util.NoSuchElementException();
                m_nCurrent = m_nNext;
                m_nNext = findNext(m_nNext - 1);
                return m_vEntries.elementAt(m_nCurrent);
            }
        };
    }

    /**
     * Marks the entry last returned for deinstall as undone and rewrites the log.
     */
    public void markCurrentEntry()
    {
        if (m_vEntries == null || m_nCurrent < 0 || m_nCurrent >= m_vEntries.size())
            return;
        m_vDone.setElementAt(Boolean.TRUE, m_nCurrent);
        Vector<OiiolActionLogEntry> entries = m_vEntries;
        Vector<Boolean> done = m_vDone;
        try
        {
            // The whole file is rebuilt from memory, truncating the old one. close then appends
            // the end tag and clears m_out.
            m_out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(m_file), "UTF-8"));
            m_out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            m_out.println(ROOT_START);
            for (int i = 0; i < entries.size(); i++)
                writeEntry(entries.elementAt(i), done.elementAt(i).booleanValue());
            close();
        }
        catch (IOException e)
        {
            // A failed rewrite is only logged, and the done mark stays in memory.
            OiiolTextLogger.appendText("Could not update " + m_file.getPath() + ": " + e.getMessage());
        }
    }
}
