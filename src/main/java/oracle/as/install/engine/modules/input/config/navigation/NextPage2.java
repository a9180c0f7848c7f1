package oracle.as.install.engine.modules.input.config.navigation;

/**
 * This class extends <code>NextPage</code> class and computes if the page can follow all
 * the remaining next pages irrespective of its <code>TYPE<code> is 'core' or 'noncore'
 */
public class NextPage2 extends NextPage
{
  /** can follow next page (default = false) */
  private boolean followNext;

  /**
   * Constructor takes name of the next page as a parameter
   * @param name name of next page
   */
  public NextPage2( final String name )
  {
    // Sets name and all the non-default fields of NextPage.
    super( name );
    followNext = false;
  }


  /**
   * Returns whether a given page is following (at any level) in the WizardUI flow
   * @return true or false depending on the Page attribute.
   */
  public boolean canFollowNextPage()
  {
    return followNext;
  }


  /**
   * Sets the page attribute followNext. This attribute determines whether a given page can follow
   * any other pages (if the page is defined as 'noncore' in the *_page.xml file)
   * @param isFollowNext string representation of boolean
   */
  public void setFollowNext( String isFollowNext )
  {
    // Boolean.parseBoolean: a null or any value other than "true" (ignoring case) gives false.
    followNext = Boolean.parseBoolean( isFollowNext );
  }
}
