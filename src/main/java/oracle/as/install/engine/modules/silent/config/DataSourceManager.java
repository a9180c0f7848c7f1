/*
 * Lazily created singleton that wraps one silent-install data source and forwards page
 * variable-map and external-name lookups to it. As a data source listener, it prints a line when a
 * variable is removed and ignores additions.
 */
package oracle.as.install.engine.modules.silent.config;

import java.util.Map;

import oracle.as.install.engine.util.IDisposable;

public class DataSourceManager implements IDataSourceListener, IDisposable
{

    private SilentInstallDataSource m_datasource = new SilentInstallDataSource();
    private static DataSourceManager instance = null;

    private DataSourceManager()
    {
    }

    public static DataSourceManager getInstance()
    {
        if (instance == null)
            instance = new DataSourceManager();
        return instance;
    }

    public void onDataAdd(String internalName, IDataSource source)
    {

    }

    public void onDataRemove(String internalName, IDataSource source)
    {
        System.out.println("Filter Ouput: Removing variable:" + internalName + " from data source:"
                           + source.getName());
    }

    public SilentInstallDataSource getSource()
    {
        return m_datasource;
    }

    /**
     * Retrieve the map for a given page.
     */
    public Map getVariableMap(String pageName)
    {
        return m_datasource.getVariableMap(pageName);
    }

    public String getExternalName(String pageName, String variableName)
    {
        return m_datasource.getExternalName(pageName, variableName);
    }

    public void dispose()
    {     
        // Only the static reference is cleared, so the next getInstance call builds a new manager
        // with a fresh data source, while callers holding the old one keep using it.
        instance = null;
    }

}
