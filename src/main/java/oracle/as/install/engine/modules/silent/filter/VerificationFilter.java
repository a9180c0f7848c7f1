/*
 * Validates the response values of each page in the page sequence by handing them to a
 * ValidationPageAdapter. The adapter comes from the config parameter InstallAdapter and the
 * sequence from the context attribute PAGE_SEQUENCE; both must be set before doFilter. For each
 * page it builds a HandlerDataset of name-value items, using a variable's current value where the
 * data source gives none, and requests validation of that dataset. Any exception while doing so
 * ends the walk as a FilterException, and the end event is not fired.
 */
package oracle.as.install.engine.modules.silent.filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.silent.config.DataSourceManager;
import oracle.as.install.engine.modules.silent.config.IInstallEngineContext;
import oracle.as.install.engine.modules.silent.config.SilentPageSequence;
import oracle.as.install.engine.modules.silent.config.ValidationPageAdapter;
import oracle.as.install.engine.modules.silent.exception.FilterException;

public class VerificationFilter implements IFilter {

	protected IFilterConfig			myConfig;
	/**
	 * Reassigned from the config on every doFilter call.
	 */
	private ValidationPageAdapter m_adapter;
	protected ArrayList				listeners;
	/**
	 * This class never sets it to false, so listeners receive true unless a subclass changes it.
	 */
	protected boolean					success = true;
	protected String					errorMessage = "Internal Error: Verification Filter Failed.";
    private static Logger logger = Logger.getLogger("oracle.as.install.engine.modules.silent","oracle.as.install.engine.modules.silent.resources.SilentInstallResourceBundle");

	public VerificationFilter(IFilterConfig config) {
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
		m_adapter = (ValidationPageAdapter)myConfig.getParam("InstallAdapter");
		IInstallEngineContext context = myConfig.getContext();
		SilentPageSequence pageSequence = 
		    (SilentPageSequence)context.getAttribute("PAGE_SEQUENCE");
		    
		if (pageSequence == null)
		{
			throw new FilterException("Page Sequence not initialized");
		}		
    DataSourceManager dataSource = DataSourceManager.getInstance();
    SinglePageData thisPage = pageSequence.getPage();
    // A page is validated only if it has a successor and is not a summary page, so for A, B, C
    // only A and B are validated.
    SilentPageSequence pointer = pageSequence.getNextPages();
    while (pointer != null &&
      !thisPage.getPageType().equalsIgnoreCase("summary") )
    {
   		try
   		{
   			HandlerDataset dataset = new HandlerDataset(thisPage.getName());
			  // do for each page
				Map pageValueMap = dataSource.getVariableMap(thisPage.getName());
				//fetch data from Map for each variable and add it for validation
				Iterator variableIterator = pageValueMap.keySet().iterator();
				while(variableIterator.hasNext())
				{
					String variableName = (String)variableIterator.next();
					String value = (String)pageValueMap.get(variableName);
		   		PageDataVariable pdv = thisPage.getPageDataVariableByName(variableName);
		     // Falls back to the variable's current value only when the data source value is null
		     // and the page defines that variable; a key unknown to the page is still validated,
		     // with a null value.
		     if (value == null && pdv != null) //Go for default if value is not present
           value = pdv.getValue();
		     Validatable validatable = new ValidatableImpl(variableName,value);
		     dataset.addValidatableItem(validatable);
		    }
			  // Called once per page; if m_adapter is null, the resulting exception is also caught
			  // below and rethrown as a FilterException.
			  m_adapter.requestPageValidation(dataset);
    	}
    	catch (Exception e)
    	{
    		// Catches every exception, runtime ones included, prints the stack trace and keeps
    		// only the message in the FilterException.
    		e.printStackTrace();
    	 	throw new FilterException(e);
      }
      thisPage = pointer.getPage();
      pointer = pointer.getNextPages();
    }

		fireEndEvent();
	}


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
