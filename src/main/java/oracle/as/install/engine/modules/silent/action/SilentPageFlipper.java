/*
 * Works out which pages a silent install visits, reading page definitions through the
 * PageDataDispenser kept in the context under "PAGE_DATA_DISPENSER". getNextPage picks one
 * successor by checking each next-page condition in order. getPageSequence builds the whole
 * SilentPageSequence recursively, testing conditions against the response-file data of a
 * SilentInstallDataSource. When no successor can be chosen, it prints error text built from the
 * page's rules through RuleEngine.getErrorMessage and then throws.
 */
package oracle.as.install.engine.modules.silent.action;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.navigation.Condition;
import oracle.as.install.engine.modules.input.config.navigation.NextPage;
import oracle.as.install.engine.modules.input.config.navigation.NextPage2;
import oracle.as.install.engine.modules.input.config.pagedata.relation.IRule;
import oracle.as.install.engine.modules.input.config.pagedata.relation.PageRuleManager;
import oracle.as.install.engine.modules.silent.config.IInstallEngineContext;
import oracle.as.install.engine.modules.silent.config.SilentInstallDataSource;
import oracle.as.install.engine.modules.silent.config.SilentPageSequence;
import oracle.as.install.engine.modules.silent.exception.SilentInstallException;
import oracle.as.install.engine.modules.silent.log.SilentInstallTextLogger;

/**
 * Provides the next pages to be executed for silent install.
 *
 */
public class SilentPageFlipper implements IPageFlipper {
    /**
     * Context of Page Flipper
     */
    private IInstallEngineContext context;
    
    /**
     * Console Logger
     */
    private SilentInstallTextLogger m_consoleHandler;


    public SilentPageFlipper(IInstallEngineContext context,SilentInstallTextLogger consoleHandler) {
        this.context = context;
        this.m_consoleHandler = consoleHandler;
    }
    
   /**
    * Gets the start page to be executed for silent install.
    * @return Start page or null
    */
    public SinglePageData getStartPage()
    {
        // The context must hold a PageDataDispenser under this key; if it does not, dispenser is
        // null and the next call throws NullPointerException.
        PageDataDispenser dispenser = (PageDataDispenser)context.getAttribute("PAGE_DATA_DISPENSER");
        return dispenser.getStartPage();
    }
    
    /**
     * Gets the next page to be executed for silent install.
     * @param SinglePageData thisPage
     * @return Next Page or null
     */

    public SinglePageData getNextPage(SinglePageData thisPage) throws SilentInstallException
    {
        if (thisPage == null) {
          return null;
        }
        PageDataDispenser dispenser = (PageDataDispenser)context.getAttribute("PAGE_DATA_DISPENSER");
        NextPage[] next = thisPage.getNextPages();
        NextPage defaultPage=null;
        // Entries are tried in array order and the first one with no condition or a satisfied
        // condition wins. A default entry is only remembered as a fallback. For example, [A:
        // condition false, default; B: no condition] returns B.
        for (int i=0; i < next.length; i++) {
            if(next[i].isDefault())
              {
                defaultPage = next[i];
              }
            Condition condition = next[i].getCondition();
            try
            {
                if (condition == null || condition.isSatisfied())
                {
                    return(dispenser.getPageData(next[i].getName()));
                }
            }
            catch(Exception exp)
            {
                // Any failure while testing a condition or loading the page is rethrown as a
                // SilentInstallException.
                throw new SilentInstallException(exp);
            }
        }
        // This is reached only when no condition held, so the remembered default entry decides the
        // page.
        return(dispenser.getPageData(defaultPage.getName()));
    }
    
    /**
     * Gets the next pages as array to be executed for silent install.
     * @param SinglePageData thisPage
     * @return Next Page(s) or null
     */

    public SinglePageData[] getNextPages(SinglePageData thisPage) throws SilentInstallException
    {
        if (thisPage == null) {
          return null;
        }
        PageDataDispenser dispenser = (PageDataDispenser)context.getAttribute("PAGE_DATA_DISPENSER");
        // A page with one successor returns a one-element array from getNextPage; a page flagged
        // with multiple next pages gets null.
        if(!thisPage.hasMultipleNextPages())
          {
            return(new SinglePageData[]{getNextPage(thisPage)});
          }
        return null;
    }
    
    
    /**
     * Gets the context of IPageFlipper
     * @return IPageFlipper context
     */
    
    public IInstallEngineContext getContext() {
        return context;
    }
    
    public boolean isSummaryPage(SinglePageData page)
    {
        if(page.getPageType().equalsIgnoreCase("summary"))
        {
            return(true);
        }
        return(false);
    }
    
