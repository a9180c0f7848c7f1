package oracle.as.install.engine.modules.input.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Indexes the getGroupings rows by their first element. A two-element row maps to that second
 * String, and a longer row maps to an ArrayList of the rest.
 */
public abstract class ListInputGroupings
{
  /**
   * A lookup hash table.
   *
   * This is initialized on first use.
   */
  private Map lookup = null;
      
  /**
   * Returns the value mapped by the given key.
   * 
   * @param key the key to get.
   * @return the value mapped by the key, or <code>null</code> if no value is mapped.
   * @throws NullPointerException if the key value is null.
   */
  public final Object getElement(String key) {
    if (lookup == null)
      {
        loadLookup();
      }
    if (key == null)
      { throw new NullPointerException(); }
    return lookup.get(key);
  }
  
  protected abstract Object[][] getGroupings();
  
  /**
   * Loads the lookup map with the values from the getGroupings method.
   */
  private synchronized void loadLookup()
  {
    // Checked again under the lock so that simultaneous first calls build the map only once.
    if (lookup != null)
      { return; }
    
    Object[][] contents = getGroupings();

    HashMap temp = new HashMap(contents.length);
   
       
    for (int i = 0; i < contents.length; i++)
      {
        Object[] sEntry = contents[i];
        String key = (String) sEntry[0];
        // A one-element row maps to an empty list, and a repeated key keeps only its last row.
        if (sEntry.length == 2)
        {
          Object value = (String) sEntry[1];
          
          if (key == null || value == null) {
            throw new NullPointerException();
          }
    
          temp.put(key, value);        
        }
        else
        {
          ArrayList resultSet = new ArrayList();
          for (int j=1;j<sEntry.length;j++) 
          {
            resultSet.add(sEntry[j]);
          }
          temp.put(key,resultSet);
        }
      }
    // Set only after every row has loaded, so a failed load leaves lookup null and is retried on
    // the next call.
    lookup = temp;
  }

    /**
     * Keys come in row order, and repeated keys are kept.
     */
    public ArrayList getAllKeys() {
      Object[][] contents = getGroupings();
      HashMap temp = new HashMap(contents.length);    
      ArrayList keys = new ArrayList();
      for (int i = 0; i < contents.length; i++)
      {
        String key = (String) contents[i][0];
        keys.add(key);        

      }      
      
      return keys;
    }

}
