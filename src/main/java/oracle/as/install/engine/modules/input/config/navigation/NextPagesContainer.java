package oracle.as.install.engine.modules.input.config.navigation;

import java.util.ArrayList;

/**
 * This class contains the <NEXT_PAGES> data from the *_page.xml file.
 * NextPagesContainer is usually populated based on the navigation xml.
 */
public class NextPagesContainer
{
  /**
   * Holds the pages in the order they were added; duplicates are allowed.
   */
  private ArrayList nextPages;
  private PageSeries sequence;
  
  public NextPagesContainer()
  {
    nextPages = new ArrayList();
    // Never null by default, so getSequence is always safe to use unless setSequence(null) is
    // called.
    sequence = new PageSeries();
  }
  
  
  /**
   * Add next page
   */
  public void addNextPage( NextPage nextPage )
  {
    this.nextPages.add( nextPage );
  }


  /**
   * Gets all the next pages as ArrayList.
   * @return next pages, IMPORTANT: it will NEVER return an empty list.
   */
  public ArrayList getNextPages()
  {
    // Returns null, not an empty list. Callers must check for null.
    return (this.nextPages.isEmpty()? null: this.nextPages);
  }


  /**
   * Gets next pages sequence.
   * @return page sequence
   */
  public PageSeries getSequence()
  {
    return this.sequence;
  }


  /**
   * Sets next pages sequence
   */
  public void setSequence( PageSeries sequence )
  {
    this.sequence = sequence;
  }
  
  public void removeNextPage(NextPage nextPage)
  {
	  // Removes only the first element equal to nextPage. Matching uses equals, which NextPage
	  // does not override, so this compares identity.
	  nextPages.remove(nextPage);
  }

}
