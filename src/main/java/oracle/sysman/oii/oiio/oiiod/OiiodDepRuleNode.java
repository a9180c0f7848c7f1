package oracle.sysman.oii.oiio.oiiod;

import java.util.Vector;

/**
 * One rule of a node in the dependency tree: the dependees of one dependency type and group,
 * with the nodes they resolved to.
 */
public class OiiodDepRuleNode
{
    private int m_nDepType;
    private String m_sDepGroup;
    private Vector<OiiodDepNode> m_vDepNodes = new Vector<OiiodDepNode>();

    OiiodDepRuleNode(int nDepType, String sDepGroup)
    {
        m_nDepType = nDepType;
        m_sDepGroup = sDepGroup;
    }

    public int getDepType()
    {
        return m_nDepType;
    }

    public String getDepGroup()
    {
        return m_sDepGroup;
    }

    /**
     * True when the rule is of the dependency type and group.
     */
    boolean isFor(int nDepType, String sDepGroup)
    {
        // A null group matches only a null group.
        return m_nDepType == nDepType
            && ((m_sDepGroup == null) ? sDepGroup == null : m_sDepGroup.equals(sDepGroup));
    }

    public Vector<OiiodDepNode> getDepNodes()
    {
        return m_vDepNodes;
    }

    void addDepNode(OiiodDepNode node)
    {
        if (!m_vDepNodes.contains(node))
            m_vDepNodes.addElement(node);
    }

    public String toString()
    {
        // Type 0 reads as "Required" and any other type by its number. The group is appended only
        // when set.
        return ((m_nDepType == 0) ? "Required" : ("Dependency type " + m_nDepType))
            + ((m_sDepGroup != null) ? (" group " + m_sDepGroup) : "");
    }
}
