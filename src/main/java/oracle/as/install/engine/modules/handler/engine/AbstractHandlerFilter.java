package oracle.as.install.engine.modules.handler.engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.filter.HandlerFilter;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.input.config.pagedata.PageHandler;
import oracle.as.install.engine.modules.input.config.pagedata.relation.PageRuleManager;
import oracle.as.install.engine.modules.silent.action.RuleEngine;
import oracle.as.install.engine.modules.silent.config.RuleDataProvider;

/**
 * This is an abstract class to be extended by all filter implementations.
 */
public abstract class AbstractHandlerFilter implements HandlerFilter, RuleDataProvider
{
    /**
     * Rule engine event listener.
     */
    protected RuleEngineEventListener ruleEngineEventListener;
    
    /**
     * Instance of the rule engine.
     */
    protected RuleEngine ruleEngine;
    
    /**
     * User data.
     */
    private HashMap<String, String> userInputs = null;
    
    /**
     * Current page.
     */
    private String currentPageName = null;

    /**
     * Instantiates the class.
     */
    public AbstractHandlerFilter()
    {
        // Each filter instance has its own listener, so the handler ids read back after execute
        // come only from rule runs this filter registered for.
        this.ruleEngineEventListener = new RuleEngineEventListener();
        // The rule engine is a shared instance; every filter adds its listener to the same engine.
        this.ruleEngine = RuleEngine.getInstance();
    }
    
    /**
     * Returns the filter type.
     * 
     * @return... The filter type constant.
     */
    public abstract String getType();

    /**
     * Applies the filtering algorithm.
     * 
     * @param spd... The page data for the page.
     * @return... The list of handlers to filter.
     */
    protected abstract ArrayList<PageHandler> applyFilter(SinglePageData spd) throws Exception;
    
    /**
     * Applies filtering rules to a set of page handlers using a defined 
     * handler dataset and page data. 
     * 
     * @param dataset... The dataset.
     * @param spd... The page data for the dataset's page.
     * @return... The filtered set of handlers.
     */
    public ArrayList<PageHandler> applyFilter(HandlerDataset dataset, SinglePageData spd) throws Exception
    {
        try
        {
            if(spd == null || dataset == null)
                return null;
            
            PageRuleManager ruleManager = spd.getRuleManager();
            
            if(ruleManager == null)
                return null;
        
            String pageName = dataset.getPage();
            
            // Set before the rule engine runs so that getValue, called back through
            // RuleDataProvider, can serve this page's values from the dataset.
            this.currentPageName = pageName;
            
            // The subclass picks the candidates; the rule engine result below can only narrow this
            // list and never add to it.
            ArrayList<PageHandler> handlersToFilter = applyFilter(spd);
            
            HandlerFilterDataAdapter adapter = HandlerFilterDataAdapterImpl.getInstance();
            
            // Must be filled before execute, since the rule callbacks read userInputs for the
            // current page.
            this.userInputs = adapter.convertData(dataset);
            
            // The listener is added on every call; nothing in this class removes it.
            this.ruleEngine.addListener(this.ruleEngineEventListener);
    
            this.ruleEngine.execute(ruleManager, this, pageName);
    
            ArrayList<String> ids = this.ruleEngineEventListener.getHandlerIds(ruleManager);
    
            Iterator i = ids.iterator();
    
            if(i == null)
                return new ArrayList<PageHandler>();
    
            ArrayList<PageHandler> list = new ArrayList<PageHandler>();
            
            String handlerId = null;
            
            // Output order follows the rule engine's id order, not the subclass list. An id with
            // no matching handler is dropped, and an id that occurs twice adds the same handler
            // twice.
            while(i.hasNext())
            {
                    handlerId = (String)i.next();
                    
                    for(int j = 0; j < handlersToFilter.size(); j++)
                    {
                            PageHandler temp = handlersToFilter.get(j);
                            
                            // Only the first handler with a given id is taken. With candidates A,
                            // B, B and ids B, A, the result is B, A.
                            if(temp.getId().equals(handlerId))
                            {
                                    list.add(temp);
                                    
                                    break;
                            }
                    }
            }
    
            return list;
        }
        catch(Exception x)
        {
            throw x;
        }
    }
    
    /**
     * Returns the dataset value for a page's variable.
     * 
     * @param pageName... The target page's name.
     * @param variableName... The target variable name.
     * @return... The variable's value.
     */
    public String getValue(String pageName, String variableName)
    {
        // Values entered for the page being filtered take priority. Any other page, or a variable
        // that is not in the dataset, falls back to the page definition and the shared data store.
        if(pageName != null)
        {
            if(this.currentPageName != null)
            {
                if(pageName.equals(this.currentPageName))
                {
                    if(this.userInputs != null)
                    {
                        String retVal = this.userInputs.get(variableName);
                        
                        if(retVal != null)
                            return retVal;
                    }
                }
            }
        }
        
        PageDataDispenser dispenser = DataManager.getInstance().getPageData();
        
        SinglePageData pageData = dispenser.getPageData(pageName); 
        
        if(pageData != null)
        {
            PageDataVariable variable = pageData.getPageDataVariableByName(variableName);
            
            // The lookup goes by the variable's external name, so the stored value is found by
            // that name and not by the page variable name.
            if(variable != null)
                return this.getValue(variable.getExternalName());
            else
                return null;
        }
        else
            return null;
    }

    /**
     * Returns the dataset value for an external name.
     * 
     * @param externalName... The target variable's external name.
     * @return... The variable's value.
     */
    public String getValue(String externalName)
    {
        DataCenter dc = DataCenter.getInstance();
        
        return dc.getValue(externalName);
    }
}
