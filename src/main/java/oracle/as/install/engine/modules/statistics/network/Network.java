/*
 * Root XML-bound element that describes a whole network: its ordered layers, ID, input and output
 * line counts, learning rate, and the acceptable mean square error. Layers link to each other
 * through their own next and previous IDs. Instances are created through ObjectFactory or by
 * unmarshalling, and are used by the locator, writer and manager interfaces.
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
@XmlType(name = "", propOrder = {"layer"})
@XmlRootElement(name = "Network")
public class Network
{
  // Layers are serialised as repeated Layer child elements, in list order, as the propOrder fixes.
  @XmlElement(name = "Layer")
  protected List<Layer> layer;
  // Primitive doubles and ints default to 0 when not set, even though the XML marks them as
  // required.
  @XmlAttribute(required = true)
  protected double acceptableMeanSquareError;
  @XmlAttribute(name = "ID", required = true)
  protected long id;
  @XmlAttribute(name = "InputLines", required = true)
  protected int InputLines;
  @XmlAttribute(required = true)
  protected double learningRate;
  @XmlAttribute(required = true)
  protected int outputLines;
  
  // Creates the list lazily, so the result is never null; changes to the returned list change this
  // network.
  public List<Layer> getLayer()
  {
    if (this.layer == null) {
      this.layer = new ArrayList<Layer>();
    }
    return this.layer;
  }
  
  public double getAcceptableMeanSquareError()
  {
    return this.acceptableMeanSquareError;
  }
  
  public void setAcceptableMeanSquareError(double value)
  {
    this.acceptableMeanSquareError = value;
  }
  
  public long getId()
  {
    return this.id;
  }
  
  public void setId(long value)
  {
    this.id = value;
  }
  
  public int getInputLines()
  {
    return this.InputLines;
  }
  
  public void setInputLines(int value)
  {
    this.InputLines = value;
  }
  
  public double getLearningRate()
  {
    return this.learningRate;
  }
  
  public void setLearningRate(double value)
  {
    this.learningRate = value;
  }
  
  public int getOutputLines()
  {
    return this.outputLines;
  }
  
  public void setOutputLines(int value)
  {
    this.outputLines = value;
  }
}
