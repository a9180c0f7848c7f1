package oracle.opatch.fmwpatchverbs;

import java.util.Vector;

/**
 * A lifecycle action (start, stop, restart) and the applications it applies to.
 */
public class LifecycleActionEl
{
    /**
     * The type is free text and is not checked against start, stop or restart.
     */
    private String m_type = "";
    private final Vector m_dependencies = new Vector();

    public void setLifeCycleActionType(String type)
    {
        m_type = type;
    }

    public String getLifeCycleActionType()
    {
        return m_type;
    }

    public void addDependencyList(String name)
    {
        m_dependencies.add(name);
    }

    /**
     * Returns the live vector, so changes made by the caller alter this action's list.
     */
    public Vector getDependencyList()
    {
        return m_dependencies;
    }
}
