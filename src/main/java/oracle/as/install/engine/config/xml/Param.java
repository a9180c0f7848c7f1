/*
 * Holds the attributes of one param element: the name its value is stored under, an optional
 * configuration property to read that value from, and a fallback default value.
 */
package oracle.as.install.engine.config.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines the engine parameters referenced by the various modules and the processes
 * involved in an engine operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "param")
public class Param {

  /**
   * Optional key looked up in the ConfigurationStore; when it is null or has no stored value,
   * defaultValue is used instead.
   */
  @XmlAttribute
  protected String configurationProperty;
  @XmlAttribute(required = true)
  protected String defaultValue;
  /**
   * Key under which the resolved value is written to the ConfigurationStore.
   */
  @XmlAttribute(required = true)
  protected String name;

  public String getConfigurationProperty() {
    return configurationProperty;
  }

  public void setConfigurationProperty(String value) {
    this.configurationProperty = value;
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(String value) {
    this.defaultValue = value;
  }

  public String getName() {
    return name;
  }

  public void setName(String value) {
    this.name = value;
  }

}
