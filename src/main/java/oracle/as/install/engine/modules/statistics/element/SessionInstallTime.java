/*
 * Provides a profile entry that reports the total session time from SysInfo in whole seconds,
 * along with a fixed name, description and ID.
 */
package oracle.as.install.engine.modules.statistics.element;

import oracle.as.install.engine.modules.statistics.core.ProfileElement;
import oracle.as.install.engine.modules.statistics.util.SysInfo;

public class SessionInstallTime
  implements ProfileElement
{
  @Override
  public String getDisplayValue()
  {
    long sessionTime = SysInfo.getTotalSessionTime();
    // Divides the SysInfo value by 1000 using integer division, which truncates the result, so a
    // value of 90500 becomes "90 seconds.".
    return sessionTime / 1000L + " seconds.";
  }
  
  @Override
  public String getName()
  {
    return "Session Time";
  }
  
  @Override
  public String getDescription()
  {
    return "This is the time taken to complete the full install session.";
  }
  
  @Override
  public String getID()
  {
    return "SESSION_INSTALL_TIME_ID";
  }
}
