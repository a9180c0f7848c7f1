package oracle.as.install.engine.modules.input.config.navigation;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class encapsulates the data for the entire wizard, collectively from all
 * the pages of that wizard. The PageNavigationData objects of each page are stored 
 * in this data structure.
 */
public class WizardPagesData
{
  /** list of wizard pages' data */
  private ArrayList pagesData;

 
  /**
   * Constructor.
   */
  public WizardPagesData() 
  {
    // Pages are kept in insertion order, which decides which start page getStartPage returns.
    pagesData = new ArrayList(5);
  }

  
  /**
   * Adds page in the pages list.
   * @param page PageData object of the page
   * @param overriddenParent Flag to check if override parent page
   * @throws some exception if page name is not unique
   */
  public void addPage( PageNavigationDataImpl page, boolean overriddenParent ) throws Exception
  {
    String name = page.getName();
    // Names must be unique. The lookup is linear, so adding n pages costs O(n²).
    if ( null == this.getPage( name ) ) 
    {
      this.pagesData.add( page );
    } 
    else 
    {
      // When overriding, the new page takes the old one's position, so the order is kept.
      if(overriddenParent)
      {
        // replace the existing definition of the page with the same name
        int pos = this.pagesData.indexOf( this.getPage( name ) );
        this.pagesData.set(pos, page);
      }
      else
      throw new Exception("Duplicate definition of page found: " + name);
    }
  }

  
  
  
  /**
   * Finds PageNavigationDataImpl object matching the name of page.
   * @return PageNavigationDataImpl object matching the name of page.
   */
  public PageNavigationDataImpl getPage( String name ) 
  {
    Iterator iterator = this.pagesData.iterator();
    PageNavigationDataImpl myPage = null;
    
    while ( iterator.hasNext() ) 
    {
      myPage = (PageNavigationDataImpl)iterator.next();
      // A null name throws NullPointerException here.
      if ( name.equals(myPage.getName()) )
        return myPage;
    }
    
    return null;
  }

  
  
  
  /**
   * Gets PageData objects of all pages.
   * @return ArrayList PageData objects of all pages
   */
  public ArrayList getAllPages()
  {
    // Returns the live list; changes made by the caller bypass the duplicate check.
    return this.pagesData;
  }
  
  
  
  
  /**
   * Indicates if a page is a start page.
   * @param name page name
   * @return true if page is a start page, false otherwise
   */
  public boolean isStartPage( String name ) 
  {
    // An unknown name makes getPage return null, which throws NullPointerException here.
    return (this.getPage(name)).isStartPage();
  }
  
  
  
  
  /**
   * Indicates whether next pages of a page is single or multiple.
   * @param name page name
   * @return true if page has multiple next pages, false otherwise
   */
  public boolean hasMultipleNextPages( String name ) 
  {
    // Throws NullPointerException for an unknown page name, as isStartPage does.
    return (this.getPage(name)).hasMultipleNextPages();
  }



  
  
  /**
   * Finds start page of the WizardUI.
   * @return start page
   */
  public PageNavigationDataImpl getStartPage()
  {
    boolean startPageFound = false;
    Iterator iterator = this.pagesData.iterator();
    PageNavigationDataImpl myPage = null;
    
    while( iterator.hasNext() )
    {
      myPage = (PageNavigationDataImpl)iterator.next();
      
      // If several pages are marked as start pages, the first one in list order wins. Null if
      // there is none.
      if( myPage.isStartPage() == true )
      {
        return myPage;
      }
    }
    
    return null;
  }
}
