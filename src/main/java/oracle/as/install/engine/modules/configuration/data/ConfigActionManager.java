/*
 * Abstract base that a concrete manager extends to drive configuration actions. Subclasses supply
 * the run lifecycle (initialize, start, shutdown), observer registration, and lookups for the
 * action repository, lifecycle handler, class loaders, action instances, task performers, tracker
 * and data store. Through the interfaces it implements, it must also act as a ConfigAction event
 * listener and a checkpoint provider, though it declares no bodies for those duties.
 */
package oracle.as.install.engine.modules.configuration.data;

import java.util.Properties;

import oracle.as.install.engine.modules.checkpoint.config.CheckpointProvider;
import oracle.as.install.engine.modules.configuration.action.TaskPerformer;
import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.client.ConfigActionClassLoader;
import oracle.as.install.engine.modules.configuration.core.DataStore;
import oracle.as.install.engine.modules.configuration.core.IConfigurationTracker;
import oracle.as.install.engine.modules.configuration.exception.ConfigActionNotFoundException;
import oracle.as.install.engine.modules.configuration.xml.Action;
import oracle.as.install.engine.modules.configuration.xml.ConfigTools;

/**
 * The ConfigActionManager provides stateful support for a given installation
 * invocation. The lifecycle encompassed includes registration of loaded 
 * metadata, storage of install information (i.e. answers to questions), and
 * logging of the install context.
 */
public abstract class ConfigActionManager implements ConfigAction.ConfigActionEventListener, CheckpointProvider {

    /**
     * Callback pair for observers added through registerListener: onStart hands over the
     * IConfigurationTracker for the run, and onRunFinish carries no arguments.
     */
    public interface ConfigActionManagerEventListener {

        public void onStart(IConfigurationTracker tracker);

        public void onRunFinish();
    }

    /* Interface methods. */
    public abstract void initialize(Properties engineProps);

    /**
     * Two start overloads: one takes an entry-point reference string, the other takes none; both
     * may throw any Exception, so callers must handle failure.
     */
    public abstract void start(String entryPointRef) throws Exception;

    public abstract void start() throws Exception;

    public abstract void shutdown();

    public abstract void registerListener(ConfigActionManagerEventListener l);

    public abstract void unregisterListener(ConfigActionManagerEventListener l);

    /* Service methods. */
    public abstract ConfigActionRepository getActionRepository();

    public abstract ConfigActionLifecycleHandler getLifecycleHandler();

    public abstract Properties getProperties(Action actionRef);

    public abstract void publishConfigActions(ConfigTools configTools);

    public abstract ConfigActionClassLoader getConfigActionClassLoader(Action actionRef);

    /**
     * Declared to throw ConfigActionNotFoundException, so callers must handle a missing action
     * implementation.
     */
    public abstract ConfigAction loadActionInstance(Action actionRef) throws ConfigActionNotFoundException;

    /**
     * Performers are looked up by action reference string, while releasePerformer below is keyed
     * by the ConfigAction instance instead.
     */
    public abstract TaskPerformer getTaskPerformer(String actionRef);

    public abstract void releasePerformer(ConfigAction configAction);

    public abstract IConfigurationTracker getTracker();
    
    public abstract DataStore getDataStore();
}
