package oracle.sysman.oii.oiii;

import java.util.Vector;

import oracle.sysman.oii.oiis.OiisVariable;

/**
 * The session variables of an install that a clone of the home must set again, such as the
 * home location, name and host name. A variable added twice is kept once.
 */
public class OiiiSessionCloneVars
{
    private Vector<OiisVariable> m_vVars = new Vector<OiisVariable>();

    public void addVariable(OiisVariable var)
    {
        // Null is ignored.
        if (var == null)
            return;
        for (int i = 0; i < m_vVars.size(); i++)
        {
            // Matched by name: a later variable replaces the earlier one in place, so order is
            // kept.
            if (m_vVars.elementAt(i).getName().equals(var.getName()))
            {
                m_vVars.setElementAt(var, i);
                return;
            }
        }
        m_vVars.addElement(var);
    }

    public OiisVariable getVariable(String sName)
    {
        for (int i = 0; i < m_vVars.size(); i++)
        {
            if (m_vVars.elementAt(i).getName().equals(sName))
                return m_vVars.elementAt(i);
        }
        // Null when no variable has that name.
        return null;
    }
}
