/*
 * Presents one wizard page by combining a navigation object and a content object behind a single
 * type. Most calls are forwarded straight to one of the two. isShowMessagePane needs both to
 * agree. The same object also serves as a checkpoint unit: getProperties turns the page's
 * variables into checkpoint attributes, holding back the values of secure ones. A checkpoint
 * source string and a list of wizard pages are kept locally, while branching and disable-following
 * flags are stored on the navigation object.
 */
package oracle.as.install.engine.modules.input.config;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import oracle.as.install.engine.modules.checkpoint.config.CheckpointProperty;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnit;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointAttributes;
import oracle.as.install.engine.modules.input.config.navigation.NextPage;
import oracle.as.install.engine.modules.input.config.navigation.PageNavigationData;
import oracle.as.install.engine.modules.input.config.pagedata.DisplayProperties;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataConstant;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataItem;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.input.config.pagedata.PageHandler;
import oracle.as.install.engine.modules.input.config.pagedata.relation.PageRuleManager;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedWizardPage;

public class SinglePageData implements PageNavigationData, CheckpointUnit, PageContentAndValidationData {

    /**
     * Returned by getType as this checkpoint unit's type.
     */
    private static final String PAGE_CHECKPOINT_TYPE = "page";
    
    /**
     * Answers the name, page type, next pages, popup/start flags, class name, description and the
     * branching and disable-following flags.
     */
    private PageNavigationData nav;
    /**
     * Answers items, constants, variables, handlers, display properties, resource bundle name and
     * rule manager.
     */
    private PageContentAndValidationData content;
    private Hashtable variableContainer;
    private String dataSource;
    private PageRuleManager ruleManager;
    private boolean isBranching;
    /**
     * Starts empty. setWizardPages may replace it with null, and addWizardPage then creates a
     * fresh list.
     */
    private Vector<ModifiedWizardPage> wizardPages;
    private boolean isVisited;
    
    /**
     * Create an instance with required parameters
     * @param nav PageNavigationData
     * @param content PageContent
     */
    public SinglePageData(PageNavigationData nav, PageContentAndValidationData content) {
        // nav and content are stored without null checks, and almost every method dereferences one
        // of them, so both must be non-null.
        isBranching = false;
        wizardPages = new Vector<ModifiedWizardPage> ();
        isVisited  = false;
        this.nav = nav;
        this.content = content;
        variableContainer = new Hashtable();
    }

    // PageNavigationData interface methods
    public String getName() {
        return nav.getName();
    }

    public String getPageType() {
        return nav.getPageType();
    }

    public boolean hasMultipleNextPages() {
        return nav.hasMultipleNextPages();
    }

    public boolean isPopup() {
        return nav.isPopup();
    }

    public boolean isStartPage() {
        return nav.isStartPage();
    }

    public NextPage[] getNextPages() {
        return nav.getNextPages();
    }

    /**
     * Returns the first next page flagged as default, in array order. Returns null when the array
     * is null or no entry is flagged.
     */
    public NextPage getDefaultNextPage() {
        NextPage[] nextP=getNextPages();
        if(nextP!=null){
            for (int i=0; i<nextP.length;i++) {
                  if(nextP[i].isDefault()) return nextP[i];
            }
        }
        return null;
    }

    // PageContent interface methods
    public PageDataItem getPageDataItemByName(String name) {
        return content.getPageDataItemByName(name);
    }

    public PageDataConstant getPageDataConstantByName(String name) {
        return content.getPageDataConstantByName(name);
    }
    
    public PageDataVariable getPageDataVariableByName(String name) {
        return content.getPageDataVariableByName(name);
    }

    public PageDataItem[] getAllPageDataItems() {
        return content.getAllPageDataItems(); 
    }
    
    public PageDataVariable[] getAllPageDataVariables() {
        return content.getAllPageDataVariables();
    }
    
    public PageDataItem[] getAllPageDataConstants() {
        return content.getAllPageDataConstants();
    }

    // CheckpointUnit Interface methods
    public String getSource() {
        // The source is held here, not on nav or content, and stays null until setSource is
        // called.
        return dataSource;
    }

