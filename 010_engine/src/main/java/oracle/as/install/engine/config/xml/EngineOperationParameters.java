package oracle.as.install.engine.config.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains a group of {@link Param} elements of one engine operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "param" })
@XmlRootElement(name = "EngineOperationParameters")
public class EngineOperationParameters {

  /** A list of individual {@link Param} elements. */
  @XmlElement(name = "param")
  protected List<Param> param;

  /**
   * A list containing the individual {@link Param} elements.
   * 
   * @return List of the parameters.
   */
  public List<Param> getParam() {
    if (param == null) {
      param = new ArrayList<Param>();
    }
    return this.param;
  }

}
