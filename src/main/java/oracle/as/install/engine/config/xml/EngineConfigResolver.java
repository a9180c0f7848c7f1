package oracle.as.install.engine.config.xml;

import com.sun.xml.bind.IDResolver;

import javax.xml.bind.ValidationEventHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * A handler that will resolve JAXB identifiable references to actual objects once the JAXB binding
 * has been instantiated. The resolver will work with the {@link EngineModule} objects.
 */
public class EngineConfigResolver extends IDResolver {

  /** A map to map engine modules against the identifiers defined in the XML file. */
  private Map<String, EngineModule> m_moduleMap;
  
  /**
   * The constructor initializes the map for referencing the engine module IDs against the engine
   * module objects defined in the XML.
   */
  public EngineConfigResolver() {
    super();
    // The map holds only engine modules keyed by their XML ID; a second module with the same ID
    // replaces the earlier entry.
    m_moduleMap = new HashMap<String, EngineModule>(2);
  }

  /**
   * When the JAXB binding instantiation amounts to a start of document this method will be
   * called by the JAXB framework.
   */
  @Override
  public void startDocument(ValidationEventHandler eventHandler) {
    // Clearing at the start of each document keeps IDs from one parse from resolving references in
    // the next.
    m_moduleMap.clear();
  }

  /**
   * This method will be called by the JAXB binding when an object which has a identifiable
   * attribute is encountered in the binding.
   * 
   * @param id The string identifier which has been bound.
   * @param object The object for which the binding has been made.
   */
  @Override
  public void bind(String id, Object object) {
    // Other ID-bearing objects, such as operations, are not tracked, so a reference to them
    // resolves to null.
    if (object instanceof EngineModule) {
      m_moduleMap.put(id, (EngineModule)object);
    }
  }

  /**
   * This call is made by the JAXB framework when a IDRef has been encountered. The handler will
   * return the appropriate object against which the IDRef has been defined using a Callable. At this
   * point, the binding would have been resolved.
   * 
   * @param id The string identifier to be resolved.
   * @param targetType The object type to which the resolution will happen.
   * @return A {@link Callable} to be used to resolve the IDREF.
   */
  @Override
  public Callable<?> resolve(final String id, final Class targetType) {
    // The lookup is deferred into the Callable so that a reference to a module declared later in
    // the document still resolves once the whole document is read.
    return new Callable() {
      public Object call() {
        if (targetType == EngineModule.class) {
          return m_moduleMap.get(id);
        } else {
          // Any target type other than EngineModule resolves to null.
          return null;
        }
      }
    };
  }
}
