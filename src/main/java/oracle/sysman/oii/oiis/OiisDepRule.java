package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Vector;

/**
 * A dependency rule of a component: a named group of components (OiiiCompInstallID) of a type.
 * Type 0 is an optional group; a rule of type 3 does not make its components dependees.
 */
public class OiisDepRule implements Serializable
{
    private String m_sName;
    private int m_nType;
    private String m_sGroup;
    private Vector m_depCompIds;

    public OiisDepRule(String sName, int nType, String sGroup, Vector depCompIds)
    {
        m_sName = sName;
        m_nType = nType;
        m_sGroup = sGroup;
        // A null list becomes an empty one, so getDepCompIds never returns null and callers can
        // loop without a check.
        m_depCompIds = (depCompIds != null) ? depCompIds : new Vector();
    }

    public String getName()
    {
        return m_sName;
    }

    public int getType()
    {
        return m_nType;
    }

    public String getGroup()
    {
        return m_sGroup;
    }

    /**
     * Returns the held list itself; changes made through it change the rule.
     */
    public Vector getDepCompIds()
    {
        return m_depCompIds;
    }
}
