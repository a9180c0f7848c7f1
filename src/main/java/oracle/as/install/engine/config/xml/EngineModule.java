package oracle.as.install.engine.config.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This class defines the engine modules available for installation and reuse across operations.
 * The engine modules define the components which participate in the install workflow. These engine
 * modules are linked to the engine operations wherein they can be reused.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "EngineModule")
public class EngineModule {

  /**
   * The unique ID of the {@link EngineModule} object which is referenced by the
   * {@link EngineModuleRef} for layering a module against an operation.
   */
  @XmlAttribute(name = "ID", required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlID
  protected String id;

  /** The name of the class implementing this engine module. */
  @XmlAttribute(name = "class", required = true)
  protected String clazz;

  /**
   * Return the unique identification of this engine module as defined in the XML file.
   * 
   * @return id
   */
  public String getID() {
    // Whitespace in the ID attribute is collapsed on unmarshal, so the ID "  mod A " is stored as
    // "mod A".
    return id;
  }

  /**
   * Set the ID for this engine module as specified in the XML file.
   * 
   * @param value Value of this element
   */
  public void setID(String value) {
    // The ID must stay unique in the document, because EngineModuleRef elements resolve against
    // it.
    this.id = value;
  }

  /**
   * Return the class name implementing this engine module.
   * 
   * @return clazz.
   */
  public String getClazz() {
    // Only the class name is kept; this class neither loads nor checks it.
    return clazz;
  }

  /**
   * Set the class name implementing this engine module.
   * 
   * @param value Value of this element.
   */
  public void setClazz(String value) {
    // Required by the schema, so after a validated parse it is never null.
    this.clazz = value;
  }

}
