/*
 * XML-bound neuron that holds its output, its error, and a list of branches carrying connection
 * weights.
 */
package oracle.as.install.engine.modules.statistics.network;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"branch"})
@XmlRootElement(name = "Neuron")
public class Neuron
{
  @XmlElement(name = "Branch")
  protected List<Branch> branch;
  // Required XML attributes held as primitives, so they read as 0.0 when not set.
  @XmlAttribute(required = true)
  protected double error;
  @XmlAttribute(required = true)
  protected double output;
  
  // Creates the branch list on first access and returns the live list, never null.
  public List<Branch> getBranch()
  {
    if (this.branch == null) {
      this.branch = new ArrayList<Branch>();
    }
    return this.branch;
  }
  
  public double getError()
  {
    return this.error;
  }
  
  public void setError(double value)
  {
    this.error = value;
  }
  
  public double getOutput()
  {
    return this.output;
  }
  
  public void setOutput(double value)
  {
    this.output = value;
  }
}
