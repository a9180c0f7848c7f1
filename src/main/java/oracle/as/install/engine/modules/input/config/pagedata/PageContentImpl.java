package oracle.as.install.engine.modules.input.config.pagedata;

import java.util.ArrayList;

import oracle.as.install.engine.modules.input.config.PageContentAndValidationData;
import oracle.as.install.engine.modules.input.config.pagedata.relation.PageRuleManager;

/**
 * One page's data container, validation handlers and rule manager, together with its name and
 * resource bundle.
 */
public class PageContentImpl implements PageContentAndValidationData{

  /**
   * The page name is fixed from here on, because setName does nothing. A page whose data file
   * has no handlers element has no handlers.
   */
  public PageContentImpl(String pageName, String resourceBundleName) {
    this.pageName = pageName;
    this.resourceBundleName = resourceBundleName;
    this.pageHandlers = new SinglePageValidationData(pageName);
  }

  /**
   * Has no effect; the page name is set by the constructor.
   * @param pageName
   */
  public void setName(String pageName)
  {
  }

  /**
   * Get the name of the page we're working with.
   * @return
   */
  public String getName()
  {
    return pageName;
  }  
  
  /**
   * Gets the <code>PageContentContainer</code> containing
   * all input data.
   * 
   * @return A <code>PageContentContainer</code> object
   * representing the page's input data.
   */
public PageContentContainer getPageData()
{
  return pageDataItems;
}

  /**
   * Sets the <code>PageContentContainer</code> containing
   * all input data.
   * 
   * @param spdata A <code>PageContentContainer</code> object
   * representing the page's input data.
   */  
public void setPageData(PageContentContainer spdata)
{
  pageDataItems = spdata;
  // The rule manager is copied from the container at this point. A later setRuleManager on the
  // container is not seen here, and a null container throws NullPointerException.
  setRuleManager(spdata.getRuleManager());
}

/**
   * Gets the <code>SinglePageValidationData</code> object
   * containing all validation data rules.
   * 
   * @return A <code>SinglePageValidationData</code> object
   * representing the page's validation data.
   */
public SinglePageValidationData getValidationData()
{
  return pageHandlers;
}
  

  /**
   * Sets the <code>SinglePageValidationData</code> object
   * containing all validation data rules.
   * 
   * @param spvd A <code>SinglePageValidationData</code> object
   * representing the page's validation data.
   */  
public void setValidationData(SinglePageValidationData spvd)
{
  pageHandlers = spvd;
  // The validation data is stamped with this page's name, so passing null throws
  // NullPointerException.
  pageHandlers.setPageName(pageName);
}

  /**
   * Get an individual page data item by specifying the name.
   * 
   * @param name Unique key name of the page data item.
   * 
   * @return The page data item matching the key name specified,
   *         <code>null</code> if no page data item exists.
   */
public PageDataItem getPageDataItemByName(String name) {
  // Throws NullPointerException if setPageData has not been called.
  PageContentContainer pageData = getPageData();
  return pageData.getPageDataItemFromInternalName(name);
}

/**
 * Attempts to get a <code>PageDataConstant</code> by the specified name. If
 * there is a page data item with that name, but it is not a
 * <code>PageDataConstant</code>, then it will not be returned.
 * 
 * @param name
 * @return PageDataConstant or null.
 */
  public PageDataConstant getPageDataConstantByName(String name) {
    PageDataItem data = getPageDataItemByName(name);

    // A null result also fails instanceof, so both a missing item and an item of the wrong type
    // give null.
    if (!(data instanceof PageDataConstant)) {
      return null;
    } else {
      return (PageDataConstant)data;
    }
  }

  /**
   * Gets the <code>PageDataVariable</code> by the specified name. If there is
   * a page data item with that name, but it is not a
   * <code>PageDataVariable</code>, it will not be returned.
   * 
   * @param name
   * @return <code>PageDataVariable</code> or <code>null</code>.
   */
public PageDataVariable getPageDataVariableByName(String name) {
    PageDataItem data = getPageDataItemByName(name);

    if (!(data instanceof PageDataVariable)) {
      return null;
    } else {
      return (PageDataVariable)data;
    }
  }

/**
 * Retrieve all of the page's data items.
 * 
 * @return An array of <code>PageDataItem</code> with every element of the page data items.
 */
  public PageDataItem[] getAllPageDataItems() {
    // Copies the items into a new array, so changing the array does not change the container.
    ArrayList pageData = pageDataItems.getPageData();
    PageDataItem[] dataItems = new PageDataItem[pageData.size()];
    return (PageDataItem[])pageData.toArray(dataItems);
  }

/**
 * Retrieves all the page's <code>PageDataVariable</code>.
 * 
 * @return An array of <code>PageDataVariable</code>s.
 */
public PageDataVariable[] getAllPageDataVariables() {
    ArrayList variables = pageDataItems.getPageDataVariables();
    PageDataVariable[] dataItems = new PageDataVariable[variables.size()];
    return (PageDataVariable[])variables.toArray(dataItems);
  }

/**
 * Retrieves all the page's <code>PageDataConstant</code>s.
 * 
 * @return An array of <code>PageDataConstant</code>s.
 */
  public PageDataItem[] getAllPageDataConstants() {
    ArrayList constants = pageDataItems.getPageDataConstants();
    PageDataItem[] dataItems = new PageDataItem[constants.size()];
    return (PageDataItem[])constants.toArray(dataItems);
  }

  public DisplayProperties getDisplayProperties() {
    return pageDataItems.getDisplayProperties();
  }

/**
 * Gets the <code>PageRuleManager</code> responsible for controlling inter-page relationships.
 * 
 * @return PageRuleManager.
 */
  public PageRuleManager getRuleManager() {
    return ruleManager;
  }

/**
  * Sets the <code>PageRuleManager</code> responsible for controlling
 * inter-page relationships.
 */
  public void setRuleManager(PageRuleManager ruleManager) {
    this.ruleManager = ruleManager;
  }

  public PageHandler getHandlerById(String id) {
    SinglePageValidationData spvd = getValidationData();
    return spvd.getHandlerById(id);
  }

  public ArrayList<PageHandler> getHandlersByType(String type) {
    SinglePageValidationData spvd = getValidationData();
    return spvd.getHandlersByType(type);
  }

  public ArrayList<PageHandler> getAllHandlers() {
    SinglePageValidationData spvd = getValidationData();
    // Returns a shallow copy of the handler list: the caller may change the list, but the handlers
    // are shared.
    return (ArrayList<PageHandler>)spvd.getPageHandlers().clone();
  }

  public String getResourceBundleClassName() {
    return resourceBundleName;
  }

  public void setResourceBundleClassName(String resourceBundleName) {
    this.resourceBundleName = resourceBundleName;
  }

  public void setShowMessagePane(boolean showMessagePane) {
    this.showMessagePane = showMessagePane;
  }

  public boolean isShowMessagePane() {
    return showMessagePane;
  }

  /**
   * Name of the page whose data and handers are stored by this
   * <code>PageContentImpl</code> object 
   */
  private String pageName;

  /**
   * <code>SinglePageValidationData</code> object that
   * hold all the validation data (handlers)
   */
  private SinglePageValidationData pageHandlers = null;
      
  /**
   * A <code>PageContentContainer</code> object containing
   * all the page's input data information 
   */
  private PageContentContainer pageDataItems = null;
  
  /**
   * A <code>PageRuleManager</code> object containing
   * rules and dependencies for this page
   */  
  private PageRuleManager ruleManager;

  private String resourceBundleName = null;

  private boolean showMessagePane;
}
