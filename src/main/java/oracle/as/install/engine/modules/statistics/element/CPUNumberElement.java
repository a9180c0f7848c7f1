package oracle.as.install.engine.modules.statistics.element;

import oracle.as.install.engine.modules.statistics.core.ConstantModelElement;
import oracle.as.install.engine.modules.statistics.util.SysInfo;

/**
 * The CPU count is divided by ten, so for example 4 CPUs give 0.4. More than 10 CPUs gives a value
 * above 1.0.
 */
public class CPUNumberElement implements ConstantModelElement
{
    // number of CPUs available to the JVM,
    // -- not the same as total CPUs --
    private double m_cpuNumber;

    public CPUNumberElement()
    {
        m_cpuNumber = SysInfo.getAvailableCPUNumber();
    }

    public double getValue()
    {
        // Let's say maximum of 10 cpu.
        return m_cpuNumber / 10;
    }

    public String getDisplayValue()
    {
        return (int) m_cpuNumber + " Processors.";
    }

    public String getName()
    {
        return "CPU Number";
    }

    public String getDescription()
    {
        return "This is the number of CPUs available to the installer's JVM";
    }

    public String getID()
    {
        return "CPU_NUMBER_ID";
    }
}
