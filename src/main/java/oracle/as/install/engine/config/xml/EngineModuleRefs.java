package oracle.as.install.engine.config.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A collection class to collect individual {@link EngineModuleRef} defined against an operation.
 * These {@link EngineModuleRef} elements define the modules against which an operation amounts to
 * a plugin.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "engineModuleRef" })
@XmlRootElement(name = "EngineModuleRefs")
public class EngineModuleRefs {

  /** Individual {@link EngineModuleRef} elements defined against an operation. */
  @XmlElement(name = "EngineModuleRef")
  protected List<EngineModuleRef> engineModuleRef;

  /**
   * Return the group of engine modules defined against an operation.
   * 
   * @return engineModuleRef
   */
  public List<EngineModuleRef> getEngineModuleRef() {

    // Created on first access so callers always get a live, modifiable list, even when the element
    // is absent.
    if (engineModuleRef == null) {
      engineModuleRef = new ArrayList<EngineModuleRef>();
    }
    // The returned list is the field itself, so changes made through it change this object.
    return engineModuleRef;
  }

}
