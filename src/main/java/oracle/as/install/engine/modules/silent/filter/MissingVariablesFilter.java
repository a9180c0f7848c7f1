/*
 * Runs each page's rules through the shared RuleEngine to find data missing for the install, and
 * collects failures into the error message. doFilter registers this object with the engine as a
 * listener and passes it as the data provider. It then walks the page sequence from the context
 * attribute PAGE_SEQUENCE and executes each page's RuleManager. A failure reported through
 * onRuleFailure does not throw; it appends to errorMessage and clears success, which listeners
 * receive through onComplete. Rules can read values through getValue, which maps a page variable
 * to its external name and looks that name up in the command and response content.
 */
package oracle.as.install.engine.modules.silent.filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.Content;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.silent.action.IRuleEngineListener;
import oracle.as.install.engine.modules.silent.action.RuleEngine;
import oracle.as.install.engine.modules.silent.config.DataSourceManager;
import oracle.as.install.engine.modules.silent.config.IInstallEngineContext;
import oracle.as.install.engine.modules.silent.config.RuleDataProvider;
import oracle.as.install.engine.modules.silent.config.SilentPageSequence;
import oracle.as.install.engine.modules.silent.exception.FilterException;
import oracle.as.install.engine.modules.silent.exception.SilentInstallException;
import oracle.core.ojdl.logging.ODLLevel;

public class MissingVariablesFilter implements  IFilter,
                                               IRuleEngineListener,
                                               RuleDataProvider 
{
	protected IFilterConfig    myConfig;
    protected ArrayList        listeners;
    protected boolean          success      = true;
    protected String errorMessage = "Data Insufficient to start Install.";
    /**
     * Page data dispenser fetched from the DataManager at construction and used by getValue to
     * find pages by name.
     */
    private PageDataDispenser   m_dispenser ;
    
    private static Logger logger = Logger.getLogger("oracle.as.install.engine.modules.silent",
        "oracle.as.install.engine.modules.silent.resources.SilentInstallResourceBundle");

    public MissingVariablesFilter(IFilterConfig config) 
    {
        myConfig = config;
        listeners = null;
        m_dispenser = DataManager.getInstance().getPageData();
    }

    /**
     * @see oracle.as.install.engine.modules.silent.filter.IFilter#init(IFilterConfig)
     */
    public void init(IFilterConfig config) 
    {
        myConfig = config;
    }

    /**
     * @see oracle.as.install.engine.modules.silent.filter.IFilter#getConfig()
     */
    public IFilterConfig getConfig() 
    {
        return myConfig;
    }

    /**
     * @see oracle.as.install.engine.modules.silent.filter.IFilter#doFilter()
     */
    public void doFilter() throws FilterException 
    {
        fireStartEvent();		
                
        
        IInstallEngineContext   context = myConfig.getContext();
        SilentPageSequence      pageSequence = 
            (SilentPageSequence)context.getAttribute("PAGE_SEQUENCE");
            
        if (pageSequence == null)
        {
            throw new FilterException("Page Sequence not initialized");
        }
                
        DataSourceManager.getInstance();
        RuleEngine ruleEngine = RuleEngine.getInstance();
        
        // Registered on each doFilter call so this object's onStart, onRuleSuccess and
        // onRuleFailure can receive rule events from the shared engine.
        ruleEngine.addListener(this);
        SinglePageData thisPage = pageSequence.getPage();
        // A page is run only while it has a successor and is not a summary page: for A, B, C the
        // loop executes A and B, then stops with thisPage at C, and a one-page sequence executes
        // nothing.
        SilentPageSequence pointer = pageSequence.getNextPages();
        
        //Execute all rules in the pageData and get missing variables
        while (pointer != null && !thisPage.getPageType().equalsIgnoreCase("summary") )
        {
            try
            {
                // This object is passed as the data provider, so rules can resolve values through
                // getValue, and the page name is passed with the page's rules.
                ruleEngine.execute(thisPage.getRuleManager(), this,thisPage.getName());
            }
            catch (SilentInstallException e)
            {
                // A SilentInstallException from the engine ends the walk at once, so later pages
                // are not checked and the end event is not fired.
                throw new FilterException(e);
            }
            thisPage = pointer.getPage();
            pointer = pointer.getNextPages();
        }
        
        // Listeners get success, which is false if any rule failed in this run or an earlier one,
        // because this class never resets it.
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
     * Logs the rule name at INFO under message key RULE-0004 of the silent install resource
     * bundle.
     */
    public void onStart(String ruleName) 
    {
        logger.log(ODLLevel.INFO, "RULE-0004", ruleName);
    }

    public void onRuleSuccess(String ruleName) 
    {
        logger.log(ODLLevel.INFO, "RULE-0005", ruleName);
    }

    /**
     * Each failure appends a line to errorMessage, so after two failures it reads the default text
     * followed by two [ERROR] lines; only setErrorMessage replaces it.
     */
    public void onRuleFailure(String ruleName, String errMessage) 
    {
        logger.log(ODLLevel.ERROR, "RULE-0006", errMessage);
       errorMessage += "\n[ERROR] "+ errMessage;
        success = false;
    }


  /** 
   * get error message 
   */  
  public String getErrorMessage()
  {
        return errorMessage;
  }
    
    
  public void setErrorMessage (String errorMessage) 
  {
    this.errorMessage = errorMessage;
  }  

    
    
    /**
     * Returns the value of a variable in a specified page
     * @param pageName   Page to which the variable belongs
     * @param variableName variable name whose value to return
     * @return value of the variable if variable is not found, returns null.
     */
    public String getValue(String pageName, String variableName)
    {
        PageDataVariable pageDataVar = null;
        SinglePageData   pageData = null;
        pageData = m_dispenser.getPageData(pageName);

        if (pageData != null)
        {
            pageDataVar =  pageData.getPageDataVariableByName(variableName);
            // The lookup uses the variable's external name, not variableName itself; a missing
            // page or variable yields null.
            if (pageDataVar != null)
                return getValue(pageDataVar.getExternalName());
            else
                return null;
        }
        else
            return null;
    }
    
    
    /**
     * Returns the value of a variable from the command and response content
     * @param variableName variable name whose value to return
     * @return value of the variable if the variable is not found, returns null.
     */

    public String getValue(String  variableName)
    {
  	
        // Searches both the command and the response content for the name; DataCenter decides the
        // order in which the two are consulted.
        return DataCenter.getInstance().getValue(new Content.ID[]{Content.ID.COMMAND,Content.ID.RESPONSE},variableName);
    } 

}
