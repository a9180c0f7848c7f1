/*
 * Copies values from the silent-install data source into the page data variables of each page in
 * the page sequence stored under the context attribute PAGE_SEQUENCE. doFilter notifies registered
 * listeners of the start and walks the linked sequence page by page. For each page it looks up the
 * page's variable map by page name and writes each non-null value into the matching
 * PageDataVariable. A key with no matching PageDataVariable aborts the walk with a
 * FilterException; the end event is then not fired, and pages already processed keep their updated
 * values. Pages of type progress also set a flag in the DataManager.
 */
package oracle.as.install.engine.modules.silent.filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.silent.config.DataSourceManager;
import oracle.as.install.engine.modules.silent.config.IInstallEngineContext;
import oracle.as.install.engine.modules.silent.config.SilentPageSequence;
import oracle.as.install.engine.modules.silent.exception.FilterException;
import oracle.as.install.engine.modules.silent.exception.SilentInstallException;
import oracle.core.ojdl.logging.ODLLevel;

public class DataModelUpdateFilter implements IFilter {

	protected IFilterConfig    myConfig;
  protected ArrayList        listeners;
  /**
   * Passed to listeners in onComplete; within this class it is set false only when a variable has
   * no matching PageDataVariable, and it is never set back to true.
   */
  protected boolean          success      = true;
  /**
   * Default text returned by getErrorMessage; this class changes it only through setErrorMessage.
   */
  protected String errorMessage = "Internal Error: Update DataModel Failed.";
  private static Logger logger = Logger.getLogger("oracle.as.install.engine.modules.silent","oracle.as.install.engine.modules.silent.resources.SilentInstallResourceBundle");

	public DataModelUpdateFilter(IFilterConfig config) {
		myConfig = config;
		listeners = null;
	}

	/**
	 * @see oracle.as.install.engine.modules.silent.filter.IFilter#init(IFilterConfig)
	 */
	public void init(IFilterConfig config) {
		myConfig = config;
	}

	/**
	 * @see oracle.as.install.engine.modules.silent.filter.IFilter#getConfig()
	 */
	public IFilterConfig getConfig() {
		return myConfig;
	}

	/**
	 * @see oracle.as.install.engine.modules.silent.filter.IFilter#doFilter()
	 */
	public void doFilter() throws FilterException {
		fireStartEvent();
		IInstallEngineContext context = myConfig.getContext();
		SilentPageSequence pageSequence = 
		    (SilentPageSequence)context.getAttribute("PAGE_SEQUENCE");
		    
		if (pageSequence == null)
		{
			throw new FilterException("Page Sequence not initialized");
		}		
    DataSourceManager dataSource = DataSourceManager.getInstance();
    SinglePageData thisPage = pageSequence.getPage();
    // The loop handles thisPage for every node in the sequence, including the last page.
    SilentPageSequence pointer = pageSequence.getNextPages();
    
    while (thisPage != null)
    {
	    if (thisPage.getPageType().equalsIgnoreCase("progress"))
  	    {
          try
          {
		        // A failure to set the flag is only traced, so it never stops the update.
		        DataManager.getInstance().setProperty(
		          "IS_PREGRESS_PAGE_PRESENT", "true");
          }
          catch (Exception e)
          {
          	logger.log(ODLLevel.TRACE, "", e);
          }
  	    }
   		try
   		{
			  // do for each page
				Map pageValueMap = dataSource.getVariableMap(thisPage.getName());
				//fetch data from Map for each variable and update PageDataVariable
				Iterator variableIterator = pageValueMap.keySet().iterator();
				while(variableIterator.hasNext())
				{
					String variableName = (String)variableIterator.next();
					String value = (String)pageValueMap.get(variableName);
		   		// A key with no matching variable marks the filter failed and is turned into a
		   		// FilterException by the catch below, which stops all remaining pages.
		   		PageDataVariable pdv = thisPage.getPageDataVariableByName(variableName);
		      //Update to DataModel
		      if (pdv == null)
		      {
						success = false;
			      System.out.println("variableName: " + variableName);
			      System.out.println("Pagedata: " + thisPage.getName());
						throw new SilentInstallException("Unable to find variable");
					}
		     	// A null value leaves the variable's current value unchanged.
		     	if (value != null)
		     		pdv.setValue(value);
		    }
    	}
      catch (SilentInstallException e)
      {
    	 	throw new FilterException(e);
      }
      // Advance one node: for a sequence A, B, C the pages handled are A, B, then C, and once
      // pointer is null thisPage becomes null and the loop ends.
      thisPage = (pointer != null) ? pointer.getPage() : null;
      pointer = (pointer != null) ? pointer.getNextPages() : null;
    }
		fireEndEvent();
	}


  /**
   * The listener list is created on first registration; duplicates are kept, so a listener
   * registered twice is notified twice.
   */
  public void registerListener(IFilterEventListener listener)
  {
      if (listeners == null)
      {
          listeners = new ArrayList();
      }
      listeners.add(listener);
  }

  private void fireStartEvent()
  {
      if (listeners != null)
      {
          Iterator listenerIterator = listeners.iterator();
          while (listenerIterator.hasNext())
          {
              IFilterEventListener listener = (IFilterEventListener)listenerIterator.next();
              listener.onStart(this);
          }
      }
  }

  /**
   * Passes the current success flag; reached only when doFilter finishes without throwing.
   */
  private void fireEndEvent()
  {
      if (listeners != null)
      {
          Iterator listenerIterator = listeners.iterator();
          while (listenerIterator.hasNext())
          {
              IFilterEventListener listener = (IFilterEventListener)listenerIterator.next();
              listener.onComplete(this, success);
          }
      }
  }

	/**
	 * @see oracle.as.install.engine.modules.silent.filter.IFilter#getErrorMessage()
	 */
  public String getErrorMessage()
  {
        return errorMessage;
  }
    
    
  public void setErrorMessage (String errorMessage) {
    this.errorMessage = errorMessage;
  }

}
