package oracle.as.install.engine.config.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the elements defining a group of {@link EngineModule} elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "engineModule" })
@XmlRootElement(name = "EngineModules")
public class EngineModules {

  /** A list of individual {@link EngineModule } elements. */
  @XmlElement(name = "EngineModule")
  protected List<EngineModule> engineModule;

  /**
   * A list containing the individual {@link EngineModule} elements.
   * 
   * @return List of available engine modules.
   */
  public List<EngineModule> getEngineModule() {
    // Lazily created so an absent element yields an empty, modifiable list instead of null.
    if (engineModule == null) {
      engineModule = new ArrayList<EngineModule>();
    }
    // Returns the internal list itself, not a copy.
    return this.engineModule;
  }


}
