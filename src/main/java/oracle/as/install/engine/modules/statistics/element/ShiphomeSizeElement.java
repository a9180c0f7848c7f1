/*
 * Provides a profile entry that reports the shiphome size, taken from a system property rather
 * than measured on disk.
 */
package oracle.as.install.engine.modules.statistics.element;

import oracle.as.install.engine.modules.statistics.core.ProfileElement;

public class ShiphomeSizeElement
  implements ProfileElement
{
  private String m_shiphomeSize;
  
  @Override
  public String getDisplayValue()
  {
    // Caches the value on first use, so it is read only once; if the property is unset, the fixed
    // text "1.5 GB" is shown as is.
    if (m_shiphomeSize == null) {
			m_shiphomeSize = System.getProperty("oracle.install.engine.shiphome_size", "1.5 GB");
		}
    return m_shiphomeSize;
  }
  
  @Override
  public String getName()
  {
    return "Shiphome Size";
  }
  
  @Override
  public String getDescription()
  {
    return "Total shiphome size";
  }
  
  @Override
  public String getID()
  {
    return "SHIPHOME_SIZE_ID";
  }
}
