/*
 * Named set of GenericDataItem inputs for one handler, keyed by string. The name serves as the id
 * reported to listeners and as the last part of the handler's logger name. toString prints every
 * input for logging and masks secure values.
 */
package oracle.as.install.engine.modules.handler.definition;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.logger.HandlerModuleLogger;

public class HandlerInput
{
  private static final String __NONE = "NONE";
  private final String __SECURE = "<Secure value. Cannot be logged>";
  
  private HashMap<String, GenericDataItem> inputs;
  /**
   * Read once when the class loads, and every handler logger name starts with it.
   */
  private static final String loggerName = HandlerModuleLogger.getLogger().getName();
  
  
  private String name = null;
  
  public HandlerInput(String name)
  { 
    this.name = name;
    this.inputs = new HashMap<String, GenericDataItem>();
  }
  
  public String getId()
  {
    return this.name;
  }
  
  public void setId(String id)
  {
    return;
  }
    
  public GenericDataItem get(Object key)
  {
    if ( key == null )
    {
      // A null key yields null instead of reaching the map.
      return null;
    }
    return this.inputs.get(key);
  }
  
  public void set(String key, GenericDataItem value)
  {
    // Null keys and values are rejected, so every stored entry has a non-null item.
    if ( key == null || value == null)
    {
      throw new NullPointerException("Provided null value for: " + key + " or " + value);
    }
    this.inputs.put(key, value);
  }
    
  
  public final Logger getLogger()
  {
    // Example: for base logger name X and handler name check, this asks for logger
    // X.handler.check.
    String hName = loggerName + "." + "handler" + "." + this.name;
    return HandlerModuleLogger.getLogger(hName);
  }
  
  public final Logger getLogger(String resourceBundle)
  {
    String hName = loggerName + "." + "handler" + "." + this.name;
    return HandlerModuleLogger.getLogger(hName, resourceBundle);
  }
  
  @Override
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    
    // An empty map prints as NONE.
    if (this.inputs.size() == 0)
    {
      return __NONE;
    }
    
    Set keys = this.inputs.keySet();
    Iterator iterator = keys.iterator();
    if (iterator == null)
    {
      return __NONE;
    }
    
    while(iterator.hasNext())
    {
      String param = (String) iterator.next();
      GenericDataItem property = this.inputs.get(param);
      String value = null;
      
      if(property.isSecure())
      {
        value = __SECURE;
      }
      else
      {
        value = property.getValue();
      }
      
      // Each entry reads as [ externalName ( key ) = "value" ], and entries are joined by commas;
      // the order follows HashMap iteration, not insertion.
      buf.append(" [ " + property.getExternalName() + " ( " + param +" )" + " = \"" + value +"\" ]");

      if (iterator.hasNext())
      {
        buf.append(", ");
      }
    }
    return buf.toString();
  }
  
}
