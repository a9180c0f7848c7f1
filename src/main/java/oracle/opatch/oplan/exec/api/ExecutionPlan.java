package oracle.opatch.oplan.exec.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The steps of a patching plan in the order they run; each names its home, says what it does,
 * gives the command and whether it needs the super-user.
 */
public class ExecutionPlan
{
    /**
     * One step of the plan.
     */
    public static class Step
    {
        private final String m_home;
        private final String m_description;
        private final String m_command;
        private final boolean m_asRoot;

        public Step(String home, String description, String command, boolean asRoot)
        {
            m_home = home;
            m_description = description;
            m_command = command;
            m_asRoot = asRoot;
        }

        public String getHome()
        {
            return m_home;
        }

        public String getDescription()
        {
            return m_description;
        }

        public String getCommand()
        {
            return m_command;
        }

        public boolean isAsRoot()
        {
            return m_asRoot;
        }
    }

    /**
     * Steps run in the order addStep was called. A null step is accepted and stored like any
     * other.
     */
    private final List<Step> m_steps = new ArrayList<Step>();

    public void addStep(Step step)
    {
        m_steps.add(step);
    }

    public List<Step> getSteps()
    {
        // The view is read-only, but it is not a copy, so steps added later show up in it.
        return Collections.unmodifiableList(m_steps);
    }
}
