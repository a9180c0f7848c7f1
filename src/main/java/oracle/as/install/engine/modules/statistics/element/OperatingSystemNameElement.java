/*
 * Records the operating system name for display and maps the platform to a fixed number at
 * construction. Both stay constant for the life of the element.
 */
package oracle.as.install.engine.modules.statistics.element;

import oracle.as.install.engine.modules.statistics.core.ConstantModelElement;
import oracle.as.install.engine.modules.statistics.util.SysInfo;

public class OperatingSystemNameElement implements ConstantModelElement
{
    private String m_osName;
    private double m_osValue;

    public OperatingSystemNameElement()
    {
        m_osName = SysInfo.getOperatingSystemName();
        // Only two cases are distinguished: Windows gives 0.6, and every other platform, not only
        // Linux, gives 0.5.
        if (SysInfo.isWindowsPlatform())
        {
            m_osValue = WINDOWS;
        }
        else
        {
            m_osValue = LINUX;
        }
    }

    private static double WINDOWS = .6;
    private static double LINUX = .5;


    public double getValue()
    {
        return m_osValue;
    }

    public String getDisplayValue()
    {
        return m_osName;
    }

    public String getName()
    {
        return "Operating System";
    }

    public String getDescription()
    {
        return "Operating System on the machine";
    }

    public String getID()
    {
        return "OS_NAME_ID";
    }
}
