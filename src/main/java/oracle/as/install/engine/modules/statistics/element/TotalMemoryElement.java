/*
 * Provides a model element that captures total memory once, at construction. It exposes that value
 * both as a scaled number for the model and as a whole-megabyte display string.
 */
package oracle.as.install.engine.modules.statistics.element;

import oracle.as.install.engine.modules.statistics.core.ConstantModelElement;
import oracle.as.install.engine.modules.statistics.util.SysInfo;

public class TotalMemoryElement
  implements ConstantModelElement
{
  /**
   * Read from SysInfo only once, when the object is created, so later calls reuse this value.
   */
  private long m_totalMemory = SysInfo.getTotalMemory();
  private static long MEGA_FACTOR = 1048576L;
  private static long GIGA_FACTOR = MEGA_FACTOR * 1024;
  
  @Override
  public double getValue()
  {
    // Divides by ten times GIGA_FACTOR, so 8589934592 divided by 10737418240 gives 0.8.
    return (double) m_totalMemory / (GIGA_FACTOR * 10L);
  }
  
  @Override
  public String getDisplayValue()
  {
    // Integer division by 1048576 truncates the result, so 17179869184 is shown as "16384 MB.".
    return m_totalMemory / MEGA_FACTOR + " MB.";
  }
  
  @Override
  public String getName()
  {
    return "Total Memory";
  }
  
  @Override
  public String getDescription()
  {
    return "This is the total RAM on the system";
  }
  
  @Override
  public String getID()
  {
    return "TOTAL_MEMORY_ID";
  }
}
