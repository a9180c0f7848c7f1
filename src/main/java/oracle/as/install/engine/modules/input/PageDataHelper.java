/*
 * Builds a PageDataContainer from parsed roadmap data. It starts at the start page and walks
 * next-page links depth-first. For each newly reached page it loads that page's comma-separated
 * definition files, resolved under the config location, through PageDataParser. When all pages are
 * loaded, it checks from the start page that every variable and handler named in a page's rules is
 * defined. pagesRead is per-instance state that keeps each page from being added twice, so a
 * helper is meant for a single getPageData run.
 */
package oracle.as.install.engine.modules.input;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import oracle.as.install.engine.modules.input.config.PageContentAndValidationData;
import oracle.as.install.engine.modules.input.config.PageDataContainer;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.navigation.NextPage;
import oracle.as.install.engine.modules.input.config.navigation.NextPage2;
import oracle.as.install.engine.modules.input.config.navigation.PageNavigationDataImpl;
import oracle.as.install.engine.modules.input.config.navigation.WizardPagesData;
import oracle.as.install.engine.modules.input.config.pagedata.relation.GenericRule;
import oracle.as.install.engine.modules.input.config.pagedata.relation.PageRuleManager;
import oracle.as.install.engine.modules.input.util.PageDataParser;
import oracle.as.install.engine.parsers.EngineXMLParser;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.install.engine.util.ConfigurationStore;

public class PageDataHelper {
    private WizardPagesData roadmapData;

    /**
     * Names of pages whose data has already been added. This only prevents re-adding a page;
     * traversal still descends into a page's next pages each time the page is reached.
     */
    private ArrayList pagesRead;

    public PageDataHelper(WizardPagesData roadmapData) {
        this.roadmapData = roadmapData;
        pagesRead = new ArrayList();
    }

