package oracle.as.install.engine.config.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The operations tag collects the list  of operations defined for purposes of installation. For
 * instance, a deployment has to be performed for an install - can be called as an operation with
 * deploy as the command line switch for the engine.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "engineOperation" })
@XmlRootElement(name = "EngineOperations")
public class EngineOperations {

  /** The list of engine operations defined in the XML file. */
  @XmlElement(name = "EngineOperation")
  protected List<EngineOperation> engineOperation;

  /**
   * Return the group of engine operations defined in the XML.
   * 
   * @return engineOperation
   */
  public List<EngineOperation> getEngineOperation() {
    if (engineOperation == null) {
      engineOperation = new ArrayList<EngineOperation>();
    }
    return this.engineOperation;
  }

  /** 
   * Return a map of command line switches with their corresponding operation.
   * 
   * @return Map of the operation against the command line switches.
   */
  public Map<String,EngineOperation> getCommandLineSwitches() {
    
    // The default capacity is set to 5.
    Map<String,EngineOperation> commandLineMap = new HashMap<String,EngineOperation>(5);
    // Throws NullPointerException when the document defines no operations, because the field is
    // read directly rather than through getEngineOperation().
    for( Iterator<EngineOperation> engineOperationIterator = engineOperation.iterator();
         engineOperationIterator.hasNext(); ) {
      
      EngineOperation currentEngineOperation = engineOperationIterator.next();
      String [] operationCommandLineSwitches = currentEngineOperation.getCommandLineOperationSwitches();
      
      // Iterate over each command line switch and add to the map
      for( int i = 0; i < operationCommandLineSwitches.length; i++ ) {
        // When two operations share a switch, the later operation in document order wins.
        commandLineMap.put(operationCommandLineSwitches[i],currentEngineOperation);
      }
    }
    
    return commandLineMap;
  }
  
  /**
   * Return the default operation defined in this engine configuration.
   * 
   * @return EngineOperation which has default specified.
   */
  public EngineOperation getDefaultEngineOperation() {
    // Returns the first operation marked default in document order, or null when none is marked;
    // this also reads the field directly and fails if it is null.
    for( Iterator<EngineOperation> engineOperationIterator = engineOperation.iterator();
         engineOperationIterator.hasNext(); ) {

      EngineOperation currentEngineOperation = engineOperationIterator.next();
      
      if( currentEngineOperation.isDefault() ) {
        return currentEngineOperation;
      }
    }
    
    return null;
  }
}
