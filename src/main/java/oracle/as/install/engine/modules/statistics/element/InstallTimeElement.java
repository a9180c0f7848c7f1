/*
 * Timer element for the install phase. Its value divides end minus start time by a home size that
 * is re-read from the system property on every call, with 1100000000 as the default.
 */
package oracle.as.install.engine.modules.statistics.element;

public class InstallTimeElement extends AbstractTimedModelElement
{
    private double m_milliSecondsPerCopiedKiloByte;
    private long m_installTime = 0;
    private long m_oracleHomeSize = 0;

    public InstallTimeElement()
    {

    }

    public double getValue()
    {
        String oracleHomeSize = System.getProperty("oracle.install.engine.oh_size", "1100000000");
        m_oracleHomeSize = Long.parseLong(oracleHomeSize);
        m_installTime = m_endTime - m_startTime;

        // Example: 1100000 ms with the default size gives 1100000 * 1000.0 / 1100000000 = 1.0.
        m_milliSecondsPerCopiedKiloByte = m_installTime * 1000.0 / m_oracleHomeSize;
        return m_milliSecondsPerCopiedKiloByte;
    }

    public String getDisplayValue()
    {
        // Uses the raw timestamps rather than getRunTime, so the difference is not clamped at
        // zero.
        m_installTime = m_endTime - m_startTime;
        return m_installTime / 1000 + " seconds.";
    }

    public String getName()
    {
        return "OUI Install Time";
    }

    public String getDescription()
    {
        return "Time taken by OUI";
    }

    public String getID()
    {
        return "INSTALL_TIME_ID";
    }
}
