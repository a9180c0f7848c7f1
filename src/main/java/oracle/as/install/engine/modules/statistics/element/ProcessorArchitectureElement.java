/*
 * Provides a profile entry that reports the machine's processor architecture as SysInfo gives it,
 * along with a fixed name, description and ID.
 */
package oracle.as.install.engine.modules.statistics.element;

import oracle.as.install.engine.modules.statistics.core.ProfileElement;
import oracle.as.install.engine.modules.statistics.util.SysInfo;

public class ProcessorArchitectureElement
  implements ProfileElement
{
  @Override
  public String getDisplayValue()
  {
    // Returns the SysInfo text exactly as given, with no unit or suffix added, unlike the other
    // elements.
    return SysInfo.getProcessorArchitecture();
  }
  
  @Override
  public String getName()
  {
    return "Processor Architecture";
  }
  
  @Override
  public String getDescription()
  {
    return "Processor on the machine";
  }
  
  @Override
  public String getID()
  {
    return "PROCESSOR_ARCHITECTURE_ID";
  }
}