    /**
     * Returns a sequence that starts with page and includes the reachable successors, followed
     * recursively; a page with no next pages yields a sequence holding only itself.
     */
    public SilentPageSequence getPageSequence(SilentInstallDataSource ds, SinglePageData page) throws SilentInstallException
    {
        
        PageDataDispenser dispenser = (PageDataDispenser)context.getAttribute("PAGE_DATA_DISPENSER");
        SinglePageData mypage = page;
        NextPage[] next;
        boolean followNext = false;
        if (mypage == null) 
        {
            throw(new SilentInstallException("Page is null"));
        }
        SilentPageSequence pageSequence = new SilentPageSequence(mypage);
        next = mypage.getNextPages();
        if(next!=null)
        {
            // In single-successor mode the first entry whose condition holds is expanded
            // recursively and the loop stops, so later entries are never checked.
            if(!mypage.hasMultipleNextPages()) // case to decide the default next page. evaluate
            {
                boolean foundNext = false;
                NextPage tempPage;
                SinglePageData defaultPage=null;
                for (int i=0; i < next.length; i++) 
                {
                    tempPage = next[i];
                    if (tempPage != null)
                    {
                        if(next[i].isDefault())
                        {
                            mypage = dispenser.getPageData(next[i].getName());
                        }
                        Condition condition = next[i].getCondition();
                        // The condition is evaluated against the data of the page being expanded
                        // (page.getName()), not the data of the candidate successor.
                        if (condition == null || evaluate( condition,ds,page.getName())) 
                        {
                            foundNext = true;
                            mypage = dispenser.getPageData(next[i].getName());
                            pageSequence.append(getPageSequence(ds,mypage)); 
                            break;                    
                        }
                    }
                }
                // With no matching entry, the page's rule messages are printed if it has a rule
                // manager, and the install stops with an exception that names the page.
                if (!foundNext && null==defaultPage)
                {
                   PageRuleManager ruleManager = page.getRuleManager();
                   if(ruleManager != null)
                   {
                   	String errMsg = constructErrorMessage(page,ruleManager.getEntryPointRule()) ;
                   	m_consoleHandler.printError(errMsg);                  
                   }
                   throw(new SilentInstallException("Silent Install stuck at:"+page.getName()+" due to insufficient data."));
                }
                return(pageSequence);
            }
            // Multiple next pages: every page whose condition holds is appended,
            // and its own next pages are followed if the next page allows it.
            for (int i=0; i < next.length; i++) 
            {
                NextPage tempPage = next[i];
                if (tempPage !=null)
                {
                    Condition condition = next[i].getCondition();
                    if (condition == null || evaluate( condition,ds,page.getName()))
                    {
                        mypage = dispenser.getPageData(next[i].getName());
                        if(mypage == null)
                        {
                            throw(new SilentInstallException("Next page null..End of the world is near"));
                        }
                        // In this mode each entry must be a NextPage2, because the cast needs it.
                        // canFollowNextPage chooses between appending the successor's full
                        // sequence and appending only that page. For example, if X (follow) and Y
                        // (no follow) both hold, the result is page, X's sequence, then Y.
                        followNext = ((NextPage2)next[i]).canFollowNextPage();
                        if (followNext)
                        {
                            pageSequence.append(getPageSequence(ds,mypage));
                        }
                        else
                        {
                            pageSequence.append(mypage);
                        }
                    }
                }
            }
            return (pageSequence);
        }
        return(pageSequence);
    }

    public boolean evaluate(Condition condition , SilentInstallDataSource ds, String pageName) throws SilentInstallException
    {
        try
        {
            // Page data is looked up by the current page name in the data source, and the
            // condition decides from that data alone.
            if(condition.isSatisfied(ds.getDataByPageName(pageName)) == false)
            {
                return(false);
            }
            return (true);
        }
        catch(Exception exp)
        {
        	// Before the wrapped exception is thrown, the page's rule-based error text is shown on
        	// the console to explain the failure.
        	String errMsg = constructErrorMessage(pageName);
        	m_consoleHandler.printError(errMsg);
            throw(new SilentInstallException(exp));
        }
    }
    
   /**
    * Constructs the error message from the rules of the given page,
    * or a generic message if the page has no rules.
    * @param pageName
    * @return
    */
   public String constructErrorMessage(String pageName) throws SilentInstallException
   {
   	// This reads the dispenser from DataManager directly, not the one stored in the context.
   	PageDataDispenser dispenser = DataManager.getInstance().getPageData();
   	SinglePageData mypage = dispenser.getPageData(pageName);
   	PageRuleManager ruleManager = mypage.getRuleManager();
   	if (ruleManager==null) 
   	{
     	// A page without rules gets this generic text instead of per-variable messages.
     	return("No data found in the response file") ;
    }
    IRule rule = ruleManager.getEntryPointRule() ;
 	return(constructErrorMessage(mypage,rule));
  }
   
  /*
   * Disects the composite rule and gets to the leaf rules, for which it constructs the error 
   * message.
   */
   public String constructErrorMessage(SinglePageData mypage,IRule rule)
   {
    String retMessage="";
  	// A null rule yields an empty string, which keeps the recursive concatenation below simple.
  	if (rule == null) 
  	{
  		return(retMessage);
  	}
  	// This is the shared RuleEngine, created the first time it is requested.
  	RuleEngine engine = RuleEngine.getInstance();
    if(rule.isComposite())
	{
		IRule[] childRules = rule.getContainedRules() ;
		for (int i=0;i < childRules.length; i++)
		{
			// Each child's message is prefixed with a newline. For example, a composite rule with
			// leaves L1 and L2 gives "\n" + msg(L1) + "\n" + msg(L2), and nested composites add
			// more newlines.
			retMessage = retMessage + "\n"+constructErrorMessage(mypage,childRules[i]) ;
		} 
	} 
	else
	{
		// For a leaf rule, the page's name qualifies the rule's variable names that carry no
		// "pageName." prefix when RuleEngine looks up external names.
		retMessage = engine.getErrorMessage(rule,mypage.getName());
	} 
	return (retMessage);	
    }
   
   
    
    
}
