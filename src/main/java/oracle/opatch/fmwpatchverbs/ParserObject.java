package oracle.opatch.fmwpatchverbs;

import java.util.Vector;

/**
 * What an automation file asks of a patching run: the questions, and the deploy, lifecycle and
 * command actions in the order they were read.
 */
public class ParserObject
{
    /**
     * Vectors keep the order elements were added in. Added elements are not checked, so null is
     * kept too.
     */
    private final Vector m_interview = new Vector();
    private final Vector m_deployActions = new Vector();
    private final Vector m_lifeCycleActions = new Vector();
    private final Vector m_commandActions = new Vector();

    public void addInterviewElement(InterviewEl el)
    {
        m_interview.add(el);
    }

    /**
     * Each getter returns the live vector, not a copy.
     */
    public Vector getInterviewElements()
    {
        return m_interview;
    }

    public void addDeployActionElement(DeployActionEl el)
    {
        m_deployActions.add(el);
    }

    public Vector getDeployActionElements()
    {
        return m_deployActions;
    }

    public void addLifeCycleActionElement(LifecycleActionEl el)
    {
        m_lifeCycleActions.add(el);
    }

    public Vector getLifeCycleActionElements()
    {
        return m_lifeCycleActions;
    }

    public void addCommandActionElement(CommandActionEl el)
    {
        m_commandActions.add(el);
    }

    public Vector getCommandActionElements()
    {
        return m_commandActions;
    }
}
