package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

/**
 * A component id together with the index of the home it is installed in. Dependee and referencer
 * lists of the inventory hold these pairs; a pair also carries the dependency type (0 = required)
 * and group it stands for.
 */
public class OiiiCompIdOhPair implements Serializable
{
    /**
     * Kept fixed so serialized pairs stay readable after compatible changes to the class.
     */
    static final long serialVersionUID = 4223085542437215542L;

    private OiiiCompInstallID m_compID;
    private int m_nOHIndex;
    /**
     * Starts at 0, the required type, until setDepType changes it.
     */
    private int m_nDepType = 0;
    private String m_sDepGroup = null;
    private boolean m_bDeinstalled = false;

    public OiiiCompIdOhPair(OiiiCompInstallID compID, int nOHIndex)
    {
        m_compID = compID;
        m_nOHIndex = nOHIndex;
    }

    /**
     * Pairs every id of the vector with the same home index.
     */
    public static Vector<OiiiCompIdOhPair> createCompIdOhVector(Vector<OiiiCompInstallID> compIds, int nOHIndex)
    {
        // A null id vector gives an empty result rather than null.
        Vector<OiiiCompIdOhPair> pairs = new Vector<OiiiCompIdOhPair>();
        if (compIds != null)
        {
            for (int i = 0; i < compIds.size(); i++)
            {
                // Each pair keeps the default dependency type and group and is not marked
                // deinstalled.
                pairs.addElement(new OiiiCompIdOhPair(compIds.elementAt(i), nOHIndex));
            }
        }
        return pairs;
    }

    public OiiiCompInstallID getCompID()
    {
        return m_compID;
    }

    public int getOHIndex()
    {
        return m_nOHIndex;
    }

    public int getDepType()
    {
        return m_nDepType;
    }

    public void setDepType(int nDepType)
    {
        m_nDepType = nDepType;
    }

    public String getDepGroup()
    {
        return m_sDepGroup;
    }

    public void setDepGroup(String sDepGroup)
    {
        m_sDepGroup = sDepGroup;
    }

    public boolean isDeinstalled()
    {
        return m_bDeinstalled;
    }

    public void setDeinstalled(boolean bDeinstalled)
    {
        m_bDeinstalled = bDeinstalled;
    }

    /**
     * Two pairs are equal when their home indexes and component ids are equal.
     */
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof OiiiCompIdOhPair))
            return false;
        OiiiCompIdOhPair other = (OiiiCompIdOhPair) obj;
        // Dependency type, group and the deinstalled flag take no part in equality, so pairs
        // differing only in those are equal.
        if (m_nOHIndex != other.m_nOHIndex)
            return false;
        // Ids compare by OiiiCompInstallID's similarity test, so names differing only in case
        // still match.
        return (m_compID == null) ? (other.m_compID == null) : m_compID.equals(other.m_compID);
    }

    public int hashCode()
    {
        // Built from the same two fields that equals compares.
        return ((m_compID == null) ? 0 : m_compID.hashCode()) * 31 + m_nOHIndex;
    }

    public String toString()
    {
        // Reads like "<id> [OH 2]" for home index 2.
        return m_compID + " [OH " + m_nOHIndex + "]";
    }
}
