package oracle.as.install.engine.modules.configuration.data;

import java.util.Collection;
import java.util.Map;

/**
 * One source of configuration data; its priority decides which value wins when sources share a
 * key.
 */
public interface ConfigDataSource {

    /**
     * Gets the priority of the data object representd. This 
     * setting is used by the data store to set up the 
     * precedence of values
     *
     * @return The priority index.
     */
    public int getPriority();

    /**
     * Gets the data associated with the
     * loadable data source object.
     *
     *@return The data map (either a Map or Properties) 
     */
    public Map<String, String> getData();
    
    /**
     * Obtains the list of secure variables as identified in the <code>ConfigDataSource</code> objet.
     * @return The <code>Collection</code> of secure variables.
     */
    public Collection<String> getSecureVariablesList();
}
