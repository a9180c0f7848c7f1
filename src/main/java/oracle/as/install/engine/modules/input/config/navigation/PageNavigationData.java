package oracle.as.install.engine.modules.input.config.navigation;

/**
 * This interface contains method getter methods to obtain various data related to pages of 
 * a given tool. The navigation XML for a tool is parsed and the data is saved in
 * <b>PageNavigationData</b> and <b>NextPage</b> objects
 */
public interface PageNavigationData
{
  /** identifies page as a summary page */
  public static final String TYPE_SUMMARY = "summary";
  
  /** identifies page as a progress page */
  public static final String TYPE_PROGRESS = "progress";

  /**
   * Gets name of this page.
   * @return name of this page
   */
  public String getName();
  
  
  /**
   * Gets description of this page.
   * @return description of this page
   */ 
  public String getDescription();
  
  
  /**
   * Determine the type associated to this Page/Pane
   */
  public String getPageType();
  
  
  /**
   * Indicates whether this page has multiple next pages.
   * @return true if this page has multiple next pages, false otherwise
   */
  public boolean hasMultipleNextPages();
  
  
  /**
   * Indicates whether a page is in branching mode or not.
   * @return true if page is in branching mode, false otherwise.
   */
  public boolean isBranching();
  
  
  /**
   * Sets whether a page is in branching mode or not.
   * @param isBranching branching mode of page
   */
  public void setIsBranching(boolean isBranching);
  
  
  /**
   * Sets disable following pages value for this page.
   * @param disableFollowingPages whether following pages are disabled
   */
  public void setDisableFollowingPages(boolean disableFollowingPages);
  
  
  /**
   * Gets disable following pages value for this page.
   * @return true if following pages are disabled
   */
  public boolean getDisableFollowingPages();
  
  
  /**
   * Returns if this is a popup page
   */
  public boolean isPopup();
  
  
  /**
   * Returns if this is a start page
   */
  public boolean isStartPage();
  
  
  /**
   * May return null when there are no next pages; see the implementation.
   */
  public NextPage[] getNextPages();
  
  
  /**
   * Retrieves the fully qualified class name of this Page in the Wizard
   */
  public String getClassName();
  
  /**
   * Tells whether the message pane is shown by default for this page.
   */
  public boolean isShowMessagePane();
}
