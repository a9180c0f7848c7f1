package oracle.as.install.engine.modules.statistics.element;

import oracle.as.install.engine.modules.statistics.core.ConstantModelElement;
import oracle.as.install.engine.modules.statistics.util.SysInfo;

/**
 * The Measure object for Memory sets the maximimum to 10GB currently.
 *
 */
public class AvailableMemoryElement implements ConstantModelElement
{
    private long m_availableMemory;

    public AvailableMemoryElement()
    {
        m_availableMemory = SysInfo.getAvailableMemory();
    }

    public double getValue()
    {
        // For example, 2 GB available gives 2 / 10 = 0.2, so the value stays within 0..1 only up
        // to 10 GB.
        double memoryInGB = (double) m_availableMemory / (double) GIGA_FACTOR;

        // Unity is something like 10 GB, but it is simple enough to re-equate later.
        return memoryInGB / 10;
    }

    public String getDisplayValue()
    {
        return m_availableMemory / MEGA_FACTOR + " MB.";
    }


    /**
     * Binary units, so "MB" here is 1048576 bytes.
     */
    private static long MEGA_FACTOR = 1024 * 1024;
    private static long GIGA_FACTOR = MEGA_FACTOR * 1024;

    public String getName()
    {
        return "Available Memory";
    }

    public String getDescription()
    {
        return "RAM available to the installer's JVM during the install session.";
    }

    public String getID()
    {
        return "AVAILABLE_MEMORY_ID";
    }
}
