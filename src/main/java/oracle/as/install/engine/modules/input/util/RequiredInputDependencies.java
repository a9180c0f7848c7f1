package oracle.as.install.engine.modules.input.util;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.as.install.engine.modules.util.ResourceBundleHelper;
import oracle.as.install.engine.util.ListInputGroupings;

/**
 *  The command line inputs to list --help usage depending on commandline options 
 *  specified to the installer module.
 *  If update, install needs additional required params specified while 
 *  demonstrating --help usage. 
 *  This class mentions the additional required commandline options or parameters for a given option.
 *   
 */

public class RequiredInputDependencies extends ListInputGroupings 
{
  /**
   * Supplies the fixed table the base class reads groupings from.
   */
  @Override
  protected  Object[][] getGroups() 
  {
    // Returns the shared static array itself, so any change to it is visible to every instance.
    return groupings;
  }
  
 
  /* First element of each group is a key into the bundle.
     Get the other elements / parameters as objects.
     The objects can be single element or another list of elements.
  */
  
  static final Object[][] groupings = {
      {"silent","response"}
  };

  @Override
  public String toString() 
  {
      // Raw collections are used, so every element is cast to String; a non-String key would fail
      // with ClassCastException.
      ArrayList keys = getAllKeys();
      Iterator i = keys.iterator();
      
      // Never null for an iterator obtained from a list, so the empty-string return below is
      // reached only by an empty result, not by this check.
      if (i != null) 
      {
          // Starts with a space that the final trim removes; with no keys the result is therefore
          // an empty string.
          StringBuffer buffer = new StringBuffer(" ");
          String key = null;
          Object o = null;
          ResourceBundleHelper helper = new ResourceBundleHelper("oracle.as.install.engine.modules.input.util.InputGroupingsUsage");
        
          while (i.hasNext()) 
          {
              
              // Process the keys
              key = (String)i.next();
              buffer.append("-" + key + " ");
              // A lookup that returns the key itself is treated as a missing message and left out.
              String usage = helper.getMessage(key);
            
              // Add the message 
              if (usage != null && !(usage.equals(key))) 
                buffer.append(" " + usage + " ");
            
              // A dependency is either one String or a list of Strings; any other type adds
              // nothing beyond the key.
              o = getElement(key);
              
              if (o != null) 
              {
                  // If it is a String object, then get the other options that are
                  // arguments to the key.
                  if (o instanceof String)
                  {
                    // No leading space here, unlike list elements, so a lone dependency follows
                    // the key's usage text directly, e.g. "-silent  usage -response usage".
                    buffer.append("-" + (String)o);
                    usage = helper.getMessage((String)o);
                    // Add the message 
                    if (usage != null && !(usage.equals((String)o))) 
                      buffer.append(" " + usage);
                    
                  } else if (o instanceof ArrayList) 
                  {
                          Iterator j = ((ArrayList)o).iterator();
                          String element = null;
                          while (j.hasNext()) 
                          {
                              element = (String)j.next();                    
                              buffer.append(" -" + element);
                              usage = helper.getMessage(element);
                              // Add the message 
                              if (usage != null && !(usage.equals(element))) 
                                buffer.append(" " + usage); 
                          }
                      
                   }
              }
              // One line per key; the trailing newline of the last line is dropped by trim.
              buffer.append("\n");
              
          }
          return buffer.toString().trim();
      }
      
      return "";
 }
}
