/*
 * Provides a model element that captures available swap space once, at construction. It exposes
 * that value both as a scaled number for the model and as a whole-megabyte display string.
 */
package oracle.as.install.engine.modules.statistics.element;

import oracle.as.install.engine.modules.statistics.core.ConstantModelElement;
import oracle.as.install.engine.modules.statistics.util.SysInfo;

public class SwapSpaceElement
  implements ConstantModelElement
{
  /**
   * Read from SysInfo only once, when the object is created, so both getters describe swap space
   * at that moment.
   */
  private long m_availableSwapSpace = SysInfo.getAvailableSwap();
  private static long MEGA = 1048576L;
  private static long GIGA = MEGA * 1024;
  
  @Override
  public double getValue()
  {
    // Scales the value against ten times GIGA, so 5368709120 divided by 10737418240 gives 0.5.
    return (double) m_availableSwapSpace / (GIGA * 10L);
  }
  
  @Override
  public String getDisplayValue()
  {
    // Integer division by MEGA (1048576) truncates the result, so 2147483648 is shown as "2048
    // MB.".
    return m_availableSwapSpace / MEGA + " MB.";
  }
  
  @Override
  public String getName()
  {
    return "Available Swap Space";
  }
  
  @Override
  public String getDescription()
  {
    return "Available Swap space on this machine when installer started";
  }
  
  @Override
  public String getID()
  {
    return "AVAILABLE_SWAP_SPACE_ID";
  }
}
