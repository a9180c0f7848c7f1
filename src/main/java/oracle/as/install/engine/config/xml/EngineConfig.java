package oracle.as.install.engine.config.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the entry class for defining the different components of a typical Installation
 * workflow. The XML file defines the engine operations and the modules in the order in which they
 * should be processed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "engineParameters", "engineModules", "engineOperations" })
@XmlRootElement(name = "EngineConfig")
public class EngineConfig {

  /** The engine parameters. */
  @XmlElement(name = "EngineParameters")
  protected EngineParameters engineParameters;

  /** The engine modules. */
  @XmlElement(name = "EngineModules")
  protected EngineModules engineModules;

  /** The engine operations. */
  @XmlElement(name = "EngineOperations")
  protected EngineOperations engineOperations;

  /**
   * Return the engine parameters defined in the XML file.
   * 
   * @return engineParameters
   */
  public EngineParameters getEngineParameters() {
    // Null when the document has no EngineParameters element.
    return engineParameters;
  }

  /**
   * Set the engine parameters for this object.
   * 
   * @param value Value of this element
   */
  public void setEngineParameters(EngineParameters value) {
    this.engineParameters = value;
  }

  /**
   * Return the engine modules defined in the XML file.
   * 
   * @return engineModules
   */
  public EngineModules getEngineModules() {
    // Null when the document has no EngineModules element; callers must check before iterating.
    return engineModules;
  }

  /**
   * Set the engine modules.
   * 
   * @param value Value of this element
   */
  public void setEngineModules(EngineModules value) {
    this.engineModules = value;
  }

  /**
   * Return the engine operations defined in the XML file.
   * 
   * @return engineOperations
   */
  public EngineOperations getEngineOperations() {
    // Null when the document has no EngineOperations element, so calls into EngineOperations need
    // a null check first.
    return engineOperations;
  }

  /**
   * Set the engine operations.
   * 
   * @param value Value of this element
   */
  public void setEngineOperations(EngineOperations value) {
    // Unlike the list getters of the child classes, these setters and getters never create an
    // empty default.
    this.engineOperations = value;
  }

}
