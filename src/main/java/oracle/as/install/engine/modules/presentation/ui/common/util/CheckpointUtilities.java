package oracle.as.install.engine.modules.presentation.ui.common.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.Content;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProperty;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointAttributes;
import oracle.as.install.engine.modules.handler.engine.RuleEngineEventListener;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.HandlerInputData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataItem;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.input.config.pagedata.PageHandler;
import oracle.as.install.engine.modules.input.config.pagedata.PageHandlerParameter;
import oracle.as.install.engine.modules.input.config.pagedata.relation.PageRuleManager;
import oracle.as.install.engine.modules.silent.action.RuleEngine;
import oracle.as.install.engine.modules.silent.config.RuleDataProvider;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Static helpers that decide, from checkpoint attributes and page rules, whether a page's data can
 * be taken without showing the page.
 */
public class CheckpointUtilities
{
    public CheckpointUtilities()
    {
        super();
    }

    /**
     * function that checks if all the data for the specified 
     * page is present in the Checkpoint File. 
     * @param attr
     * @param singlePageData
     * @return true if the data is present.
     * If any of the variables is not present in the checkpoint file, returns false.
     * Returns true only if all the variables are set. 
     * @deprecated See isAllDataPresent2 method.
     */
    @Deprecated
    public static boolean isAllDataPresent(CheckpointAttributes attr, SinglePageData singlePageData)
    {
        if(attr==null || singlePageData==null)
            return false;
        
        boolean retVal = true;
        Object value = null;
        PageDataItem[] pageDataVariables = singlePageData.getAllPageDataVariables();

        for(int i=0; i<pageDataVariables.length; i++)
        {
            // The cast assumes every item returned for the page is a PageDataVariable; any other
            // item type throws ClassCastException.
            value = attr.get(((PageDataVariable) pageDataVariables[i]).getInternalName());
            if(value==null)
            {
                retVal = false;
                break;
            }
        }
        
        return retVal;
    }
    
    /**
     * Function that checks if all the data for the specified page is present in the Checkpoint File. 
     * @param attr Checkpoint Attributes
     * @param singlePageData single page data object
     * @param logger either the logger for application or any valid logger
     * @return false if attr or singlePageData is null, or if a validation handler
     * fired by the page rules takes a secure variable as parameter, or if the rule check
     * fails with an exception; true otherwise.
     */
    public static boolean isAllDataPresent2(CheckpointAttributes attr, SinglePageData singlePageData, Logger logger)
    {
        if(logger == null)
        {
            logger = Logger.getAnonymousLogger(); // does not add any handlers
            logger.addHandler(new ConsoleHandler()); // adding one for ODL log level
        }
        
        // Nulls are rejected after the logger fallback, so a null logger is still replaced before
        // the early return.
        if(attr==null || singlePageData==null)
            return false;
        
        // Rules run against this provider, so variables of this page resolve from the checkpoint
        // first and everything else from the data center.
        CheckPointDataProvider provider = new CheckPointDataProvider(attr, singlePageData);
        boolean retVal = true;
        
        singlePageData.getAllPageDataVariables();
        PageRuleManager pageRuleManager = singlePageData.getRuleManager();
        
        if(pageRuleManager!=null)
        {
            // Only validation handlers are compared against the handlers the rules fire; handlers
            // of other types never affect the result.
            ArrayList<PageHandler> handlersToFilter = singlePageData.getHandlersByType("validation");
            RuleEngine ruleEngine  = RuleEngine.getInstance();
            RuleEngineEventListener ruleEngineEventListener = new RuleEngineEventListener();
            ruleEngine.addListener(ruleEngineEventListener);
            try
            {

                // Any exception from the rule run or the loops below is logged at TRACE and
                // swallowed, and false is returned so the page is not skipped.
                ruleEngine.execute(pageRuleManager,provider, singlePageData.getName());
                ArrayList<String> ids = ruleEngineEventListener.getHandlerIds(pageRuleManager);
                for(Iterator iterator = ids.iterator(); iterator.hasNext(); )
                 {
                     String handlerId = (String)iterator.next();
                     for(int j=0; j<handlersToFilter.size(); j++)
                     {
                         PageHandler temp = handlersToFilter.get(j);
                         // A handler counts only if its id matches one the rule run reported for
                         // this rule manager.
                         if(temp.getId().equals(handlerId))
                         {
                             HandlerInputData handlerInputData = temp.getHandlerInput();
                             ArrayList<PageHandlerParameter> pageHandlerParameterList = handlerInputData.getAllParameters();
                             Iterator<PageHandlerParameter> pageHandlerParameterListIterator = pageHandlerParameterList.iterator();
                             while (pageHandlerParameterListIterator.hasNext())
                             {
                                 PageHandlerParameter pageHandlerParameter = pageHandlerParameterListIterator.next();
                                 String pageDataItemName = pageHandlerParameter.getValue();
                                 PageDataItem pageDataItem = singlePageData.getPageDataItemByName(pageDataItemName);
                                 // A parameter naming a secure variable forces false, so a page
                                 // with secret input still needs it supplied instead of being
                                 // taken from the checkpoint.
                                 if(pageDataItem.getType().equals("VARIABLE") )
                                 {
                                     if(pageDataItem.isSecure())
                                     {
                                         retVal = false;
                                         
                                     }
                                 }
                             }
                         }
                     }
                 }
            } 
            catch(Exception e)
            {
                logger.log(ODLLevel.TRACE, "", e);
                retVal = false;
            }

        }
        
        return retVal;
    }
    
