/*
 * Renders a usage listing of option groupings from a static table and the InputGroupingsUsage
 * bundle. getAllKeys returns the first column of the table in table order. getElement lazily
 * builds a map that holds the single partner for a two-element row, or a list of the rest for a
 * longer row. toString prints each key as a dash-prefixed flag with its bundle text, then that
 * key's partner options with their text, one grouping per line.
 */
package oracle.as.install.engine.modules.input.util;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.as.install.engine.modules.util.ResourceBundleHelper;

public class InputGroupings extends ListInputGroupings
{
  public InputGroupings()
  {
  
  }


  /**
   * A listing of all the mutually excluded option groups.
   */
  static final Object[][] groupings = 
  {
    {"silent",InputOptions.RESPONSE_FILE_FLAG}
  };

   
  /**
   * The base class reads this array both in getAllKeys and when it loads its lookup map, so the
   * keys and the map come from the same rows.
   */
  protected Object[][] getGroupings()
  {
    return groupings;
  }
  
  public String toString()
  {
    ArrayList keys = getAllKeys();
    Iterator keyIterator =keys.iterator(); 
    if (keyIterator != null)
    { 
      StringBuffer buffer = new StringBuffer(" ");
      ResourceBundleHelper helper = new ResourceBundleHelper(InputModuleConstants.USAGE_HELPER);
      String aKey = null;
      String outPut = null;
      while(keyIterator.hasNext())
      {
        aKey = (String) keyIterator.next();      
        buffer.append("-"+aKey+" " );
        outPut = helper.getMessage(aKey);
        // Text is added only when it is non-null and differs from the key. With the one row here,
        // the trimmed result is "-silent -response" followed by the response text, as long as the
        // helper gives no distinct text for silent.
        if (outPut != null && !outPut.equals(aKey))
        {
          buffer.append(" "+outPut +" ");
        }

        Object ob = getElement(aKey);
        if (ob != null)
        {
          if (ob instanceof String)
          {
            buffer.append("-"+ob );
            outPut = helper.getMessage((String) ob);
            if (outPut != null && !outPut.equals(ob))
            {
              buffer.append(" "+outPut );
            }

          }
          else if (ob instanceof ArrayList)
          {
            Iterator it = ((ArrayList) ob).iterator();
            String stringValue = null;
            while(it.hasNext()) 
            {
              stringValue = (String) it.next();
              buffer.append(" -"+stringValue );
              outPut = helper.getMessage(stringValue);
              if (outPut != null && !outPut.equals(stringValue))
              {
                buffer.append(" "+outPut );
              }

            }
          }
        }

        buffer.append("\n");        
      }
      return buffer.toString().trim();
    }
    return "";  
  }

}
