/*
 * Timer element for the copy phase. Its value scales the completed run time by a home size read
 * from a system property.
 */
package oracle.as.install.engine.modules.statistics.element;

public class CopyTimeElement extends AbstractTimedModelElement
{

    private double m_milliSecondsPerCopiedKiloByte;
    private long m_copyTime = 0;
    private long m_oracleHomeSize = 0;

    public CopyTimeElement()
    {

    }

    public double getValue()
    {
        // The size is parsed once and then cached while it is nonzero. When the property is unset,
        // 1000000000 is used.
        if (m_oracleHomeSize == 0)
        {
            String oracleHomeSize = System.getProperty("oracle.install.engine.oh_size", "1000000000");
            m_oracleHomeSize = Long.parseLong(oracleHomeSize);
        }
        // m_copyTime is refreshed from the run time here as well as by getDisplayValue.
        m_copyTime = getRunTime();
        // Example: a 500000 ms run with the default size gives 500000 * 1000.0 / 1000000000 = 0.5.
        // A timer that has not completed has run time 0 and gives 0.
        m_milliSecondsPerCopiedKiloByte = m_copyTime * 1000.0 / m_oracleHomeSize;
        return m_milliSecondsPerCopiedKiloByte;
    }

    public String getDisplayValue()
    {
        m_copyTime = getRunTime();
        return m_copyTime / 1000 + " seconds.";
    }

    public String getName()
    {
        return "Install Time";
    }

    public String getDescription()
    {
        return "Time taken to copy files to the machine";
    }

    public String getID()
    {
        return "COPY_TIME_ID";
    }
}
