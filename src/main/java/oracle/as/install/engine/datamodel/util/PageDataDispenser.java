/*
 * Serves page data from the PageDataContainer given at construction, forwarding each lookup to it:
 * a page by key, the start page, and the variables for an external name. Nothing is cached, so
 * every call reflects the container's current contents.
 */
package oracle.as.install.engine.datamodel.util;

import java.util.List;

import oracle.as.install.engine.modules.input.config.PageDataContainer;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.util.PageDataOverrideContainer;

public class PageDataDispenser
{
  private PageDataContainer dataSource;
  private PageDataOverrideContainer overrideDataSource;

  public PageDataDispenser(PageDataContainer dataSource)
  {
    this.dataSource = dataSource;
  }

  public SinglePageData getPageData(String name)
  {
    // A null container fails here with IllegalStateException; getStartPage and
    // getPageDataVariables call the container without this check.
    if (this.dataSource == null)
    {
      throw new IllegalStateException("PageDataDispenser:Data Source is Null");
    }
    return this.dataSource.getDataByKey(name);
  }
  
  public SinglePageData getStartPage()
  {
    return this.dataSource.getStartPage();
  }
  
  public List<PageDataVariable> getPageDataVariables(String externalName)
  {
    return this.dataSource.getPageDataVariables(externalName);    
  }

}
