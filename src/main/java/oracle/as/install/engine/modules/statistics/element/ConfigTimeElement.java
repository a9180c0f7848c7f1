package oracle.as.install.engine.modules.statistics.element;

/**
 * Timer element measuring the time taken to configure the product.
 */
public class ConfigTimeElement extends AbstractTimedModelElement
{
    private double m_secondsPerTwoConfigUnits;
    private long m_ConfigTime;

    // The number of total units which will be traversed.
    public static long TOTAL_CONFIG_UNITS = 100;

    public double getValue()
    {
        // Uses raw fields rather than getRunTime, so before end this gives a negative value.
        m_ConfigTime = m_endTime - m_startTime;
        // For example, 200000 ms gives 200000 / 100000 = 2.0, and the method returns 1.0.
        m_secondsPerTwoConfigUnits = (double) m_ConfigTime / (1000 * TOTAL_CONFIG_UNITS);

        // so that on equal sized installs, the values will be somewhat equal.
        return m_secondsPerTwoConfigUnits / 2;
    }

    public String getDisplayValue()
    {
        m_ConfigTime = getRunTime();
        return m_ConfigTime / 1000 + " seconds.";
    }

    public String getName()
    {
        return "Configuration Time";
    }

    public String getDescription()
    {
        return "Time taken to configure the product.";
    }

    public String getID()
    {
        return "CONFIGURATION_TIME_ID";
    }
}
