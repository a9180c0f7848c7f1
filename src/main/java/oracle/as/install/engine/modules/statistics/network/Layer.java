/*
 * XML-bound description of one network layer: its neurons, its ID, flags that mark it as an input
 * or output layer, the number of input lines and neurons, and optional IDs of the neighbouring
 * layers. The fields are bound directly through field access, so the XML names come from the
 * annotations and not from the getters.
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
@XmlType(name = "", propOrder = {"neuron"})
@XmlRootElement(name = "Layer")
public class Layer
{
  // Left null until first read through getNeuron, or until unmarshalling fills it.
  @XmlElement(name = "Neuron")
  protected List<Neuron> neuron;
  @XmlAttribute(name = "ID", required = true)
  protected long id;
  @XmlAttribute(name = "InputLayer", required = true)
  protected Boolean InputLayer;
  @XmlAttribute(name = "InputLines", required = true)
  protected int InputLines;
  @XmlAttribute(required = true)
  protected int neurons;
  // Optional links that refer to neighbouring layers by ID; they are null when the attribute is
  // absent.
  @XmlAttribute
  protected Long nextID;
  @XmlAttribute
  protected Boolean outputLayer;
  @XmlAttribute
  protected Long prevID;
  
  // Never returns null: an empty list is created on first access, and the live list is returned,
  // so callers add neurons to it directly.
  public List<Neuron> getNeuron()
  {
    if (this.neuron == null) {
      this.neuron = new ArrayList<Neuron>();
    }
    return this.neuron;
  }
  
  public long getId()
  {
    return this.id;
  }
  
  public void setId(long value)
  {
    this.id = value;
  }
  
  public Boolean isInputLayer()
  {
    return this.InputLayer;
  }
  
  public void setInputLayer(Boolean value)
  {
    this.InputLayer = value;
  }
  
  public int getInputLines()
  {
    return this.InputLines;
  }
  
  public void setInputLines(int value)
  {
    this.InputLines = value;
  }
  
  public int getNeurons()
  {
    return this.neurons;
  }
  
  public void setNeurons(int value)
  {
    this.neurons = value;
  }
  
  public Long getNextID()
  {
    return this.nextID;
  }
  
  public void setNextID(Long value)
  {
    this.nextID = value;
  }
  
  public Boolean isOutputLayer()
  {
    return this.outputLayer;
  }
  
  public void setOutputLayer(Boolean value)
  {
    this.outputLayer = value;
  }
  
  public Long getPrevID()
  {
    return this.prevID;
  }
  
  public void setPrevID(Long value)
  {
    this.prevID = value;
  }
}
