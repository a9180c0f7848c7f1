package oracle.as.install.engine.config.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * The list of {@link Param} elements shared by {@link EngineParameters} and
 * {@link EngineOperationParameters}; it has no XML type of its own.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public class ParamGroup {

  /** A list of individual {@link Param} elements. */
  @XmlElement(name = "param")
  protected List<Param> param;

  /**
   * A list containing the individual {@link Param} elements.
   * 
   * @return List of the parameters.
   */
  public List<Param> getParam() {
    // The list is created on first access, so this never returns null; callers add elements to the
    // returned live list, as this class has no setter.
    if (param == null) {
      param = new ArrayList<Param>();
    }
    return this.param;
  }

}
