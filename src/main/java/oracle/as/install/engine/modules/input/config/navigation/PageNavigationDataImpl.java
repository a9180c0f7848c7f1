package oracle.as.install.engine.modules.input.config.navigation;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class is the container object to represent the PAGE element in Navigation XML.
 */
public class PageNavigationDataImpl implements PageNavigationData
{
  /** identifies page as a summary page */
  public static final String TYPE_SUMMARY = "summary";
  
  /** identifies page as a progress page */
  public static final String TYPE_PROGRESS = "progress";
  
  /** name of this page */
  private String name;
  
  /** description of this page */
  private String description;
  
  /** whether this page is a start page */
  private boolean isStartPage;
  
  /** whether this page has multiple next pages */
  private boolean hasMultipleNextPages;
  
  /** page branching mode */
  private boolean isBranching = false;
  
  /**disabling the following pages for Custom Pages**/
  private boolean disableFollowingPages = false;
  
  /** Tool type */
  private String toolType;
  
  /** page's class name */
  private String className;
  
  /** page data file name */
  private String pageDataFileName;
  
  /** Pop up page?*/
  private boolean isPopup;
  
  /**
   * Page type string, such as TYPE_SUMMARY or TYPE_PROGRESS.
   */
  private String type;
  
  /** next pages container for return navigation */
  private NextPagesContainer nextPages;
  
  /** flag to indicate if message pane is to be shown by default */
  private boolean showMessagePane;
  
  /**
   * This constructor takes the attributes of the PAGE element as parameters.
   * The start page and multiple next pages flags are given as strings
   * representing booleans.
   */
  public PageNavigationDataImpl( String name, String description,
		  						 String startPage, String multipleNextPages, String className ,
		  						 String pageDataFile, String type, boolean isPopup, String toolType,
		  						 boolean isBranching, boolean disableFollowingPages, boolean showMessagePane)
  {
    this.name = name;
    this.description = description;
    this.className = className;
    this.pageDataFileName = pageDataFile;
    // Boolean(String) is true only for "true" (ignoring case); null or other text gives false.
    this.isStartPage = new Boolean( startPage ).booleanValue();
    this.hasMultipleNextPages = new Boolean( multipleNextPages ).booleanValue();
    this.type = type;
    this.isPopup = isPopup;
    this.toolType = toolType;
    this.isBranching = isBranching;
    this.disableFollowingPages = disableFollowingPages;
    this.showMessagePane = showMessagePane;
  }
  
  
  /**
   * Does nothing. The name, description, class name, data file, type and popup fields are fixed by
   * the constructor.
   */
  public void setName(String name){}
  
  public void setDescription(String newDescription){}
  
  public void setToolType(String toolType)
  {
	  this.toolType = toolType;
  }
  /**
   * Unlike the no-op setters nearby, this one and setToolType do change state.
   */
  public void setStartPage(boolean isStart)
  {
	  this.isStartPage = isStart;
  }
  public void setHasMultipleNextPages(boolean hasMultipleNext){}
  
  public void setClassName(String className){}
  
  public void setPageDataFileName(String pageDataFileName){}
  
  
  /**
   * Gets name of this page.
   * @return name of this page
   */
  public String getName()
  {
    return this.name;
  }
  
  
  /**
   * Gets description of this page.
   * @return description of this page
   */ 
  public String getDescription()
  {
    return this.description;
  }
  
  
  /**
   * Indicates whether this page has multiple next pages.
   * @return true if this page has multiple next pages, false otherwise
   */
  public boolean hasMultipleNextPages()
  {
    return this.hasMultipleNextPages;
  }
  
  
  /**
   * Gets name of this page's class
   * @return class name of this page, null if no class name exists
  */
  public String getClassName()
  {
    return this.className;
  }
  
  
  /**
   * Sets whether a page is in branching mode or not.
   * @param isBranching branching mode of page
   */
  public void setIsBranching( boolean isBranching )
  {
    this.isBranching = isBranching;
  }
  
  
  /**
   * Indicates whether a page is in branching mode or not.
   * @return true if page is in branching mode, false otherwise.
   */
  public boolean isBranching()
  {
    return this.isBranching;
  }
  
  
  /**
   * Sets disable following pages value for this page.
   * @param disableFollowingPages
   */
  public void setDisableFollowingPages( boolean disableFollowingPages )
  {
    this.disableFollowingPages = disableFollowingPages;
  }
  
  
  /**
   * Gets disable following pages value for this page.
   */
  public boolean getDisableFollowingPages()
  {
    return this.disableFollowingPages;
  }
  
