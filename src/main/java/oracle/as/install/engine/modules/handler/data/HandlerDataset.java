/*
 * Collects the Validatable name/value items for one page, together with two fail-fast flags that
 * default to false.
 */
package oracle.as.install.engine.modules.handler.data;

import java.util.ArrayList;
import java.util.Iterator;

public class HandlerDataset
  extends HandlerDataTag
{
  private ArrayList<Validatable> validationData;
  private String pageName;
  
  public boolean failFast;
  public boolean failFastOnWarnings;
  
  public HandlerDataset(String pageName)
  {
    this.validationData = new ArrayList<Validatable>(2);
    this.pageName =pageName;
    this.failFast = false;
    this.failFastOnWarnings = false; 
  }
  
  public void addValidatableItem(Validatable v)
  {
    // Null items are dropped silently, so the list never holds null.
    if (v != null) validationData.add(v);
  }  
  
  public ArrayList<Validatable> getValidationData()
  {
    return this.validationData;
  }
  
  /**
   * Linear scan that returns the first item whose name equals the argument, or null when none
   * does; each stored item must have a non-null name.
   */
  public Validatable getValidatableByName(String name)
  {
    Iterator iterator = validationData.iterator();
    if (iterator ==null) return null;
    Validatable validatable = null;
    
    while (iterator.hasNext())
    {
      validatable = (Validatable) iterator.next();
      if (validatable.getName().equals(name))
      {
        return validatable;
      }
    }
    return null;
  }
  
  public String getPage()
  {
    return this.pageName;
  }
}
