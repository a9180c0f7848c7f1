package oracle.as.install.engine.modules.input.config.navigation;

/**
 * One candidate target of a page's NEXT_PAGES entry, with optional conditions that guard or skip
 * it.
 */
public class NextPage
{
  /** name of the next page */
  private String name;

  /** indicates if next page is default */
  private String isDefault;
  
  /** unary/multiple condition with optional screen condition */
  private Condition condition;
  private Condition skipCondition;
  private String parentPageName;

  /**
   * Constructor takes name of the next page as a parameter
   * @param name name of next page
   */
  public NextPage( final String name )
  {
    this.name      = name;
    // Stored as a string and parsed on read; anything other than "true" (ignoring case) counts as
    // false.
    this.isDefault = "false";
    this.condition = null;
    this.skipCondition = null;
    // Every field other than name is optional and stays null until it is set.
    this.parentPageName=null;
  }
  
  /**
   * Gets name of the next page.
   * @return name of the next page
   */
  public String getName()
  {
    return this.name;
  }
  
  /**
   * Sets whether next page is default.
   * @param isDefault true if page is default, false otherwise
   */
  public void setDefault(final String isDefault)
  {    
    this.isDefault = isDefault;
  }
  
  /**
   * Gets whether next page is default.
   * @return true if page is default, false otherwise
   */
  public boolean isDefault() 
  {
    // A null or unrecognised string gives false, so getDefault never throws on bad input.
    return (new Boolean( this.isDefault )).booleanValue();
  }
  
  /**
   * Sets condition for this next page.
   * @param condition Condition for this next page
   */
  public void setCondition(Condition condition)
  {
    this.condition = condition;
  }
  
  /**
   * Gets condition for this next page.
   * @return condition for this next page
   */
  public Condition getCondition()
  {
    return this.condition;
  }

  /**
   * Sets skip condition for this next page.
   * @param skip condition
   */
  public void setSkipCondition(Condition skip)
  {
    this.skipCondition = skip;
  }
  
  /**
   * Gets skip condition for this next page.
   * @return skip condition for this next page
   */
  public Condition getSkipCondition()
  {
    return this.skipCondition;
  }
  
  /**
   * Sets parent page name for this next page.
   * @param name parent page name of this next page
   */
  public void setParentPage(String name)
  {
    this.parentPageName = name;
  }
  
  /**
   * Gets Parent page of next page.
   * @return parent page of next page
   */
  public String getParentPage()
  {
    return this.parentPageName;
  }
}
