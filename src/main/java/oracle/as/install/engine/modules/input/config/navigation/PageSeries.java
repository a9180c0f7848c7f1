package oracle.as.install.engine.modules.input.config.navigation;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class contains the <NEXT_PAGES SEQUENCE=''> data from the *_page.xml file.
 * This contains an ArrayList of next pages in the order specified in the SEQUENCE
 * attribute of the NEXT_PAGES tag in the page data xml file.
 */
public class PageSeries
{
  /** next pages from an sequence in that given order */
  private ArrayList nextPageSequence;


  /**
   * Ordered list of NextPage2 entries that follows the SEQUENCE attribute.
   */
  public PageSeries()
  {
    nextPageSequence = new ArrayList();
  }


  /**
   * Append a new next page
   */
  public void addPage( NextPage2 page )
  {
    this.nextPageSequence.add( page );
  }
  
  
  /**
   * Removes every entry whose name equals pageName, not only the first. The list is rebuilt, so
   * earlier getSequence results keep the old contents.
   */
  public void deletePage(String pageName)
  {
	  ArrayList newList = new ArrayList();
	  Iterator iter = nextPageSequence.iterator();
	  while(iter.hasNext())
	  {
		  NextPage2 nextPage = (NextPage2)iter.next();
		  // A null name on any entry throws NullPointerException here.
		  if(nextPage.getName().equals(pageName))
		  {
			  continue;
		  }
		  else
		  {
			  newList.add(nextPage);
		  }
	  }
	  
	  nextPageSequence = newList;
  }
  
  /**
   * Append a new next page at a specific index
   */
  public void addPage( NextPage2 page, int pos )
  {
    // pos must be between 0 and size() inclusive, or ArrayList throws IndexOutOfBoundsException.
    this.nextPageSequence.add(pos, page);
  }


  /**
   * @return index of the page in this sequence, -1 if not present
   */
  public int getPos( NextPage2 child )
  {
    return this.nextPageSequence.indexOf( child );
  }


  /**
   * Gets next pages as per TYPE and the sequence as specified in NEXT_PAGES
   * @return next pages present in this sequence
   */
  public ArrayList getSequence()
  {
    // Returns the live list, so changes made by the caller change this sequence; deletePage later
    // swaps it for a new list.
    return this.nextPageSequence;
  }
}
