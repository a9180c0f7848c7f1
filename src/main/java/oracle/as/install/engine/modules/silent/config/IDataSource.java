package oracle.as.install.engine.modules.silent.config;

import java.util.Map;

import oracle.as.install.engine.datamodel.DataSource;

public interface IDataSource extends DataSource
{

    /**
     * Implementations that clamp priority keep it within MIN_PRIORITY..MAX_PRIORITY, defaulting to
     * NORM_PRIORITY.
     */
    final int MIN_PRIORITY = 1;
    final int NORM_PRIORITY = 5;
    final int MAX_PRIORITY = 10;
    final int PRIORITY_UNIT = 1;

    /**
     * Priority of the data source.
     */
    public int getPriority();

    public boolean containsVariable(String PageName, String variableName);
    
    public void removeVariable(String PageName, String variableName);

    public void registerListener(IDataSourceListener observer);

    public void unregisterListener(IDataSourceListener observer);

    public String getName();

    /**
     * Retrieve the map for a given page.
     */
    public Map<String, String> getVariableMap(String pageName);

    /**
     * Returns the external name for the given internal name.
     */
    public String getExternalName(String pageName, String internalName);

    public String getValue(String pageName, String internalName);

}