    public PageDataContainer getPageData() throws Exception {
        try {
            PageDataContainer container = new PageDataContainer();
            PageNavigationDataImpl nav = roadmapData.getStartPage();
            if (nav == null)
                System.out.println("Page is NULL");
            // Validation runs only after every reachable page has been loaded, because cross-page
            // references look up other pages in the container.
            container.addPageData(getSinglePageData(nav));
            readNextPages(nav, container);
            ValidatePageData(container, container.getStartPage());
            return container;
        } catch (ParseException e) {
            e.printStackTrace();
            throw new Exception(e);
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Recursively visits the next pages of pageNav in array order. Each page is looked up by name
     * in the roadmap and loaded the first time its name is seen.
     */
    private void readNextPages(PageNavigationDataImpl pageNav, PageDataContainer container) throws Exception {
        try {
            NextPage[] nextP = pageNav.getNextPages();
            if (nextP != null && nextP.length > 0) {
                for (int i = 0; i < nextP.length; i++) {
                    NextPage nextPage = nextP[i];
                    String nextPageName = nextPage.getName();
                    PageNavigationDataImpl nextPageDetail = roadmapData.getPage(nextPageName);
                    // The start page's name is recorded by getSinglePageData too, so a link back
                    // to the start page does not add it again.
                    if (!pagesRead.contains(nextPageName)) {
                        container.addPageData(getSinglePageData(nextPageDetail));
                        
                    }
                    
                    // A NextPage2 link descends further only when canFollowNextPage is true. A
                    // plain NextPage link always descends.
                    if(nextPage instanceof NextPage2){
                        boolean followNext = ((NextPage2)nextPage).canFollowNextPage();
                        if(followNext)
                            readNextPages(nextPageDetail, container);
                    }else{                      
                        readNextPages(nextPageDetail, container);
                    }

                }
            }
        } catch (Exception ex) {
            
            throw ex;
        }
    }

    /**
     * Rewrites the page's file list so each entry is prefixed with the config location. For
     * example, "a.xml,b.xml" under "cfg" becomes "cfg/a.xml,cfg/b.xml". An empty list leaves
     * pageDataFile null.
     */
    private SinglePageData getSinglePageData(PageNavigationDataImpl pageNav) throws Exception {
        try {
            String name = pageNav.getName();
            String pageDataFile = pageNav.getPageDataFileName();
            StringTokenizer st = new StringTokenizer(pageDataFile,",");
            pageDataFile = null;
            while(st.hasMoreTokens()){
                // Null marks the first token, so no leading comma is written.
                if(null == pageDataFile){
                    pageDataFile = "";
                }else{
                    pageDataFile+=",";
                }
                pageDataFile += ConfigurationStore.getInstance().getProperty("oracle.install.engine.config.location") + "/" + st.nextToken();
            }
            
            PageContentAndValidationData content = getPageData(name, pageDataFile);
            SinglePageData singlePageData = new SinglePageData(
                    pageNav, content);
            singlePageData.setSource("PAGE_DATA_TYPE");
            // The name is recorded only after the page's files have parsed successfully.
            pagesRead.add(name);
            return singlePageData;
        } catch (Exception ex) {
            throw ex;
        }

    }
    
    private PageContentAndValidationData getPageData(String pageName, String pageDataFile) throws Exception {

        try {   
            // One parser serves the whole page. Each listed file is parsed by that same instance
            // in order, and its result is read once, after the last file.
            EngineXMLParser pageDataParser = new PageDataParser();
            pageDataParser.setLogger(InputModule.getLogger());
            ((PageDataParser)pageDataParser).setPageName(pageName);
            
            StringTokenizer st = new StringTokenizer(pageDataFile,",");
            while(st.hasMoreTokens()){
                pageDataParser.parse(st.nextToken());
            }
            PageContentAndValidationData spd = (PageContentAndValidationData)pageDataParser.getData();
            return spd;

        } catch (ParseException e) {

            e.printStackTrace();
            throw new Exception(e);
        } catch (Exception ex) {
            throw new Exception(ex);
        }

    }   

    /**
     * Validate whether all rule referred variables and handlers are defined in pageDef file
     * @throws ParseException
     */
    private void ValidatePageData(PageDataContainer container, SinglePageData pageData) throws ParseException{
        
        try{
            // A null page, for example a next-page name with no entry in the container, ends that
            // branch without error.
            if(null != pageData){
                String strPageName = pageData.getName();
                
                // Check if all references variables are available in pageDataDefn.
                PageRuleManager ruleManager = pageData.getRuleManager();
                if(null != ruleManager){
                    HashMap hmRules = ruleManager.getRules();
                    Iterator keys = hmRules.keySet().iterator();
                    while(keys.hasNext()){
                        GenericRule rule = (GenericRule) hmRules.get(keys.next());    
                        HashMap hmVariables = rule.getVariableMap();
                        Iterator variables = hmVariables.keySet().iterator();
                        while(variables.hasNext()){
                            String strVariableName = (String)variables.next();
                            SinglePageData varPageData = null;
                            // A name of the form "@Page.var" refers to another page. For example,
                            // "@Login.user" checks variable "user" on page "Login". Only the first
                            // dot splits, so "@A.b.c" checks "b.c" on page A.
                            if(strVariableName.startsWith("@") && strVariableName.contains(".")){
                                // If it is a cross page, get the page data variables. 
                                String varPageName = strVariableName.substring(1,strVariableName.indexOf("."));
                                varPageData = container.getDataByKey(varPageName);
                                if(null == varPageData){
                                    throw new Exception("INST-2046: " + varPageName + " not found to retrive definition of \"" + strVariableName + "\" in the page \"" + strPageName +"\".");
                                }else{
                                    strVariableName = strVariableName.substring(strVariableName.indexOf(".")+1);
                                }
                            }else{
                                // If it is not cross page, check the current page.
                                varPageData = pageData;
                            }
                            
                            // The definition is looked up on the referenced page, or on the
                            // current page when the reference is local.
                            if(null == varPageData.getPageDataItemByName(strVariableName)){
                                throw new Exception("INST-2044: Definition not found for reference \"" + strVariableName + "\" in the page \"" + strPageName +"\".");
                            }
                        }
                        String[] arrHandlers = rule.getHandlers();
                        if(null != arrHandlers){
                            for(int i=0; i< arrHandlers.length ; i++){
                                // Handlers are always resolved on the current page. There is no
                                // cross-page form for them.
                                if(null == pageData.getHandlerById(arrHandlers[i])){
                                    throw new Exception("INST-2045: Handler definition not found for reference \"" + arrHandlers[i] + "\" in the page \"" + strPageName +"\".");
                                }
                            }
                        }
                    }   
                }
                
                // Recursive call to Validate the NextPages
                NextPage[] nextPages = pageData.getNextPages();
                // Recurses into each next page that has data in the container. A page reachable by
                // several paths is validated once for each path.
                if(null != nextPages){
                    for(int i=0; i<nextPages.length ; i++){
                        String nextPageName = nextPages[i].getName();
                        ValidatePageData(container, container.getDataByKey(nextPageName));
                    }
                }
            }
        }catch(Exception ex){
            // Every failure, including the INST messages above, is wrapped in a ParseException.
            // Since each recursion level catches and wraps again, a deep failure arrives nested
            // once per level.
            throw new ParseException(ex);
        }
        
    }
}
