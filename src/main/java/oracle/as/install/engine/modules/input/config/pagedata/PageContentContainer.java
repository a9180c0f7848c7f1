package oracle.as.install.engine.modules.input.config.pagedata;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.as.install.engine.modules.input.config.pagedata.relation.PageRuleManager;

/**
 * The container for a page's input variables. This class provides methods for
 * adding, removing and retrieving a page's variables.
 */
public class PageContentContainer
{
  public PageContentContainer() {
    pageDataItems = new ArrayList();
  }
  
  /**
   * Adds a single <code>PageDataItem</code> to the container's
   * list of data items.
   * 
   * @param dataItem A <code>PageDataItem</code> to add to the list
   * of data items.
   */
  public void addPageDataItem(PageDataItem dataItem)
  {
    // Internal names are unique: an item with the same internal name is removed first, so adding
    // again replaces it. The new item goes to the end of the list and does not keep the old item's
    // position.
    PageDataItem pdi = getPageDataItemFromInternalName(dataItem.getInternalName());    
    if (null != pdi) {
      pageDataItems.remove(pdi);
    }
    pageDataItems.add(dataItem);
  }

  /**
   * Removes a single <code>PageDataItem</code> from the container's
   * list of data items.
   * 
   * @param dataItem A <code>PageDataItem</code> to remove from
   * the list of data items.
   */
  public void removePageDataItem(PageDataItem dataItem)
  {
    // Removal relies on PageDataItem equals, and does nothing if the item is absent.
    pageDataItems.remove(dataItem);
  }

  /**
   * Gets elements of all data items from the container based on 
   * the data type (CONSTANT or VARIABLE).
   * 
   * @param type A <code>String</code> representing the data items'
   * type (CONSTANT, VARIABLE).
   * 
   * @return An <code>ArrayList</code> of <code>PageDataItems</code>
   * of the type specified.
   * 
   * @see PageDataItem
   */
  private ArrayList getPageData(String type)
  {
    // Builds a new list on every call, keeping the order in which items were added. A null type
    // throws NullPointerException.
    ArrayList dataItems = new ArrayList();
    Iterator iterator = pageDataItems.iterator();
    PageDataItem item = null;
    
    while (iterator.hasNext()) 
    {
      item = (PageDataItem)iterator.next();
      if (type.equals(item.getType())) 
      {
        dataItems.add(item);
      }
    }
    return dataItems;
  }
  
  /**
   * Gets all page data items.
   * 
   * @return An <code>ArrayList</code> of <code>PageDataItem</code>
   * containing all the data items.
   */
  public ArrayList getPageData()
  {
    // Returns the internal list itself, unlike the typed getters, which return new lists.
    return pageDataItems;
  }
  
  /**
   * Gets all page data constants.
   * 
   * @return An <code>ArrayList</code> of <code>PageDataItem</code>
   * of type <code>PageDataConstant</code>.
   */
  public ArrayList getPageDataConstants()
  {
    return getPageData(PageDataItem.TYPE_CONSTANT);
  }

  /**
   * Gets all page data variables.
   * 
   * @return An <code>ArrayList</code> of <code>PageDataItem</code>
   * of type <code>PageDataVariable</code>.
   */
  public ArrayList getPageDataVariables()
  {
    return getPageData(PageDataItem.TYPE_VARIABLE);
  }
  
  /**
   * Gets a <code>PageDataItem</code> from the internal name
   * attribute that is assigned to it.
   * 
   * @see PageDataItem
   * 
   * @param internalName A <code>String</code> representing the 
   * data item's internal name.
   * 
   * @return A <code>PageDataItem</code> whose internal name is equal
   * to the <code>internalName</code> parameter.
   */
  public PageDataItem getPageDataItemFromInternalName(String internalName)
  {
    // Returns the first item whose internal name equals the argument, or null. A stored item with
    // a null internal name throws NullPointerException.
    Iterator iterator = pageDataItems.iterator();
    PageDataItem temp = null;

    while (iterator.hasNext())
    {
      temp = (PageDataItem)iterator.next();
      if (temp.getInternalName().equals(internalName))
      {
        iterator = null;        
        return temp;
      }
    }
    
    return null;
  }
  
  /**
   * Gets the <code>DisplayProperties</code> for this page.
   * 
   * @return A <code>DisplayProperties</code> containing all of the 
   * UI related information.
   */  
  public DisplayProperties getDisplayProperties()
  {
    return displayProperties;
  }
  
  /**
   * Attaches to the container the <code>DisplayProperties</code>
   * for this page.
   * 
   * @param displayProperties A <code>DisplayProperties</code> 
   * containing all of the UI related information.
   */    
  public void setDisplayProperties(DisplayProperties displayProperties)
  {
    this.displayProperties = displayProperties;
  }
  
  /**
   * Gets the <code>PageRuleManager</code> that contains the rules
   * and dependencies for this page.
   * 
   * @return A <code>PageRuleManager</code> contains the rules
   * and dependencies for this page.
   */ 
  public PageRuleManager getRuleManager()
  {
    return ruleManager;
  }
  
  /**
   * Sets the <code>PageRuleManager</code> which will contain
   * the rules and dependencies for this page.
   * 
   * @param ruleManager A <code>PageRuleManager</code> the rules
   * and dependencies for this page.
   */ 
  public void setRuleManager(PageRuleManager ruleManager)
  {
    this.ruleManager = ruleManager;
  }

  /**
   * Back-reference to the owning page. It is only stored here, not passed on to the items.
   */
  public void setPageReference(PageContent spd) {
    this.pageRef = spd;
  }
  
  public PageContent getPageReference() {
    return pageRef;
  }
  
  /**************
   * Data Members
   **************/

  /** 
   * Collection of data items (CONSTANT or VARIABLE) for the
   * page.
   */
  private ArrayList pageDataItems;
  
  /**
   * Name of the page the <code>PageContentContainer</code> object the data is for 
   */
  private String pageName = null;
  
  /**
   * A <code>PageRuleManager</code> object containing
   * rules for this page 
   */  
  private PageRuleManager ruleManager;
  
  /**
   * Data object that contains the properties
   * for the UI
   */
  private DisplayProperties displayProperties;

  private PageContent pageRef;
}
