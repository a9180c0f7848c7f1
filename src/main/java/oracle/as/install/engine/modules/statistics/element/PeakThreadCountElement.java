/*
 * Provides a profile entry that reports the highest thread count seen during the install session,
 * read from SysInfo, along with a fixed name, description and ID.
 */
package oracle.as.install.engine.modules.statistics.element;

import oracle.as.install.engine.modules.statistics.core.ProfileElement;
import oracle.as.install.engine.modules.statistics.util.SysInfo;

public class PeakThreadCountElement
  implements ProfileElement
{
  @Override
  public String getDisplayValue()
  {
    // Reads the count from SysInfo on every call and adds a suffix, so a count of 42 is shown as
    // "42 Threads.".
    return SysInfo.getPeakThreadCount() + " Threads.";
  }
  
  @Override
  public String getName()
  {
    return "Peak Thread Count";
  }
  
  @Override
  public String getDescription()
  {
    return "Maximum number of threads at any given instance during this install session.";
  }
  
  @Override
  public String getID()
  {
    return "PEAK_THREAD_COUNT_ID";
  }
}
