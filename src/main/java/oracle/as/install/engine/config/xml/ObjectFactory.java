package oracle.as.install.engine.config.xml;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object is a factory used by the JAXB framework to instantiate the objects representing
 * the elements in the XML instance document. This factory instantiates the objects representing
 * the marshalled XML input through the standard constructor.
 */

@XmlRegistry
public class ObjectFactory {

  public ObjectFactory() {
  }

  public EngineOperation createEngineOperation() {
    // Each factory method returns a fresh instance built with the no-argument constructor; JAXB
    // finds these through the XmlRegistry annotation.
    return new EngineOperation();
  }

  public EngineOperations createEngineOperations() {
    return new EngineOperations();
  }

  public EngineParameters createEngineParameters() {
    return new EngineParameters();
  }

  public EngineConfig createEngineConfig() {
    return new EngineConfig();
  }

  public EngineModules createEngineModules() {
    return new EngineModules();
  }

  public Param createParam() {
    return new Param();
  }

  public EngineModuleRef createEngineModuleRef() {
    return new EngineModuleRef();
  }

  public EngineModule createEngineModule() {
    return new EngineModule();
  }

  public EngineModuleRefs createEngineModuleRefs() {
    return new EngineModuleRefs();
  }

  public EngineOperationParameters createEngineOperationParameters() {
    // Every bound class in this package needs a factory method here for the package-based
    // JAXBContext to know about it.
    return new EngineOperationParameters();
  }
}
