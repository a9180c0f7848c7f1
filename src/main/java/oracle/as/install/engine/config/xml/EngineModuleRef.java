package oracle.as.install.engine.config.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines a reference to an engine module used in the operation or the component. The
 * handlers for the type of this engine module are defined by the engine module which is referenced
 * by this ID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "EngineModuleRef")
public class EngineModuleRef {

  /**
   * The ID attribute reference that links an engine module to the operation it is performed
   * during. This value is validated against a reference defined in the EngineModule
   * section in the XML.
   */
  @XmlAttribute(name = "ID", required = true)
  @XmlIDREF
  protected EngineModule id;

  /**
   * Return the unique identification of this engine module as defined by the
   * reference to an engine module.
   * 
   * @return id
   */
  public EngineModule getID() {
    // Returns the resolved module object, not the ID string; it is null when the reference matches
    // no module.
    return id;
  }


  /**
     * Sets the value of the id property.
     * 
     * @param value allowed object is {@link EngineModule }
     * @see #getID()
     */
  public void setID(EngineModule value) {
    // The ID attribute is written from the referenced module's own ID when this object is
    // marshalled.
    this.id = value;
  }
}
