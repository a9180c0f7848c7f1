package oracle.as.install.engine.modules.input.config.pagedata;

/**
 * Interface used to hold the ComponentMapping and SummaryPageTreeData objects.
 */
public interface DisplayProperties {
  /**
   * Gets the ComponentMapping object for the current page.
   * 
   * @see oracle.as.install.engine.modules.input.config.pagedata.ComponentMapping
   */
  public ComponentMapping getComponentMapping();

  /**
   * Sets the ComponentMapping object for the current page.
   * 
   * @param componentMapping
   * @see oracle.as.install.engine.modules.input.config.pagedata.ComponentMapping
   */
  public void setComponentMapping(ComponentMapping componentMapping);

  /**
   * Gets the SummaryPageTreeData object for the current page.
   * 
   * @see oracle.as.install.engine.modules.input.config.pagedata.SummaryPageTreeData
   */
  public SummaryPageTreeData getSummaryPageTreeData();

  /**
   * Sets the SummaryPageTreeData object for the current page.
   * 
   * @param summaryPageTreeData
   * @see oracle.as.install.engine.modules.input.config.pagedata.SummaryPageTreeData
   */
  public void setSummaryPageTreeData(SummaryPageTreeData summaryPageTreeData);
}
