/*
 * Holds a named check's status and its ordered details. The status starts PASSED and only fail
 * sets FAILED; nothing resets it, so one failure keeps the whole result failed. addDetail records
 * a note without touching the status, as for a patch left out as a subset. toString renders the
 * name, the status and each detail in order, with a Throwable reduced to its message.
 */
package oracle.opatch.opatchprereq;

import java.util.Vector;

/**
 * The outcome of one prerequisite check and its details: messages, or the Throwable that stopped
 * the check.
 */
public class PrereqResult
{
    public enum ExecuteStatus
    {
        PASSED, FAILED
    }

    private final String m_checkName;
    private ExecuteStatus m_result = ExecuteStatus.PASSED;
    private final Vector m_details = new Vector();

    public PrereqResult(String checkName)
    {
        m_checkName = checkName;
    }

    public ExecuteStatus getResult()
    {
        return m_result;
    }

    public Vector getResultDetails()
    {
        return m_details;
    }

    /**
     * Marks the check failed, adding the detail.
     */
    public void fail(Object detail)
    {
        m_result = ExecuteStatus.FAILED;
        m_details.add(detail);
    }

    public void addDetail(Object detail)
    {
        m_details.add(detail);
    }

    public String toString()
    {
        StringBuffer buff = new StringBuffer("Prerequisite check \"").append(m_checkName).append("\" ")
            .append(m_result == ExecuteStatus.PASSED ? "passed." : "failed.");
        for (int i = 0; i < m_details.size(); i++)
        {
            Object d = m_details.get(i);
            buff.append("\n  ").append(d instanceof Throwable ? ((Throwable) d).getMessage() : String.valueOf(d));
        }
        return buff.toString();
    }
}
