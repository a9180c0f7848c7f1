/*
 * Timer element for the link phase. Its value is end minus start time in milliseconds, per byte of
 * a home size taken from a system property.
 */
package oracle.as.install.engine.modules.statistics.element;

public class LinkTimeElement extends AbstractTimedModelElement
{
    private double m_milliSecondsPerCopiedByte;
    private long m_linkTime = 0;
    private long m_oracleHomeSize = 0;

    public LinkTimeElement()
    {

    }

    public double getValue()
    {
        // The size is cached after the first nonzero parse. When the property is unset, 1100000000
        // is used.
        if (m_oracleHomeSize == 0)
        {
            String oracleHomeSize = System.getProperty("oracle.install.engine.oh_size", "1100000000");
            m_oracleHomeSize = Long.parseLong(oracleHomeSize);
        }
        m_linkTime = m_endTime - m_startTime;
        // Unlike the copy and install elements, this has no factor of 1000. For example, 1100000
        // ms with the default size gives 0.001.
        m_milliSecondsPerCopiedByte = (double) m_linkTime / m_oracleHomeSize;
        return m_milliSecondsPerCopiedByte;
    }

    public String getDisplayValue()
    {
        m_linkTime = m_endTime - m_startTime;
        return m_linkTime / 1000 + " seconds.";
    }

    public String getName()
    {
        return "Link Time";
    }

    public String getDescription()
    {
        return "Time taken to link files on the machine. This is not applicable to Windows Systems.";
    }

    public String getID()
    {
        return "LINK_TIME_ID";
    }
}