    public void setSource(String source) {
        dataSource = source;
    }

    public String getType() {
        return PAGE_CHECKPOINT_TYPE;
    }

    public String getStatus() {
        return null;
    }

    /**
     * Each variable is keyed by its internal name. A secure variable is added by name only, so its
     * value never enters the checkpoint. Unlike clearVariables, this method expects a non-null
     * variable array.
     */
    public CheckpointAttributes getProperties() {
        CheckpointAttributes h = new CheckpointAttributes();
        PageDataItem[] variables = getAllPageDataVariables();
        for (int i = 0; i< variables.length; i++) {
            // The cast is needed because the array is typed as PageDataItem here; the elements
            // come from getAllPageDataVariables.
            PageDataVariable var = (PageDataVariable)variables[i];
            //secure values are stored by name only
            if(var.isSecure()){
                h.put(var.getInternalName());
            }else {
                h.put(var.getInternalName(), var.getValue());    
            }
        }
        return h;
    }

    public final void addProperty(CheckpointProperty property) {
        // nothing need be done
        return;
    }
    

    /**
     * Any exception from the navigation object gives an empty string instead of propagating.
     */
    public String getClassName() {
        try {
            return nav.getClassName();
        } catch (Exception e) {
            return "";
        }
    }

    public DisplayProperties getDisplayProperties() {
        return content.getDisplayProperties();
    }

    public PageRuleManager getRuleManager() {
        return content.getRuleManager();
    }

    public void setRuleManager(PageRuleManager ruleManager) {
        this.ruleManager = ruleManager;
    }
    
    public ArrayList<PageHandler> getHandlersByType(String type) {
        return content.getHandlersByType(type);
    }
    
    public PageHandler getHandlerById(String name) {
        return content.getHandlerById(name);
    }
    
    public ArrayList<PageHandler> getAllHandlers() {
        return content.getAllHandlers();
    }
    
     public String getResourceBundleClassName() {
       return content.getResourceBundleClassName();
    }
     
    /**
     * Only variables flagged by isClearVariableOnPrevious are reset; all others keep their values.
     * A null variable array is tolerated.
     */
    public void clearVariables() {
        PageDataVariable[] variables = getAllPageDataVariables();
        if(variables != null) {
            for(int i=0;i<variables.length;i++) {
                if(variables[i].isClearVariableOnPrevious()) {
                    variables[i].clearValue();
                }
            }
        }
   }     
     
/*Returns true for Branching pages, false otherwise*/
    public boolean isBranching() {
        return nav.isBranching();
    }
    
    /**
     * The message pane is shown only when both the content and the navigation data allow it;
     * either one can veto.
     */
    public boolean isShowMessagePane() {
        return (content.isShowMessagePane() && nav.isShowMessagePane());
    }
 
    public void setWizardPages( Vector<ModifiedWizardPage> wizardPages) {
        this.wizardPages = wizardPages;
    } 
    public Vector<ModifiedWizardPage> getWizardPages() {
        return wizardPages;
    } 
    
    /**
     * Recreates the list when setWizardPages has set it to null, then appends in call order.
     */
    public void addWizardPage( ModifiedWizardPage wizardPage) {
        if( wizardPages == null) {
            wizardPages = new Vector<ModifiedWizardPage> ();
        }
        
        wizardPages.add( wizardPage);
    }    
    
    /**
     * The flag is written to the navigation object, which is also what isBranching reads.
     */
    public void setIsBranching(boolean isBranching) {
        nav.setIsBranching(isBranching);
    }

    /**
     * The flag is stored on the navigation object and read back through getDisableFollowingPages.
     */
    public void setDisableFollowingPages(boolean disableFollowingPages) {
        nav.setDisableFollowingPages(disableFollowingPages);
    }

    /*Returns true for DisableFollowingPages pages, false otherwise*/
    public boolean getDisableFollowingPages(){
        return nav.getDisableFollowingPages();
    }

    public String getDescription(){
      return nav.getDescription();
    }
    



}
