/*
 * Read-only data source over the installer data model. Page definitions come from the page data
 * dispenser, and each variable's value is read from the data center by its external name, looking
 * in command and response content. Internal names are mapped to external names through the page's
 * variable definitions, and unknown pages or variables yield false, null or an empty map. It also
 * hands out per-page override data as SilentInstallPageData objects.
 */
package oracle.as.install.engine.modules.silent.config;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.Content;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.util.PageDataOverrideContainer;
import oracle.as.install.engine.modules.util.SinglePageOverrideData;

/*
 * Handles reading from the datamodel, rather than persisting.
 *
 */
public class SilentInstallDataSource implements IDataSource,PageDataOverrideContainer
{

    private Vector<IDataSourceListener> listeners = new Vector<IDataSourceListener>();
    /**
     * Fetched once when the instance is built and reused by every lookup below.
     */
    private PageDataDispenser m_dispenser = DataManager.getInstance()
            .getPageData();

    public int getPriority()
    {
        // Priority 0 is below MIN_PRIORITY, so under DataSourceComparator this source sorts ahead
        // of any response file data source, whose priority is clamped to at least 1.
        return 0;
    }

    public boolean containsVariable(String PageName, String internalName)
    {
        // True only when the page exists, the page defines the variable, and the data center
        // reports its external name set in command or response content; every other path falls
        // through to false.
        SinglePageData pageData = m_dispenser.getPageData(PageName);
        if (null != pageData)
        {
            PageDataVariable variable = pageData
                    .getPageDataVariableByName(internalName);
            if(variable != null)
                return DataCenter.getInstance().isVariableSet(
                    new Content.ID[] { Content.ID.COMMAND, Content.ID.RESPONSE },
                    variable.getExternalName());
        }
        return false;
    }

    /**
     * Ignores its arguments and fires no delete event, so registered listeners hear nothing about
     * removals made through this source.
     */
    public void removeVariable(String pageName,String internalName)
    {
        // We may want to update the data model response file with the
        // removed value.
       return;
    }

    public void registerListener(IDataSourceListener listener)
    {
        if (null != listener)
            listeners.add(listener);
    }

    public void unregisterListener(IDataSourceListener listener)
    {
        listeners.remove(listener);
    }

    /**
     * Not called by any method in this class; listeners are notified only when another caller
     * invokes it.
     */
    public void fireAddEvent(String variable)
    {
        if (listeners != null)
        {
            Iterator listenerIterator = listeners.iterator();
            while (listenerIterator.hasNext())
            {
                IDataSourceListener listener = (IDataSourceListener) listenerIterator
                        .next();
                listener.onDataAdd(variable, this);
            }
        }
    }

    public void fireDeleteEvent(String variable)
    {
        if (listeners != null)
        {
            Iterator listenerIterator = listeners.iterator();
            while (listenerIterator.hasNext())
            {
                IDataSourceListener listener = (IDataSourceListener) listenerIterator
                        .next();
                listener.onDataRemove(variable, this);
            }
        }
    }

    public String getName()
    {
        return "SilentInstallDataSource";
    }

    /**
     * Retrieve the map for a given page.
     */
    public Map<String, String> getVariableMap(String pageName)
    {
        // A new map is built on every call, and an unknown page yields an empty map rather than
        // null.
        Map<String, String> map = new HashMap<String, String>();
        SinglePageData pageData = m_dispenser.getPageData(pageName);
        if (pageData != null)
        {
            PageDataVariable[] variables = pageData.getAllPageDataVariables();
            for (int i = 0; i < variables.length; i++)
            {
                // The internal name is the key.
                map.put(variables[i].getInternalName(), DataCenter
                        .getInstance().getValue(
                                new Content.ID[] { Content.ID.COMMAND,
                                        Content.ID.RESPONSE },
                                variables[i].getExternalName()));
            }
        }
        return map;
    }

    /**
     * Returns the external name for the given internal name.
     */
    public String getExternalName(String pageName, String variableName)
    {
        // Returns null when either the page or the variable on that page is unknown.
        SinglePageData pageData = m_dispenser.getPageData(pageName);
        if (pageData != null)
        {
            PageDataVariable variable = pageData
                    .getPageDataVariableByName(variableName);
            if (variable != null)
            {
                return variable.getExternalName();
            }
        }

        return null;
    }

    public String getValue(String pageName,String variableName)
    {
        // Resolves the internal name to an external name first, then reads that name from command
        // and response content in the data center.
        return DataCenter.getInstance().getValue(
                new Content.ID[] { Content.ID.COMMAND, Content.ID.RESPONSE },
                getExternalName(pageName,variableName));
    }

    /**
     * Reports the same RESPONSE_FILE label that SilentInstallPageData gives as its source.
     */
    public String getType()
    {
        return "RESPONSE_FILE";
    }

    public Object getData()
    {
        // The source is its own data object, so callers read through these same lookup methods.
        return this;
    }

    public SinglePageOverrideData getDataByPageName(String pageName)
    {
        // A new page object is created per call, holding only the page name; values are read from
        // the data model when a variable is looked up, not copied here.
        return new SilentInstallPageData(pageName);
    }
}
