package oracle.as.install.engine.modules.configuration.data;

import java.util.Properties;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.client.ConfigActionClassLoader;
import oracle.as.install.engine.modules.configuration.exception.ConfigActionNotFoundException;
import oracle.as.install.engine.modules.configuration.xml.Action;

/**
 * Hooks that wrap the start and end of actions and build their instances and class loaders.
 */
public interface ConfigActionLifecycleHandler {

    /**
     * Method to be invoked when the protocol for starting ConfigActions is required.
     */
    public void beforeConfigActionStart();

    /**
     * Method to confirm completion of the protocol to start ConfigActions successfully
     * (not necessarily with success state).
     */
    public void afterConfigActionEnd();

    /**
     * Method to create an instance of a ConfigAction.
     * 
     * @param actionRef The ActionRef trie
     * @return The instance of ConfigAction to be executed.
     * @throws ConfigActionNotFoundException Thrown when the implementation of the
     * ConfigAction cannot be found.
     */
    public ConfigAction createInstance(Action actionRef) throws ConfigActionNotFoundException;

    /**
     * Method to undertake the necessary activity to prepare for (re)starting the
     * ConfigAction loop of events.
     * 
     * @param startupProperties startup properties for this module
     */
    public void configure(Properties startupProperties);

    /**
     * Binds the handler to the manager whose actions it creates; getManager returns it.
     */
    public void assignManager(ConfigActionManager configActionManager);

    public ConfigActionManager getManager();
    
    
    /**
     * Creates a classloader appropriate for the given configuration action
     * 
     * @param actionRef The action reference as described in the configuration 
     * metadata
     * @return A class loader for the action
     */
    public ConfigActionClassLoader createClassLoader(Action actionRef);
}
