package oracle.sysman.oii.oiij;

import java.io.File;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * What a stage's fastcopy.xml says: for each top level component and install type
 * (TL_INSTALL NAME="comp_type"), the jars (JAR LOC, COMP) to extract into the home from each disk
 * (DISK NUMBER). FASTCOPY MIN_INST_VER names the oldest installer that can use it.
 */
public class OiijFastCopyData
{
    private boolean m_bProcessingSuccess = false;
    private OiiiVersion m_minInstVer;
    /** TL_INSTALL name to (disk number to Vector of {jar location, component name}). */
    private Hashtable<String, Hashtable<Integer, Vector<String[]>>> m_tlInstalls =
        new Hashtable<String, Hashtable<Integer, Vector<String[]>>>();
    private String m_sTLDepMode;
    /**
     * Kept in memory only; a new instance starts with no disk done.
     */
    private HashSet<Integer> m_doneDisks = new HashSet<Integer>();

    public OiijFastCopyData(String sFastCopyXML)
    {
        try
        {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(sFastCopyXML))
                .getDocumentElement();
            if (root.hasAttribute("MIN_INST_VER"))
                m_minInstVer = new OiiiVersion(root.getAttribute("MIN_INST_VER"));
            NodeList tls = root.getElementsByTagName("TL_INSTALL");
            for (int i = 0; i < tls.getLength(); i++)
            {
                Element tl = (Element) tls.item(i);
                Hashtable<Integer, Vector<String[]>> disks = new Hashtable<Integer, Vector<String[]>>();
                // getElementsByTagName matches at any depth, not just direct children.
                NodeList diskElems = tl.getElementsByTagName("DISK");
                for (int d = 0; d < diskElems.getLength(); d++)
                {
                    Element disk = (Element) diskElems.item(d);
                    // A missing or non-numeric NUMBER throws NumberFormatException, caught below.
                    // TL_INSTALL entries read before it stay, but isProcessingSuccess remains
                    // false.
                    Integer nDisk = Integer.valueOf(disk.getAttribute("NUMBER").trim());
                    Vector<String[]> jars = new Vector<String[]>();
                    NodeList jarElems = disk.getElementsByTagName("JAR");
                    for (int j = 0; j < jarElems.getLength(); j++)
                    {
                        Element jar = (Element) jarElems.item(j);
                        // Missing attributes read as empty strings. The phase never filters an
                        // empty COMP by component selection.
                        jars.addElement(new String[] { jar.getAttribute("LOC"), jar.getAttribute("COMP") });
                    }
                    // A repeated disk number replaces the earlier jar list, and a repeated
                    // TL_INSTALL name replaces its whole entry below.
                    disks.put(nDisk, jars);
                }
                m_tlInstalls.put(tl.getAttribute("NAME"), disks);
            }
            m_bProcessingSuccess = true;
        }
        catch (Exception e)
        {
            OiiolTextLogger.appendText("Could not read the fast copy data " + sFastCopyXML + ": " + e.getMessage());
        }
    }

    public boolean isProcessingSuccess()
    {
        return m_bProcessingSuccess;
    }

    /**
     * True unless the data needs a later installer than this one.
     */
    public boolean isFastCopyCompatible()
    {
        // A minimum equal to the installer version, or differing only in build, is compatible.
        return m_minInstVer == null || !m_minInstVer.laterThan(OiicInstVersion.getInstallerVersion());
    }

    /**
     * The jars per disk of the top level component and install type, or null when the data has
     * none for it.
     */
    public Hashtable<Integer, Vector<String[]>> getFCCompDetails(String sTLDepMode)
    {
        return m_tlInstalls.get(sTLDepMode);
    }

    public void setTLDepMode(String sTLDepMode)
    {
        m_sTLDepMode = sTLDepMode;
    }

    /**
     * The highest disk the selected top level component has jars on.
     */
    public int getMaxDiskNumber()
    {
        Hashtable<Integer, Vector<String[]>> disks = (m_sTLDepMode == null) ? null : m_tlInstalls.get(m_sTLDepMode);
        // At least 1, even when no mode is set or the mode lists no disks.
        int nMax = 1;
        if (disks != null)
        {
            for (Integer n : disks.keySet())
                nMax = Math.max(nMax, n.intValue());
        }
        return nMax;
    }

    public boolean isFastCopyDone(int nDisk)
    {
        return m_doneDisks.contains(Integer.valueOf(nDisk));
    }

    void setFastCopyDone(int nDisk)
    {
        m_doneDisks.add(Integer.valueOf(nDisk));
    }
}
