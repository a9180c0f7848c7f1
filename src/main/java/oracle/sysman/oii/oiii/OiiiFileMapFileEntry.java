package oracle.sysman.oii.oiii;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A file (or directory) of a home in the file map: the components and one-offs that placed it,
 * and, for a directory, its entries by name.
 */
public class OiiiFileMapFileEntry
{
    private String m_sPath;
    private Vector m_vComps = new Vector();
    private Vector m_vOneoffs = new Vector();
    private Hashtable<String, OiiiFileMapFileEntry> m_children = new Hashtable<String, OiiiFileMapFileEntry>();

    OiiiFileMapFileEntry(String sPath)
    {
        m_sPath = sPath;
    }

    public String getPath()
    {
        return m_sPath;
    }

    /**
     * The entry of a file in this directory; an entry without referencers when the map has
     * none.
     */
    public OiiiFileMapFileEntry getFileEntry(String sChild)
    {
        // Children are made on demand and cached, with paths of this path plus "/" plus the name.
        // OiiiFileMap adds referencers to its own entries, not to these children.
        OiiiFileMapFileEntry child = m_children.get(sChild);
        if (child == null)
        {
            child = new OiiiFileMapFileEntry(m_sPath + "/" + sChild);
            m_children.put(sChild, child);
        }
        return child;
    }

    /**
     * Returns the live vector, not a copy.
     */
    public Vector getReferencerComponents()
    {
        return m_vComps;
    }

    public Vector getReferencerOneoffs()
    {
        return m_vOneoffs;
    }

    void addComponent(OiiiCompInstallID cid)
    {
        // Repeats are dropped by equals, so a component listed twice for a file is stored once.
        if (!m_vComps.contains(cid))
            m_vComps.addElement(cid);
    }

    void addOneoff(OiiiOneoffInstallID oid)
    {
        if (!m_vOneoffs.contains(oid))
            m_vOneoffs.addElement(oid);
    }
}
