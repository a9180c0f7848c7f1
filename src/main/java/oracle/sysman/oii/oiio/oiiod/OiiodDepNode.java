package oracle.sysman.oii.oiio.oiiod;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;

/**
 * A component in the dependency tree of the engine, with the nodes it depends on.
 */
public class OiiodDepNode
{
    private OiiiCompInstallID m_cid;
    private OiiiCompInvEntry m_stageEntry;
    private boolean m_bInstalled;
    private Vector<OiiodDepNode> m_vDependees = new Vector<OiiodDepNode>();
    private Vector<OiiiCompIdOhPair> m_vMissing = new Vector<OiiiCompIdOhPair>();

    OiiodDepNode(OiiiCompInstallID cid, OiiiCompInvEntry stageEntry, boolean bInstalled)
    {
        m_cid = cid;
        m_stageEntry = stageEntry;
        m_bInstalled = bInstalled;
    }

    public OiiiCompInstallID getCompInstallID()
    {
        return m_cid;
    }

    OiiiCompInvEntry getStageEntry()
    {
        return m_stageEntry;
    }

    /**
     * True when the component is already in the home and the stage has no newer version.
     */
    public boolean isInstalled()
    {
        return m_bInstalled;
    }

    /**
     * The stage entry of the component, or null when it is only installed.
     */
    public OiiiStageCompInvEntry getStageInvEntry()
    {
        return (m_stageEntry instanceof OiiiStageCompInvEntry) ? (OiiiStageCompInvEntry) m_stageEntry : null;
    }

    /**
     * The dependees grouped into rules by the dependency type and group that the stage entry
     * names them with, in the order it names them.
     */
    public Vector<OiiodDepRuleNode> getRules()
    {
        Vector<OiiodDepRuleNode> vRules = new Vector<OiiodDepRuleNode>();
        // An installed node, or one without a stage entry, has no rules whatever dependees it
        // holds.
        Vector deps = (m_stageEntry == null || m_bInstalled) ? null : m_stageEntry.getDependees();
        for (int i = 0; deps != null && i < deps.size(); i++)
        {
            OiiiCompIdOhPair dep = (OiiiCompIdOhPair) deps.elementAt(i);
            OiiodDepNode depNode = null;
            // A dependee node is found by component name, ignoring case, and the first match wins.
            // Dependees without a node are left out of every rule.
            for (int j = 0; depNode == null && j < m_vDependees.size(); j++)
            {
                if (m_vDependees.elementAt(j).getCompInstallID().getName().equalsIgnoreCase(dep.getCompID().getName()))
                    depNode = m_vDependees.elementAt(j);
            }
            if (depNode == null)
                continue;
            OiiodDepRuleNode rule = null;
            // Rules are found by scanning in order, so they come out in the order their type and
            // group first appear.
            for (int j = 0; rule == null && j < vRules.size(); j++)
            {
                if (vRules.elementAt(j).isFor(dep.getDepType(), dep.getDepGroup()))
                    rule = vRules.elementAt(j);
            }
            if (rule == null)
            {
                rule = new OiiodDepRuleNode(dep.getDepType(), dep.getDepGroup());
                vRules.addElement(rule);
            }
            rule.addDepNode(depNode);
        }
        return vRules;
    }

    public Vector<OiiodDepNode> getDependees()
    {
        return m_vDependees;
    }

    void addDependee(OiiodDepNode node)
    {
        // Duplicates are ignored, judged by equals. addMissing keeps duplicates.
        if (!m_vDependees.contains(node))
            m_vDependees.addElement(node);
    }

    /**
     * The required dependees found neither in the stage nor in the home.
     */
    public Vector<OiiiCompIdOhPair> getMissingDependees()
    {
        return m_vMissing;
    }

    void addMissing(OiiiCompIdOhPair pair)
    {
        m_vMissing.addElement(pair);
    }

    /**
     * True when some dependee of this node is installed by this session.
     */
    public boolean hasVisbileDependees()
    {
        // With no dependees this is false.
        for (int i = 0; i < m_vDependees.size(); i++)
        {
            if (!m_vDependees.elementAt(i).isInstalled())
                return true;
        }
        return false;
    }

    public String toString()
    {
        return String.valueOf(m_cid);
    }
}
