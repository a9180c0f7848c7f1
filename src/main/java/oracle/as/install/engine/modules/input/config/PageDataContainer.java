/*
 * Indexes pages for lookup by name, and indexes their variables for lookup by external name.
 * addPageData feeds both structures: the page goes into a Hashtable keyed by page name, and each
 * of its variables is appended to a list under its external name. Several pages can therefore
 * contribute variables to the same list.
 */
package oracle.as.install.engine.modules.input.config;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import oracle.as.install.engine.datamodel.DataSource;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;

public class PageDataContainer implements DataSource {
    /**
     * Keyed by page name. Because it is a Hashtable, a null page name is rejected on put, and a
     * later page with the same name replaces the earlier one.
     */
    private Hashtable container;
    /**
     * Maps an external name to every variable declared with it. For example, two pages each
     * holding a variable with external name X produce a list of two under X. Re-adding a page adds
     * its variables again.
     */
    private Map<String, ArrayList<PageDataVariable>> m_variableMap;
    
    public PageDataContainer() {
        m_variableMap = new HashMap<String, ArrayList<PageDataVariable>>(10);
        container = new Hashtable();
        m_variableMap.clear();
    }

    public void addPageData(SinglePageData spd) {
        container.put(spd.getName(), spd);
        // Page Variables are stored in 'Page Variable Map'
        PageDataVariable[] variables = spd.getAllPageDataVariables();
        for(int i=0;i< variables.length;i++) {
            addPageDataVariable(variables[i]);
        }
    }

    /**
     * This is a fixed tag that identifies this data source type.
     */
    public final String getType() {
        return "PAGE_DATA_TYPE";
    }

    public Hashtable getData() {
        return container;
    }

    /**
     * Hashtable enumeration order is not specified. If more than one page is marked as the start
     * page, which one is returned is not fixed; the result is null when none is marked.
     */
    public SinglePageData getStartPage() {
        Enumeration e = container.elements();
        while (e.hasMoreElements()) {
            SinglePageData singlePage = (SinglePageData) e.nextElement();
            if (singlePage.isStartPage()) {
                return singlePage;
            }
        }
        return null;
    }

    public SinglePageData getDataByKey(String pageName) {
        return (SinglePageData) container.get(pageName);
    }
    
    /**
     * The first variable under a name creates its list; later ones are appended in the order the
     * pages were added.
     */
    private void addPageDataVariable(PageDataVariable variable) {
        if(m_variableMap.containsKey(variable.getExternalName())) {
            m_variableMap.get(variable.getExternalName()).add(variable);
        } else {
            final ArrayList<PageDataVariable> variableList =  new ArrayList<PageDataVariable>(2);
            variableList.add(variable); 
            m_variableMap.put(variable.getExternalName(), variableList);
        }
    }
    
    /**
     * Returns the stored list itself, not a copy, so changes made by callers show up in the index.
     * Returns null for a name no variable uses.
     */
    public List<PageDataVariable> getPageDataVariables(final String externalName) {
        return m_variableMap.get(externalName);
    }    
}
