package oracle.sysman.oii.oiii;

import java.io.Serializable;

/**
 * Identifies a one-off patch by its patch id.
 */
public class OiiiOneoffInstallID implements Serializable
{
    /**
     * Must stay unchanged so that ids serialized earlier can still be read.
     */
    static final long serialVersionUID = -2319517618322391129L;

    private String m_sID;

    public OiiiOneoffInstallID(String sID)
    {
        m_sID = sID;
    }

    public String getID()
    {
        return m_sID;
    }

    /**
     * The patch id, which is the name of a one-off.
     */
    public String getName()
    {
        return m_sID;
    }

    public boolean equals(Object obj)
    {
        // Equality depends only on the id string, which is also what toString returns.
        return (obj instanceof OiiiOneoffInstallID) && String.valueOf(m_sID).equals(((OiiiOneoffInstallID) obj).m_sID);
    }

    public int hashCode()
    {
        return String.valueOf(m_sID).hashCode();
    }

    public String toString()
    {
        // Returns the raw id, which is null when the id was built with null.
        return m_sID;
    }
}
