/*
 * Exposes one page's settings and input data for reading: its name, resource bundle class,
 * message-pane flag, lookups of data items by name, arrays of all items, variables or constants,
 * the rule manager and the display properties.
 */
package oracle.as.install.engine.modules.input.config.pagedata;

import oracle.as.install.engine.modules.input.config.pagedata.relation.PageRuleManager;

/**
 * This interface holds all the Data an end-user provides through the UI.
 */
public interface PageContent {
  public String getName();
  public String getResourceBundleClassName();
  public boolean isShowMessagePane();
  
  public PageDataItem getPageDataItemByName(String varName);
  public PageDataConstant getPageDataConstantByName(String varName);
  public PageDataVariable getPageDataVariableByName(String varName);  
  
  public PageDataItem[] getAllPageDataItems();
  public PageDataVariable[] getAllPageDataVariables();
  public PageDataItem[] getAllPageDataConstants();

  public PageRuleManager getRuleManager();
  
  public DisplayProperties getDisplayProperties();
}
