package oracle.as.install.engine.modules.statistics.element;

import oracle.as.install.engine.modules.statistics.core.ConstantModelElement;
import oracle.as.install.engine.modules.statistics.util.SysInfo;

public class CPUSpeedElement implements ConstantModelElement
{
    private double m_cpuSpeed;

    public CPUSpeedElement()
    {
        m_cpuSpeed = SysInfo.getCPUSpeedInMHz();
    }

    /**
     * Get the speed of the CPU normalized.
     * .42 is 4200 MHz.
     * The ten degree of the CPU is assumed to be the
     * 10 GHz mark.
     *
     * @return the value of CPU speed of the target platform.
     */
    public double getValue()
    {
        // Divides by 1024 * 10, so for example 4096 MHz gives 0.4. A speed of -1 (undetermined)
        // gives a small negative value.
        return m_cpuSpeed / (GIGA_FACTOR * 10);
    }

    public String getDisplayValue()
    {
        // -1 marks a speed that could not be determined.
        if (m_cpuSpeed != -1)
        {
            return m_cpuSpeed / GIGA_FACTOR + " GHz";
        }
        else
        {
            return "Not determined";
        }
    }

    private static double GIGA_FACTOR = 1024;

    public String getName()
    {
        return "CPU Speed";
    }

    public String getDescription()
    {
        return "The cycle speed of the CPU";
    }

    public String getID()
    {
        return "CPU_SPEED_ID";
    }

}
