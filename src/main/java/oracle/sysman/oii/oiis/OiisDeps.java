package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Vector;

/**
 * The dependency rules and install types of a component.
 */
public class OiisDeps implements Serializable
{
    private Vector m_depRules;
    private Vector m_depModes;

    public OiisDeps(Vector depRules, Vector depModes)
    {
        m_depRules = (depRules != null) ? depRules : new Vector();
        m_depModes = depModes;
    }

    public Vector getDepRules()
    {
        return m_depRules;
    }

    public void setDepRules(Vector rules)
    {
        m_depRules = (rules != null) ? rules : new Vector();
    }

    /**
     * The install types (OiisDepMode), or null when the component has none.
     */
    public Vector getDepModes()
    {
        return m_depModes;
    }

    /**
     * Every component named by any rule but one of type 3, once each.
     */
    public Vector getAllDependees()
    {
        Vector ret = new Vector();
        for (int i = 0; i < m_depRules.size(); i++)
        {
            OiisDepRule rule = (OiisDepRule) m_depRules.elementAt(i);
            if (rule.getType() == 3)
                continue;
            Vector ids = rule.getDepCompIds();
            for (int j = 0; j < ids.size(); j++)
            {
                if (!ret.contains(ids.elementAt(j)))
                    ret.addElement(ids.elementAt(j));
            }
        }
        return ret;
    }
}
