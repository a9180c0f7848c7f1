/*
 * Provides a profile entry that reports where the install was run from, taken from a system
 * property with a fallback default.
 */
package oracle.as.install.engine.modules.statistics.element;

import oracle.as.install.engine.modules.statistics.core.ProfileElement;

public class ShiphomePathElement
  implements ProfileElement
{
  private String m_shiphomePath;
  
  @Override
  public String getDisplayValue()
  {
    // Reads the property only on the first call and caches it here, so later changes to the
    // property are not seen; if the property is unset, the relative default path is used.
    if (m_shiphomePath == null) {
			m_shiphomePath = System.getProperty("oracle.instal.engine.shiphome_location", "../stage/products.xml");
		}
    return m_shiphomePath;
  }
  
  @Override
  public String getName()
  {
    return "Installed From";
  }
  
  @Override
  public String getDescription()
  {
    return "The location of the shiphome";
  }
  
  @Override
  public String getID()
  {
    return "SHIPHOME_PATH_ID";
  }
}
