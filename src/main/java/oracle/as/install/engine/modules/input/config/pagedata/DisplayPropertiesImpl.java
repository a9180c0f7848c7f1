package oracle.as.install.engine.modules.input.config.pagedata;

/**
 * Implementation of the DisplayProperties interface. Holds a ComponentMapping and SummaryPageTreeData object.
 * Refer to the interface's documentation for further details.
 * 
 */
public class DisplayPropertiesImpl implements DisplayProperties {
  /**
   * Gets the ComponentMapping object for the current page.
   * 
   * @see oracle.as.install.engine.modules.input.config.pagedata.ComponentMapping
   */
  public ComponentMapping getComponentMapping() {
    // This is null until setComponentMapping is called, because the field starts as null.
    return componentMapping;
  }

  /**
   * Sets the ComponentMapping object for the current page.
   * 
   * @param componentMapping
   */
  public void setComponentMapping(ComponentMapping componentMapping) {
    this.componentMapping = componentMapping;
  }

  /**
   * Gets the SummaryPageTreeData object for the current page.
   */
  public SummaryPageTreeData getSummaryPageTreeData() {
    return summaryPageTreeData;
  }

  /**
   * Sets the SummaryPageTreeData object for the current page.
   * 
   * @param summaryPageTreeData
   */
  public void setSummaryPageTreeData(SummaryPageTreeData summaryPageTreeData) {
    this.summaryPageTreeData = summaryPageTreeData;
  }

  /**
   * Both fields start as null, and the getters return null until a setter runs.
   */
  private ComponentMapping componentMapping = null;
  private SummaryPageTreeData summaryPageTreeData = null;
}
