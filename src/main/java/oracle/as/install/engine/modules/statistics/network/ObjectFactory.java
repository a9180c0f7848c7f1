/*
 * Registry of factory methods that JAXB uses to create each bound network type; each method
 * returns a new, empty instance.
 */
package oracle.as.install.engine.modules.statistics.network;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{
  public Layer createLayer()
  {
    return new Layer();
  }
  
  public Network createNetwork()
  {
    return new Network();
  }
  
  public Branch createBranch()
  {
    return new Branch();
  }
  
  public Neuron createNeuron()
  {
    return new Neuron();
  }
}
