/*
 * Handler output that also carries a map of computed key/value results.
 */
package oracle.as.install.engine.modules.handler.definition;

import java.util.HashMap;
import java.util.Map;

public class ComputationHandlerOutput
extends HandlerOutput
{
  private HashMap computedValues;
  public ComputationHandlerOutput()
  {
    this.computedValues = new HashMap(1);
  }
 
  public void addAllComputedValues(Map m)
  {
    if (m == null)
    {
      // A null map is rejected outright, but the entries of a non-null map are copied as given.
      throw new NullPointerException("Computed value set to: " + m);
    }
    this.computedValues.putAll(m);
  }
  
  public void addSingleComputedValue(String key, Object value)
  {
    // Both key and value must be non-null, and a repeated key replaces the earlier value.
    if (key == null)
    {
      throw new NullPointerException("Handler Key set to: " + key);
    }
   
    if (value == null)
    {
      throw new NullPointerException("Handler computed value set to: " + value);
    }
    
    this.computedValues.put(key, value);
  }
  
  public HashMap getAllComputedValues()
  {
    // Returns the live map, so changes made by the caller show up here.
    return this.computedValues;
  }
}