  /**
   * Gets page data file name
   * @return page data file name of this page
   */
  public String getPageDataFileName()
  {
    return this.pageDataFileName;
  }
  
  /**
   * Gets page type
   */
  public String getPageType()
  {
    return this.type;
  }
  
  public void setType( String type ){}
  
  
  public boolean isPopup()
  {
    return this.isPopup;
  }
  
  public void setPopup( boolean popup ){}
  
   
  public void setNextPagesContainer( NextPagesContainer np )
  {
    this.nextPages = np;
  }
  
  
  public NextPagesContainer getNextPagesContainer()
  {
    return this.nextPages;
  }
    
    
  public String getToolType()
  {
    return this.toolType;
  }


  public boolean isStartPage()
  {
    return this.isStartPage;
  }

  public NextPage[] getNextPages()
  {
    NextPagesContainer container = getNextPagesContainer();
    // With no container set, there are no next pages to report, so null is returned.
    if (container == null) return null;
    
    // With multiple next pages, the SEQUENCE order in PageSeries is used, not the plain next-pages
    // list.
    if( hasMultipleNextPages() ) 
    {
      // Collect the next pages using the page sequence
      PageSeries series = container.getSequence();
      // This list is never null, so in this branch an empty array can be returned instead of null.
      ArrayList list = series.getSequence();
      
      NextPage[] nextPages = new NextPage[ list.size() ];
      return (NextPage[])list.toArray( nextPages );
    } 
    else 
    {
      ArrayList list = container.getNextPages();
      
      // getNextPages on the container returns null when empty, so this case gives null rather than
      // an empty array.
      if (list == null) return null;
      
      NextPage[] nextPages = new NextPage[ list.size() ];
      return (NextPage[])list.toArray( nextPages );
    }
  }

  /**
   * Get default next page, this is a convenience method for retreiving default page
   * instead of iterating over the next pages
   * @return default next page, null if no default page defined
   */
  public NextPage getDefaultNextPage() throws Exception
  {
    // May be null here, in which case there is no default next page.
    NextPagesContainer container = getNextPagesContainer();
    if (container == null) return null;
    
    // Pages with multiple next pages have no single default, so they always yield null.
    if ( !hasMultipleNextPages() ) 
    {
      ArrayList list = container.getNextPages();
      
      if (list == null) return null;
      
      if (list.size() == 0) return null;
      
      // A single next page is the default whatever its default attribute says.
      if (list.size() == 1) {          
        ((NextPage)list.get(0)).getName(); 
        return (NextPage)list.get(0);    
        }
      
      Iterator i = list.iterator();
      
      if (i != null) {
        NextPage nextP = null;
        NextPage defaultPage = null;
        while(i.hasNext()) {
          nextP = (NextPage)i.next();
          if( nextP.isDefault() ) 
          {
            // Two or more entries marked default are a configuration error, reported with this
            // page's name.
            if ( defaultPage != null )
              throw new Exception("Default attribute set for multiple next pages of "+
                                  "page: "+this.name);
            defaultPage = nextP;
          }
        }
        // Null if none of several next pages is marked default.
        return defaultPage;
      }
    }
    return null;
  }
  
  
  /**
   * True only for a single-next-page page with at least one entry. Multiple-next-page pages always
   * report false.
   */
  public boolean areNextPagesSpecified()
  {
    if ( !hasMultipleNextPages() )
    {
      NextPagesContainer container = getNextPagesContainer();
      if(container == null) return false;
      
      ArrayList list = container.getNextPages();
      if( list != null && list.size() > 0 )
      {
        return true;
      }
      
    }
    
    return false;
  }
  
  public boolean isShowMessagePane() {
		return this.showMessagePane;
	}
  
}
