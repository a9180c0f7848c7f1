package oracle.as.install.engine.modules.input.config.pagedata;

import oracle.as.install.engine.modules.common.GenericDataItem;

/**
 * Common interface for page items; getType returns one of the two constants below.
 */
public interface PageDataItem extends GenericDataItem 
{
 /**
   * Constant used to associate page data items of 
    * type CONSTANT 
   */  
  public static final String TYPE_CONSTANT = "CONSTANT";
  
  /**
   * Constant used to associate page data items of 
    * type VARIABLE
   */  
  public static final String TYPE_VARIABLE = "VARIABLE";

  public void setPageReference(PageContent spd);
  
  /**
   * Type of page data item (CONSTANT, VARIABLE)
   * 
   * @return Type of page data item
   */
  public String getType();
}
