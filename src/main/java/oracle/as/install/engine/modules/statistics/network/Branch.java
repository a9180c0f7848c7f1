/*
 * XML-bound holder for one connection weight, read and written through field access as a Branch
 * element.
 */
package oracle.as.install.engine.modules.statistics.network;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Branch")
public class Branch
{
  /**
   * This attribute is required in the XML, but because the field is a primitive, an unset weight
   * reads as 0.0.
   */
  @XmlAttribute(required = true)
  protected double weight;
  
  public double getWeight()
  {
    return this.weight;
  }
  
  public void setWeight(double value)
  {
    this.weight = value;
  }
}