    /**
     * Purpose of this class: 
     * To manage/abstract PageDataItems (variables) data of the current SinglePageData object.  
     */
    public static class CheckPointDataProvider implements RuleDataProvider
    {
        private CheckpointAttributes attr = null;
        String currentPageName = null;
        SinglePageData singlePageData = null;
        
        public CheckPointDataProvider(CheckpointAttributes attr, SinglePageData singlePageData)
        {
            this.attr=attr;
            if(singlePageData!=null)
                this.currentPageName = singlePageData.getName();
            this.singlePageData = singlePageData;
        }
        
        /**
         * gets the value from checkpoint attributes if the value for the current pagedata object is requested.
         * Otherwise, gets the value from datacenter.
         */
        @Override
        public String getValue(String pageName, String variableName)
        {
            // A checkpoint value is used only when the page name matches the page given at
            // construction; a null value falls through to the data-center lookup.
            if(pageName!=null && currentPageName!=null && pageName.equals(currentPageName))
            {
                PageDataItem[] pageDataVariables = singlePageData.getAllPageDataVariables();
                String retVal = null;
                CheckpointProperty value = null;
                for(int i=0; i<pageDataVariables.length; i++)
                {
                    if(((PageDataVariable) pageDataVariables[i]).getInternalName()!=null && variableName!=null &&
                            ((PageDataVariable) pageDataVariables[i]).getInternalName().equals(variableName))
                    {
                        value = attr.get(((PageDataVariable) pageDataVariables[i]).getInternalName());
                        if(value!=null)
                        {
                            retVal = value.getValue();
                            break;
                        }
                    }
                }
                if(retVal != null)
                    return retVal;
            }
            
            PageDataDispenser dispenser = DataManager.getInstance().getPageData();
            // Null is returned when the page or variable is unknown, instead of asking the data
            // center.
            SinglePageData singlePageData = dispenser.getPageData(pageName);
            if (singlePageData == null) {
                return null;
            }
            PageDataVariable variable = singlePageData.getPageDataVariableByName(variableName);
            if (variable == null) {
                return null;
            }
            // The data center is keyed by the variable's external name, not the internal name the
            // checkpoint uses.
            return getValue(variable.getExternalName());
        }
        

        /**
         * gets the value from data-center
         */
        @Override
        public String getValue(String externalName)
        {
            return DataCenter.getInstance().
                    getValue(new Content.ID[] { Content.ID.CHECKPOINT }, externalName);
        }
    }

}
